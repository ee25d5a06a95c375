package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

public class LikesGameTest extends OnlineTestBase {

    private static final String CARD = "&card_mode=mode_fame&card_title=TID_D&card_img_frist=null&card_img_second=null"
            + "&card_img_pin=null&card_bg=null&card_img_top=null&card_img_mastery=null&selected_img_brawer=null";

    @Test
    public void theGuessesAreSentAndTheCardsLikesChange() throws Exception {
        twoCardsAndTheGameOpen();
        MainActivity activity = start();
        // Home's events picker selects the likes game; Home's play opens the lobby, whose countdown opens Battle.
        click(activity, R.id.btn_active_events);
        activity.findViewById(R.id.fg_events_linear_events).findViewWithTag("adivinate_game").performClick();
        idle();
        click(activity, R.id.btnPlayBattle);
        idleFor(3);
        // Both cards have no likes and no dislikes yet: "likes" is the right guess for each.
        for (int card = 0; card < 2; card++) {
            waitFor(() -> activity.findViewById(R.id.fg_battle_btn_likes) != null
                    && activity.findViewById(R.id.fg_battle_btn_likes).isShown()
                    && activity.findViewById(R.id.fg_battle_btn_likes).isEnabled());
            click(activity, R.id.fg_battle_btn_likes);
            idleFor(3);
        }
        waitFor(() -> likes(1) == 1 && likes(2) == 1);
    }

    /** Leaving the app while a guess is revealed closes Battle; its pending reveal steps then do nothing. */
    @Test
    public void leavingTheAppDuringARevealDoesNotCrash() throws Exception {
        twoCardsAndTheGameOpen();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        playEvent(activity, "adivinate_game");
        waitFor(() -> activity.findViewById(R.id.fg_battle_btn_likes) != null
                && activity.findViewById(R.id.fg_battle_btn_likes).isShown());
        click(activity, R.id.fg_battle_btn_likes);
        controller.pause();
        idleFor(3);
        controller.resume();
        idle();
        assertTrue(activity.findViewById(R.id.FragmentHome).isShown());
    }

    /** Two other players with cards, and a saved player whose trophy road has unlocked the likes game at 5000 trophies. */
    private void twoCardsAndTheGameOpen() throws IOException {
        otherPlayer("name=Ann" + CARD);
        otherPlayer("name=Bob" + CARD);
        savedPlayer(0, 0);
        saved().setTrophyMax(5000);
    }

    private int likes(int player) {
        try {
            return new JSONObject(send("card/get_likes_battle_card.php?id_player=" + player, null)).getInt("likes");
        } catch (IOException | JSONException e) {
            return -1;
        }
    }
}
