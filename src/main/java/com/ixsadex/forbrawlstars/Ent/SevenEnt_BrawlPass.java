/*
 * Holds the three reward tracks of one pass level side by side: plus, premium and free. Every
 * track has a reward id, image, icon, value text and an int amount. Plus and premium also carry
 * another and two unlock flags each, while free has only statusUnlockOpenFree. The constructor
 * fixes the reward content; only statusLevel and the five unlock flags have setters, so progress
 * changes in place while the rewards stay as built.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One level of the brawl pass: the plus reward (shown when verfPlus), the premium reward and the free reward.
 */
public class SevenEnt_BrawlPass {
    private int level;
    private int statusLevel;
    /**
     * Fixed per level with no setter, so turning the plus track on for a level means building a
     * new object.
     */
    private boolean verfPlus;
    private String idRewardPlus;
    /**
     * Plus and premium each keep two flags, statusUnlock and statusUnlockOpen, with separate
     * setters; setting one never changes the other.
     */
    private boolean statusUnlockPlus;
    private boolean statusUnlockOpenPlus;
    private String imagePlus;
    private String iconPlus;
    /**
     * Each track keeps its value twice, as text here and as the int valueRewardPlus; they are
     * passed in separately and nothing in this class ties them together.
     */
    private String valuePlus;
    private int valueRewardPlus;
    private String anotherPlus;
    private String idRewardPremiun;
    private boolean statusUnlockPremiun;
    private boolean statusUnlockOpenPremiun;
    private String imagePremiun;
    private String iconPremiun;
    private String valuePremiun;
    private int valueRewardPremiun;
    private String anotherPremiun;
    /**
     * The free track has no statusUnlockFree and no another field, so code that treats the three
     * tracks alike cannot ask for those here.
     */
    private String idRewardFree;
    private boolean statusUnlockOpenFree;
    private String imageFree;
    private String iconFree;
    private String valueFree;
    private int valueRewardFree;

    /**
     * Twenty-five parameters: the level-wide ones first, then plus, premium and free, each in
     * field order. Neighbours often share a type, such as statusUnlockPlus and
     * statusUnlockOpenPlus, so a swapped pair still compiles.
     */
    public SevenEnt_BrawlPass(int level, int statusLevel, boolean verfPlus, String idRewardPlus,
            boolean statusUnlockPlus, boolean statusUnlockOpenPlus, String imagePlus, String iconPlus,
            String valuePlus, int valueRewardPlus, String anotherPlus, String idRewardPremiun,
            boolean statusUnlockPremiun, boolean statusUnlockOpenPremiun, String imagePremiun,
            String iconPremiun, String valuePremiun, int valueRewardPremiun, String anotherPremiun,
            String idRewardFree, boolean statusUnlockOpenFree, String imageFree, String iconFree,
            String valueFree, int valueRewardFree) {
        this.level = level;
        this.statusLevel = statusLevel;
        this.verfPlus = verfPlus;
        this.idRewardPlus = idRewardPlus;
        this.statusUnlockPlus = statusUnlockPlus;
        this.statusUnlockOpenPlus = statusUnlockOpenPlus;
        this.imagePlus = imagePlus;
        this.iconPlus = iconPlus;
        this.valuePlus = valuePlus;
        this.valueRewardPlus = valueRewardPlus;
        this.anotherPlus = anotherPlus;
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
    public boolean isStatusUnlockOpenFree() { return statusUnlockOpenFree; }
    public void setStatusUnlockOpenFree(boolean statusUnlockOpenFree) { this.statusUnlockOpenFree = statusUnlockOpenFree; }
    public boolean isStatusUnlockOpenPlus() { return statusUnlockOpenPlus; }
    public void setStatusUnlockOpenPlus(boolean statusUnlockOpenPlus) { this.statusUnlockOpenPlus = statusUnlockOpenPlus; }
    public boolean isStatusUnlockOpenPremiun() { return statusUnlockOpenPremiun; }
    public void setStatusUnlockOpenPremiun(boolean statusUnlockOpenPremiun) { this.statusUnlockOpenPremiun = statusUnlockOpenPremiun; }
    public boolean isStatusUnlockPlus() { return statusUnlockPlus; }
    public void setStatusUnlockPlus(boolean statusUnlockPlus) { this.statusUnlockPlus = statusUnlockPlus; }
    public boolean isStatusUnlockPremiun() { return statusUnlockPremiun; }
    public void setStatusUnlockPremiun(boolean statusUnlockPremiun) { this.statusUnlockPremiun = statusUnlockPremiun; }
    public boolean isVerfPlus() { return verfPlus; }
    public String getIdRewardPlus() { return idRewardPlus; }
    public String getImagePlus() { return imagePlus; }
    public String getValuePlus() { return valuePlus; }
    public int getValueRewardPlus() { return valueRewardPlus; }
    public String getAnotherPlus() { return anotherPlus; }
    public String getIdRewardPremiun() { return idRewardPremiun; }
    public String getImagePremiun() { return imagePremiun; }
    public String getValuePremiun() { return valuePremiun; }
    public int getValueRewardPremiun() { return valueRewardPremiun; }
    public String getAnotherPremiun() { return anotherPremiun; }
    public String getIdRewardFree() { return idRewardFree; }
    public String getImageFree() { return imageFree; }
    public String getValueFree() { return valueFree; }
    public int getValueRewardFree() { return valueRewardFree; }
}
