/*
 * Describes one shop card: a view id, a main cost pair, three reward slots, three strings named
 * another, anotherBg and anotherBgCf, a verf flag and an int offer type. Each reward slot uses the
 * same four fields in the same order (reward id, amount, image, per-slot cost), with the suffixes
 * Frist, Second and Three. Only the three slot images, the three another strings and verf have
 * setters. Everything else keeps its constructor value.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One card of the main shop with up to three rewards.
 */
public class SevenEnt_ShopMain {
    private String idView;
    private String idCostMain;
    /**
     * costMain and idCostMain form a card-wide cost pair that is separate from the per-slot
     * valueCost fields. No code here sums them or compares them.
     */
    private int costMain;
    private String idRewardFrist;
    private int valueFrist;
    private String imgFrist;
    private int valueCostFrist;
    private String idRewardSecond;
    private int valueSecond;
    private String imgSecond;
    private int valueCostSecond;
    private String idRewardThree;
    private int valueThree;
    private String imgThree;
    private int valueCostThree;
    private String another;
    private String anotherBg;
    private String anotherBgCf;
    private boolean verf;
    private int typeOffert;

    /**
     * Twenty arguments are copied in declaration order with no checks. Many are adjacent Strings
     * or ints, so swapping two compiles without error and stores the values in the wrong fields.
     * Null strings and zero or negative ints are kept unchanged.
     */
    public SevenEnt_ShopMain(String idView, String idCostMain, int costMain, String idRewardFrist,
            int valueFrist, String imgFrist, int valueCostFrist, String idRewardSecond, int valueSecond,
            String imgSecond, int valueCostSecond, String idRewardThree, int valueThree, String imgThree,
            int valueCostThree, String another, String anotherBg, String anotherBgCf, boolean verf,
            int typeOffert) {
        this.idView = idView;
        this.idCostMain = idCostMain;
        this.costMain = costMain;
        this.idRewardFrist = idRewardFrist;
        this.valueFrist = valueFrist;
        this.imgFrist = imgFrist;
        this.valueCostFrist = valueCostFrist;
        this.idRewardSecond = idRewardSecond;
        this.valueSecond = valueSecond;
        this.imgSecond = imgSecond;
        this.valueCostSecond = valueCostSecond;
        this.idRewardThree = idRewardThree;
        this.valueThree = valueThree;
        this.imgThree = imgThree;
        this.valueCostThree = valueCostThree;
        this.another = another;
        this.anotherBg = anotherBg;
        this.anotherBgCf = anotherBgCf;
        this.verf = verf;
        this.typeOffert = typeOffert;
    }

    public String getAnother() { return another; }
    /**
     * The another, anotherBg and anotherBgCf strings can each be replaced on their own after
     * construction.
     */
    public void setAnother(String another) { this.another = another; }
    public String getAnotherBg() { return anotherBg; }
    public void setAnotherBg(String anotherBg) { this.anotherBg = anotherBg; }
    public String getAnotherBgCf() { return anotherBgCf; }
    public void setAnotherBgCf(String anotherBgCf) { this.anotherBgCf = anotherBgCf; }
    public int getCostMain() { return costMain; }
    public String getIdCostMain() { return idCostMain; }
    public String getIdRewardFrist() { return idRewardFrist; }
    public String getIdRewardSecond() { return idRewardSecond; }
    public String getIdView() { return idView; }
    public String getImgFrist() { return imgFrist; }
    /**
     * Replaces the image of one slot only. That slot's reward id, amount and cost stay as they
     * were built.
     */
    public void setImgFrist(String imgFrist) { this.imgFrist = imgFrist; }
    public String getImgSecond() { return imgSecond; }
    public void setImgSecond(String imgSecond) { this.imgSecond = imgSecond; }
    public String getImgThree() { return imgThree; }
    public void setImgThree(String imgThree) { this.imgThree = imgThree; }
    public int getValueCostFrist() { return valueCostFrist; }
    public int getValueCostSecond() { return valueCostSecond; }
    public int getValueFrist() { return valueFrist; }
    public int getValueSecond() { return valueSecond; }
    public boolean isVerf() { return verf; }
    /**
     * Changes only this flag. The costs and rewards of the card are not touched.
     */
    public void setVerf(boolean verf) { this.verf = verf; }
}
