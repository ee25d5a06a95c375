/*
 * A fixed record of one day entry: a day number, a reward id, a name, two image strings, an amount
 * and a claimed flag. Each value is copied from the constructor and exposed through a getter, with
 * no setters.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One day of the daily rewards.
 */
public class SevenEnt_RewardDays {
    /**
     * No check limits day to a range or keeps it unique across instances.
     */
    private int day;
    private String idReward;
    private String nameReward;
    private String imageFull;
    private String imageMini;
    private int valueReward;
    /**
     * Set only at construction, so a different claimed state needs a new instance.
     */
    private boolean statusClaimed;

    public SevenEnt_RewardDays(int day, String idReward, String nameReward, String imageFull,
            String imageMini, int valueReward, boolean statusClaimed) {
        this.day = day;
        this.idReward = idReward;
        this.nameReward = nameReward;
        this.imageFull = imageFull;
        this.imageMini = imageMini;
        this.valueReward = valueReward;
        this.statusClaimed = statusClaimed;
    }

    public int getDay() { return day; }
    public String getIdReward() { return idReward; }
    public String getImageFull() { return imageFull; }
    public String getImageMini() { return imageMini; }
    public String getNameReward() { return nameReward; }
    public boolean isStatusClaimed() { return statusClaimed; }
    public int getValueReward() { return valueReward; }
}
