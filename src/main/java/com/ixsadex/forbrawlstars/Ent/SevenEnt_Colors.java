/*
 * Pairs a colour string with an unlock flag. The colour is fixed, but the flag can be flipped
 * later through setStatusUnlock, which makes it the only mutable field.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One name colour of the colour picker.
 */
public class SevenEnt_Colors {
    private String color;
    private boolean statusUnlock;

    public SevenEnt_Colors(String color, boolean statusUnlock) {
        this.color = color;
        this.statusUnlock = statusUnlock;
    }

    public String getColor() { return color; }
    public boolean isStatusUnlock() { return statusUnlock; }
    public void setStatusUnlock(boolean statusUnlock) { this.statusUnlock = statusUnlock; }
}
