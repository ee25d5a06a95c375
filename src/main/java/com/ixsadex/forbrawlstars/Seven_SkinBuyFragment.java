/*
 * Single skin offer that openSkinBuyFragment places in FragmentSkinBuy (back stack entry without a
 * name): the shop card's skin idSkinFindBuy at the gems of its rarity. Buying it marks the card
 * idFrCatalog as bought in the shop.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSkin;

/**
 * Implements SevenUpdate_FragmentSkin and registers through setUpdateFragmentSkinBuy, so
 * MainActivity can call UpdateData to reload the offer. setData fills itemSkin and valueGems, and
 * the buy listener reads both.
 */
public class Seven_SkinBuyFragment extends Fragment implements SevenUpdate_FragmentSkin {

    Button fg_skin_buy_btn_close, fg_skin_buy_btn_buy;
    ImageView fg_skin_buy_img_skin;
    TextView fg_skin_buy_txt_name_sh, fg_skin_buy_txt_name, fg_skin_buy_txt_cost_sh, fg_skin_buy_txt_cost;
    /**
     * This is the entry of itemsSkinsReal whose image matches idSkinFindBuy. It is null when
     * nothing matches, and the buy button then does nothing.
     */
    SevenEnt_SkinsReal itemSkin;
    /**
     * Set only when setData finds the skin, so it always belongs to the current itemSkin.
     */
    int valueGems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_skin_buy, container, false);
        ((MainActivity) getActivity()).VactiveSkinBuyFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentSkinBuy(this);

        fg_skin_buy_btn_close = view.findViewById(R.id.fg_skin_buy_btn_close);
        fg_skin_buy_btn_buy = view.findViewById(R.id.fg_skin_buy_btn_buy);
        fg_skin_buy_img_skin = view.findViewById(R.id.fg_skin_buy_img_skin);
        fg_skin_buy_txt_name_sh = view.findViewById(R.id.fg_skin_buy_txt_name_sh);
        fg_skin_buy_txt_name = view.findViewById(R.id.fg_skin_buy_txt_name);
        fg_skin_buy_txt_cost_sh = view.findViewById(R.id.fg_skin_buy_txt_cost_sh);
        fg_skin_buy_txt_cost = view.findViewById(R.id.fg_skin_buy_txt_cost);

        // The name and cost are each drawn twice: a 5 pixel outline copy sits under the filled
        // text.
        fg_skin_buy_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_skin_buy_txt_name_sh.getPaint().setStrokeWidth(5);
        fg_skin_buy_txt_cost_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_skin_buy_txt_cost_sh.getPaint().setStrokeWidth(5);

        // Only the Shop opens it, so closing returns to section 10.
        fg_skin_buy_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(10);
            }
        });

        // BuySkin grants the skin through the box screen only when the gems cover the price, so
        // the card is marked only when the skin is owned afterwards.
        fg_skin_buy_btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                // The button sound plays even when nothing can be sold.
                if (itemSkin == null || itemSkin.isStatusUnlock()) return;
                // idFrCatalog is parsed as a decimal int, so a non-numeric value throws
                // NumberFormatException here.
                int positionCard = Integer.parseInt(((MainActivity) getActivity()).idFrCatalog);
                ((MainActivity) getActivity()).BuySkin(valueGems, "skin", ((MainActivity) getActivity()).idSkinFindBuy, positionCard, "gems", "shop");
                if (itemSkin.isStatusUnlock()) ((MainActivity) getActivity()).updateFragmentShop.UpdateBuyListSkins(positionCard);
            }
        });

        // The offer is loaded once the listeners are in place, before the view is returned.
        setData();

        return view;
    }

    /**
     * itemSkin is reset first so that a skin from an earlier call is never kept. The match ignores
     * case, and when several skins match, the last one in the list wins. With no match, the texts
     * and image keep whatever the layout inflated.
     */
    public void setData() {
        itemSkin = null;
        for (SevenEnt_SkinsReal itemSkinReal : ((MainActivity) getActivity()).itemsSkinsReal) {
            if (itemSkinReal.getImageBrawler().equalsIgnoreCase(((MainActivity) getActivity()).idSkinFindBuy)) itemSkin = itemSkinReal;
        }
        if (itemSkin == null) return;
        // The same price as the shop card shows.
        valueGems = ((MainActivity) getActivity()).mainMethods.getCostGemsSkinByRarity(itemSkin.getImageMini());
        // getNameSkin holds a string resource name, which is resolved here to the displayed text.
        String nameSkin = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemSkin.getNameSkin());
        fg_skin_buy_txt_name_sh.setText(nameSkin);
        fg_skin_buy_txt_name.setText(nameSkin);
        fg_skin_buy_txt_cost_sh.setText(String.valueOf(valueGems));
        fg_skin_buy_txt_cost.setText(String.valueOf(valueGems));
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(fg_skin_buy_img_skin, itemSkin.getImageBrawler());
    }

    @Override
    public void UpdateData() {
        setData();
    }
}
