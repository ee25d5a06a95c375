/*
 * Shows each SevenEnt_Inf entry as a one-line label made of its image value followed by its trophy
 * range in parentheses. The label is drawn twice, once as filled text and once as outlined text.
 * Row taps are reported by adapter position to SevenClick_ItemsColors.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_Locations extends RecyclerView.Adapter<SevenAdap_Locations.ViewHolder> {
    ArrayList<SevenEnt_Inf> items;
    Context context;
    SevenClick_ItemsColors clickItemsColors;
    Methods mainMethods;

    public SevenAdap_Locations(ArrayList<SevenEnt_Inf> items, Context context, SevenClick_ItemsColors clickItemsColors, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.clickItemsColors = clickItemsColors;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public SevenAdap_Locations.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_languajes, parent, false);
        return new SevenAdap_Locations.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SevenAdap_Locations.ViewHolder holder, int pos) {
        SevenEnt_Inf item1 = items.get(pos);
        // The text is built by plain concatenation, so image "X" and range "0-500" give
        // "X(0-500)", and a null part prints as "null". Both views get the identical string so the
        // outline matches the fill.
        holder.menu_lang_txt_name_sh.setText(item1.getImage()+"("+item1.getTxt_trophy_range()+")");
        holder.menu_lang_txt_name.setText(item1.getImage()+"("+item1.getTxt_trophy_range()+")");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView menu_lang_txt_name,menu_lang_txt_name_sh;

        public ViewHolder(@NonNull View v) {
            super(v);
            menu_lang_txt_name = v.findViewById(R.id.menu_lang_txt_name);
            menu_lang_txt_name_sh = v.findViewById(R.id.menu_lang_txt_name_sh);
            // Stroke style with width 5 turns this copy into an outline of the same text.
            menu_lang_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            menu_lang_txt_name_sh.getPaint().setStrokeWidth(5f);

            // The listener is on the row's root view, so a tap anywhere in the item reports it.
            // The position comes from getBindingAdapterPosition at tap time and can be NO_POSITION
            // (-1) if the holder was unbound.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickItemsColors.onItemClickColors(getBindingAdapterPosition());
                }
            });

        }
    }

}
