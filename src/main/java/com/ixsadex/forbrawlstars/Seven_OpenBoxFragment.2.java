package com.ixsadex.forbrawlstars;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardStarrDrop;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

/**
 * Screen that plays box, starr drop, egg and reward animations. It keeps the open sequence in
 * fields between taps: positionStarrDrop, levelStarrDrop, statusBoxGet and the egg flags. Starr
 * drop levels 1-5 follow the rare, super rare, epic, mythic, legendary sounds; 6 is the
 * hypercharge path, 7 is galactic, and 8 is ranked.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {
    //TODO: IMAGENES
    ImageView backgroundCredits, backgroundBoxOpen, backgroundFinishReward,
            backgroundStarPoints, backgroundStarPower, backgroundBrawlerOldNew, backgroundGems,
            backgroundGold;
    ImageView fg_op_img_brawler_hypercharge, fg_op_img_hypercharge, fg_op_img_fame_bc,
            fg_op_bg_mutation, fg_op_bg_mutation_get, fg_op_img_brawler_mut, fg_op_explosion_lighting, fg_op_egg_effect_lengen, fg_op_img_level_fame,
            fg_op_bg_skin, fg_op_break_egg, fg_op_break_egg_rarity, fg_op_img_egg, fg_op_anim_power_ups,
            fg_op_img_player_icon, fg_op_img_breaking_egg;
    View backgroundNewBrawler;
    //TODO: LINEARS
    LinearLayout backgroundRotationEffect, LinearArticleRest, LinearOpenBoxPoints,
            LinearPointsReward, LinearStarPowerAndGadget, LinearTxtNewBrawler, fg_op_btn_get_rewards;
    //TODO: TEXTS
    TextView descriptionStarPower, NameNewBrawler, NameNewBrawlerSh, descriptionNewBrawler,
            descriptionNewBrawlerSh, StelarPointsBrawlerOpenBoxSh, StelarPointsBrawlerOpenBox;
    RelativeLayout RelativeBlinkEffect,
            LinearFinishReward, LinearOpenBoxAllbtn, LinearOpenBoxGold, ChangeBackgroundUpdateBrawler,
            LinearNewBrawler;
    LinearLayout LinearOpenBoxOmega, LinearOpenBoxNormal, LinearOpenMegaBox, LinearOpenBoxBig;
    AnimationDrawable animStarDrop;
    ImageView bgRankedBronze, bgRanked, fg_bt_ranked_img_left;
    RelativeLayout fg_op_bg_ranked_level_up;
    ImageView fg_op_img_gold_super_max, fg_op_bg_bling,
    fg_op_img_icon_bc_1, fg_op_img_icon_bc_2, fg_op_bg_fame,
            fg_op_bg_ticket;
    View fg_op_bg_transparent_mini;
    RelativeLayout fg_op_anim_mut, fg_op_bg_battle_card, fg_op_btn_skin_continue, fg_op_btn_skin_equip_now;
    ImageView fg_op_anim_explo_mut, fg_op_bg_kash, fg_op_img_class_brawler_pu, fg_op_bg_power_up,
            fg_op_bg_egg_mythic, fg_op_bg_egg_legendary, fg_op_bg_egg_rare, fg_op_bg_egg_super_rare, fg_op_bg_egg_epic,
            fg_op_bg_egg_explosion, fg_op_bg_egg_exp_effect, fg_op_bg_starr_drop_ranked;
    LinearLayout fg_op_btn_sd_video, fg_ob_linear_power_points;
    RelativeLayout fg_op_btn_level_fame, fg_op_btn_bc_continue;
    TextView fg_bt_ranked_txt_rank_left_sh, fg_bt_ranked_txt_rank_left, fg_bt_ranked_txt_rank_title,
            fg_bt_ranked_txt_rank_title_sh, fg_ob_txt_aument_power_points_sh, fg_ob_txt_aument_power_points,
            fg_ob_txt_now_power_points_sh, fg_ob_txt_now_power_points, fg_ob_txt_now_power_p_have_sh;
    /**
     * Hide timer of the last egg stroke. It is kept so the next touch-down can cancel it.
     */
    private CountDownTimer countDownTimer;
    private SevenAdap_StarrDrop adapter_starr_drop;
    /**
     * Last clip animation on the crack image. It is kept so a new stroke can cancel it before
     * resetting the clip.
     */
    private ObjectAnimator animEggInvisble;
    ImageView fg_op_bg_anim_starr_drop, fg_op_bg_title, fg_op_bg_rare, fg_op_bg_super_rare, fg_op_bg_epic,
            fg_op_bg_mythic, fg_op_bg_legendary, fg_op_bg_hypercharge;

    /**
     * Binds the views of fg_open_box, sets up text outlines and list managers, registers with
     * MainActivity, and wires every tap handler. The host activity must be MainActivity, because
     * the cast is unchecked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        recycler_view_starr_drop.setHasFixedSize(false);
        // Horizontal track of starr drop steps, advanced one position per tap.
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
        // Reward grid with 9 columns.
        GridLayoutManager mLayoutManagerReward = new GridLayoutManager(getContext(), 9);
        recyclerF.setLayoutManager(mLayoutManagerReward);
        recyclerPins = view.findViewById(R.id.recycler_view_op_pins);
        recyclerPins.setHasFixedSize(false);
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
        fg_op_txt_starr_drop_title_sh.getPaint().setStrokeWidth(9);
        // The outline and its fill must share the same skew, or the outline no longer sits under
        // the text.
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
        // the main button that the galactic branch disabled, and hides the video button.
        fg_op_btn_get_rewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Stops the rotating background on every tap, whatever the current stage.
                backgroundRotationEffect.clearAnimation();
                // Normal and hyper starr drops share the same tap sequence.
                if(statusBoxGet.equalsIgnoreCase("starr_drop") || statusBoxGet.equalsIgnoreCase("starr_drop_hyper")){
                    if(positionStarrDrop <= itemsStarrDrop.size()-1){
                        verfFinishStarrDrop = false;
                        // Resetting the drawable on every tap restarts the one-shot frame
                        // animation from its first frame.
                        fg_op_bg_anim_starr_drop.setImageResource(R.drawable.anim_starr_drop);

                        animStarDrop = (AnimationDrawable) fg_op_bg_anim_starr_drop.getDrawable();
                        fg_op_bg_anim_starr_drop.setVisibility(View.VISIBLE);

                        AnimatorSet mAnimationSet = new AnimatorSet();

                        // The burst grows from 1x to 3.35x over 500 ms. The timer below hides it
                        // when the growth ends.
                        ObjectAnimator scaleXOj = ObjectAnimator.ofFloat(fg_op_bg_anim_starr_drop, "scaleY", 1.0f, 3.35f);
                        ObjectAnimator scaleYOj = ObjectAnimator.ofFloat(fg_op_bg_anim_starr_drop, "scaleX", 1.0f, 3.35f);

                        mAnimationSet.setDuration(500);
                        mAnimationSet.setInterpolator(new DecelerateInterpolator());
                        mAnimationSet.playTogether(scaleYOj, scaleXOj);
                        mAnimationSet.start();

                        animStarDrop.setOneShot(true);
                        animStarDrop.start();
                        // This local timer is separate from the countDownTimer field used by the
                        // egg gesture.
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
                        // Reads index 0 of itemsProfileTwo, so the profile list must hold at least
                        // one entry before a starr drop is tapped.
                        probLg = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbLegendary();
                        probMt = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbMythic();
                        probSp = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbSuperRare();
                        probEp = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbEpic();
                        probRa = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPbRare();

                        int guaranteed = 1;
                        // Tier rolls run in a fixed order: legendary, mythic, epic, super rare,
                        // rare. Only the first roll whose draw from getRandomNumber(1, probX)
                        // equals 1 counts. A larger stored value makes that tier's hit rarer. At
                        // most one tier is applied per tap, and no roll after a hit is drawn.
                        if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probLg)){
                            levelStarrDrop = 5;
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                            // A legendary hit resets its chance value to 450 whatever the current
                            // level. The other tiers reset their value only when they actually
                            // raise the level.
                            probLg = 450;
                            catchUpgrade = true;
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probMt)){
                            // Mythic, epic and super rare only ever raise the level to their tier.
                            // If the drop is already above that tier, the hit plays the no-upgrade
                            // sound and keeps the old chance value.
                            if(levelStarrDrop <= 4){
                                levelStarrDrop = 4;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probMt = 300;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probEp)){
                            if(levelStarrDrop <= 3){
                                levelStarrDrop = 3;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probEp = 260;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probSp)){
                            if(levelStarrDrop <= 2){
                                levelStarrDrop = 2;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrUpgrade, "aument");
                                catchUpgrade = true;
                                probSp = 210;
                            }else{
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaStarrNoUpgrade, "aument");
                            }
                        }else if(guaranteed == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1,probRa)){
                            // A rare hit adds one level instead of setting a fixed one. For
                            // example, level 2 becomes 3, and level 4 becomes 5, which then ends
                            // the track at the check below.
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
                        // The galactic check runs after the tier rolls and overrides their result,
                        // including a legendary one. It triggers on one specific draw value (25)
                        // out of 1..10000, or when MainActivity has set verfStarrDropGalactic.
                        // That flag is consumed here, so it forces only one galactic drop.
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

                            if(levelStarrDrop == 1 || levelStarrDrop == 2){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                            }else if(levelStarrDrop == 3 || levelStarrDrop == 4){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                            }else if(levelStarrDrop == 5 || levelStarrDrop == 7){
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_revel_legenary, "aument");
                            }

                        }else{
                            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_3));
                            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_3));

                            // This branch only runs when positionStarrDrop is below size - 1, so
                            // the increment below still indexes a real item. The old item is
                            // marked as passed and the new one as current. Each item gets its own
                            // notifyItemChanged.
                            itemsStarrDrop.get(positionStarrDrop).setVerfPass(true);
                            itemsStarrDrop.get(positionStarrDrop).setVerfNow(false);
                            itemsStarrDrop.get(positionStarrDrop).setVerfFuture(false);
                            // adapter_starr_drop is not assigned in onCreateView. It must be set
                            // before any tap advances the track.
                            adapter_starr_drop.notifyItemChanged(positionStarrDrop);
                            positionStarrDrop++;
                            itemsStarrDrop.get(positionStarrDrop).setVerfPass(false);
                            itemsStarrDrop.get(positionStarrDrop).setVerfNow(true);
                            itemsStarrDrop.get(positionStarrDrop).setVerfFuture(false);
                            adapter_starr_drop.notifyItemChanged(positionStarrDrop);

                        }



                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fg_op_starr_drop_img ,"rotationY" , 0.0f , 360.0f);
                        objectAnimator.setDuration(500);
                        objectAnimator.setRepeatCount(0);
                        objectAnimator.start();

                        if (catchUpgrade){
                            // Galactic (7) and level 6 keep their own image. Every other upgrade
                            // flashes the upgrade icon, and the timer below switches it back after
                            // 800 ms.
                            if(levelStarrDrop != 7 && levelStarrDrop != 6){
                                fg_op_starr_drop_img.setImageResource(R.drawable.icon_starr_drop_upgrade);
                            }
                            CountDownTimer countDownTimer4 = new CountDownTimer(800, 800) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    // Skipped once the finish branch has started
                                    // (verfFinishStarrDrop). Otherwise this late timer would
                                    // overwrite the finish image with the plain icon.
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
                        // Blocks taps for the 500 ms of the tap animation, so a second tap cannot
                        // start a new roll while the first is still playing.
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



                        // The button stays disabled for 600 + 300 + 300 = 1200 ms, until the
                        // nested timers re-enable it just before the reward is resolved.
                        LinearOpenBoxAllbtn.setEnabled(false);

                        // The drop tilts 12 degrees and shrinks to half size over 600 ms. Then it
                        // tilts back and grows from 0.6x to 2.5x over 300 ms before the reward
                        // appears.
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
                                        // The panel is hidden and the button re-enabled before any
                                        // reward lookup. Those steps stand even if a
                                        // NullPointerException ends the rest of this block; the
                                        // catch below swallows it.
                                        try{
                                            fg_op_starr_drop_chances_sh.setVisibility(View.VISIBLE);
                                            fg_op_starr_drop_chances.setVisibility(View.VISIBLE);
                                            LinearOpenBoxAllbtn.setEnabled(true);
                                            fg_op_linear_starr_drop.setVisibility(View.GONE);

                                            SevenEnt_RewardStarrDrop data = null;

                                            // When mainMethods is null, the items are reloaded and
                                            // the reward falls back to 200 coins. For levels 6, 7
                                            // and 8, data is not used, so null is fine for them.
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
                                            // Level 8 is the ranked drop and uses its own
                                            // percentage table in the else branch. Levels 1-5 use
                                            // data, 6 unlocks a hypercharge, and 7 is galactic.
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


                                                            // Maps the reward id string to a handler code. An
                                                            // unknown id gives -1, which matches no case below.
                                                            // The reward is then built with empty image, name
                                                            // and value strings.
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

                                                            // The skin array is read at indices 0 (image), 4
                                                            // (second id) and 3 (value). The pin array is read
                                                            // at indices 0 and 1. These positions must match
                                                            // what the MainActivity getters return.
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
                                                                    idReward = wPins[0];
                                                                    idReward2 = wPins[1];
                                                                    valueReward = "";
                                                                    break;
                                                                case 2:
                                                                    //TODO: Brawlers
                                                                    itemBrawler = ((MainActivity) getActivity()).getIdBrawlerRandomReward(data.getAnother());

                                                                    // When no brawler is available, the reward turns
                                                                    // into a skin. data's id is rewritten to "skin" so
                                                                    // that statusBoxGet and the reward box agree with
                                                                    // what is shown.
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
                                                                // Cases 4, 5 and 6 fall through on purpose to share
                                                                // one lookup. The response's value replaces data's
                                                                // value. A null response falls back to a skin the
                                                                // same way as for brawlers.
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

                                                            // statusBoxGet must be set before
                                                            // StateClicksListeners, so the next tap on the main
                                                            // button sees the new reward type instead of the
                                                            // starr drop.
                                                            statusBoxGet = data.getIdReward();
                                                            dataView = new SevenEnt_RewardBox(data.getIdReward(), data.getValue(), idReward, idReward2, valueReward);
                                                            StateClicksListeners(dataView);
                                                        }else{
                                                            //TODO: ERROR CATCH REWARD STARR DROP
                                                            ((MainActivity) getActivity()).openAndCloseFragments(0);
                                                        }
                                                        break;
                                                    case 6:
                                                        //TODO: Hypercharge
                                                        if(verfFindBrawlerHyper){
                                                            for(int w=0; w < ((MainActivity) getActivity()).mainData.getAllItems().size();w++){
                                                                if(((MainActivity) getActivity()).mainData.getAllItems().get(w).getIdBrawler().equalsIgnoreCase(idBrawlerHyperFind)){
                                                                    String idbra = ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(((MainActivity) getActivity()).mainData.getAllItems().get(w).getIdBrawler());

                                                                    ((MainActivity) getActivity()).mainData.getAllItems().get(w).setVerfUnlockHypercharge(true);
                                                                    // Power level is raised to at least 6. Higher levels
                                                                    // are left as they are.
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
                                                        statusBoxGet = "hypercharge";

                                                        // Without a brawler there is nothing to show, so the
                                                        // fragment is closed through
                                                        // openAndCloseFragments(0).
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
                                                        int[] counter = {0}; // Usamos un array para mantener la referencia del contador
                                                        int totalIterations = 8;

                                                        // Eight timers fire at 0, 500, …, 3500 ms, and each
                                                        // duplicates the image three times, for 24 calls in
                                                        // total. The 8th call waits a further 2500 ms before
                                                        // showing the get-rewards button, at about 6000 ms
                                                        // from the start.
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
                                                        // The main button stays disabled until the
                                                        // get-rewards click re-enables it. The fall-through
                                                        // into default adds nothing.
                                                        LinearOpenBoxAllbtn.setEnabled(false);
                                                    default:
                                                        break;
                                                }
                                            }else{
                                                //TODO: Ranked
                                                int pcRank = 0;
                                                // Ranked table by draw value: below 50 gives 350
                                                // bling; 50 to 58 gives 500 bling; exactly 59 gives
                                                // 1500 bling; 60 to 84 gives a ranked icon; 85 and
                                                // up gives a ranked skin.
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

                                                                // The missing-icon marker is the string "null",
                                                                // compared ignoring case, not a Java null. With no
                                                                // icon left, the reward falls back to 500 bling.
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
                                                                // Index 0 is checked for the same "null" string
                                                                // marker. Indices 0, 1 and 2 become the skin
                                                                // reward's image, name and value, and a missing skin
                                                                // falls back to 1000 bling.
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
                    // These reward types end the sequence, so the next tap closes the screen. Any
                    // other state goes through VerificationState and ClickListenerActive.
                    if(statusBoxGetNot.equalsIgnoreCase("credits") || statusBoxGetNot.equalsIgnoreCase("0") || statusBoxGetNot.equalsIgnoreCase("coins")
                            || statusBoxGetNot.equalsIgnoreCase("gems") || statusBoxGetNot.equalsIgnoreCase("brawler") || statusBoxGetNot.equalsIgnoreCase("skin")
                            || statusBoxGetNot.equalsIgnoreCase("gadget") || statusBoxGetNot.equalsIgnoreCase("star_power") || statusBoxGetNot.equalsIgnoreCase("gear") || statusBoxGetNot.equalsIgnoreCase("power_points")
                            || statusBoxGetNot.equalsIgnoreCase("pin") || statusBoxGetNot.equalsIgnoreCase("pin_pack") || statusBoxGetNot.equalsIgnoreCase("title")
                            || statusBoxGetNot.equalsIgnoreCase("bling") || statusBoxGetNot.equalsIgnoreCase("ticket") || statusBoxGetNot.equalsIgnoreCase("chroma")
                            || statusBoxGetNot.equalsIgnoreCase("icon") || statusBoxGetNot.equalsIgnoreCase("hypercharge") || statusBoxGetNot.equalsIgnoreCase("power_up")
                            || statusBoxGetNot.equalsIgnoreCase("kash")){
                        CloseOpenBoxFragment();
                    }else{
                        // The first tap waits 325 ms with the button disabled before it is
                        // handled. StateFrist is cleared so later taps are handled at once.
                        if(!StateFrist){
                            if(VerificationState()){
                                try {
                                    ClickListenerActive();
                                }catch (NullPointerException e){

                                }
                            }
                        }else{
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

        fg_op_btn_level_fame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                int fame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();

                // Fame levels 1, 4, 7, …, 19 (every third level from 1) lead on to a battle card.
                // Every other level closes the screen.
                if(fame == 1 || fame == 4 || fame == 7 || fame == 10 || fame == 13 || fame == 16 || fame == 19){
                    UpdateData("battle_card", 0, null, "fame");
                }else{
                    CloseOpenBoxFragment();
                }

            }
        });

        fg_op_btn_bc_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                CloseOpenBoxFragment();
            }
        });


        fg_op_bg_ranked_level_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");


                // With boxes still queued in itemsWithoutBoxes, continues with "not_box". A null
                // or empty list closes the screen.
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




        // Empty listener: makes the panel clickable so taps on it do not reach the views
        // underneath.
        fg_op_linear_battle_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });




        // Empty listener: makes the panel clickable so taps on it do not reach the views
        // underneath.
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

        fg_op_btn_skin_equip_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                //TODO: Skin Now

                SevenEnt_BrawlersUnlock item = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(idBrawlerGetNow);
                // Equips the new skin on the brawler. Other screens are refreshed only when the
                // settings view shows this same brawler. The sequence continues even when the
                // brawler is not found.
                if(item != null){
                    item.setImageBrawler(imageSkinGetNow);
                    item.setImageSkin(imageIconSkinGetNow);
                    item.setTxtNameSkin(nameSkinGetNow);
                    ((MainActivity) getActivity()).mainData.setUpdateBrawler(item);
                    // statusNewSkinsUpdate chooses which screen to refresh; unknown values refresh
                    // none.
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

                // Multi-touch actions fall to the default case because getAction is compared
                // without masking.
                int action = event.getAction();
                switch (action){
                    case MotionEvent.ACTION_DOWN:
                        //TODO INIT SEQUENCE TOUCH
                        if(verfExplosionEgg && !verfCancelUpgrade){
                            // verfBreakingNow admits one stroke at a time. It is cleared here and
                            // set again 150 ms after the finger lifts. Touches in between are
                            // consumed but ignored.
                            if(verfBreakingNow){
                                // Cancels the hide timer and the clip animation from the previous
                                // stroke. This stops the old stroke from hiding or clipping the
                                // image of the new one.
                                if(countDownTimer != null){
                                    countDownTimer.cancel();
                                }

                                if(animEggInvisble != null) {
                                    animEggInvisble.cancel();
                                    // A cancelled clip animation leaves a partly clipped image.
                                    // Clip bounds are reset to the full screen width so the new
                                    // stroke starts fully visible.
                                    fg_op_img_breaking_egg.setClipBounds(new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, fg_op_img_breaking_egg.getHeight()));
                                }
                                fg_op_img_breaking_egg.setVisibility(View.VISIBLE);
                                fg_op_break_egg.setVisibility(View.VISIBLE);
                                fg_op_break_egg_rarity.setVisibility(View.VISIBLE);
                                initialX = event.getX();
                                initialY = event.getY();


                                //TODO: Anim breaking Egg Now

                                animBreakingEgg();

                                // Centres the crack image on the touch point. For example, a 200
                                // px wide image touched at x = 300 gets translationX 200. Both
                                // halves use integer division.
                                fg_op_img_breaking_egg.setTranslationX(initialX - fg_op_img_breaking_egg.getWidth() / 2);
                                fg_op_img_breaking_egg.setTranslationY(initialY - fg_op_img_breaking_egg.getHeight() / 2);

                                rotationSet = false;

                                verfBreakingNow = false;

                                //TODO: Egg not touch
                                verfCancelAnim = true;
                                verfEndAnimEgg = true;
                                verfViewBreakingImg = true;
                                // Counts strokes made on the egg.
                                breakEggMax++;
                                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_egg_tonal, "aument");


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

                                // Picks a crack image from breakEggNow, capped by egg level.
                                // Levels 0-2 cap at image 3 and levels 3-5 cap at image 4, so
                                // level 2 with breakEggNow 5 shows image 3. Values 0 and 1, and
                                // any other level, show image 1.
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
                            float moveX = event.getX() - initialX;
                            float moveY = event.getY() - initialY;


                            // Angle of the drag from the touch-down point in degrees, from -180 to
                            // 180. A move of (+10, +10) gives 45.
                            float angleDegrees = (float) Math.toDegrees(Math.atan2(moveY,moveX));
                            fg_op_img_breaking_egg.setRotation(angleDegrees);
                            fg_op_img_breaking_egg.setVisibility(View.VISIBLE);

                            // Only the first move of a stroke starts the reveal. The clip grows
                            // from zero to full width in 350 ms, and later moves only rotate the
                            // image.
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
                            // verfEndAnimEgg makes the lift run once per stroke. It was set on
                            // touch-down.
                            if(verfEndAnimEgg){
                                verfEndAnimEgg = false;
                                verfCancelAnim = false;
                                int width = getResources().getDisplayMetrics().widthPixels;

                                // The wipe moves the clip's left edge from 0 to full width,
                                // removing the image from left to right over 350 ms. The timer
                                // below then hides it.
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
                                // Set after starting the timer. The timer's onFinish clears the
                                // flag 350 ms later.
                                verfViewBreakingImg = true;

                                if(verfExplosionEgg){
                                    // verfCancelAnim was cleared at the start of this lift, so the
                                    // rarity glow is hidden on every completed stroke.
                                    if(!verfCancelAnim){
                                        fg_op_break_egg_rarity.setVisibility(View.GONE);
                                    }

                                    if(!verfCancelUpgrade){
                                        setEggBreaking();
                                    }
                                }


                                // Re-opens touch-down 150 ms after lifting, which sets the minimum
                                // gap between strokes.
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
                    // Other actions, such as ACTION_CANCEL, are returned as not consumed.
                    default:
                        return false;
                }
                // Returning true for ACTION_DOWN is what keeps the MOVE and UP events of the
                // gesture coming to this listener.
                return true;
            }
        });
        return view;
    }

 }
