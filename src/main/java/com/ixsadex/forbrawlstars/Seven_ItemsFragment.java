/*
 * Gadget, star power and gear overlay that openItemsFragment places in FragmentItems (back stack
 * entry without a name): the five item slots of the brawler idBrawlerFragments (0 gadget, 1 and 3
 * gears, 2 star power, 4 hypercharge) and the catalogue items of the chosen slot. An owned item is
 * equipped in the slot; a locked one is bought with coins and shown on the box screen.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_ItemsGears;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PowerNew;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ItemsSelected;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsGears;
import com.ixsadex.forbrawlstars.Inter.SevenClick_PowerNew;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentItems;

import java.util.ArrayList;

public class Seven_ItemsFragment extends Fragment implements SevenUpdate_FragmentItems, SevenClick_PowerNew, SevenClick_ItemsGears {

    // Coins for a locked item: a star power costs twice a gadget or a gear.
    static final int COST_ITEM = 1000, COST_STAR_POWER = 2000;

    Button fg_items_btn_close;
    RecyclerView fg_items_recycler_slots, fg_items_recycler_items;
    SevenAdap_PowerNew adapterSlots;
    SevenEnt_BrawlersUnlock itemBrawler;
    ArrayList<SevenEnt_GadgetAndStarsPower> itemsOptions;
    int positionSlot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_items, container, false);
        ((MainActivity) getActivity()).VactiveItemsFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentItems(this);

        fg_items_btn_close = view.findViewById(R.id.fg_items_btn_close);
        fg_items_recycler_slots = view.findViewById(R.id.fg_items_recycler_slots);
        fg_items_recycler_items = view.findViewById(R.id.fg_items_recycler_items);
        fg_items_recycler_slots.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_items_recycler_items.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // openAndCloseFragments never hides FragmentItems, so the overlay hides itself and then
        // reopens the section under it, which restores that section's status bars.
        fg_items_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).FragmentItems.setVisibility(View.GONE);
                ((MainActivity) getActivity()).openAndCloseFragments(((MainActivity) getActivity()).positionFragmentState);
            }
        });

        setData(((MainActivity) getActivity()).idPositionItemsSet);

        return view;
    }

    public void setData(int idPositionItemsSet) {
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        positionSlot = idPositionItemsSet;
        adapterSlots = new SevenAdap_PowerNew(itemBrawler.getItemsSelected(), this, getContext(), idPositionItemsSet, ((MainActivity) getActivity()).mainMethods);
        fg_items_recycler_slots.setAdapter(adapterSlots);
        setItems();
    }

    /**
     * The catalogue items of the chosen slot, each marked owned from the brawler's "_" flags; the
     * one the slot holds is highlighted. The hypercharge slot lists nothing.
     */
    public void setItems() {
        SevenEnt_StaticBrawlers staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(itemBrawler.getIdBrawler());
        ArrayList<SevenEnt_GadgetAndStarsPower> itemsStatic = new ArrayList<>();
        String flagsUnlocked = "";
        switch (positionSlot) {
            case 0:
                itemsStatic = staticBrawler.getItemsGadgets();
                flagsUnlocked = itemBrawler.getGadgetUnlocked();
                break;
            case 1:
            case 3:
                itemsStatic = staticBrawler.getItemsGears();
                flagsUnlocked = itemBrawler.getGearsUnlocked();
                break;
            case 2:
                itemsStatic = staticBrawler.getItemsStarPowers();
                flagsUnlocked = itemBrawler.getStarpowerUnlocked();
                break;
        }
        String[] arrayUnlocked = flagsUnlocked.split("_");
        itemsOptions = new ArrayList<>();
        int positionSelected = -1;
        for (int i = 0; i < itemsStatic.size(); i++) {
            SevenEnt_GadgetAndStarsPower itemStatic = itemsStatic.get(i);
            boolean statusUnlock = i < arrayUnlocked.length && arrayUnlocked[i].equals("1");
            itemsOptions.add(new SevenEnt_GadgetAndStarsPower(itemStatic.getId(), itemStatic.getIdName(), itemStatic.getTitle(), itemStatic.getDescription(), itemStatic.getImageIcon(), statusUnlock));
            if (statusUnlock && itemStatic.getImageIcon().equals(itemBrawler.getItemsSelected().get(positionSlot).getImageIcon())) positionSelected = i;
        }
        fg_items_recycler_items.setAdapter(new SevenAdap_ItemsGears(itemsOptions, this, getContext(), positionSelected, ((MainActivity) getActivity()).mainMethods));
    }

    /**
     * Puts the item in the slot and saves the brawler. Home shows the items of the selected
     * brawler only, so it is refreshed for that one.
     */
    public void setItemSlot(SevenEnt_ItemsSelected itemSlot, SevenEnt_GadgetAndStarsPower itemOption) {
        itemSlot.setImageIcon(itemOption.getImageIcon());
        // Home draws a gear from the slot's background image.
        if (itemOption.getIdName().equals("gear")) itemSlot.setImageBg(itemOption.getImageIcon());
        itemSlot.setStatusUnlock(true);
        ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
        if (itemBrawler.getIdBrawler().equals(((MainActivity) getActivity()).mainData.getIdBrawler())) {
            ((MainActivity) getActivity()).itemSelectBrawler = itemBrawler;
            ((MainActivity) getActivity()).updateFragmentHome.UpdateGearsAndGadget();
        }
        adapterSlots.notifyDataSetChanged();
    }

    @Override
    public void UpdateData(int idPositionItemsSet) {
        setData(idPositionItemsSet);
    }

    @Override
    public void onItemClickPowerLevel(int position) {
        if (position < 0) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        positionSlot = position;
        adapterSlots.notifyDataSetChanged();
        setItems();
    }

    @Override
    public void onItemClickItemsClick(int position) {
        SevenEnt_ItemsSelected itemSlot = itemBrawler.getItemsSelected().get(positionSlot);
        // A slot opens at its power level; until then its row shows the level and a lock.
        if (position < 0 || !itemSlot.isVerfLevel()) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        SevenEnt_GadgetAndStarsPower itemOption = itemsOptions.get(position);
        if (itemOption.isStatusUnlock()) {
            setItemSlot(itemSlot, itemOption);
            setItems();
            return;
        }
        int valueCoins = positionSlot == 2 ? COST_STAR_POWER : COST_ITEM;
        if (((MainActivity) getActivity()).mainData.getGoldProfile() < valueCoins) {
            ((MainActivity) getActivity()).ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGols));
            return;
        }
        ((MainActivity) getActivity()).mainData.setGoldProfileNotSaved(valueCoins, "reduce");
        String flagsUnlocked;
        if (positionSlot == 0) {
            flagsUnlocked = ((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(itemBrawler.getGadgetUnlocked(), position);
            itemBrawler.setGadgetUnlocked(flagsUnlocked);
        } else if (positionSlot == 2) {
            flagsUnlocked = ((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(itemBrawler.getStarpowerUnlocked(), position);
            itemBrawler.setStarpowerUnlocked(flagsUnlocked);
        } else {
            flagsUnlocked = ((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(itemBrawler.getGearsUnlocked(), position);
            itemBrawler.setGearsUnlocked(flagsUnlocked);
        }
        itemSlot.setSize(((MainActivity) getActivity()).mainMethods.getStrSizeUnlock(flagsUnlocked));
        setItemSlot(itemSlot, itemOption);
        setItems();
        ((MainActivity) getActivity()).updateUiResourcesProfile();
        // The box screen shows the new item and, for these reward types, shows FragmentItems again
        // when it closes.
        ((MainActivity) getActivity()).FragmentItems.setVisibility(View.GONE);
        ((MainActivity) getActivity()).UpdateOpenBoxGetReward(itemOption.getIdName(), itemOption.getId(), null, itemBrawler.getIdBrawler());
    }
}
