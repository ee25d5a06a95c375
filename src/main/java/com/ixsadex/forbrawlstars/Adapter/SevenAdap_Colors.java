/*
 * Lists color entries in a RecyclerView, inflating each row from the it_colors layout. Every row
 * shows the single name string given to the constructor twice: once in a text view whose paint is
 * set to draw outlines only, and once in a text view that Methods.setTextGradient fills with the
 * row's color. The it_clr_linear_video block is hidden for unlocked entries and shown for locked
 * ones. A tap on a row sends that row's adapter position to the SevenClick_ItemsColors callback.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Colors;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Colors extends RecyclerView.Adapter<SevenAdap_Colors.ViewHolder> {

    List<SevenEnt_Colors> items;
    Context context;
    SevenClick_ItemsColors clickItemsColors;
    Methods mainMethods;
    /**
     * Shown on every row. Each list entry only supplies the gradient color and the lock flag.
     */
    String name;

    public SevenAdap_Colors(List<SevenEnt_Colors> items, Context context, SevenClick_ItemsColors clickItemsColors
            , Methods mainMethods, String name) {
        this.items = items;
        this.context = context;
        this.clickItemsColors = clickItemsColors;
        this.mainMethods = mainMethods;
        this.name = name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_colors, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Colors item = items.get(position);

        // Both views get the same text. it_clr_name_sh is stroke-styled and draws outlines, while
        // it_clr_name receives the gradient.
        holder.it_clr_name_sh.setText(name);
        holder.it_clr_name.setText(name);
        mainMethods.setTextGradient(item.getColor(), holder.it_clr_name);

        // Both branches are needed because holders are reused: setting only one state would leave
        // a recycled row with the previous entry's visibility.
        if (item.isStatusUnlock()){
            holder.it_clr_linear_video.setVisibility(View.GONE);
        }else {
            holder.it_clr_linear_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout it_clr_linear_video;
        TextView it_clr_name_sh, it_clr_name, it_clr_video_sh, it_clr_video;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_clr_linear_video = itemView.findViewById(R.id.it_clr_linear_video);
            it_clr_name_sh = itemView.findViewById(R.id.it_clr_name_sh);
            it_clr_name = itemView.findViewById(R.id.it_clr_name);
            it_clr_video_sh = itemView.findViewById(R.id.it_clr_video_sh);
            it_clr_video = itemView.findViewById(R.id.it_clr_video);

            it_clr_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_clr_name_sh.getPaint().setStrokeWidth(5);

            it_clr_video_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_clr_video_sh.getPaint().setStrokeWidth(5);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row
                    // is no longer bound, so the callback can receive -1.
                    clickItemsColors.onItemClickColors(getBindingAdapterPosition());
                }
            });
        }
    }
}
