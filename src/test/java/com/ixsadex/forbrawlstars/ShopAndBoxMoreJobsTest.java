/*
 * Follows longer shop flows to their end: buying the event skin bundle with gems and walking
 * through its reveal, finishing the hypercharge bundle, a ranked game that levels up, and the
 * special-offer chain's mix of free, video and gem cards. Most tests find a card with card, press
 * one of its buttons with tap, and step through the reveal with collect until the shop shows
 * again. nextShop then zeroes the shop's reset time and reopens it, so the list is rebuilt. After
 * that, card returning -1 shows that a one-off offer did not come back.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

public class ShopAndBoxMoreJobsTest extends ShopTestBase {

    /** Taps the reveal screen until this view of it shows. */
    private View revealUntil(MainActivity activity, int id) {
        View view = activity.findViewById(R.id.FragmentOpenBox).findViewById(id);
        // The loop stops after 30 taps, idling between taps. A reveal that never reaches the
        // wanted view then fails at the assert below instead of looping forever.
        for (int i = 0; i < 30 && !view.isShown(); i++) {
            activity.findViewById(R.id.LinearOpenBoxAllbtn).performClick();
            idleFor(3);
        }
        assertTrue(view.isShown());
        return view;
    }

    @Test
    public void eventSkinBundlePaidInGemsIsChargedGoesForGoodAndItsSkinCanWait() {
        // The bundle sells for 299 gems, so 300 gems leaves exactly 1 after the purchase.
        savedPlayer(0, 300);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        // The card is looked up again each time it is used, because buying it removes it and
        // shifts the positions. Its first image names the skin it gives.
        String skin = shop.itemsShopMain.get(card(shop, "buy_skin_special", "skin", "gems")).getImgFrist();
        // The skin's brawler is unlocked, so the skin can be equipped.
        SevenEnt_BrawlersUnlock brawler = activity.mainData.getOneItemBrawlers(skin(activity, skin).getIdBrawler());
        brawler.setStatusUnlock(true);
        activity.mainData.setUpdateBrawler(brawler);
        // This is the brawler's image before the purchase. Comparing it after the reveal shows
        // that Continue did not equip the skin.
        String image = brawler.getImageBrawler();
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_skin_special", "skin", "gems"), R.id.it_shop_main_btn_one);
        assertEquals(1, saved().getGemsProfile());
        // card returns -1 when no main card matches, so the bought bundle is gone from the current
        // list.
        assertEquals(-1, card(shop, "buy_skin_special", "skin", "gems"));

        // Continue goes on to the bundle's icon and pin without equipping the skin.
        revealUntil(activity, R.id.fg_op_btn_skin_continue).performClick();
        idleFor(3);
        assertFalse(activity.findViewById(R.id.fg_op_btn_skin_continue).isShown());
        collect(activity, R.id.FragmentShop);
        assertTrue(skin(activity, skin).isStatusUnlock());
        assertEquals(image, saved().getOneItemBrawlers(brawler.getIdBrawler()).getImageBrawler());
        // The bundle stays gone even in the shop rebuilt after the 12 h reset, so the purchase
        // counts for good.
        nextShop(activity);
        assertEquals(-1, card(shop, "buy_skin_special", "skin", "gems"));
    }

    @Test
    public void hyperchargeBundleLeavesAfterItsLastStep() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // The bundle's progress starts at 6 here instead of the fresh value, so the single video
        // claim below is its last step. A claim from the fresh value only moves it to 2.
        activity.itemsProfileThre.get(0).setValueShopOffectSeasonHyper(6);
        Seven_ShopFragment shop = openShopForVideos(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_hyperchargue", null, null), R.id.it_shop_main_btn_one);
        collect(activity, R.id.FragmentShop);
        assertEquals(-1, card(shop, "buy_hyperchargue", null, null));
        nextShop(activity);
        assertEquals(-1, card(shop, "buy_hyperchargue", null, null));
    }

    @Test
    public void theRankedLevelUpGoesOnToItsRewardsWhenTapped() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Ten points short of level 2: even a lost game promotes.
        activity.itemsProfileSix.get(0).setCurrentProgressRanked(240);
        click(activity, R.id.fg_home_btn_ranked);
        View ranked = activity.findViewById(R.id.FragmentRanked);
        // The game is left alone until its sprites have cost every life.
        ShadowChoreographer.setPaused(true);
        ranked.findViewById(R.id.fg_ranked_btn_play).performClick();
        // The main looper advances in 100 ms steps, up to 1200 steps (120 s), with frames paused,
        // until the battle card's continue button shows.
        for (int i = 0; i < 1200 && !ranked.findViewById(R.id.fg_op_btn_bc_continue).isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Frames are resumed before the tap, so the screens after the game get frame callbacks
        // again.
        ShadowChoreographer.setPaused(false);
        ranked.findViewById(R.id.fg_op_btn_bc_continue).performClick();
        idleFor(2);
        assertEquals(2, activity.itemsProfileSix.get(0).getCurrentLevelRanked());

        // Level 2 also gives a battle card, shown next.
        click(activity, R.id.fg_op_bg_ranked_level_up);
        // Tapping the level-up screen hides it and brings up the battle card in the box-opening
        // screen.
        assertFalse(activity.findViewById(R.id.fg_op_bg_ranked_level_up).isShown());
        assertTrue(activity.findViewById(R.id.FragmentOpenBox).findViewById(R.id.fg_op_btn_bc_continue).isShown());
    }

    /** Taps a card of the special-offer chain and collects what it gives. */
    private void claim(MainActivity activity, int position, int buttonId) {
        tap(activity, R.id.recycler_view_special_offert, position, buttonId);
        collect(activity, R.id.FragmentShop);
    }

    @Test
    public void specialOfferChainSellsItsGemCardsAndGivesItsVideoCards() {
        // 7 × 79 − 1 = 552 gems. Six 79-gem cards cost 474, which leaves 78, one short of a
        // seventh card.
        savedPlayer(0, 7 * 79 - 1);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_special_offer", "special_offert", null), R.id.it_shop_main_btn_one);
        // Card 0 is free kash. Claiming it unlocks card 1, as each claim in the chain unlocks the
        // next card.
        claim(activity, 0, R.id.it_shop_linear_offer_two);
        // Card 1: a skin bundle for a video.
        String skin = shop.itemsShopSpecialOffert.get(1).getImgFrist();
        claim(activity, 1, R.id.fg_shop_btn_new_skin);
        assertTrue(skin(activity, skin).isStatusUnlock());
        assertTrue(shop.itemsShopSpecialOffert.get(1).isStatusOpen());
        claim(activity, 2, R.id.it_shop_linear_offer_two);

        // Cards 3 to 9 sell 2500 kash for 79 gems each; the gems last for six.
        for (int position = 3; position < 9; position++) {
            // Positions 3 to 8 are the six cards the gems pay for. Card 9 is tried on its own
            // below.
            claim(activity, position, R.id.it_shop_linear_offer_two);
        }
        assertEquals(78, saved().getGemsProfile());
        // Eight lots of 2500 kash: one from card 0, one from card 2 and six bought ones. Card 1
        // gave a skin, not kash.
        assertEquals(8 * 2500, activity.itemsProfileNine.get(0).getValue_kash());
        tap(activity, R.id.recycler_view_special_offert, 9, R.id.it_shop_linear_offer_two);
        assertEquals(activity.getString(R.string.shopErrorFatalGems), message(activity));
        // A refused purchase leaves card 9 unopened and the gem count unchanged.
        assertFalse(shop.itemsShopSpecialOffert.get(9).isStatusOpen());
        assertEquals(78, saved().getGemsProfile());

        // One more gem makes 79, exactly card 9's price, so the retry goes through.
        activity.mainData.setGemsProfile(1, "aument");
        claim(activity, 9, R.id.it_shop_linear_offer_two);
        // Card 10: 10000 kash for a video.
        claim(activity, 10, R.id.it_shop_linear_offer_two);
        // 9 × 2500 + 10000 = 32500: card 9 adds a ninth lot of 2500, and card 10 adds the 10000.
        assertEquals(9 * 2500 + 10000, activity.itemsProfileNine.get(0).getValue_kash());
        // Claiming card 10 unlocks card 11, the next card in the chain.
        assertTrue(shop.itemsShopSpecialOffert.get(11).isStatusUnlock());
    }

    @Test
    public void specialOfferChainCardLeavesAfterItsLastCard() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_special_offer", "special_offert", null), R.id.it_shop_main_btn_one);
        // All but the last card are already opened.
        int last = shop.itemsShopSpecialOffert.size() - 1;
        for (int i = 0; i < last; i++) {
            shop.itemsShopSpecialOffert.get(i).setStatusOpen(true);
        }
        // The earlier cards are opened and the last one unlocked directly, so a single claim
        // finishes the chain.
        shop.itemsShopSpecialOffert.get(last).setStatusUnlock(true);
        claim(activity, last, R.id.it_shop_linear_offer_two);
        assertTrue(shop.itemsShopSpecialOffert.get(last).isStatusOpen());
        // This close only leaves the chain list for the main list. The close inside nextShop then
        // leaves the shop before it is reopened with its reset time zeroed.
        click(activity, R.id.btnCloseShop);
        nextShop(activity);
        assertEquals(-1, card(shop, "buy_special_offer", "special_offert", null));
    }
}
