/*
 * Renders skin cards in one of three layouts, chosen by an id string fixed at construction:
 * "catalog", "home" or "battle_card". Catalog cards show only the unlock state and a name. Home
 * and battle-card cards show unlocked skins with their name. Locked skins instead get a price
 * panel, whose currency rows are chosen from the skin's cost type and rarity strings, with amounts
 * supplied by the Methods helper. Taps forward the adapter position to the click interface.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenClick_SkinsNew;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_SkinsReal extends RecyclerView.Adapter<SevenAdap_SkinsReal.ViewHolder> {

    List<SevenEnt_SkinsReal> items;
    Context context;
    private SevenClick_SkinsNew recyclerClickCanciones;
    Methods mainMethods;
    /**
     * Layout mode. Any value other than the three handled cases leaves every mode-dependent view
     * as the recycled holder last had it, and a null value makes the switch throw a
     * NullPointerException.
     */
    String id;

    public SevenAdap_SkinsReal(List<SevenEnt_SkinsReal> items, SevenClick_SkinsNew recyclerClickCanciones, Context context, Methods mainMethods, String id)
    {
        this.items = items;
        this.recyclerClickCanciones = recyclerClickCanciones;
        this.context = context;
        this.mainMethods = mainMethods;
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_skins_real, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_SkinsReal item = items.get(position);

        String name;

        // The image is loaded the same way in every mode, before the mode-specific branches run.
        mainMethods.setImageViewByStringResize(holder.image_spect, item.getImageBrawler());

        // Only battle cards hide the margin view; catalog and home keep it visible.
        switch(id) {
            case "catalog":
                holder.it_skins_bg_margin.setVisibility(View.VISIBLE);
                break;
            case "battle_card":
                holder.it_skins_bg_margin.setVisibility(View.GONE);
                break;
            case "home":
                holder.it_skins_bg_margin.setVisibility(View.VISIBLE);
                break;
        }

        switch(id) {
            // Catalog mode always hides the plain unlock icon and the whole price area, and shows
            // the remodel icon only for unlocked skins.
            case "catalog":
                holder.icon_bg_verf_unlock.setVisibility(View.GONE);
                if (item.isStatusUnlock()){
                    holder.bg_main.setBackgroundResource(R.drawable.bg_aspects_catalog_two);
                    holder.icon_bg_verf_unlock_remodel.setVisibility(View.VISIBLE);
                } else {
                    holder.bg_main.setBackgroundResource(R.drawable.bg_aspects_catalog);
                    holder.icon_bg_verf_unlock_remodel.setVisibility(View.GONE);
                }
                holder.it_skins_real_sh.setVisibility(View.VISIBLE);
                holder.it_skins_real.setVisibility(View.VISIBLE);

                // In this mode the caption comes from the brawler image string as it is, not from
                // a resolved resource name.
                String name_catalog = item.getImageBrawler();
                holder.it_skins_real_sh.setText(name_catalog);
                holder.it_skins_real.setText(name_catalog);
                holder.it_skins_real_linear_img.setVisibility(View.GONE);
                holder.it_skins_real_linear_cost.setVisibility(View.GONE);
                break;
            case "home":
            // Home and battle cards share one layout and differ only in the margin set above.
            case "battle_card":

                holder.icon_bg_verf_unlock_remodel.setVisibility(View.GONE);
                // Unlocked skins hide the price area and show the resolved skin name with its
                // outline copy.
                if (item.isStatusUnlock()){
                    holder.icon_bg_verf_unlock.setVisibility(View.VISIBLE);
                    holder.bg_main.setBackgroundResource(R.drawable.ic_bg_aspects_lock);
                    holder.it_skins_real_linear_img.setVisibility(View.GONE);
                    holder.it_skins_real_linear_cost.setVisibility(View.GONE);
                    holder.it_skins_real_sh.setVisibility(View.VISIBLE);
                    holder.it_skins_real.setVisibility(View.VISIBLE);
                    name = mainMethods.getStringResourceByName(item.getNameSkin());
                    holder.it_skins_real_sh.setText(name);
                    holder.it_skins_real.setText(name);
                } else {
                    holder.icon_bg_verf_unlock.setVisibility(View.GONE);
                    holder.bg_main.setBackgroundResource(R.drawable.bg_aspects_dark);
                    holder.it_skins_real_linear_img.setVisibility(View.VISIBLE);
                    holder.it_skins_real_linear_cost.setVisibility(View.VISIBLE);
                    holder.it_skins_real_sh.setVisibility(View.GONE);
                    holder.it_skins_real.setVisibility(View.GONE);

                    // The cost type and rarity are read from the image-icon and mini-image fields.
                    // A null value in either throws a NullPointerException on the comparisons
                    // below.
                    String type_cost = item.getImageIconSkin();

                    String miniCost = item.getImageMini();

                    // SILVER and GOLD, in any case, are priced in coins alone, at fixed amounts:
                    // 8000 for SILVER and 20000 for GOLD. Every other row is hidden.
                    if (type_cost.equalsIgnoreCase("SILVER") || type_cost.equalsIgnoreCase("GOLD")){
                        holder.it_skin_linear_gems.setVisibility(View.GONE);
                        holder.it_skin_linear_video.setVisibility(View.GONE);
                        holder.it_skin_linear_bling.setVisibility(View.GONE);
                        holder.it_skin_linear_coins.setVisibility(View.VISIBLE);
                        if (type_cost.equalsIgnoreCase("SILVER")){
                            holder.it_skins_real_cost_coins_sh.setText("8000");
                            holder.it_skins_real_cost_coins.setText("8000");
                        } else {
                            holder.it_skins_real_cost_coins_sh.setText("20000");
                            holder.it_skins_real_cost_coins.setText("20000");
                        }
                    } else {
                        // For other cost types, legendary, mythic and hypercharge skins show only
                        // the gems row.
                        if (miniCost.equalsIgnoreCase("legendary") || miniCost.equalsIgnoreCase("mythic") || miniCost.equalsIgnoreCase("hypercharge")){
                            holder.it_skin_linear_gems.setVisibility(View.VISIBLE);
                            holder.it_skin_linear_video.setVisibility(View.GONE);
                            holder.it_skin_linear_bling.setVisibility(View.GONE);
                        } else {
                            // "china" shows only the video row. Every other rarity, including an
                            // unmatched or empty one, shows both gems and bling.
                            if (miniCost.equalsIgnoreCase("china")) {
                                holder.it_skin_linear_video.setVisibility(View.VISIBLE);
                                holder.it_skin_linear_gems.setVisibility(View.GONE);
                                holder.it_skin_linear_bling.setVisibility(View.GONE);
                            } else {
                                holder.it_skin_linear_video.setVisibility(View.GONE);
                                holder.it_skin_linear_gems.setVisibility(View.VISIBLE);
                                holder.it_skin_linear_bling.setVisibility(View.VISIBLE);
                            }
                        }

                        // The coin row is hidden on every non-coin path.
                        holder.it_skin_linear_coins.setVisibility(View.GONE);

                        // Both the bling and gems amounts are looked up by rarity and written
                        // every time, even when their rows are hidden, so a row that becomes
                        // visible later on a recycled holder never shows a stale number. Each pair
                        // gets the same value in the plain view and its outline copy.
                        holder.it_skins_real_cost.setText(String.valueOf(mainMethods.getCostBlingSkinByRarity(item.getImageMini())));
                        holder.it_skins_real_cost_sh.setText(String.valueOf(mainMethods.getCostBlingSkinByRarity(item.getImageMini())));

                        holder.it_skins_real_cost_gems.setText(String.valueOf(mainMethods.getCostGemsSkinByRarity(item.getImageMini())));
                        holder.it_skins_real_cost_gems_sh.setText(String.valueOf(mainMethods.getCostGemsSkinByRarity(item.getImageMini())));
                    }


                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Text views ending in "_sh" are outline copies of their same-named partners and are
         * styled in the constructor.
         */
        TextView it_skins_real_sh, it_skins_real, it_skins_real_cost_sh, it_skins_real_cost,
                it_skins_real_cost_gems_sh, it_skins_real_cost_gems, it_skins_real_cost_coins_sh,
                it_skins_real_cost_coins, it_skins_real_cost_video_sh, it_skins_real_cost_video;
        /**
         * The card background is a LinearLayout, which is why bind sets its background resource
         * and not an image.
         */
        LinearLayout bg_main, it_skin_linear_video, it_skin_linear_bling, it_skin_linear_gems, it_skin_linear_coins;
        ImageView icon_bg_verf_unlock, image_spect, icon_bg_verf_unlock_remodel, it_skins_real_linear_img;
        RelativeLayout it_skins_real_linear_cost;
        View it_skins_bg_margin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_skin_linear_video = itemView.findViewById(R.id.it_skin_linear_video);
            it_skins_real_cost_video_sh = itemView.findViewById(R.id.it_skins_real_cost_video_sh);
            it_skins_real_cost_video = itemView.findViewById(R.id.it_skins_real_cost_video);
            it_skins_bg_margin = itemView.findViewById(R.id.it_skins_bg_margin);
            it_skins_real_cost_coins_sh = itemView.findViewById(R.id.it_skins_real_cost_coins_sh);
            it_skins_real_cost_coins = itemView.findViewById(R.id.it_skins_real_cost_coins);
            it_skin_linear_coins = itemView.findViewById(R.id.it_skin_linear_coins);
            it_skin_linear_bling = itemView.findViewById(R.id.it_skin_linear_bling);
            it_skin_linear_gems = itemView.findViewById(R.id.it_skin_linear_gems);
            it_skins_real_cost_gems_sh = itemView.findViewById(R.id.it_skins_real_cost_gems_sh);
            it_skins_real_cost_gems = itemView.findViewById(R.id.it_skins_real_cost_gems);
            it_skins_real_cost_sh = itemView.findViewById(R.id.it_skins_real_cost_sh);
            it_skins_real_cost = itemView.findViewById(R.id.it_skins_real_cost);
            it_skins_real_linear_img = itemView.findViewById(R.id.it_skins_real_linear_img);
            it_skins_real_linear_cost = itemView.findViewById(R.id.it_skins_real_linear_cost);
            it_skins_real_sh = itemView.findViewById(R.id.it_skins_real_sh);
            it_skins_real = itemView.findViewById(R.id.it_skins_real);
            bg_main = itemView.findViewById(R.id.bg_main);
            icon_bg_verf_unlock = itemView.findViewById(R.id.icon_bg_verf_unlock);
            image_spect = itemView.findViewById(R.id.image_spect);
            icon_bg_verf_unlock_remodel = itemView.findViewById(R.id.icon_bg_verf_unlock_remodel);

            // Every outline copy gets the same 5-pixel stroke so the captions and prices share one
            // outline weight.
            it_skins_real_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_sh.getPaint().setStrokeWidth(5f);

            it_skins_real_cost_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_cost_sh.getPaint().setStrokeWidth(5f);

            it_skins_real_cost_gems_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_cost_gems_sh.getPaint().setStrokeWidth(5f);

            it_skins_real_cost_coins_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_cost_coins_sh.getPaint().setStrokeWidth(5f);

            it_skins_real_cost_video_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_cost_video_sh.getPaint().setStrokeWidth(5f);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position can be NO_POSITION (-1) if the item was removed before
                    // layout. The receiver has to handle that value.
                    recyclerClickCanciones.onItemClickLock(getBindingAdapterPosition());
                }
            });
        }
    }


}
