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
package com.ixsadex.forbrawlstars;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_UpdateLikes;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin{

    /**
     * One result per revealed card, appended in revealWinOrLoss and sent as a whole by
     * updateLikesAndDislikesData; setGameBatteCard replaces it with a new list for each round.
     */
    ArrayList<SevenEnt_UpdateLikes> itemsPlayers;
    /**
     * FIFO of the round's cards in the order the server returned them; the isEmpty checks in
     * revealWinOrLoss decide whether another card follows or the round ends.
     */
    Queue<SevenEnt_LeaderBattleCard> itemsBattleCard;
    /**
     * Counts of the card on screen; revealWinOrLoss compares them, and a tie counts as a correct
     * guess for either choice.
     */
    int likesAdivination = 0;
    int dislikesAdivination = 0;
    /**
     * Running score for the round: +4 per correct guess, -1 per wrong one, reset to 0 at round
     * start. Example: 3 correct and 2 wrong gives 12 - 2 = 10, shown as "+10".
     */
    int trophyMoreBattleCard = 0;
    /**
     * Id stored with each result entry so the server can match it to the card that was judged.
     */
    int idPlayerQualify = 0;
    /**
     * Spinner image started and stopped around loading phases; on a network error it is replaced
     * with the wifi icon.
     */
    ImageView fg_leader_img_loading;
    RelativeLayout fg_battle_btn_likes;
    RelativeLayout fg_battle_btn_dislikes;
    LinearLayout LinearLoadingFind;
    RelativeLayout fg_battle_linear_bcard;
    TextView fg_bcard_txt_likes_sh;
    TextView fg_bcard_txt_dislikes_sh;
    TextView fg_bcard_txt_dislikes;
    TextView fg_bcard_txt_likes;
    TextView fg_bcard_txt_trophy_more_sh;
    TextView fg_bcard_txt_trophy_more;
    LinearLayout fg_bcard_linear_likes;
    LinearLayout fg_battle_linear_games_battle_card;
    RelativeLayout fg_leader_linear_game;
    RelativeLayout fg_leader_linear_battle;
    TextView fg_battle_txt_title;
    TextView fg_battle_txt_title_sh;
    LinearLayout fg_battle_bc_trophy;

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
        // A new Volley queue is created on each call; the request is sent asynchronously and this
        // method returns at once.
        RequestQueue queue = Volley.newRequestQueue(getContext());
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
        queue.add(stringRequest);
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
        // Like the POST, each round builds its own request queue from the current context.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }
}
