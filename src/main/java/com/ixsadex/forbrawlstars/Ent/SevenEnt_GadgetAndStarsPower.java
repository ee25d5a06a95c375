/*
 * Carries the numeric id, name key, title, description, icon and unlock flag of one item. All of
 * them are set once in the constructor with no setters, so the unlock state of an instance cannot
 * change after creation.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Static data of one gadget, star power or gear.
 */
public class SevenEnt_GadgetAndStarsPower {
    /**
     * id and idName are separate keys, an int and a string, and nothing here ties one to the
     * other.
     */
    private int id;
    private String idName;
    private String title;
    private String description;
    private String imageIcon;
    private boolean statusUnlock;

    public SevenEnt_GadgetAndStarsPower(int id, String idName, String title, String description,
            String imageIcon, boolean statusUnlock) {
        this.id = id;
        this.idName = idName;
        this.title = title;
        this.description = description;
        this.imageIcon = imageIcon;
        this.statusUnlock = statusUnlock;
    }

    public String getDescription() { return description; }
    public int getId() { return id; }
    public String getIdName() { return idName; }
    public String getImageIcon() { return imageIcon; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public String getTitle() { return title; }
}
