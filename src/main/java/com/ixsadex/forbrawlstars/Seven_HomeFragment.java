/*
 * Builds and refreshes the home screen. onCreateView inflates the layout, binds every widget to a
 * field, gives the outline text copies their stroke style, tints the paired progress bars and
 * attaches the click handlers. It then paints the screen through SendData and its helpers, but
 * only if the shared profile lists are loaded. All game state lives in MainActivity (mainData, the
 * itemsProfile lists, itemsTrophyRoad, itemsBrawlPass, mainMethods, uiItems); this fragment reads
 * it, changes a few flags and counters, and saves them through the activity's Save methods. The
 * fragment registers itself with MainActivity as a SevenUpdate_FragmentHome, so the activity can
 * call the Update overrides later to repaint one part of the screen at a time. Most click handlers
 * play a sound, open another screen by number through openAndCloseFragments, hide btn_menu_main
 * and set activeMenu to true.
 */
package com.ixsadex.forbrawlstars;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ItemsSelected;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ListEventKash;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;

import java.util.LinkedList;

public class Seven_HomeFragment extends Fragment implements SevenUpdate_FragmentHome {
    /**
     * Most texts come in twins: a view whose name ends in _sh or Sh gets a stroked paint in
     * onCreateView, while its partner keeps the normal fill. Every method that changes a text here
     * writes the same string to both views. Any new text update must do the same, or the outline
     * and the fill will show different values.
     */
    TextView txt_event_title, txt_description_event,
            txt_time_left_r, txt_challenge_reward_sh, txt_status_not_claimed, txt_event_title_sh,
            txt_status_not_claimed_sh, txt_time_left_r_sh, txt_description_event_sh, streingBrawlerNowHome,
            nowTrophyBrawlersHome, nowRankBrawlerHome, nowTrophyBrawlersHomeSh, nowRankBrawlerHomeSh,
            btnPlayBattleSh, nowRankBrawlerHomeMax, nowRankBrawlerHomeMaxSh, btnPlayBattleText, TrophyNowHomeSh,
            fg_bt_ranked_txt_rank_left, fg_bt_ranked_txt_rank_new_s, fg_bt_ranked_txt_rank_new_s_sh,
            fg_bt_ranked_txt_rank_left_sh, fg_home_txt_win_streak_value, fg_home_txt_win_streak_value_sh,
            fg_home_txt_win_streak_sh, streingBrawlerNowHomeSh, txt_brawlers_sh, fg_home_txt_level_rank, fg_home_txt_level_rank_sh, txtLevelBrawlPassHome, txtLevelBrawlPassHomeSh,
            txtNowLeveBrawlPassHome, TrophyNowHome, nameAccount, nameAccount_sh, txtShopHomeSh, txtNowLeveBrawlPassHomeSh, txtNotClaimentBrawllPass, txtNotClaimentBrawllPassSh,
            fg_home_txt_double_sd_sh, fg_home_txt_reward_1_sh, fg_home_txt_reward_2_sh, fg_home_txt_rest_mega_sh, fg_home_txt_rest_mega, fg_home_txt_sd_bottom_sh, fg_home_txt_bg_sh,
            txtHomeBoxMega, txtHomeBoxMegaSh, txtHomeBoxNormalSh, fg_home_txt_sd_bottom, fg_home_txt_quest_sh, fg_home_txt_sd_free, fg_home_txt_sd_free_sh,
            fg_home_txt_level_power_up_sh, fg_home_txt_level_power_up, fg_home_txt_shop_krab_sh, fg_home_txt_value_kash,
            fg_home_txt_time_cb_sh, fg_home_txt_value_next_box_sh, fg_home_txt_value_next_box, fg_home_txt_value_free_boxes_sh, fg_home_txt_value_free_boxes,
            txt_level_power_league, txt_level_power_league_sh, fg_home_txt_play_playsh,
            fg_home_txt_events_daily_sh, fg_home_txt_ticket_club_sh, fg_home_txt_ticket_club,
            fg_home_txt_trophy_leader, fg_home_txt_trophy_leader_sh, fg_home_txt_video_buy_sh,
            fg_home_txt_progress_sh, fg_home_txt_progress;
    /**
     * These layouts serve as tappable buttons or as containers. The update methods show, hide or
     * re-skin them from profile flags, for example the reward buttons, the rest-mega counter and
     * the win-streak block.
     */
    RelativeLayout LinearNextRewardBg, btnNormalBoxOpen, image_new_challenge, linear_reward_, NowRewardNextV, btnMegaBox, btnActiveBrawlPass, fg_home_btn_open_starr_road,
            btnActiveNewSkins, btnActiveFragmentProfile, changebackgrounBrawlPassHome, fg_home_btn_quest, fg_home_btn_sd_free, fg_home_btn_sd_video, fg_home_linear_free_boxes,
            LinearItemsNewHome, linear_events_with_fragment, fg_home_btn_reward_1, fg_home_btn_reward_2, fg_home_view_offert,
            fg_home_linear_mastery, fg_home_linear_trophy, fg_home_linear_level, fg_home_txt_play_sh_relative, fg_home_linear_win_streak,
            fg_home_linear_rest_mega, fg_home_btn_win_streak;
    /**
     * These image views show icons picked from profile data. Several of them also act as buttons
     * whose background switches between an enabled and a disabled drawable to mark that something
     * new is waiting.
     */
    ImageView image_event_selected, iconGadgetBrawlerHome, btn_active_events, image_reward_day, btn_active_days_reward,
            iconStarPowerBrawlerHome, imageGadgetStatusGetHome, imageStarPowerStatusGetHome, imageAllGearHome1, fg_home_img_view_leader_events,
            imageAllGearHome2, BrawlerImageHome, imageBrawlerProfileHome, imageRanktrophiesHome, NextRewardHome,
            levelImageBrawlerHome, fg_home_img_brawl_pass, bg_home_img_starr_drop, newRewardShopV, fg_home_btn_krab,
            fg_home_img_play_ticket_lost, fg_home_img_starr_drop_free, fg_home_img_locked_starr_drop, fg_home_img_value_boxes,
            fg_home_img_power_level_max, fg_home_img_box_mega, fg_home_img_locked_box,
            fg_hm_starr_road_1, fg_hm_starr_road_2, fg_hm_starr_road_3, fg_hm_starr_road_egg_1, fg_hm_starr_road_egg_2,
            fg_home_img_trophies_brawler, fg_home_img_kash, fg_home_img_power_up, fg_home_img_pack_egg, fg_home_btn_info,
            fg_home_img_view_leader, fg_bt_ranked_img_left, fg_home_wins_streak_bg, fg_home_btn_class_brawl,
            fg_home_img_power_level, fg_home_image_pin_current, fg_home_image_rank_brawler,
            image_power_level, fg_home_img_fame;
    /**
     * The progress bars come in pairs (name and name2, or _1 and _2), each pair tinted with two
     * different colours in onCreateView. Every update sets the same max and the same progress on
     * both bars of a pair, so they always move together.
     */
    ProgressBar progres_trophy_road_home, progres_trophy_road_home2,
            progressTrophyBrawlersHome, progressTrophyBrawlersHome2,
            progress_brawl_pass_home, progress_brawl_pass_home2, fg_home_progess_pin_1, fg_home_progess_pin_2,
            fg_home_progress_next_box_1, fg_home_progress_next_box_2;
    /**
     * These LinearLayouts are the large navigation buttons and the ticket-club and ranked blocks.
     * Their click handlers are attached in onCreateView.
     */
    LinearLayout btnFramentShop, backgroundStatusNotClaimendBrawlPass,
            btnPlayBattle, btnFragmentBrawlers, btnActiveTrophyRoad, fg_home_ticket_club, fg_home_btn_ranked;
    /**
     * fg_hm_starr_road_progress and fg_home_linear_left are kept as plain View because the code
     * only changes their background and visibility.
     */
    View fg_hm_starr_road_progress, fg_home_linear_left;

    RelativeLayout fg_home_bg_trophy_max;

    /**
     * The brawler currently shown on the home screen. SendData and UpdateTrophyBrawler look it up
     * by mainData.getIdBrawler(), and UpdateGearsAndGadget takes MainActivity.itemSelectBrawler
     * instead. It stays null until one of these has run. UpdateGadgetsAndStarPower and
     * setUpdatePowerUps read it directly, so they must be called only after it is set.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    boolean fristActiveBg = true;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fg_home, container, false);
        // All lookups below cast the findViewById result to the type declared for the field. A
        // widget type changed in the layout without changing the field type here throws
        // ClassCastException when the screen is created.
        fg_home_bg_trophy_max = view.findViewById(R.id.fg_home_bg_trophy_max);
        fg_home_img_trophies_brawler = view.findViewById(R.id.fg_home_img_trophies_brawler);
        fg_home_img_power_up = view.findViewById(R.id.fg_home_img_power_up);
        fg_home_txt_level_power_up_sh = view.findViewById(R.id.fg_home_txt_level_power_up_sh);
        fg_home_txt_level_power_up = view.findViewById(R.id.fg_home_txt_level_power_up);
        fg_home_txt_shop_krab_sh = view.findViewById(R.id.fg_home_txt_shop_krab_sh);
        fg_home_txt_value_kash = view.findViewById(R.id.fg_home_txt_value_kash);
        fg_home_btn_krab = view.findViewById(R.id.fg_home_btn_krab);
        fg_home_img_kash = view.findViewById(R.id.fg_home_img_kash);
        fg_home_txt_sd_free = view.findViewById(R.id.fg_home_txt_sd_free);
        fg_home_img_starr_drop_free = view.findViewById(R.id.fg_home_img_starr_drop_free);
        fg_home_img_locked_starr_drop = view.findViewById(R.id.fg_home_img_locked_starr_drop);
        fg_home_img_locked_box = view.findViewById(R.id.fg_home_img_locked_box);
        fg_home_linear_mastery = view.findViewById(R.id.fg_home_linear_mastery);
        fg_home_txt_value_free_boxes_sh = view.findViewById(R.id.fg_home_txt_value_free_boxes_sh);
        fg_home_txt_value_free_boxes = view.findViewById(R.id.fg_home_txt_value_free_boxes);
        fg_home_linear_free_boxes = view.findViewById(R.id.fg_home_linear_free_boxes);
        fg_home_btn_class_brawl = view.findViewById(R.id.fg_home_btn_class_brawl);
        fg_home_txt_time_cb_sh = view.findViewById(R.id.fg_home_txt_time_cb_sh);
        fg_home_txt_value_next_box_sh = view.findViewById(R.id.fg_home_txt_value_next_box_sh);
        fg_home_txt_value_next_box = view.findViewById(R.id.fg_home_txt_value_next_box);
        fg_home_progress_next_box_1 = view.findViewById(R.id.fg_home_progress_next_box_1);
        fg_home_progress_next_box_2 = view.findViewById(R.id.fg_home_progress_next_box_2);
        fg_home_btn_win_streak = view.findViewById(R.id.fg_home_btn_win_streak);
        fg_home_txt_video_buy_sh = view.findViewById(R.id.fg_home_txt_video_buy_sh);
        fg_hm_starr_road_egg_2 = view.findViewById(R.id.fg_hm_starr_road_egg_2);
        fg_hm_starr_road_egg_1 = view.findViewById(R.id.fg_hm_starr_road_egg_1);
        fg_home_img_pack_egg = view.findViewById(R.id.fg_home_img_pack_egg);
        bg_home_img_starr_drop = view.findViewById(R.id.bg_home_img_starr_drop);
        fg_home_view_offert = view.findViewById(R.id.fg_home_view_offert);
        fg_bt_ranked_txt_rank_new_s = view.findViewById(R.id.fg_bt_ranked_txt_rank_new_s);
        fg_home_btn_ranked = view.findViewById(R.id.fg_home_btn_ranked);
        fg_bt_ranked_img_left = view.findViewById(R.id.fg_bt_ranked_img_left);
        fg_bt_ranked_txt_rank_left_sh = view.findViewById(R.id.fg_bt_ranked_txt_rank_left_sh);
        fg_bt_ranked_txt_rank_left = view.findViewById(R.id.fg_bt_ranked_txt_rank_left);
        fg_bt_ranked_txt_rank_new_s_sh = view.findViewById(R.id.fg_bt_ranked_txt_rank_new_s_sh);
        fg_home_btn_info = view.findViewById(R.id.fg_home_btn_info);
        fg_home_txt_sd_bottom = view.findViewById(R.id.fg_home_txt_sd_bottom);
        fg_home_wins_streak_bg = view.findViewById(R.id.fg_home_wins_streak_bg);
        fg_home_txt_win_streak_sh = view.findViewById(R.id.fg_home_txt_win_streak_sh);
        fg_home_linear_win_streak = view.findViewById(R.id.fg_home_linear_win_streak);
        fg_home_txt_win_streak_value_sh = view.findViewById(R.id.fg_home_txt_win_streak_value_sh);
        fg_home_txt_win_streak_value = view.findViewById(R.id.fg_home_txt_win_streak_value);
        fg_home_img_brawl_pass = view.findViewById(R.id.fg_home_img_brawl_pass);
        fg_home_txt_double_sd_sh = view.findViewById(R.id.fg_home_txt_double_sd_sh);
        fg_home_txt_reward_1_sh = view.findViewById(R.id.fg_home_txt_reward_1_sh);
        fg_home_txt_reward_2_sh = view.findViewById(R.id.fg_home_txt_reward_2_sh);
        fg_home_btn_reward_1 = view.findViewById(R.id.fg_home_btn_reward_1);
        fg_home_btn_reward_2 = view.findViewById(R.id.fg_home_btn_reward_2);
        btnPlayBattleText = view.findViewById(R.id.btnPlayBattleText);
        fg_home_img_play_ticket_lost = view.findViewById(R.id.fg_home_img_play_ticket_lost);
        fg_home_txt_play_sh_relative = view.findViewById(R.id.fg_home_txt_play_sh_relative);
        fg_home_txt_play_playsh = view.findViewById(R.id.fg_home_txt_play_playsh);
        fg_home_img_view_leader_events = view.findViewById(R.id.fg_home_img_view_leader_events);
        fg_home_txt_events_daily_sh = view.findViewById(R.id.fg_home_txt_events_daily_sh);
        fg_home_linear_trophy = view.findViewById(R.id.fg_home_linear_trophy);
        fg_home_linear_level = view.findViewById(R.id.fg_home_linear_level);
        fg_home_txt_trophy_leader_sh = view.findViewById(R.id.fg_home_txt_trophy_leader_sh);
        fg_home_txt_trophy_leader = view.findViewById(R.id.fg_home_txt_trophy_leader);
        fg_home_ticket_club = view.findViewById(R.id.fg_home_ticket_club);
        fg_home_txt_ticket_club_sh = view.findViewById(R.id.fg_home_txt_ticket_club_sh);
        fg_home_txt_ticket_club = view.findViewById(R.id.fg_home_txt_ticket_club);
        fg_home_img_view_leader = view.findViewById(R.id.fg_home_img_view_leader);
        fg_home_img_power_level_max = view.findViewById(R.id.fg_home_img_power_level_max);
        fg_home_img_power_level = view.findViewById(R.id.fg_home_img_power_level);
        // Bound without a cast because only setBackgroundResource and setVisibility are used on
        // it, both of which any View has.
        fg_hm_starr_road_progress = view.findViewById(R.id.fg_hm_starr_road_progress);
        fg_hm_starr_road_1 = view.findViewById(R.id.fg_hm_starr_road_1);
        fg_hm_starr_road_2 = view.findViewById(R.id.fg_hm_starr_road_2);
        fg_hm_starr_road_3 = view.findViewById(R.id.fg_hm_starr_road_3);
        fg_home_btn_quest = view.findViewById(R.id.fg_home_btn_quest);
        fg_home_txt_quest_sh = view.findViewById(R.id.fg_home_txt_quest_sh);
        fg_home_btn_sd_free = view.findViewById(R.id.fg_home_btn_sd_free);
        fg_home_txt_sd_free_sh = view.findViewById(R.id.fg_home_txt_sd_free_sh);
        fg_home_btn_sd_video = view.findViewById(R.id.fg_home_btn_sd_video);
        fg_home_txt_sd_bottom_sh = view.findViewById(R.id.fg_home_txt_sd_bottom_sh);
        fg_home_txt_bg_sh = view.findViewById(R.id.fg_home_txt_bg_sh);
        fg_home_img_value_boxes = view.findViewById(R.id.fg_home_img_value_boxes);
        fg_home_linear_rest_mega = view.findViewById(R.id.fg_home_linear_rest_mega);
        fg_home_txt_rest_mega_sh = view.findViewById(R.id.fg_home_txt_rest_mega_sh);
        fg_home_txt_rest_mega = view.findViewById(R.id.fg_home_txt_rest_mega);
        fg_home_img_box_mega = view.findViewById(R.id.fg_home_img_box_mega);
        txtHomeBoxMega = view.findViewById(R.id.txtHomeBoxMega);
        fg_home_img_fame = view.findViewById(R.id.fg_home_img_fame);
        fg_home_linear_left = view.findViewById(R.id.fg_home_linear_left);
        fg_home_image_rank_brawler = view.findViewById(R.id.fg_home_image_rank_brawler);
        fg_home_txt_level_rank_sh = view.findViewById(R.id.fg_home_txt_level_rank_sh);
        fg_home_txt_level_rank = view.findViewById(R.id.fg_home_txt_level_rank);
        TrophyNowHomeSh = view.findViewById(R.id.TrophyNowHomeSh);
        txtLevelBrawlPassHomeSh = view.findViewById(R.id.txtLevelBrawlPassHomeSh);
        fg_home_image_pin_current = view.findViewById(R.id.fg_home_image_pin_current);
        fg_home_progess_pin_1 = view.findViewById(R.id.fg_home_progess_pin_1);
        fg_home_progess_pin_2 = view.findViewById(R.id.fg_home_progess_pin_2);
        fg_home_txt_progress_sh = view.findViewById(R.id.fg_home_txt_progress_sh);
        fg_home_txt_progress = view.findViewById(R.id.fg_home_txt_progress);
        fg_home_btn_open_starr_road = view.findViewById(R.id.fg_home_btn_open_starr_road);
        txt_event_title = view.findViewById(R.id.txt_event_title);
        txt_description_event = view.findViewById(R.id.txt_description_event);
        image_event_selected = view.findViewById(R.id.image_event_selected);
        linear_events_with_fragment = view.findViewById(R.id.linear_events_with_fragment);
        txt_level_power_league_sh = view.findViewById(R.id.txt_level_power_league_sh);
        txt_level_power_league = view.findViewById(R.id.txt_level_power_league);
        image_power_level = view.findViewById(R.id.image_power_level);
        txt_event_title_sh = view.findViewById(R.id.txt_event_title_sh);
        txt_description_event_sh = view.findViewById(R.id.txt_description_event_sh);
        txt_challenge_reward_sh = view.findViewById(R.id.txt_challenge_reward_sh);
        image_new_challenge = view.findViewById(R.id.image_new_challenge);
        btn_active_events = view.findViewById(R.id.btn_active_events);
        linear_reward_ = view.findViewById(R.id.linear_reward_);
        image_reward_day = view.findViewById(R.id.image_reward_day);
        btn_active_days_reward = view.findViewById(R.id.btn_active_days_reward);
        txt_status_not_claimed = view.findViewById(R.id.txt_status_not_claimed);
        txt_status_not_claimed_sh = view.findViewById(R.id.txt_status_not_claimed_sh);
        txt_time_left_r = view.findViewById(R.id.txt_time_left_r);
        txt_time_left_r_sh = view.findViewById(R.id.txt_time_left_r_sh);
        LinearItemsNewHome = view.findViewById(R.id.LinearItemsNewHome);
        streingBrawlerNowHomeSh = view.findViewById(R.id.streingBrawlerNowHomeSh);
        streingBrawlerNowHome = view.findViewById(R.id.streingBrawlerNowHome);
        iconGadgetBrawlerHome = view.findViewById(R.id.iconGadgetBrawlerHome);
        imageGadgetStatusGetHome = view.findViewById(R.id.imageGadgetStatusGetHome);
        iconStarPowerBrawlerHome = view.findViewById(R.id.iconStarPowerBrawlerHome);
        imageStarPowerStatusGetHome = view.findViewById(R.id.imageStarPowerStatusGetHome);
        imageAllGearHome1 = view.findViewById(R.id.imageAllGearHome1);
        imageAllGearHome2 = view.findViewById(R.id.imageAllGearHome2);
        nameAccount_sh = view.findViewById(R.id.nameAccount_sh);
        txt_brawlers_sh = view.findViewById(R.id.txt_brawlers_sh);
        btnActiveNewSkins = view.findViewById(R.id.btnActiveNewSkins);
        txtShopHomeSh = view.findViewById(R.id.txtShopHomeSh);
        newRewardShopV = view.findViewById(R.id.newRewardShopV);
        changebackgrounBrawlPassHome = view.findViewById(R.id.changebackgrounBrawlPassHome);
        NowRewardNextV = view.findViewById(R.id.NowRewardNextV);
        LinearNextRewardBg = view.findViewById(R.id.LinearNextRewardBg);
        btnMegaBox = view.findViewById(R.id.btnMegaBox);
        txtNotClaimentBrawllPassSh = view.findViewById(R.id.txtNotClaimentBrawllPassSh);
        txtNotClaimentBrawllPass = view.findViewById(R.id.txtNotClaimentBrawllPass);
        backgroundStatusNotClaimendBrawlPass = view.findViewById(R.id.backgroundStatusNotClaimendBrawlPass);
        ((MainActivity) getActivity()).setSendUpdateFragmentHome(this);
        // By this point the fragment has already registered itself with MainActivity as the
        // home-update receiver. The remaining views are bound before any painting happens further
        // down.
        progres_trophy_road_home = view.findViewById(R.id.progres_trophy_road_home);
        progres_trophy_road_home2 = view.findViewById(R.id.progres_trophy_road_home2);
        progressTrophyBrawlersHome = view.findViewById(R.id.progressTrophyBrawlersHome);
        progressTrophyBrawlersHome2 = view.findViewById(R.id.progressTrophyBrawlersHome2);
        nowTrophyBrawlersHomeSh = view.findViewById(R.id.nowTrophyBrawlersHomeSh);
        nowTrophyBrawlersHome = view.findViewById(R.id.nowTrophyBrawlersHome);
        nowRankBrawlerHome = view.findViewById(R.id.nowRankBrawlerHome);
        nowRankBrawlerHomeSh = view.findViewById(R.id.nowRankBrawlerHomeSh);
        levelImageBrawlerHome = view.findViewById(R.id.levelImageBrawlerHome);
        nowRankBrawlerHomeMaxSh = view.findViewById(R.id.nowRankBrawlerHomeMaxSh);
        nowRankBrawlerHomeMax = view.findViewById(R.id.nowRankBrawlerHomeMax);
        txtNowLeveBrawlPassHomeSh = view.findViewById(R.id.txtNowLeveBrawlPassHomeSh);
        txtNowLeveBrawlPassHome = view.findViewById(R.id.txtNowLeveBrawlPassHome);
        progress_brawl_pass_home = view.findViewById(R.id.progress_brawl_pass_home);
        progress_brawl_pass_home2 = view.findViewById(R.id.progress_brawl_pass_home2);
        txtLevelBrawlPassHome = view.findViewById(R.id.txtLevelBrawlPassHome);
        btnActiveBrawlPass = view.findViewById(R.id.btnActiveBrawlPass);
        btnPlayBattle = view.findViewById(R.id.btnPlayBattle);
        btnPlayBattleSh = view.findViewById(R.id.btnPlayBattleSh);
        btnFramentShop = view.findViewById(R.id.btnFramentShop);
        btnFragmentBrawlers = view.findViewById(R.id.btnFragmentBrawlers);
        BrawlerImageHome = view.findViewById(R.id.BrawlerImageHome);
        btnNormalBoxOpen = view.findViewById(R.id.btnNormalBoxOpen);
        btnActiveFragmentProfile = view.findViewById(R.id.btnActiveFragmentProfile);
        btnActiveTrophyRoad = view.findViewById(R.id.btnActiveTrophyRoad);
        imageBrawlerProfileHome = view.findViewById(R.id.imageBrawlerProfileHome);
        imageRanktrophiesHome = view.findViewById(R.id.imageRanktrophiesHome);
        NextRewardHome = view.findViewById(R.id.NextRewardHome);
        TrophyNowHome = view.findViewById(R.id.TrophyNowHome);
        nameAccount = view.findViewById(R.id.nameAccount);
        txtHomeBoxMegaSh = view.findViewById(R.id.txtHomeBoxMegaSh);
        txtHomeBoxNormalSh = view.findViewById(R.id.txtHomeBoxNormalSh);
        //Texto sombras
        fg_home_txt_quest_sh.getPaint().setStyle(Paint.Style.STROKE);
        // Each outline twin gets Paint.Style.STROKE at a width of 5, so only the glyph borders are
        // drawn. The matching view without the suffix keeps the default fill, and together the two
        // make bordered text. A twin left out of this block would render as a second filled copy.
        fg_home_txt_quest_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_sd_free_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_sd_free_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_sd_bottom_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_sd_bottom_sh.getPaint().setStrokeWidth(5f);
        // Both the fill and its outline get the same -0.09 skew. If only one were slanted, the
        // border would no longer line up with the letters.
        fg_home_txt_sd_bottom.getPaint().setTextSkewX(-0.09f);
        fg_home_txt_sd_bottom_sh.getPaint().setTextSkewX(-0.09f);
        streingBrawlerNowHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        streingBrawlerNowHomeSh.getPaint().setStrokeWidth(5f);
        fg_home_txt_bg_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_bg_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_rest_mega_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_rest_mega_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_level_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_level_rank_sh.getPaint().setStrokeWidth(5f);
        TrophyNowHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        TrophyNowHomeSh.getPaint().setStrokeWidth(5f);
        txtLevelBrawlPassHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        txtLevelBrawlPassHomeSh.getPaint().setStrokeWidth(5f);
        fg_home_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_progress_sh.getPaint().setStrokeWidth(5f);
        txt_event_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_event_title_sh.getPaint().setStrokeWidth(5f);
        txt_description_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_description_event_sh.getPaint().setStrokeWidth(5f);
        txt_challenge_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_challenge_reward_sh.getPaint().setStrokeWidth(5f);
        txt_time_left_r_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_time_left_r_sh.getPaint().setStrokeWidth(5f);
        txt_status_not_claimed_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_status_not_claimed_sh.getPaint().setStrokeWidth(5f);
        txtShopHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        txtShopHomeSh.getPaint().setStrokeWidth(5f);
        txtHomeBoxNormalSh.getPaint().setStyle(Paint.Style.STROKE);
        txtHomeBoxNormalSh.getPaint().setStrokeWidth(5f);
        txtHomeBoxMegaSh.getPaint().setStyle(Paint.Style.STROKE);
        txtHomeBoxMegaSh.getPaint().setStrokeWidth(5f);
        txtNotClaimentBrawllPassSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNotClaimentBrawllPassSh.getPaint().setStrokeWidth(5f);
        nowTrophyBrawlersHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        nowTrophyBrawlersHomeSh.getPaint().setStrokeWidth(5f);
        btnPlayBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        // The play-button outline uses a width of 6 instead of 5, giving the battle label a
        // heavier border than the other texts. The same holds for fg_home_txt_play_playsh below.
        btnPlayBattleSh.getPaint().setStrokeWidth(6f);
        txtNowLeveBrawlPassHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        txtNowLeveBrawlPassHomeSh.getPaint().setStrokeWidth(5f);
        nameAccount_sh.getPaint().setStyle(Paint.Style.STROKE);
        nameAccount_sh.getPaint().setStrokeWidth(5f);
        txt_brawlers_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_brawlers_sh.getPaint().setStrokeWidth(5f);
        txt_level_power_league_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_level_power_league_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_events_daily_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_events_daily_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_ticket_club_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_ticket_club_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_play_playsh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_play_playsh.getPaint().setStrokeWidth(6f);
        fg_home_txt_double_sd_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_double_sd_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_reward_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_reward_1_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_reward_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_reward_2_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_win_streak_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_win_streak_value_sh.getPaint().setStrokeWidth(5f);
        // Win-streak value and its outline share a -0.08 skew so that the stroked copy stays
        // aligned with the filled one.
        fg_home_txt_win_streak_value_sh.getPaint().setTextSkewX(-0.08f);
        fg_home_txt_win_streak_value.getPaint().setTextSkewX(-0.08f);
        fg_home_txt_win_streak_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_win_streak_sh.getPaint().setStrokeWidth(5f);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStrokeWidth(5f);
        fg_bt_ranked_txt_rank_new_s_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_new_s_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_video_buy_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_video_buy_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_value_next_box_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_value_next_box_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_time_cb_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_time_cb_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_value_free_boxes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_value_free_boxes_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_shop_krab_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_shop_krab_sh.getPaint().setStrokeWidth(5f);
        fg_home_txt_level_power_up_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_level_power_up_sh.getPaint().setStrokeWidth(5f);
        nowRankBrawlerHomeSh.getPaint().setStyle(Paint.Style.STROKE);
        nowRankBrawlerHomeSh.getPaint().setStrokeWidth(5f);
        nowRankBrawlerHomeMaxSh.getPaint().setStyle(Paint.Style.STROKE);
        nowRankBrawlerHomeMaxSh.getPaint().setStrokeWidth(5f);
        ((MainActivity) getActivity()).mainMethods.setTextGradient("plus", fg_home_txt_sd_bottom);

        //colores barras
        progressTrophyBrawlersHome2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy2)));
        // Each pair of bars gets two different colours: one from ColorProgresTrophy1 and one from
        // ColorProgresTrophy2. ColorStateList.valueOf wraps one colour for every state, so the bar
        // keeps that tint whether it is enabled or pressed.
        progressTrophyBrawlersHome.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy1)));
        progress_brawl_pass_home.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
        progress_brawl_pass_home2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));
        // The next-free-box bars reuse the two brawl pass colours rather than having their own.
        fg_home_progress_next_box_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
        fg_home_progress_next_box_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));
        progres_trophy_road_home2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy2)));
        progres_trophy_road_home.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy1)));
        // The starr road pin bars get their own two colours. updateProgressStarrRoad later sets
        // the same max and progress on both.
        fg_home_progess_pin_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_starr_road_1)));
        fg_home_progess_pin_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_starr_road_2)));

        // Plays the button sound and opens screen 33. This handler does not hide btn_menu_main or
        // set activeMenu, unlike most of the others.
        fg_home_btn_class_brawl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openAndCloseFragments(33);
            }
        });
        // Shows the info panel keyed "info_reset_trophy", then hides the main menu button and sets
        // activeMenu so the activity treats a menu as open.
        fg_home_linear_trophy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showMenuInfoResetTrophy("info_reset_trophy");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // One-shot reward button. The work inside runs only while isVerfRewardClaimed2() is true;
        // a tap after that just plays the sound and hides the main menu.
        fg_home_btn_reward_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The grant runs in this order. First a new itemsWithoutBoxes queue is filled with
                // eleven starr_drop rewards (three "3/1", three "4/1", five "5/1"). Next
                // UpdateOpenBoxGetReward is called with "not_box". Then the flag is cleared and
                // saved. The queue is rebuilt here so that nothing left from an earlier grant is
                // added to it.
                if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfRewardClaimed2()) {
                    ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "4/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "4/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "4/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/1"));
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/1"));
                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");

                    ((MainActivity) getActivity()).itemsProfileFour.get(0).setVerfRewardClaimed2(false);
                    ((MainActivity) getActivity()).SaveItemsProfileFour();

                    // Once the flag is saved as false, onCreateView also keeps this button GONE on
                    // later visits, so the reward can be collected only once.
                    fg_home_btn_reward_2.setVisibility(View.GONE);
                }
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });

        // Second one-shot reward, guarded by isVerfRewardClaimed(). It follows the same
        // build-queue, open, clear-flag, save and hide order as the handler above.
        fg_home_btn_reward_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The queue starts with a single "5/3" starr_drop entry. Entries returned by
                // getRewardByFame are appended after it.
                if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfRewardClaimed()) {


                    ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "5/3"));

                    // The fame level of the profile decides how many extra batches are added
                    // below.
                    int levelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
                    // The loop steps by 3 from 1 up to levelFame. With levelFame 7 it asks for the
                    // fame rewards at 1, 4 and 7, three batches in all. With levelFame 0 the loop
                    // never runs and only the first starr_drop entry is granted.
                    for (int i = 1; i <= levelFame; i += 3) {
                        ((MainActivity) getActivity()).itemsWithoutBoxes.addAll(((MainActivity) getActivity()).mainMethods.getRewardByFame(i));
                    }

                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");

                    ((MainActivity) getActivity()).itemsProfileFour.get(0).setVerfRewardClaimed(false);
                    ((MainActivity) getActivity()).SaveItemsProfileFour();

                    // The flag was cleared and saved just before this, so hiding the button here
                    // matches what onCreateView will show next time.
                    fg_home_btn_reward_1.setVisibility(View.GONE);
                }
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });

        // Opens screen 30, then switches the button background to the disabled drawable. This
        // clears the highlight that onCreateView sets when any shop flag is true.
        fg_home_wins_streak_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openAndCloseFragments(30);
                // The highlight is cleared only on screen. The verfShop flags in mainData are not
                // touched here, so the next onCreateView may highlight the button again.
                fg_home_wins_streak_bg.setBackgroundResource(R.drawable.ic_btn_reward_day_diable);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });

        // Clears the highlight on the daily-events button, then opens screen 27. UpdateDailyEvents
        // is what turns this highlight back on.
        fg_home_img_view_leader_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                fg_home_img_view_leader_events.setBackgroundResource(R.drawable.btn_remodel_r);
                ((MainActivity) getActivity()).openAndCloseFragments(27);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Same pattern as the win-streak button: the background goes to the disabled drawable
        // before screen 29 is opened.
        fg_home_img_view_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fg_home_img_view_leader.setBackgroundResource(R.drawable.ic_btn_reward_day_diable);
                ((MainActivity) getActivity()).openAndCloseFragments(29);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Sets openMastery to "home" at once, then opens screen 20 half a second later.
        fg_home_linear_mastery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openMastery = "home";
                // With a 500 ms duration and a 500 ms interval, onTick does nothing and only
                // onFinish matters. onFinish copies mainData's current brawler id into
                // idBrawlerFragments and opens screen 20. It runs against whatever activity
                // getActivity() returns at that moment.
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity) getActivity()).idBrawlerFragments = ((MainActivity) getActivity()).mainData.getIdBrawler();
                        ((MainActivity) getActivity()).openAndCloseFragments(20);
                        ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).activeMenu = true;

                    }
                }.start();
            }
        });
        // Passes the itemBrawler loaded by SendData, or a null value if SendData has not run yet,
        // together with index 0 to openItemsFragment.
        LinearItemsNewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openItemsFragment(itemBrawler, 0);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        //abrir perfil
        btnActiveFragmentProfile.setOnClickListener(new View.OnClickListener() {
            // Opens screen 4. Here the screen is opened before the sound plays, the reverse of
            // most other handlers.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openAndCloseFragments(4);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        //abrir fragment Trophy road
        btnActiveTrophyRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the profile records a trophy road reward still to be claimed, the button
                // loses its highlight and StatusPositionTrophyRoad is set to 1; otherwise it is
                // set to 0. The value is written before screen 6 opens so that the screen can read
                // it.
                if (((MainActivity) getActivity()).itemsProfileTwo.get(0).isVerfReward()) {
                    // Only the button background changes here. isVerfReward stays as it is until
                    // findRewardNotClaimed recomputes it.
                    btnActiveTrophyRoad.setBackgroundResource(R.drawable.bg_btn_trophy_r_rem_disable);
                    ((MainActivity) getActivity()).StatusPositionTrophyRoad = 1;
                } else {
                    ((MainActivity) getActivity()).StatusPositionTrophyRoad = 0;
                }
                ((MainActivity) getActivity()).openAndCloseFragments(6);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;

            }
        });
        //abrir shop
        btnFramentShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shop marker to the plain drawable before opening screen 10. The
                // yellow variant is set in onCreateView when a verfShop flag is true.
                newRewardShopV.setImageResource(R.drawable.btn_remodel_r);
                ((MainActivity) getActivity()).openAndCloseFragments(10);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        //abrir brawlers
        btnFragmentBrawlers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openAndCloseFragments(1);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Opens a "green_box" at once, with no counter or unlock check, unlike the mega-box
        // button.
        btnNormalBoxOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).UpdateOpenBoxGetReward("green_box", 0, null, "null");
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // The box button tries its sources in a fixed order: the free egg, then stored mega boxes,
        // then a normal box once boxes are unlocked, and otherwise an error message.
        // setUpdateBoxes draws the button in the same order, so the two must be changed together.
        btnMegaBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                // The count is read before the branches. The egg path does not use it.
                int megabox = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getValueBoxes();


                // A free egg takes precedence even when mega boxes are stored. Its flag is cleared
                // and saved, and then setUpdateBoxes repaints the button for the next source.
                if(((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfEggFree()){
                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("egg", 6, null, "null");
                    ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfEggFree(false);
                    ((MainActivity) getActivity()).SaveItemsProfileSeven();
                    setUpdateBoxes();
                }else{
                    // Example: with 2 stored boxes the counter becomes 1 and is saved before the
                    // box opens, and the button then shows 1. At 0 the code moves on to the
                    // normal-box check, so the stored count never goes below zero.
                    if (megabox != 0) {
                        megabox--;
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setValueBoxes(megabox);
                        ((MainActivity) getActivity()).SaveItemsProfileTwo();
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("mega_box", 0, null, "null");
                        // The repaint comes after the save, so the button shows the count that was
                        // just stored.
                        setUpdateBoxes();
                    } else if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockBoxesTrophy()) {
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("normal_box", 0, null, "null");
                    } else {
                        ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.TID_HERO_INFO_LOCKED_INFO_RANK_350));
                    }
                }




                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Sets idViewBrawlPass to "brawl_pass" before opening screen 8. The quest button opens the
        // same screen with "quest", so this value selects which view that screen shows.
        btnActiveBrawlPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).idViewBrawlPass = "brawl_pass";
                ((MainActivity) getActivity()).openAndCloseFragments(8);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Starts a rewarded video. Which starr drop variant is offered depends on the ranked flag.
        fg_home_btn_sd_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                // Ranked variant: "8/8" with tag "home_starr_drop_ranked". Otherwise: "5/1" with
                // tag "home_starr_drop". Only the non-ranked path hides btn_menu_main and sets
                // activeMenu.
                if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfStarrRanked()) {
                    ((MainActivity) getActivity()).showVideoReward("starr_drop", 0, "8/8", 0, "home_starr_drop_ranked");
                } else {
                    ((MainActivity) getActivity()).showVideoReward("starr_drop", 0, "5/1", 0, "home_starr_drop");
                    ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).activeMenu = true;
                }
            }
        });
        // The free starr drop opens only after boxes are unlocked by trophies. Before that the tap
        // shows the same locked message that the mega-box button uses.
        fg_home_btn_sd_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isVerfUnlockBoxesTrophy is set in UpdateTrophiesNow once trophies reach 350.
                if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockBoxesTrophy()) {
                    // The button is disabled for 500 ms, so a second tap in that window cannot
                    // start a second opening.
                    fg_home_btn_sd_free.setEnabled(false);
                    new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // The button is re-enabled when the timer ends, whatever the outcome
                            // of the opening started below.
                            fg_home_btn_sd_free.setEnabled(true);
                        }
                    }.start();
                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("starr_drop", 3, null, "1");
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                    ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).activeMenu = true;
                } else {
                    ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.TID_HERO_INFO_LOCKED_INFO_RANK_350));
                }

            }
        });
        // Tapping the brawler portrait opens screen 1, the same target as btnFragmentBrawlers.
        BrawlerImageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openAndCloseFragments(1);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;

            }
        });
        // Opens the skin screen for the brawler on display. idBrawlerFragments is set first so
        // that the screen opens for that brawler.
        btnActiveNewSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks matter: the handler can fire after the fragment is detached, or
                // before SendData has loaded itemBrawler. In either case the tap does nothing.
                if (getActivity() != null && itemBrawler != null) {
                    ((MainActivity) getActivity()).idBrawlerFragments = itemBrawler.getIdBrawler();
                    ((MainActivity) getActivity()).openSkinFragment();
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                    ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).activeMenu = true;
                }
            }
        });
        // Opens screen 11 from the daily reward button. Its enabled or disabled look is set in
        // updateBtnReward.
        btn_active_days_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openAndCloseFragments(11);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Hides the "new challenge" marker and then opens screen 15.
        btn_active_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Only this handler hides image_new_challenge. Nothing in this class shows it
                // again.
                image_new_challenge.setVisibility(View.GONE);
                ((MainActivity) getActivity()).openAndCloseFragments(15);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // The event panel opens a different screen depending on the selected event. This panel is
        // visible only for power_league and challenge, the same two cases handled here.
        linear_events_with_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // A missing case leaves the switch without opening anything, but the menu is still
                // hidden and activeMenu set below. A null event id would throw
                // NullPointerException here, since switch on a String calls hashCode.
                switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
                    case "power_league":
                        ((MainActivity) getActivity()).openAndCloseFragments(16);
                        break;
                    case "challenge":
                        ((MainActivity) getActivity()).openAndCloseFragments(13);
                        break;
                }
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Sets valueTimeBattle to 2 on the activity before opening battle screen 22, so that
        // screen reads the new value.
        btnPlayBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).valueTimeBattle = 2;
                ((MainActivity) getActivity()).openAndCloseFragments(22);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Opens the starr road screen, number 19.
        fg_home_btn_open_starr_road.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openAndCloseFragments(19);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Same screen as the brawl pass button (8), selected with idViewBrawlPass "quest".
        fg_home_btn_quest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).idViewBrawlPass = "quest";
                ((MainActivity) getActivity()).openAndCloseFragments(8);
                // Resets the quest button to its normal background. UpdateQuest is what switches
                // it to the yellow one.
                fg_home_btn_quest.setBackgroundResource(R.drawable.bg_btn_unlock_starr_road);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Shows a different info panel depending on the selected event. "battle" and "battle_card"
        // share the trophy-reset panel; other ids show nothing.
        fg_home_btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
                    case "power_league":
                        ((MainActivity) getActivity()).showMenuInfoResetTrophy("info_power_league");
                        break;
                    case "battle_card":
                    case "battle":
                        ((MainActivity) getActivity()).showMenuInfoResetTrophy("info_reset_trophy");
                        break;
                }
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;
            }
        });
        // Opening the ranked screen clears the new-season state. The flag is saved as false, the
        // button returns to its normal background and both "new season" labels are hidden, so the
        // badge does not come back on the next onCreateView.
        fg_home_btn_ranked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfNewSeassonRanked(false);
                ((MainActivity) getActivity()).SaveItemsProfileSix();
                fg_home_btn_ranked.setBackgroundResource(R.drawable.bg_btn_ranked_home);
                fg_bt_ranked_txt_rank_new_s.setVisibility(View.GONE);
                fg_bt_ranked_txt_rank_new_s_sh.setVisibility(View.GONE);
                ((MainActivity) getActivity()).verfStartGameRanked = false;
                ((MainActivity) getActivity()).openAndCloseFragments(32);
                ((MainActivity) getActivity()).btn_menu_main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).activeMenu = true;

            }
        });
        // Swaps the button to its disabled image before opening screen 35. onCreateView sets it
        // back to enabled each time the view is built.
        fg_home_btn_krab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                fg_home_btn_krab.setImageResource(R.drawable.btn_sponge_disabled);
                ((MainActivity) getActivity()).openAndCloseFragments(35);
            }
        });

        // If any shared profile list is missing, the activity is asked to reload and nothing below
        // runs. The view is then returned with its layout defaults. itemsProfileNine is not in
        // this check; updateKrab and setUpdatePowerUps test it themselves.
        if (((MainActivity) getActivity()).mainData == null || ((MainActivity) getActivity()).itemsProfileTwo == null ||
                ((MainActivity) getActivity()).itemsProfileThre == null ||
                ((MainActivity) getActivity()).itemsProfileFour == null || ((MainActivity) getActivity()).itemsProfileFive == null ||
                ((MainActivity) getActivity()).itemsProfileSix == null ||  ((MainActivity) getActivity()).itemsProfileSeven == null
                || ((MainActivity) getActivity()).itemsProfileEight == null) {
            ((MainActivity) getActivity()).reloadItemsMain();
        } else {
            // Three independent shop flags from mainData. Any one of them being true highlights
            // all four related buttons below.
            boolean verfShop1 = ((MainActivity) getActivity()).mainData.getVerfShop1();
            boolean verfShop2 = ((MainActivity) getActivity()).mainData.getVerfShop2();
            boolean verfShop3 = ((MainActivity) getActivity()).mainData.getVerfShop3();

            // Example: verfShop1 false, verfShop2 true, verfShop3 false selects the enabled
            // drawables. Only when all three are false do the four buttons get the plain ones.
            if(verfShop1 || verfShop2 || verfShop3){
                fg_home_wins_streak_bg.setBackgroundResource(R.drawable.ic_btn_reward_day_enable);
                newRewardShopV.setImageResource(R.drawable.btn_remodel_yellow_enabled);
                fg_home_img_view_leader.setBackgroundResource(R.drawable.ic_btn_reward_day_enable);
                fg_home_img_view_leader_events.setBackgroundResource(R.drawable.btn_remodel_yellow_enabled);
            }else{
                fg_home_wins_streak_bg.setBackgroundResource(R.drawable.ic_btn_reward_day_diable);
                newRewardShopV.setImageResource(R.drawable.btn_remodel_r);
                fg_home_img_view_leader.setBackgroundResource(R.drawable.ic_btn_reward_day_diable);
                fg_home_img_view_leader_events.setBackgroundResource(R.drawable.btn_remodel_r);
            }
            // The two one-shot reward buttons are shown only while their claim flags are true.
            // Their click handlers clear those flags, which keeps them hidden afterwards.
            if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfRewardClaimed2()) {
                fg_home_btn_reward_2.setVisibility(View.VISIBLE);
            } else {
                fg_home_btn_reward_2.setVisibility(View.GONE);
            }
            if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfRewardClaimed()) {
                fg_home_btn_reward_1.setVisibility(View.VISIBLE);
            } else {
                fg_home_btn_reward_1.setVisibility(View.GONE);
            }

            // A pending new ranked season gives the ranked button its special background and shows
            // both label twins. The ranked click handler reverses all three.
            if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfNewSeassonRanked()) {
                fg_home_btn_ranked.setBackgroundResource(R.drawable.bg_btn_ranked_new_seasson);
                fg_bt_ranked_txt_rank_new_s.setVisibility(View.VISIBLE);
                fg_bt_ranked_txt_rank_new_s_sh.setVisibility(View.VISIBLE);
            } else {
                fg_home_btn_ranked.setBackgroundResource(R.drawable.bg_btn_ranked_home);
                fg_bt_ranked_txt_rank_new_s.setVisibility(View.GONE);
                fg_bt_ranked_txt_rank_new_s_sh.setVisibility(View.GONE);
            }
            // SendData must run before UpdateTrophyNowHome because it loads itemBrawler. If
            // itemBrawler is still null, UpdateTrophyNowHome skips all of its work.
            SendData();
            UpdateTrophyNowHome();
            updateBtnReward();
            // The fill and the outline get the same label with a trailing space, so the two copies
            // measure the same width.
            btnPlayBattleText.setText(getContext().getResources().getString(R.string.TID_BATTLE) + " ");
            btnPlayBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE) + " ");

            // Re-enables the button image that its own click handler switched to disabled.
            fg_home_btn_krab.setImageResource(R.drawable.btn_sponge_enabled);

            // Brawl pass icon for plus owners versus the normal pass. UpdateBrawlPassPlus applies
            // the same rule when the activity reports a change.
            if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfUnlockPlus()) {
                fg_home_img_brawl_pass.setBackgroundResource(R.drawable.icon_brawl_pass_plus);
            } else {
                fg_home_img_brawl_pass.setBackgroundResource(R.drawable.brawl_pass);
            }
            // A pending ranked starr drop offer changes the video button's icon, background and
            // title and shows the offer banner. UpdateBuyStarrDropRanked later switches all four
            // back to the legendary look.
            if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfStarrRanked()) {
                bg_home_img_starr_drop.setImageResource(R.drawable.icon_starr_drop_ranked);
                fg_home_view_offert.setVisibility(View.VISIBLE);
                fg_home_btn_sd_video.setBackgroundResource(R.drawable.bg_starr_drop_rank_home);
                fg_home_txt_sd_bottom_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_home_txt_sd_bottom.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
            } else {
                bg_home_img_starr_drop.setImageResource(R.drawable.icon_starr_drop_bp);
                fg_home_view_offert.setVisibility(View.GONE);
                fg_home_btn_sd_video.setBackgroundResource(R.drawable.bg_starr_drop_legendary);
                fg_home_txt_sd_bottom_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_home_txt_sd_bottom.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
            }
        }


        // The view is returned whether the screen was painted or a reload was requested.
        return view;
    }


    /**
     * Paints the event slot for the given event id. First it resets every view that some event
     * changes, and then the switch turns on only what that event needs. An id not listed keeps
     * these defaults and leaves the title, description and image as they were.
     */
    public void setDataEvents(String nameEvent) {
        // Read up front for every event, although only the power_league case uses it.
        int levelPower = ((MainActivity) getActivity()).mainData.getLevelPowerLeague();
        // Trophy and level blocks are visible by default. Only mega_pig swaps them for the club
        // ticket block.
        fg_home_linear_trophy.setVisibility(View.VISIBLE);
        fg_home_linear_level.setVisibility(View.VISIBLE);
        fg_home_ticket_club.setVisibility(View.GONE);
        fg_home_img_play_ticket_lost.setVisibility(View.GONE);
        fg_home_txt_play_sh_relative.setVisibility(View.GONE);
        fg_home_linear_win_streak.setVisibility(View.GONE);
        fg_home_btn_info.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the panel's space in the layout, so other views do not
        // shift. battle_card alone sets it to GONE.
        linear_events_with_fragment.setVisibility(View.INVISIBLE);
        // The egg pack is hidden by default and shown again only by setEventEggsGodzilla in the
        // godzilla case, which also covers switching away from that event.
        fg_home_img_pack_egg.setVisibility(View.GONE);

        switch (nameEvent) {
            // Events with no panel of their own give btn_active_events the disabled background.
            // Only power_league and challenge use the enabled one.
            case "battle":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_GO));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_GO));
                txt_description_event.setText(getContext().getResources().getString(R.string.TID_SECTION_HEADER_2));
                txt_description_event_sh.setText(getContext().getResources().getString(R.string.TID_SECTION_HEADER_2));
                image_event_selected.setImageResource(R.drawable.icon_solo_s);
                fg_home_btn_info.setVisibility(View.VISIBLE);

                break;
            case "ranked_game":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_BATTLE_LOG_RANKED));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_BATTLE_LOG_RANKED));
                txt_description_event.setText("Ranked Game");
                txt_description_event_sh.setText("Ranked Game");
                image_event_selected.setImageResource(R.drawable.icon_ranked_front);
                break;
            case "adivinate_game":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                txt_event_title_sh.setText("LIKES GAME");
                txt_event_title.setText("LIKES GAME");
                txt_description_event.setText("Likes And Dislikes");
                txt_description_event_sh.setText("Likes And Dislikes");
                image_event_selected.setImageResource(R.drawable.icon_battle_card_state_remodel);
                break;
            // After setting the texts, asks setEventEggsGodzilla to show the egg pack image that
            // matches the eggs collected so far.
            case "godzilla":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));
                txt_description_event.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));
                txt_description_event_sh.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));
                image_event_selected.setImageResource(R.drawable.icon_event_godzilla);
                setEventEggsGodzilla();
                break;
            // The only case that fills the power-league texts, level image and colour from
            // levelPower. It also makes both level texts visible again, since the challenge case
            // hides them.
            case "power_league":
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_RANKED_EVENT_TEAMS));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_RANKED_EVENT_TEAMS));
                txt_description_event.setText("Destroy Boxes");
                txt_description_event_sh.setText("Destroy Boxes");
                image_event_selected.setImageResource(R.drawable.ranked_icon);
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_enable);
                linear_events_with_fragment.setVisibility(View.VISIBLE);
                // The mainMethods helpers turn the single level number into an image, a label and
                // a colour. Both twins get the label, but only the fill gets the colour.
                image_power_level.setImageResource(((MainActivity) getActivity()).mainMethods.getImagePowerLeague(levelPower));
                txt_level_power_league_sh.setText(((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(levelPower));
                txt_level_power_league.setText(((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(levelPower));
                txt_level_power_league_sh.setVisibility(View.VISIBLE);
                txt_level_power_league.setVisibility(View.VISIBLE);
                txt_level_power_league.setTextColor(((MainActivity) getActivity()).mainMethods.getColorPowerLeague(levelPower));
                fg_home_btn_info.setVisibility(View.VISIBLE);
                break;
            // Battle card hides the event panel completely and shows the win-streak counter
            // instead.
            case "battle_card":
                linear_events_with_fragment.setVisibility(View.GONE);
                fg_home_linear_win_streak.setVisibility(View.VISIBLE);
                txt_event_title_sh.setText("BATTLE CARD");
                txt_event_title.setText("BATTLE CARD");
                txt_description_event.setText(getContext().getResources().getString(R.string.TID_SECTION_HEADER_2));
                txt_description_event_sh.setText(getContext().getResources().getString(R.string.TID_SECTION_HEADER_2));
                image_event_selected.setImageResource(R.drawable.icon_card);
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                int veluewWin = ((MainActivity) getActivity()).itemsProfileFive.get(0).getWinStreakCurrent();
                fg_home_txt_win_streak_value_sh.setText("\u00a0\u00a0" + String.valueOf(veluewWin) + "\u00a0\u00a0");
                fg_home_txt_win_streak_value.setText("\u00a0\u00a0" + String.valueOf(veluewWin) + "\u00a0\u00a0");
                fg_home_btn_info.setVisibility(View.VISIBLE);
                break;
            // Challenge shows the event panel but hides the power-league level texts, and reuses
            // image_power_level for the challenge image stored in itemsProfileThre.
            // UpdateChallenge refreshes that same image later.
            case "challenge":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_enable);
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_SHOP_CHALLENGE));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_SHOP_CHALLENGE));
                txt_description_event.setText("Guess Game");
                txt_description_event_sh.setText("Guess Game");
                linear_events_with_fragment.setVisibility(View.VISIBLE);
                image_event_selected.setImageResource(R.drawable.ic_icon_random_challenge);
                txt_level_power_league_sh.setVisibility(View.GONE);
                txt_level_power_league.setVisibility(View.GONE);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(image_power_level, ((MainActivity) getActivity()).itemsProfileThre.get(0).getImageEventChallenge());
                break;
            case "hypercharge":
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                txt_description_event.setText("Puzzle Game");
                txt_description_event_sh.setText("Puzzle Game");
                image_event_selected.setImageResource(R.drawable.icon_hypercharge_event);
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                break;
            case "classic_brawl":
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_EVENT_MODIFIER_23));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_EVENT_MODIFIER_23));
                txt_description_event.setText(getContext().getResources().getString(R.string.TID_EVENT_MODIFIER_23));
                txt_description_event_sh.setText(getContext().getResources().getString(R.string.TID_EVENT_MODIFIER_23));
                image_event_selected.setImageResource(R.drawable.icon_music_green);
                break;
            // Mega pig hides the trophy and level blocks and shows the club ticket count, plus the
            // lost-ticket image and the play relative block.
            case "mega_pig":
                txt_event_title_sh.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));
                txt_event_title.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));
                txt_description_event.setText("Random Event");
                txt_description_event_sh.setText("Random Event");
                image_event_selected.setImageResource(R.drawable.icon_mega_pig);
                btn_active_events.setBackgroundResource(R.drawable.bg_btn_event_disable);
                fg_home_linear_trophy.setVisibility(View.GONE);
                fg_home_linear_level.setVisibility(View.GONE);
                fg_home_ticket_club.setVisibility(View.VISIBLE);
                // The ticket count comes from itemsProfileThre. UpdateTicketsClub rewrites both
                // twins when the count changes.
                int ValueTicketClub = ((MainActivity) getActivity()).itemsProfileThre.get(0).getClubTicket();
                fg_home_txt_ticket_club_sh.setText(String.valueOf(ValueTicketClub));
                fg_home_txt_ticket_club.setText(String.valueOf(ValueTicketClub));
                fg_home_img_play_ticket_lost.setVisibility(View.VISIBLE);
                fg_home_txt_play_sh_relative.setVisibility(View.VISIBLE);
                break;

        }
        // Runs for every event id, known or not, because the kash marker depends on the selected
        // event.
        updateKrab();
    }

    /**
     * Shows the egg pack image for the number of eggs collected while that event is active. Any
     * other state hides it. A missing activity or view is absorbed by the NullPointerException
     * catch, leaving the image as it was.
     */
    public void setEventEggsGodzilla() {
        try {
            // When itemsProfileSeven is null the image keeps whatever visibility setDataEvents
            // gave it.
            if (((MainActivity) getActivity()).itemsProfileSeven != null) {
                int eggsGodzillaGetting = ((MainActivity) getActivity()).itemsProfileSeven.get(0).getEggsGodzillaGetting();
                if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfActiveEventGodzilla()) {
                    fg_home_img_pack_egg.setVisibility(View.VISIBLE);
                    // Counts 0 to 5 each have their own drawable. Anything else, including
                    // negative values, falls to the last drawable.
                    switch (eggsGodzillaGetting) {
                        case 0:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_0);
                            break;
                        case 1:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_1);
                            break;
                        case 2:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_2);
                            break;
                        case 3:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_3);
                            break;
                        case 4:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_4);
                            break;
                        case 5:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_5);
                            break;
                        default:
                            fg_home_img_pack_egg.setImageResource(R.drawable.icon_eggs_godzilla_reward_6);
                            break;
                    }
                    // Runs after the switch: 6 or more eggs selects the last drawable and then
                    // hides the image. A negative count keeps it visible with that drawable.
                    if (eggsGodzillaGetting >= 6) {
                        fg_home_img_pack_egg.setVisibility(View.GONE);
                    }
                } else {
                    fg_home_img_pack_egg.setVisibility(View.GONE);
                }
            }

        } catch (NullPointerException e) {
        }
    }

    /**
     * Full repaint from the shared data. It loads itemBrawler, fills the header, currencies,
     * trophy road, brawl pass, ranked and event areas, then calls each section helper. If the
     * selected brawler cannot be found it asks the activity to reload instead. A
     * NullPointerException anywhere inside the try stops the rest of the repaint silently.
     */
    public void SendData() {
        // This lookup runs before the try block, so a null mainData here is not caught by the
        // handler below.
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).mainData.getIdBrawler());
        try {
            if (itemBrawler != null) {
                String nameUser = ((MainActivity) getActivity()).mainData.getName();
                int trophyNow = ((MainActivity) getActivity()).mainData.getTrophyNow();
                int coinsProfile = ((MainActivity) getActivity()).mainData.getGoldProfile();
                int gemsProfile = ((MainActivity) getActivity()).mainData.getGemsProfile();
                int starPointsProfile = ((MainActivity) getActivity()).mainData.getStarPointsProfile();
                int powerPointProfile = ((MainActivity) getActivity()).mainData.getPowerPointsProfile();

                // Both the profile image and the name colour come from stored strings, which the
                // mainMethods helpers turn into an image and a gradient.
                String imageProfile = ((MainActivity) getActivity()).mainData.getImageUrl();
                nameAccount.setText(nameUser);
                nameAccount_sh.setText(nameUser);

                // The colour name is applied as a text gradient on the fill only; the outline twin
                // keeps its own paint.
                String colorProfile = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
                ((MainActivity) getActivity()).mainMethods.setTextGradient(colorProfile, nameAccount);

                ((MainActivity) getActivity()).idViewSettings = itemBrawler.getIdBrawler();

                // UpdateFame also calls updateProgressStarrRoad, and SendData calls that method
                // again below, so the starr road bar is painted twice during one SendData.
                UpdateFame();
                TrophyNowHome.setText(String.valueOf(trophyNow));
                TrophyNowHomeSh.setText(String.valueOf(trophyNow));

                // The leader text shows getValueMegaPig from itemsProfileThre, not the profile's
                // trophy count.
                int trophyTree = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();
                fg_home_txt_trophy_leader.setText(String.valueOf(trophyTree));
                fg_home_txt_trophy_leader_sh.setText(String.valueOf(trophyTree));

                ((MainActivity) getActivity()).starPointsProfile.setText(String.valueOf(starPointsProfile));
                ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsProfile));
                ((MainActivity) getActivity()).goldProfile.setText(String.valueOf(coinsProfile));
                ((MainActivity) getActivity()).powerPointsProfile.setText(String.valueOf(powerPointProfile));
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerProfileHome, imageProfile);
                // Passes the saved count of unclaimed brawl pass items instead of recounting.
                // UpdateBrawlPass recounts with calculateItemsNotClaimed when the activity reports
                // a change.
                UpdateBrawlPassAll(((MainActivity) getActivity()).itemsProfileTwo.get(0).getValueBrawlPass());
                imageRanktrophiesHome.setImageResource(((MainActivity) getActivity()).mainMethods.getRankImage(trophyNow));

                //actualizar trophy road
                if (((MainActivity) getActivity()).itemsProfileTwo.get(0).isVerfReward()) {
                    ((MainActivity) getActivity()).PositionTrohyRoadNotClaimed = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPositionReward();
                    // The highlight here follows the stored flag. findRewardNotClaimed recomputes
                    // the flag and the highlight from the trophy road list whenever trophies
                    // change.
                    btnActiveTrophyRoad.setBackgroundResource(R.drawable.bg_btn_trophy_r_rem_enable);
                } else {
                    btnActiveTrophyRoad.setBackgroundResource(R.drawable.bg_btn_trophy_r_rem_disable);
                }
                // These values were saved earlier by findRewardNotClaimed. They are the trophies
                // gained within the current road segment and the size of that segment.
                int maxProgress = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getMaxProgress();
                int nowProgress = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getNowProgress();
                progres_trophy_road_home2.setMax(maxProgress);
                progres_trophy_road_home2.setProgress(nowProgress);
                progres_trophy_road_home.setMax(maxProgress);
                progres_trophy_road_home.setProgress(nowProgress);

                // Passes the literal type "event" for the next reward icon, while
                // findRewardNotClaimed passes the item's own value. The same stored reward can
                // therefore be drawn through different branches of getImageIconTrophyRoad.
                NextRewardHome.setImageResource(((MainActivity) getActivity()).mainMethods.getImageIconTrophyRoad(((MainActivity) getActivity()).itemsProfileTwo.get(0).getImgNextReward(),"event"));

                updateRankend();
                UpdateWinStreakView(trophyNow);
                // The event slot is repainted with the event id stored in mainData. setDataEvents
                // ends with updateKrab.
                setDataEvents(((MainActivity) getActivity()).mainData.getIdSelectEvent());
                ((MainActivity) getActivity()).starPointsStatus.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).powerPointsStatus.setVisibility(View.GONE);
                // The remaining helpers each repaint one independent area: starr road, boxes, free
                // starr drop lock, starr drop progress, classic brawl counters and power-ups.
                updateProgressStarrRoad();
                UpdateBoxes();
                setUpdateLockStarrDrop();
                UpdateStarrDrop();
                updateClassicBrawl();

                // setUpdatePowerUps reads itemBrawler, which was set at the top of SendData.
                setUpdatePowerUps();

            } else {
                ((MainActivity) getActivity()).reloadItemsMain();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Paints the selected brawler panel from itemBrawler: mastery, power level, gear icons, trophy
     * band progress, rank and trophy icon. With itemBrawler null it does nothing, and a
     * NullPointerException from a missing activity or static data is swallowed.
     */
    public void UpdateTrophyNowHome() {
        try {
            if (itemBrawler != null) {
                int masteryProgress = itemBrawler.getMasteryProgress();
                // The mastery block appears only once masteryProgress is at least 1.
                // setMasteryBrawler gets the thresholds from the brawler's static data to choose
                // the badge and level text.
                if (masteryProgress >= 1) {
                    SevenEnt_StaticBrawlers staticData = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(itemBrawler.getIdBrawler());
                    ((MainActivity) getActivity()).mainMethods.setMasteryBrawler(true, false, masteryProgress, staticData.getMastery_default(), staticData.getMastery_bronce(), staticData.getMastery_silver(), staticData.getMastery_gold(), fg_home_image_rank_brawler, fg_home_txt_level_rank, fg_home_txt_level_rank_sh);
                    fg_home_linear_mastery.setVisibility(View.VISIBLE);
                } else {
                    fg_home_linear_mastery.setVisibility(View.GONE);
                }
                int TrophyNowBrawler = itemBrawler.getTrophyNow();
                int TrophyAncient = itemBrawler.getTrophyAncient();
                int TrophyFuture = itemBrawler.getTrophyFuture();
                int RankBrawler = itemBrawler.getRank();
                int StrengthBrawler = itemBrawler.getPowerLevel();
                streingBrawlerNowHome.setText(String.valueOf(StrengthBrawler));
                streingBrawlerNowHomeSh.setText(String.valueOf(StrengthBrawler));

                // The item at index 4 of the brawler's selected items decides between the normal
                // and the max power-level icon. The list must therefore have at least five
                // entries.
                if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(4)).isStatusUnlock()) {
                    fg_home_img_power_level.setVisibility(View.GONE);
                    fg_home_img_power_level_max.setVisibility(View.VISIBLE);

                } else {
                    fg_home_img_power_level.setVisibility(View.VISIBLE);
                    fg_home_img_power_level_max.setVisibility(View.GONE);

                }


                ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(BrawlerImageHome, itemBrawler.getImageBrawler());
                UpdateGadgetsAndStarPower();

                // Progress is measured inside the current band. Example: TrophyAncient 100,
                // TrophyFuture 150 and 120 trophies give max 50 and progress 20, so the bar is 40
                // % full.
                int maxProgress = TrophyFuture - TrophyAncient;
                int nowProgress = TrophyNowBrawler - TrophyAncient;
                progressTrophyBrawlersHome.setMax(maxProgress);
                progressTrophyBrawlersHome.setProgress(nowProgress);
                progressTrophyBrawlersHome2.setMax(maxProgress);
                progressTrophyBrawlersHome2.setProgress(nowProgress);
                // From rank 51 upward the number is replaced by the max labels. Both pairs are
                // switched together so no twin is left showing.
                if (RankBrawler >= 51) {
                    nowRankBrawlerHome.setVisibility(View.GONE);
                    nowRankBrawlerHomeSh.setVisibility(View.GONE);
                    nowRankBrawlerHomeMax.setVisibility(View.VISIBLE);
                    nowRankBrawlerHomeMaxSh.setVisibility(View.VISIBLE);
                } else {
                    nowRankBrawlerHome.setText(String.valueOf(RankBrawler));
                    nowRankBrawlerHomeSh.setText(String.valueOf(RankBrawler));
                    nowRankBrawlerHome.setVisibility(View.VISIBLE);
                    nowRankBrawlerHomeSh.setVisibility(View.VISIBLE);
                    nowRankBrawlerHomeMax.setVisibility(View.GONE);
                    nowRankBrawlerHomeMaxSh.setVisibility(View.GONE);
                }

                // At 2000 trophies or more the icon and the background switch to the max variants.
                // The number text is the same in both branches.
                if (TrophyNowBrawler >= 2000) {
                    nowTrophyBrawlersHome.setText(String.valueOf(TrophyNowBrawler));
                    nowTrophyBrawlersHomeSh.setText(String.valueOf(TrophyNowBrawler));
                    fg_home_img_trophies_brawler.setImageResource(R.drawable.icon_trophy_max);
                    fg_home_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_max);
                } else {
                    fg_home_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy);
                    nowTrophyBrawlersHome.setText(String.valueOf(TrophyNowBrawler));
                    nowTrophyBrawlersHomeSh.setText(String.valueOf(TrophyNowBrawler));
                    fg_home_img_trophies_brawler.setImageResource(R.drawable.icon_trophy);
                }


                levelImageBrawlerHome.setImageResource(((MainActivity) getActivity()).mainMethods.getImageRankBrawler(RankBrawler));
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void UpdateData() {
        // Activity-triggered full refresh. It repaints everything through SendData.
        SendData();
    }

    @Override
    public void UpdateTrophiesNow(int TrophiesNowProfile) {
        // The box unlock happens only once. The first time profile trophies are at 350 or more and
        // the flag is still false, it is set and saved, and the boxes and free starr drop are
        // repainted unlocked. Later calls skip this block even if trophies fall back below 350.
        if (TrophiesNowProfile >= 350) {
            if (!((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockBoxesTrophy()) {
                ((MainActivity) getActivity()).itemsProfileEight.get(0).setVerfUnlockBoxesTrophy(true);
                ((MainActivity) getActivity()).SaveItemsProfileEight();
                setUpdateBoxes();
                setUpdateLockStarrDrop();
            }
        }
        // Updates the header count from the argument rather than from mainData. The rank icon
        // below uses the same argument.
        TrophyNowHome.setText(String.valueOf(TrophiesNowProfile));
        TrophyNowHomeSh.setText(String.valueOf(TrophiesNowProfile));
        int trophyTree = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();
        fg_home_txt_trophy_leader.setText(String.valueOf(trophyTree));
        fg_home_txt_trophy_leader_sh.setText(String.valueOf(trophyTree));
        imageRanktrophiesHome.setImageResource(((MainActivity) getActivity()).mainMethods.getRankImage(TrophiesNowProfile));
        // Recomputes the pending trophy road reward and the current segment for the new trophy
        // count.
        findRewardNotClaimed();
        // Refreshes the win-streak counter with the same no-break-space padding that setDataEvents
        // uses.
        int veluewWin = ((MainActivity) getActivity()).itemsProfileFive.get(0).getWinStreakCurrent();
        fg_home_txt_win_streak_value_sh.setText("\u00a0\u00a0" + String.valueOf(veluewWin) + "\u00a0\u00a0");
        fg_home_txt_win_streak_value.setText("\u00a0\u00a0" + String.valueOf(veluewWin) + "\u00a0\u00a0");
    }


    /**
     * Scans the trophy road list, which is expected in ascending getCenterTrophy order. It finds
     * the first reached but unclaimed reward to highlight, and the segment the player is in to
     * drive the progress bars. With no list loaded it only asks the activity to load one, and the
     * button stays unhighlighted until this runs again.
     */
    public void findRewardNotClaimed() {
        // The button starts unhighlighted and is highlighted only if the scan finds a reached but
        // unclaimed item.
        btnActiveTrophyRoad.setBackgroundResource(R.drawable.bg_btn_trophy_r_rem_disable);


        if (((MainActivity) getActivity()).itemsTrophyRoad != null) {
            try {
                int itemsLength = ((MainActivity) getActivity()).itemsTrophyRoad.size();
                // Stays true until the first unclaimed reached item is found, so later qualifying
                // items do not override the saved position.
                boolean btnRewardTrophyRoadNotActive = true; // Variable activante del boton
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setVerfReward(false);
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                // verfReward is cleared and saved before the loop, so if nothing qualifies the
                // profile no longer reports a pending reward.
                for (int i = 0; i < itemsLength; i++) {
                    boolean status = ((MainActivity) getActivity()).itemsTrophyRoad.get(i).isStatus();
                    int trophyNowUser = ((MainActivity) getActivity()).mainData.getTrophyNow();
                    int trophyNeedReward = ((MainActivity) getActivity()).itemsTrophyRoad.get(i).getCenterTrophy();
                    String txtReward = ((MainActivity) getActivity()).itemsTrophyRoad.get(i).getId();
                    String typeReward = ((MainActivity) getActivity()).itemsTrophyRoad.get(i).getValue();

                    if (btnRewardTrophyRoadNotActive) {
                        // An item qualifies when it is not yet claimed and the current trophies
                        // are at least its center. Its index, the flag and its id are saved at
                        // once.
                        if (!status && trophyNowUser >= trophyNeedReward) {
                            btnRewardTrophyRoadNotActive = false;
                            ((MainActivity) getActivity()).PositionTrohyRoadNotClaimed = i;


                            btnActiveTrophyRoad.setBackgroundResource(R.drawable.bg_btn_trophy_r_rem_enable);

                            ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPositionReward(i);
                            ((MainActivity) getActivity()).itemsProfileTwo.get(0).setVerfReward(true);
                            ((MainActivity) getActivity()).itemsProfileTwo.get(0).setImgClaimReward(txtReward);
                            ((MainActivity) getActivity()).SaveItemsProfileTwo();

                        }
                    }
                    // The first item whose center is at or above the current trophies marks the
                    // segment in progress. Because the loop returns here, the reward check above
                    // has already seen every earlier item. If the center equals the trophies
                    // exactly, the reward check has already run in this same iteration.
                    if (trophyNeedReward >= trophyNowUser) {
                        ((MainActivity) getActivity()).PositionTrophyRoad = i;
                        int trophyNeedFixPending;
                        int trophyNeedFixWatin;
                        // For the first item there is no previous center, so the segment starts at
                        // 0.
                        if (i - 1 >= 0) {
                            try {
                                trophyNeedFixWatin = ((MainActivity) getActivity()).itemsTrophyRoad.get(i - 1).getCenterTrophy();
                            } catch (IndexOutOfBoundsException e) {
                                trophyNeedFixWatin = 0;
                            }
                        } else {
                            trophyNeedFixWatin = 0;
                        }
                        // Example: centers 10, 30 and 60 with 45 trophies stop at index 2. The
                        // previous center is 30, so max becomes 60 - 30 = 30 and progress 45 - 30
                        // = 15. Both values are saved and shown.
                        trophyNeedFixPending = trophyNeedReward - trophyNeedFixWatin;
                        trophyNeedFixWatin = trophyNowUser - trophyNeedFixWatin;
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setNowProgress(trophyNeedFixWatin);
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setMaxProgress(trophyNeedFixPending);
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setImgNextReward(txtReward);
                        ((MainActivity) getActivity()).SaveItemsProfileTwo();
                        progres_trophy_road_home2.setMax(trophyNeedFixPending);
                        progres_trophy_road_home2.setProgress(trophyNeedFixWatin);
                        progres_trophy_road_home.setMax(trophyNeedFixPending);
                        progres_trophy_road_home.setProgress(trophyNeedFixWatin);
                        NextRewardHome.setImageResource(((MainActivity) getActivity()).mainMethods.getImageIconTrophyRoad(txtReward,typeReward));
                        // Stops the scan once the segment is found. If the trophies are above
                        // every center, the loop ends without reaching this point and the stored
                        // progress is left unchanged.
                        return;
                    }

                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {

            }
        } else {
            ((MainActivity) getActivity()).LoadItemsTrophyRoad();
        }
    }

    @Override
    public void UpdateBrawlPass() {
        // Refreshes the plus icon, then recounts the unclaimed items and repaints the brawl pass
        // block with that count.
        UpdateBrawlPassPlus();
        UpdateBrawlPassAll(calculateItemsNotClaimed());
    }

    @Override
    public void UpdateTrophyBrawler() {
        // Looks up the brawler again by the id in mainData, so a change made elsewhere to the
        // selected brawler shows up before the panel is repainted.
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).mainData.getIdBrawler());
        UpdateTrophyNowHome();
    }

    @Override
    public void UpdateStatusClaimedReward() {
        // Another entry point into the trophy road recomputation, used when a reward's claimed
        // state changes.
        findRewardNotClaimed();
    }

    /**
     * Draws the brawl pass progress and badge and saves the given unclaimed count to the profile.
     * Callers pass either the saved count (SendData) or a fresh count (UpdateBrawlPass).
     */
    public void UpdateBrawlPassAll(int valueNotClamer) {
        int tokens = ((MainActivity) getActivity()).mainData.getTokensBrawlPass();
        int levels = ((MainActivity) getActivity()).mainData.getLevelBrawlPass();
        int tokensBattle = ((MainActivity) getActivity()).mainData.getTokensBattle();
        // The text reads tokens/needed, for example "40/100", and both bars get the same max and
        // progress.
        txtNowLeveBrawlPassHome.setText(String.valueOf(tokens) + "/" + String.valueOf(tokensBattle));
        txtNowLeveBrawlPassHomeSh.setText(String.valueOf(tokens) + "/" + String.valueOf(tokensBattle));
        // The stored level is shown plus one, so a stored 0 appears as level 1.
        txtLevelBrawlPassHome.setText(String.valueOf(levels + 1));
        txtLevelBrawlPassHomeSh.setText(String.valueOf(levels + 1));
        progress_brawl_pass_home.setMax(tokensBattle);
        progress_brawl_pass_home2.setMax(tokensBattle);
        progress_brawl_pass_home.setProgress(tokens);
        progress_brawl_pass_home2.setProgress(tokens);
        // A negative stored level forces the count to 0, and that 0 is what gets saved and shown.
        if (levels < 0) {
            valueNotClamer = 0;
        }
        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setValueBrawlPass(valueNotClamer);
        ((MainActivity) getActivity()).SaveItemsProfileTwo();
        // A nonzero count shows the number in both twins and switches three backgrounds to their
        // reward look. Zero hides the number and restores the task look.
        if (valueNotClamer != 0) {
            txtNotClaimentBrawllPass.setVisibility(View.VISIBLE);
            txtNotClaimentBrawllPassSh.setVisibility(View.VISIBLE);
            NowRewardNextV.setVisibility(View.VISIBLE);
            txtNotClaimentBrawllPass.setText(String.valueOf(valueNotClamer));
            txtNotClaimentBrawllPassSh.setText(String.valueOf(valueNotClamer));
            backgroundStatusNotClaimendBrawlPass.setBackgroundResource(R.drawable.bg_btn_rm_brawl_pass_enable);
            LinearNextRewardBg.setBackgroundResource(R.drawable.ic_icon_progress_number_reward);
            changebackgrounBrawlPassHome.setBackgroundResource(R.drawable.ic_icon_progress_reward);
        } else {
            txtNotClaimentBrawllPass.setVisibility(View.GONE);
            txtNotClaimentBrawllPassSh.setVisibility(View.GONE);
            NowRewardNextV.setVisibility(View.GONE);
            backgroundStatusNotClaimendBrawlPass.setBackgroundResource(R.drawable.bg_btn_rm_brawl_pass_disable);
            LinearNextRewardBg.setBackgroundResource(R.drawable.ic_icon_progress_now_number);
            changebackgrounBrawlPassHome.setBackgroundResource(R.drawable.ic_icon_progress_task);
        }

    }

    /**
     * Counts the brawl pass rewards that are open to claim. For each item whose getStatusLevel()
     * is at least its own index, it adds one for an unopened free reward, one for a premium reward
     * unlocked but not opened, and one for a plus reward that exists and is unlocked but not
     * opened. An empty list gives 0.
     */
    public int calculateItemsNotClaimed() {
        boolean reward1, reward2, claimedFree, verfPlus, activePlus, claimedPlus;
        int valueNotClaimed = 0;
        int sizeItemsBP = ((MainActivity) getActivity()).itemsBrawlPass.size();
        for (int i = 0; i < sizeItemsBP; i++) {
            reward1 = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isStatusUnlockPremiun();
            reward2 = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isStatusUnlockOpenPremiun();
            claimedFree = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isStatusUnlockOpenFree();
            verfPlus = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isVerfPlus();
            activePlus = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isStatusUnlockPlus();
            claimedPlus = ((MainActivity) getActivity()).itemsBrawlPass.get(i).isStatusUnlockOpenPlus();
            // Example: an item that passes this check, with the free reward unopened, the premium
            // reward unlocked and opened, and a plus reward present, unlocked and unopened, adds 2
            // to the total.
            if (((MainActivity) getActivity()).itemsBrawlPass.get(i).getStatusLevel() >= i) {
                if (!claimedFree) {
                    valueNotClaimed++;
                }
                if (reward1 && (!reward2)) {
                    valueNotClaimed++;
                }
                if (verfPlus && activePlus && !(claimedPlus)) {
                    valueNotClaimed++;
                }
            }
        }
        return valueNotClaimed;
    }

    @Override
    public void UpdateImageBrawlerSkin(SevenEnt_BrawlersUnlock itemImageSkin) {
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(BrawlerImageHome, itemImageSkin.getImageBrawler());
    }

    @Override
    public void UpdateGearsAndGadget() {
        // Takes the activity's itemSelectBrawler as the current brawler, rather than looking it up
        // in mainData, and repaints only the gear area.
        itemBrawler = ((MainActivity) getActivity()).itemSelectBrawler;
        UpdateGadgetsAndStarPower();
    }

    @Override
    public void UpdateReward() {
        updateBtnReward();
    }

    @Override
    public void UpdateIconProfile() {
        String imageProfile = ((MainActivity) getActivity()).mainData.getImageUrl();
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerProfileHome, imageProfile);
        String colorProfile = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
        ((MainActivity) getActivity()).mainMethods.setTextGradient(colorProfile, nameAccount);

    }

    @Override
    public void UpdateEventsData(String idEvet) {
        setDataEvents(idEvet);
    }

    /**
     * Shows the selected brawler's equipped items. Entries 0 to 3 of getItemsSelected are read by
     * position: 0 fills the gadget pair, 2 the star power pair, and 1 and 3 the two single gear
     * images. The whole block is visible when any of the four is unlocked. itemBrawler must be set
     * and its list must have at least four entries.
     */
    public void UpdateGadgetsAndStarPower() {
        if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(0)).isStatusUnlock()
                || ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(1)).isStatusUnlock()
                || ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(2)).isStatusUnlock()
                || ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(3)).isStatusUnlock()) {
            // Example: only entry 2 unlocked shows the block with just the star power pair. All
            // four locked hides the block, and the individual views are hidden as well below.
            LinearItemsNewHome.setVisibility(View.VISIBLE);
        } else {
            LinearItemsNewHome.setVisibility(View.GONE);
        }
        if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(0)).isStatusUnlock()) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(iconGadgetBrawlerHome, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(0)).getImageBg());
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageGadgetStatusGetHome, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(0)).getImageIcon());
            iconGadgetBrawlerHome.setVisibility(View.VISIBLE);
            imageGadgetStatusGetHome.setVisibility(View.VISIBLE);
        } else {
            iconGadgetBrawlerHome.setVisibility(View.GONE);
            imageGadgetStatusGetHome.setVisibility(View.GONE);
        }
        if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(2)).isStatusUnlock()) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(iconStarPowerBrawlerHome, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(2)).getImageBg());
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageStarPowerStatusGetHome, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(2)).getImageIcon());

            iconStarPowerBrawlerHome.setVisibility(View.VISIBLE);
            imageStarPowerStatusGetHome.setVisibility(View.VISIBLE);
        } else {
            iconStarPowerBrawlerHome.setVisibility(View.GONE);
            imageStarPowerStatusGetHome.setVisibility(View.GONE);
        }
        if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(1)).isStatusUnlock()) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageAllGearHome1, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(1)).getImageBg());
            imageAllGearHome1.setVisibility(View.VISIBLE);
        } else {
            imageAllGearHome1.setVisibility(View.GONE);
        }
        if (((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(3)).isStatusUnlock()) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageAllGearHome2, ((SevenEnt_ItemsSelected) itemBrawler.getItemsSelected().get(3)).getImageBg());
            imageAllGearHome2.setVisibility(View.VISIBLE);
        } else {
            imageAllGearHome2.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the daily reward block. Once 11 or more rewards have been claimed the block is hidden.
     * Otherwise it shows the time left until getTimeResetRewarded, the enabled or disabled button,
     * the current reward image and the status text.
     */
    public void updateBtnReward() {
        int numberClaimed = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getNumberRewardClaimed();

        if (numberClaimed >= 11) {
            linear_reward_.setVisibility(View.GONE);
        } else {
            linear_reward_.setVisibility(View.VISIBLE);
            long timeEnd = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTimeResetRewarded();
            // uiItems.getTimeNextReward turns the stored end time into the display string, and
            // both twins get the same string.
            String leftTime = ((MainActivity) getActivity()).uiItems.getTimeNextReward(timeEnd);
            txt_time_left_r.setText(leftTime);
            txt_time_left_r_sh.setText(leftTime);

            if (((MainActivity) getActivity()).itemsProfileTwo.get(0).isVerfNextReward()) {
                btn_active_days_reward.setBackgroundResource(R.drawable.ic_btn_reward_day_enable);
            } else {
                btn_active_days_reward.setBackgroundResource(R.drawable.ic_btn_reward_day_diable);
            }
            String imageReward = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getImageRewardNow();
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(image_reward_day, imageReward);
            String textReward = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTxtRewardClaimed();
            txt_status_not_claimed.setText(textReward);
            txt_status_not_claimed_sh.setText(textReward);
        }

    }

    @Override
    public void UpdatePowerLeague() {
        updatePowerLeagueData();
    }

    @Override
    public void UpdateProgressStarRoad() {
        updateProgressStarrRoad();
    }

    @Override
    public void UpdateFame() {
        // Fame level 1 and above shows the left block and the fame image for that level. Level 0
        // hides both. The starr road bar is repainted either way, because its maximum can depend
        // on the fame level.
        int levelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
        if (levelFame >= 1) {
            fg_home_linear_left.setVisibility(View.VISIBLE);
            fg_home_img_fame.setVisibility(View.VISIBLE);
            fg_home_img_fame.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(levelFame));
        } else {
            fg_home_linear_left.setVisibility(View.GONE);
            fg_home_img_fame.setVisibility(View.GONE);
        }
        updateProgressStarrRoad();
    }

    @Override
    public void UpdateBoxes() {
        setUpdateBoxes();
    }

    @Override
    public void UpdateQuest() {
        // Switches the quest button to the yellow background. The quest click handler switches it
        // back.
        fg_home_btn_quest.setBackgroundResource(R.drawable.bg_btn_unlock_starr_road_yellow);
    }

    @Override
    public void UpdateStarrDrop() {
        // Draws the starr drop track from the stored progress. All markers are made visible first,
        // then hidden up to the reached step. Steps 1 to 7 each hide more markers: 1 hides road_1,
        // 2 and 3 also hide egg_1, 4 and 5 road_2, and 6 and 7 egg_2. Step 8 and any other value
        // hide the progress view and every marker.
        int progressSD = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getProgressStarrDrop();
        fg_hm_starr_road_1.setVisibility(View.VISIBLE);
        fg_hm_starr_road_2.setVisibility(View.VISIBLE);
        fg_hm_starr_road_3.setVisibility(View.VISIBLE);
        fg_hm_starr_road_egg_1.setVisibility(View.VISIBLE);
        fg_hm_starr_road_egg_2.setVisibility(View.VISIBLE);
        fg_hm_starr_road_progress.setVisibility(View.VISIBLE);
        switch (progressSD) {
            case 0:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_0);
                break;
            case 1:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_1);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_2);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                break;
            case 3:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_3);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                break;
            case 4:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_4);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                break;
            case 5:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_5);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                break;
            case 6:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_6);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_2.setVisibility(View.INVISIBLE);
                break;
            case 7:
                fg_hm_starr_road_progress.setBackgroundResource(R.drawable.progress_starr_drop_7);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_2.setVisibility(View.INVISIBLE);
                break;
            case 8:
                fg_hm_starr_road_progress.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_3.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_2.setVisibility(View.INVISIBLE);
                break;
            default:
                fg_hm_starr_road_progress.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_2.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_3.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_1.setVisibility(View.INVISIBLE);
                fg_hm_starr_road_egg_2.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public void UpdateChallenge() {
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(image_power_level, ((MainActivity) getActivity()).itemsProfileThre.get(0).getImageEventChallenge());
    }

    @Override
    public void UpdateDailyEvents() {
        // Turns on the highlight that the daily-events click handler clears.
        fg_home_img_view_leader_events.setBackgroundResource(R.drawable.btn_remodel_yellow_enabled);
    }

    @Override
    public void UpdateTicketsClub() {
        // Rewrites only the ticket count twins. Whether the block is visible is still decided by
        // setDataEvents.
        int valueTicketsClub = ((MainActivity) getActivity()).itemsProfileThre.get(0).getClubTicket();
        fg_home_txt_ticket_club_sh.setText(String.valueOf(valueTicketsClub));
        fg_home_txt_ticket_club.setText(String.valueOf(valueTicketsClub));
    }

    @Override
    public void UpdateBrawlPassPlus() {
        if (((MainActivity) getActivity()).itemsProfileFour.get(0).isVerfUnlockPlus()) {
            fg_home_img_brawl_pass.setBackgroundResource(R.drawable.icon_brawl_pass_plus);
        } else {
            fg_home_img_brawl_pass.setBackgroundResource(R.drawable.brawl_pass);
        }
    }

    @Override
    public void UpdateRanked() {
        // Activity-triggered repaint of the ranked label and image.
        updateRankend();
    }

    /**
     * Called once the ranked starr drop offer has been used. It switches the video button back to
     * the legendary look, then clears and saves the ranked flag, so onCreateView also draws the
     * normal look from then on. A NullPointerException stops the rest silently; if it happens
     * before the save, the flag is not cleared.
     */
    @Override
    public void UpdateBuyStarrDropRanked() {
        try {
            bg_home_img_starr_drop.setImageResource(R.drawable.icon_starr_drop_bp);
            fg_home_view_offert.setVisibility(View.GONE);
            fg_home_btn_sd_video.setBackgroundResource(R.drawable.bg_starr_drop_legendary);
            fg_home_txt_sd_bottom_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
            fg_home_txt_sd_bottom.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
            (((MainActivity) getActivity()).itemsProfileSix.get(0)).setVerfStarrRanked(false);
            ((MainActivity) getActivity()).SaveItemsProfileSix();

        } catch (NullPointerException e) {

        }
    }

    @Override
    public void UpdateHomeEggsGodzilla() {
        setEventEggsGodzilla();
    }

    @Override
    public void UpdateWinStreakView(int valueTrophy) {
        // The win-streak button is hidden only when it has not been unlocked and trophies are
        // below 1000. At 999 without the unlock it is hidden; at 1000, or with the unlock flag, it
        // is shown.
        if (!((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockWinStreak() && valueTrophy < 1000) {
            fg_home_btn_win_streak.setVisibility(View.GONE);
        } else {
            fg_home_btn_win_streak.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void UpdateClassicBrawl() {
        updateClassicBrawl();
    }

    @Override
    public void UpdateKrab() {
        updateKrab();
    }

    @Override
    public void UpdatePowerUps() {
        setUpdatePowerUps();
    }

    /**
     * Draws the power-up badge for the class of the current brawler. If itemsProfileNine is not
     * loaded, level 0 and an empty class are passed on, so the badge is still drawn with those
     * defaults. itemBrawler must be set when itemsProfileNine exists.
     */
    public void setUpdatePowerUps() {
        int levelPowerUp = 0;
        String classBrawler = "";
        if (((MainActivity) getActivity()).itemsProfileNine != null) {
            classBrawler = ((MainActivity) getActivity()).uiItems.getTypeClassBrawler(itemBrawler.getIdBrawler());
            // getLevelPowerUp picks the level for this class out of the stored per-class levels.
            levelPowerUp = ((MainActivity) getActivity()).mainMethods.getLevelPowerUp(((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsLevelPU(), classBrawler);
        }
        ((MainActivity) getActivity()).mainMethods.setLevelPowerUpClass(classBrawler, levelPowerUp, fg_home_img_power_up, fg_home_txt_level_power_up_sh, fg_home_txt_level_power_up, false);
    }

    /**
     * Draws the free starr drop button as unlocked or locked from the same flag that its click
     * handler checks. The second argument to setImageDisableAndEnabled is 1 when unlocked and 0
     * when locked.
     */
    public void setUpdateLockStarrDrop() {
        if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockBoxesTrophy()) {
            fg_home_img_locked_starr_drop.setVisibility(View.GONE);
            fg_home_img_starr_drop_free.setImageResource(R.drawable.icon_starr_drop_bp);
            ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_starr_drop_free, 1);
            fg_home_btn_sd_free.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass);
            fg_home_txt_sd_free_sh.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            fg_home_txt_sd_free.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            fg_home_txt_sd_free.setTextColor(ContextCompat.getColor(getContext(), R.color.color_free));
        } else {
            fg_home_img_locked_starr_drop.setVisibility(View.VISIBLE);
            fg_home_img_starr_drop_free.setImageResource(R.drawable.starr_drop_locked);
            ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_starr_drop_free, 0);
            fg_home_btn_sd_free.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass_locked);
            fg_home_txt_sd_free_sh.setText(getContext().getResources().getString(R.string.TID_EVENTS_EVENT_LOCKED));
            fg_home_txt_sd_free.setText(getContext().getResources().getString(R.string.TID_EVENTS_EVENT_LOCKED));
            fg_home_txt_sd_free.setTextColor(ContextCompat.getColor(getContext(), R.color.WhiteColor));
        }
    }

    /**
     * Draws the box button for the first source the click handler will use: the free egg (count
     * shown as "1"), then stored mega boxes (their count), then a normal box once boxes are
     * unlocked by trophies, and otherwise the locked state.
     */
    public void setUpdateBoxes() {
        int valueRestMega = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getValueBoxes();
        // The free egg check comes first, as in the btnMegaBox handler, so a pending egg hides the
        // mega-box count even if boxes are stored.
        if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfEggFree()) {
            fg_home_img_locked_box.setVisibility(View.GONE);
            fg_home_linear_rest_mega.setVisibility(View.VISIBLE);
            fg_home_txt_rest_mega_sh.setText("1");
            fg_home_txt_rest_mega.setText("1");
            fg_home_img_box_mega.setVisibility(View.GONE);
            txtHomeBoxMegaSh.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            txtHomeBoxMega.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            txtHomeBoxMega.setTextColor(ContextCompat.getColor(getContext(), R.color.color_free));
            fg_home_img_value_boxes.setBackgroundResource(R.drawable.bg_rank_reward);
            fg_home_img_value_boxes.setImageResource(R.drawable.icon_eggs_godzilla_pack);
            ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_value_boxes, 1);
        }else if (valueRestMega != 0) {
            fg_home_img_locked_box.setVisibility(View.GONE);
            fg_home_linear_rest_mega.setVisibility(View.VISIBLE);
            fg_home_txt_rest_mega_sh.setText(String.valueOf(valueRestMega));
            fg_home_txt_rest_mega.setText(String.valueOf(valueRestMega));
            fg_home_img_box_mega.setVisibility(View.GONE);
            txtHomeBoxMegaSh.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            txtHomeBoxMega.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
            txtHomeBoxMega.setTextColor(ContextCompat.getColor(getContext(), R.color.color_free));
            fg_home_img_value_boxes.setBackgroundResource(R.drawable.bg_reward_small_collect);
            fg_home_img_value_boxes.setImageResource(R.drawable.ic_megabox);
            ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_value_boxes, 1);
        } else {
            if (((MainActivity) getActivity()).itemsProfileEight.get(0).isVerfUnlockBoxesTrophy()) {
                fg_home_img_locked_box.setVisibility(View.GONE);
                fg_home_linear_rest_mega.setVisibility(View.GONE);
                fg_home_img_box_mega.setVisibility(View.GONE);
                txtHomeBoxMegaSh.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
                txtHomeBoxMega.setText(getContext().getResources().getString(R.string.TID_HERO_INFO_BUY_ITEM_FREE));
                txtHomeBoxMega.setTextColor(ContextCompat.getColor(getContext(), R.color.color_free));
                fg_home_img_value_boxes.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass);
                fg_home_img_value_boxes.setImageResource(R.drawable.ic_normalbox);
                ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_value_boxes, 1);
            } else {
                fg_home_img_locked_box.setVisibility(View.VISIBLE);
                fg_home_linear_rest_mega.setVisibility(View.GONE);
                fg_home_img_box_mega.setVisibility(View.GONE);
                txtHomeBoxMegaSh.setText(getContext().getResources().getString(R.string.TID_EVENTS_EVENT_LOCKED));
                txtHomeBoxMega.setText(getContext().getResources().getString(R.string.TID_EVENTS_EVENT_LOCKED));
                txtHomeBoxMega.setTextColor(ContextCompat.getColor(getContext(), R.color.WhiteColor));
                fg_home_img_value_boxes.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass_locked);
                fg_home_img_value_boxes.setImageResource(R.drawable.normal_box_locked);
                ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_home_img_value_boxes, 0);
            }
        }
    }

    /**
     * Repaints only the power-league image, texts and colour from the level in mainData. It does
     * not change their visibility, which setDataEvents controls.
     */
    public void updatePowerLeagueData() {
        int levelPower = ((MainActivity) getActivity()).mainData.getLevelPowerLeague();
        image_power_level.setImageResource(((MainActivity) getActivity()).mainMethods.getImagePowerLeague(levelPower));
        txt_level_power_league_sh.setText(((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(levelPower));
        txt_level_power_league.setText(((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(levelPower));
        txt_level_power_league.setTextColor(((MainActivity) getActivity()).mainMethods.getColorPowerLeague(levelPower));
    }

    /**
     * Fills the starr road pin bar with the credits over a maximum. After the road is finished,
     * the maximum comes from the fame level (a fixed 400 at level 21 or above); before that it
     * comes from the cost for the rarity of the road's current brawler.
     */
    public void updateProgressStarrRoad() {
        int maxCredits, credits = ((MainActivity) getActivity()).mainData.getCredits();

        if (((MainActivity) getActivity()).mainData.getVerfEndStarrRoad()) {
            int currentLevelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
            // From fame level 21 the pin shows the gold finish icon and the maximum is fixed at
            // 400. Below that the maximum and the icon follow the current fame level.
            if (currentLevelFame >= 21) {
                fg_home_image_pin_current.setImageResource(R.drawable.icon_gold_finish);
                maxCredits = 400;
            } else {
                maxCredits = ((MainActivity) getActivity()).mainMethods.getMaxLevelFame(currentLevelFame);
                credits = ((MainActivity) getActivity()).mainData.getCredits();
                fg_home_image_pin_current.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(currentLevelFame));
            }

        } else {
            // Before the road is finished, the pin image and the cost both come from the brawler
            // that getItemStarrRoad returns.
            SevenEnt_BrawlersUnlock dataBrawler = ((MainActivity) getActivity()).mainData.getItemStarrRoad();
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_home_image_pin_current, dataBrawler.getImagePinSelected());
            String rarity = dataBrawler.getRarity();
            maxCredits = ((MainActivity) getActivity()).mainMethods.getValueCostCreditsBrawler(rarity);
        }
        fg_home_progess_pin_1.setMax(maxCredits);

        fg_home_progess_pin_2.setMax(maxCredits);
        // ProgressBar clamps progress to its max, so credits above the maximum show a full bar
        // while the text still shows both numbers, for example "450/400".
        fg_home_progess_pin_1.setProgress(credits);
        fg_home_progess_pin_2.setProgress(credits);
        fg_home_txt_progress_sh.setText(credits + "/" + maxCredits);
        fg_home_txt_progress.setText(credits + "/" + maxCredits);
    }

    /**
     * Fills the ranked button's image, label and label colour from the string array that
     * getDataRanked returns for the current ranked level. Elements 0, 1 and 8 are used, so the
     * array needs at least nine entries. Element 8 must be a colour string that Color.parseColor
     * accepts, or it throws IllegalArgumentException.
     */
    public void updateRankend() {
        if (((MainActivity) getActivity()).itemsProfileSix != null) {
            int levelMax;
            levelMax = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
            String[] data = ((MainActivity) getActivity()).mainMethods.getDataRanked(levelMax);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bt_ranked_img_left, data[0]);
            fg_bt_ranked_txt_rank_left_sh.setText(data[1]);
            fg_bt_ranked_txt_rank_left.setText(data[1]);
            fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(data[8]));
        }
    }

    /**
     * Draws the classic brawl counters. The number of free mega boxes decides the button image and
     * whether their count is shown. Progress toward the next free box is shown out of a fixed 12.
     */
    public void updateClassicBrawl() {
        if (((MainActivity) getActivity()).itemsProfileEight != null) {
            int valueFree = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueFreeMegaBoxes();
            fg_home_txt_value_free_boxes.setText(String.valueOf(valueFree));
            fg_home_txt_value_free_boxes_sh.setText(String.valueOf(valueFree));
            // Zero or a negative count uses the plain button and hides the counter. Any positive
            // count switches to the yellow button and shows it.
            if (valueFree <= 0) {
                fg_home_btn_class_brawl.setImageResource(R.drawable.btn_classc_brawl_home);
                fg_home_linear_free_boxes.setVisibility(View.GONE);
            } else {
                fg_home_btn_class_brawl.setImageResource(R.drawable.btn_classic_brawl_home_yellow);
                fg_home_linear_free_boxes.setVisibility(View.VISIBLE);
            }
            int valueNext = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueCurrentNextFreeBoxes();
            // Example: a stored value of 5 shows "5/12" and fills both bars to 5 of 12.
            fg_home_txt_value_next_box_sh.setText(valueNext + "/12");
            fg_home_txt_value_next_box.setText(valueNext + "/12");
            fg_home_progress_next_box_1.setMax(12);
            fg_home_progress_next_box_2.setMax(12);
            fg_home_progress_next_box_1.setProgress(valueNext);
            fg_home_progress_next_box_2.setProgress(valueNext);
        }
    }

    /**
     * Shows the kash balance, then looks for the first kash entry whose event id matches the
     * selected event, ignoring case. That entry's flag shows or hides the kash image. If no entry
     * matches, the image keeps its previous visibility.
     */
    public void updateKrab() {
        if (((MainActivity) getActivity()).itemsProfileNine != null) {
            int value_kash = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_kash();
            fg_home_txt_value_kash.setText(String.valueOf(value_kash));
        }
        String idEvent = ((MainActivity) getActivity()).mainData.getIdSelectEvent();
        try {
            // Both the profile and its event list are checked before the loop. Errors from a
            // shorter list or missing entries are absorbed by the catch below.
            if (((MainActivity) getActivity()).itemsProfileNine != null && ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsEventsKash() != null) {
                for (int i = 0; i < ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsEventsKash().size(); i++) {
                    if (((SevenEnt_ListEventKash) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsEventsKash().get(i)).getId_event().equalsIgnoreCase(idEvent)) {
                        if (((SevenEnt_ListEventKash) ((MainActivity) getActivity()).itemsProfileNine.get(0).getItemsEventsKash().get(i)).isVerf_kash()) {
                            fg_home_img_kash.setVisibility(View.VISIBLE);
                        } else {
                            fg_home_img_kash.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
    }

    @Override
    public void UpdateSettings() {

    }
}
