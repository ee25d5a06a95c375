package com.ixsadex.forbrawlstars.Ent;

/**
 * One profile icon; idBrawler holds a brawler id or the way to get it ("gold", "video").
 */
public class SevenEnt_Icons {
    private boolean statusUnlock;
    private String imageProfile;
    private String idBrawler;
    private String theme;

    public SevenEnt_Icons(boolean statusUnlock, String imageProfile, String idBrawler, String theme) {
        this.statusUnlock = statusUnlock;
        this.imageProfile = imageProfile;
        this.idBrawler = idBrawler;
        this.theme = theme;
    }

    public String getIdBrawler() { return idBrawler; }
    public String getImageProfile() { return imageProfile; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
    public String getTheme() { return theme; }
}
