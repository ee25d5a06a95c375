/*
 * Holds one challenge stage as values set once in the constructor and read back through getters.
 * No setter exists, so changing a row means building a new instance. The first milestone carries
 * an id, image, text and value, while the second carries only an image and a value, with no id or
 * text field.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One stage row of a challenge with its two win milestones.
 */
public class SevenEnt_Challenge {
    private String idGameMode;
    private int idStage;
    private int stage;
    /**
     * No check relates idWin1 to idWin2, and nothing here rejects null strings, so any such rule
     * has to be kept by whoever builds the row.
     */
    private int idWin1;
    private String idReward1;
    private String imageReward1;
    private String txtReward1;
    private int valueReward1;
    private int idWin2;
    private String imageReward2;
    private int valueReward2;

    public SevenEnt_Challenge(String idGameMode, int idStage, int stage, int idWin1, String idReward1,
            String imageReward1, String txtReward1, int valueReward1, int idWin2, String imageReward2,
            int valueReward2) {
        this.idGameMode = idGameMode;
        this.idStage = idStage;
        this.stage = stage;
        this.idWin1 = idWin1;
        this.idReward1 = idReward1;
        this.imageReward1 = imageReward1;
        this.txtReward1 = txtReward1;
        this.valueReward1 = valueReward1;
        this.idWin2 = idWin2;
        this.imageReward2 = imageReward2;
        this.valueReward2 = valueReward2;
    }

    public String getIdGameMode() { return idGameMode; }
    public String getIdReward1() { return idReward1; }
    public int getIdStage() { return idStage; }
    public int getIdWin1() { return idWin1; }
    public int getIdWin2() { return idWin2; }
    public String getImageReward1() { return imageReward1; }
    public String getImageReward2() { return imageReward2; }
    public int getStage() { return stage; }
    public String getTxtReward1() { return txtReward1; }
    public int getValueReward1() { return valueReward1; }
    public int getValueReward2() { return valueReward2; }
}
