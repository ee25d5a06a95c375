package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the battle card screen.
 */
public interface SevenUpdate_FragmentBattleCard {
    void UpdateData();
}
