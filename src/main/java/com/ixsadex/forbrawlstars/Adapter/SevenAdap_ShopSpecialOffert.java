/*
 * A RecyclerView adapter that draws a list of special shop offers, choosing one of two panels per
 * row from each item's reward id. Skin and brawler rewards fill a large card, and every other
 * reward fills a smaller resource panel with a counter such as "2/4", a themed background, a
 * content area and a cost line. Both panels read the same list, so the item's index and the list
 * size drive the counter and the next-arrow. The view holder finds every view once, gives the
 * outline twins a stroke paint, and sends taps on either panel's clickable area to the click
 * interface with the tapped row's position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopSpecialOffert;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemLeaderPick;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_ShopSpecialOffert extends RecyclerView.Adapter<SevenAdap_ShopSpecialOffert.ViewHolder> {

    /**
     * Backing list read directly on every bind and by getItemCount. Its size also feeds the
     * "n/size" counter and the last-row check, so any change to it must be followed by a
     * RecyclerView notify call for rows to redraw.
     */
    List<SevenEnt_ShopSpecialOffert> items;
    /**
     * Used only to look up strings and colors while binding. Layout inflation takes the parent's
     * context instead.
     */
    Context context;
    /**
     * Receives adapter positions from two tap targets: the resource panel reports through
     * OnClickLeaderOne and the skin card through OnClickLeaderTwo.
     */
    SevenClick_ItemLeaderPick clickItemsShopMain;
    /**
     * Helper that onBindViewHolder passes names, ids and counts to in order to get string text,
     * images, backgrounds, colors and rarity labels.
     */
    Methods mainMethods;


    /**
     * All four references are stored as given, with no copies and no null checks, so the caller
     * keeps owning the list.
     */
    public SevenAdap_ShopSpecialOffert(List<SevenEnt_ShopSpecialOffert> items, Context context, SevenClick_ItemLeaderPick clickItemsShopMain, Methods gs_mainMethods) {
        this.items = items;
        this.context = context;
        this.clickItemsShopMain = clickItemsShopMain;
        this.mainMethods = gs_mainMethods;
    }

    /**
     * There is one view type, so every row inflates the same layout holding both the skin card and
     * the resource panel. onBindViewHolder shows one and hides the other. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_shop_skin_special_offer, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so each branch sets visibility and text colour both ways rather than
     * relying on layout defaults. Otherwise a row reused from a skin offer could keep showing the
     * skin card or a green free label. A null reward id or cost id throws NullPointerException at
     * the first equals, equalsIgnoreCase or string switch that reads it.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SevenEnt_ShopSpecialOffert item = items.get(position);

        // Looked up once here. The resource branch copies it into nameOne_res for the egg,
        // mega_box, pin, icon and default labels.
        String nameRes = mainMethods.getStringResourceByName(item.getNameReward());

        // Only the exact, case-sensitive ids "skin" and "brawler" get the large card. Every other
        // id, including an unknown one, falls to the resource panel in the else branch.
        if (item.getIdRewardFrist().equals("skin") || item.getIdRewardFrist().equals("brawler")) {
            holder.it_shop_linear_skins.setVisibility(View.VISIBLE);
            holder.it_shop_linear_resources.setVisibility(View.GONE);
            // The card background and main image both come from strings stored on the item, which
            // mainMethods resolves to drawables.
            mainMethods.setBgRelativeLayoutByString(holder.fg_shop_btn_new_skin, item.getBackground());
            mainMethods.setImageViewByString(holder.fg_shop_img_off_skin, item.getImgFrist());
            // An empty second image id hides the player-icon strip, and any other value is shown
            // in it. A null value would throw here, because equalsIgnoreCase is called on the
            // returned string.
            if (!item.getImgSecond().equalsIgnoreCase("")) {
                mainMethods.setImageViewByString(holder.fg_shop_img_player_icon, item.getImgSecond());
                holder.it_shop_sp_lin_icon.setVisibility(View.VISIBLE);
            } else {
                holder.it_shop_sp_lin_icon.setVisibility(View.GONE);
            }
            // Same rule for the pin strip, driven by the third image id.
            if (!item.getImgTree().equalsIgnoreCase("")) {
                mainMethods.setImageViewByString(holder.fg_shop_img_pin, item.getImgTree());
                holder.it_shop_sp_lin_pin.setVisibility(View.VISIBLE);
            } else {
                holder.it_shop_sp_lin_pin.setVisibility(View.GONE);
            }
            // Only "skin" and "brawler" can reach this switch because of the enclosing check, so
            // there is no default case.
            switch (item.getIdRewardFrist()) {
                case "skin"://S K I N!!!!!!!!!!
                    // Skins show a name strip and hide the rarity badge. The brawler case below
                    // does the opposite, so every bind sets both of these views.
                    holder.it_shop_sp_lin_name_brawler.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_lin_rarity.setVisibility(View.GONE);
                    String nameSK = mainMethods.getStringResourceByName(item.getNameReward());
                    holder.fg_shop_txt_name_skin.setText(nameSK);
                    holder.fg_shop_txt_name_skin_sh.setText(nameSK);
                    holder.fg_shop_txt_title_new.setText(context.getResources().getString(R.string.TID_SHOP_SPECIAL_OFFER));
                    holder.fg_shop_txt_title_new_sh.setText(context.getResources().getString(R.string.TID_SHOP_SPECIAL_OFFER));
                    break;
                case "brawler"://B R A W L E R
                    holder.it_shop_sp_lin_rarity.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_lin_name_brawler.setVisibility(View.GONE);
                    // The brawler title uses the raw reward name, with no resource lookup. The
                    // skin case instead shows a fixed special-offer title and puts the looked-up
                    // name in the name strip.
                    holder.fg_shop_txt_title_new.setText(item.getNameReward());
                    holder.fg_shop_txt_title_new_sh.setText(item.getNameReward());
                    // The label is built as the offer-label string, a space, then the raw reward
                    // name, and it is written to both the fill text and its outline twin.
                    holder.it_shop_sp_txt_new_brawler.setText(context.getResources().getString(R.string.TID_SHOP_HERO_OFFER_LABEL) + " " + item.getNameReward());
                    holder.it_shop_sp_txt_new_brawler_sh.setText(context.getResources().getString(R.string.TID_SHOP_HERO_OFFER_LABEL) + " " + item.getNameReward());
                    // Rarity text, its colour and the badge background are all keyed on
                    // getNameSkin, not on the reward name. Only the fill text gets the rarity
                    // colour, and the outline twin keeps its own colour.
                    String rarity_br = mainMethods.getRarityNameBrawler(item.getNameSkin());
                    holder.it_shop_sp_txt_rarity_brawler.setText(rarity_br);
                    holder.it_shop_sp_txt_rarity_brawler_sh.setText(rarity_br);
                    holder.it_shop_sp_txt_rarity_brawler.setTextColor(mainMethods.getColorRarityTxtLow(item.getNameSkin()));
                    holder.it_shop_sp_bg_rarity_brawler.setBackgroundResource(mainMethods.getBgRarityNewBrawler(item.getNameSkin()));
                    break;
            }
            // The next arrow is hidden only on the last row. With 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (items.size() - 1 == position) {
                holder.it_shop_sp_img_next_skin.setVisibility(View.GONE);
            } else {
                holder.it_shop_sp_img_next_skin.setVisibility(View.VISIBLE);
            }
            // Unlocked items hide the lock overlay and locked items show it.
            if (item.isStatusUnlock()) {
                holder.it_shop_sp_img_lock_skin.setVisibility(View.GONE);
            } else {
                holder.it_shop_sp_img_lock_skin.setVisibility(View.VISIBLE);
            }
            // A claimed offer shows the check mark and the claimed text and hides the cost icon,
            // whatever its cost id is. The colour is reset to white because a recycled free row
            // may have left it at color_free.
            if (item.isStatusOpen()) {
                holder.it_shop_sp_img_verf_sking.setVisibility(View.VISIBLE);
                holder.fg_shop_img_mini.setVisibility(View.GONE);
                holder.fg_shop_txt_video_sh.setText(context.getResources().getString(R.string.TID_SHOP_CLAMIMED));
                holder.fg_shop_txt_video.setText(context.getResources().getString(R.string.TID_SHOP_CLAMIMED));
                holder.fg_shop_txt_video.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
            } else {
                holder.it_shop_sp_img_verf_sking.setVisibility(View.GONE);
                // Cost ids are compared without regard to case here. "video" shows the video icon
                // and ad text, "free" hides the icon and uses the free colour, and any other id is
                // treated as a currency whose icon comes from getImageIconCost, next to the
                // numeric cost.
                if (item.getIdCostMain().equalsIgnoreCase("video")) {
                    holder.fg_shop_img_mini.setVisibility(View.VISIBLE);
                    holder.fg_shop_img_mini.setImageResource(R.drawable.icon_brawltv);
                    holder.fg_shop_txt_video_sh.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
                    holder.fg_shop_txt_video.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
                    holder.fg_shop_txt_video.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                } else if (item.getIdCostMain().equalsIgnoreCase("free")) {
                    holder.fg_shop_img_mini.setVisibility(View.GONE);
                    holder.fg_shop_txt_video_sh.setText(context.getResources().getString(R.string.TID_SHOP_FREE));
                    holder.fg_shop_txt_video.setText(context.getResources().getString(R.string.TID_SHOP_FREE));
                    holder.fg_shop_txt_video.setTextColor(ContextCompat.getColor(context, R.color.color_free));
                } else {
                    holder.fg_shop_img_mini.setVisibility(View.VISIBLE);
                    holder.fg_shop_img_mini.setImageResource(mainMethods.getImageIconCost(item.getIdCostMain()));
                    holder.fg_shop_txt_video_sh.setText(String.valueOf(item.getCostMain()));
                    holder.fg_shop_txt_video.setText(String.valueOf(item.getCostMain()));
                    holder.fg_shop_txt_video.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                }
            }
        } else {
            holder.it_shop_linear_skins.setVisibility(View.GONE);
            holder.it_shop_linear_resources.setVisibility(View.VISIBLE);

            // Starts as the looked-up reward name. Only the starr_drop case below reassigns it,
            // and the pin, icon and default cases in the third switch read it.
            String nameOne_res = nameRes;

            // The first of three switches on the reward id sets the counter text and the panel
            // background. The counter is 1-based: position 2 in a list of 4 reads "3/4".
            switch (item.getIdRewardFrist()) {
                case "gems":
                case "pin":
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size());
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size());
                    holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_sub_buy_brawler_items);
                    break;
                case "kash":
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size());
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size());
                    holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_buy_sponge_kash);
                    break;
                case "egg":
                    // Eggs and mega boxes add the reward name to the counter. With 5 items and a
                    // name of "Box", position 0 reads "1/5: Box".
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_sub_item_egg);
                    break;
                case "mega_box":
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_mega_boxes);
                    break;
                case "starr_drop":
                    // Recomputes the same lookup that nameRes already holds, so nameOne_res keeps
                    // that value for starr drops.
                    nameOne_res = mainMethods.getStringResourceByName(item.getNameReward());
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size() + ": " + nameOne_res);
                    // For starr drops the first image field holds a rarity digit as text. "5"
                    // gives the legendary background, "4" mythic, "3" epic and "2" super rare. Any
                    // other string, "1" included, falls to the default special background.
                    switch (item.getImgFrist()) {
                        case "5":
                            holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_offert_legendary);
                            break;
                        case "4":
                            holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_offert_mythic);
                            break;
                        case "3":
                            holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_offert_epic);
                            break;
                        case "2":
                            holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_offert_super_rare);
                            break;
                        default:
                            holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_items_offert_special);
                    }
                    break;

                default:
                    holder.fg_shop_txt_offert_1_two.setText((position + 1) + "/" + items.size());
                    holder.fg_shop_txt_offert_1_two_sh.setText((position + 1) + "/" + items.size());
                    holder.it_shop_linear_offer_two.setBackgroundResource(R.drawable.bg_shop_items_offert_special);
            }
            // The second switch picks which sub-panel is visible inside the resource panel: mega
            // boxes, eggs, or the general resource area for every other id. It also decides
            // whether the multiplier badge shows.
            switch (item.getIdRewardFrist()) {
                case "mega_box":
                    holder.it_shop_sp_linear_mega_boxes.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_linear_resources.setVisibility(View.GONE);
                    holder.it_shop_sp_linear_eggs.setVisibility(View.GONE);
                    // A free mega box hides the multiplier badge. Otherwise the badge shows the
                    // first image field followed by "x", so a value of "3" reads "3x".
                    if (item.getIdCostMain().equalsIgnoreCase("free")) {
                        holder.it_shop_sp_view_offert.setVisibility(View.GONE);
                    } else {
                        holder.it_shop_sp_txt_value_x.setText(item.getImgFrist() + "x");
                        holder.it_shop_sp_txt_value_x_sh.setText(item.getImgFrist() + "x");
                        holder.it_shop_sp_view_offert.setVisibility(View.VISIBLE);
                    }
                    break;
                case "egg":
                    holder.it_shop_sp_linear_eggs.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_linear_resources.setVisibility(View.GONE);
                    holder.it_shop_sp_linear_mega_boxes.setVisibility(View.GONE);
                    holder.it_shop_sp_view_offert.setVisibility(View.GONE);
                    break;
                default:
                    holder.it_shop_sp_linear_resources.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_linear_eggs.setVisibility(View.GONE);
                    holder.it_shop_sp_linear_mega_boxes.setVisibility(View.GONE);
                    holder.it_shop_sp_view_offert.setVisibility(View.GONE);
            }
            // The third switch fills the chosen sub-panel. Each case hides the brawler name text
            // and the pin image unless it uses them, so a recycled pin row does not leak into
            // other kinds.
            switch (item.getIdRewardFrist()) {
                case "egg":
                    holder.it_sp_lin_special_txt_brawler.setVisibility(View.GONE);
                    holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.GONE);
                    holder.it_shop_img_offer_1_two_pin.setVisibility(View.GONE);
                    // The egg count is shown as plain digits in both the fill text and its outline
                    // twin.
                    holder.it_shop_txt_value_egg.setText(String.valueOf(item.getValueFrist()));
                    holder.it_shop_txt_value_egg_sh.setText(String.valueOf(item.getValueFrist()));
                    // Counts of 12 or more show the 12-egg group, and 6 to 11 show the 6-egg
                    // group. Below 6 both groups are hidden.
                    if (item.getValueFrist() >= 12) {
                        holder.it_shop_sp_linear_12_eggs.setVisibility(View.VISIBLE);
                        holder.it_shop_sp_linear_6_eggs.setVisibility(View.GONE);
                    } else if (item.getValueFrist() >= 6) {
                        holder.it_shop_sp_linear_6_eggs.setVisibility(View.VISIBLE);
                        holder.it_shop_sp_linear_12_eggs.setVisibility(View.GONE);

                    } else {
                        holder.it_shop_sp_linear_6_eggs.setVisibility(View.GONE);
                        holder.it_shop_sp_linear_12_eggs.setVisibility(View.GONE);
                    }
                    break;
                case "starr_drop":
                    // Starr drops always use the same fixed icon, whatever the item's image field
                    // holds. The count box is shown and the name text is hidden, unlike the pin,
                    // icon and default cases.
                    holder.it_shop_img_offer_1_two.setImageResource(R.drawable.icon_starr_drop_bp);
                    holder.fg_shop_txt_box_two.setText(String.valueOf(item.getValueFrist()));
                    holder.fg_shop_txt_box_two_sh.setText(String.valueOf(item.getValueFrist()));
                    holder.it_sp_lin_special_txt_brawler.setVisibility(View.GONE);
                    holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.GONE);
                    holder.it_shop_img_offer_1_two_pin.setVisibility(View.GONE);
                    holder.it_shop_img_offer_1_two.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_offert_linear_value.setVisibility(View.VISIBLE);
                    holder.fg_shop_name_res_two_sh.setVisibility(View.GONE);
                    holder.fg_shop_name_res_two.setVisibility(View.GONE);
                    break;
                case "mega_box":
                    holder.it_shop_sp_txt_value_mega_boxes_sh.setText(String.valueOf(item.getValueFrist()));
                    holder.it_shop_sp_txt_value_mega_boxes.setText(String.valueOf(item.getValueFrist()));
                    holder.it_shop_sp_img_mega_box.setImageResource(R.drawable.ic_megabox);
                    holder.it_sp_lin_special_txt_brawler.setVisibility(View.GONE);
                    holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.GONE);
                    holder.it_shop_img_offer_1_two_pin.setVisibility(View.GONE);

                    break;
                case "pin":
                case "icon":
                    // Pins and icons share the name text and hide the count box, but draw into
                    // different image views. An icon uses the regular offer image, and a pin uses
                    // the separate pin image plus the brawler name from getNameSkin.
                    switch (item.getIdRewardFrist()) {
                        case "icon":
                            holder.it_sp_lin_special_txt_brawler.setVisibility(View.GONE);
                            holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.GONE);
                            holder.it_shop_img_offer_1_two_pin.setVisibility(View.GONE);
                            holder.it_shop_img_offer_1_two.setVisibility(View.VISIBLE);
                            mainMethods.setImageViewByString(holder.it_shop_img_offer_1_two, item.getImgFrist());
                            break;
                        case "pin":
                            holder.it_sp_lin_special_txt_brawler.setVisibility(View.VISIBLE);
                            holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.VISIBLE);
                            holder.it_shop_img_offer_1_two_pin.setVisibility(View.VISIBLE);
                            holder.it_sp_lin_special_txt_brawler.setText(item.getNameSkin());
                            holder.it_sp_lin_special_txt_brawler_sh.setText(item.getNameSkin());
                            holder.it_shop_img_offer_1_two.setVisibility(View.GONE);
                            mainMethods.setImageViewByString(holder.it_shop_img_offer_1_two_pin, item.getImgFrist());
                            break;
                    }
                    // Pins and icons have no numeric amount, so the count box is hidden and the
                    // name shows instead.
                    holder.it_shop_sp_offert_linear_value.setVisibility(View.GONE);

                    holder.fg_shop_name_res_two_sh.setVisibility(View.VISIBLE);
                    holder.fg_shop_name_res_two.setVisibility(View.VISIBLE);
                    holder.fg_shop_name_res_two_sh.setText(nameOne_res);
                    holder.fg_shop_name_res_two.setText(nameOne_res);
                    break;
                // Every id not named above lands here, including "kash" and "gems". Kash picks its
                // image from the amount, and any other id draws the image named by the first image
                // field. Both the name and the count are shown.
                default:// kash and =gem . token offert
                    holder.it_shop_img_offer_1_two.setVisibility(View.VISIBLE);
                    holder.it_shop_sp_offert_linear_value.setVisibility(View.VISIBLE);
                    if (item.getIdRewardFrist().equals("kash")) {
                        holder.it_shop_img_offer_1_two.setImageResource(mainMethods.getResourceKashImage(item.getValueFrist()));
                    } else {
                        mainMethods.setImageViewByString(holder.it_shop_img_offer_1_two, item.getImgFrist());
                    }
                    holder.it_sp_lin_special_txt_brawler.setVisibility(View.GONE);
                    holder.it_sp_lin_special_txt_brawler_sh.setVisibility(View.GONE);
                    holder.it_shop_img_offer_1_two_pin.setVisibility(View.GONE);


                    holder.fg_shop_name_res_two_sh.setVisibility(View.VISIBLE);
                    holder.fg_shop_name_res_two.setVisibility(View.VISIBLE);
                    holder.fg_shop_name_res_two_sh.setText(nameOne_res);
                    holder.fg_shop_name_res_two.setText(nameOne_res);
                    holder.fg_shop_txt_box_two.setText(String.valueOf(item.getValueFrist()));
                    holder.fg_shop_txt_box_two_sh.setText(String.valueOf(item.getValueFrist()));
                    break;
            }
            // Same last-row rule as the skin card, but applied to this panel's own arrow view.
            if (items.size() - 1 == position) {
                holder.it_shop_sp_img_next.setVisibility(View.GONE);
            } else {
                holder.it_shop_sp_img_next.setVisibility(View.VISIBLE);
            }
            if (item.isStatusUnlock()) {
                holder.it_shop_sp_img_lock.setVisibility(View.GONE);
            } else {
                holder.it_shop_sp_img_lock.setVisibility(View.VISIBLE);
            }
            // The purchased state overrides the cost line in the same way the claimed state does
            // on the skin card, and resets the text colour to white.
            if (item.isStatusOpen()) {
                holder.it_shop_sp_img_verf.setVisibility(View.VISIBLE);
                holder.fg_shop_img_cost_two.setVisibility(View.GONE);
                holder.fg_shop_txt_cost_two_sh.setText(context.getResources().getString(R.string.TID_SHOP_PURCHASED));
                holder.fg_shop_txt_cost_two.setText(context.getResources().getString(R.string.TID_SHOP_PURCHASED));
                holder.fg_shop_txt_cost_two.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
            } else {
                holder.it_shop_sp_img_verf.setVisibility(View.GONE);
                // Unlike the skin card, this switch is case sensitive. "Video" or "FREE" would
                // fall to the default case and be passed to getImageIconCost as a currency id.
                switch (item.getIdCostMain()) {
                    case "video":
                        holder.fg_shop_img_cost_two.setVisibility(View.VISIBLE);
                        holder.fg_shop_img_cost_two.setImageResource(R.drawable.icon_brawltv);
                        holder.fg_shop_txt_cost_two_sh.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
                        holder.fg_shop_txt_cost_two.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
                        holder.fg_shop_txt_cost_two.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                        break;
                    case "free":
                        holder.fg_shop_img_cost_two.setVisibility(View.GONE);
                        holder.fg_shop_txt_cost_two_sh.setText(context.getResources().getString(R.string.TID_SHOP_FREE));
                        holder.fg_shop_txt_cost_two.setText(context.getResources().getString(R.string.TID_SHOP_FREE));
                        holder.fg_shop_txt_cost_two.setTextColor(ContextCompat.getColor(context, R.color.color_free));
                        break;
                    default:
                        holder.fg_shop_img_cost_two.setVisibility(View.VISIBLE);
                        holder.fg_shop_img_cost_two.setImageResource(mainMethods.getImageIconCost(item.getIdCostMain()));
                        holder.fg_shop_txt_cost_two_sh.setText(String.valueOf(item.getCostMain()));
                        holder.fg_shop_txt_cost_two.setText(String.valueOf(item.getCostMain()));
                        holder.fg_shop_txt_cost_two.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                }
            }
        }
    }

    /**
     * Matches the backing list's size, so an empty list shows no rows and onBindViewHolder is
     * never called.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Views are looked up once per holder and kept for every bind. The paint settings below are
     * applied only at creation, so they persist across recycling. Each field ending in _sh is a
     * twin given a stroke-only paint. Most twins receive the same text as their pair in
     * onBindViewHolder, while several are only styled here and keep their layout text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_shop_img_offer_1_two_pin;
        TextView it_sp_lin_special_txt_brawler, it_sp_lin_special_txt_brawler_sh;
        RelativeLayout it_shop_sp_lin_rarity, it_shop_sp_bg_rarity_brawler;
        TextView it_shop_sp_txt_new_brawler_sh, it_shop_sp_txt_new_brawler, it_shop_sp_txt_rarity_brawler_sh, it_shop_sp_txt_rarity_brawler;
        LinearLayout it_shop_sp_lin_pin, it_shop_sp_lin_icon, it_shop_sp_lin_name_brawler;
        TextView it_shop_sp_txt_value_x, it_shop_sp_txt_value_x_sh, it_shop_sp_txt_titles_x_sh;
        LinearLayout it_shop_sp_view_offert, it_shop_sp_linear_mega_boxes;
        TextView it_shop_sp_txt_value_mega_boxes_sh, it_shop_sp_txt_value_mega_boxes, it_shop_txt_mega_box_sh;
        ImageView it_shop_sp_img_next_skin, it_shop_sp_img_lock_skin, it_shop_sp_img_verf_sking;
        ImageView it_shop_sp_img_mega_box;
        RelativeLayout it_shop_linear_skins;
        ImageView fg_shop_img_off_skin;
        TextView fg_shop_txt_pin_special_sh;
        ImageView fg_shop_img_pin;
        TextView fg_shop_txt_player_icon_sh;
        ImageView fg_shop_img_player_icon;
        TextView fg_shop_txt_title_new_sh, fg_shop_txt_title_new, fg_shop_txt_name_skin_sh, fg_shop_txt_name_skin,
                fg_shop_txt_des_sh, fg_shop_txt_video_sh, fg_shop_txt_video;
        ImageView fg_shop_img_mini;
        RelativeLayout fg_shop_btn_new_skin;
        RelativeLayout it_shop_linear_resources, it_shop_sp_linear_12_eggs;
        LinearLayout it_shop_sp_linear_eggs;
        TextView it_shop_txt_value_egg_sh, it_shop_txt_value_egg, it_shop_txt_egg_sh;
        ImageView it_shop_sp_linear_6_eggs;
        ImageView it_shop_sp_img_lock, it_shop_sp_img_verf, it_shop_sp_img_next;
        RelativeLayout it_shop_sp_linear_resources,
                it_shop_sp_offert_linear_value, it_shop_linear_offer_two;
        TextView fg_shop_txt_offert_1_two_sh;
        ImageView it_shop_img_offer_1_two;
        TextView fg_shop_txt_box_two_sh, fg_shop_txt_box_two;
        TextView fg_shop_name_res_two_sh, fg_shop_name_res_two;
        ImageView fg_shop_img_cost_two;
        TextView fg_shop_txt_cost_two, fg_shop_txt_cost_two_sh, fg_shop_txt_offert_1_two;


        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View view) {
            super(view);

            // Each ID must exist in the inflated layout. A missing ID leaves its field null, and
            // the paint calls below would then throw.
            it_shop_img_offer_1_two_pin = view.findViewById(R.id.it_shop_img_offer_1_two_pin);
            it_sp_lin_special_txt_brawler = view.findViewById(R.id.it_sp_lin_special_txt_brawler);
            it_sp_lin_special_txt_brawler_sh = view.findViewById(R.id.it_sp_lin_special_txt_brawler_sh);

            it_shop_sp_lin_rarity = view.findViewById(R.id.it_shop_sp_lin_rarity);
            it_shop_sp_bg_rarity_brawler = view.findViewById(R.id.it_shop_sp_bg_rarity_brawler);
            it_shop_sp_txt_new_brawler_sh = view.findViewById(R.id.it_shop_sp_txt_new_brawler_sh);
            it_shop_sp_txt_new_brawler = view.findViewById(R.id.it_shop_sp_txt_new_brawler);
            it_shop_sp_txt_rarity_brawler_sh = view.findViewById(R.id.it_shop_sp_txt_rarity_brawler_sh);
            it_shop_sp_txt_rarity_brawler = view.findViewById(R.id.it_shop_sp_txt_rarity_brawler);

            // A stroke style with a width of 5 pixels makes the twin draw only the outline of its
            // glyphs, not filled letters.
            it_shop_sp_txt_new_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_sp_txt_new_brawler_sh.getPaint().setStrokeWidth(5);

            it_shop_sp_txt_rarity_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_sp_txt_rarity_brawler_sh.getPaint().setStrokeWidth(5);

            it_sp_lin_special_txt_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_sp_lin_special_txt_brawler_sh.getPaint().setStrokeWidth(5);

            // A negative skew slants both the text and its outline to the right by the same
            // amount, so the two stay lined up.
            it_shop_sp_txt_new_brawler_sh.getPaint().setTextSkewX(-0.09f);
            it_shop_sp_txt_new_brawler.getPaint().setTextSkewX(-0.09f);

            it_shop_sp_txt_rarity_brawler_sh.getPaint().setTextSkewX(-0.09f);
            it_shop_sp_txt_rarity_brawler.getPaint().setTextSkewX(-0.09f);

            it_shop_sp_lin_pin = view.findViewById(R.id.it_shop_sp_lin_pin);
            it_shop_sp_lin_icon = view.findViewById(R.id.it_shop_sp_lin_icon);
            it_shop_sp_lin_name_brawler = view.findViewById(R.id.it_shop_sp_lin_name_brawler);
            it_shop_sp_txt_value_x = view.findViewById(R.id.it_shop_sp_txt_value_x);
            it_shop_sp_view_offert = view.findViewById(R.id.it_shop_sp_view_offert);
            it_shop_sp_txt_value_x_sh = view.findViewById(R.id.it_shop_sp_txt_value_x_sh);
            it_shop_sp_txt_titles_x_sh = view.findViewById(R.id.it_shop_sp_txt_titles_x_sh);
            it_shop_sp_linear_mega_boxes = view.findViewById(R.id.it_shop_sp_linear_mega_boxes);
            it_shop_txt_mega_box_sh = view.findViewById(R.id.it_shop_txt_mega_box_sh);
            it_shop_sp_img_mega_box = view.findViewById(R.id.it_shop_sp_img_mega_box);
            it_shop_sp_txt_value_mega_boxes_sh = view.findViewById(R.id.it_shop_sp_txt_value_mega_boxes_sh);
            it_shop_sp_txt_value_mega_boxes = view.findViewById(R.id.it_shop_sp_txt_value_mega_boxes);
            it_shop_sp_img_next_skin = view.findViewById(R.id.it_shop_sp_img_next_skin);
            it_shop_sp_img_lock_skin = view.findViewById(R.id.it_shop_sp_img_lock_skin);
            it_shop_sp_img_verf_sking = view.findViewById(R.id.it_shop_sp_img_verf_sking);
            it_shop_linear_skins = view.findViewById(R.id.it_shop_linear_skins);
            fg_shop_img_off_skin = view.findViewById(R.id.fg_shop_img_off_skin);
            fg_shop_txt_pin_special_sh = view.findViewById(R.id.fg_shop_txt_pin_special_sh);
            fg_shop_img_pin = view.findViewById(R.id.fg_shop_img_pin);
            fg_shop_txt_player_icon_sh = view.findViewById(R.id.fg_shop_txt_player_icon_sh);
            fg_shop_img_player_icon = view.findViewById(R.id.fg_shop_img_player_icon);
            fg_shop_txt_title_new_sh = view.findViewById(R.id.fg_shop_txt_title_new_sh);
            fg_shop_txt_title_new = view.findViewById(R.id.fg_shop_txt_title_new);
            fg_shop_txt_name_skin_sh = view.findViewById(R.id.fg_shop_txt_name_skin_sh);
            fg_shop_txt_name_skin = view.findViewById(R.id.fg_shop_txt_name_skin);
            fg_shop_txt_des_sh = view.findViewById(R.id.fg_shop_txt_des_sh);
            fg_shop_img_mini = view.findViewById(R.id.fg_shop_img_mini);
            fg_shop_btn_new_skin = view.findViewById(R.id.fg_shop_btn_new_skin);
            fg_shop_txt_video_sh = view.findViewById(R.id.fg_shop_txt_video_sh);
            fg_shop_txt_video = view.findViewById(R.id.fg_shop_txt_video);
            fg_shop_btn_new_skin = view.findViewById(R.id.fg_shop_btn_new_skin);
            it_shop_linear_resources = view.findViewById(R.id.it_shop_linear_resources);
            it_shop_sp_linear_eggs = view.findViewById(R.id.it_shop_sp_linear_eggs);
            it_shop_txt_value_egg_sh = view.findViewById(R.id.it_shop_txt_value_egg_sh);
            it_shop_txt_value_egg = view.findViewById(R.id.it_shop_txt_value_egg);
            it_shop_txt_egg_sh = view.findViewById(R.id.it_shop_txt_egg_sh);
            it_shop_sp_linear_12_eggs = view.findViewById(R.id.it_shop_sp_linear_12_eggs);
            it_shop_sp_linear_6_eggs = view.findViewById(R.id.it_shop_sp_linear_6_eggs);
            it_shop_sp_img_lock = view.findViewById(R.id.it_shop_sp_img_lock);
            it_shop_sp_img_verf = view.findViewById(R.id.it_shop_sp_img_verf);
            it_shop_sp_img_next = view.findViewById(R.id.it_shop_sp_img_next);
            it_shop_sp_linear_resources = view.findViewById(R.id.it_shop_sp_linear_resources);
            it_shop_sp_offert_linear_value = view.findViewById(R.id.it_shop_sp_offert_linear_value);
            it_shop_linear_offer_two = view.findViewById(R.id.it_shop_linear_offer_two);
            fg_shop_txt_offert_1_two_sh = view.findViewById(R.id.fg_shop_txt_offert_1_two_sh);
            it_shop_img_offer_1_two = view.findViewById(R.id.it_shop_img_offer_1_two);
            fg_shop_txt_box_two_sh = view.findViewById(R.id.fg_shop_txt_box_two_sh);
            fg_shop_txt_box_two = view.findViewById(R.id.fg_shop_txt_box_two);
            fg_shop_name_res_two_sh = view.findViewById(R.id.fg_shop_name_res_two_sh);
            fg_shop_name_res_two = view.findViewById(R.id.fg_shop_name_res_two);
            fg_shop_img_cost_two = view.findViewById(R.id.fg_shop_img_cost_two);
            fg_shop_txt_cost_two = view.findViewById(R.id.fg_shop_txt_cost_two);
            fg_shop_txt_cost_two_sh = view.findViewById(R.id.fg_shop_txt_cost_two_sh);
            fg_shop_txt_offert_1_two = view.findViewById(R.id.fg_shop_txt_offert_1_two);

            // The same stroke outline is applied to the resource panel's counter, count, name and
            // cost twins.
            fg_shop_txt_offert_1_two_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_offert_1_two_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_box_two_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_box_two_sh.getPaint().setStrokeWidth(5);

            fg_shop_name_res_two_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_name_res_two_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_cost_two_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_cost_two_sh.getPaint().setStrokeWidth(5);

            it_shop_txt_value_egg_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_txt_value_egg_sh.getPaint().setStrokeWidth(5);

            it_shop_txt_egg_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_txt_egg_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_pin_special_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_pin_special_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_player_icon_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_player_icon_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_title_new_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_title_new_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_name_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_name_skin_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_des_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_des_sh.getPaint().setStrokeWidth(5);

            fg_shop_txt_video_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_shop_txt_video_sh.getPaint().setStrokeWidth(5);
            //values for shadow

            fg_shop_txt_title_new_sh.getPaint().setStyle(Paint.Style.STROKE);
            // This runs after the width of 5 was set for the same view, and the later call wins,
            // so the title outline ends up 6 pixels wide.
            fg_shop_txt_title_new_sh.getPaint().setStrokeWidth(6);

            // The title pair uses a slightly smaller skew than the brawler label pair, but still
            // the same value on both twins so their outlines line up.
            fg_shop_txt_title_new_sh.getPaint().setTextSkewX(-0.08f);
            fg_shop_txt_title_new.getPaint().setTextSkewX(-0.08f);


            it_shop_txt_mega_box_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_txt_mega_box_sh.getPaint().setStrokeWidth(5);

            it_shop_sp_txt_value_mega_boxes_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_sp_txt_value_mega_boxes_sh.getPaint().setStrokeWidth(5);

            it_shop_sp_txt_value_x_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_sp_txt_value_x_sh.getPaint().setStrokeWidth(5);

            it_shop_sp_txt_titles_x_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_shop_sp_txt_titles_x_sh.getPaint().setStrokeWidth(5);


            // A tap on the resource panel sends the holder's current adapter position. That
            // position is read at tap time, so it stays correct after rows move, but it can be
            // RecyclerView.NO_POSITION (-1) if the holder is not bound, and it is passed on as is.
            it_shop_linear_offer_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemsShopMain.OnClickLeaderOne(getBindingAdapterPosition());
                }
            });

            // A tap on the skin card sends the position through OnClickLeaderTwo, so callers can
            // tell which panel was tapped.
            fg_shop_btn_new_skin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemsShopMain.OnClickLeaderTwo(getBindingAdapterPosition());
                }
            });
        }

    }
}
