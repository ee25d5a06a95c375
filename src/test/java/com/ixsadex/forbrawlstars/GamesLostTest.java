/*
 * Plays the hypercharge, classic and Mega Pig games to a loss or a refusal and checks the battle
 * screen and the counters that are kept. Each test starts a zero-currency player, enters the game
 * with playEvent, and then drives the game's own views by click. A loss moves the app to the
 * battle screen, where assertDefeat compares the trimmed title with the defeat string.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The hypercharge and classic games lost, the classic game at its limit, and Mega Pig's game without tickets. */
public class GamesLostTest extends AppTestBase {

    private MainActivity activity;

    private MainActivity startPlayer() {
        savedPlayer(0, 0);
        activity = start();
        return activity;
    }

    private String text(int id) {
        // Trimmed so that spacing around the title cannot break the comparison.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private void assertDefeat() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(activity.getString(R.string.TID_BATTLE_END_TITLE_DEFEAT), text(R.id.txtPositionBattle));
    }

    /** Eight unequal pairs use up the tries; Battle shows the defeat. */
    @Test
    public void hyperchargeGameLostAfterEightWrongTries() {
        startPlayer();
        playEvent(activity, "hypercharge");
        Seven_GameHyperchargeFragment game = (Seven_GameHyperchargeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameAdivinate);
        ViewGroup grid = activity.findViewById(R.id.fg_game_hypercharge_recycler);
        // Searches for the first card whose image differs from card 0, so every pair tapped below
        // is a mismatch. This needs such a card to exist, or get runs past the list.
        int other = 1;
        while (game.itemsCards.get(other).getImage().equals(game.itemsCards.get(0).getImage())) other++;
        // One mismatched pair per try, TRIES times, uses up every try.
        for (int i = 0; i < Seven_GameHyperchargeFragment.TRIES; i++) {
            grid.getChildAt(0).performClick();
            grid.getChildAt(other).performClick();
            // Lets the game turn the pair back before the next one is tapped.
            idleFor(1);
        }
        idleFor(3);
        assertDefeat();
        // The loss leaves valueDestroyBoxes at 0.
        assertEquals(0, activity.valueDestroyBoxes);
    }

    /** Wrong league cards for every jingle lose; Battle shows the defeat and the classic limit is kept. */
    @Test
    public void classicGameLostKeepsTheLimit() {
        startPlayer();
        playEvent(activity, "classic_brawl");
        Seven_GameClassicFragment game = (Seven_GameClassicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameClassic);
        ViewGroup rounds = activity.findViewById(R.id.fg_game_classic_recycler_rounds);
        ViewGroup cards = activity.findViewById(R.id.fg_game_classic_recycler_cards);
        for (int i = 0; i < Seven_GameClassicFragment.ROUNDS; i++) {
            rounds.getChildAt(i).findViewById(R.id.it_game_class_btn_play).performClick();
            // Picks card 1 when card 0 is the round's right image, otherwise card 0. The pick is
            // wrong only if cards 0 and 1 differ.
            int wrong = game.itemsCards.get(0).getImg().equals(game.itemsRounds.get(i).getImg_frist()) ? 1 : 0;
            cards.getChildAt(wrong).findViewById(R.id.it_game_classic_s).performClick();
            idle();
        }
        idleFor(3);
        assertDefeat();
        // A loss does not take from the classic limit: it is expected to stay at 60.
        assertEquals(60, activity.itemsProfileEight.get(0).getValueLimitEventClassic());
    }

    /** With the classic limit used up a round's jingle is refused, and a card then picks nothing. */
    @Test
    public void classicGameRefusedAtLimitZero() {
        // startPlayer returns the activity, so the limit can be set to 0 before the game opens.
        startPlayer().itemsProfileEight.get(0).setValueLimitEventClassic(0);
        playEvent(activity, "classic_brawl");
        Seven_GameClassicFragment game = (Seven_GameClassicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameClassic);
        ViewGroup rounds = activity.findViewById(R.id.fg_game_classic_recycler_rounds);
        rounds.getChildAt(0).findViewById(R.id.it_game_class_btn_play).performClick();
        idle();
        // The refusal shows the limit message formatted with 0.
        assertEquals(activity.getString(R.string.events_classic_limit, 0), text(R.id.txtErrorNew));
        ((ViewGroup) activity.findViewById(R.id.fg_game_classic_recycler_cards)).getChildAt(0).findViewById(R.id.it_game_classic_s).performClick();
        idle();
        // Because the jingle was refused, the round is not playing and the card tap changes
        // nothing.
        assertFalse(game.itemsRounds.get(0).isVerfPlayingSound());
    }

    /** Mega Pig's game starts without club tickets too; the count stays at 0. */
    @Test
    public void megaPigGameStartsWithoutTickets() {
        // A player with no club tickets can still start the game, and the count does not go below
        // 0.
        startPlayer().itemsProfileThre.get(0).setClubTicket(0);
        playEvent(activity, "mega_pig");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(0, activity.itemsProfileThre.get(0).getClubTicket());
    }
}
