/*
 * Holds one chat line as constructor-set values with getters only, so a line never changes after
 * it is built.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One line of the mega pig chat.
 */
public class SevenEnt_ChatMegaPig {
    private String idView;
    private String namePlayerEnter;
    /**
     * points is a plain int with no range check, so a zero or negative value is stored as given.
     */
    private int points;
    private String image;
    private String color;

    public SevenEnt_ChatMegaPig(String idView, String namePlayerEnter, int points, String image,
            String color) {
        this.idView = idView;
        this.namePlayerEnter = namePlayerEnter;
        this.points = points;
        this.image = image;
        this.color = color;
    }

    public String getColor() { return color; }
    public String getIdView() { return idView; }
    public String getImage() { return image; }
    public String getNamePlayerEnter() { return namePlayerEnter; }
    public int getPoints() { return points; }
}
