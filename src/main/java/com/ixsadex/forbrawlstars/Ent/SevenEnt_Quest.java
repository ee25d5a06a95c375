/*
 * Holds a single quest as fields that the constructor sets once and getters read back. Only
 * progress and statusComplete have setters, so they are the only values that can change after
 * construction. No method links fields to each other. progress is never compared with max, and
 * statusComplete is not derived from progress, so a caller that wants them to agree has to set
 * both.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One quest of the main quests or of the power league.
 */
public class SevenEnt_Quest {
    private String id;
    private String idQuestFragment;
    private String title;
    private boolean verfImageMini;
    private boolean verfText;
    private String imageMini;
    private String value;
    private String idReward;
    private int valueReward;
    private String imageReward;
    private boolean verfQuestEspecial;
    private String imageQuest;
    private boolean statusComplete;
    /**
     * max and progress are plain ints with no range rule, so nothing stops progress from being
     * negative or greater than max.
     */
    private int max;
    private int progress;

    /**
     * Each argument is stored in the field of the same name with no null or empty checks and no
     * default values.
     */
    public SevenEnt_Quest(String id, String idQuestFragment, String title, boolean verfImageMini,
            boolean verfText, String imageMini, String value, String idReward, int valueReward,
            String imageReward, boolean verfQuestEspecial, String imageQuest, boolean statusComplete, int max,
            int progress) {
        this.id = id;
        this.idQuestFragment = idQuestFragment;
        this.title = title;
        this.verfImageMini = verfImageMini;
        this.verfText = verfText;
        this.imageMini = imageMini;
        this.value = value;
        this.idReward = idReward;
        this.valueReward = valueReward;
        this.imageReward = imageReward;
        this.verfQuestEspecial = verfQuestEspecial;
        this.imageQuest = imageQuest;
        this.statusComplete = statusComplete;
        this.max = max;
        this.progress = progress;
    }

    public String getId() { return id; }
    public String getIdQuestFragment() { return idQuestFragment; }
    public String getIdReward() { return idReward; }
    public String getImageMini() { return imageMini; }
    public String getImageQuest() { return imageQuest; }
    public String getImageReward() { return imageReward; }
    public int getMax() { return max; }
    public int getProgress() { return progress; }
    /**
     * Stores the given value as it is and leaves statusComplete unchanged.
     */
    public void setProgress(int progress) { this.progress = progress; }
    public boolean isStatusComplete() { return statusComplete; }
    public void setStatusComplete(boolean statusComplete) { this.statusComplete = statusComplete; }
    public String getTitle() { return title; }
    public String getValue() { return value; }
    public int getValueReward() { return valueReward; }
    public boolean isVerfImageMini() { return verfImageMini; }
    public boolean isVerfQuestEspecial() { return verfQuestEspecial; }
    public boolean isVerfText() { return verfText; }
}
