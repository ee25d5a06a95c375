/*
 * Lists brawlers in a RecyclerView, each row showing the brawler's full image, its default pin, a
 * rarity label and a credits cost, with a background picked by rarity. Every per-row value except
 * the images is derived through the shared Methods helper from the entry's rarity string. The pin
 * comes from SevenEnt_InfBrawlers, looked up by brawler id. Taps on a row are reported to the
 * SevenClick_StarrRoad callback with the row's adapter position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_StarrRoad;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.util.List;

public class SevenAdap_StarrRoad extends RecyclerView.Adapter<SevenAdap_StarrRoad.ViewHolder> {
    List<SevenEnt_BrawlersUnlock> items;
    Context context;
    Methods mainMethods;
    /**
     * Receives the adapter position of a tapped row.
     */
    SevenClick_StarrRoad itemsClickStarrRoad;
    SevenEnt_InfBrawlers uiItems;

    public SevenAdap_StarrRoad(List<SevenEnt_BrawlersUnlock> items, Context context, Methods mainMethods, SevenClick_StarrRoad itemsClickStarrRoad, SevenEnt_InfBrawlers uiItems) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsClickStarrRoad = itemsClickStarrRoad;
        this.uiItems = uiItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_starr_road, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_BrawlersUnlock item = items.get(position);
        mainMethods.setImageViewByStringResize(holder.it_sr_image_full_brawler,item.getImageBrawler());

        // The pin is looked up by brawler id through uiItems rather than read from the entry.
        mainMethods.setImageViewByString(holder.it_sr_image_pin, uiItems.getDefaultPinBrawler(item.getIdBrawler()));

        String rarity = item.getRarity();

        // The rarity name goes into both the plain view and the _sh view. Only the plain one gets
        // the rarity color, since the _sh copy is drawn as a stroked outline set up in the
        // ViewHolder.
        String txtRarity = mainMethods.getRarityNameBrawler(rarity);
        holder.it_sr_txt_rarity.setText(txtRarity);
        holder.it_sr_txt_rarity_sh.setText(txtRarity);

        holder.it_sr_txt_rarity.setTextColor(mainMethods.getColorRarityTxt(rarity));

        // Cost text is set on both the plain and the outlined views so the two stay identical.
        holder.it_sr_txt_cost_credits.setText(String.valueOf(mainMethods.getValueCostCreditsBrawler(rarity)));
        holder.it_sr_txt_cost_credits_sh.setText(String.valueOf(mainMethods.getValueCostCreditsBrawler(rarity)));
        holder.it_sr_bg_main.setBackgroundResource(mainMethods.getBgViewNowByRarity(rarity));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_sr_image_full_brawler, it_sr_image_pin;
        TextView it_sr_txt_cost_credits_sh,it_sr_txt_cost_credits,it_sr_txt_rarity,it_sr_txt_rarity_sh;
        RelativeLayout it_sr_bg_main;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_sr_image_full_brawler = itemView.findViewById(R.id.it_sr_image_full_brawler);
            it_sr_image_pin = itemView.findViewById(R.id.it_sr_image_pin);
            it_sr_txt_rarity = itemView.findViewById(R.id.it_sr_txt_rarity);
            it_sr_txt_rarity_sh = itemView.findViewById(R.id.it_sr_txt_rarity_sh);
            it_sr_txt_cost_credits_sh = itemView.findViewById(R.id.it_sr_txt_cost_credits_sh);
            it_sr_txt_cost_credits = itemView.findViewById(R.id.it_sr_txt_cost_credits);
            it_sr_bg_main = itemView.findViewById(R.id.it_sr_bg_main);
            // Paired _sh views draw their text as a 5-pixel stroke instead of a fill. Both rarity
            // views share the same -0.09 skew so the outline lines up with the filled text.
            it_sr_txt_cost_credits_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_sr_txt_cost_credits_sh.getPaint().setStrokeWidth(5);
            it_sr_txt_rarity_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_sr_txt_rarity_sh.getPaint().setStrokeWidth(5);
            it_sr_txt_rarity_sh.getPaint().setTextSkewX(-0.09f);
            it_sr_txt_rarity.getPaint().setTextSkewX(-0.09f);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // row's data is being changed. That value is passed to the callback unchecked.
                    itemsClickStarrRoad.onItemClicStarrRoad(getBindingAdapterPosition());
                }
            });
        }
    }
}
