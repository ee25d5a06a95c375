package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a skin row.
 */
public interface SevenClick_SkinsNew {
    void onItemClickLock(int position);
}
