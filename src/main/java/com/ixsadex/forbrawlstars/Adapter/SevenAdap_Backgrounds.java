/*
 * Shows a list of selectable background entries as RecyclerView rows, each with a background
 * image, a brawler icon and the brawler name drawn twice. onBindViewHolder resolves each entry's
 * images and name through Methods.getDataSkinTheme, and marks a row as chosen when its image
 * string equals idSelected. A click stores the clicked row's image in idSelected and then reports
 * the position to SevenClick_ItemsBcardIcon, so the selection is held in this adapter and read
 * back whenever rows are bound again.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_Backgrounds extends RecyclerView.Adapter<SevenAdap_Backgrounds.ViewHolder> {

    ArrayList<SevenEnt_Pins> items;
    Context context;
    SevenClick_ItemsBcardIcon itemClickBg;
    /**
     * Image string of the chosen entry, compared ignoring case with each item's getImage(), so it
     * must be non-null whenever rows are bound.
     */
    String idSelected;
    Methods mainMethods;

    public SevenAdap_Backgrounds(ArrayList<SevenEnt_Pins> items, Context context, SevenClick_ItemsBcardIcon itemClickBg, Methods mainMethods, String idSelected) {
        this.items = items;
        this.context = context;
        this.itemClickBg = itemClickBg;
        this.mainMethods = mainMethods;
        this.idSelected = idSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_backgrounds, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_Pins item = items.get(position);

        // Looked up by the item's brawler id and image; indices 0 to 2 are read below, so the
        // returned array needs at least three entries.
        String[] getData = mainMethods.getDataSkinTheme("get_background_theme_skin", item.getIdBrawler(), item.getImage());
        mainMethods.setImageViewByString(holder.it_background_img_bg, getData[2]);//img_background
        mainMethods.setImageViewByString(holder.it_background_img_icon, getData[0]);//img_icon_brawler
        holder.it_background_txt_name_sh.setText(getData[1]);//brawler_name
        holder.it_background_txt_name.setText(getData[1]);//brawler_name

        // Every row whose image matches in any letter case shows the marker, so duplicate images
        // mark several rows; the GONE branch clears a marker left on a recycled view.
        if (idSelected.equalsIgnoreCase(item.getImage())) {
            holder.it_background_img_bg_selected.setVisibility(View.VISIBLE);
        } else {
            holder.it_background_img_bg_selected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_background_img_icon;
        TextView it_background_txt_name_sh;
        TextView it_background_txt_name;
        ImageView it_background_img_bg;
        View it_background_img_bg_selected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_background_img_icon = itemView.findViewById(R.id.it_background_img_icon);
            it_background_txt_name_sh = itemView.findViewById(R.id.it_background_txt_name_sh);
            it_background_txt_name = itemView.findViewById(R.id.it_background_txt_name);
            it_background_img_bg = itemView.findViewById(R.id.it_background_img_bg);
            it_background_img_bg_selected = itemView.findViewById(R.id.it_background_img_bg_selected);

            // Turning this view's paint into a stroke of width 5 px makes the name in it render as
            // an outline, while the other name view keeps normal filled text.
            Paint paint = it_background_txt_name_sh.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips clicks on a row that has no adapter position, such as one being
                    // removed, which would otherwise make items.get fail.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The selection is stored before the listener runs and no rebind is requested
                    // here, so the marker moves on the next bind; for example idSelected "a"
                    // becomes "b" after a click on the row whose image is "b".
                    idSelected = items.get(getBindingAdapterPosition()).getImage();
                    itemClickBg.onItemClickIcon(getBindingAdapterPosition());
                }
            });

        }
    }
}
