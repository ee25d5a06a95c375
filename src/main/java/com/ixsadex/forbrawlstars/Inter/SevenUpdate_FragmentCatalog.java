package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the catalog screen.
 */
public interface SevenUpdate_FragmentCatalog {
    void UpdateBuy(int position);
    void UpdateData();
}
