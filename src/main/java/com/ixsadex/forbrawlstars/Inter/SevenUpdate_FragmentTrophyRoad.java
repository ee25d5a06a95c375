package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the trophy road screen.
 */
public interface SevenUpdate_FragmentTrophyRoad {
    void UpdateData();
}
