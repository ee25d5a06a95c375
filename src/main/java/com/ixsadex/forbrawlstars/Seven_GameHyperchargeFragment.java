/*
 * Hypercharge and godzilla game of section 28, in FragmentGameAdivinate (back stack
 * "fragment_game_adivinate").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGames;

public class Seven_GameHyperchargeFragment extends Fragment implements SevenUpdate_FragmentGames {

    Button fg_game_hypercharge_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_game_hypercharge, container, false);
        ((MainActivity) getActivity()).VActiveGamesHyperchargueFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGamesHyperchargue(this);

        fg_game_hypercharge_btn_close = view.findViewById(R.id.fg_game_hypercharge_btn_close);
        // Closing returns to Home (section 0).
        fg_game_hypercharge_btn_close.setOnClickListener(new View.OnClickListener() {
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
