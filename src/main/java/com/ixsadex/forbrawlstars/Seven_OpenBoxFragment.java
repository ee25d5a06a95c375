/*
 * Runs the reward reveal screen. MainActivity calls UpdateData with a status such as a box id,
 * "starr_drop", "egg" or a single reward. The fragment then either builds a queue of rewards
 * (enterBox, findBrawlerPoints, setProbabilities) or shows one panel straight away. Taps on the
 * full-screen LinearOpenBoxAllbtn drive the rest: they roll starr drop upgrades, or call
 * ClickListenerActive, which hands the next queued reward to StateClicksListeners and ends with a
 * summary grid and CloseOpenBoxFragment. Egg openings run on a separate touch listener that feeds
 * setEggBreaking. The pacing of taps comes from CountDownTimer callbacks that disable and
 * re-enable the main button, and each reward is written into MainActivity's profile lists and
 * saved there.
 */
package com.ixsadex.forbrawlstars;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_FinishBox;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PinsOpenBox;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LevelsPU;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardStarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticSkins;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

/**
 * Fragment for opening boxes: holds the view references, adapters, animations, timers and
 * state fields that the box-opening screen works with.
 *
 * Screen that plays box, starr drop, egg and reward animations. It keeps the open sequence in
 * fields between taps: positionStarrDrop, levelStarrDrop, statusBoxGet and the egg flags. Starr
 * drop levels 1-5 follow the rare, super rare, epic, mythic, legendary sounds; 6 is the
 * hypercharge path, 7 is galactic, and 8 is ranked.
 *
 * Builds the queue of rewards for one box opening and shows how many remain.
 *
 * Fragment for the box-opening reward screens. setProbabilities fills itemsRewardBoxes with extra
 * drops, and the fame battle card fills itemsReward. Each set* method shows one reward panel,
 * plays its sound, updates the profile on MainActivity and saves it.
 *
 * Reveal screen for rewards taken from the activity's queues. Each call to StateClicksListeners
 * shows one reward and records it in the finish collections.
 *
 * Drives one egg opening: setEgg resets the state, each tap calls setEggBreaking to crack, upgrade
 * or burst the egg, and the burst ends by paying out a reward through StateClicksListeners.
 *
 * Fragment for the box-opening screen. It keeps the egg's rarity level and animation step between
 * calls and drives the egg views from them.
 *
 * Fragment for the box-opening screen: shows rarity titles and backgrounds, reveals player icons
 * and pins, and picks a reward from the brawler unlock data.
 *
 * Reward screen driven by UpdateData from SevenUpdate_BoxFragment, which dispatches on a status
 * string. Every branch casts getActivity() to MainActivity, so the fragment must be attached to a
 * MainActivity when UpdateData runs.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {
    /**
     * Root view inflated in onCreateView. The findViewById lookups run against it, so they are
     * only valid after inflation has happened.
     */
    View view;
    /**
     * Grid for the end-of-opening summary. ClickListenerActive gives it a new SevenAdap_FinishBox
     * and a GridLayoutManager whose column count is the reward count capped at 8. For example, 5
     * rewards give 5 columns, and 12 rewards give 8 columns over two rows.
     */
    private RecyclerView recyclerF;
    private SevenAdap_FinishBox adapterF;
    /**
     * Horizontal list under the pin panel. setPin fills it with the one pin that matches, and
     * setPinPack fills it with up to six newly unlocked pins, each time through a new adapter.
     */
    private RecyclerView recyclerPins;
    private SevenAdap_PinsOpenBox adapterPins;
    //motor_adapter
    private RecyclerView recycler_view_starr_drop;
    /**
     * Rebuilt by setStarrDrop from itemsStarrDrop. The tap handler changes the flags of the slot
     * just passed and of the new current slot, then calls notifyItemChanged for just those two
     * positions.
     */
    private SevenAdap_StarrDrop adapter_starr_drop;
    /**
     * Horizontal, non-reversed layout for recyclerPins, created once in onCreateView and kept
     * while the pin adapters are swapped.
     */
    RecyclerView.LayoutManager mLayoutManagerPins;
    /**
     * Horizontal layout for the starr drop slot row. It is a Seven_ContentLinearManager that is
     * set once and kept while adapters are swapped.
     */
    LinearLayoutManager layout_manager_starr_drop;
    //datos
    ArrayList<SevenEnt_StarrDrop> itemsStarrDrop;
    /**
     * A started CountDownTimer keeps calling onTick and onFinish on its own schedule until
     * cancel() is called, even after this fragment's views are gone.
     *
     * Hide timer of the last egg stroke. It is kept so the next touch-down can cancel it.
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
     * Debounce flag read by VerificationState: 0 lets a tap through, and 1 means one went through
     * less than 350 ms ago. enterBox puts it back to 0 so the first reward of a fresh box is not
     * blocked by a tap from before.
     */
    int statePointsReward = 0;
    //  VERIFICATION OF INITIATION OF THE BRAWLOX DISPLAY- THE GET
    boolean StateFrist = true;

    // EACH BRAWLER OR REWARD, IS PUT INTO THE STRUCTURE
    /**
     * itemsRewardBoxes is always drained before itemsReward. Both are consumed one element per
     * click.
     *
     * Rewards from a fame battle card. setBattleCard("fame") replaces this whole queue, so
     * anything still pending in it is dropped.
     */
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<>();
    /**
     * Both queues are first in, first out. On an empty LinkedList, poll() and peek() return null,
     * while remove() and element() throw.
     *
     * Extra drops from one box, queued in roll order: gadget, star power, hypercharge, brawler,
     * token, ticket. Nothing here clears the queue, so it keeps growing across boxes until a
     * consumer polls it.
     */
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();
    /**
     * Insertion order is kept, so iteration follows the order keys were first added. Putting an
     * existing key again replaces its value without moving it, so each key appears only once.
     *
     * One entry per key: a later put under the same key replaces the earlier one. itemsFinishCopy
     * is added after these values in the summary.
     */
    Map<String, SevenEnt_RewardBox> itemsFinish = new LinkedHashMap<>();
    /**
     * Rewards from outside boxes that are not summed currencies, such as brawlers, skins, pins,
     * icons or power points per brawler. Each one is appended, so two identical pins give two
     * summary cells.
     */
    ArrayList<SevenEnt_RewardBox> itemsFinishCopy = new ArrayList<>();
    /**
     * Rewards shown while statusBoxGet names a box, in the order they were shown. enterBox starts
     * it empty. ClickListenerActive shows it as the summary once both queues are drained, then
     * replaces it with an empty list so the summary appears once per box.
     */
    ArrayList<SevenEnt_RewardBox> itemsFinishBoxes = new ArrayList<>();

    //---------------------------------------------------------------------------------------------
    //elements-values-verf to designate mutation
    boolean verfBrawlOrSkinAdded = false;
    /**
     * Set by UpdateData for "starr_drop_hyper" when a specific brawler id came in. The hypercharge
     * payout then searches getAllItems for idBrawlerHyperFind and clears the flag. Without it, the
     * payout takes the first unlocked brawler that still has no hypercharge.
     */
    boolean verfFindBrawlerHyper = false;
    /**
     * idBrawlerHyperFind also keeps the pack_items text of an egg opening, and ClickListenerActive
     * passes it back to UpdateData for each repeated egg, so repeats keep the same source.
     * nameSkinGetNow and imageIconSkinGetNow are filled by starNewSkin only when the skin's
     * brawler is unlocked; the equip button copies them onto that brawler.
     */
    String idBrawlerHyperFind = "", nameSkinGetNow = "", imageIconSkinGetNow = "";
    /**
     * rarityBrawlerFind is a String, so any check against it needs equals(), because == compares
     * references. It starts as "2", while the other strings here start empty.
     *
     * Starts at "2". Only the skin reveal below changes it, to "super rare".
     *
     * "2" matches no key in ChangeBackgroundAll, which then returns 0 until a brawler is loaded.
     */
    String imageSkinGetNow = "", idBrawlerGetNow = "", rarityBrawlerFind = "2";

    //---------------------------------------------------------------------------------------------
    //item starr_drop
    SevenEnt_BrawlersUnlock itemBrawler;
    /**
     * positionStarrDrop indexes the current slot in itemsStarrDrop. The final upgrade tap sets it
     * to the list size so the next tap takes the burst branch. levelStarrDrop is the rarity the
     * burst pays out: 1 to 5 are read from the mainMethods tables, 6 unlocks a hypercharge, 7 runs
     * the galactic pick, and 8 runs the ranked table.
     */
    int positionStarrDrop = 0, levelStarrDrop = 0;
    /**
     * Raised by setLevelUpRanked so that the next setStarrDrop or setEgg shows the source panel
     * once. Both methods clear it as they read it.
     */
    boolean verfViewReward = false;
    //---------------------------------------------------------------------------------------------
    /**
     * Egg rarity level, 1 to 5, in the order used by setBgRarityBreak: 1 rare, 2 super rare, 3
     * epic, 4 mythic, 5 legendary. setPbUpgradeEgg never upgrades past 5.
     *
     * Animation step read by setBreakEggNow. Steps 1 to 17 have visuals; above 17 only the step-4
     * crack image and the step-6 effect views are set.
     */
    int levelEgg = 1, breakEggNow = 1, breakEggMax = 1;
    /**
     * rotationSet lets only the first MOVE of a stroke start the clip reveal. verfBreakingNow
     * blocks a new DOWN until 150 ms after the last UP. verfCancelUpgrade is true from an upgrade
     * in setEggBreaking until the 400 ms timer in animEggUpgrade clears it; the DOWN, MOVE and UP
     * branches all ignore input while it is set.
     */
    boolean rotationSet = false, verfBreakingNow = true, verfCancelAnim = false, verfCancelUpgrade = false;
    /**
     * verfExplosionEgg and verfEndAnimEgg start true, while the rarity flags and
     * verfViewBreakingImg start false.
     *
     * When set, forces an upgrade at levels 1 to 3 only, so on its own the egg stops at mythic
     * (4).
     *
     * When set, forces an upgrade at levels 1 to 4, carrying the egg up to legendary (5).
     */
    boolean verfExplosionEgg = true, verfMythicEgg = false, verfLegendaryEgg = false, verfEndAnimEgg = true, verfViewBreakingImg = false;
    /**
     * Touch-down point in the egg view's coordinates. DOWN centres the crack image on it, and MOVE
     * measures the stroke angle from it.
     */
    float initialX, initialY;
    /**
     * Frame animations started by openBackground(6), the starr drop tap and setMutationBrawler.
     * They are kept so later code can stop them; where stop() is called, a null one is caught.
     */
    AnimationDrawable newBrawlerAnimation, animStarDrop, animMutationBrawler, animMutationExplosion;
    /**
     * An ObjectAnimator keeps changing its target property until it ends or cancel() is called.
     *
     * Last clip animation on the crack image. It is kept so a new stroke can cancel it before
     * resetting the clip.
     */
    private ObjectAnimator animEggInvisble;
    LinearLayout LinearStarPowerAndGadget;
    //holder
    View stateRarityNewBrawler;
    /**
     * Assigned inside the Runnable that setEggBreaking posts, and only when the egg image's
     * drawable is an AnimationDrawable. The payout timer stops it.
     */
    AnimationDrawable animEggExplosion;
    ImageView newBrawlerGetImage, pointsRewardBrawler;
    // controls of the new brawler screen
    TextView NameNewBrawler, descriptionNewBrawler, rolNewBrawler, nameBrawlerStarPower;
    //TODO: TEXTS
    TextView descriptionStarPower, txtNewBrawlerTitle, rarityNewBrawler, txtBrawlerNamePointsReward;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //GRAPHIC OBJECTS
    LinearLayout LinearTxtNewBrawler, linear_get_player_icon, fg_op_linear_green_box;
    LinearLayout LinearPointsReward, LinearArticleRest;
    LinearLayout LinearOpenMegaBox, LinearOpenBoxOmega, linear_get_pin;
    //ITEMS OPEN BOX ANIMATION
    //BOX
    LinearLayout LinearOpenBoxNormal, fg_op_linear_ultra_box;
    //TODO: LINEARS
    LinearLayout LinearOpenBoxBig, LinearOpenBoxPoints, backgroundRotationEffect;
    /**
     * LinearFinishReward holds the summary grid, LinearNewBrawler the brawler and skin reveal, and
     * LinearOpenBoxGold the currency card that setResourcesAnim slides in.
     */
    RelativeLayout LinearFinishReward, LinearNewBrawler, LinearOpenBoxGold;
    /**
     * RelativeBlinkEffect's background is swapped between the blink animation and static
     * backgrounds by StateClicksListeners. LinearOpenBoxAllbtn is the full-screen tap target, and
     * it is also the parent that duplicarYAnimarImagen adds floating galactic images to.
     */
    RelativeLayout RelativeBlinkEffect, LinearOpenBoxAllbtn;
    /**
     * Background of the power points progress, switched between the normal image and the
     * next-level image by StateClicksListeners.
     */
    RelativeLayout ChangeBackgroundUpdateBrawler;
    TextView txtNumberArtRest, txtArtRestSh, txtNumberRewardGold, txtNumberRewardGoldSh, txtNumberPointsGet;
    /**
     * Shows the brawler's current power points out of the maximum. When the points reach the
     * maximum, the code sets max 1 and progress 0 and shows the upgrade label instead.
     */
    ProgressBar progress_bar_open_box_points;
    ImageView imageBrawlerStarPower;
    TextView StelarPointsBrawlerOpenBox;
    View backgroundNewBrawler;
    /**
     * These images get their drawables on the first UpdateData call (fristActive) rather than from
     * the layout, and openBackground only toggles their visibility.
     */
    ImageView backgroundBoxOpen, backgroundFinishReward;
    //TODO: IMAGENES
    //STAR RESOURCES IMAGE BACKGROUND
    ImageView backgroundGems, backgroundGold, imageGoldOrGems, backgroundCredits, backgroundStarPoints;
    /**
     * bgRanked and bgRankedBronze back the ranked battle card and level-up screens.
     * fg_op_bg_starr_drop_ranked backs a level 8 starr drop, shown through openBackground(22).
     */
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
    /**
     * The _sh text views are second copies of labels. onCreateView gives them a stroke paint so
     * they draw as an outline under their filled twin, and the code writes the same text to both.
     */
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
    /**
     * Power points card: the amount gained and the new profile total, each with an outline twin,
     * filled by starResourcesPowerPoints.
     */
    TextView fg_ob_txt_now_power_points, fg_ob_txt_aument_power_points;
    TextView fg_ob_txt_aument_power_points_sh, fg_ob_txt_now_power_points_sh;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //TEXTO TITLE MUTATION
    TextView fg_op_txt_title, fg_op_txt_name_brawler_mut, fg_op_txt_name_skin, fg_op_txt_name_icon_skin;
    /**
     * Texts of the mutation and skin reveals: brawler name and description for a mutation, skin
     * name and theme name for a skin, and the locked-brawler name when a skin's brawler is still
     * locked.
     */
    TextView fg_op_txt_name_skin_locked, fg_op_txt_des_mut, fg_op_txt_mutation;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS STARR DROP CARD
    LinearLayout fg_op_linear_upgrade_starr_drop, fg_op_btn_sd_video;
    /**
     * Starr drop card: rarity title, the hint text that changes between upgrade and burst taps,
     * the galactic counter and the source reward label.
     */
    TextView fg_op_txt_starr_drop_title, fg_op_starr_drop_chances, fg_op_txt_double_sd, fg_op_txt_reward_st;
    ImageView fg_op_starr_drop_img_ranked, fg_op_starr_drop_img;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS TO RANKED LEVEL UP
    RelativeLayout fg_op_bg_ranked_level_up, fg_op_lin_ranked_reward, fg_op_linear_reward_ranked_starr;
    /**
     * Ranked level-up card, filled by setLevelUpRanked from the array that getDataRanked returns
     * for the current level.
     */
    TextView fg_op_txt_ranked_lvl_up, fg_bt_ranked_txt_rank_title, fg_bt_ranked_txt_rank_left;
    TextView fg_bt_ranked_txt_rank_title_sh, fg_bt_ranked_txt_rank_left_sh;
    ImageView fg_bt_ranked_img_left, fg_op_img_ranked_lvl_up;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECTS IN THE POWER UP CARD -----   OBJECTS IN THE AVAILABLE UPGRADE CARD
    ImageView fg_op_img_power_up, fg_op_img_power_up_viewed, fg_op_bg_power_up, fg_op_img_class_brawler_pu, fg_op_anim_power_ups;
    /**
     * Power up card, filled by setPowerUps with the class icon, class name and the new level.
     */
    TextView fg_op_txt_level_pu, fg_op_txt_class_brawler_pu;
    LinearLayout fg_op_lin_power_ups_view;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //MUTATION INFO  -----   OBJECTS IN THE CARD NEW STARR DROP ADDED
    RelativeLayout fg_op_lin_description_brawler, fg_op_linear_mutation, fg_op_linear_power_ups, fg_op_lin_desc_pu, fg_op_linear_battle_card, fg_op_bg_battle_card;
    /**
     * Battle card texts, filled by setBattleCard with the player name, title and fame level.
     */
    TextView fg_op_txt_title_bc, fg_op_txt_name_p_bc, fg_op_txt_level_fame;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJETOS ANIMACION FRAGMENT POWER UPS AVAILABLE UP -----   ANIMACION TERMINAR DE ROMPER EL HUEVO
    RelativeLayout fg_op_mut_linear_brawler_inf, fg_op_mut_linear_nubes, fg_op_linear_fame, fg_op_linear_upgrade, fg_op_linear_hypercharge, fg_op_linear_starr_drop;
    /**
     * Egg, fame, battle card, starr drop reward and skin button containers. The clickable ones get
     * their listeners in onCreateView.
     */
    RelativeLayout fg_op_linear_egg, fg_op_btn_bc_continue, fg_op_btn_level_fame, fg_op_linear_view_reward_sd, fg_op_btn_skin_continue;
    RelativeLayout fg_op_linear_locked_skin, fg_op_btn_skin_equip_now;
    LinearLayout fg_op_linear_title, fg_op_linear_fame_anim, fg_op_linear_icon_skin, fg_op_linear_gadget_starpower, fg_op_linear_btns_skins;
    LinearLayout fg_op_linear_battle_card_anim, fg_op_btn_get_rewards;
    /**
     * fg_op_break_egg_rarity is the coloured crack overlay chosen by setBgRarityBreak.
     */
    ImageView fg_op_img_reward_starr_drop, fg_op_img_icon_bc_1, fg_op_img_icon_bc_2, fg_op_break_egg_rarity;
    ImageView fg_op_egg_effect_lengen;
    /**
     * fg_op_img_breaking_egg is the stroke image that follows the finger and is clipped by
     * animEggInvisble. fg_op_bg_egg_explosion receives the circular reveal when the egg bursts.
     */
    ImageView fg_op_img_breaking_egg, fg_op_bg_mythic, fg_op_bg_egg_explosion, fg_op_bg_egg_exp_effect;
    ImageView fg_op_break_egg;
    ImageView fg_op_explosion_lighting;
    ImageView fg_op_img_egg, fg_op_bg_egg_legendary;
    // ### Global Variables
    ImageView fg_op_bg_egg_epic, fg_op_bg_egg_super_rare, fg_op_bg_egg_rare, fg_op_bg_egg_mythic;
    /**
     * fg_op_bg_kash is shown by openBackground(33), fg_op_bg_ticket by 9 and fg_op_bg_legendary by
     * 18.
     */
    ImageView fg_op_bg_kash, fg_op_bg_ticket, fg_op_bg_legendary;
    /**
     * Backing behind the currency icon. It is hidden for 100 or more coins, when the large gold
     * image shows instead.
     */
    View fg_op_bg_transparent_mini;
    //STARR DROP IMAGE TO SHOW THE LIST
    ImageView fg_op_bg_epic, fg_op_bg_super_rare, fg_op_bg_rare;
    /**
     * Flash that plays once on each starr drop upgrade tap and is hidden again after 500 ms.
     */
    ImageView fg_op_bg_anim_starr_drop;
    ImageView fg_op_bg_title;
    TextView fg_op_txt_double_sd_sh, fg_op_txt_class_brawler_pu_sh;
    ImageView fg_op_img_gold_super_max, fg_op_img_brawler_mut;
    //---------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //OBJECT VIEW OBTAINING MUTATION
    RelativeLayout fg_op_anim_mut;
    /**
     * Mutation reveal views. fg_op_anim_mut carries the mutation frame animation and
     * fg_op_view_get_mut the burst; the portrait and brawler images are filled once a brawler is
     * picked.
     */
    ImageView fg_op_bg_mutation_get, fg_op_img_portrait_mut, fg_op_view_get_mut, fg_op_img_brawler_hypercharge, fg_op_img_portrait_skin, fg_op_img_player_icon;
    //---------------------------------------------------------------------------------------------

    int valueClicledStarrDrops = 0;

    //---------------------------------------------------------------------------------------------

    //VARIABLES STATUS OUT OF POINTS -- CONTENT Doing logic STATUS POINTS
    /**
     * statusBoxGet starts at "0", which verfStartedBoxes does not accept, so rewards count as
     * loose until a box id is stored. After a brawler or skin has been shown during a box,
     * notBoxSavedIns is the value statusBoxGet is set back to.
     *
     * Either field equal to "skin" (any case) sends the reveal down the skin path.
     */
    String statusBoxGet = "0", statusBoxGetNot = "0";
    /**
     * True until the first UpdateData call, which loads the large background images once and then
     * clears it.
     */
    boolean fristActive = true;
    /**
     * Holds "omega_box" until it is assigned another value.
     *
     * Holds the last of omega, video omega, mega or big box that was opened. It starts as
     * "omega_box" when none has been opened yet.
     */
    String notBoxSavedIns = "omega_box";

    //---------------------------------------------------------------------------------------------
    //VALUES STARR DROP
    int valueRepeatStarrLevel = 1, valueRepeatStarrsize = 4, valueRepeatEggs = 0;
    /**
     * Each flag lets initBgStarrDrop or initBgEgg load its rarity backgrounds on first use only.
     */
    boolean verfInitBgStarrDrop = true, verfInitBgEggs = true;

    /**
     * Binds the views, styles the outline twins, registers the fragment with MainActivity and
     * installs the click and touch listeners. No reward is shown until MainActivity calls
     * UpdateData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself; attaching here as well would add it twice.
    view = inflater.inflate(R.layout.fg_open_box, container,false);

        //TODO: View
        fg_op_bg_kash = view.findViewById(R.id.fg_op_bg_kash);
        fg_op_bg_power_up = view.findViewById(R.id.fg_op_bg_power_up);
        fg_op_linear_power_ups = view.findViewById(R.id.fg_op_linear_power_ups);
        fg_op_img_power_up = view.findViewById(R.id.fg_op_img_power_up);
        fg_op_anim_power_ups = view.findViewById(R.id.fg_op_anim_power_ups);
        fg_op_lin_power_ups_view = view.findViewById(R.id.fg_op_lin_power_ups_view);
        fg_op_img_power_up_viewed = view.findViewById(R.id.fg_op_img_power_up_viewed);
        fg_op_txt_title_power_up_sh = view.findViewById(R.id.fg_op_txt_title_power_up_sh);
        fg_op_txt_des_power_up_sh = view.findViewById(R.id.fg_op_txt_des_power_up_sh);
        fg_op_img_class_brawler_pu = view.findViewById(R.id.fg_op_img_class_brawler_pu);
        fg_op_txt_class_brawler_pu_sh = view.findViewById(R.id.fg_op_txt_class_brawler_pu_sh);
        fg_op_txt_class_brawler_pu = view.findViewById(R.id.fg_op_txt_class_brawler_pu);
        fg_op_txt_level_pu_sh = view.findViewById(R.id.fg_op_txt_level_pu_sh);
        fg_op_txt_level_pu = view.findViewById(R.id.fg_op_txt_level_pu);
        fg_op_lin_desc_pu = view.findViewById(R.id.fg_op_lin_desc_pu);
        fg_op_txt_event_des_sh = view.findViewById(R.id.fg_op_txt_event_des_sh);
            fg_op_linear_ultra_box = view.findViewById(R.id.fg_op_linear_ultra_box);
            fg_op_linear_green_box = view.findViewById(R.id.fg_op_linear_green_box);
            fg_op_img_portrait_skin = view.findViewById(R.id.fg_op_img_portrait_skin);
            fg_op_txt_name_skin_locked = view.findViewById(R.id.fg_op_txt_name_skin_locked);
            fg_op_linear_locked_skin = view.findViewById(R.id.fg_op_linear_locked_skin);
            fg_op_linear_btns_skins = view.findViewById(R.id.fg_op_linear_btns_skins);
            fg_op_btn_skin_continue = view.findViewById(R.id.fg_op_btn_skin_continue);
            fg_op_txt_skin_continue_sh = view.findViewById(R.id.fg_op_txt_skin_continue_sh);
            fg_op_btn_skin_equip_now = view.findViewById(R.id.fg_op_btn_skin_equip_now);
            fg_op_txt_skin_equip_now_sh = view.findViewById(R.id.fg_op_txt_skin_equip_now_sh);
            fg_op_lin_description_brawler = view.findViewById(R.id.fg_op_lin_description_brawler);
            fg_op_lin_ranked_reward = view.findViewById(R.id.fg_op_lin_ranked_reward);
            fg_op_lin_img_egg_reward = view.findViewById(R.id.fg_op_lin_img_egg_reward);
            fg_op_bg_skin = view.findViewById(R.id.fg_op_bg_skin);
            fg_op_mut_linear_brawler_inf = view.findViewById(R.id.fg_op_mut_linear_brawler_inf);
            fg_op_linear_mutation = view.findViewById(R.id.fg_op_linear_mutation);
            fg_op_anim_mut = view.findViewById(R.id.fg_op_anim_mut);
            fg_op_view_get_mut = view.findViewById(R.id.fg_op_view_get_mut);
            fg_op_anim_explo_mut = view.findViewById(R.id.fg_op_anim_explo_mut);
            fg_op_mut_linear_nubes = view.findViewById(R.id.fg_op_mut_linear_nubes);
            fg_op_txt_mut_nube_sh = view.findViewById(R.id.fg_op_txt_mut_nube_sh);
            fg_op_img_brawler_mut = view.findViewById(R.id.fg_op_img_brawler_mut);
            fg_op_txt_name_brawler_mut = view.findViewById(R.id.fg_op_txt_name_brawler_mut);
            fg_op_txt_mutation_sh = view.findViewById(R.id.fg_op_txt_mutation_sh);
            fg_op_txt_mutation = view.findViewById(R.id.fg_op_txt_mutation);
            fg_op_img_portrait_mut = view.findViewById(R.id.fg_op_img_portrait_mut);
            fg_op_txt_des_mut = view.findViewById(R.id.fg_op_txt_des_mut);
            fg_op_txt_mut_get_sh = view.findViewById(R.id.fg_op_txt_mut_get_sh);
            fg_op_bg_mutation_get = view.findViewById(R.id.fg_op_bg_mutation_get);
            fg_op_bg_mutation = view.findViewById(R.id.fg_op_bg_mutation);
            fg_op_explosion_lighting = view.findViewById(R.id.fg_op_explosion_lighting);
            fg_op_egg_effect_lengen = view.findViewById(R.id.fg_op_egg_effect_lengen);
            fg_op_bg_egg_exp_effect = view.findViewById(R.id.fg_op_bg_egg_exp_effect);
            fg_op_linear_upgrade_starr_drop = view.findViewById(R.id.fg_op_linear_upgrade_starr_drop);
            fg_op_img_breaking_egg = view.findViewById(R.id.fg_op_img_breaking_egg);
            fg_op_bg_egg_rare = view.findViewById(R.id.fg_op_bg_egg_rare);
            fg_op_bg_egg_super_rare = view.findViewById(R.id.fg_op_bg_egg_super_rare);
            fg_op_bg_egg_epic = view.findViewById(R.id.fg_op_bg_egg_epic);
            fg_op_bg_egg_mythic = view.findViewById(R.id.fg_op_bg_egg_mythic);
            fg_op_bg_egg_legendary = view.findViewById(R.id.fg_op_bg_egg_legendary);
            fg_op_linear_egg = view.findViewById(R.id.fg_op_linear_egg);
            fg_op_break_egg_rarity = view.findViewById(R.id.fg_op_break_egg_rarity);
            fg_op_img_egg = view.findViewById(R.id.fg_op_img_egg);
            fg_op_break_egg = view.findViewById(R.id.fg_op_break_egg);
            fg_op_bg_egg_explosion = view.findViewById(R.id.fg_op_bg_egg_explosion);
            fg_op_bg_starr_drop_ranked = view.findViewById(R.id.fg_op_bg_starr_drop_ranked);
            fg_op_linear_fame_anim = view.findViewById(R.id.fg_op_linear_fame_anim);
            fg_op_linear_battle_card_anim = view.findViewById(R.id.fg_op_linear_battle_card_anim);
            fg_bt_ranked_img_left = view.findViewById(R.id.fg_bt_ranked_img_left);
            fg_bt_ranked_txt_rank_left_sh = view.findViewById(R.id.fg_bt_ranked_txt_rank_left_sh);
            fg_bt_ranked_txt_rank_left = view.findViewById(R.id.fg_bt_ranked_txt_rank_left);
            fg_bt_ranked_txt_rank_title_sh = view.findViewById(R.id.fg_bt_ranked_txt_rank_title_sh);
            fg_bt_ranked_txt_rank_title = view.findViewById(R.id.fg_bt_ranked_txt_rank_title);
            fg_op_linear_view_reward_sd = view.findViewById(R.id.fg_op_linear_view_reward_sd);
            fg_op_starr_drop_img_ranked = view.findViewById(R.id.fg_op_starr_drop_img_ranked);
            fg_op_linear_reward_ranked_starr = view.findViewById(R.id.fg_op_linear_reward_ranked_starr);
            fg_op_img_reward_starr_drop = view.findViewById(R.id.fg_op_img_reward_starr_drop);
            fg_op_txt_reward_st_sh = view.findViewById(R.id.fg_op_txt_reward_st_sh);
            fg_op_txt_reward_st = view.findViewById(R.id.fg_op_txt_reward_st);
            fg_op_bg_ranked_level_up = view.findViewById(R.id.fg_op_bg_ranked_level_up);
            fg_op_img_ranked_lvl_up = view.findViewById(R.id.fg_op_img_ranked_lvl_up);
            fg_op_txt_ranked_lvl_up_sh = view.findViewById(R.id.fg_op_txt_ranked_lvl_up_sh);
            fg_op_txt_ranked_lvl_up = view.findViewById(R.id.fg_op_txt_ranked_lvl_up);
            bgRankedBronze = view.findViewById(R.id.bgRankedBronze);
            bgRanked = view.findViewById(R.id.bgRanked);
            fg_op_img_fame_bc = view.findViewById(R.id.fg_op_img_fame_bc);
            fg_op_linear_battle_card = view.findViewById(R.id.fg_op_linear_battle_card);
            fg_op_bg_battle_card = view.findViewById(R.id.fg_op_bg_battle_card);
            fg_op_txt_name_p_bc_sh = view.findViewById(R.id.fg_op_txt_name_p_bc_sh);
            fg_op_txt_name_p_bc = view.findViewById(R.id.fg_op_txt_name_p_bc);
            fg_op_txt_title_bc_sh = view.findViewById(R.id.fg_op_txt_title_bc_sh);
            fg_op_txt_title_bc = view.findViewById(R.id.fg_op_txt_title_bc);
            fg_op_img_icon_bc_1 = view.findViewById(R.id.fg_op_img_icon_bc_1);
            fg_op_img_icon_bc_2 = view.findViewById(R.id.fg_op_img_icon_bc_2);
            fg_op_txt_new_battle_card_sh = view.findViewById(R.id.fg_op_txt_new_battle_card_sh);
            fg_op_btn_bc_continue = view.findViewById(R.id.fg_op_btn_bc_continue);
            fg_op_txt_bc_continue_sh = view.findViewById(R.id.fg_op_txt_bc_continue_sh);
            fg_op_bg_transparent_mini = view.findViewById(R.id.fg_op_bg_transparent_mini);
            fg_op_img_gold_super_max = view.findViewById(R.id.fg_op_img_gold_super_max);
            fg_op_linear_icon_skin = view.findViewById(R.id.fg_op_linear_icon_skin);
            fg_op_txt_name_icon_skin_sh = view.findViewById(R.id.fg_op_txt_name_icon_skin_sh);
            fg_op_txt_name_icon_skin = view.findViewById(R.id.fg_op_txt_name_icon_skin);
            fg_op_btn_get_rewards = view.findViewById(R.id.fg_op_btn_get_rewards);
            fg_op_txt_actived_sh = view.findViewById(R.id.fg_op_txt_actived_sh);
            fg_op_btn_sd_video = view.findViewById(R.id.fg_op_btn_sd_video);
            fg_op_txt_double_sd = view.findViewById(R.id.fg_op_txt_double_sd);
            fg_op_txt_double_sd_sh = view.findViewById(R.id.fg_op_txt_double_sd_sh);
            fg_ob_txt_now_power_p_have_sh = view.findViewById(R.id.fg_ob_txt_now_power_p_have_sh);
            fg_op_linear_hypercharge = view.findViewById(R.id.fg_op_linear_hypercharge);
            fg_op_linear_gadget_starpower = view.findViewById(R.id.fg_op_linear_gadget_starpower);
            fg_op_img_hypercharge = view.findViewById(R.id.fg_op_img_hypercharge);
            fg_op_img_brawler_hypercharge = view.findViewById(R.id.fg_op_img_brawler_hypercharge);
            fg_op_txt_super_sh = view.findViewById(R.id.fg_op_txt_super_sh);
            fg_op_txt_super_description_sh = view.findViewById(R.id.fg_op_txt_super_description_sh);
            fg_op_txt_speed_sh = view.findViewById(R.id.fg_op_txt_speed_sh);
            fg_op_txt_speed_value_sh = view.findViewById(R.id.fg_op_txt_speed_value_sh);
            fg_op_txt_damage_sh = view.findViewById(R.id.fg_op_txt_damage_sh);
            fg_op_txt_damage_value_sh = view.findViewById(R.id.fg_op_txt_damage_value_sh);
            fg_op_txt_shield_sh = view.findViewById(R.id.fg_op_txt_shield_sh);
            fg_op_txt_shield_value_sh = view.findViewById(R.id.fg_op_txt_shield_value_sh);
            fg_op_txt_title_hyper_sh = view.findViewById(R.id.fg_op_txt_title_hyper_sh);
            fg_op_txt_icon_got_sh = view.findViewById(R.id.fg_op_txt_icon_got_sh);
            fg_op_txt_icon_player_inf_sh = view.findViewById(R.id.fg_op_txt_icon_player_inf_sh);
            fg_op_img_player_icon = view.findViewById(R.id.fg_op_img_player_icon);
            linear_get_player_icon = view.findViewById(R.id.linear_get_player_icon);
            fg_op_txt_upgrade_ava_sh = view.findViewById(R.id.fg_op_txt_upgrade_ava_sh);
            fg_op_linear_upgrade = view.findViewById(R.id.fg_op_linear_upgrade);


        //TODO: LINEARS
        backgroundRotationEffect = view.findViewById(R.id.backgroundRotationEffect);
        LinearOpenBoxPoints = view.findViewById(R.id.LinearOpenBoxPoints);
        LinearPointsReward = view.findViewById(R.id.LinearPointsReward);
        pointsRewardBrawler = view.findViewById(R.id.pointsRewardBrawler);
        txtBrawlerNamePointsRewardSh = view.findViewById(R.id.txtBrawlerNamePointsRewardSh);
        txtBrawlerNamePointsReward = view.findViewById(R.id.txtBrawlerNamePointsReward);
        txtNumberPointsGetSh = view.findViewById(R.id.txtNumberPointsGetSh);
        txtNumberPointsGet = view.findViewById(R.id.txtNumberPointsGet);
        ChangeBackgroundUpdateBrawler = view.findViewById(R.id.ChangeBackgroundUpdateBrawler);
        progress_bar_open_box_points = view.findViewById(R.id.progress_bar_open_box_points);
        StelarPointsBrawlerOpenBoxSh = view.findViewById(R.id.StelarPointsBrawlerOpenBoxSh);
        StelarPointsBrawlerOpenBox = view.findViewById(R.id.StelarPointsBrawlerOpenBox);
        //TODO: IMAGES
        fg_op_bg_anim_starr_drop = view.findViewById(R.id.fg_op_bg_anim_starr_drop);
        fg_op_bg_rare = view.findViewById(R.id.fg_op_bg_rare);
        fg_op_bg_super_rare = view.findViewById(R.id.fg_op_bg_super_rare);
        fg_op_bg_epic = view.findViewById(R.id.fg_op_bg_epic);
        fg_op_bg_mythic = view.findViewById(R.id.fg_op_bg_mythic);
        fg_op_bg_legendary = view.findViewById(R.id.fg_op_bg_legendary);
        fg_op_bg_hypercharge =  view.findViewById(R.id.fg_op_bg_hypercharge);
        //TODO: STARR DROP
        fg_op_linear_starr_drop = view.findViewById(R.id.fg_op_linear_starr_drop);
        fg_op_txt_starr_drop_title_sh = view.findViewById(R.id.fg_op_txt_starr_drop_title_sh);
        fg_op_txt_starr_drop_title = view.findViewById(R.id.fg_op_txt_starr_drop_title);
        fg_op_starr_drop_img = view.findViewById(R.id.fg_op_starr_drop_img);
        fg_op_starr_drop_chances = view.findViewById(R.id.fg_op_starr_drop_chances);
        fg_op_starr_drop_chances_sh = view.findViewById(R.id.fg_op_starr_drop_chances_sh);
        //TODO: STARR DROP LIST
        recycler_view_starr_drop = view.findViewById(R.id.recycler_view_starr_drop);
        // The slot count changes from drop to drop, so the list is not declared fixed-size.
        recycler_view_starr_drop.setHasFixedSize(false);
        // Horizontal and not reversed, so slot 0 sits at the start of the row.
        layout_manager_starr_drop = new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view_starr_drop.setLayoutManager(layout_manager_starr_drop);
        //TODO: FAME
        fg_op_linear_fame = view.findViewById(R.id.fg_op_linear_fame);
        fg_op_txt_title_fame_sh = view.findViewById(R.id.fg_op_txt_title_fame_sh);
        fg_op_txt_level_fame_sh = view.findViewById(R.id.fg_op_txt_level_fame_sh);
        fg_op_txt_level_fame = view.findViewById(R.id.fg_op_txt_level_fame);
        fg_op_img_level_fame = view.findViewById(R.id.fg_op_img_level_fame);
        fg_op_btn_level_fame = view.findViewById(R.id.fg_op_btn_level_fame);
        fg_op_txt_lets_sh = view.findViewById(R.id.fg_op_txt_lets_sh);
        //TODO: Skin
        fg_op_img_skin = view.findViewById(R.id.fg_op_img_skin);
        fg_op_txt_name_skin_sh = view.findViewById(R.id.fg_op_txt_name_skin_sh);
        fg_op_txt_name_skin = view.findViewById(R.id.fg_op_txt_name_skin);
        //TODO: FAME
        fg_op_bg_fame = view.findViewById(R.id.fg_op_bg_fame);
        fg_op_bg_ticket = view.findViewById(R.id.fg_op_bg_ticket);
        fg_op_bg_bling = view.findViewById(R.id.fg_op_bg_bling);
        //TODO: TITLE
        fg_op_bg_title = view.findViewById(R.id.fg_op_bg_title);
        fg_op_linear_title = view.findViewById(R.id.fg_op_linear_title);
        fg_op_txt_title_sh = view.findViewById(R.id.fg_op_txt_title_sh);
        fg_op_txt_title = view.findViewById(R.id.fg_op_txt_title);
        fg_op_txt_des_title_sh = view.findViewById(R.id.fg_op_txt_des_title_sh);
        fg_op_txt_pin_got_sh = view.findViewById(R.id.fg_op_txt_pin_got_sh);
        linear_get_pin = view.findViewById(R.id.linear_get_pin);
        //TODO: POWER POINTS
        fg_ob_txt_aument_power_points_sh = view.findViewById(R.id.fg_ob_txt_aument_power_points_sh);
        fg_ob_txt_aument_power_points = view.findViewById(R.id.fg_ob_txt_aument_power_points);
        fg_ob_txt_now_power_points_sh = view.findViewById(R.id.fg_ob_txt_now_power_points_sh);
        fg_ob_txt_now_power_points = view.findViewById(R.id.fg_ob_txt_now_power_points);
        fg_ob_linear_power_points = view.findViewById(R.id.fg_ob_linear_power_points);
        //TODO: BUTTONS
        LinearOpenBoxOmega = view.findViewById(R.id.LinearOpenBoxOmega);
        backgroundBoxOpen = view.findViewById(R.id.backgroundBoxOpen);
        backgroundGold = view.findViewById(R.id.backgroundGold);
        backgroundGems = view.findViewById(R.id.backgroundGems);
        backgroundStarPoints = view.findViewById(R.id.backgroundStarPoints);
        backgroundFinishReward = view.findViewById(R.id.backgroundFinishReward);

        backgroundNewBrawler = view.findViewById(R.id.backgroundNewBrawler);



        backgroundStarPower = view.findViewById(R.id.backgroundStarPower);
        backgroundBrawlerOldNew = view.findViewById(R.id.backgroundBrawlerOldNew);
        backgroundCredits = view.findViewById(R.id.backgroundCredits);
        txtGadgetOrStarPower = view.findViewById(R.id.txtGadgetOrStarPower);
        RelativeBlinkEffect = view.findViewById(R.id.RelativeBlinkEffect);
        LinearStarPowerAndGadget = view.findViewById(R.id.LinearStarPowerAndGadget);
        imageFullStarPowerOrGadget = view.findViewById(R.id.imageFullStarPowerOrGadget);
        imageGlideChange = view.findViewById(R.id.imageGlideChange);
        imageBrawlerStarPower = view.findViewById(R.id.imageBrawlerStarPower);
        nameBrawlerStarPower = view.findViewById(R.id.nameBrawlerStarPower);
        nameStarPowerOrGadget = view.findViewById(R.id.nameStarPowerOrGadget);
        descriptionStarPower = view.findViewById(R.id.descriptionStarPower);
        goldOrGemasTxt = view.findViewById(R.id.goldOrGemasTxt);
        imageGoldOrGems = view.findViewById(R.id.imageGoldOrGems);
        LinearTxtNewBrawler = view.findViewById(R.id.LinearTxtNewBrawler);
        stateRarityNewBrawler = view.findViewById(R.id.stateRarityNewBrawler);
        txtNewBrawlerTitleSh = view.findViewById(R.id.txtNewBrawlerTitleSh);
        rarityNewBrawlerSh = view.findViewById(R.id.rarityNewBrawlerSh);
        rarityNewBrawler = view.findViewById(R.id.rarityNewBrawler);
        txtNewBrawlerTitle = view.findViewById(R.id.txtNewBrawlerTitle);
        NameNewBrawlerSh = view.findViewById(R.id.NameNewBrawlerSh);
        NameNewBrawler = view.findViewById(R.id.NameNewBrawler);
        rolNewBrawlerSh = view.findViewById(R.id.rolNewBrawlerSh);
        rolNewBrawler = view.findViewById(R.id.rolNewBrawler);
        descriptionNewBrawlerSh = view.findViewById(R.id.descriptionNewBrawlerSh);
        descriptionNewBrawler = view.findViewById(R.id.descriptionNewBrawler);
        LinearNewBrawler = view.findViewById(R.id.LinearNewBrawler);
        newBrawlerGetImage = view.findViewById(R.id.newBrawlerGetImage);
        LinearFinishReward = view.findViewById(R.id.LinearFinishReward);
        txtRewardFinishSh = view.findViewById(R.id.txtRewardFinishSh);
        recyclerF = view.findViewById(R.id.recycler_view_reward_brawlers);
        recyclerF.setHasFixedSize(false);
        // Nine columns to begin with. ClickListenerActive replaces this manager before each
        // summary, so the value here only matters if the grid is shown before that.
        GridLayoutManager mLayoutManagerReward = new GridLayoutManager(getContext(), 9);
        recyclerF.setLayoutManager(mLayoutManagerReward);
        recyclerPins = view.findViewById(R.id.recycler_view_op_pins);
        recyclerPins.setHasFixedSize(false);
        // Pins scroll horizontally in insertion order.
        mLayoutManagerPins = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerPins.setLayoutManager(mLayoutManagerPins);
        LinearOpenBoxAllbtn = view.findViewById(R.id.LinearOpenBoxAllbtn);
        LinearOpenBoxNormal = view.findViewById(R.id.LinearOpenBoxNormal);
        LinearOpenMegaBox = view.findViewById(R.id.LinearOpenMegaBox);
        LinearOpenBoxBig = view.findViewById(R.id.LinearOpenBoxBig);
        LinearOpenBoxGold = view.findViewById(R.id.LinearOpenBoxGold);
        LinearArticleRest = view.findViewById(R.id.LinearArticleRest);
        txtNumberRewardGoldSh = view.findViewById(R.id.txtNumberRewardGoldSh);
        txtNumberRewardGold = view.findViewById(R.id.txtNumberRewardGold);
        txtArtRestSh = view.findViewById(R.id.txtArtRestSh);
        txtNumberArtRest = view.findViewById(R.id.txtNumberArtRest);
        txtNumberArtRestSh = view.findViewById(R.id.txtNumberArtRestSh);


        ((MainActivity) getActivity()).setSentUpdateFragmentOpenBox(Seven_OpenBoxFragment.this);


        //TODO: Stroke outlines
        fg_op_txt_name_p_bc_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_name_p_bc_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_title_bc_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_title_bc_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_new_battle_card_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_new_battle_card_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_bc_continue_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_bc_continue_sh.getPaint().setStrokeWidth(5);

        fg_op_starr_drop_chances_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_starr_drop_chances_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_title_fame_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_title_fame_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_starr_drop_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        // The starr drop title gets a thicker stroke of 9. Both title views get the same -0.12
        // skew so the outline stays aligned with the fill; skewing only one of them would shift
        // the two apart.
        fg_op_txt_starr_drop_title_sh.getPaint().setStrokeWidth(9);
        fg_op_txt_starr_drop_title_sh.getPaint().setTextSkewX(-0.12f);
        fg_op_txt_starr_drop_title.getPaint().setTextSkewX(-0.12f);

        fg_op_txt_level_fame_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_level_fame_sh.getPaint().setStrokeWidth(6);

        fg_op_txt_lets_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_lets_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_pin_got_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_pin_got_sh.getPaint().setStrokeWidth(6);

        //TODO: POWER POINTS
        fg_ob_txt_aument_power_points_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ob_txt_aument_power_points_sh.getPaint().setStrokeWidth(6);


        fg_ob_txt_now_power_points_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ob_txt_now_power_points_sh.getPaint().setStrokeWidth(5);
        //TODO: NAME SKIN
        fg_op_txt_name_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
        // Skin name: the same thick outline with a -0.07 skew on both twins.
        fg_op_txt_name_skin_sh.getPaint().setStrokeWidth(9);
        fg_op_txt_name_skin_sh.getPaint().setTextSkewX(-0.07f);
        fg_op_txt_name_skin.getPaint().setTextSkewX(-0.07f);

        //TODO: caracteristics New Brawler
        rarityNewBrawlerSh.getPaint().setStyle(Paint.Style.STROKE);
        rarityNewBrawlerSh.getPaint().setStrokeWidth(5);
        rarityNewBrawlerSh.getPaint().setTextSkewX(-0.08f);
        rarityNewBrawler.getPaint().setTextSkewX(-0.08f);

        rolNewBrawlerSh.getPaint().setStyle(Paint.Style.STROKE);
        rolNewBrawlerSh.getPaint().setStrokeWidth(6);
        rolNewBrawlerSh.getPaint().setTextSkewX(-0.07f);
        rolNewBrawler.getPaint().setTextSkewX(-0.07f);



        descriptionNewBrawlerSh.getPaint().setStyle(Paint.Style.STROKE);
        descriptionNewBrawlerSh.getPaint().setStrokeWidth(5);


        txtNewBrawlerTitleSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNewBrawlerTitleSh.getPaint().setStrokeWidth(9);
        txtNewBrawlerTitle.getPaint().setTextSkewX(-0.07f);
        txtNewBrawlerTitleSh.getPaint().setTextSkewX(-0.07f);

        NameNewBrawlerSh.getPaint().setStyle(Paint.Style.STROKE);
        NameNewBrawlerSh.getPaint().setStrokeWidth(9);
        NameNewBrawlerSh.getPaint().setTextSkewX(-0.07f);
        NameNewBrawler.getPaint().setTextSkewX(-0.07f);
        //TODO: Number Gold outline
        txtNumberRewardGoldSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNumberRewardGoldSh.getPaint().setStrokeWidth(9);

        txtArtRestSh.getPaint().setStyle(Paint.Style.STROKE);
        txtArtRestSh.getPaint().setStrokeWidth(5);

        txtNumberArtRestSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNumberArtRestSh.getPaint().setStrokeWidth(6);

        fg_op_txt_name_icon_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_name_icon_skin_sh.getPaint().setStrokeWidth(6);

        txtRewardFinishSh.getPaint().setStyle(Paint.Style.STROKE);
        txtRewardFinishSh.getPaint().setStrokeWidth(6);

        // Player title: an 8 px outline, and both twins skewed by -0.1.
        fg_op_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_title_sh.getPaint().setStrokeWidth(8);

        fg_op_txt_title_sh.getPaint().setTextSkewX(-0.1f);
        fg_op_txt_title.getPaint().setTextSkewX(-0.1f);

        fg_op_txt_des_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_des_title_sh.getPaint().setStrokeWidth(5);



        txtBrawlerNamePointsRewardSh.getPaint().setStyle(Paint.Style.STROKE);
        txtBrawlerNamePointsRewardSh.getPaint().setStrokeWidth(5);

        txtNumberPointsGetSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNumberPointsGetSh.getPaint().setStrokeWidth(6);

        StelarPointsBrawlerOpenBoxSh.getPaint().setStyle(Paint.Style.STROKE);
        StelarPointsBrawlerOpenBoxSh.getPaint().setStrokeWidth(5);

        fg_op_txt_upgrade_ava_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_upgrade_ava_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_icon_got_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_icon_got_sh.getPaint().setStrokeWidth(6);

        fg_op_txt_icon_player_inf_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_icon_player_inf_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_super_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_super_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_super_description_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_super_description_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_speed_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_speed_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_speed_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_speed_value_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_damage_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_damage_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_damage_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_damage_value_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_shield_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_shield_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_shield_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_shield_value_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_title_hyper_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_title_hyper_sh.getPaint().setStrokeWidth(5);

        fg_ob_txt_now_power_p_have_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ob_txt_now_power_p_have_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_double_sd_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_double_sd_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_actived_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_actived_sh.getPaint().setStrokeWidth(5);


        fg_op_txt_ranked_lvl_up_sh.getPaint().setStyle(Paint.Style.STROKE);
        // The ranked level-up title has the widest outline, 12 px, with a -0.12 skew on both
        // twins.
        fg_op_txt_ranked_lvl_up_sh.getPaint().setStrokeWidth(12);
        fg_op_txt_ranked_lvl_up_sh.getPaint().setTextSkewX(-0.12f);
        fg_op_txt_ranked_lvl_up.getPaint().setTextSkewX(-0.12f);



        fg_op_txt_reward_st_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_reward_st_sh.getPaint().setStrokeWidth(6);
        fg_op_txt_reward_st_sh.getPaint().setTextSkewX(-0.12f);
        fg_op_txt_reward_st.getPaint().setTextSkewX(-0.12f);

        fg_bt_ranked_txt_rank_left_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStrokeWidth(5);

        fg_bt_ranked_txt_rank_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_title_sh.getPaint().setStrokeWidth(5);



        fg_op_txt_mut_nube_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_mut_nube_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_mutation_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_mutation_sh.getPaint().setStrokeWidth(8);

        fg_op_txt_mut_get_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_mut_get_sh.getPaint().setStrokeWidth(5);

        fg_op_txt_skin_continue_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_skin_continue_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_skin_equip_now_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_skin_equip_now_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_title_power_up_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_title_power_up_sh.getPaint().setStrokeWidth(9);
        fg_op_txt_des_power_up_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_des_power_up_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_class_brawler_pu_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_class_brawler_pu_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_level_pu_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_level_pu_sh.getPaint().setStrokeWidth(6);
        fg_op_txt_event_des_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_event_des_sh.getPaint().setStrokeWidth(5);

        // Hands the galactic reward to MainActivity as "3/" plus the doubled count. It re-enables
        // the main button that the galactic branch disabled, and hides itself and the video button.
        fg_op_btn_get_rewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden first, so a second tap on it cannot send the galactic reward again.
                fg_op_btn_get_rewards.setVisibility(View.GONE);
                ((MainActivity) getActivity()).UpdateOpenBoxGetReward("starr_drop",2, null
                ,"3/"+valueClicledStarrDrops);
                LinearOpenBoxAllbtn.setEnabled(true);
                fg_op_btn_sd_video.setVisibility(View.GONE);
            }
        });

        //TODO: BUTTONS
        LinearOpenBoxAllbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears a view Animation started on the rotation background before the new step
                // shows.
                backgroundRotationEffect.clearAnimation();
                if(statusBoxGet.equalsIgnoreCase("starr_drop") || statusBoxGet.equalsIgnoreCase("starr_drop_hyper")){
                    // Upgrade taps run while slots remain. When setStarrDrop built no slots
                    // (typeStarr 0, or level 5 and up, as for hypercharge and ranked drops),
                    // size()-1 is -1, so the first tap goes straight to the burst.
                    if(positionStarrDrop <= itemsStarrDrop.size()-1){
                        // Cleared on each upgrade tap so the delayed image reset of an upgrade can
                        // still apply. The burst sets it to true, which stops a pending reset from
                        // replacing the burst image.
                        verfFinishStarrDrop = false;
                        // Setting the resource again gives a fresh drawable, so the one-shot frame
                        // animation starts from its first frame on every tap.
                        fg_op_bg_anim_starr_drop.setImageResource(R.drawable.anim_starr_drop);

                        animStarDrop = (AnimationDrawable) fg_op_bg_anim_starr_drop.getDrawable();
                        fg_op_bg_anim_starr_drop.setVisibility(View.VISIBLE);

                        AnimatorSet mAnimationSet = new AnimatorSet();

                        // The flash grows to 3.35 times its size over 500 ms while its frames
                        // play. The timer below hides it after the same 500 ms.
                        ObjectAnimator scaleXOj = ObjectAnimator.ofFloat(fg_op_bg_anim_starr_drop, "scaleY", 1.0f, 3.35f);
                        ObjectAnimator scaleYOj = ObjectAnimator.ofFloat(fg_op_bg_anim_starr_drop, "scaleX", 1.0f, 3.35f);

                        mAnimationSet.setDuration(500);
                        mAnimationSet.setInterpolator(new DecelerateInterpolator());
                        mAnimationSet.playTogether(scaleYOj, scaleXOj);
                        mAnimationSet.start();

                        animStarDrop.setOneShot(true);
                        animStarDrop.start();
                        // This local timer shadows the countDownTimer field, which only the egg
                        // touch code cancels.
                        CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                fg_op_bg_anim_starr_drop.setVisibility(View.GONE);
                            }
                        }.start();
                        //TODO  porcentaje de mejorar la calidad de la star drop
                        int probLg = 0,probMt = 0, probSp = 0, probEp = 0 , probRa = 0;
                        boolean catchUpgrade = false;
                        probLg = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbLegendary();
                        probMt = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbMythic();
                        probSp = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbSuperRare();
                        probEp = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbEpic();
                        probRa = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbRare();

                        int guaranteed = 1;
                        // A legendary hit sets level 5 whatever the current level is, and resets
                        // its bound to 450, which is saved as 449 below.
                        if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probLg)){
                            levelStarrDrop = 5;
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                            probLg = 450;
                            catchUpgrade = true;
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probMt)){
                            // A mythic hit only upgrades up to level 4. At level 5 the no-upgrade
                            // sound plays and probMt keeps its value, so it is still lowered by
                            // one below.
                            if(levelStarrDrop <= 4){
                                levelStarrDrop = 4;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probMt = 300;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probEp)){
                            // An epic hit raises levels 1 to 3 to 3 and resets its bound to 260.
                            // Higher levels keep their level and get the no-upgrade sound.
                            if(levelStarrDrop <= 3){
                                levelStarrDrop = 3;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probEp = 260;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probSp)){
                            // A super rare hit raises levels 1 and 2 to 2 and resets its bound to
                            // 210.
                            if(levelStarrDrop <= 2){
                                levelStarrDrop = 2;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probSp = 210;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probRa)){
                            // The rare tier adds one level instead of jumping: 2 becomes 3, and 4
                            // becomes 5. At level 5 nothing changes.
                            if(levelStarrDrop <= 4){
                                levelStarrDrop = levelStarrDrop+1;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probRa = 100;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else{
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                        }
                        // Galactic is checked after the ladder and overrides it. A draw of exactly
                        // 25 from 1 to 10000, or MainActivity's verfStarrDropGalactic flag
                        // (cleared here), forces level 7 and the galactic image.
                        if(25 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,10000) || ((MainActivity) getActivity()).verfStarrDropGalactic){
                            ((MainActivity) getActivity()).verfStarrDropGalactic = false;
                            levelStarrDrop = 7;
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                            fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop_galactic);
                            catchUpgrade = true;
                        }

                        //TODO: SAVE NEW PROBABILITY
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPbLegendary( SetLess(probLg,1) );
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPbMythic( SetLess(probMt,1) );
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPbSuperRare( SetLess(probSp,1) );
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPbEpic( SetLess(probEp,1) );
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPbRare( SetLess(probRa,1) );

                        ((MainActivity) getActivity()).SaveItemsProfileTwo();

                        //TODO: ACTION ACTUAL


                        if(positionStarrDrop == (itemsStarrDrop.size()-1) || levelStarrDrop >= 5){
                            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
                            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
                            recycler_view_starr_drop.setVisibility(View.INVISIBLE);
                            positionStarrDrop = itemsStarrDrop.size();
                            // TODO: Sound Details Starr Drop
                            if(levelStarrDrop == 1){
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.sfx_star_rare);
                            }else if(levelStarrDrop == 2){
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.sfx_star_super_rare);
                            }else if(levelStarrDrop == 3){
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.sfx_star_epic);
                            }else if(levelStarrDrop == 4){
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.sfx_star_mythic);
                            }else if(levelStarrDrop == 5 || levelStarrDrop == 7){
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.sfx_star_legendary);
                            }

                            // Short reveal cue on top: one sound for rare and super rare, one for
                            // epic and mythic, one for legendary and galactic.
                            if(levelStarrDrop == 1 || levelStarrDrop == 2){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                            }else if(levelStarrDrop == 3 || levelStarrDrop == 4){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                            }else if(levelStarrDrop == 5 || levelStarrDrop == 7){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_revel_legenary, "aument");
                            }

                        }else{
                            // Not final: the current slot is marked passed, the position moves on,
                            // the next slot is marked current, and only those two rows are
                            // refreshed.
                            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_3));
                            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_3));

                            itemsStarrDrop.get(positionStarrDrop).setVerfPass(true);
                            itemsStarrDrop.get(positionStarrDrop).setVerfNow(false);
                            itemsStarrDrop.get(positionStarrDrop).setVerfFuture(false);
                            adapter_starr_drop.notifyItemChanged(positionStarrDrop);
                            positionStarrDrop++;
                            itemsStarrDrop.get(positionStarrDrop).setVerfPass(false);
                            itemsStarrDrop.get(positionStarrDrop).setVerfNow(true);
                            itemsStarrDrop.get(positionStarrDrop).setVerfFuture(false);
                            adapter_starr_drop.notifyItemChanged(positionStarrDrop);

                        }



                        // A half-second flip around the vertical axis, played on every upgrade tap
                        // whether or not the level rose.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fg_op_starr_drop_img ,"rotationY" , 0.0f , 360.0f);
                        objectAnimator.setDuration(500);
                        objectAnimator.setRepeatCount(0);
                        objectAnimator.start();

                        // On an upgrade the image switches to the upgrade artwork for 800 ms.
                        // Galactic (7) and hypercharge (6) levels keep their own image.
                        if (catchUpgrade){
                            if(levelStarrDrop != 7 && levelStarrDrop != 6){
                                fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop_upgrade);
                            }
                            CountDownTimer countDownTimer4 = new CountDownTimer(800, 800) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    // Skipped when the burst started within those 800 ms, so the
                                    // burst artwork is not replaced. Levels 6 and 8 are left
                                    // unchanged here.
                                    if(!verfFinishStarrDrop){
                                        if(levelStarrDrop <= 5){
                                            fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop);
                                        }else{
                                            if(levelStarrDrop == 7){
                                                fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop_galactic);
                                            }
                                        }
                                    }

                                }
                            }.start();
                        }
                        // Taps are blocked for 500 ms, matching the flash, so a quick double tap
                        // cannot roll twice during one animation.
                        LinearOpenBoxAllbtn.setEnabled(false);
                        CountDownTimer starrGlide = new CountDownTimer(500, 500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                LinearOpenBoxAllbtn.setEnabled(true);
                            }
                        }.start();

                        //TODO Set Text Stars Drop
                        setRarityStarrDrop(levelStarrDrop);
                    }else{
                        //TODO: FINISH STARR DROP.
                        fg_op_starr_drop_chances_sh.setVisibility(View.INVISIBLE);
                        fg_op_starr_drop_chances.setVisibility(View.INVISIBLE);

                        verfFinishStarrDrop = true;

                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_tap_explosion, "aument");

                        //TODO catch view anim
                        if(levelStarrDrop <= 5){
                            fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop_happy);
                            starr_drop_anim = fg_op_starr_drop_img;

                        }else{
                            if(levelStarrDrop == 6){
                                fg_op_starr_drop_img.setImageResource(R.drawable.starr_drop_purple_anim);
                                fg_op_starr_drop_img.setImageResource(R.drawable.starr_drop_purple_anim);
                                starr_drop_anim = fg_op_starr_drop_img;
                            }else{
                                if(levelStarrDrop == 8){
                                    fg_op_starr_drop_img_ranked.setImageResource(R.drawable.icon_starr_drop_ranked_happy);
                                    starr_drop_anim = fg_op_starr_drop_img_ranked;
                                }else{
                                    //Galactic
                                    starr_drop_anim = fg_op_starr_drop_img;
                                }
                            }
                        }



                        // Disabled through both animation stages; the last 300 ms timer turns it
                        // back on.
                        LinearOpenBoxAllbtn.setEnabled(false);

                        // Tilts 12 degrees and shrinks to half size over 600 ms. The timer below
                        // then tilts back and grows the image from 0.6 to 2.5 over 300 ms before
                        // the reward is handed out, about 900 ms after the tap.
                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(starr_drop_anim ,"rotation" , 0.0f , 12.0f);
                        objectAnimator1.setDuration(600);
                        objectAnimator1.setInterpolator(new DecelerateInterpolator());
                        objectAnimator1.setRepeatCount(0);
                        objectAnimator1.start();

                        //Set Anim Scale
                        AnimatorSet mAnimationSetTwo = new AnimatorSet();

                        ObjectAnimator scaleXOj = ObjectAnimator.ofFloat(starr_drop_anim, "scaleY", 1.0f, 0.5f);
                        ObjectAnimator scaleYOj = ObjectAnimator.ofFloat(starr_drop_anim, "scaleX", 1.0f, 0.5f);

                        mAnimationSetTwo.setDuration(600);
                        mAnimationSetTwo.setInterpolator(new DecelerateInterpolator());
                        mAnimationSetTwo.playTogether(scaleYOj, scaleXOj);
                        mAnimationSetTwo.start();

                        //Counter Animation

                        CountDownTimer colorFilterStarr = new CountDownTimer(600, 600) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                //Rotate back
                                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(starr_drop_anim ,"rotation" , 12.0f , 0.0f);
                                objectAnimator1.setDuration(300);
                                objectAnimator1.setRepeatCount(0);
                                objectAnimator1.start();

                                //Set Anim Scale
                                AnimatorSet mAnimationSetThree = new AnimatorSet();

                                ObjectAnimator scaleXOj = ObjectAnimator.ofFloat(starr_drop_anim, "scaleY", 0.6f, 2.5f);
                                ObjectAnimator scaleYOj = ObjectAnimator.ofFloat(starr_drop_anim, "scaleX", 0.6f, 2.5f);

                                mAnimationSetThree.setDuration(300);
                                mAnimationSetThree.playTogether(scaleYOj, scaleXOj);
                                mAnimationSetThree.start();


                                CountDownTimer countDownTimer4 = new CountDownTimer(300, 300) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // Catching NullPointerException ends this callback
                                        // quietly, for example when the fragment was detached
                                        // during the animation and getActivity() returned null.
                                        try{
                                            fg_op_starr_drop_chances_sh.setVisibility(View.VISIBLE);
                                            fg_op_starr_drop_chances.setVisibility(View.VISIBLE);
                                            LinearOpenBoxAllbtn.setEnabled(true);
                                            // The drop card is hidden before the payout so the
                                            // reward panel shown by StateClicksListeners is not
                                            // covered.
                                            fg_op_linear_starr_drop.setVisibility(View.GONE);

                                            SevenEnt_RewardStarrDrop data = null;

                                            // Levels 1 to 5 draw from the table for their rarity.
                                            // If mainMethods is missing, MainActivity reloads its
                                            // data and the reward becomes 200 coins. Levels 6 to 8
                                            // do not use data.
                                            if(((MainActivity) getActivity()).mainMethods != null){
                                                switch (levelStarrDrop){
                                                    case 1:
                                                        data = ((MainActivity) getActivity()).mainMethods.getRarePbStarrDrop();
                                                        break;
                                                    case 2:
                                                        data = ((MainActivity) getActivity()).mainMethods.getSuperRarePbStarrDrop();
                                                        break;
                                                    case 3:
                                                        data = ((MainActivity) getActivity()).mainMethods.getEpicPbStarrDrop();
                                                        break;
                                                    case 4:
                                                        data = ((MainActivity) getActivity()).mainMethods.getMythicPbStarrDrop();
                                                        break;
                                                    case 5:
                                                        data = ((MainActivity) getActivity()).mainMethods.getLegendaryPbStarrDrop();
                                                        break;
                                                    default:

                                                        break;
                                                }
                                            }else{
                                                ((MainActivity) getActivity()).reloadItemsMain();
                                                data = new SevenEnt_RewardStarrDrop("coins",200,"");
                                            }
                                            // Levels 1 to 7 go through this switch. Level 8 uses
                                            // the ranked table in the else branch.
                                            if(levelStarrDrop != 8){
                                                switch (levelStarrDrop){
                                                    case 1:
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                    case 5:
                                                        if(data != null){
                                                            SevenEnt_RewardBox dataView = null;
                                                            String idReward = "";
                                                            String idReward2 = "";
                                                            String valueReward = "";
                                                            int gadget = 0;


                                                            // Turns the reward id into a code for the switch
                                                            // below. An id that is not listed gets -1, keeps the
                                                            // three strings empty, and is still shown under its
                                                            // own id; for example, "coins" goes on to the
                                                            // currency card.
                                                            switch (data.getIdReward()){
                                                                case "pin":
                                                                    gadget = 1;
                                                                    break;
                                                                case "icon":
                                                                    gadget = 3;
                                                                    break;
                                                                case "brawler":
                                                                    gadget = 2;
                                                                    break;
                                                                case "star_power":
                                                                    gadget = 4;
                                                                    break;
                                                                case "gadget":
                                                                    gadget = 5;
                                                                    break;
                                                                case "skin":
                                                                    gadget = 0;
                                                                    break;
                                                                case "hypercharge":
                                                                    gadget = 6;
                                                                    break;
                                                                default:
                                                                    gadget = -1;
                                                                    break;

                                                            }

                                                            switch (gadget) {
                                                                case 0:
                                                                    //TODO: only skins without brawler
                                                                    String[] wSkins =((MainActivity) getActivity()).getIdSkinRandomReward();
                                                                    idReward = wSkins[0];
                                                                    idReward2 = wSkins[4];
                                                                    valueReward = wSkins[3];
                                                                    break;
                                                                case 1:
                                                                    //TODO: pin
                                                                    String[] wPins =((MainActivity) getActivity()).getIdPinRandomReward();
                                                                    // Pin arrays give the pin image at index 0 and its
                                                                    // name at index 1. valueReward stays empty.
                                                                    idReward = wPins[0];
                                                                    idReward2 = wPins[1];
                                                                    valueReward = "";
                                                                    break;
                                                                case 2:
                                                                    //TODO: Brawlers
                                                                    itemBrawler = ((MainActivity) getActivity()).getIdBrawlerRandomReward(data.getAnother());

                                                                    if(itemBrawler != null){
                                                                        idReward = itemBrawler.getImageIcon();
                                                                        idReward2 = ((MainActivity) getActivity()).uiItems.getNameBrawler(itemBrawler.getIdBrawler());
                                                                        valueReward = itemBrawler.getIdBrawler();
                                                                    }else{
                                                                        //TODO: only skins without brawler
                                                                        String[] wSkinsResponse =((MainActivity) getActivity()).getIdSkinRandomReward();
                                                                        data.setIdReward("skin");
                                                                        idReward = wSkinsResponse[0];
                                                                        idReward2 = wSkinsResponse[4];
                                                                        valueReward = wSkinsResponse[3];
                                                                    }

                                                                    break;
                                                                case 3:
                                                                    //TODO: icon
                                                                    idReward = ((MainActivity) getActivity()).getIdIconRandomReward();
                                                                    break;
                                                                case 4:
                                                                    //TODO: search star power from brawler
                                                                case 5:

                                                                    //TODO: search  gadget  from
                                                                case 6:
                                                                    //TODO: search  hypercharge  from
                                                                    SevenEnt_RewardBox response = getPbStarPowerAndGadget(data.getIdReward());

                                                                    if(response != null){
                                                                        data.setValue(response.getValueReward());
                                                                        idReward = response.getImageBrawler();
                                                                        idReward2 = response.getNameBrawler();
                                                                        valueReward = response.getIdBrawler();
                                                                    }else{
                                                                        //TODO: only skins without brawler
                                                                        String[] wSkinsResponse =((MainActivity) getActivity()).getIdSkinRandomReward();
                                                                        data.setIdReward("skin");
                                                                        idReward = wSkinsResponse[0];
                                                                        idReward2 = wSkinsResponse[4];
                                                                        valueReward = wSkinsResponse[3];
                                                                    }
                                                                    break;
                                                                default:
                                                                    break;
                                                            }

                                                            // statusBoxGet takes the final id, which may have
                                                            // been switched to "skin", before
                                                            // StateClicksListeners runs. StarAnimationNewBrawler
                                                            // reads it to choose the skin sound and background.
                                                            statusBoxGet = data.getIdReward();
                                                            dataView = new SevenEnt_RewardBox(data.getIdReward(), data.getValue(), idReward, idReward2, valueReward);
                                                            StateClicksListeners(dataView);
                                                        }else{
                                                            //TODO: ERROR CATCH REWARD STARR DROP
                                                            ((MainActivity) getActivity()).openAndCloseFragments(0);
                                                        }
                                                        break;
                                                    // Hypercharge drop. With a requested brawler the
                                                    // full list is searched by id; otherwise the first
                                                    // unlocked brawler without a hypercharge is taken,
                                                    // in list order. If nothing matches, itemBrawler
                                                    // keeps whatever it held before.
                                                    case 6:
                                                        //TODO: Hypercharge
                                                        if(verfFindBrawlerHyper){
                                                            for(int w=0; w < ((MainActivity) getActivity()).mainData.getAllItems().size();w++){
                                                                if(((MainActivity) getActivity()).mainData.getAllItems().get(w).getIdBrawler().equalsIgnoreCase(idBrawlerHyperFind)){
                                                                    String idbra = ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(((MainActivity) getActivity()).mainData.getAllItems().get(w).getIdBrawler());

                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).setVerfUnlockHypercharge(true);
                                                                    // The power level is raised to at least 6: 3 becomes
                                                                    // 6, while 8 is left as it is.
                                                                    if(((MainActivity) getActivity()).mainData.getAllItems().get(w).getPowerLevel() <= 6){
                                                                        ((MainActivity) getActivity()).mainData.getAllItems().get(w).setPowerLevel(6);
                                                                    }

                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).getItemsSelected().get(4).setImageBg(idbra);
                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).getItemsSelected().get(4).setImageIcon("imgHyper");   //Imagen Hypercharge
                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).getItemsSelected().get(4).setStatusUnlock(true);
                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).getItemsSelected().get(4).setSize("1/1");
                                                                    ((MainActivity) getActivity()).mainData.SaveMain();
                                                                    itemBrawler = ((MainActivity) getActivity()).mainData.getAllItems().get(w);
                                                                    break;
                                                                }
                                                            }
                                                            verfFindBrawlerHyper = false;
                                                        }else{
                                                            for(int w=0; w < ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().size();w++){
                                                                if(!((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).isVerfUnlockHypercharge()){
                                                                    String idbra = ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getIdBrawler());

                                                                    ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).setVerfUnlockHypercharge(true);

                                                                    if(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getPowerLevel() <= 6){
                                                                        ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).setPowerLevel(6);
                                                                    }

                                                                    ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getItemsSelected().get(4).setImageBg(idbra);
                                                                    ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getItemsSelected().get(4).setImageIcon("imgHyper");   //Imagen Hypercharge
                                                                    ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getItemsSelected().get(4).setStatusUnlock(true);
                                                                    ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w).getItemsSelected().get(4).setSize("1/1");
                                                                    ((MainActivity) getActivity()).mainData.SaveMain();
                                                                    itemBrawler = ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(w);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        // Set before the reveal so CloseOpenBoxFragment
                                                        // later opens the items screen for this reward.
                                                        statusBoxGet = "hypercharge";

                                                        // A null itemBrawler here sends MainActivity back to
                                                        // screen 0 instead of showing a reward.
                                                        if(itemBrawler != null){
                                                            StateClicksListeners(new SevenEnt_RewardBox("hypercharge", 0, itemBrawler.getImageIcon(),
                                                                    ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(itemBrawler.getIdBrawler()), itemBrawler.getIdBrawler()));
                                                        }else{
                                                            ((MainActivity) getActivity()).openAndCloseFragments(0);
                                                        }

                                                        break;
                                                    case 7:
                                                        //TODO: Galactic
                                                        valueClicledStarrDrops = 2;
                                                        fg_op_btn_get_rewards.setVisibility(View.GONE);
                                                        fg_op_txt_double_sd_sh.setText(String.valueOf(valueClicledStarrDrops));
                                                        fg_op_txt_double_sd.setText(String.valueOf(valueClicledStarrDrops));
                                                        fg_op_btn_sd_video.setVisibility(View.VISIBLE);
                                                        // The counter lives in a one-element array because
                                                        // the timer callbacks are anonymous classes, which
                                                        // may only capture effectively final locals. The
                                                        // array reference stays final while its element
                                                        // changes.
                                                        int[] counter = {0}; // Usamos un array para mantener la referencia del contador
                                                        int totalIterations = 8;

                                                        // Eight timers fire at 0, 500, up to 3500 ms, and
                                                        // each releases three images, 24 in all. When the
                                                        // eighth has fired, a 2500 ms timer shows the
                                                        // button, about 6 seconds after the burst.
                                                        for (int i = 0; i < totalIterations; i++) {
                                                            long delay = i * 500; // Incrementa el delay en 500 ms en cada iteración
                                                            new CountDownTimer(delay, delay) {
                                                                @Override
                                                                public void onTick(long l) {
                                                                }

                                                                @Override
                                                                public void onFinish() {
                                                                    duplicarYAnimarImagen();
                                                                    duplicarYAnimarImagen();
                                                                    duplicarYAnimarImagen();
                                                                    counter[0]++; // Incrementa el contador después de cada llamada al método
                                                                    if (counter[0] >= totalIterations) { // Verifica si se han hecho todas las iteraciones
                                                                        new CountDownTimer(2500, 2500) {
                                                                            @Override
                                                                            public void onTick(long l) {
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                fg_op_btn_get_rewards.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }
                                                            }.start();
                                                        }
                                                        // The main tap target stays disabled until
                                                        // fg_op_btn_get_rewards is pressed. Case 7 has no
                                                        // break and falls into default, which does nothing.
                                                        LinearOpenBoxAllbtn.setEnabled(false);
                                                    default:
                                                        break;
                                                }
                                            }else{
                                                //TODO: Ranked
                                                int pcRank = 0;
                                                pcRank = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,100);

                                                if(pcRank < 50){
                                                    //bling
                                                    statusBoxGet ="bling";
                                                    StateClicksListeners(new SevenEnt_RewardBox("bling", 350, "", "", ""));
                                                }else{
                                                    if(pcRank < 59){
                                                        //bling
                                                        statusBoxGet ="bling";
                                                        StateClicksListeners(new SevenEnt_RewardBox("bling", 500, "", "", ""));
                                                    }else{
                                                        if(pcRank < 60){
                                                            //bling
                                                            statusBoxGet ="bling";
                                                            StateClicksListeners(new SevenEnt_RewardBox("bling", 1500, "", "", ""));
                                                        }else{
                                                            if(pcRank < 85){
                                                                //icon player rank
                                                                String nameUrlIcon = isVerfPlayerIcon("ranked");

                                                                // isVerfPlayerIcon reports that no icon is left with
                                                                // the text "null", not a null reference, so
                                                                // equalsIgnoreCase is the check.
                                                                if(nameUrlIcon.equalsIgnoreCase("null")){
                                                                    statusBoxGet ="bling";
                                                                    StateClicksListeners(new SevenEnt_RewardBox("bling", 500, "", "", ""));

                                                                }else{
                                                                    statusBoxGet ="icon";
                                                                    StateClicksListeners(new SevenEnt_RewardBox("icon", 0, nameUrlIcon, "", ""));
                                                                }
                                                            }else{
                                                                //Skin rank
                                                                String nameUrlIcon[] = isVerfSkin("ranked");
                                                                // isVerfSkin returns "null" in slot 0 when no locked
                                                                // ranked skin remains; slots 1 and 2 then carry
                                                                // nothing useful.
                                                                if(nameUrlIcon[0].equalsIgnoreCase("null")){
                                                                    statusBoxGet ="bling";
                                                                    StateClicksListeners(new SevenEnt_RewardBox("bling", 1000, "", "", ""));
                                                                }else{
                                                                    statusBoxGet ="skin";
                                                                    StateClicksListeners(new SevenEnt_RewardBox("skin", 0, nameUrlIcon[0], nameUrlIcon[1], nameUrlIcon[2]));

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }catch (NullPointerException e){

                                        }

                                    }
                                }.start();

                            }
                        }.start();


                    }

                }else{
                    // A status in this list is a single reward that UpdateData showed directly, so
                    // one tap goes to CloseOpenBoxFragment. That may still continue with box
                    // repeats or queued rewards before leaving.
                    if(statusBoxGetNot.equalsIgnoreCase("credits") || statusBoxGetNot.equalsIgnoreCase("0") || statusBoxGetNot.equalsIgnoreCase("coins")
                            || statusBoxGetNot.equalsIgnoreCase("gems") || statusBoxGetNot.equalsIgnoreCase("brawler") || statusBoxGetNot.equalsIgnoreCase("skin")
                            || statusBoxGetNot.equalsIgnoreCase("gadget") || statusBoxGetNot.equalsIgnoreCase("star_power") || statusBoxGetNot.equalsIgnoreCase("gear") || statusBoxGetNot.equalsIgnoreCase("power_points")
                            || statusBoxGetNot.equalsIgnoreCase("pin") || statusBoxGetNot.equalsIgnoreCase("pin_pack") || statusBoxGetNot.equalsIgnoreCase("title")
                            || statusBoxGetNot.equalsIgnoreCase("bling") || statusBoxGetNot.equalsIgnoreCase("ticket") || statusBoxGetNot.equalsIgnoreCase("chroma")
                            || statusBoxGetNot.equalsIgnoreCase("icon") || statusBoxGetNot.equalsIgnoreCase("hypercharge") || statusBoxGetNot.equalsIgnoreCase("power_up")
                            || statusBoxGetNot.equalsIgnoreCase("kash")){
                        CloseOpenBoxFragment();
                    }else{
                        // After the first tap, a tap within 350 ms of an accepted one is dropped
                        // by VerificationState.
                        if(!StateFrist){
                            if(VerificationState()){
                                try {
                                    ClickListenerActive();
                                }catch (NullPointerException e){

                                }
                            }
                        }else{
                            // The first tap of a box is held for 325 ms with the target disabled.
                            // It then runs through VerificationState and clears StateFrist.
                            // CloseOpenBoxFragment sets StateFrist back to true for the next box.
                            LinearOpenBoxAllbtn.setEnabled(false);
                            CountDownTimer cdTouch = new CountDownTimer(325,325) {
                                @Override
                                public void onTick(long l) {
                                }
                                @Override
                                public void onFinish() {
                                    LinearOpenBoxAllbtn.setEnabled(true);
                                    StateFrist = false;
                                    if(VerificationState()){
                                        try {
                                            ClickListenerActive();
                                        }catch (NullPointerException e){
                                        }
                                    }
                                }
                            }.start();
                        }
                    }
                }
            }

        });

        // Fame card continue. The fame level read here was already raised by setFameLevel. Levels
        // 1, 4, 7, 10, 13, 16 and 19, every third level from 1, show a battle card next; other
        // levels close the screen.
        fg_op_btn_level_fame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                int fame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();

                if(fame == 1 || fame == 4 || fame == 7 || fame == 10 || fame == 13 || fame == 16 || fame == 19){
                    UpdateData("battle_card", 0, null, "fame");
                }else{
                    CloseOpenBoxFragment();
                }

            }
        });

        // Battle card continue closes the card. CloseOpenBoxFragment then shows the fame rewards
        // that setBattleCard queued in itemsReward.
        fg_op_btn_bc_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                CloseOpenBoxFragment();
            }
        });


        // Ranked level-up continue. If setLevelUpRanked queued rewards in itemsWithoutBoxes,
        // "not_box" copies them into itemsReward and starts showing them; with none, or a null
        // list, the screen closes.
        fg_op_bg_ranked_level_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");


                if(((MainActivity) getActivity()).itemsWithoutBoxes != null){
                    if(((MainActivity) getActivity()).itemsWithoutBoxes.size() != 0){
                        UpdateData("not_box", 0, null, "null");
                    }else{
                        CloseOpenBoxFragment();
                    }
                }else{
                    CloseOpenBoxFragment();
                }
            }
        });




        // The empty listener makes the card clickable, so taps on it are consumed and do not fall
        // through to the full-screen tap target behind it.
        fg_op_linear_battle_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });




        // The fame card consumes taps the same way, so only its own button moves on.
        fg_op_linear_fame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //TODO: Buttons Skins
        fg_op_btn_skin_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                ClickListenerActive();
            }
        });

        // Equip: writes the skin image, icon and name saved by starNewSkin onto the brawler and
        // stores it. The home or state skin screen is refreshed only when it is showing that same
        // brawler. An unknown brawler id skips the equip but still moves on.
        fg_op_btn_skin_equip_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                //TODO: Skin Now

                SevenEnt_BrawlersUnlock item = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(idBrawlerGetNow);
                if(item != null){
                    item.setImageBrawler(imageSkinGetNow);
                    item.setImageSkin(imageIconSkinGetNow);
                    item.setTxtNameSkin(nameSkinGetNow);
                    ((MainActivity) getActivity()).mainData.setUpdateBrawler(item);
                    if(((MainActivity) getActivity()).idViewSettings.equalsIgnoreCase(item.getIdBrawler())){
                        switch (((MainActivity) getActivity()).statusNewSkinsUpdate){
                            case "home_skin":
                                ((MainActivity) getActivity()).UpdateFragmentHomeSkin(item);
                                break;
                            case "state_skin":
                                ((MainActivity) getActivity()).UpdateFragmentStateSkin(item);
                                break;
                            default:
                                break;
                        }
                    }
                }
                ClickListenerActive();
            }
        });

        //TODO: Rotation
        fg_op_linear_egg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action){
                    case MotionEvent.ACTION_DOWN:
                        //TODO INIT SEQUENCE TOUCH
                        if(verfExplosionEgg && !verfCancelUpgrade){
                            if(verfBreakingNow){
                                // The hide timer and clip animation of the last stroke are
                                // cancelled so they cannot hide or clip the new one, and the clip
                                // is restored to the full width.
                                if(countDownTimer != null){
                                    countDownTimer.cancel();
                                }

                                if(animEggInvisble != null) {
                                    animEggInvisble.cancel();
                                    fg_op_img_breaking_egg.setClipBounds(new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, fg_op_img_breaking_egg.getHeight()));
                                }
                                fg_op_img_breaking_egg.setVisibility(View.VISIBLE);
                                fg_op_break_egg.setVisibility(View.VISIBLE);
                                fg_op_break_egg_rarity.setVisibility(View.VISIBLE);
                                initialX = event.getX();
                                initialY = event.getY();


                                //TODO: Anim breaking Egg Now

                                animBreakingEgg();

                                // The translation centres the crack image on the touch: a touch at
                                // x 400 on a 200-wide image gives a translation of 300.
                                fg_op_img_breaking_egg.setTranslationX(initialX - fg_op_img_breaking_egg.getWidth() / 2);
                                fg_op_img_breaking_egg.setTranslationY(initialY - fg_op_img_breaking_egg.getHeight() / 2);

                                rotationSet = false;

                                verfBreakingNow = false;

                                //TODO: Egg not touch
                                verfCancelAnim = true;
                                verfEndAnimEgg = true;
                                verfViewBreakingImg = true;
                                // Counted up on each stroke; the break logic itself reads
                                // breakEggNow.
                                breakEggMax++;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_tonal, "aument");


                                // The colour and splash sound follow the current rarity. A level
                                // outside 1 to 5 keeps the previous colour and plays no splash.
                                switch (levelEgg){
                                    case 1:
                                        //Color Rare
                                        ((MainActivity) getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_light_rare);
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_splash_wipe_1, "aument");
                                        break;
                                    case 2:
                                        //Color Super Rare
                                        ((MainActivity) getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_light_super_rare);
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_splash_wipe_2, "aument");
                                        break;
                                    case 3:
                                        //Color Epic
                                        ((MainActivity) getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_light_epic);
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_splash_wipe_3, "aument");
                                        break;
                                    case 4:
                                        //Color Mythic
                                        ((MainActivity) getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_light_mythic);
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_splash_wipe_4, "aument");
                                        break;
                                    case 5:
                                        //Color Legendary
                                        ((MainActivity) getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_light_legendary);
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_splash_wipe_5, "aument");
                                        break;
                                }

                                // Light crack image: levels 0 to 2 cap the step at 3, and levels 3
                                // to 5 cap it at 4. For example, level 4 at step 6 uses
                                // bg_egg_light_break_4. Any other level uses step 1.
                                int background = 1;
                                if(levelEgg == 0 || levelEgg == 1 || levelEgg == 2){
                                    background = breakEggNow <= 3 ? breakEggNow : 3;
                                }else if(levelEgg == 3 || levelEgg == 4 || levelEgg == 5){
                                    background = breakEggNow <= 4 ? breakEggNow : 4;
                                }else{
                                    background = 1;
                                }
                                switch (background){
                                    case 0:
                                    case 1:
                                        fg_op_break_egg.setImageResource(R.drawable.bg_egg_light_break_1);
                                        break;
                                    case 2:
                                        fg_op_break_egg.setImageResource(R.drawable.bg_egg_light_break_2);
                                        break;
                                    case 3:
                                        fg_op_break_egg.setImageResource(R.drawable.bg_egg_light_break_3);
                                        break;
                                    case 4:
                                    case 5:
                                        fg_op_break_egg.setImageResource(R.drawable.bg_egg_light_break_4);
                                        break;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //TODO MOVE SQUENCE TOUCH

                        if(verfExplosionEgg && !verfCancelUpgrade){
                            // The stroke angle is taken from the touch-down point with atan2, in
                            // degrees: a move of 100 right and 100 down gives 45.
                            float moveX = event.getX() - initialX;
                            float moveY = event.getY() - initialY;


                            float angleDegrees = (float) Math.toDegrees(Math.atan2(moveY,moveX));
                            fg_op_img_breaking_egg.setRotation(angleDegrees);
                            fg_op_img_breaking_egg.setVisibility(View.VISIBLE);

                            // Only the first MOVE of a stroke starts the reveal, which widens the
                            // clip from 0 to the screen width over 350 ms.
                            if(!rotationSet){

                                int width = getResources().getDisplayMetrics().widthPixels;

                                animEggInvisble = ObjectAnimator.ofObject(fg_op_img_breaking_egg, "clipBounds", new RectEvaluator(), new Rect(0,0,0,fg_op_img_breaking_egg.getHeight()), new Rect(0,0,width,fg_op_img_breaking_egg.getHeight()));
                                animEggInvisble.setDuration(350);
                                animEggInvisble.start();

                                rotationSet = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //TODO FINISH SQUENCE TOUCH
                        if(verfExplosionEgg && !verfCancelUpgrade){
                            // verfEndAnimEgg makes the release count once per stroke; DOWN sets it
                            // again.
                            if(verfEndAnimEgg){
                                verfEndAnimEgg = false;
                                verfCancelAnim = false;
                                int width = getResources().getDisplayMetrics().widthPixels;

                                // The clip collapses from the full width to an empty rect at the
                                // right edge over 350 ms, and the timer hides the image when that
                                // is done.
                                animEggInvisble = ObjectAnimator.ofObject(fg_op_img_breaking_egg, "clipBounds", new RectEvaluator(), new Rect(0,0,width,fg_op_img_breaking_egg.getHeight()), new Rect(width,0,width,fg_op_img_breaking_egg.getHeight()));
                                animEggInvisble.setDuration(350);
                                animEggInvisble.start();

                                countDownTimer = new CountDownTimer(350,350) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        //Do nothing
                                    }

                                    @Override
                                    public void onFinish() {
                                        //Finish
                                        verfViewBreakingImg = false;
                                        fg_op_img_breaking_egg.setVisibility(View.INVISIBLE);
                                    }
                                }.start();
                                verfViewBreakingImg = true;

                                // verfCancelAnim was cleared just above, so the coloured crack
                                // overlay is hidden on each counted release. setEggBreaking then
                                // counts the hit.
                                if(verfExplosionEgg){
                                    if(!verfCancelAnim){
                                        fg_op_break_egg_rarity.setVisibility(View.GONE);
                                    }

                                    if(!verfCancelUpgrade){
                                        setEggBreaking();
                                    }
                                }


                                // New strokes are accepted again after 150 ms.
                                CountDownTimer countDownTimer1 = new CountDownTimer(150, 150) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        verfBreakingNow = true;

                                    }
                                }.start();
                            }
                        }
                        break;
                    // Other actions, such as cancel, are neither handled nor consumed.
                    default:
                        return false;
                }
                return true;
            }
        });
        return view;
    }

    /**
     * Hides the full-screen backgrounds in its list, then shows the one for vv. Values without a
     * case, such as 0 or 21, leave them all hidden. The egg backgrounds for 23 to 27 are not in
     * the hide list, so setRarityEgg and setRarityStarrDrop hide those themselves.
     */
    public void openBackground(int vv) {

        backgroundBoxOpen.setVisibility(View.GONE);
        backgroundGold.setVisibility(View.GONE);
        backgroundGems.setVisibility(View.GONE);
        backgroundStarPoints.setVisibility(View.GONE);
        backgroundFinishReward.setVisibility(View.GONE);
        backgroundNewBrawler.setVisibility(View.GONE);
        backgroundStarPower.setVisibility(View.GONE);
        backgroundBrawlerOldNew.setVisibility(View.GONE);
        fg_op_bg_ticket.setVisibility(View.GONE);
        fg_op_bg_bling.setVisibility(View.GONE);
        fg_op_bg_title.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);
        backgroundCredits.setVisibility(View.GONE);
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_starr_drop_ranked.setVisibility(View.GONE);
        bgRanked.setVisibility(View.GONE);
        fg_op_bg_mutation.setVisibility(View.GONE);
        fg_op_bg_mutation_get.setVisibility(View.GONE);
        fg_op_bg_skin.setVisibility(View.GONE);
        bgRankedBronze.setVisibility(View.GONE);
        fg_op_bg_power_up.setVisibility(View.GONE);
        fg_op_bg_kash.setVisibility(View.GONE);

        switch (vv) {
            case 1:
                backgroundBoxOpen.setVisibility(View.VISIBLE);
                break;
            case 2:
                backgroundGold.setVisibility(View.VISIBLE);
                break;
            case 3:
                backgroundGems.setVisibility(View.VISIBLE);
                break;
            case 4:
                backgroundStarPoints.setVisibility(View.VISIBLE);
                break;
            case 5:
                backgroundFinishReward.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Animation Play
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    backgroundNewBrawler.setBackgroundResource(R.drawable.anim_new_brawler_real);
                    // Get the background, which has been compiled to an AnimationDrawable object.
                    newBrawlerAnimation = (AnimationDrawable) backgroundNewBrawler.getBackground();
                    // Start the animation.
                    newBrawlerAnimation.start();
                } else {
                    backgroundNewBrawler.setBackgroundResource(R.drawable.ic_new_brawler_anim_1);
                }
                backgroundNewBrawler.setVisibility(View.VISIBLE);
                break;
            case 7:
                backgroundStarPower.setVisibility(View.VISIBLE);
                break;
            case 8:
                backgroundBrawlerOldNew.setVisibility(View.VISIBLE);
                break;
            case 9:
                fg_op_bg_ticket.setVisibility(View.VISIBLE);
                break;
            case 10:
                fg_op_bg_bling.setVisibility(View.VISIBLE);
                break;
            case 11:
                fg_op_bg_title.setVisibility(View.VISIBLE);
                break;
            case 12:
                fg_op_bg_fame.setVisibility(View.VISIBLE);
                break;
            case 13:
                backgroundCredits.setVisibility(View.VISIBLE);
                break;
            case 14:
                fg_op_bg_rare.setVisibility(View.VISIBLE);
                break;
            case 15:
                fg_op_bg_super_rare.setVisibility(View.VISIBLE);
                break;
            case 16:
                fg_op_bg_epic.setVisibility(View.VISIBLE);
                break;
            case 17:
                fg_op_bg_mythic.setVisibility(View.VISIBLE);
                break;
            case 18:
                fg_op_bg_legendary.setVisibility(View.VISIBLE);
                break;
            case 19:
                fg_op_bg_hypercharge.setVisibility(View.VISIBLE);
                break;
            case 20:
                bgRanked.setVisibility(View.VISIBLE);
                break;
            case 22:
                fg_op_bg_starr_drop_ranked.setVisibility(View.VISIBLE);
                break;
            case 23:
                fg_op_bg_egg_rare.setVisibility(View.VISIBLE);
                break;
            case 24:
                fg_op_bg_egg_super_rare.setVisibility(View.VISIBLE);
                break;
            case 25:
                fg_op_bg_egg_epic.setVisibility(View.VISIBLE);
                break;
            case 26:
                fg_op_bg_egg_mythic.setVisibility(View.VISIBLE);
                break;
            case 27:
                fg_op_bg_egg_legendary.setVisibility(View.VISIBLE);
                break;
            case 28:
                fg_op_bg_mutation.setVisibility(View.VISIBLE);
                break;
            case 29:
                fg_op_bg_mutation_get.setVisibility(View.VISIBLE);
                break;
            case 30:
                fg_op_bg_skin.setVisibility(View.VISIBLE);
                break;
            case 31:
                bgRankedBronze.setVisibility(View.VISIBLE);
                break;
            case 32:
                fg_op_bg_power_up.setVisibility(View.VISIBLE);
                break;
            case 33:
                fg_op_bg_kash.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns true at most once per 350 ms window. The first call sets statePointsReward to 1 and
     * the timer puts it back to 0, so a call 100 ms later returns false and a call 400 ms later
     * returns true.
     */
    public boolean VerificationState() {
        boolean verifyPointsState = false;

        if (statePointsReward == 0) {
            CountDownTimer c = new CountDownTimer(350, 350) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    statePointsReward = 0;
                }
            };
            c.start();
            statePointsReward = 1;
            verifyPointsState = true;
        }
        return verifyPointsState;
    }

    public void blinkEffect(){
        // Setting the background again gives a fresh AnimationDrawable, so the blink starts from
        // its first frame each time.
        RelativeBlinkEffect.setBackgroundResource(R.drawable.animation_blink_effect);
        // Get the background, which has been compiled to an AnimationDrawable object.
        blinkEffectAnimationDrawable = (AnimationDrawable) RelativeBlinkEffect.getBackground();
        blinkEffectAnimationDrawable.start();
    }

    // ### Click Listeners
    public void ClickListenerActive() {

        // Hides the panels, then picks the next step in a fixed order: repeated eggs, repeated
        // starr drops, the box queue, the loose reward queue, the box summary, then the loose
        // reward summary. The screen closes when none of them applies.
        setGoneAllElem();

        // valueRepeatEggs counts eggs including the current one. With 3, this egg is followed by
        // two more, passing 2 and then 1 to UpdateData; a count of 1 moves on.
        if (valueRepeatEggs > 1){
            valueRepeatEggs = valueRepeatEggs - 1;
            UpdateData("egg", valueRepeatEggs, null,idBrawlerHyperFind);
        }else if (valueRepeatStarrDrop > 1) {
            valueRepeatStarrDrop = valueRepeatStarrDrop - 1;
            UpdateData("starr_drop", valueRepeatStarrsize, itemBrawler,valueRepeatStarrLevel+"/"+valueRepeatStarrDrop);
        }
        else if (!itemsRewardBoxes.isEmpty()) {
            StateClicksListeners(itemsRewardBoxes.poll());
        }else if (!itemsReward.isEmpty() && !verfStartedBoxes()) {

            // itemsReward is read only outside a box. statusBoxGet is set to the next id before it
            // is shown, so StateClicksListeners files it as a loose reward.
            statusBoxGet = itemsReward.element().getIdReward();

            StateClicksListeners(itemsReward.poll());
        }else if (!itemsFinishBoxes.isEmpty()){
            // Box summary, built from the rewards of the box just opened. The list is replaced at
            // the end so this branch runs once per box.
            AnimationPowerPoints();
            try {
                openBackground(5);
            }catch (OutOfMemoryError e){
                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
            }
            LinearFinishReward.setVisibility(View.VISIBLE);

            adapterF = new SevenAdap_FinishBox(itemsFinishBoxes, getContext(), ((MainActivity)getActivity()).mainMethods);

            // Columns equal the reward count capped at 8. The list is not empty in this branch, so
            // the count is at least 1.
            if (itemsFinishBoxes.size() >= 8) {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), 8);
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);

            }else {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), itemsFinishBoxes.size());
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);
            }

            itemsFinishBoxes = new ArrayList<>();
        }else if (itemsFinish.isEmpty() && itemsFinishCopy.isEmpty() || verfStartedBoxes()) {
            CloseOpenBoxFragment();
        }else if ((itemsFinish.size() + itemsFinishCopy.size()) >= 2) {

            AnimationPowerPoints();

            try {
                openBackground(5);
            }catch (OutOfMemoryError e){
                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
            }

            ArrayList<SevenEnt_RewardBox> finishList = new ArrayList<SevenEnt_RewardBox>(itemsFinish.values());
            finishList.addAll(itemsFinishCopy);

            LinearFinishReward.setVisibility(View.VISIBLE);

            adapterF = new SevenAdap_FinishBox(finishList, getContext(), ((MainActivity)getActivity()).mainMethods);

            if (finishList.size() >= 8) {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), 8);
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);

            }else if (!finishList.isEmpty()){
                // Fewer than 8 rewards use one column each; the emptiness check keeps the span
                // count above 0.
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), finishList.size());
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);
            }

            // Both collections are replaced after they are shown, so the next opening starts
            // empty.
            itemsFinish = new HashMap<>();
            itemsFinishCopy = new ArrayList<>();
        }else{
            itemsFinish = new HashMap<>();
            itemsFinishCopy = new ArrayList<>();
            CloseOpenBoxFragment();
        }
    }

    public void CloseOpenBoxFragment() {

        // Resets the tap state, then continues in order: a pending after-box action in
        // MainActivity, another repeat of the last box, a queued loose reward, and otherwise a
        // return to the screen stored in positionFragmentState.
        setGoneAllElem();

        RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blink);
        // StateFrist goes back to true so the next box's first tap gets the 325 ms hold.
        StateFrist = true;

        // An after-box action takes priority over repeats and queued rewards; MainActivity runs it
        // after 50 ms.
        if (((MainActivity)getActivity()).verfAfterBox) {
            ((MainActivity)getActivity()).verfAfterBox = false;
            ((MainActivity)getActivity()).setAfterBox(50L);

        }
        else if (valueRepeatBoxes>0) {
            // valueRepeatBoxes counts the extra boxes. With 2, the same box opens twice more, each
            // time with itemBrawler passed along.
            valueRepeatBoxes = valueRepeatBoxes - 1;
            UpdateData(notBoxSavedIns, 0, itemBrawler, "null");
        }
        else if (!itemsReward.isEmpty()) {
            // Fame rewards queued by setBattleCard are picked up here when the battle card closes.
            statusBoxGet = itemsReward.element().getIdReward();

            StateClicksListeners(itemsReward.poll());

        }else{

            int positionFragmentStatePsetMain = ((MainActivity)getActivity()).positionFragmentState;

            // Gadget, star power, gear or hypercharge rewards bring back the items screen.
            // Otherwise the top bar is set for screens 10 and 8.
            if (statusBoxGet.equalsIgnoreCase("gadget") || statusBoxGet.equalsIgnoreCase("star_power") || statusBoxGet.equalsIgnoreCase("gear") || statusBoxGet.equalsIgnoreCase("hypercharge")){
                ((MainActivity)getActivity()).FragmentItems.setVisibility(View.VISIBLE);
            }else if (positionFragmentStatePsetMain == 10){
                ((MainActivity)getActivity()).GoldStatus.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).btnConfig.setVisibility(View.INVISIBLE);
                ((MainActivity)getActivity()).GemsStatus.setVisibility(View.VISIBLE);
            }else if (positionFragmentStatePsetMain == 8) {
                ((MainActivity)getActivity()).GoldStatus.setVisibility(View.GONE);
                ((MainActivity)getActivity()).btnConfig.setVisibility(View.INVISIBLE);
                ((MainActivity)getActivity()).GemsStatus.setVisibility(View.VISIBLE);
            }

            // Repeats are cleared before leaving so they cannot carry over to the next opening.
            valueRepeatBoxes = 0;
            ((MainActivity)getActivity()).openAndCloseFragments(positionFragmentStatePsetMain);
        }
    }

    // ### Method Set Gone and Visible
    public void setGoneAllElem() {

        // Hides the panels the screen can show. LinearTxtNewBrawler goes INVISIBLE rather than
        // GONE, so it keeps its layout space.
        LinearOpenBoxNormal.setVisibility(View.GONE);
        LinearOpenMegaBox.setVisibility(View.GONE);
        LinearOpenBoxBig.setVisibility(View.GONE);
        LinearOpenBoxOmega.setVisibility(View.GONE);
        fg_op_linear_ultra_box.setVisibility(View.GONE);
        fg_op_linear_green_box.setVisibility(View.GONE);
        LinearArticleRest.setVisibility(View.GONE);
        LinearOpenBoxGold.setVisibility(View.GONE);
        fg_ob_linear_power_points.setVisibility(View.GONE);
        fg_op_linear_fame.setVisibility(View.GONE);
        fg_op_linear_battle_card.setVisibility(View.GONE);
        fg_op_bg_ranked_level_up.setVisibility(View.GONE);
        fg_op_linear_reward_ranked_starr.setVisibility(View.GONE);
        fg_op_linear_starr_drop.setVisibility(View.GONE);
        fg_op_linear_title.setVisibility(View.GONE);
        linear_get_pin.setVisibility(View.GONE);
        linear_get_player_icon.setVisibility(View.GONE);
        LinearFinishReward.setVisibility(View.GONE);
        LinearStarPowerAndGadget.setVisibility(View.GONE);
        LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
        LinearNewBrawler.setVisibility(View.GONE);
        LinearOpenBoxPoints.setVisibility(View.GONE);
        backgroundRotationEffect.setVisibility(View.GONE);
        fg_op_linear_egg.setVisibility(View.GONE);
        fg_op_linear_mutation.setVisibility(View.GONE);
        fg_op_linear_power_ups.setVisibility(View.GONE);
    }

    /**
     * Builds the box queue. It loads skins, pins and icons in MainActivity, starts with a fresh
     * itemsRewardBoxes and itemsFinishBoxes, and adds the box's fixed rewards. For real boxes it
     * then shows the background and adds random extras through setProbabilities; "not_box" only
     * clears the queues.
     */
    public void enterBox(String nameBox) {
        ((MainActivity) getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity) getActivity()).LoadItemsPins();
        ((MainActivity) getActivity()).LoadItemsProfileIcons();

        try {
            itemsRewardBoxes = new LinkedList<>();
            itemsFinishBoxes = new ArrayList<>();
            if (!nameBox.equalsIgnoreCase("not_box"))
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.safe_drop_01);

            // getResourceEntryName returns the drawable's entry name, such as "image_gold_max",
            // which the rewards store as their image name.
            String anyNumber, anyNumber2;
            anyNumber = getResources().getResourceEntryName(R.drawable.image_gold_max);
            anyNumber2 = getResources().getResourceEntryName(R.drawable.gem_pack_0170);
            switch (nameBox) {
                case "ultra_box":
                    // Ultra box: bling, gems and tokens start at 4, 3 and 2. Six draws of
                    // nextInt(3), each 0, 1 or 2, add one to one of them, so the three counts
                    // total 15, for example 6, 5 and 4.
                    Random random = new Random();
                    int countBling = 4;
                    int countGems = 3;
                    int countToken = 2;
                    for (int i = 0; i < 6; i++) {
                        switch (random.nextInt(3)) {
                            case 0:
                                countBling++;
                                break;
                            case 1:
                                countGems++;
                                break;
                            case 2:
                                countToken++;
                                break;
                        }
                    }
                    for (int i = 0; i < countBling; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", ((MainActivity) getActivity()).mainMethods.getRandomNumber(80, 220), anyNumber, "null", "null"));
                    for (int i = 0; i < countGems; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 3, anyNumber2, "null", "null"));
                    for (int i = 0; i < countToken; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", ((MainActivity) getActivity()).mainMethods.getRandomNumber(160, 250), "", "null", "null"));

                    // Shuffled so the 15 currency rewards come in random order. Rewards added
                    // after this stay at the end of the queue.
                    Collections.shuffle((List<SevenEnt_RewardBox>) itemsRewardBoxes, random);

                    // добавление рандомных ценных призов после перемешивания
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 100, anyNumber2, "null", "null"));
                    // One or two skins from getRandomNumber(1, 2), plus one more when a second
                    // draw returns 3.
                    int countSkins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                    if (3 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 5)) countSkins++;

                    for (int i = 0; i < countSkins; i++) {
                        String[] getIDSkinAndName = ((MainActivity) getActivity()).getIdSkinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[4], getIDSkinAndName[3]));
                    }
                    int countPins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);

                    for (int i = 0; i < countPins; i++) {
                        String[] getIDNamePin = ((MainActivity) getActivity()).getIdPinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("pin", 0, getIDNamePin[0], getIDNamePin[1], ""));
                    }
                    int countIcons = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 3);

                    for (int i = 0; i < countIcons; i++) {
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("icon", 0, ((MainActivity) getActivity()).getIdIconRandomReward(), "", ""));
                    }

                    break;
                case "green_box":
                    // Green box: small coin, power point and brawler point rewards. Gems are added
                    // only when a draw from 1 to 250 returns 1.
                    int coins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                    int Ppoints = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                    int GemsOB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 5);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", Ppoints, anyNumber, "null", "null"));
                    findBrawlerPoints(3, nameBox);
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 250))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", GemsOB, anyNumber2, "null", "null"));
                    break;
                case "mega_box":
                    int coins2, bling, powerPointsMega, statusSkinReward, statusIconReward;
                    // Mega box gems: 100 when a draw from 1 to 135 returns 5; otherwise 2 to 4
                    // gems when a draw from 1 to 2 returns 1, and none when it does not.
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 100, anyNumber2, "null", "null"));
                    else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4), anyNumber2, "null", "null"));

                    // 1000 coins when a draw from 1 to 125 returns 5, otherwise
                    // getRandomNumber(75, 125). Bling follows the same rule with 55 to 100.
                    coins2 = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 125) ?
                            1000 : ((MainActivity) getActivity()).mainMethods.getRandomNumber(75, 125);
                    bling = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 125) ?
                            1000 : ((MainActivity) getActivity()).mainMethods.getRandomNumber(55, 100);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins2, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", bling, anyNumber, "null", "null"));
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", 1000, anyNumber, "null", "null"));
                    else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", ((MainActivity) getActivity()).mainMethods.getRandomNumber(25, 45), anyNumber, "null", "null"));

                    // шанс 1 из N для скина и иконки мега ящика, N хранится в профиле
                    powerPointsMega = ((MainActivity) getActivity()).itemsProfileEight.get(0).getPbSkinMegaBox();
                    // Skin and icon bounds from itemsProfileEight. A skin hit resets the skin
                    // bound to 30 and an icon hit resets the icon bound to 25. Both are then
                    // lowered by one and saved, so a hit leaves 29 and 24.
                    int countAttempts = ((MainActivity) getActivity()).itemsProfileEight.get(0).getPbIconMegaBox();
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, powerPointsMega)) {
                        String[] getIDSkinAndName = ((MainActivity) getActivity()).getIdSkinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[4], getIDSkinAndName[3]));
                        powerPointsMega = 30;
                        ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbSkinMegaBox(powerPointsMega);
                    }
                    // A second skin comes from the fixed mega box list when a draw from 1 to 28
                    // returns 5. It is skipped when no locked skin on that list remains.
                    statusSkinReward = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 28) ?
                            5 : 0; // дополнительный скин с вероятностью 1 из 28
                    if (statusSkinReward == 5) {
                        String[] getIDSkinAndName = isVerfSkin("mega_box");
                        if (!getIDSkinAndName[0].equalsIgnoreCase("null"))
                            itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[1], getIDSkinAndName[2]));
                    }

                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, countAttempts)) {
                        String getIDAndNameIcon = isVerfPlayerIcon("mega_box");
                        statusIconReward = 25;

                        ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbIconMegaBox(statusIconReward);
                        // When no locked icon of the mega box theme is left, a random icon is
                        // given instead.
                        if (getIDAndNameIcon.equalsIgnoreCase("null"))
                            getIDAndNameIcon = ((MainActivity) getActivity()).getIdIconRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("icon", 0, getIDAndNameIcon, "", ""));
                        countAttempts = statusIconReward;
                    }
                    // A pin is added when a draw from 1 to 12 returns 1.
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 12)) {
                        String[] getIDNamePin = ((MainActivity) getActivity()).getIdPinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("pin", 0, getIDNamePin[0], getIDNamePin[1], ""));
                    }

                    ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbIconMegaBox(SetLess(countAttempts, 1));
                    ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbSkinMegaBox(SetLess(powerPointsMega, 1));
                    ((MainActivity) getActivity()).SaveItemsProfileEight();
                    break;
                case "big_box":
                    // Big box: coins, three brawler point rewards, then credits.
                    int coins3 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(55, 80);
                    int creditsBB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(35, 45);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins3, anyNumber, "null", "null"));
                    findBrawlerPoints(3, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", creditsBB, anyNumber, "null", "null"));
                    break;
                case "normal_box":
                    // Normal box: coins, two brawler point rewards, then credits.
                    int coins4 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 7);
                    int creditsNB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins4, anyNumber, "null", "null"));
                    findBrawlerPoints(2, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", creditsNB, anyNumber, "null", "null"));
                    break;
                case "omega_box":
                    // Omega box: coins, seven brawler point rewards, credits, 10 gems and bling.
                    int omegaCoins2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(120, 250);
                    int omegaCredits2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(65, 100);
                    int cyves2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(90, 250);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", omegaCoins2, anyNumber, "null", "null"));
                    findBrawlerPoints(7, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", omegaCredits2, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 10, anyNumber2, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", cyves2, anyNumber, "null", "null"));
                    break;
                case "video_omega_box":
                    // Video omega box: coins, eight brawler point rewards, credits, 15 gems and
                    // bling.
                    int omegaCoins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(150, 200);
                    int omegaCredits = ((MainActivity) getActivity()).mainMethods.getRandomNumber(65, 100);
                    int cyves = ((MainActivity) getActivity()).mainMethods.getRandomNumber(120, 150);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", omegaCoins, anyNumber, "null", "null"));
                    findBrawlerPoints(8, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", omegaCredits, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 15, anyNumber2, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", cyves, anyNumber, "null", "null"));
                    break;
            }
            // "not_box" gets no background and no random extras.
            if (!nameBox.equalsIgnoreCase("not_box")) {
                // Ultra boxes use background 10; the other boxes use 1.
                if (nameBox.equalsIgnoreCase("ultra_box")) openBackground(10);
                else openBackground(1);
                setProbabilities(nameBox);
            }
            // The counter shows the queue size including the extras.
            txtNumberArtRest.setText(String.valueOf(itemsRewardBoxes.size()));
            txtNumberArtRestSh.setText(String.valueOf(itemsRewardBoxes.size()));
            // Clears the debounce so the first tap of this box is not dropped.
            statePointsReward = 0;
        } catch (IllegalStateException e) {
            // Fragment.getResources throws IllegalStateException when the fragment is not
            // attached. The toast shows only when a context is still available.
            if (getContext() != null)
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_RESTART), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds power points to up to countBrawlers brawlers that are unlocked and at power level 10 or
     * less, queueing one "power_points_brawlers" reward for each. The points are written to the
     * brawler and saved right away, before the reward is shown.
     */
    public void findBrawlerPoints(int countBrawlers, String typeBox) {
        int indexBrawler, indexUnlocked;
        String nameBrawler;
        String imageBrawler;
        int powerPointsFact;
        int powerPointsMax;
        int randomPoints;
        String powerPointsTwoText;

        // A null or empty list adds nothing.
        if (((MainActivity) getActivity()).mainData.getAllItems() == null) return;
        else if (((MainActivity) getActivity()).mainData.getAllItems().size() == 0) return;

        Random random = new Random();
        // Shuffled in place, so the picks are random and MainActivity's list keeps the new order
        // for every other reader.
        Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), random);

        indexBrawler = 0;
        indexUnlocked = 0;

        while (indexBrawler < ((MainActivity) getActivity()).mainData.getAllItems().size()) {

            // Locked brawlers and those above level 10 are skipped without counting toward the
            // picks.
            if (!(((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerLevel() <= 10 &&
                    ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).isStatusUnlock())) {
                ++indexBrawler;
                continue;
            }

            if (indexUnlocked < countBrawlers) {
                nameBrawler = ((MainActivity) getActivity()).uiItems.getNameBrawler(((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getIdBrawler());
                imageBrawler = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getImageIcon();
                powerPointsFact = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerPointsNow();
                powerPointsMax = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerPointsMax();
                // For example, 40 of 100 points plus a big box roll of 15 gives 55 and the text
                // "55/100", which StateClicksListeners later splits to fill the progress bar.
                randomPoints = findRandomNumber(typeBox);
                powerPointsFact += randomPoints;
                ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).setPowerPointsNow(powerPointsFact);
                powerPointsTwoText = powerPointsFact + "/" + powerPointsMax;
                itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points_brawlers", randomPoints, imageBrawler, nameBrawler, powerPointsTwoText));
                indexUnlocked++;
            } else {
                ((MainActivity) getActivity()).mainData.SaveMain();
                return;
            }
            ++indexBrawler;
        }
        ((MainActivity) getActivity()).mainData.SaveMain();
    }

    /**
     * Points per brawler by box type. A name that is not listed returns 0.
     */
    public int findRandomNumber(String nameBox) {
        int random = 0;
        switch (nameBox) {
            case "normal_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);
                break;
            case "big_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(12, 20);
                break;
            case "mega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(20, 25);
                break;
            case "omega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(30, 40);
                break;
            case "video_omega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(30, 35);
                break;
            case "ultra_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                break;
            case "green_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                break;
        }
        return random;
    }

    /**
     * Rolls the pity-counted extras for one box: gadget, star power, hypercharge, brawler, tokens
     * and tickets. Each roll compares getRandomNumber(1, bound) with 1. A hit that yields a reward
     * resets that bound, and afterwards every bound is lowered by the box's amountLett through
     * SetLess and saved.
     */
    public void setProbabilities(String boxName)
    {
        //Cargamos las probabilidades
        int pbTickets = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbTickets();
        int pbTokens = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbTokens();
        int pbBrawler = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbBrawler();
        int pbGadget = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbGadget();
        int pbStarPower = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbStarPower();
        int pbHypercharge = ((MainActivity) getActivity()).itemsProfileFour.get(0).getPbHypercharge();

        //La cantidad perdida...
        int amountLett = 0;
        // amountLett per box: normal 1, big 3, mega 8, video omega 20, green and omega 25, ultra
        // 50. An unlisted box gets 0, so SetLess leaves its bounds as they are unless they are
        // below 1.
        switch (boxName)
        {
            case "normal_box":
                amountLett = 1;
                break;
            case "big_box":
                amountLett = 3;
                break;
            case "green_box":
            case "omega_box":
                amountLett = 25;
                break;
            case "mega_box":
                amountLett = 8;
                break;
            case "video_omega_box":
                amountLett = 20;
                break;
            case "ultra_box":
                amountLett = 50;
                break;
        }

        //Pedir Gadget
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbGadget))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("gadget");
            // A hit with no brawler that qualifies gives nothing and keeps the bound, which is
            // then lowered as usual. A hit with one resets the bound to 150; a mega box then saves
            // 142.
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity) getActivity()).itemsProfileFour.get(0).setPbGadget(150);
                pbGadget = 150;
            }
        }

        //Pedir StarPower
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbStarPower))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("star_power");
            // Star power hits reset the bound to 240 when a brawler qualifies, so a big box saves
            // 237.
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity)getActivity()). itemsProfileFour.get(0).setPbStarPower(240);
                pbStarPower = 240;
            }
        }

        //Pedir Hypercharge
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbHypercharge))
        {
            //Obtenemos uno aleatoriamente
            SevenEnt_RewardBox item = getPbStarPowerAndGadget("hypercharge");
            // Hypercharge hits reset the bound to 320 when a brawler qualifies.
            if (item != null)
            {
                itemsRewardBoxes.offer(item);
                ((MainActivity)getActivity()). itemsProfileFour.get(0).setPbHypercharge(320);
                pbHypercharge = 320;
            }
        }

        //Pedir Brawler
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbBrawler))
        {
            // getIdBrawlerRandom queues the brawler itself. Here only the bound is reset to 480
            // when a brawler was found.
            String idBrawler = getIdBrawlerRandom();
            if(!idBrawler.equalsIgnoreCase("null")) {
                ((MainActivity)getActivity()). itemsProfileTwo.get(0).setPbBrawler(480);
                pbBrawler = 480;
            }
        }

        //Pedir Pins (tokensTwo)
        if (boxName.equalsIgnoreCase("mega_box"))
        {
            // Mega boxes use their own draw (2 from 1 to 3) for 50 tokens and leave pbTokens alone
            // apart from the decrement. Other boxes use pbTokens for 200 tokens and reset it to
            // 200.
            if (2 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3)) {
                itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", 50, "null", "null", "null"));
            }
        }
        else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbTokens)) {
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", 200, "null", "null", "null"));
            pbTokens = 200;
        }


        //Pedir Tickets
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, pbTickets))
        {
            // Tickets are 1 or 2 per hit, and each hit resets the bound to 600, so an omega box
            // saves 575.
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("ticket",
                    ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2), "null", "null", "null"));
            pbTickets = 600;
        }

        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbBrawler(SetLess(pbBrawler, amountLett)) ;
        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbTickets(SetLess(pbTickets, amountLett)) ;
        ((MainActivity)getActivity())                                                   //itemsProfileTwo
                .itemsProfileTwo.get(0).setPbTokens(SetLess(pbTokens, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbGadget(SetLess(pbGadget, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbStarPower(SetLess(pbStarPower, amountLett)) ;
        ((MainActivity)getActivity())                                                  //itemsProfileFour
                .itemsProfileFour.get(0).setPbHypercharge(SetLess(pbHypercharge, amountLett)) ;

        ((MainActivity)getActivity()).SaveItemsProfileTwo(); //Guardamos los items
        ((MainActivity)getActivity()).SaveItemsProfileFour(); //Guardamos los items
    }

    /**
     * Queues a random brawler from MainActivity and leaves it in itemBrawler, which starNewBrawler
     * reads later. Returns its id, or "null" when none was available.
     */
    public String getIdBrawlerRandom()
    {
        //Brawlers añadible al Profile
        itemBrawler = ((MainActivity)getActivity()).getIdBrawlerRandomReward("random");

        if(itemBrawler != null)
        {
            itemsRewardBoxes.offer(new SevenEnt_RewardBox("brawler", 0,
                    itemBrawler.getImageIcon(),
                    ((MainActivity)getActivity()).uiItems.getNameBrawler(itemBrawler.getIdBrawler()),
                    itemBrawler.getIdBrawler()));
            return itemBrawler.getIdBrawler();
        }
        else {
            return "null";
        }
    }

    public void starResourcesDelay() //Agregando un delay de click
    {
        // Taps are blocked for 500 ms so the card that was just shown is not skipped by the same
        // tap burst.
        LinearOpenBoxAllbtn.setEnabled(false); //Desabilitar el button

        new CountDownTimer(500, 500)
        {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                LinearOpenBoxAllbtn.setEnabled(true); //Habilitar el button
            }

        }.start();
    }

    /**
     * Shows the currency card for one resource, adds the amount to the profile through mainData or
     * the profile lists, and slides the card in. An unlisted resource only updates the count text
     * and slides the card in.
     */
    public void setResourcesAnim(String resource, int numResource)
    {
        //Actualizamos las cantidades
        txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
        txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));

        //Habilitamos el fondo mini, con una imagen diferente
        fg_op_bg_transparent_mini.setVisibility(View.VISIBLE); //Visible el fondo mini
        fg_op_img_gold_super_max.setVisibility(View.GONE); //GONE la súper imagen de oro
        imageGoldOrGems.setVisibility(View.VISIBLE); //Visible la imagen normal de los elemento


        switch (resource)
        {
            case "bling": //BLING + XP

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_star_points_01);

                // 1000 bling or more uses the large image; less uses the medium one.
                if (numResource >= 1000) { imageGoldOrGems.setImageResource(R.drawable.icon_getting_bling); }
                else { imageGoldOrGems.setImageResource(R.drawable.icon_get_bling_medium); }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_BLING_DROP_TITLE));

                this.openBackground(10);
                ((MainActivity) getActivity()).mainData.setStarPointsProfile(numResource, "aument");  //Animación XD
                break;

            case "gems": //GEMAS + XP
                AnimationPowerPoints();

                imageGoldOrGems.setImageResource(R.drawable.icon_gems_getting);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_GEM_DROP_TITLE));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.gems_gatcha_01);
                this.openBackground(3);
                ((MainActivity) getActivity()).mainData.setGemsProfile(numResource, "aument");  //Animación XD
                break;

            case "coins": //ORO + XP
                // 100 coins or more swap in the large gold image and hide the mini background and
                // normal icon. The top of this method restores both, so the next card starts from
                // the normal layout.
                if(numResource >= 100)
                {
                    //XP mas alto agregar
                    AnimationPowerPoints();

                    //Setiamos la super foto de oro y desabilitamos la imagen del background y el btn
                    fg_op_img_gold_super_max.setVisibility(View.VISIBLE);
                    fg_op_bg_transparent_mini.setVisibility(View.GONE);
                    imageGoldOrGems.setVisibility(View.GONE);

                    fg_op_img_gold_super_max.setImageResource(R.drawable.image_gold_super_max);
                }
                else { //Oro normal
                    imageGoldOrGems.setImageResource(R.drawable.image_gold_new);
                }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_coins_01);
                this.openBackground(2);
                ((MainActivity) getActivity()).mainData.setGoldProfile(numResource, "aument");
                break;

            case "ticket": //TICKETS

                imageGoldOrGems.setImageResource(R.drawable.icon_ticket);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_7));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_tickets_01);
                this.openBackground(9);
                // The ticket count becomes the profile's tickets plus the reward and is saved at
                // once.
                int tickets = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTicketsProfile() + numResource; //Guardamos la cantidad actual del Profile con la entregada
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setTicketsProfile(tickets); //Setiamos el numero actualizado de tickets
                ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardar

                txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));
                break;

            case "kash": //Animación para kash

                AnimationPowerPoints(); //Animación XD

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_COLLAB_POINTS));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.safe_open_char_01);
                this.openBackground(33);

                //Imagen Correspondiente
                imageGoldOrGems.setImageResource( ((MainActivity) getActivity()).mainMethods.getResourceKashImage(numResource) );

                //Obtenemos todos los kash, guardamos toda la data en el profile
                int kashTotal = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_kash();
                int kashMax = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_max_kash();

                ((MainActivity) getActivity()).itemsProfileNine.get(0).setValue_kash(kashTotal + numResource);
                ((MainActivity) getActivity()).itemsProfileNine.get(0).setValue_max_kash(kashMax + numResource);
                ((MainActivity) getActivity()).SaveItemsProfileNine(); //Puntos kash guardados

                //Actualizamos las cantidades
                txtNumberRewardGoldSh.setText("x "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("x "+ (String.valueOf(numResource)));

                ((MainActivity) getActivity()).UpdateHomeKash(); //Actualizar Home Kash
                break;

            case "token" : //TOKENS (Duplicaor) + XP

                AnimationPowerPoints();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.gatcha_double_01);

                imageGoldOrGems.setImageResource(R.drawable.icon_opening_duoble_xp);
                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_DOUBLE_COINS_TITLE));

                this.openBackground(5);
                int tokensxD = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTokensTwo() + numResource; //Guardamos la cantidad actual del Profile con la entregada
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setTokensTwo( tokensxD ); //Setiamos el numero actualizado de tokensxD (Duplicador de Oro)
                ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardar


                //Actualizamos las cantidades
                txtNumberRewardGoldSh.setText("+ "+ (String.valueOf(numResource)));
                txtNumberRewardGold.setText("+ "+ (String.valueOf(numResource)));
                break;
            case "chroma":
            // Chroma falls through to the credits handling and is counted as credits.
            case "credits": //CREDITOS
                if(numResource >= 1000) { imageGoldOrGems.setImageResource(R.drawable.icon_get_credits_max); }
                else if(numResource >= 100) { imageGoldOrGems.setImageResource(R.drawable.icon_get_credits_medium); }
                else { imageGoldOrGems.setImageResource(R.drawable.icon_credits_getting); }

                goldOrGemasTxt.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_38));

                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.craft_rarity_02);
                this.openBackground(2);
                // The total is getCredits plus the reward, read before setCredits adds it, so the
                // starr road progress gets the new total. For example, 300 held plus 40 earned
                // passes 340.
                int number = ((MainActivity) getActivity()).mainData.getCredits() + numResource;
                ((MainActivity) getActivity()).mainData.setCredits(numResource, "aument");

                ((MainActivity) getActivity()).setStarrRoadProgress(number,true); //REcorrido de Starr
                // openBackground hides the others first, so this call replaces background 2 set
                // above, and the credits background is what stays.
                this.openBackground(13); //Animación de recorrido StarRoad de credits
                break;
            default:
                break;
        }

        LinearOpenBoxGold.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        LinearOpenBoxGold.startAnimation(animation); //Iniciamos el anim

        ((MainActivity) getActivity()).updateUiResourcesProfile(); //Actualizarlo el ui y los text en el profile

    }

    //Exp Power Points
    public void starResourcesPowerPoints(int resources)
    {
        // The shown total is the profile value plus the reward, read before setPowerPointsProfile
        // adds it: 120 held and 30 earned shows 150.
        this.AnimationPowerPoints();
        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_powerpoints_03v2);

        //Exp profile
        fg_ob_txt_aument_power_points_sh.setText(String.valueOf(resources));
        fg_ob_txt_aument_power_points.setText(String.valueOf(resources));
        int pp = ((MainActivity) getActivity()).mainData.getPowerPointsProfile() + resources;
        fg_ob_txt_now_power_points.setText(String.valueOf(pp));
        fg_ob_txt_now_power_points_sh.setText(String.valueOf(pp));

        //Aumentamos
        ((MainActivity) getActivity()).mainData.setPowerPointsProfile(resources, "aument");

        //Visible
        fg_ob_linear_power_points.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_ob_linear_power_points.startAnimation(animation); //Iniciamos el anim
        this.openBackground(4);

        ((MainActivity) getActivity()).updateUiResourcesProfile();
    }

    //Fame
    public void setFameLevel()
    {
        ((MainActivity)getActivity()). LoadItemsPins();           //Cargar Pins
        ((MainActivity)getActivity()). LoadItemsProfileIcons();           //Cargar Iconos

        // Raises fame by one and shows the new level: level 3 becomes 4. The MainActivity flags
        // make the star road and battle card refresh later, and the profile is saved.
        setGoneAllElem();
        fg_op_linear_fame.setVisibility(View.VISIBLE);

        //Valores Del Level Fame
        int nextLevel = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame() + 1;
        String txtLevelFame = ((MainActivity) getActivity()).mainMethods.getTxtFameByLevel(nextLevel);
        fg_op_txt_level_fame_sh.setText(txtLevelFame);
        fg_op_txt_level_fame.setText(txtLevelFame);
        fg_op_img_level_fame.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(nextLevel));

        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_club_weekly_comp_8_clubs_01);
        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setLevelFame(nextLevel); //Ponemos el level al profile mas uno

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_op_linear_fame_anim.startAnimation(animation); //Iniciamos el anim
        this.openBackground(12);

        ((MainActivity) getActivity()).updateUiResourcesProfile();

        ((MainActivity) getActivity()).UuiActiveProgressStarRoad = true; //Seteamos las variable para actualizar en el merge
        ((MainActivity) getActivity()).verfUpdateUiBattleCard = true; //Activamos la varible uiBattleCard para actualizarla
        ((MainActivity) getActivity()).setUpdateHomeFame(); //Actualizar
        ((MainActivity) getActivity()).SaveItemsProfileTwo(); //Guardamos el puntuaje
    }

    //Battle Card
    public void setBattleCard(String type)
    {
        // Shows the player's battle card. "ranked" only shows the ranked starr drop reward and
        // background. "fame" also loads the fame rewards and the matching card image.
        setGoneAllElem();
        AnimationPowerPoints();
        fg_op_linear_battle_card.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gear_slot_unlocked_01);

        switch (type)
        {
            case "ranked":
                fg_op_linear_reward_ranked_starr.setVisibility(View.VISIBLE);
                this.openBackground(20);
                break;
            case "fame":
                //Asignamos un ranodom de las recompensas por level
                itemsReward = new LinkedList<>();
                int levelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
                itemsReward.addAll(((MainActivity) getActivity()).mainMethods.getRewardByFame(levelFame));

                //Imagen del fame y fondo de carta correspondiente
                fg_op_img_fame_bc.setImageResource( ((MainActivity)getActivity()).mainMethods.getImgFameByLevel(levelFame));
                fg_op_bg_battle_card.setBackgroundResource( ((MainActivity)getActivity()).mainMethods.getBattleCardByFame(levelFame)  );
                this.openBackground(5);
                break;
        }


        //Seteamos todos los datos en el ui general de la BattleCard
        String name = ((MainActivity) getActivity()).mainData.getName();
        String title = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTitle();
        String icon1 = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getIcon1();
        String icon2 = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getIcon2();
        String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();

        //Name
        fg_op_txt_name_p_bc_sh.setText(name);
        fg_op_txt_name_p_bc.setText(name);
        ((MainActivity) getActivity()).mainMethods.setTextGradient(color, fg_op_txt_name_p_bc);  //Setiar el color

        //Set titulo
        ((MainActivity) getActivity()).setGradientText(title, fg_op_txt_title_bc, fg_op_txt_title_bc_sh, true);

        //Set iconos
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_icon_bc_1, icon1);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_icon_bc_2, icon2);

        //Recorrido del Battle Card
        fg_op_linear_battle_card_anim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide); //Seteamos el anim
        fg_op_linear_battle_card_anim.startAnimation(animation); //Iniciamos el anim
    }

    /**
     * Shows the ranked level-up card from getDataRanked for the current level and rebuilds
     * MainActivity.itemsWithoutBoxes: a battle card on some levels, then one starr drop of value 0
     * whose text is index 10 plus "/1". Value 0 gives no upgrade slots and "/1" no repeats, so its
     * first tap bursts.
     */
    public void setLevelUpRanked(){
        setGoneAllElem();
        fg_op_bg_ranked_level_up.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        int  numbra =  ((MainActivity)getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();

        // Indexes used: 0 left rank image, 1 left rank text, 2 level image, 3 title, 4 battle card
        // background, 5 fame image, 6 bronze background, 8 text colour, 10 starr drop level.
        String[] arry=((MainActivity) getActivity()).mainMethods.getDataRanked(numbra);
        openBackground(31);

        ((MainActivity)getActivity()).mainMethods.setImageViewByString(bgRankedBronze,arry[6]);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide);

        fg_op_img_ranked_lvl_up.startAnimation(animation);
        ((MainActivity)getActivity()).mainMethods.setImageViewByString(fg_op_img_ranked_lvl_up,arry[2]);
        //setting text
        fg_op_txt_ranked_lvl_up_sh.setText("\u00A0"+arry[3]+"\u00A0");
        // Non-breaking spaces on both sides pad the title so the outline twin is not clipped at
        // the edges.
        fg_op_txt_ranked_lvl_up.setText("\u00A0"+arry[3]+"\u00A0");
        fg_op_txt_ranked_lvl_up.setTextColor(Color.parseColor(arry[8]));

        fg_op_linear_reward_ranked_starr.setVisibility(View.VISIBLE);
        fg_op_lin_img_egg_reward.setVisibility(View.GONE);
        fg_op_lin_ranked_reward.setVisibility(View.VISIBLE);
        ((MainActivity)getActivity()).mainMethods.setImageViewByString(fg_bt_ranked_img_left,arry[0]);
        //set text rank left
        fg_bt_ranked_txt_rank_left_sh.setText(arry[1]);
        fg_bt_ranked_txt_rank_left.setText(arry[1]);
        fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(arry[8]));

        fg_bt_ranked_txt_rank_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_SOURCE));
        fg_bt_ranked_txt_rank_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_SOURCE));
        fg_bt_ranked_txt_rank_title.setTextColor(ContextCompat.getColor(getContext(), R.color.WhiteColor));
        fg_bt_ranked_txt_rank_title.setRotation(0);
        fg_bt_ranked_txt_rank_title.setRotation(0);
        fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(0);
        fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(0);
        // The next starr drop reads this and shows the source panel once.
        verfViewReward = true;

        // Only levels "3", "4", "5" and "8" change the reward image and label; other values keep
        // the previous ones.
        switch (arry[10]) {
            case "3":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;
            case "4":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;
            case "5":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
            case "8":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_ranked);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_drop_ranked));
                break;
        }
        ((MainActivity)getActivity()).itemsWithoutBoxes = new LinkedList<>();

        // Levels 2, 4, 7, 10, 13, 16 and 19 queue a ranked battle card ahead of the starr drop and
        // prepare its images.
        if (numbra == 2||numbra == 4||numbra == 7||numbra == 10||numbra == 13||numbra == 16||numbra == 19) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_fame_bc,arry[5]);
            ((MainActivity) getActivity()).mainMethods.setBgRelativeLayoutByString(fg_op_bg_battle_card,arry[4]);
            ((MainActivity)getActivity()).itemsWithoutBoxes.offer(  new SevenEnt_RewardBox("battle_card",0,"null","null","ranked"));
        }

       // Rank sounds are skipped while MainActivity shows an ad.
       if (!((MainActivity)getActivity()).verfShowingAdNow) {
            switch (numbra) {
                case 1:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_1);
                    break;
                case 2:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_2);
                    break;
                case 3:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_3);
                    break;
                case 4:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_1);
                    break;
                case 5:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_2);
                    break;
                case 6:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_3);
                    break;
                case 7:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_1);
                    break;
                case 8:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_2);
                    break;
                case 9:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_3);
                    break;
                case 10:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_1);
                    break;
                case 11:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_2);
                    break;
                case 12:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_3);
                    break;
                case 13:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_1);
                    break;
                case 14:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_2);
                    break;
                case 15:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_3);
                    break;
                case 16:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_1);
                    break;
                case 17:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_2);
                    break;
                case 18:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_3);
                    break;
                case 19:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_masters_ranking_1);
                    break;
            }
        }
        ((MainActivity)getActivity()).itemsWithoutBoxes.offer(  new SevenEnt_RewardBox("starr_drop",0,"null","null",arry[10]+"/1"));

    }

    /**
     * Shows the new player title and appends it to itemsTitle with "null" as its first field, then
     * saves the titles.
     */
    public void setPlayerTitle(String titleName){
        setGoneAllElem();
        ((MainActivity)getActivity()).soundNowMediaLong(R.raw.brawl_gear_slot_unlocked_01);
        ((MainActivity)getActivity()).setGradientText(titleName,fg_op_txt_title,fg_op_txt_title_sh,true);
        AnimationPowerPoints();
        fg_op_linear_title.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide);
        fg_op_linear_title.startAnimation(animation);
        openBackground(11);
        ((MainActivity)getActivity()).itemsTitle.add(new SevenEnt_PlayerTitle("null",titleName));
        ((MainActivity)getActivity()).SavePlayersTitle();
    }

    /**
     * The seven box ids. While statusBoxGet holds one, StateClicksListeners files rewards under
     * the box and ClickListenerActive skips itemsReward.
     */
    public boolean verfStartedBoxes(){
        return (statusBoxGet.equalsIgnoreCase("big_box") ||statusBoxGet.equalsIgnoreCase("normal_box")||statusBoxGet.equalsIgnoreCase("mega_box")
            ||statusBoxGet.equalsIgnoreCase("video_omega_box")||statusBoxGet.equalsIgnoreCase("omega_box")||statusBoxGet.equalsIgnoreCase("ultra_box")
            ||statusBoxGet.equalsIgnoreCase("green_box"));
    }

    /**
     * Shows one reward. It updates the remaining count and blink effect from the next queued item,
     * files the reward for the summary, then dispatches on its id to the panel method. The queue
     * is copied so peeking cannot change it.
     */
    public void StateClicksListeners(SevenEnt_RewardBox itemSelectedObj){
        LinearArticleRest.setVisibility(View.VISIBLE);
        Queue<SevenEnt_RewardBox> items = new LinkedList<>(itemsRewardBoxes.isEmpty()?itemsReward:itemsRewardBoxes);
        // With nothing queued the id is "future", which matches no blink case.
        String Statuslookings = ((items.peek()!=null)?items.element().getIdReward():"future");

        txtNumberArtRest.setText(String.valueOf(items.size()));
        txtNumberArtRestSh.setText(String.valueOf(items.size()));

        // The blink plays when the next item is a brawler, star power, gadget, hypercharge, skin,
        // icon or pin; tickets get a yellow glow. An empty queue restores the plain background.
        if (Statuslookings.equalsIgnoreCase("brawler") ||Statuslookings.equalsIgnoreCase("star_power")
                ||Statuslookings.equalsIgnoreCase("gadget") ||Statuslookings.equalsIgnoreCase("hypercharge")
                ||Statuslookings.equalsIgnoreCase("skin")||Statuslookings.equalsIgnoreCase("icon")
                ||Statuslookings.equalsIgnoreCase("pin")) blinkEffect();
        else if (Statuslookings.equalsIgnoreCase("ticket")) RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blick_yellow);
        if (items.isEmpty()) RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blink);

        // After a brawler or skin inside a box, statusBoxGet was switched to that id for the
        // reveal; this puts it back to notBoxSavedIns.
        if (verfBrawlOrSkinAdded) {
            statusBoxGet  = notBoxSavedIns;
            verfBrawlOrSkinAdded = false;
        };

        String itemSelected =  itemSelectedObj.getIdReward();

        int StarsNumbers= itemSelectedObj.getValueReward();
        String imageBrawlerRewards = itemSelectedObj.getImageBrawler();
        String nameBrawlerGet = itemSelectedObj.getNameBrawler();
        String idBrawler = itemSelectedObj.getIdBrawler();

        int size;

// Box rewards go to itemsFinishBoxes, and the counter shows the box queue size. A brawler or skin
// switches statusBoxGet for its reveal and flags it for restoring.
if (verfStartedBoxes()) {
            if (itemSelected.equalsIgnoreCase("brawler")) {
                statusBoxGet = itemSelected;
                verfBrawlOrSkinAdded = true;
            }
            else if (itemSelected.equalsIgnoreCase("skin")) {
                statusBoxGet = itemSelected;
                verfBrawlOrSkinAdded = true;
            } else {
                verfBrawlOrSkinAdded = false;
            }
            itemsFinishBoxes.add(itemSelectedObj);
        size = itemsRewardBoxes.size();
} else {
    size = itemsReward.size();
    if (!itemSelected.equalsIgnoreCase("starr_drop") && !itemSelected.equalsIgnoreCase("starr_drop_hyper")) {
        // Currencies are summed under their id: coins 100 then coins 50 leave one entry of 150.
        // The first reward object is edited in place.
        if (itemSelected.equalsIgnoreCase("coins") || itemSelected.equalsIgnoreCase("gems") || itemSelected.equalsIgnoreCase("credits")
                || itemSelected.equalsIgnoreCase("chroma") || itemSelected.equalsIgnoreCase("bling") || itemSelected.equalsIgnoreCase("power_points")
                || itemSelected.equalsIgnoreCase("ticket") || itemSelected.equalsIgnoreCase("token")) {
            if (itemsFinish.containsKey(itemSelected)) {
                SevenEnt_RewardBox objReward = itemsFinish.get(itemSelected);
                if (objReward != null) {
                    objReward.setValueReward(objReward.getValueReward() + itemSelectedObj.getValueReward());
                    itemsFinish.put(itemSelected, objReward);
                }
            } else {
                itemsFinish.put(itemSelected, itemSelectedObj);
            }
        }
        else if (!(itemSelectedObj.getIdReward().equalsIgnoreCase("battle_card")||itemSelectedObj.getIdReward().equalsIgnoreCase("mutation"))
        &&!(itemSelectedObj.getIdReward().equalsIgnoreCase("egg")||itemSelectedObj.getIdReward().equalsIgnoreCase("power_up")))
            itemsFinishCopy.add(itemSelectedObj);
    }
}
        // This count overrides the one set from the copied queue above.
        txtNumberArtRest.setText(String.valueOf(size));
        txtNumberArtRestSh.setText(String.valueOf(size));

        // Rewards that need a full screen of their own go back through UpdateData; the others use
        // their panel method directly.
        switch (itemSelected) {
            case "icon":
                setIconPlayer(imageBrawlerRewards);
                break;
            case "pin":
                setPin(imageBrawlerRewards);
                break;
            case "brawler":
                starNewBrawler();
                break;
            case "skin":
                starNewSkin(imageBrawlerRewards);
                break;
            case "chroma":
            case "ticket":
            case "token":
            case "coins":
            case "gems":
            case "credits":
            case "kash":
            case "bling":
                setResourcesAnim(itemSelected,StarsNumbers);
                break;
            case "power_up":
            case "mutation":
                UpdateData(itemSelected, 0, null, "");
                break;
            case "star_power":
            case "gadget":
            case "hypercharge":
                sendDataStarPower( itemSelected,StarsNumbers,idBrawler);
                break;
            case "power_points":
                starResourcesPowerPoints(StarsNumbers);
                break;
            case "starr_drop_hyper":
                UpdateData(itemSelected, 0, null, idBrawler);
                break;
            case "starr_drop":
            case "egg":
            case "battle_card":
                UpdateData(itemSelected, StarsNumbers, null, idBrawler);
                break;
            case "video_omega_box":
            case "normal_box":
            case "mega_box":
            case "omega_box":
            case "ultra_box":
            case "big_box":
                UpdateData(itemSelected, StarsNumbers, null, "null");
                break;
            case "power_points_brawlers":{
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_powerpoints_03v2);
                AnimationPowerPoints();
                LinearOpenBoxPoints.setVisibility(View.VISIBLE);
                openBackground(4);
                // idBrawler carries "now/max" for these rewards. With no slash, the values stay 0
                // and 0, and 0 >= 0 shows the upgrade label.
                String[] brStar = idBrawler.split("/");
                int star = 0;
                int starMax = 0;
                try {
                    star = Integer.parseInt(brStar[0]);
                    starMax = Integer.parseInt(brStar[1]);
                } catch (IndexOutOfBoundsException ignored) {
                }

                String NamBr = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(nameBrawlerGet);
                txtBrawlerNamePointsReward.setText(NamBr);
                txtBrawlerNamePointsRewardSh.setText(NamBr);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(pointsRewardBrawler, imageBrawlerRewards);
                txtNumberPointsGet.setText("+" + StarsNumbers);
                txtNumberPointsGetSh.setText("+" + StarsNumbers);
                StarAnimationPointsReward(LinearPointsReward);
                StelarPointsBrawlerOpenBoxSh.setText(star + "/" + starMax);
                StelarPointsBrawlerOpenBox.setText(star + "/" + starMax);

                // At or over the maximum, the bar switches to the upgrade state; otherwise 55/100
                // fills 55 of 100.
                if (star >= starMax) {
                    fg_op_linear_upgrade.setVisibility(View.VISIBLE);
                    ChangeBackgroundUpdateBrawler.setBackgroundResource(R.drawable.ic_icon_progress_points_next_level);
                    progress_bar_open_box_points.setMax(1);
                    progress_bar_open_box_points.setProgress(0);
                }
                else {
                    fg_op_linear_upgrade.setVisibility(View.INVISIBLE);
                    progress_bar_open_box_points.setVisibility(View.VISIBLE);
                    progress_bar_open_box_points.setMax(starMax);
                    progress_bar_open_box_points.setProgress(star);
                    ChangeBackgroundUpdateBrawler.setBackgroundResource(R.drawable.ic_icon_progress_points);
                }
            }
                break;

        }
    }

    // Shows the reveal screens for a new brawler, a new skin and star powers, gadgets, gears or hypercharges.

    public void starNewBrawler() {
        // Reveal for itemBrawler: reads its static data through SendDatesFindIdNewBrawler and
        // plays the spin. If itemBrawler is null, that lookup throws and the catch ends the reveal
        // early.
        try {
            fg_op_txt_name_skin_sh.setVisibility(View.GONE);
            fg_op_txt_name_skin.setVisibility(View.GONE);
            fg_op_img_skin.setVisibility(View.GONE);
            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_new_brawler);
            openBackground(6);
            LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
            newBrawlerGetImage.setTranslationX(0);
            txtNewBrawlerTitleSh.setText(this.getContext().getResources()
                    .getString(R.string.TID_GACHA_HERO_DROP_NEW_BRAWLER));
            txtNewBrawlerTitle.setText(this.getContext().getResources()
                    .getString(R.string.TID_GACHA_HERO_DROP_NEW_BRAWLER));
            SendDatesFindIdNewBrawler();

            // The button stays disabled until StarAnimationNewBrawler finishes its 2500 ms spin.
            LinearOpenBoxAllbtn.setEnabled(false);
            LinearNewBrawler.setVisibility(View.VISIBLE);


            StarAnimationNewBrawler(newBrawlerGetImage, "");
        } catch (NullPointerException e) {
        }
    }

    /**
     * Reveal for a skin given by image name. It finds the skin in itemsSkinsReal, marks it
     * unlocked, counts it in the profile and saves. The equip buttons show only when the skin's
     * brawler is unlocked; otherwise that brawler's portrait and name are shown.
     */
    public void starNewSkin(String idSkin) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_new_brawler, "aument");


        openBackground(6);
        LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
        newBrawlerGetImage.setTranslationX(0);

        fg_op_txt_name_skin_sh.setVisibility(View.VISIBLE);
        fg_op_txt_name_skin.setVisibility(View.VISIBLE);

        NameNewBrawlerSh.setVisibility(View.GONE);
        NameNewBrawler.setVisibility(View.GONE);
        LinearArticleRest.setVisibility(View.GONE);
        imageSkinGetNow = idSkin;
        fg_op_lin_description_brawler.setVisibility(View.GONE);

        // Two specific skin ids also clear a shop flag in itemsProfileSix and save it, when that
        // list exists.
        if(idSkin.equalsIgnoreCase("skin_crow_s30_1")){
            if(((MainActivity) getActivity()).itemsProfileSix != null){
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopFrist(false);
                ((MainActivity) getActivity()).SaveItemsProfileSix();}
        }
        if(idSkin.equalsIgnoreCase("skin_poco_s30_1")){
            if(((MainActivity) getActivity()).itemsProfileSix != null) {
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopTwo(false);
            ((MainActivity) getActivity()).SaveItemsProfileSix();
            }
        }

        fg_op_linear_btns_skins.setVisibility(View.GONE);
        fg_op_linear_icon_skin.setVisibility(View.GONE);
        fg_op_linear_locked_skin.setVisibility(View.GONE);

        // campa keeps the skin's campaign so StarAnimationNewBrawler can pick the themed
        // background. It stays empty when the skin has no static entry.
        String campa="";
        for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
            String ImageB = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
            if (idSkin.equalsIgnoreCase(ImageB)) {

                ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(newBrawlerGetImage, ImageB);
                boolean unlockSkin = false;
                // The first brawler whose id matches the skin's decides which buttons show.
                for (int b = 0; b < ((MainActivity) getActivity()).mainData.getAllItems().size(); b++) {

                    if (((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b)).getIdBrawler().equalsIgnoreCase(((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler())) {
                        idBrawlerGetNow = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b)).getIdBrawler();

                        SevenEnt_BrawlersUnlock dataBrawler = null;
                        dataBrawler = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b));
                        if (dataBrawler.isStatusUnlock()) {
                            unlockSkin = true;
                            fg_op_linear_btns_skins.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            // the brawler of this skin is still locked: show its portrait and name
                            unlockSkin = false;
                            fg_op_linear_btns_skins.setVisibility(View.GONE);
                            fg_op_linear_locked_skin.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_portrait_skin, dataBrawler.getImagePortrait());
                            fg_op_txt_name_skin_locked.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(((MainActivity) getActivity()).uiItems.getNameBrawler(dataBrawler.getIdBrawler())));

                            break;
                        }

                    }
                }

                String nameSkin = "";

                // mostraramos la recurira de la skin.
                SevenEnt_StaticSkins staticSkin = ((MainActivity) getActivity()).uiItems.getStaticSkin(((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler());
                if (staticSkin != null) {
                    nameSkin = staticSkin.getTid_name_shop();

                    nameSkin = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(nameSkin);
                    fg_op_txt_name_skin_sh.setText(nameSkin);
                    fg_op_txt_name_skin.setText(nameSkin);

                    // The equip data and theme icon are filled only for an unlocked brawler, so
                    // the equip button writes the current skin and not an older one.
                    if (unlockSkin) {
                        nameSkinGetNow = staticSkin.getTid_name_shop();
                        imageIconSkinGetNow = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin();
                        String[] dataSkinTheme = ((MainActivity) getActivity()).mainMethods.getDataSkinTheme("get_img_icon_theme_skin", staticSkin.getCampaings(), "");
                        fg_op_txt_name_icon_skin_sh.setText(dataSkinTheme[1]);
                        fg_op_txt_name_icon_skin.setText(dataSkinTheme[1]);
                        // An empty theme name hides the theme icon row.
                        if (dataSkinTheme[1].equalsIgnoreCase("")) {
                            fg_op_linear_icon_skin.setVisibility(View.GONE);
                        } else {
                            fg_op_linear_icon_skin.setVisibility(View.VISIBLE);
                        }
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_skin, dataSkinTheme[0]);
                    }
                    campa=staticSkin.getCampaings();
                } else {
                    fg_op_linear_icon_skin.setVisibility(View.GONE);
                    campa="";
                }

                ((MainActivity) getActivity()).itemsSkinsReal.get(i).setStatusUnlock(true);
                int skins_unlock = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getSkins_unlock();
                skins_unlock++;
                // sumamos el skin desbloqueado
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setSkins_unlock(skins_unlock);


                // "skin_not" marks a skin without an icon, which hides the icon image.
                if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("skin_not")
                ) {
                    fg_op_img_skin.setVisibility(View.GONE);
                } else {
                    fg_op_img_skin.setVisibility(View.VISIBLE);
                }

                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                ((MainActivity) getActivity()).SaveItemsSkinsRealNew();

                break;
            }

        }

        txtNewBrawlerTitleSh.setText(this.getContext().getResources()
                .getString(R.string.TID_GACHA_HERO_DROP_NEW_SKIN));
        txtNewBrawlerTitle.setText(this.getContext().getResources()
                .getString(R.string.TID_GACHA_HERO_DROP_NEW_SKIN));

        rolNewBrawlerSh.setText("");
        rolNewBrawler.setText("");
        rarityNewBrawlerSh.setText("");
        rarityNewBrawler.setText("");
        // Skins use the super rare badge, and rarityBrawlerFind is set to match.
        stateRarityNewBrawler.setBackgroundResource(((MainActivity) getActivity()).mainMethods.getBgNameByRarity("super rare"));
        rarityBrawlerFind = "super rare";

        LinearOpenBoxAllbtn.setEnabled(false);

        LinearStarPowerAndGadget.setVisibility(View.GONE);
        LinearNewBrawler.setVisibility(View.VISIBLE);


        StarAnimationNewBrawler(newBrawlerGetImage, campa);
    }

    /**
     * Fills the item panel for the brawler whose id is idBrawler. For star power, gadget and gear,
     * the item is found by idItem in the static lists; for hypercharge, the static brawler's own
     * image and name are used. The panel then slides in and a sound plays. With no matching id,
     * the panel shows whatever it held before.
     */
    public void sendDataStarPower(String starPow, int idItem, String idBrawler) {
        ArrayList<SevenEnt_BrawlersUnlock> brawlers = new ArrayList<SevenEnt_BrawlersUnlock>();
        brawlers.addAll(((MainActivity) getActivity()).mainData.getAllItems());
        for (int b = 0; b < brawlers.size(); b++) {
            if (idBrawler.equalsIgnoreCase(brawlers.get(b).getIdBrawler())) {
                SevenEnt_StaticBrawlers s = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(brawlers.get(b).getIdBrawler());
                switch (starPow) {
                    case "star_power":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sgsp = s.getItemsStarPowers();
                        for (int i = 0; i < sgsp.size(); i++) {
                            // Item ids are ints, so == compares their values.
                            if (sgsp.get(i).getId() == idItem) {
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sgsp.get(i).getTitle());
                                imageFullStarPowerOrGadget.setImageResource(R.drawable.icon_star_power);
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageGlideChange, sgsp.get(i).getImageIcon());
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_ITEM_NAME_SPECIAL));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sgsp.get(i).getDescription());
                            }
                        }

                        break;
                    case "gadget":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sgg = s.getItemsGadgets();
                        for (int i = 0; i < sgg.size(); i++) {
                            if (sgg.get(i).getId() == idItem) {
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sgg.get(i).getTitle());
                                imageFullStarPowerOrGadget.setImageResource(R.drawable.icon_gadget);
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageGlideChange, sgg.get(i).getImageIcon());
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_ACCESSORY));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sgg.get(i).getDescription());
                            }
                        }
                        break;
                    case "hypercharge":
                        fg_op_img_hypercharge.setVisibility(View.VISIBLE);
                        imageFullStarPowerOrGadget.setVisibility(View.GONE);
                        imageGlideChange.setVisibility(View.GONE);
                        fg_op_linear_hypercharge.setVisibility(View.VISIBLE);
                        fg_op_linear_gadget_starpower.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_hypercharge, s.getImg_hypercharge());
                        nameStarPowerOrGadget.setText(s.getName_hypercharge());
                        txtGadgetOrStarPower.setText(getContext().getResources()
                                .getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_brawler_hypercharge,
                                brawlers.get(b).getImagePortrait());
                        break;
                    case "gear":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sggear = s.getItemsGears();
                        for (int i = 0; i < sggear.size(); i++) {
                            if (sggear.get(i).getId() == idItem) {
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sggear.get(i).getTitle());
                                int idG=sggear.get(i).getId();
                                imageFullStarPowerOrGadget.setImageResource(((MainActivity) getActivity()).mainMethods.getImageGear(idG));
                                // Gears clear the second image and use the gear image from
                                // mainMethods instead.
                                imageGlideChange.setImageResource(0);
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_GEAR_TITLE));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sggear.get(i).getDescription());
                            }
                        }
                        break;
                }

                nameBrawlerStarPower.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(s.getTid_name()));

                break;
            }
        }
        setItemsBrawlerWhiout();
        // gears play no sound
        switch (starPow) {
            case "star_power":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.startwirl_01);
                break;
            case "gadget":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.startwirl_01);
                break;
            case "hypercharge":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_hypercharge_01);
                break;
        }
    }

    /**
     * Fills the reveal texts and rarity badge from itemBrawler and its static entry, so
     * itemBrawler has to be set before the call.
     */
    public void SendDatesFindIdNewBrawler() {
        SevenEnt_StaticBrawlers itemBrawlerS = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(itemBrawler.getIdBrawler());
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(newBrawlerGetImage,itemBrawlerS.getImg_default());

        String colorRarity = itemBrawler.getRarity();
        getContext().getResources().getString(R.string.TID_HERO_INFO_SKINS);

        // starting brawlers ("comun") keep the starting hero label
        String rarity = getContext().getResources().getString(R.string.TID_HERO_INFO_STARTING_HERO);
        String rarityRes = itemBrawler.getRarity();

        // Rarity labels: the five rarities get their names, "comun" keeps the starting-brawler
        // label, and an unknown rarity shows "not".
        switch (rarityRes) {
            case "legendary":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_5);
                break;
            case "super rare":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_2);
                break;
            case "mythic":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_4);
                break;
            case "epic":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_3);
                break;
            case "rare":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_1);
                break;
            case "comun":
                break;
            default:
                rarity = "not";
                break;
        }

        // Capitalises the first letter, so "not" becomes "Not". The empty check keeps substring
        // from running on "".
        if (!rarity.isEmpty()) {
            String cap = rarity.substring(0, 1).toUpperCase() + rarity.substring(1);
            rarity = cap;
        }


        rarityNewBrawlerSh.setText(rarity);
        rarityNewBrawler.setText(rarity);
        rarityNewBrawler.setTextColor(((MainActivity) getActivity()).mainMethods.getColorRarity(colorRarity));
        String name = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getTid_name());
        NameNewBrawlerSh.setVisibility(View.VISIBLE);
        NameNewBrawler.setVisibility(View.VISIBLE);
        NameNewBrawlerSh.setText(name);
        NameNewBrawler.setText(name);

        String classBrawl = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getShort_desc());
        rolNewBrawlerSh.setText(classBrawl);
        rolNewBrawler.setText(classBrawl);

        String dles = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getDes());

        fg_op_lin_description_brawler.setVisibility(View.VISIBLE);
        fg_op_linear_icon_skin.setVisibility(View.GONE);
        fg_op_linear_btns_skins.setVisibility(View.GONE);
        fg_op_linear_locked_skin.setVisibility(View.GONE);

        descriptionNewBrawlerSh.setText(dles);
        descriptionNewBrawler.setText(dles);

        try {

            int tipoR = ((MainActivity) getActivity()).mainMethods.getBgNameByRarity(colorRarity);
            stateRarityNewBrawler.setBackgroundResource(tipoR);

        } catch (OutOfMemoryError e) {

        }

        // Kept for StarAnimationNewBrawler, which picks the final background from it.
        rarityBrawlerFind = colorRarity;


    }

    /**
     * Maps a rarity to its reveal background. An unknown rarity returns 0.
     */
    public int ChangeBackgroundAll(String rarity) {
        int verf = 0;
        switch (rarity) {
            case "rare":
                verf = R.drawable.ic_background_rare_brawler;


                break;
            case "super rare":
                verf = R.drawable.ic_background_super_rare_brawler;
                break;
            case "epic":
                verf = R.drawable.ic_background_epic_brawler;
                break;
            case "mythic":
                verf = R.drawable.ic_background_mithyc_brawler;
                break;
            case "legendary":
                verf = R.drawable.ic_background_legendary_brawler;
                break;case "comun":
                verf = R.drawable.ic_background_comun_brawler;
                break;

        }
        return verf;
    }

    /**
     * Spins the tinted image in. After 2500 ms it plays the rarity sound, reveals the texts,
     * clears the tint, slides both in, and swaps to the final background.
     */
    public void StarAnimationNewBrawler(final View vivA, String themeSkin) {






        ((MainActivity) getActivity()).mainMethods.setColorFilter(newBrawlerGetImage, R.color.colorNewBrawler);
        vivA.setRotationY(0);
        newBrawlerGetImage.setTranslationX(300);

        vivA.setScaleX(0.1f);
        vivA.setScaleY(0.1f);

        // rotationY goes from 0 to 6 * 360 = 2160 degrees, a whole number of turns, so it ends
        // facing front. With one value given, the animator starts from the current 0.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(vivA, "rotationY", 6 * 360);
        rotationAnim.setDuration(2500);
        rotationAnim.setRepeatCount(0);
        rotationAnim.start();

        AnimatorSet scaleDown = new AnimatorSet();

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(vivA, "scaleY", 0.1f, 1f);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(vivA, "scaleX", 0.1f, 1f);

        scaleDown.setDuration(2500);

        scaleDown.playTogether(scaleDownY, scaleDownX);
        scaleDown.start();

        // The image starts 300 px and the texts 500 px to the right; both slide back to 0 over 500
        // ms after the spin.
        LinearTxtNewBrawler.setTranslationX(500);


        try {
            new CountDownTimer(2500, 2500) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    try {


                        if (statusBoxGetNot.equalsIgnoreCase("skin") || statusBoxGet.equalsIgnoreCase("skin")) {
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                        } else {
                            if (itemBrawler != null) {

                                // Rare and super rare share one sound, epic and mythic another,
                                // and legendary has its own. "comun" plays none.
                                switch (itemBrawler.getRarity()){

                                    case "rare":
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                                        break;
                                    case "super rare":
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                                        break;
                                    case "epic": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                                        break;
                                    case "mythic": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                                        break;
                                    case "legendary": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_revel_legenary, "aument");
                                        break;



                                }

                            }
                        }


                        LinearTxtNewBrawler.setVisibility(View.VISIBLE);
                        newBrawlerGetImage.setColorFilter(null);
                        ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(LinearTxtNewBrawler, "translationX", 0);
                        moveIn2.setDuration(500);
                        moveIn2.start();

                        ObjectAnimator moveIn = ObjectAnimator.ofFloat(newBrawlerGetImage, "translationX", 0);
                        moveIn.setDuration(500);
                        moveIn.start();


                        // The tap target becomes usable again only once the texts start sliding
                        // in.
                        LinearOpenBoxAllbtn.setEnabled(true);
                    }catch (NullPointerException e){
                        return;
                    }

                    try {
                        newBrawlerAnimation.stop();
                    }catch (NullPointerException e){

                    }


                    try {


                        try {

                            if (statusBoxGetNot.equalsIgnoreCase("skin") || statusBoxGet.equalsIgnoreCase("skin")) {
                                String[] backgroundSkin = ((MainActivity) getActivity()).mainMethods.getDataSkinTheme("get_background_theme_skin", themeSkin, "bg_main_skin_two");
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_bg_skin, backgroundSkin[2]);
                                openBackground(30);
                            } else {
                                // The rarity background is set from API 25 on; below that the
                                // new-brawler background stays.
                                if (Build.VERSION.SDK_INT >= 25) {
                                    backgroundBrawlerOldNew.setImageResource(ChangeBackgroundAll(rarityBrawlerFind));
                                    openBackground(8);


                                }


                            }


                        } catch (OutOfMemoryError e) {
                            if (getContext() !=null) {
                                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch (NullPointerException e){

                    }


                }
            }.start();
        } catch (NullPointerException e) {

        }

    }

    /**
     * Drops the box container from 500 px above into place over 380 ms.
     */
    public void AnimationEffectNormalBox(View linesEf ){
        linesEf.setVisibility(View.VISIBLE);
        linesEf.setTranslationY(-500);
        ObjectAnimator animatio1 = ObjectAnimator.ofFloat(linesEf, "translationY",0);
        animatio1.setDuration(380);
        animatio1.start();


    }

    /**
     * Shows the item background and slides the item panel in from 500 px to the right over 600 ms.
     */
    public void setItemsBrawlerWhiout(){
        openBackground(7);

        LinearStarPowerAndGadget.setVisibility(View.VISIBLE);

        LinearStarPowerAndGadget.setTranslationX(500);
        ObjectAnimator animatio1 = ObjectAnimator.ofFloat(LinearStarPowerAndGadget, "translationX",0);
        animatio1.setDuration(600);
        animatio1.start();
    }

    /**
     * Prepares one drop: typeStarr upgrade slots when level is below 5, none otherwise. It resets
     * position and scale and stores the level for the tap handler.
     */
    public void setStarrDrop(int typeStarr,int level){
        ((MainActivity) getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity) getActivity()).LoadItemsPins();
        ((MainActivity) getActivity()).LoadItemsProfileIcons();
        fg_op_linear_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_upgrade_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_egg.setVisibility(View.GONE);

        itemsStarrDrop = new ArrayList<>();
        if (level<5 && typeStarr!=0) {
            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_STAR_REWARD_UPGRADE_CHANCES));
            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_STAR_REWARD_UPGRADE_CHANCES));
            recycler_view_starr_drop.setVisibility(View.VISIBLE);
            // The first slot is built with the flags (true, false, false) and the rest with
            // (false, true, false), in constructor order.
            for (int a = 0; a < typeStarr; a++) {
                if (a == 0) {
                    itemsStarrDrop.add(new SevenEnt_StarrDrop((true), (false), (false)));
                } else {
                    itemsStarrDrop.add(new SevenEnt_StarrDrop((false), (true), (false)));
                }
            }
        }else{
            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
            recycler_view_starr_drop.setVisibility(View.INVISIBLE);

        }
        // Levels up to 5 use the normal image, 6 the purple one, and 8 the ranked image view.
        // Level 7 sets no image here.
        if (level<=5){
            fg_op_starr_drop_img.setImageResource( R.drawable.icon_starr_drop);
        }else if (level==6){
            fg_op_starr_drop_img.setImageResource( R.drawable.starr_drop_purple);
        }else if (level==8){
            fg_op_starr_drop_img_ranked.setImageResource( R.drawable.icon_starr_drop_ranked);
        }

        if (level==8){
            fg_op_starr_drop_img_ranked.setVisibility(View.VISIBLE);
            fg_op_starr_drop_img.setVisibility(View.GONE);
        }else{
            fg_op_starr_drop_img_ranked.setVisibility(View.GONE);
            fg_op_starr_drop_img.setVisibility(View.VISIBLE);
        }

        if(verfViewReward){
            verfViewReward = false;
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);

        }else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }
        // Scale goes back to 1, because the last burst left the image at 2.5.
        fg_op_starr_drop_img.setScaleX(1f);
        fg_op_starr_drop_img.setScaleY(1f);

        fg_op_starr_drop_img_ranked.setScaleX(1f);
        fg_op_starr_drop_img_ranked.setScaleY(1f);
        positionStarrDrop = 0;
        levelStarrDrop = level;
        adapter_starr_drop = new SevenAdap_StarrDrop(itemsStarrDrop,getContext(), ((MainActivity) getActivity()).mainMethods);
        recycler_view_starr_drop.setAdapter(adapter_starr_drop);

        setRarityStarrDrop(level);


    }

    /**
     * Resets the egg views and egg flags for a new egg at level_egg, rolls the forced legendary or
     * mythic outcome from itemsProfileSeven, and shows the rarity.
     */
    public void setEgg(int level_egg , String source){
        ((MainActivity)getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity)getActivity()).LoadItemsPins();
        ((MainActivity)getActivity()).LoadItemsProfileIcons();

        fg_op_linear_egg.setVisibility(View.VISIBLE);
        fg_op_linear_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_upgrade_starr_drop.setVisibility(View.GONE);

        setRotationEgg(0);
        fg_op_break_egg.setVisibility(View.GONE);
        fg_op_break_egg_rarity.setVisibility(View.GONE);
        fg_op_bg_egg_explosion.setVisibility(View.GONE);
        fg_op_img_egg.setVisibility(View.VISIBLE);
        fg_op_bg_egg_exp_effect.setVisibility(View.GONE);
        fg_op_egg_effect_lengen.setVisibility(View.GONE);
        fg_op_egg_effect_lengen.setImageResource(R.drawable.skin_not);
        fg_op_img_breaking_egg.setVisibility(View.INVISIBLE);
        fg_op_explosion_lighting.setVisibility(View.GONE);
        fg_op_starr_drop_img.setVisibility(View.GONE);
        fg_op_starr_drop_img_ranked.setVisibility(View.GONE);
        fg_op_bg_anim_starr_drop.setVisibility(View.GONE);

        levelEgg = level_egg;
        breakEggNow = 1;
        breakEggMax = 1;
        rotationSet = false;
        verfBreakingNow = true;
        verfCancelAnim = false;
        verfCancelUpgrade = false;
        verfExplosionEgg = true;
        verfLegendaryEgg = false;
        verfMythicEgg = false;

        if(verfViewReward){
            verfViewReward = false;
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);
        }
        else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }

        int pb_egg_legendary = ((MainActivity)getActivity()).itemsProfileSeven.get(0).getPbEggLegendary();
        int pb_egg_mytihc = ((MainActivity)getActivity()).itemsProfileSeven.get(0).getPbEggMythic();

        // A legendary hit resets its bound to 150 and skips the mythic roll; a mythic hit resets
        // to 100. Both bounds are then lowered by one and saved, as 149 and 99 after hits.
        if(1 == ((MainActivity)getActivity()).mainMethods.getRandomNumber(1,pb_egg_legendary)){
            //open legendary egg
            verfLegendaryEgg = true;
            pb_egg_legendary = 150;
        }
        else{
            if(1 == ((MainActivity)getActivity()).mainMethods.getRandomNumber(1,pb_egg_mytihc)){
                //open mythic egg
                verfMythicEgg = true;
                pb_egg_mytihc = 100;
            }
        }
        ((MainActivity)getActivity()).itemsProfileSeven.get(0).setPbEggLegendary(SetLess(pb_egg_legendary,1));
        ((MainActivity)getActivity()).itemsProfileSeven.get(0).setPbEggMythic(SetLess(pb_egg_mytihc,1));
        ((MainActivity)getActivity()).SaveItemsProfileSeven();

        fg_op_img_egg.setImageResource(R.drawable.icon_egg_open);

        // "reward_event" shows the victory source panel. Other sources hide the panel even if
        // verfViewReward showed it above.
        if(source.equalsIgnoreCase("reward_event")){
            //reward_event
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);
            fg_op_lin_ranked_reward.setVisibility(View.GONE);
            fg_op_lin_img_egg_reward.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_title.setText(getContext().getResources().getString(R.string.TID_COLLAB_SKILL_REWARD_SOURCE_VICTORY));
            fg_bt_ranked_txt_rank_title_sh.setText(getContext().getResources().getString(R.string.TID_COLLAB_SKILL_REWARD_SOURCE_VICTORY));
            fg_bt_ranked_txt_rank_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_egg_reward_event));
            fg_bt_ranked_txt_rank_title.setRotation(-3);
            fg_bt_ranked_txt_rank_title.setRotation(-3);
            fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(-0.1f);
            fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(-0.1f);
        }
        else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }
        setBgRarityBreak();
        setRarityEgg(levelEgg);
    }

    /**
     * Plays the upgrade slide on the egg. After 400 ms it shows the new rarity overlay and accepts
     * strokes again.
     */
    public void animEggUpgrade(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_egg);
        fg_op_img_egg.startAnimation(animation);
        CountDownTimer countDownTimer = new CountDownTimer(400, 400) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                setBgRarityBreak();
                verfCancelUpgrade = false;
            }
        }.start();
    }

    /**
     * One Animation object is started on four views so they shake together. API 31 and up uses a
     * separate animation resource.
     */
    public void animBreakingEgg() {
        Animation animation = null;
        // Проверка версии Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12.0+ (API 31+)
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_low_egg);
        } else { // ниже API 31
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_low_egg_old);
        }

        // Проверка для предотвращения ошибок
        if (animation != null) {
            fg_op_img_egg.startAnimation(animation);
            fg_op_break_egg.startAnimation(animation);
            fg_op_break_egg_rarity.startAnimation(animation);
            fg_op_egg_effect_lengen.startAnimation(animation);
        }
    }

    public void setEggBreaking(){
        int maxBreak = 0;
        // Hits per rarity: 4 for rare and super rare, 5 for epic and mythic, 18 for legendary, and
        // 0 for any other level, so that the first hit already reaches the end. A rare egg starts
        // at 1: hits at 1, 2 and 3 show cracks and count up, and the hit at 4 rolls upgrade or
        // burst.
        switch (levelEgg){
            case 1:maxBreak = 4;break;
            case 2:maxBreak = 4;break;
            case 3:maxBreak = 5;break;
            case 4:maxBreak = 5;break;
            case 5:maxBreak = 18;break;
        }
        if (breakEggNow >= maxBreak) {
            // An upgrade needs a roll and a level of 4 or less. It resets breakEggNow to 1, so a
            // rare egg that becomes super rare needs four more hits.
            if (setPbUpgradeEgg().equalsIgnoreCase("upgrade") && levelEgg <= 4) {
                verfCancelUpgrade = true;
                breakEggNow = 1;
                fg_op_break_egg.setImageResource(R.drawable.skin_not);
                fg_op_break_egg_rarity.setImageResource(R.drawable.skin_not);
                fg_op_break_egg_rarity.setVisibility(View.GONE);
                fg_op_img_breaking_egg.setVisibility(View.GONE);
                animEggUpgrade();//upgrade

                // The egg tilts 20 degrees either way or stays upright, chosen at random.
                int RotatedAmendBlaster = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                //Устанавливаем сторону, куда вращать яйцо
                switch (RotatedAmendBlaster) {
                    case 1: setRotationEgg(20);break;
                    case 2: setRotationEgg(0);break;
                    case 3: setRotationEgg(-20);break;
                }
                levelEgg += 1;
                switch (levelEgg){
                    case 2: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_super_rare);break;
                    case 3: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_epic);break;
                    case 4: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_mythic);break;
                    case 5: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_legendary);break;
                }
                setRarityEgg(levelEgg);
            }
            else{
                //если выпал обычный ящик
                if(verfExplosionEgg){
                    fg_op_break_egg.setVisibility(View.GONE);
                    fg_op_break_egg_rarity.setVisibility(View.GONE);
                    fg_op_img_breaking_egg.setVisibility(View.GONE);
                    fg_op_egg_effect_lengen.setVisibility(View.GONE);
                    fg_op_bg_egg_exp_effect.setVisibility(View.VISIBLE);

                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect);//устанавливаем фон яйца


                    verfExplosionEgg = false;
                    // Rare and super rare bursts last 950 ms; epic and up last 1900 ms, which also
                    // times the payout.
                    int timeExplosionEgg = 0;
                    // Забираем фон яйца
                    switch (levelEgg){
                        case 1: timeExplosionEgg = 950;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_rare);break;
                        case 2: timeExplosionEgg = 950;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_super_rare);break;
                        case 3: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_epic);break;
                        case 4: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_mythic);break;
                        case 5: timeExplosionEgg = 1900;fg_op_bg_egg_explosion.setImageResource(R.drawable.bg_egg_explosion_legendary);break;
                    }

                    // The reveal radius is half the diagonal: a 1080 by 1920 view gives centre
                    // 540, 960 and a radius of about 1101.
                    int centerX = fg_op_bg_egg_explosion.getWidth() / 2;
                    int centerY = fg_op_bg_egg_explosion.getHeight() / 2;
                    float finalRadius = (float) Math.hypot(centerX, centerY);//Получаем конечный радиус для анимации.

                    //Создаем анимацию круга
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(fg_op_bg_egg_explosion, centerX, centerY, 0, finalRadius);
                    //Настраиваем продолжительность анимации
                    circularReveal.setDuration(500);//0.5 сек
                    //Начинаем анимацию
                    circularReveal.start();
                    fg_op_bg_egg_explosion.setVisibility(View.VISIBLE);

                    fg_op_explosion_lighting.setVisibility(View.VISIBLE);
                    //Создаем соответствующие аниматоры свойств
                    AnimatorSet animatorSet = new AnimatorSet();


                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fg_op_explosion_lighting, "scaleY", 0.1f, 3f);
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fg_op_explosion_lighting, "scaleX", 0.1f, 3f);
                    animatorSet.setDuration(timeExplosionEgg);
                    //Запускаем аниматоры вместе
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.start();

                    fg_op_img_egg.setImageResource(R.drawable.anim_egg_explosion);

                    // Started from a posted Runnable, and only when the drawable is an
                    // AnimationDrawable.
                    fg_op_img_egg.post(new Runnable() {
                        @Override
                        public void run() {
                            Drawable drawable = fg_op_img_egg.getDrawable();
                            if (drawable instanceof AnimationDrawable) {
                                animEggExplosion = (AnimationDrawable) drawable;
                                animEggExplosion.start();
                            }
                        }
                    });

                    switch (levelEgg){
                        case 1: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_rare);break;
                        case 2: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_super_rare);break;
                        case 3: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_epic);break;
                        case 4: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_mythic);break;
                        case 5: ((MainActivity)getActivity()).soundNowMediaLong(R.raw.music_egg_open_legendary);break;
                    }

                    CountDownTimer countDownTimer = new CountDownTimer(timeExplosionEgg, timeExplosionEgg) {
                        @Override
                        public void onTick(long millisUntilFinished) { }

                        @Override
                        public void onFinish() {
                            if (((MainActivity) getActivity()).mainMethods != null) {
                                try {
                                    // Level 1: 51 to 70 gives 100 coins, 71 to 85 gives 50 power
                                    // points, 86 and up gives 50 bling. 50 or lower gives a
                                    // mutation if an unlocked brawler has none yet, otherwise 50
                                    // credits.
                                    int state = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 100);
                                    int count_coins = 0;
                                    String get = "";
                                    String get_img = "";
                                    String get_rarity = "";
                                    String get_brawler = "";

                                    switch (levelEgg){
                                        case 1:
                                            if(state > 50){

                                                if(state <= 70){
                                                    //Получаем монеты
                                                    count_coins = 100;
                                                    get = "coins";
                                                }
                                                else{
                                                    if(state <= 85){ //абилку
                                                        count_coins = 50;
                                                        get = "power_points";
                                                    }
                                                    else{
                                                        //Получаем 50 блэна
                                                        count_coins = 50;
                                                        get = "bling";
                                                    }
                                                }
                                            }
                                            else{
                                                if(!isVerfMutation().equalsIgnoreCase("null") ){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 50 кредитов
                                                    count_coins = 50;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        // Level 2 doubles the level 1 amounts, except the 50
                                        // credits fallback.
                                        case 2:
                                            if(state > 50){

                                                if(state <= 70){
                                                    //Получаем монеты
                                                    count_coins = 200;
                                                    get = "coins";
                                                }
                                                else{
                                                    if(state <= 85){ //абилку
                                                        count_coins = 100;
                                                        get = "power_points";
                                                    }
                                                    else{
                                                        //Получаем 100 блэна
                                                        count_coins = 100;
                                                        get = "bling";
                                                    }
                                                }
                                            }
                                            else{
                                                if(!isVerfMutation().equalsIgnoreCase("null") ){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 50 кредитов
                                                    count_coins = 50;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        // Level 3: 32 or less gives a locked egg_epic icon or 200
                                        // bling; above that, a mutation or 150 credits.
                                        case 3:
                                            if(state <= 32){
                                                String verfPin = isVerfPlayerIcon("egg_epic");
                                                if (!verfPin.equalsIgnoreCase("null")) {
                                                    //проверяем есть ли вообще не открытые ирок
                                                    get = "icon";
                                                    get_brawler = verfPin;
                                                }
                                                else{
                                                    //Если все иконки открыты, дать 200 блинга
                                                    count_coins = 200;
                                                    get = "bling";
                                                }
                                            }
                                            else{
                                                if(!isVerfMutation().equalsIgnoreCase("null")){
                                                    //проверяем есть ли вообще не открытые мутации
                                                    get = "mutation";
                                                }
                                                else{
                                                    //Если все мутации открыты, дать 150 кредитов
                                                    count_coins = 150;
                                                    get = "credits";
                                                }
                                            }
                                            break;

                                        // Level 4 gives a locked skin from the mythic list or 1000
                                        // bling; level 5 does the same with the legendary list.
                                        case 4:
                                            //mythic
                                            String[] verfSkinMyphic = isVerfSkin("egg_mythic");
                                            if(!verfSkinMyphic[0].equalsIgnoreCase("null")){
                                                //проверяем есть ли вообще не открытые скины
                                                get_brawler = verfSkinMyphic[0];
                                                get_rarity = verfSkinMyphic[1];
                                                get_img = verfSkinMyphic[2];
                                                get = "skin";
                                            }
                                            else{
                                                //Дать бонус
                                                //Дать 1000 блинга
                                                count_coins = 1000;
                                                get = "bling";
                                            }
                                            break;

                                        case 5:
                                            //legendary
                                            String[] verfSkinLeg = isVerfSkin("egg_legendary");
                                            if(verfSkinLeg[0].equalsIgnoreCase("null")){
                                                //проверяем есть ли вообще не открытые скины
                                                //Дать 1000 блинга
                                                count_coins = 1000;
                                                get = "bling";
                                            }
                                            else{
                                                get_brawler = verfSkinLeg[0];
                                                get_rarity = verfSkinLeg[1];
                                                get_img = verfSkinLeg[2];
                                                get = "skin";
                                            }
                                            break;
                                    }
                                    //Дать этот приз и завершить работу анимации
                                    statusBoxGet = get;
                                    StateClicksListeners(new SevenEnt_RewardBox(get,count_coins,get_brawler,get_rarity,get_img));
                                    fg_op_linear_starr_drop.setVisibility(View.GONE);
                                    fg_op_explosion_lighting.setScaleX(0.1f);
                                    fg_op_explosion_lighting.setScaleY(0.1f);
                                    animEggExplosion.stop();
                                }
                                catch (NullPointerException ignored){
                                }
                            }
                        }
                    }.start();
                }
            }
            return;
        }
        else{
            // Below the maximum, the crack advances one step and is tinted with the rarity colour.
            fg_op_break_egg.setVisibility(View.VISIBLE);
            setBreakEggNow("normal");
            breakEggNow += 1;
            switch (levelEgg){
                case 1:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_rare);break;
                case 2:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_super_rare);break;
                case 3:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_epic);break;
                case 4:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_mythic);break;
                case 5:((MainActivity)getActivity()).mainMethods.setColorFilter(fg_op_break_egg,R.color.color_egg_normal_legendary);break;
            }

        }
    }

    /**
     * Returns "mutation" as soon as an unlocked brawler without a mutation exists, otherwise
     * "null".
     */
    public String isVerfMutation(){
        for (int i = 0; i < (((MainActivity)getActivity()).mainData.getAllItems()).size(); i++) {
            if(!((SevenEnt_BrawlersUnlock)((MainActivity)getActivity()).mainData.getAllItems().get(i)).getVerfMutation().equalsIgnoreCase("mutation")){
                if (((SevenEnt_BrawlersUnlock)((MainActivity)getActivity()).mainData.getAllItems().get(i)).isStatusUnlock()) {
                    return "mutation";
                }}

        }
        return "null";
    }

    // Pick a random locked player icon whose theme matches the given box type
    public String isVerfPlayerIcon(String theme) {
        // Picks a random locked icon of the theme for the given source; "null" when none is left
        // or the source is not listed.
        String playerIcon = "null";

        // Ensure there are player icons available
        if (((MainActivity) getActivity()).itemsIcons != null) {
            try {
                // Shuffle and sort the player icons based on their unlock status
                Collections.shuffle(((MainActivity) getActivity()).itemsIcons, new Random());
                // Collections.sort is stable and false orders before true, so locked icons come
                // first and keep their shuffled order. MainActivity's list is reordered in place.
                Collections.sort(((MainActivity) getActivity()).itemsIcons, new Comparator<SevenEnt_Icons>() {
                    @Override
                    public int compare(SevenEnt_Icons o1, SevenEnt_Icons o2) {
                        return Boolean.compare(o1.isStatusUnlock(), o2.isStatusUnlock());
                    }
                });

                boolean verf = false;

                // Loop through the player icons
                for (int i = 0; i < ((MainActivity) getActivity()).itemsIcons.size(); i++) {
                    // Check if the player icon is not already unlocked
                    if (!((MainActivity) getActivity()).itemsIcons.get(i).isStatusUnlock()) {
                        switch (theme) {
                            case "ranked":
                                // Check if the theme is "RANKED"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("RANKED")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;

                            case "mega_box":
                                // Check if the theme is "ANNIVERSARY2022"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("ANNIVERSARY2022")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;

                            case "egg_epic":
                                // Check if the theme is "GODZILLA"
                                if (((MainActivity) getActivity()).itemsIcons.get(i).getTheme().equalsIgnoreCase("GODZILLA")) {
                                    // Get the image profile for the icon
                                    playerIcon = ((MainActivity) getActivity()).itemsIcons.get(i).getImageProfile();
                                    verf = true;
                                }
                                break;
                        }
                    }

                    // Return the player icon if the theme is found
                    if (verf) {
                        return playerIcon;
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // Ignored: fall back to "null"
            }
        }

        return playerIcon;
    }

    // Pick a random locked skin for the given box type, with its brawler's name and icon
    public String[] isVerfSkin(String rarityBox) {
        // Returns the skin image, brawler name and brawler icon, each "null" when no locked skin
        // of the source's list remains.
        String[] skins = {"null", "null", "null"};
        String idBrawler = "null";

        // Ensure there are skins available
        if (((MainActivity) getActivity()).itemsSkinsReal != null) {
            // Shuffle and sort the skins based on their unlock status
            Collections.shuffle(((MainActivity) getActivity()).itemsSkinsReal, new Random());
            // Same shuffle and stable sort as for icons, so locked skins come first in random
            // order.
            Collections.sort(((MainActivity) getActivity()).itemsSkinsReal, new Comparator<SevenEnt_SkinsReal>() {
                @Override
                public int compare(SevenEnt_SkinsReal o1, SevenEnt_SkinsReal o2) {
                    return Boolean.compare(o1.isStatusUnlock(), o2.isStatusUnlock());
                }
            });

            boolean verf = false;

            // Loop through the skins
            for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
                switch (rarityBox) {
                    // "ranked" compares the skin's image icon field with "RANKED".
                    case "ranked":
                        // Check if the skin is a "RANKED" one that is not unlocked yet
                        if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("RANKED")
                                && !((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            // Pick the skin and get its details
                            skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                            idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();

                            verf = true;
                        }
                        break;

                    case "mega_box":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_primo_s28_1":
                                case "skin_dinamike_s28_1":
                                case "skin_spike_9992":
                                case "skin_shelly_s28_2":
                                case "skin_bull_s28_2":
                                case "skin_crow_9994":
                                case "skin_rico_s28_2":
                                case "skin_frank_s28_2":
                                case "skin_rico_s28_4":
                                case "skin_bull_s28_1":
                                case "skin_shelly_s28_1":
                                case "skin_rico_s28_1":
                                case "skin_rico_s28_3":
                                case "skin_brock_s28_1":
                                case "skin_frank_s28_1":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            break;
                        }
                        break;

                    case "egg_mythic":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_janet_41":
                                case "skin_bibi":
                                case "skin_squeak_41":
                                case "skin_charlie_21_a":
                                case "skin_buzz_9991":
                                case "skin_edgar_552":
                                case "skin_rt_006":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            break;
                        }
                        break;

                    case "egg_legendary":
                        // Only skins not unlocked yet
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            switch (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler()) {
                                // Skins available from this box
                                case "skin_dinamike_s26_6":
                                case "skin_spike_9991":
                                case "skin_buzz_s26_3":
                                case "skin_buzz_s26_2":
                                case "skin_buzz_s26_1":
                                case "skin_surge_s26_1":
                                case "skin_jacky":
                                case "skin_bea_2":
                                    // Pick the skin and get its details
                                    skins[0] = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                                    idBrawler = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler();
                                    verf = true;
                                    break;
                            }
                        } else {
                            break;
                        }
                        break;
                }

                // Get the static brawler based on their ID and retrieve its name and icon
                if (!idBrawler.equalsIgnoreCase("null")) {
                    SevenEnt_BrawlersUnlock staticBrawler = ((MainActivity) getActivity()).uiItems.getStaticBrawlerById(idBrawler);
                    if (staticBrawler != null) {
                        skins[1] = ((MainActivity) getActivity()).uiItems.getNameBrawler(staticBrawler.getIdBrawler());
                        skins[2] = staticBrawler.getImageIcon();
                    }
                }

                // Stop once a skin has been picked
                if (verf) {
                    break;
                }
            }
        }

        return skins;
    }

    /**
     * Sets the crack image and effect views for breakEggNow. Mode "light" does nothing. At step
     * 10, for example, the crack image is bg_egg_break_4, the effect views are visible, the
     * explosion effect becomes legen_3, and the other effect keeps its step 8 image. Step 5 only
     * sets the crack image.
     */
    public void setBreakEggNow(String mode) {
        if (!mode.equalsIgnoreCase("light")) {
            if (breakEggNow >= 6) {
                fg_op_egg_effect_lengen.setVisibility(View.VISIBLE);
                fg_op_bg_egg_exp_effect.setVisibility(View.VISIBLE);
            }

            if (breakEggNow >= 4) {
                fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_4);
            }

            if (breakEggNow == 6) {
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_egg_crack);
            }

            switch (breakEggNow) {
                case 1:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_1);
                    break;
                case 2:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_2);
                    break;
                case 3:
                    fg_op_break_egg.setImageResource(R.drawable.bg_egg_break_3);
                    break;
                case 6:
                case 7:
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_1);
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_1);
                    break;
                case 8:
                case 9:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_2);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_2);
                    break;
                case 10:
                case 11:
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_3);
                    break;
                case 12:
                case 13:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_3);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_4);
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    fg_op_egg_effect_lengen.setImageResource(R.drawable.bg_egg_effect_legen_4);
                    fg_op_bg_egg_exp_effect.setImageResource(R.drawable.bg_egg_explosion_effect_legen_5);
                    break;
            }
        }
    }

    /**
     * Keeps the five egg layers at the same angle so the cracks stay on the egg.
     */
    public void setRotationEgg(float valueRot) {
        fg_op_img_egg.setRotation(valueRot);
        fg_op_break_egg.setRotation(valueRot);
        fg_op_break_egg_rarity.setRotation(valueRot);
        fg_op_egg_effect_lengen.setRotation(valueRot);
        fg_op_bg_egg_exp_effect.setRotation(valueRot);
    }

    /**
     * Upgrade chances on a roll from 1 to 100: levels 1 to 4 need 25 or less, 16 or less, 6 or
     * less and 3 or less. The forced flags override the roll; level 5 returns "not_upgrade".
     */
    public String setPbUpgradeEgg() {
        String values;
        int randomNumb = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 100);

        if (levelEgg == 1) {
            if (randomNumb <= 25 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 2) {
            if (randomNumb <= 16 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 3) {
            if (randomNumb <= 6 || verfLegendaryEgg || verfMythicEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else if (levelEgg == 4) {
            if (randomNumb <= 3 || verfLegendaryEgg) {
                values = "upgrade";
            } else {
                values = "not_upgrade";
            }
        } else {
            values = "not_upgrade";
        }
        return values;
    }

    /**
     * A level outside 1 to 5 keeps the previous overlay image.
     */
    public void setBgRarityBreak() {
        if (levelEgg == 5) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_legendary);
        } else if (levelEgg == 4) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_mythic);
        } else if (levelEgg == 3) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_epic);
        } else if (levelEgg == 2) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_super_rare);
        } else if (levelEgg == 1) {
            fg_op_break_egg_rarity.setImageResource(R.drawable.bg_egg_break_rare);
        }
    }

    /**
     * Hides the starr drop and egg rarity backgrounds, then sets the title and shows the egg
     * background for the rarity.
     */
    public void setRarityEgg(int rarity) {
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);

        fg_op_bg_egg_rare.setVisibility(View.GONE);
        fg_op_bg_egg_super_rare.setVisibility(View.GONE);
        fg_op_bg_egg_epic.setVisibility(View.GONE);
        fg_op_bg_egg_mythic.setVisibility(View.GONE);
        fg_op_bg_egg_legendary.setVisibility(View.GONE);

        switch (rarity) {
            case 1:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));

                openBackground(23);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_rare));
                break;

            case 2:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));

                openBackground(24);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;

            case 3:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));

                openBackground(25);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;

            case 4:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));

                openBackground(26);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;

            case 5:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));

                openBackground(27);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
        }
    }

    /**
     * Hides the same backgrounds, then sets the title, colour and background for levels 1 to 8.
     * Other values leave the title as it was.
     */
    public void setRarityStarrDrop(int i) {
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);

        fg_op_bg_egg_rare.setVisibility(View.GONE);
        fg_op_bg_egg_super_rare.setVisibility(View.GONE);
        fg_op_bg_egg_epic.setVisibility(View.GONE);
        fg_op_bg_egg_mythic.setVisibility(View.GONE);
        fg_op_bg_egg_legendary.setVisibility(View.GONE);

        switch (i) {
            case 1:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                openBackground(14);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_rare));
                break;
            case 2:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                openBackground(15);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;
            case 3:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                openBackground(16);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;
            case 4:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                openBackground(17);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;
            case 5:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                openBackground(18);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
            case 6:
                openBackground(19);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_hypercharge));
                break;
            case 7:
                openBackground(12);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_PERK_AD_GALATIC));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_PERK_AD_GALATIC));
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;
            case 8:
                openBackground(22);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_drop_ranked));
                break;
        }
    }

    /**
     * Shows the icon and marks the first icon with that image unlocked, then saves. When icons are
     * not loaded, MainActivity returns to screen 0 and reloads.
     */
    public void setIconPlayer(String namePlayerIcon) {
        if (((MainActivity) getActivity()).itemsIcons != null) {
            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.count_starkeys_01);
            openBackground(5);
            linear_get_player_icon.setVisibility(View.VISIBLE);
            AnimationPowerPoints();
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_player_icon, namePlayerIcon);
            for (int j = 0; j < ((MainActivity) getActivity()).itemsIcons.size(); j++) {
                if (((MainActivity) getActivity()).itemsIcons.get(j).getImageProfile().equalsIgnoreCase(namePlayerIcon)) {
                    ((MainActivity) getActivity()).itemsIcons.get(j).setStatusUnlock(true);
                    break;
                }
            }
            ((MainActivity) getActivity()).SaveItemsProfileIcons();
        }else{
            // icons not loaded: go back to the main screen and reload
            ((MainActivity) getActivity()).openAndCloseFragments(0);
            ((MainActivity) getActivity()).reloadItemsMain();
        }
    }

    /**
     * Shows the pin and unlocks the first pin with that image, counting it in the profile. The
     * list gets one pin, or none when nothing matches.
     */
    public void setPin(String namePin) {
        openBackground(5);
        linear_get_pin.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        if (((MainActivity) getActivity()).itemsPins != null && ((MainActivity) getActivity()).itemsProfileTwo != null) {
            try {
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.count_starkeys_01);

                ArrayList<SevenEnt_Pins> itemsOpenPins = new ArrayList<>();
                for (int j = 0; j < ((MainActivity) getActivity()).itemsPins.size(); j++) {
                    if (namePin.equalsIgnoreCase(((MainActivity) getActivity()).itemsPins.get(j).getImage())) {
                        itemsOpenPins.add(((MainActivity) getActivity()).itemsPins.get(j));

                        ((MainActivity) getActivity()).itemsPins.get(j).setStatusUnlock(true);
                        int pinsUnlocked = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPins_unlock() + 1;
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPins_unlock(pinsUnlocked);
                        ((MainActivity) getActivity()).SaveItemsProfileTwo();
                        ((MainActivity) getActivity()).SaveItemsPins();
                        break;
                    }
                }
                adapterPins = new SevenAdap_PinsOpenBox(itemsOpenPins, getContext(), ((MainActivity) getActivity()).mainMethods);
                recyclerPins.setAdapter(adapterPins);
            } catch (NullPointerException | IndexOutOfBoundsException nullPointer) {

            }
        }
    }

    /**
     * Unlocks up to six locked pins after a shuffle, saving after each one.
     */
    public void setPinPack() {
        openBackground(5);
        linear_get_pin.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        Random random = new Random();
        Collections.shuffle(((MainActivity) getActivity()).itemsPins, random);

        ArrayList<SevenEnt_Pins> itemsOpenPins = new ArrayList<>();
        int counterPins = 0;
        for (int j = 0; j < ((MainActivity) getActivity()).itemsPins.size(); j++) {
            if (!((MainActivity) getActivity()).itemsPins.get(j).isStatusUnlock()) {
                if (counterPins >= 6) {
                    break;
                }
                itemsOpenPins.add(((MainActivity) getActivity()).itemsPins.get(j));

                ((MainActivity) getActivity()).itemsPins.get(j).setStatusUnlock(true);
                ((MainActivity) getActivity()).SaveItemsPins();
                counterPins++;
                int pinsUnlocked = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPins_unlock() + 1;
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPins_unlock(pinsUnlocked);
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
            }
        }
        adapterPins = new SevenAdap_PinsOpenBox(itemsOpenPins, getContext(), ((MainActivity) getActivity()).mainMethods);
        recyclerPins.setAdapter(adapterPins);
    }

    /**
     * Gives one star power, gadget or hypercharge to a random unlocked brawler that qualifies:
     * power level 7 for a gadget, 9 for a star power, 11 for a hypercharge not yet unlocked. The
     * slot is marked in the brawler's data and saved. Returns null when no brawler qualifies.
     */
    public SevenEnt_RewardBox getPbStarPowerAndGadget(String type) {
        SevenEnt_RewardBox rewardCharacterEdit = null;
        SevenEnt_StaticBrawlers staticBrawler;
        ArrayList<SevenEnt_BrawlersUnlock> listItems = new ArrayList<>(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock());
        Collections.shuffle(listItems, new Random());
        String strGadget;
        String strSizeUnlock;
        String imageHypercharge;
        // setting i to the list size ends the search once a reward has been chosen
        for (int i = 0; i < listItems.size(); i++) {
            switch (type) {
                case "gadget":
                    if (listItems.get(i).getPowerLevel() >= 7) {
                        staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(listItems.get(i).getIdBrawler());
                        // The unlock text is split on "_", and position j belongs to gadget j; the
                        // first entry reading "0" is picked. setItemsBrawlerUnlocked returns the
                        // updated text.
                        String[] arrayGadgetsUnlocked = listItems.get(i).getGadgetUnlocked().split("_");
                        for (int j = 0; j < staticBrawler.getItemsGadgets().size(); j++) {
                            if (arrayGadgetsUnlocked[j].equalsIgnoreCase("0")) {
                                strGadget = staticBrawler.getItemsGadgets().get(j).getImageIcon();
                                listItems.get(i).setGadgetUnlocked(((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(listItems.get(i).getGadgetUnlocked(), j));
                                for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                                    if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("Gadget")) {
                                        String imageBgSelected = getContext().getResources().getResourceEntryName(R.drawable.icon_gadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageIcon(strGadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageBg(imageBgSelected);
                                        listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                        strSizeUnlock = ((MainActivity) getActivity()).mainMethods.getStrSizeUnlock(listItems.get(i).getGadgetUnlocked());
                                        listItems.get(i).getItemsSelected().get(x).setSize(strSizeUnlock);
                                    }
                                }
                                // The reward's value is the item id, the name field holds the item
                                // icon, and the brawler id goes last, which is what
                                // sendDataStarPower later matches on.
                                rewardCharacterEdit = new SevenEnt_RewardBox("gadget", staticBrawler.getItemsGadgets().get(j).getId(), listItems.get(i).getImageIcon(), strGadget, listItems.get(i).getIdBrawler());
                                ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                                i = listItems.size();
                                break;
                            }
                        }
                    }
                    break;
                case "star_power":
                    if (listItems.get(i).getPowerLevel() >= 9) {
                        staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(listItems.get(i).getIdBrawler());
                        String[] arrayGadgetsUnlocked = listItems.get(i).getStarpowerUnlocked().split("_");
                        for (int j = 0; j < staticBrawler.getItemsStarPowers().size(); j++) {
                            if (arrayGadgetsUnlocked[j].equalsIgnoreCase("0")) {
                                strGadget = staticBrawler.getItemsStarPowers().get(j).getImageIcon();
                                listItems.get(i).setStarpowerUnlocked(((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(listItems.get(i).getStarpowerUnlocked(), j));
                                for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                                    if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("Star Power")) {
                                        String imageBgSelected = getContext().getResources().getResourceEntryName(R.drawable.icon_star_power);
                                        listItems.get(i).getItemsSelected().get(x).setImageIcon(strGadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageBg(imageBgSelected);
                                        listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                        strSizeUnlock = ((MainActivity) getActivity()).mainMethods.getStrSizeUnlock(listItems.get(i).getStarpowerUnlocked());
                                        listItems.get(i).getItemsSelected().get(x).setSize(strSizeUnlock);
                                    }
                                }
                                rewardCharacterEdit = new SevenEnt_RewardBox("star_power", staticBrawler.getItemsStarPowers().get(j).getId(), listItems.get(i).getImageIcon(), strGadget, listItems.get(i).getIdBrawler());
                                ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                                i = listItems.size();
                                break;
                            }
                        }
                    }
                    break;
                case "hypercharge":
                    if (listItems.get(i).getPowerLevel() >= 11 && !listItems.get(i).isVerfUnlockHypercharge()) {
                        imageHypercharge = ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(listItems.get(i).getIdBrawler());
                        listItems.get(i).setVerfUnlockHypercharge(true);
                        for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                            if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("hypercharge")) {
                                listItems.get(i).getItemsSelected().get(x).setImageIcon("");
                                listItems.get(i).getItemsSelected().get(x).setImageBg(imageHypercharge);
                                listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                listItems.get(i).getItemsSelected().get(x).setSize("1/1");
                            }
                        }
                        rewardCharacterEdit = new SevenEnt_RewardBox("hypercharge", 0, listItems.get(i).getImageIcon(), imageHypercharge, listItems.get(i).getIdBrawler());
                        ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                        i = listItems.size();
                        break;
                    }
                    break;
            }

        }
        return rewardCharacterEdit;
    }

    /**
     * Kept so AnimationPowerPoints and onDestroyView can cancel the infinite rotation.
     */
    private ObjectAnimator rotatePowerPointsAnimator;

    /**
     * Shows the background and spins it until the next call or until the view is destroyed.
     */
    public void AnimationPowerPoints() {

        // A turn takes 4500 ms at constant speed. Cancelling the previous animator first stops a
        // second call from stacking two rotations on the same view.
        backgroundRotationEffect.setVisibility(View.VISIBLE);
        float fromRotation = 0f; // Ángulo inicial
        float toRotation = 360f; // Ángulo final (360 grados para giro completo)
        long rotationDuration = 4500; // Duración de la rotación (en milisegundos)
        int repeatCount = ObjectAnimator.INFINITE; // Repetir indefinidamente
        if (rotatePowerPointsAnimator != null) {
            rotatePowerPointsAnimator.cancel();
        }
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(backgroundRotationEffect, "rotation", fromRotation, toRotation);
        rotateAnimator.setDuration(rotationDuration);
        rotateAnimator.setRepeatCount(repeatCount);
        rotateAnimator.setInterpolator(new LinearInterpolator()); // Movimiento constante
        rotateAnimator.start();
        rotatePowerPointsAnimator = rotateAnimator;

    }

    /**
     * Swings the view in from -60 degrees and 500 px below to 0 over 380 ms.
     */
    public void StarAnimationPointsReward(View imageView4) {
        // Configuración inicial
        float startAngle = -60;      // Ángulo inicial

        float endAngle = 0;         // Ángulo final
        float startYPosition = 500f; // Posición inicial eje Y
        float endYPosition = 0f;     // Posición final eje Y
        long animationDuration = 380;// Duración de la animación en milisegundos


        // Configurar valores iniciales
        imageView4.setRotation(startAngle);
        imageView4.setTranslationY(startYPosition);

        // Animar rotación
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView4,
                "rotation",

                endAngle);
        rotate.setDuration(animationDuration);
        rotate.setRepeatCount(0);
        rotate.start();

        // Animar posición Y
        ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView4,
                "translationY",

                endYPosition);
        translateY.setDuration(animationDuration);
        translateY.start();


    }

    /**
     * With AllBoxes, 3 boxes leave 2 repeats, since one is open now. Counts below 2 leave the
     * value unchanged.
     */
    public void setRepeatBoxes(int countBoxes, boolean AllBoxes) {

        if (countBoxes >= 2) {
            if (AllBoxes) {
                this.valueRepeatBoxes = countBoxes - 1;
            } else {
                this.valueRepeatBoxes = countBoxes;
            }

        }

    }

    private void duplicarYAnimarImagen() {

        // Images travel across the tap target, at a random height inside it.
        int alto = LinearOpenBoxAllbtn.getHeight();
        int ancho = LinearOpenBoxAllbtn.getWidth();

            // 200 px are taken off the height so the images stay inside the target.
            alto-=200;



        // Generar una posición Y aleatoria dentro del rango seguro
        Random random = new Random();
        // nextInt needs a positive bound, so heights under 2 use 0.
        float randomY = alto >= 2 ? random.nextInt(alto) : 0;


        // Crear una nueva ImageView
        ImageView nuevaImagen = new ImageView(getContext());
        // 250 by 250 px images that move from 0 to the full width over 3000 ms and spin once a
        // second.
        nuevaImagen.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
        nuevaImagen.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_starr_drop_bp));
        nuevaImagen.setTranslationX(0); // Comienza desde la izquierda
        nuevaImagen.setTranslationY(randomY); // Posición Y aleatoria


        // Agregar un OnClickListener a la nueva imagen para eliminarla
        nuevaImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap removes the image and adds one to the galactic count.
                LinearOpenBoxAllbtn.removeView(nuevaImagen); // Eliminar la imagen del layout
                valueClicledStarrDrops+=1;
                fg_op_txt_double_sd_sh.setText(String.valueOf(valueClicledStarrDrops));

                fg_op_txt_double_sd.setText(String.valueOf(valueClicledStarrDrops));

            }
        });

        LinearOpenBoxAllbtn.addView(nuevaImagen); // Agregar la nueva imagen al layout

        // Animación para mover la imagen de izquierda a derecha (traslación horizontal)
        ObjectAnimator moverImagen = ObjectAnimator.ofFloat(nuevaImagen, "translationX", 0, ancho);
        moverImagen.setDuration(3000); // Duración de 3 segundos
        moverImagen.start();

        // Animación de rotación infinita junto con la traslación
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(nuevaImagen, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000); // Duración de la rotación en milisegundos (1 segundo)
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE); // Repetir indefinidamente
        rotateAnimator.setInterpolator(new LinearInterpolator()); // Movimiento constante
        rotateAnimator.start(); // Iniciar la animación de rotación

        moverImagen.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, the spin is stopped and the image removed. If it was already tapped
                // away, removeView finds no such child and does nothing.
                rotateAnimator.cancel();
                LinearOpenBoxAllbtn.removeView(nuevaImagen);
            }
        });

    }

    /**
     * Plays a 3500 ms mutation animation and a 500 ms burst. It then picks the first unlocked
     * brawler without a mutation after a shuffle, marks it, shows it and saves. Taps are blocked
     * until the reveal.
     */
    public void setMutationBrawler() {
        setGoneAllElem();

        fg_op_linear_mutation.setVisibility(View.VISIBLE);
        fg_op_mut_linear_brawler_inf.setVisibility(View.GONE);
        fg_op_mut_linear_nubes.setVisibility(View.GONE);
        fg_op_anim_explo_mut.setVisibility(View.GONE);
        fg_op_anim_mut.setVisibility(View.VISIBLE);
        fg_op_view_get_mut.setVisibility(View.GONE);
        fg_op_anim_mut.setBackgroundResource(R.drawable.anim_mutation_brawler);
        animMutationBrawler = (AnimationDrawable) fg_op_anim_mut.getBackground();
        animMutationBrawler.start();


        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_anim);

        LinearOpenBoxAllbtn.setEnabled(false);
        openBackground(29);


        new CountDownTimer(3500, 3500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                openBackground(28);
                try {
                    animMutationBrawler.stop();
                } catch (NullPointerException e) {
                }


                fg_op_view_get_mut.setVisibility(View.VISIBLE);
                fg_op_anim_explo_mut.setVisibility(View.VISIBLE);
                AnimatorSet animmut = new AnimatorSet();
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(fg_op_anim_explo_mut, "scaleY", 0.1f, 4f);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(fg_op_anim_explo_mut, "scaleX", 0.1f, 4f);
                animmut.setDuration(500);
                animmut.playTogether(scaleXAnim, scaleYAnim);
                animmut.start();
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                    }

                    @Override
                    public void onFinish() {
                        try {
                            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_reveal);
                            LinearOpenBoxAllbtn.setEnabled(true);
                            fg_op_view_get_mut.setVisibility(View.GONE);
                            fg_op_anim_explo_mut.setVisibility(View.GONE);
                            fg_op_anim_mut.setVisibility(View.GONE);
                            fg_op_mut_linear_brawler_inf.setVisibility(View.VISIBLE);
                            fg_op_mut_linear_nubes.setVisibility(View.VISIBLE);
                            // Without mainData, MainActivity reloads and no brawler is shown.
                            if (((MainActivity) getActivity()).mainData != null) {
                                Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), new Random());
                                for (int i = 0; i < ((MainActivity) getActivity()).mainData.getAllItems().size(); i++) {

                                    if (!((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getVerfMutation().equalsIgnoreCase("mutation")) {
                                        if (((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).isStatusUnlock()) {
                                            String idb = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawler();
                                            SevenEnt_StaticBrawlers va = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(idb);
                                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_brawler_mut, va.getImg_default());
                                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_portrait_mut, ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getImagePortrait());
                                            ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).setVerfMutation("mutation");
                                            fg_op_txt_des_mut.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(va.getDes()));
                                            fg_op_txt_name_brawler_mut.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(va.getTid_name()));
                                            ((MainActivity) getActivity()).mainData.SaveMain();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                ((MainActivity) getActivity()).reloadItemsMain();
                            }
                        } catch (NullPointerException ignored) {
                        }

                    }
                }.start();

            }
        }.start();


    }

    /**
     * Raises one class power up by a level and applies it to the brawlers of that class.
     */
    public void setPowerUps() {

        openBackground(32);
        fg_op_linear_power_ups.setVisibility(View.VISIBLE);
        fg_op_img_power_up.setVisibility(View.VISIBLE);
        fg_op_lin_power_ups_view.setVisibility(View.GONE);
        fg_op_lin_desc_pu.setVisibility(View.GONE);
        fg_op_anim_power_ups.setVisibility(View.GONE);
        Random rnd = new Random();
        if (((MainActivity) getActivity()).itemsProfileNine != null) {
            Collections.shuffle(((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU(), rnd);
            boolean upgraded = false;
            for (int i = 0; i < ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().size(); i++) {

                // Levels up to 2 rise by one, so 3 is the top: level 2 becomes 3. Each brawler of
                // the class gets setValueSuper with the new level.
                if (((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getLevel() <= 2) {
                    String idc = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getId_class();
                    int nextlevel = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).getLevel() + 1;
                    for (int e = 0; e < ((MainActivity) getActivity()).mainData.getAllItems().size(); e++) {
                        if (((MainActivity) getActivity()).uiItems.getDataStaticBrawler(((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(e)).getIdBrawler()).getType_class().equalsIgnoreCase(idc)) {
                            ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(e)).setValueSuper(nextlevel);
                        }
                    }
                    ((MainActivity) getActivity()).mainData.SaveMain();

                    ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(i)).setLevel(nextlevel);
                    String[] PowerUps = ((MainActivity) getActivity()).mainMethods.getImagesPowerUpsLevels(idc);
                    String[] ClassBrawler = ((MainActivity) getActivity()).mainMethods.getClassBrawler(idc);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_class_brawler_pu, ClassBrawler[2]);
                    fg_op_txt_class_brawler_pu.setText(ClassBrawler[3]);
                    fg_op_txt_class_brawler_pu_sh.setText(ClassBrawler[3]);
                    fg_op_txt_level_pu.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(nextlevel));
                    fg_op_txt_level_pu_sh.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(nextlevel));
                    // The level picks the image: level 1 uses index 0, 2 uses 1, and 3 uses 2.
                    switch (nextlevel) {
                        case 1:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[0]);
                            break;
                        case 2:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[1]);
                            break;
                        case 3:
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[2]);
                            break;


                    }
                    ((MainActivity) getActivity()).SaveItemsProfileNine();
                    upgraded = true;
                    break;
                }
            }
            // Sin mejoras posibles: se muestra el primer power up con su nivel actual
            if (!upgraded) {
                int level = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(0)).getLevel();
                String idClass = ((SevenEnt_LevelsPU) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU().get(0)).getId_class();
                String[] PowerUps = ((MainActivity) getActivity()).mainMethods.getImagesPowerUpsLevels(idClass);
                String[] ClassBrawler = ((MainActivity) getActivity()).mainMethods.getClassBrawler(idClass);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_class_brawler_pu, ClassBrawler[2]);
                fg_op_txt_class_brawler_pu.setText(ClassBrawler[3]);
                fg_op_txt_class_brawler_pu_sh.setText(ClassBrawler[3]);
                fg_op_txt_level_pu.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(level));
                fg_op_txt_level_pu_sh.setText(getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + String.valueOf(level));
                switch (level) {
                    case 1:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[0]);
                        break;
                    case 2:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[1]);
                        break;
                    case 3:
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_power_up_viewed, PowerUps[2]);

                        break;


                }
            }
        }
        // The home power up display is refreshed when it is available.
        try {
            ((MainActivity) getActivity()).updateFragmentHome.UpdatePowerUps();
        } catch (NullPointerException ignored) {
        }


        // The sound plays at 250 ms and the burst at 700 ms; the result shows 450 ms after that.
        new CountDownTimer(250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {


                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_mutation_reveal);

            }
        }.start();
        new CountDownTimer(700, 700) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                fg_op_anim_power_ups.setVisibility(View.VISIBLE);
                AnimatorSet animmut = new AnimatorSet();
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(fg_op_anim_power_ups, "scaleY", 0.1f, 3f);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(fg_op_anim_power_ups, "scaleX", 0.1f, 3f);
                animmut.setDuration(450);
                animmut.playTogether(scaleXAnim, scaleYAnim);
                animmut.start();
                new CountDownTimer(450, 450) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                    }

                    @Override
                    public void onFinish() {
                        try {
                            fg_op_anim_power_ups.setVisibility(View.GONE);
                            fg_op_img_power_up.setVisibility(View.GONE);
                            fg_op_lin_power_ups_view.setVisibility(View.VISIBLE);
                            fg_op_lin_desc_pu.setVisibility(View.VISIBLE);
                            LinearArticleRest.setVisibility(View.GONE);

                        } catch (NullPointerException ignored) {
                        }

                    }
                }.start();
            }
        }.start();
    }

    /**
     * Entry point from MainActivity. The parameter shadows the field, so this.statusBoxGet is the
     * field. brawlersItem replaces itemBrawler on every call.
     */
    @Override
    public void UpdateData(String statusBoxGet, int valueRepeat,
                           SevenEnt_BrawlersUnlock brawlersItem,
                           String pack_items) {

        this.itemBrawler = brawlersItem;

        // The first call loads the large backgrounds once. Some of them only load from API 25 on.
        if (fristActive) {
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                    backgroundBoxOpen.setImageResource(R.drawable.ic_background_open_box);

                    backgroundStarPoints.setImageResource(R.drawable.ic_background_points_estelar);

                    backgroundFinishReward.setImageResource(R.drawable.ic_background_finish_reward);

                    backgroundStarPower.setImageResource(R.drawable.ic_background_star_power);

                    fg_op_bg_ticket.setImageResource(R.drawable.bg_ticket);

                    fg_op_bg_bling.setImageResource(R.drawable.bg_bling);

                    fg_op_bg_title.setImageResource(R.drawable.bg_title);

                    fg_op_bg_fame.setImageResource(R.drawable.bg_fame);

                    backgroundCredits.setImageResource(R.drawable.background_credits);
                }

                backgroundGold.setImageResource(R.drawable.ic_background_gold);

                backgroundGems.setImageResource(R.drawable.ic_background_gems);

                fg_op_bg_skin.setImageResource(R.drawable.bg_main_skins);

                fg_op_bg_mutation_get.setImageResource(R.drawable.bg_mutation_main);

                fg_op_bg_mutation.setImageResource(R.drawable.bg_mutation_main_two);

                bgRanked.setImageResource(R.drawable.bg_ranked_get_battle_card);

                fg_op_bg_power_up.setImageResource(R.drawable.background_power_ups);

                fg_op_bg_kash.setImageResource(R.drawable.background_kash);
            } catch (OutOfMemoryError e) {
            }
            fristActive = false;
        }

        // Both fields start from the entry status. statusBoxGet may change during reveals, while
        // statusBoxGetNot keeps the entry status.
        this.statusBoxGet = statusBoxGet;
        this.statusBoxGetNot = statusBoxGet;

        switch (statusBoxGet) {
            // Counts the starr drop in the profile and the daily event, then parses pack_items as
            // "level/count".
            case "starr_drop":
                initBgStarrDrop();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_starr_drop_rare_enter);
                int valueNewStarrDrop = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getStarr_drop() + 1;
                if (((MainActivity) getActivity()).mainData.getEventDaily().
                        equalsIgnoreCase("starr_drop")) {
                    int valueNewPoinths = ((MainActivity) getActivity()).mainData.getDayPoints() + 1;
                    ((MainActivity) getActivity()).mainData.setDayPoints(valueNewPoinths);
                }
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setStarr_drop(valueNewStarrDrop);
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                // pack_items has to start with a number. "3/2" gives level 3 and 2 drops; "5"
                // gives level 5 and no repeats. valueRepeat becomes the slot count.
                String[] parts = pack_items.split("/");
                valueRepeatStarrsize = valueRepeat;

                if (parts.length >= 2) {
                    valueRepeatStarrLevel = Integer.parseInt(parts[0]);
                    valueRepeatStarrDrop = Integer.parseInt(parts[1]);
                } else {
                    valueRepeatStarrLevel = Integer.parseInt(parts[0]);
                    valueRepeatStarrDrop = 0;
                }
                setStarrDrop(valueRepeatStarrsize, valueRepeatStarrLevel);
                ((MainActivity) getActivity()).
                        setProgressQuest("open_star_drop", true, "not_quest");
                break;
            case "starr_drop_hyper":
                // "random" picks any brawler; any other text is taken as a brawler id.
                // setStarrDrop(0, 6) builds no slots, so the first tap bursts.
                initBgStarrDrop();

                if (!pack_items.equalsIgnoreCase("random")) {
                    verfFindBrawlerHyper = true;
                    idBrawlerHyperFind = pack_items;
                } else {
                    verfFindBrawlerHyper = false;
                }
                setStarrDrop(0, 6);
                break;
            case "egg":
                if (((MainActivity) getActivity()).mainData.getEventDaily().
                        equalsIgnoreCase("egg")) {

                    int valueNewPoinths = ((MainActivity) getActivity()).mainData.getDayPoints() + 1;
                    ((MainActivity) getActivity()).mainData.setDayPoints(valueNewPoinths);

                }
                // The egg count and source are stored for ClickListenerActive's repeats. Each egg
                // starts at level 1.
                valueRepeatEggs = valueRepeat;
                idBrawlerHyperFind = pack_items;
                initBgEgg();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_rare);
                setEgg(1, pack_items);
                int valueNewEggsUn = ((MainActivity) getActivity()).
                        itemsProfileSeven.get(0).getEggsOpening();
                int valueNewEggs = ((MainActivity) getActivity()).
                        itemsProfileEight.get(0).getEggsOpenNow() + 1;
                ((MainActivity) getActivity()).itemsProfileSeven.get(0).setEggsOpening(valueNewEggsUn + 1);
                ((MainActivity) getActivity()).itemsProfileEight.get(0).setEggsOpenNow(valueNewEggs);
                ((MainActivity) getActivity()).SaveItemsProfileEight();
                ((MainActivity) getActivity()).SaveItemsProfileSeven();
                break;
            // Omega boxes are counted, build their queue, and store their id for repeats.
            case "omega_box":
                ((MainActivity) getActivity()).mainData.setOmegaBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxOmega);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_omega_box", true, "not_quest");
                // The remaining count comes from valueRepeat through setRepeatBoxes.
                setRepeatBoxes(valueRepeat, true);
                break;
            case "video_omega_box":
                try {
                    ((MainActivity) getActivity()).mainData.setOmegaBoxAument(1);
                    enterBox(statusBoxGet);
                    AnimationEffectNormalBox(LinearOpenBoxOmega);
                    notBoxSavedIns = statusBoxGet;
                } catch (NullPointerException e) {
                }
                ((MainActivity) getActivity()).
                        setProgressQuest("open_omega_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "mega_box":
                ((MainActivity) getActivity()).mainData.setMegaBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenMegaBox);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_mega_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "big_box":
                ((MainActivity) getActivity()).mainData.setBigBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxBig);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_big_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "normal_box":
                ((MainActivity) getActivity()).mainData.setNormalBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxNormal);
                ((MainActivity) getActivity()).
                        setProgressQuest("open_normal_box", true, "not_quest");
                break;
            case "brawler":
                starNewBrawler();
                break;
            case "mutation":
                setMutationBrawler();
                break;
            case "skin":
                starNewSkin(pack_items);
                break;
            case "gadget":
            case "star_power":
            case "hypercharge":
            case "gear":
                // For these, valueRepeat is the item id and pack_items the brawler id.
                sendDataStarPower(statusBoxGet, valueRepeat, pack_items);
                starResourcesDelay();
                break;
            case "coins":
            case "ticket":
            case "gems":
            case "bling":
            case "token":
            case "kash":
            case "credits":
            case "chroma":
                // valueRepeat is the amount of the resource.
                setResourcesAnim(statusBoxGet, valueRepeat);
                starResourcesDelay();
                break;
            case "icon":
                setIconPlayer(pack_items);
                starResourcesDelay();
                break;
            case "title":
                setPlayerTitle(pack_items);
                starResourcesDelay();
                break;
            case "power_points":
                starResourcesPowerPoints(valueRepeat);
                starResourcesDelay();
                break;
            case "fame":
                setFameLevel();
                starResourcesDelay();
                break;
            case "battle_card":
                // pack_items is "fame" or "ranked".
                setBattleCard(pack_items);
                break;
            case "ranked_new_level":
                setLevelUpRanked();
                break;
            case "pin":
                setPin(pack_items);
                starResourcesDelay();
                break;
            case "pin_pack":
                setPinPack();
                break;
            case "power_up":
                setPowerUps();
                break;
            case "ultra_box":
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(fg_op_linear_ultra_box);
                break;
            case "green_box":
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(fg_op_linear_green_box);
                break;
            case "not_box":
                // Clears the queues without a box, then shows the rewards MainActivity queued in
                // itemsWithoutBoxes.
                enterBox("not_box");
                if (((MainActivity) getActivity()).itemsWithoutBoxes != null &&
                        ((MainActivity) getActivity()).itemsWithoutBoxes.size() != 0) {
                    itemsReward = new LinkedList<>();

                    itemsReward.addAll(((MainActivity) getActivity()).itemsWithoutBoxes);

                    ClickListenerActive();
                }
                break;
            default:
                ((MainActivity) getActivity()).openAndCloseFragments(0);
        }
    }

    /**
     * Loads the starr drop rarity backgrounds on first use, so an egg-only session does not load
     * them.
     */
    public void initBgStarrDrop() {
        //initialize images

        if (verfInitBgStarrDrop) {
            verfInitBgStarrDrop = false;
            fg_op_bg_rare.setImageResource(R.drawable.bg_rare_starr_drop);

            fg_op_bg_super_rare.setImageResource(R.drawable.bg_super_rare_starr_drop);

            fg_op_bg_epic.setImageResource(R.drawable.bg_epic_starr_drop);

            fg_op_bg_mythic.setImageResource(R.drawable.bg_mythic_starr_drop);

            fg_op_bg_legendary.setImageResource(R.drawable.bg_legendary_starr_drop);

            fg_op_bg_hypercharge.setImageResource(R.drawable.bg_starr_drop_purple);

            fg_op_bg_starr_drop_ranked.setImageResource(R.drawable.bg_starr_drop_ranked_bling);
        }


    }

    /**
     * Loads the egg rarity backgrounds on first use.
     */
    public void initBgEgg() {

        if (verfInitBgEggs) {
            verfInitBgEggs = false;

            fg_op_bg_egg_rare.setImageResource(R.drawable.bg_egg_rare);

            fg_op_bg_egg_super_rare.setImageResource(R.drawable.bg_egg_super_rare);

            fg_op_bg_egg_epic.setImageResource(R.drawable.bg_egg_epic);

            fg_op_bg_egg_mythic.setImageResource(R.drawable.bg_egg_mythic);

            fg_op_bg_egg_legendary.setImageResource(R.drawable.bg_egg_legendary);
        }
    }

    /**
     * The infinite rotation keeps running on its view until cancelled, so it is stopped as the
     * views go away.
     */
    @Override
    public void onDestroyView() {
        if (rotatePowerPointsAnimator != null) {
            rotatePowerPointsAnimator.cancel();
        }
        super.onDestroyView();
    }

    // Difference of the two values, never less than 1
    public int SetLess(int minuend, int subtrahend) {
        // SetLess(450, 1) gives 449, and SetLess(5, 8) gives 1.
        int result = minuend - subtrahend;
        if (result <= 0) {
            result = 1;
        }
        return result;
    }
}
