/*
 * Holds one trophy road entry: ids and images, a status flag, three trophy thresholds, the current
 * trophy count, a box flag and rank display strings. Only status can change after construction,
 * through setStatus. Every other field keeps its constructor value.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One reward of the trophy road.
 */
public class SevenEnt_TrophyRoad {
    private String id;
    private String image;
    private boolean status;
    /**
     * The thresholds are stored as given. No check keeps minTrohy <= centerTrophy <= maxTrophy or
     * relates trophyNow to them, so any comparison against this range depends on the values passed
     * in.
     */
    private int maxTrophy;
    private int centerTrophy;
    private int minTrohy;
    private String value;
    private String imageMini;
    private int trophyNow;
    private boolean verfBox;
    private String imageRank;
    private String txtRank;
    private boolean verfViewRank;

    /**
     * Arguments are copied in order. The thresholds come max first, then center, then min, which
     * is the reverse of ascending order, so a misordered call quietly flips the range.
     */
    public SevenEnt_TrophyRoad(String id, String image, boolean status, int maxTrophy, int centerTrophy,
            int minTrohy, String value, String imageMini, int trophyNow, boolean verfBox, String imageRank,
            String txtRank, boolean verfViewRank) {
        this.id = id;
        this.image = image;
        this.status = status;
        this.maxTrophy = maxTrophy;
        this.centerTrophy = centerTrophy;
        this.minTrohy = minTrohy;
        this.value = value;
        this.imageMini = imageMini;
        this.trophyNow = trophyNow;
        this.verfBox = verfBox;
        this.imageRank = imageRank;
        this.txtRank = txtRank;
        this.verfViewRank = verfViewRank;
    }

    public int getCenterTrophy() { return centerTrophy; }
    public String getId() { return id; }
    public String getImage() { return image; }
    public String getImageMini() { return imageMini; }
    public String getImageRank() { return imageRank; }
    public int getMaxTrophy() { return maxTrophy; }
    public int getMinTrohy() { return minTrohy; }
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
    public int getTrophyNow() { return trophyNow; }
    public String getTxtRank() { return txtRank; }
    public String getValue() { return value; }
    public boolean isVerfBox() { return verfBox; }
    public boolean isVerfViewRank() { return verfViewRank; }
}
