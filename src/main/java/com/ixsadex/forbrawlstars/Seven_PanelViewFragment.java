/*
 * Panel that setViewPanel places in act_main_panel_view (back stack "fragment_panel") when the
 * remote panel file says so. It has no flag, setter or update interface.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class Seven_PanelViewFragment extends Fragment {

    Button fg_panel_view_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_panel_view, container, false);

        fg_panel_view_btn_close = view.findViewById(R.id.fg_panel_view_btn_close);
        // openAndCloseFragments never hides act_main_panel_view, so the panel hides it itself.
        fg_panel_view_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).act_main_panel_view.setVisibility(View.GONE);
            }
        });

        return view;
    }
}
