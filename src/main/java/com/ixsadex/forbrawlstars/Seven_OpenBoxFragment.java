package com.ixsadex.forbrawlstars;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_FinishBox;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PinsOpenBox;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StarrDrop;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Fragment for opening boxes: holds the view references, adapters, animations, timers and
 * state fields that the box-opening screen works with.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {
    View view;
    private RecyclerView recyclerF;
    private SevenAdap_FinishBox adapterF;
    private RecyclerView recyclerPins;
    private SevenAdap_PinsOpenBox adapterPins;
    private RecyclerView recycler_view_starr_drop;
    private SevenAdap_StarrDrop adapter_starr_drop;
    /**
     * Declared as the base LayoutManager, unlike layout_manager_starr_drop, so LinearLayoutManager
     * methods need a cast.
     */
    RecyclerView.LayoutManager mLayoutManagerPins;
    LinearLayoutManager layout_manager_starr_drop;
    ArrayList<SevenEnt_StarrDrop> itemsStarrDrop;
    /**
     * A started CountDownTimer keeps calling onTick and onFinish on its own schedule until
     * cancel() is called, even after this fragment's views are gone.
     */
    private CountDownTimer countDownTimer;
    //counters images-gifts
    int valueRepeatBoxes = 0;
    //Value of repetition of the images-starr_drop
    int valueRepeatStarrDrop = 0;
    //icon_drop (starr drop image) & colors-background-starr_ranked-starr_drop
    ImageView imageFullStarPowerOrGadget, imageGlideChange, starr_drop_anim, backgroundStarPower;
    //other objects in the starr_drop throw screen
    TextView nameStarPowerOrGadget, txtGadgetOrStarPower;
    //verification that the starr_drop has finished
    boolean verfFinishStarrDrop = false;
    /**
     * Starts at 0 like the other counters in this class.
     */
    int statePointsReward = 0;
    //  VERIFICATION OF INITIATION OF THE BRAWLOX DISPLAY- THE GET
    boolean StateFrist = true;

    // EACH BRAWLER OR REWARD, IS PUT INTO THE STRUCTURE
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<>();
    /**
     * Both queues are first in, first out. On an empty LinkedList, poll() and peek() return null,
     * while remove() and element() throw.
     */
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();
    /**
     * Insertion order is kept, so iteration follows the order keys were first added. Putting an
     * existing key again replaces its value without moving it, so each key appears only once.
     */
    Map<String, SevenEnt_RewardBox> itemsFinish = new LinkedHashMap<>();
    /**
     * Unlike itemsFinish, these lists keep duplicates and allow access by index.
     */
    ArrayList<SevenEnt_RewardBox> itemsFinishCopy = new ArrayList<>();
    ArrayList<SevenEnt_RewardBox> itemsFinishBoxes = new ArrayList<>();




    //---------------------------------------------------------------------------------------------
    //elements-values-verf to designate mutation
    boolean verfBrawlOrSkinAdded = false;
    boolean verfFindBrawlerHyper = false;
    String idBrawlerHyperFind = "", nameSkinGetNow = "", imageIconSkinGetNow = "";
    /**
     * rarityBrawlerFind is a String, so any check against it needs equals(), because == compares
     * references. It starts as "2", while the other strings here start empty.
     */
    String imageSkinGetNow = "", idBrawlerGetNow = "", rarityBrawlerFind = "2";


    //---------------------------------------------------------------------------------------------
    //item starr_drop
    SevenEnt_BrawlersUnlock itemBrawler;
    /**
     * positionStarrDrop starts at 0, the first index of a list. levelStarrDrop also starts at 0.
     */
    int positionStarrDrop = 0, levelStarrDrop = 0;
    /**
     * Starts false.
     */
    boolean verfViewReward = false;
    //---------------------------------------------------------------------------------------------
    int levelEgg = 1, breakEggNow = 1, breakEggMax = 1;
    /**
     * verfBreakingNow starts true, while rotationSet and both cancel flags start false.
     */
    boolean rotationSet = false, verfBreakingNow = true, verfCancelAnim = false, verfCancelUpgrade = false;
    /**
     * verfExplosionEgg and verfEndAnimEgg start true, while the rarity flags and
     * verfViewBreakingImg start false.
     */
    boolean verfExplosionEgg = true, verfMythicEgg = false, verfLegendaryEgg = false, verfEndAnimEgg = true, verfViewBreakingImg = false;
    /**
     * Both start at 0f until they are set.
     */
    float initialX, initialY;
    /**
     * An AnimationDrawable only cycles its frames after start() and keeps running until stop().
     */
    AnimationDrawable newBrawlerAnimation, animStarDrop, animMutationBrawler, animMutationExplosion;
    /**
     * An ObjectAnimator keeps changing its target property until it ends or cancel() is called.
     */
    private ObjectAnimator animEggInvisble;
    LinearLayout LinearStarPowerAndGadget;
    View stateRarityNewBrawler;
    AnimationDrawable animEggExplosion;
    ImageView newBrawlerGetImage, pointsRewardBrawler;
    TextView NameNewBrawler, descriptionNewBrawler, rolNewBrawler, nameBrawlerStarPower;
    TextView descriptionStarPower, txtNewBrawlerTitle, rarityNewBrawler, txtBrawlerNamePointsReward;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //GRAPHIC OBJECTS
    LinearLayout LinearTxtNewBrawler, linear_get_player_icon, fg_op_linear_green_box;
    LinearLayout LinearPointsReward, LinearArticleRest;
    LinearLayout LinearOpenMegaBox, LinearOpenBoxOmega, linear_get_pin;
    LinearLayout LinearOpenBoxNormal, fg_op_linear_ultra_box;
    LinearLayout LinearOpenBoxBig, LinearOpenBoxPoints, backgroundRotationEffect;
    RelativeLayout LinearFinishReward, LinearNewBrawler, LinearOpenBoxGold;
    RelativeLayout RelativeBlinkEffect, LinearOpenBoxAllbtn;
    RelativeLayout ChangeBackgroundUpdateBrawler;
    TextView txtNumberArtRest, txtArtRestSh, txtNumberRewardGold, txtNumberRewardGoldSh, txtNumberPointsGet;
    ProgressBar progress_bar_open_box_points;
    ImageView imageBrawlerStarPower;
    TextView StelarPointsBrawlerOpenBox;
    View backgroundNewBrawler;
    ImageView backgroundBoxOpen, backgroundFinishReward;
    ImageView backgroundGems, backgroundGold, imageGoldOrGems, backgroundCredits, backgroundStarPoints;
    ImageView backgroundBrawlerOldNew, bgRanked, bgRankedBronze, fg_op_bg_starr_drop_ranked;
    TextView txtNewBrawlerTitleSh, rarityNewBrawlerSh, rolNewBrawlerSh, StelarPointsBrawlerOpenBoxSh;
    TextView NameNewBrawlerSh, descriptionNewBrawlerSh, txtBrawlerNamePointsRewardSh;
    TextView txtNumberArtRestSh, goldOrGemasTxt, txtNumberPointsGetSh, txtRewardFinishSh;
    AnimationDrawable blinkEffectAnimationDrawable;
    ImageView fg_op_bg_hypercharge, fg_op_bg_skin;
    ImageView fg_op_anim_explo_mut, fg_op_bg_bling;
    ImageView fg_op_bg_mutation, fg_op_bg_fame, fg_op_img_hypercharge, fg_op_lin_img_egg_reward, fg_op_img_skin;
    ImageView fg_op_img_fame_bc, fg_op_img_level_fame;

    //---------------------------------------------------------------------------------------------
    //SHADOWS
    TextView fg_op_txt_title_sh, fg_op_starr_drop_chances_sh, fg_op_txt_actived_sh, fg_op_txt_super_sh, fg_op_txt_super_description_sh;
    TextView fg_op_txt_title_power_up_sh, fg_ob_txt_now_power_p_have_sh;
    TextView fg_op_txt_level_pu_sh, fg_op_txt_des_power_up_sh, fg_op_txt_title_hyper_sh;
    TextView fg_op_txt_name_skin_sh, fg_op_txt_name_icon_skin_sh, fg_op_txt_new_battle_card_sh;
    TextView fg_op_txt_name_p_bc_sh, fg_op_txt_title_bc_sh, fg_op_txt_title_fame_sh, fg_op_txt_upgrade_ava_sh;
    TextView fg_op_txt_ranked_lvl_up_sh, fg_op_txt_skin_continue_sh, fg_op_txt_mut_get_sh;
    TextView fg_op_txt_mut_nube_sh, fg_op_txt_des_title_sh, fg_op_txt_skin_equip_now_sh, fg_op_txt_event_des_sh;
    TextView fg_op_txt_level_fame_sh, fg_op_txt_bc_continue_sh;
    TextView fg_op_txt_mutation_sh, fg_op_txt_reward_st_sh, fg_op_txt_starr_drop_title_sh;
    TextView fg_op_txt_damage_sh, fg_op_txt_damage_value_sh, fg_op_txt_shield_sh, fg_op_txt_shield_value_sh;
    TextView fg_op_txt_speed_sh, fg_op_txt_speed_value_sh;
    TextView fg_op_txt_icon_got_sh, fg_op_txt_icon_player_inf_sh, fg_op_txt_pin_got_sh, fg_op_txt_lets_sh;
    //---------------------------------------------------------------------------------------------


    //---------------------------------------------------------------------------------------------
    //OBJECTS IN POWER POINTS CARD
    LinearLayout fg_ob_linear_power_points;
    TextView fg_ob_txt_now_power_points, fg_ob_txt_aument_power_points;
    TextView fg_ob_txt_aument_power_points_sh, fg_ob_txt_now_power_points_sh;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //TEXTO TITLE MUTATION
    TextView fg_op_txt_title, fg_op_txt_name_brawler_mut, fg_op_txt_name_skin, fg_op_txt_name_icon_skin;
    TextView fg_op_txt_name_skin_locked, fg_op_txt_des_mut, fg_op_txt_mutation;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS STARR DROP CARD
    LinearLayout fg_op_linear_upgrade_starr_drop, fg_op_btn_sd_video;
    TextView fg_op_txt_starr_drop_title, fg_op_starr_drop_chances, fg_op_txt_double_sd, fg_op_txt_reward_st;
    ImageView fg_op_starr_drop_img_ranked, fg_op_starr_drop_img;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS TO RANKED LEVEL UP
    RelativeLayout fg_op_bg_ranked_level_up, fg_op_lin_ranked_reward, fg_op_linear_reward_ranked_starr;
    TextView fg_op_txt_ranked_lvl_up, fg_bt_ranked_txt_rank_title, fg_bt_ranked_txt_rank_left;
    TextView fg_bt_ranked_txt_rank_title_sh, fg_bt_ranked_txt_rank_left_sh;
    ImageView fg_bt_ranked_img_left, fg_op_img_ranked_lvl_up;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS IN THE POWER UP CARD -----   OBJECTS IN THE AVAILABLE UPGRADE CARD
    ImageView fg_op_img_power_up, fg_op_img_power_up_viewed, fg_op_bg_power_up, fg_op_img_class_brawler_pu, fg_op_anim_power_ups;
    TextView fg_op_txt_level_pu, fg_op_txt_class_brawler_pu;
    LinearLayout fg_op_lin_power_ups_view;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //MUTATION INFO  -----   OBJECTS IN THE CARD NEW STARR DROP ADDED
    RelativeLayout fg_op_lin_description_brawler, fg_op_linear_mutation, fg_op_linear_power_ups, fg_op_lin_desc_pu, fg_op_linear_battle_card, fg_op_bg_battle_card;
    TextView fg_op_txt_title_bc, fg_op_txt_name_p_bc, fg_op_txt_level_fame;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJETOS ANIMACION FRAGMENT POWER UPS AVAILABLE UP -----   ANIMACION TERMINAR DE ROMPER EL HUEVO
    RelativeLayout fg_op_mut_linear_brawler_inf, fg_op_mut_linear_nubes, fg_op_linear_fame, fg_op_linear_upgrade, fg_op_linear_hypercharge, fg_op_linear_starr_drop;
    RelativeLayout fg_op_linear_egg, fg_op_btn_bc_continue, fg_op_btn_level_fame, fg_op_linear_view_reward_sd, fg_op_btn_skin_continue;
    RelativeLayout fg_op_linear_locked_skin, fg_op_btn_skin_equip_now;
    LinearLayout fg_op_linear_title, fg_op_linear_fame_anim, fg_op_linear_icon_skin, fg_op_linear_gadget_starpower, fg_op_linear_btns_skins;
    LinearLayout fg_op_linear_battle_card_anim, fg_op_btn_get_rewards;
    ImageView fg_op_img_reward_starr_drop, fg_op_img_icon_bc_1, fg_op_img_icon_bc_2, fg_op_break_egg_rarity;
    ImageView fg_op_egg_effect_lengen;
    ImageView fg_op_img_breaking_egg, fg_op_bg_mythic, fg_op_bg_egg_explosion, fg_op_bg_egg_exp_effect;
    ImageView fg_op_break_egg;
    ImageView fg_op_explosion_lighting;
    ImageView fg_op_img_egg, fg_op_bg_egg_legendary;
    ImageView fg_op_bg_egg_epic, fg_op_bg_egg_super_rare, fg_op_bg_egg_rare, fg_op_bg_egg_mythic;
    ImageView fg_op_bg_kash, fg_op_bg_ticket, fg_op_bg_legendary;
    View fg_op_bg_transparent_mini;
    ImageView fg_op_bg_epic, fg_op_bg_super_rare, fg_op_bg_rare;
    ImageView fg_op_bg_anim_starr_drop;
    ImageView fg_op_bg_title;
    TextView fg_op_txt_double_sd_sh, fg_op_txt_class_brawler_pu_sh;
    ImageView fg_op_img_gold_super_max, fg_op_img_brawler_mut;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECT VIEW OBTAINING MUTATION
    RelativeLayout fg_op_anim_mut;
    ImageView fg_op_bg_mutation_get, fg_op_img_portrait_mut, fg_op_view_get_mut, fg_op_img_brawler_hypercharge, fg_op_img_portrait_skin, fg_op_img_player_icon;
    //---------------------------------------------------------------------------------------------

    int valueClicledStarrDrops = 0;

    //---------------------------------------------------------------------------------------------

    //VARIABLES STATUS OUT OF POINTS -- CONTENT Doing logic STATUS POINTS
    String statusBoxGet = "0", statusBoxGetNot = "0";
    /**
     * Starts true, so the first pass through any check on it differs from later passes until it is
     * cleared.
     */
    boolean fristActive = true;
    /**
     * Holds "omega_box" until it is assigned another value.
     */
    String notBoxSavedIns = "omega_box";

    //---------------------------------------------------------------------------------------------
    int valueRepeatStarrLevel = 1, valueRepeatStarrsize = 4, valueRepeatEggs = 0;
    /**
     * Both flags start true, so any check on them passes on the first pass until they are cleared.
     */
    boolean verfInitBgStarrDrop = true, verfInitBgEggs = true;
}
