package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

/** The play screens: the lobby, the event picker, challenge, power league and the two card games. */
public class PlayScreensTest extends AppTestBase {

    /** Home's play button opens the lobby, whose countdown starts the battle; its result gives trophies. */
    @Test
    public void playFromHomeGivesTrophiesOnTheResultScreen() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        String idBrawler = saved().getIdBrawler();
        click(activity, R.id.btnPlayBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattleCard).getVisibility());
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertTrue(saved().getOneItemBrawlers(idBrawler).getTrophyNow() > 0);
    }

    /** An event the trophy road has not unlocked stays unchosen; an open one is chosen and shows on Home. */
    @Test
    public void chosenEventShowsOnHome() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btn_active_events);
        View list = activity.findViewById(R.id.fg_events_linear_events);
        list.findViewWithTag("ranked_game").performClick();
        idle();
        assertEquals("battle", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentEvents).getVisibility());
        list.findViewWithTag("hypercharge").performClick();
        idle();
        assertEquals("hypercharge", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(activity.getString(R.string.TID_ITEM_NAME_OVERCHARGE), ((TextView) activity.findViewById(R.id.txt_event_title)).getText().toString());
    }
}
