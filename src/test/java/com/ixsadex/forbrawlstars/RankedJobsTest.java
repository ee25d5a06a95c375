/*
 * Runs the ranked screen on a saved player started fresh before each test. It covers the game's
 * win, loss and top-level outcomes, the charge meters and the buttons. Views are found inside
 * FragmentRanked or FragmentBattle because ids repeat across screens. playRanked pauses the
 * Choreographer and advances the main looper by hand, so sprite movement and the end of a game
 * happen in fixed 100 ms steps. Outcomes are read back from the profile_six JSON in
 * SharedPreferences as well as from the screen.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Ranked (section 32): the ladder, the boost video, the tap-to-destroy game, its result, the board and close. */
public class RankedJobsTest extends AppTestBase {

    /**
     * Set anew in setUp, so no test sees another's state.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        savedPlayer(0, 0);
        activity = start();
    }

    /** A view of the ranked screen (the reveal screen has views with the same ids). */
    private View ranked(int id) {
        // Searching inside FragmentRanked avoids matching a same-id view on the reveal screen.
        return activity.findViewById(R.id.FragmentRanked).findViewById(id);
    }

    private View battle(int id) {
        // The battle result screen also reuses ids, so it is searched within its own container.
        return activity.findViewById(R.id.FragmentBattle).findViewById(id);
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private SevenEnt_ProfileSix savedRanked() {
        String json = context.getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE).getString("v5_box_simulator_items_profile_six", "[]");
        // Takes the first saved profile. An empty or missing list gives a zero-length array, and
        // [0] then throws.
        return new Gson().fromJson(json, SevenEnt_ProfileSix[].class)[0];
    }

    /**
     * Presses Play and runs the game in steps of 100 ms until it ends, tapping every sprite on the
     * board when the player taps; sprites move with the clock, as on a device.
     */
    private void playRanked(boolean tapSprites) {
        // While paused, frames run only as the looper clock is advanced below, so sprites move
        // with the simulated time.
        ShadowChoreographer.setPaused(true);
        tap(ranked(R.id.fg_ranked_btn_play));
        ViewGroup board = (ViewGroup) ranked(R.id.fg_ranked_linear_game);
        // Ends once the continue button shows, or after at most 1200 steps of 100 ms, which is 120
        // simulated seconds.
        for (int i = 0; i < 1200 && ranked(R.id.fg_op_btn_bc_continue).getVisibility() != View.VISIBLE; i++) {
            // Walks the children from last to first, so a tap that removes a sprite does not shift
            // the ones still to be tapped.
            for (int c = board.getChildCount() - 1; tapSprites && c >= 0; c--) {
                board.getChildAt(c).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Unpaused before the assert, so a game that never ends still leaves frames running for
        // later tests.
        ShadowChoreographer.setPaused(false);
        assertEquals(View.VISIBLE, ranked(R.id.fg_op_btn_bc_continue).getVisibility());
    }

    @Test
    public void rankedOpensOnTheTierPageOfThePlayersLevel() {
        // Set on the in-memory profile before the screen opens, so the pager reads it when it is
        // built.
        activity.itemsProfileSix.get(0).setCurrentLevelRanked(8);
        click(activity, R.id.fg_home_btn_ranked);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentRanked).getVisibility());
        ViewPager2 pages = (ViewPager2) ranked(R.id.view_pager);
        assertEquals(7, pages.getAdapter().getItemCount());
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void boostVideoSavesTheBoostAndHidesItsButton() {
        click(activity, R.id.fg_home_btn_ranked);
        // Set after the screen opens and before the tap, so the boost tap sees the ads as loaded.
        activity.adsLoadingNew = 0;
        assertTrue(ranked(R.id.fg_ranked_btn_boost_video).isShown());
        tap(ranked(R.id.fg_ranked_btn_boost_video));
        String json = context.getSharedPreferences("v5_box_simulator_profile_seven", Context.MODE_PRIVATE).getString("v5_box_simulator_items_profile_seven", "[]");
        assertTrue(new Gson().fromJson(json, SevenEnt_ProfileSeven[].class)[0].isVerfBoostRankedVideo());
        assertEquals(View.GONE, ranked(R.id.fg_ranked_btn_boost_video).getVisibility());
        assertTrue(ranked(R.id.fg_ranked_linear_btn_boost).isShown());
    }

    @Test
    public void clearingBothWavesWinsAndTheResultShowsVictoryAndPromotion() {
        click(activity, R.id.fg_home_btn_ranked);
        playRanked(true);
        // Tapping every sprite keeps all 5 lives.
        assertEquals("5", ((TextView) ranked(R.id.fg_ranked_txt_life)).getText().toString());

        tap(ranked(R.id.fg_op_btn_bc_continue));
        // Gives the delayed switch to the result and box screens time to run.
        idleFor(2);
        // A win gives 270 to 320 ranked points; 250 reaches level 2 (Bronze II), whose reward opens.
        SevenEnt_ProfileSix saved = savedRanked();
        assertTrue(saved.getCurrentProgressRanked() >= 270 && saved.getCurrentProgressRanked() <= 320);
        assertEquals(2, saved.getCurrentLevelRanked());
        // The best level rises with the current one on a first promotion.
        assertEquals(2, saved.getMaxLevelRanked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals("Victory", ((TextView) battle(R.id.txtPositionBattle)).getText().toString().trim());
        assertEquals("20", ((TextView) battle(R.id.txtRewardFinishBattle)).getText().toString());
    }

    @Test
    public void spritesThatCrossCostLivesAndPlayAgainStartsANewGame() {
        click(activity, R.id.fg_home_btn_ranked);
        playRanked(false);
        assertEquals("0", ((TextView) ranked(R.id.fg_ranked_txt_life)).getText().toString());
        assertFalse(activity.verificationC);

        tap(ranked(R.id.fg_op_btn_bc_continue));
        idleFor(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals("Defeat", ((TextView) battle(R.id.txtPositionBattle)).getText().toString().trim());
        int progress = savedRanked().getCurrentProgressRanked();
        // A loss from 0 still adds 15 to 25 points.
        assertTrue(progress >= 15 && progress <= 25);

        tap(battle(R.id.btnPlayAgainBattle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentRanked).getVisibility());
        assertEquals(View.VISIBLE, ranked(R.id.fg_ranked_linear_game_fg).getVisibility());
        assertEquals(View.GONE, ranked(R.id.fg_op_btn_bc_continue).getVisibility());
        // Play again resets the board: the game layer returns, continue hides and lives go back to
        // 5.
        assertEquals("5", ((TextView) ranked(R.id.fg_ranked_txt_life)).getText().toString());
    }

    @Test
    public void noPromotionPastTheTopLevel() {
        activity.itemsProfileSix.get(0).setCurrentLevelRanked(19);
        activity.itemsProfileSix.get(0).setMaxLevelRanked(19);
        // At the top level with 20000 points, a loss adds 5 to 10 points, giving 20005 to 20010,
        // and the level stays at 19.
        activity.itemsProfileSix.get(0).setCurrentProgressRanked(20000);
        click(activity, R.id.fg_home_btn_ranked);
        playRanked(false);
        tap(ranked(R.id.fg_op_btn_bc_continue));
        idleFor(2);
        SevenEnt_ProfileSix saved = savedRanked();
        assertEquals(19, saved.getCurrentLevelRanked());
        assertTrue(saved.getCurrentProgressRanked() >= 20005 && saved.getCurrentProgressRanked() <= 20010);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
    }

    @Test
    public void superAndHyperchargeWaitForTheirMetersAndTheGadgetFillsThem() {
        click(activity, R.id.fg_home_btn_ranked);
        tap(ranked(R.id.fg_ranked_btn_play));
        // Not charged: the taps only play the not-ready sound.
        tap(ranked(R.id.fg_pl_btn_super_active));
        tap(ranked(R.id.fg_game_h_btn_hypercharged));
        assertEquals(View.GONE, ranked(R.id.fg_pl_img_bonus).getVisibility());
        assertEquals(View.VISIBLE, ranked(R.id.fg_game_h_progress_hypercharge).getVisibility());

        // A gadget fills both meters at once.
        tap(ranked(R.id.fg_pl_img_bg_gd));
        // One gadget use drops the count shown to 2.
        assertEquals("2", ((TextView) ranked(R.id.fg_pl_txt_num_gadget)).getText().toString());
        assertEquals(View.VISIBLE, ranked(R.id.fg_pl_img_bonus).getVisibility());
        assertEquals(View.GONE, ranked(R.id.fg_game_h_progress_hypercharge).getVisibility());

        // Once charged, using super and hypercharge empties both meters again.
        tap(ranked(R.id.fg_pl_btn_super_active));
        tap(ranked(R.id.fg_game_h_btn_hypercharged));
        assertEquals(View.GONE, ranked(R.id.fg_pl_img_bonus).getVisibility());
        assertEquals(View.VISIBLE, ranked(R.id.fg_game_h_progress_hypercharge).getVisibility());
    }

    @Test
    public void boardButtonOpensTheRankedLeaderboardAndCloseGoesHome() {
        click(activity, R.id.fg_home_btn_ranked);
        tap(ranked(R.id.fg_ranked_btn_leader));
        // The board is opened in its ranked mode.
        assertEquals("ranked", activity.idViewLeader);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentLeader).getVisibility());

        // Returns to Home so the close button is checked on a fresh open of ranked.
        activity.openAndCloseFragments(0);
        click(activity, R.id.fg_home_btn_ranked);
        tap(ranked(R.id.fg_ranked_btn_close));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentRanked).getVisibility());
    }
}
