package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the pin screen.
 */
public interface SevenUpdate_FragmentPin {
    void UpdateData();
}
