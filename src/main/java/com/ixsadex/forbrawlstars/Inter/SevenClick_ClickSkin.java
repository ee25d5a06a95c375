package com.ixsadex.forbrawlstars.Inter;

/**
 * Row click shared by the battle, leader, event, quest and reward lists.
 */
public interface SevenClick_ClickSkin {
    void onItemClickSkin(int position);
}
