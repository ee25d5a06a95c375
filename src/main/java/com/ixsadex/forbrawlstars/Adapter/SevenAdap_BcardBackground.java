/*
 * Shows battle card background choices as RecyclerView rows holding a single image. Each bind
 * draws the item's icon image and passes 1 or 0 to Methods.setImageDisableAndEnabled depending on
 * whether the item is unlocked. Clicks only forward the row position to
 * SevenClick_ItemsBcardTitle.onItemClickBackgrounds; the adapter keeps no selection of its own.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardTitle;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_BcardBackground extends RecyclerView.Adapter<SevenAdap_BcardBackground.ViewHolder> {

    ArrayList<SevenEnt_GadgetAndStarsPower> items;
    Context context;
    SevenClick_ItemsBcardTitle itemClick;
    Methods mainMethods;

    public SevenAdap_BcardBackground(ArrayList<SevenEnt_GadgetAndStarsPower> items, Context context, SevenClick_ItemsBcardTitle itemClickBg, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemClick = itemClickBg;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_bg, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_GadgetAndStarsPower item = items.get(position);
        mainMethods.setImageViewByString(holder.it_bg_battle_card_bg, item.getImageIcon());//img_bg_brawlers

        // Both branches call the same method, 1 for unlocked and 0 for locked, so a recycled row
        // never keeps the previous item's state.
        if (item.isStatusUnlock())
            mainMethods.setImageDisableAndEnabled(holder.it_bg_battle_card_bg, 1);
        else
            mainMethods.setImageDisableAndEnabled(holder.it_bg_battle_card_bg, 0);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_bg_battle_card_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_bg_battle_card_bg = itemView.findViewById(R.id.it_bg_battle_card_bg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is passed on unchecked, so a click on a row without an adapter
                    // position reaches the listener as RecyclerView.NO_POSITION.
                    itemClick.onItemClickBackgrounds(getBindingAdapterPosition());
                }
            });
        }
    }
}
