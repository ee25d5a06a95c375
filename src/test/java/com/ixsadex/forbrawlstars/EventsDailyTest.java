/*
 * Checks the daily event screen against a test server: the ranking of other players, the
 * server-down state, the finished event's gem reward, the video reward, opening a ranked player's
 * profile, and closing. Players are added and updated through server calls before the screen
 * opens. openEvents waits for the winners header, which shows the finished event has loaded.
 * Loading is asynchronous, so each check after a click waits through waitFor until the expected
 * text or row count appears. Rewards are tapped through with collectRewards before the saved gem
 * total is read.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class EventsDailyTest extends OnlineTestBase {

    private List<String> ranking(MainActivity activity) {
        // Returns each ranking row's player name in list order.
        return rows(activity, R.id.recycler_view_events_daily, R.id.it_l_events_txt_name_player);
    }

    /** Opens the daily events from Home; a new event first shows the finished one. */
    private MainActivity openEvents() throws Exception {
        // Opens the screen from Home and returns only once the winners title begins with "WINNERS
        // #".
        return open(a -> click(a, R.id.fg_home_img_view_leader_events), a -> text(a, R.id.fg_events_d_txt_winners).startsWith("WINNERS #"));
    }

    @Test
    public void theRunningEventShowsWithItsRanking() throws Exception {
        otherPlayer("name=Ann&trophy_current=100");
        otherPlayer("name=Bob&trophy_current=100");
        // Ann moves from 100 to 130 trophies and Bob to 160, so Bob must rank above Ann.
        send("players/update_players_v2.php", "id=1&name=Ann&trophy_current=130");
        send("players/update_players_v2.php", "id=2&name=Bob&trophy_current=160");
        MainActivity activity = openEvents();
        // OK goes on to the running event.
        click(activity, R.id.fg_events_d_btn_ok);
        // The running event is expected to be titled with the number of whole days since the
        // epoch, that is the milliseconds divided by 86,400,000.
        long day = System.currentTimeMillis() / 86400000L;
        waitFor(() -> text(activity, R.id.fg_events_d_txt_current_event).endsWith("#" + day));
        waitFor(() -> ranking(activity).size() == 2);
        assertEquals(List.of("Bob", "Ann"), ranking(activity));
    }

    @Test
    public void withTheServerDownTheEventSaysSoAndItsButtonsAreOff() throws Exception {
        server.stop();
        server = null;
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.fg_home_img_view_leader_events);
        // With no server, the load fails with an error toast, and both the claim and OK buttons
        // stay disabled.
        waitFor(() -> "Error loading event".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.fg_events_d_btn_claim_rewards).isEnabled());
        assertFalse(activity.findViewById(R.id.fg_events_d_btn_ok).isEnabled());
    }

    @Test
    public void theFinishedEventsGemsAreClaimedOnce() throws Exception {
        otherPlayer("name=Ann&trophy_current=100");
        MainActivity activity = openEvents();
        // The player is not among the winners: 5 gems.
        assertEquals("5", text(activity, R.id.fg_events_d_txt_value_winner));
        click(activity, R.id.fg_events_d_btn_ok);
        collectRewards(activity);
        assertEquals(5, saved().getGemsProfile());
        // The claim flag set here is what blocks a second payout.
        assertTrue(activity.itemsProfileThre.get(0).isVerfClaimEventDaily());
        // The finished event's winners reloaded set its 5 gems again; a second tap on OK gives nothing.
        Seven_EventsDailyFragment events = (Seven_EventsDailyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentEventsDaily);
        click(activity, R.id.fg_events_d_btn_previous_event);
        // Waits until reloading the previous event has set the OK reward back to 5, so the next OK
        // is a real repeat claim.
        waitFor(() -> events.valueVideoRewardOk == 5);
        click(activity, R.id.fg_events_d_btn_ok);
        collectRewards(activity);
        // Still 5 gems, because the second OK paid nothing.
        assertEquals(5, saved().getGemsProfile());
    }

    @Test
    public void theEventRewardIsClaimedByVideo() throws Exception {
        MainActivity activity = openEvents();
        click(activity, R.id.fg_events_d_btn_ok);
        // OK first pays the finished event's 5 gems.
        collectRewards(activity);
        waitFor(() -> activity.findViewById(R.id.fg_events_d_btn_claim_rewards).isShown());
        // Videos can be asked for some seconds after the start.
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_events_d_btn_claim_rewards);
        collectRewards(activity);
        // A starr drop event rewards 125 gems.
        assertEquals(130, saved().getGemsProfile());
        assertTrue(activity.itemsProfileEight.get(0).isVerfViewVideoEvents());
        assertEquals(View.GONE, activity.findViewById(R.id.fg_events_d_btn_claim_rewards).getVisibility());
    }

    @Test
    public void aRankedPlayersProfileOpens() throws Exception {
        otherPlayer("name=Ann&trophy_current=100");
        MainActivity activity = openEvents();
        click(activity, R.id.fg_events_d_btn_ok);
        waitFor(() -> ranking(activity).size() == 1);
        // Taps the first child view of ranking row 0, which opens that player's profile.
        tapRow(activity, R.id.recycler_view_events_daily, 0, 0);
        waitFor(() -> text(activity, R.id.NameProfileRepeat).equals("Ann"));
    }

    @Test
    public void closeGoesHome() throws Exception {
        MainActivity activity = openEvents();
        click(activity, R.id.fg_events_d_btn_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentEventsDaily).getVisibility());
    }
}
