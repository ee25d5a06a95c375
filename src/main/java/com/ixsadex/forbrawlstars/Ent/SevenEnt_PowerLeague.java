/*
 * Holds one level as eight values fixed at construction with getters only: the value, max and
 * center ints, three image strings, a rank text and a status flag.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One level of the power league road.
 */
public class SevenEnt_PowerLeague {
    /**
     * value, max and center are not checked against each other here. Placing a level between its
     * bounds, e.g. a center of 50 within a max of 100, is left to callers.
     */
    private int value;
    private int max;
    private int center;
    private String imgMin;
    private String imgMax;
    private String imageRank;
    private String strRank;
    private boolean status;

    public SevenEnt_PowerLeague(int value, int max, int center, String imgMin, String imgMax,
            String imageRank, String strRank, boolean status) {
        this.value = value;
        this.max = max;
        this.center = center;
        this.imgMin = imgMin;
        this.imgMax = imgMax;
        this.imageRank = imageRank;
        this.strRank = strRank;
        this.status = status;
    }

    public int getCenter() { return center; }
    public String getImageRank() { return imageRank; }
    public String getImgMax() { return imgMax; }
    public String getImgMin() { return imgMin; }
    public int getMax() { return max; }
    public boolean isStatus() { return status; }
    public String getStrRank() { return strRank; }
    public int getValue() { return value; }
}
