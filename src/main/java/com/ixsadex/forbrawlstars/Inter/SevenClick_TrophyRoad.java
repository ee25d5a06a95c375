package com.ixsadex.forbrawlstars.Inter;

/**
 * Click and long click of a trophy road row.
 */
public interface SevenClick_TrophyRoad {
    void onItemClickLock(int position);
    void onLongItemClickLock(int position);
}
