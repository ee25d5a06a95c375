/*
 * Holds one leaderboard player as forty-one values passed to a single constructor. They cover
 * identity and name styling, trophy and ranked progress, box and event counters, collection sizes,
 * win streaks, the fields of a displayed battle card, and the selected brawler's trophy, mastery,
 * level and pin. Only level_brawler and trophy_brawler_current have setters, so those two are the
 * only values that can be updated on an existing entry; everything else stays as constructed.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One player of a leaderboard as sent by the server.
 */
public class SevenEnt_LeaderPlayers {
    private int id;
    private String player_id_gen;
    private String icon;
    private String name;
    private String color_name;
    private String selected_img_brawer;
    private int trophy_current;
    private int trophy_event_dayli;
    /**
     * ranked_current_progress and ranked_max_progress are stored separately, and a caller showing
     * a fill ratio divides them itself. It must cast before dividing, because int division of 30
     * by 120 yields 0 instead of 0.25. It must also guard a max of zero, which this class allows.
     */
    private int ranked_current_level;
    private int ranked_current_progress;
    private int ranked_max_progress;
    private int fame;
    /**
     * The four box counters and starr_drop are independent ints with no total field, so a combined
     * count has to be summed by the caller, e.g. 2 + 1 + 0 + 3 + 4 = 10.
     */
    private int box_default;
    private int box_big;
    private int box_mega;
    private int box_omega;
    private int starr_drop;
    /**
     * Each event counter is a separate int in a fixed constructor slot. Adding another event
     * therefore means a new field and a new constructor parameter, and every caller must be
     * updated.
     */
    private int event_special_godzilla;
    private int event_special_classic_brawl;
    private int event_special_sponge_bob;
    private int event_special_3;
    private int event_special_4;
    private int event_special_5;
    private int size_skins;
    private int size_titles;
    private int power_league;
    /**
     * win_streak_current and win_streak_max are never compared here, so nothing stops the current
     * value from exceeding the stored maximum.
     */
    private int win_streak_current;
    private int win_streak_max;
    /**
     * The card_ fields mirror the string fields of a battle card and are filled by the same
     * constructor call, so a player row carries its card inline rather than by reference.
     */
    private String card_title;
    private String card_img_frist;
    private String card_img_second;
    private String card_img_pin;
    private String card_bg;
    private String card_mode;
    private String card_img_top;
    private String card_img_mastery;
    private String card_txt_mastery;
    /**
     * trophy_brawler_current is one of the two mutable fields. Its setter overwrites the stored
     * value without any check, so zero or negative values are kept as given.
     */
    private int trophy_brawler_current;
    private int mastery_progress;
    private int level_brawler;
    private String pin_brawler;

    /**
     * The forty-one parameters are positional and arrive in long runs of ints and Strings.
     * Swapping two neighbours of the same type compiles and silently misplaces data, so keep call
     * sites aligned with this order when adding a field.
     */
    public SevenEnt_LeaderPlayers(int id, String player_id_gen, String icon, String name, String color_name,
            String selected_img_brawer, int trophy_current, int trophy_event_dayli, int ranked_current_level,
            int ranked_current_progress, int ranked_max_progress, int fame, int box_default, int box_big,
            int box_mega, int box_omega, int starr_drop, int event_special_godzilla,
            int event_special_classic_brawl, int event_special_sponge_bob, int event_special_3,
            int event_special_4, int event_special_5, int size_skins, int size_titles, int power_league,
            int win_streak_current, int win_streak_max, String card_title, String card_img_frist,
            String card_img_second, String card_img_pin, String card_bg, String card_mode,
            String card_img_top, String card_img_mastery, String card_txt_mastery, int trophy_brawler_current,
            int mastery_progress, int level_brawler, String pin_brawler) {
        this.id = id;
        this.player_id_gen = player_id_gen;
        this.icon = icon;
        this.name = name;
        this.color_name = color_name;
        this.selected_img_brawer = selected_img_brawer;
        this.trophy_current = trophy_current;
        this.trophy_event_dayli = trophy_event_dayli;
        this.ranked_current_level = ranked_current_level;
        this.ranked_current_progress = ranked_current_progress;
        this.ranked_max_progress = ranked_max_progress;
        this.fame = fame;
        this.box_default = box_default;
        this.box_big = box_big;
        this.box_mega = box_mega;
        this.box_omega = box_omega;
        this.starr_drop = starr_drop;
        this.event_special_godzilla = event_special_godzilla;
        this.event_special_classic_brawl = event_special_classic_brawl;
        this.event_special_sponge_bob = event_special_sponge_bob;
        this.event_special_3 = event_special_3;
        this.event_special_4 = event_special_4;
        this.event_special_5 = event_special_5;
        this.size_skins = size_skins;
        this.size_titles = size_titles;
        this.power_league = power_league;
        this.win_streak_current = win_streak_current;
        this.win_streak_max = win_streak_max;
        this.card_title = card_title;
        this.card_img_frist = card_img_frist;
        this.card_img_second = card_img_second;
        this.card_img_pin = card_img_pin;
        this.card_bg = card_bg;
        this.card_mode = card_mode;
        this.card_img_top = card_img_top;
        this.card_img_mastery = card_img_mastery;
        this.card_txt_mastery = card_txt_mastery;
        this.trophy_brawler_current = trophy_brawler_current;
        this.mastery_progress = mastery_progress;
        this.level_brawler = level_brawler;
        this.pin_brawler = pin_brawler;
    }

    public int getBox_big() { return box_big; }
    public int getBox_default() { return box_default; }
    public int getBox_mega() { return box_mega; }
    public int getBox_omega() { return box_omega; }
    public String getCard_img_pin() { return card_img_pin; }
    public String getCard_mode() { return card_mode; }
    public String getCard_title() { return card_title; }
    public String getColor_name() { return color_name; }
    public int getEvent_special_classic_brawl() { return event_special_classic_brawl; }
    public int getEvent_special_godzilla() { return event_special_godzilla; }
    public int getEvent_special_sponge_bob() { return event_special_sponge_bob; }
    public int getFame() { return fame; }
    public String getIcon() { return icon; }
    public int getId() { return id; }
    public void setLevel_brawler(int level_brawler) { this.level_brawler = level_brawler; }
    public int getMastery_progress() { return mastery_progress; }
    public String getName() { return name; }
    public String getPin_brawler() { return pin_brawler; }
    public int getPower_league() { return power_league; }
    public int getRanked_current_level() { return ranked_current_level; }
    public int getRanked_current_progress() { return ranked_current_progress; }
    public int getRanked_max_progress() { return ranked_max_progress; }
    public int getSize_skins() { return size_skins; }
    public int getSize_titles() { return size_titles; }
    public int getStarr_drop() { return starr_drop; }
    public int getTrophy_brawler_current() { return trophy_brawler_current; }
    public void setTrophy_brawler_current(int trophy_brawler_current) { this.trophy_brawler_current = trophy_brawler_current; }
    public int getTrophy_current() { return trophy_current; }
    public int getTrophy_event_dayli() { return trophy_event_dayli; }
    public int getWin_streak_current() { return win_streak_current; }
}
