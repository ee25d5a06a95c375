package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the classic game screen.
 */
public interface SevenUpdate_FragmentGameClassic {
    void UpdateData();
}
