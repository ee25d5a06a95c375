/*
 * Shows each SevenEnt_Inf as a striped row with an icon and two texts, each text written twice:
 * once into a filled TextView and once into a _sh twin whose paint is set to stroke. RecyclerView
 * calls onCreateViewHolder to inflate it_info_power_league, and the ViewHolder constructor sets
 * the stroke paints once. onBindViewHolder then fills a holder for each position, picking a row
 * colour by index and passing the entry's text values through the shared Methods instance before
 * display.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_InfoPowerLeague extends RecyclerView.Adapter<SevenAdap_InfoPowerLeague.ViewHolder> {

    /**
     * Backing list read by position on every bind and counted by getItemCount; the constructor
     * stores it as given, so later changes to it show only after the adapter is notified.
     */
    List<SevenEnt_Inf> items;
    Context context;
    Methods mainMethods;

    public SevenAdap_InfoPowerLeague(List<SevenEnt_Inf> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_info_power_league,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Inf k = items.get(position);


        // Rows alternate by index parity: positions 0, 2 and 4 get the light colour and 1, 3 and 5
        // the blue one, so the stripes follow list order rather than content.
        if (position % 2 == 0) {
            holder.it_info_pw_bg_new.setBackgroundColor(ContextCompat.getColor(context, R.color.color_inf_trophy_rest_bg_light));
        } else {
            holder.it_info_pw_bg_new.setBackgroundColor(ContextCompat.getColor(context, R.color.color_inf_trophy_rest_bg_blue));
        }


        // getTrophies() goes straight to setImageResource, so it must hold a drawable resource id.
        holder.it_info_pw_img_box.setImageResource(k.getTrophies());

        // The range and add values are passed to mainMethods.getStringResourceByName, and each
        // result is written to both the filled view and its _sh twin so both show the same text.
        holder.it_info_pw_txt_des.setText(mainMethods.getStringResourceByName(k.getTxt_trophy_range()));
        holder.it_info_pw_txt_des_sh.setText(mainMethods.getStringResourceByName(k.getTxt_trophy_range()));

        holder.it_info_pw_txt_des_super_sh.setText(mainMethods.getStringResourceByName(k.getTxt_trophy_add()));
        holder.it_info_pw_txt_des_super.setText(mainMethods.getStringResourceByName(k.getTxt_trophy_add()));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView it_info_pw_img_box;
        TextView it_info_pw_txt_des,it_info_pw_txt_des_sh,it_info_pw_txt_super_sh,it_info_pw_txt_des_super_sh,it_info_pw_txt_des_super;
        LinearLayout it_info_pw_bg_new;

        @SuppressLint("ResourceCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused each time RecyclerView rebinds this
            // holder to another position.
            it_info_pw_bg_new = itemView.findViewById(R.id.it_info_pw_bg_new);
            it_info_pw_txt_des_sh  = itemView.findViewById(R.id.it_info_pw_txt_des_sh);
            it_info_pw_txt_des  = itemView.findViewById(R.id.it_info_pw_txt_des);
            it_info_pw_txt_super_sh  = itemView.findViewById(R.id.it_info_pw_txt_super_sh);
            it_info_pw_txt_des_super_sh  = itemView.findViewById(R.id.it_info_pw_txt_des_super_sh);
            it_info_pw_txt_des_super  = itemView.findViewById(R.id.it_info_pw_txt_des_super);

            it_info_pw_img_box = itemView.findViewById(R.id.it_info_pw_img_box);

            // ---------------- Outline ----------------

            it_info_pw_txt_des_sh.getPaint().setStyle(Paint.Style.STROKE);
            // STROKE style plus this width makes the _sh view draw 5-pixel outlines of its glyphs
            // instead of filled text; setting it in the constructor keeps it through every rebind
            // of this recycled holder.
            it_info_pw_txt_des_sh.getPaint().setStrokeWidth(5);

            it_info_pw_txt_super_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_info_pw_txt_super_sh.getPaint().setStrokeWidth(5);

            it_info_pw_txt_des_super_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_info_pw_txt_des_super_sh.getPaint().setStrokeWidth(5);

        }
    }
}
