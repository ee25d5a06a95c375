package com.ixsadex.forbrawlstars.Ent;

import android.widget.ImageView;

/**
 * A ranked view with its distance, used only to sort the views.
 */
public class SevenEnt_ChildRanked {
    private ImageView imageView;
    private int distance;

    public SevenEnt_ChildRanked(ImageView imageView, int distance) {
        this.imageView = imageView;
        this.distance = distance;
    }

    public int getDistance() { return distance; }
    public ImageView getImageView() { return imageView; }
}
