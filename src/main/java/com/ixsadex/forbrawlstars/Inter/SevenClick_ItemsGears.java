package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a gear row.
 */
public interface SevenClick_ItemsGears {
    void onItemClickItemsClick(int position);
}
