package com.ixsadex.forbrawlstars;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Reveal screen for rewards taken from the activity's queues. Each call to StateClicksListeners
 * shows one reward and records it in the finish collections.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    boolean verfBrawlOrSkinAdded = false;
    boolean verfViewReward = false;
    /**
     * statusBoxGet starts at "0", which verfStartedBoxes does not accept, so rewards count as
     * loose until a box id is stored. After a brawler or skin has been shown during a box,
     * notBoxSavedIns is the value statusBoxGet is set back to.
     */
    String statusBoxGet = "0",notBoxSavedIns = "omega_box";


    RelativeLayout
    fg_op_bg_ranked_level_up,fg_op_bg_battle_card,fg_op_lin_ranked_reward,fg_op_linear_reward_ranked_starr,fg_op_linear_upgrade;
    LinearLayout fg_op_linear_title,LinearArticleRest,LinearOpenBoxPoints,LinearPointsReward;
    ImageView fg_op_img_ranked_lvl_up,fg_op_img_reward_starr_drop,fg_op_img_fame_bc,bgRankedBronze,fg_bt_ranked_img_left,
            fg_op_lin_img_egg_reward,pointsRewardBrawler;



    TextView fg_op_txt_title_sh,fg_op_txt_title,fg_op_txt_reward_st_sh,fg_op_txt_reward_st;
    TextView StelarPointsBrawlerOpenBox,StelarPointsBrawlerOpenBoxSh;


    TextView fg_bt_ranked_txt_rank_left_sh,fg_bt_ranked_txt_rank_left,
    fg_bt_ranked_txt_rank_title,fg_bt_ranked_txt_rank_title_sh,
    fg_op_txt_ranked_lvl_up_sh,fg_op_txt_ranked_lvl_up,txtNumberArtRest,txtNumberArtRestSh,
            txtBrawlerNamePointsReward,txtBrawlerNamePointsRewardSh,
            txtNumberPointsGet,txtNumberPointsGetSh;
    ProgressBar progress_bar_open_box_points;
    RelativeLayout RelativeBlinkEffect,ChangeBackgroundUpdateBrawler;
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<>();
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();

    Map<String, SevenEnt_RewardBox> itemsFinish = new LinkedHashMap<>();

    ArrayList<SevenEnt_RewardBox> itemsFinishCopy = new ArrayList<>();
    ArrayList<SevenEnt_RewardBox>   itemsFinishBoxes = new ArrayList<>();

    /**
     * Shows the ranked level-up screen for the first profile's current level, queues its rewards
     * in itemsWithoutBoxes and plays the matching rank sound.
     */
    public void setLevelUpRanked(){
        setGoneAllElem();
        fg_op_bg_ranked_level_up.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        // This requires itemsProfileSix to hold at least one entry.
        int  numbra =  ((MainActivity)getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();

        // Index 3 of this array holds the rank name and index 8 a colour string passed to
        // Color.parseColor, which throws on a value it cannot parse. Index 10 holds the Starr Drop
        // rarity code.
        String[] arry=((MainActivity) getActivity()).mainMethods.getDataRanked(numbra);
        openBackground(31);

        ((MainActivity)getActivity()).mainMethods.setImageViewByString(bgRankedBronze,arry[6]);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide);

        fg_op_img_ranked_lvl_up.startAnimation(animation);
        ((MainActivity)getActivity()).mainMethods.setImageViewByString(fg_op_img_ranked_lvl_up,arry[2]);
        //setting text
        fg_op_txt_ranked_lvl_up_sh.setText("\u00A0"+arry[3]+"\u00A0");
        fg_op_txt_ranked_lvl_up.setText("\u00A0"+arry[3]+"\u00A0");
        fg_op_txt_ranked_lvl_up.setTextColor(Color.parseColor(arry[8]));

        fg_op_linear_reward_ranked_starr.setVisibility(View.VISIBLE);
        fg_op_lin_img_egg_reward.setVisibility(View.GONE);
        fg_op_lin_ranked_reward.setVisibility(View.VISIBLE);
        ((MainActivity)getActivity()).mainMethods.setImageViewByString(fg_bt_ranked_img_left,arry[0]);
        //set text rank left
        fg_bt_ranked_txt_rank_left_sh.setText(arry[1]);
        fg_bt_ranked_txt_rank_left.setText(arry[1]);
        fg_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(arry[8]));

        fg_bt_ranked_txt_rank_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_SOURCE));
        fg_bt_ranked_txt_rank_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_SOURCE));
        fg_bt_ranked_txt_rank_title.setTextColor(ContextCompat.getColor(getContext(), R.color.WhiteColor));
        fg_bt_ranked_txt_rank_title.setRotation(0);
        fg_bt_ranked_txt_rank_title.setRotation(0);
        fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(0);
        fg_bt_ranked_txt_rank_title.getPaint().setTextSkewX(0);
        verfViewReward = true;

        // Only codes 3, 4, 5 and 8 are handled. Any other code leaves the previous image and texts
        // on screen, though it is still queued below.
        switch (arry[10]) {
            case "3":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;
            case "4":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;
            case "5":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_p);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
            case "8":
                fg_op_img_reward_starr_drop.setImageResource(R.drawable.icon_starr_drop_ranked);
                fg_op_txt_reward_st_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_reward_st.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_reward_st.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_drop_ranked));
                break;
        }
        ((MainActivity)getActivity()).itemsWithoutBoxes = new LinkedList<>();

        // These levels also grant a battle card. It is offered before the Starr Drop, so the queue
        // yields it first.
        if (numbra == 2||numbra == 4||numbra == 7||numbra == 10||numbra == 13||numbra == 16||numbra == 19) {
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_fame_bc,arry[5]);
            ((MainActivity) getActivity()).mainMethods.setBgRelativeLayoutByString(fg_op_bg_battle_card,arry[4]);
            ((MainActivity)getActivity()).itemsWithoutBoxes.offer(  new SevenEnt_RewardBox("battle_card",0,"null","null","ranked"));
        }

       // The rank sound is skipped while an ad is showing. Levels outside 1 to 19 play nothing.
       if (!((MainActivity)getActivity()).verfShowingAdNow) {
            switch (numbra) {
                case 1:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_1);
                    break;
                case 2:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_2);
                    break;
                case 3:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_bronze_ranking_3);
                    break;
                case 4:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_1);
                    break;
                case 5:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_2);
                    break;
                case 6:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_silver_ranking_3);
                    break;
                case 7:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_1);
                    break;
                case 8:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_2);
                    break;
                case 9:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_gold_ranking_3);
                    break;
                case 10:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_1);
                    break;
                case 11:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_2);
                    break;
                case 12:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_diamond_ranking_3);
                    break;
                case 13:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_1);
                    break;
                case 14:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_2);
                    break;
                case 15:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_mythic_ranking_3);
                    break;
                case 16:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_1);
                    break;
                case 17:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_2);
                    break;
                case 18:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_legendary_ranking_3);
                    break;
                case 19:
                    ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_masters_ranking_1);
                    break;
            }
        }
        ((MainActivity)getActivity()).itemsWithoutBoxes.offer(  new SevenEnt_RewardBox("starr_drop",0,"null","null",arry[10]+"/1"));

    }
    /**
     * Shows an unlocked player title, then appends it to the activity's title list and saves that
     * list at once. No duplicate check is made here.
     */
    public void setPlayerTitle(String titleName){
        setGoneAllElem();
        ((MainActivity)getActivity()).soundNowMediaLong(R.raw.brawl_gear_slot_unlocked_01);
        ((MainActivity)getActivity()).setGradientText(titleName,fg_op_txt_title,fg_op_txt_title_sh,true);
        AnimationPowerPoints();
        fg_op_linear_title.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide);
        fg_op_linear_title.startAnimation(animation);
        openBackground(11);
        ((MainActivity)getActivity()).itemsTitle.add(new SevenEnt_PlayerTitle("null",titleName));
        ((MainActivity)getActivity()).SavePlayersTitle();
    }

    /**
     * This is true only for the seven box ids, ignoring case. "0", "brawler" and "skin" all make
     * it false.
     */
    public boolean verfStartedBoxes(){
        return (statusBoxGet.equalsIgnoreCase("big_box") ||statusBoxGet.equalsIgnoreCase("normal_box")||statusBoxGet.equalsIgnoreCase("mega_box")
            ||statusBoxGet.equalsIgnoreCase("video_omega_box")||statusBoxGet.equalsIgnoreCase("omega_box")||statusBoxGet.equalsIgnoreCase("ultra_box")
            ||statusBoxGet.equalsIgnoreCase("green_box"));
    }

    /**
     * The remaining-item counters set here are overwritten further down by the size of the queue
     * that matches the box mode.
     */
    public void StateClicksListeners(SevenEnt_RewardBox itemSelectedObj){
        LinearArticleRest.setVisibility(View.VISIBLE);
        // Reads a copy, so peek and size leave the real queues untouched. The box queue takes
        // priority, and the loose queue is used only when it is empty.
        Queue<SevenEnt_RewardBox> items = new LinkedList<>(itemsRewardBoxes.isEmpty()?itemsReward:itemsRewardBoxes);
        // "future" matches none of the ids below, so an empty queue falls through to the default
        // blink at the end.
        String Statuslookings = ((items.peek()!=null)?items.element().getIdReward():"future");

        txtNumberArtRest.setText(String.valueOf(items.size()));
        txtNumberArtRestSh.setText(String.valueOf(items.size()));

        // The blink colour follows the next reward waiting in the queue, not the one being shown
        // now.
        if (Statuslookings.equalsIgnoreCase("brawler") ||Statuslookings.equalsIgnoreCase("star_power")
                ||Statuslookings.equalsIgnoreCase("gadget") ||Statuslookings.equalsIgnoreCase("hypercharge")
                ||Statuslookings.equalsIgnoreCase("skin")||Statuslookings.equalsIgnoreCase("icon")
                ||Statuslookings.equalsIgnoreCase("pin")) blinkEffect();
        else if (Statuslookings.equalsIgnoreCase("ticket")) RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blick_yellow);
        if (items.isEmpty()) RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blink);

        // This must run before the verfStartedBoxes check below. While statusBoxGet holds
        // "brawler" or "skin", that check fails, and the reward would be filed as a loose reward
        // instead of a box one.
        if (verfBrawlOrSkinAdded) {
            statusBoxGet  = notBoxSavedIns;
            verfBrawlOrSkinAdded = false;
        };

        String itemSelected =  itemSelectedObj.getIdReward();

        int StarsNumbers= itemSelectedObj.getValueReward();
        String imageBrawlerRewards = itemSelectedObj.getImageBrawler();
        String nameBrawlerGet = itemSelectedObj.getNameBrawler();
        String idBrawler = itemSelectedObj.getIdBrawler();

        int size;

// In box mode every reward is appended to itemsFinishBoxes as its own entry, duplicates included,
// and nothing is merged.
if (verfStartedBoxes()) {
            if (itemSelected.equalsIgnoreCase("brawler")) {
                statusBoxGet = itemSelected;
                verfBrawlOrSkinAdded = true;
            }
            else if (itemSelected.equalsIgnoreCase("skin")) {
                statusBoxGet = itemSelected;
                verfBrawlOrSkinAdded = true;
            } else {
                verfBrawlOrSkinAdded = false;
            }
            itemsFinishBoxes.add(itemSelectedObj);
        size = itemsRewardBoxes.size();
} else {
    size = itemsReward.size();
    // Starr drops are only dispatched below and never enter the finish collections.
    if (!itemSelected.equalsIgnoreCase("starr_drop") && !itemSelected.equalsIgnoreCase("starr_drop_hyper")) {
        if (itemSelected.equalsIgnoreCase("coins") || itemSelected.equalsIgnoreCase("gems") || itemSelected.equalsIgnoreCase("credits")
                || itemSelected.equalsIgnoreCase("chroma") || itemSelected.equalsIgnoreCase("bling") || itemSelected.equalsIgnoreCase("power_points")
                || itemSelected.equalsIgnoreCase("ticket") || itemSelected.equalsIgnoreCase("token")) {
            // Stackable resources collapse into one entry per id. For example, coins 50 and then
            // coins 30 leave a single coins entry worth 80. The stored entry is the first reward
            // object itself, so its value is changed in place.
            if (itemsFinish.containsKey(itemSelected)) {
                SevenEnt_RewardBox objReward = itemsFinish.get(itemSelected);
                if (objReward != null) {
                    objReward.setValueReward(objReward.getValueReward() + itemSelectedObj.getValueReward());
                    // Putting an existing key again keeps its original place in the LinkedHashMap,
                    // so the summary order is the order of first arrival.
                    itemsFinish.put(itemSelected, objReward);
                }
            } else {
                itemsFinish.put(itemSelected, itemSelectedObj);
            }
        }
        else if (!(itemSelectedObj.getIdReward().equalsIgnoreCase("battle_card")||itemSelectedObj.getIdReward().equalsIgnoreCase("mutation"))
        &&!(itemSelectedObj.getIdReward().equalsIgnoreCase("egg")||itemSelectedObj.getIdReward().equalsIgnoreCase("power_up")))
            itemsFinishCopy.add(itemSelectedObj);
    }
}
        txtNumberArtRest.setText(String.valueOf(size));
        txtNumberArtRestSh.setText(String.valueOf(size));

        // Matching here is case-sensitive, unlike the equalsIgnoreCase checks above. An id in any
        // other case is recorded but never displayed.
        switch (itemSelected) {
            case "icon":
                setIconPlayer(imageBrawlerRewards);
                break;
            case "pin":
                setPin(imageBrawlerRewards);
                break;
            case "brawler":
                starNewBrawler();
                break;
            case "skin":
                starNewSkin(imageBrawlerRewards);
                break;
            case "chroma":
            case "ticket":
            case "token":
            case "coins":
            case "gems":
            case "credits":
            case "kash":
            case "bling":
                setResourcesAnim(itemSelected,StarsNumbers);
                break;
            case "power_up":
            case "mutation":
                UpdateData(itemSelected, 0, null, "");
                break;
            case "star_power":
            case "gadget":
            case "hypercharge":
                sendDataStarPower( itemSelected,StarsNumbers,idBrawler);
                break;
            case "power_points":
                starResourcesPowerPoints(StarsNumbers);
                break;
            case "starr_drop_hyper":
                UpdateData(itemSelected, 0, null, idBrawler);
                break;
            case "starr_drop":
            case "egg":
            case "battle_card":
                UpdateData(itemSelected, StarsNumbers, null, idBrawler);
                break;
            case "video_omega_box":
            case "normal_box":
            case "mega_box":
            case "omega_box":
            case "ultra_box":
            case "big_box":
                UpdateData(itemSelected, StarsNumbers, null, "null");
                break;
            case "power_points_brawlers":{
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.get_powerpoints_03v2);
                AnimationPowerPoints();
                LinearOpenBoxPoints.setVisibility(View.VISIBLE);
                openBackground(4);
                // idBrawler is expected as "current/max", e.g. "450/500". If either part is
                // missing, its value stays 0.
                String[] brStar = idBrawler.split("/");
                int star = 0;
                int starMax = 0;
                try {
                    star = Integer.parseInt(brStar[0]);
                    starMax = Integer.parseInt(brStar[1]);
                } catch (IndexOutOfBoundsException ignored) {
                }

                String NamBr = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(nameBrawlerGet);
                txtBrawlerNamePointsReward.setText(NamBr);
                txtBrawlerNamePointsRewardSh.setText(NamBr);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(pointsRewardBrawler, imageBrawlerRewards);
                txtNumberPointsGet.setText("+" + StarsNumbers);
                txtNumberPointsGetSh.setText("+" + StarsNumbers);
                StarAnimationPointsReward(LinearPointsReward);
                StelarPointsBrawlerOpenBoxSh.setText(star + "/" + starMax);
                StelarPointsBrawlerOpenBox.setText(star + "/" + starMax);

                // At or past the cap, e.g. "500/500", the upgrade banner and next-level icon are
                // shown and the bar is set to 0 of 1. "0/0" also ends up here.
                if (star >= starMax) {
                    fg_op_linear_upgrade.setVisibility(View.VISIBLE);
                    ChangeBackgroundUpdateBrawler.setBackgroundResource(R.drawable.ic_icon_progress_points_next_level);
                    progress_bar_open_box_points.setMax(1);
                    progress_bar_open_box_points.setProgress(0);
                }
                else {
                    fg_op_linear_upgrade.setVisibility(View.INVISIBLE);
                    progress_bar_open_box_points.setVisibility(View.VISIBLE);
                    // Below the cap the bar shows the raw pair, e.g. "450/500" gives 450 of 500.
                    progress_bar_open_box_points.setMax(starMax);
                    progress_bar_open_box_points.setProgress(star);
                    ChangeBackgroundUpdateBrawler.setBackgroundResource(R.drawable.ic_icon_progress_points);
                }
            }
                break;

        }
    }

}
