/*
 * Draws a segmented progress bar from a list of Booleans, one segment per element.
 * onBindViewHolder picks a filled background for true and a disabled one for false. The list's
 * order is therefore the order of the segments, and its size is their count.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_MegaPigProgress extends RecyclerView.Adapter<SevenAdap_MegaPigProgress.ViewHolder> {

    Context context;
    List<Boolean> items;
    public SevenAdap_MegaPigProgress(List<Boolean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_mega_pig_progress, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        Boolean data = items.get(position);
        // The Boolean is unboxed here, so every element must be non-null; a null element throws
        // NullPointerException.
        if (data) {
            holder.it_progress_mega_pig_bg.setBackgroundResource(R.drawable.bg_pig_progress_value);
        } else {
            holder.it_progress_mega_pig_bg.setBackgroundResource(R.drawable.icon_progress_mega_pig_disable);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_progress_mega_pig_bg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_progress_mega_pig_bg = itemView.findViewById(R.id.it_progress_mega_pig_bg);
        }
    }
}
