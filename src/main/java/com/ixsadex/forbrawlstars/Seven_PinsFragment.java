/*
 * Pin overlay that openPinsFragment places in FragmentPin (back stack entry without a name): the
 * pins of the brawler idBrawlerFragments, locked ones tinted. Choosing an owned pin saves it as
 * the brawler's pin and shows it on the brawler screen.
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

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPin;

import java.util.ArrayList;

/**
 * Lists the pins of the brawler that MainActivity names in idBrawlerFragments and lets the player
 * choose an unlocked one. onCreateView registers the fragment as the pin updater, wires the close
 * button and calls setData, which filters MainActivity.itemsPins by brawler id into
 * itemsPinsBrawler for SevenAdap_Pins. onItemClick indexes that same filtered list, so a position
 * is valid only for the adapter built by the last setData; it reloads the brawler, stores the
 * chosen pin's image, saves it and asks MainActivity to refresh the pin state.
 */
public class Seven_PinsFragment extends Fragment implements SevenUpdate_FragmentPin, SevenClick_ItemsPin {

    Button fg_pins_btn_close;
    RecyclerView fg_pins_recycler;
    /**
     * Adapter positions index this filtered list, not MainActivity.itemsPins.
     */
    ArrayList<SevenEnt_Pins> itemsPinsBrawler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_pins, container, false);
        ((MainActivity) getActivity()).VactivePinFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentPin(this);

        fg_pins_btn_close = view.findViewById(R.id.fg_pins_btn_close);
        fg_pins_recycler = view.findViewById(R.id.fg_pins_recycler);
        fg_pins_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // openPinsFragment changes no status bar, so hiding the container is enough.
        fg_pins_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).FragmentPin.setVisibility(View.GONE);
            }
        });

        setData();

        return view;
    }

    public void setData() {
        itemsPinsBrawler = new ArrayList<>();
        for (SevenEnt_Pins itemPin : ((MainActivity) getActivity()).itemsPins) {
            // The brawler id match ignores case.
            if (itemPin.getIdBrawler().equalsIgnoreCase(((MainActivity) getActivity()).idBrawlerFragments)) itemsPinsBrawler.add(itemPin);
        }
        fg_pins_recycler.setAdapter(new SevenAdap_Pins(itemsPinsBrawler, getContext(), this, ((MainActivity) getActivity()).mainMethods, false));
    }

    @Override
    public void UpdateData() {
        // Rebuilds from MainActivity's current pins, so newly unlocked pins appear untinted.
        setData();
    }

    @Override
    public void onItemClick(int position) {
        // Locked pins are ignored without sound.
        if (position < 0 || !itemsPinsBrawler.get(position).isStatusUnlock()) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        // The brawler record is read from mainData for each choice, so the pin is saved onto the
        // stored record rather than onto a copy kept by this fragment.
        SevenEnt_BrawlersUnlock itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        itemBrawler.setImagePinSelected(itemsPinsBrawler.get(position).getImage());
        ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
        ((MainActivity) getActivity()).UpdateFragmentStatePin(itemBrawler);
    }
}
