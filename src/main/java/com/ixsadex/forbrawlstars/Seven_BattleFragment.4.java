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
package com.ixsadex.forbrawlstars;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameBattle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Queue;
import java.util.Random;

/**
 * Serves as both the battle-screen update target and the skin click listener, and passes itself as
 * that listener to the adapter it builds in StartGame.
 */
public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin {

    /**
     * Replaced by a new adapter on every StartGame call rather than updated in place.
     */
    private SevenAdap_GameBattle adapter_game_battle;
    private RecyclerView recycler_view_game_battle;
    TextView fg_bcard_txt_name_profile;
    TextView fg_bcard_txt_name_profile_sh,fg_leader_txt_level_game, fg_leader_txt_level_game_sh;
    TextView fg_bcard_txt_title;
    TextView fg_bcard_txt_title_sh;
    ImageView fg_bcard_img_brawler;
    ImageView fg_bcard_img_fame_top;
    ImageView fg_bcard_img_icon_left, fg_bcard_img_icon_right;
    ImageView bg_bcard_img_pin;
    View bg_bcard_img_bg_pin;
    ImageView bg_bcard_img_mastery;
    TextView bg_bcard_txt_mastery_sh;
    TextView bg_bcard_txt_mastery;
    TextView fg_bcard_txt_ranked_lvl_sh;
    TextView fg_bcard_txt_ranked_lvl;
//LIKES AND DISLIKES
    TextView fg_bcard_txt_likes;
    TextView fg_bcard_txt_likes_sh;
    TextView fg_bcard_txt_dislikes;
    TextView fg_bcard_txt_dislikes_sh;
    /**
     * With dislikesAdivination, holds the final like and dislike counts of the last card shown,
     * while the text views count up from 0 toward them.
     */
    int likesAdivination = 0;
    int dislikesAdivination = 0;
    ImageView bg_bcard_img_fame;

    //FIND GAME
    RelativeLayout fg_leader_linear_game;
    RelativeLayout fg_leader_linear_battle;
    LinearLayout fg_battle_linear_games_battle_card;
    RelativeLayout bg_bcard_linear_ranked;
    RelativeLayout fg_bcard_bg_ranked;
    RelativeLayout fg_battle_linear_win_streak;
    ImageView fg_bcard_img_ranked_lvl;

    //New Loading
    ImageView fg_battle_img_wifi_not_found,imageBattleLoadingRotation, fg_battle_bg_battle;
    LinearLayout LinearLoadingFind ,LinearBattleReward,LinearBattleImageNew, LinearBattleBtns, LinearBattleNew;

    /**
     * Recreated on each StartGame call, so entries from the previous board never carry over.
     */
    ArrayList<SevenEnt_GameBattle> items_game_battle;
    /**
     * Set by LoadingBrawler from mainData using the activity's idBrawlerFragments; it keeps its
     * previous value whenever that lookup is skipped or throws.
     */
    SevenEnt_BrawlersUnlock itemBrawler;

    /**
     * Consumed one card per setDataBattleCard call through poll; it must be non-null, since
     * isEmpty is called on it.
     */
    Queue<SevenEnt_LeaderBattleCard> itemsBattleCard;
    /**
     * Id of the player on the card currently shown; stays 0 until the first card is taken from the
     * queue.
     */
    int idPlayerQualify = 0;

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

}
