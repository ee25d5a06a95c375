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
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class Seven_CreateProfileFragment extends Fragment {

    Button fg_create_profile_btn_close, fg_create_profile_btn_create;
    EditText fg_create_profile_edit_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_create_profile, container, false);

        fg_create_profile_btn_close = view.findViewById(R.id.fg_create_profile_btn_close);
        fg_create_profile_btn_create = view.findViewById(R.id.fg_create_profile_btn_create);
        fg_create_profile_edit_name = view.findViewById(R.id.fg_create_profile_edit_name);
        fg_create_profile_edit_name.setText(((MainActivity) getActivity()).mainData.getName());

        fg_create_profile_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                closeProfile();
            }
        });

        // LoadMain counts an empty or one-character name as no profile, so such a name is refused.
        fg_create_profile_btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = (MainActivity) getActivity();
                String name = fg_create_profile_edit_name.getText().toString().trim();
                if (name.length() <= 1) {
                    mainActivity.soundNow(mainActivity.mediaPlayerBtns, "not_aument");
                    mainActivity.ShowErrorCommun(getResources().getString(R.string.profileErrorName));
                    return;
                }
                mainActivity.soundNow(mainActivity.mediaPlayerBtns, "aument_and_view");
                mainActivity.mainData.setName(name);
                mainActivity.UploadPlayer("create_profile");
                mainActivity.UpdateHome();
                closeProfile();
            }
        });

        return view;
    }

    // The Profile rename dialog sets idFrBCard to "profile" before opening section 26, so a rename
    // goes back to Profile (section 4); otherwise Home. The new player's sound players are made on
    // the next section switch, as LoadMain held them back while this screen was shown.
    private void closeProfile() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.VactiveNewPlayerFragment = true;
        if ("profile".equals(mainActivity.idFrBCard)) {
            mainActivity.openAndCloseFragments(4);
        } else {
            mainActivity.openAndCloseFragments(0);
        }
    }
}
