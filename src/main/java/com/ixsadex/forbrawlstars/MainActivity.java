package com.ixsadex.forbrawlstars;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_InfoPowerLeague;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_InfoResetTrophy;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MenuRight;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_QuestMin;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Bcard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LevelsPU;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ListEventKash;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFour;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileNine;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticSkins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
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
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-level state shared by the screens it hosts. Every field without an initializer starts
 * as null, 0 or false until something assigns it.
 *
 * Single activity that holds one FrameLayout per section and switches between them in
 * openAndCloseFragments. Each section's fragment is committed into its own container by id.
 *
 * This activity holds the player profile lists and sets up IronSource and Unity Ads. It turns
 * finished videos into in-game rewards and counts impressions and clicks in the profile.
 *
 * Activity that holds the profile lists and the main data object. SetItemsBrawlPass resets pass
 * progress and rebuilds the pass reward list from the fixed table below.
 *
 * Hosts the shared profile, brawler and skin lists and pushes brawler and like data to the server
 * through the shared RequestSingleton queue. Fragments call back into it to refresh after an
 * upload.
 *
 * Each data set follows the same pattern: a Load method reads a Gson-serialized list from its own
 * private SharedPreferences file once, and a Save method writes it back. The file name and key in
 * each Save method must match its Load method exactly, or the saved data is never found again.
 *
 * Each profile list is stored as JSON in its own SharedPreferences file. A list gets a single
 * default entry when nothing is stored, and its Save method writes it back as a whole.
 */
public class MainActivity extends AppCompatActivity {
    //Variables para obtencion de Id y demas.
    //ENT UI
    // UI
    //DATOS UI
    SevenEnt_InfBrawlers uiItems;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsReal;
    /**
     * Held as a Queue rather than a list, so entries are reached from the head and not by index
     * like the other item collections.
     */
    Queue<SevenEnt_RewardBox> itemsWithoutBoxes;
    ArrayList<SevenEnt_BrawlersUnlock> itemsAllBrawler;
    //INFO TITULOS
    ArrayList<SevenEnt_PlayerTitle> itemsTitle;
    //INFO TROPHY ROAD
    /**
     * Stays null until SetItemsTrophyRoad(false) has run at least once.
     */
    ArrayList<SevenEnt_TrophyRoad> itemsTrophyRoad;
    //INFO BRAWL PASS
    /**
     * Replaced by a new list on every call to SetItemsBrawlPass, so entries added to the old list
     * are dropped.
     */
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;
    //INFO WIN STREAK
    ArrayList<SevenEnt_WinStreak> itemsWinStreak;
    //INFO QUEST
    ArrayList<SevenEnt_Quest> itemsQuest;
    //INFO QUEST PW
    /**
     * Uses the same element type as itemsQuest but is a separate list, so changes to one are not
     * seen in the other.
     */
    ArrayList<SevenEnt_Quest> itemsQuestPw;
    //ITEM REAL DATA
    //INFO PINS
    ArrayList<SevenEnt_Pins> itemsPins;
    //ARRAY
    //INFO ICONS
    ArrayList<SevenEnt_Icons> itemsIcons;
    //LISTAS PARA AGREGAR ITEMS
    // Data
    /**
     * Only index 0 is read here. An empty list makes SetItemsBrawlPass throw
     * IndexOutOfBoundsException at its first statement after creating the new list, before
     * mainData is touched.
     */
    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    //INFO PERFIL
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
    /**
     * Also read at index 0. If it is empty, the throw comes after the three mainData setters but
     * before SaveMain and before any save call.
     */
    ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
    //Ann_Arrays
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
    ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
    //INFO PERFIL OTROS
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
    ArrayList<SevenEnt_ProfileNine> itemsProfileNine;
    /**
     * Null until assigned, like the other collections above, so reads before loading must handle
     * null.
     */
    ArrayList<SevenEnt_Bcard> itemsBCardSaved;
    LinearLayout ac_main_linear_resources;
    /**
     * The Fragment* fields are FrameLayout panels from act_main, not androidx fragments. The right
     * menu opens them through openAndCloseFragments with a numeric index.
     *
     * One container per section. openAndCloseFragments sets all of them to GONE and then reveals at
     * most one.
     */
    FrameLayout FragmentOpenBox, FragmentSkinBuy, FragmentMoreApps, FragmentStateFragment,
            FragmentNewOccount, FragmentGames, FragmentHome,
            FragmentLeader, FragmentPin, FragmentItems,
            FragmentProfile, FragmentChallenge,
            FragmentSkin, FragmentBrawlers, FragmentSettings,
            FragmentShop, FragmentBrawlPass,
            FragmentEvents, FragmentPowerLeague,
            FragmentStarrRoad, FragmentTrophyRoad,
            FragmentBattle, FragmentCatalog,
            FragmentRoadBrawler,
            FragmentWinStreak, FragmentBattleCard,
            FragmentBCard, FragmentGameClassic,
            FragmentEventsDaily, FragmentRanked,
            FragmentMegaPig, FragmentGameAdivinate, FragmentClassicBrawl, FragmentShopSponge;
    FrameLayout act_main_panel_view;
    ImageView main_bg_image_portrait;
    ProgressBar main_progress_sr_road_1, main_progress_sr_road_2;
    RelativeLayout main_bg_starr_road_progress, btn_menu_main, btnConfig;
    TextView main_txt_name_brawler_sh, main_txt_name_brawler,
            main_txt_progress, main_txt_progress_sh,
            starPointsProfile, goldProfile,
            txtNewAdsBrawlersSh, txtNewAdsBrawlers,
            txtNewAdsWaitngsSh, txtErrorNewSh, txtErrorNew;
    int StatusPositionTrophyRoad;
    RelativeLayout ErrorMainGoldAndGems;
    /**
     * Top status bars and settings button. Each section sets its own combination of these, and any
     * bar a section does not mention keeps its previous state.
     */
    RelativeLayout GoldStatus;
    TextView gemsProfile;
    RelativeLayout GemsStatus;
    TextView powerPointsProfile;
    RelativeLayout powerPointsStatus;
    RelativeLayout starPointsStatus;
    LinearLayout LinearAdsLimit;
    ImageView linear_main;
    //Recyclers y sus adapter - layoutManagers
    RecyclerView.LayoutManager layout_manager_pl;
    RecyclerView recycler_view_menu_right;
    /**
     * Private, unlike the other recycler fields, so only this class can reach it directly.
     */
    private RecyclerView recycler_view_pl_battle;
    private SevenAdap_QuestMin adapter_pl;
    Dialog myDialogPl;
    //Ann_infoResetTrophy
    Dialog myDialogInfoReset;
    //Ann_NewMenu
    Dialog myDialogChanges;
    //DATA
    //adapters
    // Main Data
    //INFO MAINDATABRAWL
    /**
     * Must be assigned before SetItemsBrawlPass runs. The method calls its setters and SaveMain
     * with no null check, so a null here throws NullPointerException.
     */
    SevenAdap_MainData mainData;
    //Variables
    String[] dataPanel;
    /**
     * Both start as null, so anything that posts or removes the runnable needs them assigned
     * first.
     */
    Handler handler;
    Runnable test;
    //todas las fragments para realizar las actualizaciones
    /**
     * Fragments register their update callbacks through the setters below. Each field stays null until
     * its setter is called, so callers must allow for an unregistered fragment.
     */
    protected SevenUpdate_FragmentGames updateFragmentGamesHyperchargue;
    /**
     * Refresh hooks used when a section's fragment already exists. A null reference makes that
     * section skip its refresh without error.
     */
    protected SevenUpdate_FragmentChallenge updateChallengeFragment;
    /**
     * Both skin listeners share one interface type, so either field can hold the same kind of
     * callback.
     */
    protected SevenUpdate_FragmentSkin updateFragmentSkinBuy;
    /**
     * Has the same type as updateFragmentSkinBuy; the two are kept in separate fields and set by
     * different setters.
     */
    protected SevenUpdate_FragmentSkin updateFragmentSkin;
    //Ann_Fragments
    protected SevenUpdate_FragmentBCard updateFragmentBCard;
    protected SevenUpdate_FragmentProfile updateFragmentProfile;
    protected SevenUpdate_FragmentEvent updateFragmentEvent;
    protected SevenUpdate_FragmentBattle updateFragmentBattle;
    protected SevenUpdate_FragmentBrawlers updateFragmentBrawlers;
    protected SevenUpdate_FragmentShop updateFragmentShop;
    // Interfaces
    protected SevenUpdate_FragmentCatalog updateFragmentCatalog;
    /**
     * This win-streak listener is typed with the brawl-pass interface, so it takes the same
     * callbacks as updateFragmentBrawlPass.
     *
     * Shares the BrawlPass callback type with updateFragmentBrawlPass but is a separate slot, set
     * only through setUpdateFragmentWinStreak.
     */
    protected SevenUpdate_FragmentBrawlPass updateFragmenWinStreak;
    protected SevenUpdate_FragmentBattleCard updateFragmentBattleCard;
    protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;
    protected SevenUpdate_FragmentRanked updateFragmentRanked;
    protected SevenUpdate_FragmentGames updateFragmentGames;
    /**
     * Mega pig, daily events and leader all share the leader interface type.
     */
    protected SevenUpdate_FragmentLeader updateFragmentMegaPig;
    /**
     * updateFragmentEventsDaily, updateFragmentMegaPig and updateFragmentLeader share the
     * SevenUpdate_FragmentLeader type, and updateFragmenWinStreak shares the brawl pass type. Each
     * is still a separate reference called only by its own section.
     */
    protected SevenUpdate_FragmentLeader updateFragmentEventsDaily;
    protected SevenUpdate_FragmentPowerLeague updateFragmentPowerLeague;
    protected SevenUpdate_FragmentStarrRoad updateFragmentStarrRoad;
    protected SevenUpdate_FragmentTrophyRoad updateFragmentTrophyRoad;
    protected SevenUpdate_FragmentMastery updateFragmentMastery;
    protected SevenUpdate_FragmentLeader updateFragmentLeader;
    protected SevenUpdate_FragmentItems updateFragmentItems;
    protected SevenUpdate_FragmentPin updateFragmentPin;
    protected SevenUpdate_FragmentSettings updateFragmentSettings;
    protected SevenUpdate_BoxFragment updateBoxFragment;
    protected SevenUpdate_FragmentStateFragment updateFragmentStateFragment;
    //UPDATE INTERFACE
    protected SevenUpdate_FragmentHome updateFragmentHome;

    protected SevenUpdate_FragmentGameClassic updateFragmentGameClassic;
    protected SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl;
    protected SevenUpdate_FragmentShopSponge updateFragmentShopSponge;
    /**
     * Trophy road positions start at 1 while the fragment state position starts at 0.
     *
     * Holds the last section opened among 0, 3, 6, 7, 8, 10, 11, 14, 16, 20, 24, 25, 27, 30 and 33.
     * Opening any other section leaves it unchanged.
     */
    int positionFragmentState = 0;
    int PositionTrophyRoad = 1;
    int PositionTrohyRoadNotClaimed = 1;
    /**
     * Only idBrawlerFragments has a starting value; the other ids here are null until set, so
     * string comparisons on them need a null check first.
     */
    String idBrawlerFragments = "15999999", idFrCatalog, idFrBCard, idSkinFindBuy, openMastery, idBrawlerCatalog;
    boolean verfUpdateUiBattleCard = true;
    int valueTimeBattle = 3;
    boolean verfProfile = true;
    int idPlayerGenLoad = 0;
    String viewProfileByLeader = "";
    // Variables relacion con el UI intercambio de valores
    public static int COINS_NOW, POWER_POINTS_NOW;
    /**
     * Static fields are shared by every instance of this activity. In this method they are written
     * only when section 1 (coins, power points) or section 6 (trophies) opens.
     */
    public static int TROPHY_NOW, TROPHY_MAX;
    public static int PROGRESS_MEGA_PIG;
    public static int VIEW_ITEM_POSITION;
    public static int RANKED_PROGRESS;
    boolean verftNotUpdateLeader = false, verfMegaPigActive;
    /**
     * Set when a brawler is unlocked from the brawler state screen.
     */
    SevenEnt_BrawlersUnlock itemSelectBrawler;
    /**
     * These view keys start non-null, so equals() can be called on them before any screen sets
     * them.
     */
    String idViewBrawlPass = "brawl_pass";
    String idEventMegaPig = "";
    private int retryAttempt;
    /**
     * Read and cleared only by section 25, where it suppresses a single catalog refresh.
     */
    boolean verfStarrDropGalactic = false, verfBuyingCatalog = false;
    /**
     * This is an instance field and not static, so the count goes back to 0 whenever a new
     * activity instance is created.
     */
    int maxInterAdShowingBySession = 0;
    long timeShowingAdInter = 120000;
    String idViewLeader = "trophy", idViewSettings = "settings";
    boolean verfStartGameRanked = false;
    boolean verfViewAd = false;
    //Ann_Methods
    //CLASS
    //METHDOS
    //MainMethods
    Methods mainMethods;

    // Musica
    int musicaActual = 0;
    boolean verfWaveMusic = false;
    /**
     * This is false by default, so saved quests get new entries on load only when something sets
     * this before LoadItemsQuest runs.
     */
    boolean verfNewQuest = false;
    boolean verfPowerLeagueSeassonEnd = false;
    boolean starGameChallenge = false, starGamePowerLeague = false;
    /**
     * The spelling fristActiveMenu stands as is. It starts true, and activeMenu starts true as
     * well.
     *
     * True until the menu adapter is built on the first btnConfig tap.
     */
    boolean fristActiveMenu = true;
    /**
     * True while the right menu is hidden, so the next btnConfig tap shows it.
     */
    boolean activeMenu = true;
    // Mediaplayer
    //Ann_Sound_constructor
    /**
     * One player shared by every button sound on this screen.
     */
    MediaPlayer mediaUseGadget, mediaStarrUpgrade, mediaTime, mediaStarrNoUpgrade, mediaAumentSuper, mediaSuperNotActive, mediaSuperReady, mediaClickUlti, mediaPlayerBtns, mediaPlayerWithout, mediaKillBox, mediaSaveBox;
    /**
     * A MediaPlayer keeps native playback resources from creation until release() is called on it.
     */
    MediaPlayer mdRevealNew, md_death_plop, md_egg_splash_wipe_1, md_egg_splash_wipe_2, md_egg_splash_wipe_3, md_egg_splash_wipe_4, md_egg_splash_wipe_5, md_egg_tonal, md_kill_bit, md_new_brawler, md_rare_card, md_revel_legenary, md_tap_explosion, md_wave_boss, pig_tap;
    /**
     * Null until created, like every MediaPlayer field here.
     */
    MediaPlayer soundBackground;
    //Limite de publicidad
    /**
     * Seconds left on the ad wait. The test runnable counts it down once per second.
     *
     * Holds 60 until the first rewarded ad is hidden, after which it takes the value of
     * MaxRewardedVideoWait.
     *
     * The wait starts at 60. After the first finished video it takes the value of
     * MaxRewardedVideoWait.
     */
    int ValueAdsLimit = 60;
    /**
     * Cleared when the countdown reaches zero.
     */
    boolean VerificationAdsLimit = false;
    //variable para controlar cuando carga la publicidad
    long adsLoadingNew = 0;
    boolean VerificationAdsLoading = false;
    //Variable que controla si una publicidad esta corriendo o no.
    boolean verfShowingAdNow = false;
    //Variables para controlar la carga de Fragments
    //fragments state
    /**
     * Creation flags: while one is true, the next visit to its section builds a new fragment and
     * pushes a back-stack entry. In this method only VactiveMoreAppsFragment is switched to false.
     */
    boolean VActiveMegaPigFragment = true, VActiveGamesHyperchargueFragment = true, VActiveEventsDailyFragment = true, VactiveItemsFragment = true, VactiveLeaderFragment = true, VactiveChallengeFragment = true, VactiveStateFragment = true, VactiveProfileFragment = true, VactiveSkinFragment = true, VactiveMoreAppsFragment = true, VactiveBattleFragment = true, VactiveTrophyRoadFragment = true, VactiveBrawlersFragment = true, VactiveShopFragment = true, VactiveBrawlPassFragment = true, VactiveEventsFragment = true, VactivePowerLeagueFragment = true, VactivePinFragment = true, VactiveStarrRoadFragment = true, VactiveRoadBrawlerFragment = true, VactiveCatalogFragment = true, VactiveBattleCardFragment = true, VactiveBCardFragment = true, VactiveGamesFragment = true, VactiveWinStreakFragment = true, VactiveSkinBuyFragment = true, VactiveSettingsFragment = true, VactiveRankedFragment = true, VactiveNewPlayerFragment = true, VactiveClassiBrawlerFragment = true, VactiveGameClassicFragment = true, VactiveShopSpongeFragment = true;
    //Brawler Skin View
    String statusNewSkinsUpdate = "home_skin";
    int idPositionItemsSet = 0;
    boolean verfUpdateBrawlPassGson = true;
    /**
     * Set by unlockBrawler to signal that brawler lists changed.
     */
    boolean updateAddedBrawler = false, updateDeleteBrawler = false;

    // Variables para rewarded
    int displayVideo = 2;
    /**
     * These ids default to the text "0" or "null", not to a null reference. A check with == null
     * will not report them as unset; compare against those strings instead.
     *
     * These defaults ("0", 0, "null", 0, "0") leave RewardIdForVideo on its default branch until a
     * caller sets a real id.
     */
    String idRewardVideoAd = "0";
    int valueRewardVideoAd = 0;
    String idBrawlerVideoAd = "null", idVideoAd = "0";
    int positionUpdateVideoAd = 0;
    // Variables Intersticial ads player
    int DisplayInstertitialAd = 2;

    //Rewarded and Intersticial
    private MaxRewardedAd rewardedAd;
    private MaxInterstitialAd interstitialAd;
    private final String interstitialPlacementId = "Interstitial_Android"; // Interstitial track
    private final String rewardedPlacementId = "Rewarded_Android"; // Rewarded track
    /**
     * These identifiers are final, so they are fixed for the life of the instance.
     */
    private final String GameId = "YOUR_UNITY_GAME_ID";
    boolean testMode = false;

    // Rewarded ads
    private int retryAttemptRewarded;
    int MaxRewardedVideoWait = 30;

    // Id ad provider
    boolean VerificationInitUnityAds = false;
    String placementRewardedIron = "DefaultRewardedVideo";
    String placementInterIron = "DefaultInterstitial";
    String appKey = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * The reward id and image both default to the text "0", not to null, and the value defaults to
     * 0.
     */
    String idRewardC = "0";
    String imgRewardC = "0";
    int valueRewardC = 0;
    boolean verificationC = false;
    boolean verfificationWinnPowerLeague = false;
    /***
     * PART OF MENU SOUNDS
     ***/
    boolean verificationInitMusic = true;
    //Variables para progres de starrRoad - Actualizacion
    boolean UuiActiveProgressStarRoad = true;
    boolean UuiUpdateStarrRoadMain = false;

    //La propiedad para controlar las actualizaciones después de abrir una caja
    /**
     * verfAfterBox records that a filled Starr Road box was deferred instead of opened in
     * setStarrRoadProgress.
     */
    boolean verfAfterBox = false;

    //Brawler added or delete
    /**
     * Makes sure the fragment callback fires only once per upload. It is set on entry, and
     * whichever response path reaches it first clears it.
     */
    boolean setListItemsFrist = true;
    /**
     * Acts as an in-flight lock. It is cleared when a request is queued and set back to true on
     * every reply, error or parse failure, so at most one upload runs at a time.
     */
    boolean updateNotRepeat = true;
    /**
     * Cleared before a brawler request is queued and set true again by its response or error
     * callback, so only one set/update request runs at a time.
     */
    boolean updateNotRepeatBrawlers = true;
    /**
     * These flags start at true. While getLikesNotRepeat is false, setLikesPlayer does
     * nothing. While updateNotRepeatBrawlers is false, uploadBrawler sends no brawler request and
     * falls back to UploadPlayer.
     */
    boolean setListItemsFristBrawlers = true;
    /**
     * Same single-request guard for the likes lookup.
     */
    boolean getLikesNotRepeat = true;
    /**
     * Starts at 0 for every new activity instance.
     */
    int valueDestroyBoxes = 0;
    boolean verfSoundScreen = true;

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

    public void LoadMain() {
        uiItems.LoadStaticBrawlersItems();
        long presentTime = System.currentTimeMillis();
        // Absolute time 9 s after start.
        adsLoadingNew = presentTime + 9000;
        // From here on this holds an absolute timestamp (105 s after start), not the 120000
        // duration it was initialised with.
        timeShowingAdInter = presentTime + 105000;

        LoadUpdate();

        // The next reset is counted from now, not from the old deadline, so several missed
        // six-hour windows collapse into one reset.
        if (presentTime >= mainData.getTimeResetTokens()) {

            // The event id only advances if a challenge was already active; the first reset just
            // activates it.
            if (mainData.getVerfActiveChallenge()){
                itemsProfileThre.get(0).setEventIdChallenge(itemsProfileThre.get(0).getEventIdChallenge() + 1);
            }
            mainData.setVerfActiveChallenge(true);

            mainData.setWinChallengeNow(1);
            mainData.setLossChallenge(0);
            mainData.setVerfShop1(true);
            mainData.setVerfShop2(true);
            mainData.setVerfShop3(true);
            mainData.setVerfShop4(true);
            // The product is computed in int before being added to the long: 6 h = 21,600,000 ms.
            // Much longer spans (about 25 days or more) would overflow before widening.
            mainData.setTimeResetTokens(presentTime + ((1000 * 60) * 60 * 6));
            itemsProfileTwo.get(0).setProgressStarrDrop(0);

            itemsProfileEight.get(0).setLimitBlingBattle(1500);

            itemsProfileEight.get(0).setValueLimitEventClassic(60);

            //set weeeklys events godzilla
            itemsProfileSeven.get(0).setVerfActiveEventGodzilla(true);
            itemsProfileSeven.get(0).setEggsGodzillaGetting(0);

            SaveItemsProfileSeven();
            SaveItemsProfileTwo();
            SaveItemsProfileThree();
            SaveItemsProfileFive();
            SaveItemsProfileEight();
        }
        if (presentTime >= itemsProfileTwo.get(0).getTimeResetRewarded()) {
            int dayNow = mainData.getDayNow() + 1;
            mainData.setDayNow(dayNow);

            itemsProfileTwo.get(0).setVerfNextReward(true);

            verfPowerLeagueSeassonEnd = true;
            verfNewQuest = true;
            itemsProfileTwo.get(0).setValueRewarded(0);
            // 24 h = 86,400,000 ms, still within int range.
            itemsProfileTwo.get(0).setTimeResetRewarded(presentTime + (((1000 * 60) * 60) * 24));

            SaveItemsProfileTwo();

            for (int i = 0; i < itemsProfileNine.get(0).getItemsEventsKash().size(); i++) {
                itemsProfileNine.get(0).getItemsEventsKash().get(i).setVerf_kash(true);
            }

            SaveItemsProfileNine();
        }

        // A commit after the activity state is saved throws IllegalStateException; the transaction
        // is then dropped without notice.
        try {
            Seven_HomeFragment fragment = new Seven_HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentHome, fragment).addToBackStack("fragment_home").commit();
            Seven_OpenBoxFragment fragment_open = new Seven_OpenBoxFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentOpenBox, fragment_open).addToBackStack("fragment_open_box").commit();

        } catch (IllegalStateException exc1) {
        }

        // An empty or one-character name counts as no profile yet.
        if (mainData.getName().length() <= 1) {

            try {
                VactiveNewPlayerFragment = false;
                Seven_CreateProfileFragment createProfileFragment = new Seven_CreateProfileFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.FragmentNewOccount, createProfileFragment).addToBackStack("fragment_new_account").commit();
                openAndCloseFragments(9);

            } catch (IllegalStateException exc1) {
            }
        }

        // A null background triggers a reload of profile four instead of setting the image.
        if (itemsProfileFour.get(0).getBackground() != null) {
            mainMethods.setImageViewByString(linear_main, itemsProfileFour.get(0).getBackground());
        } else {
            LoadItemsProfileFour();
        }

        if (mainData.getVerfMusic()) {
            starMusicBackground();
        }
        setVerfDataPanel();

    }

    public void setVerfDataPanel(){
        // Ten empty slots so indices 0–9 exist before the response arrives. If a key is missing,
        // the slots after it stay empty.
        dataPanel = new String[]{"", "", "", "", "", "", "", "", "",""};
        StringRequest getRequest = new StringRequest(Request.Method.GET, "https://appserver.example/api/v5/panel/panel_view.txt", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    dataPanel[0] = jsonObject.getString("verf_active_panel");
                    dataPanel[1] = jsonObject.getString("verf_upd_down_newgame");
                    dataPanel[2] = jsonObject.getString("package_app");
                    dataPanel[3] = jsonObject.getString("panel_bg_main");
                    dataPanel[4] = jsonObject.getString("panel_img_left");
                    dataPanel[5] = jsonObject.getString("panel_img_right");
                    dataPanel[6] = jsonObject.getString("panel_img_top");
                    dataPanel[7] = jsonObject.getString("panel_img_bottom");
                    dataPanel[8] = jsonObject.getString("type");
                    dataPanel[9] = jsonObject.getString("url");
                    // The panel shows only when active is "true". In "update" mode it also needs
                    // the url field to equal "8"; any other mode shows it directly.
                    if (dataPanel[0].equalsIgnoreCase("true")) {
                        if (dataPanel[1].equalsIgnoreCase("update")) {
                            if (dataPanel[9].equalsIgnoreCase("8")){
                                setViewPanel();
                            }
                        } else {
                            setViewPanel();
                        }
                    }else {
                        act_main_panel_view.setVisibility(View.GONE);
                    }
                } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley Error", error.toString());

            }
        });
        // Asynchronous. Volley delivers the listeners on the main thread, so they may touch views.
        RequestSingleton.getInstance(MainActivity.this).addToRequestQueue(getRequest);
    }

    public void setViewPanel(){
        act_main_panel_view.setVisibility(View.VISIBLE);
        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));

        try {
            Seven_PanelViewFragment createProfileFragment = new Seven_PanelViewFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.act_main_panel_view, createProfileFragment).addToBackStack("fragment_panel").commit();

        } catch (
                IllegalStateException exc1) {
        }
    }

    public void starMusicBackground() {
        if (itemsProfileSix.get(0).getMusicSelected().equalsIgnoreCase("all")) {
            try{
            String[] musicas = {
                    "bm_menu_01.ogg",
                    "brawl_stars_menu_01.ogg",
                    "brawlcade_ingame_02.ogg",
                    "brawloween_menu_01.ogg",
                    "brawzaar_menu_01.ogg",
                    "cny_brawl_menu_01.ogg",
                    "kpop_menu_01.ogg",
                    "love_swamp_menu_01.ogg",
                    "mech_menu_01.ogg",
                    "music_berry.mp3",
                    "music_cyberbrawl.m4a",
                    "music_draco.m4a",
                    "music_draco_menu.m4a",
                    "music_gods_vs_mosnters.mp3",
                    "music_godzilla.mp3",
                    "music_lily.m4a",
                    "music_paint_brawl.mp3",
                    "music_piartes.mp3",
                    "ragnarok_menu_01.ogg"
            };

            // Release the previous player so only one track plays at a time.
            if (soundBackground != null) {
                soundBackground.release();
                soundBackground = null;
            }

            if (verfWaveMusic){
                musicaActual = 0;
                verfWaveMusic = false;
            }else {
                Random random = new Random();
                // The bound 19 must equal musicas.length; adding or removing a track means
                // changing both.
                musicaActual = random.nextInt(19);
            }

            // LoadMusic starts playback itself. If the asset can't be opened, soundBackground
            // stays null here and the next line throws, which the outer catch swallows.
            LoadMusic(musicas[musicaActual]);

            soundBackground.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // starMusicBackground releases this player before building the next one.
                    musicaActual = (musicaActual + 1) % musicas.length;
                    starMusicBackground();
                }
            });
            }catch (Exception ignored){
            }
        } else {
            try {
                if (soundBackground != null) {
                    soundBackground.stop();
                    soundBackground.release();
                    soundBackground = null;
                }
            }catch (Exception e){

            }
            // A single chosen track loops and has no completion listener.
            LoadMusic(itemsProfileSix.get(0).getMusicSelected());

            // LoadMusic leaves soundBackground null when the asset fails to open.
            if (soundBackground != null) {
                soundBackground.setLooping(true);
                soundBackground.start();
            }
        }
    }

    public void LoadMusic(String g) {
        try {
            Context otherContext = createPackageContext(getPackageName(), 0);
            AssetFileDescriptor afd = otherContext.getAssets().openFd("music/"+g);
            soundBackground = new MediaPlayer();
            soundBackground.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            soundBackground.prepare();
            soundBackground.start();
        } catch (IOException io) {

        } catch (PackageManager.NameNotFoundException e) {
            // The package looked up is this app's own, so the exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stops without releasing; starMusicBackground releases the player on its next call.
     */
    public void stopMusicBackground() {
        if (soundBackground != null) {
            if (soundBackground.isPlaying()) {

                soundBackground.stop();

            }
        }
    }

    public void LoadUpdate() {

        if (itemsProfileSix.get(0).isVerfSwampMusic()) {
            itemsProfileSix.get(0).setVerfSwampMusic(false);
            verfWaveMusic = true;
        }

        // Runs only while the stored season is "seasson_30" and then moves it to "seasson_32", so
        // this block runs at most once per profile.
        if (itemsProfileThre.get(0).getSeassonCurrent().equalsIgnoreCase("seasson_30")) {

            try {
                for (int i = 0; i < mainData.getAllItems().size(); i++) {

                    // Future holds the threshold for the current rank and Ancient the one for the
                    // rank below.
                    int rank = CalculaterRank(mainData.getAllItems().get(i).getTrophyNow());
                    int trophysCurrent = CalculateTrophyFutureBrawler(rank);
                    int trophysPas = CalculateTrophyFutureBrawler(rank - 1);

                    mainData.getAllItems().get(i).setRank(rank);
                    mainData.getAllItems().get(i).setTrophyFuture(trophysCurrent);
                    mainData.getAllItems().get(i).setTrophyAncient(trophysPas);
                    mainData.getAllItems().get(i).setValueSuper(0);

                }
                // Any exception on one brawler skips the rest of the loop and this save, but the
                // rest of the migration still runs.
                mainData.SaveMain();
            } catch (Exception ignored) {

            }

            itemsProfileThre.get(0).setSeassonCurrent("seasson_32");

            Toast.makeText(this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();

            mainData.setVerfShop4(true);
            mainData.setVerfShop1(true);
            mainData.setVerfShop2(true);
            mainData.setVerfShop3(true);

            mainData.setVerfMusic(true);

            verfNewQuest = true;

            mainData.setTokenBrawlPass(0);
            mainData.setLevelBrawlPass(0);
            mainData.setTokensBattle(50);

            itemsProfileTwo.get(0).setValueBrawlPass(1);
            itemsProfileSix.get(0).setBpCurrentActive("seasson_31");
            itemsProfileSix.get(0).setFinishBrawlPass(false);


            itemsProfileFour.get(0).setVerfUnlockPlus(false);

            mainData.setIdSelecEvent("battle");

            itemsProfileThre.get(0).setVerfActiveEventHyper(true);
            // 72 h = 259,200,000 ms, still within int range.
            itemsProfileThre.get(0).setTimeResetHypercharge(System.currentTimeMillis() + (((1000 * 60) * 60) * 72));

            itemsProfileNine.get(0).setVerfAddedSkinsSponge(true);

            itemsProfileNine.get(0).setVerfUpdateShopSpecialOffert("update");
            itemsProfileThre.get(0).setVerfUpdateIcons("update");
            itemsProfileThre.get(0).setVerfUpdateSkins("update");
            itemsProfileThre.get(0).setVerfUpdatePins("update");
            itemsProfileThre.get(0).setVerfUpdateBrawlPass("update");
            itemsProfileThre.get(0).setVerfUpdatePowerLeague("update");
            itemsProfileSix.get(0).setVerfUpdateWinStreak("update");
            itemsProfileFive.get(0).setTokensWinStreak(0);
            itemsProfileFive.get(0).setLevelWinStreak(0);
            itemsProfileFive.get(0).setTokensRequestWinStreak(10);
            itemsProfileFive.get(0).setWinStreakCurrent(0);
            itemsProfileFive.get(0).setWinStreakMax(0);
            itemsProfileFive.get(0).setUpdate_data_skins("update");

            itemsProfileSix.get(0).setVerfStarrRanked(true);

            itemsProfileFive.get(0).setVerfOfferSpecial(true);

            itemsProfileFive.get(0).setVerfOfferSpecialSpike(true);

            itemsProfileThre.get(0).setValueShopOffectSeason(0);
            itemsProfileThre.get(0).setValueShopOffectSeasonHyper(0);
            itemsProfileFive.get(0).setTimeResetShop(System.currentTimeMillis());

            itemsProfileSix.get(0).setVerfShopFrist(false);
            itemsProfileSix.get(0).setVerfShopTwo(false);

            itemsProfileTwo.get(0).setProgressStarrDrop(0);

            itemsProfileFour.get(0).setVerfRewardClaimed(false);
            itemsProfileFour.get(0).setBackground("background_laml");
            itemsProfileFour.get(0).setVerfShop5(true);

            itemsProfileThre.get(0).setVersionApp(6);

            String colro = itemsProfileTwo.get(0).getColorName();
            itemsProfileTwo.get(0).setColorName(mainMethods.convertTextColorToGradientRevert(colro));

            mainData.setVerfEndStarrRoad(false);
            SaveItemsProfileThree();
            SaveItemsProfileTwo();
            int boxes = itemsProfileTwo.get(0).getValueBoxes() + 1;
            itemsProfileTwo.get(0).setValueBoxes(boxes);

            //set godzilla items

            itemsProfileSeven.get(0).setVerfEggFree(true);
            itemsProfileSeven.get(0).setVerfEggShopSpecial(true);

            itemsProfileSix.get(0).setMusicSelected("music_paint_brawl.mp3");

            itemsProfileSeven.get(0).setVerfBoostRankedVideo(false);


            itemsProfileSeven.get(0).setVerfClaimedReward1(false);
            itemsProfileSeven.get(0).setVerfClaimedReward2(false);
            itemsProfileSeven.get(0).setVerfClaimedReward3(false);
            itemsProfileSeven.get(0).setVerfClaimedReward4(false);
            itemsProfileSeven.get(0).setVerfClaimedReward5(false);

            itemsProfileEight.get(0).setEggsOpenNow(0);


            // The remaining profiles are saved after a single 500 ms countdown instead of
            // immediately; its callbacks run on the thread that started it.
            CountDownTimer delay = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    SaveItemsProfileFour();
                    SaveItemsProfileFive();
                    SaveItemsProfileSix();
                    SaveItemsProfileSeven();
                    SaveItemsProfileEight();
                    SaveItemsProfileNine();

                }
            }.start();
        }
    }

    public void setUpdateFragmentPowerLeagueStarGame() {
        // A false flag means the fragment is shown and gets updated directly. Otherwise the flag
        // starGamePowerLeague is left for it to read later.
        if (!VactivePowerLeagueFragment) {
            try {
                updateFragmentPowerLeague.UpdateData();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            starGamePowerLeague = true;
        }
        try {
            openAndCloseFragments(16);
        } catch (IllegalStateException ignored) {
        }
    }

    public void setUpdateWinsChallenge() {
        if (!VactiveEventsFragment) {
            try {
                updateFragmentEvent.UpdateWinsChallenge();
            } catch (NullPointerException ignored) {
            }
        }
    }

    public void setUpdateFragmentHomeEvents(String id) {
        try {
            updateFragmentHome.UpdateEventsData(id);
        } catch (NullPointerException ignored) {
        }
    }

    public void setUpdateFragmentChallengeStarGame() {
        // Same pattern as the power league: a direct update when shown, otherwise
        // starGameChallenge is set.
        if (!VactiveChallengeFragment) {
            try {
                updateChallengeFragment.UpdateStarBattle();
            } catch (NullPointerException ignored) {
            }
        } else {
            starGameChallenge = true;
        }
        try {
            openAndCloseFragments(13);
        } catch (IllegalStateException ignored) {
        }
    }

    public void loadInstertitialMax(){
        interstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // A successful load resets the backoff, so the next failure starts again at 2 s.
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Retry delay doubles with each failure and is capped at 2^6 seconds: attempt 1
                // waits 2 s, attempt 3 waits 8 s, attempt 6 and later wait 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // Handler() binds to the looper of the thread the callback runs on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {
                // Clears the showing flag and preloads the next ad, so one is ready for the next
                // show.
                verfShowingAdNow = false;
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {                SetAdsReportingForDay(1);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                // A failed display immediately requests a new ad, with no backoff.
                interstitialAd.loadAd();
            }
        });

    /* Load the first interstitial ad */
        interstitialAd.loadAd();
    }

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

    // Hides every screen, then shows the chosen one: the first time its fragment is created,
    // afterwards its data is refreshed through the update interface.
    public void openAndCloseFragments( int positionSection) {

        // This runs on every call while VactiveNewPlayerFragment holds, before any container is hidden
        // and regardless of positionSection.
        if (VactiveNewPlayerFragment){
            initializeMusicSongs();
        }


        // Every container is hidden first, so at most one is visible when the switch ends. A
        // positionSection with no case (for example 2, 12, 17, 18 or 23) leaves all of them hidden and
        // the status bars unchanged.
        FragmentHome.setVisibility(View.GONE);
        FragmentBrawlers.setVisibility(View.GONE);
        FragmentStateFragment.setVisibility(View.GONE);
        FragmentProfile.setVisibility(View.GONE);
        FragmentOpenBox.setVisibility(View.GONE);
        FragmentTrophyRoad.setVisibility(View.GONE);
        FragmentBattle.setVisibility(View.GONE);
        FragmentBrawlPass.setVisibility(View.GONE);
        FragmentNewOccount.setVisibility(View.GONE);
        FragmentShop.setVisibility(View.GONE);
        FragmentMoreApps.setVisibility(View.GONE);
        FragmentChallenge.setVisibility(View.GONE);
        FragmentLeader.setVisibility(View.GONE);
        FragmentEvents.setVisibility(View.GONE);
        FragmentPowerLeague.setVisibility(View.GONE);
        FragmentSkin.setVisibility(View.GONE);
        FragmentSkinBuy.setVisibility(View.GONE);
        FragmentPin.setVisibility(View.GONE);
        FragmentStarrRoad.setVisibility(View.GONE);
        FragmentRoadBrawler.setVisibility(View.GONE);
        FragmentBattleCard.setVisibility(View.GONE);
        FragmentGames.setVisibility(View.GONE);
        FragmentBCard.setVisibility(View.GONE);
        FragmentCatalog.setVisibility(View.GONE);
        FragmentEventsDaily.setVisibility(View.GONE);
        FragmentMegaPig.setVisibility(View.GONE);
        FragmentGameAdivinate.setVisibility(View.GONE);
        FragmentWinStreak.setVisibility(View.GONE);
        FragmentRanked.setVisibility(View.GONE);
        FragmentSettings.setVisibility(View.GONE);
        FragmentClassicBrawl.setVisibility(View.GONE);
        FragmentGameClassic.setVisibility(View.GONE);
        FragmentShopSponge.setVisibility(View.GONE);



        // Each case sets only the status bars it names; any bar it leaves out keeps the visibility set
        // by the previously opened section. INVISIBLE keeps a bar's layout space, while GONE releases
        // it.
        switch (positionSection) {

            case 35:
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentShopSponge.setVisibility(View.VISIBLE);
                if (VactiveShopSpongeFragment){
                    LoadItemsSkinsRealNew();
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    try {
                        Seven_ShopSpongeFragment shopSpongeFragment=new Seven_ShopSpongeFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentShopSponge , shopSpongeFragment).addToBackStack("fragment_sponge_bob").commit();
                    }catch (IllegalStateException e){
                        // FragmentTransaction.commit throws IllegalStateException once the activity's state
                        // has been saved. The container has already been made visible above, and
                        // reloadItemsMain runs instead of adding the fragment.
                        reloadItemsMain();
                    }
                }else {
                    // When the update reference is null, the screen is revealed without a refresh. This
                    // catch, like the matching ones below, also swallows any NullPointerException thrown
                    // from inside UpdateData itself.
                    try {
                        updateFragmentShopSponge.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 0:
                positionFragmentState = positionSection;
                GoldStatus.setVisibility(View.VISIBLE);
                btnConfig.setVisibility(View.VISIBLE);
                GemsStatus.setVisibility(View.VISIBLE);
                starPointsStatus.setVisibility(View.VISIBLE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentHome.setVisibility(View.VISIBLE);
                // statusNewSkinsUpdate is assigned only in sections 0 and 3; every other section leaves
                // the last value in place.
                statusNewSkinsUpdate = "home_skin";
                break;

            case 1:
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentBrawlers.setVisibility(View.VISIBLE);
                // Coins and power points are copied from mainData on every visit, before the fragment is
                // created or refreshed. Within this method, the static copies change only when section 1
                // opens.
                COINS_NOW = mainData.getGoldProfile();
                POWER_POINTS_NOW = mainData.getPowerPointsProfile();
                if (VactiveBrawlersFragment) {
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    Seven_BrawlersFragment brawlersFragment = new Seven_BrawlersFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBrawler, brawlersFragment).addToBackStack("fragment_brawlers").commit();
                }else {
                    try {
                        updateFragmentBrawlers.UpdateBrawlersUnlock();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 3:
                positionFragmentState = positionSection;
                statusNewSkinsUpdate = "state_skin";
                if (VactiveStateFragment) {
                    LoadItemsPins();
                    LoadItemsSkinsRealNew();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    Seven_StateBrawlersFragment stateBrawlersFragment = new Seven_StateBrawlersFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentStateBrawlers, stateBrawlersFragment).addToBackStack("fragment_state").commit();
                }else {
                    try {
                        updateFragmentStateFragment.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.VISIBLE);
                powerPointsStatus.setVisibility(View.VISIBLE);
                btnConfig.setVisibility(View.GONE);
                FragmentStateFragment.setVisibility(View.VISIBLE);
                break;
            case 4:
                // The Load* calls run only on the creation path. The refresh path below reloads none of
                // these item lists.
                if (VactiveProfileFragment) {
                    LoadItemsProfileIcons();
                    LoadItemsBcard();
                    LoadPlayersTitle();
                    LoadItemsBrawlPass();
                    LoadItemsSkinsRealNew();
                    LoadItemsPins();
                    Seven_ProfileFragment profileFragment = new Seven_ProfileFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentProfile, profileFragment).addToBackStack("fragment_profile").commit();
                    // commit() is asynchronous, so the fragment is attached after this method returns,
                    // whether the loading message is shown before or after the commit.
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentProfile.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentProfile.setVisibility(View.VISIBLE);
                break;
            case 5:
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                // No transaction is made. Only the existing content of FragmentOpenBox is revealed.
                FragmentOpenBox.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Trophy values are copied from mainData on every visit to section 6, before the trophy
                // road is created or refreshed.
                TROPHY_MAX = mainData.getTrophyMax();
                TROPHY_NOW = mainData.getTrophyNow();
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                positionFragmentState = positionSection;
                FragmentTrophyRoad.setVisibility(View.VISIBLE);
                if (VactiveTrophyRoadFragment) {
                    LoadItemsTrophyRoad();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    Seven_TrophyRoadFragment trophyRoadFragment = new Seven_TrophyRoadFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentTrophyRoad, trophyRoadFragment).addToBackStack("fragment_trophy_road").commit();
                }else {
                    try {
                        updateFragmentTrophyRoad.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 7:
                if (VactiveBattleFragment) {
                    LoadItemsQuest();
                    LoadItemsQuestPw();
                    LoadItemsProfileIcons();
                    LoadItemsSkinsRealNew();
                    LoadItemsBrawlPass();
                    LoadItemsTrophyRoad();
                    LoadItemsWinStreak();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    // A failed commit is ignored. The loading message has already been shown, and the battle
                    // container is still made visible below without a new fragment.
                    try {
                        Seven_BattleFragment battleFragment = new Seven_BattleFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBattle, battleFragment).addToBackStack("fragment_battle").commit();
                    }catch (IllegalStateException e){
                    }
                }else {
                    try {
                        updateFragmentBattle.UpdateData();
                    }catch (NullPointerException e){
                    }
                }

                positionFragmentState = positionSection;
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentBattle.setVisibility(View.VISIBLE);
                break;
            case 8:
                positionFragmentState = positionSection;
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                // GemsStatus and powerPointsStatus are not touched here, so they keep the visibility set
                // by the previous section.
                FragmentBrawlPass.setVisibility(View.VISIBLE);
                if (VactiveBrawlPassFragment){
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    LoadItemsPins();
                    LoadItemsSkinsRealNew();
                    LoadItemsBrawlPass();
                    LoadItemsQuest();
                    LoadItemsQuestPw();
                    LoadItemsProfileIcons();
                    LoadPlayersTitle();
                    Seven_BrawlPassFragment brawlPassFragment=new Seven_BrawlPassFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBrawlPass , brawlPassFragment).addToBackStack("fragment_brawl_pass").commit();
                }else {
                    try {
                        updateFragmentBrawlPass.UpdateData();
                    }catch (NullPointerException e){
                    }
                }

                break;
            case 9:

                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                starPointsStatus.setVisibility(View.GONE);
                // Section 9 reveals the same container that section 26 fills but commits nothing. It shows
                // whatever fragment was last placed there, or an empty container.
                FragmentNewOccount.setVisibility(View.VISIBLE);
                break;
            case 10:
                // INVISIBLE, unlike the GONE used by most other sections, keeps the settings button's
                // layout space.
                btnConfig.setVisibility(View.INVISIBLE);
                positionFragmentState = positionSection;
                starPointsStatus.setVisibility(View.VISIBLE);
                if (VactiveShopFragment) {
                    LoadItemsSkinsRealNew();
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    Seven_ShopFragment shopFragment=new Seven_ShopFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentShop , shopFragment).addToBackStack("fragment_shop").commit();
                }else {
                    try {
                        updateFragmentShop.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                GemsStatus.setVisibility(View.VISIBLE);
                GoldStatus.setVisibility(View.VISIBLE);
                FragmentShop.setVisibility(View.VISIBLE);
                break;

            case 11:
                positionFragmentState = positionSection;
                if (VactiveMoreAppsFragment) {
                    LoadItemsSkinsRealNew();
                    Seven_DayRewardFragment dayRewardFragment = new Seven_DayRewardFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentMoreApps, dayRewardFragment).addToBackStack("fragment_day_reward").commit();
                    // This is the only section that clears its own flag here, and it has no refresh branch.
                    // Later visits only reveal whatever FragmentMoreApps already holds.
                    VactiveMoreAppsFragment = false;
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentMoreApps.setVisibility(View.VISIBLE);
                break;
            case 13:
                // The whole case sits inside this try. If the commit throws IllegalStateException, the bar
                // changes and the reveal of FragmentChallenge below are skipped. Since every container was
                // hidden at the top, nothing is left visible.
                try {
                    if (VactiveChallengeFragment) {
                        LoadItemsProfileIcons();
                        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                        Seven_ChallengeFragment challengeFragment = new Seven_ChallengeFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentChallenge, challengeFragment).addToBackStack("fragment_challenge").commit();
                    }else {
                        try {
                            updateChallengeFragment.UpdateData();
                        }catch (NullPointerException e){
                        }
                    }
                    starPointsStatus.setVisibility(View.GONE);
                    GoldStatus.setVisibility(View.GONE);
                    btnConfig.setVisibility(View.GONE);
                    GemsStatus.setVisibility(View.GONE);
                    FragmentChallenge.setVisibility(View.VISIBLE);
                }catch (IllegalStateException e){
                }
                break;
            case 14:
                positionFragmentState = positionSection;
                if (VactiveLeaderFragment) {
                    LoadItemsTrophyRoad();
                    LoadItemsBrawlPass();
                    LoadItemsSkinsRealNew();
                    Seven_LeaderFragment leaderFragment = new Seven_LeaderFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentLeader, leaderFragment).addToBackStack("fragment_leader").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentLeader.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentLeader.setVisibility(View.VISIBLE);
                break;
            case 15:
                if (VactiveEventsFragment) {
                    LoadItemsQuestPw();
                    LoadItemsQuest();
                    Seven_EventsFragment eventsFragment = new Seven_EventsFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentEvents, eventsFragment).addToBackStack("fragment_events").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentEvent.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentEvents.setVisibility(View.VISIBLE);
                break;
            case 16:
                // As in section 13, an IllegalStateException here also skips the positionFragmentState
                // update and every visibility change below. The old position is kept and all containers
                // stay hidden.
                try {
                    if (VactivePowerLeagueFragment) {
                        LoadItemsQuestPw();
                        Seven_PowerLeagueFragment powerLeagueFragment = new Seven_PowerLeagueFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentPowerLeague, powerLeagueFragment).addToBackStack("fragment_power_league").commit();
                        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    }else {
                        try {
                            updateFragmentPowerLeague.UpdateDataItems();
                        }catch (NullPointerException e){
                        }
                    }
                    // Set only after the fragment work succeeds. An IllegalStateException above leaves the
                    // previous position in place.
                    positionFragmentState = positionSection;
                    starPointsStatus.setVisibility(View.VISIBLE);
                    GoldStatus.setVisibility(View.VISIBLE);
                    btnConfig.setVisibility(View.GONE);
                    powerPointsStatus.setVisibility(View.GONE);
                    FragmentPowerLeague.setVisibility(View.VISIBLE);
                }catch (IllegalStateException ignored){
                }
                break;
            case 19:
                if (VactiveStarrRoadFragment) {
                    Seven_StarrRoadFragment starrRoadFragment = new Seven_StarrRoadFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentStarrRoad, starrRoadFragment).addToBackStack("fragment_starr_road").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentStarrRoad.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.VISIBLE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentStarrRoad.setVisibility(View.VISIBLE);
                break;
            case 20:
                positionFragmentState = positionSection;
                if (VactiveRoadBrawlerFragment) {
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    LoadPlayersTitle();
                    // A failed commit is ignored. The loading message is not shown in that case, but
                    // FragmentRoadBrawler is still made visible below.
                    try {
                        Seven_MasteryFragment roadBrawlerFragment = new Seven_MasteryFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentRoadBrawler, roadBrawlerFragment).addToBackStack("fragment_road_brawlers").commit();
                        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    }catch (IllegalStateException ignored){
                    }
                }else {
                    try {
                        updateFragmentMastery.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.VISIBLE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentRoadBrawler.setVisibility(View.VISIBLE);
                break;
            case 21:
                if (VactiveBCardFragment) {
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    LoadPlayersTitle();
                    LoadItemsBcard();
                    Seven_BattleCardFragment battleCardFragment = new Seven_BattleCardFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBCard, battleCardFragment).addToBackStack("fragment_battle_card").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentBCard.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentBCard.setVisibility(View.VISIBLE);
                break;
            case 22:
                if (VactiveBattleCardFragment){
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    LoadPlayersTitle();
                    LoadItemsBcard();
                    LoadItemsSkinsRealNew();
                    Seven_EnterGameFragment enterGameFragment=new Seven_EnterGameFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBattleCard ,enterGameFragment ).addToBackStack("fragment_enter_game").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentBattleCard.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentBattleCard.setVisibility(View.VISIBLE);
                break;
            case 24:
                if (VactiveGamesFragment){
                    LoadItemsProfileIcons();
                    Seven_GamesFragment gamesFragment=new Seven_GamesFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGames ,gamesFragment).addToBackStack("fragment_games").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentGames.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                positionFragmentState = positionSection;
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                FragmentGames.setVisibility(View.VISIBLE);
                break;
            case 25:
                positionFragmentState = positionSection;
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                powerPointsStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                FragmentCatalog.setVisibility(View.VISIBLE);
                if (VactiveCatalogFragment) {
                    LoadItemsProfileIcons();
                    LoadItemsPins();
                    LoadPlayersTitle();
                    LoadItemsSkinsRealNew();
                    Seven_CatalogFragment catalogFragment = new Seven_CatalogFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentCatalog, catalogFragment).addToBackStack("fragment_catalog").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    // When verfBuyingCatalog is set on a visit that finds the catalog already created, the
                    // refresh is skipped once and the flag is cleared. The gold, gems and star-point bars
                    // hidden a few lines above are shown again. The next visit refreshes as usual.
                    if (!verfBuyingCatalog) {
                        try {
                            updateFragmentCatalog.UpdateData();
                        }catch (NullPointerException e){
                        }

                    }else {
                        verfBuyingCatalog = false;
                        starPointsStatus.setVisibility(View.VISIBLE);
                        GoldStatus.setVisibility(View.VISIBLE);
                        GemsStatus.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 26:
                // There is no flag check. Every visit replaces the container's content with a new fragment
                // and pushes another "fragment_new_account_two" entry onto the back stack.
                ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                Seven_CreateProfileFragment createProfileFragment=new Seven_CreateProfileFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.FragmentNewOccount , createProfileFragment).addToBackStack("fragment_new_account_two").commit();
                FragmentNewOccount.setVisibility(View.VISIBLE);
                break;
            case 27:
                positionFragmentState = positionSection;
                if (VActiveEventsDailyFragment){
                    LoadItemsBrawlPass();
                    LoadItemsSkinsRealNew();
                    Seven_EventsDailyFragment eventsDailyFragment=new Seven_EventsDailyFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentEventsDaily , eventsDailyFragment).addToBackStack("fragment_events_daily").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentEventsDaily.UpdateData();
                    }catch (NullPointerException e){
                    }

                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentEventsDaily.setVisibility(View.VISIBLE);
                break;

            case 28:
                // Same pattern: an IllegalStateException skips the reveal of FragmentGameAdivinate, so no
                // container stays visible after this call.
                try {
                    if (VActiveGamesHyperchargueFragment){
                        Seven_GameHyperchargeFragment gameHyperchargeFragment=new Seven_GameHyperchargeFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGameAdivinate , gameHyperchargeFragment).addToBackStack("fragment_game_adivinate").commit();
                        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    }else {
                        try {
                            updateFragmentGamesHyperchargue.UpdateData();
                        }catch (NullPointerException e){
                        }
                    }
                    starPointsStatus.setVisibility(View.GONE);
                    GoldStatus.setVisibility(View.GONE);
                    btnConfig.setVisibility(View.GONE);
                    GemsStatus.setVisibility(View.GONE);
                    FragmentGameAdivinate.setVisibility(View.VISIBLE);
                }catch (IllegalStateException ignored){

                }

                break;
            case 29:
                if (VActiveMegaPigFragment){
                    LoadItemsBrawlPass();
                    LoadItemsSkinsRealNew();
                    Seven_MegaPigFragment megaPigFragment=new Seven_MegaPigFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentMegaPig ,megaPigFragment).addToBackStack("fragment_mega_pig").commit();
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                }else {
                    try {
                        updateFragmentMegaPig.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                starPointsStatus.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
                GemsStatus.setVisibility(View.GONE);
                FragmentMegaPig.setVisibility(View.VISIBLE);
                break;
            case 30:
                positionFragmentState = positionSection;
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                // As in section 8, the gems and power-point bars keep whatever visibility the previous
                // section left.
                FragmentWinStreak.setVisibility(View.VISIBLE);
                if (VactiveWinStreakFragment){
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    LoadItemsPins();
                    LoadItemsSkinsRealNew();
                    LoadItemsWinStreak();
                    LoadItemsProfileIcons();
                    Seven_WinStreakFragment winStreakFragment=new Seven_WinStreakFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentWinStreak , winStreakFragment).addToBackStack("fragment_win_streak").commit();
                }else {
                    try {
                        updateFragmenWinStreak.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 31:
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentSettings.setVisibility(View.VISIBLE);
                if (VactiveSettingsFragment){
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    Seven_SettingsFragment settingsFragment=new Seven_SettingsFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentSettings , settingsFragment).addToBackStack("fragment_settings").commit();
                }else {
                    try {
                        updateFragmentSettings.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 32:
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentRanked.setVisibility(View.VISIBLE);
                if (VactiveRankedFragment){
                    // If commit throws, the loading message may already be showing and FragmentRanked is
                    // already visible, with no fragment added by this call.
                    try {
                        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                        LoadItemsSkinsRealNew();
                        Seven_RankedFragment rankedFragment=new Seven_RankedFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentRanked , rankedFragment).addToBackStack("fragment_ranked").commit();
                    }catch (IllegalStateException ignored){
                    }

                }else {
                    try {
                        updateFragmentRanked.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 33:
                positionFragmentState = positionSection;
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentClassicBrawl.setVisibility(View.VISIBLE);
                if (VactiveClassiBrawlerFragment){
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    LoadItemsSkinsRealNew();
                    Seven_ClassicBrawlFragment classicBrawlFragment=new Seven_ClassicBrawlFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentClassicBrawl , classicBrawlFragment).addToBackStack("fragment_classic_brawl").commit();
                }else {
                    try {
                        updateFragmentClassicBrawl.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;
            case 34:
                btnConfig.setVisibility(View.GONE);
                GoldStatus.setVisibility(View.INVISIBLE);
                starPointsStatus.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentGameClassic.setVisibility(View.VISIBLE);
                if (VactiveGameClassicFragment){
                    ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                    // A failed commit is handled as in section 35: reloadItemsMain runs, and
                    // FragmentGameClassic stays visible with no fragment added by this call.
                    try {
                        Seven_GameClassicFragment gameClassicFragment=new Seven_GameClassicFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGameClassic , gameClassicFragment).addToBackStack("fragment_game_classic").commit();
                    }catch (IllegalStateException ignored){
                        reloadItemsMain();
                    }
                }else {
                    try {
                        updateFragmentGameClassic.UpdateData();
                    }catch (NullPointerException e){
                    }
                }
                break;

        }
    }

    /**
     * The position is stored even when the brawler is null, but nothing else happens in that case.
     * While VactiveItemsFragment is true, a new fragment replaces the container and a loading
     * message is shown. Otherwise the existing fragment is refreshed through its update interface.
     */
    public void openItemsFragment(SevenEnt_BrawlersUnlock itemsBrawlersUnlock,int idPositionItemsSet) {
        this.idPositionItemsSet=idPositionItemsSet;
        try {
            if(itemsBrawlersUnlock!=null){
                idBrawlerFragments=itemsBrawlersUnlock.getIdBrawler();
                if(VactiveItemsFragment){
                    Seven_ItemsFragment nextFrag = new Seven_ItemsFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.FragmentItems,nextFrag)
                            .addToBackStack(null)
                            .commit();
                    ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
                }else{
                    // An update interface that has not been set yet makes the refresh a silent
                    // no-op.
                    try {updateFragmentItems.UpdateData(idPositionItemsSet);}
                    catch (NullPointerException e) {}
                }
                starPointsStatus.setVisibility(View.INVISIBLE);
                GoldStatus.setVisibility(View.VISIBLE);
                btnConfig.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentItems.setVisibility(View.VISIBLE);
            }
        }
        catch (NullPointerException e) {}
    }

    /**
     * This follows the same flag-driven pattern as openItemsFragment: create and show a loading
     * message the first time, then refresh on later calls.
     */
    public void openPinsFragment() {
        if(VactivePinFragment){
            LoadItemsPins();
            Seven_PinsFragment nextFrag = new Seven_PinsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentPin,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentPin.UpdateData();}
            catch (NullPointerException e) {}
        }
        FragmentPin.setVisibility(View.VISIBLE);
    }

    public void openSkinFragment() {
        initializeMusicSongs();
        if(VactiveSkinFragment){
            LoadItemsSkinsRealNew();
            Seven_SkinsFragment nextFrag = new Seven_SkinsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentSkin,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentSkin.UpdateData();}
            catch (NullPointerException e) {}
        }
        starPointsStatus.setVisibility(View.VISIBLE);
        GoldStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.GONE);

        GemsStatus.setVisibility(View.VISIBLE);
        FragmentSkin.setVisibility(View.VISIBLE);
    }

    public void openSkinBuyFragment(String idSkinFind) {
        initializeMusicSongs();
        // The skin id is stored before the fragment is created or refreshed.
        this.idSkinFindBuy=idSkinFind;
        if(VactiveSkinBuyFragment){
            LoadItemsSkinsRealNew();
            Seven_SkinBuyFragment nextFrag = new Seven_SkinBuyFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentSkinBuy,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentSkinBuy.UpdateData();}
            catch (NullPointerException e) {}
        }
        starPointsStatus.setVisibility(View.VISIBLE);
        GoldStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.GONE);

        GemsStatus.setVisibility(View.VISIBLE);
        FragmentSkinBuy.setVisibility(View.VISIBLE);
    }

    public void UpdateOpenBoxGetReward(String NameCoinsOrPointsDropListItemBox,int RewardDropListItemBox, SevenEnt_BrawlersUnlock BrawlersUnlock, String idBrawlerDropListItemBox ) {
        // Case 5 of openAndCloseFragments runs before the box data is pushed to the fragment.
        openAndCloseFragments(5);
        try { updateBoxFragment.UpdateData(NameCoinsOrPointsDropListItemBox,RewardDropListItemBox, BrawlersUnlock,  idBrawlerDropListItemBox);}
        catch (NullPointerException e) {}
    }

    public void UpdateBrawlPass() {
        // The update runs only while the brawl pass fragment flag is false.
        if(!VactiveBrawlPassFragment){
            try {updateFragmentBrawlPass.UpdateData();}
            catch (NullPointerException e) {}
        }
    }

    public void UpdateHomeClassicBrawl() {
        try {updateFragmentHome.UpdateClassicBrawl();}
        catch (NullPointerException e) {}
    }

    public void UpdateHomeKash() {
        try {updateFragmentHome.UpdateKrab();}
        catch (NullPointerException e) {}
    }

    /**
     * Unlike the guarded updates above, these calls need updateFragmentHome to be set already, or
     * they throw.
     */
    public void UpdateHome() {
        updateFragmentHome.UpdateData();
    }

    public void UpdateHomeChallenge() {
        updateFragmentHome.UpdateChallenge();
    }

    public void UpdateHomeBrawler() {
        updateFragmentHome.UpdateTrophyBrawler();
    }

    public void UpdateFragmentStateSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentStateFragment.UpdateImageBrawlerSkin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }

    public void UpdateFragmentHomeSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentHome.UpdateImageBrawlerSkin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }

    public void UpdateFragmentStatePin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentStateFragment.UpdatePin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }

    public void SentProgressLevelBrawlPass(String idTxt) {
        if(itemsBrawlPass!=null){
            int ProgressTokenRealNow=mainData.getTokensBrawlPass();
            int ProgressLevelNew=mainData.getLevelBrawlPass();
            int ProgressMaxPoints=mainData.getTokensBattle();
            int newBrawllPass=mainData.getNewLevelBrawlPass();
            // A stored requirement of zero or less would never stop the loop below, because the
            // token count would always be at least that much. The requirement for the current
            // level is used instead.
            if(ProgressMaxPoints<=0) ProgressMaxPoints=mainMethods.getMaxTokensRequiriment(ProgressLevelNew);
            // Surplus tokens carry over, and the requirement is looked up again for each new
            // level. Every level-up that ends at 70 or above also adds one to newBrawllPass. With
            // 250 tokens and a requirement that stays at 100, two levels are gained and 50 tokens
            // remain.
            while (ProgressTokenRealNow>=ProgressMaxPoints){
                ProgressTokenRealNow-=ProgressMaxPoints;
                ProgressLevelNew++;
                ProgressMaxPoints=mainMethods.getMaxTokensRequiriment(ProgressLevelNew);
                if(ProgressLevelNew>=70)newBrawllPass++;
            }
            int allTokens=itemsBrawlPass.size();
            for(int i=0;i<allTokens;i++){  itemsBrawlPass.get(i).setStatusLevel(ProgressLevelNew);}
            mainData.setNewLevelBrawlPassNotSaved(newBrawllPass);
            mainData.setTokenBrawlPassNoSaved(ProgressTokenRealNow);
            mainData.setLevelBrawlPassNoSaved(ProgressLevelNew);
            // The stored requirement is always recomputed from the final level, so the next call
            // starts with the cost of the level now in progress.
            mainData.setTokensBattleNotSaved(mainMethods.getMaxTokensRequiriment(ProgressLevelNew));
            // Throttle saving to at most once per 1.8 seconds
            if(verfUpdateBrawlPassGson){
                verfUpdateBrawlPassGson=false;
                new CountDownTimer(1800, 1800) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {verfUpdateBrawlPassGson=true;}
                }.start();
                mainData.SaveMain();
                SaveItemsBrawlPass();
            }
            UpdateAllBrawllPass();
            // Any other idTxt value skips the extra refresh.
            switch (idTxt){
                case "all_brawl_pass":UpdateBrawlPass(); break;
                case "txt_level":
                try { updateFragmentBrawlPass.UpdateTxt();}
                 catch (NullPointerException e) {}
                break;
            }
        }
    }

    //WinStreak
    public void SentProgressLevelWinStreak() {
        // Index 0 of itemsProfileFive holds the win streak state, so the list must not be empty
        // here.
        int ProgressTokenRealNow=itemsProfileFive.get(0).getTokensWinStreak();
        int ProgressLevelNew=itemsProfileFive.get(0).getLevelWinStreak();
        int ProgressMaxPoints=itemsProfileFive.get(0).getTokensRequestWinStreak();
        // The same fallback as the brawl pass applies: a stored requirement of zero or less is
        // replaced before the loop.
        if(ProgressMaxPoints<=0)ProgressMaxPoints=mainMethods.getTokensRequestWinStreak(ProgressLevelNew);
        // The requirement is read once, so every level gained in one call costs the same. With 35
        // tokens and a requirement of 10, three levels are gained and 5 tokens remain.
        while (ProgressTokenRealNow>=ProgressMaxPoints){
            ProgressTokenRealNow-=ProgressMaxPoints;
            ProgressLevelNew++;}
        int allTokens=itemsWinStreak.size();
        for(int i=0;i<allTokens;i++){  itemsWinStreak.get(i).setStatusLevel(ProgressLevelNew);}
        itemsProfileFive.get(0).setTokensWinStreak(ProgressTokenRealNow);
        itemsProfileFive.get(0).setLevelWinStreak(ProgressLevelNew);
        itemsProfileFive.get(0).setTokensRequestWinStreak( mainMethods.getTokensRequestWinStreak(ProgressLevelNew));
        SaveItemsWinStreak();
        SaveItemsProfileFive();
        UpdateAllWinStreak();
    }

    public void UpdateAllWinStreak() {
        // The refresh runs only while the win streak flag is false, and the update interface must
        // be set by then.
        if(!VactiveWinStreakFragment){updateFragmenWinStreak.UpdateData();}
    }

    public void UpdateAllBrawllPass() { updateFragmentHome.UpdateBrawlPass(); }

    public void UpdateBrawlPassQuest() { updateFragmentBrawlPass.UpdateQuest(); }

    /**
     * One rank is gained per 40 trophies, starting at rank 1, with a cap of 51 from 2000 trophies
     * up. For example, 39 gives 1, 40 gives 2 and 1999 gives 50.
     */
    public int CalculaterRank(int tropheys){
        if(tropheys>=2000)return 51;
        else return  (tropheys/40)+1;
    }

    public int CalculateAllTrophies(){
        // The total is summed from a copy of the list, and an empty list gives 0.
        ArrayList<SevenEnt_BrawlersUnlock> myListBrawlersUnlock = new ArrayList<SevenEnt_BrawlersUnlock>(mainData.getItemsBrawlersUnlock());
        int allSize=myListBrawlersUnlock.size();
        int result=0;
        for (int i=0;i<allSize;i++){ result+= myListBrawlersUnlock.get(i).getTrophyNow();}
        return result;
    }

    public void UpdateFragmentHomeTrophies(){
        int setTrophyNow=CalculateAllTrophies();
        mainData.setTrophyNow(setTrophyNow);
        // The maximum is only ever raised. TROPHY_MAX changes only when a new maximum is reached,
        // while TROPHY_NOW is set on every call.
        if(setTrophyNow>=mainData.getTrophyMax()){
            mainData.setTrophyMax(setTrophyNow);
            TROPHY_MAX=setTrophyNow;
        }
        TROPHY_NOW=setTrophyNow;
        updateFragmentHome.UpdateTrophiesNow(setTrophyNow );
    }

    public void showVideoReward(String idRewardVideoAd, int valueRewardVideoAd,String idBrawlerVideoAd,int positionUpdateVideoAd,String idVideoAd) {
        try {
            // The reward details are stored before any provider is tried, so they are replaced
            // even when no ad ends up shown.
            this.idRewardVideoAd=idRewardVideoAd;
            this.valueRewardVideoAd=valueRewardVideoAd;
            this.idBrawlerVideoAd=idBrawlerVideoAd;
            this.positionUpdateVideoAd=positionUpdateVideoAd;
            this.idVideoAd=idVideoAd;
            // While the current time is before adsLoadingNew and no loading is flagged, only a
            // toast is shown and no provider is tried.
            if( System.currentTimeMillis()<adsLoadingNew && !VerificationAdsLoading){
                Toast.makeText(this, getResources().getString(R.string.loadingAds), Toast.LENGTH_SHORT).show();
            }else{
                if(!VerificationAdsLimit){
                    // Alternate between the MAX and IronSource rewarded providers
                    if(displayVideo==1){
                        if(rewardedAd!=null){
                            if (rewardedAd.isReady()){
                                verfViewAd=true;
                                rewardedAd.showAd(this);
                                // Daily reporting is called only when a MAX ad is shown, never for
                                // IronSource.
                                SetAdsReportingForDay(1);
                                displayVideo=2;
                            }else{
                                // A reload of the MAX ad is started before falling back to
                                // IronSource, so it may be ready on a later call.
                                rewardedAd.loadAd();
                                if (IronSource.isRewardedVideoAvailable()){
                                    verfViewAd=true;
                                    IronSource.showRewardedVideo(placementRewardedIron);
                                    displayVideo=1;
                                }else{
                                    Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                                    displayVideo=2;
                                }
                            }
                        }else{
                            // With no MAX rewarded ad object, only a load is started here. No ad
                            // and no toast are shown.
                            loadRewardedMax();
                        }
                    }else{
                        if (IronSource.isRewardedVideoAvailable()){
                            verfViewAd=true;
                            IronSource.showRewardedVideo(placementRewardedIron);
                            displayVideo=1;
                        }else{
                            if(rewardedAd!=null){
                                if (rewardedAd.isReady()){
                                    verfViewAd=true;
                                    rewardedAd.showAd(this);
                                    SetAdsReportingForDay(1);
                                    displayVideo=2;
                                }else{
                                    rewardedAd.loadAd();
                                    Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                                    displayVideo=1;
                                }
                            }else{
                                Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }else{
                    // Once the limit is reached, no ad is tried, and the limit banner is shown for
                    // 3.5 seconds instead.
                    LinearAdsLimit.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearAdsLimit.setVisibility(View.GONE);
                        }
                    }, 3500);
                }
            }
        }
        catch (NullPointerException e) {Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();}
    }

    public void ShowAddIntertitial() {
        try {
            // Alternate between the MAX and IronSource interstitial providers
            if(DisplayInstertitialAd==1){
                if(interstitialAd.isReady()){
                    verfViewAd=true;
                    // Interstitials set idVideoAd to the text "null", so a rewarded id from an
                    // earlier call does not carry over.
                    idVideoAd="null";
                    interstitialAd.showAd(this);
                    SetAdsReportingForDay(1);
                    DisplayInstertitialAd=2;
                }else{
                    if (IronSource.isInterstitialReady()){
                        verfViewAd=true;
                        idVideoAd="null";
                        IronSource.showInterstitial(placementInterIron);
                        DisplayInstertitialAd=1;
                    }else{
                        DisplayInstertitialAd=2;
                    }
                }
            }else{
                if (IronSource.isInterstitialReady()){
                    verfViewAd=true;
                    idVideoAd="null";
                    IronSource.showInterstitial(placementInterIron);
                    DisplayInstertitialAd=1;
                }else{
                    if(interstitialAd.isReady()){
                        verfViewAd=true;
                        idVideoAd="null";
                        interstitialAd.showAd(this);
                        SetAdsReportingForDay(1);
                        DisplayInstertitialAd=2;
                    }else{
                        DisplayInstertitialAd=1;
                    }
                }
            }

        }
        catch (NullPointerException e) {
            verfShowingAdNow=false;
        }
    }

    /**
     * Fills and shows the reused info dialog. setContentView inflates a fresh layout on every
     * call, so no view state carries over. Only "info_reset_trophy" and "info_power_league" fill
     * the list; any other value shows the layout as inflated, with no adapter.
     */
    public void showMenuInfoResetTrophy(String titleInfo) {
        myDialogInfoReset.setContentView(R.layout.pm_info_reset_trophy);
        final RecyclerView recyclerView;
        TextView titleReset,titleResetSh,trophyTxtSh,trophyResetSh,trophyTotalSh,powerLeague,powerLeagueSh;
        ImageView closeInfoRes;
        LinearLayout linearLayout;

        powerLeagueSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_power_league_sh);
        powerLeague = myDialogInfoReset.findViewById(R.id.menu_inf_txt_power_league);
        linearLayout = myDialogInfoReset.findViewById(R.id.it_info_res_bg_new);
        titleResetSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_title_sh);
        titleReset = myDialogInfoReset.findViewById(R.id.menu_inf_txt_title);
        trophyTxtSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_sh);
        trophyResetSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_add_sh);
        trophyTotalSh = myDialogInfoReset.findViewById(R.id.menu_inf_txt_trophy_reset_sh);
        closeInfoRes = myDialogInfoReset.findViewById(R.id.menu_info_btn_close);
        recyclerView = myDialogInfoReset.findViewById(R.id.menu_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));

        // Each "_Sh" view gets the same text as its plain partner but draws only a 5px outline of
        // the glyphs. The pair has to keep matching text or the outline and fill drift apart.
        titleResetSh.getPaint().setStyle(Paint.Style.STROKE);
        titleResetSh.getPaint().setStrokeWidth(5f);

        trophyTxtSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyTxtSh.getPaint().setStrokeWidth(5f);

        trophyResetSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyResetSh.getPaint().setStrokeWidth(5f);

        trophyTotalSh.getPaint().setStyle(Paint.Style.STROKE);
        trophyTotalSh.getPaint().setStrokeWidth(5f);

        powerLeagueSh.getPaint().setStyle(Paint.Style.STROKE);
        powerLeagueSh.getPaint().setStrokeWidth(5f);

        switch (titleInfo) {
            case "info_reset_trophy":
                linearLayout.setVisibility(View.VISIBLE);
                titleResetSh.setText(getResources().getString(R.string.TID_HOW_TO_GET_COSMETIC_COINS_INFO_SUBTITLE2));
                titleReset.setText(getResources().getString(R.string.TID_HOW_TO_GET_COSMETIC_COINS_INFO_SUBTITLE2));
                powerLeagueSh.setVisibility(View.GONE);
                powerLeague.setVisibility(View.GONE);
                ArrayList<SevenEnt_Inf> items = new ArrayList<>();
                // Rows go in ascending trophy-range order, and the last range is open-ended. The
                // final 0 means no image, while the power league rows pass a drawable id in that
                // slot.
                items.add(new SevenEnt_Inf("","1250 - 10000","150","-10%",0));
                items.add(new SevenEnt_Inf("","10000 - 100000","250","-15%",0));
                items.add(new SevenEnt_Inf("","100000 - 500000","350","-20%",0));
                items.add(new SevenEnt_Inf("","500000 - 1000000","450","-30%",0));
                items.add(new SevenEnt_Inf("","1000000 - 1500000","500","-35%",0));
                items.add(new SevenEnt_Inf("","1500000 - 2000000","650","-45%",0));
                items.add(new SevenEnt_Inf("","2000000 -","800","-50%",0));
                SevenAdap_InfoResetTrophy adapterCard = new SevenAdap_InfoResetTrophy(items, MainActivity.this);
                recyclerView.setAdapter(adapterCard);
                break;
            case "info_power_league":
                linearLayout.setVisibility(View.GONE);
                titleResetSh.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_PW_MENU_INF));
                titleReset.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_PW_MENU_INF));
                powerLeagueSh.setVisibility(View.VISIBLE);
                powerLeague.setVisibility(View.VISIBLE);
                ArrayList<SevenEnt_Inf> items2 = new ArrayList<>();
                // These are string resource names passed as plain text, not R.string ids. Nothing
                // resolves them here; this adapter, unlike the trophy one, is also handed
                // mainMethods.
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_SAVE_1", "TID_NOT_TRANSLATE_PW_BOX_SAVE_2","-5%",R.drawable.save_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_GOLD_1", "TID_NOT_TRANSLATE_PW_BOX_GOLD_2","-10%",R.drawable.gold_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_REVIVE_1", "TID_NOT_TRANSLATE_PW_BOX_REVIVE_2","-15%",R.drawable.revive_box));
                items2.add(new SevenEnt_Inf("","TID_NOT_TRANSLATE_PW_BOX_REDUCE_1", "TID_NOT_TRANSLATE_PW_BOX_REDUCE_2","-20%",R.drawable.reduce_box));
                SevenAdap_InfoPowerLeague adapterCard2 = new SevenAdap_InfoPowerLeague(items2, MainActivity.this,mainMethods);
                recyclerView.setAdapter(adapterCard2);
                break;
        }
        closeInfoRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                myDialogInfoReset.dismiss();
            }
        });
        // getWindow() may return null; the catch then skips show(), and the dialog silently never
        // appears.
        try {
            myDialogInfoReset.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            myDialogInfoReset.show();
        } catch (NullPointerException e) {
        }
    }

    /**
     * cod picks the dialog variant and must not be null, because both equalsIgnoreCase and the
     * String switch throw on null. typeClassification is the language code for "change_languaje"
     * and the shown text for "likes". rankedOne and rankedTwo are read only for "reset_ranked".
     */
    public void showMenuInfo(final String cod,final String typeClassification,final int rankedOne,final int rankedTwo) {
        myDialogChanges.setContentView(R.layout.pm_info);

        TextView txtCostChangeName,txtOldTitle,txtCancel,txtValue,txtConfirm,txtLikes,txtChangeOk;
        ImageView imgAlert,imgLeftChangeName,imgRightChangeName,btnCancel;
        LinearLayout linearLayoutLikes,linearLayoutTxt;
        RelativeLayout btnConfirm;

        imgAlert = myDialogChanges.findViewById(R.id.menu_info_img_alert);
        txtLikes = myDialogChanges.findViewById(R.id.menu_txt_likes_now_right);
        imgLeftChangeName = myDialogChanges.findViewById(R.id.menu_img_like_left);
        imgRightChangeName = myDialogChanges.findViewById(R.id.menu_img_like_right);
        txtCancel = myDialogChanges.findViewById(R.id.menu_txt_cost_change);
        linearLayoutLikes = myDialogChanges.findViewById(R.id.menu_linear_likes);
        linearLayoutTxt = myDialogChanges.findViewById(R.id.menu_linear_txt);
        txtChangeOk = myDialogChanges.findViewById(R.id.menu_txt_likes_now);
        txtCostChangeName = myDialogChanges.findViewById(R.id.menu_txt_change_name_sh);
        txtOldTitle = myDialogChanges.findViewById(R.id.menu_txt_change_name);
        btnCancel = myDialogChanges.findViewById(R.id.menu_btn_close_change_name);
        txtValue = myDialogChanges.findViewById(R.id.txtValueConfirmShop);
        btnConfirm = myDialogChanges.findViewById(R.id.menu_btn_okey);
        txtConfirm = myDialogChanges.findViewById(R.id.menu_txt_cost_change_sh);

        txtCostChangeName.getPaint().setStyle(Paint.Style.STROKE);
        txtCostChangeName.getPaint().setStrokeWidth(5f);
        txtConfirm.getPaint().setStyle(Paint.Style.STROKE);
        txtConfirm.getPaint().setStrokeWidth(5f);

        // All optional blocks start hidden, and the first switch re-shows only the ones each cod
        // needs. An unknown cod ends up with none visible.
        linearLayoutTxt.setVisibility(View.GONE);
        linearLayoutLikes.setVisibility(View.GONE);
        imgRightChangeName.setVisibility(View.GONE);
        imgLeftChangeName.setVisibility(View.GONE);
        txtLikes.setVisibility(View.GONE);
        txtChangeOk.setVisibility(View.GONE);

        // This check ignores case, but both switches match exactly. A differently cased
        // "new_brawl_pass" gets the redeem label and nothing else.
        if (cod.equalsIgnoreCase("new_brawl_pass")) {
            txtCancel.setText(getResources().getString(R.string.TID_BRAWL_PASS_REDEEM));
            txtConfirm.setText(getResources().getString(R.string.TID_BRAWL_PASS_REDEEM));
        } else  {
            txtCancel.setText(getResources().getString(R.string.TID_BUTTON_OK));
            txtConfirm.setText(getResources().getString(R.string.TID_BUTTON_OK));
        }

        //Ann_Switch_One
        switch (cod) {
            case "new_update":
            case "change_languaje":
            case "new_brawl_pass":
                linearLayoutTxt.setVisibility(View.VISIBLE);
                break;
            case "likes":
                imgRightChangeName.setVisibility(View.VISIBLE);
                imgLeftChangeName.setVisibility(View.VISIBLE);
                txtLikes.setVisibility(View.VISIBLE);
                txtChangeOk.setVisibility(View.VISIBLE);
                linearLayoutLikes.setVisibility(View.VISIBLE);
                break;
            case "reset_ranked":
                linearLayoutLikes.setVisibility(View.VISIBLE);
                break;
        }

        //Ann_SetValues
        switch (cod) {
            case "change_languaje":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE_TITLE));
                txtOldTitle.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE_TITLE));
                txtValue.setText(getResources().getString(R.string.TID_POPUP_CHANGE_LANGUAGE));
                break;
            case "likes":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));
                txtOldTitle.setText(getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));
                txtChangeOk.setText(typeClassification);
                break;
            case "new_update":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE));
                txtOldTitle.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE));
                txtValue.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_UPDATE_DESC));
                break;
            case "reset_ranked":
                imgAlert.setVisibility(View.GONE);
                txtCostChangeName.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
                txtOldTitle.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));

                // The values returned are not kept here; both calls are made only for what
                // getDataRanked does itself.
                mainMethods.getDataRanked(rankedOne);
                mainMethods.getDataRanked(rankedTwo);
                break;
            case "new_brawl_pass":
                imgAlert.setVisibility(View.VISIBLE);
                // Requires at least one element, since get(0) throws on an empty list. Only
                // seasons 24 to 31 get the new-season texts; any other season keeps the layout's
                // own text.
                if (itemsProfileSix != null) {
                    String justOneRound = itemsProfileSix.get(0).getBpCurrentActive();
                    switch (justOneRound) {
                        case "seasson_24":
                        case "seasson_25":
                        case "seasson_26":
                        case "seasson_27":
                        case "seasson_28":
                        case "seasson_29":
                        case "seasson_30":
                        case "seasson_31":
                            txtCostChangeName.setText(getResources().getString(R.string.TID_RANKED_NEW_SEASON));
                            txtOldTitle.setText(getResources().getString(R.string.TID_RANKED_NEW_SEASON));
                            txtValue.setText(getResources().getString(R.string.TID_NOT_TRANSLATE_ALERT_BP));
                            break;
                    }
                }
                break;
        }

        //Ann_Listen_Two
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                switch (cod) {
                    case "change_languaje":
                        // The order matters. The language is stored first, then applied to
                        // resources, then the activity is recreated so every view re-inflates with
                        // the new strings. finish() only schedules the close, so startActivity
                        // still runs from this instance.
                        itemsProfileFive.get(0).setLanguaje(typeClassification);
                        SaveItemsProfileFive();
                        changeLanguaje(typeClassification);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        finish();
                        startActivity(intent);
                        break;
                    case "likes":
                        updateFragmentBCard.UpdateBattleCard();
                        myDialogChanges.dismiss();
                        break;
                    case "reset_ranked":
                    case "new_update":
                        myDialogChanges.dismiss();
                        break;
                    case "new_brawl_pass":
                        if (itemsProfileSix != null) {
                            // Switch the active brawl pass between the two current seasons
                            String justOneRound = itemsProfileSix.get(0).getBpCurrentActive();
                            // Toggles only between 30 and 31; any other active season is left
                            // untouched, though the dialog is still dismissed. The profile is
                            // saved before the pass data is rebuilt, so the rebuild sees the new
                            // season. Season 31 loads SetItemsBrawlPassTwo and season 30 loads
                            // SetItemsBrawlPass.
                            switch (justOneRound) {
                                case "seasson_30":
                                    itemsProfileSix.get(0).setBpCurrentActive("seasson_31");
                                    itemsProfileSix.get(0).setFinishBrawlPass(true);
                                    SaveItemsProfileSix();
                                    openAndCloseFragments(0);
                                    SetItemsBrawlPassTwo();
                                    UpdateAllBrawllPass();
                                    // updateFragmentBrawlPass may be null when that fragment has
                                    // not set it; the refresh is then skipped without error.
                                    try {updateFragmentBrawlPass.UpdateAllData();}catch (NullPointerException e) {}
                                    break;
                                case "seasson_31":
                                    itemsProfileSix.get(0).setBpCurrentActive("seasson_30");
                                    itemsProfileSix.get(0).setFinishBrawlPass(true);
                                    SaveItemsProfileSix();
                                    openAndCloseFragments(0);
                                    SetItemsBrawlPass();
                                    UpdateAllBrawllPass();
                                    try {updateFragmentBrawlPass.UpdateAllData();}catch (NullPointerException e) {}
                                    break;
                            }
                        }
                        // Dismissal happens for every outcome, including a null profile list or a
                        // season outside 30/31.
                        myDialogChanges.dismiss();
                        break;
                }
            }
        });

        //Ann_Listen_Three
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundNow(mediaPlayerBtns, "aument_and_view");
                myDialogChanges.dismiss();
            }
        });
        // Same as above: a null window means the dialog is not shown and no error surfaces.
        try {
            myDialogChanges.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            myDialogChanges.show();
        } catch (NullPointerException e) {
        }
    }

    /**
     * code is a language code such as "es". It sets both the JVM default locale and this app's
     * resource configuration. Locale does not validate the code. Any exception thrown is
     * swallowed, and whatever was applied before the throw stays in place.
     */
    public void changeLanguaje(String code) {
        try {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();

            Locale locale = new Locale(code);
            // The process-wide default is changed too, so Locale-sensitive formatting anywhere in
            // the app follows the new language, not only resource lookup.
            Locale.setDefault(locale);
            configuration.setLocale(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
        }
    }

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

    /**
     * Charges priceSkin in the named currency and grants the item, or starts a rewarded video for
     * "video". Unknown currencies do nothing but refresh the counters. A null currency throws,
     * because a switch on a null String does.
     */
    public void BuySkin(int priceSkin, String typeSkin, String idSkin, int positionSkinSelected, String currencySkin, String locationSkinR) {
        switch (currencySkin) {
            case "gems":
                if (mainData.getGemsProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    // The item is granted before the price is taken, and only after the balance
                    // check has passed. The shop refresh comes last so it sees the item as owned.
                    mainData.setGemsProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGems));
                }
                break;
            case "coins":
                if (mainData.getGoldProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    mainData.setGoldProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGols));
                }
                break;
            case "bling":
                if (mainData.getStarPointsProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    mainData.setStarPointsProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun("YOU DONT HAVE ENOUGHT BLING");
                }
                break;
            // Nothing is charged here, and the shop is not refreshed. The tag passed on tells
            // showVideoReward whether an icon or a skin was bought, and whether from the catalog
            // or the shop.
            case "video":
                if(locationSkinR.equalsIgnoreCase("catalog")){
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_icon");
                    } else {
                        showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_skin_catalog");
                    }
                }else{
                    showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_skin_shop");
                }
            break;
        }
        // Runs on every path, including a failed purchase and an unknown currency.
        updateUiResourcesProfile();
    }

    public void unlockIconByString(String idIcon) {
        UpdateOpenBoxGetReward("icon", 0, null, idIcon);
    }

    /**
     * The catalog is updated by list position and the shop by skin id. Other locations are
     * ignored.
     */
    public void verificationUpdateShop(String locationSkin, String idSkin, int positionSkinSelected) {
        switch (locationSkin) {
            case "catalog":
                // The NullPointerException catch covers an unset fragment interface. It also
                // silences any NullPointerException thrown inside UpdateBuy.
                try {
                    updateFragmentCatalog.UpdateBuy(positionSkinSelected);
                } catch (NullPointerException e) {
                }
                break;
            case "shop":
                try {
                    updateFragmentShop.UpdateBuySkin(idSkin);
                } catch (NullPointerException e) {
                }
                break;
        }
    }

    public void UpdateFragmetHomeRewards() {
        try {
            updateFragmentHome.UpdateReward();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Unknown types are ignored. Boxes and currencies pass the string "null", not a null
     * reference, as the item path.
     */
    public void SendReward(String type, int quantity, String idItem, String pathItem) {
        switch (type) {
            case "omega_box":
            case "big_box":
            case "mega_box":
            case "egg":
            case "credits":
            case "video_omega_box":
            case "coins":
            case "gems":
            case "bling":
            case "power_points":
            case "ticket":
            case "chroma":
            case "kash":
            case "normal_box":
                UpdateOpenBoxGetReward(type, quantity, null, "null");
                break;
            case "icon":
            case "pin_pack":
            case "pin":
            case "skin":
                UpdateOpenBoxGetReward(type, 0, null, pathItem);
                break;
            case "starr_drop":
                // Always passes 3 as the quantity. The given quantity becomes the path text, so
                // quantity 5 gives "5/1".
                UpdateOpenBoxGetReward(type, 3, null, quantity + "/1");
                break;
            case "brawler":
                // Both flags are set before the brawler is saved as unlocked and the reward is
                // shown.
                updateAddedBrawler = true;
                updateDeleteBrawler = true;
                SevenEnt_BrawlersUnlock brawlerSave = mainData.getOneItemBrawlers(idItem);
                brawlerSave.setStatusUnlock(true);
                mainData.setUpdateBrawler(brawlerSave);
                UpdateOpenBoxGetReward(type, 0, brawlerSave, "null");
                break;
            case "title":UpdateOpenBoxGetReward(type, 0, null, idItem);
            break;
        }
    }

    public void UpdateIconProfileHome() {
        try {
            updateFragmentHome.UpdateIconProfile();
        } catch (NullPointerException e) {
        }
    }

    public void updateUiResourcesProfile() {
        int coins = mainData.getGoldProfile();
        int gems = mainData.getGemsProfile();
        int starPoints = mainData.getStarPointsProfile();
        int powerPoints = mainData.getPowerPointsProfile();

        goldProfile.setText(String.valueOf(coins));
        gemsProfile.setText(String.valueOf(gems));
        starPointsProfile.setText(String.valueOf(starPoints));
        powerPointsProfile.setText(String.valueOf(powerPoints));

    }

    public void setUpdateFragmentHomePowerLeagueData() {

        try {
            updateFragmentHome.UpdatePowerLeague();
        } catch (NullPointerException ee) {

        }
    }

    public void setUpdateFragmentHomeRanked() {
        try {
            updateFragmentHome.UpdateRanked();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Fills itemsTrophyRoad with the trophy road in ascending order. With isExtension false it
     * replaces the field with a new list of 441 entries: 81 fixed rows up to 10000, then 60 loop
     * iterations of 6 rows each, ending at 70000. With isExtension true it only appends to the
     * existing list.
     */
    public void SetItemsTrophyRoad(boolean isExtension){

        // Rows store the drawable's entry name (for example "ic_megabox"), not its int id.
        String icNameMegaBox = getResources().getResourceEntryName(R.drawable.ic_megabox);
        String icNameBox = getResources().getResourceEntryName(R.drawable.ic_bigbox);
        String icNameOmegaBox = getResources().getResourceEntryName(R.drawable.icon_omega_box);
        String icNamePower = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String icNameCredit = getResources().getResourceEntryName(R.drawable.icon_credits_getting);
        String icNameCoin = getResources().getResourceEntryName(R.drawable.image_gold_super_mini);
        String icNameGemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0080);
        String icNameStarrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        String icPower = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String icCredit = getResources().getResourceEntryName(R.drawable.icon_credits);
        String icGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String icCoin = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String leagueIc01 = getResources().getResourceEntryName(R.drawable.league_icon_01);
        String leagueIc02 = getResources().getResourceEntryName(R.drawable.league_icon_02);
        String leagueIc03 = getResources().getResourceEntryName(R.drawable.league_icon_03);
        String leagueIc04 = getResources().getResourceEntryName(R.drawable.league_icon_04);
        String leagueIc05 = getResources().getResourceEntryName(R.drawable.league_icon_05);
        String leagueIc06 = getResources().getResourceEntryName(R.drawable.league_icon_06);
        String leagueIc07 = getResources().getResourceEntryName(R.drawable.league_icon_07);
        String leagueIc08 = getResources().getResourceEntryName(R.drawable.league_icon_08);
        String leagueIc09 = getResources().getResourceEntryName(R.drawable.league_icon_09);
        String leagueIc10 = getResources().getResourceEntryName(R.drawable.league_icon_10);
        String leagueIc11 = getResources().getResourceEntryName(R.drawable.league_icon_11);

        if (!isExtension){
            itemsTrophyRoad = new ArrayList<>();
            // Rows are chained. The 5th argument is the row's trophy count, and the 9th repeats
            // the previous row's 5th. The first row starts from 0, and this row's 5 becomes the
            // next row's 9th (5, then 15). Keep the chain intact when inserting or reordering
            // rows. Unused text fields hold the string "null", not a null reference.
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,10,5,0,"25",icPower,0,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,10,15,-10,"160",icCredit,5,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,10,25,-20,"75",icCoin,15,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,10,35,-30,"TID_SHOP_GATCHA_BOX_3","null",25,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,10,45,-40,"25",icPower,35,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,20,60,-50,"160",icCredit,45,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,50,95,-70,"5",icGem,60,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,70,155,-120,"TID_SHOP_GATCHA_BOX_1","null",95,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,20,200,-190,"5",icGem,155,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.ranked_icon),false,80,250,-210,"event_unlock_ranked_old",icCredit,200,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,20,300,-290,"TID_SHOP_GATCHA_BOX_1","null",250,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,80,350,-310,"TID_SHOP_GATCHA_BOX_3","null",300,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,400,-390,"50",icPower,350,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,80,450,-410,"50",icCoin,400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,20,500,-490,"430",icCredit,450,false,leagueIc01,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,80,550,-510,"75",icCoin,500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,600,-590,"50",icPower,550,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,80,650,-610,"TID_SHOP_OFFER_TITLE_40","null",600,true,leagueIc01,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,20,700,-690,"100",icCoin,650,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,80,750,-710,"25",icCredit,700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,20,800,-790,"TID_SHOP_GATCHA_BOX_3","null",750,true,leagueIc01,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,80,850,-810,"50",icPower,800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,20,900,-890,"TID_SHOP_OFFER_TITLE_40","null",850,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,80,950,-910,"100",icPower,900,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_card),false,20,1000,-990,"event_unlock_battle_card",icCredit,950,false,leagueIc02,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,180,1100,-1010,"100",icCoin,1000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,1200,-1190,"50",icPower,1100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1260,-1210,"320",icCredit,1200,false,leagueIc02,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,90,1355,-1310,"200",icCoin,1260,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,1450,-1400,"100",icPower,1355,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1550,-1500,"320",icCredit,1450,false,leagueIc02,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,150,1675,-1600,"200",icCoin,1550,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1800,-1750,"25",icCredit,1675,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,1900,-1850,"100",icPower,1800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2000,-1950,"430",icCredit,1900,false,leagueIc03,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2100,-2050,"200",icCoin,2000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2200,-2150,"25",icCredit,2100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,2300,-2250,"200",icPower,2200,false,leagueIc03,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2400,-2350,"200",icCoin,2300,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_event_godzilla),false,100,2500,-2450,"event_unlock_godzilla",icCredit,2400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2600,-2550,"300",icCoin,2500,false,leagueIc03,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2700,-2650,"25",icCredit,2600,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,2800,-2750,"50",icPower,2700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,100,2900,-2850,"15",icGem,2800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3000,-2950,"920",icCredit,2900,false,leagueIc04,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3100,-3050,"200",icCoin,3000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,3200,-3150,"75",icPower,3100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3300,-3250,"300",icCoin,3200,false,leagueIc04,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3400,-3350,"25",icCredit,3300,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,100,3500,-3450,"15",icGem,3400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,100,3600,-3550,"TID_SHOP_OFFER_TITLE_40","null",3500,true,leagueIc04,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3700,-3650,"50",icCredit,3600,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,3800,-3750,"25",icPower,3700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3900,-3850,"200",icCoin,3800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,4000,-3950,"430",icCredit,3900,false,leagueIc05,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,4150,-4050,"150",icPower,4000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,4300,-4250,"200",icCoin,4150,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,300,4500,-4350,"TID_SHOP_GATCHA_BOX_3","null",4300,true,leagueIc05,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,4750,-4650,"50",icPower,4500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_battle_card_state_remodel),false,300,5000,-4850,"event_unlock_likes_and_dislikes",icCoin,4750,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,250,5275,-5150,"120",icCredit,5000,false,leagueIc05,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,5500,-5400,"100",icPower,5275,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,300,5750,-5600,"TID_SHOP_GATCHA_BOX_1","null",5500,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,6000,-5900,"430",icCredit,5750,false,leagueIc06,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,6150,-6100,"300",icCoin,6000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,6300,-6200,"50",icCredit,6150,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,6500,-6400,"150",icPower,6300,false,leagueIc06,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,6750,-6600,"250",icCoin,6500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,7000,-6900,"120",icCredit,6750,false,leagueIc06,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,250,7225,-7100,"250",icCoin,7000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,250,7475,-7350,"150",icPower,7225,false,leagueIc06,"IV",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,7750,-7600,"250",icCoin,7475,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,8000,-7900,"920",icCredit,7750,false,leagueIc07,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,300,8250,-8100,"150",icPower,8000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,8500,-8400,"50",icCredit,8250,true,leagueIc07,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,300,8750,-8600,"25",icGem,8500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,9000,-8900,"120",icCredit,8750,false,leagueIc07,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,9250,-9100,"300",icCoin,9000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,200,9500,-9400,"TID_SHOP_OFFER_TITLE_40","null",9250,true,leagueIc07,"IV",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,300,9750,-9600,"50",icPower,9500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,10000,-9900,"920",icCredit,9750,false,leagueIc08,"I",true));
            // These start values carry across loop iterations. The switch only overwrites them on
            // a league step. The 10000 iteration matches no case, so its last row still carries
            // leagueIc08 "I" with isLeague false.
            String league = leagueIc08;
            String position = "I";
            //добавление элементов алгоритмом
            for (int lastTrophies = 10000,lastTrophies1 = -10000; lastTrophies <= 69000; lastTrophies += 1000,lastTrophies1 -= 1000) {
                // Reset on every iteration. Only a matching case below leaves it true.
                boolean isLeague = true;
                // Only exact multiples of 1000 from 10000 to 69000 reach this switch. A league
                // step placed anywhere else never fires. Steps are dense up to 14000 (every 1000),
                // then sparser, and every 5000 from 24000 on.
                switch (lastTrophies){
                    case 11000: league = leagueIc08; position = "II"; break;
                    case 12000: league = leagueIc08; position = "III"; break;
                    case 13000: league = leagueIc08; position = "IV"; break;
                    case 14000: league = leagueIc08; position = "V"; break;
                    case 16000: league = leagueIc09; position = "I"; break;
                    case 18000: league = leagueIc09; position = "II"; break;
                    case 20000: league = leagueIc09; position = "III"; break;
                    case 21000: league = leagueIc09; position = "IV"; break;
                    case 24000: league = leagueIc09; position = "V"; break;
                    case 29000: league = leagueIc10; position = "I"; break;
                    case 34000: league = leagueIc10; position = "II"; break;
                    case 39000: league = leagueIc10; position = "III"; break;
                    case 44000: league = leagueIc10; position = "IV"; break;
                    case 49000: league = leagueIc11; position = "I"; break;
                    case 54000: league = leagueIc11; position = "II"; break;
                    case 59000: league = leagueIc11; position = "III"; break;
                    case 64000: league = leagueIc11; position = "IV"; break;
                    case 69000: league = leagueIc11; position = "V"; break;
                    default: isLeague = false;break;//изменение лиг тут
                }
                // Each iteration adds six rows at lastTrophies plus 200, 400, 500, 600, 800 and
                // 1000. Each row's 9th argument is the previous offset, so the next iteration's
                // first row (lastTrophies + 1000) continues the chain. The 6th argument goes down
                // from lastTrophies1 by 100, 300, 450, 500, 700 and 900. Worked example at 10000:
                // trophies 10200 to 11000, and the 6th argument runs from -10100 to -10900.
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+200,lastTrophies1-100,"50",icCredit,lastTrophies,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+400,lastTrophies1-300,"80",icPower,lastTrophies+200,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,lastTrophies+500,lastTrophies1-450,"300",icCoin,lastTrophies+400,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+600,lastTrophies1-500,"50",icCredit,lastTrophies+500,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,200,lastTrophies+800,lastTrophies1-700,"TID_SHOP_GATCHA_BOX_1","null",lastTrophies+600,true,"null","null",false));
                // A league step makes the last row of this block a starr_drop at lastTrophies +
                // 1000, not at lastTrophies. For example, case 11000 puts leagueIc08 "II" on the
                // row at 12000.
                if(isLeague) {
                    // Positions "I" and "V" get "5" and every other position gets "4". The
                    // comparison ignores case.
                    if (position.equalsIgnoreCase("I") || position.equalsIgnoreCase("V"))
                    itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "5", "null", lastTrophies + 800, true,league,position,isLeague));
                    else  itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "4", "null", lastTrophies + 800, true,league,position,isLeague));
                }
                else
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+1000,lastTrophies1-900,"100",icPower,lastTrophies+800,false,league,position,isLeague));
            }
        }else{
            // appends the tail of the road to the existing list
            String league = leagueIc08;
            // Starts from the same league and position as the full build. No case below sets "I",
            // so until 54000 the non-league rows carry leagueIc08 "I".
            String position = "I";
            //добавление элементов алгоритмом
            for (int lastTrophies = 51000,lastTrophies1 = -10000; lastTrophies <= 69000; lastTrophies += 1000,lastTrophies1 -= 1000) {
                boolean isLeague = true;
                // Only league steps from 54000 up are listed. 51000, 52000, 53000 and the other
                // non-step thousands end with a plain power_points row.
                switch (lastTrophies){
                    case 54000: league = leagueIc11; position = "II"; break;
                    case 59000: league = leagueIc11; position = "III"; break;
                    case 64000: league = leagueIc11; position = "IV"; break;
                    case 69000: league = leagueIc11; position = "V"; break;
                    default: isLeague = false;break;//изменение лиг тут
                }
                // These rows use the same six offsets and values as the full build's loop. Change
                // both loops together, or the appended tail will differ from the same range built
                // from scratch.
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+200,lastTrophies1-100,"50",icCredit,lastTrophies,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+400,lastTrophies1-300,"80",icPower,lastTrophies+200,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,lastTrophies+500,lastTrophies1-450,"300",icCoin,lastTrophies+400,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+600,lastTrophies1-500,"50",icCredit,lastTrophies+500,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,200,lastTrophies+800,lastTrophies1-700,"TID_SHOP_GATCHA_BOX_1","null",lastTrophies+600,true,"null","null",false));
                if(isLeague) {
                    // "V" at 69000 is the only "5" this branch can produce. The other steps are
                    // "II" to "IV" and get "4".
                    if (position.equalsIgnoreCase("I") || position.equalsIgnoreCase("V"))
                        itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "5", "null", lastTrophies + 800, true,league,position,isLeague));
                    else  itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "4", "null", lastTrophies + 800, true,league,position,isLeague));
                }
                else
                    itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+1000,lastTrophies1-900,"100",icPower,lastTrophies+800,false,league,position,isLeague));
            }
        }
        // Called after either branch, so it sees the list whether it was rebuilt or extended.
        SaveItemsTrophyRoad();
    }

    /**
     * Resets pass progress, saves the reset, then rebuilds the 72-entry reward table and saves it.
     * Preconditions: mainData is set, and itemsProfileTwo and itemsProfileFour each hold at least
     * one element.
     */
    public void SetItemsBrawlPass(){
        // A fresh list rather than clear(), so any other holder of the old list reference keeps
        // the old entries.
        itemsBrawlPass = new ArrayList<>();

        // First access to itemsProfileTwo. A failure here leaves mainData and both profile lists
        // unchanged.
        itemsProfileTwo.get(0).setValueBrawlPass(1);

        // Pass tokens and level both go back to 0 and battle tokens to 50. These three setters
        // must come before SaveMain so that SaveMain sees the reset values.
        mainData.setTokenBrawlPassNoSaved(0);
        mainData.setLevelBrawlPassNoSaved(0);
        mainData.setTokensBattleNotSaved(50);

        // Cleared along with the pass reset; it is saved by SaveItemsProfileFour below.
        itemsProfileFour.get(0).setVerfUnlockPlus(false);

        // SaveMain and the two profile saves all run before the reward table is built. An
        // exception anywhere in the table leaves the reset already saved but SaveItemsBrawlPass
        // never called.
        mainData.SaveMain();

        // Saves the change made at index 0 of itemsProfileTwo above; removing this call would
        // leave that change unsaved.
        SaveItemsProfileTwo();
        SaveItemsProfileFour();

        // Both flags start false and are never reassigned in this method, so every entry is built
        // with them false. Changing either initial value here changes every row at once.
        boolean verifSubA = false; boolean verifSubB = false;

        // Entries store resource entry names, not R ids. For example, R.drawable.icon_bling yields
        // "icon_bling". Generated ids can differ between builds, while a name changes only when
        // the drawable file is renamed. These lookups use compile-time R constants, so a renamed
        // drawable fails the build here.
        String icon_power_points_getting = this.getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String icon_get_credits_medium2 = this.getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
        String icon_get_credits_max = this.getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
        String image_gold_mini2 = this.getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String image_gold_normal2 = this.getResources().getResourceEntryName(R.drawable.image_gold_normal);
        String gem_pack_0040_2 = this.getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String icon_get_bling_medium = this.getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String icon_get_bling_min = this.getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
        String icon_power_points_new = this.getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String icon_credits = this.getResources().getResourceEntryName(R.drawable.icon_credits);
        String icon_resource_gem2 = this.getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String icon_gold_finish2 = this.getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String icon_bling2 = this.getResources().getResourceEntryName(R.drawable.icon_bling);
        String icon_starr_drop_bp2 = this.getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        // The skin names are used once each: the green one at row 46, white at 48, yellow at 50,
        // and skin_fang_china_gold at 70.
        String skin_lawrie_s32_green2 = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_green);
        String skin_lawrie_s32_white = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_white);
        String skin_lawrie_s32_yellow = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_yellow);
        String skin_fang_china_gold = this.getResources().getResourceEntryName(R.drawable.skin_fang_china_gold);

        // Arguments by position: an index, 0, a boolean, then three reward groups. The first two
        // groups take seven values each (type, verifSubA, verifSubB, image name, icon name, text,
        // amount, trailing string). The third group takes six (type, verifSubA, image name, icon
        // name, text, number). The first argument equals the row's position in the list, 0 through
        // 71, so inserting a row means renumbering every row after it to keep them equal. The text
        // and number usually carry the same amount, as "1500" and 1500 here; changing one without
        // the other lets them disagree.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(0, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1500", 1500, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "500", 500));

        // Rows whose boolean is false pass an empty first group ("", "", "", "0", 0, "0"), apart
        // from row 71. Pin and profile-icon names such as "pin_angels_s32_1" are string literals
        // and are not checked by the compiler. Renaming that drawable does not break the build.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(1, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_1", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(2, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        // Rows before 50 give the starr drop group an empty text and the number 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(3, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Rows 4 and 44 carry identical rewards: coins 1500 in the first group and 1000 in the
        // next two. Rows 14, 20, 30, 34, 40, 51, 57 and 63 reuse the smaller coin image with 1000.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(4, 0, true,
                "coins", verifSubA, verifSubB, image_gold_normal2, icon_gold_finish2,
                "1500", 1500, "null",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(5, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_2", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(6, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(7, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Rows 8, 18, 28, 38 and 42 use the same gem pack image for all three groups at 10 each.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(8, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(9, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_3", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(10, 0, true,
                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1500", 1500, "null",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(11, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(12, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(13, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_4", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(14, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(15, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(16, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(17, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_5", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(18, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(19, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(20, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(21, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "20", 20, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(22, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(23, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(24, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "1000", 1000));

        // Row 25 is the only row using icon_get_credits_max, with 1000 credits against 100 in the
        // other credit rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(25, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_max, icon_credits,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(26, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(27, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(28, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(29, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_6", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(30, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(31, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(32, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(33, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_7", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(34, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(35, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(36, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(37, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_8", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(38, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(39, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(40, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(41, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_9", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(42, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(43, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(44, 0, true,
                "coins", verifSubA, verifSubB, image_gold_normal2, icon_gold_finish2,
                "1500", 1500, "null",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        // Row 45 passes a profile icon by literal name, with a text key in place of an amount and
        // 0 as the amount.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(45, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "icon", verifSubA, verifSubB, "icon_profile_angels_s32", "null",
                "TID_REWARD_DESC_PLAYER_ICON", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Skin rows pass an empty icon name, "BRAWL PASS SKIN" as text, 0 as amount and "0" as the
        // trailing string.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(46, 0, true,
                "skin", verifSubA, verifSubB, skin_lawrie_s32_green2, "",
                "BRAWL PASS SKIN", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(47, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(48, 0, true,
                "skin", verifSubA, verifSubB, skin_lawrie_s32_white, "",
                "BRAWL PASS SKIN", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(49, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        // In row 50 the first group is a title. Both text slots hold text keys, and the amount is
        // 0. The skin in the second group has empty text and "null" as the trailing string.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(50, 0, true,

                "title", verifSubA, verifSubB, "", "",
                "TID_SHOP_OFFER_TITLE_43", 0, "TID_TITLE_BATTLEPASSPLUS_SEASON32",

                "skin", verifSubA, verifSubB, skin_lawrie_s32_yellow, "",
                "", 0, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(51, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        // From row 50 on, the starr drop group's number matches the digit in its rarity key.
        // NAME_3 pairs with 3, NAME_4 with 4 and NAME_5 with 5. Rows 52, 58 and 64 use 3; rows 54,
        // 60 and 66 use 4; rows 56, 62 and 68 to 70 use 5.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(52, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(53, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(54, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        // Rows 55, 61 and 67 drop power points to 250 per group, against 1000 or more in the
        // earlier power point rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(55, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(56, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(57, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(58, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(59, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(60, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(61, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(62, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(63, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(64, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(65, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(66, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(67, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        // Rows 68 and 69 place a pin and a profile icon in the second group by literal name,
        // unlike earlier pin rows, which use the second group of a false row.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(68, 0, true,

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "pin", verifSubA, verifSubB, "pin_seasson_29_28", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(69, 0, true,

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "icon", verifSubA, verifSubB, "icon_profile_262", "null",
                "TID_REWARD_DESC_PLAYER_ICON", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        // Row 70 is the last true row. Its first group is a skin and its second group is gems.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(70, 0, true,
                "skin", verifSubA, verifSubB, skin_fang_china_gold, "",
                "BRAWL PASS SKIN", 0, "0",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        // Last row, index 71. The first group's type is "item_rest" with empty names and zero
        // amounts, even though the boolean is false. The second group has an empty type.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(71, 0, false,

                "item_rest", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "", verifSubB, verifSubB, "", "",
                "0", 0, "0",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 2));

        // Runs only after all 72 rows are added, so whenever it runs it saves the full table. It
        // is skipped when anything above throws, while the earlier saves have already happened.
        SaveItemsBrawlPass();
    }

    /**
     * Rebuilds the pass track from scratch: resets the pass progress held in mainData and the
     * first profile entries, saves them, then refills itemsBrawlPass with 72 fixed rows and saves
     * that list. mainData, itemsProfileTwo and itemsProfileFour must already be set, and both
     * lists must hold at least one entry, or this throws before anything is saved.
     */
    public void SetItemsBrawlPassTwo(){
        // A new list is assigned rather than clearing the old one, so any other holder of the
        // previous list keeps the old rows and does not see the rebuild.
        itemsBrawlPass = new ArrayList<>();

        // Only index 0 is touched; an empty itemsProfileTwo throws IndexOutOfBoundsException here,
        // and a null one throws NullPointerException.
        itemsProfileTwo.get(0).setValueBrawlPass(1);

        // Token and level both go back to 0 together; the battle token value is set to 50, not 0.
        mainData.setTokenBrawlPassNoSaved(0);
        mainData.setLevelBrawlPassNoSaved(0);
        mainData.setTokensBattleNotSaved(50);
        // Same precondition as above: itemsProfileFour needs an entry at index 0.
        itemsProfileFour.get(0).setVerfUnlockPlus(false);

        // The three saves run after every reset above, so whatever they write already holds the
        // new values. The pass list is saved separately at the end, after all rows exist.
        mainData.SaveMain();
        SaveItemsProfileFour();
        SaveItemsProfileTwo();


        // Drawables are kept as entry names, such as "icon_bling", not as R ids. Stored names stay
        // valid when ids are renumbered on a rebuild, and they can be looked up again by name.
        // Each R.drawable reference here is checked at compile time, so a renamed drawable fails
        // the build instead of failing at runtime.
        String powerPointsGetting = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String creditsMedium = getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
        String creditsMax = getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
        String goldMini = getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String goldNormal = getResources().getResourceEntryName(R.drawable.image_gold_normal);
        String gemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String blingMedium = getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String blingMin = getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
        String powerPointsNew = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String credits = getResources().getResourceEntryName(R.drawable.icon_credits);
        String resourceGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String goldFinish = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String bling = getResources().getResourceEntryName(R.drawable.icon_bling);
        String starrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        //******Danh sach Item****//
        String maisiePurple = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_purple);
        String maisieWhite = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_white);
        String maisieBlue = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_blue);
        String primoChinaBlue = getResources().getResourceEntryName(R.drawable.skin_primo_china_blue);

        // Each row has the same layout: a row index, 0, a flag, then three reward slots. The first
        // two slots each take a type string, two flags, an image name, a second image name, a
        // label, an amount and one more string. The last slot is shorter, with one flag and an int
        // at the end. Where the label is a number, it must match the int after it, e.g. "1500",
        // 1500 here. Row indices run 0 to 71 with no gaps, so index n is also
        // itemsBrawlPass.get(n), and 72 rows are added in total. The third argument is true only
        // in rows whose first slot has a type, except the last row.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(0,0,true, "bling", false, false, blingMedium, bling, "1500", 1500, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "500", 500));
        // Pin and icon rows pass the drawable name as a literal string, not through
        // getResourceEntryName. A typo or missing drawable is therefore not caught when compiling.
        // In these rows the label is a text key with amount 0, and the slot's last string is
        // "16000049" instead of "null".
        itemsBrawlPass.add(new SevenEnt_BrawlPass(1,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_1", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(2,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(3,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(4,0,true, "coins", false, false, goldNormal, goldFinish, "1500", 1500, "null", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(5,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_2", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(6,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(7,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(8,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(9,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_3", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(10,0,true, "power_points", false, false, powerPointsGetting, powerPointsNew, "1500", 1500, "null", "power_points", false, false, powerPointsGetting, powerPointsNew, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(11,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(12,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(13,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_4", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(14,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(15,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(16,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(17,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_5", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(18,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(19,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(20,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        // Row 21 is the only early row that gives 20 gems instead of 10.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(21,0,false, "", false, false, "", "", "0", 0, "0", "gems", false, false, gemPack, resourceGem, "20", 20, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(22,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(23,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(24,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "1000", 1000));
        // Row 25 uses creditsMax with 1000, where the other credit rows use creditsMedium with
        // 100.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(25,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMax, credits, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(26,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(27,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(28,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(29,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_6", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(30,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(31,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(32,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(33,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_7", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(34,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(35,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(36,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(37,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_8", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(38,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(39,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(40,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(41,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_9", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(42,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(43,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(44,0,true, "coins", false, false, goldNormal, goldFinish, "1500", 1500, "null", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(45,0,false, "", false, false, "", "", "0", 0, "0", "icon", false, false, "icon_profile_starr_toon_s33", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        // Skin rows put "BRAWL PASS SKIN" in the label with amount 0, and leave the second image
        // name empty.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(46,0,true, "skin", false, false, maisiePurple, "", "BRAWL PASS SKIN", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(47,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(48,0,true, "skin", false, false, maisieWhite, "", "BRAWL PASS SKIN", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(49,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        // Row 50 is the only row whose first slot is a "title". Its label is a text key with
        // amount 0, and the slot's last string holds a second key instead of "null". Its second
        // slot is a skin with an empty label and amount 0.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(50,0,true, "title", false, false, "", "", "TID_SHOP_OFFER_TITLE_43", 0, "TID_TITLE_BATTLEPASSPLUS_SEASON33", "skin", false, false, maisieBlue, "", "", 0, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(51,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        // From row 50 on, the third slot's last int matches the suffix of its rarity key, e.g.
        // "TID_STARR_DROP_RARITY_NAME_3" with 3. Earlier starr drop rows pass an empty key and 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(52,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(53,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(54,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(55,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(56,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(57,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(58,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(59,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(60,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(61,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(62,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(63,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(64,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(65,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(66,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(67,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        // Row 68 names a pin from another series than the "pin_starr_toon_s33_" pins used in
        // earlier rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(68,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "pin", false, false, "pin_seasson_29_28", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(69,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "icon", false, false, "icon_profile_262", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000049", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(70,0,true, "skin", false, false, primoChinaBlue, "", "BRAWL PASS SKIN", 0, "0", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        // The last row has type "item_rest" in the first slot with the flag false, and an empty
        // second slot with "0" labels. It is the only row whose starr drop rarity key does not
        // match its int, "TID_STARR_DROP_RARITY_NAME_5" with 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(71,0,false, "item_rest", false, false, "", "", "0", 0, "0", "", false, false, "", "", "0", 0, "0", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 2));

        //SE ENCARGA DE GUARDAR
        SaveItemsBrawlPass();
    }

    //WIN STREAK
    public void SetItemsWinStreak(){
        itemsWinStreak = new ArrayList<>();

        String imgPowerPoints = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String imgGoldMini = getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String imgGemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String imgBlingMedium = getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String imgEggsPack = getResources().getResourceEntryName(R.drawable.icon_eggs_godzilla_pack);
        String iconPowerPoints = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String iconGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String iconGold = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String iconBling = getResources().getResourceEntryName(R.drawable.icon_bling);
        String iconEgg = getResources().getResourceEntryName(R.drawable.icon_egg);
        String imgStarrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);
        String imgSkin = getResources().getResourceEntryName(R.drawable.skin_primo_china_arm_brown);

        itemsWinStreak.add(new SevenEnt_WinStreak(0, 0, true, "bling", false, false, imgBlingMedium, iconBling, "1000", 1000, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(1, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1000", 1000));
        itemsWinStreak.add(new SevenEnt_WinStreak(2, 0, true, "gems", false, false, imgGemPack, iconGem, "15", 15, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(3, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1000", 1000));
        itemsWinStreak.add(new SevenEnt_WinStreak(4, 0, true, "coins", false, false, imgGoldMini, iconGold, "1000", 1000, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(5, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1200", 1200));
        itemsWinStreak.add(new SevenEnt_WinStreak(6, 0, true, "power_points", false, false, imgPowerPoints, iconPowerPoints, "250", 250, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(7, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1200", 1200));
        // Pin and icon tiers pass a text key instead of an amount, with a numeric amount of 0.
        itemsWinStreak.add(new SevenEnt_WinStreak(8, 0, true, "pin", false, false, "pin_seasson_29_16", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000074", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(9, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "egg", false, imgEggsPack, iconEgg, "12", 12));
        itemsWinStreak.add(new SevenEnt_WinStreak(10, 0, true, "icon", false, false, "icon_profile_256", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000074", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsWinStreak.add(new SevenEnt_WinStreak(11, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsWinStreak.add(new SevenEnt_WinStreak(12, 0, true, "skin", false, false, imgSkin, "", "BRAWL PASS SKIN", 0, "0", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));

        SaveItemsWinStreak();
    }

    //STARR ROAD
    public void setStarrRoadProgress(int Uprogress, boolean verfAfterBox_){
        boolean verfEndStarrRoad = mainData.getVerfEndStarrRoad();
        int getLevelFame = itemsProfileTwo.get(0).getLevelFame();

        main_bg_starr_road_progress.setVisibility(View.VISIBLE);
        main_bg_starr_road_progress.setTranslationY(-500);
        ObjectAnimator animation = ObjectAnimator.ofFloat(main_bg_starr_road_progress, "translationY", 0);
        animation.setDuration(600);
        animation.start();

        SevenEnt_BrawlersUnlock getItemStarrRoad = mainData.getItemStarrRoad();
        String getRarity = getItemStarrRoad.getRarity();
        String Uname = null;
        int UbgPortraitRarity = 0;
        int progressValue = 0;

        // Default tints are reapplied on every call, because a previous full bar or fame branch
        // may have left the top tints set.
        main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_1)));
        main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_2)));

        if(verfEndStarrRoad){
            //NEXT IT`S FAME STARR ROAD

            if(getLevelFame >= 21){
                //GOLD

                if(UuiActiveProgressStarRoad){
                    UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity("legendary"); //background
                    main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);

                    main_bg_image_portrait.setBackgroundResource(0);
                    main_bg_image_portrait.setImageResource(R.drawable.image_gold_new); //image

                    String getName = getResources().getString(R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE);
                    Uname = getName; //name



                    main_txt_name_brawler_sh.setText(Uname);
                    main_txt_name_brawler.setText(Uname);

                    UuiActiveProgressStarRoad = false;
                }

                progressValue =  400;

            }else {
                //UPDATE FAME

                if(UuiActiveProgressStarRoad){
                    main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_1)));
                    main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_2)));

                    UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity("fame"); //background
                    main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);

                    String getNameFame = mainMethods.getTxtFameByLevel(getLevelFame);
                    int getImgFame = mainMethods.getImgFameByLevel(getLevelFame);

                    Uname = getNameFame; //name

                    main_bg_image_portrait.setBackgroundResource(0);
                    main_bg_image_portrait.setImageResource(getImgFame); //image


                    main_txt_name_brawler_sh.setText(Uname);
                    main_txt_name_brawler.setText(Uname);

                    UuiActiveProgressStarRoad = false;
                }

                // The target comes from one of three sources. Past the end of the road it is 400
                // at fame level 21 and above, or the fame level's maximum below that. Before the
                // end it is the credit cost of the next brawler's rarity.
                progressValue =  mainMethods.getMaxLevelFame(getLevelFame);
            }

        }else {

            if(UuiActiveProgressStarRoad){
                String getImagePortrait = getItemStarrRoad.getImagePortrait();

                mainMethods.setImageViewByString(main_bg_image_portrait, getImagePortrait); //image

                UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity(getRarity); //background
                main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);
                String nameArray = uiItems.getNameBrawler(getItemStarrRoad.getIdBrawler());

                //name
                main_txt_name_brawler_sh.setText(mainMethods.getStringResourceByName(nameArray));
                main_txt_name_brawler.setText(mainMethods.getStringResourceByName(nameArray));

                UuiActiveProgressStarRoad = false;
            }

            progressValue =  mainMethods.getValueCostCreditsBrawler(getRarity);
        }

        main_txt_progress_sh.setText(Uprogress + "/" + String.valueOf(progressValue));
        main_txt_progress.setText(Uprogress + "/" + String.valueOf(progressValue));

        main_progress_sr_road_1.setMax(progressValue);
        main_progress_sr_road_2.setMax(progressValue);


        main_progress_sr_road_1.setProgress((Uprogress));
        main_progress_sr_road_2.setProgress((Uprogress));

        // Reaching the target switches both bars to the "top" tint. This overrides the default
        // tint set above.
        if(Uprogress >= progressValue){
            //AFTER BOX

            main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_1)));
            main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_2)));

            starPointsStatus.setVisibility(View.GONE);

            // Only the target is deducted, not all of Uprogress, so any credits above the target
            // carry over toward the next reward.
            mainData.setCredits(progressValue, "reduce"); //REMOVE CREDITS
            updateUiResourcesProfile(); //UPDATE RES

            //ОПРЕДЕЛИТЬ ЭТО ПЕРВОЕ ОТКРЫТИЕ ЗВЕЗДНОГО ПУТИ ?
                if(!verfAfterBox_){
                    verfAfterBox = false;
                    setAfterBox(800);
                }else {
                    verfAfterBox = true;
                }

        }

        //HIDE STARR ROAD PANEL
        new CountDownTimer(2000, 2000){
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                    ObjectAnimator animation = ObjectAnimator.ofFloat(main_bg_starr_road_progress, "translationY", -500);
                    animation.setDuration(600);
                    animation.start();
                }

        }.start();


        // updateFragmentHome may be unset when the home fragment is not attached. The
        // NullPointerException is swallowed so the progress update still completes.
        try { updateFragmentHome.UpdateProgressStarRoad(); } catch (NullPointerException ex) { }
    }

    public void setAfterBox(long setTimer){
        boolean verfEndStarrRoad = mainData.getVerfEndStarrRoad();

        if(verfEndStarrRoad){
            //FAME

            int getLevelFame = itemsProfileTwo.get(0).getLevelFame();
            //GOLD
            if(getLevelFame >= 21){
                UpdateOpenBoxGetReward("coins", 750, null, "null");
            }else{
                //OTKRIVAEM SUNDUK ZA FAME

                try {
                    new CountDownTimer(setTimer, setTimer) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            UpdateOpenBoxGetReward("fame", 75, null, "null");
                        }

                    }.start();
                }catch (NullPointerException ex){ }
            }

        }else {
            //UNLOCK BRAWLER

            try {
                new CountDownTimer(setTimer, setTimer) {
                    @Override
                    public void onTick(long millisUntilFinished) {}

                    @Override
                    public void onFinish() {
                        //(ACTIVE START ROAD), (UNLOCK), (SET DATA)
                        UuiActiveProgressStarRoad = true;
                        unlockBrawler(mainData.getItemStarrRoad(), "null", true);
                    }

                }.start();
            }catch (NullPointerException ex){ }
        }

    }

    /**
     * Marks the brawler unlocked and persists it, optionally shows the reward box, then advances
     * the Starr Road to the next locked brawler or to fame.
     */
    public void unlockBrawler(SevenEnt_BrawlersUnlock itemOpenBrawler, String updateUI, boolean verfBoxBrawler){
        updateAddedBrawler = true;
        updateDeleteBrawler = true;
        UuiUpdateStarrRoadMain = true;

        if(verfBoxBrawler){
            UpdateOpenBoxGetReward("brawler", 0, itemOpenBrawler, "null");
        }

        updateUiResourcesProfile();

        // The unlock flag is set before setUpdateBrawler so the stored entry is already marked
        // unlocked.
        itemOpenBrawler.setStatusUnlock(true);

        //UPDATE DATA
        mainData.setUpdateBrawler(itemOpenBrawler);

        //SLEEP BEFORE REFRESH DATA
        new CountDownTimer(500, 500){
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {

                //-------------------------------
                //BRAWLERS LOCK UPDATE + FAME CHECK
                ArrayList<SevenEnt_BrawlersUnlock> getListBrawler = mainData.getNextBrawlerUnlock();

                boolean boolVerfEndStarrRoad = false;

                // A null or empty list means every brawler is unlocked. The road then switches to
                // fame for good and the current item is left unchanged.
                if(getListBrawler != null){
                    if(getListBrawler.size() != 0){
                        mainData.setItemStarrRoad(getListBrawler.get(0));
                    }else {
                        //FAME BOX
                        boolVerfEndStarrRoad = true;
                    }
                }else {
                    //FAME BOX
                    boolVerfEndStarrRoad = true;
                }

                mainData.setVerfEndStarrRoad(boolVerfEndStarrRoad);
                //-------------------------------



                if(mainData.getVerfEndStarrRoad()){
                    //FAME UNLOCK
                    boolean verfFameActive = itemsProfileTwo.get(0).isVerfFameActive();
                    // The fame reward box is shown only while verfFameActive is false. The flag is
                    // set inside the 3 s timer, after the box opens.
                    if(!verfFameActive){


                        try {
                            new CountDownTimer(3000, 3000){
                                @Override
                                public void onTick(long millisUntilFinished) {}

                                @Override
                                public void onFinish() {

                                    UpdateOpenBoxGetReward("fame", 0, null, "null");

                                    //-------------------------------
                                    //SAVE DATA FAME ANIMATION
                                    itemsProfileTwo.get(0).setVerfFameActive(true);
                                    //-------------------------------
                                }

                            }.start();
                        }catch (NullPointerException ex){ }


                        //update home fame UI
                        try { updateFragmentHome.UpdateFame(); } catch (NullPointerException ex) { }

                    }
                //----
                }
                SaveItemsProfileTwo();

                //update home starr road progress UI
                try { updateFragmentHome.UpdateProgressStarRoad(); } catch (NullPointerException ex) { }
                //update STARR ROAD or brawler state UI

                switch (updateUI) {
                    case "state_brawler":
                        itemSelectBrawler = itemOpenBrawler;
                        try { updateFragmentStateFragment.UpdateData(); } catch (NullPointerException ex) { }
                        break;
                    case "starr_road":
                        try { updateFragmentStarrRoad.UpdateData(); } catch (NullPointerException ex) { }
                        break;
                }
            }

        }.start();
    }

    //QUEST

    public void setProgressQuest(String getIdBrawlerPL, boolean closeBoxEndBattle, String idBrawlerPL_minus){
        if(itemsQuest != null) {

            ArrayList<SevenEnt_Quest> launchArray = new ArrayList<>();

            // Pass quest ids use fixed positions: "quest_pw_hyper" shows only index 3, and
            // "quest_pw" shows indexes 0 to 2. itemsQuestPw therefore needs at least four entries.
            // These ids change no progress here.
            if (getIdBrawlerPL.equalsIgnoreCase("quest_pw_hyper")) {
                launchArray.add(itemsQuestPw.get(3));
            } else if (getIdBrawlerPL.equalsIgnoreCase("quest_pw")) {
                launchArray.add(itemsQuestPw.get(0));
                launchArray.add(itemsQuestPw.get(1));
                launchArray.add(itemsQuestPw.get(2));
            } else if (!getIdBrawlerPL.equalsIgnoreCase("not_quest")) {

                for (int i = 0; i < itemsQuest.size(); i++) {
                    if (getIdBrawlerPL.equalsIgnoreCase(itemsQuest.get(i).getId())) {
                        // Progress grows by one per matching quest and is not capped at getMax. It
                        // may exceed the maximum.
                        int newValue = itemsQuest.get(i).getProgress() + 1;
                        int maxValue = itemsQuest.get(i).getMax();

                        itemsQuest.get(i).setProgress(newValue);

                        if (newValue >= maxValue) {
                            // Completion is flagged and the home quest list refreshed only on the
                            // first crossing, so repeated matches past the maximum do not refresh
                            // again.
                            if (!itemsQuest.get(i).isStatusComplete()) {
                                itemsQuest.get(i).setStatusComplete(true);
                                setUpdateHomeQuest();
                            }
                        }
                        launchArray.add(itemsQuest.get(i));
                    }
                }
            }



            // The second id is also incremented by one, in the same way. If both ids match the
            // same quest, it gains two and appears twice in the shown list.
            if(!idBrawlerPL_minus.equalsIgnoreCase("not_quest")){
                for(int i = 0; i < itemsQuest.size(); i++){
                    if(idBrawlerPL_minus.equalsIgnoreCase(itemsQuest.get(i).getId())){
                        int newValue = itemsQuest.get(i).getProgress() + 1;
                        int maxValue = itemsQuest.get(i).getMax();

                        itemsQuest.get(i).setProgress(newValue);

                        if(newValue >= maxValue){
                            if(!itemsQuest.get(i).isStatusComplete()){
                                itemsQuest.get(i).setStatusComplete(true);
                                setUpdateHomeQuest();
                            }
                        }
                        launchArray.add(itemsQuest.get(i));
                    }
                }
            }

            SaveItemsQuest();

            //HIDE QUEST LIST AFTER DELAY
            if(closeBoxEndBattle){
                // The list hides after 1.8 s only at the end of a battle. Otherwise it stays until
                // setVisibleQuest is called.
                new CountDownTimer(1800, 1800){

                    @Override
                    public void onTick(long millisUntilFinished) { }

                    @Override
                    public void onFinish() {
                        recycler_view_pl_battle.setVisibility(View.GONE);
                    }

                }.start();
            }



            adapter_pl = new SevenAdap_QuestMin(launchArray, MainActivity.this, mainMethods);
            recycler_view_pl_battle.setAdapter(adapter_pl);


            recycler_view_pl_battle.setVisibility(View.VISIBLE);
            // Slides the quest list in from 400 px to the left over 500 ms.
            recycler_view_pl_battle.setTranslationX(-400);
            ObjectAnimator animation = ObjectAnimator.ofFloat(recycler_view_pl_battle, "translationX", 0);
            animation.setDuration(500);
            animation.start();
        }else {

            // When quests are not loaded yet, they are only loaded. This call's progress is not
            // applied and nothing is shown.
            LoadItemsQuest();
        }
    }

    public void setVisibleQuest(){
        recycler_view_pl_battle.setVisibility(View.GONE);
    }

    public void setUpdateBoxesHome(){
        try { updateFragmentHome.UpdateBoxes(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeQuest(){
        try { updateFragmentHome.UpdateQuest(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeStarrDrop(){
        try { updateFragmentHome.UpdateStarrDrop(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeFame(){
        try { updateFragmentHome.UpdateFame(); } catch (NullPointerException ex) { }
    }

    /**
     * Returns the profile image of a random locked icon, or the string "null" when itemsIcons is
     * null or empty. This reorders itemsIcons in place as a side effect.
     */
    public String getIdIconRandomReward(){
        String name = "null";

        if(itemsIcons != null){
            try {
                Collections.shuffle(itemsIcons, new Random());
                // Shuffle first, then sort: Collections.sort is stable, so locked icons (false
                // sorts before true) come first while keeping their random order among themselves.
                // This makes the pick below random among locked icons.
                Collections.sort(itemsIcons, new Comparator<SevenEnt_Icons>() {
                    @Override
                    public int compare(SevenEnt_Icons lhs, SevenEnt_Icons rhs) {
                        return Boolean.compare(lhs.isStatusUnlock(), rhs.isStatusUnlock());
                    }
                });


                for (int i = 0; i < itemsIcons.size(); i++) {
                    if(!itemsIcons.get(i).isStatusUnlock()){

                        if(   !itemsIcons.get(i).getTheme().equalsIgnoreCase("EXCLUSIVE")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("RANKED")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("GODZILLA")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("ANNIVERSARY2022")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("CHINA")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("FAME")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("BRAWLPASS")){

                            name = itemsIcons.get(i).getImageProfile();
                            break;
                        }
                    }
                }

                try {
                    // No locked icon outside the excluded themes was found, so fall back to
                    // whatever sorted first. That may be a locked excluded icon or an unlocked
                    // one. An empty list leaves "null", because the IndexOutOfBoundsException is
                    // swallowed.
                    if(name.equalsIgnoreCase("null")){
                        name = itemsIcons.get(0).getImageProfile();
                    } }catch (NullPointerException | IndexOutOfBoundsException ex) { }

            } catch (NullPointerException | IndexOutOfBoundsException ex) { }
        }

        return name;
    }

    /***
     * OPEN BOX come GET PIN
     ***/

    public String[] getIdPinRandomReward(){
        String[] idFinal = {"",""};
        if (itemsPins != null){
            try {
                // Shuffle then sort gives a random pick that still prefers locked pins.
                // Collections.sort is stable, so the shuffled order survives within each group,
                // and Boolean.compare puts false (locked) before true. This reorders the shared
                // itemsPins list in place.
                Collections.shuffle(itemsPins, new Random());
                Collections.sort(itemsPins, new Comparator<SevenEnt_Pins>() {
                    @Override
                    public int compare(SevenEnt_Pins t1, SevenEnt_Pins t2) {
                        return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                    }
                });

                // Index 0 is a random locked pin, or a random unlocked one once all are unlocked.
                // An empty list throws IndexOutOfBoundsException, which is caught, and {"",""} is
                // returned.
                idFinal[0] = itemsPins.get(0).getImage();
                idFinal[1] = itemsPins.get(0).getRarity();
            }catch (NullPointerException | IndexOutOfBoundsException ignored) {}
        }
        return idFinal;
    }

    /***
     * OPEN BOX come GET SKIN
     ***/

    public String[] getIdSkinRandomReward(){
        String[] idFinal = {"","","","",""};
        if (itemsSkinsReal != null){
            try {
                // Same shuffle-then-stable-sort as for pins: locked skins come first in random
                // order. This mutates itemsSkinsReal in place.
                Collections.shuffle(itemsSkinsReal, new Random());
                Collections.sort(itemsSkinsReal, new Comparator<SevenEnt_SkinsReal>() {
                    @Override
                    public int compare(SevenEnt_SkinsReal t1, SevenEnt_SkinsReal t2) {
                        return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                    }
                });

                boolean silver = true;
                // Takes the first skin, so locked ones are preferred, whose icon is not SILVER or
                // GOLD and whose mini image is not HYPERCHARGE or CHINA.
                for (int a=0;a<itemsSkinsReal.size();a++){
                    if (!itemsSkinsReal.get(a).getImageIconSkin().equalsIgnoreCase("SILVER") && !itemsSkinsReal.get(a).getImageIconSkin().equalsIgnoreCase("GOLD") &&
                            !itemsSkinsReal.get(a).getImageMini().equalsIgnoreCase("HYPERCHARGE") && !itemsSkinsReal.get(a).getImageMini().equalsIgnoreCase("CHINA")){
                        idFinal[0] = itemsSkinsReal.get(a).getImageBrawler();
                        idFinal[1] = itemsSkinsReal.get(a).getNameSkin();
                        idFinal[2] = itemsSkinsReal.get(a).getIdBrawler();

                        SevenEnt_BrawlersUnlock item = uiItems.getStaticBrawlerById(itemsSkinsReal.get(a).getIdBrawler());
                        // With no static brawler for the id, slots 3 and 4 stay "" while slots 0
                        // to 2 are filled.
                        if (item != null){

                            idFinal[3] = item.getImageIcon();
                            idFinal[4] = uiItems.getNameBrawler(item.getIdBrawler());
                        }

                        silver = false;
                        break;
                    }
                }

                // No skin passed the filter, so the last entry is used. That is an unlocked skin
                // if any exist, otherwise the last locked one.
                if (silver){

                    idFinal[0] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getImageBrawler();
                    idFinal[1] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getNameSkin();
                    idFinal[2] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getIdBrawler();

                    SevenEnt_BrawlersUnlock item = uiItems.getStaticBrawlerById(itemsSkinsReal.get(itemsSkinsReal.size()-1).getIdBrawler());
                    if (item != null){

                        idFinal[3] = item.getImageIcon();
                        idFinal[4] = uiItems.getNameBrawler(item.getIdBrawler());
                    }
                }

            }catch (NullPointerException | IndexOutOfBoundsException ignored) {}
        }

        return idFinal;
    }

    /***
     * OPEN BOX come GET BRAWLER
     ***/

    public SevenEnt_BrawlersUnlock getIdBrawlerRandomReward(String needRarity){
        boolean rando;
        // Works on a copy, so the shuffle and sort below leave the list from mainData untouched.
        ArrayList<SevenEnt_BrawlersUnlock> itemsAllLoc = new ArrayList<>(mainData.getItemsBrawlersLock());
        SevenEnt_BrawlersUnlock idFinal = null;
        try {
            if (itemsAllLoc.size() != 0) {
                // needRarity must not be null: only IndexOutOfBoundsException is caught.
                if (!needRarity.equalsIgnoreCase("random")){
                    rando = false;
                    // A named rarity takes the first match in list order, not a random one.
                    for (int s = 0; s < itemsAllLoc.size(); s++) {
                        if (needRarity.equalsIgnoreCase(itemsAllLoc.get(s).getRarity())) {
                            idFinal = itemsAllLoc.get(s);
                            rando = true;
                            break;
                        }
                    }
                    if (!rando) {
                        // The "random" call never recurses again, so this ends. It also runs
                        // unlockBrawler on its pick before returning.
                        idFinal = getIdBrawlerRandomReward("random");
                    }
                }else {

                    // Shuffle plus stable sort gives a random locked brawler first, or a random
                    // unlocked one when none are locked.
                    Collections.shuffle(itemsAllLoc, new Random());
                    Collections.sort(itemsAllLoc, new Comparator<SevenEnt_BrawlersUnlock>() {
                        @Override
                        public int compare(SevenEnt_BrawlersUnlock t1, SevenEnt_BrawlersUnlock t2) {
                            return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                        }
                    });

                    idFinal = itemsAllLoc.get(0);
                }

                // Runs only for a non-empty list. With no brawlers, null is returned and nothing
                // is unlocked.
                unlockBrawler(idFinal, "null", false);
            }
        }catch (IndexOutOfBoundsException ignored){}

        return idFinal;
    }

    /***
     *PO FINALUL SEZONULUI
     ***/

    public void showMenuSeassonEnd(boolean getLeagure, int imageReward, int imageAum, String idClaim, int valClaim){
        myDialogPl.setContentView(R.layout.pm_seasson_end);

        TextView tvTitle = myDialogPl.findViewById(R.id.menu_pl_txt_title);
        RelativeLayout rlTitleText = myDialogPl.findViewById(R.id.linear_seasson_end);
        TextView tvTitleSh = myDialogPl.findViewById(R.id.menu_pl_txt_title_sh);

        ImageView imRank = myDialogPl.findViewById(R.id.menu_pl_img_rank);
        TextView tvRank = myDialogPl.findViewById(R.id.menu_pl_txt_rank_sh);
        TextView tvRankSh = myDialogPl.findViewById(R.id.menu_pl_txt_rank);

        TextView tvHight = myDialogPl.findViewById(R.id.menu_pl_txt_hight_sh);

        TextView tvValue = myDialogPl.findViewById(R.id.menu_pl_txt_value_gain_sh);
        TextView tvValueSh = myDialogPl.findViewById(R.id.menu_pl_txt_value_gain);

        ImageView imBrawler = myDialogPl.findViewById(R.id.menu_pl_img_reward);
        ImageView imBG = myDialogPl.findViewById(R.id.menu_pl_img_reward_bg);

        LinearLayout btnLoot = myDialogPl.findViewById(R.id.menu_pl_btn_claim);

        TextView tvSolo = myDialogPl.findViewById(R.id.menu_pl_txt_solo_sh);
        TextView tvSoloClaim = myDialogPl.findViewById(R.id.menu_pl_txt_claim_sh);

        // Each stroked view draws only an outline at width 5 and holds the same text as its filled
        // partner.
        tvSolo.getPaint().setStyle(Paint.Style.STROKE);
        tvSolo.getPaint().setStrokeWidth(5);
        tvSoloClaim.getPaint().setStyle(Paint.Style.STROKE);
        tvSoloClaim.getPaint().setStrokeWidth(5);
        tvTitleSh.getPaint().setStyle(Paint.Style.STROKE);
        tvTitleSh.getPaint().setStrokeWidth(5);
        tvRank.getPaint().setStyle(Paint.Style.STROKE);
        tvRank.getPaint().setStrokeWidth(5);
        tvHight.getPaint().setStyle(Paint.Style.STROKE);
        tvHight.getPaint().setStrokeWidth(5);
        tvValue.getPaint().setStyle(Paint.Style.STROKE);
        tvValue.getPaint().setStrokeWidth(5);

        // The rank block is shown only for a league season end. Otherwise it is hidden and the
        // title is fixed.
        if (getLeagure){
            int maxLeagueVal = mainData.getLevelPowerLeagueMax();
            tvTitle.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
            tvTitleSh.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
            imRank.setImageResource(mainMethods.getImagePowerLeague(maxLeagueVal));

            String nameLeague = mainMethods.getLevelPowerLeague(maxLeagueVal);
            tvRank.setText(nameLeague);
            tvRankSh.setText(nameLeague);
            // The league colour goes on the view from menu_pl_txt_rank. The view from
            // menu_pl_txt_rank_sh keeps the stroke.
            tvRankSh.setTextColor(mainMethods.getColorPowerLeague(maxLeagueVal));
            rlTitleText.setVisibility(View.VISIBLE);
        }else {
            rlTitleText.setVisibility(View.GONE);
            tvTitle.setText("YOU WIN!");
            tvTitleSh.setText("YOU WIN!");
        }

        tvValue.setText(String.valueOf(valClaim));
        tvValueSh.setText(String.valueOf(valClaim));

        imBG.setImageResource(imageReward);
        imBrawler.setImageResource(imageAum);

        btnLoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                soundNow(mediaPlayerBtns, "aument_and_view");

                // The dialog is closed before the reward is applied.
                myDialogPl.dismiss();

                // The claim uses the id and amount given to this method.
                UpdateOpenBoxGetReward(idClaim, valClaim, null, "null");
            }
        });

        // A transparent window background leaves only the layout's own drawing visible.
        myDialogPl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialogPl.show();
    }

    public void initializeMusicSongs(){
        // Static brawlers are loaded only while the map is still null, so repeat calls skip the
        // reload.
        if (uiItems.getHasMapBrawler() == null){
            uiItems.loadStaticBrawlers(itemsAllBrawler);
        }

        // Players are created only while this flag is true. It is cleared afterwards, so later
        // calls create nothing. A boolean field starts false, so the flag must be set to true
        // before the first call.
        if (verificationInitMusic){
            mdRevealNew = MediaPlayer.create(this, R.raw.reveal_epic_card_01);

            mediaKillBox = MediaPlayer.create(this,R.raw.kill_box);
            mediaSaveBox = MediaPlayer.create(this,R.raw.save_boxes);
            mediaSuperNotActive = MediaPlayer.create(this,R.raw.super_not_active);
            mediaAumentSuper = MediaPlayer.create(this,R.raw.ulti_gain_03);
            mediaSuperReady = MediaPlayer.create(this,R.raw.ulti_ready_01);
            mediaUseGadget = MediaPlayer.create(this,R.raw.use_gadget);
            mediaClickUlti = MediaPlayer.create(this,R.raw.surge_ulti_01);
            mediaStarrUpgrade = MediaPlayer.create(this,R.raw.sfx_star_upgrade);
            mediaStarrNoUpgrade = MediaPlayer.create(this,R.raw.sfx_star_no_upgrade);
            pig_tap = MediaPlayer.create(this,R.raw.piggybank_tap_01);
            mediaTime = MediaPlayer.create(this,R.raw.countdown_01);
            md_revel_legenary = MediaPlayer.create(this, R.raw.reveal_legendary_card_01);
            md_tap_explosion = MediaPlayer.create(this, R.raw.sfx_tap_meta_star_explode_01);
            md_rare_card = MediaPlayer.create(this, R.raw.reveal_rare_card_01);
            md_death_plop = MediaPlayer.create(this, R.raw.marig_fire_01);
            md_wave_boss = MediaPlayer.create(this, R.raw.wave_boss_fight_01);
            md_kill_bit = MediaPlayer.create(this, R.raw.bit_kill);
            md_new_brawler = MediaPlayer.create(this, R.raw.music_new_brawler);
            md_egg_splash_wipe_1 = MediaPlayer.create(this, R.raw.eggslash_swipe_01);
            md_egg_splash_wipe_2 = MediaPlayer.create(this, R.raw.eggslash_swipe_02);
            md_egg_splash_wipe_3 = MediaPlayer.create(this, R.raw.eggslash_swipe_03);
            md_egg_splash_wipe_4 = MediaPlayer.create(this, R.raw.eggslash_swipe_04);
            md_egg_splash_wipe_5 = MediaPlayer.create(this, R.raw.eggslash_swipe_05);
            md_egg_tonal = MediaPlayer.create(this, R.raw.eggslah_4_tonal);

            verificationInitMusic = false;
        }
    }

    /**
     * Sends the local profile to the server: it inserts a new player when no server id is stored,
     * and updates the stored one otherwise. The result goes to updateFragmentByUploadPlayer with
     * idFragmentUpdate. If an upload is still in flight, no request is made and the callback gets
     * false at once. Each profile list must hold at least one entry, since only index 0 is read.
     */
    public void UploadPlayer(final String idFragmentUpdate) {

        // This is set before the in-flight check, so even a skipped call leaves the flag raised
        // until a later request's response consumes it.
        setListItemsFrist = true;

        // A value of -1 means the server has not yet assigned an id to this player.
        int id_v2 = itemsProfileThre.get(0).getIdPlayerTwo();

        if(updateNotRepeat){
            if(id_v2 == -1){
                //INSERT NEW USER IN UPLOAD
                updateNotRepeat = false;
                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        "https://players-api.example/api/v5/players/set_players_v2.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    // The value is not kept, but reading it still requires the
                                    // key. A reply without "message", "success", "id" or
                                    // "id_box_sim" goes to the catch, which does not call the
                                    // fragment callback.
                                    jsonObject.getString("message");
                                    boolean success = jsonObject.getBoolean("success");
                                    int id = jsonObject.getInt("id");
                                    String id_uniq = jsonObject.getString("id_box_sim");

                                    // On failure nothing is saved and the id stays -1, so the next
                                    // upload tries the insert again. The callback below still
                                    // reports true, because the reply itself was parsed.
                                    if(success){

                                        //Save ID PLAYERS
                                        itemsProfileThre.get(0).setIdPlayerTwo(id);
                                        itemsProfileThre.get(0).setPlayer_id_unique(id_uniq);

                                        // This is saved at once, so a later call takes the update
                                        // branch even after a restart.
                                        SaveItemsProfileThree();
                                    }


                                    if(setListItemsFrist){
                                        setListItemsFrist = false;
                                        updateFragmentByUploadPlayer(idFragmentUpdate, true);
                                    }
                                    updateNotRepeat = true;


                                } catch (JSONException e) {
                                    // malformed reply: allow the next upload
                                    updateNotRepeat = true;
                                }


                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                volleyError.printStackTrace();

                                // After a network error the id is still -1, and the callback
                                // reports false.
                                if(setListItemsFrist){
                                    setListItemsFrist = false;
                                    updateFragmentByUploadPlayer(idFragmentUpdate, false);
                                }
                                updateNotRepeat = true;

                            }
                        }
                ){
                    // Volley calls this when it builds the request body, so the values sent are
                    // whatever the profile holds at that moment, not at the call to UploadPlayer.
                    // No "id" is sent, because the server assigns it on insert.
                    @Override
                    protected Map<String, String> getParams() {

                        //Trophies
                        int powerLeageNow = mainData.getTrophyNow();
                        //Ranked progress
                        int numrows = itemsProfileSix.get(0).getCurrentLevelRanked();
                        int numrows_two = itemsProfileSix.get(0).getCurrentProgressRanked();


                        //Selected brawler
                        SevenEnt_BrawlersUnlock brawlersTraphy = mainData.getOneItemBrawlers(mainData.getIdBrawler());

                        //Player Profile
                        String nameIcon = mainData.getImageUrl();
                        String nameUser = mainData.getName();
                        String countryUser = itemsProfileTwo.get(0).getCountry();
                        String colorNameUser = itemsProfileTwo.get(0).getColorName();
                        String idBrawlerUser = brawlersTraphy.getIdBrawler();
                        String imgBrawlerUser = brawlersTraphy.getImageBrawler();
                        String idBrawlerFav = itemsProfileThre.get(0).getIdBrawlerFav();
                        String imgBrawlerFav = itemsProfileThre.get(0).getImgBrawlerFav();
                        int fameUser = itemsProfileTwo.get(0).getLevelFame();
                        int boxeDefault = mainData.getNormalBox();
                        int boxBig = mainData.getBigBox();
                        int boxMege = mainData.getMegaBox();
                        int boxOmege = mainData.getOmegaBox();
                        int boxStrr = itemsProfileTwo.get(0).getStarr_drop();


                        //Events Special
                        int eggsOpenGodzilla = itemsProfileSeven.get(0).getEggsOpening();
                        int svaeTokensEvoli = itemsProfileEight.get(0).getValueStarTokensInEvent();

                        int kachEvoli = itemsProfileNine.get(0).getValue_max_kash();

                        // Only skins with an unlock status are counted. A null list sends 0.
                        int sizeArraySkin = 0;
                        if(itemsSkinsReal != null){
                            //Skin
                            for (int i = 0; i < itemsSkinsReal.size(); i++) {
                                if(itemsSkinsReal.get(i).isStatusUnlock()){
                                    sizeArraySkin += 1;
                                }
                            }
                        }
                        //Title
                        int sizeItemsTitle = 0;
                        // Every title entry is counted without filtering, and a null list sends 0.
                        if(itemsTitle != null){
                            sizeItemsTitle = itemsTitle.size();
                        }

                        int powerLegue = mainData.getLevelPowerLeague();

                        int winStreakNow = itemsProfileFive.get(0).getWinStreakMax();
                        int winStreakNowFinal = itemsProfileFive.get(0).getWinStreakMax();


                        int gemsProf = mainData.getGemsProfile();
                        int coinsProf = mainData.getGoldProfile();
                        int blingsProf = mainData.getStarPointsProfile();
                        int powerPointsProf = mainData.getPowerPointsProfile();


                        String title = itemsProfileTwo.get(0).getTitle();
                        String img_one = itemsProfileTwo.get(0).getIcon1();
                        String img_two = itemsProfileTwo.get(0).getIcon2();
                        String img_pin = itemsProfileTwo.get(0).getPin1();

                        //Profile Battle Card
                        String imgBgnow = itemsProfileSix.get(0).getBgBattleCProf();
                        String profMode = itemsProfileSix.get(0).getModeBattleCProf();
                        String imgFrist = itemsProfileSix.get(0).getImgBattleCTopProf();


                        //Static Data
                        SevenEnt_StaticBrawlers brawlersStaticM = uiItems.getDataStaticBrawler(brawlersTraphy.getIdBrawler());

                        //Mastery
                        int numrows_ma = brawlersTraphy.getMasteryProgress();
                        // The first three entries are used: the mastery image, the current level
                        // and the current trophy value.
                        String[] dataMastery = mainMethods.getDataMasteryM(
                                brawlersStaticM.getMastery_default(),
                                brawlersStaticM.getMastery_bronce(),
                                brawlersStaticM.getMastery_silver(),
                                brawlersStaticM.getMastery_gold(),
                                numrows_ma
                        );

                        String masteryNow = dataMastery[0];
                        String currNowLevel = dataMastery[1];
                        String currNowTrophy = dataMastery[2];

                        // For example, a level of "3" and a trophy value of "120" are sent as
                        // "3-120".
                        String finalCr_two = currNowLevel+"-"+currNowTrophy;

                        //Creating parameters
                        Map<String,String> params = new HashMap<>();

                        //Adding parameters
                        params.put("icon",nameIcon);
                        params.put("name",nameUser);
                        params.put("country",countryUser);
                        params.put("color_name", colorNameUser);

                        params.put("selected_id_brawler", idBrawlerUser);
                        params.put("selected_img_brawer", imgBrawlerUser);
                        params.put("fav_id_brawler", idBrawlerFav);
                        params.put("fav_img_brawler", imgBrawlerFav);
                        params.put("fame", String.valueOf(fameUser));

                        params.put("box_default", String.valueOf(boxeDefault));
                        params.put("box_big", String.valueOf(boxBig));
                        params.put("box_mega", String.valueOf(boxMege));
                        params.put("box_omega", String.valueOf(boxOmege));
                        params.put("starr_drop", String.valueOf(boxStrr));

                        params.put("event_special_godzilla", String.valueOf(eggsOpenGodzilla));
                        params.put("event_special_classic_brawl", String.valueOf(svaeTokensEvoli));
                        params.put("event_special_sponge_bob", String.valueOf(kachEvoli));
                        // These keys are always sent with fixed values that nothing in the profile
                        // feeds.
                        params.put("event_special_sponge_bob_srt", "");
                        params.put("event_special_3", String.valueOf(0));
                        params.put("event_special_4", String.valueOf(0));
                        params.put("event_special_5", String.valueOf(0));


                        params.put("size_skins", String.valueOf(sizeArraySkin));
                        params.put("size_titles", String.valueOf(sizeItemsTitle));

                        params.put("power_league", String.valueOf(powerLegue));
                        params.put("win_streak_current", String.valueOf(winStreakNow));
                        params.put("win_streak_max", String.valueOf(winStreakNowFinal));

                        params.put("gems", String.valueOf(gemsProf));
                        params.put("coins", String.valueOf(coinsProf));
                        params.put("bling", String.valueOf(blingsProf));
                        params.put("power_points", String.valueOf(powerPointsProf));


                        params.put("card_title", title);
                        params.put("card_img_frist", img_one);
                        params.put("card_img_second", img_two);
                        params.put("card_img_pin", img_pin);

                        params.put("card_bg", imgBgnow);
                        params.put("card_mode",profMode);
                        params.put("card_img_top", imgFrist);
                        params.put("card_img_mastery", masteryNow);
                        params.put("card_txt_mastery", finalCr_two);


                        //Trophy and ranked parameters
                        params.put("trophy_current", String.valueOf(powerLeageNow));
                        params.put("ranked_current_level", String.valueOf(numrows));
                        params.put("ranked_current_progress", String.valueOf(numrows_two));

                        return params;
                    }
                };

                RequestSingleton.getInstance(this).addToRequestQueue(stringRequest);

            }
            else{
                //UPDATE USER
                updateNotRepeat = false;
                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        "https://players-api.example/api/v5/players/update_players_v2.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    jsonObject.getString("message");
                                    // Both keys must be present even though only "status" is used.
                                    // If either is missing, the reply goes to the catch without
                                    // calling the fragment callback.
                                    jsonObject.getBoolean("success");
                                    boolean status = jsonObject.getBoolean("status");
                                    int ranked_id = jsonObject.getInt("ranked_id");
                                    int event_id = jsonObject.getInt("event_id");


                                    // A changed ranked id starts a new season: level 1, progress
                                    // 0, and the new-season flag set. A stored -1 never triggers
                                    // the reset, and in that case the server's id is not stored
                                    // either.
                                    int ranked_id_base = itemsProfileSix.get(0).getIdEventRanked();
                                    if(ranked_id != ranked_id_base && ranked_id_base != -1){
                                        itemsProfileSix.get(0).setCurrentLevelRanked(1);
                                        itemsProfileSix.get(0).setCurrentProgressRanked(0);
                                        itemsProfileSix.get(0).setVerfNewSeassonRanked(true);
                                        itemsProfileSix.get(0).setIdEventRanked(ranked_id);
                                        SaveItemsProfileSix();
                                        // The profile is saved before the home fragment is told,
                                        // so it reads the reset values.
                                        setUpdateFragmentHomeRanked();
                                    }

                                    // A changed daily event id clears the daily trophies and the
                                    // watched-video flag. As with the ranked id, a stored -1 skips
                                    // both the reset and the store.
                                    int event_id_base = itemsProfileEight.get(0).getIdEventDayli();
                                    if(event_id != event_id_base && event_id_base != -1){
                                        itemsProfileEight.get(0).setIdEventDayli(event_id);
                                        itemsProfileEight.get(0).setTrophy_daily(0);
                                        itemsProfileEight.get(0).setVerfViewVideoEvents(false);
                                        SaveItemsProfileEight();

                                        // updateFragmentHome can be null when no home fragment is
                                        // attached. The daily reset above is already saved in that
                                        // case.
                                        try{
                                            updateFragmentHome.UpdateDailyEvents();
                                        } catch (NullPointerException e){
                                            // home fragment listener not set
                                        }
                                    }

                                    // Only a true status is written. A false status leaves the
                                    // stored value as it was.
                                    if(status){
                                        itemsProfileTwo.get(0).setStatusM(true);
                                        SaveItemsProfileTwo();
                                    }

                                    if(setListItemsFrist){
                                        setListItemsFrist = false;
                                        updateFragmentByUploadPlayer(idFragmentUpdate, true);
                                    }
                                    updateNotRepeat = true;


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // malformed reply: allow the next upload
                                    updateNotRepeat = true;
                                }


                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // The stack trace is printed only when this call also delivers the
                                // callback.
                                if(setListItemsFrist){
                                    setListItemsFrist = false;
                                    updateFragmentByUploadPlayer(idFragmentUpdate, false);

                                    volleyError.printStackTrace();
                                }
                                updateNotRepeat = true;

                            }
                        }
                ){
                    // This runs when Volley builds the body, like the insert parameters. It adds
                    // "id" and "boxes_v5", which the insert does not send.
                    @Override
                    protected Map<String, String> getParams() {

                        //Trophies
                        int powerLeageNow = mainData.getTrophyNow();
                        //Ranked progress
                        int numrows = itemsProfileSix.get(0).getCurrentLevelRanked();
                        int numrows_two = itemsProfileSix.get(0).getCurrentProgressRanked();


                        //Selected brawler
                        SevenEnt_BrawlersUnlock brawlersTraphy = mainData.getOneItemBrawlers(mainData.getIdBrawler());

                        //Player Profile
                        int idUser = itemsProfileThre.get(0).getIdPlayerTwo();
                        String nameIcon = mainData.getImageUrl();
                        String nameUser = mainData.getName();
                        String countryUser = itemsProfileTwo.get(0).getCountry();
                        String colorNameUser = itemsProfileTwo.get(0).getColorName();
                        String idBrawlerUser = brawlersTraphy.getIdBrawler();
                        String imgBrawlerUser = brawlersTraphy.getImageBrawler();
                        String idBrawlerFav = itemsProfileThre.get(0).getIdBrawlerFav();
                        String imgBrawlerFav = itemsProfileThre.get(0).getImgBrawlerFav();
                        int fameUser = itemsProfileTwo.get(0).getLevelFame();
                        int boxeDefault = mainData.getNormalBox();
                        int boxBig = mainData.getBigBox();
                        int boxMege = mainData.getMegaBox();
                        int boxOmege = mainData.getOmegaBox();
                        int boxStrr = itemsProfileTwo.get(0).getStarr_drop();


                        //Events Special
                        int eggsOpenGodzilla = itemsProfileSeven.get(0).getEggsOpening();
                        int svaeTokensEvoli = itemsProfileEight.get(0).getValueStarTokensInEvent();

                        int kachEvoli = itemsProfileNine.get(0).getValue_max_kash();

                        int sizeArraySkin = 0;
                        // Only skins with an unlock status are counted, and a null list sends 0.
                        if(itemsSkinsReal != null){
                            //Skin
                            for (int i = 0; i < itemsSkinsReal.size(); i++) {
                                if(itemsSkinsReal.get(i).isStatusUnlock()){
                                    sizeArraySkin += 1;
                                }
                            }
                        }
                        //Title
                        int sizeItemsTitle = 0;
                        // Every title entry is counted, and a null list sends 0.
                        if(itemsTitle != null){
                            sizeItemsTitle = itemsTitle.size();
                        }

                        int powerLegue = mainData.getLevelPowerLeague();

                        int winStreakNow = itemsProfileFive.get(0).getWinStreakMax();
                        int winStreakNowFinal = itemsProfileFive.get(0).getWinStreakMax();


                        int gemsProf = mainData.getGemsProfile();
                        int coinsProf = mainData.getGoldProfile();
                        int blingsProf = mainData.getStarPointsProfile();
                        int powerPointsProf = mainData.getPowerPointsProfile();


                        String title = itemsProfileTwo.get(0).getTitle();
                        String img_one = itemsProfileTwo.get(0).getIcon1();
                        String img_two = itemsProfileTwo.get(0).getIcon2();
                        String img_pin = itemsProfileTwo.get(0).getPin1();

                        //Profile Battle Card
                        String imgBgnow = itemsProfileSix.get(0).getBgBattleCProf();
                        String profMode = itemsProfileSix.get(0).getModeBattleCProf();
                        String imgFrist = itemsProfileSix.get(0).getImgBattleCTopProf();


                        //Static Data
                        SevenEnt_StaticBrawlers brawlersStaticM = uiItems.getDataStaticBrawler(brawlersTraphy.getIdBrawler());

                        //Mastery
                        int numrows_ma = brawlersTraphy.getMasteryProgress();
                        // The first three entries are used: the mastery image, the current level
                        // and the current trophy value.
                        String[] dataMastery = mainMethods.getDataMasteryM(
                                brawlersStaticM.getMastery_default(),
                                brawlersStaticM.getMastery_bronce(),
                                brawlersStaticM.getMastery_silver(),
                                brawlersStaticM.getMastery_gold(),
                                numrows_ma
                        );

                        String masteryNow = dataMastery[0];
                        String currNowLevel = dataMastery[1];
                        String currNowTrophy = dataMastery[2];

                        // For example, "3" and "120" become "3-120".
                        String finalCr_two = currNowLevel+"-"+currNowTrophy;

                        //Creating parameters
                        Map<String,String> params = new HashMap<>();

                        //Adding parameters
                        params.put("id",String.valueOf(idUser));
                        params.put("icon",nameIcon);
                        params.put("name",nameUser);
                        params.put("country",countryUser);
                        params.put("color_name", colorNameUser);

                        params.put("selected_id_brawler", idBrawlerUser);
                        params.put("selected_img_brawer", imgBrawlerUser);
                        params.put("fav_id_brawler", idBrawlerFav);
                        params.put("fav_img_brawler", imgBrawlerFav);
                        params.put("fame", String.valueOf(fameUser));

                        params.put("box_default", String.valueOf(boxeDefault));
                        params.put("box_big", String.valueOf(boxBig));
                        params.put("box_mega", String.valueOf(boxMege));
                        params.put("box_omega", String.valueOf(boxOmege));
                        params.put("starr_drop", String.valueOf(boxStrr));

                        params.put("event_special_godzilla", String.valueOf(eggsOpenGodzilla));
                        params.put("event_special_classic_brawl", String.valueOf(svaeTokensEvoli));
                        params.put("event_special_sponge_bob", String.valueOf(kachEvoli));
                        params.put("event_special_sponge_bob_srt", "");
                        params.put("event_special_3", String.valueOf(0));
                        params.put("event_special_4", String.valueOf(0));
                        params.put("event_special_5", String.valueOf(0));


                        params.put("size_skins", String.valueOf(sizeArraySkin));
                        params.put("size_titles", String.valueOf(sizeItemsTitle));

                        params.put("power_league", String.valueOf(powerLegue));
                        params.put("win_streak_current", String.valueOf(winStreakNow));
                        params.put("win_streak_max", String.valueOf(winStreakNowFinal));

                        params.put("gems", String.valueOf(gemsProf));
                        params.put("coins", String.valueOf(coinsProf));
                        params.put("bling", String.valueOf(blingsProf));
                        params.put("power_points", String.valueOf(powerPointsProf));


                        params.put("card_title", title);
                        params.put("card_img_frist", img_one);
                        params.put("card_img_second", img_two);
                        params.put("card_img_pin", img_pin);

                        params.put("card_bg", imgBgnow);
                        params.put("card_mode",profMode);
                        params.put("card_img_top", imgFrist);
                        params.put("card_img_mastery", masteryNow);
                        params.put("card_txt_mastery", finalCr_two);

                        params.put("boxes_v5", "v5_boxes");


                        //Trophy and ranked parameters
                        params.put("trophy_current", String.valueOf(powerLeageNow));
                        params.put("ranked_current_level", String.valueOf(numrows));
                        params.put("ranked_current_progress", String.valueOf(numrows_two));

                        return params;
                    }
                };

                RequestSingleton.getInstance(this).addToRequestQueue(stringRequest);


            }
        }
        else{
            // No request is made while another upload is pending. The callback reports false, and
            // setListItemsFrist stays raised for the pending response to consume.
            updateFragmentByUploadPlayer(idFragmentUpdate, false);
        }

    }

    /**
     * Each fragment field stays null until that fragment registers. The caught
     * NullPointerException makes the refresh skip a fragment that is not there instead of
     * crashing. An unknown id refreshes nothing.
     */
    public void updateFragmentByUploadPlayer(String idFragmentUpdate, boolean updateMegaPig) {
        switch (idFragmentUpdate) {
            case "fragment_leader":
                try {
                    updateFragmentLeader.LoadItemsPlayers();
                } catch (NullPointerException e) {

                }
                break;
            case "mega_pig_fragment":
                try {
                    // The mega pig list is reloaded only when the caller asks for it, even when
                    // the id matches.
                    if (updateMegaPig) {
                        updateFragmentMegaPig.LoadItemsPlayers();
                    }
                } catch (NullPointerException e) {

                }
                break;
            case "events_daily_fragment":
                try {
                    updateFragmentEventsDaily.LoadItemsPlayers();
                } catch (NullPointerException e) {

                }
                break;
        }
    }

    /**
     * Does nothing if the brawler id is not in mainData. If the player has no server id (-1),
     * nothing is sent. If a brawler request is already in flight, the player record is uploaded
     * instead.
     */
    public void uploadBrawler(String idBrawler, String idFragmentUpdate) {
        SevenEnt_BrawlersUnlock itemBrawlerGet = mainData.getOneItemBrawlers(idBrawler);
        if (itemBrawlerGet != null) {
            // Armed before the request so that whichever callback runs first refreshes the
            // fragment exactly once. A later call re-arms it.
            setListItemsFristBrawlers = true;
            int idBrawlerApi = itemBrawlerGet.getIdBrawlerApi();
            // itemsProfileThre must hold at least one entry, or get(0) throws.
            int idPlayer = itemsProfileThre.get(0).getIdPlayerTwo();
            if (idPlayer != -1 && updateNotRepeatBrawlers) {
                // A brawler without a server id is registered first, otherwise its server record is updated
                if (idBrawlerApi == -1) {
                    updateNotRepeatBrawlers = false;
                    // The trophy count given to the fragment is taken now. The request body reads
                    // the item again when it is sent.
                    int trophy_brawler= itemBrawlerGet.getTrophyNow();
                    StringRequest postRequestSet = new StringRequest(Request.Method.POST, "https://api.host.example/api/v5/brawlers/set_brawlers_v2.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject objRoot = new JSONObject(response);
                                        // The value is discarded, but a reply without "message",
                                        // "success" or "id" throws JSONException. It then skips
                                        // the refresh and leaves updateNotRepeatBrawlers false.
                                        objRoot.getString("message");
                                        boolean successBrawlerSet = objRoot.getBoolean("success");
                                        int idBrawlerSet = objRoot.getInt("id");
                                        // The returned id is stored and persisted only on success,
                                        // so the next upload of this brawler takes the update
                                        // path. On failure it stays -1, and the next call tries to
                                        // register it again.
                                        if (successBrawlerSet) {
                                            itemBrawlerGet.setIdBrawlerApi(idBrawlerSet);
                                            mainData.setUpdateBrawler(itemBrawlerGet);
                                        }
                                        if (setListItemsFristBrawlers) {
                                            setListItemsFristBrawlers = false;
                                            updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                                        }
                                        updateNotRepeatBrawlers = true;

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            if (setListItemsFristBrawlers) {
                                setListItemsFristBrawlers = false;
                                updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                            }
                            updateNotRepeatBrawlers = true;
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            String genIdPlayer = itemsProfileThre.get(0).getPlayer_id_unique();
                            int trophyBrawler = itemBrawlerGet.getTrophyNow();
                            String nameBrawler = itemBrawlerGet.getIdBrawler();
                            int levelBrawler = itemBrawlerGet.getPowerLevel();
                            String pinSelect = itemBrawlerGet.getImagePinSelected();
                            int masteryProgress = itemBrawlerGet.getMasteryProgress();
                            String unlockMastery = itemBrawlerGet.getMasteryUnlocked();
                            String unlockGadget = itemBrawlerGet.getGadgetUnlocked();
                            String unlockStarPower = itemBrawlerGet.getStarpowerUnlocked();
                            String unlockGears = itemBrawlerGet.getGearsUnlocked();
                            // The boolean is sent as the string "unlock" or "lock".
                            String unlockHyper = itemBrawlerGet.isVerfUnlockHypercharge() ? "unlock" : "lock";
                            String brawlerVerfMutation = itemBrawlerGet.getVerfMutation();

                            Map<String, String> params = new HashMap<String, String>();
                            // Registration identifies the player by both the numeric id and the
                            // generated id. The update request sends only the brawler's server id.
                            params.put("id_player", String.valueOf(idPlayer));
                            params.put("player_id_gen", genIdPlayer);
                            params.put("id_brawler", nameBrawler);
                            params.put("level_brawler", String.valueOf(levelBrawler));
                            params.put("pin_brawler", pinSelect);
                            params.put("mastery_progress", String.valueOf(masteryProgress));
                            params.put("mastery_unlocked", unlockMastery);
                            params.put("gadget_unlocked", unlockGadget);
                            params.put("starpower_unlocked", unlockStarPower);
                            params.put("gears_unlocked", unlockGears);
                            params.put("hypercharge_unlock", unlockHyper);
                            params.put("event_mutation", brawlerVerfMutation);

                            params.put("trophy_brawler_current", String.valueOf(trophyBrawler));
                            return params;
                        }

                    };
                    RequestSingleton.getInstance(this).addToRequestQueue(postRequestSet);
                } else {
                    updateNotRepeatBrawlers = false;
                    int trophy_brawler = itemBrawlerGet.getTrophyNow();
                    StringRequest postRequestUpdate = new StringRequest(Request.Method.POST, "https://api.host.example/api/v5/brawlers/update_brawlers_v2.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject objRoot = new JSONObject(response);
                                        // The reply must carry "message", "success" and "delete"
                                        // or parsing throws. None of their values changes local
                                        // state here.
                                        objRoot.getString("message");
                                        boolean successBrawlerUpdate = objRoot.getBoolean("success");
                                        boolean deleteBrawler = objRoot.getBoolean("delete");
                                        if (setListItemsFristBrawlers) {
                                            setListItemsFristBrawlers = false;
                                            updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                                        }
                                        updateNotRepeatBrawlers = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            if (setListItemsFristBrawlers) {
                                setListItemsFristBrawlers = false;
                                updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                            }
                            updateNotRepeatBrawlers = true;
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            // The server id read here is never -1, because this branch runs only
                            // once the brawler has been registered.
                            int idBrawlerGlobal = itemBrawlerGet.getIdBrawlerApi();
                            int trophyBrawler = itemBrawlerGet.getTrophyNow();
                            int levelBrawler = itemBrawlerGet.getPowerLevel();
                            String pinSelect = itemBrawlerGet.getImagePinSelected();
                            int masteryProgress = itemBrawlerGet.getMasteryProgress();
                            String unlockMastery = itemBrawlerGet.getMasteryUnlocked();
                            String unlockGadget = itemBrawlerGet.getGadgetUnlocked();
                            String unlockStarPower = itemBrawlerGet.getStarpowerUnlocked();
                            String unlockGears = itemBrawlerGet.getGearsUnlocked();
                            String unlockHyper = itemBrawlerGet.isVerfUnlockHypercharge() ? "unlock" : "lock";
                            String brawlerVerfMutation = itemBrawlerGet.getVerfMutation();

                            Map<String, String> params = new HashMap<String, String>();
                            params.put("id", String.valueOf(idBrawlerGlobal));
                            params.put("level_brawler", String.valueOf(levelBrawler));
                            params.put("pin_brawler", pinSelect);
                            params.put("mastery_progress", String.valueOf(masteryProgress));
                            params.put("mastery_unlocked", unlockMastery);
                            params.put("gadget_unlocked", unlockGadget);
                            params.put("starpower_unlocked", unlockStarPower);
                            params.put("gears_unlocked", unlockGears);
                            params.put("hypercharge_unlock", unlockHyper);
                            params.put("event_mutation", brawlerVerfMutation);

                            params.put("trophy_brawler_current", String.valueOf(trophyBrawler));
                            return params;
                        }
                    };
                    RequestSingleton.getInstance(this).addToRequestQueue(postRequestUpdate);
                }
            } else if (idPlayer != -1) {
                UploadPlayer("not_view");
            }
        }
    }

    /**
     * Only the leader fragment reacts to a brawler upload. Other ids do nothing. A null fragment
     * is skipped through the caught exception.
     */
    public void updateFragmentByUploadBrawler(String idFragmentUpdate, int trophy_brawler, String idBrawler) {
        switch (idFragmentUpdate) {
            case "fragment_leader":
                try {
                    updateFragmentLeader.LoadItemsBrawlersData(trophy_brawler,idBrawler);
                } catch (NullPointerException e) {

                }
                break;

        }
    }

    /**
     * Shows the likes of another player when another is "profile_another" (case-insensitive),
     * otherwise those of the own profile. Passing null for txt_dislikes_sh animates only the
     * likes.
     */
    public void setLikesPlayer(TextView txt_likes_sh, TextView txt_likes, TextView txt_dislikes_sh, TextView txt_dislikes, int idPlayerAnother, String another) {
        if (getLikesNotRepeat) {
            getLikesNotRepeat = false;
            int idPlayerProfile = itemsProfileThre.get(0).getIdPlayerTwo();
            // Both ids go into the query string as decimal text, e.g. 42 becomes "id_player=42".
            String idPlayerGet = another.equalsIgnoreCase("profile_another") ? String.valueOf(idPlayerAnother) : String.valueOf(idPlayerProfile);
            String url = "https://api.host.example/api/v5/card/get_likes_battle_card.php?id_player=" + idPlayerGet;

            StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            JSONObject objRoot = new JSONObject(response);
                            int getLikesPlayer = objRoot.getInt("likes");
                            int getDislikesPlayer = objRoot.getInt("dislikes");
                            if (!another.equalsIgnoreCase("profile_another")) {
                                // -404 means the player's card is not published on the server
                                if (getLikesPlayer == -404) {
                                    getLikesPlayer = 0;
                                    getDislikesPlayer = 0;
                                    // On the own profile an unpublished card also clears the
                                    // stored publish state and saves it, so the local profile
                                    // matches the server.
                                    itemsProfileSix.get(0).setIdBrawlerPublish("");
                                    itemsProfileSix.get(0).setVerfPublish(false);
                                    SaveItemsProfileSix();
                                }
                            } else {
                                if (getLikesPlayer == -404) {
                                    // For another player only the likes are zeroed. The dislikes
                                    // are shown as returned.
                                    getLikesPlayer = 0;
                                }
                            }
                            // The guard is released after a parsed reply, a malformed reply or
                            // an error.
                            getLikesNotRepeat = true;
                            // Counts up from 0 to the fetched value.
                            mainMethods.animateNumberIncrement(txt_likes_sh, txt_likes, 0, getLikesPlayer, 500);
                            if (txt_dislikes_sh != null) {
                                mainMethods.animateNumberIncrement(txt_dislikes_sh, txt_dislikes, 0, getDislikesPlayer, 500);
                            }
                        } catch (JSONException e) {
                            getLikesNotRepeat = true;
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                getLikesNotRepeat = true;
            }
            );
            RequestSingleton.getInstance(this).addToRequestQueue(postRequest);
        }
    }

    public void setGradientText(String idTextMode, TextView txt_one, TextView txt_two, boolean value_show) {
        String textGet = mainMethods.getStringResourceByNameLeader(idTextMode);
        // With value_show, each view gets one space on each side, e.g. "Gold" becomes " Gold ".
        if (value_show) {
            txt_one.setText(" " + textGet + " ");
            txt_two.setText(" " + textGet + " ");
        } else {
            txt_one.setText(textGet);
            txt_two.setText(textGet);
        }
        // Both views receive the same text, because the gradient is applied to the pair together.
        mainMethods.setTextGradientLeader(idTextMode, txt_one, txt_two, false);
    }

    /**
     * First run: the full skin catalogue from uiItems, all locked, saved right away like the pins.
     */
    public void setItemsSkinsReal() {
        itemsSkinsReal = uiItems.getItemsSkinsReal();
        SaveItemsSkinsRealNew();
    }

    public void SaveItemsSkinsRealNew() {
        // The whole list is stored as one JSON string. apply() writes in the background, so the
        // file may lag a moment behind the list in memory.
        SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_skins", Activity.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditorItems = settingsItems.edit();
        Gson gsonItems = new Gson();
        preferencesEditorItems.putString("v5_box_simulator_items_skin", gsonItems.toJson(itemsSkinsReal));
        preferencesEditorItems.apply();
    }

    /**
     * Loads only once per activity instance. A non-null list means it is already in memory.
     */
    public void LoadItemsSkinsRealNew() {
        if (itemsSkinsReal == null) {
            // The static skin table must be loaded before the getStaticSkin lookups below.
            uiItems.LoadStaticSkins();
            SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_skins", Activity.MODE_PRIVATE);
            Gson gsonItems = new Gson();
            Type typeItems = new TypeToken<ArrayList<SevenEnt_SkinsReal>>() {
            }.getType();
            // With nothing stored, getString returns null and Gson returns null, which leads into
            // the default list branch.
            itemsSkinsReal = gsonItems.fromJson(settingsItems.getString("v5_box_simulator_items_skin", null), typeItems);
            if (itemsSkinsReal == null) {
                itemsSkinsReal = new ArrayList<>();
                // Fills the list with its built-in defaults when nothing was saved.
                setItemsSkinsReal();

                if (itemsSkinsReal.size() != 0) {
                    // The profile five flag turns this display refresh on once. It is set to
                    // "not_update" and saved right after, so the refresh does not repeat.
                    // itemsProfileFive must not be empty.
                    if (itemsProfileFive.get(0).getUpdate_data_skins().equalsIgnoreCase("update")) {
                        for (int i = 0; i < itemsSkinsReal.size(); i++) {
                            String imageBrawler = itemsSkinsReal.get(i).getImageBrawler();
                            SevenEnt_StaticSkins getData = uiItems.getStaticSkin(imageBrawler);
                            // Skins without a static entry keep their stored name and icons.
                            if (getData != null) {
                                itemsSkinsReal.get(i).setImageMini(getData.getRarity());
                                itemsSkinsReal.get(i).setImageIconSkin(getData.getCampaings());
                                itemsSkinsReal.get(i).setNameSkin(getData.getTid_name());
                            }
                        }
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();
                        itemsProfileFive.get(0).setUpdate_data_skins("not_update");
                        SaveItemsProfileFive();
                        SaveItemsSkinsRealNew();
                    }
                }
            } else {
                // Adds these skins once to an already saved list. The flag is set to a different
                // value and saved with the list, so the next load skips this block. The check
                // ignores case.
                if (itemsProfileThre.get(0).getVerfUpdateSkins().equalsIgnoreCase("update")) {
                    // New entries start with false and "CLOSED", the same values for each skin
                    // except one.
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000043", getResources().getResourceEntryName(R.drawable.skin_edgar_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000061", getResources().getResourceEntryName(R.drawable.skin_gus_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000008", getResources().getResourceEntryName(R.drawable.skin_nita_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));


                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_purple), "CONTROLLERS", false, "OCLOSEDPEN", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_blue), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_green), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_yellow), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000086", getResources().getResourceEntryName(R.drawable.skin_juju), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_gray), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_pink), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000049", getResources().getResourceEntryName(R.drawable.skin_buzz_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000007", getResources().getResourceEntryName(R.drawable.skin_jessie_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000018", getResources().getResourceEntryName(R.drawable.skin_darryl_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000010", getResources().getResourceEntryName(R.drawable.skin_primo_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000022", getResources().getResourceEntryName(R.drawable.skin_tick_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsProfileThre.get(0).setVerfUpdateSkins("not_update_21");
                    SaveItemsProfileThree();
                    SaveItemsSkinsRealNew();
                }

                // Runs after the additions above, so newly added skins also get their display
                // fields refreshed in the same pass.
                if (itemsSkinsReal.size() != 0) {
                    if (itemsProfileFive.get(0).getUpdate_data_skins().equalsIgnoreCase("update")) {
                        for (int i = 0; i < itemsSkinsReal.size(); i++) {
                            String imageBrawler = itemsSkinsReal.get(i).getImageBrawler();
                            SevenEnt_StaticSkins getData = uiItems.getStaticSkin(imageBrawler);
                            if (getData != null) {
                                itemsSkinsReal.get(i).setImageMini(getData.getRarity());
                                itemsSkinsReal.get(i).setImageIconSkin(getData.getCampaings());
                                itemsSkinsReal.get(i).setNameSkin(getData.getTid_name());
                            }
                        }
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();
                        itemsProfileFive.get(0).setUpdate_data_skins("not_update");
                        SaveItemsProfileFive();
                        SaveItemsSkinsRealNew();
                    }
                }
            }
        }
    }

    public void SaveItemsTrophyRoad() {
        // Uses its own preferences file, separate from the skin list. The list is stored as one
        // JSON string.
        SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_trophy_road", Activity.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditorItems = settingsItems.edit();
        Gson gsonItems = new Gson();
        preferencesEditorItems.putString("v5_box_simulator_items_trophy_road", gsonItems.toJson(itemsTrophyRoad));
        preferencesEditorItems.apply();
    }

    /**
     * Nothing else is read while the field is already set, so data is read from storage at most
     * once per activity instance. Set the field to null to force a reload.
     */
    public void LoadItemsTrophyRoad(){
        if (itemsTrophyRoad==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_trophy_road", MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing key gives null here. Gson then returns null, and that is what triggers the
            // first-run seeding below.
            String json = prefs.getString("v5_box_simulator_items_trophy_road", null);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SevenEnt_TrophyRoad objects instead of plain maps.
            Type type = new TypeToken<ArrayList<SevenEnt_TrophyRoad>>() {}.getType();
            itemsTrophyRoad = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsTrophyRoad==null){
                // There is no saved list, so the defaults are built from scratch.
                SetItemsTrophyRoad(false);
            }else if(itemsProfileSix.get(0).getVerfUpdateTrophyRoad().equalsIgnoreCase("update")){
                // The saved list exists, but the profile flag asks for a rebuild. This requires
                // itemsProfileSix to be loaded and non-empty before this runs; otherwise get(0)
                // throws.
                SetItemsTrophyRoad(true);
                // The flag is cleared and saved so the rebuild happens only once. Any value other
                // than "update", compared case-insensitively, leaves the saved list untouched.
                itemsProfileSix.get(0).setVerfUpdateTrophyRoad("not_update_21");
                SaveItemsProfileSix();
            }
        }
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a Load that runs
     * right after sees the new value.
     */
    public void SaveItemsBrawlPass(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_brawl_pass", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsBrawlPass);
        editor.putString("v5_box_simulator_items_brawl_pass", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved brawl pass data exists.
     */
    public void LoadItemsBrawlPass(){
        if (itemsBrawlPass==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_brawl_pass", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_brawl_pass", null);
            Type type = new TypeToken<ArrayList<SevenEnt_BrawlPass>>() {}.getType();
            itemsBrawlPass = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsBrawlPass==null){
                // First run and a flagged update both rebuild the list the same way.
                SetItemsBrawlPassTwo();
            }else if(itemsProfileThre.get(0).getVerfUpdateBrawlPass().equalsIgnoreCase("update")){
                SetItemsBrawlPassTwo();
                itemsProfileThre.get(0).setVerfUpdateBrawlPass("not_update_21");
                SaveItemsProfileThree();
            }
        }
    }

    public void SaveItemsWinStreak(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_win_streak", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsWinStreak);
        editor.putString("v5_box_simulator_items_win_streak", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileSix loaded and non-empty whenever saved win streak data exists.
     */
    public void LoadItemsWinStreak(){
        if (itemsWinStreak==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_win_streak", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_win_streak", null);
            Type type = new TypeToken<ArrayList<SevenEnt_WinStreak>>() {}.getType();
            itemsWinStreak = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsWinStreak==null){
                SetItemsWinStreak();
            }else if(itemsProfileSix.get(0).getVerfUpdateWinStreak().equalsIgnoreCase("update")){
                SetItemsWinStreak();
                itemsProfileSix.get(0).setVerfUpdateWinStreak("not_update_21");
                SaveItemsProfileSix();
            }
        }
    }

    public void SaveItemsPins(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_pins", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsPins);
        editor.putString("v5_box_simulator_items_pins", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved pin data exists.
     */
    public void LoadItemsPins(){
        if (itemsPins==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_pins", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_pins", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Pins>>() {}.getType();
            itemsPins = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsPins==null){
                // First run takes the full pin list from uiItems and saves it right away, so the
                // next launch takes the saved path.
                itemsPins = uiItems.getItemsPins();
                SaveItemsPins();
            }else if(itemsProfileThre.get(0).getVerfUpdatePins().equalsIgnoreCase("update")){
                // An update appends to the saved list rather than replacing it, so the owned state
                // of existing pins is kept. If this block ran twice, every pin below would appear
                // twice; clearing the flag afterwards is what prevents that.
                itemsPins.add(new SevenEnt_Pins("legendary", false,"null","pin_nita_china_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null","pin_gus_china_3",""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null","pin_edgar_china_2",""));
                //JUJU
                itemsPins.add(new SevenEnt_Pins("comun", false,"16000086","pin_juju_angry", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("rare", false, "16000086","pin_juju_clap", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("legendary", false,"16000086", "pin_juju_facepalm", "EXCLUSIVE"));
                itemsPins.add(new SevenEnt_Pins("rare", false, "16000086","pin_juju_gg", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("comun", false, "16000086","pin_juju_happy", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_phew", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("comun", false, "16000086","pin_juju_sad", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_special", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_thanks", "DEFAULT"));
                //JUJU
                //SEASON 32
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_4", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_5", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_6", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_7", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_8", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_9", ""));
                //SEASON 33
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_4", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_5", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_6", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_7", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_8", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_9", ""));
                //NEW BRAWLERS
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_3", ""));


                // The profile flag is saved before the pin list. Both writes are queued with
                // apply().
                itemsProfileThre.get(0).setVerfUpdatePins("not_update_21");
                SaveItemsProfileThree();
                SaveItemsPins();
            }
        }
    }

    public void SaveItemsProfileIcons(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_icons", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsIcons);
        editor.putString("v5_box_simulator_items_icons", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved icon data exists.
     */
    public void LoadItemsProfileIcons(){
        if (itemsIcons==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_icons", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_icons", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Icons>>() {}.getType();
            itemsIcons = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsIcons==null){
                itemsIcons = uiItems.getItemsIcons();
                SaveItemsProfileIcons();
            }else if(itemsProfileThre.get(0).getVerfUpdateIcons().equalsIgnoreCase("update")){
                // Like the pin update, this appends to the saved list and depends on the flag
                // reset below to run only once.
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_gus_china_29", "gold", "CHINA"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_nita_china_29", "gold", "CHINA"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_edgar_china_29", "gold", "CHINA"));

                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_angels_s32", "gold", "BRAWLPASS"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_starr_toon_s33", "gold", "BRAWLPASS"));

                //JUJU
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_juju", "16000086", "EXCLUSIVE"));
                itemsProfileThre.get(0).setVerfUpdateIcons("not_update_21");
                SaveItemsProfileThree();
                SaveItemsProfileIcons();
            }
        }
    }

    public void SaveItemsQuest(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsQuest);
        editor.putString("v5_box_simulator_items_quest", json);
        editor.apply();
    }

    public void LoadItemsQuest(){
        if (itemsQuest==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_quest", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Quest>>() {}.getType();
            itemsQuest = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsQuest==null){
                // On first run the list gets the normal-box quest first and then the extra quests.
                // 1 + 13 gives 14 entries when at least three brawlers are unlocked.
                itemsQuest = new ArrayList<SevenEnt_Quest>();
                String icBox1 = getResources().getResourceEntryName(R.drawable.ic_normalbox);
                String icToken = getResources().getResourceEntryName(R.drawable.icon_resource_token);
                itemsQuest.add(new SevenEnt_Quest("open_normal_box","main_quest","OPEN 35 NORMAL BOXES",
                        true,false,icToken,"350","tokens",350,"",
                        false,icBox1,false,35,0 ));
                addNewQuests();
            }else if(verfNewQuest) {
              addNewQuests();
            }
        }
    }

    /**
     * The size check is made once, before appending, and one call adds up to 13 quests. So the
     * list can pass 25: with 1 quest, a call gives 14; a second call gives 27. After that, further
     * calls add nothing.
     */
    public void addNewQuests(){
        if (itemsQuest!=null){
            if(itemsQuest.size()<25){
                String icBox2 = getResources().getResourceEntryName(R.drawable.ic_bigbox);
                String icBox3 = getResources().getResourceEntryName(R.drawable.ic_megabox);
                String icBoxS = getResources().getResourceEntryName(R.drawable.icon_omega_box);
                String icStar = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);
                String icBoostB = getResources().getResourceEntryName(R.drawable.icon_status_upgrade_brawler);
                String icToken = getResources().getResourceEntryName(R.drawable.icon_resource_token);
                String icMode = getResources().getResourceEntryName(R.drawable.icon_ranked_front);
                itemsQuest.add(new SevenEnt_Quest("open_big_box","main_quest","OPEN 10 BIG BOXES",
                        true,false,icToken,"950","tokens",950,"",
                        false,icBox2,false,10,0 ));
                itemsQuest.add(new SevenEnt_Quest("open_mega_box","main_quest","OPEN 6 MEGA BOXES",
                        true,true,icToken,"950","tokens",950,"",
                        false,icBox3,false,6,0 ));
                itemsQuest.add(new SevenEnt_Quest("open_omega_box","main_quest","OPEN 10 OMEGA BOXES",
                        true,true,icToken,"950","tokens",950,"",
                        false,icBoxS,false,10,0 ));

                itemsQuest.add(new SevenEnt_Quest("use_play_again","main_quest","USE PLAY AGAIN 25 TIMES",
                        true,true,icToken,"500","tokens",500,"",
                        false,"pin_not_brawler_2021",false,25,0 ));


                itemsQuest.add(new SevenEnt_Quest("open_star_drop","main_quest","OPEN 50 STARR DROP",
                        true,true,icToken,"950","tokens",950,"",
                        false,icStar,false,50,0 ));
                itemsQuest.add(new SevenEnt_Quest("upgrade_brawlers","main_quest","UPGRADE 12 BRAWLERS",
                        true,false,icToken,"500","tokens",500,"",
                        false,icBoostB,false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_ranked_mod","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,icMode,false,10,0 ));
                itemsQuest.add(new SevenEnt_Quest("play_likes_dislikes","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_battle_card_state_remodel),false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_godzilla_mod","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_event_godzilla),false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_battle_card","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_card),false,20,0 ));


                // three random unlocked brawlers get a "play rounds" quest
                int val2 = 3;
                // Shuffling a copy picks three random unlocked brawlers without reordering the
                // list held by mainData.
                ArrayList<SevenEnt_BrawlersUnlock> itemNew = new ArrayList<>(mainData.getItemsBrawlersUnlock());
                Collections.shuffle(itemNew, new Random());

                // With fewer than three unlocked brawlers, every one of them gets a quest. With
                // none, only the ten fixed quests are added.
                for (int i=0; i<itemNew.size(); i++){
                    if(val2>0){
                        // The quest id is the brawler id, so these quests are told apart by
                        // brawler rather than by a fixed name.
                        itemsQuest.add(new SevenEnt_Quest(itemNew.get(i).getIdBrawler(),"main_quest","PLAY 25 ROUNDS WITH "+uiItems.getNameBrawler(itemNew.get(i).getIdBrawler()).toUpperCase(),
                                true,true,icToken,"500","tokens",500,"",
                                false,itemNew.get(i).getImageIcon(),false,25,0 ));
                        val2--;
                    }
                }

                // This is saved only when quests were added; a full list is left as it is.
                SaveItemsQuest();
            }
        }else{
            // If the list was never loaded, loading it runs the additions itself, but only on
            // first run or when verfNewQuest is set.
            LoadItemsQuest();
        }
    }

    public void SaveItemsQuestPw(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest_pw", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsQuestPw);
        editor.putString("v5_box_simulator_items_quest_pw", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileEight loaded and non-empty whenever saved power league quests exist.
     */
    public void LoadItemsQuestPw(){
        if (itemsQuestPw==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest_pw", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_quest_pw", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Quest>>() {}.getType();
            itemsQuestPw = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsQuestPw==null){
                newQuestPw();

            }else if(itemsProfileEight.get(0).getVerfUpdateQuestPw().equalsIgnoreCase("update")){
                // An update replaces the whole list, so progress on the old power league quests is
                // lost.
                newQuestPw();
                // This quest set clears its flag to "not_update". Only "update" triggers a
                // rebuild, so any other value works the same.
                itemsProfileEight.get(0).setVerfUpdateQuestPw("not_update");
                SaveItemsProfileEight();
            }
        }
    }

    public void newQuestPw(){
        // This always starts from an empty list; existing entries are never merged.
        itemsQuestPw = new ArrayList<SevenEnt_Quest>();
        String icSkin = getResources().getResourceEntryName(R.drawable.skin_fang_china_blue);
        String icHch = getResources().getResourceEntryName(R.drawable.icon_hypercharge_event);
        itemsQuestPw.add(new SevenEnt_Quest("win_30_rounds","power_league","WIN 45 ROUNDS THIS SEASON",
                false,false,"null","EXCLUSIVE PLAYER ICON","icon",0,"icon_profile_235",
                false,"",false,45,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("reach_gold_1","power_league","REACH GOLD I RANK THIS SEASON",
                false,false,"null","EXCLUSIVE PLAYER ICON","icon",0,"icon_profile_237",
                true,"",false,12,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("destroy_boxes","power_league","DESTROY BOXES THIS SEASON",
                false,false,"null","EXCLUSIVE SKIN","skin",0,icSkin,
                false,"",false,450,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("active_hypercharge","power_league","ACTIVATE HYPERCHARGE 45 TIMES",
                false,false,"null","HYPERCHARGE","starr_drop",6,icHch,
                false,"",false,45,0 ));

        SaveItemsQuestPw();
    }

    public void SavePlayersTitle(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_title", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsTitle);
        editor.putString("v5_box_simulator_items_title", json);
        editor.apply();
    }

    /**
     * This needs itemsProfileFive loaded and non-empty whenever saved titles exist.
     */
    public void LoadPlayersTitle(){
        if (itemsTitle==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_title", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_title", null);
            Type type = new TypeToken<ArrayList<SevenEnt_PlayerTitle>>() {}.getType();
            itemsTitle = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsTitle==null){
                // First run saves an empty list, so later loads take the saved path instead of
                // seeding again.
                itemsTitle = new ArrayList<SevenEnt_PlayerTitle>();
                SavePlayersTitle();
            }else if(itemsProfileFive.get(0).getUpdate_data_titles().equalsIgnoreCase("update")){
                // An update drops all earned titles before optionally adding one back.
                itemsTitle = new ArrayList<SevenEnt_PlayerTitle>();
                // The single title is restored only while its own flag is still "update". Clearing
                // it means later title updates start with an empty list.
                if(itemsProfileFive.get(0).getVerf_title_frist().equalsIgnoreCase("update")){
                    itemsTitle.add(new SevenEnt_PlayerTitle("null","TID_TILE_BATTLEPASSPLUS_SEASON22"));
                    itemsProfileFive.get(0).setVerf_title_frist("not_update");
                }
                // Both flags are saved in the profile before the title list is written.
                itemsProfileFive.get(0).setUpdate_data_titles("not_update");
                SaveItemsProfileFive();
                SavePlayersTitle();
            }
        }
    }

    public void SaveItemsBcard() {
        // Each list has its own file and key. Renaming either makes the stored data unreadable,
        // and the loader falls back to defaults. The whole list replaces the previous value, and
        // apply() writes it in the background.
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_battle_card", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_battle_card", gson.toJson(itemsBCardSaved));
        editor.apply();
    }

    public void LoadItemsBcard() {
        // Loads only while the field is null, so a second call keeps the in-memory list and
        // ignores what is on disk.
        if (itemsBCardSaved == null) {
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_battle_card", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // The TypeToken keeps the element type that erasure would drop. Without it Gson would
            // build generic maps instead of SevenEnt_Bcard objects.
            Type typeThree = new TypeToken<ArrayList<SevenEnt_Bcard>>() {
            }.getType();
            itemsBCardSaved = gson.fromJson(prefs.getString("v5_box_simulator_items_battle_card", null), typeThree);

            // Gson returns null for a null string, so this branch means nothing was ever saved
            // under the key. One default card is built per brawler, so itemsAllBrawler and uiItems
            // must already be set before this method runs, or the loop throws.
            if (itemsBCardSaved == null) {
                itemsBCardSaved = new ArrayList<>();
                for (int i = 0; i < itemsAllBrawler.size(); i++) {
                    itemsBCardSaved.add(new SevenEnt_Bcard(
                            itemsAllBrawler.get(i).getIdBrawler(),
                            "null", "null", "null", "",
                            uiItems.getDefaultImgBrawler(itemsAllBrawler.get(i).getIdBrawler()),
                            getResources().getResourceEntryName(R.drawable.bc_img_bronze_1),
                            "mode_ranked", getResources().getResourceEntryName(R.drawable.icon_ranked_bronze),
                            "I", "", "", getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg),
                            "#fe9900", "", getResources().getResourceEntryName(R.drawable.icon_fame_1)));
                }
                // Written at once, so the next load reads these defaults from storage instead of
                // rebuilding them.
                SaveItemsBcard();
            } else if (itemsBCardSaved.size() == 85) {
                itemsBCardSaved.add(new SevenEnt_Bcard(
                        "16000086", "null", "null", "null", "",
                        getResources().getResourceEntryName(R.drawable.asset_juju),
                        getResources().getResourceEntryName(R.drawable.bc_img_bronze_1),
                        "mode_ranked", getResources().getResourceEntryName(R.drawable.icon_ranked_bronze),
                        "I", "", "", getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg),
                        "#fe9900", "", getResources().getResourceEntryName(R.drawable.icon_fame_1)));
                SaveItemsBcard();
            }
        }
    }

    public void SaveItemsProfileTwo() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_two", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_two", gson.toJson(itemsProfileTwo));
        editor.apply();
    }

    public void LoadItemsProfileTwo() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_two", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeFour = new TypeToken<ArrayList<SevenEnt_ProfileTwo>>() {
        }.getType();
        itemsProfileTwo = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_two", null), typeFour);
        if (itemsProfileTwo == null) {
            itemsProfileTwo = new ArrayList<>();
            long timeMiliseconds = System.currentTimeMillis();
            // The hours are multiplied as an int before being added to the long. 24 h is
            // 86,400,000 ms, well under the int limit, but a span longer than about 24.8 days
            // would overflow before widening.
            timeMiliseconds = timeMiliseconds + (24 * 60 * 60 * 1000);
            itemsProfileTwo.add(new SevenEnt_ProfileTwo(200, 8, "coins",
                    2, 2, 3, 5, 0,
                    1, false, false, "null", "null", "null",
                    "", 100, 300, 1, 1, 2, "background_s_22_a",
                    getResources().getResourceEntryName(R.drawable.league_icon_01), 0, 10, "power_points",false, "null",
                    0, 1, "white", 150, 90, 35, 45, 5, 0, timeMiliseconds, 0,
                    getResources().getResourceEntryName(R.drawable.icon_gold_finish), 0,
                    getResources().getString(R.string.TID_TICKET_COMPENSATION_CLAIM), true, -1, false, 0, "GLB", "Global",
                    0, 0, 0, 0, false));
            // Written at once, so later loads read the same deadline instead of computing a new
            // one.
            SaveItemsProfileTwo(); // yes initialize
        }
    }

    public void SaveItemsProfileThree() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_three", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_three", gson.toJson(itemsProfileThre));
        editor.apply();
    }

    public void LoadItemsProfileThree() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_three", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeFive = new TypeToken<ArrayList<SevenEnt_ProfileThree>>() {
        }.getType();
        itemsProfileThre = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_three", null), typeFive);
        if (itemsProfileThre == null) {
            long timeMiliseconds = System.currentTimeMillis();
            // 72 h is 259,200,000 ms. Both deadlines start out equal.
            long timeThree = timeMiliseconds + (72 * 60 * 60 * 1000);
            long timeFour = timeMiliseconds + (72 * 60 * 60 * 1000);
            itemsProfileThre = new ArrayList<>();
            itemsProfileThre.add(new SevenEnt_ProfileThree(6, 0, getResources().getResourceEntryName(R.drawable.icon_challenge_seasson_21_a),
                    "seasson_32", false, -1, "null", 0, "not_update", "not_update", "not_update", "not_update", "not_update", "not_update", "not_update", 0, "gems", "", "pin_default_2",
                    false, timeThree, true, 0, 0, 0, 20, timeFour, -1, -1, 0, 0,
                    0, "15999999", getResources().getResourceEntryName(R.drawable.asset_shelly)));
            // Written at once, so the 72 h deadlines are fixed from first launch.
            SaveItemsProfileThree(); // yes initialize
        }
    }

    public void SaveItemsProfileFour() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_four", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_four", gson.toJson(itemsProfileFour));
        editor.apply();
    }

    public void LoadItemsProfileFour() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_four", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeSix = new TypeToken<ArrayList<SevenEnt_ProfileFour>>() {
        }.getType();
        itemsProfileFour = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_four", null), typeSix);
        if (itemsProfileFour == null) {
            itemsProfileFour = new ArrayList<>();
            itemsProfileFour.add(new SevenEnt_ProfileFour(10, 10, 50, "background_china_edgar",
                    false, true, true, false));
            SaveItemsProfileFour(); // yes initialize
        }
    }

    public void SaveItemsProfileFive() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_five", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_five", gson.toJson(itemsProfileFive));
        editor.apply();
    }

    public void LoadItemsProfileFive() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_five", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileFive>>() {
        }.getType();
        itemsProfileFive = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_five", null), typeEight);
        if (itemsProfileFive == null) {
            long timeMiliseconds = System.currentTimeMillis();
            // 12 h ahead, which is 43,200,000 ms.
            timeMiliseconds = timeMiliseconds + (12 * 60 * 60 * 1000);
            itemsProfileFive = new ArrayList<>();
            itemsProfileFive.add(new SevenEnt_ProfileFive(0, 0, 10, 0,
                    0, "update", "not_update", "not_update", false,
                    timeMiliseconds, true, true, "plus_color", "nan",
                    "not_update", "not_update"));
            SaveItemsProfileFive(); // yes initialize
        } else {
            // Only the first entry is read, so a stored list must hold at least one item. A fresh
            // install stores "nan", which skips the language change. The change is applied only
            // when a saved profile already exists.
            String languaje = itemsProfileFive.get(0).getLanguaje();
            if (!languaje.equalsIgnoreCase("nan")) {
                changeLanguaje(languaje);
            }
        }
    }

    public void SaveItemsProfileSix() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_six", gson.toJson(itemsProfileSix));
        editor.apply();
    }

    public void LoadItemsProfileSix() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeNine = new TypeToken<ArrayList<SevenEnt_ProfileSix>>() {
        }.getType();
        itemsProfileSix = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_six", null), typeNine);
        if (itemsProfileSix == null) {
            itemsProfileSix = new ArrayList<>();
            itemsProfileSix.add(new SevenEnt_ProfileSix(1, 0, 1, 0, 1,
                    getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg), "mode_ranked", getResources().getResourceEntryName(R.drawable.skin_not),
                    "", "", "", false,
                    "music_paint_brawl.mp3", true, "seasson_31",
                    false,true, true, true, true, "not_update_21","not_update_21","not_update_21","not_update_21"));
            SaveItemsProfileSix(); // yes initialize
        }
    }

    public void SaveItemsProfileSeven() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_seven", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_seven", gson.toJson(itemsProfileSeven));
        editor.apply();
    }

    public void LoadItemsProfileSeven() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_seven", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeTen = new TypeToken<ArrayList<SevenEnt_ProfileSeven>>() {
        }.getType();
        itemsProfileSeven = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_seven", null), typeTen);
        if (itemsProfileSeven == null) {
            itemsProfileSeven = new ArrayList<>();
            itemsProfileSeven.add(new SevenEnt_ProfileSeven(false, 35, 55, 0, false, false, false,
                    false, false, 0, true, true, true));
            SaveItemsProfileSeven(); // yes initialize
        }
    }

    public void SaveItemsProfileEight() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_eight", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_eight", gson.toJson(itemsProfileEight));
        editor.apply();
    }

    public void LoadItemsProfileEight() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_eight", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileEight>>() {
        }.getType();
        itemsProfileEight = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_eight", null), typeEight);
        if (itemsProfileEight == null) {
            itemsProfileEight = new ArrayList<>();
            itemsProfileEight.add(new SevenEnt_ProfileEight(false, false, false, false, 0,
                    0,0, false, 0,
                    60, 1200, 1, false, 10, 8,
                    "not_update", 0, 0, false));
            SaveItemsProfileEight(); // yes initialize
        }
    }

    public void SaveItemsProfileNine() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_nine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_nine", gson.toJson(itemsProfileNine));
        editor.apply();
    }

    public void LoadItemsProfileNine() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_nine", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileNine>>() {
        }.getType();
        itemsProfileNine = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_nine", null), typeEight);
        if (itemsProfileNine == null) {
            itemsProfileNine = new ArrayList<>();
            // Ten events, all enabled by default.
            ArrayList<SevenEnt_ListEventKash> itemsEvents = new ArrayList<>();
            itemsEvents.add(new SevenEnt_ListEventKash("classic_brawl", true));
            itemsEvents.add(new SevenEnt_ListEventKash("challenge", true));
            itemsEvents.add(new SevenEnt_ListEventKash("battle_card", true));
            itemsEvents.add(new SevenEnt_ListEventKash("battle", true));
            itemsEvents.add(new SevenEnt_ListEventKash("ranked_game", true));
            itemsEvents.add(new SevenEnt_ListEventKash("hypercharge", true));
            itemsEvents.add(new SevenEnt_ListEventKash("adivinate_game", true));
            itemsEvents.add(new SevenEnt_ListEventKash("godzilla", true));
            itemsEvents.add(new SevenEnt_ListEventKash("power_league", true));
            itemsEvents.add(new SevenEnt_ListEventKash("mega_pig", true));
            ArrayList<SevenEnt_LevelsPU> itemGeneralPU = new ArrayList<>();
            // Seven classes, each starting at 0, with positions 1 to 7.
            itemGeneralPU.add(new SevenEnt_LevelsPU("tank", 0, 1));
            itemGeneralPU.add(new SevenEnt_LevelsPU("assassin", 0, 2));
            itemGeneralPU.add(new SevenEnt_LevelsPU("support", 0, 3));
            itemGeneralPU.add(new SevenEnt_LevelsPU("controller", 0, 4));
            itemGeneralPU.add(new SevenEnt_LevelsPU("damage", 0, 5));
            itemGeneralPU.add(new SevenEnt_LevelsPU("marksmen", 0, 6));
            itemGeneralPU.add(new SevenEnt_LevelsPU("artillery", 0, 7));
            long timeMiliseconds = System.currentTimeMillis();
            // 12 h ahead, which is 43,200,000 ms.
            timeMiliseconds = timeMiliseconds + (12 * 60 * 60 * 1000);
            itemsProfileNine.add(new SevenEnt_ProfileNine(0, 0,
                    itemsEvents, itemGeneralPU, timeMiliseconds, false,
                    "16000086", "16000087", 0, false, true, "not_update"));
            SaveItemsProfileNine(); // yes initialize
        }
    }

    public int CalculateTrophyFutureBrawler(int trophyActive) {
        // 51 trophies or more gives 0. Below that each trophy is worth 40, so 50 gives 2,000. A
        // negative input gives a negative result.
        if (trophyActive >= 51) return 0;
        return trophyActive * 40;
    }

    public void reloadItemsMain() {
        // Rebuilds only when at least one of the two already exists. With both null nothing
        // happens and onResume creates them. uiItems is replaced first because the new mainData is
        // built from it.
        if (mainData != null || uiItems != null) {
            uiItems = new SevenEnt_InfBrawlers(this);
            mainData = new SevenAdap_MainData(this, uiItems);
        }
    }

    // Se llama cuando la actividad se destruye
    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and set to null, so the null checks in onResume and
        // onPause skip a released player.
        if (soundBackground != null) {
            soundBackground.release();
            soundBackground = null;
        }
        super.onDestroy();
    }

    // Se llama cuando la actividad ya no es visible
    @Override
    protected void onStop() {
        super.onStop();
    }

    // En este metodo cargamos los datos guardados que aun no esten cargados
    @Override
    protected void onResume() {
        // Stays true from here until onPause clears it.
        verfSoundScreen = true;
        if (soundBackground != null && !soundBackground.isPlaying()) soundBackground.start();
        // When verfViewAd is set, this resume skips the loading block once and clears the flag.
        // onPause skips the fragment reset under the same flag, so the two checks must stay
        // paired.
        if (verfViewAd) verfViewAd = false; else {
            // Each list loads only while still null, so resuming keeps in-memory changes. The
            // profile lists are loaded before uiItems and mainData are created.
            if (itemsProfileTwo == null) LoadItemsProfileTwo();
            if (itemsProfileThre == null) LoadItemsProfileThree();
            if (itemsProfileFour == null) LoadItemsProfileFour();
            if (itemsProfileFive == null) LoadItemsProfileFive();
            if (itemsProfileSix == null) LoadItemsProfileSix();
            if (itemsProfileSeven == null) LoadItemsProfileSeven();
            if (itemsProfileEight == null) LoadItemsProfileEight();

            // uiItems must exist before mainData, which takes it, and mainData must exist before
            // itemsAllBrawler, which it supplies.
            if (uiItems == null) uiItems = new SevenEnt_InfBrawlers(this);
            if (mainData == null) mainData = new SevenAdap_MainData(this, uiItems);
            if (mainMethods == null) mainMethods = new Methods(this);

            if (itemsAllBrawler ==  null) itemsAllBrawler = mainData.getAllItems();
            // Runs on every resume that passes the verfViewAd check, not only the first.
            uiItems.LoadStaticBrawlersItems();
        }
        super.onResume();
        // IronSource is told about the resume after super.onResume, even when loading was skipped.
        IronSource.onResume(this);
    }

    // Si se sale de la APP se ejecuta este metodo,
    // se tiene que usar con el onResume
    @Override
    protected void onPause() {
        super.onPause();
        // The music is paused, not released, so onResume can restart the same player.
        verfSoundScreen = false;
        if (soundBackground != null && soundBackground.isPlaying()) {
            soundBackground.pause();
        }

        // Skipped while verfViewAd is set, so the fragment stack and the flags survive that pause.
        if (!verfViewAd) {
            try {
                // If this call or any pop below throws, the catch swallows it and the flags
                // further down keep their current values.
                openAndCloseFragments(0);

                FragmentManager fragmentManager = getSupportFragmentManager();
                int backStackCount = fragmentManager.getBackStackEntryCount();
                // Walks the back stack from the top down. popBackStack is asynchronous, so every
                // index read in this loop still refers to the stack as it was before any pop.
                // Popping a name inclusively also removes every entry above it, so a home or
                // open-box entry that sits higher than a popped entry goes with it.
                for (int i = backStackCount - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
                    String backStackName = backStackEntry.getName();
                    // Verificar si el nombre no es "fragment_home" ni "fragment_open_box"
                    if (backStackName != null && !backStackName.equals("fragment_home") && !backStackName.equals("fragment_open_box")) {
                        fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }

                // initialize this fragmentes positions
                verfUpdateUiBattleCard = true;

                // Every flag returns to its declared default of true. A new flag added to the
                // fields also needs a reset here.
                VActiveMegaPigFragment = true;
                VActiveGamesHyperchargueFragment = true;
                VActiveEventsDailyFragment = true;

                VactiveItemsFragment = true;
                VactiveLeaderFragment = true;
                VactiveChallengeFragment = true;
                VactiveStateFragment = true;
                VactiveProfileFragment = true;
                VactiveSkinFragment = true;
                VactiveMoreAppsFragment = true;
                VactiveBattleFragment = true;
                VactiveTrophyRoadFragment = true;
                VactiveBrawlersFragment = true;
                VactiveShopFragment = true;
                VactiveBrawlPassFragment = true;
                VactiveEventsFragment = true;
                VactivePowerLeagueFragment = true;
                VactivePinFragment = true;
                VactiveStarrRoadFragment = true;
                VactiveRoadBrawlerFragment = true;
                VactiveCatalogFragment = true;
                VactiveBattleCardFragment = true;
                VactiveBCardFragment = true;
                VactiveGamesFragment = true;
                VactiveWinStreakFragment = true;
                VactiveSkinBuyFragment = true;
                VactiveSettingsFragment = true;
                VactiveRankedFragment = true;
                VactiveNewPlayerFragment = true;
                VactiveClassiBrawlerFragment = true;
                VactiveGameClassicFragment = true;
                VactiveShopSpongeFragment = true;
            } catch (Exception ignored) {
            }
        }

        //run code with IronSource
        IronSource.onPause(this);
    }
}
