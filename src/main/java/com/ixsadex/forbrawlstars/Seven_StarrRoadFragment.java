/*
 * Starr road of section 19, in FragmentStarrRoad (back stack "fragment_starr_road").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStarrRoad;

public class Seven_StarrRoadFragment extends Fragment implements SevenUpdate_FragmentStarrRoad {

    Button fg_starr_road_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_starr_road, container, false);
        ((MainActivity) getActivity()).VactiveStarrRoadFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentStarrRoad(this);

        fg_starr_road_btn_close = view.findViewById(R.id.fg_starr_road_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_starr_road_btn_close.setOnClickListener(new View.OnClickListener() {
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
