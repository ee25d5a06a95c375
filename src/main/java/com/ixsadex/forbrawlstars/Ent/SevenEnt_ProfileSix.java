/*
 * Holds a large group of saved values: ranked level and progress ints with matching maximum
 * fields, an event id, a run of profile strings, a music choice, a pass marker, shop flags and
 * update markers kept as strings. Every value goes in through the constructor or its one setter
 * and comes back out through its getter. Nothing is validated and nothing is derived, so the
 * pairing of each current value with its maximum holds only if callers keep it.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Sixth part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileSix {
    /**
     * currentLevelRanked and currentProgressRanked have counterparts in maxLevelRanked and
     * maxProgressRanked, but a current value above its maximum is accepted: current 12 with max 10
     * is stored as is. Any division of a current value by its max needs a guard for a max of 0.
     */
    private int currentLevelRanked;
    private int currentProgressRanked;
    private int maxLevelRanked;
    private int maxProgressRanked;
    /**
     * An int id stored as given; zero and negative values are accepted.
     */
    private int idEventRanked;
    /**
     * The String fields may be null, since neither the constructor nor any setter replaces null
     * with an empty string.
     */
    private String bgBattleCProf;
    private String modeBattleCProf;
    private String imgBattleCTopProf;
    private String idBrawlerPublish;
    private String battleCProf1;
    private String battleCProf2;
    /**
     * verfPublish is a flag separate from idBrawlerPublish, and setting one does not change the
     * other.
     */
    private boolean verfPublish;
    private String musicSelected;
    private boolean verfSwampMusic;
    private String bpCurrentActive;
    private boolean finishBrawlPass;
    private boolean verfNewSeassonRanked;
    private boolean verfShopFrist;
    private boolean verfShopTwo;
    private boolean verfStarrRanked;
    /**
     * The four update markers are Strings, not booleans, so each can hold null, an empty string or
     * any text. Compare them with equals rather than ==, because == tests object identity.
     */
    private String verfUpdateTrophyRoad;
    private String verfUpdateWinStreak;
    /**
     * verfUpdate1 and verfUpdate2 share names with fields in the fifth profile part, but they are
     * distinct fields; writing one class's copy leaves the other unchanged.
     */
    private String verfUpdate1;
    private String verfUpdate2;

    /**
     * Twenty-four positional parameters in field order, with long runs of Strings and booleans.
     * Swapping battleCProf1 and battleCProf2, for example, still compiles and stores each value
     * under the other name.
     */
    public SevenEnt_ProfileSix(int currentLevelRanked, int currentProgressRanked, int maxLevelRanked,
            int maxProgressRanked, int idEventRanked, String bgBattleCProf, String modeBattleCProf,
            String imgBattleCTopProf, String idBrawlerPublish, String battleCProf1, String battleCProf2,
            boolean verfPublish, String musicSelected, boolean verfSwampMusic, String bpCurrentActive,
            boolean finishBrawlPass, boolean verfNewSeassonRanked, boolean verfShopFrist, boolean verfShopTwo,
            boolean verfStarrRanked, String verfUpdateTrophyRoad, String verfUpdateWinStreak,
            String verfUpdate1, String verfUpdate2) {
        this.currentLevelRanked = currentLevelRanked;
        this.currentProgressRanked = currentProgressRanked;
        this.maxLevelRanked = maxLevelRanked;
        this.maxProgressRanked = maxProgressRanked;
        this.idEventRanked = idEventRanked;
        this.bgBattleCProf = bgBattleCProf;
        this.modeBattleCProf = modeBattleCProf;
        this.imgBattleCTopProf = imgBattleCTopProf;
        this.idBrawlerPublish = idBrawlerPublish;
        this.battleCProf1 = battleCProf1;
        this.battleCProf2 = battleCProf2;
        this.verfPublish = verfPublish;
        this.musicSelected = musicSelected;
        this.verfSwampMusic = verfSwampMusic;
        this.bpCurrentActive = bpCurrentActive;
        this.finishBrawlPass = finishBrawlPass;
        this.verfNewSeassonRanked = verfNewSeassonRanked;
        this.verfShopFrist = verfShopFrist;
        this.verfShopTwo = verfShopTwo;
        this.verfStarrRanked = verfStarrRanked;
        this.verfUpdateTrophyRoad = verfUpdateTrophyRoad;
        this.verfUpdateWinStreak = verfUpdateWinStreak;
        this.verfUpdate1 = verfUpdate1;
        this.verfUpdate2 = verfUpdate2;
    }

    public String getBgBattleCProf() { return bgBattleCProf; }
    public void setBgBattleCProf(String bgBattleCProf) { this.bgBattleCProf = bgBattleCProf; }
    public String getBpCurrentActive() { return bpCurrentActive; }
    public void setBpCurrentActive(String bpCurrentActive) { this.bpCurrentActive = bpCurrentActive; }
    /**
     * The current and max ranked setters are independent: raising currentProgressRanked past
     * maxProgressRanked does not raise currentLevelRanked, so any level-up step belongs to the
     * caller.
     */
    public int getCurrentLevelRanked() { return currentLevelRanked; }
    public void setCurrentLevelRanked(int currentLevelRanked) { this.currentLevelRanked = currentLevelRanked; }
    public int getCurrentProgressRanked() { return currentProgressRanked; }
    public void setCurrentProgressRanked(int currentProgressRanked) { this.currentProgressRanked = currentProgressRanked; }
    /**
     * Each boolean getter uses the is-prefix, and each setter overwrites only its own field.
     */
    public boolean isFinishBrawlPass() { return finishBrawlPass; }
    public void setFinishBrawlPass(boolean finishBrawlPass) { this.finishBrawlPass = finishBrawlPass; }
    public void setIdBrawlerPublish(String idBrawlerPublish) { this.idBrawlerPublish = idBrawlerPublish; }
    public int getIdEventRanked() { return idEventRanked; }
    public void setIdEventRanked(int idEventRanked) { this.idEventRanked = idEventRanked; }
    public String getImgBattleCTopProf() { return imgBattleCTopProf; }
    public void setImgBattleCTopProf(String imgBattleCTopProf) { this.imgBattleCTopProf = imgBattleCTopProf; }
    public int getMaxLevelRanked() { return maxLevelRanked; }
    public void setMaxLevelRanked(int maxLevelRanked) { this.maxLevelRanked = maxLevelRanked; }
    public int getMaxProgressRanked() { return maxProgressRanked; }
    public void setMaxProgressRanked(int maxProgressRanked) { this.maxProgressRanked = maxProgressRanked; }
    public String getModeBattleCProf() { return modeBattleCProf; }
    public void setModeBattleCProf(String modeBattleCProf) { this.modeBattleCProf = modeBattleCProf; }
    public String getMusicSelected() { return musicSelected; }
    public void setMusicSelected(String musicSelected) { this.musicSelected = musicSelected; }
    public boolean isVerfNewSeassonRanked() { return verfNewSeassonRanked; }
    public void setVerfNewSeassonRanked(boolean verfNewSeassonRanked) { this.verfNewSeassonRanked = verfNewSeassonRanked; }
    public boolean isVerfPublish() { return verfPublish; }
    public void setVerfPublish(boolean verfPublish) { this.verfPublish = verfPublish; }
    public boolean isVerfShopFrist() { return verfShopFrist; }
    public void setVerfShopFrist(boolean verfShopFrist) { this.verfShopFrist = verfShopFrist; }
    public boolean isVerfShopTwo() { return verfShopTwo; }
    public void setVerfShopTwo(boolean verfShopTwo) { this.verfShopTwo = verfShopTwo; }
    public boolean isVerfStarrRanked() { return verfStarrRanked; }
    public void setVerfStarrRanked(boolean verfStarrRanked) { this.verfStarrRanked = verfStarrRanked; }
    public boolean isVerfSwampMusic() { return verfSwampMusic; }
    public void setVerfSwampMusic(boolean verfSwampMusic) { this.verfSwampMusic = verfSwampMusic; }
    public String getVerfUpdateTrophyRoad() { return verfUpdateTrophyRoad; }
    public void setVerfUpdateTrophyRoad(String verfUpdateTrophyRoad) { this.verfUpdateTrophyRoad = verfUpdateTrophyRoad; }
    public String getVerfUpdateWinStreak() { return verfUpdateWinStreak; }
    public void setVerfUpdateWinStreak(String verfUpdateWinStreak) { this.verfUpdateWinStreak = verfUpdateWinStreak; }
}
