/*
 * Lists music entries, each with a name, an image and a background that marks the current
 * selection. The adapter holds the selected key in idSelected and compares it with each entity's
 * getRarity() during binding. A row whose key matches gets the green background, and every other
 * row gets the blue one. A tap records the tapped entity's key as the new selection, then notifies
 * the SevenClick_ItemsPin callback with the position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_Music extends RecyclerView.Adapter<SevenAdap_Music.ViewHolder> {
    ArrayList<SevenEnt_Pins> items;
    Context context;

    Methods mainMethods;
    /**
     * Holds the selection key. It must be non-null, because binding calls equalsIgnoreCase on it.
     */
    String idSelected;
    SevenClick_ItemsPin clickItemsColors;

    public SevenAdap_Music(ArrayList<SevenEnt_Pins> items, Context context, SevenClick_ItemsPin clickItemsColors, Methods mainMethods, String idSelected) {
        this.items = items;
        this.context = context;
        this.clickItemsColors = clickItemsColors;
        this.mainMethods = mainMethods;
        this.idSelected = idSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_music, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        SevenEnt_Pins data = items.get(position);

        // The shown name comes from getIdBrawler() and is written to both the outlined view and
        // the plain view.
        holder.menu_lang_txt_name_sh.setText(data.getIdBrawler());
        holder.menu_lang_txt_name.setText(data.getIdBrawler());

        mainMethods.setImageViewByString(holder.menu_lang_img_music,data.getImage());
        // Matching ignores letter case, so "Rock" and "rock" count as the same key. Every row with
        // a matching key is highlighted, not only the first.
        if(idSelected.equalsIgnoreCase(data.getRarity())){
            holder.menu_lang_bg_music.setBackgroundResource(R.drawable.bg_btn_upgrade_green);
        } else {
            holder.menu_lang_bg_music.setBackgroundResource(R.drawable.ic_btn_blue_remodel_new);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView menu_lang_img_music;
        LinearLayout menu_lang_bg_music;
        TextView menu_lang_txt_name_sh, menu_lang_txt_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menu_lang_img_music = itemView.findViewById(R.id.menu_lang_img_music);
            menu_lang_bg_music = itemView.findViewById(R.id.menu_lang_bg_music);
            menu_lang_txt_name = itemView.findViewById(R.id.menu_lang_txt_name);
            menu_lang_txt_name_sh = itemView.findViewById(R.id.menu_lang_txt_name_sh);
            menu_lang_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            menu_lang_txt_name_sh.getPaint().setStrokeWidth(5);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    // Taps on a row with no bound position, reported as NO_POSITION, are dropped
                    // before the list is accessed.
                    if (position == RecyclerView.NO_POSITION) return;
                    // The field is updated before the callback runs, so the callback sees the new
                    // selection. Rows show the new highlight when they are next bound.
                    idSelected = items.get(position).getRarity();
                    clickItemsColors.onItemClick(position);
                }
            });
        }
    }
}
