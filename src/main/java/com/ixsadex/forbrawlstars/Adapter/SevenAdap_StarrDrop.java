/*
 * Shows a row per Starr Drop entry in a RecyclerView, where each row displays exactly one of three
 * status images: current, future or past. onCreateViewHolder inflates the row layout, ViewHolder
 * caches the three image views, and onBindViewHolder picks the visible image from the entry's
 * flags.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_StarrDrop;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_StarrDrop extends RecyclerView.Adapter<SevenAdap_StarrDrop.ViewHolder> {
    List<SevenEnt_StarrDrop> items;
    Context context;
    Methods mainMethods;

    public SevenAdap_StarrDrop(List<SevenEnt_StarrDrop> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_starr_drop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The now flag is tested first, so an entry flagged both now and future shows only the now
        // image. An entry with neither flag shows the past image.
        SevenEnt_StarrDrop item = items.get(position);

        if (item.isVerfNow()){
            // Every branch sets all three images because holders are reused for other positions
            // and would otherwise keep a previous row's visibility. INVISIBLE keeps each image's
            // space in the layout, unlike GONE.
            holder.it_sd_img_now.setVisibility(View.VISIBLE);
            holder.it_sd_img_future.setVisibility(View.INVISIBLE);
            holder.it_sd_img_pass.setVisibility(View.INVISIBLE);
        }else if (item.isVerfFuture()){
            holder.it_sd_img_future.setVisibility(View.VISIBLE);
            holder.it_sd_img_now.setVisibility(View.INVISIBLE);
            holder.it_sd_img_pass.setVisibility(View.INVISIBLE);
        }else {
            holder.it_sd_img_pass.setVisibility(View.VISIBLE);
            holder.it_sd_img_future.setVisibility(View.INVISIBLE);
            holder.it_sd_img_now.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_sd_img_now, it_sd_img_future, it_sd_img_pass;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_sd_img_now = itemView.findViewById(R.id.it_sd_img_now);
            it_sd_img_future = itemView.findViewById(R.id.it_sd_img_future);
            it_sd_img_pass = itemView.findViewById(R.id.it_sd_img_pass);

        }
    }
}
