/*
 * Daily rewards of section 11, in FragmentMoreApps (back stack "fragment_day_reward"). MainActivity
 * clears VactiveMoreAppsFragment itself and never refreshes it, so there is no setter or update
 * interface.
 *
 * The 11 rewards are claimed in order, one per day: itemsProfileTwo counts the rewards claimed,
 * and mainData's day counter (0 on the first day, one more at each 24 h reset) tells how many days
 * have come, so a reward whose day has come and that is next in order can be claimed. Home hides
 * its reward block once all 11 are claimed.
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

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Reward;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardDays;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;

import java.util.ArrayList;

public class Seven_DayRewardFragment extends Fragment implements SevenClick_ClickSkin {

    // One reward a day: reward id, amount (boxes give one box), name resource and image.
    static final String[][] REWARDS_DAYS = {
            {"coins", "100", "TID_GATCHA_SCREEN_GOLD_DROP_TITLE", "icon_gold_finish"},
            {"power_points", "50", "TID_POWER_POINTS", "icon_power_points_new"},
            {"gems", "10", "TID_GATCHA_SCREEN_GEM_DROP_TITLE", "icon_resource_gem"},
            {"big_box", "0", "TID_SHOP_GATCHA_BOX_1", "ic_bigbox"},
            {"credits", "100", "TID_SHOP_OFFER_TITLE_38", "icon_credits"},
            {"coins", "200", "TID_GATCHA_SCREEN_GOLD_DROP_TITLE", "icon_gold_finish"},
            {"mega_box", "0", "TID_SHOP_GATCHA_BOX_3", "ic_megabox"},
            {"power_points", "100", "TID_POWER_POINTS", "icon_power_points_new"},
            {"gems", "20", "TID_GATCHA_SCREEN_GEM_DROP_TITLE", "icon_resource_gem"},
            {"starr_drop", "4", "TID_STARR_DROP_RARITY_NAME_4", "icon_starr_drop_bp"},
            {"omega_box", "0", "TID_SHOP_OFFER_TITLE_40", "icon_omega_box"}};

    Button fg_day_reward_btn_close;

    RecyclerView fg_day_reward_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_day_reward, container, false);

        fg_day_reward_btn_close = view.findViewById(R.id.fg_day_reward_btn_close);
        fg_day_reward_recycler = view.findViewById(R.id.fg_day_reward_recycler);
        fg_day_reward_recycler.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Opened from Home, so closing returns to section 0.
        fg_day_reward_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        setData();

        return view;
    }

    /**
     * The adapter keeps its day and countdown for its lifetime, so each redraw builds a new one.
     */
    public void setData() {
        SevenEnt_ProfileTwo profileTwo = ((MainActivity) getActivity()).itemsProfileTwo.get(0);
        ArrayList<SevenEnt_RewardDays> itemsRewardDays = new ArrayList<>();
        for (int day = 0; day < REWARDS_DAYS.length; day++) {
            String[] reward = REWARDS_DAYS[day];
            itemsRewardDays.add(new SevenEnt_RewardDays(day, reward[0], ((MainActivity) getActivity()).mainMethods.getStringResourceByName(reward[2]),
                    reward[3], reward[3], Integer.parseInt(reward[1]), day < profileTwo.getNumberRewardClaimed()));
        }
        String timeLeft = ((MainActivity) getActivity()).uiItems.getTimeNextReward(profileTwo.getTimeResetRewarded());
        fg_day_reward_recycler.setAdapter(new SevenAdap_Reward(itemsRewardDays, this, getContext(), timeLeft, ((MainActivity) getActivity()).mainData.getDayNow(), ((MainActivity) getActivity()).mainMethods));
    }

    /**
     * Only the next reward in order can be claimed, and only once its day has come. Home then
     * shows the reward just claimed and whether another one is waiting.
     */
    @Override
    public void onItemClickSkin(int position) {
        SevenEnt_ProfileTwo profileTwo = ((MainActivity) getActivity()).itemsProfileTwo.get(0);
        int numberClaimed = profileTwo.getNumberRewardClaimed();
        if (position != numberClaimed || numberClaimed > ((MainActivity) getActivity()).mainData.getDayNow()) return;

        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        String[] reward = REWARDS_DAYS[position];
        profileTwo.setNumberRewardClaimed(numberClaimed + 1);
        profileTwo.setVerfNextReward(numberClaimed + 1 <= ((MainActivity) getActivity()).mainData.getDayNow());
        profileTwo.setImageRewardNow(reward[3]);
        profileTwo.setTxtRewardClaimed(getContext().getResources().getString(R.string.TID_SHOP_CLAMIMED));
        ((MainActivity) getActivity()).SaveItemsProfileTwo();
        ((MainActivity) getActivity()).UpdateFragmetHomeRewards();
        setData();

        ((MainActivity) getActivity()).SendReward(reward[0], Integer.parseInt(reward[1]), "null", "null");
    }
}
