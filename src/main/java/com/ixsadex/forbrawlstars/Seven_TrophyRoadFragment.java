/*
 * Trophy road of section 6, in FragmentTrophyRoad (back stack "fragment_trophy_road"). Lists
 * itemsTrophyRoad in SevenAdap_TrophyRoad, which reads MainActivity.TROPHY_NOW and TROPHY_MAX (set
 * by section 6 before this screen opens). A tap on a reached, unclaimed row claims it: the row is
 * marked claimed and saved, its reward goes through SendReward (or its event is unlocked), and
 * Home recomputes its pending reward.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_TrophyRoad;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Inter.SevenClick_TrophyRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentTrophyRoad;

public class Seven_TrophyRoadFragment extends Fragment implements SevenUpdate_FragmentTrophyRoad, SevenClick_TrophyRoad {

    Button fg_trophy_road_btn_close;

    RecyclerView fg_trophy_road_recycler;
    SevenAdap_TrophyRoad adapterTrophyRoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_trophy_road, container, false);
        ((MainActivity) getActivity()).VactiveTrophyRoadFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentTrophyRoad(this);

        fg_trophy_road_btn_close = view.findViewById(R.id.fg_trophy_road_btn_close);
        fg_trophy_road_recycler = view.findViewById(R.id.fg_trophy_road_recycler);

        fg_trophy_road_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapterTrophyRoad = new SevenAdap_TrophyRoad(((MainActivity) getActivity()).itemsTrophyRoad, getContext(), this, ((MainActivity) getActivity()).mainMethods);
        fg_trophy_road_recycler.setAdapter(adapterTrophyRoad);

        // Opened from Home, so closing returns to section 0.
        fg_trophy_road_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        scrollToPosition();

        return view;
    }

    /**
     * Home sets StatusPositionTrophyRoad to 1 when a reward is pending: the road then opens at the
     * first unclaimed reward, otherwise at the segment the trophies are in. Both indexes are
     * written by Home's findRewardNotClaimed.
     */
    public void scrollToPosition() {
        if (((MainActivity) getActivity()).StatusPositionTrophyRoad == 1) {
            fg_trophy_road_recycler.scrollToPosition(((MainActivity) getActivity()).PositionTrohyRoadNotClaimed);
        } else {
            fg_trophy_road_recycler.scrollToPosition(((MainActivity) getActivity()).PositionTrophyRoad);
        }
    }

    /**
     * Only a row that is not claimed and whose trophies are reached can be claimed. Boxes give
     * one box, event rows unlock their event, and the other rows give the amount in their value.
     */
    @Override
    public void onItemClickLock(int position) {
        if (position < 0) return;
        SevenEnt_TrophyRoad item = ((MainActivity) getActivity()).itemsTrophyRoad.get(position);
        if (item.isStatus() || MainActivity.TROPHY_NOW < item.getCenterTrophy()) return;

        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        item.setStatus(true);
        ((MainActivity) getActivity()).SaveItemsTrophyRoad();
        adapterTrophyRoad.notifyItemChanged(position);

        if (item.getId().equalsIgnoreCase("event")) {
            // The win streak is the event Home shows from 1000 trophies or once this is set.
            if (item.getValue().equalsIgnoreCase("event_unlock_battle_card")) {
                ((MainActivity) getActivity()).itemsProfileEight.get(0).setVerfUnlockWinStreak(true);
                ((MainActivity) getActivity()).SaveItemsProfileEight();
                try {
                    ((MainActivity) getActivity()).updateFragmentHome.UpdateWinStreakView(MainActivity.TROPHY_NOW);
                } catch (NullPointerException e) {
                }
            }
        } else {
            ((MainActivity) getActivity()).SendReward(item.getId(), item.isVerfBox() ? 0 : Integer.parseInt(item.getValue()), "null", "null");
        }
        ((MainActivity) getActivity()).UpdateFragmentHomeStatusClaimet();
    }

    @Override
    public void onLongItemClickLock(int position) {
    }

    @Override
    public void UpdateData() {
        adapterTrophyRoad.notifyDataSetChanged();
        scrollToPosition();
    }
}
