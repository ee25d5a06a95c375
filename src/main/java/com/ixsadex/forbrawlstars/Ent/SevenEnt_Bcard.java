package com.ixsadex.forbrawlstars.Ent;

/**
 * Saved battle card of one brawler; stored with Gson, so the field names are the saved keys.
 */
public class SevenEnt_Bcard {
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
    private String color_ranked;
    private String color_mastery;
    private String img_mode_fame;

    public SevenEnt_Bcard(String id_brawler, String img_icon_frist, String img_icon_two, String pin,
            String title, String img_brawler, String img_top, String id_mode, String img_mode,
            String txt_mode, String img_mastery, String txt_mastery, String bg_battle_card,
            String color_ranked, String color_mastery, String img_mode_fame) {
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
    }
}
