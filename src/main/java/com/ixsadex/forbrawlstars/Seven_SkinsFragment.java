/*
 * Skin overlay that openSkinFragment places in FragmentSkin (back stack entry without a name).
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

public class Seven_SkinsFragment extends Fragment implements SevenUpdate_FragmentSkin {

    Button fg_skins_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_skins, container, false);
        ((MainActivity) getActivity()).VactiveSkinFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentSkin(this);

        fg_skins_btn_close = view.findViewById(R.id.fg_skins_btn_close);
        // Reopening the section under the overlay hides FragmentSkin and restores that section's
        // status bars.
        fg_skins_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(((MainActivity) getActivity()).positionFragmentState);
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }
}
