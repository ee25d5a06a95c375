/*
 * Shows a leaderboard screen in one of three modes, chosen by the host activity's idViewLeader:
 * trophy boards, a ranked board and a battle card board. Trophy boards can be overall, per
 * brawler, or one of twelve stat boards picked from a two-column list. Button clicks and the
 * activity's SevenUpdate_FragmentLeader callbacks all lead into loadJsonLeader, which fetches a
 * JSON array with Volley, rebuilds the shared itemsLeader list or a battle card list, works out
 * the player's rank and fills in the player's own card through setTxtPlayer. A successful player
 * board is cached in SharedPreferences, and LoadItemsLeader replays that cache when a request
 * fails. Ranked and battle card loads also fetch the event end time through loadTimeEvent, which
 * starts a one-second Handler countdown that stops while the fragment is paused and reloads the
 * board when time runs out; when the profile flags a trophy reset, a reset panel is shown first
 * instead and pays out the summed bling on OK.
 */
package com.ixsadex.forbrawlstars;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Leader;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_LeaderIcons;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_LeaderPick;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_TrophyReset;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderIcons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPick;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemLeaderPick;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsIcons;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment implements the activity callback interface and three click interfaces, so
 * MainActivity and the adapters all call back into this one instance. Every handler casts
 * getActivity() to MainActivity, so the fragment must be hosted by that activity and still
 * attached whenever a click, callback or network response reaches it.
 */
public class Seven_LeaderFragment extends Fragment implements SevenUpdate_FragmentLeader, SevenClick_ItemLeaderPick, SevenClick_ClickSkin, SevenClick_ItemsIcons {

    /**
     * Holds the player rows for trophy, ranked and stat boards. Its adapter is rebuilt by
     * onAdapter or LoadItemsLeader.
     */
    private RecyclerView recycler_view_leader;
    /**
     * Battle card rows. This list is filled only by onAdapterBattleCard, which builds a fresh
     * adapter for each response.
     */
    RecyclerView recycler_view_leader_two;

    LinearLayoutManager mLayoutManagerTwo;
    RecyclerView recycler_view_reset_trophy;
    /**
     * Assigned twice in onCreateView: first a horizontal Seven_ContentLinearManager for
     * recycler_view_leader_two, then a vertical LinearLayoutManager for recycler_view_leader. Each
     * RecyclerView keeps the instance it was given, so the field ends up pointing at the second
     * one.
     */
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Names ending in _sh are outline copies. onCreateView sets their paint to STROKE, and each
     * text written to a fill view is also written to its _sh twin, so outline and fill draw the
     * same glyphs.
     */
    TextView txt_number_top_sh, txt_name_player_top_sh, txt_name_player_top,
            txt_trophy_top_sh, txt_trophy_top, txt_number_top_two,
            fg_leader_txt_tropies_sh, fg_leader_txt_club_sh, fg_leader_txt_brawlers_top_sh,
            fg_leader_txt_global_sh, fg_leader_txt_local_sh, fg_leader_txt_local, txt_name_top_club_sh, txt_name_top_club,
            fg_leader_txt_global, fg_leader_txt_resources, fg_leader_txt_resources_sh, fg_leader_txt_resources_sh_two,
            fg_leader_txt_resources_two, fg_leader_txt_time, fg_leader_txt_time_sh, fg_leader_txt_ranked_sh,
            fg_leader_txt_league_previous_sh, fg_leader_txt_league_now_sh,
            txt_name_player_top_sh_two, txt_name_player_top_two,
            txt_name_top_club_sh_two, txt_name_top_club_two, fg_leader_txt_time_sh_two, fg_leader_txt_time_two, fg_leader_txt_league_now_sh_two,
            fg_leader_txt_league_previous_sh_two, txt_fg_leader_sh,
            menu_trophy_r_txt_title_sh, menu_trophy_r_txt_total_sh,
            menu_trophy_r_txt_total_bling, menu_trophy_r_txt_total_bling_sh,
            menu_trophy_r_txt_ok_sh;

    ImageView fg_leader_img_local_icon, fg_leader_img_local, fg_leader_img_world, fg_leader_img_resources,
            btnCloseFragmentLeader, image_profile_icon, fg_leader_img_resources_ranked,
            image_profile_icon_two, fg_leader_img_loading;

    RelativeLayout it_leader_linear_res_val, fg_leader_linear_txt_ranked, fg_leader_bg_ranked_mode;

    LinearLayout fg_leader_btn_local, fg_leader_btn_global, fg_leader_btn_stats,
            fg_leader_bg_brawlers, fg_leader_bg_trophies_leader, fg_leader_linear_trophy, fg_leader_linear_rankeds,
            fg_leader_linear_resources, fg_leader_linear_league_now, fg_leader_btn_trophies, fg_leader_btn_brawler,
            fg_b_card_another_leader, fg_leader_linear_league_now_two, fg_leader_reset_trophy, menu_trophy_r_btn_ok,
            fg_leader_all_leader;

    RelativeLayout fg_leader_txt_title, fg_leader_linear_global_local, fg_b_leader_btn_leader,
            fg_b_leader_btn_battle_c;

    LinearLayout fg_battle_linear_lead_ba;

    private RecyclerView recycler_view_leader_pick;
    private RecyclerView recycler_view_leader_brawlers;
    /**
     * Adapter for the six two-cell stat rows in items. setNothing, setNothingAll and the click
     * handlers notify it after they change a row's verf_view_main state.
     */
    private SevenAdap_LeaderPick adapterLeaderPick;
    /**
     * Holds the itemsLeader list. Because the list object stays the same, loadJsonLeader can clear
     * and refill it and then call notifyDataSetChanged instead of building a new adapter.
     */
    private SevenAdap_Leader adapter;
    private SevenAdap_LeaderIcons adapterLeaderBrawlers;
    /**
     * Brawler icons for the per-brawler board. The list is rebuilt on each loadItemsBrawlers call
     * and indexed by the positions that onClickItemsIcons receives.
     */
    ArrayList<SevenEnt_LeaderIcons> itemsBrawlers;

    LinearLayoutManager linearLayoutManager_reset;
    SevenAdap_TrophyReset adapter_reset;

    RecyclerView.LayoutManager layout_manager_leader_pick;
    RecyclerView.LayoutManager layout_manager_leader_brawlers;

    /**
     * The stat-pick rows built by loadItemsPick. The stats button reads index 0, so the list must
     * be filled before any click arrives, which onCreateView ensures.
     */
    ArrayList<SevenEnt_LeaderPick> items;
    /**
     * Rows of the current player board. Successful responses replace its contents in place, while
     * LoadItemsLeader swaps in the cached list object itself.
     */
    ArrayList<SevenEnt_LeaderPlayers> itemsLeader;


    String isSelectedOne = "trophy_current";
    /**
     * Sent as the location query parameter of the player and brawler boards. It starts as "world";
     * the location buttons set "global" or "local", and views without a location choice pin it to
     * "global".
     */
    String locationNow = "world";
    /**
     * The trophy sub-view that the location buttons reload. Those buttons act on "trophy_now" and
     * "brawlers_now"; the other values ("progress_now", "ranked_current", "ranked_previous") are
     * set by other views and trigger no trophy reload there.
     */
    String leaderSelected = "trophy_now";
    /**
     * The last brawler id passed to uploadBrawler, so a location change reloads the same brawler.
     * The brawler button sets it back to this starting value.
     */
    String idBrawlerUpload = "15999999";
    boolean verfGift = false;
    boolean updateNotRepeat = true;
    /**
     * Position of the brawler icon selected last. onClickItemsIcons uses it to refresh the old row
     * before moving the selection.
     */
    int anotherPos = 0;
    /**
     * While true, each successful player response builds a new adapter through onAdapter; when
     * false, the existing adapter is only notified.
     */
    boolean fristActiveRecyclerView = true;
    /**
     * Makes the brawler button build the icon grid on its first press only.
     */
    boolean fristViewItemsBrawlers = true;
    /**
     * Trophies of the brawler whose board is loading. LoadItemsBrawlersData sets it before calling
     * loadJsonLeader, so setTxtPlayer can show it in the "brawlers" case.
     */
    int trophy_brawler = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned view itself.
        View v = inflater.inflate(R.layout.fg_leader, container, false);

        //set update fragment
        ((MainActivity) getActivity()).VactiveLeaderFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentLeader(this);

        // Each view is kept in a field because click handlers, callbacks, network responses and
        // the countdown runnable use them long after onCreateView returns.
        fg_leader_img_local_icon = v.findViewById(R.id.fg_leader_img_local_icon);
        fg_leader_img_resources_ranked = v.findViewById(R.id.fg_leader_img_resources_ranked);
        it_leader_linear_res_val = v.findViewById(R.id.it_leader_linear_res_val);
        fg_b_card_another_leader = v.findViewById(R.id.fg_b_card_another_leader);
        fg_b_leader_btn_leader = v.findViewById(R.id.fg_b_leader_btn_leader);
        fg_b_leader_btn_battle_c = v.findViewById(R.id.fg_b_leader_btn_battle_c);
        fg_leader_linear_global_local = v.findViewById(R.id.fg_leader_linear_global_local);
        fg_battle_linear_lead_ba = v.findViewById(R.id.fg_battle_linear_lead_ba);

        fg_leader_linear_league_now_two = v.findViewById(R.id.fg_leader_linear_league_now_two);
        fg_leader_txt_league_now_sh_two = v.findViewById(R.id.fg_leader_txt_league_now_sh_two);
        fg_leader_txt_league_previous_sh_two = v.findViewById(R.id.fg_leader_txt_league_previous_sh_two);
        fg_leader_txt_time_sh_two = v.findViewById(R.id.fg_leader_txt_time_sh_two);
        fg_leader_txt_time_two = v.findViewById(R.id.fg_leader_txt_time_two);

        recycler_view_leader_two = v.findViewById(R.id.recycler_view_leader_two);
        // Rows arrive from the network in varying numbers, so none of these lists is declared
        // fixed-size.
        recycler_view_leader_two.setHasFixedSize(false);
        // The battle card layout scrolls its cards sideways.
        mLayoutManager = new Seven_ContentLinearManager(getContext(), RecyclerView.HORIZONTAL, false);
        recycler_view_leader_two.setLayoutManager(mLayoutManager);
        txt_number_top_two = v.findViewById(R.id.txt_number_top_two);
        image_profile_icon_two = v.findViewById(R.id.image_profile_icon_two);

        txt_name_player_top_sh_two = v.findViewById(R.id.txt_name_player_top_sh_two);
        txt_name_player_top_two = v.findViewById(R.id.txt_name_player_top_two);
        txt_name_top_club_sh_two = v.findViewById(R.id.txt_name_top_club_sh_two);
        txt_name_top_club_two = v.findViewById(R.id.txt_name_top_club_two);

        fg_leader_txt_resources_sh_two = v.findViewById(R.id.fg_leader_txt_resources_sh_two);
        fg_leader_txt_resources_two = v.findViewById(R.id.fg_leader_txt_resources_two);

        fg_leader_linear_league_now = v.findViewById(R.id.fg_leader_linear_league_now);
        fg_leader_img_world = v.findViewById(R.id.fg_leader_img_world);
        fg_leader_img_local = v.findViewById(R.id.fg_leader_img_local);
        fg_leader_txt_time_sh = v.findViewById(R.id.fg_leader_txt_time_sh);
        fg_leader_txt_time = v.findViewById(R.id.fg_leader_txt_time);
        fg_leader_txt_ranked_sh = v.findViewById(R.id.fg_leader_txt_ranked_sh);
        fg_leader_linear_txt_ranked = v.findViewById(R.id.fg_leader_linear_txt_ranked);
        fg_leader_linear_rankeds = v.findViewById(R.id.fg_leader_linear_rankeds);
        fg_leader_txt_league_previous_sh = v.findViewById(R.id.fg_leader_txt_league_previous_sh);
        fg_leader_txt_league_now_sh = v.findViewById(R.id.fg_leader_txt_league_now_sh);

        fg_leader_txt_global = v.findViewById(R.id.fg_leader_txt_global);

        fg_leader_bg_ranked_mode = v.findViewById(R.id.fg_leader_bg_ranked_mode);


        menu_trophy_r_txt_title_sh = v.findViewById(R.id.menu_trophy_r_txt_title_sh);
        recycler_view_reset_trophy = v.findViewById(R.id.recycler_view_reset_trophy);
        // The reset panel lists the unlocked brawlers side by side in one horizontal row.
        mLayoutManagerTwo = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view_reset_trophy.setHasFixedSize(false);
        recycler_view_reset_trophy.setLayoutManager(mLayoutManagerTwo);
        menu_trophy_r_txt_total_sh = v.findViewById(R.id.menu_trophy_r_txt_total_sh);
        menu_trophy_r_txt_total_bling_sh = v.findViewById(R.id.menu_trophy_r_txt_total_bling_sh);
        menu_trophy_r_txt_total_bling = v.findViewById(R.id.menu_trophy_r_txt_total_bling);
        menu_trophy_r_btn_ok = v.findViewById(R.id.menu_trophy_r_btn_ok);
        menu_trophy_r_txt_ok_sh = v.findViewById(R.id.menu_trophy_r_txt_ok_sh);

        txt_name_top_club_sh = v.findViewById(R.id.txt_name_top_club_sh);

        fg_leader_reset_trophy = v.findViewById(R.id.fg_leader_reset_trophy);
        fg_leader_all_leader = v.findViewById(R.id.fg_leader_all_leader);

        fg_leader_txt_title = v.findViewById(R.id.fg_leader_txt_title);

        fg_leader_btn_stats = v.findViewById(R.id.fg_leader_btn_stats);

        fg_leader_txt_tropies_sh = v.findViewById(R.id.fg_leader_txt_tropies_sh);
        fg_leader_txt_club_sh = v.findViewById(R.id.fg_leader_txt_club_sh);
        fg_leader_txt_brawlers_top_sh = v.findViewById(R.id.fg_leader_txt_brawlers_top_sh);
        fg_leader_txt_global_sh = v.findViewById(R.id.fg_leader_txt_global_sh);
        fg_leader_txt_local_sh = v.findViewById(R.id.fg_leader_txt_local_sh);
        fg_leader_txt_local = v.findViewById(R.id.fg_leader_txt_local);
        fg_leader_btn_local = v.findViewById(R.id.fg_leader_btn_local);
        fg_leader_btn_global = v.findViewById(R.id.fg_leader_btn_global);
        fg_leader_bg_trophies_leader = v.findViewById(R.id.fg_leader_bg_trophies_leader);
        fg_leader_bg_brawlers = v.findViewById(R.id.fg_leader_bg_brawlers);
        fg_leader_btn_trophies = v.findViewById(R.id.fg_leader_btn_trophies);
        fg_leader_btn_brawler = v.findViewById(R.id.fg_leader_btn_brawler);


        recycler_view_leader_pick = v.findViewById(R.id.recycler_view_leader_pick);
        recycler_view_leader_pick.setHasFixedSize(false);
        layout_manager_leader_pick = new LinearLayoutManager(getContext());
        // The stat-pick rows stack vertically, each row holding a left and a right cell.
        recycler_view_leader_pick.setLayoutManager(layout_manager_leader_pick);

        recycler_view_leader_brawlers = v.findViewById(R.id.recycler_view_leader_brawlers);
        recycler_view_leader_brawlers.setHasFixedSize(false);
        layout_manager_leader_brawlers = new LinearLayoutManager(getContext());
        // This vertical manager is replaced by a four-column staggered grid when loadItemsBrawlers
        // runs.
        recycler_view_leader_brawlers.setLayoutManager(layout_manager_leader_brawlers);


        fg_leader_linear_resources = v.findViewById(R.id.fg_leader_linear_resources);
        fg_leader_linear_trophy = v.findViewById(R.id.fg_leader_linear_trophy);
        fg_leader_img_resources = v.findViewById(R.id.fg_leader_img_resources);
        fg_leader_txt_resources_sh = v.findViewById(R.id.fg_leader_txt_resources_sh);
        fg_leader_txt_resources = v.findViewById(R.id.fg_leader_txt_resources);

        fg_leader_img_loading = v.findViewById(R.id.fg_leader_img_loading);

        //close fragment
        btnCloseFragmentLeader = v.findViewById(R.id.btnCloseFragmentLeader);

        txt_fg_leader_sh = v.findViewById(R.id.txt_fg_leader_sh);
        txt_number_top_sh = v.findViewById(R.id.txt_number_top);
        image_profile_icon = v.findViewById(R.id.image_profile_icon);
        txt_name_player_top_sh = v.findViewById(R.id.txt_name_player_top_sh);
        txt_name_player_top = v.findViewById(R.id.txt_name_player_top);
        txt_name_top_club = v.findViewById(R.id.txt_name_top_club);

        txt_trophy_top_sh = v.findViewById(R.id.txt_trophy_top_sh);
        txt_trophy_top = v.findViewById(R.id.txt_trophy_top);

        //edit tex
        txt_fg_leader_sh.getPaint().setStyle(Paint.Style.STROKE);
        // The STROKE style turns each _sh TextView into an outline. The larger headings use a 6 px
        // width and the rest use 5 px.
        txt_fg_leader_sh.getPaint().setStrokeWidth(6);
        txt_name_player_top_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_player_top_sh.getPaint().setStrokeWidth(6);
        txt_trophy_top_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_trophy_top_sh.getPaint().setStrokeWidth(6);
        fg_leader_txt_resources_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_resources_sh.getPaint().setStrokeWidth(6);
        fg_leader_txt_tropies_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_tropies_sh.getPaint().setStrokeWidth(5);
        fg_leader_txt_club_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_club_sh.getPaint().setStrokeWidth(5);

        fg_leader_txt_brawlers_top_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_brawlers_top_sh.getPaint().setStrokeWidth(5);
        fg_leader_txt_global_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_global_sh.getPaint().setStrokeWidth(5);
        fg_leader_txt_local_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_local_sh.getPaint().setStrokeWidth(5);

        txt_name_top_club_sh.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_top_club_sh.getPaint().setStrokeWidth(5);

        menu_trophy_r_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        menu_trophy_r_txt_title_sh.getPaint().setStrokeWidth(5);

        menu_trophy_r_txt_total_bling_sh.getPaint().setStyle(Paint.Style.STROKE);
        menu_trophy_r_txt_total_bling_sh.getPaint().setStrokeWidth(5);
        menu_trophy_r_txt_total_sh.getPaint().setStyle(Paint.Style.STROKE);
        menu_trophy_r_txt_total_sh.getPaint().setStrokeWidth(5);
        menu_trophy_r_txt_ok_sh.getPaint().setStyle(Paint.Style.STROKE);
        menu_trophy_r_txt_ok_sh.getPaint().setStrokeWidth(5);

        fg_leader_txt_time_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_time_sh.getPaint().setStrokeWidth(5);

        fg_leader_txt_ranked_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_ranked_sh.getPaint().setStrokeWidth(5);
        fg_leader_txt_league_previous_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_league_previous_sh.getPaint().setStrokeWidth(5);
        fg_leader_txt_league_now_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_league_now_sh.getPaint().setStrokeWidth(5);

        txt_name_player_top_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_player_top_sh_two.getPaint().setStrokeWidth(5);
        fg_leader_txt_resources_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_resources_sh_two.getPaint().setStrokeWidth(5);
        txt_name_top_club_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        txt_name_top_club_sh_two.getPaint().setStrokeWidth(5);
        fg_leader_txt_league_now_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_league_now_sh_two.getPaint().setStrokeWidth(5);
        fg_leader_txt_league_previous_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_league_previous_sh_two.getPaint().setStrokeWidth(5);
        fg_leader_txt_time_sh_two.getPaint().setStyle(Paint.Style.STROKE);
        fg_leader_txt_time_sh_two.getPaint().setStrokeWidth(5);


        recycler_view_leader = v.findViewById(R.id.recycler_view_leader);
        recycler_view_leader.setHasFixedSize(false);
        // A new LinearLayoutManager is needed here because the one created above already belongs
        // to recycler_view_leader_two, and a layout manager can serve only one RecyclerView.
        mLayoutManager = new LinearLayoutManager(getContext());
        recycler_view_leader.setLayoutManager(mLayoutManager);

        //click close fragment
        btnCloseFragmentLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Stops the countdown chain and clears verfInitPost, so onResume does not restart
                // ticking after the screen has closed.
                handlerInt.removeCallbacksAndMessages(null);
                verfInitPost = false;
                ((MainActivity) getActivity()).openAndCloseFragments(0);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

            }
        });

        fg_leader_btn_global.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // loadJsonLeader reads this field when it builds the URL, so the field must be set
                // before the reload below.
                locationNow = "global";
                fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);

                // Only trophy and ranked modes have a location-dependent reload. In battle card
                // mode this click changes only the field and the background.
                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "trophy":
                        switch (leaderSelected) {
                            case "trophy_now":
                                // Reloading the overall trophy board also clears any highlighted
                                // stat row, since the pick list no longer matches the board shown.
                                loadJsonLeader("trophy_current", "null");
                                isSelectedOne = "trophy_current";
                                setNothingAll();
                                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_trophies);
                                break;
                            case "brawlers_now":
                                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_brawlers);
                                ((MainActivity) getActivity()).uploadBrawler(idBrawlerUpload, "fragment_leader");
                                break;
                        }
                        break;
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "current_event");
                        break;
                }
            }
        });

        fg_leader_btn_local.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Mirrors the global handler with location "local"; the same mode and
                // leaderSelected rules choose what reloads.
                locationNow = "local";
                fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_local_world);

                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "trophy":
                        switch (leaderSelected) {
                            case "trophy_now":
                                loadJsonLeader("trophy_current", "null");
                                isSelectedOne = "trophy_current";
                                setNothingAll();
                                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_trophies);
                                break;
                            case "brawlers_now":
                                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_brawlers);
                                ((MainActivity) getActivity()).uploadBrawler(idBrawlerUpload, "fragment_leader");
                                break;
                        }
                        break;
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "current_event");
                        break;
                }
            }
        });

        fg_leader_btn_trophies.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Returns to the overall trophy board: both side lists are hidden, the player card
                // is shown again, the location controls are re-enabled and every stat highlight is
                // cleared.
                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_trophies);
                recycler_view_leader_brawlers.setVisibility(View.GONE);
                recycler_view_leader_pick.setVisibility(View.GONE);
                fg_b_card_another_leader.setVisibility(View.VISIBLE);
                leaderSelected = "trophy_now";
                setEnabledIcons(true);
                fg_leader_btn_global.setEnabled(true);
                fg_leader_btn_local.setEnabled(true);
                loadJsonLeader("trophy_current", "null");
                setNothingAll();
            }
        });

        fg_leader_btn_brawler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Opens the per-brawler board starting from the default brawler id. The icon grid
                // is built on the first press and reused afterwards.
                leaderSelected = "brawlers_now";
                setEnabledIcons(true);
                fg_leader_btn_global.setEnabled(true);
                fg_leader_btn_local.setEnabled(true);
                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_brawlers);
                fg_b_card_another_leader.setVisibility(View.GONE);
                recycler_view_leader_brawlers.setVisibility(View.VISIBLE);
                recycler_view_leader_pick.setVisibility(View.GONE);
                idBrawlerUpload = "15999999";
                ((MainActivity) getActivity()).uploadBrawler("15999999", "fragment_leader");
                setNothingAll();
                if (fristViewItemsBrawlers) {
                    loadItemsBrawlers();
                    fristViewItemsBrawlers = false;
                }
            }
        });

        fg_leader_btn_stats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Stat boards are global only, so the location is forced to "global" and both
                // location controls are disabled. The left board of the first pick row is loaded
                // and marked "one", and every other row is reset to "nothing".
                leaderSelected = "progress_now";
                locationNow = "global";
                setEnabledIcons(false);

                fg_leader_btn_global.setEnabled(false);
                fg_leader_btn_local.setEnabled(false);

                fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_stats);
                fg_b_card_another_leader.setVisibility(View.GONE);
                recycler_view_leader_brawlers.setVisibility(View.GONE);
                recycler_view_leader_pick.setVisibility(View.VISIBLE);

                String idOne = items.get(0).getIdOne();
                loadJsonLeader(idOne, "null");
                int id = items.get(0).getId();
                items.get(0).setVerf_view_main("one");
                setNothing(id);
                adapterLeaderPick.notifyItemChanged(0);
            }
        });

        menu_trophy_r_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Closes the reset panel and restores the normal screen before paying out.
                // verftNotUpdateLeader is raised so the next UpdateData call only consumes the
                // flag, and finalTotalBling from showDialogResetTrophy is sent as the bling reward
                // before the mode layout is applied.
                fg_leader_reset_trophy.setVisibility(View.GONE);
                fg_leader_all_leader.setVisibility(View.VISIBLE);
                fg_leader_txt_title.setVisibility(View.VISIBLE);
                btnCloseFragmentLeader.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).verftNotUpdateLeader = true;
                ((MainActivity) getActivity()).SendReward("bling", finalTotalBling, "nul", "null");
                loadLeaderByIds();
            }
        });

        fg_leader_txt_league_now_sh.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Current league: location is allowed again. The board id depends on the
                // activity's mode, and any other mode changes only the background.
                leaderSelected = "ranked_current";
                setEnabledIcons(true);

                fg_leader_btn_global.setEnabled(true);
                fg_leader_btn_local.setEnabled(true);

                fg_leader_linear_league_now.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "current_event");
                        break;
                    case "battle_card":
                        loadJsonLeader("battle_card", "current_event");
                        break;
                }
            }
        });

        fg_leader_txt_league_previous_sh.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Previous league: the previous-event URLs carry no location or country, so the
                // location is pinned to "global" and both location controls are disabled.
                locationNow = "global";
                leaderSelected = "ranked_previous";
                setEnabledIcons(false);

                fg_leader_btn_global.setEnabled(false);
                fg_leader_btn_local.setEnabled(false);

                fg_leader_linear_league_now.setBackgroundResource(R.drawable.ic_bg_leader_local_world);
                fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "previous_event");
                        break;
                    case "battle_card":
                        loadJsonLeader("battle_card", "previous_event");
                        break;
                }
            }
        });

        fg_leader_txt_league_now_sh_two.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                // The battle card layout has its own current-event tab. It reloads the same boards
                // as the ranked tab but leaves locationNow and the controls untouched.
                fg_leader_linear_league_now_two.setBackgroundResource(R.drawable.ic_bg_leader_world_local);

                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "current_event");
                        break;
                    case "battle_card":
                        loadJsonLeader("battle_card", "current_event");
                        break;
                }
            }
        });

        fg_leader_txt_league_previous_sh_two.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                // Previous-event tab of the battle card layout. Like its current-event twin, it
                // changes neither locationNow nor the enabled state of the location controls.
                fg_leader_linear_league_now_two.setBackgroundResource(R.drawable.ic_bg_leader_local_world);

                switch (((MainActivity) getActivity()).idViewLeader) {
                    case "ranked":
                        loadJsonLeader("ranked_current_progress", "previous_event");
                        break;
                    case "battle_card":
                        loadJsonLeader("battle_card", "previous_event");
                        break;
                }
            }
        });

        // Stores the ranked mode on the activity, where loadLeaderByIds and the reload handlers
        // read it, then asks the activity to open fragment 14.
        fg_b_leader_btn_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).idViewLeader = "ranked";
                ((MainActivity) getActivity()).openAndCloseFragments(14);
            }
        });

        // Same as the ranked tab button, but stores the battle card mode before asking for
        // fragment 14.
        fg_b_leader_btn_battle_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).idViewLeader = "battle_card";
                ((MainActivity) getActivity()).openAndCloseFragments(14);
            }
        });
        // The handler and the tick runnable are created before any load, because loadTimeEvent's
        // response posts testInt to handlerInt. The handler is created here on the main thread, so
        // ticks update views on that thread.
        handlerInt = new Handler();
        testInt = new Runnable() {
            @Override
            public void run() {
                // Each tick subtracts a fixed second instead of reading the clock. loadTimeEvent
                // resets the value from the end date whenever it reloads.
                remainingTimeInMillis -= 1000;

                if (remainingTimeInMillis > 0) {
                    if (getContext() != null) {
                        try {
                            // Example: with 90,061,000 ms left after the subtraction, days = 1,
                            // hours = 25 - 24 = 1, minutes = 1501 % 60 = 1 and seconds = 90061 %
                            // 60 = 1, giving "1 <days> 01 <hours> 01 <mins> 01 <secs>" with the
                            // localized unit words.
                            long days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMillis);
                            long hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMillis) - TimeUnit.DAYS.toHours(days);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMillis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMillis) % 60;

                            StringBuilder formattedTime = new StringBuilder();
                            // Leading zero units are dropped, but once a larger unit is shown
                            // every smaller one follows. Two days and 30 seconds reads with "00"
                            // hours and "00" minutes, while 45,000 ms reads as seconds only.
                            if (days > 0) {
                                formattedTime.append(days).append(" ").append(getContext().getResources().getString(R.string.TID_TIME_DAYS)).append(" ");
                            }
                            if (hours > 0 || days > 0) {
                                formattedTime.append(String.format("%02d ", hours)).append(getContext().getResources().getString(R.string.TID_TIME_HOURS)).append(" ");
                            }
                            if (minutes > 0 || hours > 0 || days > 0) {
                                formattedTime.append(String.format("%02d ", minutes)).append(getContext().getResources().getString(R.string.TID_TIME_MINS)).append(" ");
                            }
                            formattedTime.append(String.format("%02d ", seconds)).append(getContext().getResources().getString(R.string.TID_TIME_SECS));


                            String valueFormat = formattedTime.toString().trim();
                            // All four time views, a fill and an outline view in each of the two
                            // layouts, get the same trimmed string.
                            fg_leader_txt_time.setText(valueFormat);
                            fg_leader_txt_time_sh.setText(valueFormat);
                            fg_leader_txt_time_sh_two.setText(valueFormat);
                            fg_leader_txt_time_two.setText(valueFormat);
                            // The runnable re-posts itself only while time remains and a context
                            // exists, so detaching the fragment ends the chain.
                            handlerInt.postDelayed(this, 1000);
                        } catch (NullPointerException ignored) {
                        }
                    }
                } else {
                    try {
                        // When time has run out, the chain is stopped and verfInitPost is cleared
                        // so a later loadTimeEvent can start a new chain. After 2.5 s the current
                        // event of the active mode is loaded again, which also fetches the next
                        // end time; trophy mode has no reload here.
                        verfInitPost = false;
                        handlerInt.removeCallbacksAndMessages(null);
                        CountDownTimer coutTime = new CountDownTimer(2500, 2500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                switch (((MainActivity) getActivity()).idViewLeader) {
                                    case "ranked":
                                        loadJsonLeader("ranked_current_progress", "current_event");
                                        break;
                                    case "battle_card":
                                        fg_leader_linear_league_now.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                                        loadJsonLeader("battle_card", "current_event");
                                        break;
                                }
                            }
                        }.start();
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        };
        // itemsLeader must exist before any response arrives, because the response handlers skip
        // their update when it is null.
        itemsLeader = new ArrayList<>();

        //load items
        loadItemsPick();


        //set background items default
        recycler_view_leader_pick.setVisibility(View.GONE);

        // The default layout is set first and overridden when the profile asks for a trophy reset.
        // In that case the reset panel is the only thing shown, and no board loads until its OK
        // button calls loadLeaderByIds.
        fg_leader_reset_trophy.setVisibility(View.GONE);
        fg_leader_all_leader.setVisibility(View.VISIBLE);
        fg_leader_txt_title.setVisibility(View.VISIBLE);
        btnCloseFragmentLeader.setVisibility(View.VISIBLE);
        if (((MainActivity) getActivity()).itemsProfileThre.get(0).isVerfRestTrophy()) {
            fg_leader_reset_trophy.setVisibility(View.VISIBLE);
            fg_leader_all_leader.setVisibility(View.GONE);
            fg_leader_txt_title.setVisibility(View.GONE);
            fg_battle_linear_lead_ba.setVisibility(View.GONE);
            btnCloseFragmentLeader.setVisibility(View.GONE);
            ((MainActivity) getActivity()).showMenuInfoResetTrophy("info_reset_trophy");
            showDialogResetTrophy();
        } else {
            loadLeaderByIds();
        }
        return v;
    }

    /**
     * Maps the flag to 1 or 0 for mainMethods.setImageDisableAndEnabled and applies it to both
     * local-location images.
     */
    public void setEnabledIcons(boolean verf) {
        int verfLoad = verf ? 1 : 0;
        ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_leader_img_local_icon, verfLoad);
        ((MainActivity) getActivity()).mainMethods.setImageDisableAndEnabled(fg_leader_img_local, verfLoad);
    }

    public void loadLeaderByIds() {
        // The local tab label adds the profile country in brackets; country "FR" gives the
        // localized local text followed by "(FR)". The player upload tagged "fragment_leader" is
        // requested before the mode layout is applied.
        String local = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getCountry();
        fg_leader_txt_local_sh.setText(getContext().getResources().getString(R.string.TID_LEADERBOARD_LOCAL) + "(" + local + ")");
        fg_leader_txt_local.setText(getContext().getResources().getString(R.string.TID_LEADERBOARD_LOCAL) + "(" + local + ")");
        ((MainActivity) getActivity()).UploadPlayer("fragment_leader");
        // Each mode shows a different set of panels. A mode other than these three changes only
        // the label.
        switch (((MainActivity) getActivity()).idViewLeader) {
            case "trophy":
                fg_b_card_another_leader.setVisibility(View.VISIBLE);

                fg_leader_all_leader.setVisibility(View.VISIBLE);
                fg_battle_linear_lead_ba.setVisibility(View.GONE);

                fg_leader_linear_global_local.setVisibility(View.VISIBLE);
                fg_leader_img_world.setImageResource(R.drawable.ic_icon_trophy_leader);
                fg_leader_img_local.setImageResource(R.drawable.ic_icon_trophy_leader);

                fg_leader_linear_rankeds.setVisibility(View.GONE);
                fg_leader_bg_brawlers.setVisibility(View.VISIBLE);

                fg_leader_bg_ranked_mode.setVisibility(View.GONE);

                fg_leader_btn_global.setEnabled(true);
                fg_leader_btn_local.setEnabled(true);

                // Trophy mode resets the sub-view to the overall board and turns the location
                // controls back on.
                leaderSelected = "trophy_now";
                setEnabledIcons(true);
                break;
            case "ranked":
                fg_b_card_another_leader.setVisibility(View.GONE);

                fg_leader_all_leader.setVisibility(View.VISIBLE);
                fg_battle_linear_lead_ba.setVisibility(View.GONE);

                fg_leader_linear_global_local.setVisibility(View.VISIBLE);
                fg_leader_linear_league_now.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                fg_leader_img_world.setImageResource(R.drawable.icon_ranked_front);
                fg_leader_img_local.setImageResource(R.drawable.icon_ranked_front);

                fg_leader_linear_rankeds.setVisibility(View.VISIBLE);
                fg_leader_bg_brawlers.setVisibility(View.GONE);

                fg_leader_bg_ranked_mode.setVisibility(View.VISIBLE);
                fg_leader_linear_txt_ranked.setVisibility(View.VISIBLE);

                recycler_view_leader_pick.setVisibility(View.GONE);
                recycler_view_leader_brawlers.setVisibility(View.GONE);
                // Ranked mode hides the side lists and the player card, and starts on the current
                // league with location enabled.
                leaderSelected = "ranked_current";
                setEnabledIcons(true);
                fg_leader_btn_global.setEnabled(true);
                fg_leader_btn_local.setEnabled(true);
                break;

            case "battle_card":
                fg_b_card_another_leader.setVisibility(View.GONE);

                // Battle card mode swaps the whole leader area for the battle card layout and
                // disables only the global control; the local control keeps its earlier enabled
                // state.
                fg_leader_all_leader.setVisibility(View.GONE);
                fg_battle_linear_lead_ba.setVisibility(View.VISIBLE);

                fg_leader_linear_global_local.setVisibility(View.GONE);
                fg_leader_linear_league_now_two.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
                fg_leader_img_world.setImageResource(R.drawable.icon_battle_card_state_remodel);
                fg_leader_img_local.setImageResource(R.drawable.icon_battle_card_state_remodel);

                fg_leader_linear_rankeds.setVisibility(View.VISIBLE);
                fg_leader_bg_brawlers.setVisibility(View.GONE);

                fg_leader_bg_ranked_mode.setVisibility(View.VISIBLE);
                fg_leader_linear_txt_ranked.setVisibility(View.GONE);

                recycler_view_leader_pick.setVisibility(View.GONE);
                recycler_view_leader_brawlers.setVisibility(View.GONE);
                fg_leader_btn_global.setEnabled(false);
                break;
        }
    }

    public void loadItemsPick() {
        // Each row holds two boards: idOne for the left cell and idTwo for the right, each with
        // its own title resource name and icon, and each row starts in the "nothing" state.
        // setNothing compares against the row ids 1 to 6.
        items = new ArrayList<>();
        items.add(new SevenEnt_LeaderPick(1, "TID_COLLAB_POINTS", "TID_SHOP_OFFER_TITLE_53",
                R.drawable.icon_kash_unit, R.drawable.icon_egg, false,
                "event_special_sponge_bob", "event_special_godzilla", "nothing"));
        items.add(new SevenEnt_LeaderPick(2, "TID_FIRST_WINS", "TID_SHOP_OFFER_TITLE_43",
                R.drawable.icon_classic_star_token, R.drawable.title_icon, false,
                "event_special_classic_brawl", "size_titles", "nothing"));
        items.add(new SevenEnt_LeaderPick(3, "TID_SHOP_GATCHA_BOXES", "TID_RANDOM_REWARDS_TITLE",
                R.drawable.reward_box_6, R.drawable.icon_starr_drop_p, false,
                "box_default", "starr_drop", "nothing"));
        items.add(new SevenEnt_LeaderPick(4, "TID_RANKED_EVENT_TEAMS", "TID_SHOP_SKINS",
                R.drawable.ranked_icon, R.drawable.icon_skins_legendary, false,
                "power_league", "size_skins", "nothing"));
        items.add(new SevenEnt_LeaderPick(5, "TID_WINSTREAK_TITLE", "TID_SHOP_GATCHA_BOX_1",
                R.drawable.icon_win_streak, R.drawable.reward_smallbox_10, false,
                "win_streak_current", "box_big", "nothing"));
        items.add(new SevenEnt_LeaderPick(6, "TID_SHOP_GATCHA_BOX_3", "TID_SHOP_OFFER_TITLE_40",
                R.drawable.reward_megabox_14, R.drawable.icon_omega_box_remodel, false,
                "box_mega", "box_omega", "nothing"));
        // The adapter receives this fragment as its click listener, and its taps arrive in
        // OnClickLeaderOne and OnClickLeaderTwo.
        adapterLeaderPick = new SevenAdap_LeaderPick(items, getContext(),
                Seven_LeaderFragment.this, ((MainActivity) getActivity()).mainMethods);
        recycler_view_leader_pick.setAdapter(adapterLeaderPick);

    }

    public void loadItemsBrawlers() {
        itemsBrawlers = new ArrayList<>();
        // Entry i of mainData.getAllItems is paired with entry i of itemsAllBrawler for the image,
        // so both lists must be in the same order and itemsAllBrawler must be at least as long.
        // Each icon carries the API id, the brawler id, its current trophies and its rarity, and
        // mainMethods.orderItemsIconsLeader then reorders the list.
        for (int i = 0; i < ((MainActivity) getActivity()).mainData.getAllItems().size(); i++) {
            itemsBrawlers.add(new SevenEnt_LeaderIcons(((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawlerApi(),
                    ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawler(),

                    ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getTrophyNow(), 0,
                    ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getRarity(), "", "",
                    ((MainActivity) getActivity()).itemsAllBrawler.get(i).getImageIcon()));
        }
        ((MainActivity) getActivity()).mainMethods.orderItemsIconsLeader(itemsBrawlers);
        adapterLeaderBrawlers = new SevenAdap_LeaderIcons(itemsBrawlers, getContext(),
                Seven_LeaderFragment.this, ((MainActivity) getActivity()).mainMethods, 0);
        // Replaces the vertical manager from onCreateView with a vertical staggered grid of four
        // columns.
        recycler_view_leader_brawlers.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recycler_view_leader_brawlers.setAdapter(adapterLeaderBrawlers);
    }


    /**
     * Starts the loading animation, then picks one of three request paths from idBrawler.
     * "brawlers" loads a per-brawler board, with verf_ranked carrying the brawler id;
     * "battle_card" uses verf_ranked to choose the current or previous event; any other value is
     * sent as the event of the player board. Without the second profile list, it instead asks the
     * activity to reload its items and sets VactiveLeaderFragment.
     */
    public void loadJsonLeader(String idBrawler, String verf_ranked) {
        ((MainActivity) getActivity()).mainMethods.startLoadingAnimation(fg_leader_img_loading);
        String url;
        if (((MainActivity) getActivity()).itemsProfileTwo != null) {
            // The player's own card is written before the request, so it matches the board being
            // fetched even if the request fails.
            setTxtPlayer(idBrawler);
            String country = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getCountry();
            if (idBrawler.equalsIgnoreCase("brawlers")) {
                // The brawler board is queried by location, country and brawler id.
                url = "https://leaderboard.example/api/v5/brawlers/get_brawlers.php?location=" + locationNow + "&country=" + country + "&brawler=" + verf_ranked;
                // Each call collects rows into its own list, which replaces the contents of
                // itemsLeader only after the whole array has parsed.
                ArrayList<SevenEnt_LeaderPlayers> nuevaListaDeItems = new ArrayList<>();
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Every element must carry each key read below. getInt and getString
                            // throw JSONException on a missing key, which abandons the whole
                            // response and keeps the previous rows.
                            JSONArray jsonarray = new JSONArray(response);
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                int id = jsonobject.getInt("id");
                                String player_id_gen = jsonobject.getString("player_id_gen");
                                String icon = jsonobject.getString("icon");
                                String name = jsonobject.getString("name");
                                String color_name = jsonobject.getString("color_name");
                                String selected_img_brawer = jsonobject.getString("selected_img_brawer");
                                int trophy_current = jsonobject.getInt("trophy_current");
                                int trophy_event_dayli = jsonobject.getInt("trophy_event_dayli");
                                int ranked_current_level = jsonobject.getInt("ranked_current_level");
                                int ranked_current_progress = jsonobject.getInt("ranked_current_progress");
                                int ranked_max_progress = jsonobject.getInt("ranked_max_progress");
                                int fame = jsonobject.getInt("fame");
                                int box_default = jsonobject.getInt("box_default");
                                int box_big = jsonobject.getInt("box_big");
                                int box_mega = jsonobject.getInt("box_mega");
                                int box_omega = jsonobject.getInt("box_omega");
                                int starr_drop = jsonobject.getInt("starr_drop");
                                int event_special_godzilla = jsonobject.getInt("event_special_godzilla");
                                int event_special_classic_brawl = jsonobject.getInt("event_special_classic_brawl");
                                int event_special_sponge_bob = jsonobject.getInt("event_special_sponge_bob");
                                int event_special_3 = jsonobject.getInt("event_special_3");
                                int event_special_4 = jsonobject.getInt("event_special_4");
                                int event_special_5 = jsonobject.getInt("event_special_5");
                                int size_skins = jsonobject.getInt("size_skins");
                                int size_titles = jsonobject.getInt("size_titles");
                                int power_league = jsonobject.getInt("power_league");
                                int win_streak_current = jsonobject.getInt("win_streak_current");
                                int win_streak_max = jsonobject.getInt("win_streak_max");
                                String card_title = jsonobject.getString("card_title");
                                String card_img_frist = jsonobject.getString("card_img_frist");
                                String card_img_second = jsonobject.getString("card_img_second");
                                String card_img_pin = jsonobject.getString("card_img_pin");
                                String card_bg = jsonobject.getString("card_bg");
                                String card_mode = jsonobject.getString("card_mode");
                                String card_img_top = jsonobject.getString("card_img_top");
                                String card_img_mastery = jsonobject.getString("card_img_mastery");
                                String card_txt_mastery = jsonobject.getString("card_txt_mastery");
                                int trophyBrawlerCurrent = jsonobject.getInt("trophy_brawler_current");
                                int masteryProgress = jsonobject.getInt("mastery_progress");
                                int levelBrawler = jsonobject.getInt("level_brawler");
                                String pin_brawler = jsonobject.getString("pin_brawler");

                                nuevaListaDeItems.add(new SevenEnt_LeaderPlayers(id, player_id_gen, icon, name, color_name, selected_img_brawer,
                                        trophy_current, trophy_event_dayli, ranked_current_level, ranked_current_progress, ranked_max_progress,
                                        fame, box_default, box_big, box_mega, box_omega, starr_drop, event_special_godzilla, event_special_classic_brawl,
                                        event_special_sponge_bob, event_special_3, event_special_4, event_special_5, size_skins, size_titles, power_league,
                                        win_streak_current, win_streak_max, card_title, card_img_frist, card_img_second, card_img_pin, card_bg, card_mode,
                                        card_img_top, card_img_mastery, card_txt_mastery, trophyBrawlerCurrent, masteryProgress, levelBrawler, pin_brawler));
                            }
                            // Clearing and refilling in place keeps the list object the adapter
                            // already holds. The rank text is the player's 1-based position in
                            // response order, so the server's order decides the rank.
                            if (itemsLeader != null) {
                                int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
                                itemsLeader.clear();
                                itemsLeader.addAll(nuevaListaDeItems);
                                txt_number_top_sh.setText(getRankPlayerNow(itemsLeader, idPlayer));
                                if (fristActiveRecyclerView == true) {
                                    onAdapter(idBrawler, idPlayer, verf_ranked);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                //stop loading animation
                                ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                                // Only successful responses are cached; LoadItemsLeader replays
                                // the latest cache when a request fails.
                                SaveItemsLeader();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a network failure the cached board is shown instead, and the loading
                        // image is replaced by the icon_wifi drawable.
                        volleyError.printStackTrace();
                        LoadItemsLeader();
                        fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(request);
            } else if (idBrawler.equalsIgnoreCase("battle_card")) {
                // Battle card loads also fetch the event end time and hide the brawler grid.
                loadTimeEvent("battle_card");
                recycler_view_leader_brawlers.setVisibility(View.GONE);
                // Any value other than "previous_event" falls back to the current event.
                switch (verf_ranked) {
                    case "current_event":
                        url = "https://leaderboard.example/api/v5/card/get_battle_card.php";
                        break;
                    case "previous_event":
                        url = "https://leaderboard.example/api/v5/card/previous_league_battle_c.txt";
                        break;
                    default:
                        url = "https://leaderboard.example/api/v5/card/get_battle_card.php";
                        break;
                }
                // A short loading toast appears on every battle card request.
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();
                ArrayList<SevenEnt_LeaderBattleCard> itemsBattleCard = new ArrayList<>();
                // The player id is read once when the request starts and compared later with the
                // id_player of each card.
                int idPlayerGet = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonarray = new JSONArray(response);
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                int id = jsonobject.getInt("id");
                                int id_player = jsonobject.getInt("id_player");
                                int likes = jsonobject.getInt("likes");
                                int dislikes = jsonobject.getInt("dislikes");
                                String id_brawler = jsonobject.getString("id_brawler");
                                String img_icon_frist = jsonobject.getString("img_icon_frist");
                                String img_icon_two = jsonobject.getString("img_icon_two");
                                String pin = jsonobject.getString("pin");
                                String title = jsonobject.getString("title");
                                String img_brawler = jsonobject.getString("img_brawler");
                                String img_top = jsonobject.getString("img_top");
                                String id_mode = jsonobject.getString("id_mode");
                                String img_mode = jsonobject.getString("img_mode");
                                String txt_mode = jsonobject.getString("txt_mode");
                                String img_mastery = jsonobject.getString("img_mastery");
                                String txt_mastery = jsonobject.getString("txt_mastery");
                                String bg_battle_card = jsonobject.getString("bg_battle_card");
                                String color_ranked = jsonobject.getString("color_ranked");
                                String color_mastery = jsonobject.getString("color_mastery");
                                String img_mode_fame = jsonobject.getString("img_mode_fame");
                                int random = jsonobject.getInt("random");
                                String name = jsonobject.getString("name");
                                String color_name = jsonobject.getString("color_name");

                                itemsBattleCard.add(new SevenEnt_LeaderBattleCard(id, id_player, likes, dislikes, id_brawler,
                                        img_icon_frist, img_icon_two, pin, title, img_brawler,
                                        img_top, id_mode, img_mode, txt_mode, img_mastery,
                                        txt_mastery, bg_battle_card, color_ranked, color_mastery,
                                        img_mode_fame, random, name, color_name));
                            }
                            // Cards are ranked by likes, most first: likes 40, 75 and 12 come out
                            // as 75, 40, 12, and a player whose card has 40 likes gets rank "2".
                            // Collections.sort is stable, so cards with equal likes keep their
                            // response order.
                            Collections.sort(itemsBattleCard, new Comparator<SevenEnt_LeaderBattleCard>() {
                                @Override
                                public int compare(SevenEnt_LeaderBattleCard s1, SevenEnt_LeaderBattleCard s2) {
                                    return Long.compare(s2.getLikes(), s1.getLikes());
                                }
                            });

                            String rankEventBC = getRankPlayerNowBattleCard(itemsBattleCard, idPlayerGet);
                            txt_number_top_sh.setText(rankEventBC);
                            txt_number_top_two.setText(rankEventBC);
                            // A new battle card adapter is built for each response; the card list
                            // is not kept in any field.
                            onAdapterBattleCard(itemsBattleCard);

                            ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // On failure the animation stops and the icon_wifi drawable is shown. There is
                    // no cached battle card list to fall back on.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                        fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(request);
            } else {
                // The player board takes the event id, country and location. Only the ranked
                // previous event uses a fixed URL without these parameters.
                url = "https://leaderboard.example/api/v5/players/get_players.php?event=" + idBrawler + "&country=" + country + "&location=" + locationNow;
                if (idBrawler.equalsIgnoreCase("ranked_current_progress")) {
                    // Ranked loads also refresh the event countdown and can start a new ranked
                    // season; see loadTimeEvent.
                    loadTimeEvent("ranked");
                    switch (verf_ranked) {
                        case "previous_event":
                            url = "https://leaderboard.example/api/v5/rankeds/event_previous_ranked.txt";
                            break;
                        case "current_event":
                            url = "https://leaderboard.example/api/v5/players/get_players.php?event=" + idBrawler + "&country=" + country + "&location=" + locationNow;
                            break;
                        default:
                            url = "https://leaderboard.example/api/v5/players/get_players.php?event=" + idBrawler + "&country=" + country + "&location=" + locationNow;
                            break;
                    }
                } else {
                    url = "https://leaderboard.example/api/v5/players/get_players.php?event=" + idBrawler + "&country=" + country + "&location=" + locationNow;
                }
                // The brawler grid is hidden for every board on this path.
                recycler_view_leader_brawlers.setVisibility(View.GONE);


                // A fresh list per call, parsed fully before it replaces the contents of
                // itemsLeader.
                ArrayList<SevenEnt_LeaderPlayers> nuevaListaDeItems = new ArrayList<>();
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonarray = new JSONArray(response);
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                int id = jsonobject.getInt("id");
                                String player_id_gen = jsonobject.getString("player_id_gen");
                                String icon = jsonobject.getString("icon");
                                String name = jsonobject.getString("name");
                                String color_name = jsonobject.getString("color_name");
                                String selected_img_brawer = jsonobject.getString("selected_img_brawer");
                                int trophy_current = jsonobject.getInt("trophy_current");
                                int trophy_event_dayli = jsonobject.getInt("trophy_event_dayli");
                                int ranked_current_level = jsonobject.getInt("ranked_current_level");
                                int ranked_current_progress = jsonobject.getInt("ranked_current_progress");
                                int ranked_max_progress = jsonobject.getInt("ranked_max_progress");
                                int fame = jsonobject.getInt("fame");
                                int box_default = jsonobject.getInt("box_default");
                                int box_big = jsonobject.getInt("box_big");
                                int box_mega = jsonobject.getInt("box_mega");
                                int box_omega = jsonobject.getInt("box_omega");
                                int starr_drop = jsonobject.getInt("starr_drop");
                                int event_special_godzilla = jsonobject.getInt("event_special_godzilla");
                                int event_special_classic_brawl = jsonobject.getInt("event_special_classic_brawl");
                                int event_special_sponge_bob = jsonobject.getInt("event_special_sponge_bob");
                                int event_special_3 = jsonobject.getInt("event_special_3");
                                int event_special_4 = jsonobject.getInt("event_special_4");
                                int event_special_5 = jsonobject.getInt("event_special_5");
                                int size_skins = jsonobject.getInt("size_skins");
                                int size_titles = jsonobject.getInt("size_titles");
                                int power_league = jsonobject.getInt("power_league");
                                int win_streak_current = jsonobject.getInt("win_streak_current");
                                int win_streak_max = jsonobject.getInt("win_streak_max");
                                String card_title = jsonobject.getString("card_title");
                                String card_img_frist = jsonobject.getString("card_img_frist");
                                String card_img_second = jsonobject.getString("card_img_second");
                                String card_img_pin = jsonobject.getString("card_img_pin");
                                String card_bg = jsonobject.getString("card_bg");
                                String card_mode = jsonobject.getString("card_mode");
                                String card_img_top = jsonobject.getString("card_img_top");
                                String card_img_mastery = jsonobject.getString("card_img_mastery");
                                String card_txt_mastery = jsonobject.getString("card_txt_mastery");

                                // This board has no brawler-specific values, so the last four
                                // constructor arguments are 0, 0, 0 and the text "null".
                                nuevaListaDeItems.add(new SevenEnt_LeaderPlayers(id, player_id_gen, icon, name, color_name, selected_img_brawer,
                                        trophy_current, trophy_event_dayli, ranked_current_level, ranked_current_progress, ranked_max_progress,
                                        fame, box_default, box_big, box_mega, box_omega, starr_drop, event_special_godzilla, event_special_classic_brawl,
                                        event_special_sponge_bob, event_special_3, event_special_4, event_special_5, size_skins, size_titles, power_league,
                                        win_streak_current, win_streak_max, card_title, card_img_frist, card_img_second, card_img_pin, card_bg, card_mode,
                                        card_img_top, card_img_mastery, card_txt_mastery, 0, 0, 0, "null"));
                            }
                            if (itemsLeader != null) {
                                int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
                                itemsLeader.clear();
                                itemsLeader.addAll(nuevaListaDeItems);
                                txt_number_top_sh.setText(getRankPlayerNow(itemsLeader, idPlayer));
                                // On this path the adapter receives an empty brawler id.
                                if (fristActiveRecyclerView) {
                                    onAdapter(idBrawler, idPlayer, "");
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                //stop loading animation
                                ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                                SaveItemsLeader();
                            }

                        } catch (JSONException | NullPointerException e) {
                            // NullPointerException is caught here too, as when the fragment has
                            // detached and getActivity() returns null before the response arrives.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        LoadItemsLeader();
                        fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(request);
            }
        } else {
            ((MainActivity) getActivity()).reloadItemsMain();
            ((MainActivity) getActivity()).VactiveLeaderFragment = true;
        }
    }

    /**
     * The parameter names do not match what callers pass: verfType receives the board id such as
     * "trophy_current" or "brawlers", mParam2 the player's id, and idBrawler the brawler id or an
     * empty string. A new SevenAdap_Leader is bound to itemsLeader with the "coins" text and the
     * current verfGift.
     */
    public void onAdapter(String verfType, int mParam2, String idBrawler) {
        if (itemsLeader != null) {
            adapter = new SevenAdap_Leader(itemsLeader, getContext(), mParam2,
                    ((MainActivity) getActivity()).mainMethods, verfType, "coins",
                    Seven_LeaderFragment.this, verfGift, idBrawler, ((MainActivity) getActivity()).uiItems);
            recycler_view_leader.setAdapter(adapter);
        }
    }

    public void onAdapterBattleCard(ArrayList<SevenEnt_LeaderBattleCard> itemsParse) {
        // Each call binds a new adapter to the list it is given, replacing the previous one on
        // recycler_view_leader_two.
        SevenAdap_LeaderBattleCard adapterBattleCard = new SevenAdap_LeaderBattleCard(itemsParse, getContext(), ((MainActivity) getActivity()).mainMethods);
        recycler_view_leader_two.setAdapter(adapterBattleCard);
    }


    /**
     * Fills the player's own card for the board named by txtUpdate: first name, title and avatar
     * for both layouts, then three switches that pick the visible panel, the icon type and the
     * value taken from local profile data. Any NullPointerException, for example from a profile
     * list that has not loaded yet, silently skips the remaining steps.
     */
    public void setTxtPlayer(String txtUpdate) {

        try {
            String nameGet = ((MainActivity) getActivity()).mainData.getName();
            int trophyGet = ((MainActivity) getActivity()).mainData.getTrophyNow();
            String imageGet = ((MainActivity) getActivity()).mainData.getImageUrl();
            String idLeaderTitle = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTitle();
            String nameTitleGet = ((MainActivity) getActivity()).mainMethods.getStringResourceByNameLeader(idLeaderTitle);

            //Basic info profile
            txt_name_player_top_sh.setText(nameGet + "\u00A0");
            // Every name and title gets a trailing non-breaking space on both the fill and outline
            // copies, so each pair stays identical.
            txt_name_player_top.setText(nameGet + "\u00A0");

            txt_name_player_top_sh_two.setText(nameGet + "\u00A0");
            txt_name_player_top_two.setText(nameGet + "\u00A0");

            txt_name_top_club.setText(nameTitleGet + "\u00A0");
            txt_name_top_club_sh.setText(nameTitleGet + "\u00A0");

            txt_name_top_club_two.setText(nameTitleGet + "\u00A0");
            txt_name_top_club_sh_two.setText(nameTitleGet + "\u00A0");

            //style the text
            ((MainActivity) getActivity()).mainMethods.setTextGradientLeader(idLeaderTitle, txt_name_top_club, txt_name_top_club_sh, true);
            ((MainActivity) getActivity()).mainMethods.setTextGradientLeader(idLeaderTitle, txt_name_top_club_two, txt_name_top_club_sh_two, true);

            // The title's gradient comes from its title id through setTextGradientLeader, and the
            // name's gradient from the profile's color string through setTextGradient.
            String colorNameString = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
            ((MainActivity) getActivity()).mainMethods.setTextGradient(colorNameString, txt_name_player_top);
            ((MainActivity) getActivity()).mainMethods.setTextGradient(colorNameString, txt_name_player_top_two);


            //image profile
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(image_profile_icon, imageGet);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(image_profile_icon_two, imageGet);

            // Trophy-like boards show the trophy panel; ranked, battle card and every stat-pick id
            // show the resource panel. An id in neither list leaves both panels as they were.
            switch (txtUpdate) {
                case "trophy_current":
                case "local":
                case "brawlers":
                    fg_leader_linear_trophy.setVisibility(View.VISIBLE);
                    fg_leader_linear_resources.setVisibility(View.GONE);
                    break;
                case "ranked_current_progress":
                case "box_default":
                case "box_big":
                case "box_mega":
                case "box_omega":
                case "starr_drop":
                case "event_special_godzilla":
                case "event_special_classic_brawl":
                case "event_special_sponge_bob":
                case "size_skins":
                case "size_titles":
                case "power_league":
                case "win_streak_current":
                case "battle_card":
                    fg_leader_linear_trophy.setVisibility(View.GONE);
                    fg_leader_linear_resources.setVisibility(View.VISIBLE);
                    break;
            }
            //Item view
            switch (txtUpdate) {
                // Ranked shows its own image. Other resource boards show the generic resource
                // image and reset the text to the default leader color, which later cases may
                // override.
                case "ranked_current_progress":
                    fg_leader_img_resources_ranked.setVisibility(View.VISIBLE);
                    fg_leader_img_resources.setVisibility(View.GONE);
                    break;
                case "box_default":
                case "box_big":
                case "box_mega":
                case "box_omega":
                case "starr_drop":
                case "event_special_godzilla":
                case "event_special_classic_brawl":
                case "event_special_sponge_bob":
                case "size_skins":
                case "size_titles":
                case "power_league":
                case "win_streak_current":
                case "battle_card":
                    it_leader_linear_res_val.setVisibility(View.VISIBLE);
                    fg_leader_img_resources_ranked.setVisibility(View.GONE);
                    fg_leader_img_resources.setVisibility(View.VISIBLE);
                    fg_leader_txt_resources.setTextColor(ContextCompat.getColor(getContext(), R.color.color_leader));
                    break;
            }

            //get info resources
            switch (txtUpdate) {
                case "ranked_current_progress":
                    //num rank
                    int currentLevel = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
                    // getDataRanked returns a string array for the level. Index 0 is used as the
                    // image name, index 1 as the rank text and index 8 as a color string for
                    // Color.parseColor; an empty rank text hides the value row.
                    String[] dataRanked = ((MainActivity) getActivity()).mainMethods.getDataRanked(currentLevel);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_leader_img_resources_ranked, dataRanked[0]);
                    fg_leader_txt_resources_sh.setText(dataRanked[1]);
                    fg_leader_txt_resources.setText(dataRanked[1]);
                    fg_leader_txt_resources.setTextColor(Color.parseColor(dataRanked[8]));
                    if (dataRanked[1].equalsIgnoreCase("")) {
                        it_leader_linear_res_val.setVisibility(View.GONE);
                    } else {
                        it_leader_linear_res_val.setVisibility(View.VISIBLE);
                    }
                    break;
                case "local":
                case "trophy_current":
                    // Both "local" and "trophy_current" show the player's total trophies.
                    txt_trophy_top.setText(String.valueOf(trophyGet));
                    txt_trophy_top_sh.setText(String.valueOf(trophyGet));
                    break;
                case "box_default":
                    int normalBox = ((MainActivity) getActivity()).mainData.getNormalBox();
                    fg_leader_img_resources.setImageResource(R.drawable.reward_box_6);
                    fg_leader_txt_resources_sh.setText(String.valueOf(normalBox));
                    fg_leader_txt_resources.setText(String.valueOf(normalBox));
                    break;
                case "starr_drop":
                    int starrGet = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getStarr_drop();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_starr_drop_p);
                    fg_leader_txt_resources_sh.setText(String.valueOf(starrGet));
                    fg_leader_txt_resources.setText(String.valueOf(starrGet));
                    break;
                case "box_big":
                    int bigBox = ((MainActivity) getActivity()).mainData.getBigBox();
                    fg_leader_img_resources.setImageResource(R.drawable.reward_smallbox_10);
                    fg_leader_txt_resources_sh.setText(String.valueOf(bigBox));
                    fg_leader_txt_resources.setText(String.valueOf(bigBox));
                    break;
                case "box_mega":
                    int megaBox = ((MainActivity) getActivity()).mainData.getMegaBox();
                    fg_leader_img_resources.setImageResource(R.drawable.reward_megabox_14);
                    fg_leader_txt_resources_sh.setText(String.valueOf(megaBox));
                    fg_leader_txt_resources.setText(String.valueOf(megaBox));
                    break;
                case "box_omega":
                    int omegaBox = ((MainActivity) getActivity()).mainData.getOmegaBox();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_omega_box_remodel);
                    fg_leader_txt_resources_sh.setText(String.valueOf(omegaBox));
                    fg_leader_txt_resources.setText(String.valueOf(omegaBox));
                    break;
                case "event_special_godzilla":
                    int egg = ((MainActivity) getActivity()).itemsProfileSeven.get(0).getEggsOpening();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_egg);
                    fg_leader_txt_resources_sh.setText(String.valueOf(egg));
                    fg_leader_txt_resources.setText(String.valueOf(egg));
                    break;
                case "event_special_classic_brawl":
                    int valueStarToken = ((MainActivity) getActivity()).itemsProfileEight.get(0).getValueStarTokensInEvent();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_classic_star_token);
                    fg_leader_txt_resources_sh.setText(String.valueOf(valueStarToken));
                    fg_leader_txt_resources.setText(String.valueOf(valueStarToken));
                    break;
                case "event_special_sponge_bob":
                    int valueMaxKash = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_max_kash();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_kash_unit);
                    fg_leader_txt_resources_sh.setText(String.valueOf(valueMaxKash));
                    fg_leader_txt_resources.setText(String.valueOf(valueMaxKash));
                    break;
                case "size_skins":
                    // Counts the unlocked entries in itemsSkinsReal one by one; 3 unlocked out of
                    // 10 shows "3".
                    int valueUnlockSkins = 0;
                    for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
                        if (((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            valueUnlockSkins++;
                        }
                    }
                    fg_leader_img_resources.setImageResource(R.drawable.icon_skins_legendary);
                    fg_leader_txt_resources_sh.setText(String.valueOf(valueUnlockSkins));
                    fg_leader_txt_resources.setText(String.valueOf(valueUnlockSkins));
                    break;
                case "size_titles":
                    int valueUnlockTitles = 0;
                    // A null title list counts as 0.
                    if (((MainActivity) getActivity()).itemsTitle != null) {
                        valueUnlockTitles = ((MainActivity) getActivity()).itemsTitle.size();
                    }
                    fg_leader_img_resources.setImageResource(R.drawable.title_icon);
                    fg_leader_txt_resources_sh.setText(String.valueOf(valueUnlockTitles));
                    fg_leader_txt_resources.setText(String.valueOf(valueUnlockTitles));
                    break;
                case "power_league":
                    // The icon, text and text color all come from the same power league level
                    // through mainMethods.
                    int valueNumPowerLegaue = ((MainActivity) getActivity()).mainData.getLevelPowerLeague();
                    int imagePowerLeague = ((MainActivity) getActivity()).mainMethods.getImagePowerLeague(valueNumPowerLegaue);
                    fg_leader_img_resources.setImageResource(imagePowerLeague);
                    String valuePowerLeagueText = ((MainActivity) getActivity()).mainMethods.getLevelPowerLeague(valueNumPowerLegaue);
                    fg_leader_txt_resources_sh.setText(valuePowerLeagueText);
                    fg_leader_txt_resources.setText(valuePowerLeagueText);

                    int colorLevelRanked = ((MainActivity) getActivity()).mainMethods.getColorPowerLeague(valueNumPowerLegaue);
                    fg_leader_txt_resources.setTextColor(colorLevelRanked);
                    break;
                case "win_streak_current":
                    // The win streak board shows the stored maximum streak, not the current one.
                    int win_streak_max = ((MainActivity) getActivity()).itemsProfileFive.get(0).getWinStreakMax();
                    fg_leader_img_resources.setImageResource(R.drawable.icon_win_streak);
                    fg_leader_txt_resources_sh.setText(String.valueOf(win_streak_max));
                    fg_leader_txt_resources.setText(String.valueOf(win_streak_max));
                    break;
                case "brawlers":
                    // Shows trophy_brawler, which LoadItemsBrawlersData stores just before this
                    // runs; other paths into the brawler board show the last stored value.
                    txt_trophy_top.setText(String.valueOf(trophy_brawler));
                    txt_trophy_top_sh.setText(String.valueOf(trophy_brawler));
                    break;
                case "battle_card":
                    fg_leader_img_resources.setImageResource(R.drawable.icon_like);
                    ((MainActivity) getActivity()).setLikesPlayer(fg_leader_txt_resources_sh_two, fg_leader_txt_resources_two, null, null, 0, "");
                    break;
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Returns the player's 1-based rank as text, or "-". The scan stops at the first row whose id
     * matches, so a match at index 4 gives "5". No match, a null list (its NullPointerException is
     * caught) or a match at index 200 all give "-".
     */
    public String getRankPlayerNow(ArrayList<SevenEnt_LeaderPlayers> items, int idPlayerNow) {
        String rankFinal = "-";
        int num = 0;
        try {
            num = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == idPlayerNow) {
                    num = i;
                    break;
                }
            }
            if (num != -1) {
                if (num != 200) {
                    num = num + 1;
                    rankFinal = String.valueOf(num);
                }
            }
        } catch (NullPointerException ignored) {
        }
        return rankFinal;
    }

    /**
     * Works like getRankPlayerNow but matches id_player. On the like-sorted card list, the rank
     * therefore follows likes.
     */
    public String getRankPlayerNowBattleCard(ArrayList<SevenEnt_LeaderBattleCard> items, int idPlayerNow) {
        String rankFinal = "-";
        int num = 0;
        try {
            num = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId_player() == idPlayerNow) {
                    num = i;
                    break;
                }
            }
            if (num != -1) {
                if (num != 200) {
                    num = num + 1;
                    rankFinal = String.valueOf(num);
                }
            }
        } catch (NullPointerException ignored) {
        }
        return rankFinal;
    }

    /**
     * Rebuilds the brawler icons on every call. If verftNotUpdateLeader is set, the flag is
     * consumed and the board is left as it is; otherwise the view returns to the global overall
     * trophy board, the stat highlights are cleared and loadLeaderByIds reapplies the mode layout.
     */
    @Override
    public void UpdateData() {
        loadItemsBrawlers();
        if (((MainActivity) getActivity()).verftNotUpdateLeader == true) {
            ((MainActivity) getActivity()).verftNotUpdateLeader = false;
        } else {
            locationNow = "global";
            fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
            fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_trophies);
            isSelectedOne = "trophy_current";
            setNothingAll();
            loadLeaderByIds();
        }
    }

    @Override
    public void UpdateBuy() {

    }

    @Override
    public void UpdateOpenMegaPig() {

    }

    /**
     * Reloads the current event of the active mode, or the overall board in trophy mode. An
     * unknown mode does nothing.
     */
    @Override
    public void LoadItemsPlayers() {
        switch (((MainActivity) getActivity()).idViewLeader) {
            case "trophy":
                loadJsonLeader("trophy_current", "null");
                break;
            case "ranked":
                loadJsonLeader("ranked_current_progress", "current_event");
                break;
            case "battle_card":
                loadJsonLeader("battle_card", "current_event");
                break;
        }
    }

    /**
     * Order matters: trophy_brawler must be set before loadJsonLeader, which calls setTxtPlayer
     * synchronously and reads it. The brawler id travels in the verf_ranked argument.
     */
    @Override
    public void LoadItemsBrawlersData(int brawlerTrophy, String idBrawler) {
        trophy_brawler = brawlerTrophy;
        loadJsonLeader("brawlers", idBrawler);
    }

    /**
     * Left-cell tap on pick row pos: forces the global location, disables the location controls,
     * loads that row's idOne, marks the row "one" and resets every other row to "nothing".
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void OnClickLeaderOne(int pos) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        leaderSelected = "progress_now";
        locationNow = "global";
        setEnabledIcons(false);
        fg_leader_btn_global.setEnabled(false);
        fg_leader_btn_local.setEnabled(false);
        fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_stats);
        fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);

        String idOne = items.get(pos).getIdOne();

        loadJsonLeader(idOne, "null");
        int id = items.get(pos).getId();
        items.get(pos).setVerf_view_main("one");
        setNothing(id);
        adapterLeaderPick.notifyItemChanged(pos);
    }

    /**
     * Right-cell tap: the same as the left cell but loads idTwo and marks the row "two". Tapping
     * the right cell of the row at position 2 loads "starr_drop".
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void OnClickLeaderTwo(int pos) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        leaderSelected = "progress_now";
        locationNow = "global";
        setEnabledIcons(false);

        fg_leader_btn_global.setEnabled(false);
        fg_leader_btn_local.setEnabled(false);

        fg_leader_bg_brawlers.setBackgroundResource(R.drawable.ic_bg_leader_stats);
        fg_leader_bg_trophies_leader.setBackgroundResource(R.drawable.ic_bg_leader_world_local);

        String idTwo = items.get(pos).getIdTwo();

        loadJsonLeader(idTwo, "null");
        int id = items.get(pos).getId();
        items.get(pos).setVerf_view_main("two");
        setNothing(id);
        adapterLeaderPick.notifyItemChanged(pos);
    }

    /**
     * Resets and notifies every row except the one whose id equals idSelected. The caller notifies
     * the selected row itself after changing its state.
     */
    public void setNothing(int idSelected) {
        for (int i = 0; i < items.size(); i++) {
            if (idSelected != items.get(i).getId()) {
                items.get(i).setVerf_view_main("nothing");
                adapterLeaderPick.notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears the highlight from all rows; called whenever the visible board is no longer a stat
     * board.
     */
    public void setNothingAll() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setVerf_view_main("nothing");
            adapterLeaderPick.notifyItemChanged(i);
        }
    }

    /**
     * Opens the profile of the tapped board row. The activity receives that row's id, a false
     * profile flag and the "fragment_leader" origin before switching to fragment 4; the position
     * indexes itemsLeader, so it must match the list the adapter shows.
     */
    @Override
    public void onItemClickSkin(int position) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).idPlayerGenLoad = itemsLeader.get(position).getId();
        ((MainActivity) getActivity()).verfProfile = false;
        ((MainActivity) getActivity()).viewProfileByLeader = "fragment_leader";
        ((MainActivity) getActivity()).openAndCloseFragments(4);
    }

    /**
     * Selects a brawler icon: stores its id for later location changes, asks the activity to
     * upload that brawler and shows its trophies from the icon list. The parameter hides the field
     * of the same name, so the old field value is notified first and only then replaced; moving
     * from 0 to 5 refreshes row 0, then row 5.
     */
    @Override
    public void onClickItemsIcons(int anotherPos) {
        String idIcon = itemsBrawlers.get(anotherPos).getId_brawler();
        idBrawlerUpload = idIcon;
        ((MainActivity) getActivity()).uploadBrawler(idIcon, "fragment_leader");
        int trophyCurrent = itemsBrawlers.get(anotherPos).getTrophy();

        fg_leader_linear_trophy.setVisibility(View.VISIBLE);
        fg_leader_linear_resources.setVisibility(View.GONE);

        txt_trophy_top.setText(String.valueOf(trophyCurrent));
        txt_trophy_top_sh.setText(String.valueOf(trophyCurrent));

        adapterLeaderBrawlers.notifyItemChanged(this.anotherPos);

        this.anotherPos = anotherPos;
        adapterLeaderBrawlers.notifyItemChanged(anotherPos);
    }

    /**
     * Milliseconds until the event end. loadTimeEvent sets it, and each tick lowers it by 1000.
     */
    private long remainingTimeInMillis;
    /**
     * Main-thread handler that runs the countdown. onPause, the close button and the expiry branch
     * remove all its callbacks.
     */
    Handler handlerInt;
    Runnable testInt;
    /**
     * True while a tick chain is scheduled or should resume. It stops a second chain from starting
     * and tells onResume to restart one.
     */
    boolean verfInitPost = false;
    /**
     * Allows one end-time request at a time: it is cleared when a request starts and set back when
     * the response or error arrives.
     */
    boolean verfLoadFrist = true;


    /**
     * Chooses the end-time source by mode: ranked, battle card, or a general event source for any
     * other value. The response holds an event id and start and end texts, and only the end text
     * drives the countdown.
     */
    public void loadTimeEvent(String idRanked) {
        String url;
        switch (idRanked) {
            case "ranked":
                url = "https://leaderboard.example/api/v5/rankeds/event_ranked.txt";
                break;
            case "battle_card":
                url = "https://leaderboard.example/api/v5/card/current_event.txt";
                break;
            default:
                url = "https://leaderboard.example/api/v5/events/event_active.txt";
                break;
        }
        // A request already in flight turns this call into a no-op.
        if (verfLoadFrist) {
            verfLoadFrist = false;
            try {
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int id = obj.getInt("event");
                            String data_start_t = obj.getString("date_start");
                            String data_end_t = obj.getString("date_end");

                            // For ranked, a new event id means a new season: the stored ranked
                            // level drops to 1 and progress to 0, the new-season flag is raised,
                            // the id is stored and saved, and the home screen is told to update.
                            if (idRanked.equalsIgnoreCase("ranked")) {
                                if (id != ((MainActivity) getActivity()).itemsProfileSix.get(0).getIdEventRanked()) {
                                    int levelRankedBef = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
                                    ((MainActivity) getActivity()).itemsProfileSix.get(0).setCurrentLevelRanked(1);
                                    ((MainActivity) getActivity()).itemsProfileSix.get(0).setCurrentProgressRanked(0);
                                    ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfNewSeassonRanked(true);
                                    ((MainActivity) getActivity()).itemsProfileSix.get(0).setIdEventRanked(id);
                                    ((MainActivity) getActivity()).SaveItemsProfileSix();
                                    ((MainActivity) getActivity()).setUpdateFragmentHomeRanked();
                                }
                            }

                            // End texts are read as UTC in the pattern year-month-day
                            // hours:minutes:seconds. An end one hour after now gives 3,600,000 ms,
                            // and the first tick one second later shows 59 minutes 59 seconds.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            try {
                                Date Enddate;
                                Enddate = sdf.parse(data_end_t);
                                Date currentDate = new Date();
                                if (Enddate != null) {
                                    long remainingTime = Enddate.getTime() - currentDate.getTime();
                                    remainingTimeInMillis = remainingTime;
                                    if (remainingTimeInMillis > 0) {
                                        // Only a load made while no chain runs starts one. Later
                                        // loads just refresh remainingTimeInMillis, which the
                                        // running chain picks up on its next tick, and an end
                                        // already in the past starts nothing.
                                        if (verfInitPost == false) {
                                            handlerInt.postDelayed(testInt, 1000);
                                            verfInitPost = true;
                                        }
                                    }
                                }
                            } catch (ParseException e) {
                            }
                            // An unparseable date still releases the request guard.
                            verfLoadFrist = true;
                        } catch (NullPointerException | JSONException ignored) {
                            verfLoadFrist = true;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        verfLoadFrist = true;
                        volleyError.printStackTrace();
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(request);
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Total bling computed by showDialogResetTrophy and later paid by the reset panel's OK button;
     * 0 until that computation runs.
     */
    int finalTotalBling = 0;

    /**
     * Applies the trophy reset to each unlocked brawler in mainData. getTotalBlingByTrophy returns
     * bling at index 0 and post-reset trophies at index 1, and the rank for the new trophies
     * yields the next and previous thresholds through CalculateTrophyFutureBrawler. Bling is
     * summed, so 10 and 25 give 35, which is shown and stored in finalTotalBling; the reset flag
     * is then cleared and saved, which also happens when anything throws, so the reset runs once.
     */
    public void showDialogResetTrophy() {
        try {
            int totalBlingItems = 0;
            // The adapter gets a new list object holding the same brawler entries, so the trophy
            // writes in the loop below reach entries it also holds.
            ArrayList itemsTrophyReset = new ArrayList<>(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock());
            adapter_reset = new SevenAdap_TrophyReset(itemsTrophyReset, getContext(), ((MainActivity) getActivity()).mainMethods, ((MainActivity) getActivity()).uiItems);
            recycler_view_reset_trophy.setAdapter(adapter_reset);

            for (int i = 0; i < ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().size(); i++) {
                int trophyNow = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(i)).getTrophyNow();
                //get data blings
                int[] getDataMisionResetTrophy = ((MainActivity) getActivity()).mainMethods.getTotalBlingByTrophy(trophyNow);
                int totalBling = getDataMisionResetTrophy[0];
                totalBlingItems += totalBling;
                int trophyResetMission = getDataMisionResetTrophy[1];

                int rank = ((MainActivity) getActivity()).CalculaterRank(trophyResetMission);
                int trophyFuture = ((MainActivity) getActivity()).CalculateTrophyFutureBrawler(rank);
                // The threshold for the new rank becomes the future value and the one for the rank
                // below becomes the ancient value.
                int trophyAncient = ((MainActivity) getActivity()).CalculateTrophyFutureBrawler(rank - 1);
                ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(i)).setTrophyNow(trophyResetMission);
                ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(i)).setTrophyFuture(trophyFuture);
                ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock().get(i)).setTrophyAncient(trophyAncient);
            }
            ((MainActivity) getActivity()).itemsProfileThre.get(0).setVerfRestTrophy(false);
            ((MainActivity) getActivity()).SaveItemsProfileThree();
            //set total bling
            menu_trophy_r_txt_total_bling.setText(String.valueOf(totalBlingItems));
            menu_trophy_r_txt_total_bling_sh.setText(String.valueOf(totalBlingItems));
            ((MainActivity) getActivity()).mainData.SaveMain();
            ((MainActivity) getActivity()).UpdateFragmentHomeTrophies();
            finalTotalBling = totalBlingItems;
        } catch (Exception ignored) {
            ((MainActivity) getActivity()).itemsProfileThre.get(0).setVerfRestTrophy(false);
            ((MainActivity) getActivity()).SaveItemsProfileThree();
        }
    }


    /**
     * Serializes itemsLeader to JSON with Gson under a fixed key, and apply() writes it
     * asynchronously. A null context from a detached fragment throws, the exception is caught, and
     * nothing is saved.
     */
    public void SaveItemsLeader() {
        try {
            //save elements activitie
            SharedPreferences preferencesActivities = getContext().getSharedPreferences("v5_box_simulator_leader_players", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorActivities = preferencesActivities.edit();
            Gson gsonActivities = new Gson();
            editorActivities.putString("v5_box_simulator_items_leader_players", gsonActivities.toJson(itemsLeader));
            editorActivities.apply();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Replaces itemsLeader with the cached list, or leaves it as it is when nothing was saved. A cached
     * list is sorted by current trophies, highest first, whatever board it came from, and is shown
     * through a new trophy_current adapter.
     */
    public void LoadItemsLeader() {
        try {
            if (getContext() != null) {
                //load info
                SharedPreferences preferencesActivities = getContext().getSharedPreferences("v5_box_simulator_leader_players", Context.MODE_PRIVATE);
                Gson gsonActivities = new Gson();
                // A missing key gives null and Gson returns null for null input, so a cache that
                // was never saved leaves the current list and adapter untouched.
                String json = preferencesActivities.getString("v5_box_simulator_items_leader_players", null);
                Type type = new TypeToken<ArrayList<SevenEnt_LeaderPlayers>>() {
                }.getType();
                ArrayList<SevenEnt_LeaderPlayers> cachedItems = gsonActivities.fromJson(json, type);
                if (cachedItems != null) {
                    // Assigning the cached list replaces the object the old adapter held, which is
                    // why a new adapter is bound below.
                    itemsLeader = cachedItems;
                    int idPlayer = ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
                    if (itemsLeader != null) {
                        Collections.sort(itemsLeader, new Comparator<SevenEnt_LeaderPlayers>() {
                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                            @Override
                            public int compare(SevenEnt_LeaderPlayers p1, SevenEnt_LeaderPlayers p2) {
                                // Ordenar por la cantidad de trofeos en orden decreciente
                                return Long.compare(p2.getTrophy_current(), p1.getTrophy_current());
                            }
                        });
                        adapter = new SevenAdap_Leader(itemsLeader, getContext(),
                                idPlayer, ((MainActivity) getActivity()).mainMethods, "trophy_current",
                                "coins", Seven_LeaderFragment.this, false,
                                "", ((MainActivity) getActivity()).uiItems);
                        recycler_view_leader.setAdapter(adapter);
                    }
                    // The rank is computed after the trophy sort, so it reflects the player's
                    // position by trophies.
                    txt_number_top_sh.setText(getRankPlayerNow(itemsLeader, idPlayer));
                    ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onPause() {
        // Removes pending ticks while paused. verfInitPost is left as it was, so onResume can
        // restart the chain; ticks missed during the pause are not subtracted from
        // remainingTimeInMillis.
        handlerInt.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * A countdown that was running when the fragment paused posts its tick chain again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The restart waits one second, like a normal tick.
        if (verfInitPost) {
            handlerInt.postDelayed(testInt, 1000);
        }
    }
}
