/*
 * Plays the hypercharge and classic card games to their end through their own grids. It then
 * checks that Battle's play again deals a fresh game, and that a result lifting a brawler from 349
 * to 350 trophies switches Home's box slot to normal boxes. The hypercharge helpers find the game
 * in the FragmentGameAdivinate container and lose every try on purpose, ending on the Battle
 * screen.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

/** Battle's play again back into the card games, and Home's boxes unlocked by a result past 350 trophies. */
public class BattleRoutesTest extends AppTestBase {

    /**
     * The hypercharge game is hosted in the FragmentGameAdivinate container, so it is found by
     * that id.
     */
    private Seven_GameHyperchargeFragment hypercharge(MainActivity activity) {
        return (Seven_GameHyperchargeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameAdivinate);
    }

    /** Loses the hypercharge game: every try turns over two cards that differ. */
    private void loseHypercharge(MainActivity activity) {
        Seven_GameHyperchargeFragment game = hypercharge(activity);
        ViewGroup grid = activity.findViewById(R.id.fg_game_hypercharge_recycler);
        for (int t = 0; t < Seven_GameHyperchargeFragment.TRIES; t++) {
            // Scans from card 1 to the first card whose image differs from card 0; if cards 1 and
            // 2 match card 0, other ends at 3.
            int other = 1;
            while (game.itemsCards.get(other).getImage().equals(game.itemsCards.get(0).getImage())) {
                other++;
            }
            // Turning card 0 and that card gives a mismatched pair, which spends one try.
            grid.getChildAt(0).performClick();
            grid.getChildAt(other).performClick();
            idleFor(1);
        }
        // Extra idle time lets the finished game hand over to the Battle screen.
        idleFor(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
    }

    @Test
    public void playAgainAfterAHyperchargeGameDealsANewGrid() {
        savedPlayer(0, 0);
        MainActivity activity = playEvent(start(), "hypercharge");
        loseHypercharge(activity);
        click(activity, R.id.btnPlayAgainBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentGameAdivinate).getVisibility());
        // Tries back at TRIES show that a new grid was dealt rather than the finished one reused.
        assertEquals(Seven_GameHyperchargeFragment.TRIES, hypercharge(activity).valueTries);
    }

    @Test
    public void playAgainAfterAClassicGameDealsNewRounds() {
        savedPlayer(0, 0);
        MainActivity activity = playEvent(start(), "classic_brawl");
        ViewGroup rounds = activity.findViewById(R.id.fg_game_classic_recycler_rounds);
        ViewGroup cards = activity.findViewById(R.id.fg_game_classic_recycler_cards);
        // For each round: its play button, then the first card of the card grid.
        for (int i = 0; i < Seven_GameClassicFragment.ROUNDS; i++) {
            rounds.getChildAt(i).findViewById(R.id.it_game_class_btn_play).performClick();
            cards.getChildAt(0).findViewById(R.id.it_game_classic_s).performClick();
            idle();
        }
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        click(activity, R.id.btnPlayAgainBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentGameClassic).getVisibility());
        Seven_GameClassicFragment game = (Seven_GameClassicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameClassic);
        // The first round of the new game is not playing its sound, which marks fresh rounds.
        assertFalse(game.itemsRounds.get(0).isVerfPlayingSound());
    }

    /** Even a lost hypercharge game gives a trophy, which lifts 349 to 350: the box slot then gives normal boxes. */
    @Test
    public void aResultPast350TrophiesUnlocksNormalBoxes() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // No free egg nor stored mega box comes first in the box slot.
        activity.itemsProfileSeven.get(0).setVerfEggFree(false);
        activity.itemsProfileTwo.get(0).setValueBoxes(0);
        activity.mainData.getOneItemBrawlers(activity.mainData.getIdBrawler()).setTrophyNow(349);
        // SaveMain stores the 349 before the game starts, so the result counts up from it.
        activity.mainData.SaveMain();
        playEvent(activity, "hypercharge");
        loseHypercharge(activity);
        click(activity, R.id.btnExitBattle);
        collectRewards(activity);
        // The unlock flag sits in the first profile-eight entry once the rewards are collected.
        assertTrue(activity.itemsProfileEight.get(0).isVerfUnlockBoxesTrophy());
        activity.openAndCloseFragments(0);
        click(activity, R.id.btnMegaBox);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        // Stored boxes are still 0 after the box screen opens.
        assertEquals(0, activity.itemsProfileTwo.get(0).getValueBoxes());
    }
}
