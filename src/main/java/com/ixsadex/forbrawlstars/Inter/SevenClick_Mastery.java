package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a mastery row.
 */
public interface SevenClick_Mastery {
    void onItemClickLock(int position);
}
