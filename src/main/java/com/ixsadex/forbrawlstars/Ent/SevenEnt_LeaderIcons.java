/*
 * Holds one brawler entry as eight values set at construction. Only the brawler id, image and
 * trophy count are exposed through getters, and nothing can change after creation.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One brawler of the leaderboard brawler picker.
 */
public class SevenEnt_LeaderIcons {
    private int id;
    private String id_brawler;
    /**
     * trophy is stored as given, with no range check.
     */
    private int trophy;
    private int value;
    private String rarity;
    private String txt_one;
    private String txt_two;
    private String image;

    public SevenEnt_LeaderIcons(int id, String id_brawler, int trophy, int value, String rarity,
            String txt_one, String txt_two, String image) {
        this.id = id;
        this.id_brawler = id_brawler;
        this.trophy = trophy;
        this.value = value;
        this.rarity = rarity;
        this.txt_one = txt_one;
        this.txt_two = txt_two;
        this.image = image;
    }

    public String getId_brawler() { return id_brawler; }
    public String getImage() { return image; }
    public int getTrophy() { return trophy; }
}
