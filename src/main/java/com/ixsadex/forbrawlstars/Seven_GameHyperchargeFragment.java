/*
 * Hypercharge and godzilla game of section 28, in FragmentGameAdivinate (back stack
 * "fragment_game_adivinate"). A memory grid (SevenAdap_GameHypercharge) of PAIRS pairs of
 * hypercharge cards, face down: two cards turned at a time stay found when they match and turn
 * back otherwise, which costs a try. Finding every pair before the tries run out wins. The outcome
 * (verificationC) and the pairs found (valueDestroyBoxes, the hypercharges of the league quest) go
 * to MainActivity, and Battle (section 7) shows the result.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_GameHypercharge;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameHyperchargue;
import com.ixsadex.forbrawlstars.Inter.SevenClick_GameHyperCharge;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentGames;

import java.util.ArrayList;
import java.util.Collections;

public class Seven_GameHyperchargeFragment extends Fragment implements SevenUpdate_FragmentGames, SevenClick_GameHyperCharge {

    static final int PAIRS = 6, TRIES = 8;

    Button fg_game_hypercharge_btn_close;
    TextView fg_game_hypercharge_txt_tries_sh, fg_game_hypercharge_txt_tries;
    RecyclerView fg_game_hypercharge_recycler;

    ArrayList<SevenEnt_GameHyperchargue> itemsCards = new ArrayList<>();
    SevenAdap_GameHypercharge adapCards;
    // The first card of the pair being turned (-1 for none), pairs found and wrong tries left.
    int positionFrist = -1, valuePairs = 0, valueTries = 0;
    // False while two unequal cards are shown and after the game ends, so taps wait.
    boolean verfClick = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_game_hypercharge, container, false);
        ((MainActivity) getActivity()).VActiveGamesHyperchargueFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentGamesHyperchargue(this);

        fg_game_hypercharge_btn_close = view.findViewById(R.id.fg_game_hypercharge_btn_close);
        fg_game_hypercharge_txt_tries_sh = view.findViewById(R.id.fg_game_hypercharge_txt_tries_sh);
        fg_game_hypercharge_txt_tries = view.findViewById(R.id.fg_game_hypercharge_txt_tries);
        fg_game_hypercharge_recycler = view.findViewById(R.id.fg_game_hypercharge_recycler);

        fg_game_hypercharge_txt_tries_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_game_hypercharge_txt_tries_sh.getPaint().setStrokeWidth(5);

        fg_game_hypercharge_recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapCards = new SevenAdap_GameHypercharge(itemsCards, getContext(), ((MainActivity) getActivity()).mainMethods, this);
        fg_game_hypercharge_recycler.setAdapter(adapCards);

        // Closing returns to Home (section 0).
        fg_game_hypercharge_btn_close.setOnClickListener(new View.OnClickListener() {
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
     * Deals a new grid: two cards for each of PAIRS brawlers' hypercharges, shuffled.
     */
    @Override
    public void UpdateData() {
        MainActivity main = (MainActivity) getActivity();
        ArrayList<SevenEnt_BrawlersUnlock> itemsBrawlers = new ArrayList<>(main.mainData.getAllItems());
        Collections.shuffle(itemsBrawlers);
        itemsCards.clear();
        for (int i = 0; i < PAIRS; i++) {
            String image = main.uiItems.getImageHyperchargeBrawler(itemsBrawlers.get(i).getIdBrawler());
            if (image == null || image.isEmpty()) {
                image = itemsBrawlers.get(i).getImageBrawler();
            }
            itemsCards.add(new SevenEnt_GameHyperchargue(image, false, false));
            itemsCards.add(new SevenEnt_GameHyperchargue(image, false, false));
        }
        Collections.shuffle(itemsCards);
        adapCards.notifyDataSetChanged();
        positionFrist = -1;
        valuePairs = 0;
        valueTries = TRIES;
        setTries();
        verfClick = true;
    }

    public void setTries() {
        String txtTries = getResources().getString(R.string.game_tries_left, valueTries);
        fg_game_hypercharge_txt_tries_sh.setText(txtTries);
        fg_game_hypercharge_txt_tries.setText(txtTries);
    }

    /**
     * Shows or hides a card: permanent cards show their face, found ones are gone.
     */
    public void setCard(int position, boolean verfViewEquals, boolean verfViewPermanent) {
        itemsCards.set(position, new SevenEnt_GameHyperchargue(itemsCards.get(position).getImage(), verfViewEquals, verfViewPermanent));
        adapCards.notifyItemChanged(position);
    }

    @Override
    public void onItemClickSkin(int position, View itemView, ImageView imgPin) {
        if (!verfClick || position < 0 || position == positionFrist || itemsCards.get(position).isVerfViewEquals()) {
            return;
        }
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        setCard(position, false, true);
        if (positionFrist < 0) {
            positionFrist = position;
            return;
        }
        int positionSecond = position;
        int positionOne = positionFrist;
        positionFrist = -1;
        if (itemsCards.get(positionOne).getImage().equals(itemsCards.get(positionSecond).getImage())) {
            setCard(positionOne, true, true);
            setCard(positionSecond, true, true);
            valuePairs++;
            if (valuePairs >= PAIRS) {
                stopGame(true);
            }
        } else {
            valueTries--;
            setTries();
            verfClick = false;
            new CountDownTimer(700, 700) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    try {
                        setCard(positionOne, false, false);
                        setCard(positionSecond, false, false);
                        if (valueTries <= 0) {
                            stopGame(false);
                        } else {
                            verfClick = true;
                        }
                    } catch (NullPointerException ignored) {
                    }
                }
            }.start();
        }
    }

    /**
     * Records the outcome and the pairs found, and opens Battle.
     */
    public void stopGame(boolean verfWin) {
        verfClick = false;
        ((MainActivity) getActivity()).verificationC = verfWin;
        ((MainActivity) getActivity()).valueDestroyBoxes = valuePairs;
        ((MainActivity) getActivity()).openAndCloseFragments(7);
    }
}
