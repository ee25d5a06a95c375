package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** The club's points after a club game, and the club bar's members/chat toggle. */
public class MegaPigMoreTest extends OnlineTestBase {

    /** Opens the club event from Home and creates a club; a new player is registered first. */
    private MainActivity openClub() throws Exception {
        MainActivity activity = open(a -> click(a, R.id.fg_home_img_view_leader), a -> a.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
        click(activity, R.id.fg_pig_btn_create_join);
        waitFor(() -> text(activity, R.id.fg_pig_txt_players_join).equals("1/30"));
        return activity;
    }

    /** The club's points total: the bar shows the members, then the total with the chat. */
    private int clubPoints(MainActivity activity) {
        click(activity, R.id.fg_pig_linear_total_club);
        click(activity, R.id.fg_pig_linear_total_club);
        return Integer.parseInt(text(activity, R.id.fg_pig_txt_total_points));
    }

    @Test
    public void aClubGameAddsThreePointsForAWinAndOneForALoss() throws Exception {
        MainActivity activity = openClub();
        int before = clubPoints(activity);
        click(activity, R.id.fg_pig_btn_play);
        idleFor(3);
        // The lobby draws a battle whose result is drawn too, or the card game, where a card is tapped.
        if (activity.idEventMegaPig.equals("battle_card")) {
            RecyclerView cards = activity.findViewById(R.id.FragmentBattle).findViewById(R.id.recycler_view_game_battle);
            cards.getChildAt(0).performClick();
            idleFor(1);
        }
        idleFor(2);
        boolean won = activity.verificationC;
        click(activity, R.id.btnExitBattle);
        collectRewards(activity);
        click(activity, R.id.fg_home_img_view_leader);
        assertEquals(before + (won ? 3 : 1), clubPoints(activity));
    }

    @Test
    public void theClubBarTogglesBetweenMembersAndChatWithThePointsTotal() throws Exception {
        // Bob's club.
        int bob = new JSONObject(send("players/set_players_v2.php", "name=Bob")).getInt("id");
        int club = new JSONObject(send("clubs/add_club.php", "id_player=" + bob + "&name=Bob")).getInt("id");
        send("clubs/add_members_club.php", "id_player=" + bob + "&mega_pig_points=0&id_club=" + club);
        MainActivity activity = open(a -> click(a, R.id.fg_home_img_view_leader), a -> a.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
        waitFor(() -> rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_join_txt_name).size() == 1);
        activity.itemsProfileThre.get(0).setValueMegaPig(7);
        tapRow(activity, R.id.recycler_view_mega_pig_player_and_join, 0, R.id.it_join_btn_join);
        waitFor(() -> text(activity, R.id.fg_pig_txt_players_join).equals("2/30"));

        String chat = context.getString(R.string.TID_TEAM_CHAT_TAB_MESSAGE);
        click(activity, R.id.fg_pig_linear_total_club);
        assertEquals(chat, text(activity, R.id.fg_pig_txt_total_points));
        List<String> names = members(activity);
        List<String> points = rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_members_txt_points);
        assertEquals(2, names.size());
        // The others' points are drawn anew (1 or 2) when the members load; the total adds the player's 7.
        click(activity, R.id.fg_pig_linear_total_club);
        assertEquals(String.valueOf(Integer.parseInt(points.get(names.indexOf("Bob"))) + 7), text(activity, R.id.fg_pig_txt_total_points));
        assertEquals(List.of(), members(activity));
        click(activity, R.id.fg_pig_linear_total_club);
        assertEquals(chat, text(activity, R.id.fg_pig_txt_total_points));
    }

    private List<String> members(MainActivity activity) {
        return rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_members_txt_name);
    }
}
