package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the ranked screen.
 */
public interface SevenUpdate_FragmentRanked {
    void UpdateData();
}
