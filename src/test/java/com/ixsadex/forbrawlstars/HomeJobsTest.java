/*
 * Checks the jobs Home handles itself: the box slot, the free and video starr drops, the two
 * starr-drop bundles, and that each navigation button makes its screen visible. setUp saves one
 * player for every test. Tests that need another state use startWith, which starts the app, edits
 * and saves profiles, finishes that activity and starts a new one. The new one reads only the
 * saved data. Within a test, openAndCloseFragments(0) is called before each further Home tap, so
 * each tap starts from the same screen state.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import java.util.function.Consumer;

/** Home's own jobs: the box slot, the starr drops, the two bundles and the buttons to other screens. */
public class HomeJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        // Every test starts from this same saved player, with fewer than 350 trophies as the tests
        // below expect.
        savedPlayer(100, 100);
    }

    /** Starts the app once so it saves its first profile, changes that profile, and starts it again. */
    private MainActivity startWith(Consumer<MainActivity> change) {
        // The first start writes the initial profiles that change then edits and saves.
        MainActivity first = start();
        change.accept(first);
        // The first activity is finished before the second start, so the second is built only from
        // what the Save calls wrote.
        first.finish();
        return start();
    }

    private int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void boxSlotOpensTheFreeEggThenStoredMegaBoxesThenIsLockedBelow350Trophies() {
        // A new player has the free egg and two mega boxes stored, and fewer than 350 trophies.
        MainActivity activity = start();
        // The first tap opens the free egg and clears its flag.
        click(activity, R.id.btnMegaBox);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
        assertFalse(activity.itemsProfileSeven.get(0).isVerfEggFree());
        // The next two taps use up the two stored mega boxes, 2 to 1 to 0, each one opening a box.
        for (int left = 1; left >= 0; left--) {
            activity.openAndCloseFragments(0);
            click(activity, R.id.btnMegaBox);
            assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
            assertEquals(left, activity.itemsProfileTwo.get(0).getValueBoxes());
        }
        activity.openAndCloseFragments(0);
        // With no boxes left and under 350 trophies, the tap opens nothing. It shows the rank-350
        // message and the lock image instead.
        click(activity, R.id.btnMegaBox);
        assertEquals(View.GONE, visibility(activity, R.id.FragmentOpenBox));
        assertEquals(context.getString(R.string.TID_HERO_INFO_LOCKED_INFO_RANK_350), message(activity));
        assertEquals(0, activity.itemsProfileTwo.get(0).getValueBoxes());
        assertEquals(View.VISIBLE, visibility(activity, R.id.fg_home_img_locked_box));
    }

    @Test
    public void freeStarrDropIsLockedBelow350Trophies() {
        MainActivity activity = start();
        // The free starr drop also needs 350 trophies, so the tap shows the error panel rather
        // than a box.
        click(activity, R.id.fg_home_btn_sd_free);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ErrorMainGoldAndGems));
        assertEquals(context.getString(R.string.TID_HERO_INFO_LOCKED_INFO_RANK_350), message(activity));
        assertEquals(View.GONE, visibility(activity, R.id.FragmentOpenBox));
    }

    @Test
    public void at350TrophiesTheBoxSlotGivesNormalBoxesAndTheFreeStarrDropOpens() {
        // Clears the free egg and the stored boxes and sets verfUnlockBoxesTrophy, so the box slot
        // skips the egg and the mega boxes.
        MainActivity activity = startWith(a -> {
            a.itemsProfileSeven.get(0).setVerfEggFree(false);
            a.SaveItemsProfileSeven();
            a.itemsProfileTwo.get(0).setValueBoxes(0);
            a.SaveItemsProfileTwo();
            a.itemsProfileEight.get(0).setVerfUnlockBoxesTrophy(true);
            a.SaveItemsProfileEight();
        });
        click(activity, R.id.btnMegaBox);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
        // The normal box does not draw on the stored count, which stays at 0.
        assertEquals(0, activity.itemsProfileTwo.get(0).getValueBoxes());
        activity.openAndCloseFragments(0);
        click(activity, R.id.fg_home_btn_sd_free);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
        // The free starr drop counts as one starr drop on the profile.
        assertEquals(1, activity.itemsProfileTwo.get(0).getStarr_drop());
    }

    @Test
    public void videoStarrDropIsGivenAfterTheVideo() {
        MainActivity activity = start();
        // Zeroed so the video can be requested without the wait after start.
        activity.adsLoadingNew = 0;
        // A new player is offered the ranked starr drop; after it the offer is gone.
        assertEquals(View.VISIBLE, visibility(activity, R.id.fg_home_view_offert));
        click(activity, R.id.fg_home_btn_sd_video);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
        assertEquals(1, activity.itemsProfileTwo.get(0).getStarr_drop());
        assertEquals(View.GONE, visibility(activity, R.id.fg_home_view_offert));
        // The video gives one starr drop and clears verfStarrRanked, which is why the offer is
        // hidden.
        assertFalse(activity.itemsProfileSix.get(0).isVerfStarrRanked());
    }

    @Test
    public void eachStarrDropBundleIsClaimedOnce() {
        MainActivity activity = startWith(a -> {
            // Only verfRewardClaimed is set, yet the loop expects both bundle buttons visible, and
            // both flags read false once each bundle has been claimed.
            a.itemsProfileFour.get(0).setVerfRewardClaimed(true);
            a.SaveItemsProfileFour();
        });
        // Bundle 2 is checked before bundle 1. After a claim its button hides, and a second tap
        // opens nothing.
        for (int id : new int[]{R.id.fg_home_btn_reward_2, R.id.fg_home_btn_reward_1}) {
            assertEquals(View.VISIBLE, visibility(activity, id));
            click(activity, id);
            assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentOpenBox));
            assertEquals(View.GONE, visibility(activity, id));
            activity.openAndCloseFragments(0);
            click(activity, id);
            assertEquals(View.GONE, visibility(activity, R.id.FragmentOpenBox));
        }
        assertFalse(activity.itemsProfileFour.get(0).isVerfRewardClaimed());
        assertFalse(activity.itemsProfileFour.get(0).isVerfRewardClaimed2());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity activity = start();
        // Each pair is a Home control and the screen it must make visible.
        int[][] buttons = {
                {R.id.btnActiveFragmentProfile, R.id.FragmentProfile},
                {R.id.btnFramentShop, R.id.FragmentShop},
                {R.id.fg_home_btn_ranked, R.id.FragmentRanked},
                {R.id.fg_home_img_view_leader, R.id.FragmentMegaPig},
                {R.id.fg_home_img_view_leader_events, R.id.FragmentEventsDaily},
                {R.id.fg_home_btn_class_brawl, R.id.FragmentClassicBrawl},
                {R.id.btnFragmentBrawlers, R.id.FragmentBrawler},
                {R.id.BrawlerImageHome, R.id.FragmentBrawler},
                {R.id.btnActiveTrophyRoad, R.id.FragmentTrophyRoad},
                {R.id.btnActiveBrawlPass, R.id.FragmentBrawlPass},
                {R.id.fg_home_btn_quest, R.id.FragmentBrawlPass},
                {R.id.btn_active_days_reward, R.id.FragmentMoreApps},
                {R.id.btn_active_events, R.id.FragmentEvents},
                {R.id.fg_home_btn_open_starr_road, R.id.FragmentStarrRoad},
                {R.id.fg_home_wins_streak_bg, R.id.FragmentWinStreak},
                {R.id.fg_home_btn_krab, R.id.FragmentShopSponge},
                {R.id.fg_home_linear_mastery, R.id.FragmentRoadBrawler},
                // These two open over Home.
                {R.id.btnActiveNewSkins, R.id.FragmentSkin},
                {R.id.LinearItemsNewHome, R.id.FragmentItems},
                // Last, as the lobby goes on counting down to its game unless its own close is tapped.
                {R.id.btnPlayBattle, R.id.FragmentBattleCard},
        };
        for (int[] button : buttons) {
            click(activity, button[0]);
            // One idle step lets screens that show after a delay become visible before the check.
            idleFor(1);
            // The button's resource entry name is the failure message, so a failing row names its
            // control.
            assertEquals(activity.getResources().getResourceEntryName(button[0]), View.VISIBLE, visibility(activity, button[1]));
            activity.openAndCloseFragments(0);
            idle();
        }
    }

    @Test
    public void eventPanelOpensThePowerLeagueOrTheChallenge() {
        // The event choice is written to the saved data before start, so Home opens with the power
        // league selected.
        saved().setIdSelecEvent("power_league");
        MainActivity activity = start();
        click(activity, R.id.linear_events_with_fragment);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentPowerLeague));
        // Changing the event on mainData at runtime changes which screen the same panel opens.
        activity.mainData.setIdSelecEvent("challenge");
        activity.openAndCloseFragments(0);
        click(activity, R.id.linear_events_with_fragment);
        assertEquals(View.VISIBLE, visibility(activity, R.id.FragmentChallenge));
    }
}
