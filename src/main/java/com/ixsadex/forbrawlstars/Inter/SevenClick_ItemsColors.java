package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a color, language, location, member or menu row.
 */
public interface SevenClick_ItemsColors {
    void onItemClickColors(int position);
}
