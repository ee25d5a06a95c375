package com.ixsadex.forbrawlstars;

import android.os.Handler;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentClassicBrawl;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentProfile;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentRanked;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShop;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * This activity holds the player profile lists and sets up IronSource and Unity Ads. It turns
 * finished videos into in-game rewards and counts impressions and clicks in the profile.
 */
public class MainActivity extends AppCompatActivity{

    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
    SevenAdap_MainData mainData;
    Queue<SevenEnt_RewardBox> itemsWithoutBoxes;
    Methods mainMethods;

    Handler handler;
    Runnable test;
    boolean testMode;
    int MaxRewardedVideoWait;

    protected SevenUpdate_FragmentHome updateFragmentHome;
    protected SevenUpdate_FragmentProfile updateFragmentProfile;
    protected SevenUpdate_FragmentShop updateFragmentShop;
    protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;
    protected SevenUpdate_FragmentEvent updateFragmentEvent;
    protected SevenUpdate_FragmentChallenge updateChallengeFragment;
    protected SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl;
    protected SevenUpdate_FragmentLeader updateFragmentEventsDaily;
    protected SevenUpdate_FragmentLeader updateFragmentMegaPig;
    protected SevenUpdate_FragmentRanked updateFragmentRanked;
    protected SevenUpdate_FragmentBrawlPass updateFragmenWinStreak;

    /**
     * The wait starts at 60. After the first finished video it takes the value of
     * MaxRewardedVideoWait.
     */
    int ValueAdsLimit = 60;
    boolean VerificationAdsLimit = false;
    boolean VerificationAdsLoading = false;
    boolean verfShowingAdNow = false;
    /**
     * These defaults ("0", 0, "null", 0, "0") leave RewardIdForVideo on its default branch until a
     * caller sets a real id.
     */
    String idRewardVideoAd="0";
    int valueRewardVideoAd =0;
    String idBrawlerVideoAd ="null";
    int positionUpdateVideoAd =0;
    String idVideoAd ="0";

    public void InitIronSource(){
        IronSource.init(this, appKey, new InitializationListener() {
            @Override
            public void onInitializationComplete() {

            }
        });
        IronSource.init(this, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(this, appKey,  IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
                // A click adds 3 to the rewarded counter, the same weight the interstitial and
                // Unity click handlers use.
                SetAdsReportingForDay(3);
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {

            }

            // The rewarded grant happens here on close, not in onAdRewarded. The wait is then
            // reset the same way as in the Unity show-complete path.
            @Override
            public void onAdClosed(AdInfo adInfo) {
                SetAdsReportingForDay(1);
                RewardIdForVideo();
                ValueAdsLimit = MaxRewardedVideoWait;
                handler.postDelayed(test,2000);
                VerificationAdsLimit = true;
            }

            @Override
            public void onAdAvailable(AdInfo adInfo) {

            }

            @Override
            public void onAdUnavailable() {

            }
        });
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {

            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                SetAdsReportingForDay(3);
            }

            // Clears the showing flag and immediately loads the next interstitial, so one is ready
            // for the following request.
            @Override
            public void onAdClosed(AdInfo adInfo) {
                SetAdsReportingForDay(1);
                verfShowingAdNow = false;
                IronSource.loadInterstitial();
            }
        });
        // Preloads the first interstitial. Later loads happen only after an interstitial closes.
        IronSource.loadInterstitial();

    }

    String appKey = "YOUR_IRONSOURCE_APP_KEY";

    /**
     * On success both VerificationInitUnityAds and VerificationAdsLoading become true. On failure
     * only VerificationInitUnityAds is cleared, and VerificationAdsLoading keeps its last value.
     */
    public void InitiInstertitialUnityAds(){
        UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                VerificationInitUnityAds = true;
                VerificationAdsLoading = true;
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                VerificationInitUnityAds = false;
            }
        });
    }

    boolean VerificationInitUnityAds = false;

    /**
     * canSkip chooses the placement: true means "Interstitial_Android" and false means
     * "Rewarded_Android". The ad is shown as soon as it loads. A failed load does nothing, so no
     * toast appears and no flag changes.
     */
    private void loadAd(boolean canSkip) {
        String placementId = canSkip ? "Interstitial_Android" : "Rewarded_Android";
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                VerificationAdsLoading = true;
                if(canSkip) {
                    showAd(true);
                } else {
                    showAd(false);
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {}
        });
    }


    /**
     * The placement must match the one given to loadAd, because canSkip alone decides both the
     * placement id and the reward rules below.
     */
    private void showAd(boolean canSkip) {
        String placementId = canSkip ? "Interstitial_Android" : "Rewarded_Android";
        UnityAds.show(this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                // Only rewarded failures are reported to the user and clear VerificationAdsLimit.
                // Interstitial show failures are silent and leave the flag as it was.
                if(!canSkip) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                    VerificationAdsLimit = false;
                }
            }

            // An impression is counted when playback starts, not when it finishes, so a skipped
            // video still adds 1.
            @Override
            public void onUnityAdsShowStart(String s) {
                SetAdsReportingForDay(1);
            }

            @Override
            public void onUnityAdsShowClick(String s) {
                SetAdsReportingForDay(3);
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Only a rewarded placement that ends COMPLETED grants the reward. A skipped
                // rewarded video shows a toast, and interstitial completions grant nothing.
                if(!canSkip) {
                    if (unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                        RewardIdForVideo();
                    } else {
                        Toast.makeText(MainActivity.this, "Video not completed", Toast.LENGTH_SHORT).show();
                    }
                }
                // This runs for interstitials too, so any completed or skipped Unity ad restarts
                // the wait: ValueAdsLimit goes back to MaxRewardedVideoWait and test runs 2000 ms
                // later.
                ValueAdsLimit = MaxRewardedVideoWait;
                handler.postDelayed(test,2000);
                VerificationAdsLimit = true;
            }
        });
    }

    // Grants the reward belonging to the video ad identified by idVideoAd
    public void RewardIdForVideo(){
        switch (idVideoAd){
            case "challenge_active_event":
                mainData.setVerfActiveChallenge(true);
                mainData.setLossChallenge(0);
                mainData.setWinChallengeNow(1);
                // The empty catch blocks mean that if a fragment callback is null, the grant made
                // earlier in that try still stands and only the screen refresh is skipped. A
                // NullPointerException thrown by the grant itself also skips the refresh.
                try {
                    updateChallengeFragment.UpdateActiveEvent();
                }catch (NullPointerException e){
                }
                break;
            case "fg_classic_brawl_buy_mega_boxes":
                try {
                    int valueMegaBoxes = itemsProfileEight.get(0).getValueFreeMegaBoxes();
                    itemsProfileEight.get(0).setValueFreeMegaBoxes(valueMegaBoxes + 3);
                    SaveItemsProfileEight();
                    updateFragmentClassicBrawl.UpdateBuyBoxes();
                }catch (NullPointerException e){
                }
                break;
            case "video_shop_offer_special_hyper":
                try {
                    UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                    updateFragmentShop.UpdateBuyListSpecialHiperChargue(valueRewardVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "video_shop_offer_one":
                try {
                    UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                    updateFragmentShop.UpdateBuyList(valueRewardVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "video_shop_offer_special_skin":
                try {
                    UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                    updateFragmentShop.UpdateBuyListSpecialSkin(valueRewardVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "video_shop_offer_special_skin_now":
                try {
                    UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                    updateFragmentShop.UpdateUnlockSpecialOffet(valueRewardVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "video_shop_offer_special_skin_now_brawler":
                // The nested switch grants a skin or unlocks a brawler depending on
                // idRewardVideoAd. Any other value grants nothing and refreshes nothing.
                switch (idRewardVideoAd){
                    case "skin":
                        try {
                            UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, idBrawlerVideoAd);
                            updateFragmentShop.UpdateUnlockSpecialOffetBrawler(valueRewardVideoAd);
                        }catch (NullPointerException e){
                        }
                        break;
                    case "brawler":
                        try {
                            // The brawler is looked up by idBrawlerVideoAd in mainData, and the
                            // shop list is then refreshed at valueRewardVideoAd.
                            unlockBrawler(mainData.getOneItemBrawlers(idBrawlerVideoAd), "", true);
                            updateFragmentShop.UpdateUnlockSpecialOffetBrawler(valueRewardVideoAd);
                        }catch (NullPointerException e){
                        }
                        break;
                }
                break;
            case "video_shop_offer_special":
                try {
                    // The special offer passes the amount as the value and uses
                    // positionUpdateVideoAd to pick the shop row to refresh.
                    UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, idBrawlerVideoAd);
                    updateFragmentShop.UpdateUnlockSpecialOffet(positionUpdateVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "events_active_challenge":
                mainData.setVerfActiveChallenge(true);
                mainData.setLossChallenge(0);
                mainData.setWinChallengeNow(1);
                try {
                    updateFragmentEvent.UpdateData();
                }catch (NullPointerException e){
                }
                break;
            case "events_aument_limit_classic":
                // This step is unguarded: itemsProfileEight must be non-null and non-empty. The
                // limit grows by 60 per video, so 120 becomes 180.
                int number = itemsProfileEight.get(0).getValueLimitEventClassic();
                itemsProfileEight.get(0).setValueLimitEventClassic(number + 60);
                SaveItemsProfileEight();
                try {
                    updateFragmentEvent.UpdateClassicBrawl();
                }catch (NullPointerException e){
                }
                break;
            case "battle_bonus":
                // Each bonus adds 10 event coins and picks a fresh random reward id, so 30 becomes
                // 40.
                int valueEventCoins = itemsProfileTwo.get(0).getValueEventCoinsShower();
                itemsProfileTwo.get(0).setValueEventCoinsShower(valueEventCoins + 10);
                String idRandomItem = mainMethods.getRandomIdItem();
                itemsProfileTwo.get(0).setIdRewardCoinsShower(idRandomItem);
                break;
            case "brawl_pass_buy_plus":
                try {
                    updateFragmentBrawlPass.UpdateBuyPlus();
                }catch (NullPointerException e){
                }
                break;
            case "brawl_pass_buy_brawl_pass":
                try {
                    updateFragmentBrawlPass.UpdateBuyPass();
                }catch (NullPointerException e){
                }
                break;
            case "brawl_pass_buy_quest":
                addNewQuests();
                UpdateBrawlPassQuest();
                break;
            case "shop_buy_skin_shop":
                UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, idBrawlerVideoAd);
                verificationUpdateShop("shop",idBrawlerVideoAd,0);
                break;
            case "shop_buy_skin_catalog":
                UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, idBrawlerVideoAd);
                // The catalog purchase refreshes the row at positionUpdateVideoAd, while the shop
                // and icon purchases always pass 0.
                verificationUpdateShop("catalog",idBrawlerVideoAd,positionUpdateVideoAd);
                break;
            case "shop_buy_icon":
                verificationUpdateShop("catalog",idBrawlerVideoAd,0);
                break;
            case "events_daily_buy_resources":
                UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, "null");
                // Only a null list is checked here; an empty list still throws on get(0).
                if(itemsProfileEight!= null){
                    itemsProfileEight.get(0).setVerfViewVideoEvents(true);
                    SaveItemsProfileEight();
                }
                try {
                    updateFragmentEventsDaily.UpdateBuy();
                }catch (NullPointerException e){
                }
                break;
            case "mega_pig_buy_tickets":
                try {
                    updateFragmentMegaPig.UpdateBuy();
                }catch (NullPointerException e){
                }
                break;
            case "mega_pig_buy_open_mega_pig":
                try {
                    updateFragmentMegaPig.UpdateOpenMegaPig();
                }catch (NullPointerException e){
                }
                break;
            case "home_starr_drop":
                // These home ids pass fixed amounts and ignore valueRewardVideoAd.
                UpdateOpenBoxGetReward(idRewardVideoAd, 10, null, "5/1");
                break;
            case "home_starr_drop_ranked":
                UpdateOpenBoxGetReward(idRewardVideoAd, 2, null, "8/8");
                // This call is outside a try, so updateFragmentHome must be non-null whenever this
                // id is granted.
                updateFragmentHome.UpdateBuyStarrDropRanked();
                break;
            case "home_pin_pack":
                // The reward id is always "pin_pack" here, whatever idRewardVideoAd holds.
                UpdateOpenBoxGetReward("pin_pack", 0, null, "null");
                break;
            case "home_omega_box":
                UpdateOpenBoxGetReward(idRewardVideoAd, 4, null, "null");
                break;
            case "shop_offer_mythic_starr_drop":
                // The queue is replaced rather than appended to, so items from an earlier offer
                // never remain in it. It is filled before UpdateOpenBoxGetReward is called.
                itemsWithoutBoxes = new LinkedList<>();
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points",150,"null","null","null"));
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop",4,"null","null","4/3"));
                UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                break;
            case "shop_offert_bling":
                itemsWithoutBoxes = new LinkedList<>();
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems",80,"null","null","null"));
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling",800,"null","null","null"));
                UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                break;
            case "shop_offert_boxes":
                itemsWithoutBoxes = new LinkedList<>();
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems",200,"null","null","null"));
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling",1000,"null","null","null"));
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("omega_box",3,"null","null","null"));
                UpdateOpenBoxGetReward(idRewardVideoAd, 3, null, "omega_box");
                // After the grant, each offer branch sets its own shop flag (Shop2, Shop3 or
                // Shop4) to false. The hyper offer below sets Shop4 to true instead.
                mainData.setVerfShop2(false);
                try {
                    updateFragmentShop.UpdateBuyOffert();
                }catch (NullPointerException e){
                }
                break;
            case "shop_offert_gems":
                itemsWithoutBoxes = new LinkedList<>();
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems",120,"null","null","null"));
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins",1500,"null","null","null"));
                UpdateOpenBoxGetReward(idRewardVideoAd, 0, null, "");
                mainData.setVerfShop3(false);
                try {
                    updateFragmentShop.UpdateBuyOffert();
                }catch (NullPointerException e){
                }
                break;
            case "shop_offert_mega":
                itemsWithoutBoxes = new LinkedList<>();
                itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems",200,"null","null","null"));
                UpdateOpenBoxGetReward(idRewardVideoAd, 3, null, "mega_box");
                mainData.setVerfShop4(false);
                try {
                    updateFragmentShop.UpdateBuyOffert();
                }catch (NullPointerException e){
                }
                break;
            case "shop_offert_hyper":
                UpdateOpenBoxGetReward("not_box", 0, null, "null");
                mainData.setVerfShop4(true);
                try {
                    updateFragmentShop.UpdateBuyHyper();
                }catch (NullPointerException e){
                }
                break;
            case "shop_offert_skin_and_icon":
                UpdateOpenBoxGetReward("not_box", 0, null, "null");
                mainData.setVerfShop1(true);
                try {
                    updateFragmentShop.UpdateFragmentShopSkinStatusClaimendEspecial();
                }catch (NullPointerException e){
                }
                break;
            case "shop_resources":
                UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, "null");
                break;
            case "shop_power_points":
                UpdateOpenBoxGetReward(idRewardVideoAd, valueRewardVideoAd, null, "null");
                break;
            case "win_streak_buy_plus":
                try {
                    updateFragmenWinStreak.UpdateBuyPlus();
                }catch (NullPointerException e){
                }
                break;
            case "video_ranked_boost":
                try {
                    // The boost flag is saved before the ranked screen refreshes, so it persists
                    // even when updateFragmentRanked is null.
                    itemsProfileSeven.get(0).setVerfBoostRankedVideo(true);
                    SaveItemsProfileSeven();
                    updateFragmentRanked.UpdateData();
                }catch (NullPointerException e){
                }
                break;
            case "profile_icon_unlock":
                try {
                    UpdateOpenBoxGetReward("icon", 0, null, idRewardVideoAd);
                    updateFragmentProfile.UpdateBuyIcon(positionUpdateVideoAd);
                }catch (NullPointerException e){
                }
                break;
            case "challenge_more_intent":
                try {
                    updateChallengeFragment.UpdateLossState();
                }catch (NullPointerException e){
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds valueClicks to the profile's rewarded counter and saves it each time. Impressions and
     * closes pass 1 and clicks pass 3, so a counter at 5 with one close and one click ends at 9.
     * itemsProfileTwo must hold at least one entry.
     */
    public void SetAdsReportingForDay(int valueClicks){
        int value = itemsProfileTwo.get(0).getValueRewarded();
        itemsProfileTwo.get(0).setValueRewarded(value + valueClicks);
        SaveItemsProfileTwo();
    }


}
