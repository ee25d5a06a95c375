/*
 * Games screen of section 24, in FragmentGames (back stack "fragment_games"), opened from the
 * menu. It lists the mini games with the tokens a win gives (SevenAdap_PowerLeague "rulete"),
 * marked as playable now or used up; tapping one selects its event and opens the lobby.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PowerLeague;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PowerLeague;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGames;

import java.util.ArrayList;

public class Seven_GamesFragment extends Fragment implements SevenUpdate_FragmentGames, SevenClick_ClickSkin {

    // The games and the tokens Battle gives for a win of each.
    static final String[] GAMES = {"hypercharge", "classic_brawl", "challenge", "power_league"};
    static final int[] GAMES_TOKENS = {20, 15, 15, 25};

    Button fg_games_btn_close;
    RecyclerView fg_games_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_games, container, false);
        ((MainActivity) getActivity()).VactiveGamesFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGames(this);

        fg_games_btn_close = view.findViewById(R.id.fg_games_btn_close);
        fg_games_recycler = view.findViewById(R.id.fg_games_recycler);
        fg_games_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), RecyclerView.VERTICAL, false));

        // Opened from the menu; closing returns to Home (section 0).
        fg_games_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        UpdateData();
        return view;
    }

    /**
     * Whether the game can be played now: the classic limit and the challenge's tries run out.
     */
    public boolean isPlayable(String idGame) {
        MainActivity main = (MainActivity) getActivity();
        switch (idGame) {
            case "classic_brawl":
                return main.itemsProfileEight.get(0).getValueLimitEventClassic() > 0;
            case "challenge":
                return main.mainData.getVerfActiveChallenge() && main.mainData.getLossChallenge() < Seven_ChallengeFragment.MAX_LOSSES;
            default:
                return true;
        }
    }

    @Override
    public void UpdateData() {
        MainActivity main = (MainActivity) getActivity();
        ArrayList<SevenEnt_PowerLeague> itemsGames = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            for (String[] event : Seven_EventsFragment.EVENTS) {
                if (event[0].equals(GAMES[i])) {
                    itemsGames.add(new SevenEnt_PowerLeague(GAMES_TOKENS[i], 0, 0, event[1], event[1],
                            isPlayable(GAMES[i]) ? "games_max" : "games_not", main.mainMethods.getStringResourceByName(event[2]), false));
                }
            }
        }
        fg_games_recycler.setAdapter(new SevenAdap_PowerLeague(itemsGames, getContext(), 0, 0, main.mainMethods, this, "rulete"));
    }

    /**
     * Selects the game's event and opens the lobby, as the mega pig's play button does.
     */
    @Override
    public void onItemClickSkin(int position) {
        if (position < 0) {
            return;
        }
        MainActivity main = (MainActivity) getActivity();
        main.soundNow(main.mediaPlayerBtns, "aument_and_view");
        main.mainData.setIdSelecEvent(GAMES[position]);
        main.setUpdateFragmentHomeEvents(GAMES[position]);
        main.valueTimeBattle = 2;
        main.openAndCloseFragments(22);
    }
}
