/*
 * Event list of section 15, in FragmentEvents (back stack "fragment_events").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentEvent;

public class Seven_EventsFragment extends Fragment implements SevenUpdate_FragmentEvent {

    Button fg_events_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_events, container, false);
        ((MainActivity) getActivity()).VactiveEventsFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentEvents(this);

        fg_events_btn_close = view.findViewById(R.id.fg_events_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_events_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        return view;
    }

    @Override
    public void UpdateClassicBrawl() {
    }

    @Override
    public void UpdateData() {
    }

    @Override
    public void UpdateWinsChallenge() {
    }
}
