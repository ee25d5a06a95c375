package com.ixsadex.forbrawlstars;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MenuRight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.util.ArrayList;

/**
 * The Fragment* fields are FrameLayout panels from act_main, not androidx fragments. The right
 * menu opens them through openAndCloseFragments with a numeric index.
 */
public class MainActivity extends AppCompatActivity {


    FrameLayout act_main_panel_view, FragmentStateFragment, FragmentHome, FragmentBrawlers, FragmentProfile,
            FragmentOpenBox, FragmentTrophyRoad, FragmentBattle, FragmentBrawlPass, FragmentNewOccount,
            FragmentShop, FragmentMoreApps, FragmentChallenge, FragmentLeader, FragmentItems, FragmentEvents, FragmentPowerLeague, FragmentSkin,
            FragmentRoadBrawler, FragmentStarrRoad, FragmentPin, FragmentCatalog, FragmentGames, FragmentBCard, FragmentBattleCard,
            FragmentWinStreak, FragmentSkinBuy, FragmentSettings, FragmentRanked, FragmentClassicBrawl, FragmentGameClassic, FragmentShopSponge,
            FragmentEventsDaily, FragmentGameAdivinate, FragmentMegaPig;

    ImageView main_bg_image_portrait, linear_main;

    LinearLayout ac_main_linear_resources, LinearAdsLimit;

    ArrayList<SevenEnt_BrawlersUnlock> itemsAllBrawler;

    TextView main_txt_name_brawler_sh, main_txt_name_brawler, main_txt_progress_sh, main_txt_progress, powerPointsProfile,
            txtNewAdsBrawlersSh, txtNewAdsBrawlers, txtNewAdsWaitngsSh,
            gemsProfile, goldProfile, starPointsProfile, txtErrorNew, txtErrorNewSh;

    ProgressBar main_progress_sr_road_1, main_progress_sr_road_2;

    RelativeLayout powerPointsStatus, main_bg_starr_road_progress, btn_menu_main, starPointsStatus,
            ErrorMainGoldAndGems, GoldStatus, btnConfig, GemsStatus;

    Methods mainMethods;

    SevenAdap_MainData mainData;

    SevenEnt_InfBrawlers uiItems;

    String idViewLeader = "trophy";
    String idViewSettings = "settings";
    boolean verfViewAd = false;
    /**
     * True until the menu adapter is built on the first btnConfig tap.
     */
    boolean fristActiveMenu = true;
    /**
     * True while the right menu is hidden, so the next btnConfig tap shows it.
     */
    boolean activeMenu = true;
    Handler handler;
    Runnable test;
    /**
     * Seconds left on the ad wait. The test runnable counts it down once per second.
     */
    int ValueAdsLimit = 60;
    /**
     * Cleared when the countdown reaches zero.
     */
    boolean VerificationAdsLimit = false;

    Dialog myDialogPl, myDialogChanges, myDialogInfoReset;

    /**
     * One player shared by every button sound on this screen.
     */
    MediaPlayer mediaPlayerBtns;

    private RecyclerView recycler_view_pl_battle;
    RecyclerView.LayoutManager layout_manager_pl;
    RecyclerView recycler_view_menu_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.act_main);
        setTheme(R.style.SplashScreen);

        uiItems = new SevenEnt_InfBrawlers(this);
        mainData = new SevenAdap_MainData(this, uiItems);
        mainMethods = new Methods(this);

        itemsAllBrawler = mainData.getAllItems();
        LoadItemsProfileTwo();
        LoadItemsProfileThree();
        LoadItemsProfileFour();
        LoadItemsProfileFive();
        LoadItemsProfileSix();
        LoadItemsProfileSeven();
        LoadItemsProfileEight();
        LoadItemsProfileNine();


        myDialogPl = new Dialog(MainActivity.this);
        myDialogChanges = new Dialog(MainActivity.this);
        myDialogInfoReset = new Dialog(MainActivity.this);


        act_main_panel_view = findViewById(R.id.act_main_panel_view);
        txtNewAdsWaitngsSh = findViewById(R.id.txtNewAdsWaitngsSh);
        ac_main_linear_resources = findViewById(R.id.ac_main_linear_resources);


        recycler_view_menu_right = findViewById(R.id.recycler_view_menu_right);
        recycler_view_menu_right.setLayoutManager(new LinearLayoutManager(this));


        linear_main = findViewById(R.id.linear_main);
        FragmentEventsDaily = findViewById(R.id.FragmentEventsDaily);
        FragmentGameAdivinate = findViewById(R.id.FragmentGameAdivinate);

        FragmentMegaPig = findViewById(R.id.FragmentMegaPig);


        recycler_view_pl_battle = findViewById(R.id.recycler_view_pl_battle);
        recycler_view_pl_battle.setHasFixedSize(false);
        layout_manager_pl = new LinearLayoutManager(MainActivity.this);
        recycler_view_pl_battle.setLayoutManager(layout_manager_pl);


        main_bg_starr_road_progress = findViewById(R.id.main_bg_starr_road_progress);
        main_bg_image_portrait = findViewById(R.id.main_bg_image_portrait);
        main_txt_name_brawler_sh = findViewById(R.id.main_txt_name_brawler_sh);
        main_txt_name_brawler = findViewById(R.id.main_txt_name_brawler);
        main_progress_sr_road_1 = findViewById(R.id.main_progress_sr_road_1);
        main_progress_sr_road_2 = findViewById(R.id.main_progress_sr_road_2);
        main_txt_progress_sh = findViewById(R.id.main_txt_progress_sh);
        main_txt_progress = findViewById(R.id.main_txt_progress);
        powerPointsProfile = findViewById(R.id.powerPointsProfile);
        powerPointsStatus = findViewById(R.id.powerPointsStatus);
        btn_menu_main = findViewById(R.id.btn_menu_main);
        starPointsStatus = findViewById(R.id.starPointsStatus);
        starPointsProfile = findViewById(R.id.starPointsProfile);
        LinearAdsLimit = findViewById(R.id.LinearAdsLimit);
        txtNewAdsBrawlersSh = findViewById(R.id.txtNewAdsBrawlersSh);
        txtNewAdsBrawlers = findViewById(R.id.txtNewAdsBrawlers);
        ErrorMainGoldAndGems = findViewById(R.id.ErrorMainGoldAndGems);
        txtErrorNewSh = findViewById(R.id.txtErrorNewSh);
        txtErrorNew = findViewById(R.id.txtErrorNew);
        GoldStatus = findViewById(R.id.GoldStatus);
        btnConfig = findViewById(R.id.btnConfig);
        GemsStatus = findViewById(R.id.GemsStatus);
        gemsProfile = findViewById(R.id.gemsProfile);
        goldProfile = findViewById(R.id.goldProfile);


        FragmentHome = findViewById(R.id.FragmentHome);
        // Field names and view IDs differ here (FragmentBrawler, FragmentStateBrawlers), so search
        // by ID when tracing a panel.
        FragmentBrawlers = findViewById(R.id.FragmentBrawler);
        FragmentStateFragment = findViewById(R.id.FragmentStateBrawlers);
        FragmentProfile = findViewById(R.id.FragmentProfile);
        FragmentOpenBox = findViewById(R.id.FragmentOpenBox);
        FragmentTrophyRoad = findViewById(R.id.FragmentTrophyRoad);
        FragmentBattle = findViewById(R.id.FragmentBattle);
        FragmentBrawlPass = findViewById(R.id.FragmentBrawlPass);
        FragmentNewOccount = findViewById(R.id.FragmentNewOccount);
        FragmentShop = findViewById(R.id.FragmentShop);
        FragmentMoreApps = findViewById(R.id.FragmentMoreApps);
        FragmentChallenge = findViewById(R.id.FragmentChallenge);
        FragmentLeader = findViewById(R.id.FragmentLeader);
        FragmentItems = findViewById(R.id.FragmentItems);
        FragmentEvents = findViewById(R.id.FragmentEvents);
        FragmentPowerLeague = findViewById(R.id.FragmentPowerLeague);
        FragmentSkin = findViewById(R.id.FragmentSkin);
        FragmentRoadBrawler = findViewById(R.id.FragmentRoadBrawler);
        FragmentStarrRoad = findViewById(R.id.FragmentStarrRoad);
        FragmentPin = findViewById(R.id.FragmentPin);
        FragmentCatalog = findViewById(R.id.FragmentCatalog);
        FragmentGames = findViewById(R.id.FragmentGames);
        FragmentBCard = findViewById(R.id.FragmentBCard);
        FragmentBattleCard = findViewById(R.id.FragmentBattleCard);
        FragmentWinStreak = findViewById(R.id.FragmentWinStreak);
        FragmentSkinBuy = findViewById(R.id.FragmentSkinBuy);
        FragmentSettings = findViewById(R.id.FragmentSettings);
        FragmentRanked = findViewById(R.id.FragmentRanked);
        FragmentClassicBrawl = findViewById(R.id.FragmentClassicBrawl);
        FragmentGameClassic = findViewById(R.id.FragmentGameClassic);
        FragmentShopSponge = findViewById(R.id.FragmentShopSponge);

        //Sonido
        mediaPlayerBtns = MediaPlayer.create(MainActivity.this, R.raw.menu_click_08);


        // The *_sh text views draw only an outline, which gives the matching text its border. The
        // width is 5 here and 6 for the ad notice texts.
        main_txt_name_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
        main_txt_name_brawler_sh.getPaint().setStrokeWidth(5);
        main_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
        main_txt_progress_sh.getPaint().setStrokeWidth(5);
        txtErrorNewSh.getPaint().setStyle(Paint.Style.STROKE);
        txtErrorNewSh.getPaint().setStrokeWidth(5);
        txtNewAdsBrawlersSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNewAdsBrawlersSh.getPaint().setStrokeWidth(6);
        txtNewAdsWaitngsSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNewAdsWaitngsSh.getPaint().setStrokeWidth(6);


        //Iron Source
        InitIronSource();

        //Active Main
        LoadMain();

        GemsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                // Tapping a resource counter only shows a message from string resources. No amount
                // changes here.
                ShowErrorCommun(getResources().getString(R.string.TID_GATCHA_SCREEN_GEM_DROP_TITLE));
            }
        });

        GoldStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                ShowErrorCommun(getResources().getString(R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE));
            }
        });

        starPointsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                ShowErrorCommun(getResources().getString(R.string.TID_GATCHA_SCREEN_BLING_DROP_TITLE));
            }
        });

        powerPointsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                ShowErrorCommun(getResources().getString(R.string.TID_POWER_POINTS));
            }
        });


        // Returning true consumes the long press, so it does not also fire the click listener
        // below.
        btnConfig.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        btnConfig.setOnClickListener(view -> {
            soundNow(mediaPlayerBtns, "aument_and_view");
            // The adapter and its item list are built only on the first tap. Later taps just
            // toggle the visibility of the same list.
            if (fristActiveMenu) {
                btn_menu_main.setBackgroundResource(R.drawable.ic_bg_menu_main);
                ArrayList<SevenEnt_Inf> itemsMenu = new ArrayList<>();
                itemsMenu.add(new SevenEnt_Inf("white", "TID_BUTTON_SETTINGS", "menu_sttings",
                        "", R.drawable.icon_settings));

                itemsMenu.add(new SevenEnt_Inf("white", "TID_LEADERBOARD_TITLE", "menu_leader",
                        "", R.drawable.ic_icon_leader));

                itemsMenu.add(new SevenEnt_Inf("white", "TID_NOT_TRANSLATE_GAMES", "menu_games",
                        "", R.drawable.ic_icon_games));

                itemsMenu.add(new SevenEnt_Inf("yellow", "TID_NOT_TRANSLATE_BG", "menu_bg",
                        "", R.drawable.icon_skins_archive));

                itemsMenu.add(new SevenEnt_Inf("yellow", "TID_SETTINGS_MUSIC", "menu_music",
                        "", R.drawable.icon_music_green));

                itemsMenu.add(new SevenEnt_Inf("white", "TID_NOT_TRANSLATE_RATE", "menu_rate",
                        "", R.drawable.ic_icon_rate));

                SevenAdap_MenuRight adapterMenuLeft = new SevenAdap_MenuRight(itemsMenu
                        , MainActivity.this
                        , new SevenClick_ItemsColors() {
                    @Override
                    public void onItemClickColors(int position_ctrl) {
                        soundNow(mediaPlayerBtns, "aument_and_view");
                        // The case labels must match the keys given to the entries above,
                        // including the spelling "menu_sttings". There is no default, so an
                        // unmatched key only plays the sound and does nothing else.
                        switch (itemsMenu.get(position_ctrl).getTxt_trophy_add()) {

                            case "menu_leader":
                                idViewLeader = "trophy";
                                openAndCloseFragments(14);
                                // Each choice hides the menu and sets activeMenu back to true, so
                                // the next btnConfig tap opens it again.
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;
                                break;


                            case "menu_music":
                                // Set before openAndCloseFragments, so anything that reads
                                // idViewSettings during that call already sees the new value.
                                idViewSettings = "music";
                                openAndCloseFragments(31);
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;
                                break;

                            case "menu_rate":
                                verfViewAd = true;
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixsadex.forbrawlstars")));
                                } catch (ActivityNotFoundException exception) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixsadex.forbrawlstars")));
                                }
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;


                                break;

                            case "menu_bg":
                                idViewSettings = "background";
                                openAndCloseFragments(31);
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;

                                break;

                            case "menu_games":
                                openAndCloseFragments(24);
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;
                                break;

                            case "menu_sttings":
                                idViewSettings = "settings";
                                openAndCloseFragments(31);
                                btn_menu_main.setVisibility(View.GONE);
                                activeMenu = true;
                                break;

                        }
                    }
                }, mainMethods);


                recycler_view_menu_right.setAdapter(adapterMenuLeft);
                fristActiveMenu = false;

            }

            // activeMenu true means the menu is hidden, so this tap shows it and the next tap
            // hides it again.
            if (activeMenu) {
                activeMenu = false;
                btn_menu_main.setVisibility(View.VISIBLE);
            } else {
                btn_menu_main.setVisibility(View.GONE);
                activeMenu = true;
            }


        });



        //Ocultar Barra Navegacion
        setWindowStatusNavHidden(getWindow());

        // Created on the thread that runs onCreate, so the countdown runs on the main looper and
        // can touch views directly.
        handler = new Handler();
        // Counts the ad wait down once per second and hides the notice when it runs out
        test = () -> {

            // The decrement comes before the check, so from 60 the first tick shows "59s", the
            // 59th shows "1s" and the 60th hides the notice. Nothing here resets the count, so a
            // later start begins from whatever value is left.
            ValueAdsLimit--;
            if (ValueAdsLimit <= 0) {
                // This clears every callback and message posted to this handler, not just this
                // runnable.
                handler.removeCallbacksAndMessages(null);
                LinearAdsLimit.setVisibility(View.GONE);
                VerificationAdsLimit = false;
            } else {
                // Re-posting itself keeps the countdown at one tick per second until the count
                // reaches zero.
                handler.postDelayed(test, 1000);
                txtNewAdsBrawlersSh.setText(ValueAdsLimit + "s");
                txtNewAdsBrawlers.setText(ValueAdsLimit + "s");
            }


        };


        //------------------ LOAD ADS MAX ---------------------------------
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY",this)
                .setMediationProvider("max")
                .build();

        // Ad loading waits for this callback, so no interstitial or rewarded load starts before
        // the SDK reports it is initialized.
        AppLovinSdk.getInstance( MainActivity.this ).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                loadInstertitialMax();
                loadRewardedMax();
            }


        });

        //------------------ LOAD CHART BOOST ---------------------------------
        Chartboost.startWithAppId(getApplicationContext(), "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE", startError -> {});

        // Enabled with an empty handler, so the back button does nothing on this screen and never
        // finishes the activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {


            @Override
            public void handleOnBackPressed() {

            }


        };
        getOnBackPressedDispatcher().addCallback(MainActivity.this, callback);
    }


}
