/*
 * Holds the widest slice of saved state, fifty-two fields: counters, numbered value and verf
 * fields, icon and pin strings, a progress pair, several reward fields, country strings and unlock
 * counts. Every value is set through the all-arguments constructor or a single setter and read
 * back unchanged. No method derives one field from another, so relations such as progress against
 * a maximum, or a claimed-reward count against the claims made, are kept only by the calling code.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Second part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileTwo {
    /**
     * The pb ints and the other counters accept any int, negative included, because no setter
     * checks a range.
     */
    private int pbBrawler;
    private int valueEventCoinsShower;
    private String idRewardCoinsShower;
    /**
     * ticketsProfile and pbTickets are separate ints; changing one through its setter leaves the
     * other unchanged.
     */
    private int ticketsProfile;
    private int valueBoxes;
    private int value1;
    private int value2;
    private int levelFame;
    private int valueBrawlPass;
    private boolean verfFameActive;
    /**
     * Primitive booleans cannot be null, so each flag here is always true or false.
     */
    private boolean statusM;
    /**
     * icon1, icon2, pin1 and title may be null, since neither the constructor nor the setters
     * check them, so readers must test for null before use.
     */
    private String icon1;
    private String icon2;
    private String pin1;
    private String title;
    private int pbTokens;
    private int pbTickets;
    private int value3;
    private int value4;
    private int value5;
    /**
     * A distinct field from background in the fourth profile part; updating one does not update
     * the other.
     */
    private String background;
    private String imageLeague;
    /**
     * nowProgress and maxProgress are independent, so nothing stops nowProgress from exceeding
     * maxProgress or maxProgress from being 0. A caller computing nowProgress / maxProgress with
     * ints must guard against division by zero, and with 7 and 10 integer division gives 0, not
     * 0.7.
     */
    private int nowProgress;
    private int maxProgress;
    private String imgNextReward;
    /**
     * verfReward and verfNextReward are separate flags; setting one does not change the other.
     */
    private boolean verfReward;
    private String imgClaimReward;
    /**
     * positionReward is an int with no bounds check, so a value past the end of any list it
     * indexes is stored as is.
     */
    private int positionReward;
    private int value6;
    private String colorName;
    /**
     * The five pb rarity counters are separate ints rather than a map, so handling another rarity
     * needs a new field, a constructor parameter and an accessor pair.
     */
    private int pbLegendary;
    private int pbMythic;
    private int pbSuperRare;
    private int pbEpic;
    private int pbRare;
    /**
     * No method here increments numberRewardClaimed; each claim must be recorded by calling the
     * setter with the new count, for example 4 after the fourth claim.
     */
    private int numberRewardClaimed;
    /**
     * A long, so it holds values beyond the int limit of 2147483647.
     */
    private long timeResetRewarded;
    private int valueRewarded;
    private String imageRewardNow;
    private int value7;
    private String txtRewardClaimed;
    private boolean verfNextReward;
    private int value8;
    private boolean verf1;
    private int tokensTwo;
    /**
     * country and countryName are independent Strings, and nothing keeps one consistent with the
     * other.
     */
    private String country;
    private String countryName;
    /**
     * starr_drop and progressStarrDrop are separate ints; progress reaching any threshold does not
     * change starr_drop here.
     */
    private int starr_drop;
    private int progressStarrDrop;
    /**
     * The unlock counts are plain ints set by callers; they are not computed from any list.
     */
    private int pins_unlock;
    private int skins_unlock;
    private boolean verf2;

    /**
     * Fifty-two positional parameters in field order. Because of the long runs of ints and
     * Strings, a shifted argument still compiles: swapping pbTokens and pbTickets stores each
     * count under the other name. Every new field requires changing this signature and each call
     * to it.
     */
    public SevenEnt_ProfileTwo(int pbBrawler, int valueEventCoinsShower, String idRewardCoinsShower,
            int ticketsProfile, int valueBoxes, int value1, int value2, int levelFame, int valueBrawlPass,
            boolean verfFameActive, boolean statusM, String icon1, String icon2, String pin1, String title,
            int pbTokens, int pbTickets, int value3, int value4, int value5, String background,
            String imageLeague, int nowProgress, int maxProgress, String imgNextReward, boolean verfReward,
            String imgClaimReward, int positionReward, int value6, String colorName, int pbLegendary,
            int pbMythic, int pbSuperRare, int pbEpic, int pbRare, int numberRewardClaimed,
            long timeResetRewarded, int valueRewarded, String imageRewardNow, int value7,
            String txtRewardClaimed, boolean verfNextReward, int value8, boolean verf1, int tokensTwo,
            String country, String countryName, int starr_drop, int progressStarrDrop, int pins_unlock,
            int skins_unlock, boolean verf2) {
        this.pbBrawler = pbBrawler;
        this.valueEventCoinsShower = valueEventCoinsShower;
        this.idRewardCoinsShower = idRewardCoinsShower;
        this.ticketsProfile = ticketsProfile;
        this.valueBoxes = valueBoxes;
        this.value1 = value1;
        this.value2 = value2;
        this.levelFame = levelFame;
        this.valueBrawlPass = valueBrawlPass;
        this.verfFameActive = verfFameActive;
        this.statusM = statusM;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.pin1 = pin1;
        this.title = title;
        this.pbTokens = pbTokens;
        this.pbTickets = pbTickets;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.background = background;
        this.imageLeague = imageLeague;
        this.nowProgress = nowProgress;
        this.maxProgress = maxProgress;
        this.imgNextReward = imgNextReward;
        this.verfReward = verfReward;
        this.imgClaimReward = imgClaimReward;
        this.positionReward = positionReward;
        this.value6 = value6;
        this.colorName = colorName;
        this.pbLegendary = pbLegendary;
        this.pbMythic = pbMythic;
        this.pbSuperRare = pbSuperRare;
        this.pbEpic = pbEpic;
        this.pbRare = pbRare;
        this.numberRewardClaimed = numberRewardClaimed;
        this.timeResetRewarded = timeResetRewarded;
        this.valueRewarded = valueRewarded;
        this.imageRewardNow = imageRewardNow;
        this.value7 = value7;
        this.txtRewardClaimed = txtRewardClaimed;
        this.verfNextReward = verfNextReward;
        this.value8 = value8;
        this.verf1 = verf1;
        this.tokensTwo = tokensTwo;
        this.country = country;
        this.countryName = countryName;
        this.starr_drop = starr_drop;
        this.progressStarrDrop = progressStarrDrop;
        this.pins_unlock = pins_unlock;
        this.skins_unlock = skins_unlock;
        this.verf2 = verf2;
    }

    public String getColorName() { return colorName; }
    public void setColorName(String colorName) { this.colorName = colorName; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getIcon1() { return icon1; }
    public void setIcon1(String icon1) { this.icon1 = icon1; }
    public String getIcon2() { return icon2; }
    public void setIcon2(String icon2) { this.icon2 = icon2; }
    public String getIdRewardCoinsShower() { return idRewardCoinsShower; }
    public void setIdRewardCoinsShower(String idRewardCoinsShower) { this.idRewardCoinsShower = idRewardCoinsShower; }
    public String getImageRewardNow() { return imageRewardNow; }
    public void setImageRewardNow(String imageRewardNow) { this.imageRewardNow = imageRewardNow; }
    public void setImgClaimReward(String imgClaimReward) { this.imgClaimReward = imgClaimReward; }
    public String getImgNextReward() { return imgNextReward; }
    public void setImgNextReward(String imgNextReward) { this.imgNextReward = imgNextReward; }
    public int getLevelFame() { return levelFame; }
    public void setLevelFame(int levelFame) { this.levelFame = levelFame; }
    /**
     * Setting maxProgress does not clamp nowProgress, so lowering the maximum below the current
     * progress leaves nowProgress the larger of the two.
     */
    public int getMaxProgress() { return maxProgress; }
    public void setMaxProgress(int maxProgress) { this.maxProgress = maxProgress; }
    public int getNowProgress() { return nowProgress; }
    public void setNowProgress(int nowProgress) { this.nowProgress = nowProgress; }
    /**
     * The get and set pair is the only way to change the claim count, and two separate calls that
     * each read 3 and write 4 record one claim instead of two.
     */
    public int getNumberRewardClaimed() { return numberRewardClaimed; }
    public void setNumberRewardClaimed(int numberRewardClaimed) { this.numberRewardClaimed = numberRewardClaimed; }
    public int getPbBrawler() { return pbBrawler; }
    public void setPbBrawler(int pbBrawler) { this.pbBrawler = pbBrawler; }
    public int getPbEpic() { return pbEpic; }
    public void setPbEpic(int pbEpic) { this.pbEpic = pbEpic; }
    public int getPbLegendary() { return pbLegendary; }
    public void setPbLegendary(int pbLegendary) { this.pbLegendary = pbLegendary; }
    public int getPbMythic() { return pbMythic; }
    public void setPbMythic(int pbMythic) { this.pbMythic = pbMythic; }
    public int getPbRare() { return pbRare; }
    public void setPbRare(int pbRare) { this.pbRare = pbRare; }
    public int getPbSuperRare() { return pbSuperRare; }
    public void setPbSuperRare(int pbSuperRare) { this.pbSuperRare = pbSuperRare; }
    public int getPbTickets() { return pbTickets; }
    public void setPbTickets(int pbTickets) { this.pbTickets = pbTickets; }
    public int getPbTokens() { return pbTokens; }
    public void setPbTokens(int pbTokens) { this.pbTokens = pbTokens; }
    public String getPin1() { return pin1; }
    public void setPin1(String pin1) { this.pin1 = pin1; }
    public int getPins_unlock() { return pins_unlock; }
    public void setPins_unlock(int pins_unlock) { this.pins_unlock = pins_unlock; }
    public int getPositionReward() { return positionReward; }
    public void setPositionReward(int positionReward) { this.positionReward = positionReward; }
    public int getProgressStarrDrop() { return progressStarrDrop; }
    public void setProgressStarrDrop(int progressStarrDrop) { this.progressStarrDrop = progressStarrDrop; }
    public int getSkins_unlock() { return skins_unlock; }
    public void setSkins_unlock(int skins_unlock) { this.skins_unlock = skins_unlock; }
    public int getStarr_drop() { return starr_drop; }
    public void setStarr_drop(int starr_drop) { this.starr_drop = starr_drop; }
    public void setStatusM(boolean statusM) { this.statusM = statusM; }
    public int getTicketsProfile() { return ticketsProfile; }
    public void setTicketsProfile(int ticketsProfile) { this.ticketsProfile = ticketsProfile; }
    /**
     * Returns the stored long exactly; nothing here compares it with the current time or clears
     * it.
     */
    public long getTimeResetRewarded() { return timeResetRewarded; }
    public void setTimeResetRewarded(long timeResetRewarded) { this.timeResetRewarded = timeResetRewarded; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getTokensTwo() { return tokensTwo; }
    public void setTokensTwo(int tokensTwo) { this.tokensTwo = tokensTwo; }
    public String getTxtRewardClaimed() { return txtRewardClaimed; }
    public void setTxtRewardClaimed(String txtRewardClaimed) { this.txtRewardClaimed = txtRewardClaimed; }
    public int getValueBoxes() { return valueBoxes; }
    public void setValueBoxes(int valueBoxes) { this.valueBoxes = valueBoxes; }
    public int getValueBrawlPass() { return valueBrawlPass; }
    public void setValueBrawlPass(int valueBrawlPass) { this.valueBrawlPass = valueBrawlPass; }
    public int getValueEventCoinsShower() { return valueEventCoinsShower; }
    public void setValueEventCoinsShower(int valueEventCoinsShower) { this.valueEventCoinsShower = valueEventCoinsShower; }
    public int getValueRewarded() { return valueRewarded; }
    public void setValueRewarded(int valueRewarded) { this.valueRewarded = valueRewarded; }
    public boolean isVerfFameActive() { return verfFameActive; }
    public void setVerfFameActive(boolean verfFameActive) { this.verfFameActive = verfFameActive; }
    public boolean isVerfNextReward() { return verfNextReward; }
    public void setVerfNextReward(boolean verfNextReward) { this.verfNextReward = verfNextReward; }
    public boolean isVerfReward() { return verfReward; }
    public void setVerfReward(boolean verfReward) { this.verfReward = verfReward; }
}
