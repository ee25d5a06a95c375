package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of an icon row.
 */
public interface SevenClick_ItemsIcons {
    void onClickItemsIcons(int position);
}
