/*
 * Single brawler screen of section 3, in FragmentStateBrawlers (back stack "fragment_state").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;

public class Seven_StateBrawlersFragment extends Fragment implements SevenUpdate_FragmentStateFragment {

    Button fg_state_brawlers_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_state_brawlers, container, false);
        ((MainActivity) getActivity()).VactiveStateFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentStateFragment(this);

        fg_state_brawlers_btn_close = view.findViewById(R.id.fg_state_brawlers_btn_close);
        // Section 3 is opened from the brawler list, so closing returns to section 1.
        fg_state_brawlers_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(1);
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }

    @Override
    public void UpdateImageBrawlerSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
    }

    @Override
    public void UpdatePin(SevenEnt_BrawlersUnlock brawlersUnlock) {
    }
}
