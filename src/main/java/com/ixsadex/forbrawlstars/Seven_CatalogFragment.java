/*
 * Catalog of section 25, in FragmentCatalog (back stack "fragment_catalog").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentCatalog;

public class Seven_CatalogFragment extends Fragment implements SevenUpdate_FragmentCatalog {

    Button fg_catalog_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_catalog, container, false);
        ((MainActivity) getActivity()).VactiveCatalogFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentCatalog(this);

        fg_catalog_btn_close = view.findViewById(R.id.fg_catalog_btn_close);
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

        return view;
    }

    @Override
    public void UpdateBuy(int positionSkinSelected) {
    }

    @Override
    public void UpdateData() {
    }
}
