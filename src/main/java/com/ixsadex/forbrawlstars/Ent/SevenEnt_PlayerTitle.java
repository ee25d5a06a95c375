/*
 * Pairs a brawler id with a title string, both fixed at construction. Only the title is readable
 * through a getter.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One title the player owns.
 */
public class SevenEnt_PlayerTitle {
    private String idBrawler;
    private String title;

    public SevenEnt_PlayerTitle(String idBrawler, String title) {
        this.idBrawler = idBrawler;
        this.title = title;
    }

    public String getTitle() { return title; }
}
