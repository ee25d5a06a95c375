package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a battle card row.
 */
public interface SevenClick_ItemsBattleCard {
    void onItemClickTop(int position);
}
