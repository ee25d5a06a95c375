/*
 * Drives MainActivity under Robolectric through its settings, catalog, sponge shop and battle card
 * screens. It checks that each choice or purchase reaches the saved game and survives a fresh
 * start() of the activity. Every test begins from the player saved in setUp, taps views by id and
 * lets the main looper run. It then reads the state back through saved() or through a restarted
 * activity's lists. The default locale is kept per test and put back afterwards, because the
 * language test changes it.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The settings, catalog, sponge shop and battle card screens, driven from a saved player. */
public class AccountScreensTest extends ShopTestBase {

    /**
     * Read when JUnit builds the test instance, which it does once for each test method, so each
     * test puts back the locale it started with.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // 250 gold and 40 gems; the catalog test relies on 40 gems, since one 30-gem skin leaves
        // 10, too few for a second.
        savedPlayer(250, 40);
    }

    @After
    public void restoreLocale() {
        // A language change sets the JVM's default locale too.
        Locale.setDefault(locale);
    }

    @Test
    public void languageIsSavedAndAppliedAfterRestart() {
        MainActivity activity = start();
        menu(activity, 0);
        // Row 1 of the language list is expected to be Spanish, as the checks after the restart
        // look for es.
        clickRow(activity, R.id.fg_settings_recycler_languajes, 1);
        // Confirming in the dialog finishes the activity, so the new language is only checked on a
        // new start.
        activity.myDialogChanges.findViewById(R.id.menu_btn_okey).performClick();
        idle();
        assertTrue(activity.isFinishing());

        MainActivity restarted = start();
        assertEquals("es", restarted.itemsProfileFive.get(0).getLanguaje());
        assertEquals("es", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void countryMusicTrackAndBackgroundSurviveRestart() throws Exception {
        MainActivity activity = start();
        menu(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_settings_linear_settings).getVisibility());
        // Row 0 is Global; the countries follow in ISO order.
        clickRow(activity, R.id.fg_settings_recycler_locations, 1 + Arrays.asList(Locale.getISOCountries()).indexOf("ES"));
        // The music toggle writes to the saved data at once, so saved() sees it off before any
        // restart.
        click(activity, R.id.fg_settings_btn_music);
        assertFalse(saved().getVerfMusic());
        click(activity, R.id.fg_settings_btn_close);

        // Menu rows 4 and 3 open the music and background sections, both inside the settings
        // fragment.
        menu(activity, 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_settings_recycler_music).getVisibility());
        // Row 2 of the track list is expected to select the file at index 1 of assets/music, as
        // checked after the restart.
        clickRow(activity, R.id.fg_settings_recycler_music, 2);
        click(activity, R.id.fg_settings_btn_close);

        menu(activity, 3);
        clickRow(activity, R.id.fg_settings_recycler_bg, 1);
        // The background applies at once: the root layout's drawable is created from that
        // resource.
        assertEquals(R.drawable.background_laml, shadowOf(activity.linear_main.getDrawable()).getCreatedFromResId());

        MainActivity restarted = start();
        assertEquals("ES", restarted.itemsProfileTwo.get(0).getCountry());
        assertFalse(restarted.mainData.getVerfMusic());
        assertEquals(restarted.getAssets().list("music")[1], restarted.itemsProfileSix.get(0).getMusicSelected());
        assertEquals("background_laml", restarted.itemsProfileFour.get(0).getBackground());
        assertEquals(R.drawable.background_laml, shadowOf(restarted.linear_main.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void catalogSkinIsBoughtWithGemsAndRefusedWithout() {
        MainActivity activity = start();
        // The shop's catalog card opens the catalog of the selected brawler (Shelly).
        Seven_ShopFragment shop = openShop(activity);
        // The catalog card's first button opens the catalog fragment.
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_catalog", null, null), R.id.it_shop_main_btn_one);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentCatalog).getVisibility());

        // Two of Shelly's skins are rare: 30 gems each, of the 40.
        List<SevenEnt_SkinsReal> skins = ((Seven_CatalogFragment) activity.updateFragmentCatalog).itemsSkins;
        // Rows are found by skin image name, so the test does not depend on the list's order.
        int first = row(skins, "skin_shelly_s28_1"), second = row(skins, "skin_shelly_s28_2");
        clickRow(activity, R.id.fg_catalog_recycler_skins, first);
        assertEquals("30", ((TextView) activity.findViewById(R.id.fg_catalog_btn_buy)).getText().toString());
        click(activity, R.id.fg_catalog_btn_buy);
        // 40 − 30 = 10 gems, read from the saved data, so the charge is written before the rewards
        // are collected.
        assertEquals(10, saved().getGemsProfile());
        collectRewards(activity);
        // Collecting the reward returns to the catalog rather than to Home.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentCatalog).getVisibility());
        assertTrue(skins.get(first).isStatusUnlock());

        clickRow(activity, R.id.fg_catalog_recycler_skins, second);
        click(activity, R.id.fg_catalog_btn_buy);
        // 10 < 30, so the second buy is refused: gems stay 10, the skin stays locked and the
        // banner shows the gems message.
        assertEquals(10, saved().getGemsProfile());
        assertFalse(skins.get(second).isStatusUnlock());
        assertEquals(activity.getString(R.string.shopErrorFatalGems), ((TextView) activity.findViewById(R.id.txtErrorNew)).getText().toString());
    }

    @Test
    public void spongeShopSkinIsBoughtWithKashAndRefusedWithout() {
        // No ranked starr drop is pending, and the kash shop's button is on Home all the same.
        MainActivity first = start();
        first.itemsProfileSix.get(0).setVerfStarrRanked(false);
        first.SaveItemsProfileSix();
        // Only this second start reads the saved flag; the first activity had loaded it before the
        // change.
        MainActivity activity = start();
        assertTrue(activity.findViewById(R.id.fg_home_btn_krab).isShown());
        // Kash as battles leave it.
        activity.itemsProfileNine.get(0).setValue_kash(6000);
        click(activity, R.id.fg_home_btn_krab);
        // The shop shows the in-memory kash, which was set without saving.
        assertEquals("6000", ((TextView) activity.findViewById(R.id.fg_shop_sponge_txt_kash)).getText().toString());

        // The first card is a sponge skin for 5000 kash.
        clickRow(activity, R.id.fg_shop_sponge_recycler, 0, R.id.fg_shop_btn_new_skin);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertTrue(skin(activity, "skin_spike_sponge").isStatusUnlock());
        collectRewards(activity);
        // 6000 − 5000 = 1000, and a fresh start reads it back, so the purchase saved the kash.
        assertEquals(1000, start().itemsProfileNine.get(0).getValue_kash());

        // The second skin costs 5000 too: refused with 1000 left.
        click(activity, R.id.fg_home_btn_krab);
        clickRow(activity, R.id.fg_shop_sponge_recycler, 1, R.id.fg_shop_btn_new_skin);
        assertFalse(skin(activity, "skin_colt_sponge").isStatusUnlock());
        assertEquals(1000, activity.itemsProfileNine.get(0).getValue_kash());
        assertEquals(activity.getString(R.string.shopErrorFatalKash), ((TextView) activity.findViewById(R.id.txtErrorNew)).getText().toString());
    }

    @Test
    public void battleCardPartIsSavedAndUploadedWithThePlayer() throws Exception {
        MainActivity activity = start();
        // Watched before the taps, so only uploads caused by the battle card are counted.
        List<String> uploads = watchPlayerUploads(activity);
        click(activity, R.id.btnActiveFragmentProfile);
        // One second of looper time lets the profile's delayed work run before its battle card
        // button is tapped.
        idleFor(1);
        click(activity, R.id.fg_pf_btn_battle_card);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBCard).getVisibility());

        // The first tab is the left icon, the third the pin; a new player owns one of each.
        clickRow(activity, R.id.fg_battle_card_recycler_items, 0);
        clickRow(activity, R.id.fg_battle_card_recycler_parts, 2);
        clickRow(activity, R.id.fg_battle_card_recycler_items, 0);
        assertNotNull(((ImageView) activity.findViewById(R.id.bg_bcard_img_pin)).getDrawable());
        click(activity, R.id.fg_battle_card_btn_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentProfile).getVisibility());

        // One upload in all for three picks and a close, so the picks are not each sent on their
        // own.
        assertEquals(1, uploads.size());
        // The body is the failure message, so a failed check shows what was sent.
        assertTrue(uploads.get(0), uploads.get(0).contains("card_img_frist=icon_profile_41"));
        assertTrue(uploads.get(0), uploads.get(0).contains("card_img_pin=pin_default_2"));
        MainActivity restarted = start();
        // itemsBCardSaved is only read after LoadItemsBcard is called on the restarted activity.
        restarted.LoadItemsBcard();
        assertEquals("15999999", restarted.itemsBCardSaved.get(0).getId_brawler());
        assertEquals("pin_default_2", restarted.itemsBCardSaved.get(0).getPin());
    }

    /** The bodies of the player uploads (insert or update) queued from now on. */
    private List<String> watchPlayerUploads(MainActivity activity) throws Exception {
        List<String> bodies = new ArrayList<>();
        // The listener sees every event of the shared queue; only REQUEST_QUEUED events for URLs
        // containing _players_v2.php are kept, so each upload is counted once.
        requestQueue(activity).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains("_players_v2.php")) {
                try {
                    bodies.add(new String(request.getBody()));
                } catch (AuthFailureError e) {
                    // getBody declares AuthFailureError; wrapping it in AssertionError fails the
                    // test from inside the listener.
                    throw new AssertionError(e);
                }
            }
        });
        // The list fills as requests are queued, so callers read it after their taps.
        return bodies;
    }

    private int row(List<SevenEnt_SkinsReal> skins, String image) {
        int position = 0;
        while (!skins.get(position).getImageBrawler().equals(image)) position++;
        return position;
    }
}
