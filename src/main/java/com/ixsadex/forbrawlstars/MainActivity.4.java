package com.ixsadex.forbrawlstars;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBCard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattleCard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentCatalog;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentClassicBrawl;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGameClassic;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGames;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentItems;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentMastery;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPowerLeague;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentProfile;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentRanked;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSettings;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShop;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShopSponge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStarrRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentTrophyRoad;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import java.util.concurrent.TimeUnit;

/**
 * Fragments register their update callbacks through the setters below. Each field stays null until
 * its setter is called, so callers must allow for an unregistered fragment.
 */
public class MainActivity extends AppCompatActivity {


    SevenAdap_MainData mainData;
    Methods mainMethods;

    TextView txtErrorNewSh;
    TextView txtErrorNew;
    RelativeLayout ErrorMainGoldAndGems;

    protected SevenUpdate_FragmentHome updateFragmentHome;


    protected SevenUpdate_FragmentChallenge updateChallengeFragment;
    protected SevenUpdate_FragmentBattle updateFragmentBattle;
    protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;
    protected SevenUpdate_FragmentShop updateFragmentShop;
    protected SevenUpdate_FragmentLeader updateFragmentLeader;
    protected SevenUpdate_FragmentSkin updateFragmentSkinBuy;
    protected SevenUpdate_FragmentBCard  updateFragmentBCard;
    /**
     * Shares the BrawlPass callback type with updateFragmentBrawlPass but is a separate slot, set
     * only through setUpdateFragmentWinStreak.
     */
    protected SevenUpdate_FragmentBrawlPass updateFragmenWinStreak;

    /**
     * Has the same type as updateFragmentSkinBuy; the two are kept in separate fields and set by
     * different setters.
     */
    protected SevenUpdate_FragmentSkin updateFragmentSkin;
    protected SevenUpdate_FragmentPin updateFragmentPin;
    protected SevenUpdate_FragmentStarrRoad updateFragmentStarrRoad;

    protected SevenUpdate_FragmentProfile updateFragmentProfile;
    protected SevenUpdate_FragmentCatalog updateFragmentCatalog;
    protected SevenUpdate_FragmentBattleCard updateFragmentBattleCard;
    protected SevenUpdate_FragmentGames updateFragmentGames;
    protected SevenUpdate_FragmentGames updateFragmentGamesHyperchargue;
    protected SevenUpdate_FragmentPowerLeague updateFragmentPowerLeague;

    protected SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl;
    protected SevenUpdate_FragmentGameClassic updateFragmentGameClassic;
    protected SevenUpdate_FragmentRanked updateFragmentRanked;
    protected SevenUpdate_FragmentItems updateFragmentItems;
    protected SevenUpdate_FragmentSettings updateFragmentSettings;

    protected SevenUpdate_FragmentShopSponge updateFragmentShopSponge;
    protected SevenUpdate_FragmentEvent updateFragmentEvent;


    Handler handler;
    Runnable test;

    protected SevenUpdate_BoxFragment  updateBoxFragment;
    protected SevenUpdate_FragmentStateFragment updateFragmentStateFragment;
    protected SevenUpdate_FragmentTrophyRoad updateFragmentTrophyRoad;


    protected SevenUpdate_FragmentMastery updateFragmentMastery;
    protected SevenUpdate_FragmentBrawlers updateFragmentBrawlers;

    protected SevenUpdate_FragmentLeader updateFragmentMegaPig;
    protected SevenUpdate_FragmentLeader updateFragmentEventsDaily;

    MediaPlayer mediaPlayerWithout;


    int maxInterAdShowingBySession=0;
    long  timeShowingAdInter=120000;


    /**
     * Holds 60 until the first rewarded ad is hidden, after which it takes the value of
     * MaxRewardedVideoWait.
     */
    int ValueAdsLimit=60;
    boolean VerificationAdsLimit=false,verfShowingAdNow=false;
    int MaxRewardedVideoWait;
    private MaxRewardedAd rewardedAd;
    private int retryAttemptRewarded;

    boolean verfSoundScreen;

    /**
     * Creates the rewarded ad, attaches its listener and starts the first load. Every hide or
     * display failure triggers another load, so one ad is kept preloaded.
     */
    public void loadRewardedMax()
    {
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                // This wait value is recorded here and only applied to ValueAdsLimit when the ad
                // is later hidden.
                MaxRewardedVideoWait=18;
                 // Resetting the counter makes the next failure start the backoff again at 2 s.
                 retryAttemptRewarded= 0;
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                // rewarded ad is hidden.  Pre-load the next ad
                rewardedAd.loadAd();
                // The rewarded wait becomes 18 after a successful load or 45 after a failed one.
                // The value comes from the most recent load event, and the loadAd call just above
                // has usually not finished yet.
                ValueAdsLimit=MaxRewardedVideoWait;
                // This depends on handler and test being assigned before any rewarded ad can be
                // hidden.
                handler.postDelayed(test,2000);
                VerificationAdsLimit=true;
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {}

            @Override
            public void onAdLoadFailed(final String s, final MaxError maxError) {
                // After a failed load the longer wait of 45 is applied the next time an ad is
                // hidden.
                MaxRewardedVideoWait=45;
                retryAttemptRewarded++;

                // Retry delay doubles with each failed load and is capped at 2^6 seconds: attempt
                // 1 waits 2 s, attempt 3 waits 8 s, and attempt 6 and every later one waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttemptRewarded)));
                 // A Handler created without a Looper binds to the looper of the thread that runs
                 // this callback, so the retry runs on that same thread.
                 Handler handler1=new Handler();

                handler1.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
                // A display failure reloads immediately, with no backoff and no change to the
                // retry counter.
                rewardedAd.loadAd();
            }

            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                // The reward is granted here and not in onAdHidden; the two callbacks are handled
                // independently.
                RewardIdForVideo();
            }
        });
        // Load the first ad
        rewardedAd.loadAd();
    }

    public static void setWindowStatusNavHidden(Window window) {
            // FLAG_FULLSCREEN hides only the status bar; this method sets no other flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows the message in both text views at once and hides the panel 1.5 s later. With interval
     * and duration both at 1500, onTick does no useful work, and only onFinish matters.
     */
    public void ShowErrorCommun(String ErrorShow) {

        ErrorMainGoldAndGems.setVisibility(View.VISIBLE);
                txtErrorNewSh.setText(ErrorShow);
                txtErrorNew.setText(ErrorShow);
        CountDownTimer mCountDownTimer = new CountDownTimer(1500, 1500) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                ErrorMainGoldAndGems.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();

    }

    public void setSentUpdateDesing(SevenUpdate_FragmentBrawlers updateFragmentBrawlers) {
        this.updateFragmentBrawlers=updateFragmentBrawlers;
    }
    public void setSendUpdateFragmentProfile(SevenUpdate_FragmentProfile updateFragmentProfile) {
        this.updateFragmentProfile=updateFragmentProfile;
    }


    public void setSendUpdateFragmentHome(SevenUpdate_FragmentHome updateFragmentHome) {
        this.updateFragmentHome=updateFragmentHome;
    }
    public void setSentUpdateFragmentOpenBox(SevenUpdate_BoxFragment updateBoxFragment) {
        this.updateBoxFragment=updateBoxFragment;
    }

    public void setSendUpdateFragmentStateFragment(SevenUpdate_FragmentStateFragment updateFragmentStateFragment) {
        this.updateFragmentStateFragment=updateFragmentStateFragment;
    }


    public void setSendUpdateFragmentTrophyRoad(SevenUpdate_FragmentTrophyRoad updateFragmentTrophyRoad) {
        this.updateFragmentTrophyRoad=updateFragmentTrophyRoad;
    }
    public void setSendUpdateFragmentBattle(SevenUpdate_FragmentBattle updateFragmentBattle) {
        this.updateFragmentBattle=updateFragmentBattle;
    }

    public void setSendUpdateFragmentBrawlPass(SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass) {
        this.updateFragmentBrawlPass=updateFragmentBrawlPass;
    }
    public void setSendUpdateFragmentShop(SevenUpdate_FragmentShop updateFragmentShop) {
        this.updateFragmentShop=updateFragmentShop;
    }
    public void setSendUpdateFragmentChallenge(SevenUpdate_FragmentChallenge updateChallengeFragment) {
        this.updateChallengeFragment=updateChallengeFragment;
    }

    public void setSendUpdateFragmentLeader(SevenUpdate_FragmentLeader updateFragmentLeader) {
        this.updateFragmentLeader=updateFragmentLeader;
    }

    public void setSendUpdateFragmentItems(SevenUpdate_FragmentItems updateFragmentItems) {
        this.updateFragmentItems=updateFragmentItems;
    }

    public void setSendUpdateFragmentEvents(SevenUpdate_FragmentEvent updateFragmentEvent) {
        this.updateFragmentEvent=updateFragmentEvent;
    }

    public void setSendUpdateFragmentPowerLeague(SevenUpdate_FragmentPowerLeague updateFragmentPowerLeague) {
        this.updateFragmentPowerLeague=updateFragmentPowerLeague;
    }
    public void setSendUpdateFragmentSkin(SevenUpdate_FragmentSkin updateFragmentSkin) {
        this.updateFragmentSkin=updateFragmentSkin;
    }

    public void setSendUpdateFragmentPin(SevenUpdate_FragmentPin updateFragmentPin) {
        this.updateFragmentPin=updateFragmentPin;
    }

    public void setSendUpdateFragmentStarrRoad(SevenUpdate_FragmentStarrRoad updateFragmentStarrRoad) {
        this.updateFragmentStarrRoad=updateFragmentStarrRoad;
    }
    public void setSendUpdateFragmentRoadBrawler(SevenUpdate_FragmentMastery updateFragmentMastery) {
        this.updateFragmentMastery=updateFragmentMastery;
    }

    public void setUpdateFragmentBattleCard(SevenUpdate_FragmentBattleCard updateFragmentBattleCard) {
        this.updateFragmentBattleCard=updateFragmentBattleCard;
    }

    public void setUpdateFragmentBCard(SevenUpdate_FragmentBCard updateFragmentBCard) {
        this.updateFragmentBCard=updateFragmentBCard;
    }
    public void setUpdateFragmentCatalog(SevenUpdate_FragmentCatalog updateFragmentCatalog) {
        this.updateFragmentCatalog=updateFragmentCatalog;
    }
    public void setUpdateFragmentGames(SevenUpdate_FragmentGames updateFragmentGames) {
        this.updateFragmentGames=updateFragmentGames;
    }
    public void setUpdateFragmentEventsDaily(SevenUpdate_FragmentLeader updateFragmentEventsDaily) {
        this.updateFragmentEventsDaily=updateFragmentEventsDaily;
    }

    public void setUpdateFragmentGamesHyperchargue(SevenUpdate_FragmentGames updateFragmentGamesHyperchargue) {
        this.updateFragmentGamesHyperchargue=updateFragmentGamesHyperchargue;
    }
    public void setUpdateFragmentMegaPig(SevenUpdate_FragmentLeader updateFragmentMegaPig) {
        this.updateFragmentMegaPig=updateFragmentMegaPig;
    }
    public void setUpdateFragmentWinStreak(SevenUpdate_FragmentBrawlPass updateFragmenWinStreak) {
        this.updateFragmenWinStreak=updateFragmenWinStreak;
    }

    public void setUpdateFragmentSkinBuy(SevenUpdate_FragmentSkin updateFragmentSkinBuy) {
        this.updateFragmentSkinBuy=updateFragmentSkinBuy;
    }
    public void setUpdateFragmentRanked(SevenUpdate_FragmentRanked updateFragmentRanked) {
        this.updateFragmentRanked=updateFragmentRanked;
    }
    public void setUpdateFragmentSettings(SevenUpdate_FragmentSettings updateFragmentSettings) {
        this.updateFragmentSettings=updateFragmentSettings;
    }

    public void setUpdateFragmentClassiBrawl(SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl) {
        this.updateFragmentClassicBrawl=updateFragmentClassicBrawl;
    }
    public void setUpdateFragmentGameClassic(SevenUpdate_FragmentGameClassic updateFragmentGameClassic) {
        this.updateFragmentGameClassic=updateFragmentGameClassic;
    }
    public void setUpdateFragmentShopSponge(SevenUpdate_FragmentShopSponge updateFragmentShopSponge) {
        this.updateFragmentShopSponge=updateFragmentShopSponge;
    }

    public void soundNow(MediaPlayer mediaPlayer,String ordersVeft) {
        try {

                // A sound plays only when effects are enabled and verfSoundScreen is true. A clip
                // that is already playing is rewound to the start rather than started a second
                // time. Any exception, including one from a null mainData or player, is swallowed
                // and no sound plays.
                if (this.mainData.getVeftEffectMusic() && verfSoundScreen) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(0);
                    } else {
                        mediaPlayer.start();
                    }
                }

        }catch (Exception e){

        }


    }

    public void soundNowMediaLong(int IntPareMedia) {

        try {

                // Only one long sound plays at a time; the previous player is released before the
                // next is created.
                if (this.mainData.getVeftEffectMusic() && verfSoundScreen) {
                    // Release the previous MediaPlayer before creating a new one
                    if (mediaPlayerWithout != null) {
                        mediaPlayerWithout.release();
                    }

                    // Create a new MediaPlayer
                    mediaPlayerWithout = MediaPlayer.create(this, IntPareMedia);

                    // Check if the creation was successful
                    if (mediaPlayerWithout != null) {
                        mediaPlayerWithout.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The player frees itself when playback ends, but
                                // mediaPlayerWithout still refers to it until the next call
                                // replaces it.
                                mp.release();
                            }
                        });

                        // Start playing the new sound
                        mediaPlayerWithout.start();
                    }
                }

        } catch (Exception e) {
        }
    }

    /**
     * Requests an interstitial only while the session count and the time gap both allow it, and
     * only on a random pick.
     */
    public void verfShowingIntertitial(){

        long currentTime = System.currentTimeMillis();
        // timeShowingAdInter is compared with wall-clock epoch milliseconds, so its starting value
        // of 120000 is already long past and the first check is never blocked by time. Because the
        // limit is <=6, up to seven interstitials can be shown in a session, counting from 0.
        if (maxInterAdShowingBySession<=6 && currentTime>=timeShowingAdInter){
            // An interstitial is requested only when getRandomNumber(1,2) returns 2; any other
            // result skips this call without changing any state.
            if(mainMethods.getRandomNumber(1,2)==2){
                verfShowingAdNow=true;
                // The next interstitial is allowed no sooner than 130 s after this one. The time
                // and the counter only move when an ad is actually requested, so a losing random
                // roll leaves the next call free to try again.
                timeShowingAdInter = currentTime+130000;
                ShowAddIntertitial();
                maxInterAdShowingBySession++;
            }

        }



    }

    public void UpdateFragmentHomeStatusClaimet() {

        try {

            // The NullPointerException is swallowed so this call does nothing until the home
            // fragment has registered through setSendUpdateFragmentHome.
            updateFragmentHome.UpdateStatusClaimedReward();
        } catch (NullPointerException nullPointerException) {

        }
    }



}
