package com.ixsadex.forbrawlstars;

import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import server.GameServer;

/** The online screens' tests: a fresh game server stand-in on the app's port for each test. */
public abstract class OnlineTestBase extends AppTestBase {

    protected GameServer server;

    @Before
    public void startServer() throws Exception {
        // Another build on this machine may hold the port for a while.
        for (int i = 0; server == null; i++) {
            try {
                server = GameServer.start(GameServer.PORT);
            } catch (BindException e) {
                if (i == 600) throw e;
                Thread.sleep(100);
            }
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** A saved player starts the app and opens a screen with this tap; returns once the screen is ready. */
    protected MainActivity open(Consumer<MainActivity> tap, Predicate<MainActivity> ready) throws InterruptedException {
        savedPlayer(0, 0);
        MainActivity activity = start();
        tap.accept(activity);
        waitFor(() -> ready.test(activity));
        return activity;
    }

    /** Lets the main looper run until the answer the condition waits for has arrived (10 s at most). */
    protected void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        if (!done.getAsBoolean()) fail("no answer from the server");
    }

    /** What another install of the app sends the server (a POST when there are fields); returns the reply. */
    protected String send(String path, String fields) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + GameServer.PORT + "/api/v5/" + path).openConnection();
        if (fields != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(fields.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Another install registers its player. */
    protected void otherPlayer(String fields) throws IOException {
        send("players/set_players_v2.php", fields);
    }

    /** The text of a view, "" while the screen holding it is not built. */
    protected String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Taps a row of a list (or the view with this id in it), laid out first at a phone's size (a list low on a screen may have no room). */
    protected void tapRow(MainActivity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /** The texts of one view of each row of a list (rows of another kind are left out). */
    @SuppressWarnings("unchecked")
    protected List<String> rows(MainActivity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list == null ? null : list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(textId);
            if (text != null) texts.add(text.getText().toString().replace('\u00A0', ' ').trim());
        }
        return texts;
    }
}
