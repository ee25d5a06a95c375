/*
 * Exercises the Classic Brawl event screen: spending free mega boxes, progress toward the event
 * skin over 10 boxes, the video that grants boxes, and how a classic battle fills the free-box
 * bar. setUp starts a fresh activity from a zero-currency player before each test. Each test then
 * sets event counters directly on activity.itemsProfileEight and checks both the screen labels and
 * the persisted copy read by savedEvent. After a box opens, collectRewardsBackTo taps through the
 * reveal until the event screen is visible again, and only then are its labels read.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;

import org.junit.Before;
import org.junit.Test;

/** Classic Brawl event (section 33): free mega boxes, the event skin, the video boxes, the progress bar and close. */
public class ClassicBrawlJobsTest extends AppTestBase {

    /**
     * Used by the helpers below; setUp replaces it before each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        savedPlayer(0, 0);
        activity = start();
    }

    /**
     * Reads the event profile as the app persisted it, a JSON array in SharedPreferences, and uses
     * only element 0. A stored empty array would make [0] throw ArrayIndexOutOfBoundsException.
     */
    private SevenEnt_ProfileEight savedEvent() {
        String json = context.getSharedPreferences("v5_box_simulator_profile_eight", Context.MODE_PRIVATE).getString("v5_box_simulator_items_profile_eight", "[]");
        return new Gson().fromJson(json, SevenEnt_ProfileEight[].class)[0];
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps through the reward reveal until the given screen shows again. */
    private void collectRewardsBackTo(int screen) {
        // At most 60 taps, each followed by 3 idle steps. A reveal that never returns to the
        // screen therefore fails on the assertion below instead of looping forever.
        for (int i = 0; i < 60 && activity.findViewById(screen).getVisibility() != View.VISIBLE; i++) {
            activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            idleFor(3);
        }
        assertEquals(View.VISIBLE, activity.findViewById(screen).getVisibility());
    }

    @Test
    public void freeBoxOpensAMegaBoxAndCountsTowardTheSkin() {
        // Two boxes, so one is left after the tap and the free counter reads "1".
        activity.itemsProfileEight.get(0).setValueFreeMegaBoxes(2);
        click(activity, R.id.fg_home_btn_class_brawl);
        assertEquals("2", text(R.id.fg_cb_txt_value_free));

        click(activity, R.id.fg_cb_btn_free_boxes);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        // The saved counts change as soon as the box opens, before its rewards are collected: free
        // boxes go from 2 to 1 and progress from 0 to 1.
        assertEquals(1, savedEvent().getValueFreeMegaBoxes());
        assertEquals(1, savedEvent().getValueProgressEventBoxes());
        collectRewardsBackTo(R.id.FragmentClassicBrawl);
        assertEquals("1/10", text(R.id.fg_cb_txt_value_boxes_open));
        assertEquals("1", text(R.id.fg_cb_txt_value_free));
    }

    @Test
    public void tenthBoxGivesTheSkinOnceAndTheLastBoxHidesTheButton() {
        activity.itemsProfileEight.get(0).setValueFreeMegaBoxes(2);
        // Progress 9 makes the next box the tenth, the one that completes the skin counter.
        activity.itemsProfileEight.get(0).setValueProgressEventBoxes(9);
        click(activity, R.id.fg_home_btn_class_brawl);

        click(activity, R.id.fg_cb_btn_free_boxes);
        assertTrue(savedEvent().isVerfClaimedSkinEvent());
        collectRewardsBackTo(R.id.FragmentClassicBrawl);
        boolean skinUnlocked = false;
        for (SevenEnt_SkinsReal skin : activity.itemsSkinsReal) {
            // |= keeps the flag true once any unlocked skin with this image has been seen.
            skinUnlocked |= skin.getImageBrawler().equals("skin_rico_s28_3") && skin.isStatusUnlock();
        }
        assertTrue(skinUnlocked);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_cb_linear_claimed).getVisibility());
        // With the skin claimed, the claimed banner takes the place of the box counter.
        assertEquals(View.GONE, activity.findViewById(R.id.fg_cb_linear_value_boxes).getVisibility());

        // The next box is a mega box alone, and with none left the button goes and taps do nothing.
        click(activity, R.id.fg_cb_btn_free_boxes);
        collectRewardsBackTo(R.id.FragmentClassicBrawl);
        assertEquals(View.GONE, activity.findViewById(R.id.fg_cb_btn_free_boxes).getVisibility());
        // This tap on the hidden button must change nothing: 0 free boxes stay saved, progress
        // stays at 10, and the event screen stays shown.
        click(activity, R.id.fg_cb_btn_free_boxes);
        assertEquals(0, savedEvent().getValueFreeMegaBoxes());
        assertEquals(10, savedEvent().getValueProgressEventBoxes());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentClassicBrawl).getVisibility());
    }

    @Test
    public void videoAddsThreeFreeBoxesAndCloseGoesHome() {
        click(activity, R.id.fg_home_btn_class_brawl);
        // A fresh player has no free boxes, so the open button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fg_cb_btn_free_boxes).getVisibility());
        // Set to 0 so the video can be requested straight away instead of after the wait that
        // follows start.
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_cb_btn_video_boxes);
        assertEquals(3, savedEvent().getValueFreeMegaBoxes());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_cb_btn_free_boxes).getVisibility());
        assertEquals("3", text(R.id.fg_cb_txt_value_free));

        // Close leads back to Home and hides the event screen.
        click(activity, R.id.fg_cb_btn_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentClassicBrawl).getVisibility());
    }

    @Test
    public void classicWinsFillTheBarAndEveryTwelvePointsGiveAFreeBox() {
        // Ten of 12 points toward the next free box. The checks below expect the win to complete
        // the 12, reset the bar to "0/12" and add one free box.
        activity.itemsProfileEight.get(0).setValueCurrentNextFreeBoxes(10);
        // Past the Starr Drop road's last step, so the win brings no prize to open on exit.
        activity.itemsProfileTwo.get(0).setProgressStarrDrop(9);
        // The selected event, verificationC and this screen change bring up the battle screen
        // without playing a game. Its exit button then applies the result, which the checks below
        // read as a classic win.
        activity.mainData.setIdSelecEvent("classic_brawl");
        activity.verificationC = true;
        activity.openAndCloseFragments(7);
        idleFor(2);
        activity.findViewById(R.id.FragmentBattle).findViewById(R.id.btnExitBattle).performClick();
        idle();

        click(activity, R.id.fg_home_btn_class_brawl);
        assertEquals("0/12", text(R.id.fg_cb_txt_progress_boxes));
        assertEquals("1", text(R.id.fg_cb_txt_value_free));
        assertEquals(1, savedEvent().getValueFreeMegaBoxes());
    }
}
