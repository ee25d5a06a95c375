/*
 * Exercises the brawler screens through their buttons and list rows: opening locked and owned
 * brawlers, upgrading with coins and power points, unlocking with gems, choosing a brawler,
 * equipping a gadget, pin and skin, buying skins, and claiming a mastery step. State is arranged
 * before start() through saved(), savedBrawler, or pin and skin lists written straight into shared
 * preferences. Results are checked both on screen and by reading the saved data back.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import org.junit.Test;

import java.util.ArrayList;
import java.util.function.Consumer;

/** The brawler collection, one brawler, its items, pins, skins and mastery, and the shop's skin card. */
public class BrawlerScreensTest extends AppTestBase {

    /**
     * Brawler ids as they are stored in the saved data.
     */
    static final String SHELLY = "15999999", COLT = "16000001";

    /** Lays the list out from that position and returns its row. */
    private View row(MainActivity activity, int recyclerId, int position) {
        // scrollToPosition alone binds nothing until a layout pass; measuring and laying the list
        // out at 4000 by 40000 pixels makes it bind the row at position, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        RecyclerView recycler = activity.findViewById(recyclerId);
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 4000, 40000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickRow(MainActivity activity, int recyclerId, int position) {
        row(activity, recyclerId, position).performClick();
        idle();
    }

    /** Home's brawlers button, then the row of the collection. */
    private MainActivity openBrawler(int row) {
        // Starts the app itself, so savedBrawler and other saved changes must be made before this
        // call.
        MainActivity activity = start();
        click(activity, R.id.btnFragmentBrawlers);
        clickRow(activity, R.id.fg_brawlers_recycler, row);
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Changes a saved brawler before the app starts. */
    private void savedBrawler(String idBrawler, Consumer<SevenEnt_BrawlersUnlock> change) {
        // Reads the saved brawler, lets the test change it and writes it back with
        // setUpdateBrawler; every test calls this before start(), so the app opens with the
        // change.
        SevenAdap_MainData mainData = saved();
        SevenEnt_BrawlersUnlock brawler = mainData.getOneItemBrawlers(idBrawler);
        change.accept(brawler);
        mainData.setUpdateBrawler(brawler);
    }

    @Test
    public void aLockedBrawlerOpensFromTheCollection() {
        savedPlayer(0, 0);
        // Row 0 is Shelly, the only owned brawler; row 1 heads the locked ones.
        MainActivity activity = start();
        click(activity, R.id.btnFragmentBrawlers);
        // The header row shows its section title and hides the brawler name.
        View header = row(activity, R.id.fg_brawlers_recycler, 1);
        assertTrue(header.findViewById(R.id.it_brawlers_txt_brawlers_sh).isShown());
        assertFalse(header.findViewById(R.id.nameBrawlerItems).isShown());
        assertTrue(row(activity, R.id.fg_brawlers_recycler, 2).findViewById(R.id.it_brawlers_img_unlock).isShown());
        clickRow(activity, R.id.fg_brawlers_recycler, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentStateBrawlers).getVisibility());
        // idBrawlerFragments holds the id of the brawler that the row opened.
        String idBrawler = activity.idBrawlerFragments;
        assertFalse(activity.mainData.getOneItemBrawlers(idBrawler).isStatusUnlock());
        // The shown name is the string resource whose name uiItems gives for this id.
        assertEquals(activity.mainMethods.getStringResourceByName(activity.uiItems.getNameBrawler(idBrawler)), text(activity, R.id.fg_state_brawlers_txt_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_state_brawlers_linear_lock).getVisibility());
    }

    @Test
    public void anUpgradeSpendsCoinsAndPowerPointsAndRaisesTheLevel() {
        savedPlayer(1000, 0);
        // 1440 power points, exactly what the step from level 1 to 2 asks for.
        saved().setPowerPointsProfile(1440, "aument");
        MainActivity activity = openBrawler(0);
        click(activity, R.id.fg_state_brawlers_btn_upgrade);
        SevenAdap_MainData saved = saved();
        // Level 1 to 2 costs 25 coins and 1440 points: 1000 becomes 975 and 1440 becomes 0.
        assertEquals(975, saved.getGoldProfile());
        assertEquals(0, saved.getPowerPointsProfile());
        assertEquals(2, saved.getOneItemBrawlers(SHELLY).getPowerLevel());
        assertEquals("2", text(activity, R.id.fg_state_brawlers_txt_level));
    }

    @Test
    public void anUpgradeIsRefusedWhenPowerPointsOrCoinsFallShort() {
        savedPlayer(1000, 0);
        MainActivity activity = openBrawler(0);
        click(activity, R.id.fg_state_brawlers_btn_upgrade);
        // With 1000 coins but no points, the points check is what refuses.
        assertEquals("Not enough power points!", text(activity, R.id.txtErrorNew));

        activity.mainData.setPowerPointsProfile(1440, "aument");
        // Now 1440 points but 1000 − 990 = 10 coins, under the 25 needed, so the coin check
        // refuses.
        activity.mainData.setGoldProfile(990, "reduce");
        click(activity, R.id.fg_state_brawlers_btn_upgrade);
        assertEquals("Not enough gold!", text(activity, R.id.txtErrorNew));
        SevenAdap_MainData saved = saved();
        // Nothing is spent on a refusal: 10 coins, 1440 points and level 1 stay saved.
        assertEquals(10, saved.getGoldProfile());
        assertEquals(1440, saved.getPowerPointsProfile());
        assertEquals(1, saved.getOneItemBrawlers(SHELLY).getPowerLevel());
    }

    @Test
    public void aLockedBrawlerUnlocksWithGems() {
        savedPlayer(0, 500);
        MainActivity activity = openBrawler(2);
        String idBrawler = activity.idBrawlerFragments;
        // The cost comes from the brawler's rarity as the app prices it, so the check holds for
        // whichever brawler row 2 is.
        int valueGems = activity.mainMethods.getValueCostBrawler(activity.mainData.getOneItemBrawlers(idBrawler).getRarity());
        click(activity, R.id.fg_state_brawlers_btn_unlock);
        idleFor(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        SevenAdap_MainData saved = saved();
        assertTrue(saved.getOneItemBrawlers(idBrawler).isStatusUnlock());
        assertEquals(500 - valueGems, saved.getGemsProfile());
    }

    @Test
    public void aChosenBrawlerShowsOnHome() {
        savedPlayer(0, 0);
        // Colt becomes owned at level 5; that level is what Home shows once he is chosen.
        savedBrawler(COLT, colt -> {
            colt.setStatusUnlock(true);
            colt.setPowerLevel(5);
        });
        // Both owned brawlers have no trophies, so Colt follows Shelly.
        MainActivity activity = openBrawler(1);
        assertEquals(COLT, activity.idBrawlerFragments);
        click(activity, R.id.fg_state_brawlers_btn_select);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(COLT, saved().getIdBrawler());
        assertEquals("5", text(activity, R.id.streingBrawlerNowHome));
    }

    @Test
    public void anOwnedGadgetIsEquipped() {
        savedPlayer(0, 0);
        // Level 7, gadget string "1_0" and the first slot's level flag set: the state a gadget
        // purchase leaves.
        savedBrawler(SHELLY, shelly -> {
            shelly.setPowerLevel(7);
            shelly.setGadgetUnlocked("1_0");
            shelly.getItemsSelected().get(0).setVerfLevel(true);
        });
        MainActivity activity = openBrawler(0);
        clickRow(activity, R.id.fg_state_brawlers_recycler_items, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentItems).getVisibility());
        clickRow(activity, R.id.fg_items_recycler_items, 0);
        // The first slot now carries Shelly's first gadget icon and counts as unlocked.
        assertEquals("icon_gadget_shelly_1", saved().getOneItemBrawlers(SHELLY).getItemsSelected().get(0).getImageIcon());
        assertTrue(saved().getOneItemBrawlers(SHELLY).getItemsSelected().get(0).isStatusUnlock());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearItemsNewHome).getVisibility());
    }

    @Test
    public void anOwnedPinIsChosen() {
        savedPlayer(0, 0);
        // The full pin list, with pin_shelly_gg unlocked, is written under the app's key; commit()
        // writes synchronously, so it is stored before start().
        ArrayList<SevenEnt_Pins> pins = new SevenEnt_InfBrawlers(context).getItemsPins();
        for (SevenEnt_Pins pin : pins) if (pin.getImage().equals("pin_shelly_gg")) pin.setStatusUnlock(true);
        context.getSharedPreferences("v5_box_simulator_pins", Context.MODE_PRIVATE).edit()
                .putString("v5_box_simulator_items_pins", new Gson().toJson(pins)).commit();
        MainActivity activity = openBrawler(0);
        click(activity, R.id.fg_state_brawlers_btn_pins);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentPin).getVisibility());
        // Shelly's pins: angry, clap, facepalm, gg ...
        clickRow(activity, R.id.fg_pins_recycler, 3);
        // Tapping that row stores the pin's image as Shelly's selected pin.
        assertEquals("pin_shelly_gg", saved().getOneItemBrawlers(SHELLY).getImagePinSelected());
    }

    /** Skins of Shelly, the first unlocked when owned is true, saved as the app keeps them. */
    private void savedSkins(boolean owned) {
        // Builds the full skin list, sets the status of skin_shelly_s28_1 and writes it with
        // commit() so the app starts with it.
        ArrayList<SevenEnt_SkinsReal> skins = new SevenEnt_InfBrawlers(context).getItemsSkinsReal();
        for (SevenEnt_SkinsReal skin : skins) if (skin.getImageBrawler().equals("skin_shelly_s28_1")) skin.setStatusUnlock(owned);
        context.getSharedPreferences("v5_box_simulator_skins", Context.MODE_PRIVATE).edit()
                .putString("v5_box_simulator_items_skin", new Gson().toJson(skins)).commit();
    }

    @Test
    public void anOwnedSkinIsEquipped() {
        savedPlayer(0, 0);
        savedSkins(true);
        MainActivity activity = start();
        click(activity, R.id.btnActiveNewSkins);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentSkin).getVisibility());
        // Row 0 is the default look, row 1 the first skin.
        clickRow(activity, R.id.fg_skins_recycler, 1);
        // Equipping sets Shelly's saved image to that skin.
        assertEquals("skin_shelly_s28_1", saved().getOneItemBrawlers(SHELLY).getImageBrawler());
    }

    @Test
    public void aSkinIsBoughtWithGemsAndRefusedWhenTheyFallShort() {
        savedPlayer(0, 20);
        savedSkins(false);
        MainActivity activity = start();
        click(activity, R.id.btnActiveNewSkins);
        // A rare skin costs 30 gems.
        clickRow(activity, R.id.fg_skins_recycler, 1);
        // Refused with 20 gems, and the saved gems stay untouched.
        assertEquals("Not enough gems!", text(activity, R.id.txtErrorNew));
        assertEquals(20, saved().getGemsProfile());

        // 20 more make 40; paying 30 leaves the 10 checked below.
        activity.mainData.setGemsProfile(20, "aument");
        clickRow(activity, R.id.fg_skins_recycler, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(10, saved().getGemsProfile());
        // Checks the in-memory skin list the app holds, not only the saved gems.
        for (SevenEnt_SkinsReal skin : activity.itemsSkinsReal) {
            if (skin.getImageBrawler().equals("skin_shelly_s28_1")) assertTrue(skin.isStatusUnlock());
        }
    }

    @Test
    public void theShopsSkinCardIsBought() {
        savedPlayer(0, 1000);
        MainActivity activity = start();
        click(activity, R.id.btnFramentShop);
        Seven_ShopFragment shop = (Seven_ShopFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentShop);
        int position = -1;
        // The loop stops at the first row whose id is buy_skins.
        for (int i = 0; i < shop.itemsShopMain.size() && position < 0; i++) {
            if (shop.itemsShopMain.get(i).getIdView().equals("buy_skins")) position = i;
        }
        row(activity, R.id.recycler_view_shop_main, position).findViewById(R.id.it_shop_main_btn_one).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentSkinBuy).getVisibility());
        // The price is read from the screen, so the check holds whatever the skin costs.
        int valueGems = Integer.parseInt(text(activity, R.id.fg_skin_buy_txt_cost));
        click(activity, R.id.fg_skin_buy_btn_buy);
        assertEquals(1000 - valueGems, saved().getGemsProfile());
        // The shop row is marked bought once paid.
        assertTrue(shop.itemsShopMain.get(position).isVerf());
    }

    @Test
    public void aMasteryStepIsClaimedOnce() {
        savedPlayer(0, 0);
        savedBrawler(SHELLY, shelly -> shelly.setMasteryProgress(600));
        MainActivity activity = start();
        click(activity, R.id.fg_home_linear_mastery);
        idleFor(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentRoadBrawler).getVisibility());
        // Step 1 (500) gives 100 coins, shown as its image and amount; step 2 (1500) is not reached.
        assertTrue(row(activity, R.id.fg_mastery_recycler, 1).findViewById(R.id.it_ms_image_mini).isShown());
        // The second tap on step 1 must not pay again and step 2 must refuse, so coins end at
        // exactly 100.
        clickRow(activity, R.id.fg_mastery_recycler, 1);
        clickRow(activity, R.id.fg_mastery_recycler, 1);
        clickRow(activity, R.id.fg_mastery_recycler, 2);
        SevenAdap_MainData saved = saved();
        assertEquals(100, saved.getGoldProfile());
        // Only the first of the ten step flags is set.
        assertEquals("1_0_0_0_0_0_0_0_0_0", saved.getOneItemBrawlers(SHELLY).getMasteryUnlocked());
    }
}
