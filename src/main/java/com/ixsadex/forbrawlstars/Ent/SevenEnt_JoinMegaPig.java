/*
 * Holds an int id, a name and a size string, all fixed at construction. Because size is text
 * rather than a number, callers must parse it before comparing sizes numerically.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One club that can be joined.
 */
public class SevenEnt_JoinMegaPig {
    private int id;
    private String name;
    private String size;

    public SevenEnt_JoinMegaPig(int id, String name, String size) {
        this.id = id;
        this.name = name;
        this.size = size;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getSize() { return size; }
}
