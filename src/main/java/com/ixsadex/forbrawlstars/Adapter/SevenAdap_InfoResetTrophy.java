/*
 * Lists SevenEnt_Inf entries as striped rows of three values (range, added trophies, end), each
 * shown in a filled TextView and in a stroked _sh copy. The ViewHolder finds the views in
 * it_info_reset_trophy and gives the _sh copies a stroke paint once. onBindViewHolder then copies
 * the three getters of the entry at each position into both views of each pair, passing the values
 * to setText directly with no name lookup.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_InfoResetTrophy extends RecyclerView.Adapter<SevenAdap_InfoResetTrophy.ViewHolder> {

    List<SevenEnt_Inf> items;
    Context context;

    public SevenAdap_InfoResetTrophy(List<SevenEnt_Inf> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_info_reset_trophy,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Inf k = items.get(position);

        // Same parity striping as elsewhere: even positions are light and odd ones blue, so for
        // example the fourth row (position 3) is blue.
        if (position % 2 == 0) {
            holder.it_info_res_bg_new.setBackgroundColor(ContextCompat.getColor(context, R.color.color_inf_trophy_rest_bg_light));
        } else {
            holder.it_info_res_bg_new.setBackgroundColor(ContextCompat.getColor(context, R.color.color_inf_trophy_rest_bg_blue));
        }

        // Each getter's value is written to both views of its pair, so the stroked and filled
        // copies show identical text.
        holder.it_info_res_txt_range.setText(k.getTxt_trophy_range());
        holder.it_info_res_txt_range_sh.setText(k.getTxt_trophy_range());

        holder.it_info_res_txt_add_trophy_sh.setText(k.getTxt_trophy_add());
        holder.it_info_res_txt_add_trophy.setText(k.getTxt_trophy_add());

        holder.it_info_res_txt_end.setText(k.getTxt_trophy_end());
        holder.it_info_res_txt_end_sh.setText(k.getTxt_trophy_end());



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView it_info_res_txt_range_sh,it_info_res_txt_range,it_info_res_txt_add_trophy_sh,
                it_info_res_txt_add_trophy,it_info_res_txt_end_sh,it_info_res_txt_end;
        LinearLayout it_info_res_bg_new;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are resolved once here and reused whenever the holder is rebound.
            it_info_res_bg_new = itemView.findViewById(R.id.it_info_res_bg_new);
            it_info_res_txt_range_sh = itemView.findViewById(R.id.it_info_res_txt_range_sh);
            it_info_res_txt_range = itemView.findViewById(R.id.it_info_res_txt_range);
            it_info_res_txt_add_trophy_sh = itemView.findViewById(R.id.it_info_res_txt_add_trophy_sh);
            it_info_res_txt_add_trophy = itemView.findViewById(R.id.it_info_res_txt_add_trophy);
            it_info_res_txt_end_sh = itemView.findViewById(R.id.it_info_res_txt_end_sh);

            it_info_res_txt_end = itemView.findViewById(R.id.it_info_res_txt_end);

            // ---------------- Outline ----------------

            it_info_res_txt_range_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Style STROKE with width 5 turns the _sh copies into outlines; only the three _sh
            // views get this paint, and the others keep the default fill.
            it_info_res_txt_range_sh.getPaint().setStrokeWidth(5);

            it_info_res_txt_end_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_info_res_txt_end_sh.getPaint().setStrokeWidth(5);

            it_info_res_txt_add_trophy_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_info_res_txt_add_trophy_sh.getPaint().setStrokeWidth(5);


        }
    }
}
