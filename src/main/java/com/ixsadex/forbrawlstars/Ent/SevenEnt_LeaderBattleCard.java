/*
 * Holds one battle card as twenty-three values set together in the constructor and exposed only
 * through getters, so a card is never changed after it is built. The values fall into groups: ints
 * for ids, the two vote counts and random; strings for the icons, pin, title, mode, mastery and
 * background; colour strings; and the player's name and colour.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One battle card as sent by the server.
 */
public class SevenEnt_LeaderBattleCard {
    private int id;
    private int id_player;
    /**
     * likes and dislikes are independent counters with no bound or check, and the class derives no
     * combined score from them.
     */
    private int likes;
    private int dislikes;
    private String id_brawler;
    private String img_icon_frist;
    private String img_icon_two;
    private String pin;
    private String title;
    private String img_brawler;
    private String img_top;
    private String id_mode;
    private String img_mode;
    private String txt_mode;
    private String img_mastery;
    private String txt_mastery;
    private String bg_battle_card;
    /**
     * color_ranked, color_mastery and color_player are kept as strings, so any parsing into an
     * actual colour value happens in the caller.
     */
    private String color_ranked;
    private String color_mastery;
    private String img_mode_fame;
    private int random;
    private String name_player;
    private String color_player;

    /**
     * The parameters are positional, and long runs of neighbours share the String type. A call
     * that swaps two of them still compiles but shows the wrong image or text, so call sites must
     * follow this exact order.
     */
    public SevenEnt_LeaderBattleCard(int id, int id_player, int likes, int dislikes, String id_brawler,
            String img_icon_frist, String img_icon_two, String pin, String title, String img_brawler,
            String img_top, String id_mode, String img_mode, String txt_mode, String img_mastery,
            String txt_mastery, String bg_battle_card, String color_ranked, String color_mastery,
            String img_mode_fame, int random, String name_player, String color_player) {
        this.id = id;
        this.id_player = id_player;
        this.likes = likes;
        this.dislikes = dislikes;
        this.id_brawler = id_brawler;
        this.img_icon_frist = img_icon_frist;
        this.img_icon_two = img_icon_two;
        this.pin = pin;
        this.title = title;
        this.img_brawler = img_brawler;
        this.img_top = img_top;
        this.id_mode = id_mode;
        this.img_mode = img_mode;
        this.txt_mode = txt_mode;
        this.img_mastery = img_mastery;
        this.txt_mastery = txt_mastery;
        this.bg_battle_card = bg_battle_card;
        this.color_ranked = color_ranked;
        this.color_mastery = color_mastery;
        this.img_mode_fame = img_mode_fame;
        this.random = random;
        this.name_player = name_player;
        this.color_player = color_player;
    }

    public String getBg_battle_card() { return bg_battle_card; }
    public String getColor_mastery() { return color_mastery; }
    public String getColor_player() { return color_player; }
    public String getColor_ranked() { return color_ranked; }
    public int getDislikes() { return dislikes; }
    public String getId_mode() { return id_mode; }
    public int getId_player() { return id_player; }
    public String getImg_brawler() { return img_brawler; }
    public String getImg_icon_frist() { return img_icon_frist; }
    public String getImg_icon_two() { return img_icon_two; }
    public String getImg_mastery() { return img_mastery; }
    public String getImg_mode() { return img_mode; }
    public String getImg_mode_fame() { return img_mode_fame; }
    public String getImg_top() { return img_top; }
    public int getLikes() { return likes; }
    public String getName_player() { return name_player; }
    public String getPin() { return pin; }
    public String getTitle() { return title; }
    public String getTxt_mastery() { return txt_mastery; }
    public String getTxt_mode() { return txt_mode; }
}
