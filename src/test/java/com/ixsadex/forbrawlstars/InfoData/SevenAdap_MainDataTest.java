/*
 * Checks that SevenAdap_MainData keeps the player's data across instances, running under
 * Robolectric with the application context. Each test builds one instance in setUp and compares it
 * with fresh instances from reload(), which read the saved file again. A value reads back after
 * reload() only if it was written to that file. The tests cover the first-run unlock, setters that
 * save at once, the NotSaved setters that wait for SaveMain, and the aument and reduce modes of
 * the amount setters.
 */
package com.ixsadex.forbrawlstars.InfoData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SevenAdap_MainDataTest {

    private Context context;
    private SevenEnt_InfBrawlers uiItems;
    private SevenAdap_MainData mainData;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        uiItems = new SevenEnt_InfBrawlers(context);
        mainData = new SevenAdap_MainData(context, uiItems);
    }

    // A new instance reads the file again, as after a restart.
    private SevenAdap_MainData reload() {
        return new SevenAdap_MainData(context, uiItems);
    }

    @Test
    public void firstRunUnlocksOnlyTheStartingBrawler() {
        // On first run the unlock and lock lists split every item between them: with N items, one
        // is unlocked and N − 1 are locked.
        assertEquals(1, mainData.getItemsBrawlersUnlock().size());
        assertEquals("15999999", mainData.getItemsBrawlersUnlock().get(0).getIdBrawler());
        assertEquals(mainData.getAllItems().size() - 1, mainData.getItemsBrawlersLock().size());
        // The selected brawler id must point at the unlocked item.
        assertTrue(mainData.getOneItemBrawlers(mainData.getIdBrawler()).isStatusUnlock());
    }

    @Test
    public void savedStateSurvivesNewInstance() {
        mainData.setImageUrl("icon_profile_262");
        mainData.setIdSelecEvent("mega_pig");
        SevenEnt_BrawlersUnlock item = mainData.getItemStarrRoad();
        item.setStatusUnlock(true);
        item.setTrophyNow(120);
        // setUpdateBrawler writes the changed item back into the stored data, so reload() sees the
        // unlock and the 120 trophies.
        mainData.setUpdateBrawler(item);

        SevenAdap_MainData loaded = reload();
        assertEquals("icon_profile_262", loaded.getImageUrl());
        assertEquals("mega_pig", loaded.getIdSelectEvent());
        assertEquals(mainData.getAllItems().size(), loaded.getAllItems().size());
        assertTrue(loaded.getOneItemBrawlers(item.getIdBrawler()).isStatusUnlock());
        assertEquals(120, loaded.getOneItemBrawlers(item.getIdBrawler()).getTrophyNow());
    }

    @Test
    public void notSavedSetterIsWrittenOnlyBySaveMain() {
        mainData.setGoldProfileNotSaved(80, "aument");
        mainData.setLevelBrawlPassNoSaved(3);
        assertEquals(80, mainData.getGoldProfile());
        // The NotSaved setters change memory only: this instance shows 80, while a reload still
        // reads 0.
        assertEquals(0, reload().getGoldProfile());
        assertEquals(0, reload().getLevelBrawlPass());

        mainData.SaveMain();
        assertEquals(80, reload().getGoldProfile());
        assertEquals(3, reload().getLevelBrawlPass());
    }

    @Test
    public void aumentAndReduceChangeTheSavedAmount() {
        mainData.setGemsProfile(150, "aument");
        assertEquals(150, reload().getGemsProfile());
        // Starting from the saved 0, aument 150 gives 150, and reduce 100 then gives 150 − 100 =
        // 50.
        mainData.setGemsProfile(100, "reduce");
        assertEquals(50, reload().getGemsProfile());
    }
}
