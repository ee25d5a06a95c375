/*
 * Turns each SevenEnt_ShopMain of the shared list into an it_shop_main card and sends button taps
 * back to the fragment through SevenClick_ItemsShopMain. onBindViewHolder first clears the
 * optional views. It then switches on the item's idView string to fill the title, the reward
 * images and amounts, and the first cost label through setCost, setCostWord or setCostGemsAndGold.
 * The ViewHolder wires both buttons once, when it is created. At tap time the first button
 * re-reads the current item's idView and calls the matching callback with the adapter position,
 * while the second always calls clickGemsAndGoldTwo.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopMain;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsShopMain;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

/**
 * Binds the cards of the main shop list. getIdView picks what the card shows and which callback
 * its buy button fires; only gems-and-gold cards use the second button.
 */
public class SevenAdap_ShopMain extends RecyclerView.Adapter<SevenAdap_ShopMain.ViewHolder> {

    /**
     * Getting the count, binding and both click listeners all read this list live, so it must stay
     * in step with the notifications the adapter receives; a tap indexes it with the position
     * current at that moment.
     */
    List<SevenEnt_ShopMain> items;
    Context context;
    SevenClick_ItemsShopMain clickItemsShopMain;
    /**
     * Turns the name strings stored in the items into images, card backgrounds, string resources,
     * cost icons and skin prices; every case of onBindViewHolder uses it except buy_catalog and
     * the default case.
     */
    Methods mainMethods;
    /**
     * Read only for the buy_skins info line; the adapter has no setter for it, so a new reset text
     * needs a new adapter or a direct write to this package-visible field.
     */
    String codeReset;

    /**
     * The list is kept by reference; the fragment notifies this adapter after each change.
     * codeReset is the time left until the shop is rebuilt, shown on the skin cards.
     */
    public SevenAdap_ShopMain(List<SevenEnt_ShopMain> items, Context context, SevenClick_ItemsShopMain clickItemsShopMain, Methods gs_mainMethods, String codeReset) {
        this.items = items;
        this.context = context;
        this.clickItemsShopMain = clickItemsShopMain;
        this.mainMethods = gs_mainMethods;
        this.codeReset = codeReset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it here; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_shop_main, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every bind resets the optional views, because holders are reused across card types.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SevenEnt_ShopMain item = items.get(position);

        // Default background for every card; the three cases that go through setBg keep it when
        // their background name is empty, because setBg then does nothing.
        holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_shop_offert);
        holder.it_shop_main_img_one.setImageDrawable(null);
        holder.it_shop_main_txt_one.setText("");
        holder.it_shop_main_txt_info.setText("");
        // The second reward row and the second button start hidden, and only the cases that set
        // them VISIBLE show them; the old images and texts inside them are left in place behind
        // the hidden views.
        holder.it_shop_main_linear_two.setVisibility(View.GONE);
        holder.it_shop_main_btn_two.setVisibility(View.GONE);
        holder.it_shop_main_img_pin.setVisibility(View.GONE);
        holder.it_shop_main_img_icon.setVisibility(View.GONE);

        // Every branch, default included, sets the title and the first cost label, which is why
        // neither is in the reset list above; matching is exact and case-sensitive, so an unknown
        // idView falls to default.
        switch (item.getIdView()) {
            // Two purchases; a cost of 0 means a video, otherwise gems are paid with gold and
            // coins with gems, as in showDialogConfirm.
            case "buy_gems_and_gold":
                holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_shop_items_offert_special);
                // Only an exact "gems" first reward gives the gem drop title; any other id, such
                // as "coins", gets the gold drop title.
                holder.it_shop_main_txt_title.setText(context.getResources().getString(item.getIdRewardFrist().equals("gems") ? R.string.TID_GATCHA_SCREEN_GEM_DROP_TITLE : R.string.TID_GATCHA_SCREEN_GOLD_DROP_TITLE));
                mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                holder.it_shop_main_txt_one.setText(String.valueOf(item.getValueFrist()));
                mainMethods.setImageViewByString(holder.it_shop_main_img_two, item.getImgSecond());
                holder.it_shop_main_txt_two.setText(String.valueOf(item.getValueSecond()));
                holder.it_shop_main_linear_two.setVisibility(View.VISIBLE);
                holder.it_shop_main_btn_two.setVisibility(View.VISIBLE);
                // Each button's cost comes from its own reward id and cost: a first reward of
                // "gems" costing 50 shows the gold icon and 50, while a cost of 0 shows the video
                // label.
                setCostGemsAndGold(holder.it_shop_main_img_cost_one, holder.it_shop_main_txt_cost_one, item.getIdRewardFrist(), item.getValueCostFrist());
                setCostGemsAndGold(holder.it_shop_main_img_cost_two, holder.it_shop_main_txt_cost_two, item.getIdRewardSecond(), item.getValueCostSecond());
                break;
            // Two rewards for one video; the title is the first reward's name.
            case "buy_offers":
                setBg(holder, item.getAnotherBg());
                // Here another holds the name of a string resource, and it is looked up with no
                // empty check, unlike buy_offers_two.
                holder.it_shop_main_txt_title.setText(mainMethods.getStringResourceByName(item.getAnother()));
                mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                holder.it_shop_main_txt_one.setText(String.valueOf(item.getValueFrist()));
                mainMethods.setImageViewByString(holder.it_shop_main_img_two, item.getImgSecond());
                holder.it_shop_main_txt_two.setText(String.valueOf(item.getValueSecond()));
                holder.it_shop_main_linear_two.setVisibility(View.VISIBLE);
                setCost(holder, item.getIdCostMain(), item.getCostMain());
                break;
            // One reward. Starr drops keep a rarity digit in the image slot and eggs keep none,
            // so those two get a fixed icon.
            case "buy_offers_two":
                setBg(holder, item.getAnotherBg());
                // An empty another gives an empty title instead of a resource lookup by an empty
                // name.
                holder.it_shop_main_txt_title.setText(item.getAnother().equals("") ? "" : mainMethods.getStringResourceByName(item.getAnother()));
                // Only these three exact ids replace the image, and every other reward is drawn
                // from imgFrist; "starr_drop_special" passes the first test only if equals matched
                // the whole string, so it reaches the second branch.
                if (item.getIdRewardFrist().equals("starr_drop")) {
                    holder.it_shop_main_img_one.setImageResource(R.drawable.icon_starr_drop);
                } else if (item.getIdRewardFrist().equals("starr_drop_special")) {
                    holder.it_shop_main_img_one.setImageResource(R.drawable.icon_starr_drop_galactic);
                } else if (item.getIdRewardFrist().equals("egg")) {
                    holder.it_shop_main_img_one.setImageResource(R.drawable.icon_egg);
                } else {
                    mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                }
                // The amount gets an "x" prefix, so a valueFrist of 3 shows as "x3".
                holder.it_shop_main_txt_one.setText("x" + item.getValueFrist());
                setCost(holder, item.getIdCostMain(), item.getCostMain());
                break;
            // Skin, pin and icon; another is the background, anotherBg the skin name and
            // anotherBgCf the brawler icon.
            case "buy_skin_special":
                setBg(holder, item.getAnother());
                holder.it_shop_main_txt_title.setText(mainMethods.getStringResourceByName(item.getAnotherBg()));
                holder.it_shop_main_txt_info.setText(context.getResources().getString(R.string.TID_SHOP_OFFER_NEW_SKIN_LABEL));
                mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                setPinAndIcon(holder, item);
                setCost(holder, item.getIdCostMain(), item.getCostMain());
                break;
            // Brawler image, pin and icon, always for a video.
            case "buy_hyperchargue":
                holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_shop_buying_gg_brawler);
                holder.it_shop_main_txt_title.setText(context.getResources().getString(R.string.shopMainHypercharge));
                mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                setPinAndIcon(holder, item);
                // The cost argument has no effect here, because setCost tests for "video" before
                // it looks at the amount.
                setCost(holder, "video", 0);
                break;
            case "buy_catalog":
                holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_aspects_catalog);
                holder.it_shop_main_txt_title.setText(context.getResources().getString(R.string.shopMainCatalog));
                setCostWord(holder, context.getResources().getString(R.string.TID_GO));
                break;
            // Daily skin: reward id holds the skin name, another its rarity; verf marks it bought.
            case "buy_skins":
                holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_shop_buy_brawler_1);
                holder.it_shop_main_txt_title.setText(mainMethods.getStringResourceByName(item.getIdRewardFrist()));
                // codeReset fills the argument of the shopMainReset format string, so every skin
                // card shows the same reset time.
                holder.it_shop_main_txt_info.setText(context.getResources().getString(R.string.shopMainReset, codeReset));
                mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getImgFrist());
                // Once verf is set, the button shows the purchased word with no icon; otherwise
                // the gem price comes from the rarity kept in another.
                if (item.isVerf()) {
                    setCostWord(holder, context.getResources().getString(R.string.TID_SHOP_PURCHASED));
                } else {
                    setCost(holder, "gems", mainMethods.getCostGemsSkinByRarity(item.getAnother()));
                }
                break;
            // Opens a special list: the fixed chain ("1/31" in the image slot) or a brawler
            // offer (name id in the image slot, rarity in the third, art in anotherBg).
            case "buy_special_offer":
                holder.it_shop_main_card.setBackgroundResource(R.drawable.bg_shop_buying_gg);
                // Only an exact "special_brawler" reward id takes the brawler layout; any other id
                // is treated as the chain offer.
                if (item.getIdRewardFrist().equals("special_brawler")) {
                    holder.it_shop_main_txt_title.setText(mainMethods.getStringResourceByName(item.getImgFrist()));
                    holder.it_shop_main_txt_info.setText(mainMethods.getRarityNameBrawler(item.getImgThree()));
                    mainMethods.setImageViewByString(holder.it_shop_main_img_one, item.getAnotherBg());
                    setCostWord(holder, context.getResources().getString(R.string.TID_SHOP_HERO_OFFER_LABEL));
                } else {
                    holder.it_shop_main_txt_title.setText(context.getResources().getString(R.string.TID_SHOP_SPECIAL_OFFER));
                    // The image slot is shown here as raw text, not looked up as a resource.
                    holder.it_shop_main_txt_info.setText(item.getImgFrist());
                    setCostWord(holder, context.getResources().getString(R.string.TID_GO));
                }
                break;
            // An unknown idView still gets a blank title and a blank cost label; its first button
            // does nothing, since the click switch has no matching case.
            default:
                holder.it_shop_main_txt_title.setText("");
                setCostWord(holder, "");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the count follows the list as soon as the list
        // changes.
        return items.size();
    }

    // An empty background name keeps the default card background.
    private void setBg(ViewHolder holder, String bg) {
        // bg must not be null, since equals is called on it; a non-empty name replaces the default
        // background set at the start of binding.
        if (!bg.equals("")) {
            mainMethods.setBgRelativeLayoutByString(holder.it_shop_main_card, bg);
        }
    }

    // Pin from the second image slot and icon from the third, as clickSpecialSkin reads them.
    private void setPinAndIcon(ViewHolder holder, SevenEnt_ShopMain item) {
        holder.it_shop_main_img_pin.setVisibility(View.VISIBLE);
        holder.it_shop_main_img_icon.setVisibility(View.VISIBLE);
        mainMethods.setImageViewByString(holder.it_shop_main_img_pin, item.getImgSecond());
        mainMethods.setImageViewByString(holder.it_shop_main_img_icon, item.getImgThree());
    }

    // Cost of the main button: video, free, or an amount of the currency named by idCost.
    private void setCost(ViewHolder holder, String idCost, int cost) {
        // The video test runs first and ignores case, so ("VIDEO", 500) still shows the ad label
        // and not 500.
        if (idCost.equalsIgnoreCase("video")) {
            holder.it_shop_main_img_cost_one.setVisibility(View.VISIBLE);
            holder.it_shop_main_img_cost_one.setImageResource(R.drawable.icon_brawltv);
            holder.it_shop_main_txt_cost_one.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
        } else if (idCost.equalsIgnoreCase("free") || cost == 0) {
            setCostWord(holder, context.getResources().getString(R.string.TID_SHOP_FREE));
        } else {
            holder.it_shop_main_img_cost_one.setVisibility(View.VISIBLE);
            // The icon is whatever mainMethods gives for idCost, and the text is the plain number,
            // so a cost of 30 shows as 30.
            holder.it_shop_main_img_cost_one.setImageResource(mainMethods.getImageIconCost(idCost));
            holder.it_shop_main_txt_cost_one.setText(String.valueOf(cost));
        }
    }

    /**
     * Text-only label: the cost icon is hidden so that a word such as the purchased or go label
     * stands alone; an empty word leaves the button blank.
     */
    private void setCostWord(ViewHolder holder, String word) {
        holder.it_shop_main_img_cost_one.setVisibility(View.GONE);
        holder.it_shop_main_txt_cost_one.setText(word);
    }

    // Same currency mapping as clickGemsAndGoldOne/Two: gold icon for gems, gem icon for coins.
    private void setCostGemsAndGold(ImageView img, TextView txt, String idReward, int cost) {
        // Unlike setCost, a cost of 0 here means a video, never free.
        if (cost == 0) {
            img.setImageResource(R.drawable.icon_brawltv);
            txt.setText(context.getResources().getString(R.string.TID_PERK_AD_BUTTON));
        } else {
            // Only a reward id of "gems", in any case, gets the gold icon; every other id gets the
            // gem icon.
            img.setImageResource(idReward.equalsIgnoreCase("gems") ? R.drawable.icon_gold_finish : R.drawable.icon_resource_gem);
            txt.setText(String.valueOf(cost));
        }
        // Set after both branches because the bind reset never touches the cost icons, and nothing
        // else sets the second cost icon's visibility.
        img.setVisibility(View.VISIBLE);
    }


    /**
     * Not static, so its click listeners can read the adapter's items and clickItemsShopMain
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_shop_main_card;
        TextView it_shop_main_txt_title, it_shop_main_txt_info, it_shop_main_txt_one, it_shop_main_txt_two;
        ImageView it_shop_main_img_one, it_shop_main_img_two, it_shop_main_img_pin, it_shop_main_img_icon;
        LinearLayout it_shop_main_linear_two, it_shop_main_btn_one, it_shop_main_btn_two;
        ImageView it_shop_main_img_cost_one, it_shop_main_img_cost_two;
        TextView it_shop_main_txt_cost_one, it_shop_main_txt_cost_two;

        /**
         * Views are looked up and listeners are set once per holder here, so rebinding never adds
         * more listeners.
         */
        public ViewHolder(View view) {
            super(view);
            it_shop_main_card = view.findViewById(R.id.it_shop_main_card);
            it_shop_main_txt_title = view.findViewById(R.id.it_shop_main_txt_title);
            it_shop_main_txt_info = view.findViewById(R.id.it_shop_main_txt_info);
            it_shop_main_img_one = view.findViewById(R.id.it_shop_main_img_one);
            it_shop_main_txt_one = view.findViewById(R.id.it_shop_main_txt_one);
            it_shop_main_linear_two = view.findViewById(R.id.it_shop_main_linear_two);
            it_shop_main_img_two = view.findViewById(R.id.it_shop_main_img_two);
            it_shop_main_txt_two = view.findViewById(R.id.it_shop_main_txt_two);
            it_shop_main_img_pin = view.findViewById(R.id.it_shop_main_img_pin);
            it_shop_main_img_icon = view.findViewById(R.id.it_shop_main_img_icon);
            it_shop_main_btn_one = view.findViewById(R.id.it_shop_main_btn_one);
            it_shop_main_img_cost_one = view.findViewById(R.id.it_shop_main_img_cost_one);
            it_shop_main_txt_cost_one = view.findViewById(R.id.it_shop_main_txt_cost_one);
            it_shop_main_btn_two = view.findViewById(R.id.it_shop_main_btn_two);
            it_shop_main_img_cost_two = view.findViewById(R.id.it_shop_main_img_cost_two);
            it_shop_main_txt_cost_two = view.findViewById(R.id.it_shop_main_txt_cost_two);

            // The position is read at tap time; taps while a removal is pending (NO_POSITION)
            // are dropped, since several fragment handlers index the list without a check.
            it_shop_main_btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The switch reads the item now at pos, not the one bound earlier; an idView
                    // with no case is ignored.
                    switch (items.get(pos).getIdView()) {
                        case "buy_gems_and_gold":
                            clickItemsShopMain.clickGemsAndGoldOne(pos);
                            break;
                        case "buy_offers":
                            clickItemsShopMain.clickOffer(pos);
                            break;
                        case "buy_offers_two":
                            clickItemsShopMain.clickOfferTwo(pos);
                            break;
                        case "buy_skin_special":
                            clickItemsShopMain.clickSpecialSkin(pos);
                            break;
                        case "buy_hyperchargue":
                            clickItemsShopMain.clickHypercargue(pos);
                            break;
                        case "buy_catalog":
                            clickItemsShopMain.clickCataloge(pos);
                            break;
                        case "buy_skins":
                            clickItemsShopMain.clickSkin(pos);
                            break;
                        case "buy_special_offer":
                            clickItemsShopMain.clickSpecialOffert(pos);
                            break;
                    }
                }
            });

            it_shop_main_btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getBindingAdapterPosition();
                    // Same position check as the first button, but with no switch on idView.
                    if (pos != RecyclerView.NO_POSITION) {
                        clickItemsShopMain.clickGemsAndGoldTwo(pos);
                    }
                }
            });
        }
    }
}
