/*
 * Battle card editor of section 21, in FragmentBCard (back stack "fragment_battle_card"). The BCard
 * names belong to this screen; the BattleCard ones belong to Seven_EnterGameFragment.
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBCard;

public class Seven_BattleCardFragment extends Fragment implements SevenUpdate_FragmentBCard {

    Button fg_battle_card_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_battle_card, container, false);
        ((MainActivity) getActivity()).VactiveBCardFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentBCard(this);

        fg_battle_card_btn_close = view.findViewById(R.id.fg_battle_card_btn_close);
        // Both openers are on the Profile screen, so closing returns to section 4.
        fg_battle_card_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(4);
            }
        });

        return view;
    }

    @Override
    public void UpdateBattleCard() {
    }

    @Override
    public void UpdateData() {
    }
}
