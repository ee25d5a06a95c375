package com.ixsadex.forbrawlstars;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBCard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattle;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattleCard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentCatalog;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentClassicBrawl;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGameClassic;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGames;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentMastery;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPowerLeague;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentProfile;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentRanked;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSettings;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShop;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShopSponge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStarrRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentTrophyRoad;

/**
 * Single activity that holds one FrameLayout per section and switches between them in
 * openAndCloseFragments. Each section's fragment is committed into its own container by id.
 */
public class MainActivity extends  AppCompatActivity{
  SevenAdap_MainData mainData;
  /**
   * Static fields are shared by every instance of this activity. In this method they are written
   * only when section 1 (coins, power points) or section 6 (trophies) opens.
   */
  public static int TROPHY_MAX;
  public static int TROPHY_NOW;

  public static int COINS_NOW;
  public static int POWER_POINTS_NOW;


  /**
   * Top status bars and settings button. Each section sets its own combination of these, and any
   * bar a section does not mention keeps its previous state.
   */
  RelativeLayout GoldStatus, GemsStatus, starPointsStatus, powerPointsStatus, btnConfig;

  /**
   * One container per section. openAndCloseFragments sets all of them to GONE and then reveals at
   * most one.
   */
  FrameLayout FragmentHome;
  FrameLayout FragmentBrawlers;
  FrameLayout FragmentStateFragment;
  FrameLayout FragmentProfile;
  FrameLayout FragmentOpenBox;
  FrameLayout FragmentTrophyRoad;
  FrameLayout FragmentBattle;
  FrameLayout FragmentWinStreak;
  FrameLayout FragmentBrawlPass;
  FrameLayout FragmentNewOccount;
  FrameLayout FragmentShop;
  FrameLayout FragmentLeader;
  FrameLayout FragmentPowerLeague;
  FrameLayout FragmentEvents;
  FrameLayout FragmentMoreApps;
  FrameLayout FragmentChallenge;
  FrameLayout FragmentSkin;
  FrameLayout FragmentSkinBuy;
  FrameLayout FragmentRoadBrawler;
  FrameLayout FragmentPin;
  FrameLayout FragmentStarrRoad;
  FrameLayout FragmentBattleCard;
  FrameLayout FragmentGames;
  FrameLayout FragmentCatalog;
  FrameLayout FragmentBCard;
  FrameLayout FragmentEventsDaily;
  FrameLayout FragmentMegaPig;
  FrameLayout FragmentGameAdivinate;
  FrameLayout FragmentRanked;
  FrameLayout FragmentSettings;
  FrameLayout FragmentClassicBrawl;
  FrameLayout FragmentGameClassic;
  FrameLayout FragmentShopSponge;

  /**
   * Refresh hooks used when a section's fragment already exists. A null reference makes that
   * section skip its refresh without error.
   */
  protected SevenUpdate_FragmentChallenge updateChallengeFragment;
  protected SevenUpdate_FragmentBrawlPass updateFragmenWinStreak;
  protected SevenUpdate_FragmentBCard updateFragmentBCard;
  protected SevenUpdate_FragmentBattle updateFragmentBattle;
  protected SevenUpdate_FragmentBattleCard updateFragmentBattleCard;
  protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;
  protected SevenUpdate_FragmentBrawlers updateFragmentBrawlers;
  protected SevenUpdate_FragmentCatalog updateFragmentCatalog;
  protected SevenUpdate_FragmentClassicBrawl updateFragmentClassicBrawl;
  protected SevenUpdate_FragmentEvent updateFragmentEvent;
  /**
   * updateFragmentEventsDaily, updateFragmentMegaPig and updateFragmentLeader share the
   * SevenUpdate_FragmentLeader type, and updateFragmenWinStreak shares the brawl pass type. Each
   * is still a separate reference called only by its own section.
   */
  protected SevenUpdate_FragmentLeader updateFragmentEventsDaily;
  protected SevenUpdate_FragmentGameClassic updateFragmentGameClassic;
  protected SevenUpdate_FragmentGames updateFragmentGames;
  protected SevenUpdate_FragmentGames updateFragmentGamesHyperchargue;
  protected SevenUpdate_FragmentLeader updateFragmentLeader;
  protected SevenUpdate_FragmentMastery updateFragmentMastery;
  protected SevenUpdate_FragmentLeader updateFragmentMegaPig;
  protected SevenUpdate_FragmentPowerLeague updateFragmentPowerLeague;
  protected SevenUpdate_FragmentProfile updateFragmentProfile;
  protected SevenUpdate_FragmentRanked updateFragmentRanked;
  protected SevenUpdate_FragmentSettings updateFragmentSettings;
  protected SevenUpdate_FragmentShop updateFragmentShop;
  protected SevenUpdate_FragmentShopSponge updateFragmentShopSponge;
  protected SevenUpdate_FragmentStarrRoad updateFragmentStarrRoad;
  protected SevenUpdate_FragmentStateFragment updateFragmentStateFragment;
  protected SevenUpdate_FragmentTrophyRoad updateFragmentTrophyRoad;


  /**
   * Holds the last section opened among 0, 3, 6, 7, 8, 10, 11, 14, 16, 20, 24, 25, 27, 30 and 33.
   * Opening any other section leaves it unchanged.
   */
  int positionFragmentState=0;
  /**
   * Read and cleared only by section 25, where it suppresses a single catalog refresh.
   */
  boolean verfBuyingCatalog=false;


  /**
   * Creation flags: while one is true, the next visit to its section builds a new fragment and
   * pushes a back-stack entry. In this method only VactiveMoreAppsFragment is switched to false.
   */
  boolean VActiveMegaPigFragment=true;
  boolean VActiveGamesHyperchargueFragment=true;
  boolean VActiveEventsDailyFragment=true;
  boolean VactiveLeaderFragment= true;
  boolean VactiveChallengeFragment= true;
  boolean VactiveStateFragment= true;
  boolean VactiveProfileFragment= true;
  boolean VactiveMoreAppsFragment= true;
  boolean VactiveBattleFragment= true;
  boolean VactiveTrophyRoadFragment= true;
  boolean VactiveBrawlersFragment= true;
  boolean VactiveShopFragment= true;
  boolean VactiveBrawlPassFragment= true;
  boolean VactiveEventsFragment= true;
  boolean VactivePowerLeagueFragment= true;
  boolean VactiveStarrRoadFragment= true;
  boolean VactiveRoadBrawlerFragment= true;
  boolean VactiveCatalogFragment= true;
  boolean VactiveBattleCardFragment= true;
  boolean VactiveBCardFragment= true;


  // Hides every screen, then shows the chosen one: the first time its fragment is created,
  // afterwards its data is refreshed through the update interface.
  public void openAndCloseFragments( int positionSection) {

    // This runs on every call while VactiveNewPlayerFragment holds, before any container is hidden
    // and regardless of positionSection.
    if (VactiveNewPlayerFragment){
      initializeMusicSongs();
    }


    // Every container is hidden first, so at most one is visible when the switch ends. A
    // positionSection with no case (for example 2, 12, 17, 18 or 23) leaves all of them hidden and
    // the status bars unchanged.
    FragmentHome.setVisibility(View.GONE);
    FragmentBrawlers.setVisibility(View.GONE);
    FragmentStateFragment.setVisibility(View.GONE);
    FragmentProfile.setVisibility(View.GONE);
    FragmentOpenBox.setVisibility(View.GONE);
    FragmentTrophyRoad.setVisibility(View.GONE);
    FragmentBattle.setVisibility(View.GONE);
    FragmentBrawlPass.setVisibility(View.GONE);
    FragmentNewOccount.setVisibility(View.GONE);
    FragmentShop.setVisibility(View.GONE);
    FragmentMoreApps.setVisibility(View.GONE);
    FragmentChallenge.setVisibility(View.GONE);
    FragmentLeader.setVisibility(View.GONE);
    FragmentEvents.setVisibility(View.GONE);
    FragmentPowerLeague.setVisibility(View.GONE);
    FragmentSkin.setVisibility(View.GONE);
    FragmentSkinBuy.setVisibility(View.GONE);
    FragmentPin.setVisibility(View.GONE);
    FragmentStarrRoad.setVisibility(View.GONE);
    FragmentRoadBrawler.setVisibility(View.GONE);
    FragmentBattleCard.setVisibility(View.GONE);
    FragmentGames.setVisibility(View.GONE);
    FragmentBCard.setVisibility(View.GONE);
    FragmentCatalog.setVisibility(View.GONE);
    FragmentEventsDaily.setVisibility(View.GONE);
    FragmentMegaPig.setVisibility(View.GONE);
    FragmentGameAdivinate.setVisibility(View.GONE);
    FragmentWinStreak.setVisibility(View.GONE);
    FragmentRanked.setVisibility(View.GONE);
    FragmentSettings.setVisibility(View.GONE);
    FragmentClassicBrawl.setVisibility(View.GONE);
    FragmentGameClassic.setVisibility(View.GONE);
    FragmentShopSponge.setVisibility(View.GONE);



    // Each case sets only the status bars it names; any bar it leaves out keeps the visibility set
    // by the previously opened section. INVISIBLE keeps a bar's layout space, while GONE releases
    // it.
    switch (positionSection) {

      case 35:
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        GemsStatus.setVisibility(View.INVISIBLE);
        powerPointsStatus.setVisibility(View.INVISIBLE);
        FragmentShopSponge.setVisibility(View.VISIBLE);
        if (VactiveShopSpongeFragment){
          LoadItemsSkinsRealNew();
          LoadItemsProfileIcons();
          LoadItemsPins();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          try {
            Seven_ShopSpongeFragment shopSpongeFragment=new Seven_ShopSpongeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentShopSponge , shopSpongeFragment).addToBackStack("fragment_sponge_bob").commit();
          }catch (IllegalStateException e){
            // FragmentTransaction.commit throws IllegalStateException once the activity's state
            // has been saved. The container has already been made visible above, and
            // reloadItemsMain runs instead of adding the fragment.
            reloadItemsMain();
          }
        }else {
          // When the update reference is null, the screen is revealed without a refresh. This
          // catch, like the matching ones below, also swallows any NullPointerException thrown
          // from inside UpdateData itself.
          try {
            updateFragmentShopSponge.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 0:
        positionFragmentState = positionSection;
        GoldStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.VISIBLE);
        GemsStatus.setVisibility(View.VISIBLE);
        starPointsStatus.setVisibility(View.VISIBLE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentHome.setVisibility(View.VISIBLE);
        // statusNewSkinsUpdate is assigned only in sections 0 and 3; every other section leaves
        // the last value in place.
        statusNewSkinsUpdate = "home_skin";
        break;

      case 1:
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentBrawlers.setVisibility(View.VISIBLE);
        // Coins and power points are copied from mainData on every visit, before the fragment is
        // created or refreshed. Within this method, the static copies change only when section 1
        // opens.
        COINS_NOW = mainData.getGoldProfile();
        POWER_POINTS_NOW = mainData.getPowerPointsProfile();
        if (VactiveBrawlersFragment) {
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          Seven_BrawlersFragment brawlersFragment = new Seven_BrawlersFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBrawler, brawlersFragment).addToBackStack("fragment_brawlers").commit();
        }else {
          try {
            updateFragmentBrawlers.UpdateBrawlersUnlock();
          }catch (NullPointerException e){
          }
        }
        break;
      case 3:
        positionFragmentState = positionSection;
        statusNewSkinsUpdate = "state_skin";
        if (VactiveStateFragment) {
          LoadItemsPins();
          LoadItemsSkinsRealNew();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          Seven_StateBrawlersFragment stateBrawlersFragment = new Seven_StateBrawlersFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentStateBrawlers, stateBrawlersFragment).addToBackStack("fragment_state").commit();
        }else {
          try {
            updateFragmentStateFragment.UpdateData();
          }catch (NullPointerException e){
          }
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.VISIBLE);
        powerPointsStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.GONE);
        FragmentStateFragment.setVisibility(View.VISIBLE);
        break;
      case 4:
        // The Load* calls run only on the creation path. The refresh path below reloads none of
        // these item lists.
        if (VactiveProfileFragment) {
          LoadItemsProfileIcons();
          LoadItemsBcard();
          LoadPlayersTitle();
          LoadItemsBrawlPass();
          LoadItemsSkinsRealNew();
          LoadItemsPins();
          Seven_ProfileFragment profileFragment = new Seven_ProfileFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentProfile, profileFragment).addToBackStack("fragment_profile").commit();
          // commit() is asynchronous, so the fragment is attached after this method returns,
          // whether the loading message is shown before or after the commit.
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentProfile.UpdateData();
          }catch (NullPointerException e){
          }

        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentProfile.setVisibility(View.VISIBLE);
        break;
      case 5:
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        // No transaction is made. Only the existing content of FragmentOpenBox is revealed.
        FragmentOpenBox.setVisibility(View.VISIBLE);
        break;
      case 6:
        // Trophy values are copied from mainData on every visit to section 6, before the trophy
        // road is created or refreshed.
        TROPHY_MAX = mainData.getTrophyMax();
        TROPHY_NOW = mainData.getTrophyNow();
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        positionFragmentState = positionSection;
        FragmentTrophyRoad.setVisibility(View.VISIBLE);
        if (VactiveTrophyRoadFragment) {
          LoadItemsTrophyRoad();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          Seven_TrophyRoadFragment trophyRoadFragment = new Seven_TrophyRoadFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentTrophyRoad, trophyRoadFragment).addToBackStack("fragment_trophy_road").commit();
        }else {
          try {
            updateFragmentTrophyRoad.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 7:
        if (VactiveBattleFragment) {
          LoadItemsQuest();
          LoadItemsQuestPw();
          LoadItemsProfileIcons();
          LoadItemsSkinsRealNew();
          LoadItemsBrawlPass();
          LoadItemsTrophyRoad();
          LoadItemsWinStreak();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          // A failed commit is ignored. The loading message has already been shown, and the battle
          // container is still made visible below without a new fragment.
          try {
            Seven_BattleFragment battleFragment = new Seven_BattleFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBattle, battleFragment).addToBackStack("fragment_battle").commit();
          }catch (IllegalStateException e){
          }
        }else {
          try {
            updateFragmentBattle.UpdateData();
          }catch (NullPointerException e){
          }
        }

        positionFragmentState = positionSection;
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentBattle.setVisibility(View.VISIBLE);
        break;
      case 8:
        positionFragmentState = positionSection;
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        // GemsStatus and powerPointsStatus are not touched here, so they keep the visibility set
        // by the previous section.
        FragmentBrawlPass.setVisibility(View.VISIBLE);
        if (VactiveBrawlPassFragment){
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          LoadItemsPins();
          LoadItemsSkinsRealNew();
          LoadItemsBrawlPass();
          LoadItemsQuest();
          LoadItemsQuestPw();
          LoadItemsProfileIcons();
          LoadPlayersTitle();
          Seven_BrawlPassFragment brawlPassFragment=new Seven_BrawlPassFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBrawlPass , brawlPassFragment).addToBackStack("fragment_brawl_pass").commit();
        }else {
          try {
            updateFragmentBrawlPass.UpdateData();
          }catch (NullPointerException e){
          }
        }

        break;
      case 9:

        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        starPointsStatus.setVisibility(View.GONE);
        // Section 9 reveals the same container that section 26 fills but commits nothing. It shows
        // whatever fragment was last placed there, or an empty container.
        FragmentNewOccount.setVisibility(View.VISIBLE);
        break;
      case 10:
        // INVISIBLE, unlike the GONE used by most other sections, keeps the settings button's
        // layout space.
        btnConfig.setVisibility(View.INVISIBLE);
        positionFragmentState = positionSection;
        starPointsStatus.setVisibility(View.VISIBLE);
        if (VactiveShopFragment) {
          LoadItemsSkinsRealNew();
          LoadItemsProfileIcons();
          LoadItemsPins();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          Seven_ShopFragment shopFragment=new Seven_ShopFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentShop , shopFragment).addToBackStack("fragment_shop").commit();
        }else {
          try {
            updateFragmentShop.UpdateData();
          }catch (NullPointerException e){
          }
        }
        GemsStatus.setVisibility(View.VISIBLE);
        GoldStatus.setVisibility(View.VISIBLE);
        FragmentShop.setVisibility(View.VISIBLE);
        break;

      case 11:
        positionFragmentState = positionSection;
        if (VactiveMoreAppsFragment) {
          LoadItemsSkinsRealNew();
          Seven_DayRewardFragment dayRewardFragment = new Seven_DayRewardFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentMoreApps, dayRewardFragment).addToBackStack("fragment_day_reward").commit();
          // This is the only section that clears its own flag here, and it has no refresh branch.
          // Later visits only reveal whatever FragmentMoreApps already holds.
          VactiveMoreAppsFragment = false;
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentMoreApps.setVisibility(View.VISIBLE);
        break;
      case 13:
        // The whole case sits inside this try. If the commit throws IllegalStateException, the bar
        // changes and the reveal of FragmentChallenge below are skipped. Since every container was
        // hidden at the top, nothing is left visible.
        try {
          if (VactiveChallengeFragment) {
            LoadItemsProfileIcons();
            ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
            Seven_ChallengeFragment challengeFragment = new Seven_ChallengeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentChallenge, challengeFragment).addToBackStack("fragment_challenge").commit();
          }else {
            try {
              updateChallengeFragment.UpdateData();
            }catch (NullPointerException e){
            }
          }
          starPointsStatus.setVisibility(View.GONE);
          GoldStatus.setVisibility(View.GONE);
          btnConfig.setVisibility(View.GONE);
          GemsStatus.setVisibility(View.GONE);
          FragmentChallenge.setVisibility(View.VISIBLE);
        }catch (IllegalStateException e){
        }
        break;
      case 14:
        positionFragmentState = positionSection;
        if (VactiveLeaderFragment) {
          LoadItemsTrophyRoad();
          LoadItemsBrawlPass();
          LoadItemsSkinsRealNew();
          Seven_LeaderFragment leaderFragment = new Seven_LeaderFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentLeader, leaderFragment).addToBackStack("fragment_leader").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentLeader.UpdateData();
          }catch (NullPointerException e){
          }

        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentLeader.setVisibility(View.VISIBLE);
        break;
      case 15:
        if (VactiveEventsFragment) {
          LoadItemsQuestPw();
          LoadItemsQuest();
          Seven_EventsFragment eventsFragment = new Seven_EventsFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentEvents, eventsFragment).addToBackStack("fragment_events").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentEvent.UpdateData();
          }catch (NullPointerException e){
          }

        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentEvents.setVisibility(View.VISIBLE);
        break;
      case 16:
        // As in section 13, an IllegalStateException here also skips the positionFragmentState
        // update and every visibility change below. The old position is kept and all containers
        // stay hidden.
        try {
          if (VactivePowerLeagueFragment) {
            LoadItemsQuestPw();
            Seven_PowerLeagueFragment powerLeagueFragment = new Seven_PowerLeagueFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentPowerLeague, powerLeagueFragment).addToBackStack("fragment_power_league").commit();
            ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          }else {
            try {
              updateFragmentPowerLeague.UpdateDataItems();
            }catch (NullPointerException e){
            }
          }
          // Set only after the fragment work succeeds. An IllegalStateException above leaves the
          // previous position in place.
          positionFragmentState = positionSection;
          starPointsStatus.setVisibility(View.VISIBLE);
          GoldStatus.setVisibility(View.VISIBLE);
          btnConfig.setVisibility(View.GONE);
          powerPointsStatus.setVisibility(View.GONE);
          FragmentPowerLeague.setVisibility(View.VISIBLE);
        }catch (IllegalStateException ignored){
        }
        break;
      case 19:
        if (VactiveStarrRoadFragment) {
          Seven_StarrRoadFragment starrRoadFragment = new Seven_StarrRoadFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentStarrRoad, starrRoadFragment).addToBackStack("fragment_starr_road").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentStarrRoad.UpdateData();
          }catch (NullPointerException e){
          }

        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.VISIBLE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentStarrRoad.setVisibility(View.VISIBLE);
        break;
      case 20:
        positionFragmentState = positionSection;
        if (VactiveRoadBrawlerFragment) {
          LoadItemsProfileIcons();
          LoadItemsPins();
          LoadPlayersTitle();
          // A failed commit is ignored. The loading message is not shown in that case, but
          // FragmentRoadBrawler is still made visible below.
          try {
            Seven_MasteryFragment roadBrawlerFragment = new Seven_MasteryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentRoadBrawler, roadBrawlerFragment).addToBackStack("fragment_road_brawlers").commit();
            ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          }catch (IllegalStateException ignored){
          }
        }else {
          try {
            updateFragmentMastery.UpdateData();
          }catch (NullPointerException e){
          }
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.VISIBLE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentRoadBrawler.setVisibility(View.VISIBLE);
        break;
      case 21:
        if (VactiveBCardFragment) {
          LoadItemsProfileIcons();
          LoadItemsPins();
          LoadPlayersTitle();
          LoadItemsBcard();
          Seven_BattleCardFragment battleCardFragment = new Seven_BattleCardFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBCard, battleCardFragment).addToBackStack("fragment_battle_card").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentBCard.UpdateData();
          }catch (NullPointerException e){
          }
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentBCard.setVisibility(View.VISIBLE);
        break;
      case 22:
        if (VactiveBattleCardFragment){
          LoadItemsProfileIcons();
          LoadItemsPins();
          LoadPlayersTitle();
          LoadItemsBcard();
          LoadItemsSkinsRealNew();
          Seven_EnterGameFragment enterGameFragment=new Seven_EnterGameFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentBattleCard ,enterGameFragment ).addToBackStack("fragment_enter_game").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentBattleCard.UpdateData();
          }catch (NullPointerException e){
          }
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentBattleCard.setVisibility(View.VISIBLE);
        break;
      case 24:
        if (VactiveGamesFragment){
          LoadItemsProfileIcons();
          Seven_GamesFragment gamesFragment=new Seven_GamesFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGames ,gamesFragment).addToBackStack("fragment_games").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentGames.UpdateData();
          }catch (NullPointerException e){
          }

        }
        positionFragmentState = positionSection;
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        FragmentGames.setVisibility(View.VISIBLE);
        break;
      case 25:
        positionFragmentState = positionSection;
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        powerPointsStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        FragmentCatalog.setVisibility(View.VISIBLE);
        if (VactiveCatalogFragment) {
          LoadItemsProfileIcons();
          LoadItemsPins();
          LoadPlayersTitle();
          LoadItemsSkinsRealNew();
          Seven_CatalogFragment catalogFragment = new Seven_CatalogFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentCatalog, catalogFragment).addToBackStack("fragment_catalog").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          // When verfBuyingCatalog is set on a visit that finds the catalog already created, the
          // refresh is skipped once and the flag is cleared. The gold, gems and star-point bars
          // hidden a few lines above are shown again. The next visit refreshes as usual.
          if (!verfBuyingCatalog) {
            try {
              updateFragmentCatalog.UpdateData();
            }catch (NullPointerException e){
            }

          }else {
            verfBuyingCatalog = false;
            starPointsStatus.setVisibility(View.VISIBLE);
            GoldStatus.setVisibility(View.VISIBLE);
            GemsStatus.setVisibility(View.VISIBLE);
          }
        }
        break;
      case 26:
        // There is no flag check. Every visit replaces the container's content with a new fragment
        // and pushes another "fragment_new_account_two" entry onto the back stack.
        ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        Seven_CreateProfileFragment createProfileFragment=new Seven_CreateProfileFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentNewOccount , createProfileFragment).addToBackStack("fragment_new_account_two").commit();
        FragmentNewOccount.setVisibility(View.VISIBLE);
        break;
      case 27:
        positionFragmentState = positionSection;
        if (VActiveEventsDailyFragment){
          LoadItemsBrawlPass();
          LoadItemsSkinsRealNew();
          Seven_EventsDailyFragment eventsDailyFragment=new Seven_EventsDailyFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentEventsDaily , eventsDailyFragment).addToBackStack("fragment_events_daily").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentEventsDaily.UpdateData();
          }catch (NullPointerException e){
          }

        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentEventsDaily.setVisibility(View.VISIBLE);
        break;

      case 28:
        // Same pattern: an IllegalStateException skips the reveal of FragmentGameAdivinate, so no
        // container stays visible after this call.
        try {
          if (VActiveGamesHyperchargueFragment){
            Seven_GameHyperchargeFragment gameHyperchargeFragment=new Seven_GameHyperchargeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGameAdivinate , gameHyperchargeFragment).addToBackStack("fragment_game_adivinate").commit();
            ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          }else {
            try {
              updateFragmentGamesHyperchargue.UpdateData();
            }catch (NullPointerException e){
            }
          }
          starPointsStatus.setVisibility(View.GONE);
          GoldStatus.setVisibility(View.GONE);
          btnConfig.setVisibility(View.GONE);
          GemsStatus.setVisibility(View.GONE);
          FragmentGameAdivinate.setVisibility(View.VISIBLE);
        }catch (IllegalStateException ignored){

        }

        break;
      case 29:
        if (VActiveMegaPigFragment){
          LoadItemsBrawlPass();
          LoadItemsSkinsRealNew();
          Seven_MegaPigFragment megaPigFragment=new Seven_MegaPigFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentMegaPig ,megaPigFragment).addToBackStack("fragment_mega_pig").commit();
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
        }else {
          try {
            updateFragmentMegaPig.UpdateData();
          }catch (NullPointerException e){
          }
        }
        starPointsStatus.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.GONE);
        btnConfig.setVisibility(View.GONE);
        GemsStatus.setVisibility(View.GONE);
        FragmentMegaPig.setVisibility(View.VISIBLE);
        break;
      case 30:
        positionFragmentState = positionSection;
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        // As in section 8, the gems and power-point bars keep whatever visibility the previous
        // section left.
        FragmentWinStreak.setVisibility(View.VISIBLE);
        if (VactiveWinStreakFragment){
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          LoadItemsPins();
          LoadItemsSkinsRealNew();
          LoadItemsWinStreak();
          LoadItemsProfileIcons();
          Seven_WinStreakFragment winStreakFragment=new Seven_WinStreakFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentWinStreak , winStreakFragment).addToBackStack("fragment_win_streak").commit();
        }else {
          try {
            updateFragmenWinStreak.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 31:
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        GemsStatus.setVisibility(View.INVISIBLE);
        powerPointsStatus.setVisibility(View.INVISIBLE);
        FragmentSettings.setVisibility(View.VISIBLE);
        if (VactiveSettingsFragment){
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          Seven_SettingsFragment settingsFragment=new Seven_SettingsFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentSettings , settingsFragment).addToBackStack("fragment_settings").commit();
        }else {
          try {
            updateFragmentSettings.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 32:
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        GemsStatus.setVisibility(View.INVISIBLE);
        powerPointsStatus.setVisibility(View.INVISIBLE);
        FragmentRanked.setVisibility(View.VISIBLE);
        if (VactiveRankedFragment){
          // If commit throws, the loading message may already be showing and FragmentRanked is
          // already visible, with no fragment added by this call.
          try {
            ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
            LoadItemsSkinsRealNew();
            Seven_RankedFragment rankedFragment=new Seven_RankedFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentRanked , rankedFragment).addToBackStack("fragment_ranked").commit();
          }catch (IllegalStateException ignored){
          }

        }else {
          try {
            updateFragmentRanked.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 33:
        positionFragmentState = positionSection;
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        GemsStatus.setVisibility(View.INVISIBLE);
        powerPointsStatus.setVisibility(View.INVISIBLE);
        FragmentClassicBrawl.setVisibility(View.VISIBLE);
        if (VactiveClassiBrawlerFragment){
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          LoadItemsSkinsRealNew();
          Seven_ClassicBrawlFragment classicBrawlFragment=new Seven_ClassicBrawlFragment();
          getSupportFragmentManager().beginTransaction().replace(R.id.FragmentClassicBrawl , classicBrawlFragment).addToBackStack("fragment_classic_brawl").commit();
        }else {
          try {
            updateFragmentClassicBrawl.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;
      case 34:
        btnConfig.setVisibility(View.GONE);
        GoldStatus.setVisibility(View.INVISIBLE);
        starPointsStatus.setVisibility(View.INVISIBLE);
        GemsStatus.setVisibility(View.INVISIBLE);
        powerPointsStatus.setVisibility(View.INVISIBLE);
        FragmentGameClassic.setVisibility(View.VISIBLE);
        if (VactiveGameClassicFragment){
          ShowErrorCommun(getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING));
          // A failed commit is handled as in section 35: reloadItemsMain runs, and
          // FragmentGameClassic stays visible with no fragment added by this call.
          try {
            Seven_GameClassicFragment gameClassicFragment=new Seven_GameClassicFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.FragmentGameClassic , gameClassicFragment).addToBackStack("fragment_game_classic").commit();
          }catch (IllegalStateException ignored){
            reloadItemsMain();
          }
        }else {
          try {
            updateFragmentGameClassic.UpdateData();
          }catch (NullPointerException e){
          }
        }
        break;

    }
  }

}
