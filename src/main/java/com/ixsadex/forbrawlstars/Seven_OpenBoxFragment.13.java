package com.ixsadex.forbrawlstars;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Reward screen driven by UpdateData from SevenUpdate_BoxFragment, which dispatches on a status
 * string. Every branch casts getActivity() to MainActivity, so the fragment must be attached to a
 * MainActivity when UpdateData runs.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    int valueRepeatStarrDrop = 0;
    SevenEnt_BrawlersUnlock itemBrawler;
    Queue<SevenEnt_RewardBox> itemsReward = new LinkedList<SevenEnt_RewardBox>();
    boolean verfFindBrawlerHyper = false;
    String idBrawlerHyperFind = "";
    String statusBoxGet = "0";
    String statusBoxGetNot = "0";
    boolean fristActive = true;
    /**
     * Holds the last of omega, video omega, mega or big box that was opened. It starts as
     * "omega_box" when none has been opened yet.
     */
    String notBoxSavedIns = "omega_box";
    //VALUES STARR DROP
    int valueRepeatStarrLevel = 1;
    int valueRepeatStarrsize = 4;
    int valueRepeatEggs = 0;
    LinearLayout fg_op_linear_green_box;
    LinearLayout fg_op_linear_ultra_box;

    @Override
    public void UpdateData(String statusBoxGet, int valueRepeat,
                           SevenEnt_BrawlersUnlock brawlersItem,
                           String pack_items) {

        this.itemBrawler = brawlersItem;

        // The large backgrounds are loaded only on the first UpdateData call. The flag is cleared
        // even when OutOfMemoryError cuts the loading short, so views not reached by then are
        // never retried.
        if (fristActive) {
            try {
                // These views get their images only on API 25 (N_MR1) and up. Below that they keep
                // whatever the layout gives them.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                    backgroundBoxOpen.setImageResource(R.drawable.ic_background_open_box);

                    backgroundStarPoints.setImageResource(R.drawable.ic_background_points_estelar);

                    backgroundFinishReward.setImageResource(R.drawable.ic_background_finish_reward);

                    backgroundStarPower.setImageResource(R.drawable.ic_background_star_power);

                    fg_op_bg_ticket.setImageResource(R.drawable.bg_ticket);

                    fg_op_bg_bling.setImageResource(R.drawable.bg_bling);

                    fg_op_bg_title.setImageResource(R.drawable.bg_title);

                    fg_op_bg_fame.setImageResource(R.drawable.bg_fame);

                    backgroundCredits.setImageResource(R.drawable.background_credits);
                }

                backgroundGold.setImageResource(R.drawable.ic_background_gold);

                backgroundGems.setImageResource(R.drawable.ic_background_gems);

                fg_op_bg_skin.setImageResource(R.drawable.bg_main_skins);

                fg_op_bg_mutation_get.setImageResource(R.drawable.bg_mutation_main);

                fg_op_bg_mutation.setImageResource(R.drawable.bg_mutation_main_two);

                bgRanked.setImageResource(R.drawable.bg_ranked_get_battle_card);

                fg_op_bg_power_up.setImageResource(R.drawable.background_power_ups);

                fg_op_bg_kash.setImageResource(R.drawable.background_kash);
            } catch (OutOfMemoryError e) {
            }
            fristActive = false;
        }

        this.statusBoxGet = statusBoxGet;
        this.statusBoxGetNot = statusBoxGet;

        switch (statusBoxGet) {
            case "starr_drop":
                initBgStarrDrop();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_starr_drop_rare_enter);
                // The starr drop counter is read before the increment, so the stored value grows
                // by exactly one per call.
                int valueNewStarrDrop = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getStarr_drop() + 1;
                // Day points rise only when the daily event matches this reward type, compared
                // without regard to case.
                if (((MainActivity) getActivity()).mainData.getEventDaily().
                        equalsIgnoreCase("starr_drop")) {
                    int valueNewPoinths = ((MainActivity) getActivity()).mainData.getDayPoints() + 1;
                    ((MainActivity) getActivity()).mainData.setDayPoints(valueNewPoinths);
                }
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setStarr_drop(valueNewStarrDrop);
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                // pack_items is read as "level/drop". For example, "3/12" gives level 3 and drop
                // 12, and "3" alone gives level 3 and drop 0. Both parts go through
                // Integer.parseInt, so a non-numeric part throws NumberFormatException.
                String[] parts = pack_items.split("/");
                // The valueRepeat argument replaces the default size of 4 before setStarrDrop
                // reads it.
                valueRepeatStarrsize = valueRepeat;

                if (parts.length >= 2) {
                    valueRepeatStarrLevel = Integer.parseInt(parts[0]);
                    valueRepeatStarrDrop = Integer.parseInt(parts[1]);
                } else {
                    valueRepeatStarrLevel = Integer.parseInt(parts[0]);
                    valueRepeatStarrDrop = 0;
                }
                setStarrDrop(valueRepeatStarrsize, valueRepeatStarrLevel);
                ((MainActivity) getActivity()).
                        setProgressQuest("open_star_drop", true, "not_quest");
                break;
            case "starr_drop_hyper":
                initBgStarrDrop();

                // "random", in any case, means no particular brawler is sought. Any other value is
                // kept as the brawler id to look for.
                if (!pack_items.equalsIgnoreCase("random")) {
                    verfFindBrawlerHyper = true;
                    idBrawlerHyperFind = pack_items;
                } else {
                    verfFindBrawlerHyper = false;
                }
                // Hyper drops always pass fixed arguments and ignore valueRepeat.
                setStarrDrop(0, 6);
                break;
            case "egg":
                if (((MainActivity) getActivity()).mainData.getEventDaily().
                        equalsIgnoreCase("egg")) {

                    int valueNewPoinths = ((MainActivity) getActivity()).mainData.getDayPoints() + 1;
                    ((MainActivity) getActivity()).mainData.setDayPoints(valueNewPoinths);

                }
                // For eggs, pack_items is stored in the same field that hyper drops use for the
                // sought brawler.
                valueRepeatEggs = valueRepeat;
                idBrawlerHyperFind = pack_items;
                initBgEgg();
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_egg_upgrade_rare);
                setEgg(1, pack_items);
                int valueNewEggsUn = ((MainActivity) getActivity()).
                        itemsProfileSeven.get(0).getEggsOpening();
                int valueNewEggs = ((MainActivity) getActivity()).
                        itemsProfileEight.get(0).getEggsOpenNow() + 1;
                ((MainActivity) getActivity()).itemsProfileSeven.get(0).setEggsOpening(valueNewEggsUn + 1);
                ((MainActivity) getActivity()).itemsProfileEight.get(0).setEggsOpenNow(valueNewEggs);
                ((MainActivity) getActivity()).SaveItemsProfileSeven();
                break;
            case "omega_box":
                ((MainActivity) getActivity()).mainData.setOmegaBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxOmega);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_omega_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "video_omega_box":
                // A NullPointerException here skips the rest of the block silently. The quest
                // progress and repeat handling below still run.
                try {
                    ((MainActivity) getActivity()).mainData.setOmegaBoxAument(1);
                    enterBox(statusBoxGet);
                    AnimationEffectNormalBox(LinearOpenBoxOmega);
                    notBoxSavedIns = statusBoxGet;
                } catch (NullPointerException e) {
                }
                ((MainActivity) getActivity()).
                        setProgressQuest("open_omega_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "mega_box":
                ((MainActivity) getActivity()).mainData.setMegaBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenMegaBox);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_mega_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            case "big_box":
                ((MainActivity) getActivity()).mainData.setBigBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxBig);
                notBoxSavedIns = statusBoxGet;
                ((MainActivity) getActivity()).
                        setProgressQuest("open_big_box", true, "not_quest");
                setRepeatBoxes(valueRepeat, true);
                break;
            // Unlike the other box types, normal_box neither records notBoxSavedIns nor calls
            // setRepeatBoxes.
            case "normal_box":
                ((MainActivity) getActivity()).mainData.setNormalBoxAument(1);
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(LinearOpenBoxNormal);
                ((MainActivity) getActivity()).
                        setProgressQuest("open_normal_box", true, "not_quest");
                break;
            case "brawler":
                starNewBrawler();
                break;
            case "mutation":
                setMutationBrawler();
                break;
            case "skin":
                starNewSkin(pack_items);
                break;
            // These upgrade types share one handler and are told apart by the status string.
            case "gadget":
            case "star_power":
            case "hypercharge":
            case "gear":
                sendDataStarPower(statusBoxGet, valueRepeat, pack_items);
                starResourcesDelay();
                break;
            // These currency types share one animation and are told apart by the status string.
            case "coins":
            case "ticket":
            case "gems":
            case "bling":
            case "token":
            case "kash":
            case "credits":
            case "chroma":
                setResourcesAnim(statusBoxGet, valueRepeat);
                starResourcesDelay();
                break;
            case "icon":
                setIconPlayer(pack_items);
                starResourcesDelay();
                break;
            case "title":
                setPlayerTitle(pack_items);
                starResourcesDelay();
                break;
            case "power_points":
                starResourcesPowerPoints(valueRepeat);
                starResourcesDelay();
                break;
            case "fame":
                setFameLevel();
                starResourcesDelay();
                break;
            case "battle_card":
                setBattleCard(pack_items);
                break;
            case "ranked_new_level":
                setLevelUpRanked();
                break;
            case "pin":
                setPin(pack_items);
                starResourcesDelay();
                break;
            case "pin_pack":
                setPinPack();
                break;
            case "power_up":
                setPowerUps();
                break;
            case "ultra_box":
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(fg_op_linear_ultra_box);
                break;
            case "green_box":
                enterBox(statusBoxGet);
                AnimationEffectNormalBox(fg_op_linear_green_box);
                break;
            case "not_box":
                enterBox("not_box");
                if (((MainActivity) getActivity()).itemsWithoutBoxes != null &&
                        ((MainActivity) getActivity()).itemsWithoutBoxes.size() != 0) {
                    // A fresh queue copy keeps this fragment's polling from draining the
                    // activity's list. When that list is null or empty, the old queue stays and no
                    // click listener is attached.
                    itemsReward = new LinkedList<>();

                    itemsReward.addAll(((MainActivity) getActivity()).itemsWithoutBoxes);

                    ClickListenerActive();
                }
                break;
            // Any status not listed closes the fragment through the activity.
            default:
                ((MainActivity) getActivity()).openAndCloseFragments(0);
        }
    }

    //STARR DROP IMAGE TO SHOW THE LIST
    ImageView fg_op_bg_rare, fg_op_bg_super_rare, fg_op_bg_epic, fg_op_bg_mythic, fg_op_bg_legendary;
    ImageView fg_op_bg_egg_rare, fg_op_bg_egg_super_rare, fg_op_bg_egg_epic, fg_op_bg_egg_mythic, fg_op_bg_egg_legendary;
    ImageView fg_op_bg_hypercharge;
    ImageView fg_op_bg_starr_drop_ranked;
    ImageView fg_op_bg_skin;

    ImageView fg_op_bg_bling;
    ImageView fg_op_bg_ticket;
    ImageView fg_op_bg_title;
    ImageView fg_op_bg_fame;
    ImageView fg_op_bg_mutation, fg_op_bg_mutation_get;
    ImageView fg_op_bg_power_up;
    ImageView fg_op_bg_kash;

    boolean verfInitBgStarrDrop = true;
    boolean verfInitBgEggs = true;

    /**
     * One-shot image load, guarded by verfInitBgStarrDrop so that repeat drops do not reload the
     * drawables.
     */
    public void initBgStarrDrop() {
        //initialize images

        if (verfInitBgStarrDrop) {
            verfInitBgStarrDrop = false;
            fg_op_bg_rare.setImageResource(R.drawable.bg_rare_starr_drop);

            fg_op_bg_super_rare.setImageResource(R.drawable.bg_super_rare_starr_drop);

            fg_op_bg_epic.setImageResource(R.drawable.bg_epic_starr_drop);

            fg_op_bg_mythic.setImageResource(R.drawable.bg_mythic_starr_drop);

            fg_op_bg_legendary.setImageResource(R.drawable.bg_legendary_starr_drop);

            fg_op_bg_hypercharge.setImageResource(R.drawable.bg_starr_drop_purple);

            fg_op_bg_starr_drop_ranked.setImageResource(R.drawable.bg_starr_drop_ranked_bling);
        }


    }


    /**
     * Same one-shot pattern as initBgStarrDrop, for the egg backgrounds.
     */
    public void initBgEgg() {

        if (verfInitBgEggs) {
            verfInitBgEggs = false;

            fg_op_bg_egg_rare.setImageResource(R.drawable.bg_egg_rare);

            fg_op_bg_egg_super_rare.setImageResource(R.drawable.bg_egg_super_rare);

            fg_op_bg_egg_epic.setImageResource(R.drawable.bg_egg_epic);

            fg_op_bg_egg_mythic.setImageResource(R.drawable.bg_egg_mythic);

            fg_op_bg_egg_legendary.setImageResource(R.drawable.bg_egg_legendary);
        }
    }

    // Difference of the two values, never less than 1
    public int SetLess(int minuend, int subtrahend) {
        // For example, SetLess(5, 3) is 2, while SetLess(3, 3) and SetLess(3, 5) are both 1. For
        // extreme int values the subtraction wraps around before the check.
        int result = minuend - subtrahend;
        if (result <= 0) {
            result = 1;
        }
        return result;
    }

    //ITEMS OPEN BOX ANIMATION
    //BOX
    LinearLayout LinearOpenBoxNormal;
    LinearLayout LinearOpenBoxBig;
    LinearLayout LinearOpenBoxOmega;
    LinearLayout LinearOpenMegaBox;

    //STAR RESOURCES IMAGE BACKGROUND
    ImageView backgroundStarPoints;
    ImageView backgroundBoxOpen;
    ImageView backgroundGold;
    ImageView backgroundGems;
    ImageView backgroundFinishReward;
    ImageView backgroundStarPower;
    ImageView backgroundCredits;

    ImageView bgRanked;

}
