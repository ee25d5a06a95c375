/*
 * Turns each brawler-unlock record in a list into a card inflated from it_brawlers, for a
 * RecyclerView. onBindViewHolder picks one of three looks for a card. The row at
 * MainActivity.VIEW_ITEM_POSITION shows only the unlock panel. Any other row shows either the
 * owned state (trophies, rank, upgrade cost, item icons) or the locked state (gem cost, dark
 * background). Binding reads static state from MainActivity (VIEW_ITEM_POSITION, POWER_POINTS_NOW,
 * COINS_NOW), so the adapter must be notified again after any of them changes, or cards keep stale
 * costs and colours. Names, images and prices come from Methods and SevenEnt_InfBrawlers, and
 * clicks and long clicks go to SevenClick_Items with the bound position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Items;
import com.ixsadex.forbrawlstars.MainActivity;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.util.List;

public class SevenAdap_Brawlers extends RecyclerView.Adapter<SevenAdap_Brawlers.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read this same list, so
     * changes made by the owner need a notify call to show.
     */
    List<SevenEnt_BrawlersUnlock> items;
    /**
     * Receives the adapter position of every click and long click from the ViewHolder listeners.
     */
    private SevenClick_Items itemsClick;
    /**
     * Used to resolve colours and strings, both while binding and when a ViewHolder is built,
     * because the inner ViewHolder reads this field.
     */
    Context context;
    /**
     * Looks up string resources, images, rank icons, backgrounds and costs for each card, so card
     * content depends on its helpers.
     */
    Methods mainMethods;
    /**
     * Static brawler data looked up by item.getIdBrawler(), giving the name resource and the class
     * type passed to setLevelPowerUpClass.
     */
    SevenEnt_InfBrawlers dataBrawlers;

    /**
     * Only stores the five references. Nothing is validated, so a null list fails later at
     * getItemCount, and a null helper fails at the first bind.
     */
    public SevenAdap_Brawlers(List<SevenEnt_BrawlersUnlock> items, SevenClick_Items itemsClick, Context context, Methods mainMethods, SevenEnt_InfBrawlers dataBrawlers) {
        this.items = items;
        this.itemsClick = itemsClick;
        this.context = context;
        this.mainMethods = mainMethods;
        this.dataBrawlers = dataBrawlers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the root gets the right layout params, but passes false
        // because RecyclerView attaches the view itself.
        View itemMenu = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_brawlers, parent, false);
        return new ViewHolder(itemMenu);

    }

    /**
     * Views are recycled, so each branch must set every visibility, text, colour and background it
     * touches. Anything a branch leaves alone keeps the value from the last item bound to that
     * holder.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull SevenAdap_Brawlers.ViewHolder holder, final int position) {
        // Fetches the record by position before the branch choice, though the VIEW_ITEM_POSITION
        // branch never reads it.
        SevenEnt_BrawlersUnlock item = items.get(position);
        // The selected row only swaps the two top-level containers and binds nothing else. Any row
        // whose position matches the static field gets this look, whatever its data.
        if (MainActivity.VIEW_ITEM_POSITION == position) {
            holder.it_brawlers_linear_brawlers.setVisibility(View.GONE);
            holder.it_brawlers_linear_brawlers_unlock.setVisibility(View.VISIBLE);
        } else {
            holder.it_brawlers_linear_brawlers.setVisibility(View.VISIBLE);
            holder.it_brawlers_linear_brawlers_unlock.setVisibility(View.GONE);

            // The display name is found by resource name, taken from the static data for this id.
            // The same text goes to the plain label and to its Sh twin, whose paint the ViewHolder
            // switched to stroke. The two are set together so they stay in step.
            String nameBrawler = mainMethods.getStringResourceByName(dataBrawlers.getNameBrawler(item.getIdBrawler()));
            holder.nameBrawlerItems.setText(nameBrawler + " ");
            holder.nameBrawlerItemsSh.setText(nameBrawler + " ");
            mainMethods.findBackgroundBrawler(item.getRarity(), holder.backgroundRarityBrawler);

            mainMethods.setImageViewByString(holder.imageBrawlerItems, item.getImagePortrait());

            // Runs for owned and locked brawlers alike, before the unlock branch, so the power-up
            // icon and its level text are bound in both states.
            mainMethods.setLevelPowerUpClass(dataBrawlers.getTypeClassBrawler(item.getIdBrawler()), item.getValueSuper(), holder.it_brawler_img_power_up, holder.it_brawler_txt_level_power_up_sh, holder.it_brawler_txt_level_power_up, false);

            // Owned brawler: shows trophies, rank, mastery and either the max panel or the upgrade
            // panel, and hides the unlock and gem views set by the locked branch.
            if (item.isStatusUnlock()) {
                holder.it_brawlers_linear_mastery.setVisibility(View.VISIBLE);
                holder.it_brawlers_linear_rank.setVisibility(View.VISIBLE);
                holder.it_brawlers_linear_progress_trophy.setVisibility(View.VISIBLE);
                holder.it_brawlers_linear_level.setVisibility(View.VISIBLE);
                // Made visible here, but the check on getItemsSelected().get(4) below decides its
                // final visibility.
                holder.it_brawlers_img_power_level_max.setVisibility(View.VISIBLE);

                holder.it_brawlers_txt_unlock.setVisibility(View.GONE);
                holder.it_brawlers_img_unlock.setVisibility(View.GONE);
                holder.it_brawlers_linear_gems.setVisibility(View.GONE);
                holder.nameBrawlerItemsSh.setGravity(Gravity.END);
                holder.nameBrawlerItems.setGravity(Gravity.END);

                holder.it_brawlers_linear_unlock_transparent.setVisibility(View.GONE);
                // Restores the drawable background, because the locked branch replaced it with a
                // plain black colour.
                holder.it_brawlers_linear_bg.setBackgroundResource(R.drawable.bg_round_items_brawlers);
                holder.nameBrawlerItems.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                holder.nowTrophyBrawlers.setText(String.valueOf(item.getTrophyNow()));
                holder.nowTrophyBrawlersSh.setText(String.valueOf(item.getTrophyNow()));
                holder.streingBrawlernow.setText(String.valueOf(item.getPowerLevel()));
                holder.streingBrawlernowSh.setText(String.valueOf(item.getPowerLevel()));
                // The bar spans from the previous threshold to the next one. For example, ancient
                // 100, future 200 and now 150 give max 100 and progress 50, a half-full bar.
                // ProgressBar clamps progress to 0..max, so a value below the ancient threshold
                // shows empty.
                int trophyProgres = item.getTrophyFuture() - item.getTrophyAncient();
                int trophyNow = item.getTrophyNow() - item.getTrophyAncient();
                holder.progressTrophyBrawlers.setMax(trophyProgres);
                holder.progressTrophyBrawlers.setProgress(trophyNow);
                // The second bar gets the same range and value, and differs only in the tint set
                // in the ViewHolder.
                holder.progressTrophyBrawlers2.setMax(trophyProgres);
                holder.progressTrophyBrawlers2.setProgress(trophyNow);

                int rank = item.getRank();
                // At rank 51 or more, only the max views are shown and no number is written. For
                // example, rank 50 shows "50", while rank 51 shows the max label.
                if (rank >= 51) {
                    holder.nowRankBrawlerMaxSh.setVisibility(View.VISIBLE);
                    holder.nowRankBrawlerMax.setVisibility(View.VISIBLE);
                    holder.nowRankBrawlerSh.setVisibility(View.GONE);
                    holder.nowRankBrawler.setVisibility(View.GONE);
                } else {
                    holder.nowRankBrawlerMaxSh.setVisibility(View.GONE);
                    holder.nowRankBrawlerMax.setVisibility(View.GONE);
                    holder.nowRankBrawlerSh.setVisibility(View.VISIBLE);
                    holder.nowRankBrawler.setVisibility(View.VISIBLE);
                    holder.nowRankBrawler.setText(String.valueOf(rank));
                    holder.nowRankBrawlerSh.setText(String.valueOf(rank));
                }

                // The rank image is resolved for every rank, including the max range, unlike the
                // number text.
                holder.LevelImageBrawler.setImageResource(mainMethods.getImareRankRemodel(rank));
                // 2000 trophies switches the icon, the progress background and the count colour to
                // the max set. For example, 1999 keeps the normal icon with the
                // color_rarity_legendary text, and 2000 turns white.
                if (item.getTrophyNow() >= 2000) {
                    holder.it_brawler_img_trophy_max.setImageResource(R.drawable.icon_trophy_max);
                    holder.it_brawler_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_it_bw_max);
                    holder.nowTrophyBrawlers.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                } else {
                    holder.it_brawler_img_trophy_max.setImageResource(R.drawable.icon_trophy);
                    holder.it_brawler_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_it_bw);
                    holder.nowTrophyBrawlers.setTextColor(ContextCompat.getColor(context, R.color.color_rarity_legendary));

                }
                // getItemsSelected must hold at least five entries, because indices 0 to 4 are
                // read below; a shorter list throws IndexOutOfBoundsException. Index 0 controls
                // the gadget icon, 2 the star power icon, 1 and 3 the two gear images, and 4 the
                // power-level images and the max-panel style.
                if (item.getItemsSelected().get(0).isStatusUnlock()) {
                    holder.iconGadgetBrawler.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the slot's space, so the other icons do not
                    // shift when one is locked.
                    holder.iconGadgetBrawler.setVisibility(View.INVISIBLE);
                }
                if (item.getItemsSelected().get(2).isStatusUnlock()) {
                    holder.iconStarPowerBrawler.setVisibility(View.VISIBLE);
                } else {
                    holder.iconStarPowerBrawler.setVisibility(View.INVISIBLE);
                }


                if (item.getItemsSelected().get(1).isStatusUnlock()) {
                    holder.imageGearNumber1.setVisibility(View.VISIBLE);
                } else {
                    holder.imageGearNumber1.setVisibility(View.INVISIBLE);
                }
                if (item.getItemsSelected().get(3).isStatusUnlock()) {
                    holder.imageGearNumber2.setVisibility(View.VISIBLE);
                } else {
                    holder.imageGearNumber2.setVisibility(View.INVISIBLE);
                }

                // Index 4 swaps between the two power-level images, so exactly one of them is
                // visible for an owned brawler.
                if (item.getItemsSelected().get(4).isStatusUnlock()) {
                    holder.it_brawlers_img_power_level_max.setVisibility(View.VISIBLE);
                    holder.it_brawlers_img_power_level.setVisibility(View.GONE);
                } else {
                    holder.it_brawlers_img_power_level_max.setVisibility(View.GONE);
                    holder.it_brawlers_img_power_level.setVisibility(View.VISIBLE);
                }


                // Level 11 or more shows the max panel instead of the upgrade panel. Index 4 picks
                // the overcharge or the max-level background and text.
                if (item.getPowerLevel() >= 11) {
                    holder.it_bw_linear_max_power.setVisibility(View.VISIBLE);
                    if (item.getItemsSelected().get(4).isStatusUnlock()) {
                        holder.LinearNewStreingLevelMax.setBackgroundResource(R.drawable.ic_bg_star_power_level_max);
                        holder.it_brawlers_txt_max_sh.setText(context.getResources().getString(R.string.TID_OVERCHARGE_BRAWLER_COLLECTION));
                        holder.it_brawlers_txt_max.setText(context.getResources().getString(R.string.TID_OVERCHARGE_BRAWLER_COLLECTION));
                        // The skew lives on the TextView's Paint, which survives recycling, so the
                        // other branch resets it to 0. Without that reset, a recycled card would
                        // keep the slant.
                        holder.it_brawlers_txt_max_sh.getPaint().setTextSkewX(-0.07f);
                        holder.it_brawlers_txt_max.getPaint().setTextSkewX(-0.07f);
                    } else {
                        holder.LinearNewStreingLevelMax.setBackgroundResource(R.drawable.ic_bg_star_max);
                        holder.it_brawlers_txt_max_sh.setText(context.getResources().getString(R.string.TID_HERO_INFO_MAX_LEVEL));
                        holder.it_brawlers_txt_max.setText(context.getResources().getString(R.string.TID_HERO_INFO_MAX_LEVEL));
                        holder.it_brawlers_txt_max_sh.getPaint().setTextSkewX(0);
                        holder.it_brawlers_txt_max.getPaint().setTextSkewX(0);
                    }

                    holder.it_brawlers_linear_up_bw_state.setVisibility(View.GONE);
                } else {
                    holder.it_bw_linear_max_power.setVisibility(View.GONE);
                    holder.it_brawlers_linear_up_bw_state.setVisibility(View.VISIBLE);
                    // Stays 0 when no power points are missing, so the affordability checks below
                    // pass on points alone and only coins can disable the button.
                    int pointsStreamNeedNow = 0;
                    // For example, max 1440 and now 1000 leave 440 to show. Now at or above max
                    // gives 0 or less, which hides the points views.
                    int pointShowUpgrade = item.getPowerPointsMax() - item.getPowerPointsNow();
                    if (pointShowUpgrade > 0) {
                        holder.it_brawlers_img_power_points.setVisibility(View.VISIBLE);
                        holder.it_brawlers_txt_power_points.setVisibility(View.VISIBLE);
                        holder.it_brawlers_txt_power_points_sh.setVisibility(View.VISIBLE);
                        holder.it_brawler_img_more.setVisibility(View.VISIBLE);

                        holder.it_brawlers_txt_power_points.setText(pointShowUpgrade + " ");
                        holder.it_brawlers_txt_power_points_sh.setText(pointShowUpgrade + " ");
                        pointsStreamNeedNow = pointShowUpgrade;
                    } else {
                        holder.it_brawlers_img_power_points.setVisibility(View.GONE);
                        holder.it_brawlers_txt_power_points.setVisibility(View.GONE);
                        holder.it_brawlers_txt_power_points_sh.setVisibility(View.GONE);
                        holder.it_brawler_img_more.setVisibility(View.GONE);
                    }
                    // The coin price depends only on the current power level, and is shown even
                    // when no power points are missing.
                    int coinsNeedLevelNow = mainMethods.getCoinsRequestUpgrade(item.getPowerLevel());
                    holder.it_brawlers_txt_coins_sh.setText(coinsNeedLevelNow + " ");
                    holder.it_brawlers_txt_coins.setText(coinsNeedLevelNow + " ");

                    // The button background turns enabled only when both balances cover their
                    // costs. Each label is then coloured on its own. For example, POWER_POINTS_NOW
                    // 500 against 440 needed and COINS_NOW 100 against 200 needed gives the
                    // disabled background, white points and red coins.
                    if (MainActivity.POWER_POINTS_NOW >= pointsStreamNeedNow && MainActivity.COINS_NOW >= coinsNeedLevelNow) {
                        holder.LinearNewStreingLevelMax.setBackgroundResource(R.drawable.bg_upgrade_bw);
                    } else {
                        holder.LinearNewStreingLevelMax.setBackgroundResource(R.drawable.bg_upgrade_disable);
                    }

                    if (MainActivity.POWER_POINTS_NOW >= pointsStreamNeedNow) {
                        holder.it_brawlers_txt_power_points.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                    } else {
                        holder.it_brawlers_txt_power_points.setTextColor(ContextCompat.getColor(context, R.color.color_red_cost_no_value));
                    }
                    if (MainActivity.COINS_NOW >= coinsNeedLevelNow) {
                        holder.it_brawlers_txt_coins.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                    } else {
                        holder.it_brawlers_txt_coins.setTextColor(ContextCompat.getColor(context, R.color.color_red_cost_no_value));
                    }
                }
                // Passes the resource entry names of the three mastery drawables rather than their
                // ids, with an empty string as the fourth argument.
                int masteryBrawler = item.getMasteryProgress();
                mainMethods.setMasteryBrawler(false, false, masteryBrawler, "", context.getResources().getResourceEntryName(R.drawable.icon_mastery_bronce),
                        context.getResources().getResourceEntryName(R.drawable.icon_mastery_silver), context.getResources().getResourceEntryName(R.drawable.icon_mastery_gold), holder.it_bp_img_rank, holder.it_bp_txt_rank, holder.it_bp_txt_rank_sh);
            } else {
                // Locked brawler: hides every owned-only view, including all four item icons with
                // GONE, so a recycled owned card leaves no trophies, rank or icons behind.
                holder.it_brawlers_linear_mastery.setVisibility(View.GONE);
                holder.it_brawlers_linear_rank.setVisibility(View.GONE);
                holder.it_brawlers_linear_progress_trophy.setVisibility(View.GONE);
                holder.it_brawlers_linear_level.setVisibility(View.GONE);
                holder.it_brawlers_img_power_level_max.setVisibility(View.GONE);
                holder.iconGadgetBrawler.setVisibility(View.GONE);
                holder.imageGearNumber1.setVisibility(View.GONE);
                holder.iconStarPowerBrawler.setVisibility(View.GONE);
                holder.imageGearNumber2.setVisibility(View.GONE);
                // A plain colour replaces any drawable set on this view. Every owned path calls
                // setBackgroundResource on it again, so the drawable comes back after recycling.
                holder.LinearNewStreingLevelMax.setBackgroundColor(ContextCompat.getColor(context, R.color.ItemsLockColorButton));
                holder.it_brawlers_txt_unlock.setVisibility(View.VISIBLE);
                holder.it_brawlers_img_unlock.setVisibility(View.VISIBLE);
                holder.it_brawlers_linear_gems.setVisibility(View.VISIBLE);

                // The gem price depends only on rarity, and the same string goes to the label and
                // its stroked twin.
                String valueCostGems = String.valueOf(mainMethods.getValueCostBrawler(item.getRarity()));
                holder.it_brawlers_txt_gems_cost_sh.setText(valueCostGems);
                holder.it_brawlers_txt_gems_cost.setText(valueCostGems);
                // Locked cards align the name to the start and owned cards to the end. Both
                // branches set gravity so recycled holders do not keep the other alignment.
                holder.nameBrawlerItemsSh.setGravity(Gravity.START);
                holder.nameBrawlerItems.setGravity(Gravity.START);

                holder.it_brawlers_linear_unlock_transparent.setVisibility(View.VISIBLE);
                holder.it_brawlers_linear_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackColor));
                // Both the upgrade and the max panel are hidden, because either may be visible
                // from an owned item bound before.
                holder.it_brawlers_linear_up_bw_state.setVisibility(View.GONE);
                holder.it_bw_linear_max_power.setVisibility(View.GONE);
                holder.nameBrawlerItems.setTextColor(ContextCompat.getColor(context, R.color.WhiteColorMedium));

            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows match the list size exactly. The position in VIEW_ITEM_POSITION is only honoured if
        // it falls inside this range.
        return items.size();
    }

    /**
     * Inner, not static, so it can reach the adapter's context and itemsClick. Each holder keeps a
     * reference to the adapter that built it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Sh-suffixed TextViews further down are stroked twins of the plain labels. Binding
         * writes the same text into both.
         */
        ImageView imageBrawlerItems, LevelImageBrawler, it_brawler_img_more, it_brawlers_img_unlock, it_brawler_img_trophy_max, it_brawler_img_power_up, it_brawlers_img_power_level_max, it_brawlers_img_power_level, iconStarPowerBrawler, iconGadgetBrawler, imageGearNumber2, imageGearNumber1, it_brawlers_img_power_points, it_bp_img_rank;
        TextView nameBrawlerItems, streingBrawlernow, nowTrophyBrawlers, nowRankBrawler, it_brawlers_txt_brawlers_sh, it_bp_txt_rank, it_bp_txt_rank_sh,
                nameBrawlerItemsSh, streingBrawlernowSh, nowTrophyBrawlersSh, nowRankBrawlerSh, it_brawlers_txt_unlock, it_brawlers_txt_gems_cost, it_brawlers_txt_coins, it_brawlers_txt_power_points,
                it_brawlers_txt_power_points_sh, it_brawlers_txt_gems_cost_sh, it_brawlers_txt_coins_sh, it_brawler_txt_level_power_up_sh,
                it_brawler_txt_level_power_up, it_brawlers_txt_max_sh, it_brawlers_txt_max, nowRankBrawlerMaxSh, nowRankBrawlerMax;
        ProgressBar progressTrophyBrawlers2, progressTrophyBrawlers;
        LinearLayout it_brawlers_linear_bg, it_brawlers_linear_gems, it_brawlers_linear_up_bw_state;
        View it_brawlers_linear_unlock_transparent;
        RelativeLayout backgroundRarityBrawler, LinearNewStreingLevelMax, it_brawlers_linear_mastery, it_brawlers_linear_rank, it_brawlers_linear_progress_trophy,
                it_brawlers_linear_level, it_brawlers_linear_brawlers_unlock, it_brawlers_linear_brawlers, it_bw_linear_max_power, it_brawler_bg_trophy_max;

        /**
         * Views are looked up once per holder and kept in fields, so onBindViewHolder does no
         * findViewById calls. A view missing from it_brawlers leaves its field null and fails at
         * the paint setup or in binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            it_brawler_img_trophy_max = itemView.findViewById(R.id.it_brawler_img_trophy_max);
            it_brawler_bg_trophy_max = itemView.findViewById(R.id.it_brawler_bg_trophy_max);
            nowRankBrawlerMaxSh = itemView.findViewById(R.id.nowRankBrawlerMaxSh);
            nowRankBrawlerMax = itemView.findViewById(R.id.nowRankBrawlerMax);
            it_brawler_img_power_up = itemView.findViewById(R.id.it_brawler_img_power_up);
            it_brawler_txt_level_power_up_sh = itemView.findViewById(R.id.it_brawler_txt_level_power_up_sh);
            it_brawler_txt_level_power_up = itemView.findViewById(R.id.it_brawler_txt_level_power_up);
            it_brawlers_linear_bg = itemView.findViewById(R.id.it_brawlers_linear_bg);
            it_brawlers_linear_unlock_transparent = itemView.findViewById(R.id.it_brawlers_linear_unlock_transparent);
            it_brawlers_txt_gems_cost_sh = itemView.findViewById(R.id.it_brawlers_txt_gems_cost_sh);
            it_brawlers_txt_gems_cost = itemView.findViewById(R.id.it_brawlers_txt_gems_cost);
            it_brawlers_linear_gems = itemView.findViewById(R.id.it_brawlers_linear_gems);
            it_brawlers_txt_unlock = itemView.findViewById(R.id.it_brawlers_txt_unlock);
            it_brawlers_img_unlock = itemView.findViewById(R.id.it_brawlers_img_unlock);
            it_brawlers_linear_mastery = itemView.findViewById(R.id.it_brawlers_linear_mastery);
            it_brawlers_linear_rank = itemView.findViewById(R.id.it_brawlers_linear_rank);
            it_brawlers_linear_progress_trophy = itemView.findViewById(R.id.it_brawlers_linear_progress_trophy);
            it_brawlers_linear_level = itemView.findViewById(R.id.it_brawlers_linear_level);
            it_brawlers_linear_brawlers_unlock = itemView.findViewById(R.id.it_brawlers_linear_brawlers_unlock);
            it_brawlers_txt_brawlers_sh = itemView.findViewById(R.id.it_brawlers_txt_brawlers_sh);
            it_brawlers_linear_brawlers = itemView.findViewById(R.id.it_brawlers_linear_brawlers);
            it_brawlers_txt_max = itemView.findViewById(R.id.it_brawlers_txt_max);
            it_brawlers_img_power_level_max = itemView.findViewById(R.id.it_brawlers_img_power_level_max);
            it_brawlers_img_power_level = itemView.findViewById(R.id.it_brawlers_img_power_level);
            it_brawlers_img_power_points = itemView.findViewById(R.id.it_brawlers_img_power_points);
            it_brawler_img_more = itemView.findViewById(R.id.it_brawler_img_more);
            it_bp_txt_rank = itemView.findViewById(R.id.it_bp_txt_rank);
            it_bp_txt_rank_sh = itemView.findViewById(R.id.it_bp_txt_rank_sh);
            it_bp_img_rank = itemView.findViewById(R.id.it_bp_img_rank);
            it_bw_linear_max_power = itemView.findViewById(R.id.it_bw_linear_max_power);
            nowRankBrawlerSh = itemView.findViewById(R.id.nowRankBrawlerSh);
            it_brawlers_txt_max_sh = itemView.findViewById(R.id.it_brawlers_txt_max_sh);
            it_brawlers_txt_coins_sh = itemView.findViewById(R.id.it_brawlers_txt_coins_sh);
            it_brawlers_txt_coins = itemView.findViewById(R.id.it_brawlers_txt_coins);
            it_brawlers_txt_power_points_sh = itemView.findViewById(R.id.it_brawlers_txt_power_points_sh);
            it_brawlers_txt_power_points = itemView.findViewById(R.id.it_brawlers_txt_power_points);
            it_brawlers_linear_up_bw_state = itemView.findViewById(R.id.it_brawlers_linear_up_bw_state);
            iconStarPowerBrawler = itemView.findViewById(R.id.iconStarPowerBrawler);
            iconGadgetBrawler = itemView.findViewById(R.id.iconGadgetBrawler);
            imageGearNumber1 = itemView.findViewById(R.id.imageGearNumber1);
            imageGearNumber2 = itemView.findViewById(R.id.imageGearNumber2);
            streingBrawlernowSh = itemView.findViewById(R.id.streingBrawlernowSh);
            LinearNewStreingLevelMax = itemView.findViewById(R.id.LinearNewStreingLevelMax);
            // The field name differs from its layout id, nowTrophyBrawlersBSh, and
            // nowTrophyBrawlers below maps to nowTrophyBrawlersB the same way.
            nowTrophyBrawlersSh = itemView.findViewById(R.id.nowTrophyBrawlersBSh);
            nameBrawlerItemsSh = itemView.findViewById(R.id.nameBrawlerItemsSh);
            nowTrophyBrawlers = itemView.findViewById(R.id.nowTrophyBrawlersB);
            progressTrophyBrawlers = itemView.findViewById(R.id.progressTrophyBrawlers);
            progressTrophyBrawlers2 = itemView.findViewById(R.id.progressTrophyBrawlers2);
            nowRankBrawler = itemView.findViewById(R.id.nowRankBrawler);
            LevelImageBrawler = itemView.findViewById(R.id.LevelImageBrawler);
            imageBrawlerItems = itemView.findViewById(R.id.imageBrawlerItems);
            nameBrawlerItems = itemView.findViewById(R.id.nameBrawlerItems);
            streingBrawlernow = itemView.findViewById(R.id.streingBrawlernow);
            backgroundRarityBrawler = itemView.findViewById(R.id.backgroundRarityBrawler);
            // Stroke style is set once per holder and never reset in binding, so these twins
            // always draw as outlines. it_bp_txt_rank_sh uses width 4 and the others use 5.
            it_bp_txt_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_bp_txt_rank_sh.getPaint().setStrokeWidth(4);
            it_brawlers_txt_max_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawlers_txt_max_sh.getPaint().setStrokeWidth(5);
            nowRankBrawlerSh.getPaint().setStyle(Paint.Style.STROKE);
            nowRankBrawlerSh.getPaint().setStrokeWidth(5);
            it_brawlers_txt_power_points_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawlers_txt_power_points_sh.getPaint().setStrokeWidth(5);
            it_brawlers_txt_coins_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawlers_txt_coins_sh.getPaint().setStrokeWidth(5);
            streingBrawlernowSh.getPaint().setStyle(Paint.Style.STROKE);
            streingBrawlernowSh.getPaint().setStrokeWidth(5);
            nameBrawlerItemsSh.getPaint().setStyle(Paint.Style.STROKE);
            nameBrawlerItemsSh.getPaint().setStrokeWidth(5);
            nowTrophyBrawlersSh.getPaint().setStyle(Paint.Style.STROKE);
            nowTrophyBrawlersSh.getPaint().setStrokeWidth(5);
            it_brawlers_txt_brawlers_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawlers_txt_brawlers_sh.getPaint().setStrokeWidth(5);
            it_brawlers_txt_gems_cost_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawlers_txt_gems_cost_sh.getPaint().setStrokeWidth(5);
            it_brawler_txt_level_power_up_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_brawler_txt_level_power_up_sh.getPaint().setStrokeWidth(5);
            nowRankBrawlerMaxSh.getPaint().setStyle(Paint.Style.STROKE);
            nowRankBrawlerMaxSh.getPaint().setStrokeWidth(5);

            // Two different tints on two bars bound to the same range tell them apart. This too is
            // set only once, at creation.
            progressTrophyBrawlers2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy2)));
            progressTrophyBrawlers.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy1)));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getBindingAdapterPosition is read at click time, so a moved item reports its
                    // current row. It is RecyclerView.NO_POSITION (-1) while the item is being
                    // removed, and the listener receives that value unchanged.
                    itemsClick.onItemClickUnlock(getBindingAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemsClick.onLongItemClickUnlock(getBindingAdapterPosition());
                    // Returning true consumes the long press, so the normal click listener does
                    // not also fire after it.
                    return true;
                }
            });
        }
    }
}
