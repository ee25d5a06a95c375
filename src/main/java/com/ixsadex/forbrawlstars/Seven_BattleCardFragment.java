/*
 * Battle card editor of section 21, in FragmentBCard (back stack "fragment_battle_card"). The BCard
 * names belong to this screen; the BattleCard ones belong to Seven_EnterGameFragment.
 * The tabs pick a part of the card of idBrawlerFragments (icons, pin, title, top image, background,
 * mode, brawler image); each part chosen is saved in itemsBCardSaved and in the profile fields that
 * UploadPlayer sends. Opened with idFrBCard "likes", the card can also be published for likes.
 */
package com.ixsadex.forbrawlstars;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BattleCard;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardBackground;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardIcon;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardImgTop;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardPin;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardRankeds;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BcardTitle;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BCardItems;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Bcard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBattleCard;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardPin;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardTitle;
import com.ixsadex.forbrawlstars.Inter.SevenClick_SkinsNew;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentBCard;

import java.util.ArrayList;

/**
 * MainActivity reaches this screen through SevenUpdate_FragmentBCard, which is registered in
 * onCreateView. The part and item adapters call back the onItemClick methods, and each of those
 * ends in setPart. itemBcard is an element of MainActivity's itemsBCardSaved itself, not a copy,
 * so every setter in setPart changes the stored card and SaveItemsBcard writes that change.
 */
public class Seven_BattleCardFragment extends Fragment implements SevenUpdate_FragmentBCard, SevenClick_ItemsBattleCard,
        SevenClick_ItemsBcardTitle, SevenClick_ItemsBcardIcon, SevenClick_ItemsBcardPin, SevenClick_SkinsNew {

    Button fg_battle_card_btn_close, fg_battle_card_btn_publish;
    RecyclerView fg_battle_card_recycler_parts, fg_battle_card_recycler_items;
    /**
     * The card layout whose children the static setCard looks up by id; the same method draws a
     * card into any RelativeLayout that holds the fg_bcard views.
     */
    RelativeLayout fg_bcard_bg_ranked;

    // The card being edited and the part whose choices the lower list shows.
    SevenEnt_Bcard itemBcard;
    /**
     * Both icon tabs share one list of choices, so onItemClickIcon passes this id on to setPart to
     * decide whether the left or the right icon changes.
     */
    String idPartSelected = "icon_left";

    /**
     * The tab row, rebuilt on every UpdateData; onItemClickTop maps a tapped position back to a
     * part id through this list, so its order is the tab order.
     */
    ArrayList<SevenEnt_BCardItems> itemsParts = new ArrayList<>();
    /**
     * Filtered copies holding only unlocked icons and pins; adapter positions index these copies,
     * not MainActivity's full lists, so click handlers must read from them.
     */
    ArrayList<SevenEnt_Icons> itemsIcons = new ArrayList<>();
    ArrayList<SevenEnt_Pins> itemsPins = new ArrayList<>();
    /**
     * Seven ranked tiers (levels 1, 4, 7, 10, 13, 16, 19) each in itemsImgTop and
     * itemsBackgrounds, plus two fame backgrounds, so itemsBackgrounds holds nine entries;
     * itemsModes always holds two.
     */
    ArrayList<SevenEnt_GadgetAndStarsPower> itemsImgTop = new ArrayList<>();
    ArrayList<SevenEnt_GadgetAndStarsPower> itemsBackgrounds = new ArrayList<>();
    ArrayList<SevenEnt_GadgetAndStarsPower> itemsModes = new ArrayList<>();
    /**
     * The brawler's default image comes first, followed by that brawler's unlocked skins.
     */
    ArrayList<SevenEnt_SkinsReal> itemsSkins = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering with MainActivity happens before UpdateData, so callbacks such as
        // UpdateBattleCard from the "likes" dialog reach this instance.
        View view = inflater.inflate(R.layout.fg_battle_card, container, false);
        ((MainActivity) getActivity()).VactiveBCardFragment = false;
        ((MainActivity) getActivity()).setUpdateFragmentBCard(this);
        // Section 21 does not load the skins this screen offers for the brawler image.
        ((MainActivity) getActivity()).LoadItemsSkinsRealNew();

        fg_battle_card_btn_close = view.findViewById(R.id.fg_battle_card_btn_close);
        fg_battle_card_btn_publish = view.findViewById(R.id.fg_battle_card_btn_publish);
        fg_battle_card_recycler_parts = view.findViewById(R.id.fg_battle_card_recycler_parts);
        fg_battle_card_recycler_items = view.findViewById(R.id.fg_battle_card_recycler_items);
        fg_bcard_bg_ranked = view.findViewById(R.id.fg_bcard_bg_ranked);

        fg_battle_card_recycler_parts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fg_battle_card_recycler_items.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The owner confirms in the "likes" dialog, which calls UpdateBattleCard.
        fg_battle_card_btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).showMenuInfo("likes", ((MainActivity) getActivity()).uiItems.getNameBrawler(itemBcard.getId_brawler()), 0, 0);
            }
        });

        // Both openers are on the Profile screen, so closing returns to section 4; the card as it
        // now stands is uploaded with the player.
        fg_battle_card_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "not_aument");
                ((MainActivity) getActivity()).UploadPlayer("fragment_battle_card");
                ((MainActivity) getActivity()).openAndCloseFragments(4);
            }
        });

        // Runs last because it sets adapters, visibility and the card on the views found above.
        UpdateData();
        return view;
    }

    /**
     * Publishing confirmed: the profile now names the brawler whose card collects likes.
     */
    @Override
    public void UpdateBattleCard() {
        ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfPublish(true);
        ((MainActivity) getActivity()).itemsProfileSix.get(0).setIdBrawlerPublish(itemBcard.getId_brawler());
        ((MainActivity) getActivity()).SaveItemsProfileSix();
        ((MainActivity) getActivity()).UploadPlayer("fragment_battle_card");
        ((MainActivity) getActivity()).openAndCloseFragments(4);
    }

    /**
     * Reads idFrBCard and idBrawlerFragments again and rebuilds the choices, which follow the
     * ranked level, the fame and the items owned.
     */
    @Override
    public void UpdateData() {
        // The loop does not stop at the first match, so if several saved cards share the brawler
        // id, the last one becomes itemBcard.
        String idBrawler = ((MainActivity) getActivity()).idBrawlerFragments;
        for (SevenEnt_Bcard bcard : ((MainActivity) getActivity()).itemsBCardSaved) {
            if (bcard.getId_brawler().equals(idBrawler)) itemBcard = bcard;
        }
        // Any other idFrBCard value hides publishing and leaves only editing and closing.
        fg_battle_card_btn_publish.setVisibility("likes".equals(((MainActivity) getActivity()).idFrBCard) ? View.VISIBLE : View.GONE);

        itemsParts.clear();
        // The second value differs per part and the brawler entry takes its icon from static data;
        // only the pin entry is built with true.
        itemsParts.add(new SevenEnt_BCardItems("icon_left", "icon_profile_41", false));
        itemsParts.add(new SevenEnt_BCardItems("icon_right", "icon_profile_41", false));
        itemsParts.add(new SevenEnt_BCardItems("pin", "pin_default_2", true));
        itemsParts.add(new SevenEnt_BCardItems("title", "bg_title", false));
        itemsParts.add(new SevenEnt_BCardItems("img_top", "bc_img_bronze_1", false));
        itemsParts.add(new SevenEnt_BCardItems("background", "bg_bcard_blue_bg", false));
        itemsParts.add(new SevenEnt_BCardItems("mode", "icon_ranked_bronze", false));
        itemsParts.add(new SevenEnt_BCardItems("brawler", ((MainActivity) getActivity()).uiItems.getStaticBrawlerIconImg(idBrawler), false));

        itemsIcons.clear();
        // Locked icons and pins are left out entirely, so they never appear as choices.
        for (SevenEnt_Icons icon : ((MainActivity) getActivity()).itemsIcons) {
            if (icon.isStatusUnlock()) itemsIcons.add(icon);
        }
        itemsPins.clear();
        for (SevenEnt_Pins pin : ((MainActivity) getActivity()).itemsPins) {
            if (pin.isStatusUnlock()) itemsPins.add(pin);
        }
        itemsSkins.clear();
        // The default entry is built from static brawler data, not from itemsSkinsReal, so the
        // list is never empty even when no skin is owned.
        itemsSkins.add(new SevenEnt_SkinsReal(idBrawler, ((MainActivity) getActivity()).uiItems.getDefaultImgBrawler(idBrawler), ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(idBrawler).getTid_name(), true, "", "", ""));
        for (SevenEnt_SkinsReal skin : ((MainActivity) getActivity()).itemsSkinsReal) {
            if (skin.isStatusUnlock() && idBrawler.equals(skin.getIdBrawler())) itemsSkins.add(skin);
        }

        // A ranked tier's top image and background open once the player's ranked level reaches
        // it (getDataRanked: [4] background, [5] top image); the fame backgrounds follow the fame
        // levels of getBattleCardByFame.
        int levelRanked = ((MainActivity) getActivity()).itemsProfileSix.get(0).getCurrentLevelRanked();
        int levelFame = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getLevelFame();
        itemsImgTop.clear();
        itemsBackgrounds.clear();
        // Stepping by three from 1 gives seven tiers. For example, with levelRanked 9 the tiers at
        // levels 1, 4 and 7 are unlocked and those at 10 and above are locked.
        for (int level = 1; level <= 19; level += 3) {
            String[] dataRanked = ((MainActivity) getActivity()).mainMethods.getDataRanked(level);
            itemsImgTop.add(new SevenEnt_GadgetAndStarsPower(level, "img_top", dataRanked[3], "", dataRanked[5], levelRanked >= level));
            itemsBackgrounds.add(new SevenEnt_GadgetAndStarsPower(level, "background", dataRanked[3], "", dataRanked[4], levelRanked >= level));
        }
        // Fame backgrounds use fame levels 8 and 15; at levelFame 10 the first is unlocked and the
        // second locked.
        itemsBackgrounds.add(new SevenEnt_GadgetAndStarsPower(8, "background", "", "", "bg_bcard_fame_2", levelFame >= 8));
        itemsBackgrounds.add(new SevenEnt_GadgetAndStarsPower(15, "background", "", "", "bg_bcard_fame_3", levelFame >= 15));

        // The badge modes: the ranked one shows the player's rank, the fame one the fame level.
        String[] dataRanked = ((MainActivity) getActivity()).mainMethods.getDataRanked(levelRanked);
        itemsModes.clear();
        // The loop's dataRanked was scoped to its body, so this one is a separate array for the
        // player's current level. Both modes are always selectable; onItemClickRankeds copies this
        // entry's [1] and [8] into the card's mode text and colour.
        itemsModes.add(new SevenEnt_GadgetAndStarsPower(0, "ranked", dataRanked[1], dataRanked[8], dataRanked[0], true));
        // getImgFameByLevel gives a resource id, and cards store images by name, so the id is
        // turned back into its entry name.
        itemsModes.add(new SevenEnt_GadgetAndStarsPower(1, "fame", "", "", getResources().getResourceEntryName(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(levelFame)), true));

        // The tab row is rebuilt and the selection reset to "icon_left", so after every refresh
        // the lower list and the tab row start on the first part together.
        fg_battle_card_recycler_parts.setAdapter(new SevenAdap_BattleCard(itemsParts, getContext(), this, ((MainActivity) getActivity()).mainMethods, 0));
        idPartSelected = "icon_left";
        setItemsPart();
        setCard();
    }

    /** Shows the choices of the selected part. */
    public void setItemsPart() {
        // The default branch serves "icon_left", "icon_right" and any unmatched id. The title list
        // is MainActivity's own itemsTitle, unfiltered, which is the same list onItemClickTitle
        // indexes.
        RecyclerView.Adapter adapter;
        switch (idPartSelected) {
            case "pin":
                // The pin adapter receives the card's current pin so it can mark the chosen one.
                adapter = new SevenAdap_BcardPin(itemsPins, getContext(), this, ((MainActivity) getActivity()).mainMethods, "brawlers", itemBcard.getPin());
                break;
            case "title":
                adapter = new SevenAdap_BcardTitle(((MainActivity) getActivity()).itemsTitle, getContext(), this, ((MainActivity) getActivity()).mainMethods);
                break;
            case "img_top":
                adapter = new SevenAdap_BcardImgTop(itemsImgTop, getContext(), this, ((MainActivity) getActivity()).mainMethods);
                break;
            case "background":
                adapter = new SevenAdap_BcardBackground(itemsBackgrounds, getContext(), this, ((MainActivity) getActivity()).mainMethods);
                break;
            case "mode":
                adapter = new SevenAdap_BcardRankeds(itemsModes, getContext(), this, ((MainActivity) getActivity()).mainMethods);
                break;
            case "brawler":
                // This adapter reports taps through onItemClickLock, which sets the brawler image.
                adapter = new SevenAdap_SkinsReal(itemsSkins, this, getContext(), ((MainActivity) getActivity()).mainMethods, "battle_card");
                break;
            default:
                adapter = new SevenAdap_BcardIcon(itemsIcons, getContext(), this, ((MainActivity) getActivity()).mainMethods, false);
        }
        fg_battle_card_recycler_items.setAdapter(adapter);
    }

    /** Draws the card as it now stands. */
    public void setCard() {
        setCard((MainActivity) getActivity(), fg_bcard_bg_ranked, itemBcard);
    }

    /** Draws a saved card into the card layout fg_bcard, here and in the lobby. */
    public static void setCard(MainActivity main, RelativeLayout card, SevenEnt_Bcard itemBcard) {
        // The stroked copy of the title, width 5, is drawn as an outline behind the text that
        // setGradientText fills below.
        TextView fg_bcard_txt_title_sh = card.findViewById(R.id.fg_bcard_txt_title_sh);
        fg_bcard_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_title_sh.getPaint().setStrokeWidth(5);
        main.mainMethods.setBgRelativeLayoutByString(card, itemBcard.getBg_battle_card());
        main.mainMethods.setImageViewByString(card.findViewById(R.id.fg_bcard_img_icon_left), itemBcard.getImg_icon_frist());
        main.mainMethods.setImageViewByString(card.findViewById(R.id.fg_bcard_img_icon_right), itemBcard.getImg_icon_two());
        main.mainMethods.setImageViewByString(card.findViewById(R.id.bg_bcard_img_pin), itemBcard.getPin());
        main.mainMethods.setImageViewByStringResize(card.findViewById(R.id.fg_bcard_img_brawler), itemBcard.getImg_brawler());
        main.mainMethods.setImageViewByString(card.findViewById(R.id.fg_bcard_img_fame_top), itemBcard.getImg_top());
        // Only the exact id "mode_fame" shows the fame badge; any other id, including
        // "mode_ranked", shows the ranked badge.
        main.mainMethods.setImageViewByString(card.findViewById(R.id.fg_bcard_img_ranked_lvl), itemBcard.getId_mode().equals("mode_fame") ? itemBcard.getImg_mode_fame() : itemBcard.getImg_mode());
        main.setGradientText(itemBcard.getTitle(), card.findViewById(R.id.fg_bcard_txt_title), fg_bcard_txt_title_sh, false);
    }

    /**
     * Saves a chosen part in the brawler's card and, but for the brawler image, in the profile
     * fields UploadPlayer sends: title, icons and pin in profile two, background, mode and top
     * image in profile six.
     */
    public void setPart(String idPart, String value) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        // An unknown part id matches no case, yet the three stores are still saved and the card is
        // redrawn. All three are saved on every call whichever one changed, because a part writes
        // to the card store and to one profile store.
        switch (idPart) {
            case "icon_left":
                itemBcard.setImg_icon_frist(value);
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setIcon1(value);
                break;
            case "icon_right":
                itemBcard.setImg_icon_two(value);
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setIcon2(value);
                break;
            case "pin":
                itemBcard.setPin(value);
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setPin1(value);
                break;
            case "title":
                itemBcard.setTitle(value);
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setTitle(value);
                break;
            case "img_top":
                itemBcard.setImg_top(value);
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setImgBattleCTopProf(value);
                break;
            case "background":
                itemBcard.setBg_battle_card(value);
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setBgBattleCProf(value);
                break;
            case "mode":
                itemBcard.setId_mode(value);
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setModeBattleCProf(value);
                break;
            // The brawler image lives only in the card; no profile field receives it.
            case "brawler":
                itemBcard.setImg_brawler(value);
                break;
        }
        ((MainActivity) getActivity()).SaveItemsBcard();
        ((MainActivity) getActivity()).SaveItemsProfileTwo();
        ((MainActivity) getActivity()).SaveItemsProfileSix();
        // Redraws from itemBcard, which already holds the new value because it is the stored
        // element itself.
        setCard();
    }

    @Override
    public void onItemClickTop(int position) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
        // The id is read from itemsParts at the tapped position; the tab row is then redrawn and
        // the lower list replaced with that part's choices.
        idPartSelected = itemsParts.get(position).getId();
        fg_battle_card_recycler_parts.getAdapter().notifyDataSetChanged();
        setItemsPart();
    }

    @Override
    public void onItemClickIcon(int position) {
        // Writes to whichever icon tab is selected. With "icon_right" selected, the tapped icon
        // becomes the right icon and profile two's icon2.
        setPart(idPartSelected, itemsIcons.get(position).getImageProfile());
    }

    @Override
    public void onItemClickPin(int position, String idFg) {
        // The pin adapter is built anew with the pin just saved and the idFg the adapter reported,
        // so the marked pin moves to the new choice.
        setPart("pin", itemsPins.get(position).getImage());
        fg_battle_card_recycler_items.setAdapter(new SevenAdap_BcardPin(itemsPins, getContext(), this, ((MainActivity) getActivity()).mainMethods, idFg, itemBcard.getPin()));
    }

    @Override
    public void onItemClickTitle(int position) {
        // Indexes MainActivity's itemsTitle, the same list handed to the title adapter.
        setPart("title", ((MainActivity) getActivity()).itemsTitle.get(position).getTitle());
    }

    @Override
    public void onItemClickImgTop(int position) {
        // Taps on locked tiers are ignored. With levelRanked 9, tapping the level 10 tier changes
        // nothing.
        if (itemsImgTop.get(position).isStatusUnlock()) setPart("img_top", itemsImgTop.get(position).getImageIcon());
    }

    @Override
    public void onItemClickBackgrounds(int position) {
        // The same lock check applies to fame entries; at levelFame 10 the bg_bcard_fame_3 entry
        // cannot be chosen.
        if (itemsBackgrounds.get(position).isStatusUnlock()) setPart("background", itemsBackgrounds.get(position).getImageIcon());
    }

    // The mode's badge, text and colour go into the card before the mode id is saved.
    @Override
    public void onItemClickRankeds(int position) {
        // A fame choice sets only the fame badge and keeps the ranked text, image and colour. A
        // ranked choice refreshes those three from the entry, and the saved id becomes
        // "mode_ranked" or "mode_fame".
        SevenEnt_GadgetAndStarsPower mode = itemsModes.get(position);
        if (mode.getIdName().equals("fame")) {
            itemBcard.setImg_mode_fame(mode.getImageIcon());
        } else {
            itemBcard.setImg_mode(mode.getImageIcon());
            itemBcard.setTxt_mode(mode.getTitle());
            itemBcard.setColor_ranked(mode.getDescription());
        }
        setPart("mode", "mode_" + mode.getIdName());
    }

    @Override
    public void onItemClickLock(int position) {
        // Positions follow itemsSkins, so position 0 is always the brawler's default image.
        setPart("brawler", itemsSkins.get(position).getImageBrawler());
    }
}
