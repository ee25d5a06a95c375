package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the settings screen.
 */
public interface SevenUpdate_FragmentSettings {
    void UpdateData();
}
