/*
 * Account screen in FragmentNewOccount: LoadMain shows it for a player without a name (back stack
 * "fragment_new_account") and section 26 shows it for a rename ("fragment_new_account_two"). It has
 * no flag, setter or update interface of its own.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class Seven_CreateProfileFragment extends Fragment {

    Button fg_create_profile_btn_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_create_profile, container, false);

        fg_create_profile_btn_close = view.findViewById(R.id.fg_create_profile_btn_close);
        // The Profile rename dialog sets idFrBCard to "profile" before opening section 26, so a
        // rename goes back to Profile (section 4); otherwise Home.
        fg_create_profile_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                if ("profile".equals(((MainActivity) getActivity()).idFrBCard)) {
                    ((MainActivity) getActivity()).openAndCloseFragments(4);
                } else {
                    ((MainActivity) getActivity()).openAndCloseFragments(0);
                }
            }
        });

        return view;
    }
}
