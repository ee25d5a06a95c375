/*
 * Pin overlay that openPinsFragment places in FragmentPin (back stack entry without a name).
 * The update methods stay empty until the screen's content is built.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentPin;

public class Seven_PinsFragment extends Fragment implements SevenUpdate_FragmentPin {

    Button fg_pins_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_pins, container, false);
        ((MainActivity) getActivity()).VactivePinFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentPin(this);

        fg_pins_btn_close = view.findViewById(R.id.fg_pins_btn_close);
        // openPinsFragment changes no status bar, so hiding the container is enough.
        fg_pins_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).FragmentPin.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void UpdateData() {
    }
}
