package com.ixsadex.forbrawlstars;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class MainActivity extends AppCompatActivity{

    //ITEM REAL DATA
    ArrayList<SevenEnt_Pins> itemsPins;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsReal;
    ArrayList<SevenEnt_BrawlersUnlock> itemsAllBrawler;

    Dialog myDialogPl;

    //ENT UI
    SevenEnt_InfBrawlers uiItems;

    //METHDOS
    Methods mainMethods;

    //adapters
    SevenAdap_MainData mainData;

    /***
     * OPEN BOX come GET PIN
     ***/

    public String[] getIdPinRandomReward(){
        String[] idFinal = {"",""};
        if (itemsPins != null){
            try {
                // Shuffle then sort gives a random pick that still prefers locked pins.
                // Collections.sort is stable, so the shuffled order survives within each group,
                // and Boolean.compare puts false (locked) before true. This reorders the shared
                // itemsPins list in place.
                Collections.shuffle(itemsPins, new Random());
                Collections.sort(itemsPins, new Comparator<SevenEnt_Pins>() {
                    @Override
                    public int compare(SevenEnt_Pins t1, SevenEnt_Pins t2) {
                        return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                    }
                });

                // Index 0 is a random locked pin, or a random unlocked one once all are unlocked.
                // An empty list throws IndexOutOfBoundsException, which is caught, and {"",""} is
                // returned.
                idFinal[0] = itemsPins.get(0).getImage();
                idFinal[1] = itemsPins.get(0).getRarity();
            }catch (NullPointerException | IndexOutOfBoundsException ignored) {}
        }
        return idFinal;
    }

    /***
     * OPEN BOX come GET SKIN
     ***/

    public String[] getIdSkinRandomReward(){
        String[] idFinal = {"","","","",""};
        if (itemsSkinsReal != null){
            try {
                // Same shuffle-then-stable-sort as for pins: locked skins come first in random
                // order. This mutates itemsSkinsReal in place.
                Collections.shuffle(itemsSkinsReal, new Random());
                Collections.sort(itemsSkinsReal, new Comparator<SevenEnt_SkinsReal>() {
                    @Override
                    public int compare(SevenEnt_SkinsReal t1, SevenEnt_SkinsReal t2) {
                        return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                    }
                });

                boolean silver = true;
                // Takes the first skin, so locked ones are preferred, whose icon is not SILVER or
                // GOLD and whose mini image is not HYPERCHARGE or CHINA.
                for (int a=0;a<itemsSkinsReal.size();a++){
                    if (!itemsSkinsReal.get(a).getImageIconSkin().equalsIgnoreCase("SILVER") && !itemsSkinsReal.get(a).getImageIconSkin().equalsIgnoreCase("GOLD") &&
                            !itemsSkinsReal.get(a).getImageMini().equalsIgnoreCase("HYPERCHARGE") && !itemsSkinsReal.get(a).getImageMini().equalsIgnoreCase("CHINA")){
                        idFinal[0] = itemsSkinsReal.get(a).getImageBrawler();
                        idFinal[1] = itemsSkinsReal.get(a).getNameSkin();
                        idFinal[2] = itemsSkinsReal.get(a).getIdBrawler();

                        SevenEnt_BrawlersUnlock item = uiItems.getStaticBrawlerById(itemsSkinsReal.get(a).getIdBrawler());
                        // With no static brawler for the id, slots 3 and 4 stay "" while slots 0
                        // to 2 are filled.
                        if (item != null){

                            idFinal[3] = item.getImageIcon();
                            idFinal[4] = uiItems.getNameBrawler(item.getIdBrawler());
                        }

                        silver = false;
                        break;
                    }
                }

                // No skin passed the filter, so the last entry is used. That is an unlocked skin
                // if any exist, otherwise the last locked one.
                if (silver){

                    idFinal[0] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getImageBrawler();
                    idFinal[1] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getNameSkin();
                    idFinal[2] = itemsSkinsReal.get(itemsSkinsReal.size()-1).getIdBrawler();

                    SevenEnt_BrawlersUnlock item = uiItems.getStaticBrawlerById(itemsSkinsReal.get(itemsSkinsReal.size()-1).getIdBrawler());
                    if (item != null){

                        idFinal[3] = item.getImageIcon();
                        idFinal[4] = uiItems.getNameBrawler(item.getIdBrawler());
                    }
                }

            }catch (NullPointerException | IndexOutOfBoundsException ignored) {}
        }

        return idFinal;
    }

    /***
     * OPEN BOX come GET BRAWLER
     ***/

    public SevenEnt_BrawlersUnlock getIdBrawlerRandomReward(String needRarity){
        boolean rando;
        // Works on a copy, so the shuffle and sort below leave the list from mainData untouched.
        ArrayList<SevenEnt_BrawlersUnlock> itemsAllLoc = new ArrayList<>(mainData.getItemsBrawlersLock());
        SevenEnt_BrawlersUnlock idFinal = null;
        try {
            if (itemsAllLoc.size() != 0) {
                // needRarity must not be null: only IndexOutOfBoundsException is caught.
                if (!needRarity.equalsIgnoreCase("random")){
                    rando = false;
                    // A named rarity takes the first match in list order, not a random one.
                    for (int s = 0; s < itemsAllLoc.size(); s++) {
                        if (needRarity.equalsIgnoreCase(itemsAllLoc.get(s).getRarity())) {
                            idFinal = itemsAllLoc.get(s);
                            rando = true;
                            break;
                        }
                    }
                    if (!rando) {
                        // The "random" call never recurses again, so this ends. It also runs
                        // unlockBrawler on its pick before returning.
                        idFinal = getIdBrawlerRandomReward("random");
                    }
                }else {

                    // Shuffle plus stable sort gives a random locked brawler first, or a random
                    // unlocked one when none are locked.
                    Collections.shuffle(itemsAllLoc, new Random());
                    Collections.sort(itemsAllLoc, new Comparator<SevenEnt_BrawlersUnlock>() {
                        @Override
                        public int compare(SevenEnt_BrawlersUnlock t1, SevenEnt_BrawlersUnlock t2) {
                            return Boolean.compare(t1.isStatusUnlock(), t2.isStatusUnlock());
                        }
                    });

                    idFinal = itemsAllLoc.get(0);
                }

                // Runs only for a non-empty list. With no brawlers, null is returned and nothing
                // is unlocked.
                unlockBrawler(idFinal, "null", false);
            }
        }catch (IndexOutOfBoundsException ignored){}

        return idFinal;
    }

    /***
     *PO FINALUL SEZONULUI
     ***/

    public void showMenuSeassonEnd(boolean getLeagure, int imageReward, int imageAum, String idClaim, int valClaim){
        myDialogPl.setContentView(R.layout.pm_seasson_end);

        TextView tvTitle = myDialogPl.findViewById(R.id.menu_pl_txt_title);
        RelativeLayout rlTitleText = myDialogPl.findViewById(R.id.linear_seasson_end);
        TextView tvTitleSh = myDialogPl.findViewById(R.id.menu_pl_txt_title_sh);

        ImageView imRank = myDialogPl.findViewById(R.id.menu_pl_img_rank);
        TextView tvRank = myDialogPl.findViewById(R.id.menu_pl_txt_rank_sh);
        TextView tvRankSh = myDialogPl.findViewById(R.id.menu_pl_txt_rank);

        TextView tvHight = myDialogPl.findViewById(R.id.menu_pl_txt_hight_sh);

        TextView tvValue = myDialogPl.findViewById(R.id.menu_pl_txt_value_gain_sh);
        TextView tvValueSh = myDialogPl.findViewById(R.id.menu_pl_txt_value_gain);

        ImageView imBrawler = myDialogPl.findViewById(R.id.menu_pl_img_reward);
        ImageView imBG = myDialogPl.findViewById(R.id.menu_pl_img_reward_bg);

        LinearLayout btnLoot = myDialogPl.findViewById(R.id.menu_pl_btn_claim);

        TextView tvSolo = myDialogPl.findViewById(R.id.menu_pl_txt_solo_sh);
        TextView tvSoloClaim = myDialogPl.findViewById(R.id.menu_pl_txt_claim_sh);

        // Each stroked view draws only an outline at width 5 and holds the same text as its filled
        // partner.
        tvSolo.getPaint().setStyle(Paint.Style.STROKE);
        tvSolo.getPaint().setStrokeWidth(5);
        tvSoloClaim.getPaint().setStyle(Paint.Style.STROKE);
        tvSoloClaim.getPaint().setStrokeWidth(5);
        tvTitleSh.getPaint().setStyle(Paint.Style.STROKE);
        tvTitleSh.getPaint().setStrokeWidth(5);
        tvRank.getPaint().setStyle(Paint.Style.STROKE);
        tvRank.getPaint().setStrokeWidth(5);
        tvHight.getPaint().setStyle(Paint.Style.STROKE);
        tvHight.getPaint().setStrokeWidth(5);
        tvValue.getPaint().setStyle(Paint.Style.STROKE);
        tvValue.getPaint().setStrokeWidth(5);

        // The rank block is shown only for a league season end. Otherwise it is hidden and the
        // title is fixed.
        if (getLeagure){
            int maxLeagueVal = mainData.getLevelPowerLeagueMax();
            tvTitle.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
            tvTitleSh.setText(getResources().getString(R.string.TID_RANKED_SEASON_END_POPUP_TITLE));
            imRank.setImageResource(mainMethods.getImagePowerLeague(maxLeagueVal));

            String nameLeague = mainMethods.getLevelPowerLeague(maxLeagueVal);
            tvRank.setText(nameLeague);
            tvRankSh.setText(nameLeague);
            // The league colour goes on the view from menu_pl_txt_rank. The view from
            // menu_pl_txt_rank_sh keeps the stroke.
            tvRankSh.setTextColor(mainMethods.getColorPowerLeague(maxLeagueVal));
            rlTitleText.setVisibility(View.VISIBLE);
        }else {
            rlTitleText.setVisibility(View.GONE);
            tvTitle.setText("YOU WIN!");
            tvTitleSh.setText("YOU WIN!");
        }

        tvValue.setText(String.valueOf(valClaim));
        tvValueSh.setText(String.valueOf(valClaim));

        imBG.setImageResource(imageReward);
        imBrawler.setImageResource(imageAum);

        btnLoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                soundNow(mediaPlayerBtns, "aument_and_view");

                // The dialog is closed before the reward is applied.
                myDialogPl.dismiss();

                // The claim uses the id and amount given to this method.
                UpdateOpenBoxGetReward(idClaim, valClaim, null, "null");
            }
        });

        // A transparent window background leaves only the layout's own drawing visible.
        myDialogPl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialogPl.show();
    }

    /***
     * PART OF MENU SOUNDS
     ***/
    boolean verificationInitMusic;
    MediaPlayer mdRevealNew, md_egg_splash_wipe_1, md_egg_splash_wipe_2, md_egg_splash_wipe_3, md_egg_splash_wipe_4, md_egg_splash_wipe_5, md_egg_tonal, md_new_brawler, mediaPlayerBtns,
            mediaKillBox, md_revel_legenary, mediaSaveBox, mediaSuperNotActive, mediaAumentSuper, mediaSuperReady, mediaUseGadget, mediaClickUlti, mediaStarrUpgrade, mediaStarrNoUpgrade,
            pig_tap, mediaTime, md_tap_explosion, md_rare_card, md_death_plop, md_wave_boss, md_kill_bit;

    public void initializeMusicSongs(){
        // Static brawlers are loaded only while the map is still null, so repeat calls skip the
        // reload.
        if (uiItems.getHasMapBrawler() == null){
            uiItems.loadStaticBrawlers(itemsAllBrawler);
        }

        // Players are created only while this flag is true. It is cleared afterwards, so later
        // calls create nothing. A boolean field starts false, so the flag must be set to true
        // before the first call.
        if (verificationInitMusic){
            mdRevealNew = MediaPlayer.create(this, R.raw.reveal_epic_card_01);

            mediaKillBox = MediaPlayer.create(this,R.raw.kill_box);
            mediaSaveBox = MediaPlayer.create(this,R.raw.save_boxes);
            mediaSuperNotActive = MediaPlayer.create(this,R.raw.super_not_active);
            mediaAumentSuper = MediaPlayer.create(this,R.raw.ulti_gain_03);
            mediaSuperReady = MediaPlayer.create(this,R.raw.ulti_ready_01);
            mediaUseGadget = MediaPlayer.create(this,R.raw.use_gadget);
            mediaClickUlti = MediaPlayer.create(this,R.raw.surge_ulti_01);
            mediaStarrUpgrade = MediaPlayer.create(this,R.raw.sfx_star_upgrade);
            mediaStarrNoUpgrade = MediaPlayer.create(this,R.raw.sfx_star_no_upgrade);
            pig_tap = MediaPlayer.create(this,R.raw.piggybank_tap_01);
            mediaTime = MediaPlayer.create(this,R.raw.countdown_01);
            md_revel_legenary = MediaPlayer.create(this, R.raw.reveal_legendary_card_01);
            md_tap_explosion = MediaPlayer.create(this, R.raw.sfx_tap_meta_star_explode_01);
            md_rare_card = MediaPlayer.create(this, R.raw.reveal_rare_card_01);
            md_death_plop = MediaPlayer.create(this, R.raw.marig_fire_01);
            md_wave_boss = MediaPlayer.create(this, R.raw.wave_boss_fight_01);
            md_kill_bit = MediaPlayer.create(this, R.raw.bit_kill);
            md_new_brawler = MediaPlayer.create(this, R.raw.music_new_brawler);
            md_egg_splash_wipe_1 = MediaPlayer.create(this, R.raw.eggslash_swipe_01);
            md_egg_splash_wipe_2 = MediaPlayer.create(this, R.raw.eggslash_swipe_02);
            md_egg_splash_wipe_3 = MediaPlayer.create(this, R.raw.eggslash_swipe_03);
            md_egg_splash_wipe_4 = MediaPlayer.create(this, R.raw.eggslash_swipe_04);
            md_egg_splash_wipe_5 = MediaPlayer.create(this, R.raw.eggslash_swipe_05);
            md_egg_tonal = MediaPlayer.create(this, R.raw.eggslah_4_tonal);

            verificationInitMusic = false;
        }
    }
}
