/*
 * Shows the top images of a battle card as RecyclerView rows, one image each. Binding draws the
 * item's icon and passes 1 to Methods.setImageDisableAndEnabled for unlocked items and 0
 * otherwise. A click forwards the row position to SevenClick_ItemsBcardTitle.onItemClickImgTop,
 * the same listener type the background adapter uses but through a different callback.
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

public class SevenAdap_BcardImgTop extends RecyclerView.Adapter<SevenAdap_BcardImgTop.ViewHolder> {

    ArrayList<SevenEnt_GadgetAndStarsPower> items;
    Context context;
    SevenClick_ItemsBcardTitle itemClick;
    Methods mainMethods;

    public SevenAdap_BcardImgTop(ArrayList<SevenEnt_GadgetAndStarsPower> items, Context context, SevenClick_ItemsBcardTitle itemClick, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemClick = itemClick;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_img_top, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_GadgetAndStarsPower item = items.get(position);

        mainMethods.setImageViewByString(holder.it_bcard_img_top, item.getImageIcon());//img_top

        // Both outcomes set the state explicitly, so a recycled row showing a locked item never
        // keeps the unlocked state of the item it showed before, and the reverse.
        if (item.isStatusUnlock()) {
            mainMethods.setImageDisableAndEnabled(holder.it_bcard_img_top, 1);
        } else {
            mainMethods.setImageDisableAndEnabled(holder.it_bcard_img_top, 0);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_bcard_img_top;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_bcard_img_top = itemView.findViewById(R.id.it_bcard_img_top);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No selection is kept here; what the click changes is left to the listener,
                    // which receives RecyclerView.NO_POSITION for a row without an adapter
                    // position.
                    itemClick.onItemClickImgTop(getBindingAdapterPosition());
                }
            });
        }
    }
}
