/*
 * Declares three refresh callbacks; the skin image and pin updates each receive the brawler to
 * show.
 */
package com.ixsadex.forbrawlstars.Inter;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;

/**
 * Lets MainActivity refresh the state screen.
 */
public interface SevenUpdate_FragmentStateFragment {
    void UpdateData();
    void UpdateImageBrawlerSkin(SevenEnt_BrawlersUnlock brawlersUnlock);
    void UpdatePin(SevenEnt_BrawlersUnlock brawlersUnlock);
}
