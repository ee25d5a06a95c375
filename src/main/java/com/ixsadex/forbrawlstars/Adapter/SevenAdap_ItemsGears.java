/*
 * Shows gadget and star power slots for SevenEnt_GadgetAndStarsPower entries and marks the one at
 * positionSelected. Each bind switches on getIdName() twice: once to choose a selection background
 * for the slot and once to choose a locked or unlocked placeholder image. It then hands the
 * entry's icon string to Methods.setImageViewByString. A tap reports its position to the
 * SevenClick_ItemsGears listener and then stores it in positionSelected, which later binds compare
 * against.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsGears;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_ItemsGears extends RecyclerView.Adapter<SevenAdap_ItemsGears.ViewHolder> {

    List<SevenEnt_GadgetAndStarsPower> items;
    private SevenClick_ItemsGears recyclerClickCanciones;
    Context context;
    /**
     * Index of the highlighted slot, first given by the caller and then replaced on each tap; only
     * rows bound after the change show the new highlight.
     */
    int positionSelected;
    Methods mainMethods;

    public SevenAdap_ItemsGears(List<SevenEnt_GadgetAndStarsPower> items, SevenClick_ItemsGears recyclerClickCanciones, Context context, int positionSelected, Methods mainMethods) {
        this.items = items;
        this.recyclerClickCanciones = recyclerClickCanciones;
        this.context = context;
        this.positionSelected = positionSelected;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_gears_items,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_GadgetAndStarsPower rs = items.get(position);



        // ------------  Background ------------

        switch (rs.getIdName()) {
            case "gadget" -> {
                if (positionSelected == position) {
                    holder.backgroundItemsGears.setBackgroundResource(R.drawable.ic_icon_gadget_selected);
                } else {
                    holder.backgroundItemsGears.setBackgroundResource(0);
                }
            }

            case "star_power" -> {
                if (positionSelected == position) {
                    holder.backgroundItemsGears.setBackgroundResource(R.drawable.ic_icon_starpower_selected);
                } else {
                    holder.backgroundItemsGears.setBackgroundResource(0);
                }
            }
        }




        // ------------  Img View ------------


        switch (rs.getIdName()) {
            case "gadget" -> {
                // For both kinds, isStatusUnlock() picks the full icon for unlocked entries and an
                // empty icon otherwise.
                if (rs.isStatusUnlock()) {
                    holder.imageItemsGears.setBackgroundResource(R.drawable.icon_gadget);
                } else {
                    holder.imageItemsGears.setBackgroundResource(R.drawable.icon_item_empty);
                }
            }

            case "star_power" -> {
                if (rs.isStatusUnlock()) {
                    holder.imageItemsGears.setBackgroundResource(R.drawable.icon_star_power);
                } else {
                    holder.imageItemsGears.setBackgroundResource(R.drawable.icon_star_power_empty);
                }
            }
        }

        // The icon string is applied after the placeholder background is set, on the same
        // ImageView.
        mainMethods.setImageViewByString(holder.imageItemsGears,rs.getImageIcon());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageItemsGears;
        RelativeLayout backgroundItemsGears;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            backgroundItemsGears = itemView.findViewById(R.id.backgroundItemsGears);
            imageItemsGears = itemView.findViewById(R.id.imageItemsGears);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before positionSelected changes, so during the callback
                    // the field still holds the previous selection. getBindingAdapterPosition()
                    // can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound, and
                    // it is passed on unchanged.
                    recyclerClickCanciones.onItemClickItemsClick(getBindingAdapterPosition());
                    positionSelected = getBindingAdapterPosition();
                }
            });


            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so releasing after a long press does
                    // not also fire the click listener.
                    return true;
                }
            });


        }
    }
}
