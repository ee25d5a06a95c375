/*
 * Power league of section 16, in FragmentPowerLeague (back stack "fragment_power_league").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPowerLeague;

public class Seven_PowerLeagueFragment extends Fragment implements SevenUpdate_FragmentPowerLeague {

    Button fg_power_league_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_power_league, container, false);
        ((MainActivity) getActivity()).VactivePowerLeagueFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentPowerLeague(this);

        fg_power_league_btn_close = view.findViewById(R.id.fg_power_league_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_power_league_btn_close.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void UpdateDataItems() {
    }
}
