package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the games and hypercharge games screens.
 */
public interface SevenUpdate_FragmentGames {
    void UpdateData();
}
