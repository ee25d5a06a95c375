package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Test;

/** The brawler screens' other jobs: the upgrade quest, an item bought, the unlock refused and shown, mastery's close. */
public class BrawlerMoreJobsTest extends AppTestBase {

    static final String SHELLY = "15999999";

    private MainActivity activity;

    /** Home's brawlers button, then the row of the collection. */
    private void openBrawler(int row) {
        click(activity, R.id.btnFragmentBrawlers);
        clickRow(activity, R.id.fg_brawlers_recycler, row);
    }

    private void assertShown(int id) {
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    /**
     * Two upgrades take Shelly to level 7, which opens the gadget slot, and count on the
     * "upgrade_brawlers" quest; the gadget is bought with coins and the items screen closes itself.
     */
    @Test
    public void upgradesCountOnTheQuestAndAGadgetIsBoughtWithCoins() {
        savedPlayer(1675, 0);
        SevenAdap_MainData mainData = saved();
        SevenEnt_BrawlersUnlock shelly = mainData.getOneItemBrawlers(SHELLY);
        shelly.setPowerLevel(5);
        shelly.setPowerPointsNow(shelly.getPowerPointsMax());
        mainData.setUpdateBrawler(shelly);
        activity = start();
        openBrawler(0);
        click(activity, R.id.fg_state_brawlers_btn_upgrade);
        click(activity, R.id.fg_state_brawlers_btn_upgrade);
        assertEquals(7, saved().getOneItemBrawlers(SHELLY).getPowerLevel());
        // The first call after the start only loads the quests (setProgressQuest), the second counts.
        int progress = -1;
        for (SevenEnt_Quest quest : activity.itemsQuest) {
            if (quest.getId().equals("upgrade_brawlers")) progress = quest.getProgress();
        }
        assertEquals(1, progress);

        // 275 + 400 coins for the upgrades leave the 1000 of a gadget.
        clickRow(activity, R.id.fg_state_brawlers_recycler_items, 0);
        assertShown(R.id.FragmentItems);
        clickRow(activity, R.id.fg_items_recycler_items, 0);
        assertShown(R.id.FragmentOpenBox);
        assertEquals(0, saved().getGoldProfile());
        assertEquals("1_0", saved().getOneItemBrawlers(SHELLY).getGadgetUnlocked());
        collectRewards(activity);
        assertShown(R.id.FragmentItems);
        click(activity, R.id.fg_items_btn_close);
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentItems).getVisibility());
        assertShown(R.id.FragmentStateBrawlers);
    }

    /** Without the gems a locked brawler stays locked; unlocked, it moves up to the owned part of the collection. */
    @Test
    public void anUnlockIsRefusedWithoutGemsAndTheCollectionIsRebuiltAfterIt() {
        savedPlayer(0, 0);
        activity = start();
        openBrawler(2);
        String idBrawler = activity.idBrawlerFragments;
        click(activity, R.id.fg_state_brawlers_btn_unlock);
        assertEquals(activity.getString(R.string.shopErrorFatalGems), ((TextView) activity.findViewById(R.id.txtErrorNew)).getText().toString());
        assertEquals(1, MainActivity.VIEW_ITEM_POSITION);

        activity.mainData.setGemsProfile(1000, "aument");
        click(activity, R.id.fg_state_brawlers_btn_unlock);
        idleFor(1);
        collectRewards(activity);
        click(activity, R.id.fg_state_brawlers_btn_close);
        assertShown(R.id.FragmentBrawler);
        // Two owned brawlers now head the list, then the locked ones.
        assertEquals(2, MainActivity.VIEW_ITEM_POSITION);
        Seven_BrawlersFragment brawlers = (Seven_BrawlersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentBrawler);
        assertTrue(brawlers.itemsBrawlers.get(0).getIdBrawler().equals(idBrawler) || brawlers.itemsBrawlers.get(1).getIdBrawler().equals(idBrawler));
    }

    /** Mastery opened from Home closes to Home; opened from a brawler, it closes to that brawler. */
    @Test
    public void masteryClosesToWhereItWasOpened() {
        savedPlayer(0, 0);
        activity = start();
        click(activity, R.id.fg_home_linear_mastery);
        idleFor(1);
        assertShown(R.id.FragmentRoadBrawler);
        click(activity, R.id.fg_mastery_btn_close);
        assertShown(R.id.FragmentHome);

        openBrawler(0);
        click(activity, R.id.fg_state_brawlers_btn_mastery);
        assertShown(R.id.FragmentRoadBrawler);
        click(activity, R.id.fg_mastery_btn_close);
        assertShown(R.id.FragmentStateBrawlers);
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentRoadBrawler).getVisibility());
    }
}
