package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

public class LeaderboardTest extends OnlineTestBase {

    private List<String> board(MainActivity activity) {
        return rows(activity, R.id.recycler_view_leader, R.id.txt_name_player);
    }

    @Test
    public void openingTheBoardRegistersANewPlayer() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        waitFor(() -> activity.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
        assertEquals(1, activity.itemsProfileThre.get(0).getIdPlayerTwo());
        assertTrue(activity.itemsProfileThre.get(0).getPlayer_id_unique().startsWith("#"));
    }

    @Test
    public void trophyBoardListsPlayersInTrophyOrder() throws Exception {
        otherPlayer("name=Ann&trophy_current=500&country=us");
        otherPlayer("name=Bob&trophy_current=900&country=es");
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        waitFor(() -> board(activity).size() == 3);
        assertEquals(List.of("Bob", "Ann", "Player"), board(activity));
    }

    @Test
    public void anotherPlayersProfileAndBrawlersOpenFromTheBoard() throws Exception {
        otherPlayer("name=Bob&trophy_current=900&win_streak_current=7");
        send("brawlers/set_brawlers_v2.php", "id_player=1&id_brawler=15999999&trophy_brawler_current=300");
        send("brawlers/set_brawlers_v2.php", "id_player=1&id_brawler=16000001&trophy_brawler_current=200");
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        waitFor(() -> board(activity).size() == 2);
        ((RecyclerView) activity.findViewById(R.id.recycler_view_leader)).getChildAt(0).performClick();
        waitFor(() -> text(activity, R.id.NameProfileRepeat).equals("Bob"));
        assertEquals("7", text(activity, R.id.fg_pf_txt_win_streak_value));

        click(activity, R.id.it_profile_btn_view_brawlers);
        waitFor(() -> text(activity, R.id.fg_profile_txt_size_brawlers).startsWith("(2/"));
    }

    @Test
    public void withTheServerDownTheSavedBoardShows() throws Exception {
        otherPlayer("name=Bob&trophy_current=900");
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        waitFor(() -> board(activity).size() == 2);

        server.stop();
        server = null;
        MainActivity again = start();
        menu(again, 1);
        waitFor(() -> board(again).size() == 2);
        assertEquals(List.of("Bob", "Player"), board(again));
    }
}
