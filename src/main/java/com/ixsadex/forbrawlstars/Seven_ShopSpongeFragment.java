/*
 * Kash shop of section 35, in FragmentShopSponge (back stack "fragment_sponge_bob"): the sponge
 * skins, icons and pins, each paid in the kash of itemsProfileNine and given through the box screen.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_ShopSpecialOffert;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopSpecialOffert;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemLeaderPick;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShopSponge;

import java.util.ArrayList;

/**
 * Acts as the SevenUpdate_FragmentShopSponge receiver that onCreateView registers with
 * MainActivity, so code outside this screen can call UpdateData to redraw the kash and the offer
 * cards. Each offer card is an entry of itemsOffers, built from one row of offersKash.
 */
public class Seven_ShopSpongeFragment extends Fragment implements SevenUpdate_FragmentShopSponge {

    Button fg_shop_sponge_btn_close;
    /**
     * Each value is shown twice: the _sh copy is drawn as an outline under the plain filled text,
     * and both always receive the same string.
     */
    TextView fg_shop_sponge_txt_kash_sh, fg_shop_sponge_txt_kash;
    RecyclerView fg_shop_sponge_recycler;

    // Offers: reward type, item, price in kash. The skins are the sponge ones of the skin table.
    String[][] offersKash = {{"skin", "skin_spike_sponge", "5000"}, {"skin", "skin_colt_sponge", "5000"},
            {"icon", "icon_profile_237", "1500"}, {"icon", "icon_profile_256", "1500"},
            {"pin", "pin_starr_toon_s33_1", "1000"}, {"pin", "pin_starr_toon_s33_2", "1000"}};
    /**
     * The adapter holds this same list instance, so UpdateData clears and refills it rather than
     * replacing it. Its positions follow the rows of offersKash: 0 and 1 are skins, 2 and 3 icons,
     * 4 and 5 pins.
     */
    ArrayList<SevenEnt_ShopSpecialOffert> itemsOffers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MainActivity is told about this screen before any view is bound. The sponge skin copy
        // must run before UpdateData, so that isUnlocked can find those skins in itemsSkinsReal.
        View view = inflater.inflate(R.layout.fg_shop_sponge, container, false);
        ((MainActivity) getActivity()).VactiveShopSpongeFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentShopSponge(this);

        fg_shop_sponge_btn_close = view.findViewById(R.id.fg_shop_sponge_btn_close);
        fg_shop_sponge_txt_kash_sh = view.findViewById(R.id.fg_shop_sponge_txt_kash_sh);
        fg_shop_sponge_txt_kash = view.findViewById(R.id.fg_shop_sponge_txt_kash);
        fg_shop_sponge_recycler = view.findViewById(R.id.fg_shop_sponge_recycler);

        // A stroke width of 5 turns the _sh copy into a thick outline that frames the filled text
        // drawn over it.
        fg_shop_sponge_txt_kash_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_shop_sponge_txt_kash_sh.getPaint().setStrokeWidth(5);

        // LoadUpdate raises this flag for a saved skin list that predates the sponge skins.
        if (((MainActivity) getActivity()).itemsProfileNine.get(0).isVerfAddedSkinsSponge()) {
            // Every skin in the static uiItems catalog whose image name ends in "_sponge" is
            // appended, for example skin_spike_sponge. Clearing the flag and saving it afterwards
            // keeps this from running on later visits.
            for (SevenEnt_SkinsReal skin : ((MainActivity) getActivity()).uiItems.getItemsSkinsReal()) {
                if (skin.getImageBrawler().endsWith("_sponge")) {
                    ((MainActivity) getActivity()).itemsSkinsReal.add(skin);
                }
            }
            ((MainActivity) getActivity()).SaveItemsSkinsRealNew();
            ((MainActivity) getActivity()).itemsProfileNine.get(0).setVerfAddedSkinsSponge(false);
            ((MainActivity) getActivity()).SaveItemsProfileNine();
        }

        fg_shop_sponge_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Skin cards answer on OnClickLeaderTwo, icon and pin cards on OnClickLeaderOne.
        fg_shop_sponge_recycler.setAdapter(new SevenAdap_ShopSpecialOffert(itemsOffers, getContext(), new SevenClick_ItemLeaderPick() {
            @Override
            public void OnClickLeaderOne(int position) {
                buyOffer(position);
            }

            @Override
            public void OnClickLeaderTwo(int position) {
                buyOffer(position);
            }
        }, ((MainActivity) getActivity()).mainMethods));

        // Opened from Home, so closing returns to section 0.
        fg_shop_sponge_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        // This runs after the adapter is attached, so the notifyDataSetChanged at the end of
        // UpdateData has an adapter to notify.
        UpdateData();
        return view;
    }

    /**
     * Position indexes itemsOffers. The kash is taken from the profile in memory, the item is
     * granted through UpdateOpenBoxGetReward, and then the profile is saved. Example: with 5000
     * kash, a 5000 skin leaves 0 kash; with 4999 kash, the error is shown and nothing changes.
     */
    public void buyOffer(int position) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        SevenEnt_ShopSpecialOffert offer = itemsOffers.get(position);
        // An owned item's card shows it as purchased and sells nothing.
        if (offer.isStatusOpen()) {
            return;
        }
        int valueKash = ((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_kash();
        // An exact balance is enough: 1500 kash buys a 1500 icon.
        if (valueKash < offer.getCostMain()) {
            ((MainActivity) getActivity()).ShowErrorCommun(getString(R.string.shopErrorFatalKash));
            return;
        }
        ((MainActivity) getActivity()).itemsProfileNine.get(0).setValue_kash(valueKash - offer.getCostMain());
        ((MainActivity) getActivity()).UpdateOpenBoxGetReward(offer.getIdRewardFrist(), 0, null, offer.getImgFrist());
        ((MainActivity) getActivity()).SaveItemsProfileNine();
        ((MainActivity) getActivity()).UpdateHomeKash();
        // Ownership is checked again, so after the grant the bought card shows as purchased and a
        // second tap returns early.
        UpdateData();
    }

    /**
     * Matches on the item's image name within the saved list for its type. Any type other than
     * "skin" or "icon" is looked up among the pins. The first match decides the result.
     */
    public boolean isUnlocked(String type, String item) {
        switch (type) {
            case "skin":
                for (SevenEnt_SkinsReal skin : ((MainActivity) getActivity()).itemsSkinsReal) {
                    if (skin.getImageBrawler().equals(item)) return skin.isStatusUnlock();
                }
                break;
            case "icon":
                for (SevenEnt_Icons icon : ((MainActivity) getActivity()).itemsIcons) {
                    if (icon.getImageProfile().equals(item)) return icon.isStatusUnlock();
                }
                break;
            default:
                for (SevenEnt_Pins pin : ((MainActivity) getActivity()).itemsPins) {
                    if (pin.getImage().equals(item)) return pin.isStatusUnlock();
                }
        }
        // Reached when no entry matched, so an item absent from the saved lists counts as not
        // owned and stays for sale.
        return false;
    }

    /**
     * Shows the kash held and the offers, an owned item as purchased.
     */
    @Override
    public void UpdateData() {
        String valueKash = String.valueOf(((MainActivity) getActivity()).itemsProfileNine.get(0).getValue_kash());
        fg_shop_sponge_txt_kash_sh.setText(valueKash);
        fg_shop_sponge_txt_kash.setText(valueKash);

        // The adapter holds this list, so clearing and refilling it in place keeps that reference
        // valid.
        itemsOffers.clear();
        for (String[] offer : offersKash) {
            boolean owned = isUnlocked(offer[0], offer[1]);
            switch (offer[0]) {
                case "skin":
                    // The price comes from the row's third field, so "5000" becomes 5000. Skins
                    // take their title from the static skin's tid name and use their own card
                    // background. Icons and pins use fixed title keys.
                    itemsOffers.add(new SevenEnt_ShopSpecialOffert("kash", Integer.parseInt(offer[2]), "skin", 0, offer[1],
                            ((MainActivity) getActivity()).uiItems.getStaticSkin(offer[1]).getTid_name(), true, owned, "", "", "bg_shop_buy_sponge_kash", "", ""));
                    break;
                case "icon":
                    itemsOffers.add(new SevenEnt_ShopSpecialOffert("kash", Integer.parseInt(offer[2]), "icon", 0, offer[1],
                            "TID_SHOP_OFFER_TITLE_25", true, owned, "", "", "", "", ""));
                    break;
                default:
                    itemsOffers.add(new SevenEnt_ShopSpecialOffert("kash", Integer.parseInt(offer[2]), "pin", 0, offer[1],
                            "TID_SHOP_OFFER_TITLE_19", true, owned, "", "", "", "", ""));
            }
        }
        // Every card is rebound, because any of them may have changed its owned state.
        fg_shop_sponge_recycler.getAdapter().notifyDataSetChanged();
    }
}
