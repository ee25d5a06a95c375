/*
 * Checks that closing another player's profile returns to the screen it was opened from. The first
 * case opens it from the leaderboard reached through the menu, and the second from the daily event
 * board reached from Home. Both share viewAnnAndClose, which polls with waitFor because the rows
 * and the profile fill in after the server answers. The leaderboard must be closed before the
 * event button is tapped.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class ProfileOthersTest extends OnlineTestBase {

    /** Waits for Ann's row in a list, taps it, waits for her profile and closes it. */
    private void viewAnnAndClose(MainActivity activity, int listId, int nameId) throws Exception {
        waitFor(() -> rows(activity, listId, nameId).contains("Ann"));
        // indexOf finds Ann's current position among the row names, so the tap lands on her row
        // wherever the board ranks her.
        tapRow(activity, listId, rows(activity, listId, nameId).indexOf("Ann"), 0);
        waitFor(() -> text(activity, R.id.NameProfileRepeat).equals("Ann"));
        click(activity, R.id.btnCloseFragmentProfile);
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentProfile).getVisibility());
        assertTrue(activity.verfProfile);
    }

    @Test
    public void closingAnotherPlayersProfileGoesBackToTheBoardOrTheEvent() throws Exception {
        // Ann is added on the server before start, so she is there when the leaderboard and the
        // event list load.
        otherPlayer("name=Ann&trophy_current=900");
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        viewAnnAndClose(activity, R.id.recycler_view_leader, R.id.txt_name_player);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentLeader).getVisibility());

        click(activity, R.id.btnCloseFragmentLeader);
        click(activity, R.id.fg_home_img_view_leader_events);
        // The event's winners dialog has to load and be dismissed with OK before its player list
        // can be tapped.
        waitFor(() -> text(activity, R.id.fg_events_d_txt_winners).startsWith("WINNERS #"));
        click(activity, R.id.fg_events_d_btn_ok);
        viewAnnAndClose(activity, R.id.recycler_view_events_daily, R.id.it_l_events_txt_name_player);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentEventsDaily).getVisibility());
    }
}
