package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the brawl pass and win streak screens.
 */
public interface SevenUpdate_FragmentBrawlPass {
    void UpdateAllData();
    void UpdateBuyPass();
    void UpdateBuyPlus();
    void UpdateData();
    void UpdateQuest();
    void UpdateTxt();
}
