package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the skin and skin buy screens.
 */
public interface SevenUpdate_FragmentSkin {
    void UpdateData();
}
