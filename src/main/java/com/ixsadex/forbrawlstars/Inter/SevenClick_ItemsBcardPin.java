package com.ixsadex.forbrawlstars.Inter;

/**
 * Click of a pin row; idFg tells which list it came from.
 */
public interface SevenClick_ItemsBcardPin {
    void onItemClickPin(int position, String idFg);
}
