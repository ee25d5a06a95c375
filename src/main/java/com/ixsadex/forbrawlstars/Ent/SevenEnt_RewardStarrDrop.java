/*
 * Holds a reward id, an int value and an extra string named another. idReward and value have
 * setters, so a result can be changed in place, while another stays fixed after construction.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * The reward rolled for a starr drop.
 */
public class SevenEnt_RewardStarrDrop {
    private String idReward;
    private int value;
    private String another;

    public SevenEnt_RewardStarrDrop(String idReward, int value, String another) {
        this.idReward = idReward;
        this.value = value;
        this.another = another;
    }

    public String getAnother() { return another; }
    public String getIdReward() { return idReward; }
    public void setIdReward(String idReward) { this.idReward = idReward; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}
