/*
 * Shows SevenEnt_Pins entries in rows inflated from it_pins_open_box. Each row gets the pin image
 * and a background that Methods.getBgPinRemodel chooses from the pin's rarity. There is no locked
 * or unlocked state and no click handling, so every entry is bound the same way. The holder styles
 * one text view's paint once, when the row is created, rather than on each bind.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_PinsOpenBox extends RecyclerView.Adapter<SevenAdap_PinsOpenBox.ViewHolder> {

    List<SevenEnt_Pins> items;
    Context context;
    Methods mainMethods;

    public SevenAdap_PinsOpenBox(List<SevenEnt_Pins> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_pins_open_box, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Pins sevenEnt_pins = items.get(position);

        //Obtener imagen en background
        mainMethods.setImageViewByString(holder.it_pin_image_pin, sevenEnt_pins.getImage());
        // The background comes from getBgPinRemodel, a separate mapping from the getBgPin call
        // that SevenAdap_Pins uses.
        holder.it_pin_bg_pin.setBackgroundResource(mainMethods.getBgPinRemodel(sevenEnt_pins.getRarity()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        View it_pin_bg_pin;
        ImageView it_pin_image_pin;
        /**
         * Binding never sets this view's text. The holder only changes how its paint draws.
         */
        TextView fg_op_txt_pin_unlocked_sh;

        public ViewHolder(View itemView){
            super(itemView);
            it_pin_bg_pin = itemView.findViewById(R.id.it_pin_bg_pin);
            it_pin_image_pin = itemView.findViewById(R.id.it_pin_image_pin);

            fg_op_txt_pin_unlocked_sh = itemView.findViewById(R.id.fg_op_txt_pin_unlocked_sh);

            //aplicar borde
            fg_op_txt_pin_unlocked_sh.getPaint().setStyle(Paint.Style.STROKE);
            // With Paint.Style.STROKE, the glyphs are drawn as 6-pixel outlines instead of filled
            // shapes. Because this is set on the view's own Paint, it lasts for every bind of the
            // recycled holder.
            fg_op_txt_pin_unlocked_sh.getPaint().setStrokeWidth(6);
        }
    }
}
