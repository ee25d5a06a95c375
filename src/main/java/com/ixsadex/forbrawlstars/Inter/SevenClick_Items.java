package com.ixsadex.forbrawlstars.Inter;

/**
 * Click and long click of a brawler in the brawler lists.
 */
public interface SevenClick_Items {
    void onItemClickUnlock(int position);
    void onLongItemClickUnlock(int position);
}
