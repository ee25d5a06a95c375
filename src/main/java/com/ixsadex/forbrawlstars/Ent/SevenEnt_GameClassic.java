/*
 * Holds two image strings plus two flags for one pair of the classic game, all fixed at
 * construction and exposed through getters only.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One pair of images of the classic game.
 */
public class SevenEnt_GameClassic {
    private String img_frist;
    private String img_second;
    /**
     * Neither flag has a setter, so changing either one means building a new instance with the
     * same two images.
     */
    private boolean verfPlayingSound;
    private boolean verfViewAll;

    public SevenEnt_GameClassic(String img_frist, String img_second, boolean verfPlayingSound,
            boolean verfViewAll) {
        this.img_frist = img_frist;
        this.img_second = img_second;
        this.verfPlayingSound = verfPlayingSound;
        this.verfViewAll = verfViewAll;
    }

    public String getImg_frist() { return img_frist; }
    public String getImg_second() { return img_second; }
    public boolean isVerfPlayingSound() { return verfPlayingSound; }
    public boolean isVerfViewAll() { return verfViewAll; }
}
