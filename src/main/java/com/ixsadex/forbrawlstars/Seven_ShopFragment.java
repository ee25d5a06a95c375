/*
 * Builds, saves and runs the shop screen: a horizontal main list of offer cards, plus a second
 * list that shows either a fixed chain of special offers or a chain of offers for one brawler.
 * generateShop builds the main list in display order from profile flags held on MainActivity and
 * from the random offer helpers. SaveItemsSkinShopNew stores the list in SharedPreferences as
 * JSON, and LoadItemsSkinShop restores it, or rebuilds it once the stored reset time has passed.
 * Adapter click callbacks either charge gems or gold at once, or queue rewards in
 * MainActivity.itemsWithoutBoxes and start a video. The SevenUpdate_FragmentShop methods,
 * registered on MainActivity in onCreateView, then remove, refill or unlock the claimed card.
 * Every path casts getActivity() to MainActivity, so the fragment must be attached to that
 * activity.
 */
package com.ixsadex.forbrawlstars;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_ShopMain;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_ShopSpecialOffert;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopMain;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopSpecialOffert;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemLeaderPick;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsShopMain;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Random;

/**
 * Acts as the shop update receiver registered with MainActivity, as the click handler for the
 * main-list adapter, and as the leader-pick handler for the fixed special-offer chain. The brawler
 * chain gets its own anonymous handler in setAdapterSpecialOffertBrawler.
 */
public class Seven_ShopFragment extends Fragment implements SevenUpdate_FragmentShop,
        SevenClick_ItemsShopMain, SevenClick_ItemLeaderPick {

    /**
     * One dialog created in onCreateView and reused by showDialogConfirm; each confirm request
     * replaces its content view, so only one confirmation is on screen at a time.
     */
    Dialog myDialog;
    private RecyclerView recycler_view_special_offert;
    private RecyclerView recycler_view_shop_main;
    LinearLayoutManager layoutManagerShop;
    RecyclerView.LayoutManager layoutManagerSpecialOffert;
    /**
     * Main shop cards. Adapter positions equal indices in this list, so every removal must be
     * followed by a notify call and a save, or the adapter and the stored JSON drift apart.
     */
    ArrayList<SevenEnt_ShopMain> itemsShopMain;
    /**
     * Fixed special-offer chain. Entries are opened in order, and opening one unlocks the next
     * (UpdateUnlockSpecialOffet).
     */
    ArrayList<SevenEnt_ShopSpecialOffert> itemsShopSpecialOffert;
    /**
     * Offer chain for one brawler, built the first time its card is opened and kept under its own
     * preferences key.
     */
    ArrayList<SevenEnt_ShopSpecialOffert> itemsShopSpecialOffertBrawler;
    /**
     * Adapter for the main list; SendSkins replaces it each time the list is rebuilt or loaded.
     */
    private SevenAdap_ShopMain adapShopSkins;
    /**
     * Shared by both special lists: whichever of setAdapterSpecialOffert or
     * setAdapterSpecialOffertBrawler ran last owns it, and the unlock methods notify this current
     * adapter.
     */
    private SevenAdap_ShopSpecialOffert adapSpecialSkin;
    /**
     * Names ending in Sh are outline copies of the text drawn under the filled text; onCreateView
     * gives them a stroke paint to form a border.
     */
    TextView txtBrawlerSSh,txtBrawlerS,fg_shop_txt_personalization_bt_sh,fg_shop_txt_resources_bt_sh,fg_shop_txt_personalization_bt,fg_shop_txt_resources_bt,fg_shop_txt_catalog_bottom,fg_shop_txt_offer_bottom,fg_shop_txt_catalog_bottom_sh,fg_shop_txt_offer_bottom_sh;
    ImageView btnClose;
    RelativeLayout fg_shop_bg_main;
    LinearLayout fg_shop_linear_bottom;
    /**
     * Which list is on screen: "shop", "special_offert" or "special_brawler". The close button
     * reads it to decide whether to leave the shop or go back to the main list.
     */
    String statusViewLayouts = "shop";

    /**
     * Highlights the bottom tab for the card at the right edge of the main list; the scroll
     * listener calls it whenever the scroll state changes.
     */
    public void setLightBottomTxt(){
        // findLastVisibleItemPosition gives -1 when nothing is laid out; the get below then throws
        // IndexOutOfBoundsException, which is swallowed, so the tabs stay as they were.
        int index  = layoutManagerShop.findLastVisibleItemPosition();


        try {
            // The card's view id picks the tab: skins, catalog or gems/gold have their own tab,
            // and any other id (every offer type) lights the offers tab.
            String after = itemsShopMain.get(index).getIdView();

            fg_shop_txt_offer_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
            fg_shop_txt_catalog_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
            fg_shop_txt_personalization_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
            fg_shop_txt_resources_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));

            // All four tabs are dimmed first and exactly one is lit after, so only one tab is
            // highlighted at any time.
            switch (after) {
                case "buy_skins":
                    fg_shop_txt_personalization_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                    break;

                case "buy_catalog":
                    fg_shop_txt_catalog_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                    break;
                case "buy_gems_and_gold":
                    fg_shop_txt_resources_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                    break;
                // Offer ids such as "buy_offers", "buy_offers_two", "buy_special_offer",
                // "buy_skin_special" and "buy_hyperchargue" all fall here.
                default:
                    fg_shop_txt_offer_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                    break;
            }
        } catch (IndexOutOfBoundsException e) {

        }


    }
    /**
     * Same highlighting as the no-argument version, but driven by an explicit id from a tab click
     * rather than by the scroll position. Any unknown id, such as the "random" passed by the
     * offers tab, lights the offers tab.
     */
    public void setLightBottomTxt(String idAction){

        fg_shop_txt_offer_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
        fg_shop_txt_catalog_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
        fg_shop_txt_personalization_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));
        fg_shop_txt_resources_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_low_white));

        switch (idAction) {
            case "buy_skins":
                fg_shop_txt_personalization_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                break;

            case "buy_catalog":
                fg_shop_txt_catalog_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                break;
            case "buy_gems_and_gold":
                fg_shop_txt_resources_bt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                break;
            default:
                fg_shop_txt_offer_bottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mastery_title));

                break;
        }


    }
    /**
     * Shows the fixed special-offer chain, with this fragment as its leader-pick handler
     * (OnClickLeaderOne/OnClickLeaderTwo at the end of the class).
     */
    public void setAdapterSpecialOffert() {

        // Replaces the shared adapSpecialSkin, so later unlock notifications go to this list until
        // the brawler adapter is set again.
        adapSpecialSkin = new SevenAdap_ShopSpecialOffert(itemsShopSpecialOffert, getContext(), this, ((MainActivity) getActivity()).mainMethods);
        recycler_view_special_offert.setAdapter(adapSpecialSkin);
    }

    /**
     * Shows the brawler offer chain with an inline handler, because the fragment's own
     * OnClickLeader methods work on itemsShopSpecialOffert, not on the brawler list.
     */
    public void setAdapterSpecialOffertBrawler() {

        // The anonymous handler reads itemsShopSpecialOffertBrawler at click time, so it sees the
        // list as it is when clicked even if it was regenerated after the adapter was built.
        adapSpecialSkin = new SevenAdap_ShopSpecialOffert(itemsShopSpecialOffertBrawler, getContext(), new SevenClick_ItemLeaderPick() {
            @Override
            public void OnClickLeaderOne(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                try {
                    // A stale position makes any of these get calls throw
                    // IndexOutOfBoundsException, which the catch below swallows, so a bad click
                    // does nothing.
                    String idReward = itemsShopSpecialOffertBrawler.get(position).getIdRewardFrist();
                    int valueReward = itemsShopSpecialOffertBrawler.get(position).getValueFrist();
                    String imgFrist = itemsShopSpecialOffertBrawler.get(position).getImgFrist();

                    // A card can be claimed only when it is unlocked and not yet opened; opening
                    // it unlocks the next card, so the chain is claimed strictly in order.
                    if (itemsShopSpecialOffertBrawler.get(position).isStatusUnlock() && !itemsShopSpecialOffertBrawler.get(position).isStatusOpen()) {

                        String idCost = itemsShopSpecialOffertBrawler.get(position).getIdCostMain();

                        switch (idCost) {

                            // This first button handles only "free" cards; any other cost id
                            // matches no case, and the click just plays the sound.
                            case "free":
                                // Starr drops are opened directly with a "rarity/amount" string
                                // built from the image slot and value, e.g. image "2" and value 7
                                // give "2/7"; every other reward goes through SendReward.
                                if (idReward.equalsIgnoreCase("starr_drop")) {
                                    ((MainActivity) getActivity()).UpdateOpenBoxGetReward(idReward, 4, null, imgFrist + "/" + valueReward);

                                } else {
                                    ((MainActivity) getActivity()).SendReward(idReward, valueReward, "", imgFrist);
                                }


                                // Runs after the reward is granted, marking this card opened and
                                // unlocking the following one in the brawler chain.
                                UpdateUnlockSpecialOffetBrawler(position);
                                break;
                        }

                    }

                } catch (IndexOutOfBoundsException e) {

                }
            }

            // Second button, used by the skin and brawler cards: a free card grants its skin at
            // once, a video card starts a video tagged for the brawler chain.
            @Override
            public void OnClickLeaderTwo(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                try {
                    // imgFrist carries the skin image for skin cards and the brawler image for the
                    // brawler card; imgIcon carries the pin for the brawler card (see
                    // generateItemsSpecialOffertBrawler).
                    String imgFrist = itemsShopSpecialOffertBrawler.get(position).getImgFrist();
                    String imgName = itemsShopSpecialOffertBrawler.get(position).getNameSkin();
                    String imgIcon = itemsShopSpecialOffertBrawler.get(position).getImageIconSkin();
                    String idReward = itemsShopSpecialOffertBrawler.get(position).getIdRewardFrist();

                    // Same unlocked-and-not-opened gate as the first button.
                    if (itemsShopSpecialOffertBrawler.get(position).isStatusUnlock() && !itemsShopSpecialOffertBrawler.get(position).isStatusOpen()) {


                        String idCost = itemsShopSpecialOffertBrawler.get(position).getIdCostMain();

                        switch (idCost) {

                            case "free":

                                ((MainActivity) getActivity()).UpdateOpenBoxGetReward("skin", 0, null, imgFrist);
                                UpdateUnlockSpecialOffetBrawler(position);

                                break;
                            // For video cards the card is not opened here; the video flow is
                            // passed the position twice and the tag
                            // "video_shop_offer_special_skin_now_brawler".
                            case "video":

                                // The brawler card sends its icon image to the video flow, while a
                                // skin card sends the skin image; any other reward id starts no
                                // video.
                                switch (idReward) {
                                    case "skin":
                                        ((MainActivity) getActivity()).showVideoReward(idReward, position, imgFrist, position, "video_shop_offer_special_skin_now_brawler");
                                        break;
                                    case "brawler":
                                        ((MainActivity) getActivity()).showVideoReward(idReward, position, imgIcon, position, "video_shop_offer_special_skin_now_brawler");
                                        break;
                                }


                                break;

                        }

                    }

                } catch (IndexOutOfBoundsException e) {
                }

            }
        }, ((MainActivity) getActivity()).mainMethods);
        recycler_view_special_offert.setAdapter(adapSpecialSkin);
    }

    /**
     * Builds the brawler offer chain in card order: brawler (video, unlocked), its first locked
     * default-theme pin, 80 gems, its first locked skin, and 2500 kash. It then saves the chain
     * and shows it.
     */
    public void generateItemsSpecialOffertBrawler(String idInter, String img, String nameBrawler, String imgPin) {
        // Always starts from an empty list, so a second call discards any progress in the previous
        // chain for that brawler.
        itemsShopSpecialOffertBrawler = new ArrayList<>();
        try {
            // The only card created unlocked; claiming it is what unlocks the next one, so the
            // chain always starts here.
            itemsShopSpecialOffertBrawler.add(new SevenEnt_ShopSpecialOffert("video", 0,
                    "brawler", 0, img, nameBrawler, true, false, "",
                    "", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_buy_brawler_1), imgPin, idInter));

            //CHECK IF PIN EXISTS
            if (((MainActivity) getActivity()).itemsPins != null) {

                // Adds a card for every locked DEFAULT-theme pin whose brawler id matches, so a
                // brawler with several such pins gets several pin cards and one with none gets
                // none.
                for (int i = 0; i < ((MainActivity) getActivity()).itemsPins.size(); i++) {
                    // The three conditions are nested and all must hold: default theme, still
                    // locked, and the same brawler id compared case-insensitively.
                    if (((MainActivity) getActivity()).itemsPins.get(i).getTheme().equalsIgnoreCase("DEFAULT")) {
                        if (!((MainActivity) getActivity()).itemsPins.get(i).isStatusUnlock()) {
                            if (((MainActivity) getActivity()).itemsPins.get(i).getIdBrawler().equalsIgnoreCase(idInter)) {

                                itemsShopSpecialOffertBrawler.add(new SevenEnt_ShopSpecialOffert("free", 0,
                                        "pin", 0, ((MainActivity) getActivity()).itemsPins.get(i).getImage(), "TID_SHOP_OFFER_TITLE_19", false, false, ((MainActivity) getActivity()).itemsPins.get(i).getRarity(),
                                        "", "", nameBrawler, ""));
                            }

                        }
                    }


                }

            }

            // Fixed 80-gem card that sits between the pins and the skin in every chain.
            itemsShopSpecialOffertBrawler.add(new SevenEnt_ShopSpecialOffert("free", 0,
                    "gems", 80, getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0040), "TID_GATCHA_SCREEN_GEM_DROP_TITLE", false, false, "",
                    "", "", "", ""));

            // A null skin list skips the skin card entirely, and the chain goes straight from gems
            // to kash.
            if (((MainActivity) getActivity()).itemsSkinsReal != null) {

                for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {

                    // Only skins of this brawler are checked; the first locked one found becomes
                    // the single skin card.
                    if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler().equalsIgnoreCase(idInter)) {
                        if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {
                            itemsShopSpecialOffertBrawler.add(new SevenEnt_ShopSpecialOffert("free", 0,
                                    "skin", 0, ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler(), ((MainActivity) getActivity()).itemsSkinsReal.get(i).getNameSkin(), false, false, "",
                                    "", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_buy_brawler_1), ((MainActivity) getActivity()).uiItems.getNameBrawler(idInter),
                                    ((MainActivity) getActivity()).uiItems.getStaticBrawlerIconImg(idInter)));
                            // Stops after one skin, so at most one skin card is offered even if
                            // the brawler has several locked skins.
                            break;

                        }
                    }


                }
            }


            // Closing kash card; it is always the last card, so opening it unlocks nothing
            // further.
            itemsShopSpecialOffertBrawler.add(new SevenEnt_ShopSpecialOffert("free", 0,
                    "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                    "", "", "", ""));
            // Saved before the adapter is set, so the new chain is stored even if building the
            // adapter fails.
            SaveItemsSpecialOffertBrawler();
            setAdapterSpecialOffertBrawler();

        } catch (NullPointerException e) {
        }

    }

    //SPECIAL OFFERT SHOP

    public void generateItemsSpecialOffert() {

        // Builds the fixed 31-card special-offer chain in the order it must be claimed; only the
        // first card is created unlocked.
        itemsShopSpecialOffert = new ArrayList<>();

        // First card: free kash, created unlocked so the chain has a starting point.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "kash", 2500, "", "TID_COLLAB_POINTS", true, false, "",
                "", "", "", ""));


        // Skin card claimed through the second leader button: its image, name, profile icon, pin,
        // background, title and brawler icon feed the three-reward queue built in
        // OnClickLeaderTwo.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("video", 0,
                "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_nita_china_v29),
                "TID_DENGLONG_NITA_SKIN", false, false, "icon_profile_nita_china_29",
                "pin_nita_china_3", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_goldenweek), "TID_SHAMAN", getContext().getResources().getResourceEntryName(R.drawable.icon_nita)));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        // Gem-priced cards read 79 as getCostMain; OnClickLeaderOne's default branch charges that
        // many gems when enough are held.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 79,
                "kash", 2500, "2", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        // Video card: OnClickLeaderOne starts a video tagged "video_shop_offer_special" instead of
        // granting the reward directly.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("video", 0,
                "kash", 10000, "5", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));


        // A free skin card: OnClickLeaderTwo grants its skin, icon and pin without a cost and
        // opens the card.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_edgar_china_v29),
                "TID_DENGLONG_EDGAR_SKIN", false, false, "icon_profile_edgar_china_29",
                "pin_edgar_china_2", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_goldenweek), "TID_ENRAGER", getContext().getResources().getResourceEntryName(R.drawable.icon_edgar)));

        // Free mega boxes; amount 6 is passed as the reward value to SendReward.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "mega_box", 6, "0", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "mega_box", 6, "3", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));


        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("video", 0,
                "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_gus_china_v29),
                "TID_DENGLONG_GUS_SKIN", false, false, "icon_profile_gus_china_29",
                "pin_gus_china_3", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_goldenweek), "TID_SOUL_COLLECTOR", getContext().getResources().getResourceEntryName(R.drawable.icon_gus)));


        // Built with cost id "free" and 129 in the cost slot; OnClickLeaderOne switches on the
        // cost id, so this card is granted free and the 129 is never charged.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));


        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("gems", 129,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("video", 0,
                "kash", 10000, "5", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "mega_box", 8, "", "TID_COLLAB_GUARANTEE_TITLE", false, false, "",
                "", "", "", ""));

        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "egg", 12, "", "TID_COLLAB_1_LEADERBOARD_SCORE", false, false, "",
                "", "", "", ""));


        // Last card of the chain; when it is opened, UpdateUnlockSpecialOffet finds no next card
        // and clears the profile flag that makes generateShop add the special-offer card.
        itemsShopSpecialOffert.add(new SevenEnt_ShopSpecialOffert("free", 0,
                "kash", 2500, "5", "TID_COLLAB_POINTS", false, false, "",
                "", "", "", ""));


        // Only saves; the list is shown when the player opens the special-offer card
        // (clickSpecialOffert calls setAdapterSpecialOffert).
        SaveItemsSpecialOffert();
    }


    /**
     * Appends the gems-and-gold cards at the end of the main list, each holding two purchases read
     * by clickGemsAndGoldOne and clickGemsAndGoldTwo.
     */
    public void addItemsGemsAndGold() {
        // A zero in a purchase's cost slot sends that button to a video instead of the confirm
        // dialog, as traced in clickGemsAndGoldOne.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_gems_and_gold", "nan", 0,
                "gems", 100, getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0080), 0, "gems", 300,
                getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0360), 16000, "", 0, "", 0, "", "",
                "", false,0));


        itemsShopMain.add(new SevenEnt_ShopMain("buy_gems_and_gold", "nan", 0,
                "gems", 65, getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0080), 7500, "gems", 800,
                getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0170), 30000, "", 0, "", 0, "", "",
                "", false, 0));

        itemsShopMain.add(new SevenEnt_ShopMain("buy_gems_and_gold", "nan", 0,
                "gems", 150, getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0950), 9500, "gems", 1800,
                getContext().getResources().getResourceEntryName(R.drawable.gem_pack_2000), 65000, "", 0, "", 0, "", "",
                "", false, 0));

        itemsShopMain.add(new SevenEnt_ShopMain("buy_gems_and_gold", "nan", 0,
                "coins", 1800, getContext().getResources().getResourceEntryName(R.drawable.image_gold_super_mini), 0, "coins", 1200,
                getContext().getResources().getResourceEntryName(R.drawable.image_gold_mini), 100, "", 0, "", 0, "", "",
                "", false, 0));

        itemsShopMain.add(new SevenEnt_ShopMain("buy_gems_and_gold", "nan", 0,
                "coins", 6800, getContext().getResources().getResourceEntryName(R.drawable.image_gold_normal), 650, "coins", 22000,
                getContext().getResources().getResourceEntryName(R.drawable.image_gold_max), 3000, "", 0, "", 0, "", "",
                "", false, 0));


    }

    /**
     * Appends one rotating event-skin card, built from getStrSkinSpecial, to the end of the main
     * list. Its card order therefore depends on when it is called: inside generateShop it lands
     * after the special brawler card.
     */
    public void generateShopEvent(){

        try {
            String[] effertS = getStrSkinSpecial();

            // The six strings fill the skin image, pin, icon, background and two more slots;
            // UpdateBuyListSpecialSkin later overwrites the same slots from a fresh
            // getStrSkinSpecial result.
            itemsShopMain.add(new SevenEnt_ShopMain("buy_skin_special", "video", 0,
                    "skin", 3, effertS[0], 0, "pin", 0, effertS[1], 0, "icon", 0, effertS[2], 0, effertS[3],
                    effertS[4], effertS[5], false, 0));



        }catch (NullPointerException e){

        }


    }

    /**
     * Returns six strings for the event card: 0 skin image, 1 pin, 2 icon, 3 background, and 4 and
     * 5 two more values for the skin. Each call also advances and saves a per-profile counter.
     */
    public String[] getStrSkinSpecial() {

        // Placeholder strings stay in place if the profile list is null and the
        // NullPointerException is swallowed, so the card gets these values and the counter is not
        // advanced.
        String[] efferts = {"0", "1", "2", "3", "4", "5"};

        try {
            // The counter read from itemsProfileThre selects scripted offers for values 0 to 9 and
            // random ones from 10 on.
            int numberIn = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueShopOffectSeason();


            // Example: a counter of 10 or more takes the random branch; 3 takes
            // getShopEffertsSpecial(3).
            if (numberIn > 9) {

                //-------------SKINS-------------//
                String[] getIdSkin = ((MainActivity) getActivity()).getIdSkinRandomReward();
                efferts[0] = getIdSkin[0];
                efferts[4] = getIdSkin[1];
                efferts[5] = getIdSkin[3];


                //-------------ICONS-------------//
                efferts[2] = ((MainActivity) getActivity()).getIdIconRandomReward();

                //-------------PINS-------------//
                efferts[1] = ((MainActivity) getActivity()).getIdPinRandomReward()[0];

                //-------------BG-------------//
                Resources resources = getContext().getResources();
                // Background resource ids; only their entry names are stored, so the card JSON
                // keeps working across rebuilds where numeric resource ids can change.
                int[] bgShop = {R.drawable.bg_shop_seasson_21_d, R.drawable.bg_shop_seasson_22_a, R.drawable.bg_shop_s24_mecha_grenn,
                        R.drawable.bg_shop_s24_ragnarok, R.drawable.bg_shop_seasson_22_b, R.drawable.bg_shop_seasson_21_b, R.drawable.bg_skin_remodel,
                        R.drawable.bg_shop_s26_godzilla, R.drawable.bg_shop_s26_cyberlbrawl, R.drawable.bg_shop_s26_china, R.drawable.bg_shop_s29_china, R.drawable.bg_shop_brawloween, R.drawable.bg_shop_onceupon, R.drawable.bg_shop_goldenweek, R.drawable.bg_shop_laml, R.drawable.bg_shop_mecha};

                Random rand = new Random();
                // The bound 16 must equal bgShop.length; adding a background without raising it
                // leaves the new entry unpicked, and lowering the array below 16 would throw.
                int ranBg = rand.nextInt(16);

                efferts[3] = resources.getResourceEntryName(bgShop[ranBg]);

            } else {
                // Scripted results use a different slot order than this method's result, so each
                // index is copied to its matching slot rather than returning calc as is.
                String[] calc = ((MainActivity) getActivity()).mainMethods.getShopEffertsSpecial(numberIn);
                efferts[0] = calc[0];
                efferts[4] = calc[3];
                efferts[5] = calc[5];

                efferts[2] = calc[1];
                efferts[1] = calc[2];
                efferts[3] = calc[4];

            }

            // Saved after either branch, so the next call (at the next shop rebuild or the next
            // claim of the event card) takes the next scripted step.
            numberIn = numberIn + 1;
            ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueShopOffectSeason(numberIn);
            ((MainActivity) getActivity()).SaveItemsProfileThree();
            ((MainActivity) getActivity()).mainData.setVerfShop1(false);
        }catch (NullPointerException e){

        }

        return efferts;

    }



    /**
     * Adds the hypercharge card while the per-profile counter is at most 6, then advances the
     * counter; from 7 on no card is added. UpdateBuyHyper calls this as well as generateShop.
     */
    public void generateShopOffertHyper(){



        try {
            //-----------------CHECK THE SKIN-----------------//

            int numberIn = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueShopOffectSeasonHyper();
            // Example: counter 0 adds the offer for step 0 and stores 1; claims then advance it
            // through UpdateBuyListSpecialHiperChargue until the card disappears.
            if (numberIn <= 6) {

                // calc slots: 0 brawler image, 1 icon, 2 pin, 3 and 4 two more values;
                // clickHypercargue later reads the icon, the pin and slot 4 for the starr drop.
                String[] calc = ((MainActivity) getActivity()).mainMethods.getShopEffertsHyper(numberIn);


                itemsShopMain.add(new SevenEnt_ShopMain("buy_hyperchargue", "nan", 0,
                        "brawler", 3, calc[0], 0, "pin", 0, calc[2], 0, "icon", 0, calc[1], 0, calc[3],
                        calc[4], "", false, 0));

                // Counter saved at once, so leaving the shop before claiming does not repeat the
                // same step.
                numberIn = numberIn + 1;
                ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueShopOffectSeasonHyper(numberIn);
                ((MainActivity) getActivity()).SaveItemsProfileThree();

            }

        }catch (NullPointerException e){

        }


    }
    /**
     * Rebinds the main list to a fresh adapter and passes it the time left until the next reset as
     * text.
     */
    public void SendSkins() {

        // Reset timestamp in milliseconds, written by UpdateData and LoadItemsSkinShop when they
        // rebuild the shop.
        long value5 = ((MainActivity) getActivity()).itemsProfileFive.get(0).getTimeResetShop();
        String codeReset = ((MainActivity) getActivity()).uiItems.getTimeNextReward(value5);

        // A new adapter is created instead of notifying the old one, because generateShop replaces
        // itemsShopMain with a new list object.
        adapShopSkins = new SevenAdap_ShopMain(itemsShopMain, getContext(), this, ((MainActivity) getActivity()).mainMethods, codeReset);
        recycler_view_shop_main.setAdapter(adapShopSkins);

    }
    /**
     * Shows the purchase confirmation for a gems-and-gold button. typeGet decides the currency
     * charged: a "gems" reward is paid with gold, anything else with gems.
     */
    public void showDialogConfirm(int costShop, int valueGet, String imgGet, int imgMini, String typeGet) {
        // Reusing the same Dialog means a second call before dismissal swaps the content in place.
        myDialog.setContentView(R.layout.pm_shop);

        RelativeLayout btnConfirmShop = myDialog.findViewById(R.id.btnConfirmShop);
        TextView txtCostConfirmShopSh = myDialog.findViewById(R.id.txtCostConfirmShopSh);
        TextView txtCostConfirmShop = myDialog.findViewById(R.id.txtCostConfirmShop);
        TextView txtValueConfirmShopSh = myDialog.findViewById(R.id.txtValueConfirmShopSh);
        TextView txtValueConfirmShop = myDialog.findViewById(R.id.txtValueConfirmShop);
        TextView txtTitleError = myDialog.findViewById(R.id.txtTitlePopMenuErrorSh);

        ImageView btnCloseConfirmShop = myDialog.findViewById(R.id.btnCloseConfirmShop);
        ImageView imageFullConfirmShop = myDialog.findViewById(R.id.imageFullConfirmShop);
        ImageView imageMiniShop = myDialog.findViewById(R.id.imageMiniConfirm);

        txtCostConfirmShopSh.setText(String.valueOf(costShop));
        txtCostConfirmShop.setText(String.valueOf(costShop));
        txtValueConfirmShopSh.setText(String.valueOf(valueGet));
        txtValueConfirmShop.setText(String.valueOf(valueGet));

        ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageFullConfirmShop, imgGet);
        imageMiniShop.setImageResource(imgMini);


        // Stroke paint turns the Sh copies into outlines drawn under the filled labels.
        txtCostConfirmShopSh.getPaint().setStyle(Paint.Style.STROKE);
        txtCostConfirmShopSh.getPaint().setStrokeWidth(5);
        txtValueConfirmShopSh.getPaint().setStyle(Paint.Style.STROKE);
        txtValueConfirmShopSh.getPaint().setStrokeWidth(5);
        txtTitleError.getPaint().setStyle(Paint.Style.STROKE);
        txtTitleError.getPaint().setStrokeWidth(5);

        /*This is the final confirmation of the purchase:
        the cost is checked and discounted in gold or gems*/
        btnConfirmShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A gems reward checks and reduces gold; other rewards (coins) check and
                    // reduce gems.
                    if (typeGet.equalsIgnoreCase("gems")) {
                        int goldNow = ((MainActivity) getActivity()).mainData.getGoldProfile();


                        // Example: with 20000 gold and a cost of 16000, the reward is granted,
                        // gold drops by 16000 and the label shows 4000; with 15000 gold the error
                        // message is shown instead.
                        if (goldNow >= costShop) {
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward(typeGet, valueGet, null, "null");
                            ((MainActivity) getActivity()).mainData.setGoldProfile(costShop, "reduce");
                            ((MainActivity) getActivity()).goldProfile.setText(String.valueOf(goldNow - costShop));
                        } else {
                            ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGols));
                        }


                    } else {
                        // Coin purchases are paid with gems; the header label is set from the
                        // value read before the reduction minus the cost, so it matches the stored
                        // total.
                        int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();


                        if (gemsNow >= costShop) {
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward(typeGet, valueGet, null, "null");
                            ((MainActivity) getActivity()).mainData.setGemsProfile(costShop, "reduce");
                            ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costShop));

                        } else {
                            ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                        }

                    }

                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                    // Dismissed after success and after failure alike; the error message is shown
                    // by the activity, not inside this dialog.
                    myDialog.dismiss();
                } catch (NullPointerException e) {

                }


            }
        });
        // Closing only plays the sound and dismisses; nothing is charged or granted.
        btnCloseConfirmShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                myDialog.dismiss();
            }
        });
        // Transparent window background so only the layout's own artwork shows around the dialog.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.show();
    }

    /**
     * Rebuilds the main shop when the current time has reached the stored reset time and sets the
     * next reset 12 hours (43200000 ms) later. Otherwise the list is left untouched.
     */
    @Override
    public void UpdateData() {

        long value5 = ((MainActivity) getActivity()).itemsProfileFive.get(0).getTimeResetShop();

        long timeCurret = System.currentTimeMillis();

        // Uses >=, while LoadItemsSkinShop uses >, so at the exact reset millisecond only this
        // path rebuilds.
        if (timeCurret >= value5) {
            // Counted from now rather than from the old reset time, so a shop opened long after
            // its reset gets a full 12 hours from that moment.
            long valueAdd = 43200000;
            value5 = timeCurret + valueAdd;
            ((MainActivity) getActivity()).itemsProfileFive.get(0).setTimeResetShop(value5);
            ((MainActivity) getActivity()).SaveItemsProfileFive();
            generateShop();
        }


    }
    /**
     * Only appends a new event card to the end of itemsShopMain; it neither saves the list nor
     * notifies the adapter.
     */
    @Override
    public void UpdateFragmentShopSkinStatusClaimendEspecial() {//This update regenerates the event on the main page of the store
        generateShopEvent();
    }

    /**
     * Appends the next hypercharge card if the counter allows, without saving the list or
     * notifying the adapter.
     */
    @Override
    public void UpdateBuyHyper() {
        generateShopOffertHyper();

    }


    /**
     * Removes the bought card at getPosition. When the card is the ultra box or special gems
     * offer, the matching profile flag is cleared first, so generateShop will not add that offer
     * again.
     */
    @Override
    public void UpdateBuyList(int getPosition) {//This update deletes the bought object from the store

        try {
            for (int i = 0; i < itemsShopMain.size(); i++) {


                if (i == getPosition) {

                    // These two offers are recognised by the marker in their anotherBgCf slot, set
                    // in generateShop.
                    String idAnother = itemsShopMain.get(i).getAnotherBgCf();

                    // Clears the flag that generateShop checks before adding the 500-gem card.
                    if (idAnother.equalsIgnoreCase("special_gems")) {
                        ((MainActivity) getActivity()).itemsProfileSeven.get(0).setVerfEggShopSpecial(false);
                        ((MainActivity) getActivity()).SaveItemsProfileSeven();
                    }
                    // Clears the flag that generateShop checks before adding the ultra box card.
                    if (itemsShopMain.get(i).getAnotherBgCf().equalsIgnoreCase("special_ultra_box")) {
                        ((MainActivity) getActivity()).itemsProfileNine.get(0).setVerfSpecialOffertUltraBoxShop(false);
                        ((MainActivity) getActivity()).SaveItemsProfileNine();
                    }

                    // Removal shifts every later card down by one, so positions captured before
                    // this call no longer point at the same cards.
                    itemsShopMain.remove(getPosition);
                    adapShopSkins.notifyItemChanged(getPosition);
                    break;
                }


            }
            // Full refresh after the removal so every shifted card rebinds to its new position.
            adapShopSkins.notifyDataSetChanged();
            SaveItemsSkinShopNew();
        } catch (IndexOutOfBoundsException e) {

        }

        SaveItemsSkinShopNew();
    }

    /**
     * Required by SevenUpdate_FragmentShop; a skin purchase needs no change to this list.
     */
    @Override
    public void UpdateBuySkin
            (String getIdSkin) {

    }

    /**
     * Handles a claimed card of type buy_skin_special. Video cards with cost 58 are the two fixed
     * skin cards and are removed for good; other video cards are refilled with the next event
     * skin; gem cards are removed.
     */
    @Override
    public void UpdateBuyListSpecialSkin(int getPosition) {//This update is for the event skin
        try {

            // All three values are read before any change, because the switch below may remove
            // this card.
            String idCost = itemsShopMain.get(getPosition).getIdCostMain();
            int costValue = itemsShopMain.get(getPosition).getCostMain();
            String img = itemsShopMain.get(getPosition).getImgFrist();
            switch (idCost) {

                case "video":

                    // Only the two fixed skin cards in generateShop are built with 58 in the cost
                    // slot; the rotating event card has 0 there, so this number tells them apart.
                    if (costValue == 58) {
                        //VERIFICAR EE S30-1
                        if (img.equalsIgnoreCase("skin_crow_s30_1")) {
                            // Clearing the profile flag stops generateShop from adding this fixed
                            // skin card at later rebuilds.
                            if (((MainActivity) getActivity()).itemsProfileSix != null) {
                                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopFrist(false);
                                ((MainActivity) getActivity()).SaveItemsProfileSix();
                            }

                        }
                        if (img.equalsIgnoreCase("skin_poco_s30_1")) {
                            if (((MainActivity) getActivity()).itemsProfileSix != null) {
                                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopTwo(false);
                                ((MainActivity) getActivity()).SaveItemsProfileSix();
                            }

                        }
                        //ELIMAR EL ELEMENTO DE EVENTO

                        itemsShopMain.remove(getPosition);
                        // Only the removed position is notified here; the full refresh after the
                        // switch rebinds the cards that shifted.
                        adapShopSkins.notifyItemRemoved(getPosition);

                    } else {
                        //Generate a new random skin
                        //-------------SKINS-------------//
                        String[] getIdSkin = getStrSkinSpecial();

                        // The loop only checks that getPosition is a valid index before refilling
                        // the card in place; positions outside the list leave it unchanged.
                        for (int i = 0; i < itemsShopMain.size(); i++) {
                            if (i == getPosition) {
                                //SET SKINS EVENT
                                itemsShopMain.get(getPosition).setImgFrist(getIdSkin[0]);
                                // Slot order matches generateShopEvent: pin, icon, background and
                                // the last two values follow the skin image.
                                itemsShopMain.get(getPosition).setImgSecond(getIdSkin[1]);
                                itemsShopMain.get(getPosition).setImgThree(getIdSkin[2]);

                                itemsShopMain.get(getPosition).setAnother(getIdSkin[3]);
                                itemsShopMain.get(getPosition).setAnotherBg(getIdSkin[4]);
                                itemsShopMain.get(getPosition).setAnotherBgCf(getIdSkin[5]);

                                adapShopSkins.notifyItemChanged(getPosition);
                                break;
                            }

                        }

                    }

                    break;
                // The gem-priced skin card is removed; clickSpecialSkin also clears its profile
                // flag so it does not return.
                case "gems":
                    itemsShopMain.remove(getPosition);
                    adapShopSkins.notifyItemRemoved(getPosition);
                    break;
            }


            // Any exception here, including a position that is no longer valid, is swallowed, so
            // the card stays and nothing is saved.
            adapShopSkins.notifyDataSetChanged();
            SaveItemsSkinShopNew();
        } catch (Exception e) {

        }

    }

    /**
     * The hypercharge counter was already advanced when the card was added, so it names the step
     * to show next.
     */
    @Override
    public void UpdateBuyListSpecialHiperChargue(int getPosition) {//Replaces the hypercharge offer with the next one, or removes it at the end

        try {
            // Example: counter 1 after the first card refills it with step 1 and stores 2; when
            // the counter reads 7 the card is removed and 8 is stored, so generateShopOffertHyper
            // adds no card at later rebuilds.
            int numberIn = ((MainActivity) getActivity()).itemsProfileThre.get(0).getValueShopOffectSeasonHyper();
            // Read for every counter value, even when the branch below removes the card and does
            // not use the result.
            String[] calc = ((MainActivity) getActivity()).mainMethods.getShopEffertsHyper(numberIn);

            // The bound 6 matches generateShopOffertHyper, so the card is refilled up to step 6
            // and removed once the counter passes it.
            if (numberIn <= 6) {
                for (int i = 0; i < itemsShopMain.size(); i++) {
                    if (i == getPosition) {
                        itemsShopMain.get(getPosition).setImgFrist(calc[0]);
                        itemsShopMain.get(getPosition).setImgSecond(calc[2]);
                        itemsShopMain.get(getPosition).setImgThree(calc[1]);

                        itemsShopMain.get(getPosition).setAnother(calc[3]);
                        itemsShopMain.get(getPosition).setAnotherBg(calc[4]);

                        adapShopSkins.notifyItemChanged(getPosition);
                        break;
                    }
                }
            } else {
                // The removal is shown by the full refresh below, not by a removal notification.
                itemsShopMain.remove(getPosition);
            }

            // Counter and list are saved together, so the next rebuild sees the step that follows.
            adapShopSkins.notifyDataSetChanged();
            ((MainActivity) getActivity()).itemsProfileThre.get(0).setValueShopOffectSeasonHyper(numberIn + 1);
            ((MainActivity) getActivity()).SaveItemsProfileThree();
            SaveItemsSkinShopNew();
        } catch (Exception e) {

        }

    }

    /**
     * Marks the card at getPosition as done by setting its verf flag and saves; the card stays in
     * the list.
     */
    @Override
    public void UpdateBuyListSkins(int getPosition) {

        try {
            for (int i = 0; i < itemsShopMain.size(); i++) {
                if (i == getPosition) {

                    // The same flag on the special_brawler card means its offer chain is not built
                    // yet, so its meaning depends on the card type.
                    itemsShopMain.get(getPosition).setVerf(true);
                    adapShopSkins.notifyItemChanged(getPosition);
                    break;
                }


            }
            adapShopSkins.notifyDataSetChanged();
            SaveItemsSkinShopNew();

        } catch (Exception e) {

        }

    }

    /**
     * Required by SevenUpdate_FragmentShop; this fragment does nothing on it.
     */
    @Override
    public void UpdateBuyOffert() {


    }

    /**
     * Called after a fixed-chain card is claimed. Example: opening card 4 of 31 unlocks card 5;
     * opening card 30 finds no card 31 and clears the profile flag, so generateShop no longer adds
     * the special-offer card.
     */
    @Override
    public void UpdateUnlockSpecialOffet(int getPosition) {//This update opens the special offer, unlocks the next one and saves the list

        try {
            for (int i = 0; i < itemsShopSpecialOffert.size(); i++) {

                if (i == getPosition) {
                    // Opened cards stay in the list; the gate in the leader handlers (unlocked and
                    // not opened) stops them from being claimed twice.
                    itemsShopSpecialOffert.get(getPosition).setStatusOpen(true);
                    adapSpecialSkin.notifyItemChanged(getPosition);
                    // The next card is unlocked only here, which enforces claiming the chain in
                    // order.
                    int newPosition = getPosition + 1;

                    // The bound check means the inner catch does not fire in normal use; the else
                    // branch runs only for the last card.
                    if (newPosition < itemsShopSpecialOffert.size()) {


                        try {
                            itemsShopSpecialOffert.get(newPosition).setStatusUnlock(true);
                            adapSpecialSkin.notifyItemChanged(newPosition);

                        } catch (IndexOutOfBoundsException e) {

                        }
                    } else {
                        ((MainActivity) getActivity()).itemsProfileFive.get(0).setVerfOfferSpecialSpike(false);
                        ((MainActivity) getActivity()).SaveItemsProfileFive();
                    }

                    break;
                }
            }
            // Saved before the adapter refresh, so progress is kept even if the refresh throws.
            SaveItemsSpecialOffert();
            adapSpecialSkin.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same opening and unlocking as UpdateUnlockSpecialOffet, for the brawler chain. Opening its
     * last card changes no profile flag, so the brawler card stays in the main list.
     */
    @Override
    public void UpdateUnlockSpecialOffetBrawler(int getPosition) {//This update opens the brawler offer, unlocks the next one and saves the list

        try {
            for (int i = 0; i < itemsShopSpecialOffertBrawler.size(); i++) {

                if (i == getPosition) {
                    itemsShopSpecialOffertBrawler.get(getPosition).setStatusOpen(true);
                    adapSpecialSkin.notifyItemChanged(getPosition);
                    int newPosition = getPosition + 1;

                    // Example: with five cards, opening index 2 unlocks index 3; opening index 4
                    // unlocks nothing.
                    if (newPosition < itemsShopSpecialOffertBrawler.size()) {


                        try {
                            itemsShopSpecialOffertBrawler.get(newPosition).setStatusUnlock(true);
                            adapSpecialSkin.notifyItemChanged(newPosition);

                        } catch (IndexOutOfBoundsException e) {

                        }
                    }

                    break;
                }
            }
            SaveItemsSpecialOffertBrawler();
            adapSpecialSkin.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Shuffles the activity's skin list in place and adds up to five locked skins as buy_skins
     * cards, skipping SILVER and GOLD icons and HYPERCHARGE and CHINA minis. The shuffle changes
     * the order of the shared list for every other user of it.
     */
    public void GenerateNewShopItems() {//This is where new skins are placed in the main store

        Random random = new Random();
        if (((MainActivity) getActivity()).itemsSkinsReal != null) {
            // A fresh Random each call, so each rebuild offers a different selection.
            Collections.shuffle(((MainActivity) getActivity()).itemsSkinsReal, random);
            // Upper limit only; when fewer than five eligible skins remain, fewer cards are added
            // and the loop ends at the end of the list.
            int skinsToSend = 5;
            for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
                if (!((MainActivity) getActivity()).itemsSkinsReal.get(i).isStatusUnlock()) {

                    // Skipped skins do not count against the five, so the loop keeps looking
                    // further down the shuffled list.
                    if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("SILVER")) {
                        continue;

                    } else if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("GOLD")) {
                        continue;
                    } else if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageMini().equalsIgnoreCase("HYPERCHARGE")) {
                        continue;
                    }else if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageMini().equalsIgnoreCase("CHINA")) {
                        continue;
                    }


                    // Stores the skin name as the reward id, the image, and the mini image in a
                    // later slot; clickSkin sends the image slot to the purchase screen.
                    String nameSkinReal = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getNameSkin();
                    String imgSkinReal = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
                    String imgSkinRealGems = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageMini();

                    itemsShopMain.add(new SevenEnt_ShopMain("buy_skins", "nan", 0,
                            nameSkinReal, 6800, imgSkinReal, 650,
                            "", 0, "", 0, "", 0, "", 0, imgSkinRealGems, "", "", false,0));

                    // Counted only for skins actually added.
                    skinsToSend = skinsToSend - 1;
                }

                // Checked after every element, including skipped ones, so the loop ends as soon as
                // the fifth card is added.
                if (skinsToSend == 0) {
                    break;
                }
            }
            // Saves the list as it stands; generateShop saves again after adding the gems-and-gold
            // cards.
            SaveItemsSkinShopNew();
        } else {
            ((MainActivity) getActivity()).VactiveShopFragment = true;
        }
    }

    /**
     * The order of the adds below is the order of the cards on screen. Optional cards depend on
     * profile flags or a random draw, so the list length varies between rebuilds, and with it the
     * positions of later cards.
     */
    public void generateShop() {//this is the entire generation of the main shop

        itemsShopMain = new ArrayList<>();

        // Drawn before the list is filled, but used only for the first buy_offers card further
        // down.
        String[] calculate = getRandomOfferTwoLow();
        String[] gems = getRandomCostGemsLow();

        // Added while the flag is set; UpdateBuyList clears it when this card is bought, using the
        // "special_ultra_box" marker.
        if (((MainActivity) getActivity()).itemsProfileNine.get(0).isVerfSpecialOffertUltraBoxShop()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "video", 0,
                    "ultra_box", 1, getContext().getResources().getResourceEntryName(R.drawable.ultrabox), 0, "", 0, "", 0, "0", 0,
                    "", 0, "TID_SHOP_SPECIAL_OFFER", "", "special_ultra_box", false,3));
        }

        // Cleared through the "special_gems" marker in UpdateBuyList once bought.
        if (((MainActivity) getActivity()).itemsProfileSeven.get(0).isVerfEggShopSpecial()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "video", 0,
                    "gems", 500, getContext().getResources().getResourceEntryName(R.drawable.gem_pack_2000), 0, "", 0, "", 0, "0", 0,
                    "", 0, "TID_GATCHA_SCREEN_GEM_DROP_TITLE",
                    getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "special_gems", false,8));
        }

        // Added when getRandomNumber(1, 2) returns 1; the same draw controls the galactic starr
        // drop and the gem-priced egg cards further down.
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2)) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "gems", 79,
                    "kash", 3000, getContext().getResources().getResourceEntryName(R.drawable.icon_kash_open_3), 0, "", 0, "", 0, "0", 0,
                    "", 0, "TID_COLLAB_POINTS",
                    getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "", false,3));
        }


        // Always present: kash for a video.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "video", 0,
                "kash", 5500, getContext().getResources().getResourceEntryName(R.drawable.icon_kash_open_4), 0, "", 0, "", 0, "0", 0,
                "", 0, "TID_COLLAB_POINTS", getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "", false,4));

        // Card that opens the fixed special-offer chain; the flag is cleared by
        // UpdateUnlockSpecialOffet when the chain's last card is opened.
        if (((MainActivity) getActivity()).itemsProfileFive.get(0).isVerfOfferSpecialSpike()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_special_offer", "", 0,
                    "special_offert", 0, "1/31", 0, "",
                    0, "", 0, "0", 0, "", 0, "", "", "", false,0));
        }


        //I get the brawler to the special offer here
        boolean compBrawler = false;
        // These stay empty and compBrawler stays false when no brawler is found, so no
        // special_brawler card is added.
        String nameBrawler = "";
        String idBrawler = "";
        String imgBrawler = "";
        String imgPin = "";
        String rarBrawler = "";

        // A stored id other than "null" is used once and then reset to "null", so only one rebuild
        // offers that stored brawler and later rebuilds pick at random.
        String varBuffer = ((MainActivity) getActivity()).itemsProfileNine.get(0).getShopIdBrawlerSpecialOffert();
        //If no brawler is stored, the first locked brawler of a shuffled list is taken
        if (varBuffer.equalsIgnoreCase("null")) {
            // Shuffles the activity's brawler list in place, so the first locked entry found is a
            // random locked brawler.
            Random random = new Random();
            // The items are cast to SevenEnt_BrawlersUnlock below, so this list must hold only
            // that type or the cast throws ClassCastException.
            Collections.shuffle(((MainActivity) getActivity()).mainData.getAllItems(), random);

            for (int i = 0; i < ((MainActivity) getActivity()).mainData.getAllItems().size(); i++) {
                if (!((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).isStatusUnlock()) {
                    // Static brawler data supplies name, default image, default pin and rarity for
                    // the card.
                    SevenEnt_StaticBrawlers brStatic = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawler());

                    // Without static data the card is skipped, but the break below still stops at
                    // this first locked brawler, so no second one is tried.
                    if (brStatic != null) {
                        compBrawler = true;
                        nameBrawler = brStatic.getTid_name();
                        idBrawler = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(i)).getIdBrawler();
                        imgBrawler = brStatic.getImg_default();
                        imgPin = brStatic.getPin_default();
                        rarBrawler = brStatic.getRarity();
                    }
                    // Stops at the first locked brawler whether or not its static data was found.
                    break;

                }
            }

        } else {
            //I fill the idbrawler
            SevenEnt_StaticBrawlers brStatic = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(varBuffer);

            // A stored id without static data gives no card, and the stored id is still cleared
            // below.
            if (brStatic != null) {
                compBrawler = true;
                nameBrawler = brStatic.getTid_name();
                idBrawler = varBuffer;
                imgBrawler = brStatic.getImg_default();
                imgPin = brStatic.getPin_default();
                rarBrawler = brStatic.getRarity();

            }

            ((MainActivity) getActivity()).itemsProfileNine.get(0).setShopIdBrawlerSpecialOffert("null");
            ((MainActivity) getActivity()).SaveItemsProfileNine();


        }
        // The true near the end of this card is the verf flag; clickSpecialOffert reads it to
        // build the brawler chain the first time the card is opened, then sets it to false.
        if (compBrawler) {

            // The card carries the brawler name id, rarity, id, image and pin; clickSpecialOffert
            // passes the id, image, translated name and pin on to
            // generateItemsSpecialOffertBrawler.
            itemsShopMain.add(new SevenEnt_ShopMain("buy_special_offer", "", 0,
                    "special_brawler", 0, nameBrawler, 0, "",
                    0, "", 0, "0", 0, rarBrawler, 0, idBrawler, imgBrawler, imgPin,true,0));
        }


        // Appends the rotating event skin here, so it follows the special offers, and advances its
        // counter.
        generateShopEvent();


        // Pairs a low gem amount with a low coin, bling, power-point or credit amount on one video
        // card. Slot 3 of each helper result is parsed as the amount and slot 6 of the gems result
        // as the last argument.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers","video",0,
                 gems[0], Integer.parseInt(gems[3]), gems[2], 0, calculate[0], Integer.parseInt(calculate[3]), calculate[2], 0, "", 0, "", 0, gems[1],
                          getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), calculate[1], false, Integer.parseInt(gems[6])));

        // A new gem draw for the second paired card, so the two paired cards can offer different
        // gem amounts.
        gems = getRandomCostGemsLow();
        String[] boxes = getRandomBoxes();

        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers","video",0,
                gems[0], Integer.parseInt(gems[3]), gems[2], 0, boxes[0], Integer.parseInt(boxes[3]), boxes[2], 0, "", 0, "", 0, gems[1],
                getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), boxes[1], false, Integer.parseInt(gems[6])));

        // Fixed skin card with video cost and 58 in the cost slot; UpdateBuyListSpecialSkin uses
        // that 58 to find and remove it for good.
        if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfShopFrist()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_skin_special", "video",
                    58, "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_crow_s30_1), 0, "pin", 0,
                    "pin_crow_skin_221", 0, "icon", 0, "icon_profile_303", 0, getContext().getResources().getResourceEntryName(R.drawable.bg_shop_goldenweek),
                    "TID_CROW_HARVEST_SKIN", getContext().getResources().getResourceEntryName(R.drawable.icon_crow), false,0));

        }

        // Second fixed skin card with the same 58 marker, cleared through its own profile flag.
        if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfShopTwo()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_skin_special", "video",
                    58, "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_poco_s30_1), 0, "pin", 0,
                    "pin_poco_skin_118", 0, "icon", 0, "icon_profile_320", 0, getContext().getResources().getResourceEntryName(R.drawable.bg_shop_onceupon),
                    "TID_DEAD_MARIACHI_POSSESSED_SKIN", getContext().getResources().getResourceEntryName(R.drawable.icon_poco), false,0));
        }

        //HERE I PUT WHEN IS  STARR DROP GALACTIC
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2)) {
            // Gem-priced galactic starr drop; clickOfferTwo charges 799 gems, sets
            // verfStarrDropGalactic and opens a starr drop with "1/4".
            itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "gems", 799,
                    "starr_drop_special", 1, "2", 0, "", 0, "", 0, "0", 0, "", 0, "TID_PERK_AD_GALATIC",
                    "", "", false,7));
        }

        //Random Generator
        calculate = getRandomOneCostByGems();
        // Each helper returns {reward id, title id, image name, amount, cost id, cost, last int};
        // here cost id and cost come from the helper instead of a fixed video cost.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", calculate[4], Integer.parseInt(calculate[5]),
                calculate[0], Integer.parseInt(calculate[3]), calculate[2], 0, "", 0, "", 0, "0", 0, "", 0, calculate[1],
                getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "", false, Integer.parseInt(calculate[6])));


        // One of five reward types picked uniformly, each with its own amount table.
        calculate = getRandomOfferTwo();
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", calculate[4], Integer.parseInt(calculate[5]),
                calculate[0], Integer.parseInt(calculate[3]), calculate[2], 0, "", 0, "", 0, "0", 0, "", 0, calculate[1],
                getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "", false, Integer.parseInt(calculate[6])));

        // Starr drop card whose image slot carries the rarity digit; clickOfferTwo joins it with
        // the amount, e.g. "4/3".
        calculate = getRandomStarrDrop();
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", calculate[4], Integer.parseInt(calculate[5]),
                calculate[0], Integer.parseInt(calculate[3]), calculate[2], 0, "", 0, "", 0, "0", 0, "", 0, calculate[1],
                getContext().getResources().getResourceEntryName(R.drawable.bg_shop_offert), "", false, Integer.parseInt(calculate[6])));


        // Gem-priced skin card; buying it through clickSpecialSkin clears this flag, so it is
        // offered until bought.
        if (((MainActivity) getActivity()).itemsProfileFive.get(0).isVerfOfferSpecial()) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_skin_special", "gems", 299,
                    "skin", 0, getContext().getResources().getResourceEntryName(R.drawable.skin_dinamike_s30_1), 0, "pin", 0,
                    "pin_dinamike_112", 0, "icon", 0, "icon_profile_326", 0, getContext().getResources().getResourceEntryName(R.drawable.bg_shop_brawloween),
                    "TID_TNT_DUDE_DECAYING_SKIN", getContext().getResources().getResourceEntryName(R.drawable.icon_dinamike), false,0));
        }


        // Gem-priced egg card added by a second independent coin flip.
        if (1 == ((MainActivity) getActivity()).mainMethods.getRandomNumber(1, 2)) {
            itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "gems", 79,
                    "egg", 12, "", 0, "", 0, "", 0, "0", 0, "", 0, "",
                    "", "", false,0));
        }


        //EGG
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "video", 0,
                "egg", 12, "", 0, "", 0, "", 0, "0", 0,"", 0, "",
                "", "", false,0));


        // The only gold-priced card: clickOfferTwo's else branch takes 350 gold for one big box.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "coins", 350,
                "big_box", 1, getContext().getResources().getResourceEntryName(R.drawable.ic_bigbox), 0, "", 0, "", 0, "0", 0, "", 0, "TID_SHOP_GATCHA_BOX_1",
                "", "", false,1));

        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "gems", 80,
                "omega_box", 1, getContext().getResources().getResourceEntryName(R.drawable.icon_omega_box), 0, "", 0, "", 0, "0", 0, "", 0, "TID_SHOP_OFFER_TITLE_40",
                "", "", false,1));


        itemsShopMain.add(new SevenEnt_ShopMain("buy_offers_two", "video", 0,
                "omega_box", 4, getContext().getResources().getResourceEntryName(R.drawable.icon_omega_box), 0, "", 0, "", 0, "0", 0, "", 0, "TID_SHOP_OFFER_TITLE_40",
                "", "", false,5));

        // Adds the hypercharge card only while its counter allows, so it is missing from the list
        // once the counter passes 6.
        generateShopOffertHyper();



        // Catalog card; its view id lets the catalog tab scroll to it and highlight itself.
        itemsShopMain.add(new SevenEnt_ShopMain("buy_catalog", "", 0,
                "", 0, "", 0, "", 0, "", 0, "0", 0, "", 0, "", "", "", false,0));

        // Skin cards come after the catalog card, so the personalization tab scrolls past it to
        // reach them.
        GenerateNewShopItems();
        addItemsGemsAndGold();

        // Saved before the adapter is set, so the stored list matches what is about to be shown.
        SaveItemsSkinShopNew();
        // Binds the new list; without this the screen would keep showing the previous list object.
        SendSkins();


    }

    /**
     * First purchase on a gems-and-gold card: a cost of 0 goes to a video with tag
     * "shop_resources"; any other cost opens the confirm dialog.
     */
    @Override
    public void clickGemsAndGoldOne(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

        // No try/catch here, so a stale position throws IndexOutOfBoundsException from this
        // handler.
        int costNow = itemsShopMain.get(getPosition).getValueCostFrist();
        int valueReward = itemsShopMain.get(getPosition).getValueFrist();
        String imgForum = itemsShopMain.get(getPosition).getImgFrist();
        String idRewardId = itemsShopMain.get(getPosition).getIdRewardFrist();

        // The mini image shows the currency paid: gold for a gems reward, gems for a coin reward,
        // matching the charge in showDialogConfirm.
        int imgGl;
        if (idRewardId.equalsIgnoreCase("gems")) {
            //Here I define an image
            imgGl = R.drawable.icon_gold_finish;
        } else {
            imgGl = R.drawable.icon_resource_gem;
        }

        // Example: the second gems card's first button holds 65 gems at cost 0 and starts a video;
        // its second button holds 800 gems at 30000 and opens the dialog charging gold.
        if (costNow != 0) {

            showDialogConfirm(costNow,valueReward,imgForum,imgGl,idRewardId);

        } else {
            ((MainActivity) getActivity()).showVideoReward(idRewardId, valueReward, "null", 0, "shop_resources");

        }
    }

    /**
     * Same flow as clickGemsAndGoldOne, using the card's second purchase slots.
     */
    @Override
    public void clickGemsAndGoldTwo(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        // Read from the second slots only; the first purchase of the same card is not involved.
        int costNow = itemsShopMain.get(getPosition).getValueCostSecond();
        int valueReward = itemsShopMain.get(getPosition).getValueSecond();
        String imgForum = itemsShopMain.get(getPosition).getImgSecond();
        String idRewardId = itemsShopMain.get(getPosition).getIdRewardSecond();

        // Same currency mapping as the first button: gold icon for gems, gem icon for coins.
        int imgGl;
        if (idRewardId.equalsIgnoreCase("gems")) {
            //Here I define an image
            imgGl = R.drawable.icon_gold_finish;
        } else {
            imgGl = R.drawable.icon_resource_gem;
        }

        if (costNow != 0) {

            showDialogConfirm(costNow,valueReward,imgForum,imgGl,idRewardId);

        } else {
            ((MainActivity) getActivity()).showVideoReward(idRewardId, valueReward, "null", 0, "shop_resources");

        }
    }

    /**
     * Paired offer cards (buy_offers): both rewards are queued on the activity, and a video tagged
     * "video_shop_offer_one" is started with this card's position.
     */
    @Override
    public void clickOffer(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        // A stale position lands in the catch, which sets VactiveShopFragment on the activity
        // instead of crashing.
        try {
            String idRewardOne = itemsShopMain.get(getPosition).getIdRewardFrist();
            int valueOne = itemsShopMain.get(getPosition).getValueFrist();

            String idRewardTwo = itemsShopMain.get(getPosition).getIdRewardSecond();
            int valueTwo = itemsShopMain.get(getPosition).getValueSecond();

            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();


            // Slots with an empty reward id are left out, so a card with one reward queues one
            // item.
            if (!idRewardOne.equalsIgnoreCase("")) {
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox(idRewardOne, valueOne, "null", "null", "null"));
            }

            if (!idRewardTwo.equalsIgnoreCase("")) {
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox(idRewardTwo, valueTwo, "null", "null", "null"));
            }
            ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", 0, "video_shop_offer_one");
        } catch (IndexOutOfBoundsException e) {
            ((MainActivity) getActivity()).VactiveShopFragment = true;
        }

    }

    /**
     * Single offer cards (buy_offers_two). Starr drops and video-priced cards queue the reward and
     * start a video; gem or gold priced cards are charged and granted at once, then removed
     * through UpdateBuyList.
     */
    @Override
    public void clickOfferTwo(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        // The queue is replaced below before the branch; paid purchases use UpdateOpenBoxGetReward
        // directly and leave it empty.
        try {
            String idRewardOne = itemsShopMain.get(getPosition).getIdRewardFrist();
            int valueOne = itemsShopMain.get(getPosition).getValueFrist();
            String idCostOne = itemsShopMain.get(getPosition).getIdCostMain();


            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();

            // Starr drops always go through the video flow, even when the card carries a non-video
            // cost id.
            if (idRewardOne.equalsIgnoreCase("starr_drop")) {
                // The image slot holds the rarity; example: "3" with value 5 is queued as "3/5".
                String rarityStarrDrop = itemsShopMain.get(getPosition).getImgFrist();
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox(idRewardOne, valueOne, "null", "null", rarityStarrDrop+"/"+String.valueOf(valueOne)));
                ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", 0, "video_shop_offer_one");

            } else if (!idRewardOne.equalsIgnoreCase("video") && !idCostOne.equalsIgnoreCase("video")) {


                // The galactic starr drop is checked before the general gems branch because it
                // also has cost id "gems" but needs the verfStarrDropGalactic flag set before
                // opening.
                if (idRewardOne.equalsIgnoreCase("starr_drop_special")) {
                    int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();
                    int costMain = itemsShopMain.get(getPosition).getCostMain();

                    // A cost of 0 is refused, so a card with no price set cannot be bought for
                    // free through this path.
                    if (gemsNow >= costMain && costMain != 0) {
                        ((MainActivity) getActivity()).verfStarrDropGalactic = true;
                        ((MainActivity) getActivity()).mainData.setGemsProfile(costMain, "reduce");
                        ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costMain));
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("starr_drop", 4, null, "1/4");

                        // Removal happens only after a successful charge, so a failed purchase
                        // keeps the card.
                        UpdateBuyList(getPosition);


                    } else {
                        ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                    }
                } else if (idCostOne.equalsIgnoreCase("gems")) {
                    // Example: 500 gems against a cost of 79 leaves 421, shows 421 in the header,
                    // grants the reward and removes the card.
                    int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();
                    int costMain = itemsShopMain.get(getPosition).getCostMain();

                    // Same zero-cost refusal as the galactic branch.
                    if (gemsNow >= costMain && costMain != 0) {

                        ((MainActivity) getActivity()).mainData.setGemsProfile(costMain, "reduce");
                        ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costMain));
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward(idRewardOne, valueOne, null, "null");
                        UpdateBuyList(getPosition);

                    } else {
                        ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                    }
                } else {

                    // Every non-gem, non-video cost is treated as gold here, e.g. the 350-coin big
                    // box.
                    int goldNow = ((MainActivity) getActivity()).mainData.getGoldProfile();
                    int costMainGold = itemsShopMain.get(getPosition).getCostMain();

                    if (goldNow >= costMainGold && costMainGold != 0) {

                        ((MainActivity) getActivity()).mainData.setGoldProfile(costMainGold, "reduce");
                        ((MainActivity) getActivity()).goldProfile.setText(String.valueOf(goldNow - costMainGold));
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward(idRewardOne, valueOne, null, "null");
                        UpdateBuyList(getPosition);

                    } else {
                        ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGols));
                    }

                }


            } else {
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox(idRewardOne, valueOne, "null", "null", "null"));
                ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", 0, "video_shop_offer_one");

            }
        } catch (IndexOutOfBoundsException e) {
            ((MainActivity) getActivity()).VactiveShopFragment = true;
        }
    }

    /**
     * Event and fixed skin cards. Skin, icon and pin are queued as three rewards; video cards then
     * start a video, and gem cards are charged, granted and removed at once.
     */
    @Override
    public void clickSpecialSkin(int getPosition) {
        try {
            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");

            //Here I am going to send all the data to the dynamic cards
            String imgFr = itemsShopMain.get(getPosition).getImgFrist();
            // The pin image is read from the second image slot and the icon from the third,
            // matching the slot order in generateShopEvent.
            String imgScd = itemsShopMain.get(getPosition).getImgSecond();
            String imgThr = itemsShopMain.get(getPosition).getImgThree();
            String imgGems = itemsShopMain.get(getPosition).getAnotherBg();
            String imgNameGems = itemsShopMain.get(getPosition).getAnotherBgCf();

            // Only "video" and "gems" are handled; any other cost id queues the rewards and stops.
            String idCost = itemsShopMain.get(getPosition).getIdCostMain();


            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();

            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("skin", 0, imgFr, imgGems, imgNameGems));
            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("icon", 0, imgThr, "null", "null"));
            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("pin", 0, imgScd, "legendary", "null"));

            // The queue is filled before the switch, because both the video flow and
            // UpdateOpenBoxGetReward("not_box", …) take the rewards from it.
            switch (idCost) {
                // Removing or refilling the card is left to UpdateBuyListSpecialSkin, called after
                // the video finishes.
                case "video":
                    ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", 0, "video_shop_offer_special_skin");
                    break;
                // Only the gem-priced skin card from generateShop has this cost id, which is why
                // this branch clears setVerfOfferSpecial.
                case "gems":
                    int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();
                    int costMain = itemsShopMain.get(getPosition).getCostMain();


                    // Example: 300 gems against 299 leaves 1 gem, grants the three queued rewards
                    // and removes the card.
                    if (gemsNow >= costMain && costMain != 0) {
                        ((MainActivity) getActivity()).mainData.setGemsProfile(costMain, "reduce");
                        ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costMain));
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                        // Removes the card before the flag is cleared; both together stop it from
                        // coming back at the next rebuild.
                        UpdateBuyListSpecialSkin(getPosition);
                        ((MainActivity) getActivity()).itemsProfileFive.get(0).setVerfOfferSpecial(false);
                        ((MainActivity) getActivity()).SaveItemsProfileFive();
                    } else {
                        ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                    }
                    // On a stale position the catch sets VactiveShopFragment on the activity.
                    break;
            }


        } catch (IndexOutOfBoundsException e) {

            ((MainActivity) getActivity()).VactiveShopFragment = true;
        }

    }

    /**
     * Hypercharge card: queues icon, legendary pin and a hypercharge starr drop, then always
     * starts a video. The card is refilled later by UpdateBuyListSpecialHiperChargue.
     */
    @Override
    public void clickHypercargue(int getPosition) {
        try {

            ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");


            // Icon from the third image slot and pin from the second, matching how
            // generateShopOffertHyper and the refill place calc[1] and calc[2].
            String imgFr = itemsShopMain.get(getPosition).getImgThree();
            String imgScd = itemsShopMain.get(getPosition).getImgSecond();
            String imgThr = itemsShopMain.get(getPosition).getAnotherBg();


            ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();

            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("icon", 0, imgFr, "null", "null"));
            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("pin", 0, imgScd, "legendary", "null"));
            ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("starr_drop_hyper", 0, "null", "null", imgThr));


            ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", 0, "video_shop_offer_special_hyper");
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Sets the activity's catalog context, with the current brawler id and "shop" as the origin,
     * before switching to fragment 25.
     */
    @Override
    public void clickCataloge(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        ((MainActivity) getActivity()).idBrawlerCatalog = ((MainActivity) getActivity()).mainData.getIdBrawler();
        ((MainActivity) getActivity()).idFrCatalog = "shop";
        ((MainActivity) getActivity()).openAndCloseFragments(25);
    }




    /**
     * Records the card position on the activity as a string, then opens the skin purchase screen
     * for this card's skin image.
     */
    @Override
    public void clickSkin(int getPosition) {
        ((MainActivity) getActivity()).idFrCatalog = String.valueOf(getPosition);
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument");
        // No bounds check here; a stale position throws IndexOutOfBoundsException.
        String data = itemsShopMain.get(getPosition).getImgFrist();

        ((MainActivity) getActivity()).openSkinBuyFragment(data);

    }



    /**
     * Switches from the main list to the special list for the clicked card, sets the background
     * and title, and records which list is showing for the close button.
     */
    @Override
    public void clickSpecialOffert(int getPosition) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        String idOpen =  itemsShopMain.get(getPosition).getIdRewardFrist();
        String tidShop = "";
        // Any other reward id skips both cases, but the main list is still hidden below with an
        // empty title.
        switch (idOpen){
            // Rebinds the fixed chain every time, because adapSpecialSkin may have been moved to
            // the brawler list since.
            case "special_offert":

                // Requires itemsShopSpecialOffert to be loaded or generated, which onCreateView
                // does before any click.
                setAdapterSpecialOffert();
                fg_shop_bg_main.setBackgroundResource(R.drawable.bg_shop_buying_gg);
                statusViewLayouts = "special_offert";
                tidShop = getContext().getResources().getString(R.string.TID_COLLAB_POINTS);


                break;
            // The title comes from the string resource named in the card's first image slot, which
            // holds the brawler name id.
            case "special_brawler":
                tidShop = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(itemsShopMain.get(getPosition).getImgFrist());
                String imgData = itemsShopMain.get(getPosition).getAnotherBgCf();
                //On the first opening the brawler offers are generated

                if (itemsShopMain.get(getPosition).isVerf()) {
                    // First opening: builds and saves the chain for this brawler, then clears verf
                    // so later openings reuse the saved list.
                    generateItemsSpecialOffertBrawler(itemsShopMain.get(getPosition).getAnother(), itemsShopMain.get(getPosition).getAnotherBg(), tidShop, imgData);
                    itemsShopMain.get(getPosition).setVerf(false);
                    SaveItemsSkinShopNew();
                } else {
                    // Later openings reuse the saved chain; it keeps its progress until the
                    // brawler card is replaced at a rebuild and opened again.
                    setAdapterSpecialOffertBrawler();
                }

                fg_shop_bg_main.setBackgroundResource(R.drawable.bg_shop_buying_gg_brawler);
                statusViewLayouts = "special_brawler";
                break;
        }

        //SHOW RECYCLERVIEW SPECIAL OFFERT
        recycler_view_shop_main.setVisibility(View.GONE);
        // The bottom tabs are hidden while a special list is shown and shown again by the close
        // button.
        recycler_view_special_offert.setVisibility(View.VISIBLE);
        fg_shop_linear_bottom.setVisibility(View.GONE);
        txtBrawlerS.setText(tidShop);
        txtBrawlerSSh.setText(tidShop);
    }

    /**
     * Picks a reward type uniformly from five and returns that type's random high-amount offer
     * array.
     */
    public String[] getRandomOfferTwo() {
        String[] typeOffert = {"gems", "coins", "bling", "power_points", "credits"};
        // The bound must equal typeOffert.length; a name with no matching case below would return
        // null and make the parseInt calls in generateShop throw.
        int theType = new Random().nextInt(5);
        String idType = typeOffert[theType];
        String[] returnString = null;

        switch (idType) {
            case "gems":
                returnString = getRandomCostGems();
                break;
            case "coins":
                returnString = getRandomCostCoins();
                break;
            case "bling":
                returnString = getRandomCostBling();
                break;
            case "power_points":
                returnString = getRandomCostPowerPoins();
                break;
            case "credits":
                returnString = getRandomCostCredits();
                break;
        }


        return returnString;
    }

    /**
     * Low-amount variant used by the first paired offer; gems are left out because that card's gem
     * half comes from getRandomCostGemsLow.
     */
    public String[] getRandomOfferTwoLow() {
        String[] typeOffert = {"coins", "bling", "power_points", "credits"};
        int theType = new Random().nextInt(4);
        String idType = typeOffert[theType];
        String[] returnString = null;

        switch (idType) {

            case "coins":
                returnString = getRandomCostCoinsLow();
                break;
            case "bling":
                returnString = getRandomCostBlingLow();
                break;
            case "power_points":
                returnString = getRandomCostPowerPoinsLow();
                break;
            case "credits":
                returnString = getRandomCostCreditsLow();
                break;
        }


        return returnString;
    }

    /**
     * Returns {reward id, title id, image name, amount, cost id, cost, last int}; generateShop
     * parses slots 3, 5 and 6 as integers, so they must stay numeric.
     */
    public String[] getRandomOneCostByGems() {//This is where the random gem-priced products are chosen

        // Defaults keep the numeric slots parseable if no case runs; the reward id would then be
        // empty.
        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        // Only values 1 to 4 are drawn, each with probability one in four.
        int[] rateOffert = {1, 2, 3, 4};
        // Picks an index into rateOffert, so adding a case also needs a new value here to be
        // reachable.
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //2200 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_normal);
                typeOffert[3] = "2200";


                //Second part
                typeOffert[4] = "gems";//IdPriceCatalog
                typeOffert[5] = "99"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//2200 GOLD End
            case 2: //6000 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_max);
                typeOffert[3] = "6000";


                //Second part
                typeOffert[4] = "gems";//IdPriceCatalog
                typeOffert[5] = "200"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//6000 GOLD End
            case 3: //450 Power Points Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "450";


                //Second part
                typeOffert[4] = "gems";//IdPriceCatalog
                typeOffert[5] = "99"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//450 Power Points End
            case 4: //1000 Power Points Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "1000";


                //Second part
                typeOffert[4] = "gems";//IdPriceCatalog
                typeOffert[5] = "150"; //PriceColorCatalog
                typeOffert[6] = "7";

                break;//1000 Power Points End
            case 5: //5000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_getting_bling);
                typeOffert[3] = "5000";


                //Second part
                typeOffert[4] = "gems";//IdPriceCatalog
                typeOffert[5] = "99"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//5000 Bling End


        }

        return typeOffert;
    }

    /**
     * Gem rewards for a video: 250, 220 or 180 gems with equal chance.
     */
    public String[] getRandomCostGems() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //250 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_2000);
                typeOffert[3] = "250";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//250 GEMS End
            case 2: //220 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0170);
                typeOffert[3] = "220";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//220 GEMS End
            case 3: //180 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0080);
                typeOffert[3] = "180";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//180 GEMS End

        }

        return typeOffert;
    }

    /**
     * Lower gem amounts (180, 150 or 120) used on the paired offer cards.
     */
    public String[] getRandomCostGemsLow() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //180 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_2000);
                typeOffert[3] = "180";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//180 GEMS End
            case 2: //150 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0170);
                typeOffert[3] = "150";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//150 GEMS End
            case 3: //120 GEMS Start

                typeOffert[0] = "gems";
                typeOffert[1] = "TID_GATCHA_SCREEN_GEM_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.gem_pack_0080);
                typeOffert[3] = "120";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//120 GEMS End

        }

        return typeOffert;
    }

    /**
     * Low coin amounts: 2500, 2000 or 1800 for a video.
     */
    public String[] getRandomCostCoinsLow() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //2500 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_max);
                typeOffert[3] = "2500";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//2500 GOLD End
            case 2: //2000 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_normal);
                typeOffert[3] = "2000";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//2000 GOLD End
            case 3: //1800 Gold Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_mini);
                typeOffert[3] = "1800";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//1800 GOLD End

        }

        return typeOffert;
    }

    /**
     * Coin amounts 5000, 4000 or 3500 for a video, used through getRandomOfferTwo.
     */
    public String[] getRandomCostCoins() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //5000 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_max);
                typeOffert[3] = "5000";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//5000 GOLD End
            case 2: //4000 GOLD Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_normal);
                typeOffert[3] = "4000";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//4000 GOLD End
            case 3: //3500 Gold Start

                typeOffert[0] = "coins";
                typeOffert[1] = "TID_GATCHA_SCREEN_GOLD_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.image_gold_mini);
                typeOffert[3] = "3500";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//3500 GOLD End

        }

        return typeOffert;
    }

    /**
     * Bling amounts 15000, 12000 or 10000, each with its own image size, for a video.
     */
    public String[] getRandomCostBling() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //15000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_getting_bling);
                typeOffert[3] = "15000";

                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "7";


                break;//15000 Bling End
            case 2: //12000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
                typeOffert[3] = "12000";

                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//12000 Bling End
            case 3: //10000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
                typeOffert[3] = "10000";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//10000 Bling End

        }

        return typeOffert;
    }

    /**
     * Low bling amounts 3000, 2500 or 2000 for a video.
     */
    public String[] getRandomCostBlingLow() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //3000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_getting_bling);
                typeOffert[3] = "3000";

                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "7";


                break;//3000 Bling End
            case 2: //2500 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
                typeOffert[3] = "2500";

                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//2500 Bling End
            case 3: //2000 Bling Start

                typeOffert[0] = "bling";
                typeOffert[1] = "TID_GATCHA_SCREEN_BLING_DROP_TITLE";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
                typeOffert[3] = "2000";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "2";

                break;//2000 Bling End

        }

        return typeOffert;
    }

    /**
     * Power points 700 or 550 for a video, each with probability one half.
     */
    public String[] getRandomCostPowerPoins() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //700 Power Point Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "700";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "6";

                break;//700 Power Point End
            case 2: //550 Power Point Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "550";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//550 Power Point End

        }

        return typeOffert;
    }

    /**
     * Low power points 350 or 200 for a video.
     */
    public String[] getRandomCostPowerPoinsLow() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //350 Power Point Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "350";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "6";

                break;//350 Power Point End
            case 2: //200 Power Point Start

                typeOffert[0] = "power_points";
                typeOffert[1] = "TID_POWER_POINTS";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
                typeOffert[3] = "200";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//200 Power Point End

        }

        return typeOffert;
    }

    /**
     * Credits 800 or 650 for a video.
     */
    public String[] getRandomCostCredits() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //800 Credits Start

                typeOffert[0] = "credits";
                typeOffert[1] = "TID_SHOP_OFFER_TITLE_38";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
                typeOffert[3] = "800";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "7";

                break;//800 Credits End
            case 2: //650 Credits Start

                typeOffert[0] = "credits";
                typeOffert[1] = "TID_SHOP_OFFER_TITLE_38";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
                typeOffert[3] = "650";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//650 CP End

        }

        return typeOffert;
    }

    /**
     * Low credits 450 or 350 for a video.
     */
    public String[] getRandomCostCreditsLow() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //450 Credits Start

                typeOffert[0] = "credits";
                typeOffert[1] = "TID_SHOP_OFFER_TITLE_38";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
                typeOffert[3] = "450";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "7";

                break;//450 Credits End
            case 2: //350 CP Start

                typeOffert[0] = "credits";
                typeOffert[1] = "TID_SHOP_OFFER_TITLE_38";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
                typeOffert[3] = "350";


                //Secundaria
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//350 CP End

        }

        return typeOffert;
    }

    /**
     * Starr drop offers where slot 2 is a rarity digit rather than an image name and slot 3 is the
     * amount; a higher rarity comes with a smaller amount.
     */
    public String[] getRandomStarrDrop() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3, 4};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];

        switch (saveChooseNumber) {
            case 1: //7 STARR DROP RATE Start

                typeOffert[0] = "starr_drop";
                typeOffert[1] = "TID_STARR_DROP_RARITY_NAME_2";
                // clickOfferTwo joins this digit with the amount, e.g. "2/7" for this case.
                typeOffert[2] = "2";
                typeOffert[3] = "7";


                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "6";

                break;//7 STARR DROP RATE End
            case 2: //5 STARR DROP RATE Start

                typeOffert[0] = "starr_drop";
                typeOffert[1] = "TID_STARR_DROP_RARITY_NAME_3";
                typeOffert[2] = "3";
                typeOffert[3] = "5";


                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//5 STARR DROP RATE End
            case 3: //3 STARR DROP RATE Start

                typeOffert[0] = "starr_drop";
                typeOffert[1] = "TID_STARR_DROP_RARITY_NAME_4";
                typeOffert[2] = "4";
                typeOffert[3] = "3";


                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "4";

                break;//3 STARR DROP RATE End
            case 4: //2 STARR DROP RATE Start

                typeOffert[0] = "starr_drop";
                typeOffert[1] = "TID_STARR_DROP_RARITY_NAME_5";
                typeOffert[2] = "5";
                typeOffert[3] = "2";


                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "3";

                break;//2 STARR DROP RATE End

        }

        return typeOffert;
    }

    /**
     * Box offers for the second paired card: 3 omega, 6 big or 5 mega boxes.
     */
    public String[] getRandomBoxes() {

        String[] typeOffert = {"", "", "", "0", "", "0", "0"};
        int[] rateOffert = {1, 2, 3};
        int saveChooseNumber = rateOffert[new Random().nextInt(rateOffert.length)];


        switch (saveChooseNumber) {
            case 1: //Omega Start

                typeOffert[0] = "omega_box";
                typeOffert[1] = "TID_SHOP_OFFER_TITLE_40";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.icon_omega_box);
                typeOffert[3] = "3";


                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "6";

                break;//Omega End
            case 2: //Big Box Start

                typeOffert[0] = "big_box";
                typeOffert[1] = "TID_SHOP_GATCHA_BOX_1";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.ic_bigbox);
                typeOffert[3] = "6";

                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "5";

                break;//Big Box End

            case 3: //Mega Box Start

                typeOffert[0] = "mega_box";
                typeOffert[1] = "TID_SHOP_GATCHA_BOX_3";
                typeOffert[2] = getContext().getResources().getResourceEntryName(R.drawable.ic_megabox);
                typeOffert[3] = "5";

                //Second part
                typeOffert[4] = "video";//IdPriceCatalog
                typeOffert[5] = "0"; //PriceColorCatalog
                typeOffert[6] = "4";

                break;//Mega Box End

        }

        return typeOffert;
    }

    /**
     * Uses the unlocked-and-not-opened gate, then handles three cost types: video defers to the
     * activity, free grants at once, and anything else is charged in gems.
     */
    @Override
    public void OnClickLeaderOne(int getPosition) {//Here is the action to run for the first actionable item of the special offer
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        try {
            String idRewardOne = itemsShopSpecialOffert.get(getPosition).getIdRewardFrist();
            int valueOne = itemsShopSpecialOffert.get(getPosition).getValueFrist();
            String img1 = itemsShopSpecialOffert.get(getPosition).getImgFrist();

            // Cards already opened or not yet unlocked ignore the click apart from the sound.
            if (itemsShopSpecialOffert.get(getPosition).isStatusUnlock() && !itemsShopSpecialOffert.get(getPosition).isStatusOpen()) {

                String idForm = itemsShopSpecialOffert.get(getPosition).getIdCostMain();

                // Only video cards leave the card unopened here; free and paid cards call
                // UpdateUnlockSpecialOffet right after granting.
                switch (idForm) {
                    // The video flow is passed the reward, amount, image and position with tag
                    // "video_shop_offer_special".
                    case "video":
                        ((MainActivity) getActivity()).showVideoReward(idRewardOne, valueOne, img1, getPosition, "video_shop_offer_special");
                        break;
                    // Starr drops open with "rarity/amount" from the image slot and value, e.g.
                    // "2/2500"; other rewards go through SendReward.
                    case "free":
                        if (idRewardOne.equalsIgnoreCase("starr_drop")) {
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward(idRewardOne, 4, null, img1 + "/" + valueOne);
                        } else {
                            ((MainActivity) getActivity()).SendReward(idRewardOne, valueOne, "", img1);
                        }

                        UpdateUnlockSpecialOffet(getPosition);
                        break;
                    // Every cost id other than video and free is charged in gems, e.g. 79 for the
                    // paid kash cards.
                    default:
                        int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();
                        int costMain = itemsShopSpecialOffert.get(getPosition).getCostMain();


                        // Example: 100 gems against 79 leaves 21 and opens the card; 50 gems shows
                        // the error and leaves it unlocked.
                        if (gemsNow >= costMain && costMain != 0) {

                            ((MainActivity) getActivity()).mainData.setGemsProfile(costMain, "reduce");
                            ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costMain));
                            ((MainActivity) getActivity()).SendReward(idRewardOne, valueOne, "", img1);
                            UpdateUnlockSpecialOffet(getPosition);


                        } else {
                            ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                        }
                        break;
                }


            }

        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Skin cards of the fixed chain: queues skin, icon and legendary pin, then grants them by
     * video, free or gems, opening the card when granted at once.
     */
    @Override
    public void OnClickLeaderTwo(int getPosition) {//Here is the action to perform for the second actionable of the special offer
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        try {
            String idRewardOne = itemsShopSpecialOffert.get(getPosition).getIdRewardFrist();
            int valueOne = itemsShopSpecialOffert.get(getPosition).getValueFrist();
            String img1 = itemsShopSpecialOffert.get(getPosition).getImgFrist();
            String img2 = itemsShopSpecialOffert.get(getPosition).getImgSecond();
            String img3 = itemsShopSpecialOffert.get(getPosition).getImgTree();
            String imgName = itemsShopSpecialOffert.get(getPosition).getNameSkin();
            String imgIcon = itemsShopSpecialOffert.get(getPosition).getImageIconSkin();


            // The queue is filled only for cards that pass the gate, so a locked or opened card
            // leaves any earlier queue in place.
            if (itemsShopSpecialOffert.get(getPosition).isStatusUnlock() && !itemsShopSpecialOffert.get(getPosition).isStatusOpen()) {


                ((MainActivity) getActivity()).itemsWithoutBoxes = new LinkedList<>();

                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("skin", 0, img1, imgName, imgIcon));
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("icon", 0, img2, "null", "null"));
                ((MainActivity) getActivity()).itemsWithoutBoxes.offer(new SevenEnt_RewardBox("pin", 0, img3, "legendary", "null"));

                // Cost ids other than video, free and gems match no case, and the queue is then
                // filled but not used here.
                String idForm = itemsShopSpecialOffert.get(getPosition).getIdCostMain();

                switch (idForm) {
                    case "video":

                        ((MainActivity) getActivity()).showVideoReward("not_box", getPosition, "null", getPosition, "video_shop_offer_special_skin_now");

                        break;
                    case "free":
                        ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                        UpdateUnlockSpecialOffet(getPosition);
                        break;
                    case "gems":


                        int gemsNow = ((MainActivity) getActivity()).mainData.getGemsProfile();
                        int costMain = itemsShopSpecialOffert.get(getPosition).getCostMain();


                        if (gemsNow >= costMain && costMain != 0) {
                            ((MainActivity) getActivity()).mainData.setGemsProfile(costMain, "reduce");
                            ((MainActivity) getActivity()).gemsProfile.setText(String.valueOf(gemsNow - costMain));
                            ((MainActivity) getActivity()).UpdateOpenBoxGetReward("not_box", 0, null, "");
                            UpdateUnlockSpecialOffet(getPosition);


                        } else {
                            ((MainActivity) getActivity()).ShowErrorCommun(getContext().getResources().getString(R.string.shopErrorFatalGems));
                        }


                        break;

                }


            }
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Writes the whole main list as JSON under a fixed key; apply() stores it asynchronously, and
     * a later save replaces it.
     */
    public void SaveItemsSkinShopNew() {//Saves the items of the main shop
        // The preferences file name and key must match LoadItemsSkinShop, or saved shops are not
        // found and a fresh one is built.
        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_main", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // A null list is stored as the JSON text "null", which LoadItemsSkinShop reads back as
        // null and answers by regenerating.
        String json = gson.toJson(itemsShopMain);
        editor.putString("v5_box_simulator_items_shop_main", json);
        editor.apply();
    }
    /**
     * Restores the main list, or rebuilds it when nothing is stored or the reset time has passed;
     * otherwise it binds the stored list as is.
     */
    public void LoadItemsSkinShop() {//Loads the items of the main shop

        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_main", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("v5_box_simulator_items_shop_main", null);
        Type type = new TypeToken<ArrayList<SevenEnt_ShopMain>>() {
        }.getType();
        // A missing key gives a null json, and Gson returns null for null input, which leads to
        // the rebuild below.
        itemsShopMain = gson.fromJson(json, type);


        // A first build sets no reset time, so the next check uses whatever timestamp the profile
        // already holds.
        if (itemsShopMain == null) {
            generateShop();
        } else {

            //Here I check if it is ready to regenerate the store
            long value5 = ((MainActivity) getActivity()).itemsProfileFive.get(0).getTimeResetShop();
            long timeCurret = System.currentTimeMillis();

            // Strictly later than the reset time; UpdateData uses >= for the same check.
            if (timeCurret > value5) {

                long valueAdd = 43200000;
                value5 = timeCurret + valueAdd;
                ((MainActivity) getActivity()).itemsProfileFive.get(0).setTimeResetShop(value5);
                ((MainActivity) getActivity()).SaveItemsProfileFive();
                generateShop();

            }else {
                // Unexpired lists are only rebound; nothing is regenerated or saved.
                SendSkins();
            }


        }


    }

    /**
     * Saves the fixed chain, including each card's unlocked and opened state, so progress survives
     * the fragment being recreated.
     */
    public void SaveItemsSpecialOffert() {//Saves the elements of the special shop

        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_special", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsShopSpecialOffert);
        editor.putString("v5_box_simulator_items_shop_special", json);
        editor.apply();
    }

    /**
     * Restores the fixed chain; builds it when nothing is stored, and rebuilds it (losing
     * progress) when the profile flag reads "update", which is then set to "not_update".
     */
    public void LoadItemsSpecialOffert() { //load the offers


        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_special", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("v5_box_simulator_items_shop_special", null);
        Type type = new TypeToken<ArrayList<SevenEnt_ShopSpecialOffert>>() {
        }.getType();
        itemsShopSpecialOffert = gson.fromJson(json, type);
        // The adapter is not set here; clickSpecialOffert sets it when the player opens the chain.
        if (itemsShopSpecialOffert == null) {
            generateItemsSpecialOffert();
        } else {
            //UPDATE SHOP OFFERT
            if (((MainActivity) getActivity()).itemsProfileNine.get(0).getVerfUpdateShopSpecialOffert().equalsIgnoreCase("update")) {
                // Rebuilding also saves, so the forced update happens once and survives restarts.
                generateItemsSpecialOffert();
                ((MainActivity) getActivity()).itemsProfileNine.get(0).setVerfUpdateShopSpecialOffert("not_update");
                ((MainActivity) getActivity()).SaveItemsProfileNine();
            }


        }


    }

    /**
     * Separate file and key from the fixed chain, so the two lists never overwrite each other.
     */
    public void SaveItemsSpecialOffertBrawler() {

        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_special_brawler", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsShopSpecialOffertBrawler);
        editor.putString("v5_box_simulator_items_shop_special_brawler", json);
        editor.apply();
    }

    /**
     * Restores the brawler chain with no fallback; the list stays null until
     * generateItemsSpecialOffertBrawler runs for the first opening of a brawler card.
     */
    public void LoadItemsSpecialOffertBrawler() { //load the brawler offers
        SharedPreferences prefs = getContext().getSharedPreferences("v5_box_simulator_shop_special_brawler", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("v5_box_simulator_items_shop_special_brawler", null);
        Type type = new TypeToken<ArrayList<SevenEnt_ShopSpecialOffert>>() {
        }.getType();
        // May be null; clickSpecialOffert builds the list when the card's verf flag is true before
        // any adapter reads it.
        itemsShopSpecialOffertBrawler = gson.fromJson(json, type);
    }

    /**
     * Inflates the shop layout, registers this fragment with the activity, wires the views and
     * both horizontal lists, loads all three saved lists, and attaches the tab, close and scroll
     * listeners.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering with the activity first lets the activity reach the Update callbacks as soon
        // as the view exists.
        View view = inflater.inflate(R.layout.fg_shop, container, false);
        ((MainActivity) getActivity()).setSendUpdateFragmentShop(this);
        // The confirm dialog is created once per view; showDialogConfirm reuses it.
        myDialog = new Dialog(getContext());

        fg_shop_linear_bottom = view.findViewById(R.id.fg_shop_linear_bottom);
        fg_shop_txt_offer_bottom_sh = view.findViewById(R.id.fg_shop_txt_offer_bottom_sh);
        fg_shop_txt_offer_bottom = view.findViewById(R.id.fg_shop_txt_offer_bottom);
        fg_shop_txt_catalog_bottom_sh = view.findViewById(R.id.fg_shop_txt_catalog_bottom_sh);
        fg_shop_txt_catalog_bottom = view.findViewById(R.id.fg_shop_txt_catalog_bottom);
        fg_shop_txt_personalization_bt_sh = view.findViewById(R.id.fg_shop_txt_personalization_bt_sh);
        fg_shop_txt_personalization_bt = view.findViewById(R.id.fg_shop_txt_personalization_bt);
        fg_shop_txt_resources_bt_sh = view.findViewById(R.id.fg_shop_txt_resources_bt_sh);
        fg_shop_txt_resources_bt = view.findViewById(R.id.fg_shop_txt_resources_bt);
        fg_shop_bg_main = view.findViewById(R.id.fg_shop_bg_main);
        txtBrawlerSSh = view.findViewById(R.id.txtBrawlerSSh);
        txtBrawlerS = view.findViewById(R.id.txtBrawlerS);


        recycler_view_shop_main = view.findViewById(R.id.recycler_view_shop_main);
        // Not fixed size, because the list grows and shrinks as offers are bought, refilled or
        // regenerated.
        recycler_view_shop_main.setHasFixedSize(false);
        // The field is typed LinearLayoutManager because setLightBottomTxt calls
        // findLastVisibleItemPosition on it.
        layoutManagerShop = new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view_shop_main.setLayoutManager(layoutManagerShop);

        recycler_view_special_offert = view.findViewById(R.id.recycler_view_special_offert);
        recycler_view_special_offert.setHasFixedSize(false);
        layoutManagerSpecialOffert = new Seven_ContentLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view_special_offert.setLayoutManager(layoutManagerSpecialOffert);

        btnClose = view.findViewById(R.id.btnCloseShop);

        //-----------ADD SHADOW------------//

        txtBrawlerSSh.getPaint().setStyle(Paint.Style.STROKE);
        // Stroke widths of 5 to 6 set the outline thickness of the Sh copies behind the filled
        // labels.
        txtBrawlerSSh.getPaint().setStrokeWidth(6);
        fg_shop_txt_offer_bottom_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_shop_txt_offer_bottom_sh.getPaint().setStrokeWidth(5);
        fg_shop_txt_catalog_bottom_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_shop_txt_catalog_bottom_sh.getPaint().setStrokeWidth(5);
        fg_shop_txt_personalization_bt_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_shop_txt_personalization_bt_sh.getPaint().setStrokeWidth(5);
        fg_shop_txt_resources_bt_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_shop_txt_resources_bt_sh.getPaint().setStrokeWidth(5);


        // Runs before the listeners are attached, and may call generateShop and SendSkins, so
        // getContext and the activity lists must already be available here.
        LoadItemsSkinShop();


        // Special lists are loaded after the main list; they are only shown when a special card is
        // clicked.
        LoadItemsSpecialOffert();
        LoadItemsSpecialOffertBrawler();

        // Close goes back one level: from a special list to the main list, or from the main list
        // out of the shop.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Any state other than the three known values makes close do nothing but play the
                // sound.
                switch (statusViewLayouts) {
                    case "shop":
                        ((MainActivity) getActivity()).openAndCloseFragments(0);
                        break;
                    case "special_brawler":
                        // Resource 0 clears the special background set by clickSpecialOffert.
                        fg_shop_bg_main.setBackgroundResource(0);
                        recycler_view_shop_main.setVisibility(View.VISIBLE);
                        recycler_view_special_offert.setVisibility(View.GONE);
                        statusViewLayouts = "shop";
                        String msg =  getContext().getResources().getString(R.string.TID_SHOP_TITLE);
                        txtBrawlerS.setText(msg);
                        txtBrawlerSSh.setText(msg);
                        fg_shop_linear_bottom.setVisibility(View.VISIBLE);

                        break;
                    case "special_offert":
                        fg_shop_bg_main.setBackgroundResource(0);
                        recycler_view_shop_main.setVisibility(View.VISIBLE);
                        recycler_view_special_offert.setVisibility(View.GONE);
                        statusViewLayouts = "shop";
                        String msg2 = getContext().getResources().getString(R.string.TID_SHOP_TITLE);
                        txtBrawlerS.setText(msg2);
                        txtBrawlerSSh.setText(msg2);
                        fg_shop_linear_bottom.setVisibility(View.VISIBLE);
                        break;

                }


            }
        });
        // The offers tab scrolls to the start of the list, because the offer cards are added first
        // in generateShop.
        fg_shop_txt_offer_bottom_sh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                try {
                    // The "random" id is not one of the named cases, so setLightBottomTxt lights
                    // the offers tab.
                    recycler_view_shop_main.scrollToPosition(0);
                    setLightBottomTxt("random");
                } catch (IndexOutOfBoundsException e) {

                }
            }
        });
        // Scrolls to the first card with the catalog view id; if none exists the tabs stay
        // unchanged.
        fg_shop_txt_catalog_bottom_sh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                try {
                    // Scans the list each time, since card positions change between rebuilds and
                    // purchases.
                    for (int i = 0; i < itemsShopMain.size(); i++) {
                        if (itemsShopMain.get(i).getIdView().equalsIgnoreCase("buy_catalog")) {
                            recycler_view_shop_main.scrollToPosition(i);
                            setLightBottomTxt("buy_catalog");
                            break;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {

                }


            }
        });
        // Listener is on the filled label, not its Sh outline copy as for the offers and catalog
        // tabs; it scrolls to the first skin card.
        fg_shop_txt_personalization_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                try {
                    for (int i = 0; i < itemsShopMain.size(); i++) {
                        if (itemsShopMain.get(i).getIdView().equalsIgnoreCase("buy_skins")) {
                            recycler_view_shop_main.scrollToPosition(i);
                            setLightBottomTxt("buy_skins");
                            break;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {

                }


            }
        });
        // Scrolls to the first gems-and-gold card, which addItemsGemsAndGold places at the end of
        // the list.
        fg_shop_txt_resources_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");

                try {
                    for (int i = 0; i < itemsShopMain.size(); i++) {
                        if (itemsShopMain.get(i).getIdView().equalsIgnoreCase("buy_gems_and_gold")) {
                            recycler_view_shop_main.scrollToPosition(i);
                            setLightBottomTxt("buy_gems_and_gold");
                            break;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {

                }


            }
        });
        // Recomputes the tab highlight whenever the scroll state changes, so the highlight follows
        // manual scrolling.
        recycler_view_shop_main.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Called when scrolling starts and again when it settles, so the highlight is
            // recomputed at both points.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Uses the last visible card, so the highlight matches the right edge of the list.
                setLightBottomTxt();

            }
        });


        ((MainActivity) getActivity()).VactiveShopFragment = false;

        // Cleared right before returning, marking on the activity that the fragment finished
        // building its view.
        return view;
    }
}
