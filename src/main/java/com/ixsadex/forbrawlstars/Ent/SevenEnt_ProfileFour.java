/*
 * Keeps another slice of saved player state: three int counters, a background string and four
 * booleans. Each is set once through the constructor and then changed one field at a time through
 * the setters, and no method derives or validates a value.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Fourth part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileFour {
    private int pbGadget;
    private int pbStarPower;
    private int pbHypercharge;
    private String background;
    private boolean verfRewardClaimed;
    private boolean verfRewardClaimed2;
    private boolean verfShop5;
    private boolean verfUnlockPlus;

    /**
     * The eight parameters map in order onto the fields. Mixing up the three leading ints, or the
     * four trailing booleans, causes no compile error and stores values under the wrong names.
     */
    public SevenEnt_ProfileFour(int pbGadget, int pbStarPower, int pbHypercharge, String background,
            boolean verfRewardClaimed, boolean verfRewardClaimed2, boolean verfShop5,
            boolean verfUnlockPlus) {
        this.pbGadget = pbGadget;
        this.pbStarPower = pbStarPower;
        this.pbHypercharge = pbHypercharge;
        // Stored as given, null included; this background is a different field from the background
        // in the second profile part, so setting one leaves the other unchanged.
        this.background = background;
        this.verfRewardClaimed = verfRewardClaimed;
        this.verfRewardClaimed2 = verfRewardClaimed2;
        this.verfShop5 = verfShop5;
        this.verfUnlockPlus = verfUnlockPlus;
    }

    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public int getPbGadget() { return pbGadget; }
    public void setPbGadget(int pbGadget) { this.pbGadget = pbGadget; }
    public int getPbHypercharge() { return pbHypercharge; }
    public void setPbHypercharge(int pbHypercharge) { this.pbHypercharge = pbHypercharge; }
    public int getPbStarPower() { return pbStarPower; }
    public void setPbStarPower(int pbStarPower) { this.pbStarPower = pbStarPower; }
    /**
     * Each boolean getter uses the is-prefix, and each setter overwrites only its own flag.
     */
    public boolean isVerfRewardClaimed() { return verfRewardClaimed; }
    public void setVerfRewardClaimed(boolean verfRewardClaimed) { this.verfRewardClaimed = verfRewardClaimed; }
    public boolean isVerfRewardClaimed2() { return verfRewardClaimed2; }
    public void setVerfRewardClaimed2(boolean verfRewardClaimed2) { this.verfRewardClaimed2 = verfRewardClaimed2; }
    public void setVerfShop5(boolean verfShop5) { this.verfShop5 = verfShop5; }
    public boolean isVerfUnlockPlus() { return verfUnlockPlus; }
    public void setVerfUnlockPlus(boolean verfUnlockPlus) { this.verfUnlockPlus = verfUnlockPlus; }
}
