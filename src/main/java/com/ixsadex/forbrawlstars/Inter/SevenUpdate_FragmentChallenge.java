package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the challenge screen.
 */
public interface SevenUpdate_FragmentChallenge {
    void UpdateActiveEvent();
    void UpdateData();
    void UpdateLossState();
    void UpdateStarBattle();
}
