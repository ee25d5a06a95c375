package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a pin, music or classic game row.
 */
public interface SevenClick_ItemsPin {
    void onItemClick(int position);
}
