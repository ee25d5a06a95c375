package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a power level row.
 */
public interface SevenClick_PowerNew {
    void onItemClickPowerLevel(int position);
}
