/*
 * Settings of section 31, in FragmentSettings (back stack "fragment_settings").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSettings;

public class Seven_SettingsFragment extends Fragment implements SevenUpdate_FragmentSettings {

    Button fg_settings_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_settings, container, false);
        ((MainActivity) getActivity()).VactiveSettingsFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentSettings(this);

        fg_settings_btn_close = view.findViewById(R.id.fg_settings_btn_close);
        // Opened from the menu; closing returns to Home (section 0).
        fg_settings_btn_close.setOnClickListener(new View.OnClickListener() {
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
