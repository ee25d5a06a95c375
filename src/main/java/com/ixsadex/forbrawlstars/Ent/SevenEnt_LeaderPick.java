/*
 * Holds one two-choice row: text, an int image and an id string for each side, plus a decoration
 * flag and a verf_view_main string. Only verf_view_main has a setter, so it is the one value a
 * screen can change on an existing row.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One row of the leaderboard picker with two choices; verf_view_main is "one", "two" or "nothing".
 */
public class SevenEnt_LeaderPick {
    private int id;
    private String txt_one;
    private String txt_two;
    /**
     * img_one and img_two are ints, while idOne and idTwo are strings. The getters return all four
     * unchanged, and nothing here links an image to its id.
     */
    private int img_one;
    private int img_two;
    private boolean verf_view_decoration;
    private String idOne;
    private String idTwo;
    private String verf_view_main;

    public SevenEnt_LeaderPick(int id, String txt_one, String txt_two, int img_one, int img_two,
            boolean verf_view_decoration, String idOne, String idTwo, String verf_view_main) {
        this.id = id;
        this.txt_one = txt_one;
        this.txt_two = txt_two;
        this.img_one = img_one;
        this.img_two = img_two;
        this.verf_view_decoration = verf_view_decoration;
        this.idOne = idOne;
        this.idTwo = idTwo;
        this.verf_view_main = verf_view_main;
    }

    public int getId() { return id; }
    public String getIdOne() { return idOne; }
    public String getIdTwo() { return idTwo; }
    public int getImg_one() { return img_one; }
    public int getImg_two() { return img_two; }
    public String getTxt_one() { return txt_one; }
    public String getTxt_two() { return txt_two; }
    public boolean isVerf_view_decoration() { return verf_view_decoration; }
    /**
     * This getter returns the stored String itself, so compare its value with equals rather than
     * ==.
     */
    public String isVerf_view_main() { return verf_view_main; }
    public void setVerf_view_main(String verf_view_main) { this.verf_view_main = verf_view_main; }
}
