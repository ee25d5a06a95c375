/*
 * Drives the battle result screen (section 7) by setting the selected event and win flag on
 * MainActivity and opening the section, then checks what its buttons and panels do. Each test
 * starts from a fresh activity whose first profile-two entry has no coin showers, and it reads
 * views only inside FragmentBattle through the battle helper. The cases cover the video bonus with
 * play again, exit to the box screen, mastery reaching its last step, an unknown event, the battle
 * card pick and a fourth challenge loss.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Before;
import org.junit.Test;

/**
 * Battle result (section 7), reached the way a game ends: the outcome set on MainActivity and the
 * section opened. The likes game (B6) needs the server and is not here.
 */
public class BattleJobsTest extends AppTestBase {

    private MainActivity activity;

    @Before
    public void setUp() {
        savedPlayer(0, 0);
        activity = start();
        // No coin shower running, so the video bonus is offered.
        activity.itemsProfileTwo.get(0).setValueEventCoinsShower(0);
    }

    /**
     * Scopes the lookup to FragmentBattle's subtree, so an id that also occurs in another section
     * is not picked up from there.
     */
    private View battle(int id) {
        return activity.findViewById(R.id.FragmentBattle).findViewById(id);
    }

    private String text(int id) {
        return ((TextView) battle(id)).getText().toString().trim();
    }

    /**
     * Idles after the click so work the click posts has run before the test asserts.
     */
    private void tap(int id) {
        battle(id).performClick();
        idle();
    }

    /** Ends a game of this event the way the games do and shows its result. */
    private void finishGame(String event, boolean won) {
        // Event and outcome are set first so they are in place when section 7 opens and builds the
        // result.
        activity.mainData.setIdSelecEvent(event);
        activity.verificationC = won;
        activity.openAndCloseFragments(7);
        idleFor(2);
    }

    @Test
    public void videoBonusGivesTenCoinShowersAndPlayAgainSpendsOne() {
        finishGame("battle", true);
        assertTrue(battle(R.id.fb_btn_video_bonus).isShown());
        activity.adsLoadingNew = 0;
        tap(R.id.fb_btn_video_bonus);
        // The bonus raises the showers from 0 to 10.
        assertEquals(10, activity.itemsProfileTwo.get(0).getValueEventCoinsShower());

        // Play again reloads the result here, and this one spends a shower and adds the +220.
        tap(R.id.btnPlayAgainBattle);
        idleFor(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        // One shower spent on the replayed game: 10 becomes 9.
        assertEquals(9, activity.itemsProfileTwo.get(0).getValueEventCoinsShower());
        assertEquals(View.VISIBLE, battle(R.id.fb_linear_bonus_star_player).getVisibility());
        assertEquals("+220", text(R.id.fb_txt_bonus_star_p_num));
        assertFalse(battle(R.id.fb_btn_video_bonus).isShown());
    }

    @Test
    public void exitGoesHomeAndOpensTheStarrDropOfTheFirstWin() {
        finishGame("classic_brawl", true);
        tap(R.id.btnExitBattle);
        assertEquals(1, activity.itemsProfileTwo.get(0).getProgressStarrDrop());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
    }

    @Test
    public void aGameThatReachesTheLastMasteryStepShowsMaxAndRankUp() {
        SevenEnt_BrawlersUnlock brawler = activity.mainData.getOneItemBrawlers(activity.idBrawlerFragments);
        // Ten points short of 24800, so one won battle is expected to reach the last step.
        brawler.setMasteryProgress(24790);
        brawler.setMasteryProgressMax(24800);
        finishGame("battle", true);
        assertTrue(battle(R.id.fg_battle_txt_mastery_max).isShown());
        assertTrue(battle(R.id.fb_txt_new_rank_up).isShown());
    }

    @Test
    public void exitOfAnUnknownEventLeavesTheScreenAsItIs() {
        finishGame("no_such_event", true);
        tap(R.id.btnExitBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentHome).getVisibility());
    }

    @Test
    public void battleCardTapDecidesTheResultAndASecondTapIsIgnored() {
        activity.mainData.setIdSelecEvent("battle_card");
        activity.openAndCloseFragments(7);
        idleFor(1);
        RecyclerView cards = (RecyclerView) battle(R.id.recycler_view_game_battle);
        assertEquals(6, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        // The second click on the same card must change nothing; the outcome is random, so the
        // test reads the red background afterwards and derives the expected title and streak from
        // it.
        card.performClick();
        card.performClick();
        idle();
        boolean red = battle(R.id.fg_battle_bg_red).getVisibility() == View.VISIBLE;
        idleFor(2);
        assertEquals(red ? "Defeat" : "Victory", text(R.id.txtPositionBattle));
        // A victory starts the streak at 1; a defeat leaves it at 0.
        assertEquals(red ? 0 : 1, activity.itemsProfileFive.get(0).getWinStreakCurrent());
    }

    @Test
    public void challengeLossAtFourLossesAsksToBuyAttemptsWithoutPlayAgain() {
        // Four stored losses plus this lost game bring the buy-attempts panel in place of play
        // again.
        activity.mainData.setLossChallenge(4);
        finishGame("challenge", false);
        assertEquals(View.VISIBLE, battle(R.id.fb_linear_chall_loss).getVisibility());
        assertEquals(context.getString(R.string.TID_CHALLENGE_OVER_BUY_ATTEMPTS_INFO), text(R.id.fb_txt_chall_title));
        assertEquals(View.GONE, battle(R.id.btnPlayAgainBattle).getVisibility());
    }
}
