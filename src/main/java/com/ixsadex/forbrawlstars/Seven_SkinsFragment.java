/*
 * Skin overlay that openSkinFragment places in FragmentSkin (back stack entry without a name): the
 * default look and the skins of the brawler idBrawlerFragments. An owned skin is equipped and
 * shown on the screen under the overlay; a locked one is bought with the currency its card shows.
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

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenClick_SkinsNew;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSkin;

import java.util.ArrayList;

public class Seven_SkinsFragment extends Fragment implements SevenUpdate_FragmentSkin, SevenClick_SkinsNew {

    Button fg_skins_btn_close;
    RecyclerView fg_skins_recycler;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsBrawler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_skins, container, false);
        ((MainActivity) getActivity()).VactiveSkinFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentSkin(this);

        fg_skins_btn_close = view.findViewById(R.id.fg_skins_btn_close);
        fg_skins_recycler = view.findViewById(R.id.fg_skins_recycler);
        fg_skins_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Reopening the section under the overlay hides FragmentSkin and restores that section's
        // status bars.
        fg_skins_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(((MainActivity) getActivity()).positionFragmentState);
            }
        });

        setData();

        return view;
    }

    /**
     * The first card is the brawler's default look, always owned, so an equipped skin can be taken
     * off again.
     */
    public void setData() {
        String idBrawler = ((MainActivity) getActivity()).idBrawlerFragments;
        itemsSkinsBrawler = new ArrayList<>();
        itemsSkinsBrawler.add(new SevenEnt_SkinsReal(idBrawler, ((MainActivity) getActivity()).uiItems.getDefaultImgBrawler(idBrawler),
                ((MainActivity) getActivity()).uiItems.getNameBrawler(idBrawler), true, "", "", ""));
        for (SevenEnt_SkinsReal itemSkin : ((MainActivity) getActivity()).itemsSkinsReal) {
            if (itemSkin.getIdBrawler() != null && itemSkin.getIdBrawler().equalsIgnoreCase(idBrawler)) itemsSkinsBrawler.add(itemSkin);
        }
        fg_skins_recycler.setAdapter(new SevenAdap_SkinsReal(itemsSkinsBrawler, this, getContext(), ((MainActivity) getActivity()).mainMethods, "home"));
    }

    @Override
    public void UpdateData() {
        setData();
    }

    /**
     * Prices follow the card: SILVER and GOLD campaigns cost 8000 and 20000 coins, china skins a
     * video, every other skin the gems of its rarity.
     */
    @Override
    public void onItemClickLock(int position) {
        if (position < 0) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        SevenEnt_SkinsReal itemSkin = itemsSkinsBrawler.get(position);
        if (!itemSkin.isStatusUnlock()) {
            String typeCost = itemSkin.getImageIconSkin();
            if (typeCost.equalsIgnoreCase("SILVER") || typeCost.equalsIgnoreCase("GOLD")) {
                ((MainActivity) getActivity()).BuySkin(typeCost.equalsIgnoreCase("SILVER") ? 8000 : 20000, "skin", itemSkin.getImageBrawler(), position, "coins", "home");
            } else if (itemSkin.getImageMini().equalsIgnoreCase("china")) {
                ((MainActivity) getActivity()).BuySkin(0, "skin", itemSkin.getImageBrawler(), position, "video", "home");
            } else {
                ((MainActivity) getActivity()).BuySkin(((MainActivity) getActivity()).mainMethods.getCostGemsSkinByRarity(itemSkin.getImageMini()), "skin", itemSkin.getImageBrawler(), position, "gems", "home");
            }
            return;
        }
        // The same steps as equipping a skin from the box screen.
        SevenEnt_BrawlersUnlock itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(itemSkin.getIdBrawler());
        itemBrawler.setImageBrawler(itemSkin.getImageBrawler());
        itemBrawler.setImageSkin(itemSkin.getImageIconSkin());
        itemBrawler.setTxtNameSkin(itemSkin.getNameSkin());
        ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
        switch (((MainActivity) getActivity()).statusNewSkinsUpdate) {
            case "home_skin":
                ((MainActivity) getActivity()).UpdateFragmentHomeSkin(itemBrawler);
                break;
            case "state_skin":
                ((MainActivity) getActivity()).UpdateFragmentStateSkin(itemBrawler);
                break;
        }
    }
}
