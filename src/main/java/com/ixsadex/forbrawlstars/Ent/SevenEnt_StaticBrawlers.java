/*
 * Holds a brawler's text and image strings, six mastery strings and three lists of
 * SevenEnt_GadgetAndStarsPower entries. The constructor sets every field once and a getter reads
 * it back; there are no setters. The three lists are stored and returned by reference, though, so
 * anyone holding them can still change their contents. The eighteen constructor arguments are
 * copied in declaration order with no null or empty checks.
 */
package com.ixsadex.forbrawlstars.Ent;

import java.util.ArrayList;

/**
 * Static data of one brawler.
 */
public class SevenEnt_StaticBrawlers {
    private String tid_name;
    private String short_desc;
    private String des;
    private String rarity;
    private String type_class;
    private String img_default;
    private String pin_default;
    private String img_hypercharge;
    private String name_hypercharge;
    /**
     * The constructor takes the six mastery strings in the order default, bronce, silver, gold,
     * pin, icon. Swapping any two compiles without error.
     */
    private String mastery_default;
    private String mastery_bronce;
    private String mastery_silver;
    private String mastery_gold;
    private String mastery_pin;
    private String mastery_icon;
    /**
     * Gadgets, star powers and gears share one element type. If the same list is passed for two
     * arguments, both getters return that one shared list.
     */
    private ArrayList<SevenEnt_GadgetAndStarsPower> itemsGadgets;
    private ArrayList<SevenEnt_GadgetAndStarsPower> itemsStarPowers;
    private ArrayList<SevenEnt_GadgetAndStarsPower> itemsGears;

    public SevenEnt_StaticBrawlers(String tid_name, String short_desc, String des, String rarity,
            String type_class, String img_default, String pin_default, String img_hypercharge,
            String name_hypercharge, String mastery_default, String mastery_bronce, String mastery_silver,
            String mastery_gold, String mastery_pin, String mastery_icon,
            ArrayList<SevenEnt_GadgetAndStarsPower> itemsGadgets,
            ArrayList<SevenEnt_GadgetAndStarsPower> itemsStarPowers,
            ArrayList<SevenEnt_GadgetAndStarsPower> itemsGears) {
        this.tid_name = tid_name;
        this.short_desc = short_desc;
        this.des = des;
        this.rarity = rarity;
        this.type_class = type_class;
        this.img_default = img_default;
        this.pin_default = pin_default;
        this.img_hypercharge = img_hypercharge;
        this.name_hypercharge = name_hypercharge;
        this.mastery_default = mastery_default;
        this.mastery_bronce = mastery_bronce;
        this.mastery_silver = mastery_silver;
        this.mastery_gold = mastery_gold;
        this.mastery_pin = mastery_pin;
        this.mastery_icon = mastery_icon;
        // Assigns the caller's list objects directly, so later adds or removes on them show
        // through getItemsGadgets, getItemsStarPowers and getItemsGears.
        this.itemsGadgets = itemsGadgets;
        this.itemsStarPowers = itemsStarPowers;
        this.itemsGears = itemsGears;
    }

    public String getDes() { return des; }
    public String getImg_default() { return img_default; }
    public String getImg_hypercharge() { return img_hypercharge; }
    public ArrayList<SevenEnt_GadgetAndStarsPower> getItemsGadgets() { return itemsGadgets; }
    public ArrayList<SevenEnt_GadgetAndStarsPower> getItemsGears() { return itemsGears; }
    public ArrayList<SevenEnt_GadgetAndStarsPower> getItemsStarPowers() { return itemsStarPowers; }
    public String getMastery_bronce() { return mastery_bronce; }
    public String getMastery_default() { return mastery_default; }
    public String getMastery_gold() { return mastery_gold; }
    public String getMastery_icon() { return mastery_icon; }
    public String getMastery_pin() { return mastery_pin; }
    public String getMastery_silver() { return mastery_silver; }
    public String getName_hypercharge() { return name_hypercharge; }
    public String getPin_default() { return pin_default; }
    public String getRarity() { return rarity; }
    public String getShort_desc() { return short_desc; }
    public String getTid_name() { return tid_name; }
    public String getType_class() { return type_class; }
}
