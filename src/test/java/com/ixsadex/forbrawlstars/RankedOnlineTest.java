package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;

import org.junit.Test;

/** Ranked's server parts: the season countdown, the global rank at the top level and a new season. */
public class RankedOnlineTest extends OnlineTestBase {

    @Test
    public void topLevelShowsTheGlobalRankAndANewSeasonStartsAgainWithLastSeasonsBadge() throws Exception {
        otherPlayer("name=Ann&ranked_current_progress=30000");
        otherPlayer("name=Player&ranked_current_progress=20000");
        savedPlayer(0, 0);
        MainActivity activity = start();
        // The player is the server's second player, at the top level, saved in last season.
        activity.itemsProfileThre.get(0).setIdPlayerTwo(2);
        SevenEnt_ProfileSix ranked = activity.itemsProfileSix.get(0);
        ranked.setCurrentLevelRanked(19);
        ranked.setMaxLevelRanked(19);
        ranked.setCurrentProgressRanked(20000);
        long season = System.currentTimeMillis() / 86400000L / 30;
        ranked.setIdEventRanked((int) season - 1);
        click(activity, R.id.fg_home_btn_ranked);

        View screen = activity.findViewById(R.id.FragmentRanked);
        waitFor(() -> screen.findViewById(R.id.fg_ranked_linear_new_seasson).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fg_ranked_linear_boost).getVisibility());
        assertEquals(1, ranked.getCurrentLevelRanked());
        assertEquals(0, ranked.getCurrentProgressRanked());
        assertEquals(season, ranked.getIdEventRanked());

        // The top page shows the player's place among all players.
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.findViewById(R.id.view_pager)).getChildAt(0);
        waitFor(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(6);
            return page != null && text(page.itemView, R.id.it_rs_txt_masters_number_g).equals("2");
        });

        // The season's end counts down.
        idleFor(2);
        assertTrue(text(activity, R.id.fg_ranked_txt_time_ranked).matches("Season ends in \\d+ .*"));
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
