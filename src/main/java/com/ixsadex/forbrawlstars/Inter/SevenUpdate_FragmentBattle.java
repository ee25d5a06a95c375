package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the battle screen.
 */
public interface SevenUpdate_FragmentBattle {
    void SendData(String stateGame);
    void UpdateData();
}
