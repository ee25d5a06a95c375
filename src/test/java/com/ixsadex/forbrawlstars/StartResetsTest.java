package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** What the app's start gives once the six-hour and the 24-hour reset are due. */
public class StartResetsTest extends AppTestBase {

    /** Starts the app, changes what it holds, and starts it again as a user reopens it. */
    private MainActivity restartWith(Consumer<MainActivity> change) {
        savedPlayer(0, 0);
        MainActivity first = start();
        change.accept(first);
        first.finish();
        return start();
    }

    /** Chooses an event in the event picker and opens it from Home's event panel. */
    private void openEvent(MainActivity activity, String idEvent) {
        chooseEvent(activity, idEvent);
        click(activity, R.id.linear_events_with_fragment);
    }

    /** A challenge with no tries left and a used-up classic limit are given back by the six-hour reset. */
    @Test
    public void sixHourResetReArmsTheChallengeAndTheClassicLimit() {
        int[] eventIdChallenge = new int[1];
        MainActivity activity = restartWith(a -> {
            a.mainData.setWinChallengeNow(3);
            a.mainData.setLossChallenge(4);
            a.itemsProfileEight.get(0).setValueLimitEventClassic(0);
            a.SaveItemsProfileEight();
            eventIdChallenge[0] = a.itemsProfileThre.get(0).getEventIdChallenge();
            a.mainData.setTimeResetTokens(System.currentTimeMillis() - 1000);
        });
        assertEquals(eventIdChallenge[0] + 1, activity.itemsProfileThre.get(0).getEventIdChallenge());
        assertEquals(60, activity.itemsProfileEight.get(0).getValueLimitEventClassic());
        openEvent(activity, "challenge");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_challenge_btn_play).getVisibility());
        assertEquals(1, saved().getWinChallenge());
        assertEquals(0, saved().getLossChallenge());
    }

    /** Day 0's reward claimed, the next start after the 24-hour reset lets day 1's be claimed. */
    @Test
    public void dayResetOpensTheNextDailyReward() {
        MainActivity activity = restartWith(a -> {
            click(a, R.id.btn_active_days_reward);
            clickRow(a, R.id.fg_day_reward_recycler, 0);
            collectRewards(a);
            a.itemsProfileTwo.get(0).setTimeResetRewarded(System.currentTimeMillis() - 1000);
            a.SaveItemsProfileTwo();
        });
        assertEquals(1, saved().getDayNow());
        assertTrue(activity.itemsProfileTwo.get(0).isVerfNextReward());
        click(activity, R.id.btn_active_days_reward);
        // Day 1 gives 50 power points.
        clickRow(activity, R.id.fg_day_reward_recycler, 1);
        assertEquals(50, saved().getPowerPointsProfile());
    }

    /** The 24-hour reset ends the power league season: its gems are offered on the league once. */
    @Test
    public void dayResetEndsThePowerLeagueSeasonAndItsGemsAreClaimedOnce() {
        MainActivity activity = restartWith(a -> {
            a.mainData.setLevelPowerLeagueMax(3);
            a.itemsProfileTwo.get(0).setTimeResetRewarded(System.currentTimeMillis() - 1000);
            a.SaveItemsProfileTwo();
        });
        openEvent(activity, "power_league");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.menu_pl_btn_claim).performClick();
        idle();
        collectRewards(activity);
        assertFalse(dialog.isShowing());
        assertEquals(15, saved().getGemsProfile());
        assertEquals(0, saved().getLevelPowerLeagueMax());
        // Reopened, the league offers nothing more.
        activity.openAndCloseFragments(0);
        click(activity, R.id.linear_events_with_fragment);
        assertFalse(dialog.isShowing());
        assertEquals(15, saved().getGemsProfile());
    }
}
