/*
 * Lobby before a battle, section 22, in FragmentBattleCard (back stack "fragment_enter_game"). The
 * BattleCard flag, container, setter and interface belong to this screen.
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattleCard;

public class Seven_EnterGameFragment extends Fragment implements SevenUpdate_FragmentBattleCard {

    Button fg_enter_game_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_enter_game, container, false);
        ((MainActivity) getActivity()).VactiveBattleCardFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentBattleCard(this);

        fg_enter_game_btn_close = view.findViewById(R.id.fg_enter_game_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_enter_game_btn_close.setOnClickListener(new View.OnClickListener() {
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
