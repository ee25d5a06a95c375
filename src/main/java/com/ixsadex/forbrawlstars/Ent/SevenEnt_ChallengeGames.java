/*
 * Holds one card of a mini game as four strings and four boolean flags, all fixed at construction
 * and only readable afterwards. Because no setter exists, changing a flag such as selected or
 * revealStatus means replacing the object in whatever list holds it.
 */
package com.ixsadex.forbrawlstars.Ent;

/**
 * One brawler card of a challenge mini game.
 */
public class SevenEnt_ChallengeGames {
    private String idGame;
    private String idRarity;
    private String imageBrawler;
    private String nameBrawler;
    /**
     * The four flags are independent, and nothing here forbids combinations such as selected being
     * true while revealStatus is false.
     */
    private boolean revealStatus;
    private boolean selected;
    private boolean vericationResult;
    private boolean viewResult;

    public SevenEnt_ChallengeGames(String idGame, String idRarity, String imageBrawler, String nameBrawler,
            boolean revealStatus, boolean selected, boolean vericationResult, boolean viewResult) {
        this.idGame = idGame;
        this.idRarity = idRarity;
        this.imageBrawler = imageBrawler;
        this.nameBrawler = nameBrawler;
        this.revealStatus = revealStatus;
        this.selected = selected;
        this.vericationResult = vericationResult;
        this.viewResult = viewResult;
    }

    public String getIdGame() { return idGame; }
    public String getIdRarity() { return idRarity; }
    public String getImageBrawler() { return imageBrawler; }
    public String getNameBrawler() { return nameBrawler; }
    public boolean isRevealStatus() { return revealStatus; }
    public boolean isSelected() { return selected; }
    public boolean isVericationResult() { return vericationResult; }
    public boolean isViewResult() { return viewResult; }
}
