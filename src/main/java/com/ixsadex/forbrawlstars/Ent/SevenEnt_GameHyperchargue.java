/*
 * Holds one card image with the two flags verfViewEquals and verfViewPermanent, all fixed at
 * construction. With only getters available, changing a flag requires replacing the instance.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One card of the hypercharge game.
 */
public class SevenEnt_GameHyperchargue {
    private String image;
    private boolean verfViewEquals;
    private boolean verfViewPermanent;

    public SevenEnt_GameHyperchargue(String image, boolean verfViewEquals, boolean verfViewPermanent) {
        this.image = image;
        this.verfViewEquals = verfViewEquals;
        this.verfViewPermanent = verfViewPermanent;
    }

    public String getImage() { return image; }
    public boolean isVerfViewEquals() { return verfViewEquals; }
    public boolean isVerfViewPermanent() { return verfViewPermanent; }
}
