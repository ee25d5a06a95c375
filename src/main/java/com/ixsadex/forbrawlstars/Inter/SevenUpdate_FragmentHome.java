/*
 * Declares one refresh callback for each part of the home screen; most take no argument, and the
 * few that do receive the data to show, such as a brawler, an event id or a trophy count.
 */
package com.ixsadex.forbrawlstars.Inter;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;

/**
 * Lets MainActivity refresh the parts of the home screen.
 */
public interface SevenUpdate_FragmentHome {
    void UpdateBoxes();
    void UpdateBrawlPass();
    void UpdateBrawlPassPlus();
    void UpdateBuyStarrDropRanked();
    void UpdateChallenge();
    void UpdateClassicBrawl();
    void UpdateDailyEvents();
    void UpdateData();
    /**
     * idEvet is the id of the event whose data is redrawn.
     */
    void UpdateEventsData(String idEvet);
    void UpdateFame();
    void UpdateGearsAndGadget();
    void UpdateHomeEggsGodzilla();
    void UpdateIconProfile();
    /**
     * Receives the brawler whose skin image is shown.
     */
    void UpdateImageBrawlerSkin(SevenEnt_BrawlersUnlock itemImageSkin);
    void UpdateKrab();
    void UpdatePowerLeague();
    void UpdatePowerUps();
    void UpdateProgressStarRoad();
    void UpdateQuest();
    void UpdateRanked();
    void UpdateReward();
    void UpdateSettings();
    void UpdateStarrDrop();
    void UpdateStatusClaimedReward();
    void UpdateTicketsClub();
    /**
     * Receives the profile's current trophy total.
     */
    void UpdateTrophiesNow(int TrophiesNowProfile);
    void UpdateTrophyBrawler();
    /**
     * Receives a trophy value for the win streak view.
     */
    void UpdateWinStreakView(int valueTrophy);
}
