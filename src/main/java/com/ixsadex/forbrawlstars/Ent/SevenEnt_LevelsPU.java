/*
 * Pairs a class id with a level and a position. Only the level can change afterwards, through
 * setLevel; the id and position stay as built.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * Power-up level of one brawler class.
 */
public class SevenEnt_LevelsPU {
    private String id_class;
    private int level;
    private int position;

    public SevenEnt_LevelsPU(String id_class, int level, int position) {
        this.id_class = id_class;
        this.level = level;
        this.position = position;
    }

    public String getId_class() { return id_class; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
}
