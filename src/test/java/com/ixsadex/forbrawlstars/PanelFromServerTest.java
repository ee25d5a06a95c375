/*
 * Checks that when the game server's panel settings turn the info panel on, the app shows it at
 * start with the background and left images those settings name and an update notice, and that its
 * close button hides it again. The test fills the server's panel map first, then lets open start
 * the app and wait for the panel to be built.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

/** The info panel that panel_view.txt asks for at the start. */
public class PanelFromServerTest extends OnlineTestBase {

    @Test
    public void activePanelShowsItsImagesAndUpdateNoticeAndCloses() throws Exception {
        // The values go into the server's map before open starts the app, because the app fetches
        // them as it starts; anything put in later would not be seen by this run.
        server.panel.put("verf_active_panel", "true");
        server.panel.put("verf_upd_down_newgame", "update");
        server.panel.put("url", "8");
        server.panel.put("panel_bg_main", "background_laml");
        server.panel.put("panel_img_left", "icon_profile_41");
        // No tap is needed here: the ready check only waits until the panel's background image
        // view exists, which it does once the server's answer has been applied.
        MainActivity activity = open(a -> { }, a -> a.findViewById(R.id.fg_panel_view_img_bg) != null);
        assertEquals(View.VISIBLE, activity.act_main_panel_view.getVisibility());
        assertEquals(R.drawable.background_laml, drawable(activity, R.id.fg_panel_view_img_bg));
        assertEquals(R.drawable.icon_profile_41, drawable(activity, R.id.fg_panel_view_img_left));
        // The "update" value in the panel settings is what brings up the changes dialog with the
        // update text.
        assertTrue(activity.myDialogChanges.isShowing());
        assertEquals(activity.getString(R.string.TID_NOT_TRANSLATE_UPDATE),
                ((TextView) activity.myDialogChanges.findViewById(R.id.menu_txt_change_name)).getText().toString());

        click(activity, R.id.fg_panel_view_btn_close);
        assertEquals(View.GONE, activity.act_main_panel_view.getVisibility());
    }

    /**
     * Reads, through Robolectric's shadow, the resource id the image view's drawable was made
     * from, so it can be compared with an R.drawable id.
     */
    private int drawable(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
