/*
 * Holds the sixteen strings that make up one battle card; they are all passed in one constructor
 * call and afterwards read or replaced one at a time. id_brawler has a getter but no setter, so a
 * card stays tied to the brawler it was built for. Fields without a getter, such as txt_mode and
 * color_ranked, still reach the saved data, because Gson reads the fields themselves and not the
 * accessors.
 */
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
    /**
     * id_mode, img_mode, txt_mode and img_mode_fame each have their own setter, so changing the
     * mode means setting each of them; nothing here derives one from another.
     */
    private String id_mode;
    private String img_mode;
    private String txt_mode;
    private String img_mastery;
    private String txt_mastery;
    private String bg_battle_card;
    private String color_ranked;
    private String color_mastery;
    private String img_mode_fame;

    /**
     * Sixteen String parameters in a row, so two swapped arguments still compile; check the order
     * against the field list when calling this or adding a field.
     */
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

    public String getId_brawler() { return id_brawler; }
    public String getImg_icon_frist() { return img_icon_frist; }
    public void setImg_icon_frist(String img_icon_frist) { this.img_icon_frist = img_icon_frist; }
    public String getImg_icon_two() { return img_icon_two; }
    public void setImg_icon_two(String img_icon_two) { this.img_icon_two = img_icon_two; }
    public String getPin() { return pin; }
    public void setPin(String pin) { this.pin = pin; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg_brawler() { return img_brawler; }
    public void setImg_brawler(String img_brawler) { this.img_brawler = img_brawler; }
    public String getImg_top() { return img_top; }
    public void setImg_top(String img_top) { this.img_top = img_top; }
    public String getId_mode() { return id_mode; }
    public void setId_mode(String id_mode) { this.id_mode = id_mode; }
    public String getImg_mode() { return img_mode; }
    public void setImg_mode(String img_mode) { this.img_mode = img_mode; }
    public void setTxt_mode(String txt_mode) { this.txt_mode = txt_mode; }
    public String getBg_battle_card() { return bg_battle_card; }
    public void setBg_battle_card(String bg_battle_card) { this.bg_battle_card = bg_battle_card; }
    public void setColor_ranked(String color_ranked) { this.color_ranked = color_ranked; }
    public String getImg_mode_fame() { return img_mode_fame; }
    public void setImg_mode_fame(String img_mode_fame) { this.img_mode_fame = img_mode_fame; }
}
