package com.ixsadex.forbrawlstars;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/**
 * Builds the queue of rewards for one box opening and shows how many remain.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {

    TextView txtNumberArtRest, txtNumberArtRestSh;
    int statePointsReward = 0;
    Queue<SevenEnt_RewardBox> itemsRewardBoxes = new LinkedList<>();
    ArrayList<SevenEnt_RewardBox> itemsFinishBoxes = new ArrayList<>();

    /**
     * Fills itemsRewardBoxes for the named box, updates saved profile counters for the mega box,
     * and refreshes the remaining-count labels.
     */
    public void enterBox(String nameBox) {
        ((MainActivity) getActivity()).LoadItemsSkinsRealNew();
        ((MainActivity) getActivity()).LoadItemsPins();
        ((MainActivity) getActivity()).LoadItemsProfileIcons();

        try {
            // New collections on each opening, so rewards from an earlier box never carry over
            // into this one.
            itemsRewardBoxes = new LinkedList<>();
            itemsFinishBoxes = new ArrayList<>();
            if (!nameBox.equalsIgnoreCase("not_box"))
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.safe_drop_01);

            String anyNumber, anyNumber2;
            // The entry names of these drawables are stored as the image for currency rewards.
            // Coin-style rewards use the first and gem rewards the second.
            anyNumber = getResources().getResourceEntryName(R.drawable.image_gold_max);
            anyNumber2 = getResources().getResourceEntryName(R.drawable.gem_pack_0170);
            switch (nameBox) {
                case "ultra_box":
                    Random random = new Random();
                    int countBling = 4;
                    int countGems = 3;
                    int countToken = 2;
                    // The base counts 4 + 3 + 2 plus six extra draws always total 15 currency
                    // rewards. For example, the draws 0,0,1,2,2,2 give 6 bling, 4 gems and 5
                    // tokens.
                    for (int i = 0; i < 6; i++) {
                        switch (random.nextInt(3)) {
                            case 0:
                                countBling++;
                                break;
                            case 1:
                                countGems++;
                                break;
                            case 2:
                                countToken++;
                                break;
                        }
                    }
                    for (int i = 0; i < countBling; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", ((MainActivity) getActivity()).mainMethods.getRandomNumber(80, 220), anyNumber, "null", "null"));
                    for (int i = 0; i < countGems; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 3, anyNumber2, "null", "null"));
                    for (int i = 0; i < countToken; i++)
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("token", ((MainActivity) getActivity()).mainMethods.getRandomNumber(160, 250), "", "null", "null"));

                    // A LinkedList is also a List, so the queue can be shuffled in place. Only the
                    // currency rewards are queued so far, so only they are mixed, and every later
                    // offer is revealed after them.
                    Collections.shuffle((List<SevenEnt_RewardBox>) itemsRewardBoxes, random);

                    // добавление рандомных ценных призов после перемешивания
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 100, anyNumber2, "null", "null"));
                    int countSkins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                    // countSkins is 1 or 2, plus one more on a 1-in-5 roll, so 1 to 3 skins.
                    if (3 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 5)) countSkins++;

                    for (int i = 0; i < countSkins; i++) {
                        String[] getIDSkinAndName = ((MainActivity) getActivity()).getIdSkinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[4], getIDSkinAndName[3]));
                    }
                    int countPins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);

                    for (int i = 0; i < countPins; i++) {
                        String[] getIDNamePin = ((MainActivity) getActivity()).getIdPinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("pin", 0, getIDNamePin[0], getIDNamePin[1], ""));
                    }
                    int countIcons = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 3);

                    for (int i = 0; i < countIcons; i++) {
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("icon", 0, ((MainActivity) getActivity()).getIdIconRandomReward(), "", ""));
                    }

                    break;
                case "green_box":
                    int coins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                    int Ppoints = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                    int GemsOB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 5);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", Ppoints, anyNumber, "null", "null"));
                    findBrawlerPoints(3, nameBox);
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 250))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", GemsOB, anyNumber2, "null", "null"));
                    break;
                case "mega_box":
                    int coins2, bling, powerPointsMega, statusSkinReward, statusIconReward;
                    // At most one gem reward: the 100-gem roll is checked first, and only on a
                    // miss is there a coin flip for 2 to 4 gems.
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 100, anyNumber2, "null", "null"));
                    else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4), anyNumber2, "null", "null"));

                    // The 1000-coin roll replaces the usual range rather than adding to it. The
                    // same pattern applies to bling below.
                    coins2 = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 125) ?
                            1000 : ((MainActivity) getActivity()).mainMethods.getRandomNumber(75, 125);
                    bling = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 125) ?
                            1000 : ((MainActivity) getActivity()).mainMethods.getRandomNumber(55, 100);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins2, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", bling, anyNumber, "null", "null"));
                    if (5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 135))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", 1000, anyNumber, "null", "null"));
                    else if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2))
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points", ((MainActivity) getActivity()).mainMethods.getRandomNumber(25, 45), anyNumber, "null", "null"));

                    // шанс 1 из N для скина и иконки мега ящика, N хранится в профиле
                    powerPointsMega = ((MainActivity) getActivity()).itemsProfileEight.get(0).getPbSkinMegaBox();
                    // The skin chance is read from a stored counter despite its name, and the icon
                    // chance from a second one. Both are passed as N to getRandomNumber(1, N).
                    int countAttempts = ((MainActivity) getActivity()).itemsProfileEight.get(0).getPbIconMegaBox();
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, powerPointsMega)) {
                        String[] getIDSkinAndName = ((MainActivity) getActivity()).getIdSkinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[4], getIDSkinAndName[3]));
                        // A skin hit resets the skin counter to 30 for this opening. That 30, not
                        // the loaded value, is what gets passed to SetLess and saved at the end.
                        powerPointsMega = 30;
                        ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbSkinMegaBox(powerPointsMega);
                    }
                    statusSkinReward = 5 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 28) ?
                            5 : 0; // дополнительный скин с вероятностью 1 из 28
                    if (statusSkinReward == 5) {
                        String[] getIDSkinAndName = isVerfSkin("mega_box");
                        // isVerfSkin returns "null" when no skin qualifies, and then this extra
                        // roll gives nothing.
                        if (!getIDSkinAndName[0].equalsIgnoreCase("null"))
                            itemsRewardBoxes.offer(new SevenEnt_RewardBox("skin", 0, getIDSkinAndName[0], getIDSkinAndName[1], getIDSkinAndName[2]));
                    }

                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, countAttempts)) {
                        String getIDAndNameIcon = isVerfPlayerIcon("mega_box");
                        // This immediate store is overwritten by the SetLess store below.
                        // countAttempts is set to the same 25 so that the later store starts from
                        // the reset value.
                        statusIconReward = 25;

                        ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbIconMegaBox(statusIconReward);
                        // When isVerfPlayerIcon finds nothing it returns "null", and a random icon
                        // is given instead, so a hit always yields an icon.
                        if (getIDAndNameIcon.equalsIgnoreCase("null"))
                            getIDAndNameIcon = ((MainActivity) getActivity()).getIdIconRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("icon", 0, getIDAndNameIcon, "", ""));
                        countAttempts = statusIconReward;
                    }
                    if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 12)) {
                        String[] getIDNamePin = ((MainActivity) getActivity()).getIdPinRandomReward();
                        itemsRewardBoxes.offer(new SevenEnt_RewardBox("pin", 0, getIDNamePin[0], getIDNamePin[1], ""));
                    }

                    ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbIconMegaBox(SetLess(countAttempts, 1));
                    ((MainActivity) getActivity()).itemsProfileEight.get(0).setPbSkinMegaBox(SetLess(powerPointsMega, 1));
                    ((MainActivity) getActivity()).SaveItemsProfileEight();
                    break;
                case "big_box":
                    int coins3 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(55, 80);
                    int creditsBB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(35, 45);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins3, anyNumber, "null", "null"));
                    findBrawlerPoints(3, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", creditsBB, anyNumber, "null", "null"));
                    break;
                case "normal_box":
                    int coins4 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 7);
                    int creditsNB = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", coins4, anyNumber, "null", "null"));
                    findBrawlerPoints(2, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", creditsNB, anyNumber, "null", "null"));
                    break;
                case "omega_box":
                    int omegaCoins2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(120, 250);
                    int omegaCredits2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(65, 100);
                    int cyves2 = ((MainActivity) getActivity()).mainMethods.getRandomNumber(90, 250);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", omegaCoins2, anyNumber, "null", "null"));
                    findBrawlerPoints(7, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", omegaCredits2, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 10, anyNumber2, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", cyves2, anyNumber, "null", "null"));
                    break;
                case "video_omega_box":
                    int omegaCoins = ((MainActivity) getActivity()).mainMethods.getRandomNumber(150, 200);
                    int omegaCredits = ((MainActivity) getActivity()).mainMethods.getRandomNumber(65, 100);
                    int cyves = ((MainActivity) getActivity()).mainMethods.getRandomNumber(120, 150);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("coins", omegaCoins, anyNumber, "null", "null"));
                    findBrawlerPoints(8, nameBox);
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("credits", omegaCredits, anyNumber, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("gems", 15, anyNumber2, "null", "null"));
                    itemsRewardBoxes.offer(new SevenEnt_RewardBox("bling", cyves, anyNumber, "null", "null"));
                    break;
            }
            // "not_box" gets no sound, background or probabilities. The counters below are still
            // updated and statePointsReward is reset. Any name not matched in the switch leaves
            // the queue empty, so the counters show 0.
            if (!nameBox.equalsIgnoreCase("not_box")) {
                if (nameBox.equalsIgnoreCase("ultra_box")) openBackground(10);
                else openBackground(1);
                setProbabilities(nameBox);
            }
            // Both counters show how many rewards are queued for this box.
            txtNumberArtRest.setText(String.valueOf(itemsRewardBoxes.size()));
            txtNumberArtRestSh.setText(String.valueOf(itemsRewardBoxes.size()));
            statePointsReward = 0;
        } catch (IllegalStateException e) {
            if (getContext() != null)
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.TID_NOT_TRANSLATE_RESTART), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives power points to up to countBrawlers random eligible brawlers, changes their stored
     * totals and queues one reward per brawler.
     */
    public void findBrawlerPoints(int countBrawlers, String typeBox) {
        int indexBrawler, indexUnlocked;
        String nameBrawler;
        String imageBrawler;
        int powerPointsFact;
        int powerPointsMax;
        int randomPoints;
        String powerPointsTwoText;

        // A null or empty brawler list adds no power-point rewards and saves nothing.
        if (((MainActivity) getActivity()).mainData.getAllItems() == null) return;
        else if (((MainActivity) getActivity()).mainData.getAllItems().size() == 0) return;

        Random random = new Random();
        // This shuffles the activity's shared list in place, so its order changes for every other
        // user of it. The shuffle is what makes the chosen brawlers random.
        Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), random);

        indexBrawler = 0;
        indexUnlocked = 0;

        while (indexBrawler < ((MainActivity) getActivity()).mainData.getAllItems().size()) {

            // Only unlocked brawlers with a power level of 10 or less can receive points. All
            // others are skipped and do not count toward countBrawlers.
            if (!(((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerLevel() <= 10 &&
                    ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).isStatusUnlock())) {
                ++indexBrawler;
                continue;
            }

            // The first countBrawlers eligible brawlers in the shuffled order get points, so each
            // one appears at most once per opening.
            if (indexUnlocked < countBrawlers) {
                nameBrawler = ((MainActivity) getActivity()).uiItems.getNameBrawler(((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getIdBrawler());
                imageBrawler = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getImageIcon();
                powerPointsFact = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerPointsNow();
                powerPointsMax = ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).getPowerPointsMax();
                randomPoints = findRandomNumber(typeBox);
                // Points are added to the brawler's stored total and shown as now/max. For
                // example, 95 plus a roll of 3 shows "98/100".
                powerPointsFact += randomPoints;
                ((MainActivity) getActivity()).mainData.getAllItems().get(indexBrawler).setPowerPointsNow(powerPointsFact);
                powerPointsTwoText = powerPointsFact + "/" + powerPointsMax;
                itemsRewardBoxes.offer(new SevenEnt_RewardBox("power_points_brawlers", randomPoints, imageBrawler, nameBrawler, powerPointsTwoText));
                indexUnlocked++;
            } else {
                ((MainActivity) getActivity()).mainData.SaveMain();
                return;
            }
            ++indexBrawler;
        }
    }

    /**
     * Ranges per box type for brawler power points. Any other name, including "not_box", returns
     * 0.
     */
    public int findRandomNumber(String nameBox) {
        int random = 0;
        switch (nameBox) {
            case "normal_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(2, 4);
                break;
            case "big_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(12, 20);
                break;
            case "mega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(20, 25);
                break;
            case "omega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(30, 40);
                break;
            case "video_omega_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(30, 35);
                break;
            case "ultra_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 3);
                break;
            case "green_box":
                random = ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2);
                break;
        }
        return random;
    }

}
