/*
 * Lists brawlers in a RecyclerView with, for each one, a localized name, an icon and a pair of
 * figures derived from its current trophies through Methods.getTotalBlingByTrophy. The name is
 * found in two steps: SevenEnt_InfBrawlers maps the brawler id to a string resource name, which
 * the helper then resolves to text. The name and the bling figure are written to both a filled
 * view and a stroked _sh twin, while the trophy figure has only one view.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.util.ArrayList;

public class SevenAdap_TrophyReset extends RecyclerView.Adapter<SevenAdap_TrophyReset.ViewHolder> {
    /**
     * Held by reference; getItemCount reads its size on every call, so the list must not change
     * without notifying the adapter.
     */
    ArrayList<SevenEnt_BrawlersUnlock> items;
    Context context;
    Methods mainMethods;
    SevenEnt_InfBrawlers uiItems;

    public SevenAdap_TrophyReset(ArrayList<SevenEnt_BrawlersUnlock> items, Context context, Methods mainMethods, SevenEnt_InfBrawlers uiItems) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.uiItems = uiItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_reset_trophy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_BrawlersUnlock item = items.get(position);

        // Both name views get the same string so the outline and the fill match.
        String nameBrawler = mainMethods.getStringResourceByName(uiItems.getNameBrawler(item.getIdBrawler()));
        holder.it_trophy_reset_name_sh.setText(nameBrawler);
        holder.it_trophy_reset_name.setText(nameBrawler);

        // [i] - data / [0] - bling [1] - trophy
        int[] data = mainMethods.getTotalBlingByTrophy(item.getTrophyNow());
        // The trophy figure comes from data[1] of the result, not from getTrophyNow directly, so
        // what is shown is whatever the helper returns for that input.
        holder.it_trophy_reset_txt_trophy.setText(String.valueOf(data[1]));
        holder.it_trophy_reset_txt_bling_sh.setText(String.valueOf(data[0]));
        holder.it_trophy_reset_txt_bling.setText(String.valueOf(data[0]));


        mainMethods.setImageViewByString(holder.it_trophy_reset_img_icon, item.getImageIcon());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView it_trophy_reset_name_sh,it_trophy_reset_name,it_trophy_reset_txt_trophy,it_trophy_reset_txt_bling_sh,it_trophy_reset_txt_bling;
        ImageView it_trophy_reset_img_icon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_trophy_reset_name_sh = itemView.findViewById(R.id.it_trophy_reset_name_sh);
            it_trophy_reset_name = itemView.findViewById(R.id.it_trophy_reset_name);
            it_trophy_reset_img_icon = itemView.findViewById(R.id.it_trophy_reset_img_icon);
            it_trophy_reset_txt_trophy = itemView.findViewById(R.id.it_trophy_reset_txt_trophy);
            it_trophy_reset_txt_bling_sh = itemView.findViewById(R.id.it_trophy_reset_txt_bling_sh);
            it_trophy_reset_txt_bling = itemView.findViewById(R.id.it_trophy_reset_txt_bling);

            // The _sh views are drawn as a 5-pixel stroke outline; the trophy text has no such
            // twin and keeps the default fill.
            it_trophy_reset_txt_bling_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_trophy_reset_txt_bling_sh.getPaint().setStrokeWidth(5);

            it_trophy_reset_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_trophy_reset_name_sh.getPaint().setStrokeWidth(5);

        }
    }
}
