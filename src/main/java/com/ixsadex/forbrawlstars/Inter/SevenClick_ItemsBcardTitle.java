package com.ixsadex.forbrawlstars.Inter;

/**
 * Clicks of the brawl card lists: backgrounds, top images, rankeds and titles.
 */
public interface SevenClick_ItemsBcardTitle {
    void onItemClickBackgrounds(int position);
    void onItemClickImgTop(int position);
    void onItemClickRankeds(int position);
    void onItemClickTitle(int position);
}
