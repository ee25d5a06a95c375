package com.ixsadex.forbrawlstars;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_QuestMin;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Bcard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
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
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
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
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.util.ArrayList;
import java.util.Queue;

/**
 * Activity-level state shared by the screens it hosts. Every field without an initializer starts
 * as null, 0 or false until something assigns it.
 */
public class MainActivity extends AppCompatActivity {

    //Variables para obtencion de Id y demas.
    SevenEnt_InfBrawlers uiItems;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsReal;
    /**
     * Held as a Queue rather than a list, so entries are reached from the head and not by index
     * like the other item collections.
     */
    Queue<SevenEnt_RewardBox> itemsWithoutBoxes;
    ArrayList<SevenEnt_BrawlersUnlock> itemsAllBrawler;
    ArrayList<SevenEnt_PlayerTitle> itemsTitle;
    ArrayList<SevenEnt_TrophyRoad> itemsTrophyRoad;
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;
    ArrayList<SevenEnt_WinStreak> itemsWinStreak;
    ArrayList<SevenEnt_Quest> itemsQuest;
    /**
     * Uses the same element type as itemsQuest but is a separate list, so changes to one are not
     * seen in the other.
     */
    ArrayList<SevenEnt_Quest> itemsQuestPw;
    ArrayList<SevenEnt_Pins> itemsPins;
    ArrayList<SevenEnt_Icons> itemsIcons;
    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
    ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
    ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
    ArrayList<SevenEnt_ProfileNine> itemsProfileNine;
    /**
     * Null until assigned, like the other collections above, so reads before loading must handle
     * null.
     */
    ArrayList<SevenEnt_Bcard> itemsBCardSaved;
    LinearLayout ac_main_linear_resources;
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
    Dialog myDialogInfoReset;
    Dialog myDialogChanges;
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
    protected SevenUpdate_FragmentGames updateFragmentGamesHyperchargue;
    protected SevenUpdate_FragmentChallenge updateChallengeFragment;
    /**
     * Both skin listeners share one interface type, so either field can hold the same kind of
     * callback.
     */
    protected SevenUpdate_FragmentSkin updateFragmentSkinBuy;
    protected SevenUpdate_FragmentSkin updateFragmentSkin;
    protected SevenUpdate_FragmentBCard updateFragmentBCard;
    protected SevenUpdate_FragmentProfile updateFragmentProfile;
    protected SevenUpdate_FragmentEvent updateFragmentEvent;
    protected SevenUpdate_FragmentBattle updateFragmentBattle;
    protected SevenUpdate_FragmentBrawlers updateFragmentBrawlers;
    protected SevenUpdate_FragmentShop updateFragmentShop;
    protected SevenUpdate_FragmentCatalog updateFragmentCatalog;
    /**
     * This win-streak listener is typed with the brawl-pass interface, so it takes the same
     * callbacks as updateFragmentBrawlPass.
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
    protected SevenUpdate_FragmentHome updateFragmentHome;

    protected SevenUpdate_FragmentGameClassic updateFragmentGameClassic;
    protected SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl;
    protected SevenUpdate_FragmentShopSponge updateFragmentShopSponge;
    /**
     * Trophy road positions start at 1 while the fragment state position starts at 0.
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
    public static int TROPHY_NOW, TROPHY_MAX;
    public static int PROGRESS_MEGA_PIG;
    public static int VIEW_ITEM_POSITION;
    public static int RANKED_PROGRESS;
    boolean verftNotUpdateLeader = false, verfMegaPigActive;
    SevenEnt_BrawlersUnlock itemSelectBrawler;
    /**
     * These view keys start non-null, so equals() can be called on them before any screen sets
     * them.
     */
    String idViewBrawlPass = "brawl_pass";
    String idEventMegaPig = "";
    private int retryAttempt;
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
    Methods mainMethods;

    // Musica
    int musicaActual = 0;
    boolean verfWaveMusic = false;
    boolean verfNewQuest = false;
    boolean verfPowerLeagueSeassonEnd = false;
    boolean starGameChallenge = false, starGamePowerLeague = false;
    /**
     * The spelling fristActiveMenu stands as is. It starts true, and activeMenu starts true as
     * well.
     */
    boolean fristActiveMenu = true;
    boolean activeMenu = true;
    // Mediaplayer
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
    int ValueAdsLimit = 60;
    boolean VerificationAdsLimit = false;
    //variable para controlar cuando carga la publicidad
    long adsLoadingNew = 0;
    boolean VerificationAdsLoading = false;
    //Variable que controla si una publicidad esta corriendo o no.
    boolean verfShowingAdNow = false;
    //Variables para controlar la carga de Fragments
    boolean VActiveMegaPigFragment = true, VActiveGamesHyperchargueFragment = true, VActiveEventsDailyFragment = true, VactiveItemsFragment = true, VactiveLeaderFragment = true, VactiveChallengeFragment = true, VactiveStateFragment = true, VactiveProfileFragment = true, VactiveSkinFragment = true, VactiveMoreAppsFragment = true, VactiveBattleFragment = true, VactiveTrophyRoadFragment = true, VactiveBrawlersFragment = true, VactiveShopFragment = true, VactiveBrawlPassFragment = true, VactiveEventsFragment = true, VactivePowerLeagueFragment = true, VactivePinFragment = true, VactiveStarrRoadFragment = true, VactiveRoadBrawlerFragment = true, VactiveCatalogFragment = true, VactiveBattleCardFragment = true, VactiveBCardFragment = true, VactiveGamesFragment = true, VactiveWinStreakFragment = true, VactiveSkinBuyFragment = true, VactiveSettingsFragment = true, VactiveRankedFragment = true, VactiveNewPlayerFragment = true, VactiveClassiBrawlerFragment = true, VactiveGameClassicFragment = true, VactiveShopSpongeFragment = true;
    //Brawler Skin View
    String statusNewSkinsUpdate = "home_skin";
    int idPositionItemsSet = 0;
    boolean verfUpdateBrawlPassGson = true;
    boolean updateAddedBrawler = false, updateDeleteBrawler = false;

    // Variables para rewarded
    int displayVideo = 2;
    /**
     * These ids default to the text "0" or "null", not to a null reference. A check with == null
     * will not report them as unset; compare against those strings instead.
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
    boolean verificationInitMusic = true;
    //Variables para progres de starrRoad - Actualizacion
    boolean UuiActiveProgressStarRoad = true;
    boolean UuiUpdateStarrRoadMain = false;

    //La propiedad para controlar las actualizaciones después de abrir una caja
    boolean verfAfterBox = false;

    //Brawler added or delete
    boolean setListItemsFrist = true;
    boolean updateNotRepeat = true;
    boolean updateNotRepeatBrawlers = true;
    boolean setListItemsFristBrawlers = true;
    boolean getLikesNotRepeat = true;
    /**
     * Starts at 0 for every new activity instance.
     */
    int valueDestroyBoxes = 0;
    boolean verfSoundScreen = true;
}
