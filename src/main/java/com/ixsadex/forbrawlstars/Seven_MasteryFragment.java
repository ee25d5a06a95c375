/*
 * Brawler mastery of section 20, in FragmentRoadBrawler (back stack "fragment_road_brawlers"): the
 * mastery road of the brawler idBrawlerFragments, one step per mastery band with the reward
 * Methods gives for it. A reached step is claimed once; its flag in getMasteryUnlocked is saved
 * with the brawler and the reward shown on the box screen.
 */
package com.ixsadex.forbrawlstars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Mastery;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_MasteryBrawler;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Mastery;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentMastery;

import java.util.ArrayList;

/**
 * Shows the mastery road of the brawler that MainActivity names in idBrawlerFragments and lets the
 * player claim each reached step once. onCreateView registers the fragment with MainActivity as
 * the road-brawler updater, wires the close button and calls setData. setData rebuilds
 * itemsMastery from the brawler's underscore-separated unlock string and hands it to
 * SevenAdap_Mastery with the brawler's current mastery progress. A row tap reaches
 * onItemClickLock, which checks the row, flips its flag, saves the brawler, sends the reward and
 * calls setData again. itemBrawler and itemsMastery are shared by setData and the click handler,
 * so setData must run before any click.
 */
public class Seven_MasteryFragment extends Fragment implements SevenUpdate_FragmentMastery, SevenClick_Mastery {

    Button fg_mastery_btn_close;
    RecyclerView fg_mastery_recycler;
    /**
     * The brawler record read by the last setData; onItemClickLock edits and saves this same
     * object.
     */
    SevenEnt_BrawlersUnlock itemBrawler;
    /**
     * Row 0 is the start row and row i (i ≥ 1) belongs to flag i - 1 of the unlock string, so list
     * positions run one ahead of flag indexes.
     */
    ArrayList<SevenEnt_MasteryBrawler> itemsMastery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_mastery, container, false);
        ((MainActivity) getActivity()).VactiveRoadBrawlerFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentRoadBrawler(this);

        fg_mastery_btn_close = view.findViewById(R.id.fg_mastery_btn_close);
        fg_mastery_recycler = view.findViewById(R.id.fg_mastery_recycler);
        fg_mastery_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Home sets openMastery to "home" before opening section 20; any other opener is the
        // brawler screen (section 3).
        fg_mastery_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                // equals is called on the literal, so a null openMastery falls through to section
                // 3.
                if ("home".equals(((MainActivity) getActivity()).openMastery)) {
                    ((MainActivity) getActivity()).openAndCloseFragments(0);
                } else {
                    ((MainActivity) getActivity()).openAndCloseFragments(3);
                }
            }
        });

        setData();

        return view;
    }

    /**
     * Row 0 starts the road and gives nothing. Row i is reached at the top of mastery band i and
     * claimed through flag i - 1: the brawler's pin and icon where Methods puts them, coins or
     * power points (100 or 50 per step number) elsewhere.
     */
    public void setData() {
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        SevenEnt_StaticBrawlers staticBrawler = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(itemBrawler.getIdBrawler());
        // Each piece is one step's flag, "1" meaning claimed, and the number of pieces sets the
        // number of reward rows; "1_0_0" gives three rows after the start row, and an empty string
        // still yields one piece and so one row.
        String[] arrayUnlocked = itemBrawler.getMasteryUnlocked().split("_");
        itemsMastery = new ArrayList<>();
        // The start row: id "null", the default mastery image, never claimed and with zero
        // thresholds; onItemClickLock ignores position 0.
        itemsMastery.add(new SevenEnt_MasteryBrawler("null", staticBrawler.getMastery_default(), false, 1, 0, 0, "", "", "default", staticBrawler.getMastery_default(), ""));
        // Carries the previous step's threshold, so each row knows where its band begins; the rows
        // must therefore be built in order.
        int valueAncient = 0;
        for (int i = 0; i < arrayUnlocked.length; i++) {
            // The step's threshold comes from the previous one, so valueStep for row i depends on
            // every earlier row.
            int valueStep = ((MainActivity) getActivity()).mainMethods.getMaxProgressMastery(valueAncient);
            // The reward image is chosen from the previous threshold; the comparisons below
            // classify it by comparing it with the brawler's own pin and icon.
            String imageReward = ((MainActivity) getActivity()).mainMethods.getImageNextRoadMastery(valueAncient, staticBrawler.getMastery_pin(), staticBrawler.getMastery_icon());
            // Band data for this step's threshold; entries 3, 0 and 1 go into the row.
            String[] dataMastery = ((MainActivity) getActivity()).mainMethods.getDataMasteryM(staticBrawler.getMastery_default(), staticBrawler.getMastery_bronce(), staticBrawler.getMastery_silver(), staticBrawler.getMastery_gold(), valueStep);
            String idReward, valueReward;
            // Pin and icon rewards carry a text key as their value rather than an amount, so
            // onItemClickLock sends their image instead of parsing a number.
            if (imageReward.equals(staticBrawler.getMastery_pin())) {
                idReward = "pin";
                valueReward = "TID_SHOP_OFFER_TITLE_19";
            } else if (imageReward.equals(staticBrawler.getMastery_icon())) {
                idReward = "icon";
                valueReward = "TID_SHOP_OFFER_TITLE_25";
            } else if (imageReward.equals("image_gold_mini")) {
                idReward = "coins";
                // The amount grows with the step number: with i = 2 (the third flag) this row
                // gives 300 coins.
                valueReward = String.valueOf(100 * (i + 1));
            } else {
                idReward = "power_points";
                // With i = 2 a power-point row gives 150.
                valueReward = String.valueOf(50 * (i + 1));
            }
            // The row stores the band width, the threshold and the negated previous threshold;
            // with a previous threshold of 100 and a step of 300 it gets 200, 300 and -100.
            // Claimed status is read from piece i.
            itemsMastery.add(new SevenEnt_MasteryBrawler(idReward, imageReward, arrayUnlocked[i].equals("1"), valueStep - valueAncient, valueStep,
                    -valueAncient, valueReward, imageReward, dataMastery[3], dataMastery[0], dataMastery[1]));
            valueAncient = valueStep;
        }
        // A new adapter on every call, so the whole list redraws after each claim with the current
        // mastery progress and brawler name.
        fg_mastery_recycler.setAdapter(new SevenAdap_Mastery(itemsMastery, getContext(), this, ((MainActivity) getActivity()).mainMethods,
                itemBrawler.getMasteryProgress(), ((MainActivity) getActivity()).uiItems.getNameBrawler(itemBrawler.getIdBrawler())));
    }

    @Override
    public void UpdateData() {
        // Called by MainActivity through the registered interface; the road is rebuilt from the
        // saved brawler.
        setData();
    }

    @Override
    public void onItemClickLock(int position) {
        // Position 0 is the start row, which has no flag and no reward.
        if (position <= 0) return;
        SevenEnt_MasteryBrawler itemStep = itemsMastery.get(position);
        // An already-claimed row, or one whose threshold the brawler's progress has not reached,
        // is ignored without sound.
        if (itemStep.isStatus() || itemBrawler.getMasteryProgress() < itemStep.getCenterTrophy()) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        // position - 1 maps the row to its flag; setItemsBrawlerUnlocked returns the new string,
        // which is stored on the brawler before it is saved.
        itemBrawler.setMasteryUnlocked(((MainActivity) getActivity()).mainMethods.setItemsBrawlerUnlocked(itemBrawler.getMasteryUnlocked(), position - 1));
        ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
        // Pin and icon are sent by image with amount 0; coins and power points send the amount
        // parsed from the row's value.
        if (itemStep.getId().equals("pin") || itemStep.getId().equals("icon")) {
            ((MainActivity) getActivity()).SendReward(itemStep.getId(), 0, "null", itemStep.getImage());
        } else {
            ((MainActivity) getActivity()).SendReward(itemStep.getId(), Integer.parseInt(itemStep.getValue()), "null", "null");
        }
        // Rebuilds the rows so the claimed one shows its new status and itemsMastery matches the
        // saved string.
        setData();
    }
}
