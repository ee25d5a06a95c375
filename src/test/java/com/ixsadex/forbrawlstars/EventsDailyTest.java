package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class EventsDailyTest extends OnlineTestBase {

    private List<String> ranking(MainActivity activity) {
        return rows(activity, R.id.recycler_view_events_daily, R.id.it_l_events_txt_name_player);
    }

    @Test
    public void theRunningEventShowsWithItsRanking() throws Exception {
        otherPlayer("name=Ann&trophy_current=100");
        otherPlayer("name=Bob&trophy_current=100");
        send("players/update_players_v2.php", "id=1&name=Ann&trophy_current=130");
        send("players/update_players_v2.php", "id=2&name=Bob&trophy_current=160");
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.fg_home_img_view_leader_events);
        // A new event first shows the finished one; OK goes on to the running event.
        waitFor(() -> text(activity, R.id.fg_events_d_txt_winners).startsWith("WINNERS #"));
        click(activity, R.id.fg_events_d_btn_ok);
        long day = System.currentTimeMillis() / 86400000L;
        waitFor(() -> text(activity, R.id.fg_events_d_txt_current_event).endsWith("#" + day));
        waitFor(() -> ranking(activity).size() == 2);
        assertEquals(List.of("Bob", "Ann"), ranking(activity));
    }
}
