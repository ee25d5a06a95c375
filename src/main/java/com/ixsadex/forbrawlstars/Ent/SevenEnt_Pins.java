/*
 * Holds one pin's rarity, brawler id, image and theme as fixed values, plus an unlock flag that
 * setStatusUnlock can change in place.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One pin; idBrawler is a brawler id or "null".
 */
public class SevenEnt_Pins {
    /**
     * rarity and theme are stored exactly as given and are not validated against any list here.
     */
    private String rarity;
    private boolean statusUnlock;
    private String idBrawler;
    private String image;
    private String theme;

    public SevenEnt_Pins(String rarity, boolean statusUnlock, String idBrawler, String image, String theme) {
        this.rarity = rarity;
        this.statusUnlock = statusUnlock;
        this.idBrawler = idBrawler;
        this.image = image;
        this.theme = theme;
    }

    public String getIdBrawler() { return idBrawler; }
    public String getImage() { return image; }
    public String getRarity() { return rarity; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
    public String getTheme() { return theme; }
}
