package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
}
