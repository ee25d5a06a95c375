/*
 * Shows a RecyclerView of icons, marking one row as selected with an indicator view.
 * positionSelected starts from the constructor argument and is overwritten on each tap, before the
 * tap is reported to the SevenClick_ItemsIcons callback. onBindViewHolder reads it each time a row
 * is bound, so the indicator moves to the tapped icon only when rows are rebound.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderIcons;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsIcons;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_LeaderIcons extends RecyclerView.Adapter<SevenAdap_LeaderIcons.ViewHolder> {
    List<SevenEnt_LeaderIcons> items;
    Context context;
    SevenClick_ItemsIcons itemsClick;
    Methods mainMethods;
    int positionUpdate = 0;
    /**
     * Index of the marked icon, shared by all holders through the enclosing adapter. A value
     * outside 0..size-1 marks no row.
     */
    int positionSelected = 0;
    public SevenAdap_LeaderIcons (List<SevenEnt_LeaderIcons> items, Context context, SevenClick_ItemsIcons itemsClick, Methods mainMethods, int positionSelected){
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
        this.mainMethods = mainMethods;
        this.positionSelected = positionSelected;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_leader_icons, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_LeaderIcons icons = items.get(position);

        // Each bind sets the indicator either way, so a recycled row never keeps an old mark.
        if(positionSelected == position){
            holder.it_leader_view_selected.setVisibility(View.VISIBLE);
        }else {
            holder.it_leader_view_selected.setVisibility(View.GONE);
        }

        mainMethods.setImageViewByString(holder.it_leader_img_icon, icons.getImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView it_leader_img_icon;
        View it_leader_view_selected;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_leader_img_icon = itemView.findViewById(R.id.it_leader_img_icon);
            it_leader_view_selected = itemView.findViewById(R.id.it_leader_view_selected);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped index is stored before the callback runs, so the callback already
                    // sees the new selection if it rebinds the list. It can be -1 (NO_POSITION)
                    // when the holder is no longer bound.
                    positionSelected = getBindingAdapterPosition();
                    itemsClick.onClickItemsIcons(getBindingAdapterPosition());
                }
            });
        }
    }
}
