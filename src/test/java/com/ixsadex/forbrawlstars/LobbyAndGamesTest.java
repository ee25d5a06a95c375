package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The lobby's battle card and the menu's games list. */
public class LobbyAndGamesTest extends AppTestBase {

    /** The pin chosen in the card editor shows on the lobby's card of the same brawler. */
    @Test
    public void cardPartChosenInTheEditorShowsInTheLobby() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btnActiveFragmentProfile);
        idleFor(1);
        click(activity, R.id.fg_pf_btn_battle_card);
        // The third tab is the pin; a new player owns the default one.
        clickRow(activity, R.id.fg_battle_card_recycler_parts, 2);
        clickRow(activity, R.id.fg_battle_card_recycler_items, 0);
        click(activity, R.id.fg_battle_card_btn_close);
        click(activity, R.id.btnCloseFragmentProfile);
        click(activity, R.id.btnPlayBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattleCard).getVisibility());
        ImageView pin = activity.findViewById(R.id.FragmentBattleCard).findViewById(R.id.bg_bcard_img_pin);
        assertEquals(R.drawable.pin_default_2, shadowOf(pin.getDrawable()).getCreatedFromResId());
    }

    /** A game tapped in the menu's Games list becomes the selected event, and its lobby starts it. */
    @Test
    public void gameTappedInGamesIsSelectedAndPlayedThroughTheLobby() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btnConfig);
        clickRow(activity, R.id.recycler_view_menu_right, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentGames).getVisibility());
        clickRow(activity, R.id.fg_games_recycler, 0, R.id.it_pw_btn_click);
        assertEquals("hypercharge", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattleCard).getVisibility());
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentGameAdivinate).getVisibility());
    }
}
