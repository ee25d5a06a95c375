package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the sponge shop screen.
 */
public interface SevenUpdate_FragmentShopSponge {
    void UpdateData();
}
