/*
 * Exercises MainActivity's club (mega pig) screen against the OnlineTestBase server. It covers
 * creating and joining clubs, the member and club lists, refresh, club mates arriving over time,
 * play, video rewards, smashing an ended pig and the egg reward tiers. otherClub builds another
 * player's club straight on the server: it registers the player, creates the club and adds that
 * player as a member. openPig waits for the player's own server id, so later club calls have a
 * player to refer to.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MegaPigTest extends OnlineTestBase {

    /**
     * Members and listed clubs share one RecyclerView; the text view read decides which kind of
     * row is counted.
     */
    private List<String> members(MainActivity activity) {
        return rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_members_txt_name);
    }

    private List<String> clubs(MainActivity activity) {
        return rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_join_txt_name);
    }

    /** Opens the club event from Home; a new player is registered first. */
    private MainActivity openPig() throws Exception {
        return open(a -> click(a, R.id.fg_home_img_view_leader), a -> a.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
    }

    /** Another player's club with that player in it. */
    private void otherClub(String name) throws Exception {
        // Each call answers with JSON holding "id". The player's id names the club's owner, and
        // the club's id then adds that player with 4 points.
        int player = new JSONObject(send("players/set_players_v2.php", "name=" + name)).getInt("id");
        int club = new JSONObject(send("clubs/add_club.php", "id_player=" + player + "&name=" + name)).getInt("id");
        send("clubs/add_members_club.php", "id_player=" + player + "&mega_pig_points=4&id_club=" + club);
    }

    @Test
    public void aCreatedClubIsJoinedAndShowsItsMember() throws Exception {
        MainActivity activity = openPig();
        // Creating a club also joins it, so the counter reads 1 of 30 seats.
        click(activity, R.id.fg_pig_btn_create_join);
        waitFor(() -> text(activity, R.id.fg_pig_txt_players_join).equals("1/30"));
        click(activity, R.id.fg_pig_linear_total_club);
        waitFor(() -> members(activity).size() == 1);
        assertEquals(List.of("Player"), members(activity));

        // In a club, refresh lists no clubs.
        otherClub("Bob");
        click(activity, R.id.fg_pig_btn_refresh);
        // The half-second sleep gives the refresh request time to answer before idle runs the main
        // looper; the list still shows members because the player is in a club.
        Thread.sleep(500);
        idle();
        assertEquals(List.of("Player"), members(activity));
    }

    @Test
    public void withTheServerDownACreatedClubIsPlayedAlone() throws Exception {
        // With no server, creating a club shows the toast and the club and member ids stay 0.
        server.stop();
        server = null;
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.fg_home_img_view_leader);
        click(activity, R.id.fg_pig_btn_create_join);
        waitFor(() -> activity.itemsProfileThre.get(0).getIdClubEnter() == 0);
        assertEquals("Could not reach the club server", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.itemsProfileThre.get(0).getIdMemberEnter());
    }

    @Test
    public void aListedClubIsJoinedAndShowsItsMembersWhoseProfilesOpen() throws Exception {
        otherClub("Bob");
        MainActivity activity = openPig();
        waitFor(() -> clubs(activity).equals(List.of("Bob")));
        assertEquals(List.of("1/30"), rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_join_txt_players));
        tapRow(activity, R.id.recycler_view_mega_pig_player_and_join, 0, R.id.it_join_btn_join);
        waitFor(() -> text(activity, R.id.fg_pig_txt_players_join).equals("2/30"));
        // On a server with no other clubs, Bob's club gets id 1.
        assertEquals(1, activity.itemsProfileThre.get(0).getIdClubEnter());
        click(activity, R.id.fg_pig_linear_total_club);
        waitFor(() -> members(activity).size() == 2);
        assertTrue(members(activity).containsAll(List.of("Bob", "Player")));
        tapRow(activity, R.id.recycler_view_mega_pig_player_and_join, members(activity).indexOf("Bob"), 0);
        waitFor(() -> text(activity, R.id.NameProfileRepeat).equals("Bob"));
    }

    @Test
    public void refreshListsANewClub() throws Exception {
        otherClub("Ann");
        MainActivity activity = openPig();
        waitFor(() -> clubs(activity).size() == 1);
        otherClub("Bob");
        click(activity, R.id.fg_pig_btn_refresh);
        waitFor(() -> clubs(activity).size() == 2);
    }

    @Test
    public void clubMatesArriveWhileTheScreenIsOpen() throws Exception {
        // Four spare players give the server players to draw as club mates.
        for (String name : List.of("Ann", "Bob", "Cid", "Dan")) otherPlayer("name=" + name);
        MainActivity activity = openPig();
        click(activity, R.id.fg_pig_btn_create_join);
        waitFor(() -> text(activity, R.id.fg_pig_txt_players_join).equals("1/30"));
        // Every 16 s a small club gains two to four of the server's random players.
        idleFor(17);
        waitFor(() -> !text(activity, R.id.fg_pig_txt_players_join).equals("1/30"));
        // The player's own row, if drawn, is left out.
        assertTrue(List.of("2/30", "3/30", "4/30", "5/30").contains(text(activity, R.id.fg_pig_txt_players_join)));
    }

    @Test
    public void playOpensTheLobbyForTheClubEvent() throws Exception {
        MainActivity activity = openPig();
        click(activity, R.id.fg_pig_btn_play);
        assertEquals("mega_pig", saved().getIdSelectEvent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentBattleCard).getVisibility());
    }

    @Test
    public void aVideoGivesTwentyTickets() throws Exception {
        MainActivity activity = openPig();
        int tickets = activity.itemsProfileThre.get(0).getClubTicket();
        // With adsLoadingNew at 0, the tap grants the video reward at once, so the tickets rise by
        // 20 without waiting.
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_pig_btn_buy_tickets);
        assertEquals(tickets + 20, activity.itemsProfileThre.get(0).getClubTicket());
    }

    @Test
    public void aVideoOpensThePigAtLevelThree() throws Exception {
        MainActivity activity = openPig();
        activity.adsLoadingNew = 0;
        click(activity, R.id.fg_pig_btn_open_now);
        assertEquals(3, activity.itemsProfileThre.get(0).getLevelMegaPig());
        assertTrue(activity.findViewById(R.id.fg_pig_linear_open_mega_pig).isShown());
    }

    @Test
    public void anEndedPigIsSmashedForItsRewardsAndStartsAgain() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // A reset time one second in the past marks the pig as ended, so the screen offers the
        // smash panel.
        activity.itemsProfileThre.get(0).setTimeResetMegaPig(System.currentTimeMillis() - 1000);
        activity.SaveItemsProfileThree();
        click(activity, R.id.fg_home_img_view_leader);
        assertTrue(activity.findViewById(R.id.fg_pig_linear_open_mega_pig).isShown());
        for (int tap = 0; tap < 4; tap++) click(activity, R.id.fg_pig_linear_open_mega_pig);
        // The fourth tap bursts the pig.
        assertTrue(activity.findViewById(R.id.fg_pig_open_lighting).isShown());
        int level = activity.itemsProfileThre.get(0).getLevelMegaPig();
        idleFor(3);
        collectRewards(activity);
        // Each level gives its coins, and starr drops that may give more.
        assertTrue(saved().getGoldProfile() >= new int[]{250, 350, 500, 800, 1200, 1600}[level]);
        // Smashing restarts the pig: tickets go back to 20 and the reset time moves into the
        // future.
        assertEquals(20, activity.itemsProfileThre.get(0).getClubTicket());
        assertTrue(activity.itemsProfileThre.get(0).getTimeResetMegaPig() > System.currentTimeMillis());
    }

    @Test
    public void eggTiersAreClaimedInTurn() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Thirty eggs reach the first tier, which pays 5 gems on top of the saved 0, giving 35.
        activity.itemsProfileEight.get(0).setEggsOpenNow(30);
        click(activity, R.id.fg_home_img_view_leader);
        click(activity, R.id.fg_pig_btn_godzilla);
        assertTrue(activity.findViewById(R.id.fg_pig_btn_claimed_godzilla).isShown());
        click(activity, R.id.fg_pig_btn_claimed_godzilla);
        // A second tap on the panel grants the tier no second time.
        click(activity, R.id.fg_pig_btn_claimed_godzilla);
        collectRewards(activity);
        assertEquals(35, saved().getGemsProfile());
        assertTrue(activity.itemsProfileSeven.get(0).isVerfClaimedReward1());
        // The next tier needs 50 eggs.
        click(activity, R.id.fg_home_img_view_leader);
        click(activity, R.id.fg_pig_btn_godzilla);
        // With 30 eggs the second tier, at 50, is out of reach, so its claim button stays hidden.
        click(activity, R.id.fg_pig_btn_godzilla);
        assertTrue(!activity.findViewById(R.id.fg_pig_btn_claimed_godzilla).isShown());
    }

    @Test
    public void closeGoesHome() throws Exception {
        MainActivity activity = openPig();
        // Closing hides the club screen and shows Home.
        click(activity, R.id.fg_pig_btn_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentMegaPig).getVisibility());
    }
}
