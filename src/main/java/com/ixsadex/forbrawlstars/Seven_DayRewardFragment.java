/*
 * Daily rewards of section 11, in FragmentMoreApps (back stack "fragment_day_reward"). MainActivity
 * clears VactiveMoreAppsFragment itself and never refreshes it, so there is no setter or update
 * interface.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class Seven_DayRewardFragment extends Fragment {

    Button fg_day_reward_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_day_reward, container, false);

        fg_day_reward_btn_close = view.findViewById(R.id.fg_day_reward_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_day_reward_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        return view;
    }
}
