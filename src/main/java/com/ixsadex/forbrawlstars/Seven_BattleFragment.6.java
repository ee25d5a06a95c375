/*
 * Drives a battle-result screen whose state lives on the hosting MainActivity (mainData,
 * mainMethods and the profile lists), reached through getActivity() casts, so every method assumes
 * the fragment is attached to a MainActivity. UpdateData picks a flow from the selected event id.
 * In the card game, onItemClickSkin reveals a rarity background and, after one second, records a
 * win or a loss. aumentTrophies applies a trophy change to the selected brawler, redraws rank,
 * progress bars and labels, then saves. Boolean fields act as one-shot guards that block repeated
 * taps, overlapping sounds or a single refresh.
 */
package com.ixsadex.forbrawlstars;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameBattle;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import java.util.ArrayList;

public class Seven_BattleFragment extends Fragment implements SevenUpdate_FragmentBattle, SevenClick_ClickSkin {
    /**
     * Brawler record loaded in UpdateData and then changed and saved by aumentTrophies, so
     * UpdateData must run before any trophy update or that method dereferences null.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    /**
     * Cards looked up by tap position in onItemClickSkin, so it must hold at least position + 1
     * entries before the first tap.
     */
    ArrayList<SevenEnt_GameBattle> items_game_battle;
    LinearLayout LinearBattleNew, LinearBattleBtns, LinearLoadingFind, LinearBattleReward, LinearBattleImageNew;
    ImageView  levelImageBrawlerBattle,imageBattleLoadingRotation, fg_home_img_ws_result;
    /**
     * Reward of the last picked card; calculateTrophyNew declares a local with the same name that
     * shadows this field and never changes it.
     */
    int more_trophy;
    TextView txtRewardTrophy,txtRewardTrophySh, nowTrophyBrawlersBattle,nowTrophyBrawlersBattleSh, nowRankBrawlerBattle,nowRankBrawlerBattleSh, nowRankBrawlerBattleMax,nowRankBrawlerBattleMaxSh;

    ProgressBar progressTrophyBrawlersBattle;
    ProgressBar progressTrophyBrawlersBattle2;
    RelativeLayout fg_leader_linear_battle, fg_battle_bg_trophy_max, fg_leader_linear_game, fg_battle_linear_win_streak;
    ImageView fg_battle_bg_battle;
    View fg_battle_bg_red, fg_battle_bg_legendary, fg_battle_bg_mythic, fg_battle_bg_epic, fg_battle_bg_super_rare, fg_battle_bg_rare;
    /**
     * When true, the next UpdateData only clears it and skips every flow, so it suppresses exactly
     * one refresh.
     */
    boolean verfStarStarrDrop = false;
    TextView fg_battle_win_streak_trophy, fg_battle_win_streak_trophy_sh, fb_txt_chall_title_sh, fb_txt_chall_title, fb_txt_pwl_rank_next, fb_txt_pwl_rank_next_sh, fb_txt_pwl_rank_previous, fb_txt_pwl_rank_previous_sh;
    /**
     * Gates Starr Drop progress in getValueProgressBattle and picks the trophy icon instead of the
     * win-streak icon for battle_card results.
     */
    boolean verfWinBattleAll = false;
    ImageView fb_image_chall_loss_1, fb_image_chall_loss_2, fb_image_chall_loss_3, fb_image_chall_loss_4, fb_image_pwl_rank_next, fb_image_pwl_rank_previous;
    LinearLayout fg_battle_linear_games_battle_card;
    ImageView fg_battle_img_trophies_brawler,fg_battle_img_trophies_brawler_aument;
    /**
     * Set after a card reveal: true for any rarity except red.
     */
    boolean verfWinner = false;
    boolean verfPlayAgain = false;
    /**
     * True while a card tap is accepted; cleared on tap and restored when the one-second reveal
     * timer ends.
     */
    boolean viewFrist = true;
    /**
     * True means a result sound may start; setWinOrLossMusic clears it and a 2.5 second timer sets
     * it again.
     */
    boolean isSoundInProgress = true;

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
        // Trophy max is set when the new total exceeds the brawler's previous current count.
        if (nextTotal > itemBrawler.getTrophyNow()) {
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
}
