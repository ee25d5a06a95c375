/*
 * Holds one image, three display strings and an int. All are fixed at construction and read
 * through getters only, so a caller fills just the strings its own screen needs.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Generic information row: menu entries, trophy reset and power league info.
 */
public class SevenEnt_Inf {
    private String image;
    private String txt_trophy_range;
    private String txt_trophy_add;
    private String txt_trophy_end;
    /**
     * trophies is stored apart from the three text fields, and no code here derives the texts from
     * it or keeps them in step.
     */
    private int trophies;

    public SevenEnt_Inf(String image, String txt_trophy_range, String txt_trophy_add, String txt_trophy_end,
            int trophies) {
        this.image = image;
        this.txt_trophy_range = txt_trophy_range;
        this.txt_trophy_add = txt_trophy_add;
        this.txt_trophy_end = txt_trophy_end;
        this.trophies = trophies;
    }

    public String getImage() { return image; }
    public int getTrophies() { return trophies; }
    public String getTxt_trophy_add() { return txt_trophy_add; }
    public String getTxt_trophy_end() { return txt_trophy_end; }
    public String getTxt_trophy_range() { return txt_trophy_range; }
}
