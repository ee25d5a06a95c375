/*
 * Declares the shop's refresh callbacks; the list and offer updates take a row position in
 * getPosition, and UpdateBuySkin takes a skin id.
 */
package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the shop after a purchase or an unlock.
 */
public interface SevenUpdate_FragmentShop {
    void UpdateBuyHyper();
    void UpdateBuyList(int getPosition);
    void UpdateBuyListSkins(int getPosition);
    void UpdateBuyListSpecialHiperChargue(int getPosition);
    void UpdateBuyListSpecialSkin(int getPosition);
    void UpdateBuyOffert();
    void UpdateBuySkin(String getIdSkin);
    void UpdateData();
    void UpdateFragmentShopSkinStatusClaimendEspecial();
    void UpdateUnlockSpecialOffet(int getPosition);
    /**
     * Takes the position of a brawler offer row.
     */
    void UpdateUnlockSpecialOffetBrawler(int getPosition);
}
