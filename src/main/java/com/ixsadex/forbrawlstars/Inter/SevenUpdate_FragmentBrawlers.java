package com.ixsadex.forbrawlstars.Inter;

/**
 * Lets MainActivity refresh the brawler list.
 */
public interface SevenUpdate_FragmentBrawlers {
    void UpdateBrawlersUnlock();
}
