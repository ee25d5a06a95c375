/*
 * Shows one image per SevenEnt_Pins entry in rows inflated from it_catalog_others. An entry whose
 * image string is empty or reads "null" in any letter case has its row background hidden. Any
 * other entry has its image loaded through the shared Methods helper and its background shown. The
 * adapter keeps the caller's list reference, so the caller must notify the adapter after changing
 * that list.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Others extends RecyclerView.Adapter<SevenAdap_Others.ViewHolder> {

    List<SevenEnt_Pins> items;
    Context context;
    Methods mainMethods;

    public SevenAdap_Others(List<SevenEnt_Pins> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_catalog_others, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Pins sevenEnt_pins = items.get(position);
        // equalsIgnoreCase means "NULL" or "Null" also count as a missing image, the same as an
        // empty string.
        if (sevenEnt_pins.getImage().equalsIgnoreCase("") || sevenEnt_pins.getImage().equalsIgnoreCase("null")) {
            holder.it_others_bg.setVisibility(View.GONE);
        } else {
            mainMethods.setImageViewByString(holder.it_others_img, sevenEnt_pins.getImage());
            // Visibility is set back to VISIBLE on every bind because a recycled holder may have
            // been hidden for an earlier entry.
            holder.it_others_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView it_others_img;
        View it_others_bg;

        public ViewHolder(View itemView){
            super(itemView);
            // Views are looked up once per inflated row, so binding does not search the view tree
            // again.
            it_others_bg = itemView.findViewById(R.id.it_others_bg);
            it_others_img = itemView.findViewById(R.id.it_others_img);

        }
    }
}
