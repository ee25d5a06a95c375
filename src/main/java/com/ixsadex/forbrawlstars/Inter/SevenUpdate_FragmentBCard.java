package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the brawl card screen.
 */
public interface SevenUpdate_FragmentBCard {
    void UpdateBattleCard();
    void UpdateData();
}
