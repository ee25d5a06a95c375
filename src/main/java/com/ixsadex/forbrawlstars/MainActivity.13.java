package com.ixsadex.forbrawlstars;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_QuestMin;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStarrRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    //CLASS
    Methods mainMethods;

    //ARRAY
    ArrayList<SevenEnt_Icons> itemsIcons;
    ArrayList<SevenEnt_WinStreak> itemsWinStreak;
    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_Quest> itemsQuest, itemsQuestPw;

    //UPDATE INTERFACE
    protected SevenUpdate_FragmentHome updateFragmentHome;
    protected SevenUpdate_FragmentStarrRoad updateFragmentStarrRoad;
    protected SevenUpdate_FragmentStateFragment updateFragmentStateFragment;

    //DATA
    SevenAdap_MainData mainData;
    private SevenAdap_QuestMin adapter_pl;
    /**
     * Set when a brawler is unlocked from the brawler state screen.
     */
    SevenEnt_BrawlersUnlock itemSelectBrawler;
    SevenEnt_InfBrawlers uiItems;


    /**
     * verfAfterBox records that a filled Starr Road box was deferred instead of opened in
     * setStarrRoadProgress.
     */
    boolean UuiActiveProgressStarRoad, UuiUpdateStarrRoadMain, verfAfterBox;
    /**
     * Set by unlockBrawler to signal that brawler lists changed.
     */
    boolean updateAddedBrawler = false, updateDeleteBrawler = false;
    ProgressBar main_progress_sr_road_1, main_progress_sr_road_2;
    private RecyclerView recycler_view_pl_battle;
    RelativeLayout main_bg_starr_road_progress, starPointsStatus;
    TextView main_txt_progress_sh, main_txt_progress, main_txt_name_brawler_sh, main_txt_name_brawler;
    ImageView main_bg_image_portrait;


    //WIN STREAK
    public void SetItemsWinStreak(){
        itemsWinStreak = new ArrayList<>();

        String imgPowerPoints = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String imgGoldMini = getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String imgGemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String imgBlingMedium = getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String imgEggsPack = getResources().getResourceEntryName(R.drawable.icon_eggs_godzilla_pack);
        String iconPowerPoints = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String iconGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String iconGold = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String iconBling = getResources().getResourceEntryName(R.drawable.icon_bling);
        String iconEgg = getResources().getResourceEntryName(R.drawable.icon_egg);
        String imgStarrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);
        String imgSkin = getResources().getResourceEntryName(R.drawable.skin_primo_china_arm_brown);

        itemsWinStreak.add(new SevenEnt_WinStreak(0, 0, true, "bling", false, false, imgBlingMedium, iconBling, "1000", 1000, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(1, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1000", 1000));
        itemsWinStreak.add(new SevenEnt_WinStreak(2, 0, true, "gems", false, false, imgGemPack, iconGem, "15", 15, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(3, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1000", 1000));
        itemsWinStreak.add(new SevenEnt_WinStreak(4, 0, true, "coins", false, false, imgGoldMini, iconGold, "1000", 1000, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(5, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1200", 1200));
        itemsWinStreak.add(new SevenEnt_WinStreak(6, 0, true, "power_points", false, false, imgPowerPoints, iconPowerPoints, "250", 250, "null", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(7, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "coins", false, imgGoldMini, iconGold, "1200", 1200));
        // Pin and icon tiers pass a text key instead of an amount, with a numeric amount of 0.
        itemsWinStreak.add(new SevenEnt_WinStreak(8, 0, true, "pin", false, false, "pin_seasson_29_16", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000074", "starr_drop", false, imgStarrDrop, "", "", 2));
        itemsWinStreak.add(new SevenEnt_WinStreak(9, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "egg", false, imgEggsPack, iconEgg, "12", 12));
        itemsWinStreak.add(new SevenEnt_WinStreak(10, 0, true, "icon", false, false, "icon_profile_256", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000074", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsWinStreak.add(new SevenEnt_WinStreak(11, 0, true, "egg", false, false, imgEggsPack, iconEgg, "6", 6, "null", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsWinStreak.add(new SevenEnt_WinStreak(12, 0, true, "skin", false, false, imgSkin, "", "BRAWL PASS SKIN", 0, "0", "starr_drop", false, imgStarrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));

        SaveItemsWinStreak();
    }

    //STARR ROAD
    public void setStarrRoadProgress(int Uprogress, boolean verfAfterBox_){
        boolean verfEndStarrRoad = mainData.getVerfEndStarrRoad();
        int getLevelFame = itemsProfileTwo.get(0).getLevelFame();

        main_bg_starr_road_progress.setVisibility(View.VISIBLE);
        main_bg_starr_road_progress.setTranslationY(-500);
        ObjectAnimator animation = ObjectAnimator.ofFloat(main_bg_starr_road_progress, "translationY", 0);
        animation.setDuration(600);
        animation.start();

        SevenEnt_BrawlersUnlock getItemStarrRoad = mainData.getItemStarrRoad();
        String getRarity = getItemStarrRoad.getRarity();
        String Uname = null;
        int UbgPortraitRarity = 0;
        int progressValue = 0;

        // Default tints are reapplied on every call, because a previous full bar or fame branch
        // may have left the top tints set.
        main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_1)));
        main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_2)));

        if(verfEndStarrRoad){
            //NEXT IT`S FAME STARR ROAD

            if(getLevelFame >= 21){
                //GOLD

                if(UuiActiveProgressStarRoad){
                    UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity("legendary"); //background
                    main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);

                    main_bg_image_portrait.setBackgroundResource(0);
                    main_bg_image_portrait.setImageResource(R.drawable.image_gold_new); //image

                    String getName = getResources().getString(R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE);
                    Uname = getName; //name



                    main_txt_name_brawler_sh.setText(Uname);
                    main_txt_name_brawler.setText(Uname);

                    UuiActiveProgressStarRoad = false;
                }

                progressValue =  400;

            }else {
                //UPDATE FAME

                if(UuiActiveProgressStarRoad){
                    main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_1)));
                    main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_2)));

                    UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity("fame"); //background
                    main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);

                    String getNameFame = mainMethods.getTxtFameByLevel(getLevelFame);
                    int getImgFame = mainMethods.getImgFameByLevel(getLevelFame);

                    Uname = getNameFame; //name

                    main_bg_image_portrait.setBackgroundResource(0);
                    main_bg_image_portrait.setImageResource(getImgFame); //image


                    main_txt_name_brawler_sh.setText(Uname);
                    main_txt_name_brawler.setText(Uname);

                    UuiActiveProgressStarRoad = false;
                }

                // The target comes from one of three sources. Past the end of the road it is 400
                // at fame level 21 and above, or the fame level's maximum below that. Before the
                // end it is the credit cost of the next brawler's rarity.
                progressValue =  mainMethods.getMaxLevelFame(getLevelFame);
            }

        }else {

            if(UuiActiveProgressStarRoad){
                String getImagePortrait = getItemStarrRoad.getImagePortrait();

                mainMethods.setImageViewByString(main_bg_image_portrait, getImagePortrait); //image

                UbgPortraitRarity = mainMethods.getBgUnlockNowByRarity(getRarity); //background
                main_bg_starr_road_progress.setBackgroundResource(UbgPortraitRarity);
                String nameArray = uiItems.getNameBrawler(getItemStarrRoad.getIdBrawler());

                //name
                main_txt_name_brawler_sh.setText(mainMethods.getStringResourceByName(nameArray));
                main_txt_name_brawler.setText(mainMethods.getStringResourceByName(nameArray));

                UuiActiveProgressStarRoad = false;
            }

            progressValue =  mainMethods.getValueCostCreditsBrawler(getRarity);
        }

        main_txt_progress_sh.setText(Uprogress + "/" + String.valueOf(progressValue));
        main_txt_progress.setText(Uprogress + "/" + String.valueOf(progressValue));

        main_progress_sr_road_1.setMax(progressValue);
        main_progress_sr_road_2.setMax(progressValue);


        main_progress_sr_road_1.setProgress((Uprogress));
        main_progress_sr_road_2.setProgress((Uprogress));

        // Reaching the target switches both bars to the "top" tint. This overrides the default
        // tint set above.
        if(Uprogress >= progressValue){
            //AFTER BOX

            main_progress_sr_road_1.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_1)));
            main_progress_sr_road_2.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_progress_starr_road_top_2)));

            starPointsStatus.setVisibility(View.GONE);

            // Only the target is deducted, not all of Uprogress, so any credits above the target
            // carry over toward the next reward.
            mainData.setCredits(progressValue, "reduce"); //REMOVE CREDITS
            updateUiResourcesProfile(); //UPDATE RES

            //ОПРЕДЕЛИТЬ ЭТО ПЕРВОЕ ОТКРЫТИЕ ЗВЕЗДНОГО ПУТИ ?
                if(!verfAfterBox_){
                    verfAfterBox = false;
                    setAfterBox(800);
                }else {
                    verfAfterBox = true;
                }

        }

        //HIDE STARR ROAD PANEL
        new CountDownTimer(2000, 2000){
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                    ObjectAnimator animation = ObjectAnimator.ofFloat(main_bg_starr_road_progress, "translationY", -500);
                    animation.setDuration(600);
                    animation.start();
                }

        }.start();


        // updateFragmentHome may be unset when the home fragment is not attached. The
        // NullPointerException is swallowed so the progress update still completes.
        try { updateFragmentHome.UpdateProgressStarRoad(); } catch (NullPointerException ex) { }
    }

    public void setAfterBox(long setTimer){
        boolean verfEndStarrRoad = mainData.getVerfEndStarrRoad();

        if(verfEndStarrRoad){
            //FAME

            int getLevelFame = itemsProfileTwo.get(0).getLevelFame();
            //GOLD
            if(getLevelFame >= 21){
                UpdateOpenBoxGetReward("coins", 750, null, "null");
            }else{
                //OTKRIVAEM SUNDUK ZA FAME

                try {
                    new CountDownTimer(setTimer, setTimer) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            UpdateOpenBoxGetReward("fame", 75, null, "null");
                        }

                    }.start();
                }catch (NullPointerException ex){ }
            }

        }else {
            //UNLOCK BRAWLER

            try {
                new CountDownTimer(setTimer, setTimer) {
                    @Override
                    public void onTick(long millisUntilFinished) {}

                    @Override
                    public void onFinish() {
                        //(ACTIVE START ROAD), (UNLOCK), (SET DATA)
                        UuiActiveProgressStarRoad = true;
                        unlockBrawler(mainData.getItemStarrRoad(), "null", true);
                    }

                }.start();
            }catch (NullPointerException ex){ }
        }

    }

    /**
     * Marks the brawler unlocked and persists it, optionally shows the reward box, then advances
     * the Starr Road to the next locked brawler or to fame.
     */
    public void unlockBrawler(SevenEnt_BrawlersUnlock itemOpenBrawler, String updateUI, boolean verfBoxBrawler){
        updateAddedBrawler = true;
        updateDeleteBrawler = true;
        UuiUpdateStarrRoadMain = true;

        if(verfBoxBrawler){
            UpdateOpenBoxGetReward("brawler", 0, itemOpenBrawler, "null");
        }

        updateUiResourcesProfile();

        // The unlock flag is set before setUpdateBrawler so the stored entry is already marked
        // unlocked.
        itemOpenBrawler.setStatusUnlock(true);

        //UPDATE DATA
        mainData.setUpdateBrawler(itemOpenBrawler);

        //SLEEP BEFORE REFRESH DATA
        new CountDownTimer(500, 500){
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {

                //-------------------------------
                //BRAWLERS LOCK UPDATE + FAME CHECK
                ArrayList<SevenEnt_BrawlersUnlock> getListBrawler = mainData.getNextBrawlerUnlock();

                boolean boolVerfEndStarrRoad = false;

                // A null or empty list means every brawler is unlocked. The road then switches to
                // fame for good and the current item is left unchanged.
                if(getListBrawler != null){
                    if(getListBrawler.size() != 0){
                        mainData.setItemStarrRoad(getListBrawler.get(0));
                    }else {
                        //FAME BOX
                        boolVerfEndStarrRoad = true;
                    }
                }else {
                    //FAME BOX
                    boolVerfEndStarrRoad = true;
                }

                mainData.setVerfEndStarrRoad(boolVerfEndStarrRoad);
                //-------------------------------



                if(mainData.getVerfEndStarrRoad()){
                    //FAME UNLOCK
                    boolean verfFameActive = itemsProfileTwo.get(0).isVerfFameActive();
                    // The fame reward box is shown only while verfFameActive is false. The flag is
                    // set inside the 3 s timer, after the box opens.
                    if(!verfFameActive){


                        try {
                            new CountDownTimer(3000, 3000){
                                @Override
                                public void onTick(long millisUntilFinished) {}

                                @Override
                                public void onFinish() {

                                    UpdateOpenBoxGetReward("fame", 0, null, "null");

                                    //-------------------------------
                                    //SAVE DATA FAME ANIMATION
                                    itemsProfileTwo.get(0).setVerfFameActive(true);
                                    //-------------------------------
                                }

                            }.start();
                        }catch (NullPointerException ex){ }


                        //update home fame UI
                        try { updateFragmentHome.UpdateFame(); } catch (NullPointerException ex) { }

                    }
                //----
                }
                SaveItemsProfileTwo();

                //update home starr road progress UI
                try { updateFragmentHome.UpdateProgressStarRoad(); } catch (NullPointerException ex) { }
                //update STARR ROAD or brawler state UI

                switch (updateUI) {
                    case "state_brawler":
                        itemSelectBrawler = itemOpenBrawler;
                        try { updateFragmentStateFragment.UpdateData(); } catch (NullPointerException ex) { }
                        break;
                    case "starr_road":
                        try { updateFragmentStarrRoad.UpdateData(); } catch (NullPointerException ex) { }
                        break;
                }
            }

        }.start();
    }

    //QUEST

    public void setProgressQuest(String getIdBrawlerPL, boolean closeBoxEndBattle, String idBrawlerPL_minus){
        if(itemsQuest != null) {

            ArrayList<SevenEnt_Quest> launchArray = new ArrayList<>();

            // Pass quest ids use fixed positions: "quest_pw_hyper" shows only index 3, and
            // "quest_pw" shows indexes 0 to 2. itemsQuestPw therefore needs at least four entries.
            // These ids change no progress here.
            if (getIdBrawlerPL.equalsIgnoreCase("quest_pw_hyper")) {
                launchArray.add(itemsQuestPw.get(3));
            } else if (getIdBrawlerPL.equalsIgnoreCase("quest_pw")) {
                launchArray.add(itemsQuestPw.get(0));
                launchArray.add(itemsQuestPw.get(1));
                launchArray.add(itemsQuestPw.get(2));
            } else if (!getIdBrawlerPL.equalsIgnoreCase("not_quest")) {

                for (int i = 0; i < itemsQuest.size(); i++) {
                    if (getIdBrawlerPL.equalsIgnoreCase(itemsQuest.get(i).getId())) {
                        // Progress grows by one per matching quest and is not capped at getMax. It
                        // may exceed the maximum.
                        int newValue = itemsQuest.get(i).getProgress() + 1;
                        int maxValue = itemsQuest.get(i).getMax();

                        itemsQuest.get(i).setProgress(newValue);

                        if (newValue >= maxValue) {
                            // Completion is flagged and the home quest list refreshed only on the
                            // first crossing, so repeated matches past the maximum do not refresh
                            // again.
                            if (!itemsQuest.get(i).isStatusComplete()) {
                                itemsQuest.get(i).setStatusComplete(true);
                                setUpdateHomeQuest();
                            }
                        }
                        launchArray.add(itemsQuest.get(i));
                    }
                }
            }



            // The second id is also incremented by one, in the same way. If both ids match the
            // same quest, it gains two and appears twice in the shown list.
            if(!idBrawlerPL_minus.equalsIgnoreCase("not_quest")){
                for(int i = 0; i < itemsQuest.size(); i++){
                    if(idBrawlerPL_minus.equalsIgnoreCase(itemsQuest.get(i).getId())){
                        int newValue = itemsQuest.get(i).getProgress() + 1;
                        int maxValue = itemsQuest.get(i).getMax();

                        itemsQuest.get(i).setProgress(newValue);

                        if(newValue >= maxValue){
                            if(!itemsQuest.get(i).isStatusComplete()){
                                itemsQuest.get(i).setStatusComplete(true);
                                setUpdateHomeQuest();
                            }
                        }
                        launchArray.add(itemsQuest.get(i));
                    }
                }
            }

            SaveItemsQuest();

            //HIDE QUEST LIST AFTER DELAY
            if(closeBoxEndBattle){
                // The list hides after 1.8 s only at the end of a battle. Otherwise it stays until
                // setVisibleQuest is called.
                new CountDownTimer(1800, 1800){

                    @Override
                    public void onTick(long millisUntilFinished) { }

                    @Override
                    public void onFinish() {
                        recycler_view_pl_battle.setVisibility(View.GONE);
                    }

                }.start();
            }



            adapter_pl = new SevenAdap_QuestMin(launchArray, MainActivity.this, mainMethods);
            recycler_view_pl_battle.setAdapter(adapter_pl);


            recycler_view_pl_battle.setVisibility(View.VISIBLE);
            // Slides the quest list in from 400 px to the left over 500 ms.
            recycler_view_pl_battle.setTranslationX(-400);
            ObjectAnimator animation = ObjectAnimator.ofFloat(recycler_view_pl_battle, "translationX", 0);
            animation.setDuration(500);
            animation.start();
        }else {

            // When quests are not loaded yet, they are only loaded. This call's progress is not
            // applied and nothing is shown.
            LoadItemsQuest();
        }
    }

    public void setVisibleQuest(){
        recycler_view_pl_battle.setVisibility(View.GONE);
    }

    public void setUpdateBoxesHome(){
        try { updateFragmentHome.UpdateBoxes(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeQuest(){
        try { updateFragmentHome.UpdateQuest(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeStarrDrop(){
        try { updateFragmentHome.UpdateStarrDrop(); } catch (NullPointerException ex) { }
    }

    public void setUpdateHomeFame(){
        try { updateFragmentHome.UpdateFame(); } catch (NullPointerException ex) { }
    }

    /**
     * Returns the profile image of a random locked icon, or the string "null" when itemsIcons is
     * null or empty. This reorders itemsIcons in place as a side effect.
     */
    public String getIdIconRandomReward(){
        String name = "null";

        if(itemsIcons != null){
            try {
                Collections.shuffle(itemsIcons, new Random());
                // Shuffle first, then sort: Collections.sort is stable, so locked icons (false
                // sorts before true) come first while keeping their random order among themselves.
                // This makes the pick below random among locked icons.
                Collections.sort(itemsIcons, new Comparator<SevenEnt_Icons>() {
                    @Override
                    public int compare(SevenEnt_Icons lhs, SevenEnt_Icons rhs) {
                        return Boolean.compare(lhs.isStatusUnlock(), rhs.isStatusUnlock());
                    }
                });


                for (int i = 0; i < itemsIcons.size(); i++) {
                    if(!itemsIcons.get(i).isStatusUnlock()){

                        if(   !itemsIcons.get(i).getTheme().equalsIgnoreCase("EXCLUSIVE")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("RANKED")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("GODZILLA")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("ANNIVERSARY2022")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("CHINA")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("FAME")
                                && !itemsIcons.get(i).getTheme().equalsIgnoreCase("BRAWLPASS")){

                            name = itemsIcons.get(i).getImageProfile();
                            break;
                        }
                    }
                }

                try {
                    // No locked icon outside the excluded themes was found, so fall back to
                    // whatever sorted first. That may be a locked excluded icon or an unlocked
                    // one. An empty list leaves "null", because the IndexOutOfBoundsException is
                    // swallowed.
                    if(name.equalsIgnoreCase("null")){
                        name = itemsIcons.get(0).getImageProfile();
                    } }catch (NullPointerException | IndexOutOfBoundsException ex) { }

            } catch (NullPointerException | IndexOutOfBoundsException ex) { }
        }

        return name;
    }

}
