package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the mastery screen.
 */
public interface SevenUpdate_FragmentMastery {
    void UpdateData();
}
