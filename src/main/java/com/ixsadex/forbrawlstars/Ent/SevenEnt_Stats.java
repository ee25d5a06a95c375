/*
 * Holds one stat row: string ids and a title, two int values, an int image and a text value. All
 * are fixed at construction and read through getters.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One statistic row of the profile.
 */
public class SevenEnt_Stats {
    private String idView;
    private String idStat;
    private String title;
    private int value;
    private int value_two;
    /**
     * image is an int, unlike the String image fields of the other classes in this package.
     */
    private int image;
    /**
     * valueTxt and the int value fields are stored separately; none of them is derived from
     * another.
     */
    private String valueTxt;

    public SevenEnt_Stats(String idView, String idStat, String title, int value, int value_two, int image,
            String valueTxt) {
        this.idView = idView;
        this.idStat = idStat;
        this.title = title;
        this.value = value;
        this.value_two = value_two;
        this.image = image;
        this.valueTxt = valueTxt;
    }

    public String getIdStat() { return idStat; }
    public int getImage() { return image; }
    public String getTitle() { return title; }
    public int getValue() { return value; }
    public int getValue_two() { return value_two; }
    public String getValueTxt() { return valueTxt; }
}
