/*
 * Brawler mastery of section 20, in FragmentRoadBrawler (back stack "fragment_road_brawlers").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentMastery;

public class Seven_MasteryFragment extends Fragment implements SevenUpdate_FragmentMastery {

    Button fg_mastery_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_mastery, container, false);
        ((MainActivity) getActivity()).VactiveRoadBrawlerFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentRoadBrawler(this);

        fg_mastery_btn_close = view.findViewById(R.id.fg_mastery_btn_close);
        // Home sets openMastery to "home" before opening section 20; any other opener is the
        // brawler screen (section 3).
        fg_mastery_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                if ("home".equals(((MainActivity) getActivity()).openMastery)) {
                    ((MainActivity) getActivity()).openAndCloseFragments(0);
                } else {
                    ((MainActivity) getActivity()).openAndCloseFragments(3);
                }
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }
}
