/*
 * The constructor sets the id, image name and verfwithImg flag, and the class has no setters, so a
 * changed item has to be a new object.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One selectable item of the battle card editor.
 */
public class SevenEnt_BCardItems {
    private String id;
    private String img;
    private boolean verfwithImg;

    public SevenEnt_BCardItems(String id, String img, boolean verfwithImg) {
        this.id = id;
        this.img = img;
        this.verfwithImg = verfwithImg;
    }

    public String getId() { return id; }
    public String getImg() { return img; }
    public boolean isVerfwithImg() { return verfwithImg; }
}
