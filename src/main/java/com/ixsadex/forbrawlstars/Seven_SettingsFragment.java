/*
 * Settings of section 31, in FragmentSettings (back stack "fragment_settings"). The right menu sets
 * idViewSettings before opening it: "music" shows the tracks, "background" the main backgrounds, and
 * anything else the settings (music and sound effects on or off, language, country).
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Backgrounds;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Languajes;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Locations;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Music;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Settings screen with three panels chosen by MainActivity.idViewSettings: tracks, main
 * backgrounds, or switches with language and country lists. onCreateView registers the fragment,
 * fills the country, track and background lists, attaches the language and country adapters, wires
 * the switch buttons and then calls UpdateData. UpdateData sets which panel is visible and
 * recreates the track and background adapters with the profile's current choice. Each choice
 * writes a profile object held by MainActivity, saves it and calls
 * updateFragmentHome.UpdateSettings so Home reflects it; the music and effect switches live in
 * mainData.
 */
public class Seven_SettingsFragment extends Fragment implements SevenUpdate_FragmentSettings {

    Button fg_settings_btn_close, fg_settings_btn_music, fg_settings_btn_effects;
    LinearLayout fg_settings_linear_settings;
    RecyclerView fg_settings_recycler_languajes, fg_settings_recycler_locations, fg_settings_recycler_music, fg_settings_recycler_bg;

    // Language codes offered; showMenuInfo("change_languaje", code) saves and applies the one picked.
    ArrayList<String> itemsLanguajes = new ArrayList<>(Arrays.asList("en", "es", "pt", "fr", "de", "it", "ru"));
    // Countries as name and code; "GLB" (Global) is the profile's default.
    ArrayList<SevenEnt_Inf> itemsLocations = new ArrayList<>();
    // Tracks: rarity holds the file under assets/music ("all" plays them all at random), idBrawler the name.
    ArrayList<SevenEnt_Pins> itemsMusic = new ArrayList<>();
    // Backgrounds of the main view: idBrawler holds the skin theme, image the background.
    ArrayList<SevenEnt_Pins> itemsBackgrounds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_settings, container, false);
        ((MainActivity) getActivity()).VactiveSettingsFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentSettings(this);

        fg_settings_btn_close = view.findViewById(R.id.fg_settings_btn_close);
        fg_settings_btn_music = view.findViewById(R.id.fg_settings_btn_music);
        fg_settings_btn_effects = view.findViewById(R.id.fg_settings_btn_effects);
        fg_settings_linear_settings = view.findViewById(R.id.fg_settings_linear_settings);
        fg_settings_recycler_languajes = view.findViewById(R.id.fg_settings_recycler_languajes);
        fg_settings_recycler_locations = view.findViewById(R.id.fg_settings_recycler_locations);
        fg_settings_recycler_music = view.findViewById(R.id.fg_settings_recycler_music);
        fg_settings_recycler_bg = view.findViewById(R.id.fg_settings_recycler_bg);

        // Global comes first, then every ISO country, named in the device's default locale; a
        // click saves the entry's getTxt_trophy_range value as the country.
        itemsLocations.add(new SevenEnt_Inf("Global", "GLB", "", "", 0));
        for (String code : Locale.getISOCountries()) {
            itemsLocations.add(new SevenEnt_Inf(new Locale("", code).getDisplayCountry(), code, "", "", 0));
        }
        itemsMusic.add(new SevenEnt_Pins("all", true, getString(R.string.settings_music_all), "icon_music_green", ""));
        // If the asset listing fails, the list keeps only the "all" entry.
        try {
            // The shown name drops the extension, so "theme.mp3" shows as "theme"; the full file
            // name is what gets saved.
            for (String file : getContext().getAssets().list("music")) {
                itemsMusic.add(new SevenEnt_Pins(file, true, file.substring(0, file.lastIndexOf('.')), "icon_music_green", ""));
            }
        } catch (IOException e) {
        }
        // The image is the name saved and applied; only the first entry carries a theme, "china".
        itemsBackgrounds.add(new SevenEnt_Pins("", true, "china", "background_china_edgar", ""));
        itemsBackgrounds.add(new SevenEnt_Pins("", true, "", "background_laml", ""));
        itemsBackgrounds.add(new SevenEnt_Pins("", true, "", "background_s_22_a", ""));

        // Plain LinearLayoutManager here, unlike the Seven_ContentLinearManager used on other
        // screens.
        fg_settings_recycler_languajes.setLayoutManager(new LinearLayoutManager(getContext()));
        fg_settings_recycler_locations.setLayoutManager(new LinearLayoutManager(getContext()));
        fg_settings_recycler_music.setLayoutManager(new LinearLayoutManager(getContext()));
        fg_settings_recycler_bg.setLayoutManager(new LinearLayoutManager(getContext()));

        // The language and country adapters are built once here; UpdateData rebuilds only the
        // track and background lists. The click position indexes itemsLanguajes.
        fg_settings_recycler_languajes.setAdapter(new SevenAdap_Languajes(itemsLanguajes, getContext(), new SevenClick_ItemsColors() {
            @Override
            public void onItemClickColors(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showMenuInfo("change_languaje", itemsLanguajes.get(position), 0, 0);
            }
        }, ((MainActivity) getActivity()).mainMethods));

        // The country is saved in profile two and Home is told to refresh.
        fg_settings_recycler_locations.setAdapter(new SevenAdap_Locations(itemsLocations, getContext(), new SevenClick_ItemsColors() {
            @Override
            public void onItemClickColors(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setCountry(itemsLocations.get(position).getTxt_trophy_range());
                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                ((MainActivity) getActivity()).updateFragmentHome.UpdateSettings();
            }
        }, ((MainActivity) getActivity()).mainMethods));

        // Music off stops the track at once; on starts the selected one again.
        fg_settings_btn_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The stored flag is flipped first and then decides whether the track starts or
                // stops.
                boolean verfMusic = !((MainActivity) getActivity()).mainData.getVerfMusic();
                ((MainActivity) getActivity()).mainData.setVerfMusic(verfMusic);
                if (verfMusic) {
                    ((MainActivity) getActivity()).starMusicBackground();
                } else {
                    ((MainActivity) getActivity()).stopMusicBackground();
                }
                // Labels are reread from mainData, so they show the saved state.
                setTxtSwitches();
                ((MainActivity) getActivity()).updateFragmentHome.UpdateSettings();
            }
        });

        // soundNow reads this flag before playing any effect.
        fg_settings_btn_effects.setOnClickListener(new View.OnClickListener() {
            // The flag is flipped before the click sound, so switching effects off is silent and
            // switching them on plays the click.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).mainData.setVeftEffectMusic(!((MainActivity) getActivity()).mainData.getVeftEffectMusic());
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                setTxtSwitches();
                ((MainActivity) getActivity()).updateFragmentHome.UpdateSettings();
            }
        });

        // Opened from the menu; closing returns to Home (section 0).
        fg_settings_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        UpdateData();
        return view;
    }

    public void setTxtSwitches() {
        // Each label is its title, ": ", then on or off from the stored flag.
        fg_settings_btn_music.setText(getString(R.string.TID_SETTINGS_MUSIC) + ": " + getString(((MainActivity) getActivity()).mainData.getVerfMusic() ? R.string.settings_on : R.string.settings_off));
        fg_settings_btn_effects.setText(getString(R.string.settings_effects) + ": " + getString(((MainActivity) getActivity()).mainData.getVeftEffectMusic() ? R.string.settings_on : R.string.settings_off));
    }

    /**
     * Shows the part idViewSettings names; the track and background lists ring what the profile
     * holds now.
     */
    @Override
    public void UpdateData() {
        // "music" and "background" each show one list; anything else shows the settings panel and
        // hides both lists.
        String idViewSettings = ((MainActivity) getActivity()).idViewSettings;
        fg_settings_recycler_music.setVisibility(idViewSettings.equals("music") ? View.VISIBLE : View.GONE);
        fg_settings_recycler_bg.setVisibility(idViewSettings.equals("background") ? View.VISIBLE : View.GONE);
        fg_settings_linear_settings.setVisibility(idViewSettings.equals("music") || idViewSettings.equals("background") ? View.GONE : View.VISIBLE);
        setTxtSwitches();

        // Rebuilt on every UpdateData with the profile's current track; a click saves the entry's
        // rarity (a file name or "all") as the selected music.
        fg_settings_recycler_music.setAdapter(new SevenAdap_Music(itemsMusic, getContext(), new SevenClick_ItemsPin() {
            @Override
            public void onItemClick(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setMusicSelected(itemsMusic.get(position).getRarity());
                ((MainActivity) getActivity()).SaveItemsProfileSix();
                // A pick made while music is off is only saved; it plays when music is switched
                // on.
                if (((MainActivity) getActivity()).mainData.getVerfMusic()) {
                    ((MainActivity) getActivity()).starMusicBackground();
                }
                // Asks the list to redraw its rows after the pick.
                fg_settings_recycler_music.getAdapter().notifyDataSetChanged();
                ((MainActivity) getActivity()).updateFragmentHome.UpdateSettings();
            }
        }, ((MainActivity) getActivity()).mainMethods, ((MainActivity) getActivity()).itemsProfileSix.get(0).getMusicSelected()));

        fg_settings_recycler_bg.setAdapter(new SevenAdap_Backgrounds(itemsBackgrounds, getContext(), new SevenClick_ItemsBcardIcon() {
            @Override
            public void onItemClickIcon(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The image name is saved in profile four and applied straight to linear_main, so
                // the background changes without a restart.
                String background = itemsBackgrounds.get(position).getImage();
                ((MainActivity) getActivity()).itemsProfileFour.get(0).setBackground(background);
                ((MainActivity) getActivity()).SaveItemsProfileFour();
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(((MainActivity) getActivity()).linear_main, background);
                // Asks the background list to redraw its rows after the pick.
                fg_settings_recycler_bg.getAdapter().notifyDataSetChanged();
                ((MainActivity) getActivity()).updateFragmentHome.UpdateSettings();
            }
        }, ((MainActivity) getActivity()).mainMethods, ((MainActivity) getActivity()).itemsProfileFour.get(0).getBackground()));
    }
}
