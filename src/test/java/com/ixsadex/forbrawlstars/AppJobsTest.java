/*
 * Checks app-wide behaviour of MainActivity that belongs to no single screen: the right-hand
 * menu's rows, the four currency counters, the reward video and interstitial timings, the two Home
 * info dialogs and direct BuySkin calls. Each test starts from a saved player with 100 gold and
 * 100 gems. It drives the activity by clicks, by setting its ad timing fields and by running the
 * main looper for set numbers of seconds. Then it checks visibility, banner text, started intents
 * and the saved balances.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app-wide jobs: the right-hand menu, the counters' info, ads, the info dialogs and BuySkin. */
public class AppJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        // 100 of each makes a 30-coin skin affordable and the 300 prices not.
        savedPlayer(100, 100);
    }

    @Test
    public void menuEntriesOpenTheirSections() {
        MainActivity activity = start();
        // Rows 0, 3 and 4 all open the settings fragment and differ only in idViewSettings; null
        // marks a row with no such value to check.
        String[] settings = {"settings", null, null, "background", "music"};
        int[] sections = {R.id.FragmentSettings, R.id.FragmentLeader, R.id.FragmentGames, R.id.FragmentSettings, R.id.FragmentSettings};
        for (int position = 0; position < sections.length; position++) {
            menu(activity, position);
            // The menu closes once an entry is chosen.
            assertEquals(View.GONE, activity.findViewById(R.id.btn_menu_main).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(sections[position]).getVisibility());
            if (settings[position] != null) assertEquals(settings[position], activity.idViewSettings);
            // Called between rows, so each menu tap starts from the same state.
            activity.openAndCloseFragments(0);
        }
        menu(activity, 5);
        // Row 5 starts an activity instead of opening a section; here the market link is started.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ixsadex.forbrawlstars", rate.getDataString());
    }

    @Test
    public void rateOpensTheWebPageWithoutAStoreApp() {
        MainActivity activity = start();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixsadex.forbrawlstars"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent resolves to an activity.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the market link fails and the web page must be opened instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(activity, 5);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void currencyCountersTellWhatTheyCount() {
        MainActivity activity = start();
        int[] counters = {R.id.GemsStatus, R.id.GoldStatus, R.id.starPointsStatus, R.id.powerPointsStatus};
        // Counters and title strings are paired by index.
        int[] names = {R.string.TID_GATCHA_SCREEN_GEM_DROP_TITLE, R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE,
                R.string.TID_GATCHA_SCREEN_BLING_DROP_TITLE, R.string.TID_POWER_POINTS};
        for (int i = 0; i < counters.length; i++) {
            click(activity, counters[i]);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ErrorMainGoldAndGems).getVisibility());
            assertEquals(context.getString(names[i]), message(activity));
        }
        // Tapping a counter only shows its name; the gems stay 100.
        assertEquals(100, saved().getGemsProfile());
    }

    @Test
    public void rewardVideoWaitsForTheAdsToLoadAndForTheCooldown() {
        MainActivity activity = start();
        // The first 9 seconds the ads are still loading.
        click(activity, R.id.fg_home_btn_sd_video);
        assertEquals(context.getString(R.string.loadingAds), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());

        // With adsLoadingNew at 0 the next tap gets past the loading check.
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_home_btn_sd_video);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        activity.openAndCloseFragments(0);
        // Right after a video the next one waits and the banner tells so.
        click(activity, R.id.fg_home_btn_sd_video);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearAdsLimit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        // The refused tap gives no reward: the starr drop count stays 1.
        assertEquals(1, activity.itemsProfileTwo.get(0).getStarr_drop());
        // When the wait has run out the next video (from the other ad network) gives its reward.
        idleFor(25);
        assertEquals(View.GONE, activity.findViewById(R.id.LinearAdsLimit).getVisibility());
        click(activity, R.id.fg_home_btn_sd_video);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(2, activity.itemsProfileTwo.get(0).getStarr_drop());
    }

    @Test
    public void interstitialShowsBetweenGamesAtMostOnceIn130Seconds() {
        // Saved as the selected event before start, so the session uses the Ranked flow.
        saved().setIdSelecEvent("ranked_game");
        MainActivity activity = start();
        int reported = activity.itemsProfileTwo.get(0).getValueRewarded();
        // The first 105 seconds of a session show none; let them have passed.
        activity.timeShowingAdInter = 0;
        // Each game's loading shows one by chance (the Ranked screen opens the battle this way).
        for (int game = 0; game < 30 && activity.maxInterAdShowingBySession == 0; game++) {
            activity.openAndCloseFragments(0);
            activity.openAndCloseFragments(7);
            idleFor(1);
        }
        assertEquals(1, activity.maxInterAdShowingBySession);
        assertFalse(activity.verfShowingAdNow);
        // The shown interstitial raises valueRewarded by exactly one.
        assertEquals(reported + 1, activity.itemsProfileTwo.get(0).getValueRewarded());
        // The next games within 130 seconds show none.
        for (int game = 0; game < 5; game++) {
            activity.openAndCloseFragments(0);
            activity.openAndCloseFragments(7);
            idleFor(1);
        }
        assertEquals(1, activity.maxInterAdShowingBySession);
    }

    @Test
    public void infoDialogsListTheTrophyResetAndThePowerLeaguePerks() {
        // With power_league selected, Home's info button opens the Power League list.
        saved().setIdSelecEvent("power_league");
        MainActivity activity = start();
        click(activity, R.id.fg_home_linear_trophy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.TID_HOW_TO_GET_COSMETIC_COINS_INFO_SUBTITLE2),
                ((TextView) dialog.findViewById(R.id.menu_inf_txt_title)).getText().toString());
        // Seven rows in the trophy reset list.
        assertEquals(7, ((RecyclerView) dialog.findViewById(R.id.menu_info_recycler_view)).getAdapter().getItemCount());
        dialog.findViewById(R.id.menu_info_btn_close).performClick();
        // The close button dismisses the dialog.
        assertFalse(dialog.isShowing());

        click(activity, R.id.fg_home_btn_info);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.TID_NOT_TRANSLATE_PW_MENU_INF),
                ((TextView) dialog.findViewById(R.id.menu_inf_txt_title)).getText().toString());
        // Four perks in the Power League list.
        assertEquals(4, ((RecyclerView) dialog.findViewById(R.id.menu_info_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void buySkinChargesThePriceAndGivesTheSkin() {
        MainActivity activity = start();
        // A price of 30 paid in coins: 100 − 30 = 70 gold, both saved and on the gold counter.
        activity.BuySkin(30, "skin", "skin_crow_s30_1", 0, "coins", "shop");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(70, saved().getGoldProfile());
        assertEquals("70", ((TextView) activity.findViewById(R.id.goldProfile)).getText().toString());

        // Paid by video, the skin comes after the video and nothing is charged.
        activity.openAndCloseFragments(0);
        activity.adsLoadingNew = 0;
        // Paid by video with a price of 0; adsLoadingNew at 0 lets the video play at once.
        activity.BuySkin(0, "skin", "skin_poco_s30_1", 0, "video", "shop");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(70, saved().getGoldProfile());
        // Both balances stay as they were: 70 gold and 100 gems.
        assertEquals(100, saved().getGemsProfile());
    }

    @Test
    public void buySkinWithoutEnoughMoneySaysSoAndChargesNothing() {
        MainActivity activity = start();
        // 300 > 100 gold, so the buy is refused with the gold message.
        activity.BuySkin(300, "skin", "skin_crow_s30_1", 0, "coins", "shop");
        assertEquals(context.getString(R.string.shopErrorFatalGols), message(activity));
        activity.BuySkin(300, "skin", "skin_crow_s30_1", 0, "bling", "shop");
        // The bling refusal shows this literal text rather than a string resource.
        assertEquals("YOU DONT HAVE ENOUGHT BLING", message(activity));
        idle();
        // Neither refusal opens the reward screen or charges anything.
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(100, saved().getGemsProfile());
        assertEquals(100, saved().getGoldProfile());
    }
}
