/*
 * Brawl pass and quests of section 8, in FragmentBrawlPass (back stack "fragment_brawl_pass").
 * Home's idViewBrawlPass picks the tab: "brawl_pass" shows the pass, "quest" the quests.
 *
 * The pass is itemsBrawlPass, one row a level with its free, premium and plus rewards (the track
 * has no adapter, so each row is a plain line of buttons). A level's rewards can be claimed once
 * its statusLevel reaches the row's index, as Home counts them: the free one always, the premium
 * one once the pass is bought and the plus one once the plus is bought, both by reward video. The
 * quests are itemsQuest in SevenAdap_Quest; a finished quest is claimed for its brawl pass tokens.
 */
package com.ixsadex.forbrawlstars;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Quest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBrawlPass;
import com.ixsadex.forbrawlstars.MainMethods.Methods;

public class Seven_BrawlPassFragment extends Fragment implements SevenUpdate_FragmentBrawlPass {

    Button fg_brawl_pass_btn_close, fg_brawl_pass_btn_tab_pass, fg_brawl_pass_btn_tab_quest, fg_brawl_pass_btn_buy_pass,
            fg_brawl_pass_btn_buy_plus, fg_brawl_pass_btn_season, fg_brawl_pass_btn_new_quest;

    TextView fg_brawl_pass_txt_level_sh, fg_brawl_pass_txt_level;

    LinearLayout fg_brawl_pass_linear_pass, fg_brawl_pass_linear_quest, fg_brawl_pass_linear_track;

    RecyclerView fg_brawl_pass_recycler_quest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_brawl_pass, container, false);
        ((MainActivity) getActivity()).VactiveBrawlPassFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentBrawlPass(this);

        fg_brawl_pass_btn_close = view.findViewById(R.id.fg_brawl_pass_btn_close);
        fg_brawl_pass_btn_tab_pass = view.findViewById(R.id.fg_brawl_pass_btn_tab_pass);
        fg_brawl_pass_btn_tab_quest = view.findViewById(R.id.fg_brawl_pass_btn_tab_quest);
        fg_brawl_pass_btn_buy_pass = view.findViewById(R.id.fg_brawl_pass_btn_buy_pass);
        fg_brawl_pass_btn_buy_plus = view.findViewById(R.id.fg_brawl_pass_btn_buy_plus);
        fg_brawl_pass_btn_season = view.findViewById(R.id.fg_brawl_pass_btn_season);
        fg_brawl_pass_btn_new_quest = view.findViewById(R.id.fg_brawl_pass_btn_new_quest);
        fg_brawl_pass_txt_level_sh = view.findViewById(R.id.fg_brawl_pass_txt_level_sh);
        fg_brawl_pass_txt_level = view.findViewById(R.id.fg_brawl_pass_txt_level);
        fg_brawl_pass_linear_pass = view.findViewById(R.id.fg_brawl_pass_linear_pass);
        fg_brawl_pass_linear_quest = view.findViewById(R.id.fg_brawl_pass_linear_quest);
        fg_brawl_pass_linear_track = view.findViewById(R.id.fg_brawl_pass_linear_track);
        fg_brawl_pass_recycler_quest = view.findViewById(R.id.fg_brawl_pass_recycler_quest);

        fg_brawl_pass_txt_level_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_brawl_pass_txt_level_sh.getPaint().setStrokeWidth(5);

        fg_brawl_pass_recycler_quest.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fg_brawl_pass_recycler_quest.setAdapter(new SevenAdap_Quest(((MainActivity) getActivity()).itemsQuest, getContext(), ((MainActivity) getActivity()).mainMethods, new SevenClick_ClickSkin() {
            @Override
            public void onItemClickSkin(int position) {
                claimQuest(position);
            }
        }, "brawl_pass"));

        View.OnClickListener clickTab = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                showView(v == fg_brawl_pass_btn_tab_quest ? "quest" : "brawl_pass");
            }
        };
        fg_brawl_pass_btn_tab_pass.setOnClickListener(clickTab);
        fg_brawl_pass_btn_tab_quest.setOnClickListener(clickTab);
        // The pass, the plus and new quests come from reward videos; MainActivity calls back
        // UpdateBuyPass, UpdateBuyPlus or UpdateQuest once the video is watched.
        View.OnClickListener clickVideo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showVideoReward("free", 0, "null", 0, v == fg_brawl_pass_btn_buy_pass ? "brawl_pass_buy_brawl_pass"
                        : v == fg_brawl_pass_btn_buy_plus ? "brawl_pass_buy_plus" : "brawl_pass_buy_quest");
            }
        };
        fg_brawl_pass_btn_buy_pass.setOnClickListener(clickVideo);
        fg_brawl_pass_btn_buy_plus.setOnClickListener(clickVideo);
        fg_brawl_pass_btn_new_quest.setOnClickListener(clickVideo);
        // The season switch is offered until it is used; a new season clears FinishBrawlPass.
        fg_brawl_pass_btn_season.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showMenuInfo("new_brawl_pass", "", 0, 0);
            }
        });

        // Opened from Home, so closing returns to section 0.
        fg_brawl_pass_btn_close.setOnClickListener(new View.OnClickListener() {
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
     * Shows the pass for "brawl_pass" and the quests for "quest", and keeps the choice in
     * idViewBrawlPass so later refreshes stay on it.
     */
    public void showView(String idView) {
        ((MainActivity) getActivity()).idViewBrawlPass = idView;
        fg_brawl_pass_linear_pass.setVisibility(idView.equalsIgnoreCase("quest") ? View.GONE : View.VISIBLE);
        fg_brawl_pass_linear_quest.setVisibility(idView.equalsIgnoreCase("quest") ? View.VISIBLE : View.GONE);
    }

    /** One line of buttons per level, redrawn whole on every change. */
    public void setTrack() {
        fg_brawl_pass_linear_track.removeAllViews();
        Methods mainMethods = ((MainActivity) getActivity()).mainMethods;
        for (int i = 0; i < ((MainActivity) getActivity()).itemsBrawlPass.size(); i++) {
            SevenEnt_BrawlPass item = ((MainActivity) getActivity()).itemsBrawlPass.get(i);
            boolean reached = item.getStatusLevel() >= i;
            LinearLayout row = addLevelRow(fg_brawl_pass_linear_track, i);
            final int level = i;
            addRewardButton(row, mainMethods, item.getIdRewardFree(), item.getValueFree(), item.getValueRewardFree(), item.isStatusUnlockOpenFree(), reached)
                    .setOnClickListener(v -> claimReward(level, "free"));
            addRewardButton(row, mainMethods, item.getIdRewardPremiun(), item.getValuePremiun(), item.getValueRewardPremiun(), item.isStatusUnlockOpenPremiun(), reached && item.isStatusUnlockPremiun())
                    .setOnClickListener(v -> claimReward(level, "premium"));
            if (item.isVerfPlus()) {
                addRewardButton(row, mainMethods, item.getIdRewardPlus(), item.getValuePlus(), item.getValueRewardPlus(), item.isStatusUnlockOpenPlus(), reached && item.isStatusUnlockPlus())
                        .setOnClickListener(v -> claimReward(level, "plus"));
            }
        }
    }

    /** Adds a track's line for a level (shown from 1) to the list and gives it back. */
    static LinearLayout addLevelRow(LinearLayout track, int level) {
        LinearLayout row = new LinearLayout(track.getContext());
        TextView txtLevel = new TextView(track.getContext());
        txtLevel.setText(String.valueOf(level + 1));
        txtLevel.setTextColor(0xFFFFFFFF);
        row.addView(txtLevel);
        track.addView(row);
        return row;
    }

    /**
     * Adds one reward of a track level to its line, named by its amount and id ("500
     * power_points") or by its label; a claimed reward reads "Claimed", and one that cannot be
     * claimed yet is dimmed.
     */
    static Button addRewardButton(LinearLayout row, Methods mainMethods, String idReward, String value, int valueReward, boolean claimed, boolean claimable) {
        Context context = row.getContext();
        Button btnReward = new Button(context);
        if (claimed) {
            btnReward.setText(context.getResources().getString(R.string.TID_SHOP_CLAMIMED));
        } else if (idReward.equalsIgnoreCase("starr_drop")) {
            btnReward.setText(mainMethods.getStringResourceByName("TID_STARR_DROP_RARITY_NAME_" + valueReward));
        } else if (valueReward > 0) {
            btnReward.setText(valueReward + " " + idReward);
        } else {
            btnReward.setText(mainMethods.getStringResourceByName(value));
        }
        btnReward.setAlpha(claimable && !claimed ? 1f : 0.5f);
        row.addView(btnReward);
        return btnReward;
    }

    /**
     * Claims the free, premium or plus reward of a level when the level is reached, that reward
     * is unlocked and not claimed yet. Pins, icons and skins are given by their image, titles by
     * their key.
     */
    public void claimReward(int level, String slot) {
        SevenEnt_BrawlPass item = ((MainActivity) getActivity()).itemsBrawlPass.get(level);
        if (item.getStatusLevel() < level) return;
        String idReward, image, another;
        int valueReward;
        switch (slot) {
            case "free":
                if (item.isStatusUnlockOpenFree()) return;
                item.setStatusUnlockOpenFree(true);
                idReward = item.getIdRewardFree(); valueReward = item.getValueRewardFree(); image = item.getImageFree(); another = "null";
                break;
            case "premium":
                if (!item.isStatusUnlockPremiun() || item.isStatusUnlockOpenPremiun()) return;
                item.setStatusUnlockOpenPremiun(true);
                idReward = item.getIdRewardPremiun(); valueReward = item.getValueRewardPremiun(); image = item.getImagePremiun(); another = item.getAnotherPremiun();
                break;
            default:
                if (!item.isVerfPlus() || !item.isStatusUnlockPlus() || item.isStatusUnlockOpenPlus()) return;
                item.setStatusUnlockOpenPlus(true);
                idReward = item.getIdRewardPlus(); valueReward = item.getValueRewardPlus(); image = item.getImagePlus(); another = item.getAnotherPlus();
                break;
        }
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).SaveItemsBrawlPass();
        ((MainActivity) getActivity()).UpdateAllBrawllPass();
        setTrack();
        ((MainActivity) getActivity()).SendReward(idReward, valueReward, another, image);
    }

    /** A finished quest is removed and its tokens go to the brawl pass, which may level up. */
    public void claimQuest(int position) {
        if (position < 0) return;
        SevenEnt_Quest quest = ((MainActivity) getActivity()).itemsQuest.get(position);
        if (!quest.isStatusComplete()) return;
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        ((MainActivity) getActivity()).itemsQuest.remove(position);
        ((MainActivity) getActivity()).SaveItemsQuest();
        UpdateQuest();
        ((MainActivity) getActivity()).mainData.setTokenBrawlPassNoSaved(((MainActivity) getActivity()).mainData.getTokensBrawlPass() + quest.getValueReward());
        ((MainActivity) getActivity()).SentProgressLevelBrawlPass("all_brawl_pass");
    }

    @Override
    public void UpdateAllData() {
        UpdateData();
    }

    @Override
    public void UpdateBuyPass() {
        for (SevenEnt_BrawlPass item : ((MainActivity) getActivity()).itemsBrawlPass) item.setStatusUnlockPremiun(true);
        ((MainActivity) getActivity()).SaveItemsBrawlPass();
        ((MainActivity) getActivity()).UpdateAllBrawllPass();
        setTrack();
    }

    @Override
    public void UpdateBuyPlus() {
        for (SevenEnt_BrawlPass item : ((MainActivity) getActivity()).itemsBrawlPass) item.setStatusUnlockPlus(true);
        ((MainActivity) getActivity()).SaveItemsBrawlPass();
        // Home's plus badge reads this flag.
        ((MainActivity) getActivity()).itemsProfileFour.get(0).setVerfUnlockPlus(true);
        ((MainActivity) getActivity()).SaveItemsProfileFour();
        ((MainActivity) getActivity()).UpdateAllBrawllPass();
        setTrack();
    }

    @Override
    public void UpdateData() {
        showView(((MainActivity) getActivity()).idViewBrawlPass);
        fg_brawl_pass_btn_season.setVisibility(((MainActivity) getActivity()).itemsProfileSix.get(0).isFinishBrawlPass() ? View.GONE : View.VISIBLE);
        UpdateTxt();
        setTrack();
        UpdateQuest();
    }

    @Override
    public void UpdateQuest() {
        fg_brawl_pass_recycler_quest.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void UpdateTxt() {
        String level = getContext().getResources().getString(R.string.TID_SB_ITEMS_LEVEL) + " " + (((MainActivity) getActivity()).mainData.getLevelBrawlPass() + 1)
                + "   " + ((MainActivity) getActivity()).mainData.getTokensBrawlPass() + "/" + ((MainActivity) getActivity()).mainData.getTokensBattle();
        fg_brawl_pass_txt_level_sh.setText(level);
        fg_brawl_pass_txt_level.setText(level);
    }
}
