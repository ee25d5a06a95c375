package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The brawl pass and win streak jobs paid by reward video, and the brawl pass season switch. */
public class ProgressionVideoJobsTest extends AppTestBase {

    /** A saved list of one SharedPreferences file, as JSON. */
    private JsonArray savedList(String file, String key) {
        return JsonParser.parseString(context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "[]")).getAsJsonArray();
    }

    private JsonObject savedPassLevel(int level) {
        return savedList("v5_box_simulator_brawl_pass", "v5_box_simulator_items_brawl_pass").get(level).getAsJsonObject();
    }

    /** Taps reward `slot` (1 free, 2 premium, 3 plus) of a level's line on the brawl pass or win streak track. */
    private void tapReward(MainActivity activity, int trackId, int level, int slot) {
        LinearLayout row = (LinearLayout) ((LinearLayout) activity.findViewById(trackId)).getChildAt(level);
        row.getChildAt(slot).performClick();
        idle();
    }

    /** Opens the app on Home with the ads loaded. */
    private MainActivity startWithAds() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        activity.adsLoadingNew = 0;
        return activity;
    }

    /** Whether reward `slot` of a level's line on the track is shown as claimable. */
    private boolean claimable(MainActivity activity, int level, int slot) {
        LinearLayout row = (LinearLayout) ((LinearLayout) activity.findViewById(R.id.fg_brawl_pass_linear_track)).getChildAt(level);
        return row.getChildAt(slot).getAlpha() == 1f;
    }

    @Test
    public void brawlPassAndPlusBoughtByVideoUnlockTheirRewards() {
        MainActivity activity = startWithAds();
        click(activity, R.id.btnActiveBrawlPass);
        assertFalse(claimable(activity, 0, 2));

        click(activity, R.id.fg_brawl_pass_btn_buy_pass);
        assertTrue(savedPassLevel(71).get("statusUnlockPremiun").getAsBoolean());
        assertTrue(claimable(activity, 0, 2));
        assertFalse(claimable(activity, 0, 3));

        // The next video waits out the pause after the last one. Level 1's plus reward is 1500 bling.
        idleFor(25);
        click(activity, R.id.fg_brawl_pass_btn_buy_plus);
        assertTrue(activity.itemsProfileFour.get(0).isVerfUnlockPlus());
        tapReward(activity, R.id.fg_brawl_pass_linear_track, 0, 3);
        assertEquals(1500, saved().getStarPointsProfile());
        assertTrue(savedPassLevel(0).get("statusUnlockOpenPlus").getAsBoolean());
    }

    @Test
    public void newQuestsComeByVideo() {
        MainActivity activity = startWithAds();
        click(activity, R.id.fg_home_btn_quest);
        RecyclerView list = activity.findViewById(R.id.fg_brawl_pass_recycler_quest);
        int before = list.getAdapter().getItemCount();

        click(activity, R.id.fg_brawl_pass_btn_new_quest);
        int after = list.getAdapter().getItemCount();
        assertTrue(after > before);
        assertEquals(after, savedList("v5_box_simulator_quest", "v5_box_simulator_items_quest").size());
    }

    @Test
    public void seasonSwitchResetsThePassAndIsOfferedOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        activity.mainData.setTokenBrawlPass(40);
        click(activity, R.id.btnActiveBrawlPass);

        click(activity, R.id.fg_brawl_pass_btn_season);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.menu_btn_okey).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentBrawlPass).getVisibility());
        JsonObject profileSix = savedList("v5_box_simulator_profile_six", "v5_box_simulator_items_profile_six").get(0).getAsJsonObject();
        assertEquals("seasson_30", profileSix.get("bpCurrentActive").getAsString());
        assertTrue(profileSix.get("finishBrawlPass").getAsBoolean());
        // The new season's pass starts with no tokens, and the switch is not offered again.
        assertEquals(0, saved().getTokensBrawlPass());
        click(activity, R.id.btnActiveBrawlPass);
        assertEquals(View.GONE, activity.findViewById(R.id.fg_brawl_pass_btn_season).getVisibility());
    }

    @Test
    public void winStreakPlusBoughtByVideoGivesItsPremiumReward() {
        MainActivity activity = startWithAds();
        click(activity, R.id.fg_home_wins_streak_bg);

        // Tier 1's premium reward is 1000 bling.
        click(activity, R.id.fg_win_streak_btn_buy_plus);
        tapReward(activity, R.id.fg_win_streak_linear_track, 0, 2);
        assertEquals(1000, saved().getStarPointsProfile());
        JsonObject tier = savedList("v5_box_simulator_win_streak", "v5_box_simulator_items_win_streak").get(0).getAsJsonObject();
        assertTrue(tier.get("statusUnlockOpenPremiun").getAsBoolean());
    }
}
