package com.ixsadex.forbrawlstars;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ListEventKash;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_UpdateLikes;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Declares a Fragment that holds references to layouts, text views, images and progress bars, plus
 * a RecyclerView with its adapter, layout manager and item list, and a set of counters and flags.
 * Every field keeps its Java default (null, 0 or false) or its initializer until some code
 * assigns it. Because the class is not abstract and implements
 * SevenUpdate_FragmentBattle and SevenClick_ClickSkin, it must provide every method those
 * interfaces declare. Most fields have no access modifier, so any class in
 * com.ixsadex.forbrawlstars can read or replace them directly.
 */
// Battle screen fragment: view references and battle state flags.
/**
 * Receives battle updates and skin clicks through SevenUpdate_FragmentBattle and
 * SevenClick_ClickSkin. onCreateView assigns every view field once, so the fields are null before
 * it runs and point at the new view hierarchy each time the view is recreated.
 *
 * Serves as both the battle-screen update target and the skin click listener, and passes itself as
 * that listener to the adapter it builds in StartGame.
 *
 * Every method casts getActivity() to MainActivity, so the fragment must be attached to that
 * activity whenever any of them runs.
 */
public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin {
    /**
     * The view fields from here down start as null. Calling a method such as setText or
     * setVisibility on one before it is assigned throws NullPointerException, so any code that
     * uses them must run after they are set.
     */
    RelativeLayout LinearBattleMain;
    /**
     * Section containers bound once from R.layout.fg_battle; onCreateView does not change their
     * visibility, so they start as the layout declares them.
     */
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
    /**
     * The play-again listener sets clickPlayAgainAndQueque and the exit listener clears it, so
     * these two buttons decide together whether the reward queue is rebuilt or extended.
     */
    RelativeLayout btnPlayAgainBattle;
    TextView txtPositionBattle;
    /**
     * Each Sh-suffixed text view in this and the following declarations gets the same text as its
     * unsuffixed partner in SendData, so a label change has to be made on both.
     */
    TextView txtRewardFinishBattle;
    TextView txtRewardFinishBattleSh;
    /**
     * Outline copy of the play-again label; onCreateView gives its paint a stroke style with width
     * 5.
     */
    TextView btnPlayAgainBattleSh;
    TextView txt_btn_continue_sh;
    /**
     * Spinner image started and stopped around loading phases; on a network error it is replaced
     * with the wifi icon.
     */
    ImageView fg_leader_img_loading;
    /**
     * Only the RecyclerView and its adapter are private. Code in other classes cannot reach them
     * directly, while the layout manager and item list below stay package-private and can be
     * replaced from anywhere in the package.
     */
    private RecyclerView recycler_view_game_battle;
    /**
     * Replaced by a new adapter on every StartGame call rather than updated in place.
     */
    private SevenAdap_GameBattle adapter_game_battle;
    LinearLayoutManager layout_manager_game_battle;
    /**
     * Both lists are only declared, with no ArrayList created here. Each stays null until
     * something constructs it, so calling add, size or get on it before that throws
     * NullPointerException.
     *
     * Recreated on each StartGame call, so entries from the previous board never carry over.
     *
     * Cards looked up by tap position in onItemClickSkin, so it must hold at least position + 1
     * entries before the first tap.
     */
    ArrayList<SevenEnt_GameBattle> items_game_battle;
    /**
     * One result per revealed card, appended in revealWinOrLoss and sent as a whole by
     * updateLikesAndDislikesData; setGameBatteCard replaces it with a new list for each round.
     */
    ArrayList<SevenEnt_UpdateLikes> itemsPlayers;
    ImageView fg_battle_bg_battle;
    RelativeLayout fg_leader_linear_battle;
    //FIND GAME
    RelativeLayout fg_leader_linear_game;
    //Override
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
     *
     * Set by LoadingBrawler from mainData using the activity's idBrawlerFragments; it keeps its
     * previous value whenever that lookup is skipped or throws.
     *
     * Brawler whose result is shown. SendData reads its trophies, power level, image, id and
     * mastery values and writes the new mastery progress and maximum back to it, so it has to be
     * assigned before SendData is called or the first dereference throws.
     *
     * Brawler record loaded in UpdateData and then changed and saved by aumentTrophies, so
     * UpdateData must run before any trophy update or that method dereferences null.
     *
     * Brawler of the finished match; aumentRankedProgress reads its id for quest progress and
     * hands it to mainData, so it must be assigned before that method runs.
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
    /**
     * Brawler rank widgets; the two bars are tinted with the starr-road colours, the first with
     * color_progress_starr_road_1 and the second with _2.
     */
    ImageView fg_battle_image_rank_brawler;
    //Ranked
    /**
     * Season-box section container; its title and progress texts get a skewed outline paint in
     * onCreateView.
     */
    RelativeLayout fg_battle_lin_seasson_box;
    ImageView fg_battle_img_reward_winning;
    TextView fg_battle_txt_level_rank;
    TextView fg_battle_txt_seasson_box;
    TextView fg_battle_txt_seasson_box_sh;
    TextView fg_battle_txt_level_rank_sh;
    TextView fg_battle_txt_progress_season_box;
    TextView fg_battle_txt_progress_season_box_sh;
    /**
     * A two-bar pair: onCreateView tints the first with color_progress_trophy_max_top and the
     * second with color_progress_trophy_max_bottom, so the two fills stay visually distinct.
     *
     * Each bar or label has a twin (_2 or _sh) that is always given the same value, so the stacked
     * views stay in step.
     */
    ProgressBar fg_battle_progress_season_box;
    ProgressBar fg_battle_progress_season_box_2;
    /**
     * Holder for the trophy-max section, bound in onCreateView; no other code here touches it.
     */
    RelativeLayout fg_battle_bg_trophy_max;
    /**
     * Trophy icons for the brawler, bound in onCreateView and not otherwise changed in this
     * method.
     */
    ImageView fg_battle_img_trophies_brawler;
    TextView fg_battle_txt_mastery_max;
    ImageView fg_battle_img_trophies_brawler_aument;
    TextView fg_battle_win_streak_trophy;
    TextView fg_battle_win_streak_trophy_sh;
    TextView fg_battle_txt_mastery;
    /**
     * Both buttons play the same "aument_and_view" sound and differ only in the string, "likes" or
     * "dislikes", passed to revealWinOrLoss.
     */
    RelativeLayout fg_battle_btn_likes;
    RelativeLayout fg_battle_btn_dislikes;
    /**
     * Container for the battle-card game area, bound once in onCreateView.
     */
    LinearLayout fg_battle_linear_games_battle_card;
    /**
     * These backgrounds are typed as plain View, not ImageView or a layout type. Only View methods
     * can be called on them without a cast.
     *
     * Rarity backgrounds: on API 25 and above onCreateView gives the five rarity views their
     * starr-drop drawables and the red view a plain colour; below that level they keep whatever
     * the layout sets.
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
    /**
     * Pin background and image of the battle card, bound in onCreateView.
     */
    View bg_bcard_img_bg_pin;
    TextView fg_bcard_txt_title;
    TextView fg_bcard_txt_title_sh;
    RelativeLayout fg_battle_linear_bcard;
    RelativeLayout fg_battle_linear_win_streak;
    /**
     * Container of the "boos" text pair, whose two TextViews share a -0.10 skew so outline and
     * fill slant alike.
     */
    RelativeLayout fg_battle_linear_boos;
    /**
     * Win-streak progress container; its two bars, fg_home_pg_win_streak_1 and _2, are tinted with
     * the brawl-pass colours.
     */
    LinearLayout fg_battle_linear_progress_win_streak;
    TextView fg_battle_txt_mastery_max_sh;
    RelativeLayout fg_bcard_bg_ranked;
    ImageView fg_bcard_img_ranked_lvl;
    TextView fg_bcard_txt_ranked_lvl;
    TextView fg_bcard_txt_ranked_lvl_sh;
    RelativeLayout bg_bcard_linear_ranked;
    TextView bg_bcard_txt_mastery;
    TextView bg_bcard_txt_mastery_sh;
    /**
     * Mastery badge views of the battle card; the mastery text's outline copy gets a width-5
     * stroke.
     */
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
    /**
     * The left views show the current rank and the right views the next rank, while the aument
     * pair shows only the trophies just gained.
     */
    TextView fg_bt_ranked_txt_value;
    TextView fg_bt_ranked_txt_value_aument_sh;
    TextView fg_bt_ranked_txt_value_aument;
    TextView fg_bt_ranked_txt_value_rk_left;
    TextView fg_bt_ranked_txt_value_rk_right;
    TextView fb_txt_video_event_sh;
    /**
     * Bonus-video button whose listener asks MainActivity.showVideoReward for a "battle_bonus"
     * reward.
     */
    RelativeLayout fb_btn_video_bonus;
    TextView fb_txt_chall_title_sh;
    /**
     * Challenge and event texts; each "_sh" partner among them is stroked in onCreateView.
     */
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
    /**
     * Event-shower count block, bound and stroked like the token block.
     */
    LinearLayout fb_linear_event_shower;
    /**
     * The four challenge-loss images are numbered 1 to 4 and bound one by one; nothing in this
     * method changes them.
     */
    ImageView fb_image_evet_shower;
    TextView fb_txt_num_event_shower;
    TextView fb_txt_num_event_shower_sh;
    TextView fb_txt_tokens_title_sh;
    LinearLayout fb_linear_token_xp_event;
    TextView fb_txt_tokens_num_rest;
    TextView fb_txt_tokens_num_rest_sh;
    /**
     * Remaining-token block; title and count outline copies use stroke width 5.
     */
    LinearLayout fb_linear_token_remaining;
    TextView fb_txt_num_rest_event_shower;
    TextView fb_txt_pwl_title_sh;
    /**
     * Power-league rank container with previous/next rank images and texts; the outline copies of
     * both rank texts get width-5 strokes.
     */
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
    /**
     * Star-player bonus texts; both outline copies use a narrower stroke of 4 than most other
     * labels.
     */
    RelativeLayout fb_linear_bonus_star_player;
    TextView fb_txt_bonus_star_player;
    TextView fb_txt_bonus_star_player_sh;
    TextView fb_txt_bonus_star_p_num;
    TextView fb_txt_bonus_star_p_num_sh;
    //New Loading
    /**
     * Declared after onCreateView but assigned in it like every other view field; Java allows
     * field declarations anywhere in the class body.
     */
    ImageView fg_battle_img_wifi_not_found;
    LinearLayout fb_linear_pl_txt_title;
    /**
     * Challenge-win bonus block; its value and title texts each have an outline copy with stroke
     * width 5.
     */
    RelativeLayout fb_linear_chall_win;
    LinearLayout fb_linear_chall_loss;
    //LIKES AND DISLIKES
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
    /**
     * Win-streak result text and its outline copy, which gets a width-5 stroke.
     */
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
    /**
     * Ranked progress pair, tinted with colorProgressBrawlPass and colorProgressBrawlPass2, the
     * same two colours the win-streak pair uses.
     */
    ProgressBar fg_battle_progress_ranked_1;
    ProgressBar fg_battle_progress_ranked_2;
    TextView fg_battle_txt_pogress_rank_b;
    TextView fg_battle_txt_pogress_rank_b_sh;
    /**
     * The progress bars come in pairs, and each pair is always given the same max and progress.
     */
    ProgressBar fg_battle_progress_rank_b_1;
    ProgressBar fg_battle_progress_rank_b_2;
    TextView fg_home_txt_level_ws;
    TextView fg_home_txt_level_ws_sh;

    /**
     * Queue is an interface and no implementation is created here, so the field is null until
     * assigned. Calling poll, peek or offer on it before then throws NullPointerException.
     *
     * FIFO of the round's cards in the order the server returned them; the isEmpty checks in
     * revealWinOrLoss decide whether another card follows or the round ends.
     *
     * Consumed one card per setDataBattleCard call through poll; it must be non-null, since
     * isEmpty is called on it.
     */
    Queue<SevenEnt_LeaderBattleCard> itemsBattleCard;
    //boolean verificar se drop
    /**
     * Giving false explicitly matches the Java default, so removing the initializer would not
     * change the starting value.
     *
     * Set to true whenever SendData completes one of the power-league or hypercharge quests and
     * hands out its reward; SendData itself never reads it.
     *
     * When true, the next UpdateData only clears it and skips every flow, so it suppresses exactly
     * one refresh.
     */
    boolean verfStarStarrDrop = false;
    /**
     * This int has no initializer, so it starts at 0. It is the only counter here that relies on
     * the default rather than an explicit value.
     *
     * Extra trophies from the current win streak. Reset to 0 at the start of every SendData call,
     * raised only on a battle_card win, and passed to winTrophiesViaApi alongside the placement
     * trophies.
     */
    int valueAumentTrophyWinStreak;
    /**
     * Outcome of the last SendData call, true for a win and false for a loss. Only true lets the
     * event bonus block at the end run. The default branch does not touch it, so an unknown mode
     * keeps the previous call's value.
     *
     * Gates Starr Drop progress in getValueProgressBattle and picks the trophy icon instead of the
     * win-streak icon for battle_card results.
     */
    boolean verfWinBattleAll = false;
    boolean clickPlayAgainAndQueque = false;
    /**
     * These counters all start at 0 for each new fragment instance. Because they are instance
     * fields, a freshly constructed fragment begins again from 0, not from an earlier instance's
     * values.
     *
     * Counts of the card on screen; revealWinOrLoss compares them, and a tie counts as a correct
     * guess for either choice.
     *
     * With dislikesAdivination, holds the final like and dislike counts of the last card shown,
     * while the text views count up from 0 toward them.
     */
    int likesAdivination = 0;
    int dislikesAdivination = 0;
    /**
     * Running score for the round: +4 per correct guess, -1 per wrong one, reset to 0 at round
     * start. Example: 3 correct and 2 wrong gives 12 - 2 = 10, shown as "+10".
     *
     * Trophy result for adivinate_game. A value above 0 counts as a win worth 15 tokens, placement
     * 1 and 40 mastery; 0 or less counts as a loss.
     */
    int trophyMoreBattleCard = 0;
    /**
     * Id stored with each result entry so the server can match it to the card that was judged.
     *
     * Id of the player on the card currently shown; stays 0 until the first card is taken from the
     * queue.
     */
    int idPlayerQualify = 0;
    /**
     * Trophies given in battle_card mode on both win and loss; the streak bonus is tracked
     * separately in valueAumentTrophyWinStreak.
     *
     * Reward of the last picked card; calculateTrophyNew declares a local with the same name that
     * shadows this field and never changes it.
     */
    int more_trophy = 0;
    /**
     * Like the earlier flags, these start false. A new instance begins with every battle flag
     * cleared except the two below.
     *
     * Decides the battle_card outcome: true adds one to the win streak and its token progress,
     * false cuts the streak by the amount from getValueRestWinStreak.
     *
     * Set after a card reveal: true for any rarity except red.
     */
    boolean verfWinner = false;
    /**
     * When true, the next generic-mode SendData skips MainActivity.setVisibleQuest and clears the
     * flag, so the skip lasts for one call only.
     */
    boolean verfPlayAgain = false;
    /**
     * viewFrist and isSoundInProgress are the only flags that start true. Code testing them sees
     * true on a fresh instance until something sets them to false.
     *
     * True while a card tap is accepted; cleared on tap and restored when the one-second reveal
     * timer ends.
     */
    boolean viewFrist = true;
    /**
     * True means a result sound may start; setWinOrLossMusic clears it and a 2.5 second timer sets
     * it again.
     */
    boolean isSoundInProgress = true;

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

    /*
     * Runs a like/dislike guessing round over a queue of cards fetched from a server. setGameBatteCard
     * resets the round, shows a loading view, GETs a JSON array and queues one
     * SevenEnt_LeaderBattleCard per element in server order before calling setDataBattleCard. When the
     * player picks likes or dislikes, revealWinOrLoss animates the real counts, scores the guess and
     * records a SevenEnt_UpdateLikes result, then after three chained timers either shows the next
     * card or, once the queue is empty, calls LoadingBrawler and sends all results through
     * updateLikesAndDislikesData. revealWinOrLoss reads likesAdivination, dislikesAdivination and
     * idPlayerQualify as the current card's values, so these must be set before it runs.
     */

    /**
     * idSelect is expected to be "likes" or "dislikes"; any other value skips scoring but still
     * runs the display and advance steps. Timing is 1000 ms for the reveal, then 800 ms before the
     * loading view, then 750 ms before the next card, about 2.55 s in all.
     */
    public void revealWinOrLoss(String idSelect) {

        fg_bcard_txt_likes_sh.setVisibility(View.VISIBLE);
        fg_bcard_txt_likes.setVisibility(View.VISIBLE);
        fg_bcard_txt_dislikes.setVisibility(View.VISIBLE);
        fg_bcard_txt_dislikes_sh.setVisibility(View.VISIBLE);

        // Buttons stay disabled until the third timer finishes, so a second tap cannot score the
        // same card twice.
        fg_battle_btn_likes.setEnabled(false);
        fg_battle_btn_dislikes.setEnabled(false);

        ((MainActivity)getActivity()).mainMethods.animateNumberIncrement(fg_bcard_txt_likes_sh, fg_bcard_txt_likes, 0, likesAdivination, 400L);
        ((MainActivity)getActivity()).mainMethods.animateNumberIncrement(fg_bcard_txt_dislikes_sh, fg_bcard_txt_dislikes, 0, dislikesAdivination, 400L);

        // One-shot timer with ticks ignored; it leaves time for the 400 ms count animations to
        // finish before the result is scored.
        new CountDownTimer(1000, 1000){
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (getActivity() == null) {
                    return;
                }

                switch (idSelect){
                    case "likes":
                        // >= makes a tie a win: with 5 likes and 5 dislikes, choosing "likes"
                        // scores +4.
                        if(likesAdivination >= dislikesAdivination){
                            // The sound plays only while more cards remain, so the last card of a
                            // round is scored silently.
                            if(!itemsBattleCard.isEmpty()) {
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_win);
                            }
                            trophyMoreBattleCard = trophyMoreBattleCard + 4;
                            // The second argument is 1 for a correct guess and 0 for a wrong one,
                            // matching the +4 and -1 score changes.
                            itemsPlayers.add(new SevenEnt_UpdateLikes(idPlayerQualify, 1));
                        }else{
                            if(!itemsBattleCard.isEmpty()) {
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_lose);
                            }
                            trophyMoreBattleCard--;
                            itemsPlayers.add(new SevenEnt_UpdateLikes(idPlayerQualify, 0));
                        }
                        break;
                    case "dislikes":
                        if(dislikesAdivination >= likesAdivination){
                            if(!itemsBattleCard.isEmpty()) {
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_win);
                            }
                            trophyMoreBattleCard = trophyMoreBattleCard + 4;
                            itemsPlayers.add(new SevenEnt_UpdateLikes(idPlayerQualify, 1));
                        }else{
                            if(!itemsBattleCard.isEmpty()) {
                                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_lose);
                            }
                            trophyMoreBattleCard--;
                            itemsPlayers.add(new SevenEnt_UpdateLikes(idPlayerQualify, 0));
                        }
                        break;
                }

                // Only positive scores get a "+"; zero shows "0" and a negative score keeps its
                // own minus, e.g. "-2".
                if(trophyMoreBattleCard > 0){

                    fg_bcard_txt_trophy_more.setText("+" + String.valueOf(trophyMoreBattleCard));
                    fg_bcard_txt_trophy_more_sh.setText("+" + String.valueOf(trophyMoreBattleCard));
                }else{

                    fg_bcard_txt_trophy_more.setText(String.valueOf(trophyMoreBattleCard));
                    fg_bcard_txt_trophy_more_sh.setText(String.valueOf(trophyMoreBattleCard));
                }

                // Second stage: after 800 ms, swap the card for the trophy/loading view.
                new CountDownTimer(800, 800){
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        if (getActivity() == null) {
                            return;
                        }

                        fg_battle_bc_trophy.setVisibility(View.VISIBLE);
                        fg_bcard_linear_likes.setVisibility(View.GONE);
                        fg_battle_linear_bcard.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).mainMethods.startLoadingAnimation(fg_leader_img_loading);

                        // The title depends on whether another card is waiting or the round is
                        // about to end.
                        if(!itemsBattleCard.isEmpty()) {

                            fg_battle_txt_title.setText(getContext().getResources().getString(R.string.TID_CONNECTING_TO_SERVER));
                            fg_battle_txt_title_sh.setText(getContext().getResources().getString(R.string.TID_CONNECTING_TO_SERVER));
                        }else{

                            fg_battle_txt_title.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                            fg_battle_txt_title_sh.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
                        }

                        // Third stage: after 750 ms, restore the card view and move on.
                        new CountDownTimer(750, 750){
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                if (getActivity() == null) {
                                    return;
                                }

                                fg_battle_txt_title.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_BATTLE_LIKES));
                                fg_battle_txt_title_sh.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_BATTLE_LIKES));

                                fg_battle_btn_likes.setEnabled(true);
                                fg_battle_btn_dislikes.setEnabled(true);

                                fg_battle_linear_bcard.setVisibility(View.VISIBLE);
                                fg_battle_bc_trophy.setVisibility(View.GONE);
                                fg_bcard_linear_likes.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);

                                // With cards left, the next one is shown; with none left, the
                                // round ends and the collected results are posted, which happens
                                // only once per round since the queue stays empty.
                                if(!itemsBattleCard.isEmpty()){

                                    setDataBattleCard();
                                }else {
                                    LoadingBrawler();
                                    updateLikesAndDislikesData();
                                }
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Serializes every collected result with Gson into one JSON array and POSTs it. The response
     * and any error are only logged: there is no retry and no UI feedback.
     */
    public void updateLikesAndDislikesData() {

        Gson gson = new Gson();
        String json = gson.toJson(itemsPlayers);
        // The request goes through the shared queue; it is sent asynchronously and this method
        // returns at once.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://cards-server.example/api/v5/card/update_likes_bc.php",
                response -> Log.d("Respuesta", response),
                error -> Log.e("error_response", error.toString()))
        {
            // Overriding getBody sends the raw JSON bytes as the request body instead of form
            // parameters.
            @Override
            public byte[] getBody() throws AuthFailureError {
                return json.getBytes(StandardCharsets.UTF_8);
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Declares the body as UTF-8 JSON, matching the encoding used in getBody.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Starts a round: the score and both collections are reset before the request, so cards or
     * results from an earlier round never carry over.
     */
    public void setGameBatteCard() {

        trophyMoreBattleCard = 0;
        itemsBattleCard = new LinkedList<>();
        itemsPlayers = new ArrayList<>();

        // Hides the other panels and shows the battle-card panel in its loading state until the
        // response arrives.
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.VISIBLE);
        fg_battle_linear_bcard.setVisibility(View.GONE);
        fg_leader_img_loading.setVisibility(View.VISIBLE);
        LinearLoadingFind.setVisibility(View.GONE);

        fg_battle_bc_trophy.setVisibility(View.GONE);
        fg_bcard_linear_likes.setVisibility(View.GONE);

        fg_battle_txt_title.setText(getContext().getResources().getString(R.string.TID_CONNECTING_TO_SERVER));
        fg_battle_txt_title_sh.setText(getContext().getResources().getString(R.string.TID_CONNECTING_TO_SERVER));


        ((MainActivity)getActivity()).mainMethods.startLoadingAnimation(fg_leader_img_loading);

        // Resets the displayed score, which is otherwise only updated after a reveal.
        fg_bcard_txt_trophy_more_sh.setText("0");
        fg_bcard_txt_trophy_more.setText("0");

        // The response must be a JSON array of card objects; success and every failure path run on
        // the Volley callback.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://cards-server.example/api/v5/card/get_bc_adivinate.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONArray json = new JSONArray(response);

                            // Every element must contain all of these keys with usable types; one
                            // bad element throws JSONException and sends the whole round to the
                            // catch block, even if earlier cards were already queued.
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject jsonObject = json.getJSONObject(i);

                                int id = jsonObject.getInt("id");
                                int id_player = jsonObject.getInt("id_player");
                                int likes = jsonObject.getInt("likes");
                                int dislikes = jsonObject.getInt("dislikes");
                                String id_brawler = jsonObject.getString("id_brawler");
                                String img_icon_frist = jsonObject.getString("img_icon_frist");
                                String img_icon_two = jsonObject.getString("img_icon_two");
                                String pin = jsonObject.getString("pin");
                                String title = jsonObject.getString("title");
                                String img_brawler = jsonObject.getString("img_brawler");
                                String img_top = jsonObject.getString("img_top");
                                String id_mode = jsonObject.getString("id_mode");
                                String img_mode = jsonObject.getString("img_mode");
                                String txt_mode = jsonObject.getString("txt_mode");
                                String img_mastery = jsonObject.getString("img_mastery");
                                String txt_mastery = jsonObject.getString("txt_mastery");
                                String bg_battle_card = jsonObject.getString("bg_battle_card");
                                String color_ranked = jsonObject.getString("color_ranked");
                                String color_mastery = jsonObject.getString("color_mastery");
                                String img_mode_fame = jsonObject.getString("img_mode_fame");
                                int random = jsonObject.getInt("random");
                                String name = jsonObject.getString("name");
                                String color_name = jsonObject.getString("color_name");

                                // offer appends at the tail, keeping server order for the cards
                                // shown one after another.
                                itemsBattleCard.offer(new SevenEnt_LeaderBattleCard(id, id_player, likes, dislikes, id_brawler, img_icon_frist, img_icon_two, pin, title, img_brawler, img_top, id_mode, img_mode, txt_mode, img_mastery, txt_mastery, bg_battle_card, color_ranked, color_mastery, img_mode_fame, random, name, color_name));
                            }

                            // Called before the empty check below, so it also runs when the server
                            // returned an empty array.
                            setDataBattleCard();

                            fg_battle_txt_title.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_BATTLE_LIKES));
                            fg_battle_txt_title_sh.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_BATTLE_LIKES));

                            fg_bcard_linear_likes.setVisibility(View.VISIBLE);
                            fg_battle_linear_bcard.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);

                            // An empty array is treated like a connection failure: leave the
                            // fragment via openAndCloseFragments(0) and show the error toast.
                            if (itemsBattleCard.size() == 0) {
                                ((MainActivity) getActivity()).openAndCloseFragments(0);
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_ERROR_POP_UP_CONNECTION_FAILED), Toast.LENGTH_SHORT).show();
                            }

                        } catch (NullPointerException | JSONException e) {
                            // NullPointerException is also caught; this covers getContext() or
                            // getActivity() returning null if the fragment is no longer attached
                            // when the response arrives.
                            e.printStackTrace();
                            ((MainActivity) getActivity()).openAndCloseFragments(0);

                            // Checked again because the NullPointerException may have come from a
                            // missing context.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_ERROR_POP_UP_CONNECTION_FAILED), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failure: the spinner becomes the wifi icon, the fragment is closed and a
                // toast is shown; a NullPointerException from a detached fragment is ignored.
                error.printStackTrace();
                try {
                    fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                    ((MainActivity)getActivity()).openAndCloseFragments(0);

                    if (getContext() != null){
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_ERROR_POP_UP_CONNECTION_FAILED), Toast.LENGTH_SHORT).show();
                    }
                }catch (NullPointerException ignored){}
            }
        });
        // Like the POST, each round goes through the shared request queue.
        RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /*
     * Runs the battle screen inside the main activity: LoadingPlayAgain shows a loading panel, waits
     * the given time, then picks the next step from the activity's selected event id. The
     * "battle_card" event builds a shuffled board in StartGame from a level derived from the current
     * win streak. The other events go through LoadingBrawler, which looks up the chosen brawler and
     * hands the event id to SendData. setDataBattleCard takes one card at a time from the
     * itemsBattleCard queue and fills the card views. Every method uses the view fields directly, so
     * they must be bound before any of these calls, and all shared data comes from MainActivity's
     * mainData and mainMethods.
     */

    /**
     * Clears and hides the like and dislike texts first, so numbers from the previous card are
     * never left on screen, then fills every card view from the next queued card.
     */
    public void setDataBattleCard() {
        fg_bcard_txt_likes.setText("0");
        fg_bcard_txt_likes_sh.setText("0");
        fg_bcard_txt_dislikes_sh.setText("0");
        fg_bcard_txt_dislikes.setText("0");
        fg_bcard_txt_likes_sh.setVisibility(View.GONE);
        fg_bcard_txt_likes.setVisibility(View.GONE);
        fg_bcard_txt_dislikes.setVisibility(View.GONE);
        fg_bcard_txt_dislikes_sh.setVisibility(View.GONE);


        // On an empty queue the method stops here: the counters stay at "0" and hidden, and all
        // other card views keep the previous card's data.
        if (!itemsBattleCard.isEmpty()) {
            SevenEnt_LeaderBattleCard itemsBc = itemsBattleCard.poll();
            idPlayerQualify = itemsBc.getId_player();
            // Shadow and foreground names both get the name plus a non-breaking space; the
            // gradient from the card's player color is applied only to the foreground view.
            fg_bcard_txt_name_profile_sh.setText(itemsBc.getName_player() + "\u00A0");


            fg_bcard_txt_name_profile.setText(itemsBc.getName_player() + "\u00A0");
            ((MainActivity) getActivity()).mainMethods.setTextGradient(itemsBc.getColor_player(), fg_bcard_txt_name_profile);
            // The literal text "null", compared ignoring case, marks an absent icon; the getter
            // must return a non-null string, since equalsIgnoreCase is called on its result.
            if (itemsBc.getImg_icon_frist().equalsIgnoreCase("null")) {
                fg_bcard_img_icon_left.setVisibility(View.GONE);
            } else {
                fg_bcard_img_icon_left.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bcard_img_icon_left, itemsBc.getImg_icon_frist());
            }
            if (itemsBc.getImg_icon_two().equalsIgnoreCase("null")) {
                fg_bcard_img_icon_right.setVisibility(View.GONE);
            } else {
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bcard_img_icon_right, itemsBc.getImg_icon_two());
                fg_bcard_img_icon_right.setVisibility(View.VISIBLE);
            }

            // Only the pin's background frame follows the "null" marker; the pin image is passed
            // the pin string in both branches.
            if (itemsBc.getPin().equalsIgnoreCase("null")) {
                bg_bcard_img_bg_pin.setVisibility(View.GONE);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(bg_bcard_img_pin, itemsBc.getPin());
            } else {
                bg_bcard_img_bg_pin.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(bg_bcard_img_pin, itemsBc.getPin());
            }

            // An empty title clears both title views directly; "TID_D" is turned into an empty
            // string but still goes through setGradientText; any other title is passed to
            // setGradientText unchanged.
            if (itemsBc.getTitle().equalsIgnoreCase("")) {
                fg_bcard_txt_title.setText("");
                fg_bcard_txt_title_sh.setText("");
            } else {
                String title = itemsBc.getTitle();
                if (itemsBc.getTitle().equalsIgnoreCase("TID_D")) {
                    title = "";

                } else {
                    title = itemsBc.getTitle();
                }
                ((MainActivity) getActivity()).setGradientText(title, fg_bcard_txt_title, fg_bcard_txt_title_sh, false);
            }

            ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(fg_bcard_img_brawler, itemsBc.getImg_brawler());
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bcard_img_fame_top, itemsBc.getImg_top());
            ((MainActivity) getActivity()).mainMethods.setBgRelativeLayoutByString(fg_bcard_bg_ranked, itemsBc.getBg_battle_card());
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(bg_bcard_img_mastery, itemsBc.getImg_mastery());
            // The mastery text is written to both views, but the rank color from
            // getColorMasteryRank is set only on the foreground view.
            bg_bcard_txt_mastery_sh.setText(itemsBc.getTxt_mastery());
            bg_bcard_txt_mastery.setText(itemsBc.getTxt_mastery());
            bg_bcard_txt_mastery.setTextColor(((MainActivity) getActivity()).mainMethods.getColorMasteryRank(itemsBc.getColor_mastery()));

            // "mode_fame" shows the fame image and hides the ranked block, and "mode_ranked" does
            // the reverse. Any other mode id changes neither, so both keep the visibility left by
            // the previous card.
            switch (itemsBc.getId_mode()){
                case "mode_fame":
                    bg_bcard_linear_ranked.setVisibility(View.GONE);
                    bg_bcard_img_fame.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(bg_bcard_img_fame, itemsBc.getImg_mode_fame());

                    break;
                case "mode_ranked":
                    bg_bcard_linear_ranked.setVisibility(View.VISIBLE);
                    bg_bcard_img_fame.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bcard_img_ranked_lvl, itemsBc.getImg_mode());
                    fg_bcard_txt_ranked_lvl_sh.setText(itemsBc.getTxt_mode());
                    fg_bcard_txt_ranked_lvl.setText(itemsBc.getTxt_mode());
                    // Color.parseColor needs a form such as "#RRGGBB" or a known color name and
                    // throws IllegalArgumentException for anything else.
                    fg_bcard_txt_ranked_lvl.setTextColor(Color.parseColor(itemsBc.getColor_ranked()));
                    break;
            }
            // The final counts are stored before the 1000 ms count-up animations start, so the
            // fields already hold the target values while the views are still animating.
            likesAdivination = itemsBc.getLikes();
            dislikesAdivination = itemsBc.getDislikes();
            ((MainActivity) getActivity()).mainMethods.animateNumberIncrement(fg_bcard_txt_likes_sh,fg_bcard_txt_likes,0,itemsBc.getLikes(),1000);
            ((MainActivity) getActivity()).mainMethods.animateNumberIncrement(fg_bcard_txt_dislikes_sh,fg_bcard_txt_dislikes,0,itemsBc.getDislikes(),1000);
        }

    }

    /**
     * Builds the board for the "battle_card" event. It shuffles the shared item list, takes one
     * brawler icon, derives a level from the first profile's current win streak, fills a
     * level-specific list of entries, shuffles that list and installs it in a new adapter.
     */
    public void StartGame() {
        items_game_battle = new ArrayList<>();
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.VISIBLE);
        LinearLoadingFind.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        Random random = new Random();
        // Shuffles mainData's shared list in place, so its order changes for every other user of
        // that list; reading index 1 afterwards yields a random brawler icon.
        Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), random);
        // The list needs at least two items, and the item at index 1 must be a
        // SevenEnt_BrawlersUnlock, or this line throws.
        String imageIconBrawlerBlue = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(1)).getImageIcon();
        int winStreakCurrent = ((MainActivity) getActivity()).itemsProfileFive.get(0).getWinStreakCurrent();
        int currentLevelGame = ((MainActivity) getActivity()).mainMethods.getLevelForCurrent(winStreakCurrent);
        // The label is space, label string, space, level, space, set the same way on the shadow
        // and the foreground view; for level 3 that is " <label> 3 ".
        fg_leader_txt_level_game_sh.setText(" " + getContext().getResources().getString(R.string.TID_BATTLE_LOG_HERO_LEVEL_LABEL) + " " +currentLevelGame+" ");
        fg_leader_txt_level_game.setText(" " + getContext().getResources().getString(R.string.TID_BATTLE_LOG_HERO_LEVEL_LABEL) + " " +currentLevelGame+" ");
        // Each level adds entries with a "null" image, a positive number and a rarity, plus "red"
        // entries that carry the brawler icon and a negative number. Higher levels have fewer
        // positive entries and more or larger negative ones. Level 1 gives six entries (3, 4, 6,
        // 7, 8 and -1), while level 9 gives only 3 and -7.
        switch (currentLevelGame) {
            case 1:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "super_rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 6, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 7, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 8, "legendary"));

                // All red entries share the single icon chosen above.
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -1, "red"));
                break;
            case 2:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 5, "super_rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 6, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 7, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 8, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -1, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -2, "red"));
                break;
            case 3:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "super_rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 5, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 6, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 7, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -2, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -3, "red"));
                break;

            case 4:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "super_rare"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 5, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 6, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -2, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -3, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -4, "red"));
                break;
            case 5:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 5, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -3, "red"));
                // Level 5 adds two identical -5 entries; the list keeps duplicates as separate
                // items.
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -5, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -5, "red"));
                break;
            case 6:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "epic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 5, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -3, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -5, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -4, "red"));
                break;
            case 7:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 4, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -5, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -5, "red"));
                break;
            case 8:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 2, "mythic"));
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "legendary"));

                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -6, "red"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -7, "red"));
                break;

            case 9:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "legendary"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -7, "red"));
                break;
            // Any level outside 1 to 9, including 0 or negative values, gets the same two entries
            // as level 9.
            default:
                items_game_battle.add(new SevenEnt_GameBattle(1, "null", 3, "legendary"));
                items_game_battle.add(new SevenEnt_GameBattle(1, imageIconBrawlerBlue, -7, "red"));
                break;
        }
        // Reuses the same Random, so the red entries are mixed among the rarity entries instead of
        // sitting at the end in insertion order.
        Collections.shuffle(items_game_battle, random);
        // The fragment itself is passed as the adapter's click listener.
        adapter_game_battle = new SevenAdap_GameBattle(items_game_battle, getContext(), ((MainActivity) getActivity()).mainMethods,this,true);
        recycler_view_game_battle.setAdapter(adapter_game_battle);
    }

    /**
     * Hides every battle panel, shows the loading panel with the rotating image, and starts a
     * timer whose interval equals its total length. Because onTick is empty, the timer works only
     * as a one-shot delay before the event dispatch in onFinish.
     */
    public void LoadingPlayAgain(long timeToWaitInMillis) {
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        fg_battle_linear_win_streak.setVisibility(View.GONE);
        LinearBattleReward.setVisibility(View.GONE);
        LinearBattleNew.setVisibility(View.GONE);
        LinearBattleImageNew .setVisibility(View.GONE);
        LinearBattleBtns.setVisibility(View.GONE);
        LinearLoadingFind.setVisibility(View.VISIBLE);
        fg_battle_img_wifi_not_found.setImageResource(R.drawable.img_loading_main_logo);
        ((MainActivity) getActivity()).mainMethods.startLoadingAnimation(imageBattleLoadingRotation);
        imageBattleLoadingRotation.setVisibility(View.VISIBLE);
        fg_battle_bg_battle.setVisibility(View.GONE);
        // The timer is kept only in a local variable, so nothing here can cancel it once it has
        // started.
        CountDownTimer downTimer = new CountDownTimer(timeToWaitInMillis, timeToWaitInMillis) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // If the fragment is detached when the delay ends, getActivity() returns null and
                // the first activity call throws. The catch swallows that NullPointerException, so
                // the screen is left in the loading state.
                try{
                // "battle_card" restores the image and button panels and calls StartGame at once.
                // "adivinate_game" calls only setGameBatteCard. The named events run
                // verfShowingIntertitial and wait 350 ms before restoring the panels and calling
                // LoadingBrawler. Any other id does the same without the interstitial check or the
                // delay, and a null id throws inside the switch and is caught below.
                switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
                    case "battle_card":
                        LinearBattleImageNew .setVisibility(View.VISIBLE);
                        LinearBattleBtns.setVisibility(View.VISIBLE);
                        LinearLoadingFind.setVisibility(View.GONE);
                        StartGame();
                        break;
                    case "adivinate_game":
                        setGameBatteCard();
                        break;
                    case "power_league":
                        ((MainActivity) getActivity()).verfShowingIntertitial();
                        // This inner timer's onFinish runs after the outer try has already
                        // returned, so that catch does not cover it; only LoadingBrawler's own try
                        // protects the work it starts.
                        new CountDownTimer(350, 350) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                LinearBattleImageNew.setVisibility(View.VISIBLE);
                                LinearBattleBtns.setVisibility(View.VISIBLE);
                                LinearLoadingFind.setVisibility(View.GONE);
                                LoadingBrawler();
                            }
                        }.start();
                        break;
                    case "challenge":
                        ((MainActivity) getActivity()).verfShowingIntertitial();
                        new CountDownTimer(350, 350) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                LinearBattleImageNew.setVisibility(View.VISIBLE);
                                LinearBattleBtns.setVisibility(View.VISIBLE);
                                LinearLoadingFind.setVisibility(View.GONE);
                                LoadingBrawler();
                            }
                        }.start();
                        break;
                    case "hypercharge":
                    case "classic_brawl":
                    case "godzilla":
                    case "ranked_game":
                        ((MainActivity) getActivity()).verfShowingIntertitial();
                        new CountDownTimer(350, 350) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                LinearBattleImageNew.setVisibility(View.VISIBLE);
                                LinearBattleBtns.setVisibility(View.VISIBLE);
                                LinearLoadingFind.setVisibility(View.GONE);
                                LoadingBrawler();
                            }
                        }.start();

                        break;
                    default:
                        LinearBattleImageNew .setVisibility(View.VISIBLE);
                        LinearBattleBtns.setVisibility(View.VISIBLE);
                        LinearLoadingFind.setVisibility(View.GONE);
                        LoadingBrawler();
                        break;
                }
                }catch (NullPointerException e) {

                }
            }
        };
        downTimer.start();
    }

    /**
     * For "challenge" and "power_league" it calls setLoadingAfterApi first. Then, for every event,
     * it loads the brawler with the activity's idBrawlerFragments and calls SendData with the
     * event id, or sets the activity's VactiveBattleFragment flag when mainData or that id is
     * null.
     */
    public void LoadingBrawler() {
        try {
            switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
                case "challenge":
                case "power_league":
                    setLoadingAfterApi();
                    break;
            }
            if (((MainActivity) getActivity()).mainData != null && ((MainActivity) getActivity()).idBrawlerFragments != null) {
                itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
                SendData(((MainActivity) getActivity()).mainData.getIdSelectEvent());
            } else {
                ((MainActivity) getActivity()).VactiveBattleFragment = true;
            }

        } catch (NullPointerException e) {
            // A NullPointerException from a detached fragment or missing data is only printed;
            // itemBrawler keeps its previous value and SendData is not called.
            e.printStackTrace();
        }
    }

    /*
     * Builds the end-of-match result screen and applies the match's rewards to the player's profile in
     * one pass. SendData, the entry point from SevenUpdate_FragmentBattle, takes a mode string. Each
     * mode branch decides win or loss, a placement, a token count and a mastery gain, and updates
     * quest, event and streak data held on MainActivity, saving the profile lists it touches. A shared
     * tail then adds mastery progress to itemBrawler, turns the token reward into brawl pass tokens
     * with event and remaining-token bonuses, and grants a one-time per-event bonus on wins. The
     * fields are mostly views plus a few flags that carry state between calls, and itemBrawler must be
     * set before SendData runs.
     */

    //battle result ui

    /**
     * Applies the result of one finished match, with stateGame selecting the branch. Before the
     * switch it handles the coin shower event, which can fire in any mode. After it, mastery,
     * brawl pass tokens and the event bonus are updated from the tokenRewardNew and sendProgress
     * values the branch left behind. It needs an attached fragment, since it casts getActivity()
     * to MainActivity and calls getContext() without checks.
     */
    @Override
    public void SendData(String stateGame) {
        //restore tropies win streak
        valueAumentTrophyWinStreak = 0;
        // Trophy count and power level are captured before any branch runs. The generic modes pass
        // both to calculateTrophyNew, and new_Trophy is also what winTrophiesViaApi receives.
        int  new_Trophy = itemBrawler.getTrophyNow();
        int  powerLevelValue1 = itemBrawler.getPowerLevel();
        // The optional result panels are hidden first so that panels shown by a previous call do
        // not stay visible; each branch re-shows only the ones it needs.
        fg_battle_linear_progress_win_streak.setVisibility(View.GONE);
      linear_tryphy_gain.setVisibility(View.GONE);
      trophy_road_brawler_linear.setVisibility(View.GONE);
      fg_battle_linear_win_streak.setVisibility(View.GONE);
        fb_image_event_challenge.setVisibility(View.GONE);
        fb_linear_chall_win.setVisibility(View.GONE);
        fb_linear_chall_loss.setVisibility(View.GONE);
        fb_linear_pl_txt_title.setVisibility(View.GONE);
        fb_linear_pwl_rank.setVisibility(View.GONE);
        ((MainActivity)getActivity()). mainMethods.setImageViewByStringResize(  imageBrawlerBatle,itemBrawler.getImageBrawler()  );
        fg_battle_linear_ranked.setVisibility(View.GONE);
        // The profile lists on MainActivity are always read at index 0, so each is expected to
        // hold at least one entry; an empty itemsProfileTwo throws here before anything else is
        // shown.
        int valEventShower = ((MainActivity)getActivity()).itemsProfileTwo.get(0).getValueEventCoinsShower();
        int  starPlayerBatles = 0;
        // A positive shower count means the coin shower event is running. One charge is consumed,
        // a fixed reward for the event's currency is granted, the star player bonus of 220 is
        // switched on and the video bonus button is hidden. Example: a count of 3 is shown and
        // saved as 2.
        if (valEventShower > 0){
            fb_linear_event_shower.setVisibility(View.VISIBLE);
            fb_btn_video_bonus.setVisibility(View.GONE);
            fb_linear_bonus_star_player.setVisibility(View.VISIBLE);
            valEventShower -= 1;
            fb_txt_num_rest_event_shower.setText(String.valueOf(valEventShower) +" "+getContext().getResources().getString(R.string.TID_BATTLE_END_COIN_SHOWER));
            ((MainActivity)getActivity()).itemsProfileTwo.get(0).setValueEventCoinsShower(valEventShower);
            //get icon cost
            String idCostShower = ((MainActivity)getActivity()).itemsProfileTwo.get(0).getIdRewardCoinsShower();
            // The event's currency id picks both the icon shown here and the case below; an id
            // with no matching case grants nothing and the shown amount stays 0.
            fb_image_evet_shower.setImageResource(((MainActivity)getActivity()).mainMethods.getImageIconCost(idCostShower) );
            int rewardShower = 0;
            switch (idCostShower){
                case "ticket":
                    int  myTickets = ((MainActivity)getActivity()).itemsProfileTwo.get(0).getPbTickets();
                     myTickets +=  1;
                    ((MainActivity)getActivity()).itemsProfileTwo.get(0).setTicketsProfile(myTickets);
                    rewardShower = 1;
                    break;
                case "credits":
                    // The credit total is computed locally before the change because
                    // setStarrRoadProgress needs the new total. Credits of 40 give 50 for the
                    // starr road, the same 10 that is passed to setCreditsNotSaved.
                    int starrRoadPre = ((MainActivity)getActivity()).mainData.getCredits();
                    starrRoadPre += 10;
                    ((MainActivity)getActivity()).mainData.setCreditsNotSaved(10,"aument");
                    //update starr road
                    ((MainActivity)getActivity()).setStarrRoadProgress(starrRoadPre, false);
                    rewardShower = 10;
                    break;
                case "power_points":
                    ((MainActivity)getActivity()).mainData.setPowerPointsProfileNotSaved(15,"aument");
                    rewardShower = 15;
                    break;
                case "gold":
                // gold and coins share one case and both grant 80.
                case "coins":
                    ((MainActivity)getActivity()).mainData.setGoldProfileNotSaved(80,"aument");
                    rewardShower = 80;
                    break;

                case "chroma":
                    ((MainActivity)getActivity()).mainData.setChromaProfile(3,"aument");
                    break;
                case "gems":
                    ((MainActivity)getActivity()).mainData.setGemsProfileNotSaved(3,"aument");
                    rewardShower = 3;
                    break;
                case "bling":
                    ((MainActivity)getActivity()).mainData.setStarPointsProfileNotSaved(30,"aument");
                    rewardShower = 30;
                    break;
            }

            fb_txt_num_event_shower_sh.setText(String.valueOf(rewardShower));
            fb_txt_num_event_shower.setText(String.valueOf(rewardShower));
            // The 220 is added to this match's mastery gain in the shared tail. Any non-zero value
            // there also switches on the token XP event bonus.
            starPlayerBatles = 220;
            fb_txt_bonus_star_p_num.setText("+"+starPlayerBatles);
            fb_txt_bonus_star_p_num_sh.setText("+"+starPlayerBatles);
            //update main coins
            ((MainActivity)getActivity()).updateUiResourcesProfile();


            ((MainActivity)getActivity()).SaveItemsProfileTwo();
        }else{
            // Without the event the video bonus button is offered instead. starPlayerBatles stays
            // 0, so neither mastery nor tokens get the star player extra.
            fb_linear_event_shower.setVisibility(View.GONE);
            fb_btn_video_bonus.setVisibility(View.VISIBLE);
            fb_linear_bonus_star_player.setVisibility(View.GONE);

        }
        // Has no initial value, and every case of the switch, default included, assigns it. The
        // compiler's definite-assignment check therefore rejects any new branch that forgets to
        // set it.
        int  tokenRewardNew;
       // Starting mastery gain. Branches that set only tokens and trophies on a win, such as
       // hypercharge, godzilla, classic_brawl and mega_pig, keep this 50.
       int sendProgress = 50;
        switch (stateGame){
            // Ranked mode draws a progress bonus, adds a boost when it applies, and reports both
            // through winProgressRankedViaApi before the result text is set.
            case "ranked_game": {
                btnPlayAgainBattle.setVisibility(View.VISIBLE);
                fg_battle_linear_ranked.setVisibility(View.VISIBLE);
                int currentLevelRanked = ((MainActivity)getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
                int currentProgressRanked = ((MainActivity)getActivity()).itemsProfileSix.get(0).getCurrentProgressRanked();
                int maxLevelRanked = ((MainActivity)getActivity()).itemsProfileSix.get(0).getMaxLevelRanked();
                // Rank data is fetched for the level after the current one. Entry 7 of the
                // returned array is parsed as the prize increase, so a non-numeric entry there
                // throws NumberFormatException.
                int rankNow =  currentLevelRanked +1;
                String[] dataR = ((MainActivity)getActivity()).mainMethods.getDataRanked(rankNow);
                int valueAumentPrize =    Integer.parseInt(dataR[7]) ;
                int valueRandomBonus;
                // A win draws a bonus from getRandomNumber(270,320). A loss draws from 5 to 10 at
                // ranked level 16 or above, and from 15 to 25 below it.
                if (((MainActivity)getActivity()).verificationC){
                    valueRandomBonus =  ((MainActivity)getActivity()).mainMethods.getRandomNumber(270,320);
                    verfWinBattleAll = true;
                }else{
                    verfWinBattleAll = false;
                    if (currentLevelRanked >= 16) {
                        valueRandomBonus = ((MainActivity)getActivity()).mainMethods.getRandomNumber(5,10);
                    }else{
                        valueRandomBonus = ((MainActivity)getActivity()).mainMethods.getRandomNumber(15,25);
                    }
                }
                //get boost if is max level
                int valueBoostRankedBattle = 0;
                // Below the max ranked level the 120 boost always applies. At or above it, the
                // boost applies only when the boost video flag on itemsProfileSeven is set, and
                // the boost panel's visibility follows the same rule.
                if (maxLevelRanked <= currentLevelRanked){
                    if (((MainActivity)getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo()){
                        fg_battle_linear_boos.setVisibility(View.VISIBLE);
                        valueBoostRankedBattle = 120;
                    }else{
                        fg_battle_linear_boos.setVisibility(View.GONE);
                    }

                }else{
                    fg_battle_linear_boos.setVisibility(View.VISIBLE);
                    valueBoostRankedBattle = 120;
                }
                //set progress battle

                winProgressRankedViaApi(currentProgressRanked,valueRandomBonus,valueBoostRankedBattle, valueAumentPrize, currentLevelRanked);
                // winProgressRankedViaApi has already cleared verificationC, so the result text
                // follows the win drawn above through verfWinBattleAll.
                if (verfWinBattleAll){
                    ((MainActivity)getActivity()).verificationC = false;
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorWimBattle));
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_wim);
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                    // Ranked wins give 20 tokens and 50 mastery; losses below give 3 tokens and 5
                    // mastery.
                    tokenRewardNew = 20;
                    sendProgress = 50;

                }else{
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_loss);
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorLossBattle));
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    tokenRewardNew = 3;
                    sendProgress = 5;
                }

                break;
            }
            case "power_league": {
                // Power league starts from 3 tokens and 50 mastery. The win branch raises these to
                // 25 tokens and 60 mastery, and the loss branch drops mastery to 5.
                tokenRewardNew = 3;
                fb_linear_pl_txt_title.setVisibility(View.VISIBLE);
                fb_linear_pwl_rank.setVisibility(View.VISIBLE);
                btnPlayAgainBattle.setVisibility(View.VISIBLE);
                // Unlike ranked mode, this MainActivity flag is only read here, never cleared.
                if (((MainActivity)getActivity()).verfificationWinnPowerLeague){
                    verfWinBattleAll = true;
                    setWinOrLossMusic(  "win");
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorWimBattle));
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_wim);
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                    sendProgress = 60;
                    tokenRewardNew = 25;
                }else{
                    verfWinBattleAll = false;
                    setWinOrLossMusic(  "lose");
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_loss);
                     txtPositionBattle.setTextColor(getResources().getColor(R.color.colorLossBattle));
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    sendProgress = 5;
                }
                    //verification pl

                int powerLeagueLevel = ((MainActivity)getActivity()).mainData.getLevelPowerLeague();
                  // Background choice: level 36 or more uses the max style; below that, even
                  // levels use the remodel style and odd levels the medium style.
                  if (powerLeagueLevel >= 36){
                      fb_image_pwl_progress.setBackgroundResource(R.drawable.bg_progress_pl_max);
                  }else{
                      if ((powerLeagueLevel % 2) == 0 ){
                          fb_image_pwl_progress.setBackgroundResource(R.drawable.bg_progress_pl_remodel);
                      }else{
                          fb_image_pwl_progress.setBackgroundResource(R.drawable.bg_progress_pl_medium);
                      }
                  }

                // The previous and next markers are two levels apart. At 36 or more the pair is
                // pulled back so the upper marker is the current level: level 37 shows 35 and 37,
                // while level 10 shows 10 and 12.
                if  (powerLeagueLevel >= 36){
                    setProgresPowerLeaguePrevious(powerLeagueLevel -2);
                    setProgresPowerLeagueNext(powerLeagueLevel);
                }else{
                    setProgresPowerLeaguePrevious(powerLeagueLevel);
                    setProgresPowerLeagueNext(powerLeagueLevel +2);
                }
                //update event al star stars drop

                    int  progress_q1= ((MainActivity)getActivity()).itemsQuestPw.get(0).getProgress();
                    int  max_val_q1= ((MainActivity)getActivity()).itemsQuestPw.get(0).getMax();
                    if (((MainActivity)getActivity()).verfificationWinnPowerLeague){
                        progress_q1 += 1;
                    }
                    ((MainActivity)getActivity()).itemsQuestPw.get(0).setProgress(progress_q1);
                    if (progress_q1 >= max_val_q1){
                        if (!((MainActivity)getActivity()).itemsQuestPw.get(0).isStatusComplete()){
                            verfStarStarrDrop = true;
                            String uiReward = ((MainActivity)getActivity()).itemsQuestPw.get(0).getImageReward();
                            ((MainActivity)getActivity()).unlockIconByString(uiReward);
                            ((MainActivity)getActivity()).itemsQuestPw.get(0).setStatusComplete(true);

                        }
                    }
                //update progress q1
                    max_val_q1= ((MainActivity)getActivity()).itemsQuestPw.get(1).getMax();
                ((MainActivity)getActivity()).itemsQuestPw.get(1).setProgress(powerLeagueLevel);
                // Quest 1 tracks the league level itself rather than a count. Its progress is
                // overwritten with the current level, and it completes once the level reaches the
                // quest max.
                if (powerLeagueLevel >= max_val_q1){
                    if (!((MainActivity)getActivity()).itemsQuestPw.get(1).isStatusComplete()){
                        verfStarStarrDrop = true;
                        String uiReward = ((MainActivity)getActivity()).itemsQuestPw.get(1).getImageReward();
                        ((MainActivity)getActivity()).unlockIconByString(uiReward);
                        ((MainActivity)getActivity()).itemsQuestPw.get(1).setStatusComplete(true);
                    }
                }
                //update q 2
                progress_q1= ((MainActivity)getActivity()).itemsQuestPw.get(2).getProgress();
                 // Quest 2 adds MainActivity's valueDestroyBoxes on every power league match, win
                 // or loss. Its reward goes through UpdateOpenBoxGetReward with the type "skin".
                 progress_q1+= ((MainActivity)getActivity()).valueDestroyBoxes;
                max_val_q1= ((MainActivity)getActivity()).itemsQuestPw.get(2).getMax();
                ((MainActivity)getActivity()).itemsQuestPw.get(2).setProgress(progress_q1);
                if (progress_q1 >= max_val_q1 ){
                    if (!((MainActivity)getActivity()).itemsQuestPw.get(2).isStatusComplete()){
                        verfStarStarrDrop = true;
                        ((MainActivity)getActivity()).UpdateOpenBoxGetReward("skin",0,null, ((MainActivity)getActivity()).itemsQuestPw.get(2).getImageReward());
                        ((MainActivity)getActivity()).itemsQuestPw.get(2).setStatusComplete(true);
                    }
                }
                ((MainActivity)getActivity()).SaveItemsQuestPw();
                ((MainActivity)getActivity()).setProgressQuest("quest_pw",false, itemBrawler.getIdBrawler());
                break;
            }
            case "battle":
            case "mega_pig":
            case "battle_card":
            case "classic_brawl":
            case "hypercharge":
            case "godzilla":
            case "adivinate_game": {
                // verfPlayAgain suppresses the quest panel for one call only; it is cleared here,
                // so the next result shows the panel again.
                if (!   verfPlayAgain){
                    ((MainActivity)getActivity()).setVisibleQuest();
                }else{
                    verfPlayAgain = false;
                }
                // All generic modes show the trophy gain and trophy road rows. Each sub-branch
                // below must assign trophyWinned and rankWinnerPosition, because both are used
                // after the chain.
                linear_tryphy_gain.setVisibility(View.VISIBLE);
                trophy_road_brawler_linear.setVisibility(View.VISIBLE);
                int  trophyWinned;
                int  rankWinnerPosition;
                // In battle_card mode the win streak and its token progress live in
                // itemsProfileFive. A win adds one to each; a loss cuts the streak and leaves
                // token progress untouched.
                if (stateGame.equalsIgnoreCase("battle_card")){
                    btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    fg_battle_linear_win_streak.setVisibility(View.VISIBLE);
                    fg_battle_linear_progress_win_streak.setVisibility(View.VISIBLE);

                    int currentWinStreak = ((MainActivity)getActivity()).itemsProfileFive.get(0).getWinStreakCurrent();
                    int  progressCurrent =  ((MainActivity)getActivity()).itemsProfileFive.get(0).getTokensWinStreak();
                    if (verfWinner){
                        trophyWinned = more_trophy;
                        currentWinStreak += 1;
                        progressCurrent += 1;
                        // The streak trophy bonus is looked up for the streak after this win, so a
                        // streak going from 2 to 3 uses the value for 3.
                        valueAumentTrophyWinStreak += ((MainActivity)getActivity()).mainMethods.getValueWinStreakTrophy(currentWinStreak) ;
                        //get max value valueWinstreak

                        int maxCache = ((MainActivity)getActivity()).itemsProfileFive.get(0).getWinStreakMax();
                        // The stored best streak is raised only when the new streak exceeds it. It
                        // is saved at once, and saved again below together with the current
                        // streak.
                        if (currentWinStreak > maxCache){
                            maxCache = currentWinStreak;
                        }
                        ((MainActivity)getActivity()).itemsProfileFive.get(0).setWinStreakMax(maxCache);
                        ((MainActivity)getActivity()).SaveItemsProfileFive();
                        fg_home_img_ws_result.setImageResource(R.drawable.icon_trophy);
                        fg_battle_result_win_streak_sh.setText("+1");
                        fg_battle_result_win_streak.setText("+1");
                        tokenRewardNew = 10;
                        sendProgress = 40;
                        rankWinnerPosition = 1;
                    }else{
                        trophyWinned = more_trophy;
                        // Example: a streak of 4 with a loss value of 6 falls to -2 and is clamped
                        // to 0. The label then shows -6, the amount looked up rather than the
                        // clamped difference.
                        int valueRestWinStreak = ((MainActivity)getActivity()).mainMethods.getValueRestWinStreak(currentWinStreak);
                        currentWinStreak -= valueRestWinStreak;
                        if (currentWinStreak < 0){
                            currentWinStreak = 0;
                        }
                        // A loss clears the streak trophy bonus, so winTrophiesViaApi gets only
                        // more_trophy.
                        valueAumentTrophyWinStreak = 0;
                        fg_battle_win_streak_trophy.setText("-"+valueRestWinStreak);
                        fg_battle_win_streak_trophy_sh.setText("-"+valueRestWinStreak);
                        fg_battle_result_win_streak_sh.setText("");
                        fg_battle_result_win_streak.setText("");
                        fg_home_img_ws_result.setImageResource(R.drawable.icon_win_streak_yellow);
                        tokenRewardNew = 3;
                        sendProgress = 5;
                        rankWinnerPosition = 10;
                    }
                    // Non-breaking spaces pad the streak number on both sides.
                    fg_battle_txt_win_streak_value.setText("\u00a0\u00a0"+String.valueOf(currentWinStreak)+"\u00a0\u00a0");
                        fg_battle_txt_win_streak_value_sh.setText("\u00a0\u00a0"+String.valueOf(currentWinStreak)+"\u00a0\u00a0");

                    ((MainActivity)getActivity()).itemsProfileFive.get(0).setWinStreakCurrent(currentWinStreak);
                    ((MainActivity)getActivity()).itemsProfileFive.get(0).setTokensWinStreak(progressCurrent);
                    ((MainActivity)getActivity()).SaveItemsProfileFive();
                    //guardar progres level win streak
                    ((MainActivity)getActivity()).SentProgressLevelWinStreak();
                    // The level bar is read back after SentProgressLevelWinStreak, so it shows
                    // whatever that call left in tokens, level and token requirement; the level
                    // label is the stored level plus one. A NullPointerException is swallowed and
                    // leaves the bar as it was.
                    try {
                        int currentNum = ((MainActivity) getActivity()).itemsProfileFive.get(0).getTokensWinStreak();
                        int currentLevel = ((MainActivity) getActivity()).itemsProfileFive.get(0).getLevelWinStreak() + 1;
                        int  maxNum = ((MainActivity) getActivity()).itemsProfileFive.get(0).getTokensRequestWinStreak();
                        fg_home_txt_progress_ws.setText(currentNum + "/" +maxNum );
                        fg_home_txt_progress_ws_sh.setText(currentNum + "/" +maxNum );
                        fg_home_txt_level_ws_sh.setText(String.valueOf(currentLevel));
                        fg_home_txt_level_ws.setText(String.valueOf(currentLevel));
                        fg_home_pg_win_streak_2.setMax(maxNum);
                        fg_home_pg_win_streak_1.setMax(maxNum);
                        fg_home_pg_win_streak_2.setProgress(currentNum);
                        fg_home_pg_win_streak_1.setProgress(currentNum);
                    }catch (NullPointerException e){

                    }
                    ((MainActivity)getActivity()).setProgressQuest("play_battle_card",false, itemBrawler.getIdBrawler());
                }else if (stateGame.equalsIgnoreCase("hypercharge")){
                    btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    // A hypercharge win gives 20 tokens and 10 trophies at placement 1. A loss
                    // gives 3 tokens, 1 trophy, 8 mastery and placement 10.
                    if(((MainActivity)getActivity()).verificationC){
                        tokenRewardNew = 20;
                        trophyWinned = 10;
                        rankWinnerPosition = 1;
                    }else{
                        tokenRewardNew = 3;
                        trophyWinned = 1;
                        sendProgress = 8;
                        rankWinnerPosition = 10;
                    }

                    // Quest 3 adds valueDestroyBoxes. The complete flag is checked before this
                    // match can complete the quest, so the match that reaches the max still saves
                    // and reports quest_pw_hyper, and later matches report not_quest.
                    int  progress_q1= ((MainActivity)getActivity()).itemsQuestPw.get(3).getProgress();
                    progress_q1 += ((MainActivity)getActivity()).valueDestroyBoxes;
                    int  max_val_q1= ((MainActivity)getActivity()).itemsQuestPw.get(3).getMax();
                    ((MainActivity)getActivity()).itemsQuestPw.get(3).setProgress(progress_q1);
                    if (!((MainActivity)getActivity()).itemsQuestPw.get(3).isStatusComplete()){
                        ((MainActivity)getActivity()).SaveItemsQuestPw();
                        ((MainActivity)getActivity()).setProgressQuest("quest_pw_hyper",false, itemBrawler.getIdBrawler());
                    }else{
                        ((MainActivity)getActivity()).setProgressQuest("not_quest",false, itemBrawler.getIdBrawler());
                    }
                    // On reaching the max, the starr drop reward is handed out with the id
                    // "random" and the quest is marked complete, so it fires once.
                    if (progress_q1 >= max_val_q1){
                        if (!((MainActivity)getActivity()).itemsQuestPw.get(3).isStatusComplete()){
                            verfStarStarrDrop = true;
                            String uiReward = "random";
                            ((MainActivity)getActivity()).UpdateOpenBoxGetReward("starr_drop_hyper",0,null, uiReward);
                            ((MainActivity)getActivity()).itemsQuestPw.get(3).setStatusComplete(true);
                        }
                    }
                }else if (stateGame.equalsIgnoreCase("godzilla")){
                    btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    // A godzilla win adds one egg only while the event flag on itemsProfileSeven
                    // is set. If that list is null, MainActivity's VactiveBattleFragment is set
                    // and reloadItemsMain is called, and no egg is added in this call.
                    if (((MainActivity)getActivity()).verificationC){
                        if (((MainActivity)getActivity()).itemsProfileSeven != null){
                            if (((MainActivity)getActivity()).itemsProfileSeven.get(0).isVerfActiveEventGodzilla()){
                                int egGognit = ((MainActivity)getActivity()).itemsProfileSeven.get(0).getEggsGodzillaGetting();
                                egGognit += 1;
                               ((MainActivity)getActivity()).itemsProfileSeven.get(0).setEggsGodzillaGetting(egGognit);
                              ((MainActivity)getActivity()).SaveItemsProfileSeven();
                            }
                        }else{
                            ((MainActivity)getActivity()).VactiveBattleFragment = true;
                            ((MainActivity)getActivity()).reloadItemsMain();
                        }

                        tokenRewardNew = 20;
                        trophyWinned = 10;
                        rankWinnerPosition = 1;

                    }else{
                        tokenRewardNew = 3;
                        trophyWinned = 1;
                        sendProgress = 8;
                        rankWinnerPosition = 10;
                    }

                    ((MainActivity)getActivity()).setProgressQuest("play_godzilla_mod",true, itemBrawler.getIdBrawler());
                }else if (stateGame.equalsIgnoreCase("classic_brawl")){
                    btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    // A classic_brawl win lowers the event limit by 2 with a floor of 0 and raises
                    // star tokens and free box progress by 2. A free mega box is granted whenever
                    // progress reaches 12.
                    if (((MainActivity)getActivity()).verificationC){
                        int limit =
                                ((MainActivity)getActivity()).itemsProfileEight.get(0).getValueLimitEventClassic();
                        //update limit classic

                            limit -= 2;
                            if (limit <= 0){
                                limit = 0;
                            }
                        ((MainActivity)getActivity()).itemsProfileEight.get(0).setValueLimitEventClassic(limit);
                        int  classicNextFreeBox = ((MainActivity)getActivity()).itemsProfileEight.get(0).getValueCurrentNextFreeBoxes();
                        int  nextFreeBoxProgress = classicNextFreeBox + 2;
                        //update tokens class
                        int  starTokensPro = ((MainActivity)getActivity()).itemsProfileEight.get(0).getValueStarTokensInEvent() + 2;
                        ((MainActivity)getActivity()).itemsProfileEight.get(0).setValueStarTokensInEvent(starTokensPro);
                        // every 12 points give one free mega box
                        if (nextFreeBoxProgress >= 12){
                            int  megaBoxFree = ((MainActivity)getActivity()).itemsProfileEight.get(0).getValueFreeMegaBoxes();
                            megaBoxFree += 1;
                            ((MainActivity)getActivity()).itemsProfileEight.get(0).setValueFreeMegaBoxes(megaBoxFree);
                            // Subtracting 10 from the old value equals subtracting 12 from the new
                            // one, so any excess carries over. Old 11 becomes 13, a box is added
                            // and 1 is stored; old 10 becomes 12 and 0 is stored.
                            nextFreeBoxProgress = classicNextFreeBox - 10;
                        }
                        ((MainActivity)getActivity()).itemsProfileEight.get(0).setValueCurrentNextFreeBoxes(nextFreeBoxProgress);
                        // The home screen refresh is skipped silently when its updater or anything
                        // it touches is null.
                        try {
                            ((MainActivity) getActivity()).updateFragmentHome.UpdateClassicBrawl();
                        } catch (NullPointerException e) {

                        }
                        ((MainActivity)getActivity()).SaveItemsProfileEight();
                        tokenRewardNew = 15;
                        trophyWinned = 10;
                        rankWinnerPosition = 1;
                    }else{
                        tokenRewardNew = 3;
                        trophyWinned = 1;
                        sendProgress = 8;
                        rankWinnerPosition = 10;
                    }
                }else if (stateGame.equalsIgnoreCase("mega_pig")){
                    // mega_pig hides play again. A win gives 3 trophies and 20 tokens; a loss
                    // gives 1 trophy, 3 tokens and 8 mastery. The trophies later go to the mega
                    // pig counters instead of bling.
                    btnPlayAgainBattle.setVisibility(View.GONE);
                    if(((MainActivity)getActivity()).verificationC){
                        trophyWinned = 3;
                        tokenRewardNew = 20;
                        rankWinnerPosition = 1;
                    }else{
                        trophyWinned = 1;
                        tokenRewardNew = 3;
                        rankWinnerPosition = 10;
                        sendProgress = 8;
                    }
                }else if (stateGame.equalsIgnoreCase("adivinate_game")){
                     btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    // adivinate_game uses trophyMoreBattleCard directly as the trophy change.
                    trophyWinned = trophyMoreBattleCard;
                    if (trophyWinned > 0){
                        tokenRewardNew = 15;
                        rankWinnerPosition = 1;
                        sendProgress = 40;
                    }else{
                        tokenRewardNew = 3;
                        rankWinnerPosition = 10;
                        sendProgress = 5;
                    }

                    ((MainActivity)getActivity()).setProgressQuest("play_likes_dislikes",false, itemBrawler.getIdBrawler());
                }else{
                    ((MainActivity)getActivity()).setProgressQuest("not_quest",false, itemBrawler.getIdBrawler());
                    btnPlayAgainBattle.setVisibility(View.VISIBLE);
                    // trophy result decides placement, tokens and mastery progress
                    int calculateTrophy = calculateTrophyNew(powerLevelValue1, new_Trophy);
                    if (calculateTrophy == 10){
                        sendProgress = 60;
                        tokenRewardNew = 16;
                        rankWinnerPosition = 1;
                    }else if (calculateTrophy == 9){
                        tokenRewardNew = 14;
                        rankWinnerPosition = 2;
                        sendProgress = 50;
                    }else if (calculateTrophy == 8){
                        tokenRewardNew = 12;
                        sendProgress = 45;
                        rankWinnerPosition = 3;
                    }else if (calculateTrophy >= 5 && calculateTrophy <= 7){
                        sendProgress = 40;
                        tokenRewardNew = 10;
                        rankWinnerPosition = 4;
                    }else if (calculateTrophy >= 1 && calculateTrophy <= 4){
                        sendProgress = 30;
                        tokenRewardNew = 8;
                        rankWinnerPosition = 5;
                    }else if (calculateTrophy == 0){
                        sendProgress = 25;
                        tokenRewardNew = 6;
                        rankWinnerPosition = 6;
                    }else if (calculateTrophy == -1 || calculateTrophy == -2){
                        tokenRewardNew = 5;
                        rankWinnerPosition = 7;
                        sendProgress = 20;
                    }else if (calculateTrophy == -3 || calculateTrophy == -4){
                        tokenRewardNew = 3;
                        rankWinnerPosition = 8;
                        sendProgress = 15;
                    }else if (calculateTrophy == -5){
                        rankWinnerPosition = 9;
                        tokenRewardNew = 2;
                        sendProgress = 10;
                    }else if (calculateTrophy < -5){
                        tokenRewardNew = 1;
                        rankWinnerPosition = 10;
                        sendProgress = 5;
                    }else{
                        tokenRewardNew = 0;
                        rankWinnerPosition = 0;
                        sendProgress = 0;
                    }
                    // Results of 6 or more are reduced by 3 before they become trophies, so 10
                    // gives 7 and 6 gives 3. Results of 5 and below pass unchanged, negatives
                    // included.
                    trophyWinned = calculateTrophy >= 6 ? calculateTrophy - 3 : calculateTrophy;
                }

                // The reward slot differs by mode. classic_brawl shows the +2 star tokens granted
                // earlier, and only on a win; mega_pig adds trophyWinned to the mega pig counters;
                // every other generic mode may grant bling.
                if (stateGame.equalsIgnoreCase("classic_brawl")){
                    if (((MainActivity)getActivity()).verificationC){
                        fg_battle_img_reward_winning.setImageResource(R.drawable.icon_classic_star_token);
                        txtRewardTrophyNewSh.setText("+2");
                        txtRewardTrophyNew.setText("+2");
                        fg_battle_img_reward_winning.setVisibility(View.VISIBLE);
                        txtRewardTrophyNewSh.setVisibility(View.VISIBLE);
                        txtRewardTrophyNew.setVisibility(View.VISIBLE);
                    } else{
                        fg_battle_img_reward_winning.setVisibility(View.GONE);
                        txtRewardTrophyNewSh.setVisibility(View.GONE);
                        txtRewardTrophyNew.setVisibility(View.GONE);
                    }
                }else if (stateGame.equalsIgnoreCase("mega_pig")){

                    fg_battle_img_reward_winning.setVisibility(View.VISIBLE);
                    txtRewardTrophyNewSh.setVisibility(View.VISIBLE);
                    txtRewardTrophyNew.setVisibility(View.VISIBLE);
                    fg_battle_img_reward_winning.setImageResource(R.drawable.icon_mega_pig_reward);
                    // The mega pig value and its increase counter both receive the same
                    // trophyWinned, for example 3 on a win.
                    int MegaPig = ((MainActivity)getActivity()).itemsProfileThre.get(0).getValueMegaPig();
                    int MegaPigAument = ((MainActivity)getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
                    ((MainActivity)getActivity()).itemsProfileThre.get(0).setValueMegaPig(MegaPig + trophyWinned);
                    ((MainActivity)getActivity()).itemsProfileThre.get(0).setValueMegaPigAument(MegaPigAument+ trophyWinned);
                    ((MainActivity)getActivity()).SaveItemsProfileThree();
                    txtRewardTrophyNewSh.setText("+"+String.valueOf(trophyWinned));
                    txtRewardTrophyNew.setText("+"+String.valueOf(trophyWinned));

                }else{
                    fg_battle_img_reward_winning.setVisibility(View.VISIBLE);
                    txtRewardTrophyNewSh.setVisibility(View.VISIBLE);
                    txtRewardTrophyNew.setVisibility(View.VISIBLE);
                    fg_battle_img_reward_winning.setImageResource(R.drawable.icon_bling);
                    // While the battle limit is positive, getRandomNumber(2,6) decides the bling
                    // granted, and the limit drops by that amount. The limit can end below zero: a
                    // limit of 3 and a draw of 5 leave -2, after which the slot is hidden.
                    int  limitBattleStarPoints = ((MainActivity)getActivity()).itemsProfileEight.get(0).getLimitBlingBattle();
                    if (limitBattleStarPoints > 0){
                        fg_battle_img_reward_winning.setVisibility(View.VISIBLE);
                        txtRewardTrophyNewSh.setVisibility(View.VISIBLE);
                        txtRewardTrophyNew.setVisibility(View.VISIBLE);
                        int starPointMain = ((MainActivity)getActivity()).mainData.getStarPointsProfile();
                        int starPointGet = ((MainActivity)getActivity()).mainMethods.getRandomNumber(2,6);
                        ((MainActivity)getActivity()).mainData.setStarPointsProfileNotSaved(starPointGet,"aument");
                        ((MainActivity)getActivity()).starPointsProfile.setText(String.valueOf(starPointMain+ starPointGet));
                        txtRewardTrophyNewSh.setText("+"+starPointGet);
                        txtRewardTrophyNew.setText("+"+starPointGet);
                        //update limit star star points
                        limitBattleStarPoints -=  starPointGet;
                        ((MainActivity)getActivity()).itemsProfileEight.get(0).setLimitBlingBattle(limitBattleStarPoints);
                        ((MainActivity)getActivity()).SaveItemsProfileEight();

                    }
                    else{
                        fg_battle_img_reward_winning.setVisibility(View.GONE);
                        txtRewardTrophyNewSh.setVisibility(View.GONE);
                        txtRewardTrophyNew.setVisibility(View.GONE);
                    }

                }
                // position 6 or lower counts as a defeat
                if (rankWinnerPosition >= 6){
                    // Placement 6 or worse counts as a loss in every generic mode. In "battle"
                    // mode the placement number is appended to the defeat title.
                    verfWinBattleAll = false;
                    setWinOrLossMusic(  "lose");
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_loss);
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorLossBattle));
                    if (stateGame.equalsIgnoreCase("battle")){
                        txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_SURVIVAL));
                        txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_SURVIVAL));
                        txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_DEFEAT)+" "+rankWinnerPosition+" " );
                        txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_DEFEAT)+" "+rankWinnerPosition+" " );
                    }else {
                        txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                        txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                        txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                        txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    }
                }else{
                    verfWinBattleAll = true;
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorWimBattle));
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_wim);
                    setWinOrLossMusic(  "win");
                    if (stateGame.equalsIgnoreCase("battle")) {
                        // In "battle" mode only first place gets the victory title. Places 2 to 5
                        // use the defeat wording with their number, but still count as wins for
                        // the music, colors and verfWinBattleAll.
                        if (rankWinnerPosition == 1){
                            txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_VICTORY)+" ");
                            txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_VICTORY)+" ");
                        }else{

                        txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_DEFEAT)+" "+rankWinnerPosition+" " );
                        txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_DEATHMATCH_DEFEAT)+" "+rankWinnerPosition + " " );
                        }

                        txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_SURVIVAL));
                        txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_SURVIVAL));
                    }else{
                        txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                        txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                        txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                        txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    }
                }
                // Trophies are sent last, after the result text. The call gets the trophy count
                // read at the start of this call, the mode's trophy change, the streak bonus, the
                // placement, the mode and the brawler id.
                winTrophiesViaApi(new_Trophy,trophyWinned,valueAumentTrophyWinStreak,rankWinnerPosition, stateGame, itemBrawler.getIdBrawler());
                break;
            }
            case "challenge":
                ((MainActivity)getActivity()).setVisibleQuest();
                btnPlayAgainBattle.setVisibility(View.GONE);
                ((MainActivity)getActivity()).mainMethods.setImageViewByString( fb_image_event_challenge,((MainActivity)getActivity()).itemsProfileThre.get(0).getImageEventChallenge());
                fb_image_event_challenge.setVisibility(View.VISIBLE);
                if(((MainActivity)getActivity()).verificationC){
                    verfWinBattleAll = true;
                    fb_linear_chall_win.setVisibility(View.VISIBLE);
                    setWinOrLossMusic(  "win");
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorWimBattle));
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_wim);
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_VICTORY)+" ");
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_VICTORY));

        //set reward bonus
                    String idReward = ((MainActivity)getActivity()).idRewardC;
                    int  val = ((MainActivity)getActivity()).valueRewardC;
                    if(idReward.equalsIgnoreCase("icon")){
                        fb_txt_chall_win_value_bonus_sh.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_25));
                        fb_txt_chall_win_value_bonus.setText(getContext().getResources().getString(R.string.TID_SHOP_OFFER_TITLE_25));
                        ((MainActivity)getActivity()).mainMethods.setImageViewByString(fb_image_chall_win_bonus, ((MainActivity)getActivity()).imgRewardC );

                    }else{
                        fb_txt_chall_win_value_bonus_sh.setText(String.valueOf(val));
                        fb_txt_chall_win_value_bonus.setText(String.valueOf(val));
                        fb_image_chall_win_bonus.setImageResource(((MainActivity)getActivity()).mainMethods.getImageIconCost(idReward));
                    }
                    // The win label shows one less than getWinChallenge, so a stored 3 is shown as
                    // 2.
                    int  winChallege2 = ((MainActivity)getActivity()).mainData.getWinChallenge();
                    winChallege2 -= 1;
                    fb_txt_chall_win_title_sh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_CC_WIN_LABEL)+winChallege2);
                    fb_txt_chall_win_title.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_CC_WIN_LABEL)+winChallege2);
                    tokenRewardNew = 15;
                    sendProgress = 40;

                }else{
                   verfWinBattleAll = false;
                    fb_linear_chall_loss.setVisibility(View.VISIBLE);
                    setWinOrLossMusic(  "lose");
                    fg_battle_bg_winners.setBackgroundResource(R.drawable.ic_icon_battle_loss);
                    txtPositionBattle.setTextColor(getResources().getColor(R.color.colorLossBattle));
                    txtPositionBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtPositionBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT)+" " );
                    txtRewardBattle.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    txtRewardBattleSh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_GAIN_LABEL_DEFEAT));
                    //set defeat
                        setLossChallengeImages();
                    tokenRewardNew = 3;
                    sendProgress = 8;
                }
                ((MainActivity)getActivity()).setProgressQuest("not_quest",false, itemBrawler.getIdBrawler());
                break;
            // An unknown mode grants no tokens and no mastery, and leaves the result text and
            // verfWinBattleAll as the previous call set them.
            default:
                tokenRewardNew = 0;
                sendProgress = 0;
                break;
        }

        // From here on the code is shared by all modes and relies on the tokenRewardNew and
        // sendProgress left by the branch above.
        fg_battle_txt_mastery.setText("+"+sendProgress);
        fg_battle_txt_mastery_sh.setText("+"+sendProgress);
        txtRewardFinishBattleSh.setText(String.valueOf(tokenRewardNew));
        txtRewardFinishBattle.setText(String.valueOf(tokenRewardNew));

        String idbrawler = itemBrawler.getIdBrawler();
        int  currentProgress = itemBrawler.getMasteryProgress();
        int  maxProgress = itemBrawler.getMasteryProgressMax();
        // The star player bonus adds to the branch's mastery gain, giving 50 + 220 = 270 during
        // the coin shower event.
        int  newProgress = currentProgress + (sendProgress + starPlayerBatles);
        itemBrawler.setMasteryProgress(newProgress);
        // A stored max of -1 never triggers the rank-up label. Otherwise, reaching the old max
        // sets verfUpdateUiBattleCard on MainActivity and shows the label.
        if (newProgress >= maxProgress && maxProgress != -1){
            //update interfacr datos
            ((MainActivity)getActivity()).verfUpdateUiBattleCard = true;
            fb_txt_new_rank_up_sh.setVisibility(View.VISIBLE);
            fb_txt_new_rank_up.setVisibility(View.VISIBLE);
        }else{
            fb_txt_new_rank_up_sh.setVisibility(View.GONE);
            fb_txt_new_rank_up.setVisibility(View.GONE);
        }
        // From 24800 progress up, the mastery gain label and bar are replaced by the max labels.
        if (newProgress >= 24800){
             fg_battle_txt_mastery_sh.setVisibility(View.GONE);
            fg_battle_txt_mastery.setVisibility(View.GONE);
            fg_battle_linear_progress_mastery.setVisibility(View.GONE);
            fg_battle_txt_mastery_max.setVisibility(View.VISIBLE);
            fg_battle_txt_mastery_max_sh.setVisibility(View.VISIBLE);
        }else{
            fg_battle_txt_mastery_sh.setVisibility(View.VISIBLE);
            fg_battle_txt_mastery.setVisibility(View.VISIBLE);
            fg_battle_txt_mastery_max.setVisibility(View.GONE);
            fg_battle_txt_mastery_max_sh.setVisibility(View.GONE);
            fg_battle_linear_progress_mastery.setVisibility(View.VISIBLE);
        }
        // The bar shows progress inside the current mastery band, while the text keeps the
        // absolute value. If the helpers return 1000 and 2000 for a progress of 1250, the bar max
        // is 1000 and its progress 250, and the text reads 1250/2000.
        maxProgress = ((MainActivity)getActivity()).mainMethods.getMaxProgressMastery(newProgress);
        itemBrawler.setMasteryProgressMax(maxProgress);
        int minProgress = ((MainActivity)getActivity()).mainMethods.getCurrentProgressMastery(newProgress);
        int  remainingProgress = maxProgress - minProgress;
        int  currentProgress2 = newProgress - minProgress;
        fg_battle_txt_pogress_rank_b.setText(newProgress + "/" + maxProgress);
        fg_battle_txt_pogress_rank_b_sh.setText(newProgress + "/" + maxProgress);
        fg_battle_progress_rank_b_1.setMax(remainingProgress);
        fg_battle_progress_rank_b_2.setMax(remainingProgress);
        fg_battle_progress_rank_b_1.setProgress(currentProgress2);
        fg_battle_progress_rank_b_2.setProgress(currentProgress2);
        // The brawler's static data supplies the pin and icon used to pick the next mastery road
        // image, and the levels used for the rank image and labels.
        SevenEnt_StaticBrawlers dataBrawler = ((MainActivity)getActivity()).uiItems.getDataStaticBrawler(idbrawler);
        String imageNextPin = ((MainActivity)getActivity()).mainMethods.getImageNextRoadMastery(newProgress,dataBrawler.getMastery_pin(),dataBrawler.getMastery_icon());
        ((MainActivity)getActivity()).mainMethods.setImageViewByString( fg_home_battle_rank_reward, imageNextPin);
        ((MainActivity)getActivity()).mainMethods.setMasteryBrawler(true, false, newProgress, dataBrawler.getMastery_default(), dataBrawler.getMastery_bronce(), dataBrawler.getMastery_silver(), dataBrawler.getMastery_gold(), fg_battle_image_rank_brawler, fg_battle_txt_level_rank
        ,fg_battle_txt_level_rank_sh );
        int xpBonus = 0;
        // During the coin shower event the base token reward is shown again as an XP bonus and
        // saved in xpBonus. It is added once more after the remaining-token bonus is applied.
        if (starPlayerBatles > 0){
            ((MainActivity)getActivity()).mainMethods.setTextGradient("title", fg_battle_txt_title_xp_event );
            fb_linear_token_xp_event.setVisibility(View.VISIBLE);
            fg_battle_txt_value_xp_event_sh.setText(String.valueOf(tokenRewardNew));
            fg_battle_txt_value_xp_event.setText(String.valueOf(tokenRewardNew));
            xpBonus = tokenRewardNew;
        }else{
            fb_linear_token_xp_event.setVisibility(View.GONE);
        }
        // Remaining bonus tokens in itemsProfileTwo add at most the base reward again. With 30
        // left and a reward of 20, the player gets 40 and 10 stay; with 5 left, the player gets 25
        // and 0 stay. The label shows the extra actually added.
        int  getToken = ((MainActivity)getActivity()).itemsProfileTwo.get(0).getTokensTwo();
        if (getToken > 0){
            fb_linear_token_remaining.setVisibility(View.VISIBLE);
            int  rest = getToken - tokenRewardNew;
            if (rest < 0){
                tokenRewardNew += getToken;
                fb_txt_tokens_num_rest.setText(String.valueOf(getToken));
                fb_txt_tokens_num_rest_sh.setText(String.valueOf(getToken));
                rest = 0;
            }else{
                fb_txt_tokens_num_rest.setText(String.valueOf(tokenRewardNew));
                fb_txt_tokens_num_rest_sh.setText(String.valueOf(tokenRewardNew));
                tokenRewardNew += tokenRewardNew;
            }
            ((MainActivity)getActivity()).itemsProfileTwo.get(0).setTokensTwo(rest);
            ((MainActivity)getActivity()).SaveItemsProfileTwo();
        }else{
            fb_linear_token_remaining.setVisibility(View.GONE);
        }
        // Total example: a base of 20 during the shower event with 30 remaining tokens gives 20 +
        // 20 + 20 = 60.
        tokenRewardNew += xpBonus;

        txtTokenReward.setText(String.valueOf(tokenRewardNew));
        txtTokenRewardSh.setText(String.valueOf(tokenRewardNew));
        // The new total is stored through setTokenBrawlPassNoSaved, and
        // SentProgressLevelBrawlPass("none") is called only after that.
        int tokensBrawlPass = ((MainActivity)getActivity()).mainData.getTokensBrawlPass() + tokenRewardNew;
        ((MainActivity)getActivity()).mainData.setTokenBrawlPassNoSaved(tokensBrawlPass);
        ((MainActivity)getActivity()).SentProgressLevelBrawlPass("none");
        // On a win, the first event entry whose id equals the mode string decides the bonus. If
        // its flag is set, 100 is added to both the current and max values, the flag is cleared so
        // it pays once, and the home view and profile are updated. The panel's visibility changes
        // only when a matching entry is found.
        if (verfWinBattleAll){
            // A missing list or entry inside this block throws NullPointerException or
            // IndexOutOfBoundsException, which is caught and skips the bonus.
            try{
                if (((MainActivity)getActivity()).itemsProfileNine != null){
            if (((MainActivity)getActivity()).itemsProfileNine.get(0).getItemsEventsKash() != null){
                    for (int i = 0; i < ((MainActivity)getActivity()).itemsProfileNine.get(0).getItemsEventsKash().size(); i++){
                        if (((SevenEnt_ListEventKash) ((MainActivity)getActivity()).itemsProfileNine.get(0).getItemsEventsKash().get(i)).getId_event().equalsIgnoreCase(stateGame)){
                            if (((SevenEnt_ListEventKash) ((MainActivity)getActivity()).itemsProfileNine.get(0).getItemsEventsKash().get(i)).isVerf_kash()){
                                fg_battle_linear_bonus_kash.setVisibility(View.VISIBLE);
                                fg_battle_txt_value_bonus_sh.setText(String.valueOf(100));
                                fg_battle_txt_value_bonus.setText(String.valueOf(100));
                                int  val_current = ((MainActivity)getActivity()).itemsProfileNine.get(0).getValue_kash();
                                int  val_max =  ((MainActivity)getActivity()).itemsProfileNine.get(0).getValue_max_kash();
                                val_current += 100;
                                val_max += 100;
                                ((MainActivity)getActivity()).itemsProfileNine.get(0).setValue_kash(val_current);
                                ((MainActivity)getActivity()).itemsProfileNine.get(0).setValue_max_kash(val_max);
                                ((SevenEnt_ListEventKash) ((MainActivity)getActivity()).itemsProfileNine.get(0).getItemsEventsKash().get(i)).setVerf_kash(false);
                                ((MainActivity)getActivity()).UpdateHomeKash();
                                ((MainActivity)getActivity()).SaveItemsProfileNine();
                                // The loop stops at the first matching id, so entries with the
                                // same id further on are never checked.
                                break;
                            }else{
                                fg_battle_linear_bonus_kash.setVisibility(View.GONE);
                                break;
                            }
                        }
                    }
                }
                }
            }catch (NullPointerException | IndexOutOfBoundsException e){

            }
        }
     }

    /*
     * Drives a battle-result screen whose state lives on the hosting MainActivity (mainData,
     * mainMethods and the profile lists), reached through getActivity() casts, so every method assumes
     * the fragment is attached to a MainActivity. UpdateData picks a flow from the selected event id.
     * In the card game, onItemClickSkin reveals a rarity background and, after one second, records a
     * win or a loss. aumentTrophies applies a trophy change to the selected brawler, redraws rank,
     * progress bars and labels, then saves. Boolean fields act as one-shot guards that block repeated
     * taps, overlapping sounds or a single refresh.
     */

    /**
     * Updates four loss icons from the challenge loss count, handing each slot a counter that
     * starts at that count and drops by one per slot, not below zero; with 2 losses the slots
     * receive 2, 1, 0, 0.
     */
    public void setLossChallengeImages() {
        int verf_loss = ((MainActivity) getActivity()).mainData.getLossChallenge();
        int verf_loss_2 = verf_loss;
        // Four or more losses switch both the title and its shadow text to the out-of-attempts
        // message.
        if (verf_loss >= 4) {
            fb_txt_chall_title_sh.setText(getContext().getResources().getString(R.string.TID_CHALLENGE_OVER_BUY_ATTEMPTS_INFO));
            fb_txt_chall_title.setText(getContext().getResources().getString(R.string.TID_CHALLENGE_OVER_BUY_ATTEMPTS_INFO));
        } else {
            fb_txt_chall_title_sh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_CC_DEFEAT_2));
            fb_txt_chall_title.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_CC_DEFEAT_2));
        }
        for (int v = 0; v < 4; v++) {
            switch (v) {
                case 0:
                    ((MainActivity) getActivity()).mainMethods.changeLoss(fb_image_chall_loss_1, verf_loss_2);
                    break;
                case 1:
                    ((MainActivity) getActivity()).mainMethods.changeLoss(fb_image_chall_loss_2, verf_loss_2);
                    break;
                case 2:
                    ((MainActivity) getActivity()).mainMethods.changeLoss(fb_image_chall_loss_3, verf_loss_2);
                    break;
                case 3:
                    ((MainActivity) getActivity()).mainMethods.changeLoss(fb_image_chall_loss_4, verf_loss_2);
                    break;
            }
            // Keeps the counter at zero once reached, so later slots all receive 0.
            if (verf_loss_2 == 0) {
                verf_loss_2 = 0;
            } else {
                verf_loss_2--;
            }
        }
    }

    /**
     * Fills the next-rank icon, label, shadow label and label colour from the same rank value, all
     * looked up through mainMethods.
     */
    public void setProgresPowerLeagueNext(int rank_future) {
        fb_image_pwl_rank_next.setImageResource(((MainActivity) getActivity()).mainMethods.getImagePowerLeague(rank_future));
        String rank_now_next = ((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(rank_future);
        fb_txt_pwl_rank_next_sh.setText(rank_now_next);
        fb_txt_pwl_rank_next.setText(rank_now_next);
        fb_txt_pwl_rank_next.setTextColor(((MainActivity) getActivity()).mainMethods.getColorPowerLeague(rank_future));
    }

    /**
     * Same as the next-rank setter, but for the previous-rank views.
     */
    public void setProgresPowerLeaguePrevious(int rank_future) {
        fb_image_pwl_rank_previous.setImageResource(((MainActivity) getActivity()).mainMethods.getImagePowerLeague(rank_future));
        String rank_now_next = ((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(rank_future);
        fb_txt_pwl_rank_previous_sh.setText(rank_now_next);
        fb_txt_pwl_rank_previous.setText(rank_now_next);
        fb_txt_pwl_rank_previous.setTextColor(((MainActivity) getActivity()).mainMethods.getColorPowerLeague(rank_future));
    }

    /**
     * Reloads itemBrawler by the activity's current brawler id on every call, even when the guard
     * flag then skips the rest.
     */
    @Override
    public void UpdateData() {
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        if (!verfStarStarrDrop) {

            // battle_card starts the game when it is either the selected event or the mega pig
            // event, so that check runs before the switch on the selected event alone.
            if (((MainActivity) getActivity()).mainData.getIdSelectEvent().equalsIgnoreCase("battle_card") || ((MainActivity) getActivity()).idEventMegaPig.equalsIgnoreCase("battle_card")) {
                StartGame();
            } else if (((MainActivity) getActivity()).mainData.getIdSelectEvent().equalsIgnoreCase("adivinate_game")) {
                setGameBatteCard();
            } else {
                // Unlisted ids fall to LoadingBrawler; the listed modes call LoadingPlayAgain with
                // 950 or 500.
                switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
                    case "power_league":
                    case "challenge":
                        LoadingPlayAgain(950);
                        break;
                    case "ranked_game":
                    case "godzilla":
                    case "hypercharge":
                        LoadingPlayAgain(500);
                        break;
                    default:
                        LoadingBrawler();
                        break;
                }
            }

        } else {
            // Consumes the flag so only this single refresh is skipped.
            verfStarStarrDrop = false;
        }
    }

    /**
     * Accepts one tap at a time: reads the card's reward and rarity, shows the matching
     * background, then after one second records the outcome on both this fragment and the activity
     * before calling LoadingBrawler.
     */
    @Override
    public void onItemClickSkin(int position) {
        if (viewFrist) {
            viewFrist = false;
            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

            more_trophy = items_game_battle.get(position).getMore_trophy();
            String id = items_game_battle.get(position).getRarity();
            viewBgById(id);
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    try {
                        viewFrist = true;
                        // Every rarity except red counts as a win, so only a red card loses.
                        if (!id.equalsIgnoreCase("red")) {
                            verfWinner = true;
                            ((MainActivity) getActivity()).verificationC = true;

                        } else {
                            ((MainActivity) getActivity()).verificationC = false;
                            verfWinner = false;
                        }
                        // LoadingBrawler runs only after verfWinner and verificationC are set.
                        LoadingBrawler();
                    } catch (NullPointerException e) {
                    }
                }
            }.start();
        }
    }

    /**
     * Rolls a trophy gain whose range depends on brawler rank and current trophies, capped at 10
     * by the local more_trophy.
     */
    public int calculateTrophyNew(int rank_user, int trophy_now) {
        int getLaw = 0;
        int more_trophy = 10;
        if (rank_user <= 5) {
            if (trophy_now <= 400) {
                getLaw = ((MainActivity) getActivity()).mainMethods.getRandomNumber(3, 10);
            } else {
                int past = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 10);
                int future = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 10);
                // Difference of two draws, which is negative whenever the second draw is larger,
                // so high-trophy low-rank brawlers can lose trophies.
                getLaw = past + -future;
            }
        } else {
            if (trophy_now <= 250) {
                getLaw = ((MainActivity) getActivity()).mainMethods.getRandomNumber(6, 10);
            } else {
                // Both inner branches use the same bounds, so every count from 251 to 849 is
                // handled alike.
                if (trophy_now < 850) {
                    if (trophy_now >= 500) {
                        getLaw = ((MainActivity) getActivity()).mainMethods.getRandomNumber(5, 10);
                    } else {
                        getLaw = ((MainActivity) getActivity()).mainMethods.getRandomNumber(5, 10);
                    }
                } else {
                    int past = ((MainActivity) getActivity()).mainMethods.getRandomNumber(3, 10);
                    int future = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                    getLaw = past + -future;
                }
            }
        }
        // Returns the smaller of the roll and 10.
        if (getLaw <= more_trophy) {
            return getLaw;
        } else {
            return more_trophy;
        }
    }

    /**
     * Hides all seven backgrounds first so only one can be visible; an id outside the listed cases
     * leaves all of them hidden.
     */
    public void viewBgById(String id) {
        fg_battle_bg_battle.setVisibility(View.GONE);
        fg_battle_bg_legendary.setVisibility(View.GONE);
        fg_battle_bg_mythic.setVisibility(View.GONE);
        fg_battle_bg_epic.setVisibility(View.GONE);
        fg_battle_bg_super_rare.setVisibility(View.GONE);
        fg_battle_bg_rare.setVisibility(View.GONE);
        fg_battle_bg_red.setVisibility(View.GONE);
        switch (id) {
            case "battle":
                fg_battle_bg_battle.setVisibility(View.VISIBLE);
                break;
            case "legendary":
                fg_battle_bg_legendary.setVisibility(View.VISIBLE);
                break;
            case "mythic":
                fg_battle_bg_mythic.setVisibility(View.VISIBLE);
                break;
            case "super_rare":
                fg_battle_bg_super_rare.setVisibility(View.VISIBLE);
                break;
            case "epic":
                fg_battle_bg_epic.setVisibility(View.VISIBLE);
                break;
            case "rare":
                fg_battle_bg_rare.setVisibility(View.VISIBLE);
                break;
            case "red":
                fg_battle_bg_red.setVisibility(View.VISIBLE);
                break;
        }

    }

    //VERF WIN OR LOSS
    public void setWinOrLossMusic(String verf) {
        // Plays the win or lose sound at most once per 2.5 seconds; the guard and timer are taken
        // even when an ad is showing and no sound plays.
        if (isSoundInProgress) {
            isSoundInProgress = false;
            if (!((MainActivity) getActivity()).verfShowingAdNow) {
                switch (verf) {
                    case "lose":
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_lose);
                        break;
                    case "win":
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.battle_win);
                        break;
                }
            }
            // Reopens the guard after 2.5 seconds; the tick callback does nothing.
            new CountDownTimer(2500, 2500) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    isSoundInProgress = true;
                }
            }.start();
        }

    }

    /**
     * Advances Starr Drop progress by one after a full win and names the reward earned at that
     * step: 1, 4 and 8 give starr_drop, 2 and 6 give egg, other steps give nothing.
     */
    public String getValueProgressBattle() {
        // The result is the literal string "null", not a null reference, so callers compare
        // strings.
        String valued = "null";
        if (verfWinBattleAll) {
            try {
                int value = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getProgressStarrDrop() + 1;
                if (value <= 9) {
                    if (value == 1 || value == 4 || value == 8 || value == 2 || value == 6) {
                        if (value == 2 || value == 6) {
                            valued = "egg";
                        } else {
                            valued = "starr_drop";
                        }
                    }
                    // Progress from 8 upward is stored as 9, so stored 7 becomes 8, returns
                    // starr_drop and saves 9; the next call computes 10 and skips the update.
                    if (value >= 8) {
                        value = 9;
                    }
                    ((MainActivity) getActivity()).itemsProfileTwo.get(0).setProgressStarrDrop(value);
                    ((MainActivity) getActivity()).SaveItemsProfileTwo();
                    ((MainActivity) getActivity()).setUpdateHomeStarrDrop();
                }
            } catch (NullPointerException e) {
            }
        }
        return valued;
    }

    /**
     * Returns "egg" only while the Godzilla event is active and at least six eggs have been
     * collected, otherwise the string "null".
     */
    public String getVerfEventGodzillaReward() {
        String verfs = "null";
        if (((MainActivity) getActivity()).itemsProfileSeven != null) {
            if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfActiveEventGodzilla()) {
                if (((MainActivity) getActivity()).itemsProfileSeven.get(0).getEggsGodzillaGetting() >= 6) {
                    try {
                        return "egg";
                    } catch (NullPointerException e) {
                    }
                }
            }
        }
        return verfs;
    }

    /**
     * Routes play-again by event: the plain battle modes reload inside this fragment, while the
     * others hand control to MainActivity with a fragment number.
     */
    public void setPlayAgainBattle() {
        switch (((MainActivity) getActivity()).mainData.getIdSelectEvent()) {
            case "battle":
            case "battle_card":
            case "adivinate_game":
                // Marks a replay and hides the win-streak panel before reloading.
                verfPlayAgain = true;
                fg_battle_linear_win_streak.setVisibility(View.GONE);
                LoadingPlayAgain(850);
                break;
            case "power_league":
                ((MainActivity) getActivity()).setUpdateFragmentPowerLeagueStarGame();
                break;
            case "ranked_game":
                ((MainActivity) getActivity()).verfStartGameRanked = true;
                ((MainActivity) getActivity()).openAndCloseFragments(32);
                break;
            case "classic_brawl":
                ((MainActivity) getActivity()).openAndCloseFragments(34);
                break;
            case "godzilla":
            case "hypercharge":
                // Fragment switches can throw IllegalStateException, for example when the activity
                // state is already saved, and that failure is ignored here.
                try {
                    ((MainActivity) getActivity()).openAndCloseFragments(28);
                } catch (IllegalStateException e) {
                }
                break;
        }
    }

    /**
     * Hides every result and loading panel, applies the trophy change, then runs
     * setLoadingAfterApi and stops the spinner.
     */
    public void winTrophiesViaApi(int trophyNow, int reward, int ws_trophy, int win_streak, String name_fragment, String urlGold) {
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        LinearBattleReward.setVisibility(View.GONE);
        LinearBattleNew.setVisibility(View.GONE);
        LinearBattleImageNew.setVisibility(View.GONE);
        LinearBattleBtns.setVisibility(View.GONE);
        aumentTrophies(trophyNow, reward, ws_trophy, name_fragment);
        setLoadingAfterApi();
        ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(imageBattleLoadingRotation);
        LinearLoadingFind.setVisibility(View.GONE);
    }

    /**
     * Season-box trophies are the gain above 2000: from 1990 with reward 8 and streak 5 the total
     * is 2003, so 3 count; at or above 2000 the whole gain counts.
     */
    public void aumentTrophies(int trophyNow, int reward, int ws_trophy, String name_fragment) {
        int reward_season_box= reward+ws_trophy;
        if (trophyNow < 2000) {
            int count = (trophyNow + reward) + ws_trophy;
            if (count >= 2000) {
                reward_season_box = count - 2000;
            }else{
                reward_season_box=0;
            }
        }
        // The season box only updates for a positive amount, so losses never reach it.
        if (reward_season_box>=1){
            setViewSeasonBoxProgress(reward_season_box);
        }
        // Daily trophies grow by reward plus streak, which lowers them when the reward is
        // negative.
        int trophy_daily_f = ((MainActivity) getActivity()).itemsProfileEight.get(0).getTrophy_daily();
        int nextTotal = (trophyNow + reward) + ws_trophy;
        ((MainActivity) getActivity()).itemsProfileEight.get(0).setTrophy_daily(
                (trophy_daily_f + reward) + ws_trophy);
        fg_battle_win_streak_trophy.setText("+" + ws_trophy);
        fg_battle_win_streak_trophy_sh.setText("+" + ws_trophy);

        // Zero or negative rewards print without a plus sign, so 0 shows 0 and -3 shows -3.
        if (reward <= 0) {
            txtRewardTrophy.setText(String.valueOf(reward));
            txtRewardTrophySh.setText(String.valueOf(reward));
        } else {
            txtRewardTrophy.setText("+" + reward);
            txtRewardTrophySh.setText("+" + reward);
        }
        // Rank comes from the new total, and the bounds for that rank and the one below frame the
        // progress bar.
        int rank_us = ((MainActivity) getActivity()).CalculaterRank(nextTotal);
        int rank_fl = ((MainActivity) getActivity()).CalculateTrophyFutureBrawler(rank_us);
        int rank_fl_ance = ((MainActivity) getActivity()).CalculateTrophyFutureBrawler(rank_us - 1);

        // At 2000 or more the label shows only the total and all trophy icons switch to the max
        // variant.
        if (nextTotal >= 2000) {
            nowTrophyBrawlersBattleSh.setText(String.valueOf(nextTotal));
            nowTrophyBrawlersBattle.setText(String.valueOf(nextTotal));
            fg_battle_img_trophies_brawler.setImageResource(R.drawable.icon_trophy_max);
            fg_battle_img_trophies_brawler_aument.setImageResource(R.drawable.icon_trophy_max);
            fg_battle_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_max);
            if (name_fragment.equalsIgnoreCase("battle_card")) {
                if (verfWinBattleAll) {
                    fg_home_img_ws_result.setImageResource(R.drawable.icon_trophy_max);
                } else {
                    fg_home_img_ws_result.setImageResource(R.drawable.icon_win_streak_yellow);
                }
            } else {
                fg_home_img_ws_result.setImageResource(R.drawable.icon_trophy_max);
            }
        } else {
            fg_battle_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy);
            nowTrophyBrawlersBattleSh.setText(nextTotal + "/" + rank_fl);
            nowTrophyBrawlersBattle.setText(nextTotal + "/" + rank_fl);
            fg_battle_img_trophies_brawler.setImageResource(R.drawable.icon_trophy);
            fg_battle_img_trophies_brawler_aument.setImageResource(R.drawable.icon_trophy);
            if (name_fragment.equalsIgnoreCase("battle_card")) {
                if (verfWinBattleAll) {
                    fg_home_img_ws_result.setImageResource(R.drawable.icon_trophy);
                } else {
                    fg_home_img_ws_result.setImageResource(R.drawable.icon_win_streak_yellow);
                }
            } else {
                fg_home_img_ws_result.setImageResource(R.drawable.icon_trophy);
            }
        }
        levelImageBrawlerBattle.setImageResource(((MainActivity) getActivity()).mainMethods.getImageRankBrawler(rank_us));
        // Bar range is the gap between the two rank bounds; with bounds 120 and 140 and a total of
        // 125, max is 20 and progress is 5.
        int max = rank_fl - rank_fl_ance;
        int progress = nextTotal - rank_fl_ance;

        progressTrophyBrawlersBattle.setMax(max);
        progressTrophyBrawlersBattle.setProgress(progress);
        progressTrophyBrawlersBattle2.setMax(max);
        progressTrophyBrawlersBattle2.setProgress(progress);

        // Rank 51 and above shows the max-rank labels instead of a number.
        if (rank_us >= 51) {
            nowRankBrawlerBattle.setVisibility(View.GONE);
            nowRankBrawlerBattleSh.setVisibility(View.GONE);
            nowRankBrawlerBattleMaxSh.setVisibility(View.VISIBLE);
            nowRankBrawlerBattleMax.setVisibility(View.VISIBLE);
        } else {
            nowRankBrawlerBattle.setVisibility(View.VISIBLE);
            nowRankBrawlerBattleSh.setVisibility(View.VISIBLE);
            nowRankBrawlerBattle.setText(String.valueOf(rank_us));
            nowRankBrawlerBattleSh.setText(String.valueOf(rank_us));
            nowRankBrawlerBattleMaxSh.setVisibility(View.GONE);
            nowRankBrawlerBattleMax.setVisibility(View.GONE);
        }
        // Trophy max is set when the new total exceeds the brawler's recorded maximum.
        if (nextTotal > itemBrawler.getTrophyMax()) {
            itemBrawler.setTrophyMax(nextTotal);
        }
        // Writes rank, total and both bounds back to the brawler, then saves the daily profile and
        // hands the brawler to mainData.
        itemBrawler.setRank(rank_us);
        itemBrawler.setTrophyNow(nextTotal);
        itemBrawler.setTrophyFuture(rank_fl);
        itemBrawler.setTrophyAncient(rank_fl_ance);
        ((MainActivity) getActivity()).SaveItemsProfileEight();
        ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
    }

    /*
     * Builds the result screen after a ranked battle. winProgressRankedViaApi hides every battle
     * panel, then calls aumentRankedProgress to total the trophies, promote the rank, save the profile
     * and fill the current-rank and next-rank labels and bars. It then calls setLoadingAfterApi to
     * slide the result cards in. setViewSeasonBoxProgress separately adds points to a season box
     * counter whose goal is 5000. All persistent state lives in the first element of the hosting
     * MainActivity's itemsProfileSix and itemsProfileNine lists, and each change is followed by a save
     * call, while verfStarStarrDrop is set to true whenever a reward is requested from the activity.
     */

    /**
     * Hides everything first so no search or previous-result panel stays on screen, then updates
     * ranked data, then reshows the result layout; fg_battle_linear_win_streak is not reshown by
     * setLoadingAfterApi and stays hidden.
     */
    public void winProgressRankedViaApi(int trophyWin, int trophyAdd, int trophyStarr, int maxTrophyRank, int currentLevelRanked){
        //Desativar
        fg_leader_linear_battle.setVisibility(View.GONE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        fg_battle_linear_win_streak.setVisibility(View.GONE);
        LinearBattleReward.setVisibility(View.GONE);
        LinearBattleNew.setVisibility(View.GONE);
        LinearBattleImageNew.setVisibility(View.GONE);
        LinearBattleBtns.setVisibility(View.GONE);
        LinearLoadingFind.setVisibility(View.GONE);


        //Metodo para aumentar a ranqueada - aument
        aumentRankedProgress(trophyWin,trophyAdd,trophyStarr,maxTrophyRank,currentLevelRanked);

        //animation setLoading
        setLoadingAfterApi();

        //stopRotationOverride
        ((MainActivity)getActivity()).mainMethods.stopLoadingAnimation(imageBattleLoadingRotation);
    }

    //Methodo - ranqueado
    public void aumentRankedProgress(int trophyWin,int trophyAdd, int trophyStarr, int maxTrophyRank, int currentLevelRanked){
        //ranqueada
        int soma = trophyWin+trophyAdd+trophyStarr;

        // The total is the old trophies plus the gain plus the bonus, e.g. 480 + 20 + 5 = 505,
        // which is displayed and compared with maxTrophyRank.
        fg_bt_ranked_txt_value.setText(String.valueOf(soma));
        fg_bt_ranked_txt_value_sh.setText(String.valueOf(soma));

        boolean verfSubirRankedGift = false;
        // At most one level is gained per call, and only below 19. For example, level 4 with total
        // 505 and threshold 500 becomes level 5, raises maxLevelRanked when 5 is at least the
        // stored maximum, saves, and requests the ranked_new_level reward; a total past the
        // threshold at level 19 changes nothing.
        if(soma >= maxTrophyRank){
            if(currentLevelRanked < 19){
                currentLevelRanked=currentLevelRanked+1;
                if(currentLevelRanked >= ((MainActivity)getActivity()).itemsProfileSix.get(0).getMaxLevelRanked() ){
                    ((MainActivity)getActivity()).itemsProfileSix.get(0).setMaxLevelRanked(currentLevelRanked);
                }

                ((MainActivity)getActivity()).itemsProfileSix.get(0).setCurrentLevelRanked(currentLevelRanked);
                ((MainActivity)getActivity()).SaveItemsProfileSix();

                verfStarStarrDrop = true;
                ((MainActivity)getActivity()).UpdateOpenBoxGetReward("ranked_new_level", 0, null,"");
                // Records the promotion so the win or lose music below is skipped and the reward
                // flow is not overlapped.
                verfSubirRankedGift = true;
            }


        }

        //Salvar total de rankeada - salvar max progress
        if(soma > ((MainActivity)getActivity()).itemsProfileSix.get(0).getMaxProgressRanked() ){
            ((MainActivity)getActivity()).itemsProfileSix.get(0).setMaxProgressRanked(soma);
            ((MainActivity)getActivity()).SaveItemsProfileSix();
        }
        //SetCurrentTrophiesRanked
        ((MainActivity)getActivity()).itemsProfileSix.get(0).setCurrentProgressRanked(soma);
        ((MainActivity)getActivity()).SaveItemsProfileSix();


        // Levels whose rank data is fetched; both are clamped to 19, so at the top level the
        // right-hand record repeats level 19 while its views are hidden.
        int currentLevelRankedAtualizado = 0;
        int currentLevelRankedAtualizadoMais = 0;

        if(currentLevelRanked >= 19){
            currentLevelRankedAtualizado = 19;
            currentLevelRankedAtualizadoMais = 19;

            //Desativar direita

            fg_bt_ranked_img_right.setVisibility(View.GONE);
            fg_bt_ranked_txt_rank_right_sh.setVisibility(View.GONE);
            fg_bt_ranked_txt_rank_right.setVisibility(View.GONE);
            fg_bt_ranked_txt_value_rk_right.setVisibility(View.GONE);

        }else {
            currentLevelRankedAtualizado = currentLevelRanked;
            currentLevelRankedAtualizadoMais = (currentLevelRanked + 1);

            //Ativar direita

            fg_bt_ranked_img_right.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_right_sh.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_rank_right.setVisibility(View.VISIBLE);
            fg_bt_ranked_txt_value_rk_right.setVisibility(View.VISIBLE);
        }


        //logica nivel atual
        String[] classInfoAtual = ((MainActivity)getActivity()).mainMethods.getDataRanked(currentLevelRankedAtualizado);
        String[] classInfoProx = ((MainActivity)getActivity()).mainMethods.getDataRanked(currentLevelRankedAtualizadoMais);

        // Index 7 of each rank record is parsed as that rank's trophy threshold, and below, index
        // 0 feeds the image, 1 the name and 8 a colour string for Color.parseColor, which throws
        // if it is malformed.
        int maxTrophyRankAtual = Integer.parseInt(classInfoAtual[7]);
        int maxTrophyRankProx = Integer.parseInt(classInfoProx[7]);



        //aumentar valores
        if(((MainActivity)getActivity()).verificationC){
            ((MainActivity)getActivity()).setProgressQuest("play_ranked_mod", false, itemBrawler.getIdBrawler());
            ((MainActivity)getActivity()).verificationC = false;
            // In the verificationC branch the activity gets play_ranked_mod quest progress and the
            // flag is cleared, so the next call takes the not_quest branch unless the activity
            // sets it again; the win track plays only if no promotion happened.
            if(!verfSubirRankedGift){
                setWinOrLossMusic("win");
            }
        }else {
            ((MainActivity)getActivity()).setProgressQuest("not_quest", false, itemBrawler.getIdBrawler());
            // Lose track, also suppressed when a promotion happened.
            if(!verfSubirRankedGift){
                setWinOrLossMusic("lose");
            }
        }

        //dados Esquerda

        ((MainActivity)getActivity()).mainMethods.setImageViewByString( fg_bt_ranked_img_left,classInfoAtual[0]);
        fg_bt_ranked_txt_rank_left_sh.setText(classInfoAtual[1]);
        fg_bt_ranked_txt_rank_left.setText(classInfoAtual[1]);
        fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(classInfoAtual[8]));
        fg_bt_ranked_txt_value_rk_left.setText(String.valueOf(maxTrophyRankAtual));


        //dados Direta
        ((MainActivity)getActivity()).mainMethods.setImageViewByString( fg_bt_ranked_img_right,classInfoProx[0]);

        fg_bt_ranked_txt_rank_right_sh.setText(classInfoProx[1]);
        fg_bt_ranked_txt_rank_right.setText(classInfoProx[1]);
        fg_bt_ranked_txt_rank_right.setTextColor(Color.parseColor(classInfoProx[8]));
        fg_bt_ranked_txt_value_rk_right.setText(String.valueOf(maxTrophyRankProx));

        // Shows only this battle's gain, e.g. 20 and 5 give +25.
        fg_bt_ranked_txt_value_aument.setText("+"+(trophyAdd+trophyStarr));
        fg_bt_ranked_txt_value_aument_sh.setText("+"+(trophyAdd+trophyStarr));

        //Porcentagens

        //Verificar se e 19 - then deshabilitar progress bar
        int max = maxTrophyRankProx - maxTrophyRankAtual;

        // The bar spans the gap between the current and next thresholds and fills by how far the
        // total is past the current one. For example, thresholds 500 and 600 with total 550 give
        // max 100 and progress 50.
        int progress = soma - maxTrophyRankAtual;

        //Salvar progressbar
        if(currentLevelRanked >= 19){
            // At level 19 both thresholds are the same rank, so the bars are set to 1 of 1 and
            // appear full.
            fg_battle_progress_ranked_1.setMax(1);
            fg_battle_progress_ranked_2.setMax(1);
            fg_battle_progress_ranked_1.setProgress(1);
            fg_battle_progress_ranked_2.setProgress(1);
        }else {
            fg_battle_progress_ranked_1.setMax(max);
            fg_battle_progress_ranked_2.setMax(max);
            fg_battle_progress_ranked_1.setProgress(progress);
            fg_battle_progress_ranked_2.setProgress(progress);
        }


        ((MainActivity)getActivity()).setUpdateFragmentHomeRanked();
        //setar brawler
        ((MainActivity)getActivity()).mainData.setUpdateBrawler(itemBrawler);
    }

    /**
     * After viewBgById switches the background, shows the result layout. Each card's translation
     * is set before its animator starts, so the victory card slides in from 400 px to the left and
     * the reward card from 400 px to the right, both reaching 0 over 500 ms.
     */
    public void setLoadingAfterApi(){
        viewBgById("battle");


        fg_leader_linear_battle.setVisibility(View.VISIBLE);
        fg_leader_linear_game.setVisibility(View.GONE);
        fg_battle_linear_games_battle_card.setVisibility(View.GONE);
        LinearBattleImageNew.setVisibility(View.VISIBLE);
        LinearBattleBtns.setVisibility(View.VISIBLE);
        LinearLoadingFind.setVisibility(View.GONE);

        LinearBattleNew.setVisibility(View.VISIBLE);
        LinearBattleNew.setTranslationX(-400);
        ObjectAnimator CartaVitoria = ObjectAnimator.ofFloat(LinearBattleNew,"translationX", 0);
        CartaVitoria.setDuration(500);
        CartaVitoria.start();

        LinearBattleReward.setVisibility(View.VISIBLE);
        LinearBattleReward.setTranslationX(400);
        ObjectAnimator CartaRecompensa = ObjectAnimator.ofFloat(LinearBattleReward,"translationX", 0);
        CartaRecompensa.setDuration(500);
        CartaRecompensa.start();
    }

    //Methodo seazon box
    public void setViewSeasonBoxProgress(int progress){
        //validar
        if(!((MainActivity)getActivity()).itemsProfileNine.get(0).isVerfClaimedRewardSeasonBox()) {
            // Runs only while the season box is unclaimed; the panel drops from 500 px above into
            // place over 600 ms.
            fg_battle_lin_seasson_box.setVisibility(View.VISIBLE);
            fg_battle_lin_seasson_box.setTranslationY(-500);
            ObjectAnimator mostrar = ObjectAnimator.ofFloat(fg_battle_lin_seasson_box, "translationY", 0);
            mostrar.setDuration(600);
            mostrar.start();





            //pegar progress
            int totalSeasonBox = ((MainActivity)getActivity()).itemsProfileNine.get(0).getProgressSeasonBox() + progress;
            ((MainActivity)getActivity()).itemsProfileNine.get(0).setProgressSeasonBox(totalSeasonBox);


            // The stored total is not capped, e.g. 4900 plus 300 is saved as 5200 and shown as
            // 5200/5000, while the bars clamp at their 5000 maximum.
            fg_battle_progress_season_box.setMax(5000);
            fg_battle_progress_season_box_2.setMax(5000);
            fg_battle_progress_season_box.setProgress(totalSeasonBox);
            fg_battle_progress_season_box_2.setProgress(totalSeasonBox);

            fg_battle_txt_progress_season_box.setText(totalSeasonBox + "/5000");
            fg_battle_txt_progress_season_box_sh.setText(totalSeasonBox + "/5000");

            // Reaching 5000 recolours both bars; 2 s later the ultra_box reward is requested and
            // the box marked claimed, so later calls take the hide branch. That flag is set after
            // SaveItemsProfileNine below has already run, so only a later save writes it.
            if(totalSeasonBox >=5000){
                fg_battle_progress_season_box.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass)));
                fg_battle_progress_season_box_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorProgressBrawlPass2)));

                // Interval equals duration, so onTick does nothing and only onFinish matters.
                new CountDownTimer(2000,2000){
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (getActivity() == null) {
                            return;
                        }

                        verfStarStarrDrop = true;
                        ((MainActivity)getActivity()).UpdateOpenBoxGetReward("ultra_box",0,null, "null");

                        ((MainActivity)getActivity()).itemsProfileNine.get(0).setVerfClaimedRewardSeasonBox(true);
                    }
                }.start();
            }

            //salvar items
            ((MainActivity)getActivity()).SaveItemsProfileNine();


            //esconder
            new CountDownTimer(3500,3500){
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // After 3.5 s the panel slides back up 500 px; its visibility stays VISIBLE
                    // and only the translation hides it.
                    ObjectAnimator esconder = ObjectAnimator.ofFloat(fg_battle_lin_seasson_box, "translationY", -500);
                    esconder.setDuration(600);
                    esconder.start();
                }
            }.start();

        }else {
            // Once claimed, the panel is hidden outright and no progress is added.
            fg_battle_lin_seasson_box.setVisibility(View.GONE);
        }

    }

    //Override Methods
    @Override
    public void onPause() {
        // Only delegates to Fragment; no extra work on pause.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Only delegates to Fragment; no extra work on stop.
        super.onStop();
    }
}
