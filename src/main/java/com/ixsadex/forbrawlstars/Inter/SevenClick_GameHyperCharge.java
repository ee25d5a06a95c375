package com.ixsadex.forbrawlstars.Inter;

import android.view.View;
import android.widget.ImageView;

/**
 * Row click of the hypercharge game list, with the row view and its pin image.
 */
public interface SevenClick_GameHyperCharge {
    void onItemClickSkin(int position, View itemView, ImageView imgPin);
}
