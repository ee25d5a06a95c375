/*
 * Shows battle card items as RecyclerView rows, each drawn either as a pin or as a plain icon,
 * with one row highlighted by its position. onBindViewHolder picks the layout from the item's id
 * and the highlight by comparing the bound position with positionSelected. A click reports the row
 * position to SevenClick_ItemsBattleCard and then records it as positionSelected, which later
 * binds read.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BCardItems;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBattleCard;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_BattleCard extends RecyclerView.Adapter<SevenAdap_BattleCard.ViewHolder> {

    List<SevenEnt_BCardItems> items;
    Context context;
    SevenClick_ItemsBattleCard itemsClickTrophyRoad;
    /**
     * Adapter index of the highlighted row, compared by position rather than by item, so it points
     * at a different item if the list is reordered.
     */
    int positionSelected;
    Methods mainMethods;

    public SevenAdap_BattleCard(List<SevenEnt_BCardItems> items, Context context, SevenClick_ItemsBattleCard itemsClick, Methods mainMethods, int positionSelected) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClick;
        this.positionSelected = positionSelected;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_BCardItems item = items.get(position);

        // Any id equal to "pin" in any letter case uses the pin container; every other id uses the
        // single icon view. Each branch sets both views' visibility because a recycled row may
        // still carry the other layout's state.
        if (item.getId().equalsIgnoreCase("pin")) {

            holder.it_bcard_linear_pins.setVisibility(View.VISIBLE);

            holder.it_bcard_img_icon.setVisibility(View.GONE);

            // With isVerfwithImg true the background view gets the fixed bg_pin_without drawable
            // and the item image goes into the separate pin view; when false the item image is
            // drawn straight into the background view and the pin view is hidden.
            if (item.isVerfwithImg()) {
                holder.it_bcard_img_bg_pin.setImageResource(R.drawable.bg_pin_without);

                mainMethods.setImageViewByString(holder.it_bcard_img_pin, item.getImg());//img_pin
                holder.it_bcard_img_pin.setVisibility(View.VISIBLE);
            } else {
                mainMethods.setImageViewByString(holder.it_bcard_img_bg_pin, item.getImg());//img_pin
                holder.it_bcard_img_pin.setVisibility(View.GONE);
            }

        } else {

            holder.it_bcard_img_icon.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_bcard_img_icon, item.getImg());

            holder.it_bcard_linear_pins.setVisibility(View.GONE);
        }

        // At most one position gets the enabled drawable, for example positionSelected 2
        // highlights only the third row; every other row is set to the disabled drawable, which
        // also clears highlights on recycled rows.
        if (positionSelected == position)
            holder.it_bcard_bg_items.setBackgroundResource(R.drawable.btn_bcard_items_enable);
        else
            holder.it_bcard_bg_items.setBackgroundResource(R.drawable.btn_bcard_items_disable);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_bcard_img_bg_pin;
        View it_bcard_bg_items;
        ImageView it_bcard_img_icon;
        RelativeLayout it_bcard_linear_pins;
        ImageView it_bcard_img_pin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_bcard_img_bg_pin = itemView.findViewById(R.id.it_bcard_img_bg_pin);
            it_bcard_bg_items = itemView.findViewById(R.id.it_bcard_bg_items);
            it_bcard_img_icon = itemView.findViewById(R.id.it_bcard_img_icon);
            it_bcard_linear_pins = itemView.findViewById(R.id.it_bcard_linear_pins);
            it_bcard_img_pin = itemView.findViewById(R.id.it_bcard_img_pin);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before positionSelected changes, so during the
                    // callback the field still holds the previous choice.
                    itemsClickTrophyRoad.onItemClickTop(getBindingAdapterPosition());
                    positionSelected=getBindingAdapterPosition();
                }
            });
        }
    }
}
