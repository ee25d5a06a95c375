package com.ixsadex.forbrawlstars.Inter;

/**
 * The two actions of a leader pick row or a special offer.
 */
public interface SevenClick_ItemLeaderPick {
    void OnClickLeaderOne(int position);
    void OnClickLeaderTwo(int position);
}
