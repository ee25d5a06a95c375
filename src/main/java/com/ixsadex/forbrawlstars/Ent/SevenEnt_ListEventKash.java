/*
 * Pairs an event id with a boolean. The boolean can be flipped later through setVerf_kash, so a
 * caller can update an existing list entry in place while its id stays fixed.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Whether an event still gives kash today.
 */
public class SevenEnt_ListEventKash {
    private String id_event;
    private boolean verf_kash;

    public SevenEnt_ListEventKash(String id_event, boolean verf_kash) {
        this.id_event = id_event;
        this.verf_kash = verf_kash;
    }

    public String getId_event() { return id_event; }
    public boolean isVerf_kash() { return verf_kash; }
    public void setVerf_kash(boolean verf_kash) { this.verf_kash = verf_kash; }
}
