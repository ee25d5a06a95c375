/*
 * Stores a slice of saved state made of int counters and booleans, five of them numbered claim
 * flags, each read and written only through its own accessors. Nothing in the class ties the flags
 * together: marking one claim flag never sets or clears another, and any counter can be set to any
 * int, negative included.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Seventh part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileSeven {
    /**
     * Primitive booleans cannot hold null, so each flag here is always either true or false.
     */
    private boolean verfBoostRankedVideo;
    private int pbEggLegendary;
    private int pbEggMythic;
    private int eggsGodzillaGetting;
    /**
     * The five numbered flags are separate fields, not an indexed array. Code that checks them in
     * order must call each getter, isVerfClaimedReward1 through isVerfClaimedReward5, and adding a
     * sixth takes a new field, a constructor parameter and an accessor pair.
     */
    private boolean verfClaimedReward1;
    private boolean verfClaimedReward2;
    private boolean verfClaimedReward3;
    private boolean verfClaimedReward4;
    private boolean verfClaimedReward5;
    /**
     * The int counters are stored as passed. An increment done with get and set, such as
     * setEggsOpening(getEggsOpening() + 1) when the value is 2147483647, wraps to -2147483648
     * because Java int arithmetic overflows silently.
     */
    private int eggsOpening;
    private boolean verfActiveEventGodzilla;
    private boolean verfEggFree;
    private boolean verfEggShopSpecial;

    /**
     * Thirteen positional parameters, nine of them boolean; passing the flags in the wrong order
     * compiles without error and stores each one under the wrong name.
     */
    public SevenEnt_ProfileSeven(boolean verfBoostRankedVideo, int pbEggLegendary, int pbEggMythic,
            int eggsGodzillaGetting, boolean verfClaimedReward1, boolean verfClaimedReward2,
            boolean verfClaimedReward3, boolean verfClaimedReward4, boolean verfClaimedReward5,
            int eggsOpening, boolean verfActiveEventGodzilla, boolean verfEggFree,
            boolean verfEggShopSpecial) {
        this.verfBoostRankedVideo = verfBoostRankedVideo;
        this.pbEggLegendary = pbEggLegendary;
        this.pbEggMythic = pbEggMythic;
        this.eggsGodzillaGetting = eggsGodzillaGetting;
        this.verfClaimedReward1 = verfClaimedReward1;
        this.verfClaimedReward2 = verfClaimedReward2;
        this.verfClaimedReward3 = verfClaimedReward3;
        this.verfClaimedReward4 = verfClaimedReward4;
        this.verfClaimedReward5 = verfClaimedReward5;
        this.eggsOpening = eggsOpening;
        this.verfActiveEventGodzilla = verfActiveEventGodzilla;
        this.verfEggFree = verfEggFree;
        this.verfEggShopSpecial = verfEggShopSpecial;
    }

    /**
     * Each get and set pair touches only its own field. A read followed by a write is not atomic,
     * so two threads raising the same counter this way can lose one of the updates.
     */
    public int getEggsGodzillaGetting() { return eggsGodzillaGetting; }
    public void setEggsGodzillaGetting(int eggsGodzillaGetting) { this.eggsGodzillaGetting = eggsGodzillaGetting; }
    public int getEggsOpening() { return eggsOpening; }
    public void setEggsOpening(int eggsOpening) { this.eggsOpening = eggsOpening; }
    public int getPbEggLegendary() { return pbEggLegendary; }
    public void setPbEggLegendary(int pbEggLegendary) { this.pbEggLegendary = pbEggLegendary; }
    public int getPbEggMythic() { return pbEggMythic; }
    public void setPbEggMythic(int pbEggMythic) { this.pbEggMythic = pbEggMythic; }
    public boolean isVerfActiveEventGodzilla() { return verfActiveEventGodzilla; }
    public void setVerfActiveEventGodzilla(boolean verfActiveEventGodzilla) { this.verfActiveEventGodzilla = verfActiveEventGodzilla; }
    public boolean isVerfBoostRankedVideo() { return verfBoostRankedVideo; }
    public void setVerfBoostRankedVideo(boolean verfBoostRankedVideo) { this.verfBoostRankedVideo = verfBoostRankedVideo; }
    public boolean isVerfClaimedReward1() { return verfClaimedReward1; }
    public void setVerfClaimedReward1(boolean verfClaimedReward1) { this.verfClaimedReward1 = verfClaimedReward1; }
    public boolean isVerfClaimedReward2() { return verfClaimedReward2; }
    public void setVerfClaimedReward2(boolean verfClaimedReward2) { this.verfClaimedReward2 = verfClaimedReward2; }
    public boolean isVerfClaimedReward3() { return verfClaimedReward3; }
    public void setVerfClaimedReward3(boolean verfClaimedReward3) { this.verfClaimedReward3 = verfClaimedReward3; }
    public boolean isVerfClaimedReward4() { return verfClaimedReward4; }
    public void setVerfClaimedReward4(boolean verfClaimedReward4) { this.verfClaimedReward4 = verfClaimedReward4; }
    public boolean isVerfClaimedReward5() { return verfClaimedReward5; }
    public void setVerfClaimedReward5(boolean verfClaimedReward5) { this.verfClaimedReward5 = verfClaimedReward5; }
    public boolean isVerfEggFree() { return verfEggFree; }
    public void setVerfEggFree(boolean verfEggFree) { this.verfEggFree = verfEggFree; }
    public boolean isVerfEggShopSpecial() { return verfEggShopSpecial; }
    public void setVerfEggShopSpecial(boolean verfEggShopSpecial) { this.verfEggShopSpecial = verfEggShopSpecial; }
}
