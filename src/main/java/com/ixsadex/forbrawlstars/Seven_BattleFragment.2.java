/*
 * Builds and drives the screen shown after a battle, from finding a match to the reward summary.
 * onCreateView inflates fg_battle, hands this fragment to MainActivity through
 * setSendUpdateFragmentBattle, binds every view field, gives the "_sh" TextViews outline paints,
 * tints the paired progress bars and attaches the button listeners. It then picks a start routine
 * from the event id that mainData reports as selected. The play-again and exit listeners share the
 * clickPlayAgainAndQueque flag and MainActivity's itemsWithoutBoxes queue. Play-again adds prize
 * entries to that queue, and exit adds the final prize, hands the queue to UpdateOpenBoxGetReward
 * and clears the flag.
 */
package com.ixsadex.forbrawlstars;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import java.util.LinkedList;

/**
 * Receives battle updates and skin clicks through SevenUpdate_FragmentBattle and
 * SevenClick_ClickSkin. onCreateView assigns every view field once, so the fields are null before
 * it runs and point at the new view hierarchy each time the view is recreated.
 */
public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin
{

    /**
     * The play-again listener sets clickPlayAgainAndQueque and the exit listener clears it, so
     * these two buttons decide together whether the reward queue is rebuilt or extended.
     */
    RelativeLayout btnPlayAgainBattle, btnExitBattle;
    /**
     * Section containers bound once from R.layout.fg_battle; onCreateView does not change their
     * visibility, so they start as the layout declares them.
     */
    LinearLayout LinearLoadingFind, LinearBattleReward, LinearBattleBtns, LinearBattleNew, LinearBattleImageNew;
    /**
     * Outline copy of the play-again label; onCreateView gives its paint a stroke style with width
     * 5.
     */
    TextView btnPlayAgainBattleSh;
    RelativeLayout LinearBattleMain;

    /**
     * Holder for the trophy-max section, bound in onCreateView; no other code here touches it.
     */
    RelativeLayout fg_battle_bg_trophy_max;
    /**
     * Season-box section container; its title and progress texts get a skewed outline paint in
     * onCreateView.
     */
    RelativeLayout fg_battle_lin_seasson_box;
    TextView fg_battle_txt_bonus_kash_sh;
    /**
     * A two-bar pair: onCreateView tints the first with color_progress_trophy_max_top and the
     * second with color_progress_trophy_max_bottom, so the two fills stay visually distinct.
     */
    ProgressBar fg_battle_progress_season_box, fg_battle_progress_season_box_2;
    /**
     * Trophy icons for the brawler, bound in onCreateView and not otherwise changed in this
     * method.
     */
    ImageView fg_battle_img_trophies_brawler, fg_battle_img_trophies_brawler_aument;
    RelativeLayout fg_battle_linear_bonus_kash;
    /**
     * Container of the "boos" text pair, whose two TextViews share a -0.10 skew so outline and
     * fill slant alike.
     */
    RelativeLayout fg_battle_linear_boos;
    TextView fg_battle_txt_boos, fg_battle_txt_boos_sh;
    RelativeLayout fg_battle_linear_ranked;
    /**
     * Ranked progress pair, tinted with colorProgressBrawlPass and colorProgressBrawlPass2, the
     * same two colours the win-streak pair uses.
     */
    ProgressBar fg_battle_progress_ranked_1, fg_battle_progress_ranked_2;
    LinearLayout fg_battle_bc_trophy;
    RelativeLayout fg_battle_linear_bcard;

    /**
     * Both buttons play the same "aument_and_view" sound and differ only in the string, "likes" or
     * "dislikes", passed to revealWinOrLoss.
     */
    RelativeLayout fg_battle_btn_likes, fg_battle_btn_dislikes;
    /**
     * Container for the battle-card game area, bound once in onCreateView.
     */
    LinearLayout fg_battle_linear_games_battle_card;

    /**
     * Mastery badge views of the battle card; the mastery text's outline copy gets a width-5
     * stroke.
     */
    ImageView bg_bcard_img_mastery;
    TextView bg_bcard_txt_mastery_sh, bg_bcard_txt_mastery;
    ImageView bg_bcard_img_fame;
    RelativeLayout bg_bcard_linear_ranked;

    /**
     * Pin background and image of the battle card, bound in onCreateView.
     */
    View bg_bcard_img_bg_pin;
    ImageView bg_bcard_img_pin;

    /**
     * Win-streak progress container; its two bars, fg_home_pg_win_streak_1 and _2, are tinted with
     * the brawl-pass colours.
     */
    LinearLayout fg_battle_linear_progress_win_streak;

    /**
     * Win-streak result text and its outline copy, which gets a width-5 stroke.
     */
    TextView fg_battle_result_win_streak_sh, fg_battle_result_win_streak;

    LinearLayout fg_battle_linear_progress_mastery;
    RelativeLayout fg_battle_linear_win_streak;
    /**
     * Rarity backgrounds: on API 25 and above onCreateView gives the five rarity views their
     * starr-drop drawables and the red view a plain colour; below that level they keep whatever
     * the layout sets.
     */
    View fg_battle_bg_winners;
    ImageView fg_battle_img_reward_winning, fg_battle_bg_battle;
    View fg_battle_bg_legendary, fg_battle_bg_mythic, fg_battle_bg_epic, fg_battle_bg_super_rare, fg_battle_bg_rare, fg_battle_bg_red;

    /**
     * Challenge and event texts; each "_sh" partner among them is stroked in onCreateView.
     */
    TextView fb_txt_chall_title, fb_txt_chall_win_title, fb_txt_video_event_sh;
    /**
     * The four challenge-loss images are numbered 1 to 4 and bound one by one; nothing in this
     * method changes them.
     */
    ImageView fb_image_evet_shower, fb_image_chall_loss_4, fb_image_chall_loss_3,
            fb_image_chall_loss_2, fb_image_chall_loss_1, fb_image_event_challenge;
    /**
     * Bonus-video button whose listener asks MainActivity.showVideoReward for a "battle_bonus"
     * reward.
     */
    RelativeLayout fb_btn_video_bonus;
    TextView fb_txt_num_rest_event_shower, fb_txt_pwl_title_sh;
    /**
     * Power-league rank container with previous/next rank images and texts; the outline copies of
     * both rank texts get width-5 strokes.
     */
    RelativeLayout fb_linear_pwl_rank;
    View fb_image_pwl_progress;
    ImageView fb_image_pwl_rank_previous, fb_image_pwl_rank_next;
    TextView fb_txt_pwl_rank_previous_sh, fb_txt_pwl_rank_previous, fb_txt_pwl_rank_next_sh,
            fb_txt_pwl_rank_next, fb_txt_chall_title_sh, fb_txt_chall_loss_sh;
    /**
     * Challenge-win bonus block; its value and title texts each have an outline copy with stroke
     * width 5.
     */
    RelativeLayout fb_linear_chall_win;
    ImageView fb_image_chall_win_bonus;
    TextView fb_txt_chall_win_value_bonus_sh, fb_txt_chall_win_value_bonus, fb_txt_chall_win_title_sh;
    LinearLayout fb_linear_pl_txt_title;
    TextView fb_txt_new_rank_up_sh, fb_txt_new_rank_up;
    /**
     * Star-player bonus texts; both outline copies use a narrower stroke of 4 than most other
     * labels.
     */
    RelativeLayout fb_linear_bonus_star_player;
    TextView fb_txt_bonus_star_player_sh, fb_txt_bonus_star_player,
            fb_txt_bonus_star_p_num_sh, fb_txt_bonus_star_p_num;
    /**
     * Remaining-token block; title and count outline copies use stroke width 5.
     */
    LinearLayout fb_linear_token_remaining;
    TextView fb_txt_tokens_title_sh, fb_txt_tokens_num_rest_sh, fb_txt_tokens_num_rest;
    /**
     * Event-shower count block, bound and stroked like the token block.
     */
    LinearLayout fb_linear_event_shower;
    TextView fb_txt_num_event_shower_sh, fb_txt_num_event_shower;
    LinearLayout fb_linear_token_xp_event, fb_linear_chall_loss;

    /**
     * Brawler rank widgets; the two bars are tinted with the starr-road colours, the first with
     * color_progress_starr_road_1 and the second with _2.
     */
    ImageView fg_battle_image_rank_brawler;
    ProgressBar fg_battle_progress_rank_b_1, fg_battle_progress_rank_b_2;
    TextView fg_battle_txt_level_rank;

    /**
     * Returns the inflated fg_battle view after binding, styling and wiring it, and starts the
     * battle flow that fits the selected event before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment machinery attaches the returned view;
        // container only supplies layout parameters for the root.
        View v = inflater.inflate(R.layout.fg_battle, container, false);

        // /interface
        ((MainActivity) getActivity()).setSendUpdateFragmentBattle(this);

        // All lookups below must finish before the paint and tint calls further down, which
        // dereference these fields; an id missing from fg_battle would leave its field null and
        // throw a NullPointerException at the first styling call.
        fg_battle_bg_trophy_max = v.findViewById(R.id.fg_battle_bg_trophy_max);
        nowRankBrawlerBattleMaxSh = v.findViewById(R.id.nowRankBrawlerBattleMaxSh);
        nowRankBrawlerBattleMax = v.findViewById(R.id.nowRankBrawlerBattleMax);
        fg_battle_lin_seasson_box = v.findViewById(R.id.fg_battle_lin_seasson_box);
        fg_battle_txt_seasson_box_sh = v.findViewById(R.id.fg_battle_txt_seasson_box_sh);
        fg_battle_txt_seasson_box = v.findViewById(R.id.fg_battle_txt_seasson_box);
        fg_battle_txt_progress_season_box_sh = v.findViewById(R.id.fg_battle_txt_progress_season_box_sh);
        fg_battle_txt_progress_season_box = v.findViewById(R.id.fg_battle_txt_progress_season_box);
        fg_battle_progress_season_box = v.findViewById(R.id.fg_battle_progress_season_box);
        fg_battle_progress_season_box_2 = v.findViewById(R.id.fg_battle_progress_season_box_2);
        fg_battle_img_trophies_brawler = v.findViewById(R.id.fg_battle_img_trophies_brawler);
        fg_battle_img_trophies_brawler_aument = v.findViewById(R.id.fg_battle_img_trophies_brawler_aument);
        fg_battle_linear_bonus_kash = v.findViewById(R.id.fg_battle_linear_bonus_kash);
        fg_battle_txt_bonus_kash_sh = v.findViewById(R.id.fg_battle_txt_bonus_kash_sh);
        fg_battle_txt_value_bonus_sh = v.findViewById(R.id.fg_battle_txt_value_bonus_sh);
        fg_battle_txt_value_bonus = v.findViewById(R.id.fg_battle_txt_value_bonus);
        nowRankBrawlerBattleSh = v.findViewById(R.id.nowRankBrawlerBattleSh);
        fb_linear_token_xp_event = v.findViewById(R.id.fb_linear_token_xp_event);
        fg_battle_txt_value_xp_event_sh = v.findViewById(R.id.fg_battle_txt_value_xp_event_sh);
        fg_battle_txt_value_xp_event = v.findViewById(R.id.fg_battle_txt_value_xp_event);
        fg_battle_txt_title_xp_event_sh = v.findViewById(R.id.fg_battle_txt_title_xp_event_sh);
        fg_battle_txt_title_xp_event = v.findViewById(R.id.fg_battle_txt_title_xp_event);
        fg_battle_img_wifi_not_found = v.findViewById(R.id.fg_battle_img_wifi_not_found);
        fg_battle_txt_boos_sh = v.findViewById(R.id.fg_battle_txt_boos_sh);
        fg_battle_txt_boos = v.findViewById(R.id.fg_battle_txt_boos);
        fg_battle_linear_boos = v.findViewById(R.id.fg_battle_linear_boos);
        fg_battle_linear_ranked = v.findViewById(R.id.fg_battle_linear_ranked);
        fg_battle_progress_ranked_1 = v.findViewById(R.id.fg_battle_progress_ranked_1);
        fg_battle_progress_ranked_2 = v.findViewById(R.id.fg_battle_progress_ranked_2);
        fg_bt_ranked_txt_value_sh = v.findViewById(R.id.fg_bt_ranked_txt_value_sh);
        fg_bt_ranked_txt_value = v.findViewById(R.id.fg_bt_ranked_txt_value);
        fg_bt_ranked_txt_value_aument_sh = v.findViewById(R.id.fg_bt_ranked_txt_value_aument_sh);
        fg_bt_ranked_txt_value_aument = v.findViewById(R.id.fg_bt_ranked_txt_value_aument);
        fg_bt_ranked_img_left = v.findViewById(R.id.fg_bt_ranked_img_left);
        fg_bt_ranked_img_right = v.findViewById(R.id.fg_bt_ranked_img_right);
        fg_bt_ranked_txt_rank_left_sh = v.findViewById(R.id.fg_bt_ranked_txt_rank_left_sh);
        fg_bt_ranked_txt_rank_left = v.findViewById(R.id.fg_bt_ranked_txt_rank_left);
        fg_bt_ranked_txt_rank_right_sh = v.findViewById(R.id.fg_bt_ranked_txt_rank_right_sh);
        fg_bt_ranked_txt_rank_right = v.findViewById(R.id.fg_bt_ranked_txt_rank_right);
        fg_bt_ranked_txt_value_rk_left = v.findViewById(R.id.fg_bt_ranked_txt_value_rk_left);
        fg_bt_ranked_txt_value_rk_right = v.findViewById(R.id.fg_bt_ranked_txt_value_rk_right);
        fg_battle_bc_trophy = v.findViewById(R.id.fg_battle_bc_trophy);
        fg_bcard_linear_likes = v.findViewById(R.id.fg_bcard_linear_likes);
        fg_bcard_txt_name_profile_sh = v.findViewById(R.id.fg_bcard_txt_name_profile_sh);
        fg_bcard_txt_name_profile = v.findViewById(R.id.fg_bcard_txt_name_profile);
        fg_bcard_txt_title_sh = v.findViewById(R.id.fg_bcard_txt_title_sh);
        fg_bcard_txt_title = v.findViewById(R.id.fg_bcard_txt_title);
        fg_battle_txt_title = v.findViewById(R.id.fg_battle_txt_title);
        fg_battle_linear_bcard = v.findViewById(R.id.fg_battle_linear_bcard);
        fg_leader_img_loading = v.findViewById(R.id.fg_leader_img_loading);
        fg_bcard_txt_likes_sh = v.findViewById(R.id.fg_bcard_txt_likes_sh);
        fg_bcard_txt_likes = v.findViewById(R.id.fg_bcard_txt_likes);
        fg_battle_btn_likes = v.findViewById(R.id.fg_battle_btn_likes);
        fg_battle_btn_dislikes = v.findViewById(R.id.fg_battle_btn_dislikes);
        fg_bcard_txt_dislikes_sh = v.findViewById(R.id.fg_bcard_txt_dislikes_sh);
        fg_bcard_txt_dislikes = v.findViewById(R.id.fg_bcard_txt_dislikes);
        fg_bcard_txt_trophy_more_sh = v.findViewById(R.id.fg_bcard_txt_trophy_more_sh);
        fg_bcard_txt_trophy_more = v.findViewById(R.id.fg_bcard_txt_trophy_more);
        fg_battle_txt_title_sh = v.findViewById(R.id.fg_battle_txt_title_sh);
        fg_battle_linear_games_battle_card = v.findViewById(R.id.fg_battle_linear_games_battle_card);
        fg_bcard_bg_ranked = v.findViewById(R.id.fg_bcard_bg_ranked);
        fg_bcard_img_brawler = v.findViewById(R.id.fg_bcard_img_brawler);
        bg_bcard_img_mastery = v.findViewById(R.id.bg_bcard_img_mastery);
        bg_bcard_txt_mastery_sh = v.findViewById(R.id.bg_bcard_txt_mastery_sh);
        bg_bcard_txt_mastery = v.findViewById(R.id.bg_bcard_txt_mastery);
        fg_bcard_img_icon_left = v.findViewById(R.id.fg_bcard_img_icon_left);
        fg_bcard_img_icon_right = v.findViewById(R.id.fg_bcard_img_icon_right);
        bg_bcard_img_fame = v.findViewById(R.id.bg_bcard_img_fame);
        bg_bcard_linear_ranked = v.findViewById(R.id.bg_bcard_linear_ranked);
        fg_bcard_img_ranked_lvl = v.findViewById(R.id.fg_bcard_img_ranked_lvl);
        fg_bcard_txt_ranked_lvl_sh = v.findViewById(R.id.fg_bcard_txt_ranked_lvl_sh);
        fg_bcard_txt_ranked_lvl = v.findViewById(R.id.fg_bcard_txt_ranked_lvl);
        bg_bcard_img_bg_pin = v.findViewById(R.id.bg_bcard_img_bg_pin);
        bg_bcard_img_pin = v.findViewById(R.id.bg_bcard_img_pin);
        fg_bcard_img_fame_top = v.findViewById(R.id.fg_bcard_img_fame_top);
        fg_home_img_ws_result = v.findViewById(R.id.fg_home_img_ws_result);
        fg_home_txt_level_ws_sh = v.findViewById(R.id.fg_home_txt_level_ws_sh);
        fg_home_txt_level_ws = v.findViewById(R.id.fg_home_txt_level_ws);
        fg_battle_linear_progress_win_streak = v.findViewById(R.id.fg_battle_linear_progress_win_streak);
        fg_home_pg_win_streak_1 = v.findViewById(R.id.fg_home_pg_win_streak_1);
        fg_home_pg_win_streak_2 = v.findViewById(R.id.fg_home_pg_win_streak_2);
        fg_home_txt_progress_ws_sh = v.findViewById(R.id.fg_home_txt_progress_ws_sh);
        fg_home_txt_progress_ws = v.findViewById(R.id.fg_home_txt_progress_ws);
        fg_battle_result_win_streak_sh = v.findViewById(R.id.fg_battle_result_win_streak_sh);
        fg_battle_result_win_streak = v.findViewById(R.id.fg_battle_result_win_streak);
        txtRewardBattle = v.findViewById(R.id.txtRewardBattle);
        fg_battle_linear_progress_mastery = v.findViewById(R.id.fg_battle_linear_progress_mastery);
        fg_battle_txt_mastery_max_sh = v.findViewById(R.id.fg_battle_txt_mastery_max_sh);
        fg_battle_txt_mastery_max = v.findViewById(R.id.fg_battle_txt_mastery_max);
        fg_battle_txt_win_streak = v.findViewById(R.id.fg_battle_txt_win_streak);
        fg_battle_txt_win_streak_value_sh = v.findViewById(R.id.fg_battle_txt_win_streak_value_sh);
        fg_battle_txt_win_streak_value = v.findViewById(R.id.fg_battle_txt_win_streak_value);
        fg_battle_linear_win_streak = v.findViewById(R.id.fg_battle_linear_win_streak);
        fg_battle_txt_win_streak_sh = v.findViewById(R.id.fg_battle_txt_win_streak_sh);
        fg_battle_win_streak_trophy_sh = v.findViewById(R.id.fg_battle_win_streak_trophy_sh);
        fg_battle_win_streak_trophy = v.findViewById(R.id.fg_battle_win_streak_trophy);
        fg_battle_bg_winners = v.findViewById(R.id.fg_battle_bg_winners);
        fg_battle_img_reward_winning = v.findViewById(R.id.fg_battle_img_reward_winning);
        fg_battle_bg_battle = v.findViewById(R.id.fg_battle_bg_battle);
        fg_battle_bg_legendary = v.findViewById(R.id.fg_battle_bg_legendary);
        fg_battle_bg_mythic = v.findViewById(R.id.fg_battle_bg_mythic);
        fg_battle_bg_epic = v.findViewById(R.id.fg_battle_bg_epic);
        fg_battle_bg_super_rare = v.findViewById(R.id.fg_battle_bg_super_rare);
        fg_battle_bg_rare = v.findViewById(R.id.fg_battle_bg_rare);
        fg_battle_bg_red = v.findViewById(R.id.fg_battle_bg_red);
        fg_leader_linear_game = v.findViewById(R.id.fg_leader_linear_game);
        fg_leader_linear_battle = v.findViewById(R.id.fg_leader_linear_battle);
        fg_leader_txt_level_game_sh = v.findViewById(R.id.fg_leader_txt_level_game_sh);
        fg_leader_txt_level_game = v.findViewById(R.id.fg_leader_txt_level_game);
        fg_leader_txt_game_select_sh = v.findViewById(R.id.fg_leader_txt_game_select_sh);
        recycler_view_game_battle = v.findViewById(R.id.recycler_view_game_battle);
        // false tells RecyclerView its own size may change with the adapter contents, so it
        // re-measures on data changes instead of treating its size as fixed.
        recycler_view_game_battle.setHasFixedSize(false);
        // Built with the same arguments LinearLayoutManager takes: context, horizontal orientation
        // and reverseLayout false, so items run left to right.
        layout_manager_game_battle = new Seven_ContentLinearManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        recycler_view_game_battle.setLayoutManager(layout_manager_game_battle);
        fb_txt_chall_win_title = v.findViewById(R.id.fb_txt_chall_win_title);
        fb_txt_chall_title = v.findViewById(R.id.fb_txt_chall_title);
        fb_image_evet_shower = v.findViewById(R.id.fb_image_evet_shower);
        fb_txt_video_event_sh = v.findViewById(R.id.fb_txt_video_event_sh);
        fb_btn_video_bonus = v.findViewById(R.id.fb_btn_video_bonus);
        fb_txt_num_rest_event_shower = v.findViewById(R.id.fb_txt_num_rest_event_shower);
        fb_txt_pwl_title_sh = v.findViewById(R.id.fb_txt_pwl_title_sh);
        fb_linear_pwl_rank = v.findViewById(R.id.fb_linear_pwl_rank);
        fb_image_pwl_progress = v.findViewById(R.id.fb_image_pwl_progress);
        fb_image_pwl_rank_previous = v.findViewById(R.id.fb_image_pwl_rank_previous);
        fb_image_pwl_rank_next = v.findViewById(R.id.fb_image_pwl_rank_next);
        fb_txt_pwl_rank_previous_sh = v.findViewById(R.id.fb_txt_pwl_rank_previous_sh);
        fb_txt_pwl_rank_previous = v.findViewById(R.id.fb_txt_pwl_rank_previous);
        fb_txt_pwl_rank_next_sh = v.findViewById(R.id.fb_txt_pwl_rank_next_sh);
        fb_txt_pwl_rank_next = v.findViewById(R.id.fb_txt_pwl_rank_next);
        fb_txt_chall_title_sh = v.findViewById(R.id.fb_txt_chall_title_sh);
        fb_image_chall_loss_4 = v.findViewById(R.id.fb_image_chall_loss_4);
        fb_image_chall_loss_3 = v.findViewById(R.id.fb_image_chall_loss_3);
        fb_image_chall_loss_2 = v.findViewById(R.id.fb_image_chall_loss_2);
        fb_image_chall_loss_1 = v.findViewById(R.id.fb_image_chall_loss_1);
        fb_txt_chall_loss_sh = v.findViewById(R.id.fb_txt_chall_loss_sh);
        fb_linear_chall_win = v.findViewById(R.id.fb_linear_chall_win);
        fb_image_chall_win_bonus = v.findViewById(R.id.fb_image_chall_win_bonus);
        fb_txt_chall_win_value_bonus_sh = v.findViewById(R.id.fb_txt_chall_win_value_bonus_sh);
        fb_txt_chall_win_value_bonus = v.findViewById(R.id.fb_txt_chall_win_value_bonus);
        fb_txt_chall_win_title_sh = v.findViewById(R.id.fb_txt_chall_win_title_sh);
        fb_linear_pl_txt_title = v.findViewById(R.id.fb_linear_pl_txt_title);
        fb_txt_new_rank_up_sh = v.findViewById(R.id.fb_txt_new_rank_up_sh);
        fb_txt_new_rank_up = v.findViewById(R.id.fb_txt_new_rank_up);
        fb_linear_bonus_star_player = v.findViewById(R.id.fb_linear_bonus_star_player);
        fb_txt_bonus_star_player_sh = v.findViewById(R.id.fb_txt_bonus_star_player_sh);
        fb_txt_bonus_star_player = v.findViewById(R.id.fb_txt_bonus_star_player);
        fb_txt_bonus_star_p_num_sh = v.findViewById(R.id.fb_txt_bonus_star_p_num_sh);
        fb_txt_bonus_star_p_num = v.findViewById(R.id.fb_txt_bonus_star_p_num);
        fb_linear_token_remaining = v.findViewById(R.id.fb_linear_token_remaining);
        fb_txt_tokens_title_sh = v.findViewById(R.id.fb_txt_tokens_title_sh);
        fb_txt_tokens_num_rest_sh = v.findViewById(R.id.fb_txt_tokens_num_rest_sh);
        fb_txt_tokens_num_rest = v.findViewById(R.id.fb_txt_tokens_num_rest);
        fb_linear_event_shower = v.findViewById(R.id.fb_linear_event_shower);
        fb_txt_num_event_shower_sh = v.findViewById(R.id.fb_txt_num_event_shower_sh);
        fb_txt_num_event_shower = v.findViewById(R.id.fb_txt_num_event_shower);
        fb_image_event_challenge = v.findViewById(R.id.fb_image_event_challenge);
        fb_linear_chall_loss = v.findViewById(R.id.fb_linear_chall_loss);
        fg_battle_image_rank_brawler = v.findViewById(R.id.fg_battle_image_rank_brawler);
        fg_battle_txt_mastery_sh = v.findViewById(R.id.fg_battle_txt_mastery_sh);
        fg_battle_txt_mastery = v.findViewById(R.id.fg_battle_txt_mastery);
        fg_battle_progress_rank_b_1 = v.findViewById(R.id.fg_battle_progress_rank_b_1);
        fg_battle_progress_rank_b_2 = v.findViewById(R.id.fg_battle_progress_rank_b_2);
        fg_home_battle_rank_reward = v.findViewById(R.id.fg_home_battle_rank_reward);
        fg_battle_txt_pogress_rank_b_sh = v.findViewById(R.id.fg_battle_txt_pogress_rank_b_sh);
        fg_battle_txt_pogress_rank_b = v.findViewById(R.id.fg_battle_txt_pogress_rank_b);
        fg_battle_txt_level_rank = v.findViewById(R.id.fg_battle_txt_level_rank);
        fg_battle_txt_level_rank_sh = v.findViewById(R.id.fg_battle_txt_level_rank_sh);
        linear_tryphy_gain = v.findViewById(R.id.linear_tryphy_gain);
        trophy_road_brawler_linear = v.findViewById(R.id.trophy_road_brawler_linear);
        txt_btn_continue_sh = v.findViewById(R.id.txt_btn_continue_sh);

        ((MainActivity) getActivity()).VactiveBattleFragment = false;
        LinearBattleMain = v.findViewById(R.id.LinearBattleMain);
        imageBattleLoadingRotation = v.findViewById(R.id.imageBattleLoadingRotation);
        txtFindBattleSh = v.findViewById(R.id.txtFindBattleSh);
        LinearLoadingFind = v.findViewById(R.id.LinearLoadingFind);
        LinearBattleReward = v.findViewById(R.id.LinearBattleReward);

        LinearBattleNew = v.findViewById(R.id.LinearBattleNew);
        LinearBattleImageNew = v.findViewById(R.id.LinearBattleImageNew);
        LinearBattleBtns = v.findViewById(R.id.LinearBattleBtns);

        txtPassRwardSh = v.findViewById(R.id.txtPassRwardSh);
        txtRewardBattleSh = v.findViewById(R.id.txtRewardBattleSh);
        txtRewardFinishBattleSh = v.findViewById(R.id.txtRewardFinishBattleSh);
        txtRewardFinishBattle = v.findViewById(R.id.txtRewardFinishBattle);
        txtTokenRewardSh = v.findViewById(R.id.txtTokenRewardSh);
        txtTokenReward = v.findViewById(R.id.txtTokenReward);
        imageBrawlerBatle = v.findViewById(R.id.imageBrawlerBatle);

        txtPositionBattleSh = v.findViewById(R.id.txtPositionBattleSh);
        txtPositionBattle = v.findViewById(R.id.txtPositionBattle);
        txtRewardTrophySh = v.findViewById(R.id.txtRewardTrophySh);
        txtRewardTrophy = v.findViewById(R.id.txtRewardTrophy);
        txtRewardTrophyNewSh = v.findViewById(R.id.txtRewardTrophyNewSh);
        txtRewardTrophyNew = v.findViewById(R.id.txtRewardTrophyNew);

        progressTrophyBrawlersBattle = v.findViewById(R.id.progressTrophyBrawlersBattle);
        progressTrophyBrawlersBattle2 = v.findViewById(R.id.progressTrophyBrawlersBattle2);
        nowTrophyBrawlersBattleSh = v.findViewById(R.id.nowTrophyBrawlersBattleSh);
        nowTrophyBrawlersBattle = v.findViewById(R.id.nowTrophyBrawlersBattle);

        nowRankBrawlerBattle = v.findViewById(R.id.nowRankBrawlerBattle);
        levelImageBrawlerBattle = v.findViewById(R.id.levelImageBrawlerBattle);

        btnPlayAgainBattle = v.findViewById(R.id.btnPlayAgainBattle);
        btnExitBattle = v.findViewById(R.id.btnExitBattle);
        btnPlayAgainBattleSh = v.findViewById(R.id.btnPlayAgainBattleSh);

        // STROKE makes each "_sh" TextView draw only glyph outlines, and setStrokeWidth sets the
        // outline width in pixels. The same pattern repeats for every "_sh" view below, with
        // widths from 4 to 8. These calls change the TextView's own Paint, and because they run
        // before the first draw they take effect without an invalidate.
        txtFindBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        txtFindBattleSh.getPaint().setStrokeWidth(7);

        // Stroke width 5, the default used for most outline copies in this method.
        fb_txt_new_rank_up_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_new_rank_up_sh.getPaint().setStrokeWidth(5);

        // The two star-player outlines use width 4, thinner than their neighbours.
        fb_txt_bonus_star_player_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_bonus_star_player_sh.getPaint().setStrokeWidth(4);

        fb_txt_bonus_star_p_num_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_bonus_star_p_num_sh.getPaint().setStrokeWidth(4);

        fb_txt_tokens_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_tokens_title_sh.getPaint().setStrokeWidth(5);

        fb_txt_tokens_num_rest_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_tokens_num_rest_sh.getPaint().setStrokeWidth(5);

        fb_txt_num_event_shower_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_num_event_shower_sh.getPaint().setStrokeWidth(5);

        fb_txt_chall_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_chall_title_sh.getPaint().setStrokeWidth(5);

        fb_txt_chall_loss_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_chall_loss_sh.getPaint().setStrokeWidth(5);

        fb_txt_chall_win_value_bonus_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_chall_win_value_bonus_sh.getPaint().setStrokeWidth(5);

        fb_txt_chall_win_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_chall_win_title_sh.getPaint().setStrokeWidth(5);

        fb_txt_pwl_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_pwl_title_sh.getPaint().setStrokeWidth(5);

        fb_txt_pwl_rank_previous_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_pwl_rank_previous_sh.getPaint().setStrokeWidth(5);

        fb_txt_pwl_rank_next_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_pwl_rank_next_sh.getPaint().setStrokeWidth(5);

        fb_txt_video_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fb_txt_video_event_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_level_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_level_rank_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_pogress_rank_b_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_pogress_rank_b_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_mastery_sh.getPaint().setStrokeWidth(5);

        txtPassRwardSh.getPaint().setStyle(Paint.Style.STROKE);
        txtPassRwardSh.getPaint().setStrokeWidth(5);

        txtRewardBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        txtRewardBattleSh.getPaint().setStrokeWidth(5);

        txtRewardFinishBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        txtRewardFinishBattleSh.getPaint().setStrokeWidth(5);

        // Token reward outline is drawn at width 6.
        txtTokenRewardSh.getPaint().setStyle(Paint.Style.STROKE);
        txtTokenRewardSh.getPaint().setStrokeWidth(6);

        // Continue-button outline is drawn at width 7, as is txtFindBattleSh above.
        txt_btn_continue_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_btn_continue_sh.getPaint().setStrokeWidth(7);

        // The position label has the widest outline here, width 8.
        txtPositionBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        txtPositionBattleSh.getPaint().setStrokeWidth(8);
        // Outline and filled text get the same -0.16 skew so both slant identically; a negative
        // skewX leans the glyph tops to the right, like italics, and the two values must change
        // together.
        txtPositionBattleSh.getPaint().setTextSkewX(-0.16f);
        txtPositionBattle.getPaint().setTextSkewX(-0.16f);

        fg_home_txt_level_ws_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_level_ws_sh.getPaint().setStrokeWidth(5);

        txtRewardTrophySh.getPaint().setStyle(Paint.Style.STROKE);
        txtRewardTrophySh.getPaint().setStrokeWidth(5);

        txtRewardTrophyNewSh.getPaint().setStyle(Paint.Style.STROKE);
        txtRewardTrophyNewSh.getPaint().setStrokeWidth(5);

        nowTrophyBrawlersBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        nowTrophyBrawlersBattleSh.getPaint().setStrokeWidth(5);

        btnPlayAgainBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        btnPlayAgainBattleSh.getPaint().setStrokeWidth(5);

        // Width 6 outline plus a -0.10 skew shared with the filled text; the filled text then
        // receives a "title" gradient from mainMethods.setTextGradient.
        fg_leader_txt_level_game_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_level_game_sh.getPaint().setStrokeWidth(6);
        fg_leader_txt_level_game_sh.getPaint().setTextSkewX(-0.10f);
        // The filled copy must carry the same skew as its outline at -0.10, and it must be skewed
        // before the gradient call that follows.
        fg_leader_txt_level_game.getPaint().setTextSkewX(-0.10f);
        ((MainActivity) getActivity()).mainMethods.setTextGradient("title", fg_leader_txt_level_game);

        fg_leader_txt_game_select_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_game_select_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_win_streak_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_win_streak_value_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_win_streak_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_win_streak_sh.getPaint().setStrokeWidth(5);

        fg_battle_win_streak_trophy_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_win_streak_trophy_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_mastery_max_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_mastery_max_sh.getPaint().setStrokeWidth(5);

        fg_home_txt_progress_ws_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_progress_ws_sh.getPaint().setStrokeWidth(5);

        fg_battle_result_win_streak_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_result_win_streak_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_title_sh.getPaint().setStrokeWidth(5);

        bg_bcard_txt_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
        bg_bcard_txt_mastery_sh.getPaint().setStrokeWidth(5);

        fg_bcard_txt_ranked_lvl_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_ranked_lvl_sh.getPaint().setStrokeWidth(5);

        fg_bcard_txt_likes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_likes_sh.getPaint().setStrokeWidth(5);

        fg_bcard_txt_dislikes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_dislikes_sh.getPaint().setStrokeWidth(5);

        fg_bcard_txt_trophy_more_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_trophy_more_sh.getPaint().setStrokeWidth(5);

        fg_bt_ranked_txt_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_value_sh.getPaint().setStrokeWidth(5);

        fg_bt_ranked_txt_value_aument_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_value_aument_sh.getPaint().setStrokeWidth(5);

        fg_bt_ranked_txt_rank_left_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStrokeWidth(5);

        fg_bt_ranked_txt_rank_right_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_right_sh.getPaint().setStrokeWidth(5);

        // The "boos" outline uses width 4 and shares a -0.10 skew with its filled text.
        fg_battle_txt_boos_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_boos_sh.getPaint().setStrokeWidth(4);
        fg_battle_txt_boos_sh.getPaint().setTextSkewX(-0.10f);
        fg_battle_txt_boos.getPaint().setTextSkewX(-0.10f);

        fg_battle_txt_value_xp_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_value_xp_event_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_title_xp_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_title_xp_event_sh.getPaint().setStrokeWidth(5);

        nowRankBrawlerBattleSh.getPaint().setStyle(Paint.Style.STROKE);
        nowRankBrawlerBattleSh.getPaint().setStrokeWidth(5);

        fg_battle_txt_bonus_kash_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_bonus_kash_sh.getPaint().setStrokeWidth(5);

        fg_battle_txt_value_bonus_sh.getPaint().setStyle(Paint.Style.STROKE);
        // Bonus value outline is drawn at width 6.
        fg_battle_txt_value_bonus_sh.getPaint().setStrokeWidth(6);

        nowRankBrawlerBattleMaxSh.getPaint().setStyle(Paint.Style.STROKE);
        nowRankBrawlerBattleMaxSh.getPaint().setStrokeWidth(5);

        // Season-box title outline: width 6 with a -0.10 skew, matched by the filled text on the
        // next lines.
        fg_battle_txt_seasson_box_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_seasson_box_sh.getPaint().setStrokeWidth(6);
        fg_battle_txt_seasson_box_sh.getPaint().setTextSkewX(-0.10f);
        fg_battle_txt_seasson_box.getPaint().setTextSkewX(-0.10f);

        fg_battle_txt_progress_season_box_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_battle_txt_progress_season_box_sh.getPaint().setStrokeWidth(5);

        // trophy road (pb)
        progressTrophyBrawlersBattle2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy2)));
        // ColorStateList.valueOf wraps one colour, so each bar shows the same tint in every state.
        // Each bar of a pair gets its own colour resource, here ColorProgresTrophy2 on the second
        // trophy bar and ColorProgresTrophy1 on the first.
        progressTrophyBrawlersBattle.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy1)));

        // Rank pair uses the starr-road colours.
        fg_battle_progress_rank_b_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_starr_road_1)));
        fg_battle_progress_rank_b_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_starr_road_2)));

        // Win-streak pair and ranked pair share the brawl-pass colours.
        fg_home_pg_win_streak_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
        fg_home_pg_win_streak_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));

        fg_battle_progress_ranked_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
        fg_battle_progress_ranked_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));

        // Season-box pair uses the trophy-max top and bottom colours.
        fg_battle_progress_season_box.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_trophy_max_top)));
        fg_battle_progress_season_box_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_progress_trophy_max_bottom)));

        // Plays a sound, reports "use_play_again" progress through setProgressQuest, calls
        // setPlayAgainBattle and then queues this battle's prize, if any, into
        // MainActivity.itemsWithoutBoxes without delivering it. Delivery happens later in the exit
        // listener.
        btnPlayAgainBattle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_button_01);
                ((MainActivity) getActivity()).setProgressQuest("use_play_again", true, "not_quest");
                // setPlayAgainBattle runs before the prize is read, so getValueProgressBattle sees
                // whatever state that call leaves.
                setPlayAgainBattle();
                String vProgress = getValueProgressBattle();
                // getValueProgressBattle must return a non-null String. The text "null" in any
                // letter case means there is nothing to queue.
                if (!vProgress.equalsIgnoreCase("null"))
                {
                    // The queue is replaced only on the first play-again since the last exit;
                    // later play-agains append to it. For example, two play-agains reading "egg"
                    // followed by an exit reading "starr_drop" in a "battle" event leave egg, egg,
                    // starr_drop queued when UpdateOpenBoxGetReward is called.
                    if (!clickPlayAgainAndQueque)
                    {
                        ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                    }
                    // The flag is set for any value other than "null", even one that matches no
                    // case below and so queues nothing.
                    clickPlayAgainAndQueque = true;
                    // The String switch is case-sensitive, unlike the check above, so "Egg" passes
                    // the check but adds no entry.
                    switch (vProgress)
                    {
                        // These constructor arguments match the exit listener's starr_drop and egg
                        // entries; keep both listeners in step so the same prize queues the same
                        // box.
                        case "starr_drop":
                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/1"));
                            break;
                        case "egg":
                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("egg", 1, "null", "null", ""));
                            break;
                    }
                }

            }
        });

        // Like and dislike share sound and handler; only the argument to revealWinOrLoss differs.
        fg_battle_btn_likes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                revealWinOrLoss("likes");
            }
        });
        fg_battle_btn_dislikes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                revealWinOrLoss("dislikes");
            }
        });
        // Plays a sound, calls setVisibleQuest, reads the prize once, then branches on the
        // selected event id. It returns home with openAndCloseFragments(0), queues prizes and
        // calls UpdateOpenBoxGetReward when there is something to deliver. Every path ends by
        // handing itemBrawler to setUpdateBrawler and clearing the play-again flag.
        btnExitBattle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).setVisibleQuest();

                // The value is read once before the switch, so every branch checks the same
                // result.
                String verifyPrizeBox = getValueProgressBattle();

                // An event id matching none of these cases skips the home refresh,
                // openAndCloseFragments(0) and all reward handling; only the final
                // setUpdateBrawler call and the flag reset run.
                switch (((MainActivity) getActivity()).mainData.getIdSelectEvent())
                {
                    // Standard events: refresh home trophies and brawler, go back through
                    // openAndCloseFragments(0), then add this battle's prize behind any prizes
                    // queued by play-again.
                    case "ranked_game":
                    case "classic_brawl":
                    case "battle":
                    case "battle_card":
                    case "hypercharge":
                    case "mega_pig":
                    case "adivinate_game":
                    case "power_league":
                    {
                        ((MainActivity) getActivity()).UpdateFragmentHomeTrophies();
                        ((MainActivity) getActivity()).UpdateHomeBrawler();
                        ((MainActivity) getActivity()).openAndCloseFragments(0);
                        // Without a prior play-again the queue starts empty here; after one, the
                        // queued prizes are kept and this battle's prize goes behind them.
                        if (!clickPlayAgainAndQueque)
                        {
                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                        }
                        // When this battle has a prize it is queued and delivered at once with
                        // UpdateOpenBoxGetReward("not_box", 0, null, "null").
                        if (!verifyPrizeBox.equalsIgnoreCase("null"))
                        {
                            switch (verifyPrizeBox)
                            {
                                case "starr_drop":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/1"));
                                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                                    break;
                                case "egg":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("egg", 1, "null", "null", ""));
                                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                                    break;
                            }
                        }
                        else
                        {
                            // With no prize from this battle, the call still happens if play-again
                            // queued earlier prizes, so those are delivered; with neither,
                            // UpdateOpenBoxGetReward is not called.
                            if (clickPlayAgainAndQueque)
                            {
                                ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                            }
                        }
                        break;
                    }
                    // Challenge events also check MainActivity.verificationC, which adds a
                    // challenge reward to the queue.
                    case "challenge":
                    {
                        ((MainActivity) getActivity()).UpdateFragmentHomeTrophies();
                        ((MainActivity) getActivity()).UpdateHomeBrawler();
                        ((MainActivity) getActivity()).openAndCloseFragments(0);

                        // This branch always starts a new queue and ignores
                        // clickPlayAgainAndQueque, so entries queued by play-again are replaced.
                        // When verificationC is false and the prize is "null", nothing is queued
                        // or delivered.
                        if (((MainActivity) getActivity()).verificationC || !verifyPrizeBox.equalsIgnoreCase("null"))
                        {
                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                            // If only verificationC is true the prize is "null", matches no case
                            // and adds nothing here.
                            switch (verifyPrizeBox)
                            {
                                case "starr_drop":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/1"));
                                    break;
                                case "egg":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("egg", 1, "null", "null", ""));
                                    break;
                            }
                            // The challenge reward, built from idRewardC, valueRewardC and
                            // imgRewardC, goes behind the battle prize. With verificationC true
                            // and prize "egg", the queue becomes the egg box followed by the
                            // challenge reward. valueRewardC is then set to 0, while verificationC
                            // is left as it is.
                            if (((MainActivity) getActivity()).verificationC)
                            {
                                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox(
                                        ((MainActivity) getActivity()).idRewardC,
                                        ((MainActivity) getActivity()).valueRewardC,
                                        ((MainActivity) getActivity()).imgRewardC,
                                        "null",
                                        "null"));
                                ((MainActivity) getActivity()).valueRewardC = 0;
                            }
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                        }
                        break;
                    }
                    // Godzilla events refresh the godzilla eggs on the home screen first, then
                    // follow the standard flow with an extra event prize.
                    case "godzilla":
                    {
                        // A NullPointerException from this call, including one from a null
                        // updateFragmentHome, is swallowed so the home refresh and reward handling
                        // below still run.
                        try
                        {
                            ((MainActivity) getActivity()).updateFragmentHome.UpdateHomeEggsGodzilla();
                        }
                        catch (NullPointerException ignored)
                        {
                        }
                        ((MainActivity) getActivity()).UpdateFragmentHomeTrophies();
                        ((MainActivity) getActivity()).UpdateHomeBrawler();
                        ((MainActivity) getActivity()).openAndCloseFragments(0);
                        // A second prize source specific to this event; the branch queues rewards
                        // when either source is not "null".
                        String verifyPrizeBoxGodzilla = getVerfEventGodzillaReward();
                        if (!verifyPrizeBox.equalsIgnoreCase("null") || !verifyPrizeBoxGodzilla.equalsIgnoreCase("null"))
                        {
                            if (!clickPlayAgainAndQueque)
                            {
                                ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                            }
                            // The battle prize is queued first, so an event egg always lands
                            // behind it.
                            switch (verifyPrizeBox)
                            {
                                case "starr_drop":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/1"));
                                    break;
                                case "egg":
                                    ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("egg", 1, "null", "null", ""));
                                    break;
                            }
                            // The event egg uses its own constructor arguments, unlike the battle
                            // egg. For example, a battle prize "null" with an event prize "egg"
                            // queues only this entry, after any play-again entries.
                            if (verifyPrizeBoxGodzilla.equalsIgnoreCase("egg"))
                            {
                                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("egg", 6, "null", "null", "reward_event"));
                            }

                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                        }
                        else
                        {
                            // As in the standard branch, prizes queued earlier by play-again are
                            // still delivered when neither source has a prize.
                            if (clickPlayAgainAndQueque)
                            {
                                ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "null");
                            }
                        }

                        break;
                    }

                }
                ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
                // Cleared on every exit, whatever the event, so the next play-again starts a new
                // queue. This runs after setUpdateBrawler receives the itemBrawler captured when
                // the view was created.
                clickPlayAgainAndQueque = false;
            }

        });

        // Plays the button sound and asks showVideoReward for a reward tagged "battle_bonus"; the
        // other arguments are placeholders of "null" and 0.
        fb_btn_video_bonus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("null", 0, "null", 0, "battle_bonus");
            }
        });

        // Assigned after the listeners are attached but before any click can be handled, because
        // clicks are dispatched on the main thread only after onCreateView returns. The exit
        // listener therefore always sees this brawler.
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        // A "battle_card" match on either the selected event or idEventMegaPig wins first. For
        // example, event "mega_pig" with idEventMegaPig "battle_card" runs StartGame, although
        // "mega_pig" would otherwise fall to LoadingBrawler.
        if (((MainActivity) getActivity()).mainData.getIdSelectEvent().equalsIgnoreCase("battle_card") || ((MainActivity) getActivity()).idEventMegaPig.equalsIgnoreCase("battle_card"))
        {
            StartGame();
        }
        else if (((MainActivity) getActivity()).mainData.getIdSelectEvent().equalsIgnoreCase("adivinate_game"))
        {
            // The guessing-game event starts through setGameBatteCard instead of a loading screen.
            setGameBatteCard();
        }
        else
        {
            // Events that show the play-again loading screen pass one of two values, 500 or 950.
            // Every other id, such as "battle" or "mega_pig" without a battle-card pig, goes to
            // LoadingBrawler.
            switch (((MainActivity) getActivity()).mainData.getIdSelectEvent())
            {
                case "ranked_game":
                case "classic_brawl":
                case "hypercharge":
                case "godzilla":
                    LoadingPlayAgain(500);
                    break;
                case "power_league":
                case "challenge":
                    LoadingPlayAgain(950);
                    break;
                default:
                    LoadingBrawler();
            }
        }

        // Loading the five rarity drawables can raise OutOfMemoryError. Catching it keeps
        // onCreateView running and leaves any views not yet set with their layout backgrounds.
        try
        {
            // N_MR1 is API level 25; below it no rarity background is replaced, including the red
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            {
                fg_battle_bg_rare.setBackgroundResource(R.drawable.bg_rare_starr_drop);
                fg_battle_bg_super_rare.setBackgroundResource(R.drawable.bg_super_rare_starr_drop);
                fg_battle_bg_epic.setBackgroundResource(R.drawable.bg_epic_starr_drop);
                fg_battle_bg_mythic.setBackgroundResource(R.drawable.bg_mythic_starr_drop);
                fg_battle_bg_legendary.setBackgroundResource(R.drawable.bg_legendary_starr_drop);
                fg_battle_bg_red.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_cost_no_value));
            }
        }
        catch (OutOfMemoryError ignored)
        {
        }
        // Called after the rarity backgrounds are assigned, so it runs on the final backgrounds.
        viewBgById("now_view");
        // Returns the fully wired view; the start routine chosen above has already been called by
        // now.
        return v;
    }

    /**
     * Declared after onCreateView but assigned in it like every other view field; Java allows
     * field declarations anywhere in the class body.
     */
    ImageView fg_battle_img_wifi_not_found;
}
