/*
 * Runs a club piggy-bank screen. A 50-cell progress bar fills as club members score points; every
 * full bar raises the pig level, up to five. At level five or at reset time the player smashes the
 * pig for a queue of rewards. A second panel, toggled from the same screen, tracks opened eggs
 * against five claimable reward tiers. onCreateView binds views, wires click handlers and two
 * Handler loops, and loads chat and members from SharedPreferences through Gson. It then calls
 * setDataMegaPig and setLoadAll, which decide through Volley requests whether to register, list
 * clubs or join. Nearly all lasting state lives in MainActivity profile lists and is saved through
 * its Save methods.
 */
package com.ixsadex.forbrawlstars;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MegaPigChat;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MegaPigJoin;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MegaPigMembers;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_MegaPigProgress;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ChatMegaPig;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_JoinMegaPig;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Seven_MegaPigFragment extends Fragment implements SevenUpdate_FragmentLeader, SevenClick_ClickSkin, SevenClick_ItemsColors {


    /**
     * Set by setViewGodzilla to one of reward_1 through reward_5 when the opened-egg count reaches
     * the next unclaimed tier. The claim button's switch reads it and clears it after a grant.
     * While it is empty, no case matches, so a click only plays the sound and saves the profile.
     */
    String swicthRewardClaimed = "";
    /**
     * Decides what the next tap on the egg-panel button does: true opens the egg panel through
     * setViewGodzilla, false returns to the pig view through setGoneGodzilla. setDataMegaPig
     * resets it to true because it also calls setGoneGodzilla, so the flag and the visible panel
     * stay in step after a rebuild.
     */
    boolean verfBtnGodzilla = true;
    /**
     * Counts taps on the smash panel. Taps 0 to 2 squash the pig and show a crack image, tap 3
     * starts the explosion and payout, and later taps match no case. endMegaPig resets it to 0
     * each time the smash panel is shown, so every pig needs four fresh taps.
     */
    int openTimes = 0;

    /**
     * Chooses what the next tap on the club total bar shows. While it holds chat, a tap switches
     * the list to members and stores points. While it holds points, a tap calls setDataTotalClub
     * (which writes chat back) and shows the chat list again.
     */
    String idViewBtnChat = "chat";
    /**
     * Filled cells of the bar as the animation sees them, from 0 to 50. setDataMegaPig seeds it
     * with the stored current value minus whole multiples of 50. testInt_anim adds one per tick
     * and wraps it to 0 when it reaches 50.
     */
    int valuePigProgress = 0;

    /**
     * Mode of the refresh button: refresh reloads the club list through loadAllClubs, players is
     * set once the player is shown as in a club. The initial empty string matches neither case.
     */
    String verfSwicthBtnPlayers = "";
    /**
     * Lets only one club-list request run at a time. loadAllClubs clears it before sending, and
     * the response or error listener sets it back to true.
     */
    boolean verfLoadNotRepeat = true;
    /**
     * Shared by createClub and uploadMember, so a second tap while either POST is pending sends
     * nothing. Each listener releases it when its request finishes.
     */
    boolean updateNotRepeat = true;
    /**
     * One RecyclerView shows clubs, members or chat by swapping adapters. The other holds the 50
     * horizontal progress cells.
     */
    private RecyclerView recycler_view_mega_pig_player_and_join, recycler_view_progress_mega_pig;

    /**
     * handlerInt_anim with testInt_anim fills bar cells one at a time; handlerInt_repeat with
     * testInt_repeat performs one random club action per interval. Both are built in onCreateView.
     * Their queued callbacks are removed on close, on play and in endMegaPig, so no delayed run
     * touches views of a screen that has been left.
     */
    Handler handlerInt_anim;
    Runnable testInt_anim;
    Handler handlerInt_repeat;
    Runnable testInt_repeat;
    /**
     * Remaining budget of timed random actions for this session. Each testInt_repeat run spends
     * one, and StartAddMembersRandom posts only while it is positive. onCreateView sets it to 0 or
     * 20, and setDataMegaPig adds 2 on each rebuild when activity is allowed.
     */
    int valueMaxAddedRepeatSession = 0;
    /**
     * Cells still to animate. setAnimAumentProgres sets it, and each testInt_anim tick decrements
     * it until it reaches zero.
     */
    int valueAumentProgress = 0;
    /**
     * Layouts the screen switches between: pig view, egg panel, claim panel, smash panel, the drop
     * banner and the club total bar.
     */
    RelativeLayout fg_pig_nube_godz_2, fg_pig_view_godzilla, fg_pig_btn_claimed_godzilla, fg_pig_linear_godzilla,
            fg_pig_linear_claimed_reward_godzilla, fg_pig_linear_lighting, fg_pig_linear_trone_and_pig, fg_pig_linear_mega_drop_view,
            fg_pig_linear_open_mega_pig, fg_pig_linear_smash;
    LinearLayout fg_pig_linear_claim_godz, fg_pig_linear_btns, fG_pig_linear_chat, fg_pig_linear_progress_pig, fg_pig_btn_buy_tickets, fg_pig_btn_play,
            fg_pig_linear_main, fg_pig_linear_total_club, fg_pig_btn_create_join, fg_pig_btn_refresh;
    TextView fg_pig_txt_get_reward_sh, fg_pig_txt_reward_claimed_sh, fg_pig_txt_event_complete, fg_pig_txt_view_godzilla_sh, fg_pig_txt_breaking_egg_sh,
            fg_pig_txt_godz_max_5_sh, fg_pig_txt_godz_max_4_sh, fg_pig_txt_godz_max_3_sh, fg_pig_txt_godz_max_2_sh, fg_pig_txt_godz_max_1_sh,
            fg_pig_txt_godz_val_gem_4_sh, fg_pig_txt_godz_val_gem_3_sh, fg_pig_txt_godz_val_gem_2_sh, fg_pig_txt_godz_val_gem_1_sh,
            fg_pig_txt_godz_now_egg_sh, fg_pig_txt_godz_now_egg, fg_pig_txt_godzilla_sh, fg_pig_txt_godzilla,
            fg_pig_txt_now_level_mega_pig, fg_pig_txt_now_level_mega_pig_sh, fg_pig_txt_time_title_mega_pig_sh, fg_pig_txt_time_end_mega_pig_sh,
            fg_pig_txt_time_end_mega_pig, fg_pig_txt_title_pig_sh, fg_pig_txt_title_pig, fg_pig_txt_players_join,
            fg_pig_txt_players_join_sh, fg_pig_txt_create_sh, fg_pig_txt_add_more_winning_sh, fg_pig_txt_add_more_winning,
            fg_pig_txt_now_tickets_sh, fg_pig_txt_now_tickets, fg_pig_txt_now_play_sh, fg_pig_txt_mega_drop_sh, fg_pig_txt_total,
            fg_pig_txt_total_sh, fg_pig_txt_total_points_sh, fg_pig_txt_total_points, fg_pig_txt_buy_tickets_sh, fg_pig_txt_smash_mega_pig_sh,
            fg_home_txt_video_buy_sh, fg_pigt_txt_open_sh;
    ImageView fg_pig_nube_godz_1, fg_pig_btn_godzilla, fg_pig_open_lighting, fg_pig_anim_add_starr_drop, fg_pig_anim_add_bling, fg_pig_anim_add_coins, fg_pig_btn_close, fg_pig_main_bg,
            fg_pip_img_btn_godzilla, fg_pig_img_chat;
    ImageView fg_pig_progress_godzilla, fg_pig_img_godz_verf_4, fg_pig_img_godz_verf_3, fg_pig_img_godz_verf_2, fg_pig_img_godz_verf_1, fg_pig_nube_pig_1, fg_pig_nube_pig_2;
    /**
     * One Boolean per bar cell, always rebuilt with exactly 50 entries in setDataMegaPig; true
     * means the cell is filled. The progress adapter reads this list, and testInt_anim changes
     * single entries followed by notifyItemChanged for the same index.
     */
    ArrayList<Boolean> itemsProgress;
    View fg_pig_lin_space;

    /**
     * The members, chat and join adapters share recycler_view_mega_pig_player_and_join and replace
     * each other through setAdapter, so only one of the three lists is on screen at a time.
     */
    private SevenAdap_MegaPigMembers adapter_top;
    private SevenAdap_MegaPigChat adapter_chat;
    /**
     * Recreated in every setDataMegaPig call together with itemsProgress, so testInt_anim always
     * notifies the adapter that holds the current list.
     */
    private SevenAdap_MegaPigProgress adapter_progreess;
    private SevenAdap_MegaPigJoin adapter_join;
    LinearLayoutManager mLayoutManager_join, mLayoutManager_progress;
    LinearLayoutManager linear_chat;
    /**
     * Clubs from the last loadAllClubs response. onItemClickSkin reads it by adapter position, so
     * it must be the list the join adapter was built from.
     */
    ArrayList<SevenEnt_JoinMegaPig> itemsClub;
    /**
     * Club members, persisted in their own preferences file. getTrophy_brawler_current holds a
     * member's points on this screen and setLevel_brawler their last gain. setItemsTop and
     * aumentStarrDrops sort it in place and eventAddPoints shuffles it, so positions change
     * between calls.
     */
    ArrayList<SevenEnt_LeaderPlayers> itemsPlayers;
    /**
     * Chat lines of type joined or points, persisted like itemsPlayers. Code that appends to it
     * then calls SaveItemsChat, directly or through its caller.
     */
    ArrayList<SevenEnt_ChatMegaPig> itemsChat;
    RelativeLayout fg_pig_btn_open_now;
    ImageView fg_pig_img_mega_pig_open, fg_pig_img_mega_pig_open_break, fg_pig_img_pig_full, fg_pig_img_players;

    /**
     * Order matters here. Views are bound first because later handlers use them. The runnables are
     * created before anything can post them. Chat and members are loaded before setDataMegaPig,
     * which iterates itemsPlayers and may append to itemsChat. setLoadAll starts network work
     * last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fg_mega_pig, container, false);

        ((MainActivity) getActivity()).VActiveMegaPigFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentMegaPig(this);

        // Every view is kept in a field because click handlers, timers and Volley callbacks use
        // them long after this method returns. An id missing from fg_mega_pig would leave a field
        // null and fail at its first use.
        fg_home_txt_video_buy_sh = v.findViewById(R.id.fg_home_txt_video_buy_sh);
        fg_pig_view_godzilla = v.findViewById(R.id.fg_pig_view_godzilla);
        fg_pig_txt_view_godzilla_sh = v.findViewById(R.id.fg_pig_txt_view_godzilla_sh);
        fg_pig_txt_event_complete = v.findViewById(R.id.fg_pig_txt_event_complete);
        fg_pig_linear_claim_godz = v.findViewById(R.id.fg_pig_linear_claim_godz);
        fg_pig_linear_btns = v.findViewById(R.id.fg_pig_linear_btns);
        fg_pig_btn_claimed_godzilla = v.findViewById(R.id.fg_pig_btn_claimed_godzilla);
        fg_pig_txt_get_reward_sh = v.findViewById(R.id.fg_pig_txt_get_reward_sh);
        fg_pig_txt_reward_claimed_sh = v.findViewById(R.id.fg_pig_txt_reward_claimed_sh);
        fg_pig_linear_claimed_reward_godzilla = v.findViewById(R.id.fg_pig_linear_claimed_reward_godzilla);
        fG_pig_linear_chat = v.findViewById(R.id.fG_pig_linear_chat);
        fg_pig_main_bg = v.findViewById(R.id.fg_pig_main_bg);
        fg_pig_lin_space = v.findViewById(R.id.fg_pig_lin_space);
        fg_pig_btn_godzilla = v.findViewById(R.id.fg_pig_btn_godzilla);
        fg_pig_txt_godzilla_sh = v.findViewById(R.id.fg_pig_txt_godzilla_sh);
        fg_pig_txt_godzilla = v.findViewById(R.id.fg_pig_txt_godzilla);
        fg_pip_img_btn_godzilla = v.findViewById(R.id.fg_pip_img_btn_godzilla);
        fg_pig_linear_lighting = v.findViewById(R.id.fg_pig_linear_lighting);
        fg_pig_linear_trone_and_pig = v.findViewById(R.id.fg_pig_linear_trone_and_pig);
        fg_pig_linear_progress_pig = v.findViewById(R.id.fg_pig_linear_progress_pig);
        fg_pig_linear_godzilla = v.findViewById(R.id.fg_pig_linear_godzilla);
        fg_pig_txt_breaking_egg_sh = v.findViewById(R.id.fg_pig_txt_breaking_egg_sh);
        fg_pig_progress_godzilla = v.findViewById(R.id.fg_pig_progress_godzilla);
        fg_pig_txt_godz_max_5_sh = v.findViewById(R.id.fg_pig_txt_godz_max_5_sh);
        fg_pig_txt_godz_max_4_sh = v.findViewById(R.id.fg_pig_txt_godz_max_4_sh);
        fg_pig_txt_godz_max_3_sh = v.findViewById(R.id.fg_pig_txt_godz_max_3_sh);
        fg_pig_txt_godz_max_2_sh = v.findViewById(R.id.fg_pig_txt_godz_max_2_sh);
        fg_pig_txt_godz_max_1_sh = v.findViewById(R.id.fg_pig_txt_godz_max_1_sh);
        fg_pig_txt_godz_val_gem_4_sh = v.findViewById(R.id.fg_pig_txt_godz_val_gem_4_sh);
        fg_pig_txt_godz_val_gem_3_sh = v.findViewById(R.id.fg_pig_txt_godz_val_gem_3_sh);
        fg_pig_txt_godz_val_gem_2_sh = v.findViewById(R.id.fg_pig_txt_godz_val_gem_2_sh);
        fg_pig_txt_godz_val_gem_1_sh = v.findViewById(R.id.fg_pig_txt_godz_val_gem_1_sh);
        fg_pig_img_godz_verf_4 = v.findViewById(R.id.fg_pig_img_godz_verf_4);
        fg_pig_img_godz_verf_3 = v.findViewById(R.id.fg_pig_img_godz_verf_3);
        fg_pig_img_godz_verf_2 = v.findViewById(R.id.fg_pig_img_godz_verf_2);
        fg_pig_img_godz_verf_1 = v.findViewById(R.id.fg_pig_img_godz_verf_1);
        fg_pig_txt_godz_now_egg_sh = v.findViewById(R.id.fg_pig_txt_godz_now_egg_sh);
        fg_pig_txt_godz_now_egg = v.findViewById(R.id.fg_pig_txt_godz_now_egg);
        fg_pig_nube_pig_1 = v.findViewById(R.id.fg_pig_nube_pig_1);
        fg_pig_nube_pig_2 = v.findViewById(R.id.fg_pig_nube_pig_2);
        fg_pig_nube_godz_1 = v.findViewById(R.id.fg_pig_nube_godz_1);
        fg_pig_nube_godz_2 = v.findViewById(R.id.fg_pig_nube_godz_2);
        // Podium views for the top four are declared beside setItemsTop and bound here with the
        // rest.
        bg_position_top = v.findViewById(R.id.bg_position_top);
        fg_mp_txt_player_1_sh = v.findViewById(R.id.fg_mp_txt_player_1_sh);
        fg_mp_txt_player_2_sh = v.findViewById(R.id.fg_mp_txt_player_2_sh);
        fg_mp_txt_player_3_sh = v.findViewById(R.id.fg_mp_txt_player_3_sh);
        fg_mp_txt_player_4_sh = v.findViewById(R.id.fg_mp_txt_player_4_sh);
        fg_mp_txt_player_1 = v.findViewById(R.id.fg_mp_txt_player_1);
        fg_mp_txt_player_2 = v.findViewById(R.id.fg_mp_txt_player_2);
        fg_mp_txt_player_3 = v.findViewById(R.id.fg_mp_txt_player_3);
        fg_mp_txt_player_4 = v.findViewById(R.id.fg_mp_txt_player_4);
        fg_mp_txt_player_point_1_sh = v.findViewById(R.id.fg_mp_txt_player_point_1_sh);
        fg_mp_txt_player_point_2_sh = v.findViewById(R.id.fg_mp_txt_player_point_2_sh);
        fg_mp_txt_player_point_3_sh = v.findViewById(R.id.fg_mp_txt_player_point_3_sh);
        fg_mp_txt_player_point_4_sh = v.findViewById(R.id.fg_mp_txt_player_point_4_sh);
        fg_mp_txt_player_point_1 = v.findViewById(R.id.fg_mp_txt_player_point_1);
        fg_mp_txt_player_point_2 = v.findViewById(R.id.fg_mp_txt_player_point_2);
        fg_mp_txt_player_point_3 = v.findViewById(R.id.fg_mp_txt_player_point_3);
        fg_mp_txt_player_point_4 = v.findViewById(R.id.fg_mp_txt_player_point_4);
        fg_mp_txt_player_starr_1_sh = v.findViewById(R.id.fg_mp_txt_player_starr_1_sh);
        fg_mp_txt_player_starr_2_sh = v.findViewById(R.id.fg_mp_txt_player_starr_2_sh);
        fg_mp_txt_player_starr_3_sh = v.findViewById(R.id.fg_mp_txt_player_starr_3_sh);
        fg_mp_txt_player_starr_1 = v.findViewById(R.id.fg_mp_txt_player_starr_1);
        fg_mp_txt_player_starr_2 = v.findViewById(R.id.fg_mp_txt_player_starr_2);
        fg_mp_txt_player_starr_3 = v.findViewById(R.id.fg_mp_txt_player_starr_3);
        fg_mp_img_player_1 = v.findViewById(R.id.fg_mp_img_player_1);
        fg_mp_img_player_2 = v.findViewById(R.id.fg_mp_img_player_2);
        fg_mp_img_player_3 = v.findViewById(R.id.fg_mp_img_player_3);
        fg_mp_img_player_4 = v.findViewById(R.id.fg_mp_img_player_4);
        fg_pig_btn_open_now = v.findViewById(R.id.fg_pig_btn_open_now);
        fg_pigt_txt_open_sh = v.findViewById(R.id.fg_pigt_txt_open_sh);
        fg_pig_linear_smash = v.findViewById(R.id.fg_pig_linear_smash);
        fg_pig_open_lighting = v.findViewById(R.id.fg_pig_open_lighting);
        fg_pig_anim_add_starr_drop = v.findViewById(R.id.fg_pig_anim_add_starr_drop);
        fg_pig_anim_add_bling = v.findViewById(R.id.fg_pig_anim_add_bling);
        fg_pig_anim_add_coins = v.findViewById(R.id.fg_pig_anim_add_coins);
        fg_pig_linear_mega_drop_view = v.findViewById(R.id.fg_pig_linear_mega_drop_view);
        fg_pig_txt_mega_drop_sh = v.findViewById(R.id.fg_pig_txt_mega_drop_sh);
        fg_pig_txt_total = v.findViewById(R.id.fg_pig_txt_total);
        fg_pig_img_chat = v.findViewById(R.id.fg_pig_img_chat);
        fg_pig_btn_play = v.findViewById(R.id.fg_pig_btn_play);
        fg_pig_txt_buy_tickets_sh = v.findViewById(R.id.fg_pig_txt_buy_tickets_sh);
        fg_pig_btn_buy_tickets = v.findViewById(R.id.fg_pig_btn_buy_tickets);
        fg_pig_linear_open_mega_pig = v.findViewById(R.id.fg_pig_linear_open_mega_pig);
        fg_pig_img_mega_pig_open = v.findViewById(R.id.fg_pig_img_mega_pig_open);
        fg_pig_img_mega_pig_open_break = v.findViewById(R.id.fg_pig_img_mega_pig_open_break);
        fg_pig_txt_smash_mega_pig_sh = v.findViewById(R.id.fg_pig_txt_smash_mega_pig_sh);
        fg_pig_linear_main = v.findViewById(R.id.fg_pig_linear_main);
        fg_pig_linear_total_club = v.findViewById(R.id.fg_pig_linear_total_club);
        fg_pig_txt_total_sh = v.findViewById(R.id.fg_pig_txt_total_sh);
        fg_pig_txt_total_points_sh = v.findViewById(R.id.fg_pig_txt_total_points_sh);
        fg_pig_txt_total_points = v.findViewById(R.id.fg_pig_txt_total_points);
        fg_pig_btn_refresh = v.findViewById(R.id.fg_pig_btn_refresh);
        fg_pig_img_players = v.findViewById(R.id.fg_pig_img_players);
        fg_pig_btn_close = v.findViewById(R.id.fg_pig_btn_close);

        // Spinner shown during network requests. After a failed request its image is swapped for a
        // Wi-Fi icon.
        fg_mega_pig_img_loading = v.findViewById(R.id.fg_mega_pig_img_loading);

        fg_pig_txt_title_pig_sh = v.findViewById(R.id.fg_pig_txt_title_pig_sh);
        fg_pig_txt_title_pig = v.findViewById(R.id.fg_pig_txt_title_pig);
        fg_pig_txt_players_join_sh = v.findViewById(R.id.fg_pig_txt_players_join_sh);
        fg_pig_txt_players_join = v.findViewById(R.id.fg_pig_txt_players_join);
        fg_pig_btn_create_join = v.findViewById(R.id.fg_pig_btn_create_join);

        fg_pig_txt_create_sh = v.findViewById(R.id.fg_pig_txt_create_sh);
        fg_pig_txt_add_more_winning_sh = v.findViewById(R.id.fg_pig_txt_add_more_winning_sh);
        fg_pig_txt_add_more_winning = v.findViewById(R.id.fg_pig_txt_add_more_winning);
        fg_pig_txt_now_level_mega_pig_sh = v.findViewById(R.id.fg_pig_txt_now_level_mega_pig_sh);
        fg_pig_txt_now_level_mega_pig = v.findViewById(R.id.fg_pig_txt_now_level_mega_pig);

        fg_pig_img_pig_full = v.findViewById(R.id.fg_pig_img_pig_full);

        fg_pig_txt_now_tickets_sh = v.findViewById(R.id.fg_pig_txt_now_tickets_sh);
        fg_pig_txt_now_tickets = v.findViewById(R.id.fg_pig_txt_now_tickets);
        fg_pig_txt_now_play_sh = v.findViewById(R.id.fg_pig_txt_now_play_sh);
        fg_pig_txt_time_title_mega_pig_sh = v.findViewById(R.id.fg_pig_txt_time_title_mega_pig_sh);
        fg_pig_txt_time_end_mega_pig_sh = v.findViewById(R.id.fg_pig_txt_time_end_mega_pig_sh);
        fg_pig_txt_time_end_mega_pig = v.findViewById(R.id.fg_pig_txt_time_end_mega_pig);

        // Each _sh TextView sits under a plain twin and is drawn as a 5-pixel stroke, giving the
        // text an outline. Code that sets text always sets both twins to the same string so the
        // outline matches.
        fg_pig_txt_title_pig_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_title_pig_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_players_join_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_players_join_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_create_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_create_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_add_more_winning_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_add_more_winning_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_now_level_mega_pig_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_now_level_mega_pig_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_now_tickets_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_now_tickets_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_now_play_sh.getPaint().setStyle(Paint.Style.STROKE);
        // This outline is drawn slightly thicker, 6 instead of 5.
        fg_pig_txt_now_play_sh.getPaint().setStrokeWidth(6.0f);

        fg_pig_txt_time_title_mega_pig_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_time_title_mega_pig_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_time_end_mega_pig_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_time_end_mega_pig_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_total_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_total_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_total_points_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_total_points_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_smash_mega_pig_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_smash_mega_pig_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_buy_tickets_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_buy_tickets_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_mega_drop_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_mega_drop_sh.getPaint().setStrokeWidth(5.0f);

        fg_pigt_txt_open_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pigt_txt_open_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_1_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_2_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_3_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_3_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_4_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_4_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_point_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_point_1_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_point_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_point_2_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_point_3_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_point_3_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_point_4_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_point_4_sh.getPaint().setStrokeWidth(5.0f);

        fg_home_txt_video_buy_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_home_txt_video_buy_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_starr_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_starr_1_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_starr_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_starr_2_sh.getPaint().setStrokeWidth(5.0f);

        fg_mp_txt_player_starr_3_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_mp_txt_player_starr_3_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_breaking_egg_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_breaking_egg_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_max_5_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_max_5_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_max_4_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_max_4_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_max_3_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_max_3_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_max_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_max_2_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_max_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_max_1_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_val_gem_4_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_val_gem_4_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_val_gem_3_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_val_gem_3_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_val_gem_2_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_val_gem_2_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_val_gem_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_val_gem_1_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godz_now_egg_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godz_now_egg_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_godzilla_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_godzilla_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_reward_claimed_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_reward_claimed_sh.getPaint().setStrokeWidth(5.0f);

        fg_pig_txt_get_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_get_reward_sh.getPaint().setStrokeWidth(5.0f);

        // The event-complete label gets a slant instead of an outline; a negative skew leans the
        // glyphs like italics.
        fg_pig_txt_event_complete.getPaint().setTextSkewX(-0.15f);

        fg_pig_txt_view_godzilla_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pig_txt_view_godzilla_sh.getPaint().setStrokeWidth(5.0f);

        // Vertical list for clubs, members or chat. OnAdapterChat later installs a new
        // LinearLayoutManager of its own on this view.
        recycler_view_mega_pig_player_and_join = v.findViewById(R.id.recycler_view_mega_pig_player_and_join);
        recycler_view_mega_pig_player_and_join.setHasFixedSize(false);
        mLayoutManager_join = new LinearLayoutManager(getContext());
        recycler_view_mega_pig_player_and_join.setLayoutManager(mLayoutManager_join);

        // The bar is a horizontal RecyclerView of 50 cells rather than a progress widget, so each
        // cell can be redrawn on its own through notifyItemChanged.
        recycler_view_progress_mega_pig = v.findViewById(R.id.recycler_view_progress_mega_pig);
        recycler_view_progress_mega_pig.setHasFixedSize(false);
        mLayoutManager_progress = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view_progress_mega_pig.setLayoutManager(mLayoutManager_progress);

        // Both loops are stopped before navigating away, so queued fills or random actions don't
        // run against this fragment's views. openAndCloseFragments(0) performs the navigation.
        fg_pig_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerInt_anim.removeCallbacksAndMessages(null);
                handlerInt_repeat.removeCallbacksAndMessages(null);
                ((MainActivity) getActivity()).openAndCloseFragments(0);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
            }
        });

        // Each tap alternates between the egg panel and the pig view, then flips verfBtnGodzilla.
        // The two lines after the if run on every tap: they set the button image and hide the hint
        // view.
        fg_pig_btn_godzilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                if (verfBtnGodzilla) {
                    setViewGodzilla();
                    verfBtnGodzilla = false;
                } else {
                    setGoneGodzilla();
                    verfBtnGodzilla = true;
                }
                fg_pig_btn_godzilla.setImageResource(R.drawable.btn_remodel_r);
                fg_pig_view_godzilla.setVisibility(View.GONE);
            }
        });

        // Grants the tier chosen by setViewGodzilla. Tiers 1 to 4 mark their flag and give 35
        // gems; tier 5 gives the skin id skin_buzz_s26_1. The profile is saved on every click,
        // even when no tier was chosen. The panel itself is not redrawn here.
        fg_pig_btn_claimed_godzilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                switch (swicthRewardClaimed) {

                    case "reward_1":
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfClaimedReward1(true);
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("gems", 35, null, "null");
                        break;
                    case "reward_2":
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfClaimedReward2(true);
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("gems", 35, null, "null");
                        break;
                    case "reward_3":
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfClaimedReward3(true);
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("gems", 35, null, "null");
                        break;
                    case "reward_4":
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfClaimedReward4(true);
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("gems", 35, null, "null");
                        break;
                    case "reward_5":
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfClaimedReward5(true);
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("skin", 0, null, "skin_buzz_s26_1");
                        break;
                }
                swicthRewardClaimed = "";
                ((MainActivity) getActivity()).SaveItemsProfileSeven();
            }
        });

        // Asks MainActivity to show a reward video tagged mega_pig_buy_tickets. UpdateBuy below
        // adds 20 tickets; it belongs to the interface this fragment registered with MainActivity
        // in onCreateView.
        fg_pig_btn_buy_tickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                ((MainActivity) getActivity()).showVideoReward("starr_drop", 0, "5", 0, "mega_pig_buy_tickets");
            }
        });

        // Stops both loops, records mega_pig as the selected event, sets valueTimeBattle to 2 and
        // opens fragment 22. The loops must stop first, or their queued runs would keep changing
        // the members and the stored pig value after the screen is gone.
        fg_pig_btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerInt_anim.removeCallbacksAndMessages(null);
                handlerInt_repeat.removeCallbacksAndMessages(null);
                ((MainActivity) getActivity()).mainData.setIdSelecEvent("mega_pig");
                ((MainActivity) getActivity()).setUpdateFragmentHomeEvents("mega_pig");
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).valueTimeBattle = 2;
                ((MainActivity) getActivity()).openAndCloseFragments(22);
            }
        });

        // Same reward-video path with the tag mega_pig_buy_open_mega_pig. UpdateOpenMegaPig below
        // sets level 3 and shows the smash panel.
        fg_pig_btn_open_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showVideoReward("starr_drop", 0, "5", 0, "mega_pig_buy_open_mega_pig");
            }
        });

        fg_pig_btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // In refresh mode the club list is fetched again; in players mode, or before any
                // mode is set, the tap only plays the sound.
                switch (verfSwicthBtnPlayers) {

                    case "players":

                        break;

                    case "refresh":
                        loadAllClubs();
                        break;
                }
            }
        });

        fg_pig_btn_create_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                createClub();

            }
        });

        // Toggles the bar between the points total with chat, and the member list. See
        // idViewBtnChat for the cycle; each branch also sets the bar's icon and caption.
        fg_pig_linear_total_club.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                switch (idViewBtnChat) {

                    case "points":
                        setDataTotalClub();
                        OnAdapterChat();
                        break;

                    case "chat":
                        fg_pig_txt_total.setText("");
                        fg_pig_txt_total_sh.setText("");
                        fg_pig_img_chat.setImageResource(R.drawable.icon_text_pin);

                        fg_pig_txt_total_points_sh.setText(getContext().getResources().getString(R.string.TID_TEAM_CHAT_TAB_MESSAGE));
                        fg_pig_txt_total_points.setText(getContext().getResources().getString(R.string.TID_TEAM_CHAT_TAB_MESSAGE));

                        idViewBtnChat = "points";

                        OnAdapterMembers();
                        break;
                }
            }
        });

        // Four taps break the pig. Taps one to three squash it and show a more cracked overlay
        // each time. Tap four plays the explosion and grows the light burst to four times its size
        // over 1.8 s. It then whitens the pig at 0.8 s and pays out at 2 s. The smash hint is
        // hidden on the first tap.
        fg_pig_linear_open_mega_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).pig_tap, "aument");
                fg_pig_linear_smash.setVisibility(View.GONE);

                switch (openTimes) {
                    case 0:
                        setAnimClickedPig();

                        fg_pig_img_mega_pig_open_break.setImageResource(R.drawable.mega_pig_destroy_one);
                        break;
                    case 1:
                        setAnimClickedPig();

                        fg_pig_img_mega_pig_open_break.setImageResource(R.drawable.mega_pig_destroy_two);
                        break;
                    case 2:
                        setAnimClickedPig();

                        fg_pig_img_mega_pig_open_break.setImageResource(R.drawable.mega_pig_destroy_three);
                        break;
                    case 3:
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.piggybankexplo01);
                        fg_pig_open_lighting.setVisibility(View.VISIBLE);
                        AnimatorSet animatorSet10 = new AnimatorSet();
                        ObjectAnimator scaleScore3 = ObjectAnimator.ofFloat(fg_pig_open_lighting, "scaleY", 1.0f, 4.0f);
                        ObjectAnimator scaleScore4 = ObjectAnimator.ofFloat(fg_pig_open_lighting, "scaleX", 1.0f, 4.0f);
                        animatorSet10.setDuration(1800);
                        animatorSet10.playTogether(scaleScore4, scaleScore3);
                        animatorSet10.start();

                        // A CountDownTimer whose interval equals its total length serves as a
                        // one-shot delay: onFinish fires once after 800 ms. The empty onTick is
                        // required by the abstract class.
                        new CountDownTimer(800, 800) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                fg_pig_img_mega_pig_open.setImageResource(R.drawable.bg_pig_white);
                                fg_pig_img_mega_pig_open_break.setImageResource(R.drawable.bg_pig_without);
                            }
                        }.start();

                        // Payout after 2 s, once the burst animation is done. The burst is scaled
                        // back to 1 and hidden so the next smash starts from its normal size.
                        new CountDownTimer(2000, 2000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // The timer may fire after the fragment is detached. getActivity
                                // then returns null, and the NullPointerException skips the whole
                                // payout and reset.
                                try {
                                    fg_pig_open_lighting.setScaleX(1);
                                    fg_pig_open_lighting.setScaleY(1);

                                    fg_pig_open_lighting.setVisibility(View.GONE);

                                    // The reward queue depends on the level reached (0 to 5) and
                                    // on valueStarr, the player's podium bonus from
                                    // aumentStarrDrops. Each case replaces itemsWithoutBoxes and
                                    // asks MainActivity to open it as not_box. Example: level 2
                                    // with the player ranked first gives valueStarr 3, so the
                                    // fourth entry's last field is "2/8". Levels outside 0 to 5
                                    // grant nothing, but the reset below still runs.
                                    int levelMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getLevelMegaPig();
                                    int valueStarr = aumentStarrDrops();

                                    switch (levelMegaPig) {
                                        case 0:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 250, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 3)));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                        case 1:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 350, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points", 100, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 3)));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                        case 2:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 500, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points", 150, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling", 500, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 5)));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                        case 3:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 800, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points", 200, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling", 850, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 6)));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/1"));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                        case 4:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 1200, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems", 10, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points", 250, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling", 1200, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 8)));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/2"));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                        // The top level adds a third starr_drop entry with "4/1"
                                        // on top of the level-4 set with larger amounts.
                                        case 5:
                                            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("coins", 1600, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("gems", 10, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("power_points", 300, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("bling", 1600, "null", "null", "null"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "2/" + (valueStarr + 10)));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "3/2"));
                                            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", "4/1"));
                                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                                            break;
                                    }
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueMegaPig(0);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueMegaPigAument(0);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueCurrentMegaPig(0);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setLevelMegaPig(0);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setClubTicket(20);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setTimeResetMegaPig(System.currentTimeMillis() + (3L * (24L * 60L * 60L * 1000L)));

                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setIdClubEnter(-1);
                                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setIdMemberEnter(-1);

                                    // Just before this, every pig counter and the level were set
                                    // to 0 and the tickets to 20. The reset time is three days
                                    // ahead: 3 × 86,400,000 ms = 259,200,000 ms. Both club ids are
                                    // -1. Members and chat are emptied before setDataMegaPig so
                                    // its totals start from zero. setLoadAll then finds no club
                                    // and shows the club list.
                                    ReloadItemsMembers();
                                    ReloadItemsChat();
                                    ((MainActivity) getActivity()).SaveItemsProfileThree();
                                    setDataMegaPig();

                                    setLoadAll();
                                } catch (NullPointerException e) {

                                }
                            }
                        }.start();

                        break;
                }
                // Incremented after the switch, so a fifth or later tap matches no case and only
                // plays the sound and hides the hint.
                openTimes++;
            }
        });


        // Each run fills one cell: it lowers the pending count, marks the next cell and reposts
        // itself after 150 ms until none remain. Example: at 48 with 3 pending, run one fills cell
        // 49. Run two fills cell 50, triggers a drop and wraps to 0. Run three fills cell 1, so
        // the bar ends at 1.
        handlerInt_anim = new Handler();
        testInt_anim = new Runnable() {
            public void run() {
                valueAumentProgress--;
                valuePigProgress = valuePigProgress + 1;

                try {
                    // valuePigProgress - 1 is the 0-based index of the newly filled cell. If the
                    // count ever falls outside the 50 entries, the catch skips only the cell
                    // update.
                    itemsProgress.set(valuePigProgress - 1, true);
                    adapter_progreess.notifyItemChanged(valuePigProgress - 1);
                } catch (IndexOutOfBoundsException e) {

                }

                // A full bar is one drop. The bar counter wraps to 0, the stored level rises by
                // one and every cell is cleared. The pig squashes, and coin, starr_drop and bling
                // icons fall at 0, 0.5 and 1.2 s. The banner hides at 2.8 s.
                if (valuePigProgress >= 50) {
                    try {
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.piggy_jackpot_drop_01);
                    } catch (NullPointerException e) {

                    }
                    fg_pig_linear_mega_drop_view.setVisibility(View.VISIBLE);
                    valuePigProgress = 0;

                    new CountDownTimer(2800, 2800) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {

                            fg_pig_linear_mega_drop_view.setVisibility(View.GONE);
                        }
                    }.start();

                    // The level is raised from its stored value, in memory only; setDataMegaPig
                    // recomputes it from the current value on its next run and saves it.
                    int value = ((MainActivity) getActivity()).itemsProfileThre.get(0).getLevelMegaPig();

                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setLevelMegaPig(value + 1);

                    // The label shows the new level plus one, the same way setDataMegaPig shows
                    // getLevelPigMax + 1. Example: stored level 1 becomes 2, and the label reads
                    // 3/5.
                    fg_pig_txt_now_level_mega_pig.setText(((value + 1) + 1) + "/5");
                    fg_pig_txt_now_level_mega_pig_sh.setText(((value + 1) + 1) + "/5");


                    // All 50 cells are cleared and each change is sent to the adapter, so the bar
                    // starts empty for the next level.
                    for (int g = 0; g < itemsProgress.size(); g++) {
                        itemsProgress.set(g, false);
                        adapter_progreess.notifyItemChanged(g);
                    }

                    // Squashes the pig to 70% height and back over 2.5 s while the reward icons
                    // fall.
                    ObjectAnimator scale = ObjectAnimator.ofFloat(fg_pig_img_pig_full, "scaleY", 1, 0.70f, 1);
                    scale.setDuration(2500);
                    scale.start();

                    setAnimAddMegaPig(fg_pig_anim_add_coins);

                    new CountDownTimer(500, 500) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {

                            setAnimAddMegaPig(fg_pig_anim_add_starr_drop);
                        }
                    }.start();


                    new CountDownTimer(1200, 1200) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {

                            try {
                                setAnimAddMegaPig(fg_pig_anim_add_bling);
                                // At 1.2 s the pig image switches to the one for the new level.
                                // The try keeps a detached fragment from crashing the timer.
                                fg_pig_img_pig_full.setImageResource(((MainActivity) (getActivity())).mainMethods.getImageMegaPig(((MainActivity) getActivity()).itemsProfileThre.get(0).getLevelMegaPig()));
                            } catch (NullPointerException e) {

                            }
                        }
                    }.start();


                    // At 2.8 s the pig jumps 50 px and tilts 40 degrees. 1.5 s later, if the
                    // stored level has reached 5, endMegaPig switches to the smash panel.
                    new CountDownTimer(2800, 2800) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {

                            ObjectAnimator jump = ObjectAnimator.ofFloat(fg_pig_img_pig_full, "translationY", 0, -50, 0);
                            ObjectAnimator jump2 = ObjectAnimator.ofFloat(fg_pig_img_pig_full, "rotation", 0, 40, 0);

                            AnimatorSet jumpBlore = new AnimatorSet();
                            jumpBlore.setDuration(1000);
                            jumpBlore.playTogether(jump, jump2);
                            jumpBlore.start();

                            new CountDownTimer(1500, 1500) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    try {
                                        int value = ((MainActivity) getActivity()).itemsProfileThre.get(0).getLevelMegaPig();
                                        if (value >= 5) {
                                            endMegaPig();
                                        }
                                    } catch (NullPointerException e) {

                                    }
                                }
                            }.start();

                        }
                    }.start();

                }

                // Wins left before the next drop, for example 50 - 49 = 1; right after a wrap to 0
                // it reads 50.
                int add = 50 - valuePigProgress;

                try {
                    // getContext returns null once the fragment is detached, so the label update
                    // sits in a try while the runnable keeps running.
                    fg_pig_txt_add_more_winning_sh.setText(add + " " + getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_WINS_TO_NEXT_DROP));
                    fg_pig_txt_add_more_winning.setText(add + " " + getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_WINS_TO_NEXT_DROP));
                } catch (NullPointerException e) {

                }


                // The runnable stops itself once nothing is pending; otherwise it reposts.
                // removeCallbacksAndMessages(null) also drops any other queued run of this
                // handler.
                if (valueAumentProgress <= 0) {
                    handlerInt_anim.removeCallbacksAndMessages(null);
                } else {
                    handlerInt_anim.postDelayed(testInt_anim, 150);
                }


            }
        };
        // Each run performs one action from getRandomAction: scoring some members, adding new
        // members, or nothing. It then spends one unit of budget and reposts after 16 s while
        // budget remains. StartAddMembersRandom posts the first run 12 s in.
        handlerInt_repeat = new Handler();
        testInt_repeat = new Runnable() {
            public void run() {

                String[] verfOp = getRandomAction();

                String op = verfOp[0];

                switch (op) {
                    case "add_points":
                        // The second element is a count: how many members eventAddPoints scores,
                        // or how many players eventAddPlayer fetches. The true flag makes
                        // eventAddPoints refresh and save the lists itself.
                        eventAddPoints(Integer.parseInt(verfOp[1]), true);
                        break;
                    case "add_player":
                        eventAddPlayer(Integer.parseInt(verfOp[1]));
                        break;
                    case "nothing":

                        break;
                }

                // The budget is spent even when the action was nothing, so at most the starting
                // budget of runs happen per session.
                valueMaxAddedRepeatSession--;

                if (valueMaxAddedRepeatSession <= 0) {
                    handlerInt_repeat.removeCallbacksAndMessages(null);
                } else {
                    handlerInt_repeat.postDelayed(testInt_repeat, 16000);
                }
            }
        };

        // Both lists are loaded before setDataMegaPig, which reads itemsPlayers through
        // setDataTotalClub and setItemsTop and may append to itemsChat.
        LoadItemsChat();
        LoadItemsMembers();

        // Reads getValueMegaPig, the player's own points, not the level. At most 85 own points
        // together with a current pig value of at least 190 turns off timed random activity for
        // this session; otherwise up to 20 runs may happen. Example: 80 and 200 gives 0; 90 and
        // 200 gives 20.
        int levelMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();
        int valueCurrentMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueCurrentMegaPig();
        if (levelMegaPig <= 85 && valueCurrentMegaPig >= 190) {
            valueMaxAddedRepeatSession = 0;
        } else {
            valueMaxAddedRepeatSession = 20;
        }
        // Created empty before setLoadAll; the club-list response fills it only when it is
        // non-null.
        itemsClub = new ArrayList<>();
        setDataMegaPig();
        setLoadAll();

        return v;
    }


    /**
     * Returns the payout bonus from the player's rank by points: 3 for first place, 2 for second,
     * 1 for third. Below third, not in the list, or a null list gives 0. The in-place sort leaves
     * itemsPlayers in descending order for later callers.
     */
    public int aumentStarrDrops() {
        if (itemsPlayers != null) {
            // Long.compare with o2 first sorts high to low; equal points keep their order because
            // Collections.sort is stable.
            Collections.sort(itemsPlayers, new Comparator<SevenEnt_LeaderPlayers>() {
                @Override
                public int compare(SevenEnt_LeaderPlayers o1, SevenEnt_LeaderPlayers o2) {
                    return Long.compare(o2.getTrophy_brawler_current(), o1.getTrophy_brawler_current());
                }
            });

            final int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();

            for (int h = 0; h < itemsPlayers.size(); h++) {
                if (idPlayer == itemsPlayers.get(h).getId()) {
                    switch (h) {
                        case 0:
                            return 3;
                        case 1:
                            return 2;
                        case 2:
                            return 1;
                        default:
                            return 0;

                    }
                }
            }

        }
        return 0;
    }

    /**
     * Writes the player's own points into their member entry, sums everyone else's points, adds
     * the player's own once, and shows the result with a points caption. It then sets
     * idViewBtnChat to chat so the next bar tap shows members. Example: two members at 4 and 6 and
     * a player at 10 show 20.
     */
    public void setDataTotalClub() {
        final int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
        int levelMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();
        int sumAll = 0;
        for (int h = 0; h < itemsPlayers.size(); h++) {
            if (itemsPlayers.get(h).getId() != idPlayer) {
                sumAll += itemsPlayers.get(h).getTrophy_brawler_current();
            } else {
                itemsPlayers.get(h).setTrophy_brawler_current(levelMegaPig);
            }
        }
        // Saved so the player's refreshed points survive a restart of the screen.
        SaveItemsMembers();
        // The player's points are added after the loop, so they count once whether or not the
        // player has an entry in itemsPlayers.
        sumAll = sumAll + levelMegaPig;
        fg_pig_txt_total_points_sh.setText(String.valueOf(sumAll));
        fg_pig_txt_total_points.setText(String.valueOf(sumAll));

        fg_pig_img_chat.setImageResource(R.drawable.icon_mega_pig_reward);
        fg_pig_txt_total.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_PRO_LEAGUE_POINTS_LABEL) + ":");
        fg_pig_txt_total_sh.setText(getContext().getResources().getString(R.string.TID_BATTLE_END_PRO_LEAGUE_POINTS_LABEL) + ":");
        idViewBtnChat = "chat";
    }

    /**
     * Opens the egg panel. It hides the pig views, picks one of 17 progress images from the
     * opened-egg count, and ticks claimed tiers. If the next unclaimed tier's threshold is met, it
     * records that tier and shows the claim layout.
     */
    public void setViewGodzilla() {
        fg_pig_nube_pig_1.setVisibility(View.GONE);
        fg_pig_nube_pig_2.setVisibility(View.GONE);

        fg_pig_nube_godz_1.setVisibility(View.VISIBLE);
        fg_pig_nube_godz_2.setVisibility(View.VISIBLE);

        fg_pig_linear_godzilla.setVisibility(View.VISIBLE);
        fg_pig_linear_lighting.setVisibility(View.GONE);
        fg_pig_linear_trone_and_pig.setVisibility(View.GONE);
        fg_pig_linear_progress_pig.setVisibility(View.GONE);
        fg_pig_linear_claim_godz.setVisibility(View.VISIBLE);

        fg_pip_img_btn_godzilla.setImageResource(R.drawable.icon_mega_pig);

        fg_pig_txt_godzilla.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));
        fg_pig_txt_godzilla_sh.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));

        // Needs both profile lists. Without them it sets VActiveMegaPigFragment on MainActivity
        // and asks it to reload its data instead of drawing the panel.
        if (((MainActivity) getActivity()).itemsProfileSeven != null && ((MainActivity) getActivity()).itemsProfileEight != null) {
            int eggsOpenNow = ((MainActivity) getActivity()).itemsProfileEight.get(0).getEggsOpenNow();
            fg_pig_txt_godz_now_egg.setText(String.valueOf(eggsOpenNow));
            fg_pig_txt_godz_now_egg_sh.setText(String.valueOf(eggsOpenNow));

            // The image changes every 9 eggs. 0 eggs uses skin_not, 1 to 8 image 1, 9 to 17 image
            // 2, and so on; 144 or more shows image 17. Example: 50 eggs is at least 45 and below
            // 54, so image 6.
            if (eggsOpenNow == 0) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.skin_not);
            } else if (eggsOpenNow < 9) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_1);
            } else if (eggsOpenNow < 18) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_2);
            } else if (eggsOpenNow < 27) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_3);
            } else if (eggsOpenNow < 36) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_4);
            } else if (eggsOpenNow < 45) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_5);
            } else if (eggsOpenNow < 54) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_6);
            } else if (eggsOpenNow < 63) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_7);
            } else if (eggsOpenNow < 72) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_8);
            } else if (eggsOpenNow < 81) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_9);
            } else if (eggsOpenNow < 90) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_10);
            } else if (eggsOpenNow < 99) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_11);
            } else if (eggsOpenNow < 108) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_12);
            } else if (eggsOpenNow < 117) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_13);
            } else if (eggsOpenNow < 126) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_14);
            } else if (eggsOpenNow < 135) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_15);
            } else if (eggsOpenNow < 144) {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_16);
            } else {
                fg_pig_progress_godzilla.setImageResource(R.drawable.bg_godz_egg_17);
            }


            // Claim flags for the five tiers, stored in itemsProfileSeven and set by the claim
            // button.
            boolean verf_1clamed = ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfClaimedReward1();
            boolean verf_2clamed = ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfClaimedReward2();
            boolean verf_3clamed = ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfClaimedReward3();
            boolean verf_4clamed = ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfClaimedReward4();
            boolean verf_5clamed = ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfClaimedReward5();

            // The complete label appears only when all five tiers are claimed.
            if (verf_1clamed && verf_2clamed && verf_3clamed && verf_4clamed && verf_5clamed) {
                fg_pig_txt_event_complete.setVisibility(View.VISIBLE);
            } else {
                fg_pig_txt_event_complete.setVisibility(View.GONE);
            }

            // Tick images exist only for tiers 1 to 4. All four are hidden first so a redraw after
            // a claim shows the current state.
            fg_pig_img_godz_verf_4.setVisibility(View.GONE);
            fg_pig_img_godz_verf_3.setVisibility(View.GONE);
            fg_pig_img_godz_verf_2.setVisibility(View.GONE);
            fg_pig_img_godz_verf_1.setVisibility(View.GONE);

            if (verf_1clamed == true) {
                fg_pig_img_godz_verf_1.setVisibility(View.VISIBLE);
            }
            if (verf_2clamed == true) {
                fg_pig_img_godz_verf_2.setVisibility(View.VISIBLE);
            }

            if (verf_3clamed == true) {
                fg_pig_img_godz_verf_3.setVisibility(View.VISIBLE);
            }

            if (verf_4clamed == true) {
                fg_pig_img_godz_verf_4.setVisibility(View.VISIBLE);
            }


            // Only the first unclaimed tier is checked, with thresholds of 25, 50, 85, 115 and 150
            // eggs. Example: tier 1 claimed with 60 eggs offers reward_2. With 40 eggs nothing is
            // offered and the left background is used.
            if (verf_1clamed == false) {
                if (eggsOpenNow >= 25) {
                    swicthRewardClaimed = "reward_1";

                    setViewClaimedRewardGodzilla();
                    fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_right);
                    // Returning skips the default background at the end, keeping the right-side
                    // background while a claim is offered.
                    return;
                }
            } else if (verf_2clamed == false) {

                if (eggsOpenNow >= 50) {
                    swicthRewardClaimed = "reward_2";

                    setViewClaimedRewardGodzilla();
                    fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_right);
                    return;
                }
            } else if (verf_3clamed == false) {
                if (eggsOpenNow >= 85) {
                    swicthRewardClaimed = "reward_3";

                    setViewClaimedRewardGodzilla();
                    fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_right);
                    return;
                }
            } else if (verf_4clamed == false) {
                if (eggsOpenNow >= 115) {
                    swicthRewardClaimed = "reward_4";

                    setViewClaimedRewardGodzilla();
                    fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_right);
                    return;
                }
            } else if (verf_5clamed == false) {
                if (eggsOpenNow >= 150) {
                    swicthRewardClaimed = "reward_5";

                    setViewClaimedRewardGodzilla();
                    fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_right);
                    return;
                }
            }
            // Reached when the next tier isn't reached yet or all five are claimed.
            fg_pig_main_bg.setImageResource(R.drawable.bg_godzilla_left);
        } else {
            ((MainActivity) getActivity()).VActiveMegaPigFragment = true;
            ((MainActivity) getActivity()).reloadItemsMain();
        }
    }


    /**
     * Replaces the spacer, button bar, chat and egg details with the claim layout; setGoneGodzilla
     * restores each of them.
     */
    public void setViewClaimedRewardGodzilla() {
        fg_pig_lin_space.setVisibility(View.GONE);

        fg_pig_linear_claimed_reward_godzilla.setVisibility(View.VISIBLE);
        fg_pig_linear_btns.setVisibility(View.GONE);
        fG_pig_linear_chat.setVisibility(View.GONE);
        fg_pig_linear_claim_godz.setVisibility(View.GONE);
    }

    /**
     * Restores the pig view. It reverses every change of setViewGodzilla and
     * setViewClaimedRewardGodzilla, including the background, the button icon and its caption.
     */
    public void setGoneGodzilla() {
        fg_pig_linear_claim_godz.setVisibility(View.VISIBLE);
        fg_pig_nube_pig_1.setVisibility(View.VISIBLE);
        fg_pig_nube_pig_2.setVisibility(View.VISIBLE);

        fg_pig_nube_godz_1.setVisibility(View.GONE);
        fg_pig_nube_godz_2.setVisibility(View.GONE);

        fg_pig_linear_godzilla.setVisibility(View.GONE);
        fg_pig_linear_lighting.setVisibility(View.VISIBLE);
        fg_pig_linear_trone_and_pig.setVisibility(View.VISIBLE);
        fg_pig_linear_progress_pig.setVisibility(View.VISIBLE);
        fg_pig_main_bg.setImageResource(R.drawable.bg_mega_pig);

        fg_pig_linear_claimed_reward_godzilla.setVisibility(View.GONE);
        fg_pig_lin_space.setVisibility(View.VISIBLE);
        fg_pig_linear_btns.setVisibility(View.VISIBLE);
        fG_pig_linear_chat.setVisibility(View.VISIBLE);

        fg_pip_img_btn_godzilla.setImageResource(R.drawable.ic_icon_godzilla);

        fg_pig_txt_godzilla.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));
        fg_pig_txt_godzilla_sh.setText(getContext().getResources().getString(R.string.TID_COLLAB_1));

    }


    /**
     * Rebuilds the pig screen from stored values. It derives the level from the current value, may
     * switch to the smash panel, and replays the player's pending points. It may schedule one
     * random club action and rebuilds the 50-cell bar, the timer, ticket and podium views. Both
     * club entry paths and the payout reset call it.
     */
    public void setDataMegaPig() {
        setDataTotalClub();

        // Reset because setGoneGodzilla below always returns to the pig view.
        verfBtnGodzilla = true;
        // Cells still pending are already part of the stored value the bar is rebuilt from below.
        handlerInt_anim.removeCallbacks(testInt_anim);
        valueAumentProgress = 0;

        fg_pig_linear_main.setVisibility(View.VISIBLE);
        fg_pig_linear_open_mega_pig.setVisibility(View.GONE);
        setGoneGodzilla();

        // The stored current value grows by every added point and is never reduced here; the level
        // and the bar position are both derived from it.
        int pigValueNow = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueCurrentMegaPig();

        int getLevelPigMax = 0;

        // The level is the number of whole 50s in the current value, and pigValueNow keeps the
        // rest. Example: 137 loses 50 twice, giving level 2 and remainder 37. The label then reads
        // 3/5 with 13 wins to the next drop.
        if (pigValueNow > 49) {
            while (pigValueNow >= 50) {
                pigValueNow = pigValueNow - 50;
                getLevelPigMax++;
            }
        }
        // Capped at 5 because the smash panel takes over at that level and the reward switch only
        // knows 0 to 5.
        if (getLevelPigMax > 5) {
            getLevelPigMax = 5;
        }

        ((MainActivity) getActivity()).itemsProfileThre.get(0).setLevelMegaPig(getLevelPigMax);
        ((MainActivity) getActivity()).SaveItemsProfileThree();

        int add = 50 - pigValueNow;

        // Either a passed reset time or level 5 opens the smash panel. The rest of the method
        // still fills the hidden main layout, but replays no points and schedules no action.
        boolean smashShown = false;
        if (System.currentTimeMillis() >= ((MainActivity) (getActivity())).itemsProfileThre.get(0).getTimeResetMegaPig()) {
            endMegaPig();
            smashShown = true;
        } else if (getLevelPigMax == 5) {
            endMegaPig();
            smashShown = true;
        }


        fg_pig_txt_now_level_mega_pig.setText((getLevelPigMax + 1) + "/5");
        fg_pig_txt_now_level_mega_pig_sh.setText((getLevelPigMax + 1) + "/5");

        fg_pig_txt_add_more_winning_sh.setText(add + " " + getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_WINS_TO_NEXT_DROP));
        fg_pig_txt_add_more_winning.setText(add + " " + getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_WINS_TO_NEXT_DROP));

        int levelMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();
        int valueCurrentMegaPig = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueCurrentMegaPig();

        // Pending points (getValueMegaPigAument) are replayed only for a registered member, that
        // is when idMemberEnter is not -1. setAnimAumentProgres with player sets the pending
        // points back to 0.
        if (!smashShown && ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdMemberEnter() != -1) {

            String image = ((MainActivity) getActivity()).mainData.getImageUrl();
            String name = ((MainActivity) getActivity()).mainData.getName();
            String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
            int pointsAupProgress = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
            // Same test as in onCreateView: with at most 85 own points and a current value of at
            // least 190, only the pending points are replayed. Otherwise the session budget grows
            // by 2 and one random action is scheduled 1.2 s later.
            if (levelMegaPig <= 85 && valueCurrentMegaPig >= 190) {

                int value = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
                if (value > 0) {
                    setAnimAumentProgres(value, "player");
                    itemsChat.add(new SevenEnt_ChatMegaPig("points", name, pointsAupProgress, image, color));
                    SaveItemsChat();
                }
            } else {
                valueMaxAddedRepeatSession += 2;

                int value = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
                if (value > 0) {
                    itemsChat.add(new SevenEnt_ChatMegaPig("points", name, pointsAupProgress, image, color));
                    setAnimAumentProgres(value, "player");
                    SaveItemsChat();
                }

                try {
                    // One-shot random action on entering. The false flag makes eventAddPoints skip
                    // its list refresh and chat save; setAnimAumentProgres still runs.
                    new CountDownTimer(1200, 1200) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {


                            try {
                                // Uses its own odds from getRandomActionEnterFg, not the timed
                                // ones.
                                String[] verfOp = getRandomActionEnterFg();

                                String op = verfOp[0];
                                switch (op) {
                                    case "add_points":
                                        eventAddPoints(Integer.parseInt(verfOp[1]), false);
                                        break;
                                    case "add_player":
                                        eventAddPlayer(Integer.parseInt(verfOp[1]));
                                        break;
                                    case "nothing":

                                        break;
                                }

                            } catch (NullPointerException e) {

                            }
                        }
                    }.start();
                } catch (NullPointerException e) {

                }
            }

        }

        // Built after any setAnimAumentProgres call above. That call already raised the stored
        // value, but its first tick runs 150 ms later. The tick therefore starts from the old
        // remainder set here and fills the pending cells on top. This matches the new stored
        // value.
        itemsProgress = new ArrayList<>();

        // Also published as the static MainActivity.PROGRESS_MEGA_PIG for code outside this
        // fragment.
        MainActivity.PROGRESS_MEGA_PIG = pigValueNow;
        valuePigProgress = pigValueNow;
        int grenered = 0;

        // Cell h (counted from 1) is filled when the remainder is at least h. Example: remainder
        // 37 fills indexes 0 to 36 and leaves 13 empty.
        for (int h = 1; h <= 50; h++) {
            grenered = h;
            if (pigValueNow >= grenered) {
                itemsProgress.add(true);
            } else {
                itemsProgress.add(false);
            }
        }
        // A new adapter goes with each new list, so testInt_anim's notifications target the list
        // it edits.
        adapter_progreess = new SevenAdap_MegaPigProgress(itemsProgress, getContext());
        recycler_view_progress_mega_pig.setAdapter(adapter_progreess);

        // The reset time comes from itemsProfileThre and is shown through MainActivity's
        // getTimeNextReward formatter.
        long sevenDayClaim = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getTimeResetMegaPig();
        String timeNextReward = ((MainActivity) (getActivity())).uiItems.getTimeNextReward(sevenDayClaim);
        fg_pig_txt_time_end_mega_pig.setText(timeNextReward);
        fg_pig_txt_time_end_mega_pig_sh.setText(timeNextReward);

        // Shows remaining tickets; UpdateBuy raises them and the payout resets them to 20.
        int club_ticket = ((MainActivity) getActivity()).itemsProfileThre.get(0).getClubTicket();
        fg_pig_txt_now_tickets.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_TICKETS_LEFT) + " " + club_ticket);
        fg_pig_txt_now_tickets_sh.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_TICKETS_LEFT) + " " + club_ticket);

        ((MainActivity) (getActivity())).mainMethods.setTextGradient("title", fg_pig_txt_now_tickets);

        // The pig image follows the capped level, not the stored level from a previous animation.
        fg_pig_img_pig_full.setImageResource(((MainActivity) (getActivity())).mainMethods.getImageMegaPig(getLevelPigMax));

        // The podium is redrawn last, after setDataTotalClub updated the player's entry.
        setItemsTop();
    }


    /**
     * Shows the smash panel. It stops both loops, resets the tap counter, hides the main layout
     * and shows the pig for the stored level. Stopping the loops keeps random scoring from
     * changing the pig during the smash.
     */
    public void endMegaPig() {
        fg_pig_linear_smash.setVisibility(View.VISIBLE);
        handlerInt_anim.removeCallbacksAndMessages(null);
        handlerInt_repeat.removeCallbacksAndMessages(null);
        openTimes = 0;
        valueAumentProgress = 0;

        fg_pig_linear_main.setVisibility(View.GONE);
        fg_pig_linear_open_mega_pig.setVisibility(View.VISIBLE);
        int value = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getLevelMegaPig();
        fg_pig_img_mega_pig_open.setImageResource(((MainActivity) (getActivity())).mainMethods.getImageMegaPig(value));
        // Resource 0 clears the crack overlay so the first tap starts from an intact pig.
        fg_pig_img_mega_pig_open_break.setImageResource(0);
    }

    /**
     * Decides the club state. Without a player id (-1) it shows a spinner and asks MainActivity to
     * upload the player. Without a club (-1) it switches to refresh mode and fetches the club
     * list. With both it hands over to uploadMember.
     */
    public void setLoadAll() {
        if (((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdPlayerTwo() == -1) {
            fg_pig_btn_create_join.setVisibility(View.VISIBLE);
            fg_pig_linear_total_club.setVisibility(View.GONE);
            startLoadingAnimation();
            ((MainActivity) (getActivity())).UploadPlayer("mega_pig_fragment");
        } else if (((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdClubEnter() == -1) {
            fg_pig_btn_create_join.setVisibility(View.VISIBLE);
            fg_pig_img_players.setVisibility(View.GONE);
            fg_pig_txt_players_join.setText(getContext().getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));
            fg_pig_txt_players_join_sh.setText(getContext().getResources().getString(R.string.TID_CLAN_INTRO_REFRESH));

            verfSwicthBtnPlayers = "refresh";

            fg_pig_txt_title_pig.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));
            fg_pig_txt_title_pig_sh.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_BANK_EVENT_TITLE));

            fg_pig_linear_total_club.setVisibility(View.GONE);
            loadAllClubs();
        } else {
            uploadMember();
        }
    }


    //LOAD CLUBS
    public void loadAllClubs() {
        // The spinner starts even when the guard blocks a duplicate request, since the first
        // request's listener stops it.
        startLoadingAnimation();
        // Only one club-list request runs at a time; see verfLoadNotRepeat.
        if (verfLoadNotRepeat) {
            verfLoadNotRepeat = false;
            ArrayList<SevenEnt_JoinMegaPig> nuevaListaDeItems = new ArrayList<>();


            // GET of the live club list, parsed as a JSON array of objects with id, name,
            // date_create and member_count.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://clubs-api.example/api/v5/clubs/get_clubs_live.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {

                        JSONArray jsonArray = new JSONArray(response);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            int id = jsonObject.getInt("id");
                            String name = jsonObject.getString("name");
                            String date_create = jsonObject.getString("date_create");
                            int member_count = jsonObject.getInt("member_count");
                            // Shown as count out of 30, the club size used throughout this screen.
                            nuevaListaDeItems.add(new SevenEnt_JoinMegaPig(id, name, member_count + "/30"));

                        }
                        // The shared list is cleared and refilled rather than replaced, so the
                        // join adapter built next reads the same instance that onItemClickSkin
                        // indexes.
                        if (itemsClub != null) {
                            itemsClub.clear();
                            itemsClub.addAll(nuevaListaDeItems);
                            OnAdapterClubs();
                            stopLoadingAnimation();
                        }

                        verfLoadNotRepeat = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        stopLoadingAnimation();
                        verfLoadNotRepeat = true;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the guard is released so refresh can retry, and the spinner view
                    // shows a Wi-Fi icon.
                    stopLoadingAnimation();
                    error.printStackTrace();
                    verfLoadNotRepeat = true;
                    fg_mega_pig_img_loading.setImageResource(R.drawable.icon_wifi);
                }
            });

            // RequestSingleton queues the request. Volley delivers both listeners on the main
            // thread, so they can touch views directly.
            RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
        }
    }


    /**
     * Fetches every member of the stored club and replaces each other member's points with
     * getRandomNumber(1, 2). It adds a joined chat line per member, then appends the player's
     * pending points. Finally it animates the club sum and starts timed random activity.
     */
    public void LoadMembersClub() {

        // Covers a detached fragment when building the URL or calling startLoadingAnimation.
        try {
            startLoadingAnimation();
            final String url = "https://clubs-api.example/api/v5/clubs/get_members_club_two.php?id_club=" + ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdClubEnter();

            ArrayList<SevenEnt_LeaderPlayers> nuevaListaDeItems = new ArrayList<>();

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {

                        int idPlayer = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdPlayerTwo();

                        JSONArray jsonArray = new JSONArray(response);

                        int sumAll = 0;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            int id = jsonObject.getInt("id");
                            String player_id_gen = jsonObject.getString("player_id_gen");
                            String icon = jsonObject.getString("icon");
                            String name = jsonObject.getString("name");
                            String color_name = jsonObject.getString("color_name");
                            String selected_img_brawer = jsonObject.getString("selected_img_brawer");
                            int trophy_current = jsonObject.getInt("trophy_current");
                            int trophy_event_dayli = jsonObject.getInt("trophy_event_dayli");
                            int ranked_current_level = jsonObject.getInt("ranked_current_level");
                            int ranked_current_progress = jsonObject.getInt("ranked_current_progress");
                            int ranked_max_progress = jsonObject.getInt("ranked_max_progress");
                            int fame = jsonObject.getInt("fame");
                            int box_default = jsonObject.getInt("box_default");
                            int box_big = jsonObject.getInt("box_big");
                            int box_mega = jsonObject.getInt("box_mega");
                            int box_omega = jsonObject.getInt("box_omega");
                            int starr_drop = jsonObject.getInt("starr_drop");
                            int event_special_godzilla = jsonObject.getInt("event_special_godzilla");
                            int event_special_classic_brawl = jsonObject.getInt("event_special_classic_brawl");
                            int event_special_sponge_bob = jsonObject.getInt("event_special_sponge_bob");
                            int event_special_3 = jsonObject.getInt("event_special_3");
                            int event_special_4 = jsonObject.getInt("event_special_4");
                            int event_special_5 = jsonObject.getInt("event_special_5");
                            int size_skins = jsonObject.getInt("size_skins");
                            int size_titles = jsonObject.getInt("size_titles");
                            int power_league = jsonObject.getInt("power_league");
                            int win_streak_current = jsonObject.getInt("win_streak_current");
                            int win_streak_max = jsonObject.getInt("win_streak_max");
                            String card_title = jsonObject.getString("card_title");
                            String card_img_frist = jsonObject.getString("card_img_frist");
                            String card_img_second = jsonObject.getString("card_img_second");
                            String card_img_pin = jsonObject.getString("card_img_pin");
                            String card_bg = jsonObject.getString("card_bg");
                            String card_mode = jsonObject.getString("card_mode");
                            String card_img_top = jsonObject.getString("card_img_top");
                            String card_img_mastery = jsonObject.getString("card_img_mastery");
                            String card_txt_mastery = jsonObject.getString("card_txt_mastery");
                            int mega_pig_points = jsonObject.getInt("mega_pig_points");


                            // Only the player's own entry keeps the server's mega_pig_points;
                            // every other member gets a fresh getRandomNumber(1, 2). Example: the
                            // player at 10 and two others drawing 1 and 2 give sumAll 13.
                            if (id != idPlayer) {
                                mega_pig_points = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                            }

                            // sumAll is the club total animated below; it includes the player's
                            // server points.
                            sumAll += mega_pig_points;


                            nuevaListaDeItems.add(new SevenEnt_LeaderPlayers(id,
                                    player_id_gen,
                                    icon,
                                    name,
                                    color_name,
                                    selected_img_brawer,
                                    trophy_current,
                                    trophy_event_dayli,
                                    ranked_current_level,
                                    ranked_current_progress,
                                    ranked_max_progress,
                                    fame,
                                    box_default,
                                    box_big,
                                    box_mega,
                                    box_omega,
                                    starr_drop,
                                    event_special_godzilla,
                                    event_special_classic_brawl,
                                    event_special_sponge_bob,
                                    event_special_3,
                                    event_special_4,
                                    event_special_5,
                                    size_skins,
                                    size_titles,
                                    power_league,
                                    win_streak_current,
                                    win_streak_max,
                                    card_title,
                                    card_img_frist,
                                    card_img_second,
                                    card_img_pin,
                                    card_bg,
                                    card_mode,
                                    card_img_top,
                                    card_img_mastery,
                                    card_txt_mastery,
                                    mega_pig_points,
                                    0,
                                    mega_pig_points,
                                    ""));
                            itemsChat.add(new SevenEnt_ChatMegaPig("joined", name, 0, "str", color_name));
                        }
                        // New members are appended to itemsPlayers, not swapped in, after the
                        // total has been shown and animated.
                        if (itemsPlayers != null) {


                            // The player's pending points only get a chat line here. The animation
                            // below uses sumAll and then zeroes the pending points through
                            // all_all.
                            int pointsAupProgress = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
                            String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();

                            String image = ((MainActivity) getActivity()).mainData.getImageUrl();
                            String name = ((MainActivity) getActivity()).mainData.getName();
                            itemsChat.add(new SevenEnt_ChatMegaPig("points", name, pointsAupProgress, image, color));
                            SaveItemsChat();

                            fg_pig_txt_total_points.setText(String.valueOf(sumAll));
                            fg_pig_txt_total_points_sh.setText(String.valueOf(sumAll));

                            // This runs before the new members are appended, so its all_all loop
                            // resets the last gain only of members already in itemsPlayers.
                            setAnimAumentProgres(sumAll, "all_all");
                            loadClub();
                            // Appended before setItemsTop and SaveItemsMembers so the podium and
                            // storage both include the fetched members.
                            itemsPlayers.addAll(nuevaListaDeItems);

                            setItemsTop();
                            SaveItemsMembers();
                            OnAdapterChat();
                            stopLoadingAnimation();
                            // Starts the timed loop only if the session budget is positive.
                            StartAddMembersRandom();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    stopLoadingAnimation();
                    error.printStackTrace();
                    fg_mega_pig_img_loading.setImageResource(R.drawable.icon_wifi);
                }
            });

            RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);

        } catch (NullPointerException e) {

        }
    }


    /**
     * The join adapter gets this fragment as its click listener; onItemClickSkin handles a picked
     * club. The catch covers a detached fragment.
     */
    public void OnAdapterClubs() {
        try {
            adapter_join = new SevenAdap_MegaPigJoin(itemsClub, getContext(), ((MainActivity) getActivity()).mainMethods, this);
            recycler_view_mega_pig_player_and_join.setAdapter(adapter_join);
        } catch (NullPointerException e) {

        }
    }

    /**
     * The member adapter gets this fragment for onItemClickColors, which opens the tapped member's
     * profile.
     */
    public void OnAdapterMembers() {
        adapter_top = new SevenAdap_MegaPigMembers(itemsPlayers, getContext(), ((MainActivity) getActivity()).mainMethods, this);
        recycler_view_mega_pig_player_and_join.setAdapter(adapter_top);

        setItemsTop();
    }


    /**
     * Shows the member count and puts the chat list on screen with a new layout manager, scrolled
     * to its newest line.
     */
    public void OnAdapterChat() {
        fg_pig_img_players.setVisibility(View.VISIBLE);

        // Count shown out of 30, matching the club-list format.
        fg_pig_txt_players_join_sh.setText(itemsPlayers.size() + "/30");
        fg_pig_txt_players_join.setText(itemsPlayers.size() + "/30");


        adapter_chat = new SevenAdap_MegaPigChat(itemsChat, getContext(), ((MainActivity) getActivity()).mainMethods);
        linear_chat = new LinearLayoutManager(getContext());
        recycler_view_mega_pig_player_and_join.setLayoutManager(linear_chat);
        recycler_view_mega_pig_player_and_join.setAdapter(adapter_chat);

        // Scrolling to the last index keeps the newest chat line visible after each refresh.
        recycler_view_mega_pig_player_and_join.scrollToPosition(itemsChat.size() - 1);

    }


    /**
     * Fetches one club by the stored id and shows its name as the title. The count next to it is
     * itemsPlayers.size() out of 30, the same as OnAdapterChat. Errors are only logged, so the
     * title keeps its previous text.
     */
    public void loadClub() {

        final String url = "https://clubs-api.example/api/v5/clubs/get_unit_club.php?id=" + ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdClubEnter();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);

                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    String date_create = jsonObject.getString("date_create");
                    int member_count = jsonObject.getInt("member_count");

                    // Both title twins get the club name so the outline matches.
                    fg_pig_txt_title_pig.setText(name);
                    fg_pig_txt_title_pig_sh.setText(name);

                    fg_pig_img_players.setVisibility(View.VISIBLE);

                    fg_pig_txt_players_join_sh.setText(itemsPlayers.size() + "/30");
                    fg_pig_txt_players_join.setText(itemsPlayers.size() + "/30");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);

    }


    /**
     * Creates a club only when the player has none. It POSTs the player id and name, stores the
     * returned id on success, then continues with uploadMember to join it.
     */
    public void createClub() {
        startLoadingAnimation();
        // The spinner starts before this check, so with a club already set it keeps spinning until
        // another call stops it.
        if (((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdClubEnter() == -1) {

            // See updateNotRepeat; uploadMember uses the same guard.
            if (updateNotRepeat) {
                updateNotRepeat = false;

                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://clubs-api.example/api/v5/clubs/add_club.php", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Released first so uploadMember, called below on success, is not
                            // blocked by this request.
                            updateNotRepeat = true;

                            JSONObject jsonObject = new JSONObject(response);

                            String message = jsonObject.getString("message");
                            boolean success = jsonObject.getBoolean("success");
                            int id = jsonObject.getInt("id");

                            // The id is stored and saved before uploadMember reads it for the
                            // membership POST.
                            if (success) {
                                Toast.makeText(getContext(), "New Club Create!", Toast.LENGTH_SHORT).show();

                                ((MainActivity) (getActivity())).itemsProfileThre.get(0).setIdClubEnter(id);
                                ((MainActivity) (getActivity())).SaveItemsProfileThree();

                                fg_pig_btn_create_join.setVisibility(View.GONE);
                                uploadMember();
                            }

                            stopLoadingAnimation();

                        } catch (JSONException e) {
                            stopLoadingAnimation();
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_STREAM_EVENT_7), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    // On failure the player is still shown as in a club. Both club ids are set to
                    // 0 locally, and the player is added to itemsPlayers with their pending
                    // points. Joined and points lines go to chat, the points are animated and
                    // timed activity starts.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        stopLoadingAnimation();
                        // Ids of 0 rather than -1 make setLoadAll take the uploadMember path next
                        // time, and uploadMember then reloads instead of posting.
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_STREAM_EVENT_7), Toast.LENGTH_SHORT).show();

                        ((MainActivity) (getActivity())).itemsProfileThre.get(0).setIdClubEnter(0);
                        ((MainActivity) (getActivity())).itemsProfileThre.get(0).setIdMemberEnter(0);
                        ((MainActivity) (getActivity())).SaveItemsProfileThree();
                        fg_pig_linear_total_club.setVisibility(View.VISIBLE);

                        verfSwicthBtnPlayers = "players";

                        fg_pig_btn_create_join.setVisibility(View.GONE);

                        int idPlayer = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdPlayerTwo();
                        String idUnique = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getPlayer_id_unique();
                        String image = ((MainActivity) getActivity()).mainData.getImageUrl();
                        String name = ((MainActivity) getActivity()).mainData.getName();
                        String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
                        int pointsAupProgress = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPigAument();
                        // The player's pending points fill the same two point slots the other
                        // constructors fill with mega_pig_points.
                        itemsPlayers.add(new SevenEnt_LeaderPlayers(idPlayer,
                                idUnique,
                                image,
                                name,
                                color,
                                "",
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                pointsAupProgress,
                                0,
                                pointsAupProgress,
                                ""));
                        itemsChat.add(new SevenEnt_ChatMegaPig("joined", name, 0, "str", color));
                        itemsChat.add(new SevenEnt_ChatMegaPig("points", name, pointsAupProgress, image, color));
                        // Under player the pending points are zeroed after being added to the pig,
                        // so they are not added again.
                        setAnimAumentProgres(pointsAupProgress, "player");
                        SaveItemsChat();
                        SaveItemsMembers();
                        StartAddMembersRandom();
                        OnAdapterChat();
                        updateNotRepeat = true;
                    }
                }) {
                    // Volley calls getParams when it builds the POST body, so the id and name are
                    // read when the request is sent.
                    @Override
                    protected Map<String, String> getParams() {
                        int idPlayer = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdPlayerTwo();
                        String name = ((MainActivity) getActivity()).mainData.getName();

                        Map<String, String> parametros = new HashMap<>();
                        parametros.put("id_player", String.valueOf(idPlayer));
                        parametros.put("name", name);
                        return parametros;
                    }
                };

                RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
            }
        }
    }


    /**
     * Switches the UI into member mode. With idMemberEnter at -1 it POSTs the player as a member
     * of the stored club. Otherwise it reloads the title and chat and resumes timed activity.
     * Nothing happens while another POST holds updateNotRepeat.
     */
    public void uploadMember() {
        fg_pig_linear_total_club.setVisibility(View.VISIBLE);
        verfSwicthBtnPlayers = "players";

        fg_pig_btn_create_join.setVisibility(View.GONE);
        // Despite the local name, this holds the member id, and -1 means the player is not
        // registered yet.
        int id_club = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdMemberEnter();
        if (updateNotRepeat) {
            if (id_club == -1) {
                startLoadingAnimation();
                updateNotRepeat = false;
                StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://clubs-api.example/api/v5/clubs/add_members_club.php", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            boolean success = jsonObject.getBoolean("success");
                            int id = jsonObject.getInt("id");

                            // The member id is stored only on success, but LoadMembersClub runs
                            // either way with the stored club id.
                            if (success == true) {
                                ((MainActivity) getActivity()).itemsProfileThre.get(0).setIdMemberEnter(id);
                                ((MainActivity) getActivity()).SaveItemsProfileThree();
                            }

                            fg_pig_btn_create_join.setVisibility(View.GONE);
                            LoadMembersClub();
                            stopLoadingAnimation();
                            updateNotRepeat = true;
                        } catch (JSONException e) {
                            stopLoadingAnimation();
                            updateNotRepeat = true;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        stopLoadingAnimation();
                        updateNotRepeat = true;
                    }
                }) {
                    // Sends the player id, the stored club id and the player's own points as form
                    // fields.
                    @Override
                    protected Map<String, String> getParams() {
                        int idPlayer = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdPlayerTwo();
                        int idClub = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getIdClubEnter();
                        int mega_pig_points = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getValueMegaPig();

                        Map<String, String> parametros = new HashMap<>();
                        parametros.put("id_player", String.valueOf(idPlayer));
                        parametros.put("id_club", String.valueOf(idClub));
                        parametros.put("mega_pig_points", String.valueOf(mega_pig_points));
                        return parametros;
                    }
                };

                RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);

            } else {
                // Already a member: no POST, just the title fetch, the stored chat and timed
                // activity.
                loadClub();
                OnAdapterChat();
                StartAddMembersRandom();
            }
        }
    }


    /**
     * A club picked from the join list. Its id is set in the profile but not saved here;
     * uploadMember saves the profile after a successful membership response.
     */
    @Override
    public void onItemClickSkin(int position) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        // position must index itemsClub as the join adapter shows it; loadAllClubs refills that
        // same list.
        int id = itemsClub.get(position).getId();
        ((MainActivity) (getActivity())).itemsProfileThre.get(0).setIdClubEnter(id);
        uploadMember();
    }

    /**
     * Interface entry point: a full rebuild of the pig view followed by the club state check, the
     * same order onCreateView uses.
     */
    @Override
    public void UpdateData() {
        setDataMegaPig();
        setLoadAll();
    }

    /**
     * Interface entry point for reloading members; it reruns the club state check.
     */
    @Override
    public void LoadItemsPlayers() {
        setLoadAll();
    }

    /**
     * Grants purchased tickets, saves and updates both labels. Example: 3 tickets become 23.
     */
    @Override
    public void UpdateBuy() {
        int club_ticket = ((MainActivity) (getActivity())).itemsProfileThre.get(0).getClubTicket();
        club_ticket = club_ticket + 20;
        ((MainActivity) (getActivity())).itemsProfileThre.get(0).setClubTicket(club_ticket);
        ((MainActivity) (getActivity())).SaveItemsProfileThree();
        fg_pig_txt_now_tickets.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_TICKETS_LEFT) + " " + club_ticket);
        fg_pig_txt_now_tickets_sh.setText(getContext().getResources().getString(R.string.TID_CLUB_PIGGY_EVENT_TICKETS_LEFT) + " " + club_ticket);
    }

    /**
     * Sets the stored level to 3 in memory and shows the smash panel. The payout timer then reads
     * level 3 when the pig breaks.
     */
    @Override
    public void UpdateOpenMegaPig() {

        ((MainActivity) (getActivity())).itemsProfileThre.get(0).setLevelMegaPig(3);
        endMegaPig();
    }

    @Override
    public void LoadItemsBrawlersData(int id, String par) {

    }


    /**
     * Bound in onCreateView; see startLoadingAnimation.
     */
    ImageView fg_mega_pig_img_loading;

    /**
     * Spins the spinner around its own centre once every 1.5 s at constant speed until
     * stopLoadingAnimation clears it.
     */
    public void startLoadingAnimation() {
        fg_mega_pig_img_loading.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1500);
        // INFINITE repeats mean only clearAnimation stops it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        fg_mega_pig_img_loading.startAnimation(rotateAnimation);
    }

    /**
     * Hiding alone would leave the animation attached; clearAnimation removes it.
     */
    public void stopLoadingAnimation() {
        fg_mega_pig_img_loading.setVisibility(View.GONE);
        fg_mega_pig_img_loading.clearAnimation();
    }


    /**
     * Opens the profile screen (fragment 4) for the tapped member. It passes the member id and
     * marks the request as coming from this fragment. position must index itemsPlayers in the
     * order the member adapter shows it.
     */
    @Override
    public void onItemClickColors(int position) {

        handlerInt_anim.removeCallbacksAndMessages(null);
        handlerInt_repeat.removeCallbacksAndMessages(null);
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).idPlayerGenLoad = itemsPlayers.get(position).getId();
        ((MainActivity) getActivity()).verfProfile = false;
        ((MainActivity) getActivity()).viewProfileByLeader = "fragment_mega_pig";
        ((MainActivity) getActivity()).openAndCloseFragments(4);
    }


    //EVENT ADD MEMBERS
    public void StartAddMembersRandom() {

        // Posts the first timed action after 12 s; later runs repost themselves every 16 s.
        if (valueMaxAddedRepeatSession > 0) {
            handlerInt_repeat.postDelayed(testInt_repeat, 12000);
        }
    }


    /**
     * Picks the next timed action by club size. The count comes from getRandomNumber(1, 3) for a
     * full club and getRandomNumber(2, 4) otherwise. If the list or helpers are missing, the
     * default is add_points with count 0, which scores no one.
     */
    public String[] getRandomAction() {
        String[] getArray = new String[2];
        getArray[0] = "add_points";
        getArray[1] = "0";
        try {
            if (itemsPlayers != null && ((MainActivity) getActivity()).mainMethods != null) {
                // 29 or more members: add_points with one chance in three, otherwise nothing.
                if (itemsPlayers.size() >= 29) {

                    final String[] actions = {"add_points", "nothing", "nothing"};
                    final Random random = new Random();
                    final int carta = random.nextInt(actions.length);
                    getArray[0] = actions[carta];
                    getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(1, 3));
                } else {
                    // 3 or fewer members: every entry is add_player, so the club always grows.
                    if (itemsPlayers.size() <= 3) {
                        final String[] actions = {"add_player", "add_player", "add_player", "add_player"};
                        final Random random = new Random();
                        final int carta = random.nextInt(actions.length);
                        getArray[0] = actions[carta];
                        getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(2, 4));

                    } else {
                        // Between 4 and 28 members: nothing 1/5, add_player 1/5, add_points 3/5.
                        final String[] actions = {"nothing", "add_player", "add_points", "add_points", "add_points"};
                        final Random random = new Random();
                        final int carta = random.nextInt(actions.length);
                        getArray[0] = actions[carta];
                        getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(2, 4));
                    }
                }
            }
        } catch (NullPointerException e) {

        }
        // A null activity throws NullPointerException; the catch returns the default pair.
        return getArray;
    }


    /**
     * Odds for the single action on entering the screen. The default is add_points with count 2
     * when the list or helpers are missing.
     */
    public String[] getRandomActionEnterFg() {
        String[] getArray = new String[2];
        getArray[0] = "add_points";
        getArray[1] = "2";
        try {
            if (itemsPlayers != null && ((MainActivity) getActivity()).mainMethods != null) {
                if (itemsPlayers.size() >= 29) {

                    final String[] actions = {"nothing", "add_points", "nothing"};
                    final Random random = new Random();
                    final int carta = random.nextInt(actions.length);
                    getArray[0] = actions[carta];
                    getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(1, 3));
                } else {
                    // With one member or none, always add_player, with a count from
                    // getRandomNumber(2, 3).
                    if (itemsPlayers.size() <= 1) {
                        final String[] actions = {"add_player", "add_player"};
                        final Random random = new Random();
                        final int carta = random.nextInt(actions.length);
                        getArray[0] = actions[carta];
                        getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(2, 3));

                    } else {
                        // Otherwise nothing 2/5, add_player 1/5, add_points 2/5, each with a count
                        // from getRandomNumber(1, 3). With 29 or more members the choice above is
                        // add_points one time in three.
                        final String[] actions = {"nothing", "add_player", "add_points", "nothing", "add_points"};
                        final Random random = new Random();
                        final int carta = random.nextInt(actions.length);
                        getArray[0] = actions[carta];
                        getArray[1] = String.valueOf(((MainActivity) (getActivity())).mainMethods.getRandomNumber(1, 3));
                    }
                }

            }
        } catch (NullPointerException e) {

        }

        return getArray;
    }

    /**
     * Adds value to the stored current pig value, saves it and starts the cell animation. The op
     * string selects what is cleared first. all_all zeroes every member's last gain and the
     * player's pending points, all zeroes only members' gains, player only the pending points. A
     * value of zero or less plays the sound and does nothing else.
     */
    public void setAnimAumentProgres(int value, String op_1) {
        ((MainActivity) (getActivity())).soundNowMediaLong(R.raw.piggy_normal_drop_01);

        // The stored value rises by the full amount at once; the bar catches up one cell per tick
        // through this pending count, which keeps any cells still pending from an earlier gain.
        if (value > 0) {
            valueAumentProgress = Math.max(valueAumentProgress, 0) + value;
            // Unknown op strings clear nothing but still add the value.
            switch (op_1) {
                case "all_all":
                    for (int k = 0; k < itemsPlayers.size(); k++) {
                        itemsPlayers.get(k).setLevel_brawler(0);
                    }
                    SaveItemsMembers();
                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueMegaPigAument(0);
                    ((MainActivity) (getActivity())).SaveItemsProfileThree();
                    break;
                case "all":
                    for (int k = 0; k < itemsPlayers.size(); k++) {
                        itemsPlayers.get(k).setLevel_brawler(0);
                    }
                    SaveItemsMembers();
                    break;
                case "player":
                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueMegaPigAument(0);
                    ((MainActivity) (getActivity())).SaveItemsProfileThree();
                    break;
            }

            // Example: stored 137 plus 3 becomes 140 at once, and the bar animates from 37 to 40.
            int pigValueNow = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueCurrentMegaPig();
            pigValueNow = pigValueNow + value;
            ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueCurrentMegaPig(pigValueNow);
            ((MainActivity) (getActivity())).SaveItemsProfileThree();
            // The first tick runs 150 ms later, after the current caller has finished rebuilding
            // views. A chain already queued is replaced, so only one chain fills cells.
            handlerInt_anim.removeCallbacks(testInt_anim);
            handlerInt_anim.postDelayed(testInt_anim, 150);
        }
    }


    /**
     * Fetches random players and adds the first valueAddPlayer entries as members, skipping the
     * player's own id. Each gets getRandomNumber(1, 2) points, a joined line and a points line.
     * The lists are then refreshed, saved and the gain animated. On a network error a single BOT
     * member with getRandomNumber(1, 4) points is added instead.
     */
    public void eventAddPlayer(int valueAddPlayer) {

        //try get random many players
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://clubs-api.example/api/v5/clubs/get_random_players_two.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Sum of the new members' points, animated under all after the loop.
                    int valueAUpPoints = 0;

                    // With no profile or helpers the loop is skipped, but the refresh steps below
                    // still run and animate 0.
                    if (((MainActivity) getActivity()).itemsProfileThre != null && ((MainActivity) getActivity()).mainMethods != null) {
                        int sizeUpPlayers = valueAddPlayer;

                        int idPlayerCurrent = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();

                        JSONArray jsonArray = new JSONArray(response);

                        // Reads up to valueAddPlayer entries, fewer when the array is shorter, so
                        // the refresh steps below always run.
                        for (int contv = 0; contv < sizeUpPlayers && contv < jsonArray.length(); contv++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(contv);
                            int id = jsonObject.getInt("id");
                            String player_id_gen = jsonObject.getString("player_id_gen");
                            String icon = jsonObject.getString("icon");
                            String name = jsonObject.getString("name");
                            String color_name = jsonObject.getString("color_name");
                            String selected_img_brawer = jsonObject.getString("selected_img_brawer");
                            int trophy_current = jsonObject.getInt("trophy_current");
                            int trophy_event_dayli = jsonObject.getInt("trophy_event_dayli");
                            int ranked_current_level = jsonObject.getInt("ranked_current_level");
                            int ranked_current_progress = jsonObject.getInt("ranked_current_progress");
                            int ranked_max_progress = jsonObject.getInt("ranked_max_progress");
                            int fame = jsonObject.getInt("fame");
                            int box_default = jsonObject.getInt("box_default");
                            int box_big = jsonObject.getInt("box_big");
                            int box_mega = jsonObject.getInt("box_mega");
                            int box_omega = jsonObject.getInt("box_omega");
                            int starr_drop = jsonObject.getInt("starr_drop");
                            int event_special_godzilla = jsonObject.getInt("event_special_godzilla");
                            int event_special_classic_brawl = jsonObject.getInt("event_special_classic_brawl");
                            int event_special_sponge_bob = jsonObject.getInt("event_special_sponge_bob");
                            int event_special_3 = jsonObject.getInt("event_special_3");
                            int event_special_4 = jsonObject.getInt("event_special_4");
                            int event_special_5 = jsonObject.getInt("event_special_5");
                            int size_skins = jsonObject.getInt("size_skins");
                            int size_titles = jsonObject.getInt("size_titles");
                            int power_league = jsonObject.getInt("power_league");
                            int win_streak_current = jsonObject.getInt("win_streak_current");
                            int win_streak_max = jsonObject.getInt("win_streak_max");
                            String card_title = jsonObject.getString("card_title");
                            String card_img_frist = jsonObject.getString("card_img_frist");
                            String card_img_second = jsonObject.getString("card_img_second");
                            String card_img_pin = jsonObject.getString("card_img_pin");
                            String card_bg = jsonObject.getString("card_bg");
                            String card_mode = jsonObject.getString("card_mode");
                            String card_img_top = jsonObject.getString("card_img_top");
                            String card_img_mastery = jsonObject.getString("card_img_mastery");
                            String card_txt_mastery = jsonObject.getString("card_txt_mastery");


                            // A random pick matching the player's own id is skipped and adds
                            // nothing, so fewer members than requested may join.
                            if (idPlayerCurrent != id) {

                                int aupValuePart = 0;
                                aupValuePart = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                                valueAUpPoints = valueAUpPoints + aupValuePart;
                                itemsPlayers.add(new SevenEnt_LeaderPlayers(id,
                                        player_id_gen,
                                        icon,
                                        name,
                                        color_name,
                                        selected_img_brawer,
                                        trophy_current,
                                        trophy_event_dayli,
                                        ranked_current_level,
                                        ranked_current_progress,
                                        ranked_max_progress,
                                        fame,
                                        box_default,
                                        box_big,
                                        box_mega,
                                        box_omega,
                                        starr_drop,
                                        event_special_godzilla,
                                        event_special_classic_brawl,
                                        event_special_sponge_bob,
                                        event_special_3,
                                        event_special_4,
                                        event_special_5,
                                        size_skins,
                                        size_titles,
                                        power_league,
                                        win_streak_current,
                                        win_streak_max,
                                        card_title,
                                        card_img_frist,
                                        card_img_second,
                                        card_img_pin,
                                        card_bg,
                                        card_mode,
                                        card_img_top,
                                        card_img_mastery,
                                        card_txt_mastery,
                                        aupValuePart,
                                        0,
                                        aupValuePart,
                                        "null"));
                                // The podium is redrawn per new member so a high draw shows at
                                // once.
                                setItemsTop();
                                itemsChat.add(new SevenEnt_ChatMegaPig("joined", name, 0, "str", color_name));
                                itemsChat.add(new SevenEnt_ChatMegaPig("points", name, aupValuePart, icon, color_name));
                            }
                        }
                    }

                    // Refresh order: title and count, chat list, storage, then the total
                    // (setDataTotalClub) before the bar animation.
                    loadClub();
                    OnAdapterChat();
                    SaveItemsMembers();
                    SaveItemsChat();

                    setDataTotalClub();
                    setAnimAumentProgres(valueAUpPoints, "all");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();


                // The fallback member is built without a server; the try covers a detached
                // fragment.
                try {
                    int aupValuePart = 0;
                    aupValuePart = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 4);
                    // Every fallback member gets id 0 and the name BOT, so several may share that
                    // id.
                    itemsPlayers.add(new SevenEnt_LeaderPlayers(0,
                            "BOT",
                            "icon_profile_41",
                            "BOT",
                            "white",
                            "",
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            aupValuePart,
                            0,
                            aupValuePart,
                            ""));

                    itemsChat.add(new SevenEnt_ChatMegaPig("joined", "BOT", 0, "str", "white"));
                    itemsChat.add(new SevenEnt_ChatMegaPig("points", "BOT", aupValuePart, "icon_profile_41", "white"));
                    setDataTotalClub();
                    loadClub();
                    OnAdapterChat();
                    SaveItemsMembers();
                    SaveItemsChat();

                    // Animated under all like the normal path, so every member's last gain is
                    // zeroed first.
                    setAnimAumentProgres(aupValuePart, "all");
                } catch (NullPointerException e) {

                }

            }
        });

        RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Shuffles members and gives each of the first valueAddPoints (skipping the player) a gain
     * from getRandomNumber(1, 3). Each gain is added to their points, stored as their last gain
     * and logged as a points chat line. The sum is then animated under all. Example: count 3 with
     * [A, player, B, C] after shuffling scores A and B only.
     */
    public void eventAddPoints(int valueAddPoints, boolean verfOpen) {

        try {
            if (((MainActivity) getActivity()).itemsProfileThre != null) {
                int valueAUpPointsAll = 0;
                // Shuffling picks different members each time; setItemsTop sorts the list again
                // before showing ranks.
                Collections.shuffle(itemsPlayers, new Random());

                int numPlayers = valueAddPoints;
                // Clamped to the list size, so a small club scores everyone once.
                if (itemsPlayers.size() < numPlayers) {
                    numPlayers = itemsPlayers.size();
                }
                int idPlayerCurrent = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();

                // The inner catch keeps a list change during the loop from stopping the animation
                // below.
                try {
                    for (int k = 0; k < numPlayers; k++) {
                        if (itemsPlayers.get(k).getId() != idPlayerCurrent) {
                            int aupValuePart = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                            int allAup = itemsPlayers.get(k).getTrophy_brawler_current() + aupValuePart;

                            valueAUpPointsAll = valueAUpPointsAll + aupValuePart;

                            itemsPlayers.get(k).setTrophy_brawler_current(allAup);
                            // The last gain is kept per member until the next all or all_all call
                            // in setAnimAumentProgres zeroes it.
                            itemsPlayers.get(k).setLevel_brawler(aupValuePart);

                            itemsChat.add(new SevenEnt_ChatMegaPig("points", itemsPlayers.get(k).getName(), aupValuePart, itemsPlayers.get(k).getIcon(), itemsPlayers.get(k).getColor_name()));

                        }
                    }
                } catch (IndexOutOfBoundsException e) {

                }
                // With true, the timed path refreshes the total, title and chat and saves both
                // lists. With false, the entry path leaves that to the caller.
                if (verfOpen == true) {
                    setDataTotalClub();
                    loadClub();
                    OnAdapterChat();
                    SaveItemsMembers();
                    SaveItemsChat();
                }
                // Runs in both modes so the bar always advances by the combined gain.
                setAnimAumentProgres(valueAUpPointsAll, "all");
            } else {
                ((MainActivity) getActivity()).VActiveMegaPigFragment = true;
                ((MainActivity) getActivity()).reloadItemsMain();
            }
        } catch (NullPointerException e) {

        }
    }


    /**
     * Drops a reward icon 560 px while spinning it to 720 degrees over 1.5 s, then hides it. Each
     * run restarts from 0, so the same icon can be reused for every drop.
     */
    public void setAnimAddMegaPig(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator jump = ObjectAnimator.ofFloat(view, "translationY", 0, 560);
        ObjectAnimator jump2 = ObjectAnimator.ofFloat(view, "rotation", 0.60000f, 720);

        AnimatorSet jumpBlore = new AnimatorSet();
        jumpBlore.setDuration(1500);
        jumpBlore.playTogether(jump, jump2);
        jumpBlore.start();

        // Hides the icon when the 1.5 s animation ends; its translation stays at the end value
        // until the next run resets it.
        new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                view.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Squashes the pig and its crack overlay to 60% height and back over 0.5 s together, so the
     * two images stay aligned.
     */
    public void setAnimClickedPig() {
        ObjectAnimator scale = ObjectAnimator.ofFloat(fg_pig_img_mega_pig_open, "scaleY", 1.0f, 0.6f, 1.0f);
        scale.setDuration(500);
        scale.start();

        ObjectAnimator scale_2 = ObjectAnimator.ofFloat(fg_pig_img_mega_pig_open_break, "scaleY", 1.0f, 0.6f, 1.0f);
        scale_2.setDuration(500);
        scale_2.start();
    }


    /**
     * Podium views for ranks 1 to 4, bound in onCreateView. Slot 4 shows either the fourth member
     * or the player when not in the top three. The starr texts for slots 1 to 3 only get their
     * outline style.
     */
    LinearLayout bg_position_top;
    ImageView fg_mp_img_player_1, fg_mp_img_player_2, fg_mp_img_player_3, fg_mp_img_player_4;
    TextView fg_mp_txt_player_1_sh, fg_mp_txt_player_2_sh, fg_mp_txt_player_3_sh, fg_mp_txt_player_4_sh;
    TextView fg_mp_txt_player_1, fg_mp_txt_player_2, fg_mp_txt_player_3, fg_mp_txt_player_4;
    TextView fg_mp_txt_player_starr_1_sh, fg_mp_txt_player_starr_2_sh, fg_mp_txt_player_starr_3_sh;
    TextView fg_mp_txt_player_starr_1, fg_mp_txt_player_starr_2, fg_mp_txt_player_starr_3;
    TextView fg_mp_txt_player_point_1_sh, fg_mp_txt_player_point_2_sh, fg_mp_txt_player_point_3_sh, fg_mp_txt_player_point_4_sh;
    TextView fg_mp_txt_player_point_1, fg_mp_txt_player_point_2, fg_mp_txt_player_point_3, fg_mp_txt_player_point_4;


    /**
     * Sorts members by points, high to low, and fills the first three podium slots. The player's
     * slot gets a highlighted background when present. Slot 4 shows the player's name, image and
     * getValueMegaPig when not in the top three, otherwise the fourth member. Slots beyond the
     * list size keep their previous text.
     */
    public void setItemsTop() {
        if (itemsPlayers != null) {
            Collections.sort(itemsPlayers, new Comparator<SevenEnt_LeaderPlayers>() {
                @Override
                public int compare(SevenEnt_LeaderPlayers o1, SevenEnt_LeaderPlayers o2) {
                    return Long.compare(o2.getTrophy_brawler_current(), o1.getTrophy_brawler_current());
                }
            });

            // position of the current player among the top three, 0 if not there
            int startEndPositionPlayer = 0;

            int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();


            // Each slot is filled only if the list is long enough, so a club of two leaves slot 3
            // untouched.
            if (itemsPlayers.size() >= 1) {

                String name_p_1 = "";
                int point_p_1 = 0;

                // Matching by id chooses the background for the player's rank; a match in slot 2
                // or 3 replaces the one set earlier.
                if (itemsPlayers.get(0).getId() == idPlayer) {
                    startEndPositionPlayer = 1;
                    bg_position_top.setBackgroundResource(R.drawable.bg_top_mega_pig_pos_1);
                }

                name_p_1 = itemsPlayers.get(0).getName();
                point_p_1 = itemsPlayers.get(0).getTrophy_brawler_current();

                fg_mp_txt_player_1.setText(name_p_1);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_mp_img_player_1, itemsPlayers.get(0).getIcon());
                fg_mp_txt_player_1_sh.setText(name_p_1);


                fg_mp_txt_player_point_1_sh.setText(String.valueOf(point_p_1));
                fg_mp_txt_player_point_1.setText(String.valueOf(point_p_1));

            }

            if (itemsPlayers.size() >= 2) {

                String name_p_2 = "";
                int point_p_2 = 0;

                if (itemsPlayers.get(1).getId() == idPlayer) {
                    startEndPositionPlayer = 2;
                    bg_position_top.setBackgroundResource(R.drawable.bg_top_mega_pig_pos_2);
                }

                name_p_2 = itemsPlayers.get(1).getName();
                point_p_2 = itemsPlayers.get(1).getTrophy_brawler_current();


                fg_mp_txt_player_2.setText(name_p_2);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_mp_img_player_2, itemsPlayers.get(1).getIcon());
                fg_mp_txt_player_2_sh.setText(name_p_2);

                fg_mp_txt_player_point_2_sh.setText(String.valueOf(point_p_2));
                fg_mp_txt_player_point_2.setText(String.valueOf(point_p_2));

            }

            if (itemsPlayers.size() >= 3) {
                String name_p_3 = "";
                int point_p_3 = 0;

                if (itemsPlayers.get(2).getId() == idPlayer) {
                    startEndPositionPlayer = 3;
                    bg_position_top.setBackgroundResource(R.drawable.bg_top_mega_pig_pos_3);
                }

                name_p_3 = itemsPlayers.get(2).getName();
                point_p_3 = itemsPlayers.get(2).getTrophy_brawler_current();

                fg_mp_txt_player_3.setText(name_p_3);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_mp_img_player_3, itemsPlayers.get(2).getIcon());
                fg_mp_txt_player_3_sh.setText(name_p_3);
                fg_mp_txt_player_point_3_sh.setText(String.valueOf(point_p_3));
                fg_mp_txt_player_point_3.setText(String.valueOf(point_p_3));
            }

            // Not in the top three: the default background is restored and slot 4 shows the player
            // from profile data, not from itemsPlayers.
            if (startEndPositionPlayer == 0) {
                bg_position_top.setBackgroundResource(R.drawable.bg_top_mega_pig);

                String name_p_4 = ((MainActivity) getActivity()).mainData.getName();
                int point_p_4 = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueMegaPig();

                fg_mp_txt_player_4.setText(name_p_4);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_mp_img_player_4, ((MainActivity) getActivity()).mainData.getImageUrl());
                fg_mp_txt_player_4_sh.setText(name_p_4);
                fg_mp_txt_player_point_4_sh.setText(String.valueOf(point_p_4));
                fg_mp_txt_player_point_4.setText(String.valueOf(point_p_4));
            } else {
                // The player is on the podium, so slot 4 shows the next member if there is one.
                if (itemsPlayers.size() >= 4) {
                    String name_p_4 = itemsPlayers.get(3).getName();
                    int point_p_4 = itemsPlayers.get(3).getTrophy_brawler_current();


                    fg_mp_txt_player_4.setText(name_p_4);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_mp_img_player_4, itemsPlayers.get(3).getIcon());
                    fg_mp_txt_player_4_sh.setText(name_p_4);
                    fg_mp_txt_player_point_4_sh.setText(String.valueOf(point_p_4));
                    fg_mp_txt_player_point_4.setText(String.valueOf(point_p_4));
                }
            }
        }
    }


    //MEMORY
    public void SaveItemsChat() {
        // The whole list becomes one Gson JSON string in its own preferences file. apply writes it
        // in the background; LoadItemsChat reads the same key back.
        SharedPreferences preferences = getContext().getSharedPreferences("v5_box_simulator_mega_pig_chat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("v5_box_simulator_items_mega_pig_chat", new Gson().toJson(itemsChat));
        editor.apply();
    }

    /**
     * The TypeToken carries the generic list type so Gson builds SevenEnt_ChatMegaPig objects
     * instead of maps.
     */
    public void LoadItemsChat() {
        SharedPreferences preferences = getContext().getSharedPreferences("v5_box_simulator_mega_pig_chat", Context.MODE_PRIVATE);
        itemsChat = new Gson().fromJson(preferences.getString("v5_box_simulator_items_mega_pig_chat", null), new TypeToken<ArrayList<SevenEnt_ChatMegaPig>>() {
        }.getType());
        // When nothing is stored, the getString default of null makes Gson return null, so an
        // empty list is created and saved.
        if (itemsChat == null) {
            ReloadItemsChat();
        }
    }

    /**
     * Replaces the chat with an empty list and saves it. The payout reset calls it so a new club
     * starts with an empty chat.
     */
    public void ReloadItemsChat() {
        itemsChat = new ArrayList<>();

        String name = ((MainActivity) getActivity()).mainData.getName();
        String image = ((MainActivity) getActivity()).mainData.getImageUrl();
        String color = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();


        SaveItemsChat();
    }


    /**
     * Same storage pattern as SaveItemsChat, with its own file and key for members.
     */
    public void SaveItemsMembers() {
        SharedPreferences preferences = getContext().getSharedPreferences("v5_box_simulator_mega_pig_members", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("v5_box_simulator_items_mega_pig_members", new Gson().toJson(itemsPlayers));
        editor.apply();
    }

    /**
     * Restores members with a TypeToken for the list type, or starts an empty saved list when none
     * is stored.
     */
    public void LoadItemsMembers() {
        SharedPreferences preferences = getContext().getSharedPreferences("v5_box_simulator_mega_pig_members", Context.MODE_PRIVATE);
        itemsPlayers = new Gson().fromJson(preferences.getString("v5_box_simulator_items_mega_pig_members", null), new TypeToken<ArrayList<SevenEnt_LeaderPlayers>>() {
        }.getType());
        if (itemsPlayers == null) {
            ReloadItemsMembers();
        }
    }

    /**
     * Replaces the members with an empty list and saves it; the payout reset calls it before
     * leaving the club.
     */
    public void ReloadItemsMembers() {
        itemsPlayers = new ArrayList<>();
        SaveItemsMembers();
    }
}
