package com.ixsadex.forbrawlstars;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_FinishBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {
    // ### Global Variables
    ImageView fg_op_bg_egg_rare, fg_op_bg_egg_super_rare, fg_op_bg_egg_epic, fg_op_bg_egg_mythic, fg_op_bg_egg_legendary;
    ImageView fg_op_bg_rare, fg_op_bg_super_rare, fg_op_bg_epic, fg_op_bg_mythic, fg_op_bg_legendary, fg_op_bg_hypercharge, fg_op_bg_starr_drop_ranked;
    ImageView fg_op_bg_mutation, fg_op_bg_mutation_get, fg_op_bg_skin;
    ImageView bgRankedBronze, bgRanked, fg_op_bg_power_up, fg_op_bg_kash;
    ImageView backgroundBoxOpen, backgroundGold, backgroundGems, backgroundStarPoints, backgroundFinishReward, backgroundStarPower, backgroundBrawlerOldNew;
    ImageView fg_op_bg_ticket, fg_op_bg_bling;
    ImageView fg_op_bg_title, fg_op_bg_fame;
    ImageView backgroundCredits;
    View backgroundNewBrawler;
    LinearLayout LinearOpenBoxNormal, LinearOpenMegaBox, LinearOpenBoxBig, LinearOpenBoxOmega, LinearOpenBoxPoints, LinearArticleRest, LinearStarPowerAndGadget, LinearTxtNewBrawler, fg_ob_linear_power_points;
    LinearLayout fg_op_linear_green_box, fg_op_linear_ultra_box;
    LinearLayout linear_get_player_icon, linear_get_pin, fg_op_linear_title, backgroundRotationEffect;
    RelativeLayout RelativeBlinkEffect, LinearNewBrawler, LinearFinishReward, LinearOpenBoxGold;
    RelativeLayout fg_op_linear_fame;
    RelativeLayout fg_op_linear_battle_card, fg_op_bg_ranked_level_up, fg_op_linear_reward_ranked_starr, fg_op_linear_starr_drop, fg_op_linear_egg;
    RelativeLayout fg_op_linear_mutation, fg_op_linear_power_ups;
    AnimationDrawable newBrawlerAnimation, blinkEffectAnimationDrawable;
    SevenEnt_BrawlersUnlock itemBrawler;

    private RecyclerView recyclerF;
    private SevenAdap_FinishBox adapterF;

    int valueRepeatBoxes = 0, valueRepeatStarrDrop = 0;
    int statePointsReward = 0;
    boolean StateFrist = true;
    /**
     * itemsRewardBoxes is always drained before itemsReward. Both are consumed one element per
     * click.
     */
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<>();
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();
    /**
     * One entry per key: a later put under the same key replaces the earlier one. itemsFinishCopy
     * is added after these values in the summary.
     */
    Map<String, SevenEnt_RewardBox> itemsFinish = new LinkedHashMap<>();
    ArrayList<SevenEnt_RewardBox> itemsFinishCopy = new ArrayList<>();
    ArrayList<SevenEnt_RewardBox> itemsFinishBoxes = new ArrayList<>();
    String idBrawlerHyperFind = "";
    String statusBoxGet = "0", notBoxSavedIns = "omega_box";
    /**
     * Level and size used for repeated starr drops. The size is passed where other calls pass a
     * count.
     */
    int valueRepeatStarrLevel = 1;
    int valueRepeatStarrsize = 4;
    int valueRepeatEggs = 0;


    /**
     * Hides every background listed below, then shows only the one picked by vv. Values with no
     * case, 21 included, make nothing new visible.
     */
    public void openBackground(int vv) {

        backgroundBoxOpen.setVisibility(View.GONE);
        backgroundGold.setVisibility(View.GONE);
        backgroundGems.setVisibility(View.GONE);
        backgroundStarPoints.setVisibility(View.GONE);
        backgroundFinishReward.setVisibility(View.GONE);
        backgroundNewBrawler.setVisibility(View.GONE);
        backgroundStarPower.setVisibility(View.GONE);
        backgroundBrawlerOldNew.setVisibility(View.GONE);
        fg_op_bg_ticket.setVisibility(View.GONE);
        fg_op_bg_bling.setVisibility(View.GONE);
        fg_op_bg_title.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);
        backgroundCredits.setVisibility(View.GONE);
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_starr_drop_ranked.setVisibility(View.GONE);
        bgRanked.setVisibility(View.GONE);
        fg_op_bg_mutation.setVisibility(View.GONE);
        fg_op_bg_mutation_get.setVisibility(View.GONE);
        fg_op_bg_skin.setVisibility(View.GONE);
        bgRankedBronze.setVisibility(View.GONE);
        fg_op_bg_power_up.setVisibility(View.GONE);
        fg_op_bg_kash.setVisibility(View.GONE);

        switch (vv) {
            case 1:
                backgroundBoxOpen.setVisibility(View.VISIBLE);
                break;
            case 2:
                backgroundGold.setVisibility(View.VISIBLE);
                break;
            case 3:
                backgroundGems.setVisibility(View.VISIBLE);
                break;
            case 4:
                backgroundStarPoints.setVisibility(View.VISIBLE);
                break;
            case 5:
                backgroundFinishReward.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Animation Play
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    backgroundNewBrawler.setBackgroundResource(R.drawable.anim_new_brawler_real);
                    // Get the background, which has been compiled to an AnimationDrawable object.
                    newBrawlerAnimation = (AnimationDrawable) backgroundNewBrawler.getBackground();
                    // Start the animation.
                    newBrawlerAnimation.start();
                } else {
                    backgroundNewBrawler.setBackgroundResource(R.drawable.ic_new_brawler_anim_1);
                }
                backgroundNewBrawler.setVisibility(View.VISIBLE);
                break;
            case 7:
                backgroundStarPower.setVisibility(View.VISIBLE);
                break;
            case 8:
                backgroundBrawlerOldNew.setVisibility(View.VISIBLE);
                break;
            case 9:
                fg_op_bg_ticket.setVisibility(View.VISIBLE);
                break;
            case 10:
                fg_op_bg_bling.setVisibility(View.VISIBLE);
                break;
            case 11:
                fg_op_bg_title.setVisibility(View.VISIBLE);
                break;
            case 12:
                fg_op_bg_fame.setVisibility(View.VISIBLE);
                break;
            case 13:
                backgroundCredits.setVisibility(View.VISIBLE);
                break;
            case 14:
                fg_op_bg_rare.setVisibility(View.VISIBLE);
                break;
            case 15:
                fg_op_bg_super_rare.setVisibility(View.VISIBLE);
                break;
            case 16:
                fg_op_bg_epic.setVisibility(View.VISIBLE);
                break;
            case 17:
                fg_op_bg_mythic.setVisibility(View.VISIBLE);
                break;
            case 18:
                fg_op_bg_legendary.setVisibility(View.VISIBLE);
                break;
            case 19:
                fg_op_bg_hypercharge.setVisibility(View.VISIBLE);
                break;
            case 20:
                bgRanked.setVisibility(View.VISIBLE);
                break;
            case 22:
                fg_op_bg_starr_drop_ranked.setVisibility(View.VISIBLE);
                break;
            case 23:
                fg_op_bg_egg_rare.setVisibility(View.VISIBLE);
                break;
            case 24:
                fg_op_bg_egg_super_rare.setVisibility(View.VISIBLE);
                break;
            case 25:
                fg_op_bg_egg_epic.setVisibility(View.VISIBLE);
                break;
            case 26:
                fg_op_bg_egg_mythic.setVisibility(View.VISIBLE);
                break;
            case 27:
                fg_op_bg_egg_legendary.setVisibility(View.VISIBLE);
                break;
            case 28:
                fg_op_bg_mutation.setVisibility(View.VISIBLE);
                break;
            case 29:
                fg_op_bg_mutation_get.setVisibility(View.VISIBLE);
                break;
            case 30:
                fg_op_bg_skin.setVisibility(View.VISIBLE);
                break;
            case 31:
                bgRankedBronze.setVisibility(View.VISIBLE);
                break;
            case 32:
                fg_op_bg_power_up.setVisibility(View.VISIBLE);
                break;
            case 33:
                fg_op_bg_kash.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Debounce gate. It returns true only when no call has been accepted in the last 350 ms: the
     * flag is set to 1 here and cleared by the timer, so taps inside that window get false.
     */
    public boolean VerificationState() {
        boolean verifyPointsState = false;

        if (statePointsReward == 0) {
            CountDownTimer c = new CountDownTimer(350, 350) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    statePointsReward = 0;
                }
            };
            c.start();
            statePointsReward = 1;
            verifyPointsState = true;
        }
        return verifyPointsState;
    }

    public void blinkEffect(){
        // The cast relies on this resource being an animation list. CloseOpenBoxFragment swaps in
        // a static drawable to end the effect.
        RelativeBlinkEffect.setBackgroundResource(R.drawable.animation_blink_effect);
        // Get the background, which has been compiled to an AnimationDrawable object.
        blinkEffectAnimationDrawable = (AnimationDrawable) RelativeBlinkEffect.getBackground();
        blinkEffectAnimationDrawable.start();
    }

    // ### Click Listeners
    public void ClickListenerActive() {

        // Every click starts from a blank screen, and each branch then makes only its own layouts
        // visible.
        setGoneAllElem();

        // The order of these branches sets the click sequence: repeated eggs, repeated starr
        // drops, queued box rewards, other rewards, the box summary, then the general summary or
        // close. Eggs and starr drops repeat only while the count is above 1, so the last one
        // falls through to the queues.
        if (valueRepeatEggs > 1){
            valueRepeatEggs = valueRepeatEggs - 1;
            UpdateData("egg", valueRepeatEggs, null,idBrawlerHyperFind);
        }else if (valueRepeatStarrDrop > 1) {
            valueRepeatStarrDrop = valueRepeatStarrDrop - 1;
            // The drop size is passed as the count, and level and remaining repeats as text. For
            // example, level 1 with 3 left gives "1/3".
            UpdateData("starr_drop", valueRepeatStarrsize, itemBrawler,valueRepeatStarrLevel+"/"+valueRepeatStarrDrop);
        }
        else if (!itemsRewardBoxes.isEmpty()) {
            StateClicksListeners(itemsRewardBoxes.poll());
        }else if (!itemsReward.isEmpty() && !verfStartedBoxes()) {

            // Record the reward id before poll() removes it. CloseOpenBoxFragment later checks it
            // to choose which main screen view to restore.
            statusBoxGet = itemsReward.element().getIdReward();

            StateClicksListeners(itemsReward.poll());
        }else if (!itemsFinishBoxes.isEmpty()){
            AnimationPowerPoints();
            try {
                openBackground(5);
            }catch (OutOfMemoryError e){
                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
            }
            LinearFinishReward.setVisibility(View.VISIBLE);

            adapterF = new SevenAdap_FinishBox(itemsFinishBoxes, getContext(), ((MainActivity)getActivity()).mainMethods);

            // Grid columns are capped at 8. Fewer items get one column each, so 3 items give 3
            // columns. This branch runs only for a non-empty list, so the span is never 0.
            if (itemsFinishBoxes.size() >= 8) {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), 8);
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);

            }else {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), itemsFinishBoxes.size());
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);
            }

            // Clearing the list makes the next click skip this summary and move on to the later
            // branches.
            itemsFinishBoxes = new ArrayList<>();
        }else if (itemsFinish.isEmpty() && itemsFinishCopy.isEmpty() || verfStartedBoxes()) {
            CloseOpenBoxFragment();
        }else if ((itemsFinish.size() + itemsFinishCopy.size()) >= 2) {

            AnimationPowerPoints();

            try {
                openBackground(5);
            }catch (OutOfMemoryError e){
                Toast.makeText(getContext(), "Find Error, Memory Low", Toast.LENGTH_SHORT).show();
            }

            ArrayList<SevenEnt_RewardBox> finishList = new ArrayList<SevenEnt_RewardBox>(itemsFinish.values());
            finishList.addAll(itemsFinishCopy);

            LinearFinishReward.setVisibility(View.VISIBLE);

            adapterF = new SevenAdap_FinishBox(finishList, getContext(), ((MainActivity)getActivity()).mainMethods);

            if (finishList.size() >= 8) {
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), 8);
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);

            }else if (!finishList.isEmpty()){
                GridLayoutManager lm2 = new GridLayoutManager(getContext(), finishList.size());
                recyclerF.setLayoutManager(lm2);
                recyclerF.setAdapter(adapterF);
            }

            // The stores are reset so the next click closes. The new map is a HashMap, so later
            // summaries do not keep insertion order.
            itemsFinish = new HashMap<>();
            itemsFinishCopy = new ArrayList<>();
        }else{
            itemsFinish = new HashMap<>();
            itemsFinishCopy = new ArrayList<>();
            CloseOpenBoxFragment();
        }
    }

    public void CloseOpenBoxFragment() {

        setGoneAllElem();

        // Replace the animated blink background so the effect no longer shows after closing.
        RelativeBlinkEffect.setBackgroundResource(R.drawable.background_effect_blink);
        // Reset so the next open is treated as the first one.
        StateFrist = true;

        // The pending after-box flag in the activity takes priority over repeats and queued
        // rewards. It is cleared first so it fires once.
        if (((MainActivity)getActivity()).verfAfterBox) {
            ((MainActivity)getActivity()).verfAfterBox = false;
            ((MainActivity)getActivity()).setAfterBox(50L);

        }
        else if (valueRepeatBoxes>0) {
            valueRepeatBoxes = valueRepeatBoxes - 1;
            // Each repeat reopens the box kind stored in notBoxSavedIns ("omega_box" unless
            // changed) and uses up one repeat.
            UpdateData(notBoxSavedIns, 0, itemBrawler, "null");
        }
        else if (!itemsReward.isEmpty()) {
            statusBoxGet = itemsReward.element().getIdReward();

            StateClicksListeners(itemsReward.poll());

        }else{

            int positionFragmentStatePsetMain = ((MainActivity)getActivity()).positionFragmentState;

            // Item-type rewards reveal the items fragment. Otherwise the activity's position picks
            // the status bar: 10 shows gold and gems, 8 shows gems only.
            if (statusBoxGet.equalsIgnoreCase("gadget") || statusBoxGet.equalsIgnoreCase("star_power") || statusBoxGet.equalsIgnoreCase("gear") || statusBoxGet.equalsIgnoreCase("hypercharge")){
                ((MainActivity)getActivity()).FragmentItems.setVisibility(View.VISIBLE);
            }else if (positionFragmentStatePsetMain == 10){
                ((MainActivity)getActivity()).GoldStatus.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).btnConfig.setVisibility(View.INVISIBLE);
                ((MainActivity)getActivity()).GemsStatus.setVisibility(View.VISIBLE);
            }else if (positionFragmentStatePsetMain == 8) {
                ((MainActivity)getActivity()).GoldStatus.setVisibility(View.GONE);
                ((MainActivity)getActivity()).btnConfig.setVisibility(View.INVISIBLE);
                ((MainActivity)getActivity()).GemsStatus.setVisibility(View.VISIBLE);
            }

            // Reset so a later open does not resume leftover repeats.
            valueRepeatBoxes = 0;
            ((MainActivity)getActivity()).openAndCloseFragments(positionFragmentStatePsetMain);
        }
    }

    // ### Method Set Gone and Visible
    public void setGoneAllElem() {

        LinearOpenBoxNormal.setVisibility(View.GONE);
        LinearOpenMegaBox.setVisibility(View.GONE);
        LinearOpenBoxBig.setVisibility(View.GONE);
        LinearOpenBoxOmega.setVisibility(View.GONE);
        fg_op_linear_ultra_box.setVisibility(View.GONE);
        fg_op_linear_green_box.setVisibility(View.GONE);
        LinearArticleRest.setVisibility(View.GONE);
        LinearOpenBoxGold.setVisibility(View.GONE);
        fg_ob_linear_power_points.setVisibility(View.GONE);
        fg_op_linear_fame.setVisibility(View.GONE);
        fg_op_linear_battle_card.setVisibility(View.GONE);
        fg_op_bg_ranked_level_up.setVisibility(View.GONE);
        fg_op_linear_reward_ranked_starr.setVisibility(View.GONE);
        fg_op_linear_starr_drop.setVisibility(View.GONE);
        fg_op_linear_title.setVisibility(View.GONE);
        linear_get_pin.setVisibility(View.GONE);
        linear_get_player_icon.setVisibility(View.GONE);
        LinearFinishReward.setVisibility(View.GONE);
        LinearStarPowerAndGadget.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps this text's layout space while it is hidden.
        LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
        LinearNewBrawler.setVisibility(View.GONE);
        LinearOpenBoxPoints.setVisibility(View.GONE);
        backgroundRotationEffect.setVisibility(View.GONE);
        fg_op_linear_egg.setVisibility(View.GONE);
        fg_op_linear_mutation.setVisibility(View.GONE);
        fg_op_linear_power_ups.setVisibility(View.GONE);
    }

}
