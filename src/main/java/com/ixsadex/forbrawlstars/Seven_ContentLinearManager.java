package com.ixsadex.forbrawlstars;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for the lists whose items are removed or replaced while they are shown (shop
 * cards, starr drop track, leaderboard tabs). A layout pass that meets a list changed under it is
 * dropped instead of crashing, and predictive item animations are off for the same reason.
 */
public class Seven_ContentLinearManager extends LinearLayoutManager {

    public Seven_ContentLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The next layout pass draws the list as it is now.
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
