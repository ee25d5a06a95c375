package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the items screen.
 */
public interface SevenUpdate_FragmentItems {
    void UpdateData(int position);
}
