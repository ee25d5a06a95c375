package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

/** The panel, settings, catalog, sponge shop and battle card screens, driven from a saved player. */
public class AccountScreensTest extends AppTestBase {

    @Before
    public void setUp() {
        savedPlayer(250, 40);
    }

    @Test
    public void panelShowsItsImagesAndUpdateNoticeAndCloses() {
        MainActivity activity = start();
        // What setVerfDataPanel stores from panel_view.txt before it calls setViewPanel.
        activity.dataPanel = new String[]{"true", "update", "", "background_laml", "", "", "", "", "", "8"};
        activity.setViewPanel();
        idle();
        assertEquals(View.VISIBLE, activity.act_main_panel_view.getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.fg_panel_view_img_bg)).getDrawable());
        assertTrue(activity.myDialogChanges.isShowing());
        assertEquals(activity.getString(R.string.TID_NOT_TRANSLATE_UPDATE),
                ((TextView) activity.myDialogChanges.findViewById(R.id.menu_txt_change_name)).getText().toString());

        click(activity, R.id.fg_panel_view_btn_close);
        assertEquals(View.GONE, activity.act_main_panel_view.getVisibility());
    }
}
