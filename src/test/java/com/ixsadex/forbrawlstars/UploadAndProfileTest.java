package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Test;

import server.GameServer;

/** The brawler upload behind the brawler board, and another player's profile with the server down. */
public class UploadAndProfileTest extends OnlineTestBase {

    /** Opens the trophy board from the menu; returns once it lists this many players. */
    private MainActivity openBoard(int players) throws Exception {
        return open(a -> menu(a, 1), a -> rows(a, R.id.recycler_view_leader, R.id.txt_name_player).size() == players);
    }

    /** Whether the screen's loading image has become the no-network sign. */
    private boolean noNetwork(MainActivity activity, int screen) {
        ImageView loading = activity.findViewById(screen).findViewById(R.id.fg_leader_img_loading);
        return shadowOf(loading.getDrawable()).getCreatedFromResId() == R.drawable.icon_wifi;
    }

    @Test
    public void aPlayerNotYetRegisteredUploadsNoBrawler() throws Exception {
        // The board opens while the server is down, so the player gets no server id.
        server.stop();
        savedPlayer(0, 0);
        MainActivity activity = start();
        menu(activity, 1);
        waitFor(() -> noNetwork(activity, R.id.FragmentLeader));
        server = GameServer.start(GameServer.PORT);
        click(activity, R.id.fg_leader_btn_brawler);
        Thread.sleep(500);
        idleFor(1);
        assertEquals(-1, activity.itemsProfileThre.get(0).getIdPlayerTwo());
        assertEquals(-1, activity.mainData.getOneItemBrawlers("15999999").getIdBrawlerApi());
    }

    @Test
    public void aBrawlerUploadWhileOneIsSentUploadsThePlayerInstead() throws Exception {
        MainActivity activity = openBoard(1);
        activity.mainData.setTrophyNow(77);
        // The brawler tab and then the global button, before the first upload is answered.
        activity.findViewById(R.id.fg_leader_btn_brawler).performClick();
        activity.findViewById(R.id.fg_leader_btn_global).performClick();
        waitFor(() -> {
            try {
                return new JSONObject(send("players/get_one_player.php?id=1", null)).getInt("trophy_current") == 77;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void anotherPlayersProfileWithTheServerDownShowsTheNoNetworkSign() throws Exception {
        otherPlayer("name=Bob&trophy_current=900");
        MainActivity activity = openBoard(2);
        server.stop();
        server = null;
        tapRow(activity, R.id.recycler_view_leader, 0, 0);
        waitFor(() -> noNetwork(activity, R.id.FragmentProfile));
        assertEquals("", text(activity, R.id.NameProfileRepeat));
    }
}
