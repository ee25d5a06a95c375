/*
 * Describes one slot with a name, two image strings, a size string, an unlock level and two flags.
 * The name and levelUnlock stay fixed after construction. The images, size and both flags have
 * setters, so a screen can restyle or unlock the same instance in place, and any list holding it
 * sees the change.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One gadget, gear, star power or hypercharge slot of a brawler.
 */
public class SevenEnt_ItemsSelected {
    private String name;
    private String imageIcon;
    private String imageBg;
    private String size;
    /**
     * levelUnlock has no setter and is never compared with verfLevel here, so keeping that flag
     * consistent with the level is left to callers.
     */
    private int levelUnlock;
    private boolean statusUnlock;
    private boolean verfLevel;

    public SevenEnt_ItemsSelected(String name, String imageIcon, String imageBg, String size, int levelUnlock,
            boolean statusUnlock, boolean verfLevel) {
        this.name = name;
        this.imageIcon = imageIcon;
        this.imageBg = imageBg;
        this.size = size;
        this.levelUnlock = levelUnlock;
        this.statusUnlock = statusUnlock;
        this.verfLevel = verfLevel;
    }

    public String getImageBg() { return imageBg; }
    public void setImageBg(String imageBg) { this.imageBg = imageBg; }
    public String getImageIcon() { return imageIcon; }
    public void setImageIcon(String imageIcon) { this.imageIcon = imageIcon; }
    public int getLevelUnlock() { return levelUnlock; }
    public String getName() { return name; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
    public boolean isVerfLevel() { return verfLevel; }
    public void setVerfLevel(boolean verfLevel) { this.verfLevel = verfLevel; }
}
