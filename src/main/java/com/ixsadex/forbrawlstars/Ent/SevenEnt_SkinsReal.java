/*
 * Holds one skin's brawler id, brawler image, name, unlock flag and three more image strings.
 * nameSkin, statusUnlock, imageIconSkin and imageMini can be replaced after construction.
 * idBrawler, imageBrawler and imageIcon stay as they were built.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One skin; imageMini holds its rarity and imageIconSkin its campaign.
 */
public class SevenEnt_SkinsReal {
    private String idBrawler;
    private String imageBrawler;
    private String nameSkin;
    private boolean statusUnlock;
    private String imageIconSkin;
    private String imageMini;
    private String imageIcon;

    /**
     * Each argument is stored unchanged. The String parameters sit next to each other, so their
     * order must match the field layout exactly.
     */
    public SevenEnt_SkinsReal(String idBrawler, String imageBrawler, String nameSkin, boolean statusUnlock,
            String imageIconSkin, String imageMini, String imageIcon) {
        this.idBrawler = idBrawler;
        this.imageBrawler = imageBrawler;
        this.nameSkin = nameSkin;
        this.statusUnlock = statusUnlock;
        this.imageIconSkin = imageIconSkin;
        this.imageMini = imageMini;
        this.imageIcon = imageIcon;
    }

    public String getIdBrawler() { return idBrawler; }
    public String getImageBrawler() { return imageBrawler; }
    public String getImageIconSkin() { return imageIconSkin; }
    /**
     * Replaces the stored string as given, with no check against the value the constructor
     * received.
     */
    public void setImageIconSkin(String imageIconSkin) { this.imageIconSkin = imageIconSkin; }
    public String getImageMini() { return imageMini; }
    public void setImageMini(String imageMini) { this.imageMini = imageMini; }
    public String getNameSkin() { return nameSkin; }
    public void setNameSkin(String nameSkin) { this.nameSkin = nameSkin; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
}
