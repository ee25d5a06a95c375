package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Before;
import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Before
    public void setUp() {
        // A saved player: a name (so no new profile is asked for), 250 gold and 40 gems.
        savedPlayer(250, 40);
    }

    @Test
    public void startShowsHomeWithSavedGoldAndGems() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentNewOccount).getVisibility());
        assertEquals("250", ((TextView) activity.findViewById(R.id.goldProfile)).getText().toString());
        assertEquals("40", ((TextView) activity.findViewById(R.id.gemsProfile)).getText().toString());
    }

    @Test
    public void freeBoxButtonOpensBoxAndSavesReward() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnNormalBoxOpen).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());

        // Each tap shows the next reward; the last one closes the box and goes back Home.
        for (int i = 0; i < 20 && activity.findViewById(R.id.FragmentHome).getVisibility() != View.VISIBLE; i++) {
            activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            idleFor(3);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        // The green box gives 1 to 3 gold and 1 or 2 power points.
        SevenAdap_MainData saved = saved();
        assertTrue(saved.getGoldProfile() >= 251 && saved.getGoldProfile() <= 253);
        assertTrue(saved.getPowerPointsProfile() >= 1 && saved.getPowerPointsProfile() <= 2);
    }
}
