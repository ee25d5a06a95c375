package com.ixsadex.forbrawlstars;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentItems;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ironsource.mediationsdk.IronSource;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    RelativeLayout starPointsStatus;
    RelativeLayout GoldStatus;
    RelativeLayout  GemsStatus;
    RelativeLayout powerPointsStatus;
    RelativeLayout btnConfig;
    FrameLayout FragmentItems;
    FrameLayout FragmentSkin;
    FrameLayout FragmentPin;
    FrameLayout FragmentSkinBuy;
    LinearLayout LinearAdsLimit;

    protected SevenUpdate_FragmentHome updateFragmentHome;
    protected SevenUpdate_FragmentItems updateFragmentItems;
    protected SevenUpdate_FragmentSkin updateFragmentSkin;

    protected SevenUpdate_FragmentSkin updateFragmentSkinBuy;
    protected SevenUpdate_FragmentBrawlPass updateFragmenWinStreak ;
    protected SevenUpdate_FragmentBrawlPass updateFragmentBrawlPass;
    protected SevenUpdate_BoxFragment updateBoxFragment;
    protected SevenUpdate_FragmentStateFragment updateFragmentStateFragment;
    protected SevenUpdate_FragmentPin updateFragmentPin;
    public static int TROPHY_NOW;
    public static int TROPHY_MAX;

    String idBrawlerFragments="15999999";
    String idSkinFindBuy;
    boolean VactiveBrawlPassFragment=true;
    boolean VactiveItemsFragment=true;
    boolean VactiveSkinFragment=true;
    boolean VactiveSkinBuyFragment=true;
    boolean VactivePinFragment=true;
    boolean VactiveWinStreakFragment=true;
    int idPositionItemsSet=0;
    Methods mainMethods;
    SevenAdap_MainData mainData;
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;
    ArrayList<SevenEnt_WinStreak> itemsWinStreak;
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;



    /**
     * The position is stored even when the brawler is null, but nothing else happens in that case.
     * While VactiveItemsFragment is true, a new fragment replaces the container and a loading
     * message is shown. Otherwise the existing fragment is refreshed through its update interface.
     */
    public void openItemsFragment(SevenEnt_BrawlersUnlock itemsBrawlersUnlock,int idPositionItemsSet) {
        this.idPositionItemsSet=idPositionItemsSet;
        try {
            if(itemsBrawlersUnlock!=null){
                idBrawlerFragments=itemsBrawlersUnlock.getIdBrawler();
                if(VactiveItemsFragment){
                    Seven_ItemsFragment nextFrag = new Seven_ItemsFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.FragmentItems,nextFrag)
                            .addToBackStack(null)
                            .commit();
                    ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
                }else{
                    // An update interface that has not been set yet makes the refresh a silent
                    // no-op.
                    try {updateFragmentItems.UpdateData(idPositionItemsSet);}
                    catch (NullPointerException e) {}
                }
                starPointsStatus.setVisibility(View.INVISIBLE);
                GoldStatus.setVisibility(View.VISIBLE);
                btnConfig.setVisibility(View.INVISIBLE);
                GemsStatus.setVisibility(View.INVISIBLE);
                powerPointsStatus.setVisibility(View.INVISIBLE);
                FragmentItems.setVisibility(View.VISIBLE);
            }
        }
        catch (NullPointerException e) {}
    }
    /**
     * This follows the same flag-driven pattern as openItemsFragment: create and show a loading
     * message the first time, then refresh on later calls.
     */
    public void openPinsFragment() {
        if(VactivePinFragment){
            LoadItemsPins();
            Seven_PinsFragment nextFrag = new Seven_PinsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentPin,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentPin.UpdateData();}
            catch (NullPointerException e) {}
        }
        FragmentPin.setVisibility(View.VISIBLE);
    }
    public void openSkinFragment() {
        initializeMusicSongs();
        if(VactiveSkinFragment){
            LoadItemsSkinsRealNew();
            Seven_SkinsFragment nextFrag = new Seven_SkinsFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentSkin,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentSkin.UpdateData();}
            catch (NullPointerException e) {}
        }
        starPointsStatus.setVisibility(View.VISIBLE);
        GoldStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.GONE);

        GemsStatus.setVisibility(View.VISIBLE);
        FragmentSkin.setVisibility(View.VISIBLE);
    }
    public void openSkinBuyFragment(String idSkinFind) {
        initializeMusicSongs();
        // The skin id is stored before the fragment is created or refreshed.
        this.idSkinFindBuy=idSkinFind;
        if(VactiveSkinBuyFragment){
            LoadItemsSkinsRealNew();
            Seven_SkinBuyFragment nextFrag = new Seven_SkinBuyFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.FragmentSkinBuy,nextFrag)
                    .addToBackStack(null)
                    .commit();
            ShowErrorCommun(getResources().getString(R.string.LoadingFragmentALl));
        }else{
            try {updateFragmentSkinBuy.UpdateData();}
            catch (NullPointerException e) {}
        }
        starPointsStatus.setVisibility(View.VISIBLE);
        GoldStatus.setVisibility(View.VISIBLE);
        btnConfig.setVisibility(View.GONE);

        GemsStatus.setVisibility(View.VISIBLE);
        FragmentSkinBuy.setVisibility(View.VISIBLE);
    }
    public void UpdateOpenBoxGetReward(String NameCoinsOrPointsDropListItemBox,int RewardDropListItemBox, SevenEnt_BrawlersUnlock BrawlersUnlock, String idBrawlerDropListItemBox ) {
        // Case 5 of openAndCloseFragments runs before the box data is pushed to the fragment.
        openAndCloseFragments(5);
        try { updateBoxFragment.UpdateData(NameCoinsOrPointsDropListItemBox,RewardDropListItemBox, BrawlersUnlock,  idBrawlerDropListItemBox);}
        catch (NullPointerException e) {}
    }
    public void UpdateBrawlPass() {
        // The update runs only while the brawl pass fragment flag is false.
        if(!VactiveBrawlPassFragment){
            try {updateFragmentBrawlPass.UpdateData();}
            catch (NullPointerException e) {}
        }
    }
    public void UpdateHomeClassicBrawl() {
        try {updateFragmentHome.UpdateClassicBrawl();}
        catch (NullPointerException e) {}
    }
    public void UpdateHomeKash() {
        try {updateFragmentHome.UpdateKrab();}
        catch (NullPointerException e) {}
    }
    /**
     * Unlike the guarded updates above, these calls need updateFragmentHome to be set already, or
     * they throw.
     */
    public void UpdateHome() {
        updateFragmentHome.UpdateData();
    }
    public void UpdateHomeChallenge() {
        updateFragmentHome.UpdateChallenge();
    }
    public void UpdateHomeBrawler() {
        updateFragmentHome.UpdateTrophyBrawler();
    }
    public void UpdateFragmentStateSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentStateFragment.UpdateImageBrawlerSkin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }
    public void UpdateFragmentHomeSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentHome.UpdateImageBrawlerSkin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }
    public void UpdateFragmentStatePin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        try { updateFragmentStateFragment.UpdatePin(brawlersUnlock);}
        catch (NullPointerException e) {}
    }
    boolean verfUpdateBrawlPassGson=true;
    public void SentProgressLevelBrawlPass(String idTxt) {
        if(itemsBrawlPass!=null){
            int ProgressTokenRealNow=mainData.getTokensBrawlPass();
            int ProgressLevelNew=mainData.getLevelBrawlPass();
            int ProgressMaxPoints=mainData.getTokensBattle();
            int newBrawllPass=mainData.getNewLevelBrawlPass();
            // A stored requirement of zero or less would never stop the loop below, because the
            // token count would always be at least that much. The requirement for the current
            // level is used instead.
            if(ProgressMaxPoints<=0) ProgressMaxPoints=mainMethods.getMaxTokensRequiriment(ProgressLevelNew);
            // Surplus tokens carry over, and the requirement is looked up again for each new
            // level. Every level-up that ends at 70 or above also adds one to newBrawllPass. With
            // 250 tokens and a requirement that stays at 100, two levels are gained and 50 tokens
            // remain.
            while (ProgressTokenRealNow>=ProgressMaxPoints){
                ProgressTokenRealNow-=ProgressMaxPoints;
                ProgressLevelNew++;
                ProgressMaxPoints=mainMethods.getMaxTokensRequiriment(ProgressLevelNew);
                if(ProgressLevelNew>=70)newBrawllPass++;
            }
            int allTokens=itemsBrawlPass.size();
            for(int i=0;i<allTokens;i++){  itemsBrawlPass.get(i).setStatusLevel(ProgressLevelNew);}
            mainData.setNewLevelBrawlPassNotSaved(newBrawllPass);
            mainData.setTokenBrawlPassNoSaved(ProgressTokenRealNow);
            mainData.setLevelBrawlPassNoSaved(ProgressLevelNew);
            // The stored requirement is always recomputed from the final level, so the next call
            // starts with the cost of the level now in progress.
            mainData.setTokensBattleNotSaved(mainMethods.getMaxTokensRequiriment(ProgressLevelNew));
            // Throttle saving to at most once per 1.8 seconds
            if(verfUpdateBrawlPassGson){
                verfUpdateBrawlPassGson=false;
                new CountDownTimer(1800, 1800) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {verfUpdateBrawlPassGson=true;}
                }.start();
                mainData.SaveMain();
                SaveItemsBrawlPass();
            }
            UpdateAllBrawllPass();
            // Any other idTxt value skips the extra refresh.
            switch (idTxt){
                case "all_brawl_pass":UpdateBrawlPass(); break;
                case "txt_level":
                try { updateFragmentBrawlPass.UpdateTxt();}
                 catch (NullPointerException e) {}
                break;
            }
        }
    }

    //WinStreak
    public void SentProgressLevelWinStreak() {
        // Index 0 of itemsProfileFive holds the win streak state, so the list must not be empty
        // here.
        int ProgressTokenRealNow=itemsProfileFive.get(0).getTokensWinStreak();
        int ProgressLevelNew=itemsProfileFive.get(0).getLevelWinStreak();
        int ProgressMaxPoints=itemsProfileFive.get(0).getTokensRequestWinStreak();
        // The same fallback as the brawl pass applies: a stored requirement of zero or less is
        // replaced before the loop.
        if(ProgressMaxPoints<=0)ProgressMaxPoints=mainMethods.getTokensRequestWinStreak(ProgressLevelNew);
        // The requirement is read once, so every level gained in one call costs the same. With 35
        // tokens and a requirement of 10, three levels are gained and 5 tokens remain.
        while (ProgressTokenRealNow>=ProgressMaxPoints){
            ProgressTokenRealNow-=ProgressMaxPoints;
            ProgressLevelNew++;}
        int allTokens=itemsWinStreak.size();
        for(int i=0;i<allTokens;i++){  itemsWinStreak.get(i).setStatusLevel(ProgressLevelNew);}
        itemsProfileFive.get(0).setTokensWinStreak(ProgressTokenRealNow);
        itemsProfileFive.get(0).setLevelWinStreak(ProgressLevelNew);
        itemsProfileFive.get(0).setTokensRequestWinStreak( mainMethods.getTokensRequestWinStreak(ProgressLevelNew));
        SaveItemsWinStreak();
        SaveItemsProfileFive();
        UpdateAllWinStreak();
    }
    public void UpdateAllWinStreak() {
        // The refresh runs only while the win streak flag is false, and the update interface must
        // be set by then.
        if(!VactiveWinStreakFragment){updateFragmenWinStreak.UpdateData();}
    }
    public void UpdateAllBrawllPass() { updateFragmentHome.UpdateBrawlPass(); }
    public void UpdateBrawlPassQuest() { updateFragmentBrawlPass.UpdateQuest(); }


    /**
     * One rank is gained per 40 trophies, starting at rank 1, with a cap of 51 from 2000 trophies
     * up. For example, 39 gives 1, 40 gives 2 and 1999 gives 50.
     */
    public int CalculaterRank(int tropheys){
        if(tropheys>=2000)return 51;
        else return  (tropheys/40)+1;
    }
    public int CalculateAllTrophies(){
        // The total is summed from a copy of the list, and an empty list gives 0.
        ArrayList<SevenEnt_BrawlersUnlock> myListBrawlersUnlock = new ArrayList<SevenEnt_BrawlersUnlock>(mainData.getItemsBrawlersUnlock());
        int allSize=myListBrawlersUnlock.size();
        int result=0;
        for (int i=0;i<allSize;i++){ result+= myListBrawlersUnlock.get(i).getTrophyNow();}
        return result;
    }
    public void UpdateFragmentHomeTrophies(){
        int setTrophyNow=CalculateAllTrophies();
        mainData.setTrophyNow(setTrophyNow);
        // The maximum is only ever raised. TROPHY_MAX changes only when a new maximum is reached,
        // while TROPHY_NOW is set on every call.
        if(setTrophyNow>=mainData.getTrophyMax()){
            mainData.setTrophyMax(setTrophyNow);
            TROPHY_MAX=setTrophyNow;
        }
        TROPHY_NOW=setTrophyNow;
        updateFragmentHome.UpdateTrophiesNow(setTrophyNow );
    }





    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    boolean verfViewAd=false;
    boolean VerificationAdsLimit=false;
    long adsLoadingNew=0;
    boolean VerificationAdsLoading=false;
    boolean verfShowingAdNow=false;
    public void showVideoReward(String idRewardVideoAd, int valueRewardVideoAd,String idBrawlerVideoAd,int positionUpdateVideoAd,String idVideoAd) {
        try {
            // The reward details are stored before any provider is tried, so they are replaced
            // even when no ad ends up shown.
            this.idRewardVideoAd=idRewardVideoAd;
            this.valueRewardVideoAd=valueRewardVideoAd;
            this.idBrawlerVideoAd=idBrawlerVideoAd;
            this.positionUpdateVideoAd=positionUpdateVideoAd;
            this.idVideoAd=idVideoAd;
            // While the current time is before adsLoadingNew and no loading is flagged, only a
            // toast is shown and no provider is tried.
            if( System.currentTimeMillis()<adsLoadingNew && !VerificationAdsLoading){
                Toast.makeText(this, getResources().getString(R.string.loadingAds), Toast.LENGTH_SHORT).show();
            }else{
                if(!VerificationAdsLimit){
                    // Alternate between the MAX and IronSource rewarded providers
                    if(displayVideo==1){
                        if(rewardedAd!=null){
                            if (rewardedAd.isReady()){
                                verfViewAd=true;
                                rewardedAd.showAd(this);
                                // Daily reporting is called only when a MAX ad is shown, never for
                                // IronSource.
                                SetAdsReportingForDay(1);
                                displayVideo=2;
                            }else{
                                // A reload of the MAX ad is started before falling back to
                                // IronSource, so it may be ready on a later call.
                                rewardedAd.loadAd();
                                if (IronSource.isRewardedVideoAvailable()){
                                    verfViewAd=true;
                                    IronSource.showRewardedVideo(placementRewardedIron);
                                    displayVideo=1;
                                }else{
                                    Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                                    displayVideo=2;
                                }
                            }
                        }else{
                            // With no MAX rewarded ad object, only a load is started here. No ad
                            // and no toast are shown.
                            loadRewardedMax();
                        }
                    }else{
                        if (IronSource.isRewardedVideoAvailable()){
                            verfViewAd=true;
                            IronSource.showRewardedVideo(placementRewardedIron);
                            displayVideo=1;
                        }else{
                            if(rewardedAd!=null){
                                if (rewardedAd.isReady()){
                                    verfViewAd=true;
                                    rewardedAd.showAd(this);
                                    SetAdsReportingForDay(1);
                                    displayVideo=2;
                                }else{
                                    rewardedAd.loadAd();
                                    Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                                    displayVideo=1;
                                }
                            }else{
                                Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }else{
                    // Once the limit is reached, no ad is tried, and the limit banner is shown for
                    // 3.5 seconds instead.
                    LinearAdsLimit.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearAdsLimit.setVisibility(View.GONE);
                        }
                    }, 3500);
                }
            }
        }
        catch (NullPointerException e) {Toast.makeText(this, getResources().getString(R.string.AddErrorLoading), Toast.LENGTH_SHORT).show();}
    }

    int displayVideo=2;
    String idRewardVideoAd="0";
    int valueRewardVideoAd=0;
    String idBrawlerVideoAd="null";
    int positionUpdateVideoAd=0;
    String idVideoAd="0";
    int DisplayInstertitialAd=2;
    String placementRewardedIron="DefaultRewardedVideo";
    String placementInterIron="DefaultInterstitial";
    public void ShowAddIntertitial() {
        try {
            // Alternate between the MAX and IronSource interstitial providers
            if(DisplayInstertitialAd==1){
                if(interstitialAd.isReady()){
                    verfViewAd=true;
                    // Interstitials set idVideoAd to the text "null", so a rewarded id from an
                    // earlier call does not carry over.
                    idVideoAd="null";
                    interstitialAd.showAd(this);
                    SetAdsReportingForDay(1);
                    DisplayInstertitialAd=2;
                }else{
                    if (IronSource.isInterstitialReady()){
                        verfViewAd=true;
                        idVideoAd="null";
                        IronSource.showInterstitial(placementInterIron);
                        DisplayInstertitialAd=1;
                    }else{
                        DisplayInstertitialAd=2;
                    }
                }
            }else{
                if (IronSource.isInterstitialReady()){
                    verfViewAd=true;
                    idVideoAd="null";
                    IronSource.showInterstitial(placementInterIron);
                    DisplayInstertitialAd=1;
                }else{
                    if(interstitialAd.isReady()){
                        verfViewAd=true;
                        idVideoAd="null";
                        interstitialAd.showAd(this);
                        SetAdsReportingForDay(1);
                        DisplayInstertitialAd=2;
                    }else{
                        DisplayInstertitialAd=1;
                    }
                }
            }

        }
        catch (NullPointerException e) {
            verfShowingAdNow=false;
        }
    }
}
