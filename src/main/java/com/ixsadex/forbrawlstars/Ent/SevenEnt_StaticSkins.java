/*
 * A fixed set of four strings for one skin, named tid_name, tid_name_shop, rarity and campaings.
 * Each is copied from the constructor and read back through its getter, with no setters.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Static data of one skin.
 */
public class SevenEnt_StaticSkins {
    private String tid_name;
    private String tid_name_shop;
    private String rarity;
    private String campaings;

    /**
     * All four parameters are Strings, so swapping two of them compiles without error.
     */
    public SevenEnt_StaticSkins(String tid_name, String tid_name_shop, String rarity, String campaings) {
        this.tid_name = tid_name;
        this.tid_name_shop = tid_name_shop;
        this.rarity = rarity;
        this.campaings = campaings;
    }

    public String getCampaings() { return campaings; }
    public String getRarity() { return rarity; }
    public String getTid_name() { return tid_name; }
    public String getTid_name_shop() { return tid_name_shop; }
}
