/*
 * Draws one level indicator per Integer threshold in the list. An indicator uses the enabled
 * background when power_level is at least its threshold, and the disabled background otherwise.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_PowerLevel extends RecyclerView.Adapter<SevenAdap_PowerLevel.ViewHolder> {

    List<Integer> items;
    Context context;
    /**
     * Set once in the constructor and compared with every threshold on each bind.
     */
    int power_level;

    public SevenAdap_PowerLevel(List<Integer> items, Context context, int power_level) {
        this.items = items;
        this.context = context;
        this.power_level = power_level;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_power_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integer integer = items.get(position);
        // Comparing power_level with the Integer unboxes it, so a null entry would throw
        // NullPointerException. For example, with power_level 7 and thresholds 1 to 11, the first
        // seven indicators are enabled and the last four are disabled.
        if (power_level >= integer){
            holder.it_power_level_img.setBackgroundResource(R.drawable.bg_item_showing_level);
        }else{
            // Both branches set a background, so recycled holders never keep the previous row's
            // state.
            holder.it_power_level_img.setBackgroundResource(R.drawable.bg_item_showing_level_disable);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView it_power_level_img;

        public ViewHolder(View itemView){
            super(itemView);
            it_power_level_img = itemView.findViewById(R.id.it_power_level_img);

        }
    }
}
