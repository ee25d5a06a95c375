/*
 * Holds one level of a two-track road: a level number, an int statusLevel, and for each track a
 * reward id, image, icon, value string and int amount. There are also premium-only flags and an
 * extra string. The premium track carries two unlock flags, while the free track has only
 * statusUnlockOpenFree. statusLevel and the three unlock flags are the only fields with setters,
 * so state on the road changes by mutating these while the reward data stays fixed.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One level of the win streak road: a premium reward and a free reward.
 */
public class SevenEnt_WinStreak {
    private int level;
    /**
     * level and statusLevel are separate ints; nothing here compares them or derives one from the
     * other.
     */
    private int statusLevel;
    private boolean verfPremiun;
    private String idRewardPremiun;
    private boolean statusUnlockPremiun;
    private boolean statusUnlockOpenPremiun;
    private String imagePremiun;
    private String iconPremiun;
    private String valuePremiun;
    private int valueRewardPremiun;
    private String anotherPremiun;
    private String idRewardFree;
    /**
     * The free track has no counterpart to statusUnlockPremiun, so it carries one unlock flag
     * where the premium track carries two.
     */
    private boolean statusUnlockOpenFree;
    private String imageFree;
    private String iconFree;
    private String valueFree;
    private int valueRewardFree;

    /**
     * Seventeen arguments come premium fields first and then free fields, and each group gives
     * image, icon and value in that order. Adjacent Strings and booleans make a swapped argument
     * compile without error.
     */
    public SevenEnt_WinStreak(int level, int statusLevel, boolean verfPremiun, String idRewardPremiun,
            boolean statusUnlockPremiun, boolean statusUnlockOpenPremiun, String imagePremiun,
            String iconPremiun, String valuePremiun, int valueRewardPremiun, String anotherPremiun,
            String idRewardFree, boolean statusUnlockOpenFree, String imageFree, String iconFree,
            String valueFree, int valueRewardFree) {
        this.level = level;
        this.statusLevel = statusLevel;
        this.verfPremiun = verfPremiun;
        this.idRewardPremiun = idRewardPremiun;
        this.statusUnlockPremiun = statusUnlockPremiun;
        this.statusUnlockOpenPremiun = statusUnlockOpenPremiun;
        this.imagePremiun = imagePremiun;
        this.iconPremiun = iconPremiun;
        this.valuePremiun = valuePremiun;
        this.valueRewardPremiun = valueRewardPremiun;
        this.anotherPremiun = anotherPremiun;
        this.idRewardFree = idRewardFree;
        this.statusUnlockOpenFree = statusUnlockOpenFree;
        this.imageFree = imageFree;
        this.iconFree = iconFree;
        this.valueFree = valueFree;
        this.valueRewardFree = valueRewardFree;
    }

    public int getStatusLevel() { return statusLevel; }
    public void setStatusLevel(int statusLevel) { this.statusLevel = statusLevel; }
    public boolean isVerfPremiun() { return verfPremiun; }
    public String getIdRewardPremiun() { return idRewardPremiun; }
    public boolean isStatusUnlockPremiun() { return statusUnlockPremiun; }
    /**
     * Changes only statusUnlockPremiun; statusUnlockOpenPremiun and the free flag keep their
     * values.
     */
    public void setStatusUnlockPremiun(boolean statusUnlockPremiun) { this.statusUnlockPremiun = statusUnlockPremiun; }
    public boolean isStatusUnlockOpenPremiun() { return statusUnlockOpenPremiun; }
    /**
     * Changes only the premium open flag; statusUnlockPremiun and statusUnlockOpenFree are not
     * touched.
     */
    public void setStatusUnlockOpenPremiun(boolean statusUnlockOpenPremiun) { this.statusUnlockOpenPremiun = statusUnlockOpenPremiun; }
    public String getImagePremiun() { return imagePremiun; }
    public String getValuePremiun() { return valuePremiun; }
    public int getValueRewardPremiun() { return valueRewardPremiun; }
    public String getAnotherPremiun() { return anotherPremiun; }
    public String getIdRewardFree() { return idRewardFree; }
    public boolean isStatusUnlockOpenFree() { return statusUnlockOpenFree; }
    /**
     * Changes only the free track's flag; both premium flags keep their values.
     */
    public void setStatusUnlockOpenFree(boolean statusUnlockOpenFree) { this.statusUnlockOpenFree = statusUnlockOpenFree; }
    public String getImageFree() { return imageFree; }
    public String getValueFree() { return valueFree; }
    public int getValueRewardFree() { return valueRewardFree; }
}
