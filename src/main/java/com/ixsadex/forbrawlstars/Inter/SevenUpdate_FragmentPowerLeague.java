package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the power league screen.
 */
public interface SevenUpdate_FragmentPowerLeague {
    void UpdateData();
    void UpdateDataItems();
}
