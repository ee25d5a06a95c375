/*
 * Drives MainActivity's leaderboard against the server from OnlineTestBase. The board opens
 * through menu item 1, and the test reads the name or trophy text of each list row. Players and
 * brawlers are put on the server with otherPlayer and send before the board opens. waitFor then
 * polls until the asynchronous loads fill the list. The tests cover registering a new player; the
 * trophy, brawler, stats, ranked and battle-card boards, global and local; the server's
 * daily-event and season resets; the trophy-reset reward; opening another player's profile; and
 * the saved board shown with the server down.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import java.util.List;

public class LeaderboardTest extends OnlineTestBase {

    /**
     * The row names in display order; the player's own row counts, so a board with one other
     * player has two rows.
     */
    private List<String> board(MainActivity activity) {
        return rows(activity, R.id.recycler_view_leader, R.id.txt_name_player);
    }

    /** Opens the trophy board from the menu; returns once it lists this many players. */
    private MainActivity openBoard(int players) throws Exception {
        // open runs the menu action and returns once the condition holds, so openBoard(2) after
        // one otherPlayer waits for that player plus the player.
        return open(a -> menu(a, 1), a -> board(a).size() == players);
    }

    @Test
    public void openingTheBoardRegistersANewPlayer() throws Exception {
        // idPlayerTwo stays -1 until the server registers the player, so the wait ends when an id
        // arrives; on a server with no players that id is 1.
        MainActivity activity = open(a -> menu(a, 1), a -> a.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
        assertEquals(1, activity.itemsProfileThre.get(0).getIdPlayerTwo());
        assertTrue(activity.itemsProfileThre.get(0).getPlayer_id_unique().startsWith("#"));
    }

    @Test
    public void reopeningTheBoardUpdatesThePlayerAndStartsTheServersDailyEvent() throws Exception {
        MainActivity activity = openBoard(1);
        click(activity, R.id.btnCloseFragmentLeader);
        // The changes are made while the board is closed, so reopening it must upload the 77
        // trophies and reset the stale daily trophies and video flag.
        activity.mainData.setTrophyNow(77);
        activity.itemsProfileEight.get(0).setTrophy_daily(40);
        activity.itemsProfileEight.get(0).setVerfViewVideoEvents(true);

        menu(activity, 1);
        waitFor(() -> rows(activity, R.id.recycler_view_leader, R.id.txt_trophy).equals(List.of("77")));
        // The server's daily event is new to the player: its trophies and video start again.
        assertEquals(System.currentTimeMillis() / 86400000L, activity.itemsProfileEight.get(0).getIdEventDayli());
        assertEquals(0, activity.itemsProfileEight.get(0).getTrophy_daily());
        assertFalse(activity.itemsProfileEight.get(0).isVerfViewVideoEvents());
    }

    @Test
    public void trophyBoardListsPlayersInTrophyOrderGlobalThenLocal() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        String country = activity.itemsProfileTwo.get(0).getCountry();
        // Ann shares the player's country and Bob does not, so the local board drops Bob.
        otherPlayer("name=Ann&trophy_current=500&country=" + country);
        otherPlayer("name=Bob&trophy_current=900&country=elsewhere");
        menu(activity, 1);
        waitFor(() -> board(activity).size() == 3);
        // The global board sorts by trophies, highest first: Bob 900, Ann 500, the player 0.
        assertEquals(List.of("Bob", "Ann", "Player"), board(activity));

        click(activity, R.id.fg_leader_btn_local);
        waitFor(() -> board(activity).size() == 2);
        assertEquals(List.of("Ann", "Player"), board(activity));
    }

    @Test
    public void brawlerBoardUploadsTheBrawlerAndListsItsOwners() throws Exception {
        otherPlayer("name=Bob&trophy_current=900");
        // Bob registered first, so he is id 1 and owns brawler 15999999 with 300 trophies.
        send("brawlers/set_brawlers_v2.php", "id_player=1&id_brawler=15999999&trophy_brawler_current=300");
        MainActivity activity = openBoard(2);
        click(activity, R.id.fg_leader_btn_brawler);
        // The player's brawler gets a server id only after it is uploaded, so this wait proves the
        // upload; the rows then read 300 for Bob and 0 for the player.
        waitFor(() -> activity.mainData.getOneItemBrawlers("15999999").getIdBrawlerApi() != -1);
        waitFor(() -> rows(activity, R.id.recycler_view_leader, R.id.txt_trophy).equals(List.of("300", "0")));
        assertEquals(List.of("Bob", "Player"), board(activity));

        // Local: the brawler is uploaded again (an update) and only this country's owners show.
        otherPlayer("name=Ann&country=" + activity.itemsProfileTwo.get(0).getCountry());
        // Ann is the third player registered, so she is id 3; she holds 100 trophies with the same
        // brawler.
        send("brawlers/set_brawlers_v2.php", "id_player=3&id_brawler=15999999&trophy_brawler_current=100");
        click(activity, R.id.fg_leader_btn_local);
        waitFor(() -> board(activity).equals(List.of("Ann", "Player")));
    }

    @Test
    public void statsBoardListsTheFirstRowsColumn() throws Exception {
        // The stats board sorts by this column, highest first: Bob 9, Ann 5, then the player with
        // none.
        otherPlayer("name=Ann&event_special_sponge_bob=5");
        otherPlayer("name=Bob&event_special_sponge_bob=9");
        MainActivity activity = openBoard(3);
        click(activity, R.id.fg_leader_btn_stats);
        waitFor(() -> board(activity).get(0).equals("Bob"));
        assertEquals(List.of("Bob", "Ann", "Player"), board(activity));
    }

    @Test
    public void rankedBoardCountsDownAndShowsThePreviousSeason() throws Exception {
        otherPlayer("name=Ann&ranked_current_progress=500");
        otherPlayer("name=Bob&ranked_current_progress=900");
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Level 5 is set before the board opens, so the season reset is seen when it brings the
        // level back to 1.
        activity.itemsProfileSix.get(0).setCurrentLevelRanked(5);
        menu(activity, 1);
        waitFor(() -> board(activity).size() == 3);
        click(activity, R.id.fg_b_leader_btn_leader);
        waitFor(() -> board(activity).get(0).equals("Bob"));
        assertEquals(List.of("Bob", "Ann", "Player"), board(activity));
        // The server's season is new to the player: ranked starts again at level 1.
        long season = System.currentTimeMillis() / 86400000L / 30;
        waitFor(() -> activity.itemsProfileSix.get(0).getIdEventRanked() == season);
        assertEquals(1, activity.itemsProfileSix.get(0).getCurrentLevelRanked());
        // The season's end, a day or more away, counts down.
        idleFor(2);
        assertTrue(text(activity, R.id.fg_leader_txt_time).matches(".*\\d+.*"));

        click(activity, R.id.fg_leader_txt_league_previous_sh);
        waitFor(() -> board(activity).size() == 3);
        assertEquals(List.of("Bob", "Ann", "Player"), board(activity));
    }

    @Test
    public void battleCardBoardListsCardsByLikes() throws Exception {
        otherPlayer("name=Ann&card_mode=mode_fame");
        otherPlayer("name=Bob&card_mode=mode_fame");
        // The JSON array gives player 2 (Bob) one like, so Bob leads the card board with "1".
        send("card/update_likes_bc.php", "[{\"idPlayerQualify\":2,\"result\":1}]");
        MainActivity activity = openBoard(3);
        assertTrue(activity.findViewById(R.id.fg_leader_btn_trophies).isShown());
        click(activity, R.id.fg_b_leader_btn_battle_c);
        waitFor(() -> rows(activity, R.id.recycler_view_leader_two, R.id.fg_bcard_txt_name_profile).size() == 3);
        // The trophy, brawler and stats tabs leave with the trophy board.
        assertFalse(activity.findViewById(R.id.fg_leader_btn_trophies).isShown());
        assertEquals("Bob", rows(activity, R.id.recycler_view_leader_two, R.id.fg_bcard_txt_name_profile).get(0));
        assertEquals("1", rows(activity, R.id.recycler_view_leader_two, R.id.fg_bcard_txt_likes).get(0));
    }

    @Test
    public void trophyResetGivesBlingOnceAndKeepsPartOfTheTrophies() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // The reset flag and 1250 trophies are saved first; opening the board then applies the
        // reset, leaving 1125 trophies and showing 150 bling.
        activity.itemsProfileThre.get(0).setVerfRestTrophy(true);
        activity.SaveItemsProfileThree();
        activity.mainData.getItemsBrawlersUnlock().get(0).setTrophyNow(1250);
        activity.mainData.SaveMain();
        menu(activity, 1);
        assertEquals("150", text(activity, R.id.menu_trophy_r_txt_total_bling));
        assertEquals(1125, saved().getItemsBrawlersUnlock().get(0).getTrophyNow());
        // The flag is cleared as the reset runs, so the next opening gives no second bling.
        assertFalse(activity.itemsProfileThre.get(0).isVerfRestTrophy());

        click(activity, R.id.menu_trophy_r_btn_ok);
        collectRewards(activity);
        // The 150 bling arrive as star points only after OK and the reward screens.
        assertEquals(150, saved().getStarPointsProfile());
    }

    @Test
    public void closeGoesHome() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        click(activity, R.id.btnCloseFragmentLeader);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentLeader).getVisibility());
    }

    @Test
    public void anotherPlayersProfileAndBrawlersOpenFromTheBoard() throws Exception {
        otherPlayer("name=Bob&trophy_current=900&win_streak_current=7");
        send("brawlers/set_brawlers_v2.php", "id_player=1&id_brawler=15999999&trophy_brawler_current=300");
        // Bob owns two brawlers, so his profile's brawler count begins "(2/".
        send("brawlers/set_brawlers_v2.php", "id_player=1&id_brawler=16000001&trophy_brawler_current=200");
        MainActivity activity = openBoard(2);
        // Row 0 is Bob, who tops the board with 900 trophies.
        tapRow(activity, R.id.recycler_view_leader, 0, 0);
        waitFor(() -> text(activity, R.id.NameProfileRepeat).equals("Bob"));
        assertEquals("7", text(activity, R.id.fg_pf_txt_win_streak_value));

        assertTrue(activity.findViewById(R.id.it_profile_btn_view_brawlers).isShown());
        click(activity, R.id.it_profile_btn_view_brawlers);
        waitFor(() -> text(activity, R.id.fg_profile_txt_size_brawlers).startsWith("(2/"));
    }

    @Test
    public void withTheServerDownTheSavedBoardShows() throws Exception {
        otherPlayer("name=Bob&trophy_current=900");
        MainActivity activity = openBoard(2);

        // The server is stopped and nulled, so the second activity can only show the board saved
        // during the first load.
        server.stop();
        server = null;
        MainActivity again = start();
        menu(again, 1);
        waitFor(() -> board(again).size() == 2);
        assertEquals(List.of("Bob", "Player"), board(again));
    }
}
