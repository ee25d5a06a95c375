/*
 * Catalog of section 25, in FragmentCatalog (back stack "fragment_catalog"): the skins, other items,
 * pins and icons of the brawler in idBrawlerCatalog. A locked skin or icon tapped shows its price on
 * the buy button; buying goes through BuySkin(..., "catalog"), which calls UpdateBuy back.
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

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardIcon;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Others;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Pins;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_SkinsCatalog;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.Inter.SevenClick_SkinsNew;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentCatalog;

import java.util.ArrayList;

public class Seven_CatalogFragment extends Fragment implements SevenUpdate_FragmentCatalog {

    Button fg_catalog_btn_close, fg_catalog_btn_buy;
    RecyclerView fg_catalog_recycler_skins, fg_catalog_recycler_others, fg_catalog_recycler_pins, fg_catalog_recycler_icons;

    // The brawler's entries of the activity's lists, so marking one marks the saved item too.
    ArrayList<SevenEnt_SkinsReal> itemsSkins = new ArrayList<>();
    ArrayList<SevenEnt_Pins> itemsOthers = new ArrayList<>();
    ArrayList<SevenEnt_Pins> itemsPins = new ArrayList<>();
    ArrayList<SevenEnt_Icons> itemsIcons = new ArrayList<>();

    // The locked item the buy button would buy: "skin" or "icon", its id, position and price in gems.
    String typeSelected, idSelected;
    int positionSelected, priceSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_catalog, container, false);
        ((MainActivity) getActivity()).VactiveCatalogFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentCatalog(this);

        fg_catalog_btn_close = view.findViewById(R.id.fg_catalog_btn_close);
        fg_catalog_btn_buy = view.findViewById(R.id.fg_catalog_btn_buy);
        fg_catalog_recycler_skins = view.findViewById(R.id.fg_catalog_recycler_skins);
        fg_catalog_recycler_others = view.findViewById(R.id.fg_catalog_recycler_others);
        fg_catalog_recycler_pins = view.findViewById(R.id.fg_catalog_recycler_pins);
        fg_catalog_recycler_icons = view.findViewById(R.id.fg_catalog_recycler_icons);

        fg_catalog_recycler_skins.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_catalog_recycler_others.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_catalog_recycler_pins.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_catalog_recycler_icons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        fg_catalog_recycler_skins.setAdapter(new SevenAdap_SkinsCatalog(itemsSkins, new SevenClick_SkinsNew() {
            @Override
            public void onItemClickLock(int position) {
                SevenEnt_SkinsReal skin = itemsSkins.get(position);
                setSelected("skin", skin.getImageBrawler(), position, skin.isStatusUnlock(), ((MainActivity) getActivity()).mainMethods.getCostGemsSkinByRarity(skin.getImageMini()));
            }
        }, getContext(), ((MainActivity) getActivity()).mainMethods));
        fg_catalog_recycler_others.setAdapter(new SevenAdap_Others(itemsOthers, getContext(), ((MainActivity) getActivity()).mainMethods));
        fg_catalog_recycler_pins.setAdapter(new SevenAdap_Pins(itemsPins, getContext(), new SevenClick_ItemsPin() {
            @Override
            public void onItemClick(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
            }
        }, ((MainActivity) getActivity()).mainMethods, true));
        // Icons have no price table; each is priced as a skin of its theme.
        fg_catalog_recycler_icons.setAdapter(new SevenAdap_BcardIcon(itemsIcons, getContext(), new SevenClick_ItemsBcardIcon() {
            @Override
            public void onItemClickIcon(int position) {
                SevenEnt_Icons icon = itemsIcons.get(position);
                setSelected("icon", icon.getImageProfile(), position, icon.isStatusUnlock(), ((MainActivity) getActivity()).mainMethods.getCostGemsSkinByRarity(icon.getTheme()));
            }
        }, ((MainActivity) getActivity()).mainMethods, true));

        fg_catalog_btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).BuySkin(priceSelected, typeSelected, idSelected, positionSelected, "gems", "catalog");
            }
        });

        // The Shop sets idFrCatalog to "shop" before opening section 25, so closing returns there
        // (section 10); otherwise Home.
        fg_catalog_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                if ("shop".equals(((MainActivity) getActivity()).idFrCatalog)) {
                    ((MainActivity) getActivity()).openAndCloseFragments(10);
                } else {
                    ((MainActivity) getActivity()).openAndCloseFragments(0);
                }
            }
        });

        UpdateData();
        return view;
    }

    public void setSelected(String type, String id, int position, boolean statusUnlock, int price) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        if (statusUnlock) {
            ((MainActivity) getActivity()).ShowErrorCommun(getString(R.string.TID_SHOP_PURCHASED));
            fg_catalog_btn_buy.setVisibility(View.GONE);
            return;
        }
        typeSelected = type;
        idSelected = id;
        positionSelected = position;
        priceSelected = price;
        fg_catalog_btn_buy.setText(String.valueOf(price));
        fg_catalog_btn_buy.setVisibility(View.VISIBLE);
    }

    /**
     * BuySkin has granted the item at this position of the list last chosen from; the box screen
     * unlocks skins itself, and the icon is marked here too.
     */
    @Override
    public void UpdateBuy(int positionSkinSelected) {
        // Set only for a purchase that went through, so the box screen returning here keeps the
        // catalog as it is instead of rebuilding it.
        ((MainActivity) getActivity()).verfBuyingCatalog = true;
        if (typeSelected.equals("icon")) {
            itemsIcons.get(positionSkinSelected).setStatusUnlock(true);
            fg_catalog_recycler_icons.getAdapter().notifyItemChanged(positionSkinSelected);
        } else {
            itemsSkins.get(positionSkinSelected).setStatusUnlock(true);
            fg_catalog_recycler_skins.getAdapter().notifyItemChanged(positionSkinSelected);
        }
        fg_catalog_btn_buy.setVisibility(View.GONE);
    }

    /**
     * Lists the items of the brawler in idBrawlerCatalog, which the Shop sets before each visit.
     */
    @Override
    public void UpdateData() {
        String idBrawler = ((MainActivity) getActivity()).idBrawlerCatalog;
        itemsSkins.clear();
        for (SevenEnt_SkinsReal skin : ((MainActivity) getActivity()).itemsSkinsReal) {
            if (idBrawler.equals(skin.getIdBrawler())) itemsSkins.add(skin);
        }
        itemsPins.clear();
        for (SevenEnt_Pins pin : ((MainActivity) getActivity()).itemsPins) {
            if (idBrawler.equals(pin.getIdBrawler())) itemsPins.add(pin);
        }
        itemsIcons.clear();
        for (SevenEnt_Icons icon : ((MainActivity) getActivity()).itemsIcons) {
            if (idBrawler.equals(icon.getIdBrawler())) itemsIcons.add(icon);
        }
        // Others: the brawler's hypercharge, gadgets and star powers, shown only.
        SevenEnt_StaticBrawlers staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(idBrawler);
        itemsOthers.clear();
        itemsOthers.add(new SevenEnt_Pins("", true, idBrawler, staticBrawler.getImg_hypercharge(), ""));
        for (SevenEnt_GadgetAndStarsPower item : staticBrawler.getItemsGadgets()) {
            itemsOthers.add(new SevenEnt_Pins("", true, idBrawler, item.getImageIcon(), ""));
        }
        for (SevenEnt_GadgetAndStarsPower item : staticBrawler.getItemsStarPowers()) {
            itemsOthers.add(new SevenEnt_Pins("", true, idBrawler, item.getImageIcon(), ""));
        }

        fg_catalog_recycler_skins.getAdapter().notifyDataSetChanged();
        fg_catalog_recycler_others.getAdapter().notifyDataSetChanged();
        fg_catalog_recycler_pins.getAdapter().notifyDataSetChanged();
        fg_catalog_recycler_icons.getAdapter().notifyDataSetChanged();
        fg_catalog_btn_buy.setVisibility(View.GONE);
    }
}
