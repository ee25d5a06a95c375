/*
 * Runs a ranked ladder screen and a tap-to-destroy mini game inside one fragment, and a flag on
 * the hosting MainActivity chooses between them each time setData runs. In ladder mode it fills a
 * ViewPager2 with seven tier pages, plays a tier sound, fetches the global rank for the top tier
 * and starts a season countdown from an event file loaded with Volley. In game mode starGame
 * resets all counters and posts testInt, which fills wave progress bars and spawns sprites through
 * setStarrDrops. testSupers then waits for the board to empty before starting the next wave or
 * ending the game, and testHypercharge counts down a freeze that pauses every sprite. Each sprite
 * is an ImageView whose horizontal ObjectAnimator is stored in its view tag, and stopGame,
 * poderDeSuper and the pause and resume sweeps all read that tag, so every new sprite must set it.
 * MainActivity calls UpdateData through SevenUpdate_FragmentRanked to rerun setData.
 */
package com.ixsadex.forbrawlstars;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_RankedShow;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ChildRanked;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RankedShow;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentRanked;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All game and countdown state lives in instance fields shared by the click listeners, runnables
 * and timers below, and all of them run on the main thread through Handler and CountDownTimer
 * callbacks.
 */
public class Seven_RankedFragment extends Fragment implements SevenUpdate_FragmentRanked {
    /**
     * View references are bound once in onCreateView; the pairs ending in _sh are outline copies
     * that always receive the same text as their fill partner.
     */
    ImageView fg_ranked_img_boost_btn, fg_ranked_img_boost;
    RelativeLayout fg_op_btn_bc_continue, fg_ranked_btn_leader;
    TextView fg_op_txt_bc_continue_sh, fg_ranked_txt_new_orde;
    RelativeLayout fg_ranked_linear_game_fg, fg_ranked_linear_boost;
    TextView fg_pl_txt_num_gadget_sh, fg_pl_txt_num_gadget, fg_ranked_txt_new_orde_sh, fg_ranked_txt_life, fg_ranked_txt_life_sh;
    ImageView fg_pl_img_bg_gd, fg_pl_img_bonus, fg_ranked_btn_close, fg_ranked_btn_play, fg_pl_btn_super_active, fg_game_h_btn_hypercharged;
    TextView fg_bt_ranked_txt_rank_left, fg_bt_ranked_txt_rank_left_sh, fg_ranked_txt_title_ranked_sh,
            fg_ranked_txt_play_sh, fg_ranked_txt_new_seasson, fg_ranked_txt_new_seasson_sh, fg_ranked_txt_boost;
    TextView fg_ranked_txt_boost_sh, fg_ranked_txt_continue_sh, fg_ranked_txt_time_ranked, fg_ranked_txt_boost_video_sh,
            fg_ranked_txt_video_sh, fg_ranked_txt_boost_btn, fg_ranked_txt_time_ranked_sh;
    ProgressBar progress_bar_super, fg_ranked_progress_mode_a_1, fg_ranked_progress_mode_a_2,
            fg_ranked_progress_mode_b_1, fg_ranked_progress_mode_b_2, fg_game_h_progress_hypercharge;
    ImageView fg_bt_ranked_img_left;
    ViewPager2 view_pager;
    RelativeLayout fg_ranked_linear_data, fg_ranked_linear_new_seasson, fg_ranked_linear_main, fg_ranked_linear_game;
    /**
     * Becomes true once a game ends; pending spawn timers check it before creating sprites, and
     * the sprite end listener checks it so stopGame runs only once per game.
     */
    boolean verfStopGame = false;
    /**
     * False while a hypercharge is running; during that time setProgressHypercharge ignores input
     * and duplicarYAnimarImagen pauses each new sprite right after starting it.
     */
    boolean verfAumentProgressHyper = true;
    /**
     * True when pausarTodasLasAnimaciones removed a pending wave tick that has to be posted again
     * when the freeze ends.
     */
    boolean verfIntPausado = false;
    /**
     * sizeSpawn is rewritten by every setStarrDrops call and read again inside its timers; width
     * is cached by duplicarYAnimarImagen and later used by poderDeSuper to measure distances to
     * the right edge.
     */
    int sizeSpawn = 0, width = 0;
    /**
     * idProgress picks which pair of progress bars testInt advances, while idCurrentOrda tells
     * testSupers what to do once the board is empty: resume progress after the first horde, or end
     * the game after the second.
     */
    String idCurrentOrda = "orda_1", idProgress = "orda_1";
    LinearLayout fg_ranked_linear_orde, fg_ranked_linear_btn_boost, fg_ranked_linear_supers, fg_ranked_btn_boost_video;
    /**
     * Each Handler drives its own repeating Runnable, so removeCallbacksAndMessages(null) on one
     * handler stops only that loop.
     */
    Handler handlerHypercharge, handlerInt, handlerSuperst, handlerTime;
    Runnable testHypercharge, testInt, testSupers, testTime;
    /**
     * itemsRanked and adapRankedShow are created once by loadItems; later refreshes only notify
     * the adapter.
     */
    ArrayList<SevenEnt_RankedShow> itemsRanked;
    SevenAdap_RankedShow adapRankedShow;
    /**
     * verfOrda1 and verfOrda2 let each horde launch only once per game; verfChildStarrDrops allows
     * one testSupers check per horde; getLikesNotRepeat and verfLoadFrist keep their network
     * requests from overlapping; verfInitPost keeps a single countdown chain running;
     * fristActiveLoadItems makes loadItems run once.
     */
    boolean verfOrda1 = false, verfOrda2 = false, verfActiveSuper = false, verfActiveHypercharge = false,
            fristActiveLoadItems = true, getLikesNotRepeat = true, verfChildStarrDrops = true, verfInitPost = false, verfLoadFrist = true;
    /**
     * The thresholds used below are 15 for the super meter, 30 for the hypercharge meter and 14
     * steps per wave bar; lifePlayer starts each game at 5 and drops by one for every sprite that
     * crosses the board.
     */
    int valueGadget = 0, valueCurrentSuper = 0, valueCurrentHypercharge = 0, timeLeftProgrees1 = 0, timeLeftProgress2 = 0, lifePlayer = 5,
            timeLeftProgressHypercharge = 0, imgSpawn = 0, sizeWidthImg = 0, sizeHeightImg = 0,
            velocitySpeedStar = 0, NumSpawnOrda1 = 0, NumSpawnOrda2 = 0, numSpawnProgress = 0, velocityRotation = 0, valueDestroySuper = 0, valueDurationHyper = 0;
    /**
     * Milliseconds left until the season end, set by loadTimeEvent and reduced by 1000 on each
     * testTime tick.
     */
    private long remainingTimeInMillis;

    /**
     * Binds views, styles text, wires listeners and builds the four runnables before setData
     * decides between ladder and game mode, because setData and starGame post those runnables and
     * need them to exist already.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment clears the activity's VactiveRankedFragment flag and registers itself as
        // the update target before anything else, so UpdateData can reach it later.
        View view = inflater.inflate(R.layout.fg_ranked, container, false);
        ((MainActivity) getActivity()).VactiveRankedFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentRanked(this);
        fg_ranked_btn_boost_video = view.findViewById(R.id.fg_ranked_btn_boost_video);
        fg_ranked_txt_boost_video_sh = view.findViewById(R.id.fg_ranked_txt_boost_video_sh);
        fg_ranked_txt_video_sh = view.findViewById(R.id.fg_ranked_txt_video_sh);
        fg_ranked_txt_boost_btn = view.findViewById(R.id.fg_ranked_txt_boost_btn);
        fg_ranked_img_boost = view.findViewById(R.id.fg_ranked_img_boost);
        fg_ranked_linear_btn_boost = view.findViewById(R.id.fg_ranked_linear_btn_boost);
        fg_ranked_img_boost_btn = view.findViewById(R.id.fg_ranked_img_boost_btn);
        fg_ranked_linear_new_seasson = view.findViewById(R.id.fg_ranked_linear_new_seasson);
        fg_ranked_txt_new_seasson_sh = view.findViewById(R.id.fg_ranked_txt_new_seasson_sh);
        fg_ranked_txt_new_seasson = view.findViewById(R.id.fg_ranked_txt_new_seasson);
        fg_ranked_txt_continue_sh = view.findViewById(R.id.fg_ranked_txt_continue_sh);
        fg_ranked_txt_boost_sh = view.findViewById(R.id.fg_ranked_txt_boost_sh);
        fg_ranked_txt_boost = view.findViewById(R.id.fg_ranked_txt_boost);
        fg_ranked_linear_boost = view.findViewById(R.id.fg_ranked_linear_boost);
        fg_ranked_linear_data = view.findViewById(R.id.fg_ranked_linear_data);
        fg_ranked_txt_time_ranked_sh = view.findViewById(R.id.fg_ranked_txt_time_ranked_sh);
        fg_ranked_btn_close = view.findViewById(R.id.fg_ranked_btn_close);
        fg_ranked_txt_title_ranked_sh = view.findViewById(R.id.fg_ranked_txt_title_ranked_sh);
        fg_ranked_txt_time_ranked = view.findViewById(R.id.fg_ranked_txt_time_ranked);
        fg_ranked_btn_leader = view.findViewById(R.id.fg_ranked_btn_leader);
        fg_ranked_btn_play = view.findViewById(R.id.fg_ranked_btn_play);
        fg_ranked_txt_play_sh = view.findViewById(R.id.fg_ranked_txt_play_sh);
        fg_op_btn_bc_continue = view.findViewById(R.id.fg_op_btn_bc_continue);
        fg_op_txt_bc_continue_sh = view.findViewById(R.id.fg_op_txt_bc_continue_sh);
        fg_bt_ranked_img_left = view.findViewById(R.id.fg_bt_ranked_img_left);
        fg_bt_ranked_txt_rank_left_sh = view.findViewById(R.id.fg_bt_ranked_txt_rank_left_sh);
        fg_bt_ranked_txt_rank_left = view.findViewById(R.id.fg_bt_ranked_txt_rank_left);
        fg_ranked_txt_new_orde = view.findViewById(R.id.fg_ranked_txt_new_orde);
        fg_pl_img_bg_gd = view.findViewById(R.id.fg_pl_img_bg_gd);
        fg_pl_txt_num_gadget_sh = view.findViewById(R.id.fg_pl_txt_num_gadget_sh);
        fg_pl_txt_num_gadget = view.findViewById(R.id.fg_pl_txt_num_gadget);
        fg_ranked_linear_game_fg = view.findViewById(R.id.fg_ranked_linear_game_fg);
        fg_ranked_linear_game = view.findViewById(R.id.fg_ranked_linear_game);
        fg_ranked_txt_new_orde_sh = view.findViewById(R.id.fg_ranked_txt_new_orde_sh);
        fg_ranked_linear_orde = view.findViewById(R.id.fg_ranked_linear_orde);
        fg_ranked_linear_supers = view.findViewById(R.id.fg_ranked_linear_supers);
        fg_ranked_txt_life_sh = view.findViewById(R.id.fg_ranked_txt_life_sh);
        fg_ranked_txt_life = view.findViewById(R.id.fg_ranked_txt_life);
        fg_pl_img_bonus = view.findViewById(R.id.fg_pl_img_bonus);
        progress_bar_super = view.findViewById(R.id.progress_bar_super);
        fg_game_h_btn_hypercharged = view.findViewById(R.id.fg_game_h_btn_hypercharged);
        fg_game_h_progress_hypercharge = view.findViewById(R.id.fg_game_h_progress_hypercharge);
        fg_pl_btn_super_active = view.findViewById(R.id.fg_pl_btn_super_active);
        fg_ranked_progress_mode_a_1 = view.findViewById(R.id.fg_ranked_progress_mode_a_1);
        fg_ranked_progress_mode_a_2 = view.findViewById(R.id.fg_ranked_progress_mode_a_2);
        fg_ranked_progress_mode_b_1 = view.findViewById(R.id.fg_ranked_progress_mode_b_1);
        fg_ranked_progress_mode_b_2 = view.findViewById(R.id.fg_ranked_progress_mode_b_2);
        fg_ranked_linear_main = view.findViewById(R.id.fg_ranked_linear_main);
        view_pager = view.findViewById(R.id.view_pager);

        // Stroke-only paint makes each _sh TextView draw just the outline of its glyphs; its fill
        // twin holds the same text, and together they give outlined lettering, with the stroke
        // width controlling the border thickness.
        fg_ranked_txt_life_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_life_sh.getPaint().setStrokeWidth(5);
        fg_ranked_txt_new_orde_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_new_orde_sh.getPaint().setStrokeWidth(6);
        fg_pl_txt_num_gadget_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pl_txt_num_gadget_sh.getPaint().setStrokeWidth(5);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bt_ranked_txt_rank_left_sh.getPaint().setStrokeWidth(5);
        fg_op_txt_bc_continue_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_op_txt_bc_continue_sh.getPaint().setStrokeWidth(5);
        fg_ranked_txt_title_ranked_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_title_ranked_sh.getPaint().setStrokeWidth(7);
        fg_ranked_txt_play_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_play_sh.getPaint().setStrokeWidth(7);
        fg_ranked_txt_time_ranked_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_time_ranked_sh.getPaint().setStrokeWidth(5);
        fg_ranked_txt_new_seasson_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_new_seasson_sh.getPaint().setStrokeWidth(11);
        // A negative skew slants the glyphs; both views of a pair get the same skew so the outline
        // and the fill stay aligned.
        fg_ranked_txt_new_seasson_sh.getPaint().setTextSkewX(-0.12f);
        fg_ranked_txt_new_seasson.getPaint().setTextSkewX(-0.12f);
        fg_ranked_txt_continue_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_continue_sh.getPaint().setStrokeWidth(6);
        fg_ranked_txt_boost_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_boost_sh.getPaint().setStrokeWidth(6);
        fg_ranked_txt_boost_sh.getPaint().setTextSkewX(-0.10f);
        fg_ranked_txt_boost.getPaint().setTextSkewX(-0.10f);
        fg_ranked_txt_boost_btn.getPaint().setTextSkewX(-0.10f);
        fg_ranked_txt_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_video_sh.getPaint().setStrokeWidth(5);
        fg_ranked_txt_boost_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_ranked_txt_boost_video_sh.getPaint().setStrokeWidth(5);

        // Bar 2 of each pair gets one tint and bar 1 the other, and testInt always sets both bars
        // of a pair to the same value.
        fg_ranked_progress_mode_a_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy2)));
        fg_ranked_progress_mode_a_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy1)));
        fg_ranked_progress_mode_b_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy2)));
        fg_ranked_progress_mode_b_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ColorProgresTrophy1)));

        // Plays a button sound and asks the activity to show a reward video tagged for the ranked
        // boost; the boost state it grants is read later from itemsProfileSeven.
        fg_ranked_btn_boost_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).showVideoReward("", 0, "", 0, "video_ranked_boost");
            }
        });

        // The super button only works once setProgressSuper has set verfActiveSuper; otherwise it
        // plays the not-ready sound and nothing changes.
        fg_pl_btn_super_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verfActiveSuper) {
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaClickUlti, "not_aument");
                    progress_bar_super.setVisibility(View.VISIBLE);
                    fg_pl_btn_super_active.setImageResource(R.drawable.bg_super_loading);
                    fg_pl_img_bonus.setVisibility(View.GONE);
                    // The meter and flag are reset before poderDeSuper runs; poderDeSuper feeds
                    // only the hypercharge meter, so the super meter starts again from zero.
                    valueCurrentSuper = 0;
                    progress_bar_super.setProgress(0);
                    verfActiveSuper = false;
                    poderDeSuper();
                } else
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaSuperNotActive, "not_aument");
            }
        });

        // Hypercharge freezes the board: the bar's max becomes valueDurationHyper and drains by
        // one each second, and pausarTodasLasAnimaciones stops the wave timer and all moving
        // sprites. For example, with valueDurationHyper 8, eight ticks one second apart bring the
        // count to 0, and then testHypercharge resumes everything.
        fg_game_h_btn_hypercharged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verfActiveHypercharge) {
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_hypercharge_01);
                    fg_game_h_btn_hypercharged.setImageResource(R.drawable.icon_hyper_enable_active);
                    fg_game_h_progress_hypercharge.setVisibility(View.VISIBLE);
                    valueCurrentHypercharge = 0;
                    verfActiveHypercharge = false;
                    // Blocks hypercharge charging while the freeze lasts and makes sprites spawned
                    // during it start paused.
                    verfAumentProgressHyper = false;
                    timeLeftProgressHypercharge = valueDurationHyper;
                    fg_game_h_progress_hypercharge.setMax(valueDurationHyper);
                    fg_game_h_progress_hypercharge.setProgress(valueDurationHyper);
                    handlerHypercharge.postDelayed(testHypercharge, 1000);
                    pausarTodasLasAnimaciones();
                } else
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaSuperNotActive, "not_aument");
            }
        });

        // Each gadget use takes one charge and adds 100 to both meters, which passes the
        // thresholds of 15 and 30 at once, so both abilities become ready immediately. For
        // example, with 2 gadgets the count goes 2, 1, 0, and at 0 the icon switches to the empty
        // image.
        fg_pl_img_bg_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valueGadget >= 1) {
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaUseGadget, "not_aument");
                    valueGadget--;
                    fg_pl_txt_num_gadget_sh.setText(String.valueOf(valueGadget));
                    fg_pl_txt_num_gadget.setText(String.valueOf(valueGadget));
                    if (valueGadget <= 0)
                        fg_pl_img_bg_gd.setImageResource(R.drawable.icon_item_empty);
                    setProgressSuper(100);
                    setProgressHypercharge(100);
                } else
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaSuperNotActive, "not_aument");
            }
        });

        // Stops the countdown and clears verfInitPost before switching fragments, so the next
        // loadTimeEvent call can start a fresh countdown chain.
        fg_op_btn_bc_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                handlerTime.removeCallbacksAndMessages(null);
                verfInitPost = false;
                ((MainActivity) getActivity()).openAndCloseFragments(7);
            }
        });

        // Like the continue button, it ends the countdown chain first so no tick updates this
        // fragment's views after the switch.
        fg_ranked_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerTime.removeCallbacksAndMessages(null);
                verfInitPost = false;
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });
        // Stores "ranked" in idViewLeader before switching so the activity knows which leaderboard
        // to show.
        fg_ranked_btn_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                handlerTime.removeCallbacksAndMessages(null);
                verfInitPost = false;
                ((MainActivity) getActivity()).idViewLeader = "ranked";
                ((MainActivity) getActivity()).openAndCloseFragments(14);
            }
        });
        // Marks ranked_game as the selected event, tells the home events screen and sets
        // verfStartGameRanked; setData checks that flag to enter game mode.
        fg_ranked_btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).mainData.setIdSelecEvent("ranked_game");
                ((MainActivity) getActivity()).setUpdateFragmentHomeEvents("ranked_game");
                ((MainActivity) getActivity()).verfStartGameRanked = true;
                ((MainActivity) getActivity()).openAndCloseFragments(32);
            }
        });

        // Hides the new-season overlay after the fragment switch is requested, so it does not show
        // again on this instance until loadTimeEvent finds another new event.
        fg_ranked_linear_new_seasson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openAndCloseFragments(32);
                fg_ranked_linear_new_seasson.setVisibility(View.GONE);
            }
        });

        // Each wave bar has 14 steps; at 1.5 seconds per testInt tick a wave takes about 21
        // seconds before its horde appears.
        fg_ranked_progress_mode_a_1.setMax(14);
        fg_ranked_progress_mode_a_2.setMax(14);
        fg_ranked_progress_mode_b_1.setMax(14);
        fg_ranked_progress_mode_b_2.setMax(14);
        // These default maxima match the thresholds in setProgressSuper (15) and
        // setProgressHypercharge (30).
        progress_bar_super.setMax(15);
        fg_game_h_progress_hypercharge.setMax(30);

        // testInt is the wave clock: each tick advances the active bar pair by one and spawns
        // small bursts, and on reaching 14 it stops itself and launches a horde.
        handlerInt = new Handler();
        testInt = new Runnable() {
            @Override
            public void run() {
                // A switch on idProgress keeps both waves in one runnable; Orda1's timer changes
                // idProgress so the same runnable fills the second bar pair later.
                switch (idProgress) {
                    case "orda_1" -> {
                        timeLeftProgrees1++;
                        fg_ranked_progress_mode_a_1.setProgress(timeLeftProgrees1);
                        fg_ranked_progress_mode_a_2.setProgress(timeLeftProgrees1);
                        try {
                            // At 14 the loop is not reposted, so no more progress bursts spawn
                            // until testSupers posts testInt again after the board is cleared.
                            if (timeLeftProgrees1 >= 14) {
                                handlerInt.removeCallbacksAndMessages(null);
                                // The flag keeps the horde banner and its timer from starting
                                // twice if testInt runs again past 14.
                                if (!verfOrda1) {
                                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.laser_panic_bad_01);
                                    fg_ranked_linear_orde.setVisibility(View.VISIBLE);
                                    verfOrda1 = true;
                                    // A CountDownTimer whose interval equals its duration acts as
                                    // one delayed callback: onFinish runs once after 1.8 seconds,
                                    // while the banner stays visible.
                                    new CountDownTimer(1800, 1800) {
                                        @Override
                                        public void onTick(long l) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            // verfChildStarrDrops must be true before Orda1
                                            // schedules its timers, or the last timer would not
                                            // post testSupers and the game would never move on
                                            // after the horde.
                                            verfChildStarrDrops = true;
                                            idProgress = "orda_2";
                                            Orda1();
                                            fg_ranked_linear_orde.setVisibility(View.GONE);
                                        }
                                    }.start();
                                }
                            } else {
                                // The tick is reposted before spawning so the 1.5 second rhythm
                                // holds; each tick spawns numSpawnProgress bursts of two sprites.
                                handlerInt.postDelayed(testInt, 1500);
                                setStarrDrops("progress");
                                // When the draw returns 1, a boss sprite is added that crosses in
                                // 2000 ms and spins once per 1000 ms, using this method's fixed
                                // speed instead of the level's velocitySpeedStar.
                                int random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 10);
                                if (1 == random) {
                                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_wave_boss, "not_aument");
                                    duplicarYAnimarImagen(R.drawable.icon_starr_drop_boss, 2000, 1000);
                                }
                            }
                        } catch (NullPointerException e) {
                        }

                    }
                    // The second wave mirrors the first, but it leaves idProgress alone and ends
                    // with Orda2, whose cleared board ends the game.
                    case "orda_2" -> {
                        timeLeftProgress2++;
                        fg_ranked_progress_mode_b_1.setProgress(timeLeftProgress2);
                        fg_ranked_progress_mode_b_2.setProgress(timeLeftProgress2);
                        try {
                            if (timeLeftProgress2 >= 14) {
                                handlerInt.removeCallbacksAndMessages(null);
                                if (!verfOrda2) {
                                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.laser_panic_bad_01);
                                    fg_ranked_linear_orde.setVisibility(View.VISIBLE);
                                    verfOrda2 = true;
                                    new CountDownTimer(1800, 1800) {
                                        @Override
                                        public void onTick(long l) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            fg_ranked_linear_orde.setVisibility(View.GONE);
                                            verfChildStarrDrops = true;
                                            Orda2();
                                        }
                                    }.start();
                                }
                            } else {
                                handlerInt.postDelayed(testInt, 1500);
                                setStarrDrops("progress");
                                int random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 10);
                                if (1 == random) {
                                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_wave_boss, "not_aument");
                                    duplicarYAnimarImagen(R.drawable.icon_starr_drop_boss, 2000, 1000);
                                }
                            }
                        } catch (NullPointerException e) {
                        }

                    }
                }
            }
        };

        // testSupers polls every 1.5 seconds after a horde has finished spawning and acts only
        // when the game container has no children left, whether they were tapped, destroyed or had
        // crossed.
        handlerSuperst = new Handler();
        testSupers = new Runnable() {
            @Override
            public void run() {
                // getChildCount counts every child of the container, not only the sprite
                // ImageViews.
                if (fg_ranked_linear_game.getChildCount() <= 0) {
                    handlerSuperst.removeCallbacksAndMessages(null);
                    switch (idCurrentOrda) {
                        case "orda_1" -> {
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    // After the first horde is cleared and a half-second pause,
                                    // the wave clock restarts; idProgress is already orda_2, so
                                    // the second bar pair fills.
                                    handlerInt.postDelayed(testInt, 500);
                                }
                            }.start();
                        }
                        case "orda_2" -> {
                            new CountDownTimer(500, 500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    try {
                                        // Clearing the second horde is the win path: verfStopGame
                                        // blocks further spawns, and verificationC is set to true
                                        // here, while the life-loss path sets it to false.
                                        verfStopGame = true;
                                        ((MainActivity) getActivity()).verificationC = true;
                                        stopGame();
                                    } catch (NullPointerException e) {
                                    }
                                }
                            }.start();
                        }
                    }
                } else {
                    handlerSuperst.postDelayed(testSupers, 1500);
                }
            }
        };

        // Counts the hypercharge down once per second; it is posted only by the hypercharge
        // button, which also sets the starting count.
        handlerHypercharge = new Handler();
        testHypercharge = new Runnable() {
            @Override
            public void run() {
                timeLeftProgressHypercharge--;
                if (timeLeftProgressHypercharge <= 0) {
                    // The button switched the bar's max to the duration, so the max goes back to
                    // 30 and the bar empties before charging starts again.
                    fg_game_h_progress_hypercharge.setMax(30);
                    fg_game_h_progress_hypercharge.setProgress(0);
                    fg_game_h_btn_hypercharged.setImageResource(R.drawable.icon_hyper_disable);
                    handlerHypercharge.removeCallbacksAndMessages(null);
                    verfAumentProgressHyper = true;
                    // Clearing verfAumentProgressHyper before resuming lets taps charge the meter
                    // again as soon as the sprites move.
                    reanudarTodasLasAnimaciones();
                } else {
                    fg_game_h_progress_hypercharge.setProgress(timeLeftProgressHypercharge);
                    handlerHypercharge.postDelayed(this, 1000);
                }
            }
        };

        // testTime is the season countdown: every second it takes 1000 ms off the remaining time
        // and rewrites both label views.
        handlerTime = new Handler();
        testTime = new Runnable() {
            @Override
            public void run() {
                remainingTimeInMillis -= 1000; // Actualiza el temporizador cada segundo

                if (remainingTimeInMillis > 0) {
                    try {
                        // When the fragment is detached the tick does nothing and does not repost,
                        // which ends the chain.
                        if (getContext() != null) {
                            // Example: 90061000 ms splits into 1 day, 1 hour (25 total hours minus
                            // 24), 1 minute and 1 second.
                            long days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMillis);
                            long hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMillis) - TimeUnit.DAYS.toHours(days);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMillis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMillis) % 60;

                            StringBuilder timeBuilder = new StringBuilder();

                            // Larger units are shown only while they or a larger unit are
                            // non-zero, so 59000 ms shows only seconds, while exactly one hour
                            // still shows "00" minutes and "00" seconds.
                            if (days > 0) {
                                timeBuilder.append(days).append(" ").append(getContext().getResources().getString(R.string.TID_TIME_DAYS)).append(" ");
                            }
                            if (days > 0 || hours > 0) {
                                timeBuilder.append(String.format("%02d", hours)).append(" ").append(getContext().getResources().getString(R.string.TID_TIME_HOURS)).append(" ");
                            }
                            if (days > 0 || hours > 0 || minutes > 0) {
                                timeBuilder.append(String.format("%02d", minutes)).append(" ").append(getContext().getResources().getString(R.string.TID_TIME_MINS)).append(" ");
                            }
                            timeBuilder.append(String.format("%02d", seconds)).append(" ").append(getContext().getResources().getString(R.string.TID_TIME_SECS));

                            String remainingTime = timeBuilder.toString().trim();
                            remainingTime = getContext().getResources().getString(R.string.TID_RANKED_TRACK_SEASON_ENDS) + " " + remainingTime;

                            fg_ranked_txt_time_ranked_sh.setText(remainingTime);
                            fg_ranked_txt_time_ranked.setText(remainingTime);

                            handlerTime.postDelayed(this, 1000);
                        }
                    } catch (NullPointerException e) {
                        getContext();
                    }
                } else {
                    // Once the time runs out, it waits 2.5 seconds and then reloads the event, so
                    // a new season can be picked up and the ladder redrawn.
                    try {
                        new CountDownTimer(2500, 2500) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                try {
                                    // loadTimeEvent is called before verfInitPost is cleared, but
                                    // its network reply arrives later on the main thread, so by
                                    // the time that reply checks verfInitPost it is already false.
                                    loadTimeEvent();
                                    verfInitPost = false;
                                    handlerTime.removeCallbacksAndMessages(null);
                                    // Copies the profile's ranked progress into the static
                                    // RANKED_PROGRESS before the adapter is built or refreshed,
                                    // matching the order used in setData.
                                    MainActivity.RANKED_PROGRESS = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentProgressRanked();
                                    if (fristActiveLoadItems) {
                                        fristActiveLoadItems = false;
                                        loadItems();
                                    } else {
                                        adapRankedShow.notifyDataSetChanged();
                                    }
                                } catch (NullPointerException e) {
                                    getContext();
                                }
                            }
                        }.start();
                    } catch (NullPointerException e) {
                    }
                }
            }
        };

        setData();
        return view;
    }

    /**
     * Ends a game: hides the ability bar, shows continue and a game-over banner, stops the wave,
     * horde and hypercharge loops, and removes every sprite.
     */
    public void stopGame() {
        fg_ranked_linear_supers.setVisibility(View.GONE);
        fg_op_btn_bc_continue.setVisibility(View.VISIBLE);
        fg_ranked_txt_new_orde.setText(getContext().getResources().getString(R.string.TID_GAME_OVER));
        fg_ranked_txt_new_orde_sh.setText(getContext().getResources().getString(R.string.TID_GAME_OVER));
        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.wasteland_loading_01);
        handlerHypercharge.removeCallbacksAndMessages(null);
        handlerSuperst.removeCallbacksAndMessages(null);
        handlerInt.removeCallbacksAndMessages(null);

        // Removing a view shifts the later children down by one, so i is decreased to look at the
        // same index again.
        for (int i = 0; i < fg_ranked_linear_game.getChildCount(); i++) {
            View child = fg_ranked_linear_game.getChildAt(i);
            if (child instanceof ImageView) {
                ObjectAnimator animator = (ObjectAnimator) child.getTag();
                if (animator != null) {
                    // Listeners are removed before cancel because cancel also triggers
                    // onAnimationEnd, which would otherwise cost a life for each sprite removed.
                    animator.removeAllListeners();
                    animator.cancel();
                }
                fg_ranked_linear_game.removeView(child);
                i--; // Decrementar i porque la vista fue eliminada
            }
        }

        fg_ranked_linear_orde.setVisibility(View.VISIBLE);
        // Five seconds later the banner is shown again, but only if the game is still stopped,
        // that is, if starGame has not reset verfStopGame meanwhile.
        new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (verfStopGame)
                    fg_ranked_linear_orde.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Schedules sizeSpawn bursts spaced interval ms apart, and each burst adds a fixed number of
     * sprites. For example, orda_1 with NumSpawnOrda1 6 fires at 0, 500, ..., 2500 ms with four
     * sprites each, 24 in all, and progress with numSpawnProgress 3 fires at 0, 300 and 600 ms
     * with two each. Any other id spawns nothing.
     */
    public void setStarrDrops(String id) {
        int interval;
        switch (id) {
            case "orda_1":
                sizeSpawn = NumSpawnOrda1;
                interval = 500;
                break;

            case "orda_2":
                sizeSpawn = NumSpawnOrda2;
                interval = 500;
                break;

            case "progress":
                sizeSpawn = numSpawnProgress;
                interval = 300;
                break;

            default:
                interval = 0;
                break;
        }

        // A one-element array lets the anonymous timers share and increase one counter for this
        // call.
        final int[] delayedCount = {0};
        for (int i = 0; i < sizeSpawn; i++) {
            // The first timer has a zero duration, so its onFinish runs almost at once.
            long durationMillinis = i * interval;
            new CountDownTimer(durationMillinis, durationMillinis) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Once the game has stopped, later timers neither spawn nor count, so no
                    // testSupers check is scheduled after stopGame.
                    if (!verfStopGame) {
                        switch (id) {
                            case "orda_1":
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                break;
                            case "orda_2":
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                break;
                            case "progress":
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                duplicarYAnimarImagen(imgSpawn, velocitySpeedStar, velocityRotation);
                                break;
                            default:
                                break;
                        }
                        switch (id) {
                            case "orda_1", "orda_2": {
                                delayedCount[0]++;
                                // Only the burst that brings the count up to sizeSpawn posts
                                // testSupers, one second later, and clearing verfChildStarrDrops
                                // stops any second post for the same horde.
                                if (delayedCount[0] >= sizeSpawn && verfChildStarrDrops) {
                                    handlerSuperst.postDelayed(testSupers, 1000);
                                    verfChildStarrDrops = false;
                                }
                                break;
                            }
                            case "progress":
                                break;
                            default:
                                break;
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * idCurrentOrda is set right after the timers are scheduled; their callbacks run later on the
     * main thread, so testSupers always sees the new value.
     */
    public void Orda1() {
        setStarrDrops("orda_1");
        idCurrentOrda = "orda_1";
    }

    public void Orda2() {
        setStarrDrops("orda_2");
        idCurrentOrda = "orda_2";
    }

    /**
     * Resets the board, meters, lives and both waves, then reads difficulty from getValuesRanked
     * for the current level: sprite size, drawable, travel time, horde sizes, progress bursts,
     * rotation period, super kill count, hypercharge length and gadget count.
     */
    public void starGame() {
        fg_op_btn_bc_continue.setVisibility(View.GONE);
        fg_ranked_txt_new_orde.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_RANKED_GAME));
        fg_ranked_txt_new_orde_sh.setText(getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_RANKED_GAME));
        fg_pl_img_bg_gd.setImageResource(R.drawable.icon_gadget);
        verfStopGame = false;
        lifePlayer = 5;
        fg_ranked_linear_supers.setVisibility(View.VISIBLE);
        verfOrda1 = false;
        verfOrda2 = false;
        fg_ranked_linear_orde.setVisibility(View.GONE);
        fg_ranked_txt_life_sh.setText(String.valueOf(lifePlayer));
        fg_ranked_txt_life.setText(String.valueOf(lifePlayer));
        idProgress = "orda_1";
        idCurrentOrda = "orda_1";
        timeLeftProgrees1 = 0;
        timeLeftProgress2 = 0;
        valueCurrentSuper = 0;
        fg_pl_img_bonus.setVisibility(View.GONE);
        progress_bar_super.setVisibility(View.VISIBLE);
        fg_pl_btn_super_active.setImageResource(R.drawable.bg_super_loading);
        valueCurrentHypercharge = 0;
        timeLeftProgressHypercharge = 0;
        fg_game_h_progress_hypercharge.setVisibility(View.VISIBLE);
        fg_game_h_btn_hypercharged.setImageResource(R.drawable.icon_hyper_disable);
        fg_ranked_progress_mode_a_1.setProgress(0);
        fg_ranked_progress_mode_a_2.setProgress(0);
        fg_ranked_progress_mode_b_1.setProgress(0);
        fg_ranked_progress_mode_b_2.setProgress(0);
        progress_bar_super.setProgress(0);
        fg_game_h_progress_hypercharge.setProgress(0);
        fg_game_h_progress_hypercharge.setMax(30);
        verfActiveSuper = false;
        verfActiveHypercharge = false;
        verfAumentProgressHyper = true;
        // Both ranked lookups use the same current level, so the difficulty and the rank badge
        // shown in the game always agree.
        int valueRanked = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
        int[] values_ranked = ((MainActivity) getActivity()).mainMethods.getValuesRanked(valueRanked);

        sizeWidthImg = values_ranked[0];
        sizeHeightImg = values_ranked[1];
        imgSpawn = values_ranked[2];
        velocitySpeedStar = values_ranked[3];
        // The boost makes the game easier. For example, raw values of 10, 12, 5 and 6 for the
        // horde, progress and hypercharge slots become 7 and 9 horde bursts, 3 progress bursts (5
        // minus 2, since 5 is at least 4) and 9 seconds of hypercharge.
        if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo()) {
            NumSpawnOrda1 = values_ranked[4] - 3;
            NumSpawnOrda2 = values_ranked[5] - 3;
            valueDurationHyper = values_ranked[9] + 3;
            numSpawnProgress = values_ranked[6];
            if (numSpawnProgress >= 4)
                numSpawnProgress = numSpawnProgress - 2;
        } else {
            NumSpawnOrda1 = values_ranked[4];
            NumSpawnOrda2 = values_ranked[5];
            numSpawnProgress = values_ranked[6];
            valueDurationHyper = values_ranked[9];
        }
        velocityRotation = values_ranked[7];

        valueDestroySuper = values_ranked[8];
        valueGadget = values_ranked[10];

        fg_pl_txt_num_gadget_sh.setText(String.valueOf(valueGadget));
        fg_pl_txt_num_gadget.setText(String.valueOf(valueGadget));
        // The first wave tick comes 1.5 seconds after the reset, so it never runs before the
        // fields above are set.
        handlerInt.postDelayed(testInt, 1500);

        // From getDataRanked, index 0 names the badge image, index 1 is the label and index 8 is a
        // colour string passed to Color.parseColor.
        String[] data_ranked = ((MainActivity) getActivity()).mainMethods.getDataRanked(valueRanked);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_bt_ranked_img_left, data_ranked[0]);
        fg_bt_ranked_txt_rank_left_sh.setText(data_ranked[1]);
        fg_bt_ranked_txt_rank_left.setText(data_ranked[1]);
        fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(data_ranked[8]));
    }

    /**
     * The meter keeps adding past 15 without a cap, since the ProgressBar only draws up to its
     * max, and the flag makes the ready state and sound happen once per charge.
     */
    public void setProgressSuper(int value) {
        valueCurrentSuper = valueCurrentSuper + value;
        progress_bar_super.setProgress(valueCurrentSuper);
        if (valueCurrentSuper >= 15) {
            if (!verfActiveSuper) {
                verfActiveSuper = true;
                progress_bar_super.setVisibility(View.GONE);
                fg_pl_btn_super_active.setImageResource(R.drawable.button_super);
                fg_pl_img_bonus.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaSuperReady, "not_aument");
            }
        }
    }

    /**
     * While a hypercharge runs nothing is added, so taps and super kills during the freeze do not
     * refill it.
     */
    public void setProgressHypercharge(int value) {
        if (verfAumentProgressHyper) {
            valueCurrentHypercharge = valueCurrentHypercharge + value;
            fg_game_h_progress_hypercharge.setProgress(valueCurrentHypercharge);
            if (valueCurrentHypercharge >= 30) {
                if (!verfActiveHypercharge) {
                    fg_game_h_progress_hypercharge.setVisibility(View.GONE);
                    fg_game_h_btn_hypercharged.setImageResource(R.drawable.icon_hyper_enable);
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaSuperReady, "not_aument");
                    verfActiveHypercharge = true;
                }
            }
        }
    }

    /**
     * Spawns one sprite at the container's left edge at a random height and moves it right across
     * the full width in `duration` ms while spinning once every `rotation` ms. Tapping it removes
     * it and adds 1 to both meters, and reaching the right edge costs a life.
     */
    private void duplicarYAnimarImagen(int drawable, int duration, int rotation) {
        int height = fg_ranked_linear_game.getHeight();
        width = fg_ranked_linear_game.getWidth();
        // For example, a container 1000 high with sprites 150 high gives y from 0 to 849; if the
        // container has not been laid out yet, maxHeight is below 2 and the sprite starts at the
        // top.
        int maxHeight = height - sizeHeightImg;
        float y;
        Random random = new Random();
        try {
            if (maxHeight >= 2)
                y = random.nextInt(maxHeight);
            else
                y = 0f;
            ImageView nuevaImagen = new ImageView(getContext());
            nuevaImagen.setLayoutParams(new RelativeLayout.LayoutParams(sizeWidthImg, sizeHeightImg));
            nuevaImagen.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
            nuevaImagen.setTranslationX(0f);
            nuevaImagen.setTranslationY(y);
            fg_ranked_linear_game.addView(nuevaImagen);
            // The end point is the width measured at spawn time, and the same value is kept in the
            // width field for poderDeSuper.
            ObjectAnimator animacionX = ObjectAnimator.ofFloat(nuevaImagen, "translationX", 0f, width);
            animacionX.setDuration(duration);
            animacionX.start();
            // A sprite spawned during a hypercharge starts paused, so it is frozen like the rest
            // and reanudarTodasLasAnimaciones resumes it because it isPaused.
            if (!verfAumentProgressHyper) {
                animacionX.pause();
            }
            nuevaImagen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_death_plop, "aument_and_view");
                    // As in stopGame, listeners are cleared before cancel so a tapped sprite does
                    // not also run the end listener and cost a life.
                    animacionX.removeAllListeners();
                    animacionX.cancel();
                    fg_ranked_linear_game.removeView(nuevaImagen);
                    setProgressSuper(1);
                    setProgressHypercharge(1);
                }
            });
            // Agregar un listener para cuando la animación termina
            animacionX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        fg_ranked_linear_game.removeView(nuevaImagen);
                        // This runs when the sprite reaches the right edge, and for any cancel
                        // that left the listener attached.
                        lifePlayer--;
                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_kill_bit, "not_aument");
                        fg_ranked_txt_life_sh.setText(String.valueOf(lifePlayer));
                        fg_ranked_txt_life.setText(String.valueOf(lifePlayer));
                        if (lifePlayer <= 0) {
                            // Several sprites can reach the edge after lives hit zero; the flag
                            // lets only the first call stopGame.
                            if (!verfStopGame) {
                                verfStopGame = true;
                                ((MainActivity) getActivity()).verificationC = false;
                                stopGame();
                            }
                        }
                    } catch (NullPointerException e) {
                        getContext();
                    }
                    super.onAnimationEnd(animation);
                }
            });

            // Asignar la animación como una etiqueta a la vista
            nuevaImagen.setTag(animacionX);

            // Agregar animación de rotación
            ObjectAnimator animacionRotacion = ObjectAnimator.ofFloat(nuevaImagen, "rotation", 0f, 360f);
            animacionRotacion.setDuration(rotation);
            animacionRotacion.setRepeatCount(ObjectAnimator.INFINITE);
            animacionRotacion.setInterpolator(new LinearInterpolator());
            animacionRotacion.start();
        } catch (NullPointerException | IllegalArgumentException e) {
        }
    }

    /**
     * The super destroys the sprites closest to escaping: it measures each sprite's gap to the
     * right edge, sorts ascending and removes the first valueDestroySuper, adding 1 hypercharge
     * for each one. For example, with width 1000, a sprite at x 700 and 100 wide has a gap of 200
     * and goes before one at x 100, which has a gap of 800.
     */
    public void poderDeSuper() {
        List<SevenEnt_ChildRanked> childRankeds = new ArrayList<>();
        // Recorre todas las vistas hijas del RelativeLayout
        for (int i = 0; i < fg_ranked_linear_game.getChildCount(); i++) {
            View child = fg_ranked_linear_game.getChildAt(i);

            // Verifica si la vista hija es un ImageView
            if (child instanceof ImageView) {
                // Calcula la distancia al borde derecho del contenedor
                float distance = width - child.getX() - child.getWidth();
                childRankeds.add(new SevenEnt_ChildRanked((ImageView) child, (int) distance));
            }
        }
        // Ordenar por distancia (ordenamiento ascendente)
        Collections.sort(childRankeds, new Comparator<SevenEnt_ChildRanked>() {
            @Override
            public int compare(SevenEnt_ChildRanked o1, SevenEnt_ChildRanked o2) {
                return Long.compare(o1.getDistance(), o2.getDistance());
            }
        });

        // Seleccionar solo 'valueDestroySuper' vistas
        for (int i = 0; i < Math.min(valueDestroySuper, childRankeds.size()); i++) {
            ImageView imageView = childRankeds.get(i).getImageView();
            ObjectAnimator animator = (ObjectAnimator) imageView.getTag();
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
                fg_ranked_linear_game.removeView(imageView);
                setProgressHypercharge(1);
            }
        }
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_death_plop, "not_aument");
    }

    /**
     * Freezes the game: the wave clock is removed and every running sprite animator is paused
     * where it stands, while spawn timers already scheduled still run and their sprites start
     * paused.
     */
    public void pausarTodasLasAnimaciones() {
        verfIntPausado = handlerInt.hasMessages(0);
        handlerInt.removeCallbacksAndMessages(null);
        for (int i = 0; i < fg_ranked_linear_game.getChildCount(); i++) {
            View child = fg_ranked_linear_game.getChildAt(i);
            if (child instanceof ImageView) {
                ObjectAnimator animator = (ObjectAnimator) child.getTag();
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                }
            }
        }
    }

    /**
     * Resumes after a hypercharge by reposting the wave tick in 1.5 seconds, only if the freeze
     * removed a pending one, and resuming paused sprites.
     */
    public void reanudarTodasLasAnimaciones() {
        if (verfIntPausado)
            handlerInt.postDelayed(testInt, 1500);
        for (int i = 0; i < fg_ranked_linear_game.getChildCount(); i++) {
            View child = fg_ranked_linear_game.getChildAt(i);
            if (child instanceof ImageView) {
                ObjectAnimator animator = (ObjectAnimator) child.getTag();
                if (animator != null && animator.isPaused()) {
                    animator.resume();
                }
            }
        }
    }

    /**
     * Chooses the mode: with verfStartGameRanked set, it shows the game layers and calls starGame;
     * otherwise it shows the ladder from itemsProfileSix, or, if that is not loaded yet, sets
     * VactiveRankedFragment and asks the activity to reload. loadTimeEvent runs at the end in
     * every case.
     */
    public void setData() {
        if (((MainActivity) getActivity()).verfStartGameRanked) {
            fg_ranked_linear_game_fg.setVisibility(View.VISIBLE);
            fg_ranked_linear_supers.setVisibility(View.VISIBLE);
            fg_ranked_linear_data.setVisibility(View.GONE);
            fg_ranked_linear_new_seasson.setVisibility(View.GONE);
            starGame();
        } else {
            if (((MainActivity) getActivity()).itemsProfileSix != null) {
                fg_ranked_linear_data.setVisibility(View.VISIBLE);
                fg_ranked_linear_supers.setVisibility(View.GONE);
                fg_ranked_linear_game_fg.setVisibility(View.GONE);
                fg_ranked_linear_new_seasson.setVisibility(View.GONE);
                // RANKED_PROGRESS is set before the adapter is built or refreshed, so the pages
                // draw the current progress.
                MainActivity.RANKED_PROGRESS = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentProgressRanked();
                if (fristActiveLoadItems) {
                    fristActiveLoadItems = false;
                    loadItems();
                } else {
                    adapRankedShow.notifyDataSetChanged();
                }
                int valueRanked = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
                int maxItems = ((MainActivity) getActivity()).itemsProfileSix.get(0).getMaxLevelRanked();

                // The boost button appears when the best tier reached is above the current one and
                // either that best is at least 4 or the video boost is active; with the boost it
                // always shows the tier 19 icon. For example, best 7, current 2 and no boost shows
                // the tier 7 icon, while best 3, current 1 and no boost hides it.
                if (maxItems > valueRanked) {
                    if (maxItems >= 4 || ((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo()) {
                        if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo())
                            maxItems = 19;
                        String[] data_ranked_left = ((MainActivity) getActivity()).mainMethods.getDataRanked(maxItems);
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_ranked_img_boost_btn, data_ranked_left[0]);
                        fg_ranked_linear_btn_boost.setVisibility(View.VISIBLE);
                        fg_ranked_btn_play.setImageResource(R.drawable.bg_btn_play_ranked_boost);
                    } else {
                        fg_ranked_linear_btn_boost.setVisibility(View.GONE);
                        fg_ranked_btn_play.setImageResource(R.drawable.bg_btn_play_ranked);
                    }
                } else {
                    // With current at or above the best, only an active video boost shows the
                    // button, again with the tier 19 icon.
                    if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo()) {
                        String[] data_ranked_left = ((MainActivity) getActivity()).mainMethods.getDataRanked(19);
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_ranked_img_boost_btn, data_ranked_left[0]);
                        fg_ranked_linear_btn_boost.setVisibility(View.VISIBLE);
                        fg_ranked_btn_play.setImageResource(R.drawable.bg_btn_play_ranked_boost);
                    } else {
                        fg_ranked_linear_btn_boost.setVisibility(View.GONE);
                        fg_ranked_btn_play.setImageResource(R.drawable.bg_btn_play_ranked);
                    }
                }
                // Levels above 19 are clamped so they land on the last page and still get a sound.
                if (valueRanked >= 19)
                    valueRanked = 19;

                int selecPage = 0;
                // Levels are grouped three per page, matching loadItems, whose pages start at
                // levels 1, 4, 7, 10, 13, 16 and 19; level 0 also maps to page 0. For example,
                // level 11 selects page 3 and plays the diamond sound.
                switch (valueRanked) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        selecPage = 0;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_onlysfx);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        selecPage = 1;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_onlysfx);
                        break;
                    case 7:
                    case 8:
                    case 9:
                        selecPage = 2;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_onlysfx);
                        break;
                    case 10:
                    case 11:
                    case 12:
                        selecPage = 3;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_onlysfx);
                        break;
                    case 13:
                    case 14:
                    case 15:
                        selecPage = 4;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_onlysfx);
                        break;
                    case 16:
                    case 17:
                    case 18:
                        selecPage = 5;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_onlysfx);
                        break;
                    case 19:
                        selecPage = 6;
                        ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_masters_ranking_onlysfx);
                        break;
                }
                view_pager.setCurrentItem(selecPage, true); // false para desactivar la animación
                // Only the top tier page shows a global rank, so the request is made only at level
                // 19 or above.
                if (valueRanked >= 19)
                    setLoadRankingPlayer();
                // Once the boost is active, the video button is hidden so it cannot be earned
                // again.
                if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfBoostRankedVideo())
                    fg_ranked_btn_boost_video.setVisibility(View.GONE);
                else
                    fg_ranked_btn_boost_video.setVisibility(View.VISIBLE);
            } else {
                ((MainActivity) getActivity()).VactiveRankedFragment = true;
                ((MainActivity) getActivity()).reloadItemsMain();
            }
        }
        loadTimeEvent();
    }

    /**
     * Builds the seven ladder pages from getDataRanked for levels 1 to 19, which are stored at
     * indexes 0 to 18. Each page takes the full data of its first level, index 7 of the next three
     * levels and index 10 of the third of them; the last page, for level 19, gets zeros, an empty
     * string and -1.
     */
    public void loadItems() {
        String[][] data_rankeds = new String[19][];

        for (int i = 0; i < 19; i++) {
            data_rankeds[i] = ((MainActivity) getActivity()).mainMethods.getDataRanked(i + 1);
        }
        itemsRanked = new ArrayList<>();

        // Integer.parseInt throws NumberFormatException if any index 7 value is not a decimal
        // integer, which would abort onCreateView.
        itemsRanked.add(new SevenEnt_RankedShow(1, data_rankeds[0],
                Integer.parseInt(data_rankeds[1][7]),
                Integer.parseInt(data_rankeds[2][7]),
                Integer.parseInt(data_rankeds[3][7]), data_rankeds[3][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(4, data_rankeds[3],
                Integer.parseInt(data_rankeds[4][7]),
                Integer.parseInt(data_rankeds[5][7]),
                Integer.parseInt(data_rankeds[6][7]), data_rankeds[6][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(7, data_rankeds[6],
                Integer.parseInt(data_rankeds[7][7]),
                Integer.parseInt(data_rankeds[8][7]),
                Integer.parseInt(data_rankeds[9][7]), data_rankeds[9][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(10, data_rankeds[9],
                Integer.parseInt(data_rankeds[10][7]),
                Integer.parseInt(data_rankeds[11][7]),
                Integer.parseInt(data_rankeds[12][7]), data_rankeds[12][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(13, data_rankeds[12],
                Integer.parseInt(data_rankeds[13][7]),
                Integer.parseInt(data_rankeds[14][7]),
                Integer.parseInt(data_rankeds[15][7]), data_rankeds[15][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(16, data_rankeds[15],
                Integer.parseInt(data_rankeds[16][7]),
                Integer.parseInt(data_rankeds[17][7]),
                Integer.parseInt(data_rankeds[18][7]), data_rankeds[18][10], 0));

        itemsRanked.add(new SevenEnt_RankedShow(19, data_rankeds[18],
                0, 0, 0, "", -1));

        // The adapter is attached once; after this, setData and testTime only call
        // notifyDataSetChanged on it.
        adapRankedShow = new SevenAdap_RankedShow(itemsRanked, getContext(), ((MainActivity) getActivity()).mainMethods);
        view_pager.setAdapter(adapRankedShow);
    }

    /**
     * Asks the ranking service for the player's global rank and writes it into page 6, the level
     * 19 page; getLikesNotRepeat keeps a second request from starting while one is still pending.
     */
    public void setLoadRankingPlayer() {
        if (getLikesNotRepeat) {
            getLikesNotRepeat = false;
            // The player id comes from itemsProfileThre and is sent as the only query parameter.
            String URL = "https://ranked.example/api/v5/rankeds/get_ranking_global.php?id_player=" + ((MainActivity) getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
            StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int value_rank = jsonObject.getInt("rank");
                                try {
                                    // Only page 6 is updated and redrawn, which avoids rebuilding
                                    // the other pages.
                                    itemsRanked.get(6).setRanking_global(value_rank);
                                    adapRankedShow.notifyItemChanged(6);
                                } catch (Exception e) {
                                }
                                getLikesNotRepeat = true;
                            } catch (JSONException e) {
                                getLikesNotRepeat = true;
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    getLikesNotRepeat = true;
                }
            });
            // The request goes to the shared queue returned by RequestSingleton, and the listeners
            // run later on the main thread.
            RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
        }
    }

    /**
     * Fetches the season event file, which holds an event id and start and end times. A new id
     * resets the player to level 1 with no progress, shows the new-season overlay and saves the
     * profile, and the end time then starts the countdown; verfLoadFrist keeps a second fetch from
     * starting while one is pending.
     */
    public void loadTimeEvent() {
        if (verfLoadFrist) {
            verfLoadFrist = false;
            try {
                StringRequest startRequest = new StringRequest(Request.Method.GET, "https://ranked.example/api/v5/rankeds/event_ranked.txt",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int idEvent_1 = jsonObject.getInt("event");
                                    // The start time is read only so that a missing key throws
                                    // JSONException, which skips the rest of the handler.
                                    jsonObject.getString("date_start");
                                    String dateEnd = jsonObject.getString("date_end");
                                    // Comparing with the stored event id makes the reset happen
                                    // once per season; the new id is saved, so later fetches see a
                                    // match.
                                    if (idEvent_1 != ((MainActivity) getActivity()).itemsProfileSix.get(0).getIdEventRanked()) {
                                        // The best level is read before the reset so the boost
                                        // panel can show the badge of the tier reached last
                                        // season, and only if it was at least 4.
                                        int max_level_ranked_ = ((MainActivity) getActivity()).itemsProfileSix.get(0).getMaxLevelRanked();
                                        ((MainActivity) getActivity()).itemsProfileSix.get(0).setCurrentLevelRanked(1);
                                        ((MainActivity) getActivity()).itemsProfileSix.get(0).setCurrentProgressRanked(0);
                                        ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfNewSeassonRanked(true);
                                        ((MainActivity) getActivity()).itemsProfileSix.get(0).setIdEventRanked(idEvent_1);
                                        fg_ranked_linear_new_seasson.setVisibility(View.VISIBLE);
                                        if (max_level_ranked_ >= 4) {
                                            fg_ranked_linear_boost.setVisibility(View.VISIBLE);
                                            String[] data_ranked = ((MainActivity) getActivity()).mainMethods.getDataRanked(max_level_ranked_);
                                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_ranked_img_boost, data_ranked[0]);
                                        } else
                                            fg_ranked_linear_boost.setVisibility(View.GONE);

                                        ((MainActivity) getActivity()).SaveItemsProfileSix();
                                        ((MainActivity) getActivity()).setUpdateFragmentHomeRanked();
                                    }
                                    // Formateador para parsear la fecha
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                    // The end time is parsed as UTC with a fixed pattern and the
                                    // US locale, so the device's time zone and language do not
                                    // change the result.
                                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                                    try {
                                        // Parsear la fecha de fin
                                        Date endDate = sdf.parse(dateEnd);

                                        // Obtener la fecha actual
                                        Date currentDate = new Date();

                                        // Calcular el tiempo restante en milisegundos
                                        if (endDate != null) {
                                            // Subtracting the current epoch time gives the
                                            // milliseconds left, which testTime then counts down;
                                            // a past end time leaves the countdown unstarted.
                                            remainingTimeInMillis = endDate.getTime() - currentDate.getTime();
                                            if (remainingTimeInMillis > 0) {
                                                // verfInitPost keeps a repeated fetch from starting
                                                // a second tick chain that would count down twice as
                                                // fast.
                                                if (!verfInitPost) {
                                                    handlerTime.postDelayed(testTime, 1000);
                                                    verfInitPost = true;
                                                }
                                            }
                                        }
                                    } catch (ParseException e) {
                                    }
                                    // The guard is released only after the reply has been
                                    // processed, so a new fetch can run later, for example when
                                    // testTime reaches zero.
                                    verfLoadFrist = true;
                                } catch (NullPointerException | JSONException e) {
                                    verfLoadFrist = true;
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the guard is released so a later setData or countdown
                        // end can try again.
                        verfLoadFrist = true;
                        error.printStackTrace();
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(startRequest);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Pausing stops only the season countdown; the game handlers and sprite animators are not
     * touched here.
     */
    @Override
    public void onPause() {
        handlerTime.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * A countdown that was running when the fragment paused posts its tick chain again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (verfInitPost) {
            handlerTime.postDelayed(testTime, 1000);
        }
    }

    /**
     * Called by MainActivity through SevenUpdate_FragmentRanked; it reruns setData, which reads
     * verfStartGameRanked again and redraws either the ladder or a new game.
     */
    @Override
    public void UpdateData() {
        setData();
    }
}
