package com.ixsadex.forbrawlstars.Inter;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;

/**
 * Lets MainActivity hand the box screen the reward just dropped.
 */
public interface SevenUpdate_BoxFragment {
    void UpdateData(String statusBoxGet, int valueRepeat, SevenEnt_BrawlersUnlock brawlersItem, String pack_items);
}
