package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The likes game with no cards or no server, and a pending trophy reset sending the daily events to the Leader. */
public class BattleLikesErrorTest extends OnlineTestBase {

    private static final String FAILED = "Connection failed. Check your internet.";

    /** Plays the likes game from Home and waits until Battle has gone back Home with its message. */
    private void playLikesAndExpectHome(MainActivity activity) throws InterruptedException {
        ShadowToast.reset();
        playEvent(activity, "adivinate_game");
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentBattle).getVisibility());
    }

    @Test
    public void likesGameWithNoCardsOrNoServerGoesHome() throws Exception {
        savedPlayer(0, 0);
        // The trophy road unlocks the likes game at 5000 trophies.
        saved().setTrophyMax(5000);
        MainActivity activity = start();
        // The server has no players, so no cards.
        playLikesAndExpectHome(activity);

        server.stop();
        server = null;
        playLikesAndExpectHome(activity);
    }

    @Test
    public void aPendingTrophyResetSendsTheDailyEventsToTheLeader() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Today's event is already known, so the screen goes to the running event.
        activity.itemsProfileThre.get(0).setIdEventDaily((int) (System.currentTimeMillis() / 86400000L));
        activity.itemsProfileThre.get(0).setVerfRestTrophy(true);
        click(activity, R.id.fg_home_img_view_leader_events);
        waitFor(() -> activity.findViewById(R.id.FragmentLeader).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentEventsDaily).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_leader_reset_trophy).getVisibility());
    }
}
