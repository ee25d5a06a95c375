/*
 * Carries one ranked page: a fixed id, an array of item strings, three int values, a reward id
 * string and a global ranking. Only ranking_global can change after construction, through its
 * setter.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One page of the ranked road: three tiers, their rank data in items.
 */
public class SevenEnt_RankedShow {
    private int id;
    private String[] items;
    private int value_ii;
    private int value_iii;
    private int value_max;
    private String id_reward_value;
    private int ranking_global;

    public SevenEnt_RankedShow(int id, String[] items, int value_ii, int value_iii, int value_max,
            String id_reward_value, int ranking_global) {
        this.id = id;
        // The array reference is stored without copying, and getItems returns that same reference,
        // so writes to the array by the caller or by any reader appear in this object.
        this.items = items;
        this.value_ii = value_ii;
        this.value_iii = value_iii;
        this.value_max = value_max;
        this.id_reward_value = id_reward_value;
        this.ranking_global = ranking_global;
    }

    public int getId() { return id; }
    public String getId_reward_value() { return id_reward_value; }
    public String[] getItems() { return items; }
    public int getRanking_global() { return ranking_global; }
    public void setRanking_global(int ranking_global) { this.ranking_global = ranking_global; }
    public int getValue_ii() { return value_ii; }
    public int getValue_iii() { return value_iii; }
    public int getValue_max() { return value_max; }
}
