package com.ixsadex.forbrawlstars;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;

public class LikesGameTest extends OnlineTestBase {

    private static final String CARD = "&card_mode=mode_fame&card_title=TID_D&card_img_frist=null&card_img_second=null"
            + "&card_img_pin=null&card_bg=null&card_img_top=null&card_img_mastery=null&selected_img_brawer=null";

    @Test
    public void theGuessesAreSentAndTheCardsLikesChange() throws Exception {
        otherPlayer("name=Ann" + CARD);
        otherPlayer("name=Bob" + CARD);
        savedPlayer(0, 0);
        // The trophy road unlocks the likes game at 5000 trophies.
        saved().setTrophyMax(5000);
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

    private int likes(int player) {
        try {
            return new JSONObject(send("card/get_likes_battle_card.php?id_player=" + player, null)).getInt("likes");
        } catch (IOException | JSONException e) {
            return -1;
        }
    }
}
