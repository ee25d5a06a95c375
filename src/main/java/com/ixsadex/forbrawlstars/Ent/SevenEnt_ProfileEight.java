/*
 * Holds nineteen profile values: flags, counters, an event id and one string, all passed to a
 * single constructor. Every field except verf1, verf2 and verf3 has both a getter and a setter, so
 * code holding a profile changes it in place rather than rebuilding it. The three verf fields are
 * set only through the constructor.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Eighth part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileEight {
    private boolean verfUnlockBoxesTrophy;
    private boolean verf1;
    private boolean verf2;
    private boolean verf3;
    /**
     * The value counters accept any int through their setters and none is clamped. A decrement
     * below zero or past a limit is stored as given, e.g. setting 3 - 5 leaves -2.
     */
    private int valueProgressEventBoxes;
    private int valueStarTokensInEvent;
    private int valueCurrentNextFreeBoxes;
    private boolean verfClaimedSkinEvent;
    private int valueFreeMegaBoxes;
    private int valueLimitEventClassic;
    /**
     * limitBlingBattle and valueLimitEventClassic are overwritten whole by their setters, and no
     * increment method exists. A caller that counts them up or down must read, adjust and write
     * back.
     */
    private int limitBlingBattle;
    private int idEventDayli;
    private boolean verfViewVideoEvents;
    /**
     * pbSkinMegaBox and pbIconMegaBox have no bounds here, so any cap is the caller's to enforce.
     */
    private int pbSkinMegaBox;
    private int pbIconMegaBox;
    /**
     * verfUpdateQuestPw is a String, unlike the boolean verf fields, so compare it with equals. It
     * holds null whenever the constructor or setter received null.
     */
    private String verfUpdateQuestPw;
    private int trophy_daily;
    private int eggsOpenNow;
    private boolean verfUnlockWinStreak;

    /**
     * The nineteen parameters are positional and mix booleans, ints and one String. Adjacent ones
     * of the same type, such as verf1 to verf3, can be swapped without a compile error.
     */
    public SevenEnt_ProfileEight(boolean verfUnlockBoxesTrophy, boolean verf1, boolean verf2, boolean verf3,
            int valueProgressEventBoxes, int valueStarTokensInEvent, int valueCurrentNextFreeBoxes,
            boolean verfClaimedSkinEvent, int valueFreeMegaBoxes, int valueLimitEventClassic,
            int limitBlingBattle, int idEventDayli, boolean verfViewVideoEvents, int pbSkinMegaBox,
            int pbIconMegaBox, String verfUpdateQuestPw, int trophy_daily, int eggsOpenNow,
            boolean verfUnlockWinStreak) {
        this.verfUnlockBoxesTrophy = verfUnlockBoxesTrophy;
        this.verf1 = verf1;
        this.verf2 = verf2;
        this.verf3 = verf3;
        this.valueProgressEventBoxes = valueProgressEventBoxes;
        this.valueStarTokensInEvent = valueStarTokensInEvent;
        this.valueCurrentNextFreeBoxes = valueCurrentNextFreeBoxes;
        this.verfClaimedSkinEvent = verfClaimedSkinEvent;
        this.valueFreeMegaBoxes = valueFreeMegaBoxes;
        this.valueLimitEventClassic = valueLimitEventClassic;
        this.limitBlingBattle = limitBlingBattle;
        this.idEventDayli = idEventDayli;
        this.verfViewVideoEvents = verfViewVideoEvents;
        this.pbSkinMegaBox = pbSkinMegaBox;
        this.pbIconMegaBox = pbIconMegaBox;
        this.verfUpdateQuestPw = verfUpdateQuestPw;
        this.trophy_daily = trophy_daily;
        this.eggsOpenNow = eggsOpenNow;
        this.verfUnlockWinStreak = verfUnlockWinStreak;
    }

    public int getEggsOpenNow() { return eggsOpenNow; }
    /**
     * Each setter writes its field directly, with no validation or side effect. The getters
     * therefore return exactly the last value stored, whether it came from the constructor or a
     * setter.
     */
    public void setEggsOpenNow(int eggsOpenNow) { this.eggsOpenNow = eggsOpenNow; }
    public int getIdEventDayli() { return idEventDayli; }
    public void setIdEventDayli(int idEventDayli) { this.idEventDayli = idEventDayli; }
    public int getLimitBlingBattle() { return limitBlingBattle; }
    public void setLimitBlingBattle(int limitBlingBattle) { this.limitBlingBattle = limitBlingBattle; }
    public int getPbIconMegaBox() { return pbIconMegaBox; }
    public void setPbIconMegaBox(int pbIconMegaBox) { this.pbIconMegaBox = pbIconMegaBox; }
    public int getPbSkinMegaBox() { return pbSkinMegaBox; }
    public void setPbSkinMegaBox(int pbSkinMegaBox) { this.pbSkinMegaBox = pbSkinMegaBox; }
    public int getTrophy_daily() { return trophy_daily; }
    public void setTrophy_daily(int trophy_daily) { this.trophy_daily = trophy_daily; }
    public int getValueCurrentNextFreeBoxes() { return valueCurrentNextFreeBoxes; }
    public void setValueCurrentNextFreeBoxes(int valueCurrentNextFreeBoxes) { this.valueCurrentNextFreeBoxes = valueCurrentNextFreeBoxes; }
    public int getValueFreeMegaBoxes() { return valueFreeMegaBoxes; }
    public void setValueFreeMegaBoxes(int valueFreeMegaBoxes) { this.valueFreeMegaBoxes = valueFreeMegaBoxes; }
    public int getValueLimitEventClassic() { return valueLimitEventClassic; }
    public void setValueLimitEventClassic(int valueLimitEventClassic) { this.valueLimitEventClassic = valueLimitEventClassic; }
    public int getValueProgressEventBoxes() { return valueProgressEventBoxes; }
    public void setValueProgressEventBoxes(int valueProgressEventBoxes) { this.valueProgressEventBoxes = valueProgressEventBoxes; }
    public int getValueStarTokensInEvent() { return valueStarTokensInEvent; }
    public void setValueStarTokensInEvent(int valueStarTokensInEvent) { this.valueStarTokensInEvent = valueStarTokensInEvent; }
    public boolean isVerfClaimedSkinEvent() { return verfClaimedSkinEvent; }
    public void setVerfClaimedSkinEvent(boolean verfClaimedSkinEvent) { this.verfClaimedSkinEvent = verfClaimedSkinEvent; }
    public boolean isVerfUnlockBoxesTrophy() { return verfUnlockBoxesTrophy; }
    public void setVerfUnlockBoxesTrophy(boolean verfUnlockBoxesTrophy) { this.verfUnlockBoxesTrophy = verfUnlockBoxesTrophy; }
    public boolean isVerfUnlockWinStreak() { return verfUnlockWinStreak; }
    public void setVerfUnlockWinStreak(boolean verfUnlockWinStreak) { this.verfUnlockWinStreak = verfUnlockWinStreak; }
    public String getVerfUpdateQuestPw() { return verfUpdateQuestPw; }
    public void setVerfUpdateQuestPw(String verfUpdateQuestPw) { this.verfUpdateQuestPw = verfUpdateQuestPw; }
    public boolean isVerfViewVideoEvents() { return verfViewVideoEvents; }
    public void setVerfViewVideoEvents(boolean verfViewVideoEvents) { this.verfViewVideoEvents = verfViewVideoEvents; }
}
