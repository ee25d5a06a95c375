/*
 * Games screen of section 24, in FragmentGames (back stack "fragment_games").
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

public class Seven_GamesFragment extends Fragment implements SevenUpdate_FragmentGames {

    Button fg_games_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_games, container, false);
        ((MainActivity) getActivity()).VactiveGamesFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGames(this);

        fg_games_btn_close = view.findViewById(R.id.fg_games_btn_close);
        // Opened from the menu; closing returns to Home (section 0).
        fg_games_btn_close.setOnClickListener(new View.OnClickListener() {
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
