/*
 * Opens the battle card from the profile's likes button and publishes it through its confirmation
 * dialog. It then checks three things: the app is back on the profile, the first saved profile-six
 * entry records the publish with the brawler id, and a likes request was queued.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The battle card opened from the profile's likes, published for likes. */
public class BattleCardPublishTest extends AppTestBase {

    @Test
    public void cardIsPublishedForLikesAndTheProfileAsksForThem() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Every URL queued on the app's Volley queue is collected here; the listener is attached
        // before any click so requests made after publishing are caught.
        List<String> urls = new ArrayList<>();
        requestQueue(activity).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) urls.add(request.getUrl());
        });
        click(activity, R.id.btnActiveFragmentProfile);
        idleFor(1);
        click(activity, R.id.fg_battle_btn_likes);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_battle_card_btn_publish).getVisibility());

        click(activity, R.id.fg_battle_card_btn_publish);
        // getLatestDialog returns the dialog shown last, here the publish confirmation, whose OK
        // button commits the publish.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.menu_btn_okey).performClick();
        idleFor(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentProfile).getVisibility());
        // Reads the first entry of the JSON array saved for profile six; with the "[]" default,
        // get(0) throws if nothing was saved.
        JsonObject profileSix = JsonParser.parseString(context.getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE)
                .getString("v5_box_simulator_items_profile_six", "[]")).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(profileSix.get("verfPublish").getAsBoolean());
        assertEquals("15999999", profileSix.get("idBrawlerPublish").getAsString());
        // Passing the URL list as the message prints every queued request when none matches.
        assertTrue(urls.toString(), urls.stream().anyMatch(url -> url.contains("get_likes_battle_card.php")));
    }
}
