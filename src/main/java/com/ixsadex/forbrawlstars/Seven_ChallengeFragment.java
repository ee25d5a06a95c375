/*
 * Challenge of section 13, in FragmentChallenge (back stack "fragment_challenge").
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentChallenge;

public class Seven_ChallengeFragment extends Fragment implements SevenUpdate_FragmentChallenge {

    Button fg_challenge_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_challenge, container, false);
        ((MainActivity) getActivity()).VactiveChallengeFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentChallenge(this);

        fg_challenge_btn_close = view.findViewById(R.id.fg_challenge_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_challenge_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        return view;
    }

    @Override
    public void UpdateActiveEvent() {
    }

    @Override
    public void UpdateData() {
    }

    @Override
    public void UpdateLossState() {
    }

    @Override
    public void UpdateStarBattle() {
    }
}
