/*
 * Declares a Fragment that holds references to layouts, text views, images and progress bars, plus
 * a RecyclerView with its adapter, layout manager and item list, and a set of counters and flags.
 * No methods appear in this class body, so every field keeps its Java default (null, 0 or false)
 * or its initializer until some code assigns it. Because the class is not abstract and implements
 * SevenUpdate_FragmentBattle and SevenClick_ClickSkin, it must provide every method those
 * interfaces declare. Most fields have no access modifier, so any class in
 * com.ixsadex.forbrawlstars can read or replace them directly.
 */
package com.ixsadex.forbrawlstars;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_UpdateLikes;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import java.util.ArrayList;
import java.util.Queue;

// Battle screen fragment: view references and battle state flags.
public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin {

    /**
     * The view fields from here down start as null. Calling a method such as setText or
     * setVisibility on one before it is assigned throws NullPointerException, so any code that
     * uses them must run after they are set.
     */
    RelativeLayout LinearBattleMain;
    LinearLayout LinearLoadingFind;
    /**
     * Many TextView fields come in pairs, one name ending in _sh and one without. Nothing in this
     * class links the two, so each member of a pair has to be updated on its own.
     */
    TextView txtFindBattleSh;
    LinearLayout LinearBattleImageNew;
    LinearLayout LinearBattleNew;
    LinearLayout LinearBattleReward;
    LinearLayout LinearBattleBtns;
    RelativeLayout btnExitBattle;
    RelativeLayout btnPlayAgainBattle;
    TextView txtPositionBattle;
    TextView txtRewardFinishBattle;
    TextView txtRewardFinishBattleSh;
    TextView btnPlayAgainBattleSh;
    TextView txt_btn_continue_sh;
    ImageView fg_leader_img_loading;
    /**
     * Only the RecyclerView and its adapter are private. Code in other classes cannot reach them
     * directly, while the layout manager and item list below stay package-private and can be
     * replaced from anywhere in the package.
     */
    private RecyclerView recycler_view_game_battle;
    private SevenAdap_GameBattle adapter_game_battle;
    LinearLayoutManager layout_manager_game_battle;
    /**
     * Both lists are only declared, with no ArrayList created here. Each stays null until
     * something constructs it, so calling add, size or get on it before that throws
     * NullPointerException.
     */
    ArrayList<SevenEnt_GameBattle> items_game_battle;
    ArrayList<SevenEnt_UpdateLikes> itemsPlayers;
    ImageView fg_battle_bg_battle;
    RelativeLayout fg_leader_linear_battle;
    RelativeLayout fg_leader_linear_game;
    ImageView imageBattleLoadingRotation;
    TextView fg_leader_txt_level_game;
    TextView fg_leader_txt_level_game_sh;
    TextView fg_leader_txt_game_select_sh;
    TextView txtTokenReward;
    TextView txtTokenRewardSh;
    TextView txtPassRwardSh;
    LinearLayout fg_battle_bc_trophy;
    /**
     * A single SevenEnt_BrawlersUnlock reference, null by default. Code that reads its properties
     * has to check it or assign it first.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    ImageView imageBrawlerBatle;
    ImageView levelImageBrawlerBattle;
    TextView txtRewardBattle;
    TextView txtRewardBattleSh;
    TextView txtPositionBattleSh;
    TextView nowTrophyBrawlersBattle;
    TextView nowTrophyBrawlersBattleSh;
    TextView nowRankBrawlerBattle;
    TextView nowRankBrawlerBattleSh;
    TextView nowRankBrawlerBattleMax;
    TextView nowRankBrawlerBattleMaxSh;
    /**
     * Progress bars are declared in pairs with a trailing 2, as here. Nothing here ties the two
     * bars together, so any code that moves one must move the other separately.
     */
    ProgressBar progressTrophyBrawlersBattle;
    ProgressBar progressTrophyBrawlersBattle2;
    TextView txtRewardTrophy;
    TextView txtRewardTrophySh;
    TextView txtRewardTrophyNew;
    TextView txtRewardTrophyNewSh;
    LinearLayout trophy_road_brawler_linear;
    LinearLayout linear_tryphy_gain;
    ImageView fg_battle_image_rank_brawler;
    RelativeLayout fg_battle_lin_seasson_box;
    ImageView fg_battle_img_reward_winning;
    TextView fg_battle_txt_level_rank;
    TextView fg_battle_txt_seasson_box;
    TextView fg_battle_txt_seasson_box_sh;
    TextView fg_battle_txt_level_rank_sh;
    TextView fg_battle_txt_progress_season_box;
    TextView fg_battle_txt_progress_season_box_sh;
    ProgressBar fg_battle_progress_season_box;
    ProgressBar fg_battle_progress_season_box_2;
    RelativeLayout fg_battle_bg_trophy_max;
    ImageView fg_battle_img_trophies_brawler;
    TextView fg_battle_txt_mastery_max;
    ImageView fg_battle_img_trophies_brawler_aument;
    TextView fg_battle_win_streak_trophy;
    TextView fg_battle_win_streak_trophy_sh;
    TextView fg_battle_txt_mastery;
    RelativeLayout fg_battle_btn_likes;
    RelativeLayout fg_battle_btn_dislikes;
    LinearLayout fg_battle_linear_games_battle_card;
    /**
     * These backgrounds are typed as plain View, not ImageView or a layout type. Only View methods
     * can be called on them without a cast.
     */
    View fg_battle_bg_winners;
    View fg_battle_bg_red;
    View fg_battle_bg_mythic;
    View fg_battle_bg_legendary;
    View fg_battle_bg_epic;
    View fg_battle_bg_super_rare;
    View fg_battle_bg_rare;
    LinearLayout fg_battle_linear_progress_mastery;
    RelativeLayout fg_battle_linear_ranked;
    ImageView bg_bcard_img_fame;
    View bg_bcard_img_bg_pin;
    TextView fg_bcard_txt_title;
    TextView fg_bcard_txt_title_sh;
    RelativeLayout fg_battle_linear_bcard;
    RelativeLayout fg_battle_linear_win_streak;
    RelativeLayout fg_battle_linear_boos;
    LinearLayout fg_battle_linear_progress_win_streak;
    TextView fg_battle_txt_mastery_max_sh;
    RelativeLayout fg_bcard_bg_ranked;
    ImageView fg_bcard_img_ranked_lvl;
    TextView fg_bcard_txt_ranked_lvl;
    TextView fg_bcard_txt_ranked_lvl_sh;
    RelativeLayout bg_bcard_linear_ranked;
    TextView bg_bcard_txt_mastery;
    TextView bg_bcard_txt_mastery_sh;
    ImageView bg_bcard_img_mastery;
    ImageView bg_bcard_img_pin;
    TextView fg_battle_txt_mastery_sh;
    ImageView fg_bt_ranked_img_left;
    ImageView fg_bt_ranked_img_right;
    TextView fg_bt_ranked_txt_rank_left_sh;
    TextView fg_bt_ranked_txt_rank_left;
    TextView fg_bt_ranked_txt_rank_right_sh;
    TextView fg_bt_ranked_txt_rank_right;
    TextView fg_bt_ranked_txt_value_sh;
    TextView fg_bt_ranked_txt_value;
    TextView fg_bt_ranked_txt_value_aument_sh;
    TextView fg_bt_ranked_txt_value_aument;
    TextView fg_bt_ranked_txt_value_rk_left;
    TextView fg_bt_ranked_txt_value_rk_right;
    TextView fb_txt_video_event_sh;
    RelativeLayout fb_btn_video_bonus;
    TextView fb_txt_chall_title_sh;
    TextView fb_txt_chall_title;
    TextView fb_txt_chall_win_title;
    TextView fb_txt_chall_win_title_sh;
    TextView fb_txt_chall_loss_sh;
    TextView fb_txt_chall_win_value_bonus;
    TextView fb_txt_chall_win_value_bonus_sh;
    ImageView fb_image_chall_loss_1;
    ImageView fb_image_chall_loss_2;
    ImageView fb_image_chall_loss_3;
    ImageView fb_image_chall_loss_4;
    ImageView fb_image_chall_win_bonus;
    ImageView fb_image_event_challenge;
    LinearLayout fb_linear_event_shower;
    ImageView fb_image_evet_shower;
    TextView fb_txt_num_event_shower;
    TextView fb_txt_num_event_shower_sh;
    TextView fb_txt_tokens_title_sh;
    LinearLayout fb_linear_token_xp_event;
    TextView fb_txt_tokens_num_rest;
    TextView fb_txt_tokens_num_rest_sh;
    LinearLayout fb_linear_token_remaining;
    TextView fb_txt_num_rest_event_shower;
    TextView fb_txt_pwl_title_sh;
    RelativeLayout fb_linear_pwl_rank;
    ImageView fb_image_pwl_rank_previous;
    TextView fb_txt_pwl_rank_previous;
    TextView fb_txt_pwl_rank_previous_sh;
    TextView fb_txt_pwl_rank_next;
    TextView fb_txt_pwl_rank_next_sh;
    ImageView fb_image_pwl_rank_next;
    /**
     * Also typed as plain View. Setting an image on it would need a cast to a subtype, which fails
     * at run time if the inflated view is not that subtype.
     */
    View fb_image_pwl_progress;
    TextView fb_txt_new_rank_up;
    TextView fb_txt_new_rank_up_sh;
    RelativeLayout fb_linear_bonus_star_player;
    TextView fb_txt_bonus_star_player;
    TextView fb_txt_bonus_star_player_sh;
    TextView fb_txt_bonus_star_p_num;
    TextView fb_txt_bonus_star_p_num_sh;
    ImageView fg_battle_img_wifi_not_found;
    LinearLayout fb_linear_pl_txt_title;
    RelativeLayout fb_linear_chall_win;
    LinearLayout fb_linear_chall_loss;
    TextView fg_bcard_txt_likes;
    TextView fg_bcard_txt_name_profile_sh;
    TextView fg_bcard_txt_name_profile;
    TextView fg_bcard_txt_trophy_more;
    TextView fg_bcard_txt_likes_sh;
    ImageView fg_bcard_img_brawler;
    ImageView fg_bcard_img_fame_top;
    ImageView fg_bcard_img_icon_left;
    ImageView fg_bcard_img_icon_right;
    TextView fg_bcard_txt_dislikes;
    TextView fg_bcard_txt_dislikes_sh;
    TextView fg_bcard_txt_trophy_more_sh;
    LinearLayout fg_bcard_linear_likes;
    TextView fg_battle_txt_win_streak_value_sh;
    TextView fg_battle_txt_win_streak_value;
    TextView fg_home_txt_progress_ws_sh;
    TextView fg_home_txt_progress_ws;
    ProgressBar fg_home_pg_win_streak_1;
    /**
     * The win-streak, ranked and mastery progress bars follow the same two-bar pattern: each bar
     * of a pair has its own field and is set on its own.
     */
    ProgressBar fg_home_pg_win_streak_2;

    ImageView fg_home_img_ws_result;
    TextView fg_battle_result_win_streak;
    TextView fg_battle_txt_title_xp_event;
    TextView fg_battle_txt_value_xp_event;
    TextView fg_battle_result_win_streak_sh;
    TextView fg_battle_txt_title_xp_event_sh;
    TextView fg_battle_txt_value_xp_event_sh;
    RelativeLayout fg_battle_linear_bonus_kash;
    TextView fg_battle_txt_bonus_kash_sh;
    TextView fg_battle_txt_title;
    TextView fg_battle_txt_value_bonus;
    TextView fg_battle_txt_win_streak;
    TextView fg_battle_txt_title_sh;
    TextView fg_battle_txt_value_bonus_sh;
    TextView fg_battle_txt_win_streak_sh;
    TextView fg_battle_txt_boos;
    TextView fg_battle_txt_boos_sh;
    ImageView fg_home_battle_rank_reward;
    ProgressBar fg_battle_progress_ranked_1;
    ProgressBar fg_battle_progress_ranked_2;
    TextView fg_battle_txt_pogress_rank_b;
    TextView fg_battle_txt_pogress_rank_b_sh;
    ProgressBar fg_battle_progress_rank_b_1;
    ProgressBar fg_battle_progress_rank_b_2;
    TextView fg_home_txt_level_ws;
    TextView fg_home_txt_level_ws_sh;

    /**
     * Queue is an interface and no implementation is created here, so the field is null until
     * assigned. Calling poll, peek or offer on it before then throws NullPointerException.
     */
    Queue<SevenEnt_LeaderBattleCard> itemsBattleCard;
    /**
     * Giving false explicitly matches the Java default, so removing the initializer would not
     * change the starting value.
     */
    boolean verfStarStarrDrop = false;
    /**
     * This int has no initializer, so it starts at 0. It is the only counter here that relies on
     * the default rather than an explicit value.
     */
    int valueAumentTrophyWinStreak;
    boolean verfWinBattleAll = false;
    boolean clickPlayAgainAndQueque = false;
    /**
     * These counters all start at 0 for each new fragment instance. Because they are instance
     * fields, a freshly constructed fragment begins again from 0, not from an earlier instance's
     * values.
     */
    int likesAdivination = 0;
    int dislikesAdivination = 0;
    int trophyMoreBattleCard = 0;
    int idPlayerQualify = 0;
    int more_trophy = 0;
    /**
     * Like the earlier flags, these start false. A new instance begins with every battle flag
     * cleared except the two below.
     */
    boolean verfWinner = false;
    boolean verfPlayAgain = false;
    /**
     * viewFrist and isSoundInProgress are the only flags that start true. Code testing them sees
     * true on a fresh instance until something sets them to false.
     */
    boolean viewFrist = true;
    boolean isSoundInProgress = true;
}
