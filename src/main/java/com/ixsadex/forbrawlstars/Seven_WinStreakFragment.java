/*
 * Win streak of section 30, in FragmentWinStreak (back stack "fragment_win_streak"). MainActivity
 * holds it as a SevenUpdate_FragmentBrawlPass, so it has all six methods of that interface; only
 * UpdateData and UpdateBuyPlus are called for it.
 *
 * Shows the streak and the level progress that itemsProfileFive holds, and the 13 tiers of
 * itemsWinStreak as plain lines of rewards, drawn like the brawl pass track. A tier's rewards can
 * be claimed once its statusLevel reaches the tier: the free one always, the premium one once the
 * plus is bought by reward video.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;

public class Seven_WinStreakFragment extends Fragment implements SevenUpdate_FragmentBrawlPass {

    Button fg_win_streak_btn_close, fg_win_streak_btn_buy_plus;

    TextView fg_win_streak_txt_progress_sh, fg_win_streak_txt_progress;

    LinearLayout fg_win_streak_linear_track;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_win_streak, container, false);
        ((MainActivity) getActivity()).VactiveWinStreakFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentWinStreak(this);

        fg_win_streak_btn_close = view.findViewById(R.id.fg_win_streak_btn_close);
        fg_win_streak_btn_buy_plus = view.findViewById(R.id.fg_win_streak_btn_buy_plus);
        fg_win_streak_txt_progress_sh = view.findViewById(R.id.fg_win_streak_txt_progress_sh);
        fg_win_streak_txt_progress = view.findViewById(R.id.fg_win_streak_txt_progress);
        fg_win_streak_linear_track = view.findViewById(R.id.fg_win_streak_linear_track);

        fg_win_streak_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_win_streak_txt_progress_sh.getPaint().setStrokeWidth(5);

        // MainActivity calls UpdateBuyPlus once the video is watched.
        fg_win_streak_btn_buy_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("free", 0, "null", 0, "win_streak_buy_plus");
            }
        });

        // Opened from Home, so closing returns to section 0.
        fg_win_streak_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        UpdateData();

        return view;
    }

    /**
     * Claims the free or premium reward of a tier when the tier is reached, that reward is
     * unlocked and not claimed yet.
     */
    public void claimReward(int level, boolean premium) {
        SevenEnt_WinStreak item = ((MainActivity) getActivity()).itemsWinStreak.get(level);
        if (item.getStatusLevel() < level) return;
        String idReward, image, another;
        int valueReward;
        if (premium) {
            if (!item.isVerfPremiun() || !item.isStatusUnlockPremiun() || item.isStatusUnlockOpenPremiun()) return;
            item.setStatusUnlockOpenPremiun(true);
            idReward = item.getIdRewardPremiun(); valueReward = item.getValueRewardPremiun(); image = item.getImagePremiun(); another = item.getAnotherPremiun();
        } else {
            if (item.isStatusUnlockOpenFree()) return;
            item.setStatusUnlockOpenFree(true);
            idReward = item.getIdRewardFree(); valueReward = item.getValueRewardFree(); image = item.getImageFree(); another = "null";
        }
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).SaveItemsWinStreak();
        UpdateData();
        ((MainActivity) getActivity()).SendReward(idReward, valueReward, another, image);
    }

    @Override
    public void UpdateAllData() {
    }

    @Override
    public void UpdateBuyPass() {
    }

    @Override
    public void UpdateBuyPlus() {
        for (SevenEnt_WinStreak item : ((MainActivity) getActivity()).itemsWinStreak) item.setStatusUnlockPremiun(true);
        ((MainActivity) getActivity()).SaveItemsWinStreak();
        UpdateData();
    }

    @Override
    public void UpdateData() {
        // "Win Streak 3   Level 1   4/10": the current streak, the level in progress and its tokens.
        SevenEnt_ProfileFive profileFive = ((MainActivity) getActivity()).itemsProfileFive.get(0);
        String progress = getContext().getResources().getString(R.string.TID_WINSTREAK_TITLE) + " " + profileFive.getWinStreakCurrent()
                + "   " + getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + (profileFive.getLevelWinStreak() + 1)
                + "   " + profileFive.getTokensWinStreak() + "/" + profileFive.getTokensRequestWinStreak();
        fg_win_streak_txt_progress_sh.setText(progress);
        fg_win_streak_txt_progress.setText(progress);

        fg_win_streak_linear_track.removeAllViews();
        for (int i = 0; i < ((MainActivity) getActivity()).itemsWinStreak.size(); i++) {
            SevenEnt_WinStreak item = ((MainActivity) getActivity()).itemsWinStreak.get(i);
            boolean reached = item.getStatusLevel() >= i;
            LinearLayout row = Seven_BrawlPassFragment.addLevelRow(fg_win_streak_linear_track, i);
            final int level = i;
            Seven_BrawlPassFragment.addRewardButton(row, ((MainActivity) getActivity()).mainMethods, item.getIdRewardFree(), item.getValueFree(), item.getValueRewardFree(), item.isStatusUnlockOpenFree(), reached)
                    .setOnClickListener(v -> claimReward(level, false));
            if (item.isVerfPremiun()) {
                Seven_BrawlPassFragment.addRewardButton(row, ((MainActivity) getActivity()).mainMethods, item.getIdRewardPremiun(), item.getValuePremiun(), item.getValueRewardPremiun(), item.isStatusUnlockOpenPremiun(), reached && item.isStatusUnlockPremiun())
                        .setOnClickListener(v -> claimReward(level, true));
            }
        }
    }

    @Override
    public void UpdateQuest() {
    }

    @Override
    public void UpdateTxt() {
    }
}
