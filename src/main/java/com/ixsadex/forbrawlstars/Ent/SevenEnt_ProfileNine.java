/*
 * Holds a slice of saved state that, besides counters, a reset time, shop id strings and flags,
 * carries two lists of nested entries. The list fields have getters but no setters, so after
 * construction a list changes only when code mutates the object the getter returns, never by
 * replacing it. The scalar fields follow the same pattern as the other parts: each is stored as
 * given and read or written through one plain accessor.
 */
package com.ixsadex.forbrawlstars.Ent;

import java.util.ArrayList;

/**
 * Ninth part of the saved profile (stored with Gson, the two lists with it).
 */
public class SevenEnt_ProfileNine {
    /**
     * value_kash and value_max_kash are independent ints; no method keeps the first at or below
     * the second, so code that raises one must check the other itself.
     */
    private int value_kash;
    private int value_max_kash;
    /**
     * Both lists are kept by reference: the constructor stores the caller's ArrayList object
     * itself, so later adds or removals made through either reference show up in both.
     */
    private ArrayList<SevenEnt_ListEventKash> itemsEventsKash;
    private ArrayList<SevenEnt_LevelsPU> itemsLevelPU;
    /**
     * A long, so it holds values beyond the int limit of 2147483647.
     */
    private long timeReset;
    private boolean verfAddedSkinsSponge;
    private String shopIdBrawlerSpecialOffert;
    private String shopIdBrawler2;
    /**
     * Stored as given; nothing bounds progressSeasonBox to a range or resets it when a related
     * flag changes.
     */
    private int progressSeasonBox;
    private boolean verfClaimedRewardSeasonBox;
    private boolean verfSpecialOffertUltraBoxShop;
    private String verfUpdateShopSpecialOffert;

    public SevenEnt_ProfileNine(int value_kash, int value_max_kash,
            ArrayList<SevenEnt_ListEventKash> itemsEventsKash, ArrayList<SevenEnt_LevelsPU> itemsLevelPU,
            long timeReset, boolean verfAddedSkinsSponge, String shopIdBrawlerSpecialOffert,
            String shopIdBrawler2, int progressSeasonBox, boolean verfClaimedRewardSeasonBox,
            boolean verfSpecialOffertUltraBoxShop, String verfUpdateShopSpecialOffert) {
        this.value_kash = value_kash;
        this.value_max_kash = value_max_kash;
        // Passing null is accepted, and getItemsEventsKash then returns null; code that iterates
        // the list must test for null first, because here null and an empty list are not the same.
        this.itemsEventsKash = itemsEventsKash;
        this.itemsLevelPU = itemsLevelPU;
        this.timeReset = timeReset;
        this.verfAddedSkinsSponge = verfAddedSkinsSponge;
        this.shopIdBrawlerSpecialOffert = shopIdBrawlerSpecialOffert;
        this.shopIdBrawler2 = shopIdBrawler2;
        this.progressSeasonBox = progressSeasonBox;
        this.verfClaimedRewardSeasonBox = verfClaimedRewardSeasonBox;
        this.verfSpecialOffertUltraBoxShop = verfSpecialOffertUltraBoxShop;
        this.verfUpdateShopSpecialOffert = verfUpdateShopSpecialOffert;
    }

    /**
     * Returns the live list rather than a copy, so a caller that clears it also empties the list
     * this profile holds.
     */
    public ArrayList<SevenEnt_ListEventKash> getItemsEventsKash() { return itemsEventsKash; }
    public ArrayList<SevenEnt_LevelsPU> getItemsLevelPU() { return itemsLevelPU; }
    public int getProgressSeasonBox() { return progressSeasonBox; }
    public void setProgressSeasonBox(int progressSeasonBox) { this.progressSeasonBox = progressSeasonBox; }
    public String getShopIdBrawlerSpecialOffert() { return shopIdBrawlerSpecialOffert; }
    public void setShopIdBrawlerSpecialOffert(String shopIdBrawlerSpecialOffert) { this.shopIdBrawlerSpecialOffert = shopIdBrawlerSpecialOffert; }
    public int getValue_kash() { return value_kash; }
    public void setValue_kash(int value_kash) { this.value_kash = value_kash; }
    public int getValue_max_kash() { return value_max_kash; }
    public void setValue_max_kash(int value_max_kash) { this.value_max_kash = value_max_kash; }
    public boolean isVerfAddedSkinsSponge() { return verfAddedSkinsSponge; }
    public void setVerfAddedSkinsSponge(boolean verfAddedSkinsSponge) { this.verfAddedSkinsSponge = verfAddedSkinsSponge; }
    public boolean isVerfClaimedRewardSeasonBox() { return verfClaimedRewardSeasonBox; }
    public void setVerfClaimedRewardSeasonBox(boolean verfClaimedRewardSeasonBox) { this.verfClaimedRewardSeasonBox = verfClaimedRewardSeasonBox; }
    public boolean isVerfSpecialOffertUltraBoxShop() { return verfSpecialOffertUltraBoxShop; }
    public void setVerfSpecialOffertUltraBoxShop(boolean verfSpecialOffertUltraBoxShop) { this.verfSpecialOffertUltraBoxShop = verfSpecialOffertUltraBoxShop; }
    public String getVerfUpdateShopSpecialOffert() { return verfUpdateShopSpecialOffert; }
    public void setVerfUpdateShopSpecialOffert(String verfUpdateShopSpecialOffert) { this.verfUpdateShopSpecialOffert = verfUpdateShopSpecialOffert; }
}
