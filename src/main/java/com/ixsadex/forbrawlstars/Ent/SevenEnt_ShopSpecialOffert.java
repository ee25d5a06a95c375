/*
 * Holds one special offer: a cost pair, the id, amount and image of a first reward, a reward name,
 * two status flags, two more images, a background and two skin strings. Everything is fixed at
 * construction except statusUnlock and statusOpen, whose setters let the card's state change
 * without rebuilding it. The two flags are independent booleans, and nothing here requires one to
 * be set before the other.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One card of the special offers of the shop.
 */
public class SevenEnt_ShopSpecialOffert {
    private String idCostMain;
    private int costMain;
    private String idRewardFrist;
    private int valueFrist;
    private String imgFrist;
    private String nameReward;
    private boolean statusUnlock;
    private boolean statusOpen;
    private String imgSecond;
    private String imgTree;
    private String background;
    private String nameSkin;
    private String imageIconSkin;

    /**
     * Thirteen arguments are copied in order with no validation. Several Strings sit next to each
     * other, so a call with the arguments out of order compiles but fills the wrong fields.
     */
    public SevenEnt_ShopSpecialOffert(String idCostMain, int costMain, String idRewardFrist, int valueFrist,
            String imgFrist, String nameReward, boolean statusUnlock, boolean statusOpen, String imgSecond,
            String imgTree, String background, String nameSkin, String imageIconSkin) {
        this.idCostMain = idCostMain;
        this.costMain = costMain;
        this.idRewardFrist = idRewardFrist;
        this.valueFrist = valueFrist;
        this.imgFrist = imgFrist;
        this.nameReward = nameReward;
        this.statusUnlock = statusUnlock;
        this.statusOpen = statusOpen;
        this.imgSecond = imgSecond;
        this.imgTree = imgTree;
        this.background = background;
        this.nameSkin = nameSkin;
        this.imageIconSkin = imageIconSkin;
    }

    public String getBackground() { return background; }
    public int getCostMain() { return costMain; }
    public String getIdCostMain() { return idCostMain; }
    public String getIdRewardFrist() { return idRewardFrist; }
    public String getImageIconSkin() { return imageIconSkin; }
    public String getImgFrist() { return imgFrist; }
    public String getImgSecond() { return imgSecond; }
    public String getImgTree() { return imgTree; }
    public String getNameReward() { return nameReward; }
    public String getNameSkin() { return nameSkin; }
    public boolean isStatusOpen() { return statusOpen; }
    /**
     * Sets only statusOpen; statusUnlock keeps its value.
     */
    public void setStatusOpen(boolean statusOpen) { this.statusOpen = statusOpen; }
    public boolean isStatusUnlock() { return statusUnlock; }
    /**
     * Sets only statusUnlock; statusOpen keeps its value.
     */
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
    public int getValueFrist() { return valueFrist; }
}
