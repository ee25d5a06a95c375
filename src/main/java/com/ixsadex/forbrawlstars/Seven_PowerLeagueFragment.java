/*
 * Power league of section 16, in FragmentPowerLeague (back stack "fragment_power_league"). It shows
 * the league road (SevenAdap_PowerLeague "power_league"), whose gem reward of each reached step is
 * claimed once, and the league quests (itemsQuestPw in SevenAdap_Quest "power_league"). A game is a
 * box-destroying race: the player has GAME_TIME seconds to destroy as many boxes as the level asks
 * for. Its result (verfificationWinnPowerLeague, valueDestroyBoxes) and the new level go to
 * MainActivity, and Battle (section 7) shows it. When MainActivity marks the season's end, the best
 * level of the season is paid in gems and the league starts again.
 */
package com.ixsadex.forbrawlstars;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PowerLeague;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Quest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PowerLeague;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPowerLeague;

import java.util.ArrayList;

/**
 * Runs the power league screen: a saved reward road, a quest list and a timed tapping game whose
 * result moves the league level. onCreateView registers the fragment with MainActivity, wires the
 * buttons and the box, builds the one-second timer runnable, then loads or rebuilds the road with
 * LoadItemsPowerLeague and draws it with setData. UpdateData starts a game; the timer counts
 * timeLeft down and stopGame scores it, writes the level and best level to mainData and opens
 * section 7. claimReward marks a road step and saves the road as JSON in SharedPreferences.
 * verfGame, the counters and handlerTime are shared by the buttons, the timer and onDestroyView.
 */
public class Seven_PowerLeagueFragment extends Fragment implements SevenUpdate_FragmentPowerLeague {

    // The league has levels 0 to LEVEL_MAX, two levels a step of the road.
    static final int LEVEL_MAX = 36, GAME_TIME = 10;

    Button fg_power_league_btn_close, fg_power_league_btn_play, fg_power_league_btn_info;
    ImageView fg_power_league_img_level, fg_power_league_img_box;
    TextView fg_power_league_txt_level_sh, fg_power_league_txt_level, fg_power_league_txt_boxes_sh, fg_power_league_txt_boxes,
            fg_power_league_txt_time_sh, fg_power_league_txt_time;
    View fg_power_league_linear_game;
    RecyclerView fg_power_league_recycler_levels, fg_power_league_recycler_quest;

    /**
     * Road steps in order; step n covers levels 2n to 2n + 2.
     */
    ArrayList<SevenEnt_PowerLeague> itemsPowerLeague;
    // A game in progress: boxes destroyed, boxes asked for and seconds left.
    int valueDestroyBoxes = 0, valueGoalBoxes = 0, timeLeft = 0;
    /**
     * True from UpdateData until stopGame or the close button; it gates box taps and blocks a
     * second game.
     */
    boolean verfGame = false;
    /**
     * Posts the timer ticks; the close button and onDestroyView clear it so no tick runs after
     * leaving.
     */
    Handler handlerTime = new Handler();
    /**
     * The one-second tick, built in onCreateView before any game can start.
     */
    Runnable testTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_power_league, container, false);
        ((MainActivity) getActivity()).VactivePowerLeagueFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentPowerLeague(this);

        fg_power_league_btn_close = view.findViewById(R.id.fg_power_league_btn_close);
        fg_power_league_btn_play = view.findViewById(R.id.fg_power_league_btn_play);
        fg_power_league_btn_info = view.findViewById(R.id.fg_power_league_btn_info);
        fg_power_league_img_level = view.findViewById(R.id.fg_power_league_img_level);
        fg_power_league_img_box = view.findViewById(R.id.fg_power_league_img_box);
        fg_power_league_txt_level_sh = view.findViewById(R.id.fg_power_league_txt_level_sh);
        fg_power_league_txt_level = view.findViewById(R.id.fg_power_league_txt_level);
        fg_power_league_txt_boxes_sh = view.findViewById(R.id.fg_power_league_txt_boxes_sh);
        fg_power_league_txt_boxes = view.findViewById(R.id.fg_power_league_txt_boxes);
        fg_power_league_txt_time_sh = view.findViewById(R.id.fg_power_league_txt_time_sh);
        fg_power_league_txt_time = view.findViewById(R.id.fg_power_league_txt_time);
        fg_power_league_linear_game = view.findViewById(R.id.fg_power_league_linear_game);
        fg_power_league_recycler_levels = view.findViewById(R.id.fg_power_league_recycler_levels);
        fg_power_league_recycler_quest = view.findViewById(R.id.fg_power_league_recycler_quest);

        // Each _sh view is drawn as a 5-pixel stroke, and every setter below writes the same text
        // to it and to its plain twin, which gives outlined text.
        fg_power_league_txt_level_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_power_league_txt_level_sh.getPaint().setStrokeWidth(5);
        fg_power_league_txt_boxes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_power_league_txt_boxes_sh.getPaint().setStrokeWidth(5);
        fg_power_league_txt_time_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_power_league_txt_time_sh.getPaint().setStrokeWidth(5);

        fg_power_league_recycler_levels.setLayoutManager(new Seven_ContentLinearManager(getContext(), RecyclerView.HORIZONTAL, false));
        fg_power_league_recycler_quest.setLayoutManager(new Seven_ContentLinearManager(getContext(), RecyclerView.VERTICAL, false));

        // Opened from Home, so closing stops a game and returns to section 0.
        fg_power_league_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this, a pending tick would reach stopGame after leaving and open Battle.
                handlerTime.removeCallbacksAndMessages(null);
                // The game is dropped without calling stopGame, so a game closed early changes no
                // level.
                verfGame = false;
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });
        fg_power_league_btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Goes through UpdateData, which ignores the tap while a game runs.
                UpdateData();
            }
        });
        fg_power_league_btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showMenuInfoResetTrophy("info_power_league");
            }
        });
        // Each tap destroys one box.
        fg_power_league_img_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside a game do nothing.
                if (verfGame) {
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaKillBox, "aument");
                    valueDestroyBoxes++;
                    setGameTexts();
                }
            }
        });

        testTime = new Runnable() {
            @Override
            public void run() {
                // timeLeft is lowered before it is tested: starting from GAME_TIME = 10, the
                // display shows 9 down to 1 and the tenth tick, ten seconds in, calls stopGame.
                timeLeft--;
                // A NullPointerException in the tick is swallowed; since no new post is made,
                // ticking stops there.
                try {
                    if (timeLeft <= 0) {
                        stopGame();
                    } else {
                        setGameTexts();
                        // The runnable reposts itself only while time remains.
                        handlerTime.postDelayed(this, 1000);
                    }
                } catch (NullPointerException ignored) {
                }
            }
        };

        // Must come before setData, which hands itemsPowerLeague to the road adapter.
        LoadItemsPowerLeague();
        setData();
        // A game was asked for (by the lobby or Battle's play again) before this screen existed.
        if (((MainActivity) getActivity()).starGamePowerLeague) {
            ((MainActivity) getActivity()).starGamePowerLeague = false;
            // The flag is cleared before the game starts, so the request is served once.
            UpdateData();
        }
        return view;
    }

    /**
     * The road's steps, saved with their claimed marks; rebuilt when a new version asks for it
     * (verfUpdatePowerLeague "update") and at a season's end.
     */
    public void LoadItemsPowerLeague() {
        MainActivity main = (MainActivity) getActivity();
        SharedPreferences prefs = main.getSharedPreferences("v5_box_simulator_power_league", Context.MODE_PRIVATE);
        // Gson returns null when the key has never been written, which makes the check below build
        // a fresh road.
        itemsPowerLeague = new Gson().fromJson(prefs.getString("v5_box_simulator_items_power_league", null),
                new TypeToken<ArrayList<SevenEnt_PowerLeague>>() {}.getType());
        // The version flag is reset and the profile saved before rebuilding, so one "update" mark
        // rebuilds the road once.
        if (itemsPowerLeague == null || "update".equalsIgnoreCase(main.itemsProfileThre.get(0).getVerfUpdatePowerLeague())) {
            main.itemsProfileThre.get(0).setVerfUpdatePowerLeague("not_update");
            main.SaveItemsProfileThree();
            newItemsPowerLeague();
        }
        // Season end is checked after loading, so it replaces whatever road was loaded. The best
        // level pays 5 gems per level: a best of 12 pays 60, and a best of 0 pays nothing.
        if (main.verfPowerLeagueSeassonEnd) {
            main.verfPowerLeagueSeassonEnd = false;
            int levelMax = main.mainData.getLevelPowerLeagueMax();
            if (levelMax > 0) {
                main.showMenuSeassonEnd(true, R.drawable.bg_reward_small_collect, R.drawable.icon_resource_gem, "gems", levelMax * 5);
            }
            // Level and best level are reset before the road is rebuilt, so the claimed marks are
            // cleared with them.
            main.mainData.setLevelPowerLeague(0);
            main.mainData.setLevelPowerLeagueMax(0);
            newItemsPowerLeague();
        }
    }

    public void newItemsPowerLeague() {
        MainActivity main = (MainActivity) getActivity();
        itemsPowerLeague = new ArrayList<>();
        // center runs 0, 2, ..., 36, giving 19 steps; max is capped, so the last step has center
        // and max both 36.
        for (int center = 0; center <= LEVEL_MAX; center += 2) {
            int max = Math.min(center + 2, LEVEL_MAX);
            // A step pays 5 + center gems (15 at center 10); images are stored by resource entry
            // name so they can be written into the JSON.
            itemsPowerLeague.add(new SevenEnt_PowerLeague(5 + center, max, center,
                    getResources().getResourceEntryName(main.mainMethods.getImagePowerLeague(center)),
                    getResources().getResourceEntryName(main.mainMethods.getImagePowerLeague(max)),
                    getResources().getResourceEntryName(main.mainMethods.getImagePowerLeague(center)),
                    main.mainMethods.getLevelPowerLeague(center), false));
        }
        // Saved at once so the new road survives a restart even if nothing is claimed.
        SaveItemsPowerLeague();
    }

    public void SaveItemsPowerLeague() {
        // Same preferences file and key that LoadItemsPowerLeague reads.
        SharedPreferences prefs = getActivity().getSharedPreferences("v5_box_simulator_power_league", Context.MODE_PRIVATE);
        prefs.edit().putString("v5_box_simulator_items_power_league", new Gson().toJson(itemsPowerLeague)).apply();
    }

    /**
     * Redraws the level, the road and the quests.
     */
    public void setData() {
        MainActivity main = (MainActivity) getActivity();
        // The current level drives the image, the outlined text and the text colour.
        int level = main.mainData.getLevelPowerLeague();
        fg_power_league_img_level.setImageResource(main.mainMethods.getImagePowerLeague(level));
        fg_power_league_txt_level_sh.setText(main.mainMethods.getLevelPowerLeague(level));
        fg_power_league_txt_level.setText(main.mainMethods.getLevelPowerLeague(level));
        fg_power_league_txt_level.setTextColor(main.mainMethods.getColorPowerLeague(level));
        // A new adapter on each call, carrying the level and the season's best; taps on the road
        // go to claimReward.
        fg_power_league_recycler_levels.setAdapter(new SevenAdap_PowerLeague(itemsPowerLeague, getContext(), level,
                main.mainData.getLevelPowerLeagueMax(), main.mainMethods, new SevenClick_ClickSkin() {
            @Override
            public void onItemClickSkin(int position) {
                claimReward(position);
            }
        }, "power_league"));
        // The quests are claimed by Battle when they complete, so a tap here does nothing.
        fg_power_league_recycler_quest.setAdapter(new SevenAdap_Quest(main.itemsQuestPw, getContext(), main.mainMethods, new SevenClick_ClickSkin() {
            @Override
            public void onItemClickSkin(int position) {
            }
        }, "power_league"));
        // The game panel and the play button swap visibility on verfGame.
        fg_power_league_linear_game.setVisibility(verfGame ? View.VISIBLE : View.GONE);
        fg_power_league_btn_play.setVisibility(verfGame ? View.GONE : View.VISIBLE);
    }

    /**
     * A step's gems, once the season's best level has reached it and only once.
     */
    public void claimReward(int position) {
        MainActivity main = (MainActivity) getActivity();
        // A negative position is ignored.
        if (position < 0) {
            return;
        }
        SevenEnt_PowerLeague item = itemsPowerLeague.get(position);
        // A step is claimable once the best level + 1 reaches its max: the step with center 10 and
        // max 12 opens at a best level of 11, the first step at 1.
        if (item.isStatus() || main.mainData.getLevelPowerLeagueMax() + 1 < item.getMax()) {
            main.soundNow(main.mediaPlayerBtns, "not_aument");
            return;
        }
        // The step is replaced by a copy marked claimed, with every other field unchanged.
        itemsPowerLeague.set(position, new SevenEnt_PowerLeague(item.getValue(), item.getMax(), item.getCenter(), item.getImgMin(),
                item.getImgMax(), item.getImageRank(), item.getStrRank(), true));
        // The claimed mark is saved before the gems are paid.
        SaveItemsPowerLeague();
        setData();
        // The gems paid are the step's value.
        main.UpdateOpenBoxGetReward("gems", item.getValue(), null, "null");
    }

    public void setGameTexts() {
        // The format string takes the boxes destroyed and the goal, in that order.
        String txtBoxes = getResources().getString(R.string.game_boxes_destroyed, valueDestroyBoxes, valueGoalBoxes);
        fg_power_league_txt_boxes_sh.setText(txtBoxes);
        fg_power_league_txt_boxes.setText(txtBoxes);
        fg_power_league_txt_time_sh.setText(String.valueOf(timeLeft));
        fg_power_league_txt_time.setText(String.valueOf(timeLeft));
    }

    /**
     * Starts a game; each level asks for one box more.
     */
    @Override
    public void UpdateData() {
        // Guards against a second start from play, a lobby request or Battle's play again.
        if (verfGame) {
            return;
        }
        verfGame = true;
        valueDestroyBoxes = 0;
        // Each level adds one box to the goal: 10 at level 0, 15 at level 5 and 46 at LEVEL_MAX,
        // all within GAME_TIME seconds.
        valueGoalBoxes = 10 + ((MainActivity) getActivity()).mainData.getLevelPowerLeague();
        timeLeft = GAME_TIME;
        setGameTexts();
        setData();
        // The first tick comes one second after the start.
        handlerTime.postDelayed(testTime, 1000);
    }

    /**
     * The time is up: a win climbs one level, a loss drops one; Battle shows the result.
     */
    public void stopGame() {
        MainActivity main = (MainActivity) getActivity();
        verfGame = false;
        // Reaching the goal exactly wins: with a goal of 15, 15 taps is a win.
        boolean verfWin = valueDestroyBoxes >= valueGoalBoxes;
        main.verfificationWinnPowerLeague = verfWin;
        main.valueDestroyBoxes = valueDestroyBoxes;
        // The level is clamped: a loss at 0 stays at 0 and a win at 36 stays at 36.
        int level = Math.max(0, Math.min(LEVEL_MAX, main.mainData.getLevelPowerLeague() + (verfWin ? 1 : -1)));
        main.mainData.setLevelPowerLeague(level);
        // The best level only rises here; LoadItemsPowerLeague resets it at season end.
        if (level > main.mainData.getLevelPowerLeagueMax()) {
            main.mainData.setLevelPowerLeagueMax(level);
        }
        // Home is refreshed and this screen redrawn before Battle opens with the result stored
        // above.
        main.setUpdateFragmentHomePowerLeagueData();
        setData();
        main.openAndCloseFragments(7);
    }

    @Override
    public void UpdateDataItems() {
        // Redraws the road and quests without starting a game, unlike UpdateData.
        setData();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed before the views go, so the runnable never touches a destroyed
        // view.
        handlerTime.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
