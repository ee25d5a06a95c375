/*
 * Holds one step as eleven values fixed at construction and exposed through getters only: ids,
 * images, a status flag, three trophy thresholds and rank texts.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One step of a brawler's mastery road.
 */
public class SevenEnt_MasteryBrawler {
    private String id;
    private String image;
    private boolean status;
    /**
     * maxTrophy, centerTrophy and minTrohy are independent ints, and the constructor does not
     * check that the minimum is at most the center and the center at most the maximum. A caller
     * placing a value on the road, e.g. 150 between a minimum of 100 and a maximum of 200, relies
     * on the row having been built in that order.
     */
    private int maxTrophy;
    private int centerTrophy;
    private int minTrohy;
    private String value;
    private String imageMini;
    private String idRankView;
    private String imageRankBg;
    private String txtRank;

    public SevenEnt_MasteryBrawler(String id, String image, boolean status, int maxTrophy, int centerTrophy,
            int minTrohy, String value, String imageMini, String idRankView, String imageRankBg,
            String txtRank) {
        this.id = id;
        this.image = image;
        this.status = status;
        this.maxTrophy = maxTrophy;
        this.centerTrophy = centerTrophy;
        this.minTrohy = minTrohy;
        this.value = value;
        this.imageMini = imageMini;
        this.idRankView = idRankView;
        this.imageRankBg = imageRankBg;
        this.txtRank = txtRank;
    }

    public int getCenterTrophy() { return centerTrophy; }
    public String getId() { return id; }
    public String getIdRankView() { return idRankView; }
    public String getImage() { return image; }
    public String getImageMini() { return imageMini; }
    public String getImageRankBg() { return imageRankBg; }
    public int getMaxTrophy() { return maxTrophy; }
    public int getMinTrohy() { return minTrohy; }
    public boolean isStatus() { return status; }
    public String getTxtRank() { return txtRank; }
    public String getValue() { return value; }
}
