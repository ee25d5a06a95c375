package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the classic brawl screen.
 */
public interface SevenUpdate_FragmentClassicBrawl {
    void UpdateBuyBoxes();
    void UpdateData();
}
