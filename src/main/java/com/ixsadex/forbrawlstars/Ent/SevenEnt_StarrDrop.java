/*
 * Keeps three independent booleans for one step. The constructor sets each one, and verfNow,
 * verfFuture and verfPass can each be replaced through a setter. Nothing keeps the flags mutually
 * exclusive, so a step can have all three true at once.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One step of the starr drop upgrade track.
 */
public class SevenEnt_StarrDrop {
    private boolean verfNow;
    private boolean verfFuture;
    private boolean verfPass;

    public SevenEnt_StarrDrop(boolean verfNow, boolean verfFuture, boolean verfPass) {
        this.verfNow = verfNow;
        this.verfFuture = verfFuture;
        this.verfPass = verfPass;
    }

    public boolean isVerfFuture() { return verfFuture; }
    public void setVerfFuture(boolean verfFuture) { this.verfFuture = verfFuture; }
    public boolean isVerfNow() { return verfNow; }
    public void setVerfNow(boolean verfNow) { this.verfNow = verfNow; }
    public void setVerfPass(boolean verfPass) { this.verfPass = verfPass; }
}
