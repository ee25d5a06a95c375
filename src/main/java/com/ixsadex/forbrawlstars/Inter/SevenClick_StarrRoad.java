package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a starr road row.
 */
public interface SevenClick_StarrRoad {
    void onItemClicStarrRoad(int position);
}
