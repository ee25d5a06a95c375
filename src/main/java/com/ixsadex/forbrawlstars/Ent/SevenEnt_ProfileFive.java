/*
 * Holds one slice of a player's saved state as plain mutable fields: win-streak counters, a shop
 * reset time, update markers kept as strings, a language string and several booleans. Values enter
 * through the all-arguments constructor or the individual setters and leave through the getters.
 * No method reads one field to compute another, and nothing is checked, clamped or copied on the
 * way in, so any rule linking two fields, such as a current streak against its maximum, has to be
 * kept by the code that calls the setters.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Fifth part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileFive {
    /**
     * The int win-streak fields that follow are stored exactly as given, so negative values or
     * values past any game limit are accepted unchanged.
     */
    private int tokensWinStreak;
    private int levelWinStreak;
    private int tokensRequestWinStreak;
    /**
     * Nothing here keeps winStreakCurrent at or below winStreakMax, and setting one never updates
     * the other, so code that raises the current streak must also raise the maximum itself.
     */
    private int winStreakCurrent;
    private int winStreakMax;
    /**
     * The String fields may hold null because neither the constructor nor any setter checks them,
     * so code reading them through the getters must be ready for null.
     */
    private String update_data_skins;
    private String update_data_titles;
    private String verf_title_frist;
    private boolean verf1;
    /**
     * A long, so it holds values past the int maximum of 2147483647; copying it into an int would
     * drop the high bits.
     */
    private long timeResetShop;
    private boolean verfOfferSpecial;
    private boolean verfOfferSpecialSpike;
    private String colorPlus;
    private String languaje;
    private String verfUpdate1;
    private String verfUpdate2;

    /**
     * Arguments are positional and several share a type, so swapping winStreakCurrent and
     * winStreakMax still compiles: a call meant to pass current 3 and max 10 would store 10 as the
     * current streak and 3 as the maximum. Adding or removing a field means changing this
     * signature and every call that builds the object.
     */
    public SevenEnt_ProfileFive(int tokensWinStreak, int levelWinStreak, int tokensRequestWinStreak,
            int winStreakCurrent, int winStreakMax, String update_data_skins, String update_data_titles,
            String verf_title_frist, boolean verf1, long timeResetShop, boolean verfOfferSpecial,
            boolean verfOfferSpecialSpike, String colorPlus, String languaje, String verfUpdate1,
            String verfUpdate2) {
        this.tokensWinStreak = tokensWinStreak;
        this.levelWinStreak = levelWinStreak;
        this.tokensRequestWinStreak = tokensRequestWinStreak;
        this.winStreakCurrent = winStreakCurrent;
        this.winStreakMax = winStreakMax;
        this.update_data_skins = update_data_skins;
        this.update_data_titles = update_data_titles;
        this.verf_title_frist = verf_title_frist;
        this.verf1 = verf1;
        this.timeResetShop = timeResetShop;
        this.verfOfferSpecial = verfOfferSpecial;
        this.verfOfferSpecialSpike = verfOfferSpecialSpike;
        this.colorPlus = colorPlus;
        this.languaje = languaje;
        this.verfUpdate1 = verfUpdate1;
        this.verfUpdate2 = verfUpdate2;
    }

    /**
     * Each accessor reads or writes a single field with no side effects, and a setter call is seen
     * by every holder of this same instance.
     */
    public String getLanguaje() { return languaje; }
    public void setLanguaje(String languaje) { this.languaje = languaje; }
    public int getLevelWinStreak() { return levelWinStreak; }
    public void setLevelWinStreak(int levelWinStreak) { this.levelWinStreak = levelWinStreak; }
    public long getTimeResetShop() { return timeResetShop; }
    public void setTimeResetShop(long timeResetShop) { this.timeResetShop = timeResetShop; }
    public int getTokensRequestWinStreak() { return tokensRequestWinStreak; }
    public void setTokensRequestWinStreak(int tokensRequestWinStreak) { this.tokensRequestWinStreak = tokensRequestWinStreak; }
    public int getTokensWinStreak() { return tokensWinStreak; }
    public void setTokensWinStreak(int tokensWinStreak) { this.tokensWinStreak = tokensWinStreak; }
    public String getUpdate_data_skins() { return update_data_skins; }
    public void setUpdate_data_skins(String update_data_skins) { this.update_data_skins = update_data_skins; }
    public String getUpdate_data_titles() { return update_data_titles; }
    public void setUpdate_data_titles(String update_data_titles) { this.update_data_titles = update_data_titles; }
    public boolean isVerfOfferSpecial() { return verfOfferSpecial; }
    public void setVerfOfferSpecial(boolean verfOfferSpecial) { this.verfOfferSpecial = verfOfferSpecial; }
    public boolean isVerfOfferSpecialSpike() { return verfOfferSpecialSpike; }
    public void setVerfOfferSpecialSpike(boolean verfOfferSpecialSpike) { this.verfOfferSpecialSpike = verfOfferSpecialSpike; }
    public String getVerf_title_frist() { return verf_title_frist; }
    public void setVerf_title_frist(String verf_title_frist) { this.verf_title_frist = verf_title_frist; }
    public int getWinStreakCurrent() { return winStreakCurrent; }
    public void setWinStreakCurrent(int winStreakCurrent) { this.winStreakCurrent = winStreakCurrent; }
    public int getWinStreakMax() { return winStreakMax; }
    public void setWinStreakMax(int winStreakMax) { this.winStreakMax = winStreakMax; }
}
