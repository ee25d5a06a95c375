package com.ixsadex.forbrawlstars;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/** What the screen tests share: the host's sounds, a saved player, the app's start and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Context context;

    @Before
    public void setUpHost() {
        // The host plays the app's sounds as silent clips long enough not to end during a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        context = RuntimeEnvironment.getApplication();
    }

    /** The app's one request queue outlives a test: it stops here and its threads end, so no request of this test reaches the next test's server. */
    @After
    public void stopRequests() throws Exception {
        Field instance = RequestSingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field queue = RequestSingleton.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        RequestQueue requests = instance.get(null) == null ? null : (RequestQueue) queue.get(instance.get(null));
        if (requests != null) requests.stop();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher) thread.join(10000);
        }
        instance.set(null, null);
    }

    /** The app's request queue, to watch the requests that the app queues. */
    protected RequestQueue requestQueue(MainActivity activity) throws Exception {
        Method getQueue = RequestSingleton.class.getDeclaredMethod("getRequestQueue");
        getQueue.setAccessible(true);
        return (RequestQueue) getQueue.invoke(RequestSingleton.getInstance(activity));
    }

    /** The saved game as the app reads it now. */
    protected SevenAdap_MainData saved() {
        return new SevenAdap_MainData(context, new SevenEnt_InfBrawlers(context));
    }

    /** A saved player with a name, so the app opens on Home, and the given gold and gems. */
    protected void savedPlayer(int gold, int gems) {
        SevenAdap_MainData mainData = saved();
        mainData.setGoldProfile(gold, "aument");
        mainData.setGemsProfile(gems, "aument");
        SharedPreferences prefs = context.getSharedPreferences("v5_box_simulator_main", Context.MODE_PRIVATE);
        JsonObject data = JsonParser.parseString(prefs.getString("v5_box_simulator_items_main", "{}")).getAsJsonObject();
        data.addProperty("name", "Player");
        prefs.edit().putString("v5_box_simulator_items_main", data.toString()).commit();
    }

    /** Opens MainActivity the way a user opens the app. */
    protected MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the view with this id and lets the main looper run. */
    protected void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Scrolls the list to this row and taps it, or its view with the given id. */
    protected void clickRow(MainActivity activity, int listId, int position, int... viewId) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId.length == 0 ? row : row.findViewById(viewId[0])).performClick();
        idle();
    }

    /** Opens the right-hand menu and taps its row at this position. */
    protected void menu(MainActivity activity, int position) {
        click(activity, R.id.btnConfig);
        clickRow(activity, R.id.recycler_view_menu_right, position);
    }

    /** The message the app shows in its error banner. */
    protected String message(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtErrorNew)).getText().toString();
    }

    /** Chooses the event in the event picker, which goes back to Home. */
    protected void chooseEvent(MainActivity activity, String idEvent) {
        click(activity, R.id.btn_active_events);
        activity.findViewById(R.id.fg_events_linear_events).findViewWithTag(idEvent).performClick();
        idle();
    }

    /** Chooses the event and plays it from Home, through the lobby's countdown. */
    protected MainActivity playEvent(MainActivity activity, String idEvent) {
        chooseEvent(activity, idEvent);
        click(activity, R.id.btnPlayBattle);
        idleFor(3);
        return activity;
    }

    /** Taps through the reward screen until it closes. */
    protected void collectRewards(MainActivity activity) {
        for (int i = 0; i < 20 && activity.findViewById(R.id.FragmentOpenBox).getVisibility() == View.VISIBLE; i++) {
            tapReveal(activity);
        }
    }

    /** One tap on the reward screen; a new skin waits for its continue button. */
    protected void tapReveal(MainActivity activity) {
        View skinContinue = activity.findViewById(R.id.fg_op_btn_skin_continue);
        (skinContinue.isShown() ? skinContinue : activity.findViewById(R.id.LinearOpenBoxAllbtn)).performClick();
        idleFor(3);
    }
}
