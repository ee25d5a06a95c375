package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // The host plays the app's sounds as silent clips long enough not to end during a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // A saved player: a name (so no new profile is asked for), 250 gold and 40 gems.
        Context context = RuntimeEnvironment.getApplication();
        SevenAdap_MainData mainData = new SevenAdap_MainData(context, new SevenEnt_InfBrawlers(context));
        mainData.setGoldProfile(250, "aument");
        mainData.setGemsProfile(40, "aument");
        SharedPreferences prefs = context.getSharedPreferences("v5_box_simulator_main", Context.MODE_PRIVATE);
        JsonObject data = JsonParser.parseString(prefs.getString("v5_box_simulator_items_main", "{}")).getAsJsonObject();
        data.addProperty("name", "Player");
        prefs.edit().putString("v5_box_simulator_items_main", data.toString()).commit();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());

        // Each tap shows the next reward; the last one closes the box and goes back Home.
        for (int i = 0; i < 20 && activity.findViewById(R.id.FragmentHome).getVisibility() != View.VISIBLE; i++) {
            activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        // The green box gives 1 to 3 gold and 1 or 2 power points.
        Context context = RuntimeEnvironment.getApplication();
        SevenAdap_MainData saved = new SevenAdap_MainData(context, new SevenEnt_InfBrawlers(context));
        assertTrue(saved.getGoldProfile() >= 251 && saved.getGoldProfile() <= 253);
        assertTrue(saved.getPowerPointsProfile() >= 1 && saved.getPowerPointsProfile() <= 2);
    }
}
