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
package com.ixsadex.forbrawlstars;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ListEventKash;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;

//battle result ui
public class Seven_BattleFragment extends Fragment implements  SevenUpdate_FragmentBattle, SevenClick_ClickSkin {
    ImageView imageBrawlerBatle;
    /**
     * Each Sh-suffixed text view in this and the following declarations gets the same text as its
     * unsuffixed partner in SendData, so a label change has to be made on both.
     */
    TextView txtRewardFinishBattle, txtPositionBattle,  txtRewardBattle, txtTokenReward, txtRewardTrophyNew;
    TextView txtRewardFinishBattleSh, txtPositionBattleSh,  txtRewardBattleSh, txtTokenRewardSh, txtRewardTrophyNewSh;

   RelativeLayout fg_battle_linear_boos, fg_battle_linear_bonus_kash;
   LinearLayout trophy_road_brawler_linear, linear_tryphy_gain;

    /**
     * Extra trophies from the current win streak. Reset to 0 at the start of every SendData call,
     * raised only on a battle_card win, and passed to winTrophiesViaApi alongside the placement
     * trophies.
     */
    int valueAumentTrophyWinStreak;
    ImageView fg_battle_image_rank_brawler, fg_battle_img_reward_winning,  fg_home_battle_rank_reward, fg_home_img_ws_result;


    /**
     * Brawler whose result is shown. SendData reads its trophies, power level, image, id and
     * mastery values and writes the new mastery progress and maximum back to it, so it has to be
     * assigned before SendData is called or the first dereference throws.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    View fg_battle_bg_winners;

    TextView fg_battle_txt_pogress_rank_b, fg_battle_txt_pogress_rank_b_sh,    fg_battle_win_streak_trophy, fg_battle_win_streak_trophy_sh, fb_txt_new_rank_up_sh, fb_txt_new_rank_up, fb_txt_tokens_num_rest_sh;
    TextView fg_battle_txt_level_rank, fg_battle_txt_level_rank_sh, fg_battle_txt_win_streak_value, fg_battle_txt_win_streak_value_sh, fg_battle_result_win_streak, fg_battle_result_win_streak_sh;
    TextView fg_battle_txt_mastery, fg_battle_txt_value_bonus, fg_battle_txt_title_xp_event, fg_battle_txt_value_xp_event, fg_battle_txt_value_xp_event_sh;
   TextView fb_txt_bonus_star_p_num, fb_txt_bonus_star_p_num_sh, fb_txt_num_event_shower, fb_txt_num_event_shower_sh, fb_txt_num_rest_event_shower;
    TextView  fg_battle_txt_value_bonus_sh, fg_battle_txt_mastery_sh, fg_battle_txt_mastery_max, fg_battle_txt_mastery_max_sh, fg_home_txt_progress_ws, fg_home_txt_progress_ws_sh;
    TextView  fg_home_txt_level_ws_sh, fg_home_txt_level_ws, fb_txt_tokens_num_rest;
    TextView  fb_txt_chall_win_value_bonus, fb_txt_chall_win_value_bonus_sh;
    TextView fb_txt_chall_win_title, fb_txt_chall_win_title_sh;

    LinearLayout fb_linear_token_xp_event, fb_linear_pl_txt_title, fb_linear_event_shower ;
    LinearLayout fb_linear_token_remaining, fb_linear_chall_loss, fg_battle_linear_progress_mastery, fg_battle_linear_progress_win_streak;
    /**
     * The progress bars come in pairs, and each pair is always given the same max and progress.
     */
    ProgressBar fg_battle_progress_rank_b_1, fg_battle_progress_rank_b_2,  fg_home_pg_win_streak_1, fg_home_pg_win_streak_2;


    ImageView fb_image_evet_shower, fb_image_chall_win_bonus;
    RelativeLayout btnPlayAgainBattle, fb_linear_pwl_rank;
    RelativeLayout fb_linear_chall_win, fb_btn_video_bonus, fb_linear_bonus_star_player;
    RelativeLayout fg_battle_linear_ranked, fg_battle_linear_win_streak;
    View fb_image_pwl_progress;
    ImageView fb_image_event_challenge;
   /**
    * Set to true whenever SendData completes one of the power-league or hypercharge quests and
    * hands out its reward; SendData itself never reads it.
    */
   boolean verfStarStarrDrop = false;

    /**
     * Outcome of the last SendData call, true for a win and false for a loss. Only true lets the
     * event bonus block at the end run. The default branch does not touch it, so an unknown mode
     * keeps the previous call's value.
     */
    boolean verfWinBattleAll = false;
    /**
     * Trophy result for adivinate_game. A value above 0 counts as a win worth 15 tokens, placement
     * 1 and 40 mastery; 0 or less counts as a loss.
     */
    int trophyMoreBattleCard = 0;
    /**
     * Trophies given in battle_card mode on both win and loss; the streak bonus is tracked
     * separately in valueAumentTrophyWinStreak.
     */
    int more_trophy = 0;
    /**
     * Decides the battle_card outcome: true adds one to the win streak and its token progress,
     * false cuts the streak by the amount from getValueRestWinStreak.
     */
    boolean verfWinner = false;
    /**
     * When true, the next generic-mode SendData skips MainActivity.setVisibleQuest and clears the
     * flag, so the skip lasts for one call only.
     */
    boolean verfPlayAgain = false;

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
                // verificationC is read again for the result text and cleared inside the win
                // branch. A later call therefore sees false unless something sets the flag again,
                // so the bonus draw above must stay before this point.
                if (((MainActivity)getActivity()).verificationC){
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
}
