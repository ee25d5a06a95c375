/*
 * Gadget, star power and gear overlay that openItemsFragment places in FragmentItems (back stack
 * entry without a name).
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentItems;

public class Seven_ItemsFragment extends Fragment implements SevenUpdate_FragmentItems {

    Button fg_items_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_items, container, false);
        ((MainActivity) getActivity()).VactiveItemsFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentItems(this);

        fg_items_btn_close = view.findViewById(R.id.fg_items_btn_close);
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

        return view;
    }

    @Override
    public void UpdateData(int idPositionItemsSet) {
    }
}
