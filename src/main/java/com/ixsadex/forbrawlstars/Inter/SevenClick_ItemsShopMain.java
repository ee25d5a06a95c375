package com.ixsadex.forbrawlstars.Inter;

/**
 * Clicks of the shop main list, one per kind of shop row.
 */
public interface SevenClick_ItemsShopMain {
    void clickCataloge(int getPosition);
    void clickGemsAndGoldOne(int getPosition);
    void clickGemsAndGoldTwo(int getPosition);
    void clickHypercargue(int getPosition);
    void clickOffer(int getPosition);
    void clickOfferTwo(int getPosition);
    void clickSkin(int getPosition);
    void clickSpecialOffert(int getPosition);
    void clickSpecialSkin(int getPosition);
}
