/*
 * Kash shop of section 35, in FragmentShopSponge (back stack "fragment_sponge_bob").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShopSponge;

public class Seven_ShopSpongeFragment extends Fragment implements SevenUpdate_FragmentShopSponge {

    Button fg_shop_sponge_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_shop_sponge, container, false);
        ((MainActivity) getActivity()).VactiveShopSpongeFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentShopSponge(this);

        fg_shop_sponge_btn_close = view.findViewById(R.id.fg_shop_sponge_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_shop_sponge_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }
}
