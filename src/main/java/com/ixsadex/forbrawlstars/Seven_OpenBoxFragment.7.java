package com.ixsadex.forbrawlstars;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticSkins;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_BoxFragment;

import java.util.ArrayList;

// Shows the reveal screens for a new brawler, a new skin and star powers, gadgets, gears or hypercharges.
public class Seven_OpenBoxFragment extends Fragment implements
        SevenUpdate_BoxFragment {

    // controls of the new brawler screen
    TextView rolNewBrawler, rolNewBrawlerSh, rarityNewBrawler, rarityNewBrawlerSh;
    View stateRarityNewBrawler;
    TextView NameNewBrawler, NameNewBrawlerSh;
    TextView fg_op_txt_name_skin, fg_op_txt_name_skin_sh, fg_op_txt_name_skin_locked,
            fg_op_txt_name_icon_skin, fg_op_txt_name_icon_skin_sh;
    TextView txtNewBrawlerTitle, txtNewBrawlerTitleSh;
    String nameSkinGetNow = "", imageIconSkinGetNow = "", imageSkinGetNow = "";
    ImageView newBrawlerGetImage, imageBrawlerStarPower, imageGlideChange,
            imageFullStarPowerOrGadget;
    LinearLayout LinearTxtNewBrawler, fg_op_linear_icon_skin;
    RelativeLayout LinearNewBrawler;
    RelativeLayout LinearOpenBoxAllbtn, fg_op_linear_locked_skin;
    LinearLayout LinearStarPowerAndGadget, LinearArticleRest, fg_op_linear_btns_skins, fg_op_linear_gadget_starpower;
    RelativeLayout fg_op_lin_description_brawler, fg_op_linear_hypercharge;
    String idBrawlerGetNow = "";
    ImageView fg_op_img_portrait_skin, fg_op_img_skin, fg_op_img_hypercharge, fg_op_img_brawler_hypercharge;
    /**
     * Starts at "2". Only the skin reveal below changes it, to "super rare".
     */
    String rarityBrawlerFind = "2";
    TextView nameBrawlerStarPower, descriptionStarPower, nameStarPowerOrGadget, txtGadgetOrStarPower;

    /**
     * The skin views are hidden because the skin reveal shares this screen. The id lookup runs
     * before the layout is shown, and the open-box button stays disabled so a tap can't cut the
     * reveal short.
     */
    public void starNewBrawler() {
        try {
            fg_op_txt_name_skin_sh.setVisibility(View.GONE);
            fg_op_txt_name_skin.setVisibility(View.GONE);
            fg_op_img_skin.setVisibility(View.GONE);
            ((MainActivity) getActivity()).soundNowMediaLong(R.raw.music_new_brawler);
            openBackground(6);
            LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
            newBrawlerGetImage.setTranslationX(0);
            txtNewBrawlerTitleSh.setText(this.getContext().getResources()
                    .getString(R.string.TID_GACHA_HERO_DROP_NEW_BRAWLER));
            txtNewBrawlerTitle.setText(this.getContext().getResources()
                    .getString(R.string.TID_GACHA_HERO_DROP_NEW_BRAWLER));
            SendDatesFindIdNewBrawler();

            LinearOpenBoxAllbtn.setEnabled(false);
            LinearNewBrawler.setVisibility(View.VISIBLE);


            StarAnimationNewBrawler(newBrawlerGetImage, "");
        } catch (NullPointerException e) {
        }
    }

    /**
     * This reuses the new-brawler screen for a skin. idSkin is compared case-insensitively with
     * each skin's image name, and only the first match is applied. With no match, the screen still
     * opens with the skin title, no name, an empty campaign and no counter change.
     */
    public void starNewSkin(String idSkin) {
        ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).md_new_brawler, "aument");


        openBackground(6);
        LinearTxtNewBrawler.setVisibility(View.INVISIBLE);
        newBrawlerGetImage.setTranslationX(0);

        fg_op_txt_name_skin_sh.setVisibility(View.VISIBLE);
        fg_op_txt_name_skin.setVisibility(View.VISIBLE);

        NameNewBrawlerSh.setVisibility(View.GONE);
        NameNewBrawler.setVisibility(View.GONE);
        LinearArticleRest.setVisibility(View.GONE);
        imageSkinGetNow = idSkin;
        fg_op_lin_description_brawler.setVisibility(View.GONE);

        // Getting these two skin ids clears their shop flags in the first profile entry. A null
        // list skips this, but a non-null list must hold at least one entry.
        if(idSkin.equalsIgnoreCase("skin_crow_s30_1")){
            if(((MainActivity) getActivity()).itemsProfileSix != null){
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopFrist(false);
                ((MainActivity) getActivity()).SaveItemsProfileSix();}
        }
        if(idSkin.equalsIgnoreCase("skin_poco_s30_1")){
            if(((MainActivity) getActivity()).itemsProfileSix != null) {
                ((MainActivity) getActivity()).itemsProfileSix.get(0).setVerfShopTwo(false);
            ((MainActivity) getActivity()).SaveItemsProfileSix();
            }
        }

        fg_op_linear_btns_skins.setVisibility(View.GONE);
        fg_op_linear_icon_skin.setVisibility(View.GONE);
        fg_op_linear_locked_skin.setVisibility(View.GONE);

        // The campaign passed to the animation. It stays empty when no skin matches or the skin
        // has no static data.
        String campa="";
        for (int i = 0; i < ((MainActivity) getActivity()).itemsSkinsReal.size(); i++) {
            String ImageB = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler();
            if (idSkin.equalsIgnoreCase(ImageB)) {

                ((MainActivity) getActivity()).mainMethods.setImageViewByStringResize(newBrawlerGetImage, ImageB);
                // Both branches below break at the first brawler whose id matches the skin's
                // brawler. If no brawler matches, unlockSkin stays false and both the buttons and
                // the locked panel stay hidden.
                boolean unlockSkin = false;
                for (int b = 0; b < ((MainActivity) getActivity()).mainData.getAllItems().size(); b++) {

                    if (((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b)).getIdBrawler().equalsIgnoreCase(((MainActivity) getActivity()).itemsSkinsReal.get(i).getIdBrawler())) {
                        idBrawlerGetNow = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b)).getIdBrawler();

                        SevenEnt_BrawlersUnlock dataBrawler = null;
                        dataBrawler = ((SevenEnt_BrawlersUnlock) ((MainActivity) getActivity()).mainData.getAllItems().get(b));
                        if (dataBrawler.isStatusUnlock()) {
                            unlockSkin = true;
                            fg_op_linear_btns_skins.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            // the brawler of this skin is still locked: show its portrait and name
                            unlockSkin = false;
                            fg_op_linear_btns_skins.setVisibility(View.GONE);
                            fg_op_linear_locked_skin.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_portrait_skin, dataBrawler.getImagePortrait());
                            fg_op_txt_name_skin_locked.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(((MainActivity) getActivity()).uiItems.getNameBrawler(dataBrawler.getIdBrawler())));

                            break;
                        }

                    }
                }

                String nameSkin = "";

                // mostraramos la recurira de la skin.
                SevenEnt_StaticSkins staticSkin = ((MainActivity) getActivity()).uiItems.getStaticSkin(((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageBrawler());
                if (staticSkin != null) {
                    nameSkin = staticSkin.getTid_name_shop();

                    nameSkin = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(nameSkin);
                    fg_op_txt_name_skin_sh.setText(nameSkin);
                    fg_op_txt_name_skin.setText(nameSkin);

                    // Name and icon of the skin are kept for later only when its brawler is
                    // unlocked.
                    if (unlockSkin) {
                        nameSkinGetNow = staticSkin.getTid_name_shop();
                        imageIconSkinGetNow = ((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin();
                        // Index 0 is the theme image and index 1 its name. An empty name hides the
                        // icon row, so the array needs at least two entries.
                        String[] dataSkinTheme = ((MainActivity) getActivity()).mainMethods.getDataSkinTheme("get_img_icon_theme_skin", staticSkin.getCampaings(), "");
                        fg_op_txt_name_icon_skin_sh.setText(dataSkinTheme[1]);
                        fg_op_txt_name_icon_skin.setText(dataSkinTheme[1]);
                        if (dataSkinTheme[1].equalsIgnoreCase("")) {
                            fg_op_linear_icon_skin.setVisibility(View.GONE);
                        } else {
                            fg_op_linear_icon_skin.setVisibility(View.VISIBLE);
                        }
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_skin, dataSkinTheme[0]);
                    }
                    campa=staticSkin.getCampaings();
                } else {
                    fg_op_linear_icon_skin.setVisibility(View.GONE);
                    campa="";
                }

                ((MainActivity) getActivity()).itemsSkinsReal.get(i).setStatusUnlock(true);
                int skins_unlock = ((MainActivity) getActivity()).itemsProfileTwo.get(0).getSkins_unlock();
                skins_unlock++;
                // sumamos el skin desbloqueado
                ((MainActivity) getActivity()).itemsProfileTwo.get(0).setSkins_unlock(skins_unlock);


                // "skin_not" marks a skin with no icon, so its image is hidden.
                if (((MainActivity) getActivity()).itemsSkinsReal.get(i).getImageIconSkin().equalsIgnoreCase("skin_not")
                ) {
                    fg_op_img_skin.setVisibility(View.GONE);
                } else {
                    fg_op_img_skin.setVisibility(View.VISIBLE);
                }

                ((MainActivity) getActivity()).SaveItemsProfileTwo();
                ((MainActivity) getActivity()).SaveItemsSkinsRealNew();

                break;
            }

        }

        txtNewBrawlerTitleSh.setText(this.getContext().getResources()
                .getString(R.string.TID_GACHA_HERO_DROP_NEW_SKIN));
        txtNewBrawlerTitle.setText(this.getContext().getResources()
                .getString(R.string.TID_GACHA_HERO_DROP_NEW_SKIN));

        // A skin has no role or rarity text of its own, so these are blanked. The rarity
        // background and rarityBrawlerFind are fixed to "super rare".
        rolNewBrawlerSh.setText("");
        rolNewBrawler.setText("");
        rarityNewBrawlerSh.setText("");
        rarityNewBrawler.setText("");
        stateRarityNewBrawler.setBackgroundResource(((MainActivity) getActivity()).mainMethods.getBgNameByRarity("super rare"));
        rarityBrawlerFind = "super rare";

        LinearOpenBoxAllbtn.setEnabled(false);

        LinearStarPowerAndGadget.setVisibility(View.GONE);
        LinearNewBrawler.setVisibility(View.VISIBLE);


        // The animation starts only after the layout is visible and the button is disabled.
        StarAnimationNewBrawler(newBrawlerGetImage, campa);
    }

    /**
     * starPow must be "star_power", "gadget", "hypercharge" or "gear". Any other value fills only
     * the brawler name. If idItem matches no item of that kind, the views keep whatever the
     * previous reveal left in them.
     */
    public void sendDataStarPower(String starPow, int idItem, String idBrawler) {
        // The loop walks this copy of the brawler list, not the list itself.
        ArrayList<SevenEnt_BrawlersUnlock> brawlers = new ArrayList<SevenEnt_BrawlersUnlock>();
        brawlers.addAll(((MainActivity) getActivity()).mainData.getAllItems());
        for (int b = 0; b < brawlers.size(); b++) {
            if (idBrawler.equalsIgnoreCase(brawlers.get(b).getIdBrawler())) {
                // The switch uses s without a null check, so idBrawler needs static data.
                SevenEnt_StaticBrawlers s = ((MainActivity) getActivity()).uiItems.getDataStaticBrawler(brawlers.get(b).getIdBrawler());
                switch (starPow) {
                    case "star_power":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sgsp = s.getItemsStarPowers();
                        for (int i = 0; i < sgsp.size(); i++) {
                            if (sgsp.get(i).getId() == idItem) {
                                // Every branch sets the visibility of both the hypercharge and the
                                // gadget layouts, because these views stay alive between reveals.
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sgsp.get(i).getTitle());
                                imageFullStarPowerOrGadget.setImageResource(R.drawable.icon_star_power);
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageGlideChange, sgsp.get(i).getImageIcon());
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_ITEM_NAME_SPECIAL));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sgsp.get(i).getDescription());
                            }
                        }

                        break;
                    case "gadget":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sgg = s.getItemsGadgets();
                        for (int i = 0; i < sgg.size(); i++) {
                            if (sgg.get(i).getId() == idItem) {
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sgg.get(i).getTitle());
                                imageFullStarPowerOrGadget.setImageResource(R.drawable.icon_gadget);
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageGlideChange, sgg.get(i).getImageIcon());
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_ACCESSORY));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sgg.get(i).getDescription());
                            }
                        }
                        break;
                    // A hypercharge comes from the brawler's static data and ignores idItem. It
                    // shows the portrait in its own view and leaves the description text as it
                    // was.
                    case "hypercharge":
                        fg_op_img_hypercharge.setVisibility(View.VISIBLE);
                        imageFullStarPowerOrGadget.setVisibility(View.GONE);
                        imageGlideChange.setVisibility(View.GONE);
                        fg_op_linear_hypercharge.setVisibility(View.VISIBLE);
                        fg_op_linear_gadget_starpower.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_hypercharge, s.getImg_hypercharge());
                        nameStarPowerOrGadget.setText(s.getName_hypercharge());
                        txtGadgetOrStarPower.setText(getContext().getResources()
                                .getString(R.string.TID_ITEM_NAME_OVERCHARGE));
                        ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_op_img_brawler_hypercharge,
                                brawlers.get(b).getImagePortrait());
                        break;
                    case "gear":
                        ArrayList<SevenEnt_GadgetAndStarsPower> sggear = s.getItemsGears();
                        for (int i = 0; i < sggear.size(); i++) {
                            if (sggear.get(i).getId() == idItem) {
                                fg_op_img_hypercharge.setVisibility(View.GONE);
                                imageFullStarPowerOrGadget.setVisibility(View.VISIBLE);
                                imageGlideChange.setVisibility(View.VISIBLE);
                                fg_op_linear_hypercharge.setVisibility(View.GONE);
                                fg_op_linear_gadget_starpower.setVisibility(View.VISIBLE);
                                nameStarPowerOrGadget.setText(sggear.get(i).getTitle());
                                int idG=sggear.get(i).getId();
                                imageFullStarPowerOrGadget.setImageResource(((MainActivity) getActivity()).mainMethods.getImageGear(idG));
                                // Gear icons come from a local resource chosen by id. Clearing the
                                // glide image stops the last star power or gadget icon from
                                // showing under it.
                                imageGlideChange.setImageResource(0);
                                txtGadgetOrStarPower.setText(getContext().getResources()
                                        .getString(R.string.TID_GEAR_TITLE));
                                ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageBrawlerStarPower,
                                        brawlers.get(b).getImagePortrait());
                                descriptionStarPower.setText(sggear.get(i).getDescription());
                            }
                        }
                        break;
                }

                // The brawler name is set for any matched brawler, even when starPow hits no case.
                nameBrawlerStarPower.setText(((MainActivity) getActivity()).mainMethods.getStringResourceByName(s.getTid_name()));

                break;
            }
        }
        // This runs and a sound plays even when idBrawler matched no brawler.
        setItemsBrawlerWhiout();
        // gears play no sound
        switch (starPow) {
            // Star powers and gadgets share one sound.
            case "star_power":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.startwirl_01);
                break;
            case "gadget":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.startwirl_01);
                break;
            case "hypercharge":
                ((MainActivity) getActivity()).soundNowMediaLong(R.raw.brawl_hypercharge_01);
                break;
        }
    }

}
