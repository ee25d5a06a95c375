/*
 * Single brawler screen of section 3, in FragmentStateBrawlers (back stack "fragment_state"): the
 * brawler idBrawlerFragments with its power level and item slots. An owned brawler can be upgraded
 * with coins and power points, chosen as the player's brawler, and opens its skins, pins, items
 * and mastery; a locked one can be unlocked with gems.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PowerLevel;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_PowerNew;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ItemsSelected;
import com.ixsadex.forbrawlstars.Inter.SevenClick_PowerNew;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentStateFragment;

import java.util.ArrayList;

/**
 * Implements SevenUpdate_FragmentStateFragment, so MainActivity can reload the whole screen with
 * UpdateData, or redraw only the image or the pin. itemBrawler is the state shared by every click
 * handler, and setData reloads it.
 */
public class Seven_StateBrawlersFragment extends Fragment implements SevenUpdate_FragmentStateFragment {

    Button fg_state_brawlers_btn_close, fg_state_brawlers_btn_unlock, fg_state_brawlers_btn_upgrade, fg_state_brawlers_btn_select,
            fg_state_brawlers_btn_skins, fg_state_brawlers_btn_pins, fg_state_brawlers_btn_mastery;
    ImageView fg_state_brawlers_img_brawler, fg_state_brawlers_img_pin;
    TextView fg_state_brawlers_txt_name_sh, fg_state_brawlers_txt_name, fg_state_brawlers_txt_level_sh, fg_state_brawlers_txt_level,
            fg_state_brawlers_txt_gems_sh, fg_state_brawlers_txt_gems, fg_state_brawlers_txt_coins_sh, fg_state_brawlers_txt_coins,
            fg_state_brawlers_txt_points_sh, fg_state_brawlers_txt_points;
    /**
     * setData shows exactly one of linear_lock and linear_owned, depending on whether the brawler
     * is unlocked. linear_upgrade is hidden at level 11 or above.
     */
    LinearLayout fg_state_brawlers_linear_lock, fg_state_brawlers_linear_owned, fg_state_brawlers_linear_upgrade;
    RecyclerView fg_state_brawlers_recycler_level, fg_state_brawlers_recycler_items;
    /**
     * The click handlers read this field, so they rely on setData having run. onCreateView runs
     * setData before it returns the view.
     */
    SevenEnt_BrawlersUnlock itemBrawler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment registers with MainActivity, binds the views, styles the outlines, installs
        // the listeners, and only then calls setData.
        View view = inflater.inflate(R.layout.fg_state_brawlers, container, false);
        ((MainActivity) getActivity()).VactiveStateFragment = false;
        ((MainActivity) getActivity()).setSendUpdateFragmentStateFragment(this);

        fg_state_brawlers_btn_close = view.findViewById(R.id.fg_state_brawlers_btn_close);
        fg_state_brawlers_btn_unlock = view.findViewById(R.id.fg_state_brawlers_btn_unlock);
        fg_state_brawlers_btn_upgrade = view.findViewById(R.id.fg_state_brawlers_btn_upgrade);
        fg_state_brawlers_btn_select = view.findViewById(R.id.fg_state_brawlers_btn_select);
        fg_state_brawlers_btn_skins = view.findViewById(R.id.fg_state_brawlers_btn_skins);
        fg_state_brawlers_btn_pins = view.findViewById(R.id.fg_state_brawlers_btn_pins);
        fg_state_brawlers_btn_mastery = view.findViewById(R.id.fg_state_brawlers_btn_mastery);
        fg_state_brawlers_img_brawler = view.findViewById(R.id.fg_state_brawlers_img_brawler);
        fg_state_brawlers_img_pin = view.findViewById(R.id.fg_state_brawlers_img_pin);
        fg_state_brawlers_txt_name_sh = view.findViewById(R.id.fg_state_brawlers_txt_name_sh);
        fg_state_brawlers_txt_name = view.findViewById(R.id.fg_state_brawlers_txt_name);
        fg_state_brawlers_txt_level_sh = view.findViewById(R.id.fg_state_brawlers_txt_level_sh);
        fg_state_brawlers_txt_level = view.findViewById(R.id.fg_state_brawlers_txt_level);
        fg_state_brawlers_txt_gems_sh = view.findViewById(R.id.fg_state_brawlers_txt_gems_sh);
        fg_state_brawlers_txt_gems = view.findViewById(R.id.fg_state_brawlers_txt_gems);
        fg_state_brawlers_txt_coins_sh = view.findViewById(R.id.fg_state_brawlers_txt_coins_sh);
        fg_state_brawlers_txt_coins = view.findViewById(R.id.fg_state_brawlers_txt_coins);
        fg_state_brawlers_txt_points_sh = view.findViewById(R.id.fg_state_brawlers_txt_points_sh);
        fg_state_brawlers_txt_points = view.findViewById(R.id.fg_state_brawlers_txt_points);
        fg_state_brawlers_linear_lock = view.findViewById(R.id.fg_state_brawlers_linear_lock);
        fg_state_brawlers_linear_owned = view.findViewById(R.id.fg_state_brawlers_linear_owned);
        fg_state_brawlers_linear_upgrade = view.findViewById(R.id.fg_state_brawlers_linear_upgrade);
        fg_state_brawlers_recycler_level = view.findViewById(R.id.fg_state_brawlers_recycler_level);
        fg_state_brawlers_recycler_items = view.findViewById(R.id.fg_state_brawlers_recycler_items);

        // Each _sh text is given a 5 pixel stroke so it draws as an outline under its filled twin.
        fg_state_brawlers_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_state_brawlers_txt_name_sh.getPaint().setStrokeWidth(5);
        fg_state_brawlers_txt_level_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_state_brawlers_txt_level_sh.getPaint().setStrokeWidth(5);
        fg_state_brawlers_txt_gems_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_state_brawlers_txt_gems_sh.getPaint().setStrokeWidth(5);
        fg_state_brawlers_txt_coins_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_state_brawlers_txt_coins_sh.getPaint().setStrokeWidth(5);
        fg_state_brawlers_txt_points_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_state_brawlers_txt_points_sh.getPaint().setStrokeWidth(5);

        // Both lists scroll sideways: the power levels and the item slots.
        fg_state_brawlers_recycler_level.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_state_brawlers_recycler_items.setLayoutManager(new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Section 3 is opened from the brawler list, so closing returns to section 1.
        fg_state_brawlers_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).openAndCloseFragments(1);
            }
        });

        // The gems are taken here; unlockBrawler shows the new brawler and, half a second later,
        // calls UpdateData on this screen.
        fg_state_brawlers_btn_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                // The price depends only on rarity, and an exact gem balance is enough to pay it.
                int valueGems = ((MainActivity) getActivity()).mainMethods.getValueCostBrawler(itemBrawler.getRarity());
                if (((MainActivity) getActivity()).mainData.getGemsProfile() >= valueGems) {
                    ((MainActivity) getActivity()).mainData.setGemsProfile(valueGems, "reduce");
                    ((MainActivity) getActivity()).unlockBrawler(itemBrawler, "state_brawler", true);
                } else {
                    ((MainActivity) getActivity()).ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGems));
                }
            }
        });

        // The costs are those the brawler list shows: the coins of the current level, and the
        // power points the brawler still lacks of getPowerPointsMax, taken from the profile.
        fg_state_brawlers_btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
                // Example: with getPowerPointsMax 100 and getPowerPointsNow 70, the upgrade needs
                // 30 points. If now is above max, Math.max keeps the need at 0 instead of a
                // negative number.
                int valueCoins = ((MainActivity) getActivity()).mainMethods.getCoinsRequestUpgrade(itemBrawler.getPowerLevel());
                int valuePoints = Math.max(0, itemBrawler.getPowerPointsMax() - itemBrawler.getPowerPointsNow());
                // Coins are checked first, so when both are short only the coins error appears.
                if (((MainActivity) getActivity()).mainData.getGoldProfile() < valueCoins) {
                    ((MainActivity) getActivity()).ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGols));
                } else if (((MainActivity) getActivity()).mainData.getPowerPointsProfile() < valuePoints) {
                    ((MainActivity) getActivity()).ShowErrorCommun(getResources().getString(R.string.stateErrorFatalPowerPoints));
                } else {
                    ((MainActivity) getActivity()).mainData.setGoldProfileNotSaved(valueCoins, "reduce");
                    ((MainActivity) getActivity()).mainData.setPowerPointsProfileNotSaved(valuePoints, "reduce");
                    // The missing points are added, so now reaches max: 70 + 30 = 100. When the
                    // need was 0, the value stays as it was.
                    itemBrawler.setPowerPointsNow(itemBrawler.getPowerPointsNow() + valuePoints);
                    // The level rises by exactly one per successful tap.
                    itemBrawler.setPowerLevel(itemBrawler.getPowerLevel() + 1);
                    // Slots whose level is now reached lose their lock on the items screen.
                    for (SevenEnt_ItemsSelected itemSlot : itemBrawler.getItemsSelected()) {
                        // Example: a slot with getLevelUnlock 7 is flagged once the level reaches
                        // 7. The loop only sets the flag, so slots flagged earlier stay flagged.
                        if (itemBrawler.getPowerLevel() >= itemSlot.getLevelUnlock()) itemSlot.setVerfLevel(true);
                    }
                    // setUpdateBrawler saves the coins and power points with the brawler.
                    ((MainActivity) getActivity()).mainData.setUpdateBrawler(itemBrawler);
                    ((MainActivity) getActivity()).updateUiResourcesProfile();
                    ((MainActivity) getActivity()).setProgressQuest("upgrade_brawlers", true, "not_quest");
                    ((MainActivity) getActivity()).UpdateHomeBrawler();
                    // Redraws the level, slots and costs for the new level from the updated
                    // record.
                    setData();
                }
            }
        });

        // Makes this brawler the player's one, refreshes Home, and then opens section 0.
        fg_state_brawlers_btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).mainData.setIdBrawler(itemBrawler.getIdBrawler());
                ((MainActivity) getActivity()).UpdateHome();
                ((MainActivity) getActivity()).UpdateHomeBrawler();
                ((MainActivity) getActivity()).openAndCloseFragments(0);
            }
        });

        // idBrawlerFragments already holds this brawler for the skin and pin screens.
        fg_state_brawlers_btn_skins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openSkinFragment();
            }
        });

        fg_state_brawlers_btn_pins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openPinsFragment();
            }
        });

        // Any openMastery but "home" sends the mastery screen back here when it closes.
        fg_state_brawlers_btn_mastery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openMastery = "state";
                ((MainActivity) getActivity()).openAndCloseFragments(20);
            }
        });

        // Runs after every listener is installed, so itemBrawler is set before any tap can reach a
        // handler.
        setData();

        return view;
    }

    /**
     * Each call reloads itemBrawler and builds new adapters for both lists, so the screen always
     * reflects the current mainData record.
     */
    public void setData() {
        // The next line dereferences the result, so idBrawlerFragments must name a brawler that
        // mainData knows.
        itemBrawler = ((MainActivity) getActivity()).mainData.getOneItemBrawlers(((MainActivity) getActivity()).idBrawlerFragments);
        // OpenBox compares idViewSettings with a new skin's brawler before refreshing this screen.
        ((MainActivity) getActivity()).idViewSettings = itemBrawler.getIdBrawler();

        // The name is stored as a string resource name and resolved to the displayed text here.
        String nameBrawler = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(((MainActivity) getActivity()).uiItems.getNameBrawler(itemBrawler.getIdBrawler()));
        fg_state_brawlers_txt_name_sh.setText(nameBrawler);
        fg_state_brawlers_txt_name.setText(nameBrawler);
        fg_state_brawlers_txt_level_sh.setText(String.valueOf(itemBrawler.getPowerLevel()));
        fg_state_brawlers_txt_level.setText(String.valueOf(itemBrawler.getPowerLevel()));
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(fg_state_brawlers_img_brawler, itemBrawler.getImageBrawler());
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_state_brawlers_img_pin, itemBrawler.getImagePinSelected());

        ArrayList<Integer> itemsLevels = new ArrayList<>();
        // Levels 1 to 11 make eleven entries. The adapter also receives the current level to
        // compare each entry against.
        for (int i = 1; i <= 11; i++) itemsLevels.add(i);
        fg_state_brawlers_recycler_level.setAdapter(new SevenAdap_PowerLevel(itemsLevels, getContext(), itemBrawler.getPowerLevel()));
        // A slot tap opens the items screen on that slot.
        fg_state_brawlers_recycler_items.setAdapter(new SevenAdap_PowerNew(itemBrawler.getItemsSelected(), new SevenClick_PowerNew() {
            @Override
            public void onItemClickPowerLevel(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).openItemsFragment(itemBrawler, position);
            }
        }, getContext(), -1, ((MainActivity) getActivity()).mainMethods));

        // An owned brawler shows its actions and, below level 11, the upgrade costs. A locked one
        // shows only the gem price.
        if (itemBrawler.isStatusUnlock()) {
            fg_state_brawlers_linear_lock.setVisibility(View.GONE);
            fg_state_brawlers_linear_owned.setVisibility(View.VISIBLE);
            // Level 11 is the top, where the list shows the max panel instead of the costs.
            if (itemBrawler.getPowerLevel() >= 11) {
                fg_state_brawlers_linear_upgrade.setVisibility(View.GONE);
            } else {
                fg_state_brawlers_linear_upgrade.setVisibility(View.VISIBLE);
                // These are the same formulas the upgrade handler charges, so the displayed costs
                // match what is taken.
                String valueCoins = String.valueOf(((MainActivity) getActivity()).mainMethods.getCoinsRequestUpgrade(itemBrawler.getPowerLevel()));
                String valuePoints = String.valueOf(Math.max(0, itemBrawler.getPowerPointsMax() - itemBrawler.getPowerPointsNow()));
                fg_state_brawlers_txt_coins_sh.setText(valueCoins);
                fg_state_brawlers_txt_coins.setText(valueCoins);
                fg_state_brawlers_txt_points_sh.setText(valuePoints);
                fg_state_brawlers_txt_points.setText(valuePoints);
            }
        } else {
            fg_state_brawlers_linear_lock.setVisibility(View.VISIBLE);
            fg_state_brawlers_linear_owned.setVisibility(View.GONE);
            // The same rarity price that the unlock handler checks and deducts.
            String valueGems = String.valueOf(((MainActivity) getActivity()).mainMethods.getValueCostBrawler(itemBrawler.getRarity()));
            fg_state_brawlers_txt_gems_sh.setText(valueGems);
            fg_state_brawlers_txt_gems.setText(valueGems);
        }
    }

    @Override
    public void UpdateData() {
        // A full reload: the brawler is read again from mainData, and all texts and lists are
        // rebuilt.
        setData();
    }

    /**
     * Redraws only the brawler image from the given record. itemBrawler is left as it is until the
     * next setData.
     */
    @Override
    public void UpdateImageBrawlerSkin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(fg_state_brawlers_img_brawler, brawlersUnlock.getImageBrawler());
    }

    /**
     * Redraws only the pin image from the given record, without reloading itemBrawler.
     */
    @Override
    public void UpdatePin(SevenEnt_BrawlersUnlock brawlersUnlock) {
        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_state_brawlers_img_pin, brawlersUnlock.getImagePinSelected());
    }
}
