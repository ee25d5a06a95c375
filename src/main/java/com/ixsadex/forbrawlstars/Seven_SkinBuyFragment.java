/*
 * Single skin offer that openSkinBuyFragment places in FragmentSkinBuy (back stack entry without a
 * name).
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSkin;

public class Seven_SkinBuyFragment extends Fragment implements SevenUpdate_FragmentSkin {

    Button fg_skin_buy_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_skin_buy, container, false);
        ((MainActivity) getActivity()).VactiveSkinBuyFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentSkinBuy(this);

        fg_skin_buy_btn_close = view.findViewById(R.id.fg_skin_buy_btn_close);
        // Only the Shop opens it, so closing returns to section 10.
        fg_skin_buy_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(10);
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }
}
