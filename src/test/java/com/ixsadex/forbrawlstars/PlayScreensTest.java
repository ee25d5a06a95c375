package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The play screens: the lobby, the event picker, challenge, power league and the two card games. */
public class PlayScreensTest extends AppTestBase {

    /** Home's play button opens the lobby, whose countdown starts the battle; its result gives trophies. */
    @Test
    public void playFromHomeGivesTrophiesOnTheResultScreen() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        String idBrawler = saved().getIdBrawler();
        click(activity, R.id.btnPlayBattle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattleCard).getVisibility());
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        // A brawler at 0 trophies places 1st to 5th: 3 to 7 trophies, and 2 to 6 bling off the battle limit.
        int trophies = saved().getOneItemBrawlers(idBrawler).getTrophyNow();
        assertTrue(trophies >= 3 && trophies <= 7);
        int bling = saved().getStarPointsProfile();
        assertTrue(bling >= 2 && bling <= 6);
        assertEquals(1500 - bling, activity.itemsProfileEight.get(0).getLimitBlingBattle());
    }

    /** A win that stays below the brawler's best, as after a trophy reset, keeps that best; its trophies still rise. */
    @Test
    public void aWinBelowTheBrawlersBestKeepsItsBest() {
        savedPlayer(0, 0);
        SevenAdap_MainData data = saved();
        SevenEnt_BrawlersUnlock brawler = data.getOneItemBrawlers(data.getIdBrawler());
        brawler.setTrophyMax(500);
        data.setUpdateBrawler(brawler);
        MainActivity activity = start();
        click(activity, R.id.btnPlayBattle);
        idleFor(3);
        brawler = saved().getOneItemBrawlers(data.getIdBrawler());
        assertTrue(brawler.getTrophyNow() >= 3);
        assertEquals(500, brawler.getTrophyMax());
    }

    /** Mega pig's game spends a club ticket in the lobby and draws its random event for Battle. */
    @Test
    public void megaPigGameSpendsAClubTicket() {
        MainActivity activity = playEvent("mega_pig");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(19, activity.itemsProfileThre.get(0).getClubTicket());
        assertTrue(activity.idEventMegaPig.equals("battle_card") || activity.idEventMegaPig.equals("battle"));
    }

    /** An event the trophy road has not unlocked stays unchosen; an open one is chosen and shows on Home. */
    @Test
    public void chosenEventShowsOnHome() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.btn_active_events);
        View list = activity.findViewById(R.id.fg_events_linear_events);
        list.findViewWithTag("ranked_game").performClick();
        idle();
        assertEquals("battle", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentEvents).getVisibility());
        list.findViewWithTag("hypercharge").performClick();
        idle();
        assertEquals("hypercharge", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(activity.getString(R.string.TID_ITEM_NAME_OVERCHARGE), ((TextView) activity.findViewById(R.id.txt_event_title)).getText().toString());
    }

    /** A right answer wins the challenge's first stage; Battle shows the win and hands out its coins. */
    @Test
    public void challengeWonGivesItsRewardThroughBattle() {
        MainActivity activity = startChallengeGame();
        answer(activity, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(2, saved().getWinChallenge());
        click(activity, R.id.btnExitBattle);
        // Battle hands the stage's first reward, 100 coins, to the box opening.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        List<SevenEnt_RewardBox> queue = new ArrayList<>(activity.itemsWithoutBoxes);
        SevenEnt_RewardBox reward = queue.get(queue.size() - 1);
        assertEquals("coins", reward.getIdReward());
        assertEquals(100, reward.getValueReward());
    }

    /** A wrong answer counts a loss and wins nothing. */
    @Test
    public void challengeLostCountsALoss() {
        MainActivity activity = startChallengeGame();
        answer(activity, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(1, saved().getLossChallenge());
        assertEquals(1, saved().getWinChallenge());
    }

    /** Four losses stop the challenge: no question is asked until a video buys one more try. */
    @Test
    public void challengeStopsAfterFourLossesUntilAnExtraTry() {
        // Saved before the six-hour reset, which would clear the losses.
        savedValue("timeResetTokens", 4102444800000L);
        savedValue("verfActiveChallenge", true);
        savedValue("lossChallenge", 4);
        MainActivity activity = playEvent("challenge");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentChallenge).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fg_challenge_linear_game).getVisibility());
        // The ads are ready (the app waits 9 s after its start for them).
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_challenge_btn_video_more);
        assertEquals(3, saved().getLossChallenge());
        click(activity, R.id.fg_challenge_btn_play);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_challenge_linear_game).getVisibility());
    }

    /** Destroying the boxes the level asks for in time wins; the league level rises and Battle shows it. */
    @Test
    public void powerLeagueGameWonRaisesTheLevel() {
        MainActivity activity = playEvent("power_league");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_power_league_linear_game).getVisibility());
        for (int i = 0; i < 10; i++) {
            click(activity, R.id.fg_power_league_img_box);
        }
        idleFor(12);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertEquals(1, saved().getLevelPowerLeague());
        assertEquals(1, saved().getLevelPowerLeagueMax());
        assertEquals(10, activity.valueDestroyBoxes);
        // The result shows the league's marks, and play again goes back to the league.
        View battle = activity.findViewById(R.id.FragmentBattle);
        assertEquals("Victory", ((TextView) battle.findViewById(R.id.txtPositionBattle)).getText().toString().trim());
        assertEquals(View.VISIBLE, battle.findViewById(R.id.fb_linear_pwl_rank).getVisibility());
        battle.findViewById(R.id.btnPlayAgainBattle).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentPowerLeague).getVisibility());
    }

    /** A step the season's best level has reached pays its gems once; a step beyond it pays nothing. */
    @Test
    public void powerLeagueRewardIsClaimedOnce() {
        savedValue("levelPowerLeagueMax", 1);
        MainActivity activity = start();
        chooseEvent(activity, "power_league");
        click(activity, R.id.linear_events_with_fragment);
        ViewGroup road = activity.findViewById(R.id.fg_power_league_recycler_levels);
        road.getChildAt(1).findViewById(R.id.it_pw_btn_click).performClick();
        idleFor(3);
        assertEquals(0, saved().getGemsProfile());
        road.getChildAt(0).findViewById(R.id.it_pw_btn_click).performClick();
        idleFor(3);
        assertEquals(5, saved().getGemsProfile());
        // Back on the league from Home's event panel, the claimed step pays nothing more.
        click(activity, R.id.linear_events_with_fragment);
        road.getChildAt(0).findViewById(R.id.it_pw_btn_click).performClick();
        idleFor(3);
        assertEquals(5, saved().getGemsProfile());
    }

    /** Finding every pair of the hypercharge grid wins; Battle shows the victory and counts the hypercharges. */
    @Test
    public void hyperchargeGameReachesTheResultScreen() {
        MainActivity activity = playEvent("hypercharge");
        Seven_GameHyperchargeFragment game = (Seven_GameHyperchargeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameAdivinate);
        ViewGroup grid = activity.findViewById(R.id.fg_game_hypercharge_recycler);
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            for (int j = i + 1; j < 12; j++) {
                if (!game.itemsCards.get(i).isVerfViewEquals() && game.itemsCards.get(i).getImage().equals(game.itemsCards.get(j).getImage())) {
                    grid.getChildAt(i).performClick();
                    grid.getChildAt(j).performClick();
                    idle();
                }
            }
        }
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertResult(activity, R.string.TID_BATTLE_END_TITLE_VICTORY);
        assertEquals(6, activity.itemsQuestPw.get(3).getProgress());
    }

    /** Picking the right league card for every jingle wins; Battle shows the victory and spends the classic limit. */
    @Test
    public void classicGameReachesTheResultScreen() {
        MainActivity activity = playEvent("classic_brawl");
        Seven_GameClassicFragment game = (Seven_GameClassicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentGameClassic);
        ViewGroup rounds = activity.findViewById(R.id.fg_game_classic_recycler_rounds);
        ViewGroup cards = activity.findViewById(R.id.fg_game_classic_recycler_cards);
        assertEquals(5, rounds.getChildCount());
        for (int i = 0; i < 5; i++) {
            rounds.getChildAt(i).findViewById(R.id.it_game_class_btn_play).performClick();
            for (int j = 0; j < game.itemsCards.size(); j++) {
                if (game.itemsCards.get(j).getImg().equals(game.itemsRounds.get(i).getImg_frist())) {
                    cards.getChildAt(j).findViewById(R.id.it_game_classic_s).performClick();
                    break;
                }
            }
            idle();
        }
        idleFor(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattle).getVisibility());
        assertResult(activity, R.string.TID_BATTLE_END_TITLE_VICTORY);
        assertEquals(58, activity.itemsProfileEight.get(0).getValueLimitEventClassic());
    }

    /** A saved player with one saved value changed. */
    private void savedValue(String name, Object value) {
        if (saved().getName().isEmpty()) {
            savedPlayer(0, 0);
        }
        SharedPreferences prefs = context.getSharedPreferences("v5_box_simulator_main", Context.MODE_PRIVATE);
        JsonObject data = JsonParser.parseString(prefs.getString("v5_box_simulator_items_main", "{}")).getAsJsonObject();
        data.add(name, new Gson().toJsonTree(value));
        prefs.edit().putString("v5_box_simulator_items_main", data.toString()).commit();
    }

    /** Chooses an event in the event picker and plays it from Home, through the lobby's countdown. */
    private MainActivity playEvent(String idEvent) {
        if (saved().getName().isEmpty()) {
            savedPlayer(0, 0);
        }
        return playEvent(start(), idEvent);
    }

    private MainActivity startChallengeGame() {
        MainActivity activity = playEvent("challenge");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_challenge_linear_game).getVisibility());
        return activity;
    }

    /** Taps the right or a wrong answer tile; the screen's own tiles tell which is which. */
    private void answer(MainActivity activity, boolean right) {
        Seven_ChallengeFragment challenge = (Seven_ChallengeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentChallenge);
        ViewGroup tiles = activity.findViewById(R.id.fg_challenge_recycler_games);
        assertEquals(4, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (challenge.itemsGames.get(i).isVericationResult() == right) {
                tiles.getChildAt(i).performClick();
                break;
            }
        }
        idleFor(3);
    }

    private void assertResult(MainActivity activity, int idTitle) {
        assertEquals(activity.getString(idTitle), ((TextView) activity.findViewById(R.id.txtPositionBattle)).getText().toString().trim());
    }
}
