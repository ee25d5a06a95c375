/*
 * Holds one brawler's progress and look in a single mutable object: trophies, rank, power level
 * and points, mastery, unlocked gadgets, star powers and gears, the selected pin and skin, and
 * unlock flags. Most fields have a getter and a setter that store the value as given, with no
 * range check and no update to related fields. idBrawler, rarity, imageIcon, imagePortrait,
 * powerPointsMax and itemsSelected can only be read after construction, while imageSkin and
 * txtNameSkin can only be written.
 */
package com.ixsadex.forbrawlstars.Ent;

import java.util.ArrayList;

/**
 * State of one brawler. itemsSelected holds the five gadget, gear, star power and hypercharge slots.
 */
public class SevenEnt_BrawlersUnlock {
    private String idBrawler;
    /**
     * trophyNow, trophyMax, trophyFuture and trophyAncient each have their own setter; setting
     * trophyNow above trophyMax leaves trophyMax unchanged, so keeping the maximum at least the
     * current count is up to the caller.
     */
    private int trophyNow;
    private int trophyMax;
    private int rank;
    private String rarity;
    private int powerLevel;
    /**
     * powerPointsNow can change but powerPointsMax is fixed at construction, so no setter here
     * moves the ceiling when powerLevel changes.
     */
    private int powerPointsNow;
    private String imagePortrait;
    private String imageBrawler;
    private String imageIcon;
    private String imagePinSelected;
    /**
     * Unlocked gadgets, star powers and gears are each stored as a single String, not a list; this
     * class neither parses nor checks them.
     */
    private String gadgetUnlocked;
    private String starpowerUnlocked;
    private String gearsUnlocked;
    private ArrayList<SevenEnt_ItemsSelected> itemsSelected;
    private String imageSkin;
    private String txtNameSkin;
    /**
     * statusUnlock and verfUnlockHypercharge are plain booleans set independently; setting one
     * does not touch the other or itemsSelected.
     */
    private boolean statusUnlock;
    /**
     * A separate int from the String idBrawler, and unlike it, this one can be changed after
     * construction.
     */
    private int idBrawlerApi;
    /**
     * masteryProgress and masteryProgressMax are set separately with no check between them, so any
     * bound on progress is kept by the code that sets them.
     */
    private int masteryProgress;
    private String masteryUnlocked;
    private int powerPointsMax;
    private int masteryProgressMax;
    private int trophyFuture;
    private int trophyAncient;
    private int valueSuper;
    private int value1;
    private int value2;
    private boolean verfUnlockHypercharge;
    /**
     * verfMutation is a String, not a boolean like verfUnlockHypercharge, and is stored as given.
     */
    private String verfMutation;
    private int value3;

    /**
     * Thirty-one parameters, many of them neighbouring ints or Strings, so a swapped pair such as
     * trophyNow and trophyMax still compiles; keep each call in the order of the field list.
     */
    public SevenEnt_BrawlersUnlock(String idBrawler, int trophyNow, int trophyMax, int rank, String rarity,
            int powerLevel, int powerPointsNow, String imagePortrait, String imageBrawler, String imageIcon,
            String imagePinSelected, String gadgetUnlocked, String starpowerUnlocked, String gearsUnlocked,
            ArrayList<SevenEnt_ItemsSelected> itemsSelected, String imageSkin, String txtNameSkin,
            boolean statusUnlock, int idBrawlerApi, int masteryProgress, String masteryUnlocked,
            int powerPointsMax, int masteryProgressMax, int trophyFuture, int trophyAncient, int valueSuper,
            int value1, int value2, boolean verfUnlockHypercharge, String verfMutation, int value3) {
        this.idBrawler = idBrawler;
        this.trophyNow = trophyNow;
        this.trophyMax = trophyMax;
        this.rank = rank;
        this.rarity = rarity;
        this.powerLevel = powerLevel;
        this.powerPointsNow = powerPointsNow;
        this.imagePortrait = imagePortrait;
        this.imageBrawler = imageBrawler;
        this.imageIcon = imageIcon;
        this.imagePinSelected = imagePinSelected;
        this.gadgetUnlocked = gadgetUnlocked;
        this.starpowerUnlocked = starpowerUnlocked;
        this.gearsUnlocked = gearsUnlocked;
        // The list is stored as passed, not copied, and getItemsSelected returns the same
        // reference. The caller's list, this object and anyone holding the getter's result all
        // share one list, so editing it changes this brawler's slots directly.
        this.itemsSelected = itemsSelected;
        this.imageSkin = imageSkin;
        this.txtNameSkin = txtNameSkin;
        this.statusUnlock = statusUnlock;
        this.idBrawlerApi = idBrawlerApi;
        this.masteryProgress = masteryProgress;
        this.masteryUnlocked = masteryUnlocked;
        this.powerPointsMax = powerPointsMax;
        this.masteryProgressMax = masteryProgressMax;
        this.trophyFuture = trophyFuture;
        this.trophyAncient = trophyAncient;
        this.valueSuper = valueSuper;
        this.value1 = value1;
        this.value2 = value2;
        this.verfUnlockHypercharge = verfUnlockHypercharge;
        this.verfMutation = verfMutation;
        this.value3 = value3;
    }

    public String getGadgetUnlocked() { return gadgetUnlocked; }
    public void setGadgetUnlocked(String gadgetUnlocked) { this.gadgetUnlocked = gadgetUnlocked; }
    public String getGearsUnlocked() { return gearsUnlocked; }
    public void setGearsUnlocked(String gearsUnlocked) { this.gearsUnlocked = gearsUnlocked; }
    public String getIdBrawler() { return idBrawler; }
    public int getIdBrawlerApi() { return idBrawlerApi; }
    public void setIdBrawlerApi(int idBrawlerApi) { this.idBrawlerApi = idBrawlerApi; }
    public String getImageBrawler() { return imageBrawler; }
    public void setImageBrawler(String imageBrawler) { this.imageBrawler = imageBrawler; }
    public String getImageIcon() { return imageIcon; }
    public String getImagePinSelected() { return imagePinSelected; }
    public void setImagePinSelected(String imagePinSelected) { this.imagePinSelected = imagePinSelected; }
    public String getImagePortrait() { return imagePortrait; }
    public void setImageSkin(String imageSkin) { this.imageSkin = imageSkin; }
    public ArrayList<SevenEnt_ItemsSelected> getItemsSelected() { return itemsSelected; }
    public int getMasteryProgress() { return masteryProgress; }
    public void setMasteryProgress(int masteryProgress) { this.masteryProgress = masteryProgress; }
    public int getMasteryProgressMax() { return masteryProgressMax; }
    public void setMasteryProgressMax(int masteryProgressMax) { this.masteryProgressMax = masteryProgressMax; }
    public String getMasteryUnlocked() { return masteryUnlocked; }
    public void setMasteryUnlocked(String masteryUnlocked) { this.masteryUnlocked = masteryUnlocked; }
    public int getPowerLevel() { return powerLevel; }
    public void setPowerLevel(int powerLevel) { this.powerLevel = powerLevel; }
    public int getPowerPointsMax() { return powerPointsMax; }
    public int getPowerPointsNow() { return powerPointsNow; }
    public void setPowerPointsNow(int powerPointsNow) { this.powerPointsNow = powerPointsNow; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getRarity() { return rarity; }
    public String getStarpowerUnlocked() { return starpowerUnlocked; }
    public void setStarpowerUnlocked(String starpowerUnlocked) { this.starpowerUnlocked = starpowerUnlocked; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
    public int getTrophyAncient() { return trophyAncient; }
    public void setTrophyAncient(int trophyAncient) { this.trophyAncient = trophyAncient; }
    public int getTrophyFuture() { return trophyFuture; }
    public void setTrophyFuture(int trophyFuture) { this.trophyFuture = trophyFuture; }
    public int getTrophyMax() { return trophyMax; }
    public void setTrophyMax(int trophyMax) { this.trophyMax = trophyMax; }
    public int getTrophyNow() { return trophyNow; }
    public void setTrophyNow(int trophyNow) { this.trophyNow = trophyNow; }
    public void setTxtNameSkin(String txtNameSkin) { this.txtNameSkin = txtNameSkin; }
    public int getValueSuper() { return valueSuper; }
    public void setValueSuper(int valueSuper) { this.valueSuper = valueSuper; }
    public String getVerfMutation() { return verfMutation; }
    public void setVerfMutation(String verfMutation) { this.verfMutation = verfMutation; }
    public boolean isVerfUnlockHypercharge() { return verfUnlockHypercharge; }
    public void setVerfUnlockHypercharge(boolean verfUnlockHypercharge) { this.verfUnlockHypercharge = verfUnlockHypercharge; }
}
