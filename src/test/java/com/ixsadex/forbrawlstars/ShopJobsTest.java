/*
 * Checks single shop actions one at a time: tab scrolling and highlighting, swapping gold and gems
 * through a confirm dialog, the shortfall messages, video rewards that either stay on their card
 * or leave, the special-offer and brawler-offer chains, and the close button. Each test sets the
 * player's starting gold and gems, opens the shop, finds a card by its kind, reward and cost with
 * card, and presses one of its buttons with tap. Where a reward is shown, collect steps through
 * the reveal until the shop is visible again, and balances are then read back from saved data.
 * Tests that claim video rewards open the shop through openShopForVideos, which first zeroes the
 * ads' loading time.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShopJobsTest extends ShopTestBase {

    /**
     * Gold-for-gems and gems-for-gold swaps ask first in a dialog. This presses confirm on the
     * latest dialog and idles, so the purchase and its reveal can start.
     */
    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmShop).performClick();
        idle();
    }

    @Test
    public void tabsScrollToTheirCardsAndLightOne() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        click(activity, R.id.fg_shop_txt_resources_bt);
        RecyclerView list = activity.findViewById(R.id.recycler_view_shop_main);
        // A bound view holder at that position shows that the resources tab scrolled the
        // gems-and-gold card into view.
        assertNotNull(list.findViewHolderForAdapterPosition(card(shop, "buy_gems_and_gold", null, null)));
        int lit = activity.getColor(R.color.color_mastery_title);
        assertEquals(lit, ((TextView) activity.findViewById(R.id.fg_shop_txt_resources_bt)).getCurrentTextColor());
        // Only the chosen tab takes the highlight color. The offers tab's text keeps another
        // color.
        assertTrue(lit != ((TextView) activity.findViewById(R.id.fg_shop_txt_offer_bottom)).getCurrentTextColor());

        // The offers tab is tapped through its _sh view, but the color is read from the plain
        // offers text view, which is the one that lights up.
        click(activity, R.id.fg_shop_txt_offer_bottom_sh);
        // A bound holder at position 0 shows that the offers tab scrolled back to the top.
        assertNotNull(list.findViewHolderForAdapterPosition(0));
        assertEquals(lit, ((TextView) activity.findViewById(R.id.fg_shop_txt_offer_bottom)).getCurrentTextColor());
    }

    @Test
    public void gemsForGoldAndGoldForGems() {
        savedPlayer(20000, 150);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        // The first gems card sells 300 gems for 16000 gold with its second button.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_gems_and_gold", "gems", null), R.id.it_shop_main_btn_two);
        confirm();
        collect(activity, R.id.FragmentShop);
        // The first coins card sells 1200 gold for 100 gems with its second button.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_gems_and_gold", "coins", null), R.id.it_shop_main_btn_two);
        confirm();
        collect(activity, R.id.FragmentShop);
        // 20000 − 16000 + 1200 = 5200 gold and 150 + 300 − 100 = 350 gems. The gold label must
        // also read 5200, so the screen is refreshed as well as the stored value.
        assertEquals(20000 - 16000 + 1200, saved().getGoldProfile());
        assertEquals(150 + 300 - 100, saved().getGemsProfile());
        assertEquals("5200", ((TextView) activity.findViewById(R.id.goldProfile)).getText().toString());
    }

    @Test
    public void notEnoughGoldOrGemsShowsItsMessageAndKeepsTheMoney() {
        // 300 gold and 50 gems fall short of every price tried below: 100 gems, 16000 gold, 80
        // gems, 350 gold and 299 gems.
        savedPlayer(300, 50);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        String gold = activity.getString(R.string.shopErrorFatalGols);
        String gems = activity.getString(R.string.shopErrorFatalGems);

        // Each shortfall follows one of the other kind, so each message is seen to change.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_gems_and_gold", "coins", null), R.id.it_shop_main_btn_two);
        confirm();
        // A coins card is paid in gems, so its shortfall shows the gems message.
        assertEquals(gems, message(activity));
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_gems_and_gold", "gems", null), R.id.it_shop_main_btn_two);
        confirm();
        assertEquals(gold, message(activity));
        // Single offers: the omega box costs 80 gems, the big box 350 gold.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "omega_box", "gems"), R.id.it_shop_main_btn_one);
        assertEquals(gems, message(activity));
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "big_box", "coins"), R.id.it_shop_main_btn_one);
        assertEquals(gold, message(activity));
        // The event skin bundle sold for 299 gems.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_skin_special", "skin", "gems"), R.id.it_shop_main_btn_one);
        assertEquals(gems, message(activity));
        // None of the refused attempts changes either balance.
        assertEquals(300, saved().getGoldProfile());
        assertEquals(50, saved().getGemsProfile());
    }

    @Test
    public void freeResourcesByVideoStayOnTheCard() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        // The size is taken before the claim, to show afterwards whether the card left the list.
        int size = shop.itemsShopMain.size();
        // The first gems card gives 100 gems for a video with its first button.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_gems_and_gold", "gems", null), R.id.it_shop_main_btn_one);
        collect(activity, R.id.FragmentShop);
        assertEquals(100, saved().getGemsProfile());
        // The list keeps its size, so this card stays after a video claim and can be claimed
        // again.
        assertEquals(size, shop.itemsShopMain.size());
    }

    @Test
    public void pairedOfferByVideoGivesBothAndGoes() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int size = shop.itemsShopMain.size();
        int position = card(shop, "buy_offers", "gems", null);
        // The reward is read from the card itself, so the check holds whatever amount the paired
        // offer carries.
        int gems = shop.itemsShopMain.get(position).getValueFrist();
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        collect(activity, R.id.FragmentShop);
        assertEquals(gems, saved().getGemsProfile());
        // One card fewer: the paired offer leaves the list once it is claimed.
        assertEquals(size - 1, shop.itemsShopMain.size());
    }

    @Test
    public void singleOfferPaidInGoldIsChargedAndGoes() {
        savedPlayer(500, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        int size = shop.itemsShopMain.size();
        // The big box costs 350 gold, so 500 leaves 150.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_offers_two", "big_box", "coins"), R.id.it_shop_main_btn_one);
        // The charge and the card's removal can already be seen before the reveal. collect comes
        // last only to return to the shop.
        assertEquals(150, saved().getGoldProfile());
        assertEquals(size - 1, shop.itemsShopMain.size());
        assertEquals(-1, card(shop, "buy_offers_two", "big_box", "coins"));
        collect(activity, R.id.FragmentShop);
    }

    @Test
    public void eventSkinBundleByVideoUnlocksTheSkinAndRefillsTheCard() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int position = card(shop, "buy_skin_special", "skin", "video");
        String skin = shop.itemsShopMain.get(position).getImgFrist();
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        collect(activity, R.id.FragmentShop);
        // The card at the same position now names another skin, so the bundle was refilled in
        // place rather than removed.
        assertTrue(!skin.equals(shop.itemsShopMain.get(position).getImgFrist()));
        assertTrue(skin(activity, skin).isStatusUnlock());
    }

    @Test
    public void hyperchargeBundleByVideoMovesToTheNextStep() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int position = card(shop, "buy_hyperchargue", null, null);
        String step = shop.itemsShopMain.get(position).getImgThree();
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        collect(activity, R.id.FragmentShop);
        // A changed third image on the same card shows that the bundle moved on a step, and the
        // stored progress reads 2 after a single claim.
        assertTrue(!step.equals(shop.itemsShopMain.get(position).getImgThree()));
        assertEquals(2, activity.itemsProfileThre.get(0).getValueShopOffectSeasonHyper());
    }

    @Test
    public void specialOfferChainOpensInOrderAndALockedCardIgnoresTaps() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_special_offer", "special_offert", null), R.id.it_shop_main_btn_one);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view_special_offert).getVisibility());
        // The chain's list takes the place of the main list on the same shop screen.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_shop_main).getVisibility());

        // Card 2 is still locked: a tap neither grants nor opens it.
        tap(activity, R.id.recycler_view_special_offert, 2, R.id.it_shop_linear_offer_two);
        // The shop stays visible, so no reveal was opened for the locked card.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentShop).getVisibility());
        assertTrue(!shop.itemsShopSpecialOffert.get(2).isStatusOpen());

        // Card 0 is free kash: it is granted, opened, and card 1 unlocks.
        tap(activity, R.id.recycler_view_special_offert, 0, R.id.it_shop_linear_offer_two);
        collect(activity, R.id.FragmentShop);
        // Claiming card 0 gives the player 2500 kash.
        assertEquals(2500, activity.itemsProfileNine.get(0).getValue_kash());
        assertTrue(shop.itemsShopSpecialOffert.get(0).isStatusOpen());
        assertTrue(shop.itemsShopSpecialOffert.get(1).isStatusUnlock());
        // An opened card ignores taps too.
        tap(activity, R.id.recycler_view_special_offert, 0, R.id.it_shop_linear_offer_two);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentShop).getVisibility());
        // The kash stays at 2500, so the opened card gave nothing a second time.
        assertEquals(2500, activity.itemsProfileNine.get(0).getValue_kash());
    }

    @Test
    public void brawlerOfferChainUnlocksTheBrawlerByVideo() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShopForVideos(activity);
        int position = card(shop, "buy_special_offer", "special_brawler", null);
        // This chain card's getAnother value is used as the brawler id. After the claim, the saved
        // brawler with that id is checked for unlock.
        String idBrawler = shop.itemsShopMain.get(position).getAnother();
        tap(activity, R.id.recycler_view_shop_main, position, R.id.it_shop_main_btn_one);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view_special_offert).getVisibility());

        // The brawler chain's first card is claimed through fg_shop_btn_new_skin, the same button
        // id the skin card uses in the other chain.
        tap(activity, R.id.recycler_view_special_offert, 0, R.id.fg_shop_btn_new_skin);
        collect(activity, R.id.FragmentShop);
        assertTrue(saved().getOneItemBrawlers(idBrawler).isStatusUnlock());
        // The brawler chain's progress is held in itemsShopSpecialOffertBrawler, a list kept apart
        // from itemsShopSpecialOffert.
        assertTrue(shop.itemsShopSpecialOffertBrawler.get(0).isStatusOpen());
        assertTrue(shop.itemsShopSpecialOffertBrawler.get(1).isStatusUnlock());
    }

    @Test
    public void brawlerOfferChainsPinCardShowsThePinAndNoOtherCardsLabels() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_special_offer", "special_brawler", null), R.id.it_shop_main_btn_one);
        assertEquals("pin", shop.itemsShopSpecialOffertBrawler.get(1).getIdRewardFrist());
        RecyclerView list = activity.findViewById(R.id.recycler_view_special_offert);
        // The pin card's holder at position 1 is read straight after opening, without scrolling,
        // so it must already be laid out.
        View pin = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(pin.findViewById(R.id.it_shop_img_offer_1_two_pin).isShown());
        assertTrue(pin.findViewById(R.id.it_sp_lin_special_txt_brawler).isShown());
        // The labels of the skin, player icon, mega box and egg cards stay with those cards.
        for (int label : new int[]{R.id.fg_shop_txt_pin_special_sh, R.id.fg_shop_txt_player_icon_sh, R.id.fg_shop_txt_des_sh,
                R.id.it_shop_sp_txt_titles_x_sh, R.id.it_shop_txt_mega_box_sh, R.id.it_shop_txt_egg_sh}) {
            // Every label listed must be hidden on the pin card, so a view reused from another
            // card type cannot show its label here.
            assertFalse(pin.findViewById(label).isShown());
        }
    }

    @Test
    public void closeGoesFromASpecialListToTheShopAndFromTheShopHome() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_special_offer", "special_offert", null), R.id.it_shop_main_btn_one);
        // The first close only backs out of the chain list.
        click(activity, R.id.btnCloseShop);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view_shop_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_special_offert).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentShop).getVisibility());
        // A second close leaves the shop and returns to Home.
        click(activity, R.id.btnCloseShop);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentShop).getVisibility());
    }
}
