/*
 * Runs the daily-event screen. It fetches the active event descriptor and compares its id with the
 * one stored in the host activity's profile. A new id means the previous event has ended, so the
 * screen shows that event's winners and an OK button that grants gems. Otherwise it shows the
 * running event: its reward, a video-reward button, a live hh:mm:ss countdown to the end time and
 * a leaderboard. Control runs from loadEventNow to either setEventUi or loadFinishEvent, and both
 * reach loadJsonLeader, which parses players, ranks the current user with getRankPlayerNow and
 * fills the RecyclerView. State is shared with MainActivity through its profile lists, and the
 * countdown is a self-reposting Handler tick that is stopped in onPause and restarted in onResume.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_LeaderEvents;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the leader-update interface, because onCreateView registers it with the activity
 * through setUpdateFragmentEventsDaily, and the skin-click interface, because onAdapter passes it
 * to the leaderboard adapter as its click listener.
 */
public class Seven_EventsDailyFragment extends Fragment implements SevenUpdate_FragmentLeader,SevenClick_ClickSkin {
    ImageView fg_events_d_img_mini_event,fg_events_d_img_full_event,fg_events_d_img_loading,fg_events_d_img_reward,fg_events_d_btn_close;
    /**
     * Each view whose name ends in _sh is set to the same text as its partner and is drawn with a
     * stroked paint in onCreateView, so any text change must update both views of the pair.
     */
    TextView fg_events_d_txt_title_sh,fg_events_d_txt_now_event_sh,fg_events_d_txt_now_event,fg_events_d_txt_progress_sh,fg_events_d_txt_winners_sh,fg_events_d_txt_winners,fg_events_d_txt_video_sh,
            fg_events_d_txt_value_progress_sh,fg_events_d_txt_value_progress,fg_events_d_txt_value_reward_sh,fg_events_d_txt_value_reward,
            fg_events_d_txt_claim_sh,fg_events_d_txt_current_event_sh,fg_events_d_txt_current_event,fg_events_d_txt_previous_event_sg,
            fg_events_d_txt_end_event_sh,fg_events_d_txt_time_end_sh,fg_events_d_txt_time_end,fg_event_d_txt_title_sh,fg_event_d_txt_title,fg_event_d_txt_name_player_sh,fg_event_d_txt_name_player,
            fg_event_d_txt_value_position_sh,fg_event_d_txt_value_position,fg_event_d_txt_value_resource_sh,fg_event_d_txt_value_resource,fg_events_d_txt_value_winner,fg_events_d_txt_value_winner_sh;
    RelativeLayout fg_event_d_bg_position,fg_events_d_btn_current_event,fg_events_d_btn_previous_event;

    ImageView fg_event_d_img_profile_icon,fg_event_d_img_resource_event;
    private RecyclerView recycler_view_events_daily;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Created once and refilled in place by loadJsonLeader with clear and addAll, so the adapter
     * built in onAdapter keeps seeing the current list and only needs notifyDataSetChanged.
     */
    ArrayList<SevenEnt_LeaderPlayers> itemsLeader;
private SevenAdap_LeaderEvents adapter;

    LinearLayout fg_events_d_linear_progress,fg_event_d_linear_winner,fg_event_d_linear_events, fg_events_d_btn_claim_rewards, fg_events_d_btn_ok;
    /**
     * Keeps loadEventNow to one active-event request at a time; it is set false before sending and
     * back to true on a parsed response, a parse failure or a network error.
     */
    boolean verfUpdateLoadEvent = true;
    /**
     * Amount passed to showVideoReward by the claim button; setEventUi sets it to 125 for the gem
     * fallback or to the parsed EventReward[1].
     */
    int valueVideoReward=0;
    /**
     * Gems granted by the OK button for a finished event: 5 when the player is absent from the
     * winners list, otherwise getRewardLeaderTop of the player's rank.
     */
    int valueVideoRewardOk=0;
    /**
     * Reward type id passed to showVideoReward: "gems" for the fallback events, otherwise the
     * event name itself.
     */
    String valueVideoIdReward="";
    /**
     * handlerInt and testInt form the countdown: testInt reposts itself on handlerInt every 1000
     * ms while time remains.
     */
    Handler handlerInt;
    Runnable testInt;
    /**
     * Milliseconds until the stored end date, computed in setEventUi and decremented by 1000 on
     * each tick.
     */
    private long remainingTimeInMillis;
    /**
     * True while a tick chain is scheduled; it stops setEventUi from posting a second chain, which
     * would subtract two seconds per real second.
     */
    boolean verfInitPost=false;
    /**
     * When true, loadJsonLeader builds a new adapter through onAdapter; otherwise it calls
     * notifyDataSetChanged on the existing one.
     */
    boolean fristActiveRecyclerView=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Casting getActivity to MainActivity throughout requires MainActivity as the host; the
        // flag is cleared here and set back to true on paths where data for the leaderboard is
        // missing.
        View mView = inflater.inflate(R.layout.fg_events_daily, container, false);
        ((MainActivity)getActivity()).VActiveEventsDailyFragment=false;
        ((MainActivity)getActivity()).setUpdateFragmentEventsDaily(this);

        // Every later method dereferences these views, so they must all be bound before
        // loadEventNow runs at the end of this method.
        fg_events_d_img_loading=mView.findViewById(R.id.fg_events_d_img_loading);
        fg_events_d_txt_video_sh=mView.findViewById(R.id.fg_events_d_txt_video_sh);
        fg_event_d_txt_title_sh=mView.findViewById(R.id.fg_event_d_txt_title_sh);
        fg_events_d_txt_winners=mView.findViewById(R.id.fg_events_d_txt_winners);
        fg_events_d_linear_progress=mView.findViewById(R.id.fg_events_d_linear_progress);
        fg_events_d_txt_winners_sh=mView.findViewById(R.id.fg_events_d_txt_winners_sh);
        fg_event_d_linear_winner=mView.findViewById(R.id.fg_event_d_linear_winner);
        fg_event_d_linear_events=mView.findViewById(R.id.fg_event_d_linear_events);
        fg_events_d_txt_value_winner_sh=mView.findViewById(R.id.fg_events_d_txt_value_winner_sh);
        fg_events_d_txt_value_winner=mView.findViewById(R.id.fg_events_d_txt_value_winner);
        fg_events_d_btn_ok=mView.findViewById(R.id.fg_events_d_btn_ok);

        fg_events_d_txt_title_sh=mView.findViewById(R.id.fg_events_d_txt_title_sh);
        fg_events_d_btn_close=mView.findViewById(R.id.fg_events_d_btn_close);
        fg_events_d_txt_now_event_sh=mView.findViewById(R.id.fg_events_d_txt_now_event_sh);
        fg_events_d_txt_now_event=mView.findViewById(R.id.fg_events_d_txt_now_event);
        fg_events_d_img_full_event=mView.findViewById(R.id.fg_events_d_img_full_event);
        fg_events_d_txt_progress_sh=mView.findViewById(R.id.fg_events_d_txt_progress_sh);
        fg_events_d_img_mini_event=mView.findViewById(R.id.fg_events_d_img_mini_event);
        fg_events_d_txt_value_progress_sh=mView.findViewById(R.id.fg_events_d_txt_value_progress_sh);
        fg_events_d_txt_value_progress=mView.findViewById(R.id.fg_events_d_txt_value_progress);
        fg_events_d_txt_value_reward_sh=mView.findViewById(R.id.fg_events_d_txt_value_reward_sh);
        fg_events_d_txt_value_reward=mView.findViewById(R.id.fg_events_d_txt_value_reward);
        fg_events_d_btn_claim_rewards=mView.findViewById(R.id.fg_events_d_btn_claim_rewards);
        fg_events_d_txt_claim_sh=mView.findViewById(R.id.fg_events_d_txt_claim_sh);
        fg_events_d_btn_current_event=mView.findViewById(R.id.fg_events_d_btn_current_event);
        fg_events_d_txt_current_event_sh=mView.findViewById(R.id.fg_events_d_txt_current_event_sh);
        fg_events_d_txt_current_event=mView.findViewById(R.id.fg_events_d_txt_current_event);
        fg_events_d_btn_previous_event=mView.findViewById(R.id.fg_events_d_btn_previous_event);
        fg_events_d_txt_previous_event_sg=mView.findViewById(R.id.fg_events_d_txt_previous_event_sg);
        fg_events_d_txt_end_event_sh=mView.findViewById(R.id.fg_events_d_txt_end_event_sh);
        fg_events_d_txt_time_end_sh=mView.findViewById(R.id.fg_events_d_txt_time_end_sh);
        fg_events_d_txt_time_end=mView.findViewById(R.id.fg_events_d_txt_time_end);
        fg_event_d_bg_position=mView.findViewById(R.id.fg_event_d_bg_position);
        fg_event_d_txt_value_position_sh=mView.findViewById(R.id.fg_event_d_txt_value_position_sh);
        fg_event_d_txt_value_position=mView.findViewById(R.id.fg_event_d_txt_value_position);
        fg_event_d_img_profile_icon=mView.findViewById(R.id.fg_event_d_img_profile_icon);
        fg_event_d_txt_name_player_sh=mView.findViewById(R.id.fg_event_d_txt_name_player_sh);
        fg_event_d_txt_name_player=mView.findViewById(R.id.fg_event_d_txt_name_player);
        fg_event_d_txt_title=mView.findViewById(R.id.fg_event_d_txt_title);
        fg_event_d_img_resource_event=mView.findViewById(R.id.fg_event_d_img_resource_event);
        fg_event_d_txt_value_resource_sh=mView.findViewById(R.id.fg_event_d_txt_value_resource_sh);
        fg_event_d_txt_value_resource=mView.findViewById(R.id.fg_event_d_txt_value_resource);
        fg_events_d_img_reward=mView.findViewById(R.id.fg_events_d_img_reward);

        // The stroke width of 5 px gives each _sh view an outlined rendering of the same string
        // its fill partner shows.
        fg_events_d_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_title_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_now_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_now_event_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_progress_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_value_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_value_progress_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_value_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_value_reward_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_claim_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_claim_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_current_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_current_event_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_previous_event_sg.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_previous_event_sg.getPaint().setStrokeWidth(5);
        fg_events_d_txt_end_event_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_end_event_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_time_end_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_time_end_sh.getPaint().setStrokeWidth(5);
        fg_event_d_txt_value_position_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_event_d_txt_value_position_sh.getPaint().setStrokeWidth(5);
        fg_event_d_txt_name_player_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_event_d_txt_name_player_sh.getPaint().setStrokeWidth(5);
        fg_event_d_txt_value_resource_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_event_d_txt_value_resource_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_winners_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_winners_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_value_winner_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_value_winner_sh.getPaint().setStrokeWidth(5);
        fg_events_d_txt_video_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_events_d_txt_video_sh.getPaint().setStrokeWidth(5);
        fg_event_d_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_event_d_txt_title_sh.getPaint().setStrokeWidth(5);

        // setHasFixedSize(false) lets the list resize, because the item count changes with each
        // leaderboard response.
        recycler_view_events_daily=(RecyclerView)mView.findViewById(R.id.recycler_view_events_daily);
                recycler_view_events_daily.setHasFixedSize(false);
                mLayoutManager = new LinearLayoutManager(getContext());
                recycler_view_events_daily.setLayoutManager((LinearLayoutManager) mLayoutManager);

        // Closing the screen stops the countdown, returns to fragment 0 and asks the home fragment
        // to refresh its daily events.
        fg_events_d_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Removing every pending callback and clearing verfInitPost together lets a later
                // setEventUi start a fresh countdown chain.
                handlerInt.removeCallbacksAndMessages(null);
                verfInitPost=false;
                ((MainActivity) getActivity()).openAndCloseFragments(0);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The NullPointerException is swallowed for the case where the activity has no
                // home update target set.
                try {
                    ((MainActivity) getActivity()).updateFragmentHome.UpdateDailyEvents();
                } catch (NullPointerException e) {
                }
            }
        });

        // Starts the reward video with the current type and amount; the
        // "events_daily_buy_resources" tag and the empty and zero arguments are passed through to
        // showVideoReward unchanged.
        fg_events_d_btn_claim_rewards.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity)getActivity()).showVideoReward(valueVideoIdReward,valueVideoReward,"",0,"events_daily_buy_resources");
            }
        });

        // OK button on the finished-event panel: it grants the winners' gems at most once per
        // event and then switches to the running-event layout.
        fg_events_d_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                ((MainActivity)getActivity()).soundNow(((MainActivity)getActivity()).mediaPlayerBtns, "aument_and_view");
                // The claim flag is reset to false only by loadEventNow when a new event id
                // arrives, so repeated taps after the first grant send nothing.
                if(!((MainActivity)getActivity()).itemsProfileThre.get(0).isVerfClaimEventDaily()){
                    ((MainActivity)getActivity()).verftNotUpdateLeader=true;

                    ((MainActivity)getActivity()).SendReward("gems",valueVideoRewardOk,"","");
                    // verftNotUpdateLeader was set before SendReward so that the next UpdateData
                    // call consumes the flag instead of reloading; the amount is zeroed once it
                    // has been sent.
                    valueVideoRewardOk=0;
                    ((MainActivity)getActivity()).itemsProfileThre.get(0).setVerfClaimEventDaily(true);
                    ((MainActivity)getActivity()).SaveItemsProfileThree();
                }
                // Runs whether or not gems were granted, so OK always leaves the winners panel.
                setEventUi();
            }
        });

// The current-event tab highlights itself and reloads the active event; while an earlier request
// is still pending, loadEventNow does nothing.
fg_events_d_btn_current_event.setOnClickListener(new View.OnClickListener() {
    @Override

    public void onClick(View v) {
        ((MainActivity)getActivity()).soundNow(((MainActivity)getActivity()).mediaPlayerBtns, "aument_and_view");
        fg_events_d_btn_current_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_orange);
        fg_events_d_btn_previous_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_gris);
        loadEventNow();
    }
});

// The previous-event tab requests the previous top list in "finish_event" format but keeps the
// panel visibility it already has, unlike loadFinishEvent.
fg_events_d_btn_previous_event.setOnClickListener(new View.OnClickListener() {
    @Override

    public void onClick(View v) {
        ((MainActivity)getActivity()).soundNow(((MainActivity)getActivity()).mediaPlayerBtns, "aument_and_view");
        fg_events_d_btn_previous_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_orange);
        fg_events_d_btn_current_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_gris);
        loadJsonLeader("https://gamedata.example/api/v5/events/event_previous_top.txt","finish_event");
    }
});



        // The no-argument Handler binds to the looper of the thread running onCreateView, the main
        // thread, so every tick can update views directly.
        handlerInt = new Handler();

        testInt = new Runnable() {
            @Override
            public void run() {

                // Reducir el tiempo restante cada segundo
                remainingTimeInMillis -= 1000;

                // The time is decremented before the check; for example 3500 ms left becomes 2500
                // ms and shows 00:00:02.
                if (remainingTimeInMillis > 0) {


                    // Convertir milisegundos a horas, minutos y segundos
                    long hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMillis);
                    // Hours are not wrapped at 24, so 90,000,000 ms displays as 25:00:00, while
                    // minutes and seconds wrap at 60.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMillis) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMillis) % 60;

                    // Construir el nuevo texto con el formato hh:mm:ss y mostrar cada parte en el TextView correspondiente
                    fg_events_d_txt_time_end.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    // Both views of the pair get the same string; the chain continues only from
                    // this branch.
                    fg_events_d_txt_time_end_sh.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));

                    // Continuar el Handler después de 1 segundo
                    handlerInt.postDelayed(this, 1000);
                }
                else{
                    // Once the end time passes, the chain is cleared so that the next setEventUi
                    // may schedule a new one.
                    verfInitPost=false;
                    handlerInt.removeCallbacksAndMessages(null);


                    // The one-shot timer waits about one second and then fetches the next active
                    // event; onTick is left empty because only the finish matters.
                    new CountDownTimer(1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                        @Override
                        public void onFinish() {
                            loadEventNow();
                        }
                    }.start();

                }
            }
        };

// The list must exist before the first load, since loadJsonLeader only fills it when it is
// non-null.
itemsLeader=new ArrayList<>();

// The first fetch runs when the view is created; later reloads come from UpdateData, UpdateBuy,
// the current-event tab and the countdown's end.
loadEventNow();

        return mView;
    }


    /**
     * Fetches the active event. A new event id is stored in the profile with its claim flag reset
     * and the finished-results panel is shown; the same id shows the running event from stored
     * data.
     */
    public void loadEventNow(){
        // The claim button starts hidden; UpdateOpenMegaPig, called from loadJsonLeader, decides
        // whether it reappears.
        fg_events_d_btn_claim_rewards.setVisibility(View.GONE);

        // Skipped when a request is pending, the fragment is detached, or the third profile list
        // is null or empty, because the handler reads element 0 of that list.
        if (verfUpdateLoadEvent&&getActivity()!=null && (((MainActivity)getActivity()).itemsProfileThre!=null && ((MainActivity)getActivity()).itemsProfileThre.size()!=0)) {
            // Cleared before enqueueing so that taps and callbacks arriving during the request are
            // ignored.
            verfUpdateLoadEvent=false;
            try {
                String url = "https://gamedata.example/api/v5/events/event_active.txt";
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {

                                    JSONObject jsonObject = new JSONObject(response);
                                    // All four keys are required; a missing key or a non-integer
                                    // id throws JSONException, which is caught below and only
                                    // re-arms the guard.
                                    int event_id = jsonObject.getInt("event_id");
                                    String event_name = jsonObject.getString("event_name");
                                    String date_start = jsonObject.getString("date_start");
                                    String date_end = jsonObject.getString("date_end");
                                    // Re-armed before the branch, so a failure inside setEventUi
                                    // or loadFinishEvent does not block later loads.
                                    verfUpdateLoadEvent=true;
                                    // Stored profile data for a new id is saved before
                                    // loadFinishEvent runs, so the next call with the same id
                                    // takes the setEventUi branch.
                                    if(event_id!=((MainActivity)getActivity()).itemsProfileThre.get(0).getIdEventDaily()){

                                        ((MainActivity)getActivity()).itemsProfileThre.get(0).setIdEventDaily(event_id);
                                        ((MainActivity)getActivity()).mainData.setEventDaily(event_name);
                                        ((MainActivity)getActivity()).itemsProfileThre.get(0).setDateStart(date_start);
                                        ((MainActivity)getActivity()).itemsProfileThre.get(0).setDateEnd(date_end);
                                        ((MainActivity)getActivity()).itemsProfileThre.get(0).setVerfClaimEventDaily(false);
                                        ((MainActivity)getActivity()).SaveItemsProfileThree();
                                        // The stored event has just been replaced, so the previous
                                        // event's winners are shown next.
                                        loadFinishEvent();

                                    }else{
                                    // With the same id, the event already stored in the profile is
                                    // displayed again.
                                    setEventUi();
                                    }

                                    // Re-enables the buttons that the error listener disables, so
                                    // they work again after any successful response.
                                    fg_events_d_btn_claim_rewards.setEnabled(true);
                                    fg_events_d_btn_ok.setEnabled(true);

                                } catch (NullPointerException | JSONException e) {
                                    // NullPointerException covers a detached fragment or missing
                                    // profile data during handling; the guard is re-armed so the
                                    // user can retry.
                                    verfUpdateLoadEvent=true;
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure re-arms the guard, shows the wifi icon and a toast,
                        // and disables both buttons until a later response succeeds.
                        verfUpdateLoadEvent=true;
                        error.printStackTrace();
                        try {
                            fg_events_d_img_full_event.setImageResource(R.drawable.icon_wifi);
                            Toast.makeText(getContext(), "Error loading event", Toast.LENGTH_SHORT).show();
                            fg_events_d_btn_claim_rewards.setEnabled(false);
                            fg_events_d_btn_ok.setEnabled(false);
                        }catch (NullPointerException e){}
                    }
                });


                // Volley delivers both listeners on the main thread, which is why they touch views
                // directly.
                RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);

            }catch (NullPointerException e){}
        }
    }

    /**
     * Builds the running-event layout from the event id, name and end date stored in the profile.
     * It sets the video reward, starts the countdown if none is running and loads the leaderboard,
     * unless the rest-trophy flag routes to fragment 14.
     */
    public void setEventUi(){

        int IdEventDaily=((MainActivity)getActivity()).itemsProfileThre.get(0).getIdEventDaily();
        String eventDaily=((MainActivity)getActivity()).mainData.getEventDaily();
        String DateStart=((MainActivity)getActivity()).itemsProfileThre.get(0).getDateStart();
        String DateEnd=((MainActivity)getActivity()).itemsProfileThre.get(0).getDateEnd();
        // The event name keys three lookups: its display-name key, its full image and its reward
        // icon.
        String textEventDaily=((MainActivity)getActivity()).mainMethods.getNameRewardById(eventDaily);
        int itemIdImage=((MainActivity)getActivity()).mainMethods.getImageGettingById(eventDaily);
        int itemIdImageReward=((MainActivity)getActivity()).mainMethods.getImageIconCost(eventDaily);

            fg_events_d_img_mini_event.setImageResource(R.drawable.icon_trophy);

        // The looked-up name is itself a resource name, which is resolved here to the displayed
        // string.
        textEventDaily=((MainActivity)getActivity()).mainMethods.getStringResourceByName(textEventDaily);
        fg_events_d_txt_now_event.setText(textEventDaily);
        fg_events_d_txt_now_event_sh.setText(textEventDaily);

            // Progress starts at "0" and LoadItemsPlayers then overwrites it with the profile's
            // trophy_daily.
            fg_events_d_txt_value_progress.setText("0");
            fg_events_d_txt_value_progress_sh.setText("0");



        // Only index 1 of the returned array is read, as the reward amount in the non-fallback
        // branch.
        String[] EventReward=((MainActivity)getActivity()).mainMethods.getRandomRewardItemsChallenge(eventDaily,"daily_events");


        // The two names are matched ignoring case and get a fixed 125-gem reward with gem images
        // instead of their own icons.
        if(eventDaily.equalsIgnoreCase("starr_drop")||eventDaily.equalsIgnoreCase("normal_box")){

            fg_events_d_img_reward.setImageResource(R.drawable.icon_resource_gem);
            fg_events_d_img_full_event.setImageResource(R.drawable.gem_pack_2000);
            valueVideoIdReward="gems";
            valueVideoReward=125;
            fg_events_d_txt_value_reward.setText("125");
            fg_events_d_txt_value_reward_sh.setText("125");
        }else{


            // EventReward[1] must be a decimal integer string, because it is both the video reward
            // amount and the text shown.
            valueVideoReward=Integer.parseInt(EventReward[1]);

            fg_events_d_img_reward.setImageResource(itemIdImageReward);
            fg_events_d_img_full_event.setImageResource(itemIdImage);

            valueVideoIdReward=eventDaily;
            fg_events_d_txt_value_reward.setText(EventReward[1]);
            fg_events_d_txt_value_reward_sh.setText(EventReward[1]);
        }

            // The title reads the TID_SPECIAL_EVENTS string followed by " #" and the event id.
            fg_events_d_txt_current_event.setText(getContext().getResources().getString(R.string.TID_SPECIAL_EVENTS)+" #"+IdEventDaily);
            fg_events_d_txt_current_event_sh.setText(getContext().getResources().getString(R.string.TID_SPECIAL_EVENTS)+" #"+IdEventDaily);
            // Resets the tab highlights to the current-event tab, matching the layout this method
            // shows.
            fg_events_d_btn_previous_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_gris);
            fg_events_d_btn_current_event.setBackgroundResource(R.drawable.btn_bcard_change_brawler_orange);


        // Calcular el tiempo restante hasta la fecha de fin
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The end date is read as UTC, so the remaining time does not depend on the device's zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // Zona horaria UTC
        try {
            // DateEnd must match yyyy-MM-dd HH:mm:ss; the remaining time is the end instant minus
            // now, in milliseconds.
            Date endDate = dateFormat.parse(DateEnd);
            Date currentDate = new Date();
            if (endDate != null) {
                 remainingTimeInMillis = endDate.getTime() - currentDate.getTime();
                 // When the end is already past, no chain is started and the countdown text keeps
                 // its previous value.
                 if(remainingTimeInMillis>0){
                     // Without this guard each call to setEventUi, for example from the OK button,
                     // would post another chain.
                     if(!verfInitPost){
                 handlerInt.postDelayed(testInt, 1000);
                         verfInitPost=true;
                     }
                 }
            }
        }catch ( ParseException e){}

        // When the profile's rest-trophy flag is set, fragment 14 opens instead of the leaderboard
        // being loaded.
        if(((MainActivity)getActivity()).itemsProfileThre.get(0).isVerfRestTrophy()){
            ((MainActivity)getActivity()).openAndCloseFragments(14);
        }else {
            LoadItemsPlayers();
        }

        // Running-event layout: the events panel and progress row are shown, the winners panel and
        // OK button are hidden.
        fg_event_d_linear_winner.setVisibility(View.GONE);
        fg_event_d_linear_events.setVisibility(View.VISIBLE);
        fg_events_d_btn_ok.setVisibility(View.GONE);
        fg_events_d_linear_progress.setVisibility(View.VISIBLE);


    }


    /**
     * Switches to the finished-event layout, with the winners panel and OK button shown and the
     * progress row hidden, and loads the previous event's top list.
     */
    public void loadFinishEvent(){
        fg_events_d_linear_progress.setVisibility(View.GONE);
        fg_events_d_btn_ok.setVisibility(View.VISIBLE);
        fg_event_d_linear_winner.setVisibility(View.VISIBLE);
        fg_event_d_linear_events.setVisibility(View.GONE);
        loadJsonLeader("https://gamedata.example/api/v5/events/event_previous_top.txt","finish_event");
    }




    /**
     * Fetches a player list from site. "finish_event" expects an object with id, event and
     * players; any other type expects a bare JSON array. It ranks the current player, fills the
     * position card and the finished-event reward, and shows the list.
     */
    public void loadJsonLeader(String site, String eventType) {
        // Refreshes the claim button's visibility before the request, because loadEventNow hid it.
        UpdateOpenMegaPig();
        ((MainActivity)getActivity()).mainMethods.startLoadingAnimation(fg_events_d_img_loading);

        // Without the second and third profile lists, the activity is asked to reload its items
        // and the fragment is flagged as active again.
        if(((MainActivity)getActivity()).itemsProfileTwo!=null
                &&((MainActivity)getActivity()).itemsProfileThre!=null){
            // The player card is filled from local data first; in finish mode its resource value
            // is then replaced by the trophies found in the list.
            setTxtPlayer();
            // Filled only in the listener and copied into itemsLeader after every entry has
            // parsed, so a bad entry leaves the previous list on screen.
            ArrayList<SevenEnt_LeaderPlayers> nuevaListaDeItems=new ArrayList<>();

            StringRequest stringRequest = new StringRequest(Request.Method.GET, site,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try  {
                                // This empty array is only a placeholder; one of the two branches
                                // always replaces it.
                                JSONArray jsonArray = new JSONArray();

                                int idEventFinish=0;
                                String nameEventFinish="";
                                if(eventType.equalsIgnoreCase("finish_event")) {
                                    JSONObject jsonObject = new JSONObject(response);
                                     idEventFinish = jsonObject.getInt("id");
                                     nameEventFinish = jsonObject.getString("event");
                                    jsonArray = jsonObject.getJSONArray("players");
                                }else{
                                    jsonArray = new JSONArray(response);
                                }

                                // Every key below is required in each entry; one missing or
                                // mistyped key throws and discards the whole response.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    int id = jsonObject.getInt("id");
                                    String player_id_gen = jsonObject.getString("player_id_gen");
                                    String icon = jsonObject.getString("icon");
                                    String name = jsonObject.getString("name");
                                    String colorName = jsonObject.getString("color_name");
                                    String selectedImgBrawer = jsonObject.getString("selected_img_brawer");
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


                                    // The last four constructor arguments are always the constants
                                    // 0, 0, 0 and "null" for entries built here.
                                    nuevaListaDeItems.add(new SevenEnt_LeaderPlayers(id,player_id_gen, icon, name, colorName, selectedImgBrawer, trophy_current, trophy_event_dayli, ranked_current_level, ranked_current_progress, ranked_max_progress, fame, box_default, box_big, box_mega, box_omega, starr_drop, event_special_godzilla, event_special_classic_brawl, event_special_sponge_bob, event_special_3, event_special_4, event_special_5, size_skins, size_titles, power_league, win_streak_current, win_streak_max, card_title, card_img_frist, card_img_second, card_img_pin, card_bg, card_mode, card_img_top, card_img_mastery, card_txt_mastery,0,0,0,"null"));
                                }

                                // itemsLeader is only null before onCreateView creates it;
                                // skipping this block also skips stopping the loading animation.
                                if (itemsLeader!=null &&  ((MainActivity)getActivity()).itemsProfileThre!=null){

                                    // Entries are matched to the current user by comparing their
                                    // "id" field with this profile id.
                                    int idPlayer=((MainActivity)getActivity()).itemsProfileThre.get(0).getIdPlayerTwo();
                                    // Se limpia la lista de items existente en el adaptador y se agregan los nuevos items recuperados
                                    itemsLeader.clear();
                                    itemsLeader.addAll(nuevaListaDeItems);
// The result is {1-based rank, trophy_event_dayli}, or {-1, 0} when the user is not in the list.
int[] myInformationList=getRankPlayerNow(itemsLeader,idPlayer);


                                    if(eventType.equalsIgnoreCase("finish_event")) {

                                        // A player missing from the winners list still gets 5 gems
                                        // and shows a resource value of 0.
                                        if(myInformationList[0]==-1){

                                            fg_event_d_txt_value_resource.setText("0");
                                            fg_event_d_txt_value_resource_sh.setText("0");

                                            valueVideoRewardOk=5;
                                        }else {

                                            // A player found at index 0 has rank 1, and
                                            // getRewardLeaderTop(1) sets the OK button's gem
                                            // amount.
                                            valueVideoRewardOk=((MainActivity)getActivity()).mainMethods.getRewardLeaderTop(myInformationList[0]);

                                            fg_event_d_txt_value_resource.setText("0");
                                            fg_event_d_txt_value_resource_sh.setText("0");

                                            // Shows the player's trophy_event_dayli taken from the
                                            // list.
                                            fg_event_d_txt_value_resource.setText(String.valueOf(myInformationList[1]));
                                            fg_event_d_txt_value_resource_sh.setText(String.valueOf(myInformationList[1]));
                                        }

                                        // The gem amount displayed here is the same value the OK
                                        // button later sends.
                                        fg_events_d_txt_value_winner.setText(String.valueOf(valueVideoRewardOk));
                                        fg_events_d_txt_value_winner_sh.setText(String.valueOf(valueVideoRewardOk));

                                        int itemIdImageReward=((MainActivity)getActivity()).mainMethods.getImageIconCost(nameEventFinish);

                                        // The header uses the finished event's id taken from the
                                        // response's "id" key.
                                        fg_events_d_txt_winners.setText("WINNERS #"+idEventFinish);
                                        fg_events_d_txt_winners_sh.setText("WINNERS #"+idEventFinish);
                                        // The resource icon is always the trophy, whichever event
                                        // name the response carried.
                                        fg_event_d_img_resource_event.setImageResource(R.drawable.icon_trophy);


                                    }else{
                                        String nameEvent=((MainActivity)getActivity()).mainData.getEventDaily();
                                        int itemIdImage=((MainActivity)getActivity()).mainMethods.getImageIconCost(nameEvent);
                                    }


                                    //ACTUALIZAR MI INFORMACION

                                    fg_event_d_bg_position.setBackgroundResource(((MainActivity)getActivity()).mainMethods.getImageTopEventsDaily(myInformationList[0]));

                                    // Rank -1 is shown as "-", and any other rank as its 1-based
                                    // number.
                                    if(myInformationList[0]==-1){
                                        fg_event_d_txt_value_position.setText("-");
                                        fg_event_d_txt_value_position_sh.setText("-");
                                    }else {
                                        fg_event_d_txt_value_position.setText(String.valueOf(myInformationList[0]));
                                        fg_event_d_txt_value_position_sh.setText(String.valueOf(myInformationList[0]));

                                    }

                                    // An adapter built on the first load stays attached, and later
                                    // loads only notify it of the change.
                                    if(fristActiveRecyclerView){
                                        onAdapter(idPlayer,R.drawable.icon_trophy);
                                    }else{
                                        adapter.notifyDataSetChanged();
                                    }
                                    ((MainActivity)getActivity()).mainMethods.stopLoadingAnimation(fg_events_d_img_loading);

                                }

                            } catch (JSONException | NullPointerException e) {
                                getContext();
                                // On a parse failure the previous list stays visible, and only the
                                // loading animation is stopped when the activity is still
                                // reachable.
                                try {
                                    ((MainActivity)getActivity()).mainMethods.stopLoadingAnimation(fg_events_d_img_loading);
                                } catch (NullPointerException ex) {
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure replaces the loading image with the wifi icon.
                    fg_events_d_img_loading.setImageResource(R.drawable.icon_wifi);
                }
            });


            // The request is queued through the shared RequestSingleton queue, the same one
            // loadEventNow uses.
            RequestSingleton.getInstance(getContext()).addToRequestQueue(stringRequest);
        }else{
            ((MainActivity)getActivity()).reloadItemsMain();
            ((MainActivity)getActivity()).VActiveEventsDailyFragment=true;
        }
    }


    /**
     * Attaches a new adapter over the shared itemsLeader list, giving it the current player id, an
     * icon resource, this fragment as click target and the "fragment_events_daily" source tag.
     */
    public void onAdapter(int idPLayer,int imgPlayer ){
        if(itemsLeader!=null){
        adapter = new SevenAdap_LeaderEvents(itemsLeader,getContext(),idPLayer,((MainActivity)getActivity()).mainMethods,this,imgPlayer,"fragment_events_daily");
        recycler_view_events_daily.setAdapter(adapter);
        }else{
            ((MainActivity)getActivity()).VActiveEventsDailyFragment=true;
        }
    }

    /**
     * Fills the current player's card with name, leader title, gradients, profile icon and daily
     * trophies from activity data; a NullPointerException midway leaves the card partly filled.
     */
    public void setTxtPlayer(){


        try {

            String name = ((MainActivity) getActivity()).mainData.getName();
            String imageLevels = ((MainActivity) getActivity()).mainData.getImageUrl();
            String title = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getTitle();


            // A no-break space is appended to the name in both views of the pair, and the title
            // below gets the same.
            fg_event_d_txt_name_player_sh.setText(name + "\u00A0");
            fg_event_d_txt_name_player.setText(name + "\u00A0");

            // The title id is resolved to display text here, and setTextGradientLeader then styles
            // both title views.
            String textoLeader = ((MainActivity) getActivity()).mainMethods.getStringResourceByNameLeader(title);
            fg_event_d_txt_title.setText(textoLeader + "\u00A0");
            fg_event_d_txt_title_sh.setText(textoLeader + "\u00A0");
            ((MainActivity) getActivity()).mainMethods.setTextGradientLeader(title, fg_event_d_txt_title, fg_event_d_txt_title_sh, true);


            String colorName = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getColorName();
            ((MainActivity) getActivity()).mainMethods.setTextGradient(colorName,fg_event_d_txt_name_player);

            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_event_d_img_profile_icon, imageLevels);

            String eventNow= ((MainActivity) getActivity()).mainData.getEventDaily();

            // Daily trophies come from the eighth profile list, element 0; this value is shown
            // until a finish-mode result overwrites it.
            int trophy_daily = ((MainActivity) getActivity()).itemsProfileEight.get(0).getTrophy_daily();

               int itemIdImageReward=((MainActivity)getActivity()).mainMethods.getImageIconCost(eventNow);

            fg_event_d_txt_value_resource.setText(String.valueOf(trophy_daily));
            fg_event_d_txt_value_resource_sh.setText(String.valueOf(trophy_daily));

            fg_event_d_img_resource_event.setImageResource(R.drawable.icon_trophy);

        }catch (NullPointerException e){}
    }


    /**
     * Scans the list linearly and stops at the first entry whose id equals idPlayer, so with
     * duplicate ids the earliest one wins. For example, a match at index 2 returns {3, that
     * entry's trophy_event_dayli}; an empty list returns {-1, 0}.
     */
    public int[] getRankPlayerNow(ArrayList<SevenEnt_LeaderPlayers> itemsLeader,int idPlayer){
        int[] myInformationList= new int[2];


        myInformationList[0] = -1;
        myInformationList[1] = 0;

        try {
        // The loop index is 0-based and is converted to a rank below.
        for (int i = 0; i < itemsLeader.size(); i++) {
            if (itemsLeader.get(i).getId() == idPlayer) {
                myInformationList[0] = i; // Guardar la posición en myInformationList[0]
                myInformationList[1] = itemsLeader.get(i).getTrophy_event_dayli();
                break; // Salir del bucle cuando encuentras el ID
            }
        }

        // The +1 is applied only when a match was found, so -1 keeps meaning "not ranked".
        if(myInformationList[0]!=-1){
            myInformationList[0]=myInformationList[0]+1;
        }
        return myInformationList;
        }catch (NullPointerException e){
        }    return myInformationList;
    }

    /**
     * Skips exactly one reload after the OK button has granted gems, consuming the flag; any other
     * call reloads the active event.
     */
    @Override
    public void UpdateData() {

        if(((MainActivity)getActivity()).verftNotUpdateLeader){
            ((MainActivity)getActivity()).verftNotUpdateLeader=false;
        }else{
            loadEventNow();
        }

    }


    /**
     * Loads the running event's global leaderboard in "start_event" format, a bare array, and
     * shows the daily trophies as progress.
     */
    @Override
    public void LoadItemsPlayers() {
        loadJsonLeader("https://gamedata.example/api/v5/players/get_players.php?event=trophy_event_dayli&country=us&location=global","start_event");

int trophy_daily=((MainActivity)getActivity()).itemsProfileEight.get(0).getTrophy_daily();

// The progress pair shows the local trophy_daily count, replacing the "0" that setEventUi sets
// first.
fg_events_d_txt_value_progress.setText(String.valueOf(trophy_daily));
fg_events_d_txt_value_progress_sh.setText(String.valueOf(trophy_daily));

    }



    /**
     * Player data for a brawler is not used on this screen, so the callback does nothing.
     */
    @Override
    public void LoadItemsBrawlersData(int idPLayer, String player_id_gen) {
    }

    /**
     * After a purchase, the active event is reloaded, subject to loadEventNow's in-flight guard.
     */
    @Override
    public void UpdateBuy() {loadEventNow();}

    /**
     * The claim button is hidden when the profile's isVerfViewVideoEvents flag is true and shown
     * otherwise; nothing changes when itemsProfileEight is null.
     */
    @Override
    public void UpdateOpenMegaPig(){

        if(((MainActivity)getActivity()).itemsProfileEight!=null){
        if(((MainActivity)getActivity()).itemsProfileEight.get(0).isVerfViewVideoEvents()){
            fg_events_d_btn_claim_rewards.setVisibility(View.GONE);
        }else {
            fg_events_d_btn_claim_rewards.setVisibility(View.VISIBLE);
                        }
        }
    }

    /**
     * A leaderboard tap passes that entry's id to the activity, marks the "fragment_events_daily"
     * source and opens the profile fragment 4.
     */
    @Override
    public void onItemClickSkin(int position) {
        ((MainActivity)getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity)getActivity()).idPlayerGenLoad=itemsLeader.get(position).getId();
        ((MainActivity)getActivity()).verfProfile=false;

        ((MainActivity)getActivity()).viewProfileByLeader="fragment_events_daily";
        ((MainActivity)getActivity()).openAndCloseFragments(4);
    }

    @Override
    public void onPause() {
        // Ticks stop while the fragment is paused; verfInitPost stays true so that onResume knows
        // to restart them.
        handlerInt.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A countdown that was running when the fragment paused posts its tick chain again.
        if(verfInitPost){
            // The restarted chain continues from the stored remainingTimeInMillis, one decrement
            // per second.
            handlerInt.postDelayed(testInt, 1000);
        }
    }
}
