/*
 * Win streak of section 30, in FragmentWinStreak (back stack "fragment_win_streak"). MainActivity
 * holds it as a SevenUpdate_FragmentBrawlPass, so it has all six methods of that interface.
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;

public class Seven_WinStreakFragment extends Fragment implements SevenUpdate_FragmentBrawlPass {

    Button fg_win_streak_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_win_streak, container, false);
        ((MainActivity) getActivity()).VactiveWinStreakFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentWinStreak(this);

        fg_win_streak_btn_close = view.findViewById(R.id.fg_win_streak_btn_close);
        // Opened from Home, so closing returns to section 0.
        fg_win_streak_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        return view;
    }

    @Override
    public void UpdateAllData() {
    }

    @Override
    public void UpdateBuyPass() {
    }

    @Override
    public void UpdateBuyPlus() {
    }

    @Override
    public void UpdateData() {
    }

    @Override
    public void UpdateQuest() {
    }

    @Override
    public void UpdateTxt() {
    }
}
