/*
 * Shows pins from SevenEnt_Pins in one of two modes, fixed by verfShowTickVerf when the adapter is
 * built. In tick mode every pin is drawn in color over its rarity background, and a verification
 * tick appears only on unlocked pins. In the other mode unlocked pins are drawn the same way,
 * while locked pins get a grey-out color filter and no background, and the tick is always hidden.
 * A tap on any row sends that holder's binding adapter position to the SevenClick_ItemsPin
 * callback.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Pins extends RecyclerView.Adapter<SevenAdap_Pins.ViewHolder> {

    List<SevenEnt_Pins> items;
    Context context;
    SevenClick_ItemsPin itemsClickTrophyRoad;
    Methods mainMethods;
    /**
     * Read on every bind, and it decides both the image styling and the tick visibility. Nothing
     * in this class changes it after construction.
     */
    boolean verfShowTickVerf;

    public SevenAdap_Pins(List<SevenEnt_Pins> items, Context context, SevenClick_ItemsPin itemsClickTrophyRoad, Methods mainMethods, boolean verfShowTickVerf) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
        this.verfShowTickVerf = verfShowTickVerf;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_pins, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Pins sevenEnt_pins = items.get(position);

        //Obtener imagen del pin y visibilidad de esta, si el pin esta o no desbloqueado
        if (verfShowTickVerf) {
            // In tick mode the lock state does not change how the image looks; it only controls
            // the tick further down.
            mainMethods.setImageViewByString(holder.it_pin_image_pin, sevenEnt_pins.getImage());
            holder.it_pin_bg_pin.setBackgroundResource(mainMethods.getBgPin(sevenEnt_pins.getRarity()));
        } else {
            if (sevenEnt_pins.isStatusUnlock()) {
                mainMethods.setImageViewByString(holder.it_pin_image_pin, sevenEnt_pins.getImage());
                //quitar filtro de una vista reciclada
                holder.it_pin_image_pin.clearColorFilter();
                // Methods.getBgPin maps the rarity to a background drawable id.
                holder.it_pin_bg_pin.setBackgroundResource(mainMethods.getBgPin(sevenEnt_pins.getRarity()));
            } else {
                // Locked pins still load their image; the color filter from
                // R.color.color_pin_not_unlock is what marks them as locked.
                mainMethods.setImageViewByString(holder.it_pin_image_pin, sevenEnt_pins.getImage());
                //aplicar filtro
                holder.it_pin_image_pin.setColorFilter(context.getResources().getColor(R.color.color_pin_not_unlock));
                // A resource id of 0 removes any rarity background left on the view by a recycled
                // unlocked pin.
                holder.it_pin_bg_pin.setBackgroundResource(0);
            }
        }

        //Obtener iamgen de tick de verificado y validad mostrarlo o no
        if (verfShowTickVerf) {
            // The tick shows only when tick mode is on and the pin is unlocked.
            if (sevenEnt_pins.isStatusUnlock()) {
                holder.it_pin_img_verf_unlock.setVisibility(View.VISIBLE);
            } else {
                holder.it_pin_img_verf_unlock.setVisibility(View.GONE);
            }
        } else {
            // Each branch sets the tick's visibility explicitly, so a recycled holder never keeps
            // a stale tick.
            holder.it_pin_img_verf_unlock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout it_pin_bg_pin;
        ImageView it_pin_image_pin, it_pin_img_verf_unlock;

        public ViewHolder(View itemView){
            super(itemView);
            it_pin_bg_pin = itemView.findViewById(R.id.it_pin_bg_pin);
            it_pin_image_pin = itemView.findViewById(R.id.it_pin_image_pin);
            it_pin_img_verf_unlock = itemView.findViewById(R.id.it_pin_img_verf_unlock);

            // The listener is attached once per holder and reads the position when the row is
            // clicked, so it stays correct after rows are moved or recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound, for example during a removal animation. That value is
                    // passed to the callback unchanged.
                    itemsClickTrophyRoad.onItemClick(ViewHolder.this.getBindingAdapterPosition());
                }
            });

        }
    }
}
