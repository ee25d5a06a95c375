/*
 * Starr road of section 19, in FragmentStarrRoad (back stack "fragment_starr_road"). Lists the
 * locked brawlers in road order (mainData.getNextBrawlerUnlock) with their credit costs in
 * SevenAdap_StarrRoad, above the player's credits. A tap makes that brawler the road's target and,
 * when the credits cover its cost, unlocks it at once for those credits.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_StarrRoad;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_StarrRoad;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStarrRoad;

import java.util.ArrayList;

public class Seven_StarrRoadFragment extends Fragment implements SevenUpdate_FragmentStarrRoad, SevenClick_StarrRoad {

    Button fg_starr_road_btn_close;

    TextView fg_starr_road_txt_credits_sh, fg_starr_road_txt_credits;

    RecyclerView fg_starr_road_recycler;

    // Filled again on every UpdateData, so the adapter always sees the brawlers still locked.
    ArrayList<SevenEnt_BrawlersUnlock> itemsStarrRoad = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_starr_road, container, false);
        ((MainActivity) getActivity()).VactiveStarrRoadFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentStarrRoad(this);

        fg_starr_road_btn_close = view.findViewById(R.id.fg_starr_road_btn_close);
        fg_starr_road_txt_credits_sh = view.findViewById(R.id.fg_starr_road_txt_credits_sh);
        fg_starr_road_txt_credits = view.findViewById(R.id.fg_starr_road_txt_credits);
        fg_starr_road_recycler = view.findViewById(R.id.fg_starr_road_recycler);

        fg_starr_road_txt_credits_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_starr_road_txt_credits_sh.getPaint().setStrokeWidth(5);

        fg_starr_road_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fg_starr_road_recycler.setAdapter(new SevenAdap_StarrRoad(itemsStarrRoad, getContext(), ((MainActivity) getActivity()).mainMethods, this, ((MainActivity) getActivity()).uiItems));

        // Opened from Home, so closing returns to section 0.
        fg_starr_road_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        UpdateData();

        return view;
    }

    @Override
    public void onItemClicStarrRoad(int position) {
        if (position < 0) return;
        SevenEnt_BrawlersUnlock item = itemsStarrRoad.get(position);
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

        // The tapped brawler becomes the target, and the top progress panel is redrawn for it.
        ((MainActivity) getActivity()).mainData.setItemStarrRoad(item);
        ((MainActivity) getActivity()).UuiActiveProgressStarRoad = true;

        int costCredits = ((MainActivity) getActivity()).mainMethods.getValueCostCreditsBrawler(item.getRarity());
        if (((MainActivity) getActivity()).mainData.getCredits() >= costCredits) {
            // unlockBrawler shows the brawler and calls UpdateData back once the road has moved on.
            ((MainActivity) getActivity()).mainData.setCredits(costCredits, "reduce");
            ((MainActivity) getActivity()).unlockBrawler(item, "starr_road", true);
        } else {
            ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalCredits));
            try {
                ((MainActivity) getActivity()).updateFragmentHome.UpdateProgressStarRoad();
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void UpdateData() {
        itemsStarrRoad.clear();
        itemsStarrRoad.addAll(((MainActivity) getActivity()).mainData.getNextBrawlerUnlock());
        fg_starr_road_recycler.getAdapter().notifyDataSetChanged();

        String credits = String.valueOf(((MainActivity) getActivity()).mainData.getCredits());
        fg_starr_road_txt_credits_sh.setText(credits);
        fg_starr_road_txt_credits.setText(credits);
    }
}
