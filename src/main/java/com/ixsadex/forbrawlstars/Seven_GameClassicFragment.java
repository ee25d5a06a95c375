/*
 * Classic card game of section 34, in FragmentGameClassic (back stack "fragment_game_classic").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGameClassic;

public class Seven_GameClassicFragment extends Fragment implements SevenUpdate_FragmentGameClassic {

    Button fg_game_classic_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_game_classic, container, false);
        ((MainActivity) getActivity()).VactiveGameClassicFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGameClassic(this);

        fg_game_classic_btn_close = view.findViewById(R.id.fg_game_classic_btn_close);
        // Closing returns to Home (section 0).
        fg_game_classic_btn_close.setOnClickListener(new View.OnClickListener() {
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
