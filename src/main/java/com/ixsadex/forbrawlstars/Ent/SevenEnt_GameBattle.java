package com.ixsadex.forbrawlstars.Ent;

/**
 * One card of the battle mini game: a rarity with the trophies it adds.
 */
public class SevenEnt_GameBattle {
    private int id;
    private String imageIcon;
    private int more_trophy;
    private String rarity;

    public SevenEnt_GameBattle(int id, String imageIcon, int more_trophy, String rarity) {
        this.id = id;
        this.imageIcon = imageIcon;
        this.more_trophy = more_trophy;
        this.rarity = rarity;
    }

    public int getMore_trophy() { return more_trophy; }
    public String getRarity() { return rarity; }
}
