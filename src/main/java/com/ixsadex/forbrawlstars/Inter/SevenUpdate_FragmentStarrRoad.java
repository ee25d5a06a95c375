package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the starr road screen.
 */
public interface SevenUpdate_FragmentStarrRoad {
    void UpdateData();
}
