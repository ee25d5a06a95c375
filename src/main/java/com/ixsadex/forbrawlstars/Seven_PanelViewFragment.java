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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class Seven_PanelViewFragment extends Fragment {

    Button fg_panel_view_btn_close;
    ImageView fg_panel_view_img_bg, fg_panel_view_img_left, fg_panel_view_img_right, fg_panel_view_img_top, fg_panel_view_img_bottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_panel_view, container, false);

        fg_panel_view_btn_close = view.findViewById(R.id.fg_panel_view_btn_close);
        fg_panel_view_img_bg = view.findViewById(R.id.fg_panel_view_img_bg);
        fg_panel_view_img_left = view.findViewById(R.id.fg_panel_view_img_left);
        fg_panel_view_img_right = view.findViewById(R.id.fg_panel_view_img_right);
        fg_panel_view_img_top = view.findViewById(R.id.fg_panel_view_img_top);
        fg_panel_view_img_bottom = view.findViewById(R.id.fg_panel_view_img_bottom);

        // dataPanel was filled from panel_view.txt before setViewPanel: [3] to [7] name the images.
        String[] dataPanel = ((MainActivity) getActivity()).dataPanel;
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_panel_view_img_bg, dataPanel[3]);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_panel_view_img_left, dataPanel[4]);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_panel_view_img_right, dataPanel[5]);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_panel_view_img_top, dataPanel[6]);
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_panel_view_img_bottom, dataPanel[7]);
        // In "update" mode the panel also tells of the new version.
        if (dataPanel[1].equalsIgnoreCase("update")) {
            ((MainActivity) getActivity()).showMenuInfo("new_update", "", 0, 0);
        }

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
