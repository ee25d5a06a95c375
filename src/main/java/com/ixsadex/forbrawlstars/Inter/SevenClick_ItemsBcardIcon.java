package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of an icon, background or selected game row.
 */
public interface SevenClick_ItemsBcardIcon {
    void onItemClickIcon(int position);
}
