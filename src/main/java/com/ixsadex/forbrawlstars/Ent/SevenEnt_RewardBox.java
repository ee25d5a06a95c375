/*
 * Holds one reward as a reward id, an int amount and three brawler strings, all set by the
 * constructor. valueReward is the only field with a setter, so the amount can be adjusted while
 * the ids, image and name stay fixed.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One reward waiting to be shown when a box is opened.
 */
public class SevenEnt_RewardBox {
    private String idReward;
    /**
     * A plain int with no bounds; setValueReward accepts any value, including zero or a negative
     * number.
     */
    private int valueReward;
    private String imageBrawler;
    private String nameBrawler;
    private String idBrawler;

    public SevenEnt_RewardBox(String idReward, int valueReward, String imageBrawler, String nameBrawler,
            String idBrawler) {
        this.idReward = idReward;
        this.valueReward = valueReward;
        this.imageBrawler = imageBrawler;
        this.nameBrawler = nameBrawler;
        this.idBrawler = idBrawler;
    }

    public String getIdBrawler() { return idBrawler; }
    public String getIdReward() { return idReward; }
    public String getImageBrawler() { return imageBrawler; }
    public String getNameBrawler() { return nameBrawler; }
    public int getValueReward() { return valueReward; }
    public void setValueReward(int valueReward) { this.valueReward = valueReward; }
}
