/*
 * Shows a list of profile icons, each loaded by name and marked as unlocked or locked, and reports
 * taps on a row to SevenClick_ItemsIcons with its adapter position. Binding sets both the image
 * and the lock state for every item, so recycled holders need no other reset.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsIcons;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Icons extends RecyclerView.Adapter<SevenAdap_Icons.ViewHolder> {
    List<SevenEnt_Icons> items;
    Context context;
    Methods mainMethods;
    SevenClick_ItemsIcons itemsClickTrophyRoad;

    public SevenAdap_Icons(List<SevenEnt_Icons> items, Context context,
                           SevenClick_ItemsIcons itemsClickTrophyRoad, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
    }

    @Override
    public SevenAdap_Icons.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_icons, parent, false);
        return new SevenAdap_Icons.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SevenAdap_Icons.ViewHolder holder, int position) {
        SevenEnt_Icons model = items.get(position);
        mainMethods.setImageViewByString(holder.bg_main_icons, model.getImageProfile());
        // The lock flag becomes 1 for unlocked and 0 for locked for
        // Methods.setImageDisableAndEnabled. Both branches make the call, so a recycled holder
        // never keeps the previous item's state.
        if (model.isStatusUnlock()) {
            mainMethods.setImageDisableAndEnabled(holder.bg_main_icons, 1);
        } else {
            mainMethods.setImageDisableAndEnabled(holder.bg_main_icons, 0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bg_main_icons;

        public ViewHolder(View itemView) {
            super(itemView);
            bg_main_icons = itemView.findViewById(R.id.bg_main_icons);
            // The whole row is clickable whether locked or not, and the callback receives the
            // position and decides what a tap on a locked icon means.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickTrophyRoad.onClickItemsIcons(getBindingAdapterPosition());
                }
            });
        }
    }
}
