/*
 * Brawler collection of section 1, in FragmentBrawler (back stack "fragment_brawlers"): the owned
 * brawlers, most trophies first, then one row that heads the locked ones. A tap opens the brawler
 * on section 3.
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

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Brawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Items;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlers;

import java.util.ArrayList;

public class Seven_BrawlersFragment extends Fragment implements SevenUpdate_FragmentBrawlers, SevenClick_Items {

    Button fg_brawlers_btn_close;
    RecyclerView fg_brawlers_recycler;
    SevenAdap_Brawlers adapterBrawlers;
    ArrayList<SevenEnt_BrawlersUnlock> itemsBrawlers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_brawlers, container, false);
        ((MainActivity) getActivity()).VactiveBrawlersFragment = false;
        ((MainActivity) getActivity()).setSentUpdateDesing(this);

        fg_brawlers_btn_close = view.findViewById(R.id.fg_brawlers_btn_close);
        fg_brawlers_recycler = view.findViewById(R.id.fg_brawlers_recycler);
        fg_brawlers_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Opened from Home, so closing returns to section 0.
        fg_brawlers_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        setData();

        return view;
    }

    /**
     * Owned brawlers first, then the row at VIEW_ITEM_POSITION, which the adapter draws as the
     * "unlock" header (it holds the first locked brawler, which the header does not show), then
     * the locked brawlers. With nothing locked there is no header and VIEW_ITEM_POSITION is -1.
     */
    public void setData() {
        itemsBrawlers = ((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock();
        ((MainActivity) getActivity()).mainMethods.orderItemsBrawlers(itemsBrawlers);
        ArrayList<SevenEnt_BrawlersUnlock> itemsLock = ((MainActivity) getActivity()).mainData.getItemsBrawlersLock();
        MainActivity.VIEW_ITEM_POSITION = itemsLock.isEmpty() ? -1 : itemsBrawlers.size();
        if (!itemsLock.isEmpty()) {
            itemsBrawlers.add(itemsLock.get(0));
            itemsBrawlers.addAll(itemsLock);
        }
        adapterBrawlers = new SevenAdap_Brawlers(itemsBrawlers, this, getContext(), ((MainActivity) getActivity()).mainMethods, ((MainActivity) getActivity()).uiItems);
        fg_brawlers_recycler.setAdapter(adapterBrawlers);
    }

    /**
     * Section 1 copies the coins and power points before calling this, so the costs are redrawn;
     * the list itself is rebuilt only when a brawler was unlocked since.
     */
    @Override
    public void UpdateBrawlersUnlock() {
        if (((MainActivity) getActivity()).updateAddedBrawler || ((MainActivity) getActivity()).updateDeleteBrawler) {
            ((MainActivity) getActivity()).updateAddedBrawler = false;
            ((MainActivity) getActivity()).updateDeleteBrawler = false;
            setData();
        } else {
            adapterBrawlers.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickUnlock(int position) {
        if (position < 0 || position == MainActivity.VIEW_ITEM_POSITION) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).idBrawlerFragments = itemsBrawlers.get(position).getIdBrawler();
        ((MainActivity) getActivity()).openAndCloseFragments(3);
    }

    @Override
    public void onLongItemClickUnlock(int position) {
    }
}
