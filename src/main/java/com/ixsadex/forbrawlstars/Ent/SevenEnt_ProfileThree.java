/*
 * Holds a broad slice of saved state: app and event ids, date strings, string update markers, a
 * group of ints built around one counter and its level, reset times kept as longs, club ids and
 * favourite ids. Every value passes through the constructor or its own setter unchanged. No method
 * parses the date strings, compares a reset time with the clock or links a counter to its level,
 * so each such rule lives in the calling code.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Third part of the saved profile (stored with Gson).
 */
public class SevenEnt_ProfileThree {
    /**
     * An int, so versions compare numerically and 10 sorts after 9, unlike values held in the
     * String fields below.
     */
    private int versionApp;
    private int eventIdChallenge;
    /**
     * The image strings are kept as plain text, and nothing checks that they name an existing
     * resource.
     */
    private String imageEventChallenge;
    /**
     * seassonCurrent is a String, so any ordering or arithmetic on it needs parsing by the caller.
     */
    private String seassonCurrent;
    private boolean verfRestTrophy;
    /**
     * idPlayerTwo is an int and player_id_unique is a String; they are separate fields, and
     * updating one leaves the other as it was.
     */
    private int idPlayerTwo;
    private String player_id_unique;
    private int idEventDaily;
    /**
     * dateStart and dateEnd are free-form Strings. Nothing here parses them or ensures the start
     * comes before the end, so a later start with an earlier end is stored unchanged.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * The five verfUpdate strings are independent markers; as Strings they may be null or any text
     * and should be compared with equals, not ==.
     */
    private String verfUpdateIcons;
    private String verfUpdateSkins;
    private String verfUpdatePins;
    private String verfUpdateBrawlPass;
    private String verfUpdatePowerLeague;
    /**
     * valueMegaPig, valueMegaPigAument, valueCurrentMegaPig and levelMegaPig are unrelated ints as
     * far as this class goes. For example, setting valueCurrentMegaPig to 500 while valueMegaPig
     * is 300 is stored as is, and levelMegaPig does not change.
     */
    private int valueMegaPig;
    private String idCost;
    private String txtCost;
    private String imgPin;
    private boolean verfClaimEventDaily;
    /**
     * Reset times are longs that hold values past the int limit of 2147483647; assigning one to an
     * int would drop the high bits.
     */
    private long timeResetHypercharge;
    private boolean verfActiveEventHyper;
    private int valueMegaPigAument;
    private int valueCurrentMegaPig;
    private int levelMegaPig;
    /**
     * clubTicket is a plain int with no lower bound, so subtracting a cost larger than the balance
     * through get and set stores a negative value: 3 minus 5 leaves -2.
     */
    private int clubTicket;
    private long timeResetMegaPig;
    /**
     * idClubEnter and idMemberEnter are separate ints, and the class does not check that a member
     * id belongs to the club id.
     */
    private int idClubEnter;
    private int idMemberEnter;
    private int valueShopOffectSeason;
    private int valueShopOffectSeasonHyper;
    /**
     * This value1 shares its name with a field in the second profile part but is a distinct field.
     */
    private int value1;
    private String idBrawlerFav;
    private String imgBrawlerFav;

    /**
     * Thirty-four positional parameters in field order. Adjacent ints such as valueMegaPigAument,
     * valueCurrentMegaPig and levelMegaPig can be swapped without a compile error, which stores
     * each value under another name. Adding a field means changing this signature and every call
     * to it.
     */
    public SevenEnt_ProfileThree(int versionApp, int eventIdChallenge, String imageEventChallenge,
            String seassonCurrent, boolean verfRestTrophy, int idPlayerTwo, String player_id_unique,
            int idEventDaily, String dateStart, String dateEnd, String verfUpdateIcons,
            String verfUpdateSkins, String verfUpdatePins, String verfUpdateBrawlPass,
            String verfUpdatePowerLeague, int valueMegaPig, String idCost, String txtCost, String imgPin,
            boolean verfClaimEventDaily, long timeResetHypercharge, boolean verfActiveEventHyper,
            int valueMegaPigAument, int valueCurrentMegaPig, int levelMegaPig, int clubTicket,
            long timeResetMegaPig, int idClubEnter, int idMemberEnter, int valueShopOffectSeason,
            int valueShopOffectSeasonHyper, int value1, String idBrawlerFav, String imgBrawlerFav) {
        this.versionApp = versionApp;
        this.eventIdChallenge = eventIdChallenge;
        this.imageEventChallenge = imageEventChallenge;
        this.seassonCurrent = seassonCurrent;
        this.verfRestTrophy = verfRestTrophy;
        this.idPlayerTwo = idPlayerTwo;
        this.player_id_unique = player_id_unique;
        this.idEventDaily = idEventDaily;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.verfUpdateIcons = verfUpdateIcons;
        this.verfUpdateSkins = verfUpdateSkins;
        this.verfUpdatePins = verfUpdatePins;
        this.verfUpdateBrawlPass = verfUpdateBrawlPass;
        this.verfUpdatePowerLeague = verfUpdatePowerLeague;
        this.valueMegaPig = valueMegaPig;
        this.idCost = idCost;
        this.txtCost = txtCost;
        this.imgPin = imgPin;
        this.verfClaimEventDaily = verfClaimEventDaily;
        this.timeResetHypercharge = timeResetHypercharge;
        this.verfActiveEventHyper = verfActiveEventHyper;
        this.valueMegaPigAument = valueMegaPigAument;
        this.valueCurrentMegaPig = valueCurrentMegaPig;
        this.levelMegaPig = levelMegaPig;
        this.clubTicket = clubTicket;
        this.timeResetMegaPig = timeResetMegaPig;
        this.idClubEnter = idClubEnter;
        this.idMemberEnter = idMemberEnter;
        this.valueShopOffectSeason = valueShopOffectSeason;
        this.valueShopOffectSeasonHyper = valueShopOffectSeasonHyper;
        this.value1 = value1;
        this.idBrawlerFav = idBrawlerFav;
        this.imgBrawlerFav = imgBrawlerFav;
    }

    /**
     * Each accessor reads or writes a single field with no side effects.
     */
    public int getClubTicket() { return clubTicket; }
    public void setClubTicket(int clubTicket) { this.clubTicket = clubTicket; }
    public String getDateEnd() { return dateEnd; }
    public void setDateEnd(String dateEnd) { this.dateEnd = dateEnd; }
    public String getDateStart() { return dateStart; }
    public void setDateStart(String dateStart) { this.dateStart = dateStart; }
    public int getEventIdChallenge() { return eventIdChallenge; }
    public void setEventIdChallenge(int eventIdChallenge) { this.eventIdChallenge = eventIdChallenge; }
    public String getIdBrawlerFav() { return idBrawlerFav; }
    public void setIdBrawlerFav(String idBrawlerFav) { this.idBrawlerFav = idBrawlerFav; }
    public int getIdClubEnter() { return idClubEnter; }
    public void setIdClubEnter(int idClubEnter) { this.idClubEnter = idClubEnter; }
    public int getIdEventDaily() { return idEventDaily; }
    public void setIdEventDaily(int idEventDaily) { this.idEventDaily = idEventDaily; }
    public int getIdMemberEnter() { return idMemberEnter; }
    public void setIdMemberEnter(int idMemberEnter) { this.idMemberEnter = idMemberEnter; }
    public int getIdPlayerTwo() { return idPlayerTwo; }
    public void setIdPlayerTwo(int idPlayerTwo) { this.idPlayerTwo = idPlayerTwo; }
    public String getImageEventChallenge() { return imageEventChallenge; }
    public void setImageEventChallenge(String imageEventChallenge) { this.imageEventChallenge = imageEventChallenge; }
    public String getImgBrawlerFav() { return imgBrawlerFav; }
    public void setImgBrawlerFav(String imgBrawlerFav) { this.imgBrawlerFav = imgBrawlerFav; }
    public int getLevelMegaPig() { return levelMegaPig; }
    public void setLevelMegaPig(int levelMegaPig) { this.levelMegaPig = levelMegaPig; }
    public String getPlayer_id_unique() { return player_id_unique; }
    public void setPlayer_id_unique(String player_id_unique) { this.player_id_unique = player_id_unique; }
    public String getSeassonCurrent() { return seassonCurrent; }
    public void setSeassonCurrent(String seassonCurrent) { this.seassonCurrent = seassonCurrent; }
    public void setTimeResetHypercharge(long timeResetHypercharge) { this.timeResetHypercharge = timeResetHypercharge; }
    /**
     * Returns the stored long exactly; no comparison with the current time happens here.
     */
    public long getTimeResetMegaPig() { return timeResetMegaPig; }
    public void setTimeResetMegaPig(long timeResetMegaPig) { this.timeResetMegaPig = timeResetMegaPig; }
    public int getValueCurrentMegaPig() { return valueCurrentMegaPig; }
    public void setValueCurrentMegaPig(int valueCurrentMegaPig) { this.valueCurrentMegaPig = valueCurrentMegaPig; }
    public int getValueMegaPig() { return valueMegaPig; }
    public void setValueMegaPig(int valueMegaPig) { this.valueMegaPig = valueMegaPig; }
    public int getValueMegaPigAument() { return valueMegaPigAument; }
    public void setValueMegaPigAument(int valueMegaPigAument) { this.valueMegaPigAument = valueMegaPigAument; }
    public int getValueShopOffectSeason() { return valueShopOffectSeason; }
    public void setValueShopOffectSeason(int valueShopOffectSeason) { this.valueShopOffectSeason = valueShopOffectSeason; }
    public int getValueShopOffectSeasonHyper() { return valueShopOffectSeasonHyper; }
    public void setValueShopOffectSeasonHyper(int valueShopOffectSeasonHyper) { this.valueShopOffectSeasonHyper = valueShopOffectSeasonHyper; }
    public void setVerfActiveEventHyper(boolean verfActiveEventHyper) { this.verfActiveEventHyper = verfActiveEventHyper; }
    public boolean isVerfClaimEventDaily() { return verfClaimEventDaily; }
    public void setVerfClaimEventDaily(boolean verfClaimEventDaily) { this.verfClaimEventDaily = verfClaimEventDaily; }
    public boolean isVerfRestTrophy() { return verfRestTrophy; }
    public void setVerfRestTrophy(boolean verfRestTrophy) { this.verfRestTrophy = verfRestTrophy; }
    public String getVerfUpdateBrawlPass() { return verfUpdateBrawlPass; }
    public void setVerfUpdateBrawlPass(String verfUpdateBrawlPass) { this.verfUpdateBrawlPass = verfUpdateBrawlPass; }
    public String getVerfUpdateIcons() { return verfUpdateIcons; }
    public void setVerfUpdateIcons(String verfUpdateIcons) { this.verfUpdateIcons = verfUpdateIcons; }
    public String getVerfUpdatePins() { return verfUpdatePins; }
    public void setVerfUpdatePins(String verfUpdatePins) { this.verfUpdatePins = verfUpdatePins; }
    public String getVerfUpdatePowerLeague() { return verfUpdatePowerLeague; }
    public void setVerfUpdatePowerLeague(String verfUpdatePowerLeague) { this.verfUpdatePowerLeague = verfUpdatePowerLeague; }
    public String getVerfUpdateSkins() { return verfUpdateSkins; }
    public void setVerfUpdateSkins(String verfUpdateSkins) { this.verfUpdateSkins = verfUpdateSkins; }
    public void setVersionApp(int versionApp) { this.versionApp = versionApp; }
}
