/*
 * Classic card game of section 34, in FragmentGameClassic (back stack "fragment_game_classic").
 * Each round (SevenAdap_GameClassic) plays a league jingle when its play button is tapped, and the
 * player picks the league card it belongs to (SevenAdap_GameClassicSelected). When every round is
 * picked the cards are turned over, and guessing most of them wins. The outcome goes to MainActivity
 * (verificationC) and Battle (section 7) shows it; a win there spends the classic limit, and with
 * the limit used up no round can be played.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameClassic;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameClassicSelected;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BCardItems;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameClassic;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGameClassic;

import java.util.ArrayList;

public class Seven_GameClassicFragment extends Fragment implements SevenUpdate_FragmentGameClassic, SevenClick_ItemsPin, SevenClick_ItemsBcardIcon {

    // The league tiers whose jingles are guessed, with their jingles.
    static final String[] TIERS = {"bronze", "silver", "gold", "diamond", "mythic", "legendary"};
    static final int[] TIERS_SOUNDS = {R.raw.brawl_bronze_ranking_1, R.raw.brawl_silver_ranking_1, R.raw.brawl_gold_ranking_1,
            R.raw.brawl_diamond_ranking_1, R.raw.brawl_mythic_ranking_1, R.raw.brawl_legendary_ranking_1};
    static final int ROUNDS = 5;

    Button fg_game_classic_btn_close;
    TextView fg_game_classic_txt_limit_sh, fg_game_classic_txt_limit;
    RecyclerView fg_game_classic_recycler_rounds, fg_game_classic_recycler_cards;

    ArrayList<SevenEnt_GameClassic> itemsRounds = new ArrayList<>();
    ArrayList<SevenEnt_BCardItems> itemsCards = new ArrayList<>();
    ArrayList<Integer> itemsSounds = new ArrayList<>();
    SevenAdap_GameClassic adapRounds;
    // The round whose jingle was played and waits for a card (-1 for none).
    int positionRound = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_game_classic, container, false);
        ((MainActivity) getActivity()).VactiveGameClassicFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGameClassic(this);

        fg_game_classic_btn_close = view.findViewById(R.id.fg_game_classic_btn_close);
        fg_game_classic_txt_limit_sh = view.findViewById(R.id.fg_game_classic_txt_limit_sh);
        fg_game_classic_txt_limit = view.findViewById(R.id.fg_game_classic_txt_limit);
        fg_game_classic_recycler_rounds = view.findViewById(R.id.fg_game_classic_recycler_rounds);
        fg_game_classic_recycler_cards = view.findViewById(R.id.fg_game_classic_recycler_cards);

        fg_game_classic_txt_limit_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_game_classic_txt_limit_sh.getPaint().setStrokeWidth(5);

        for (String tier : TIERS) {
            itemsCards.add(new SevenEnt_BCardItems(tier, "icon_power_league_" + tier, true));
        }
        fg_game_classic_recycler_rounds.setLayoutManager(new Seven_ContentLinearManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapRounds = new SevenAdap_GameClassic(itemsRounds, getContext(), this, ((MainActivity) getActivity()).mainMethods);
        fg_game_classic_recycler_rounds.setAdapter(adapRounds);
        fg_game_classic_recycler_cards.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fg_game_classic_recycler_cards.setAdapter(new SevenAdap_GameClassicSelected(itemsCards, getContext(), this, ((MainActivity) getActivity()).mainMethods));

        // Closing returns to Home (section 0).
        fg_game_classic_btn_close.setOnClickListener(new View.OnClickListener() {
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
     * Deals new rounds, each the card of a random tier, and shows the classic limit.
     */
    @Override
    public void UpdateData() {
        MainActivity main = (MainActivity) getActivity();
        itemsRounds.clear();
        itemsSounds.clear();
        for (int i = 0; i < ROUNDS; i++) {
            int tier = main.mainMethods.getRandomNumber(0, TIERS.length - 1);
            itemsRounds.add(new SevenEnt_GameClassic(itemsCards.get(tier).getImg(), "", false, false));
            itemsSounds.add(TIERS_SOUNDS[tier]);
        }
        adapRounds.notifyDataSetChanged();
        positionRound = -1;
        String txtLimit = getResources().getString(R.string.events_classic_limit, main.itemsProfileEight.get(0).getValueLimitEventClassic());
        fg_game_classic_txt_limit_sh.setText(txtLimit);
        fg_game_classic_txt_limit.setText(txtLimit);
    }

    /**
     * A round's play button: plays its jingle, unless the classic limit is used up.
     */
    @Override
    public void onItemClick(int position) {
        MainActivity main = (MainActivity) getActivity();
        if (position < 0) {
            return;
        }
        if (main.itemsProfileEight.get(0).getValueLimitEventClassic() <= 0) {
            main.ShowErrorCommun(getResources().getString(R.string.events_classic_limit, 0));
            return;
        }
        positionRound = position;
        main.soundNowMediaLong(itemsSounds.get(position));
    }

    /**
     * A card picked for the round just played; the last pick turns every round over.
     */
    @Override
    public void onItemClickIcon(int position) {
        if (positionRound < 0 || position < 0) {
            return;
        }
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        itemsRounds.set(positionRound, new SevenEnt_GameClassic(itemsRounds.get(positionRound).getImg_frist(), itemsCards.get(position).getImg(), true, false));
        adapRounds.notifyItemChanged(positionRound);
        positionRound = -1;
        int valueGuessed = 0;
        for (SevenEnt_GameClassic round : itemsRounds) {
            if (!round.isVerfPlayingSound()) {
                return;
            }
            if (round.getImg_frist().equals(round.getImg_second())) {
                valueGuessed++;
            }
        }
        for (int i = 0; i < itemsRounds.size(); i++) {
            itemsRounds.set(i, new SevenEnt_GameClassic(itemsRounds.get(i).getImg_frist(), itemsRounds.get(i).getImg_second(), true, true));
        }
        adapRounds.notifyDataSetChanged();
        boolean verfWin = valueGuessed > ROUNDS / 2;
        new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                try {
                    ((MainActivity) getActivity()).verificationC = verfWin;
                    ((MainActivity) getActivity()).openAndCloseFragments(7);
                } catch (NullPointerException ignored) {
                }
            }
        }.start();
    }
}
