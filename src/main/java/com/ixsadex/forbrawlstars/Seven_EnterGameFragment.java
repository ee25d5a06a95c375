/*
 * Lobby before a battle, section 22, in FragmentBattleCard (back stack "fragment_enter_game"). The
 * BattleCard flag, container, setter and interface belong to this screen.
 * It shows the player's icon and name and the saved battle card of the selected brawler, counts down
 * MainActivity's valueTimeBattle once a second and then opens the selected event's game the way
 * Battle's play-again does. Mega pig spends one club ticket and draws its sub-mode into
 * idEventMegaPig, which Battle reads.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Bcard;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBattleCard;

public class Seven_EnterGameFragment extends Fragment implements SevenUpdate_FragmentBattleCard {

    Button fg_enter_game_btn_close;
    ImageView fg_enter_game_img_icon;
    RelativeLayout fg_bcard_bg_ranked;
    TextView fg_enter_game_txt_name_sh, fg_enter_game_txt_name, fg_enter_game_txt_brawler_sh, fg_enter_game_txt_brawler,
            fg_enter_game_txt_time_sh, fg_enter_game_txt_time;

    // Ticks once a second until valueTimeBattle reaches 0, then starts the game.
    Handler handlerTime = new Handler();
    Runnable testTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_enter_game, container, false);
        ((MainActivity) getActivity()).VactiveBattleCardFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentBattleCard(this);

        fg_enter_game_btn_close = view.findViewById(R.id.fg_enter_game_btn_close);
        fg_enter_game_img_icon = view.findViewById(R.id.fg_enter_game_img_icon);
        fg_bcard_bg_ranked = view.findViewById(R.id.fg_bcard_bg_ranked);
        fg_enter_game_txt_name_sh = view.findViewById(R.id.fg_enter_game_txt_name_sh);
        fg_enter_game_txt_name = view.findViewById(R.id.fg_enter_game_txt_name);
        fg_enter_game_txt_brawler_sh = view.findViewById(R.id.fg_enter_game_txt_brawler_sh);
        fg_enter_game_txt_brawler = view.findViewById(R.id.fg_enter_game_txt_brawler);
        fg_enter_game_txt_time_sh = view.findViewById(R.id.fg_enter_game_txt_time_sh);
        fg_enter_game_txt_time = view.findViewById(R.id.fg_enter_game_txt_time);

        fg_enter_game_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_enter_game_txt_name_sh.getPaint().setStrokeWidth(5);
        fg_enter_game_txt_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_enter_game_txt_brawler_sh.getPaint().setStrokeWidth(5);
        fg_enter_game_txt_time_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_enter_game_txt_time_sh.getPaint().setStrokeWidth(5);

        // Opened from Home, so closing stops the countdown and returns to section 0.
        fg_enter_game_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerTime.removeCallbacksAndMessages(null);
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        testTime = new Runnable() {
            @Override
            public void run() {
                try {
                    ((MainActivity) getActivity()).valueTimeBattle--;
                    if (((MainActivity) getActivity()).valueTimeBattle <= 0) {
                        starGame();
                    } else {
                        setTime();
                        handlerTime.postDelayed(this, 1000);
                    }
                } catch (NullPointerException ignored) {
                }
            }
        };

        setData();
        return view;
    }

    /**
     * Shows the player and the card of the brawler that will play, drawn as the card editor draws
     * it, and starts the countdown from valueTimeBattle.
     */
    public void setData() {
        MainActivity main = (MainActivity) getActivity();
        main.idBrawlerFragments = main.mainData.getIdBrawler();
        main.mainMethods.setImageViewByString(fg_enter_game_img_icon, main.mainData.getImageUrl());
        for (SevenEnt_Bcard bcard : main.itemsBCardSaved) {
            if (bcard.getId_brawler().equals(main.idBrawlerFragments)) Seven_BattleCardFragment.setCard(main, fg_bcard_bg_ranked, bcard);
        }
        fg_enter_game_txt_name_sh.setText(main.mainData.getName());
        fg_enter_game_txt_name.setText(main.mainData.getName());
        String nameBrawler = main.mainMethods.getStringResourceByName(main.uiItems.getNameBrawler(main.idBrawlerFragments));
        fg_enter_game_txt_brawler_sh.setText(nameBrawler);
        fg_enter_game_txt_brawler.setText(nameBrawler);
        setTime();
        handlerTime.removeCallbacksAndMessages(null);
        handlerTime.postDelayed(testTime, 1000);
    }

    public void setTime() {
        String time = String.valueOf(((MainActivity) getActivity()).valueTimeBattle);
        fg_enter_game_txt_time_sh.setText(time);
        fg_enter_game_txt_time.setText(time);
    }

    /**
     * Opens the selected event's game, routed as Battle's setPlayAgainBattle routes play-again.
     */
    public void starGame() {
        MainActivity main = (MainActivity) getActivity();
        main.idEventMegaPig = "";
        switch (main.mainData.getIdSelectEvent()) {
            case "mega_pig":
                int clubTicket = main.itemsProfileThre.get(0).getClubTicket();
                // A ticket is spent while there is one; the count never goes below 0.
                main.itemsProfileThre.get(0).setClubTicket(Math.max(clubTicket - 1, 0));
                main.SaveItemsProfileThree();
                try {
                    main.updateFragmentHome.UpdateTicketsClub();
                } catch (NullPointerException ignored) {
                }
                // The random event: the card game, or a battle whose result is drawn here.
                if (main.mainMethods.getRandomNumber(1, 2) == 1) {
                    main.idEventMegaPig = "battle_card";
                } else {
                    main.idEventMegaPig = "battle";
                    main.verificationC = main.mainMethods.getRandomNumber(1, 2) == 1;
                }
                main.openAndCloseFragments(7);
                break;
            case "battle":
            case "battle_card":
            case "adivinate_game":
                main.openAndCloseFragments(7);
                break;
            case "ranked_game":
                main.verfStartGameRanked = true;
                main.openAndCloseFragments(32);
                break;
            case "classic_brawl":
                main.openAndCloseFragments(34);
                break;
            case "godzilla":
            case "hypercharge":
                main.openAndCloseFragments(28);
                break;
            case "power_league":
                main.setUpdateFragmentPowerLeagueStarGame();
                break;
            case "challenge":
                main.setUpdateFragmentChallengeStarGame();
                break;
        }
    }

    @Override
    public void UpdateData() {
        setData();
    }

    @Override
    public void onDestroyView() {
        handlerTime.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
