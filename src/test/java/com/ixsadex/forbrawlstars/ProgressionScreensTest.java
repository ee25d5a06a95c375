/*
 * Drives the progression screens from Home and checks that each reached reward is paid once and
 * unreached ones pay nothing. Each test seeds a saved player, sometimes changes saved values,
 * starts MainActivity and opens one screen. It then taps rewards and checks both the profile
 * getters and the raw JSON lists in SharedPreferences. collectRewards leaves the opened box and
 * returns to the screen that opened it. A second round of taps there shows that a claimed reward
 * cannot be claimed again.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Test;

import java.util.ArrayList;

/** The trophy road, starr road, brawl pass and quests, win streak and daily reward screens, driven from Home. */
public class ProgressionScreensTest extends AppTestBase {

    /** A saved list of one SharedPreferences file, as JSON. */
    private JsonArray savedList(String file, String key) {
        // Reads the JSON as written to disk, not the in-memory list, so an assert also proves the
        // change was saved. A missing key yields an empty array, so a later get(0) would throw.
        return JsonParser.parseString(context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "[]")).getAsJsonArray();
    }

    @Test
    public void trophyRoadClaimsAReachedRewardOnceAndNotAnUnreachedOne() {
        savedPlayer(0, 0);
        SevenAdap_MainData data = saved();
        // Current and best trophies are both 10: above row 0's 5, below row 1's 15.
        data.setTrophyNow(10);
        data.setTrophyMax(10);
        MainActivity activity = start();
        click(activity, R.id.btnActiveTrophyRoad);

        // Row 0 gives 25 power points at 5 trophies; row 1 needs 15.
        clickRow(activity, R.id.fg_trophy_road_recycler, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        // Exactly 25 shows that only row 0's reward was paid.
        assertEquals(25, saved().getPowerPointsProfile());
        JsonArray road = savedList("v5_box_simulator_trophy_road", "v5_box_simulator_items_trophy_road");
        assertTrue(road.get(0).getAsJsonObject().get("status").getAsBoolean());

        // The box goes back to the road, where neither row can be claimed now.
        collectRewards(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentTrophyRoad).getVisibility());
        clickRow(activity, R.id.fg_trophy_road_recycler, 0);
        clickRow(activity, R.id.fg_trophy_road_recycler, 1);
        // Still 25: the repeat tap on row 0 and the tap on unreached row 1 added nothing.
        assertEquals(25, saved().getPowerPointsProfile());
        road = savedList("v5_box_simulator_trophy_road", "v5_box_simulator_items_trophy_road");
        assertFalse(road.get(1).getAsJsonObject().get("status").getAsBoolean());
    }

    @Test
    public void starrRoadUnlocksABrawlerWithCreditsAndRefusesWhenTheyFallShort() {
        savedPlayer(0, 0);
        // 500 credits are enough for the first brawler on the road but not for the last.
        saved().setCredits(500, "aument");
        MainActivity activity = start();
        click(activity, R.id.fg_home_btn_open_starr_road);
        RecyclerView list = activity.findViewById(R.id.fg_starr_road_recycler);
        // Row indexes and the getNextBrawlerUnlock list are read in the same order, so row 0 and
        // row `last` match `cheapest` and `dearest`.
        int last = list.getAdapter().getItemCount() - 1;
        String cheapest = activity.mainData.getNextBrawlerUnlock().get(0).getIdBrawler();
        String dearest = activity.mainData.getNextBrawlerUnlock().get(last).getIdBrawler();

        // The last brawler on the road costs more than 500 credits.
        clickRow(activity, R.id.fg_starr_road_recycler, last);
        // A refused unlock shows this message and leaves the brawler locked and the credits
        // untouched.
        assertEquals("Not enough credits!", ((TextView) activity.findViewById(R.id.txtErrorNew)).getText().toString());
        assertFalse(saved().getOneItemBrawlers(dearest).isStatusUnlock());
        assertEquals(500, saved().getCredits());

        clickRow(activity, R.id.fg_starr_road_recycler, 0);
        // The cost comes from the same rarity price method the app uses, so the expected balance
        // of 500 minus cost holds for any price table.
        int cost = activity.mainMethods.getValueCostCreditsBrawler(saved().getOneItemBrawlers(cheapest).getRarity());
        assertTrue(saved().getOneItemBrawlers(cheapest).isStatusUnlock());
        assertEquals(500 - cost, saved().getCredits());
    }

    @Test
    public void todaysDailyRewardIsClaimedOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btn_active_days_reward);

        // Day 0 gives 100 gold; day 1 has not come yet.
        clickRow(activity, R.id.fg_day_reward_recycler, 0);
        assertEquals(100, saved().getGoldProfile());
        // The claim counter in profile_two's first entry rises to 1.
        assertEquals(1, savedList("v5_box_simulator_profile_two", "v5_box_simulator_items_profile_two").get(0).getAsJsonObject().get("numberRewardClaimed").getAsInt());

        collectRewards(activity);
        // Collecting returns to FragmentMoreApps, where the day list is tapped again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentMoreApps).getVisibility());
        clickRow(activity, R.id.fg_day_reward_recycler, 0);
        clickRow(activity, R.id.fg_day_reward_recycler, 1);
        assertEquals(100, saved().getGoldProfile());
        // The counter stays at 1, so neither the repeat nor the not-yet-due day counted as a
        // claim.
        assertEquals(1, savedList("v5_box_simulator_profile_two", "v5_box_simulator_items_profile_two").get(0).getAsJsonObject().get("numberRewardClaimed").getAsInt());
    }

    /** Taps reward `slot` (1 free, 2 premium, 3 plus) of a level's line on the brawl pass or win streak track. */
    private void tapReward(MainActivity activity, int trackId, int level, int slot) {
        // `level` and `slot` index the track's and the row's children directly, so level 0 is the
        // first line and slot 1 is a row's second child.
        LinearLayout row = (LinearLayout) ((LinearLayout) activity.findViewById(trackId)).getChildAt(level);
        row.getChildAt(slot).performClick();
        // Lets the work posted by the click run before the caller asserts.
        idle();
    }

    @Test
    public void brawlPassClaimsAReachedLevelRewardOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btnActiveBrawlPass);

        // Level 1 is reached at the start: its free reward is 500 power points.
        tapReward(activity, R.id.fg_brawl_pass_linear_track, 0, 1);
        // 500 is level 1's free reward alone.
        assertEquals(500, saved().getPowerPointsProfile());
        JsonArray pass = savedList("v5_box_simulator_brawl_pass", "v5_box_simulator_items_brawl_pass");
        assertTrue(pass.get(0).getAsJsonObject().get("statusUnlockOpenFree").getAsBoolean());

        // Back on the pass: the same reward again, the premium one without the pass and level 2 give nothing.
        collectRewards(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBrawlPass).getVisibility());
        tapReward(activity, R.id.fg_brawl_pass_linear_track, 0, 1);
        tapReward(activity, R.id.fg_brawl_pass_linear_track, 0, 2);
        tapReward(activity, R.id.fg_brawl_pass_linear_track, 1, 1);
        assertEquals(500, saved().getPowerPointsProfile());
        // No box opened for the refused taps, so the pass screen stays up.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBrawlPass).getVisibility());
    }

    @Test
    public void finishedQuestIsClaimedForBrawlPassTokens() {
        savedPlayer(0, 0);
        ArrayList<SevenEnt_Quest> quests = new ArrayList<>();
        // One finished quest is written straight into the quest file before start. commit() writes
        // synchronously, so the app reads it on launch.
        quests.add(new SevenEnt_Quest("open_big_box", "main_quest", "OPEN 10 BIG BOXES", true, false, "icon_resource_token", "350", "tokens", 350, "", false, "ic_bigbox", true, 10, 10));
        context.getSharedPreferences("v5_box_simulator_quest", Context.MODE_PRIVATE).edit()
                .putString("v5_box_simulator_items_quest", new Gson().toJson(quests)).commit();
        MainActivity activity = start();
        click(activity, R.id.fg_home_btn_quest);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_brawl_pass_linear_quest).getVisibility());

        RecyclerView list = activity.findViewById(R.id.fg_brawl_pass_recycler_quest);
        // Position 0 is the seeded quest. findViewHolderForAdapterPosition returns null if that
        // row is not laid out, which fails the test here.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fg_quest_btn_claim).performClick();
        idle();
        // The claimed tokens lift the pass above level 0.
        assertTrue(saved().getLevelBrawlPass() > 0);
        // The finished quest is gone; only new ones, not finished, may follow it.
        for (JsonElement quest : savedList("v5_box_simulator_quest", "v5_box_simulator_items_quest")) {
            // Every remaining quest must be unfinished; an empty list also passes.
            assertFalse(quest.getAsJsonObject().get("statusComplete").getAsBoolean());
        }
    }

    @Test
    public void winStreakClaimsAReachedTierOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.fg_home_wins_streak_bg);

        // Tier 1 is reached at the start: its free reward is a starr drop. Tier 2 gives 1000 gold.
        tapReward(activity, R.id.fg_win_streak_linear_track, 0, 1);
        // Tier 1's starr drop opens a box, so the claim is checked through the box screen and the
        // saved flag.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        JsonArray tiers = savedList("v5_box_simulator_win_streak", "v5_box_simulator_items_win_streak");
        assertTrue(tiers.get(0).getAsJsonObject().get("statusUnlockOpenFree").getAsBoolean());

        collectRewards(activity);
        // Gold is read after collecting, so the starr drop's payout is left out of the check.
        int gold = saved().getGoldProfile();
        tapReward(activity, R.id.fg_win_streak_linear_track, 0, 1);
        tapReward(activity, R.id.fg_win_streak_linear_track, 1, 1);
        // Neither tap opened a box: tier 1 is already claimed and tier 2 is not reached.
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(gold, saved().getGoldProfile());
        tiers = savedList("v5_box_simulator_win_streak", "v5_box_simulator_items_win_streak");
        assertFalse(tiers.get(1).getAsJsonObject().get("statusUnlockOpenFree").getAsBoolean());
    }

    @Test
    public void trophyRoadBattleCardEventUnlocksTheWinStreak() {
        savedPlayer(0, 0);
        // 1000 trophies reach the event row's threshold.
        saved().setTrophyNow(1000);
        MainActivity activity = start();
        click(activity, R.id.btnActiveTrophyRoad);

        // Row 24 is the event row at 1000 trophies; it opens no box.
        clickRow(activity, R.id.fg_trophy_road_recycler, 24);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentTrophyRoad).getVisibility());
        // The event only sets the win streak flag in profile_eight's first entry.
        assertTrue(savedList("v5_box_simulator_profile_eight", "v5_box_simulator_items_profile_eight").get(0).getAsJsonObject().get("verfUnlockWinStreak").getAsBoolean());
    }
}
