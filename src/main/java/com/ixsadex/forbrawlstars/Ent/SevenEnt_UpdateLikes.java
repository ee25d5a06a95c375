package com.ixsadex.forbrawlstars.Ent;

/**
 * Result of one guessed battle card; sent to the server as JSON.
 */
public class SevenEnt_UpdateLikes {
    private int idPlayerQualify;
    private int result;

    public SevenEnt_UpdateLikes(int idPlayerQualify, int result) {
        this.idPlayerQualify = idPlayerQualify;
        this.result = result;
    }
}
