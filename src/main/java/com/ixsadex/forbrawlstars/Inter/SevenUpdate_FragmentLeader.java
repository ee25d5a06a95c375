package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the leader, daily events and mega pig screens.
 */
public interface SevenUpdate_FragmentLeader {
    void LoadItemsBrawlersData(int brawlerTrophy, String idBrawler);
    void LoadItemsPlayers();
    void UpdateBuy();
    void UpdateData();
    void UpdateOpenMegaPig();
}
