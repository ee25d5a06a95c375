package com.ixsadex.forbrawlstars;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PinsOpenBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Fragment for the box-opening screen: shows rarity titles and backgrounds, reveals player icons
 * and pins, and picks a reward from the brawler unlock data.
 */
public class Seven_OpenBoxFragment extends Fragment implements SevenUpdate_BoxFragment {
    ImageView fg_op_bg_egg_legendary;
    ImageView fg_op_bg_egg_mythic;
    ImageView fg_op_bg_egg_epic;
    ImageView fg_op_bg_egg_super_rare;
    ImageView fg_op_bg_egg_rare;
    ImageView fg_op_bg_fame;
    ImageView fg_op_bg_hypercharge;
    ImageView fg_op_bg_legendary;
    ImageView fg_op_bg_mythic;
    ImageView fg_op_bg_epic;
    ImageView fg_op_bg_super_rare;
    ImageView fg_op_bg_rare;
    TextView fg_op_txt_starr_drop_title;
    TextView fg_op_txt_starr_drop_title_sh;

    LinearLayout linear_get_player_icon;
    ImageView fg_op_img_player_icon;
    LinearLayout linear_get_pin;
    private RecyclerView recyclerPins;
    private SevenAdap_PinsOpenBox adapterPins;

    /**
     * Every background, plain and egg, is hidden first so that only the one opened by
     * openBackground stays visible. A value outside 1 to 8 leaves all of them hidden and the title
     * text unchanged.
     */
    public void setRarityStarrDrop(int i) {
        fg_op_bg_rare.setVisibility(View.GONE);
        fg_op_bg_super_rare.setVisibility(View.GONE);
        fg_op_bg_epic.setVisibility(View.GONE);
        fg_op_bg_mythic.setVisibility(View.GONE);
        fg_op_bg_legendary.setVisibility(View.GONE);
        fg_op_bg_hypercharge.setVisibility(View.GONE);
        fg_op_bg_fame.setVisibility(View.GONE);

        fg_op_bg_egg_rare.setVisibility(View.GONE);
        fg_op_bg_egg_super_rare.setVisibility(View.GONE);
        fg_op_bg_egg_epic.setVisibility(View.GONE);
        fg_op_bg_egg_mythic.setVisibility(View.GONE);
        fg_op_bg_egg_legendary.setVisibility(View.GONE);

        switch (i) {
            case 1:
                // The shadow text and the title text always get the same string; only the front
                // title is recoloured.
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                openBackground(14);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_rare));
                break;
            case 2:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                openBackground(15);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;
            case 3:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                openBackground(16);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_epic));
                break;
            case 4:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                openBackground(17);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_mythic));
                break;
            case 5:
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                openBackground(18);
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_legendary));
                break;
            case 6:
                openBackground(19);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_hypercharge));
                break;
            case 7:
                openBackground(12);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_PERK_AD_GALATIC));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_PERK_AD_GALATIC));
                // Case 7 reuses the super rare colour for its title.
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_super_rare));
                break;
            case 8:
                openBackground(22);
                fg_op_txt_starr_drop_title_sh.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_starr_drop_title.setText(getContext().getResources().getString(R.string.TID_RANDOM_REWARDS_TITLE_RANKED));
                fg_op_txt_starr_drop_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_starr_drop_ranked));
                break;
        }
    }

    public void setIconPlayer(String namePlayerIcon) {
        // The icon is shown and unlocked only when the activity's icon list is loaded. Otherwise
        // the user is sent back to fragment 0 and the items are reloaded.
        if (((MainActivity) getActivity()).itemsIcons != null) {
            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.count_starkeys_01);
            openBackground(5);
            linear_get_player_icon.setVisibility(View.VISIBLE);
            AnimationPowerPoints();
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_player_icon, namePlayerIcon);
            // Matching ignores case, and only the first matching icon is unlocked before the list
            // is saved.
            for (int j = 0; j < ((MainActivity) getActivity()).itemsIcons.size(); j++) {
                if (((MainActivity) getActivity()).itemsIcons.get(j).getImageProfile().equalsIgnoreCase(namePlayerIcon)) {
                    ((MainActivity) getActivity()).itemsIcons.get(j).setStatusUnlock(true);
                    break;
                }
            }
            ((MainActivity) getActivity()).SaveItemsProfileIcons();
        }else{
            // icons not loaded: go back to the main screen and reload
            ((MainActivity) getActivity()).openAndCloseFragments(0);
            ((MainActivity) getActivity()).reloadItemsMain();
        }
    }

    /**
     * The background and pin panel are shown before the lists are checked. If either list is null,
     * the panel appears but the adapter is left as it was.
     */
    public void setPin(String namePin) {
        openBackground(5);
        linear_get_pin.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        if (((MainActivity) getActivity()).itemsPins != null && ((MainActivity) getActivity()).itemsProfileTwo != null) {
            try {
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.count_starkeys_01);

                ArrayList<SevenEnt_Pins> itemsOpenPins = new ArrayList<>();
                // Only the first pin whose image matches is unlocked. The profile pin counter
                // therefore rises by exactly one per call. If no pin matches, the adapter gets an
                // empty list.
                for (int j = 0; j < ((MainActivity) getActivity()).itemsPins.size(); j++) {
                    if (namePin.equalsIgnoreCase(((MainActivity) getActivity()).itemsPins.get(j).getImage())) {
                        itemsOpenPins.add(((MainActivity) getActivity()).itemsPins.get(j));

                        ((MainActivity) getActivity()).itemsPins.get(j).setStatusUnlock(true);
                        int pinsUnlocked = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPins_unlock() + 1;
                        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPins_unlock(pinsUnlocked);
                        ((MainActivity) getActivity()).SaveItemsProfileTwo();
                        ((MainActivity) getActivity()).SaveItemsPins();
                        break;
                    }
                }
                adapterPins = new SevenAdap_PinsOpenBox(itemsOpenPins, getContext(), ((MainActivity) getActivity()).mainMethods);
                recyclerPins.setAdapter(adapterPins);
            } catch (NullPointerException | IndexOutOfBoundsException nullPointer) {

            }
        }
    }

    public void setPinPack() {
        openBackground(5);
        linear_get_pin.setVisibility(View.VISIBLE);
        AnimationPowerPoints();
        Random random = new Random();
        // This shuffles the activity's own pin list in place, so its order stays changed for every
        // later reader. The shuffle makes the six picks random among the locked pins.
        Collections.shuffle(((MainActivity) getActivity()).itemsPins, random);

        ArrayList<SevenEnt_Pins> itemsOpenPins = new ArrayList<>();
        int counterPins = 0;
        for (int j = 0; j < ((MainActivity) getActivity()).itemsPins.size(); j++) {
            if (!((MainActivity) getActivity()).itemsPins.get(j).isStatusUnlock()) {
                // The limit is checked before adding, so at most 6 pins are given. If fewer than 6
                // are locked, all remaining locked pins are given. With none locked, the list
                // shown is empty.
                if (counterPins >= 6) {
                    break;
                }
                itemsOpenPins.add(((MainActivity) getActivity()).itemsPins.get(j));

                ((MainActivity) getActivity()).itemsPins.get(j).setStatusUnlock(true);
                ((MainActivity) getActivity()).SaveItemsPins();
                counterPins++;
                // The counter grows once per pin in the pack. For example, 10 unlocked with a full
                // pack becomes 16.
                int pinsUnlocked = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getPins_unlock() + 1;
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPins_unlock(pinsUnlocked);
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
            }
        }
        adapterPins = new SevenAdap_PinsOpenBox(itemsOpenPins, getContext(), ((MainActivity) getActivity()).mainMethods);
        recyclerPins.setAdapter(adapterPins);
    }

    /**
     * Picks one random brawler eligible for the requested reward type, unlocks the reward on it
     * and hands it to mainData. Returns null when no brawler qualifies or when the type is none of
     * the three handled strings.
     */
    public SevenEnt_RewardBox getPbStarPowerAndGadget(String type) {
        SevenEnt_RewardBox rewardCharacterEdit = null;
        SevenEnt_StaticBrawlers staticBrawler;
        // The copy holds the same brawler objects, so shuffling it leaves the source order alone,
        // but changes to an entry also reach the shared data.
        ArrayList<SevenEnt_BrawlersUnlock> listItems = new ArrayList<>(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock());
        Collections.shuffle(listItems, new Random());
        String strGadget;
        String strSizeUnlock;
        String imageHypercharge;
        // setting i to the list size ends the search once a reward has been chosen
        for (int i = 0; i < listItems.size(); i++) {
            switch (type) {
                case "gadget":
                    // A gadget needs power level 7 or more. A star power needs 9 or more, and a
                    // hypercharge needs 11 or more.
                    if (listItems.get(i).getPowerLevel() >= 7) {
                        staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(listItems.get(i).getIdBrawler());
                        // Each "_" separated flag lines up with the gadget at the same index, and
                        // "0" marks it as still locked. For example, "1_0" selects the gadget at
                        // index 1. The string must have at least as many parts as the brawler has
                        // gadgets, or the lookup goes out of bounds.
                        String[] arrayGadgetsUnlocked = listItems.get(i).getGadgetUnlocked().split("_");
                        // Only the first locked gadget of a brawler is given. A brawler with every
                        // flag set is skipped and the search moves on to the next one.
                        for (int j = 0; j < staticBrawler.getItemsGadgets().size(); j++) {
                            if (arrayGadgetsUnlocked[j].equalsIgnoreCase("0")) {
                                strGadget = staticBrawler.getItemsGadgets().get(j).getImageIcon();
                                listItems.get(i).setGadgetUnlocked(((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(listItems.get(i).getGadgetUnlocked(), j));
                                // Every selected-item entry named "Gadget" is updated, with case
                                // ignored. The size text is recomputed from the updated flag
                                // string.
                                for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                                    if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("Gadget")) {
                                        String imageBgSelected = getContext().getResources().getResourceEntryName(R.drawable.icon_gadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageIcon(strGadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageBg(imageBgSelected);
                                        listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                        strSizeUnlock = ((MainActivity) getActivity()).mainMethods.getStrSizeUnlock(listItems.get(i).getGadgetUnlocked());
                                        listItems.get(i).getItemsSelected().get(x).setSize(strSizeUnlock);
                                    }
                                }
                                rewardCharacterEdit = new SevenEnt_RewardBox("gadget", staticBrawler.getItemsGadgets().get(j).getId(), listItems.get(i).getImageIcon(), strGadget, listItems.get(i).getIdBrawler());
                                ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                                i = listItems.size();
                                break;
                            }
                        }
                    }
                    break;
                case "star_power":
                    if (listItems.get(i).getPowerLevel() >= 9) {
                        staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(listItems.get(i).getIdBrawler());
                        // Despite its name, this array holds the star power flags, with the same
                        // "0" means locked rule as for gadgets.
                        String[] arrayGadgetsUnlocked = listItems.get(i).getStarpowerUnlocked().split("_");
                        for (int j = 0; j < staticBrawler.getItemsStarPowers().size(); j++) {
                            if (arrayGadgetsUnlocked[j].equalsIgnoreCase("0")) {
                                strGadget = staticBrawler.getItemsStarPowers().get(j).getImageIcon();
                                listItems.get(i).setStarpowerUnlocked(((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(listItems.get(i).getStarpowerUnlocked(), j));
                                for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                                    if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("Star Power")) {
                                        String imageBgSelected = getContext().getResources().getResourceEntryName(R.drawable.icon_star_power);
                                        listItems.get(i).getItemsSelected().get(x).setImageIcon(strGadget);
                                        listItems.get(i).getItemsSelected().get(x).setImageBg(imageBgSelected);
                                        listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                        strSizeUnlock = ((MainActivity) getActivity()).mainMethods.getStrSizeUnlock(listItems.get(i).getStarpowerUnlocked());
                                        listItems.get(i).getItemsSelected().get(x).setSize(strSizeUnlock);
                                    }
                                }
                                rewardCharacterEdit = new SevenEnt_RewardBox("star_power", staticBrawler.getItemsStarPowers().get(j).getId(), listItems.get(i).getImageIcon(), strGadget, listItems.get(i).getIdBrawler());
                                ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                                i = listItems.size();
                                break;
                            }
                        }
                    }
                    break;
                case "hypercharge":
                    // A brawler whose hypercharge is already unlocked is skipped, so each brawler
                    // gets at most one.
                    if (listItems.get(i).getPowerLevel() >= 11 && !listItems.get(i).isVerfUnlockHypercharge()) {
                        imageHypercharge = ((MainActivity) getActivity()).uiItems.getImageHyperchargeBrawler(listItems.get(i).getIdBrawler());
                        listItems.get(i).setVerfUnlockHypercharge(true);
                        for (int x = 0; x < listItems.get(i).getItemsSelected().size(); x++) {
                            if (listItems.get(i).getItemsSelected().get(x).getName().equalsIgnoreCase("hypercharge")) {
                                // The hypercharge entry shows only its background image, and its
                                // size is always "1/1".
                                listItems.get(i).getItemsSelected().get(x).setImageIcon("");
                                listItems.get(i).getItemsSelected().get(x).setImageBg(imageHypercharge);
                                listItems.get(i).getItemsSelected().get(x).setStatusUnlock(true);
                                listItems.get(i).getItemsSelected().get(x).setSize("1/1");
                            }
                        }
                        // A hypercharge reward has no item id and always carries 0.
                        rewardCharacterEdit = new SevenEnt_RewardBox("hypercharge", 0, listItems.get(i).getImageIcon(), imageHypercharge, listItems.get(i).getIdBrawler());
                        ((MainActivity) getActivity()).mainData.setUpdateBrawler(listItems.get(i));
                        // This break only leaves the switch. Setting i to the size is what ends
                        // the loop.
                        i = listItems.size();
                        break;
                    }
                    break;
            }

        }
        return rewardCharacterEdit;
    }
}
