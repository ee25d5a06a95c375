package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the event screen.
 */
public interface SevenUpdate_FragmentEvent {
    void UpdateClassicBrawl();
    void UpdateData();
    void UpdateWinsChallenge();
}
