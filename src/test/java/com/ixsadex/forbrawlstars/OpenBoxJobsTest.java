package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class OpenBoxJobsTest extends ShopTestBase {

    @Test
    public void tapsOnAStarrDropRollItsUpgradesAndCollectIt() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int legendary = activity.itemsProfileTwo.get(0).getPbLegendary();
        // A legendary drop (rarity 5) has nothing to upgrade: let 12 h pass until the shop's drop is lower.
        while (shop.itemsShopMain.get(card(shop, "buy_offers_two", "starr_drop", null)).getImgFrist().equals("5")) {
            nextShop(activity);
        }
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "starr_drop", null), R.id.it_shop_main_btn_one);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        collect(activity, R.id.FragmentShop);
        // Each tap on a drop rolls for an upgrade and makes the next roll likelier.
        assertTrue(activity.itemsProfileTwo.get(0).getPbLegendary() != legendary);
    }

    /** One rub across the egg: finger down, a drag, finger up. */
    private void rub(View egg) {
        egg.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        egg.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 150, 0));
        egg.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 200, 150, 0));
        idleFor(1);
    }

    @Test
    public void rubbingEggsBreaksThemIntoRewards() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int eggs = activity.itemsProfileSeven.get(0).getEggsOpening();
        int eggsPig = activity.itemsProfileEight.get(0).getEggsOpenNow();
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "egg", "video"), R.id.it_shop_main_btn_one);
        View egg = activity.findViewById(R.id.fg_op_linear_egg);
        View burst = activity.findViewById(R.id.fg_op_bg_egg_explosion);
        int rubs = 0;
        for (int i = 0; i < 600 && activity.findViewById(R.id.FragmentShop).getVisibility() != View.VISIBLE; i++) {
            // An egg is rubbed until it bursts; a tap then goes on.
            if (egg.isShown() && !burst.isShown()) {
                rub(egg);
                rubs++;
            } else {
                activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
                idleFor(3);
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentShop).getVisibility());
        // Twelve eggs, each broken by at least four rubs.
        assertTrue(rubs >= 48);
        assertEquals(eggs + 12, activity.itemsProfileSeven.get(0).getEggsOpening());
        // Mega Pig's egg tiers count them too, from the saved profile after a restart.
        activity.LoadItemsProfileEight();
        assertEquals(eggsPig + 12, activity.itemsProfileEight.get(0).getEggsOpenNow());
    }

    @Test
    public void aNewSkinCanBeEquippedAtOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int position = card(shop, "buy_skin_special", "skin", "video");
        String skin = shop.itemsShopMain.get(position).getImgFrist();
        String idBrawler = skin(activity, skin).getIdBrawler();
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        View equip = activity.findViewById(R.id.fg_op_btn_skin_equip_now);
        for (int i = 0; i < 30 && !equip.isShown(); i++) {
            activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            idleFor(3);
        }
        click(activity, R.id.fg_op_btn_skin_equip_now);
        collect(activity, R.id.FragmentShop);
        assertEquals(skin, saved().getOneItemBrawlers(idBrawler).getImageBrawler());
    }

    @Test
    public void aGalacticStarrDropDoublesWithEachCaughtStar() {
        savedPlayer(0, 1000);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        // The galactic drop is in half the shops: let 12 h pass until one has it.
        for (int i = 0; i < 30 && card(shop, "buy_offers_two", "starr_drop_special", null) < 0; i++) {
            nextShop(activity);
        }
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "starr_drop_special", null), R.id.it_shop_main_btn_one);
        assertEquals(1000 - 799, saved().getGemsProfile());

        ViewGroup screen = activity.findViewById(R.id.LinearOpenBoxAllbtn);
        // Three stars are caught while they fly; each leaves once it has crossed the screen.
        int[] caught = {0};
        screen.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View star) {
                if (caught[0]++ < 3) {
                    star.post(star::performClick);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View star) {
            }
        });
        for (int i = 0; i < 10 && screen.isEnabled(); i++) {
            screen.performClick();
            idleFor(3);
        }
        // The button to collect shows after the stars, and until it is tapped the screen takes no
        // taps.
        idleFor(4);
        assertTrue(activity.findViewById(R.id.fg_op_btn_get_rewards).isShown());
        assertTrue(!screen.isEnabled());
        assertEquals("5", ((TextView) activity.findViewById(R.id.fg_op_txt_double_sd)).getText().toString());
        click(activity, R.id.fg_op_btn_get_rewards);
        assertTrue(screen.isEnabled());
        // Once tapped it leaves, so the drops it handed on can't be asked for a second time.
        assertFalse(activity.findViewById(R.id.fg_op_btn_get_rewards).isShown());
        collect(activity, R.id.FragmentShop);
    }

    @Test
    public void creditsPastTheLastStarrRoadStepRaiseFameAndShowTheBattleCard() {
        savedPlayer(0, 0);
        saved().setVerfEndStarrRoad(true);
        MainActivity activity = start();
        // One credit short of the first fame level.
        activity.mainData.setCredits(activity.mainMethods.getMaxLevelFame(0) - 1, "aument");
        Seven_ShopFragment shop = openShopForVideos(activity);
        // Credits are in some shops: let 12 h pass until one has them.
        int position = card(shop, "buy_offers_two", "credits", "video");
        for (int i = 0; i < 60 && position < 0; i++) {
            nextShop(activity);
            position = card(shop, "buy_offers_two", "credits", "video");
        }
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        boolean fame = false, battleCard = false;
        for (int i = 0; i < 40 && !activity.findViewById(R.id.FragmentShop).isShown(); i++) {
            if (activity.findViewById(R.id.fg_op_btn_level_fame).isShown()) {
                fame = true;
                activity.findViewById(R.id.fg_op_btn_level_fame).performClick();
            } else if (activity.findViewById(R.id.fg_op_btn_bc_continue).isShown()) {
                battleCard = true;
                activity.findViewById(R.id.fg_op_btn_bc_continue).performClick();
            } else {
                activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            }
            idleFor(3);
        }
        assertTrue(fame && battleCard);
        assertEquals(1, activity.itemsProfileTwo.get(0).getLevelFame());
    }
}
