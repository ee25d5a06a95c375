package com.ixsadex.forbrawlstars;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StarrDrop;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;

public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {



    //holder

    View stateRarityNewBrawler;
    TextView rarityNewBrawler,rarityNewBrawlerSh,
            descriptionNewBrawler, descriptionNewBrawlerSh,
            rolNewBrawler, rolNewBrawlerSh,NameNewBrawler, NameNewBrawlerSh;
    LinearLayout LinearStarPowerAndGadget,LinearTxtNewBrawler,fg_op_linear_upgrade_starr_drop,fg_op_linear_icon_skin,fg_op_linear_btns_skins;
    RelativeLayout LinearOpenBoxAllbtn,fg_op_linear_locked_skin,fg_op_linear_starr_drop,fg_op_linear_egg,fg_op_linear_view_reward_sd,fg_op_lin_description_brawler;
    ImageView newBrawlerGetImage,backgroundBrawlerOldNew,fg_op_bg_skin,fg_op_starr_drop_img,fg_op_starr_drop_img_ranked;
    AnimationDrawable newBrawlerAnimation;

    //datos
    ArrayList<SevenEnt_StarrDrop> itemsStarrDrop;
    SevenEnt_BrawlersUnlock itemBrawler;
    /**
     * "2" matches no key in ChangeBackgroundAll, which then returns 0 until a brawler is loaded.
     */
    String rarityBrawlerFind="2";
    int positionStarrDrop = 0,levelStarrDrop=0;
    boolean verfViewReward=false;


    //motor_adapter
    private RecyclerView recycler_view_starr_drop;
    private SevenAdap_StarrDrop adapter_starr_drop;

    TextView fg_op_starr_drop_chances,fg_op_starr_drop_chances_sh;

    /**
     * Either field equal to "skin" (any case) sends the reveal down the skin path.
     */
    String statusBoxGet = "0",statusBoxGetNot="0";

    public void SendDatesFindIdNewBrawler() {
        SevenEnt_StaticBrawlers itemBrawlerS = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(itemBrawler.getIdBrawler());
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(newBrawlerGetImage,itemBrawlerS.getImg_default());

        String colorRarity = itemBrawler.getRarity();
        getContext().getResources().getString(R.string.TID_HERO_INFO_SKINS);

        // starting brawlers ("comun") keep the starting hero label
        String rarity = getContext().getResources().getString(R.string.TID_HERO_INFO_STARTING_HERO);
        String rarityRes = itemBrawler.getRarity();

        // A null rarity would throw here, since a switch on a null String throws a
        // NullPointerException.
        switch (rarityRes) {
            case "legendary":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_5);
                break;
            case "super rare":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_2);
                break;
            case "mythic":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_4);
                break;
            case "epic":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_3);
                break;
            case "rare":
                rarity = getContext().getResources().getString(R.string.TID_RARITY_NAME_1);
                break;
            case "comun":
                break;
            default:
                rarity = "not";
                break;
        }

        // substring(0, 1) would throw on an empty string.
        if (!rarity.isEmpty()) {
            // Upper-cases only the first character and keeps the rest as it is.
            String cap = rarity.substring(0, 1).toUpperCase() + rarity.substring(1);
            rarity = cap;
        }


        rarityNewBrawlerSh.setText(rarity);
        rarityNewBrawler.setText(rarity);
        rarityNewBrawler.setTextColor(((MainActivity) getActivity()).mainMethods.getColorRarity(colorRarity));
        String name = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getTid_name());
        NameNewBrawlerSh.setVisibility(View.VISIBLE);
        NameNewBrawler.setVisibility(View.VISIBLE);
        NameNewBrawlerSh.setText(name);
        NameNewBrawler.setText(name);

        String classBrawl = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getShort_desc());
        rolNewBrawlerSh.setText(classBrawl);
        rolNewBrawler.setText(classBrawl);

        String dles = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemBrawlerS.getDes());

        fg_op_lin_description_brawler.setVisibility(View.VISIBLE);
        fg_op_linear_icon_skin.setVisibility(View.GONE);
        fg_op_linear_btns_skins.setVisibility(View.GONE);
        fg_op_linear_locked_skin.setVisibility(View.GONE);

        descriptionNewBrawlerSh.setText(dles);
        descriptionNewBrawler.setText(dles);

        try {

            int tipoR = ((MainActivity) getActivity()).mainMethods.getBgNameByRarity(colorRarity);
            stateRarityNewBrawler.setBackgroundResource(tipoR);

        } catch (OutOfMemoryError e) {

        }

        // Stored for the background chosen when the reveal animation ends.
        rarityBrawlerFind = colorRarity;


    }
    /**
     * Maps a rarity key to its background drawable. Unknown keys return 0.
     */
    public int ChangeBackgroundAll(String rarity) {
        int verf = 0;
        switch (rarity) {
            case "rare":
                verf = R.drawable.ic_background_rare_brawler;


                break;
            case "super rare":
                verf = R.drawable.ic_background_super_rare_brawler;
                break;
            case "epic":
                verf = R.drawable.ic_background_epic_brawler;
                break;
            case "mythic":
                verf = R.drawable.ic_background_mithyc_brawler;
                break;
            case "legendary":
                verf = R.drawable.ic_background_legendary_brawler;
                break;case "comun":
                verf = R.drawable.ic_background_comun_brawler;
                break;

        }
        return verf;
    }

    public void StarAnimationNewBrawler(final View vivA, String themeSkin) {






        ((MainActivity) getActivity()).mainMethods.setColorFilter(newBrawlerGetImage, R.color.colorNewBrawler);
        vivA.setRotationY(0);
        // The image starts 300 px right of its place and the text 500 px right; both slide back to
        // 0 over 500 ms when the timer finishes.
        newBrawlerGetImage.setTranslationX(300);

        vivA.setScaleX(0.1f);
        vivA.setScaleY(0.1f);

        // rotationY was reset to 0 just above, so this single-value animator spins from 0 to 2160
        // degrees, six full turns, and ends facing front again.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(vivA, "rotationY", 6 * 360);
        rotationAnim.setDuration(2500);
        rotationAnim.setRepeatCount(0);
        rotationAnim.start();

        AnimatorSet scaleDown = new AnimatorSet();

        // Both axes grow together from 10% to full size over the same 2500 ms as the spin.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(vivA, "scaleY", 0.1f, 1f);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(vivA, "scaleX", 0.1f, 1f);

        scaleDown.setDuration(2500);

        scaleDown.playTogether(scaleDownY, scaleDownX);
        scaleDown.start();

        LinearTxtNewBrawler.setTranslationX(500);


        try {
            // Timer length matches the 2500 ms spin and scale, so the reveal runs as the card
            // stops. The interval equals the total, so onTick has no work.
            new CountDownTimer(2500, 2500) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // If the fragment is detached, getActivity() returns null and the casts throw;
                    // returning here skips the rest of the reveal, including re-enabling the
                    // buttons.
                    try {


                        // A skin in either status field ("skin", any case) always plays the
                        // rare-card sound. Otherwise the sound follows rarity, and "comun" or any
                        // other key plays nothing.
                        if (statusBoxGetNot.equalsIgnoreCase("skin") || statusBoxGet.equalsIgnoreCase("skin")) {
                            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                        } else {
                            if (itemBrawler != null) {

                                switch (itemBrawler.getRarity()){

                                    case "rare":
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                                        break;
                                    case "super rare":
                                        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_rare_card, "aument");
                                        break;
                                    case "epic": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                                        break;
                                    case "mythic": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mdRevealNew, "aument");
                                        break;
                                    case "legendary": ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_revel_legenary, "aument");
                                        break;



                                }

                            }
                        }


                        LinearTxtNewBrawler.setVisibility(View.VISIBLE);
                        newBrawlerGetImage.setColorFilter(null);
                        ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(LinearTxtNewBrawler, "translationX", 0);
                        moveIn2.setDuration(500);
                        moveIn2.start();

                        ObjectAnimator moveIn = ObjectAnimator.ofFloat(newBrawlerGetImage, "translationX", 0);
                        moveIn.setDuration(500);
                        moveIn.start();


                        // The buttons are re-enabled only here, once the text and image have
                        // started sliding back.
                        LinearOpenBoxAllbtn.setEnabled(true);
                    }catch (NullPointerException e){
                        return;
                    }

                    try {
                        // newBrawlerAnimation may never have been assigned, so a null is
                        // tolerated.
                        newBrawlerAnimation.stop();
                    }catch (NullPointerException e){

                    }


                    try {


                        try {

                            if (statusBoxGetNot.equalsIgnoreCase("skin") || statusBoxGet.equalsIgnoreCase("skin")) {
                                // The returned array must hold at least three entries; index 2 is
                                // the background image name.
                                String[] backgroundSkin = ((MainActivity) getActivity()).mainMethods.getDataSkinTheme("get_background_theme_skin", themeSkin, "bg_main_skin_two");
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_bg_skin, backgroundSkin[2]);
                                openBackground(30);
                            } else {
                                // The rarity background is set only on API 25 and above; older
                                // devices skip it.
                                if (Build.VERSION.SDK_INT >= 25) {
                                    // This uses the rarity stored by SendDatesFindIdNewBrawler, so
                                    // that method should run before this timer ends.
                                    backgroundBrawlerOldNew.setImageResource(ChangeBackgroundAll(rarityBrawlerFind));
                                    openBackground(8);


                                }


                            }


                        } catch (OutOfMemoryError e) {
                            if (getContext() !=null) {
                                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch (NullPointerException e){

                    }


                }
            }.start();
        } catch (NullPointerException e) {

        }

    }



    /**
     * The view drops from 500 px above into place in 380 ms.
     */
    public void AnimationEffectNormalBox(View linesEf ){
        linesEf.setVisibility(View.VISIBLE);
        linesEf.setTranslationY(-500);
        ObjectAnimator animatio1 = ObjectAnimator.ofFloat(linesEf, "translationY",0);
        animatio1.setDuration(380);
        animatio1.start();


    }
    /**
     * The panel enters from 500 px to the right over 600 ms.
     */
    public void setItemsBrawlerWhiout(){
        openBackground(7);

        LinearStarPowerAndGadget.setVisibility(View.VISIBLE);

        LinearStarPowerAndGadget.setTranslationX(500);
        ObjectAnimator animatio1 = ObjectAnimator.ofFloat(LinearStarPowerAndGadget, "translationX",0);
        animatio1.setDuration(600);
        animatio1.start();
    }

    public void setStarrDrop(int typeStarr,int level){
        ((MainActivity) getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity) getActivity()).LoadItemsPins();
        ((MainActivity) getActivity()).LoadItemsProfileIcons();
        fg_op_linear_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_upgrade_starr_drop.setVisibility(View.VISIBLE);
        fg_op_linear_egg.setVisibility(View.GONE);

        itemsStarrDrop = new ArrayList<>();
        // Upgrade chances are listed only below level 5 with a nonzero typeStarr. For example,
        // typeStarr 3 gives [(true,false,false), (false,true,false), (false,true,false)]: the
        // first entry alone has the first flag set. Otherwise the list stays empty.
        if (level<5 && typeStarr!=0) {
            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_STAR_REWARD_UPGRADE_CHANCES));
            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_STAR_REWARD_UPGRADE_CHANCES));
            recycler_view_starr_drop.setVisibility(View.VISIBLE);
            for (int a = 0; a < typeStarr; a++) {
                if (a == 0) {
                    itemsStarrDrop.add(new SevenEnt_StarrDrop((true), (false), (false)));
                } else {
                    itemsStarrDrop.add(new SevenEnt_StarrDrop((false), (true), (false)));
                }
            }
        }else{
            fg_op_starr_drop_chances.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
            fg_op_starr_drop_chances_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARD_TAP_5));
            // INVISIBLE keeps the list's space in the layout, unlike GONE.
            recycler_view_starr_drop.setVisibility(View.INVISIBLE);

        }
        // Level 5 or lower uses the default icon and level 6 the purple one. Level 8 sets only the
        // ranked image. Level 7 and levels above 8 set no image, so the previous one remains.
        if (level<=5){
            fg_op_starr_drop_img.setImageResource( R.drawable.icon_starr_drop);
        }else if (level==6){
            fg_op_starr_drop_img.setImageResource( R.drawable.starr_drop_purple);
        }else if (level==8){
            fg_op_starr_drop_img_ranked.setImageResource( R.drawable.icon_starr_drop_ranked);
        }

        // Only level 8 swaps to the ranked image view.
        if (level==8){
            fg_op_starr_drop_img_ranked.setVisibility(View.VISIBLE);
            fg_op_starr_drop_img.setVisibility(View.GONE);
        }else{
            fg_op_starr_drop_img_ranked.setVisibility(View.GONE);
            fg_op_starr_drop_img.setVisibility(View.VISIBLE);
        }

        // The flag is consumed: the reward panel shows once, and later calls hide it until the
        // flag is set again.
        if(verfViewReward){
            verfViewReward = false;
            fg_op_linear_view_reward_sd.setVisibility(View.VISIBLE);

        }else{
            fg_op_linear_view_reward_sd.setVisibility(View.GONE);
        }
        // Both images go back to full scale so every drop starts at the same size, whatever an
        // earlier drop left behind.
        fg_op_starr_drop_img.setScaleX(1f);
        fg_op_starr_drop_img.setScaleY(1f);

        fg_op_starr_drop_img_ranked.setScaleX(1f);
        fg_op_starr_drop_img_ranked.setScaleY(1f);
        // A new drop restarts at position 0 and remembers its level for later steps.
        positionStarrDrop = 0;
        levelStarrDrop = level;
        // A fresh adapter over the new list replaces the previous drop's items.
        adapter_starr_drop = new SevenAdap_StarrDrop(itemsStarrDrop,getContext(), ((MainActivity) getActivity()).mainMethods);
        recycler_view_starr_drop.setAdapter(adapter_starr_drop);

        setRarityStarrDrop(level);


    }



}
