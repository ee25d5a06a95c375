/*
 * Shows pins as RecyclerView rows, each with the pin image in an unlocked or locked state and a
 * highlight on the chosen pin. idFg names the screen using the adapter and idBrawler holds the
 * chosen pin's image string; a row is highlighted when its image matches idBrawler ignoring case.
 * A click stores the clicked pin's image in idBrawler and then reports the position together with
 * idFg to SevenClick_ItemsBcardPin.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardPin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_BcardPin extends RecyclerView.Adapter<SevenAdap_BcardPin.ViewHolder> {

    List<SevenEnt_Pins> items;
    Context context;
    SevenClick_ItemsBcardPin itemClick;
    /**
     * idFg must be non-null, since a switch on a null String throws NullPointerException;
     * idBrawler must be non-null for the equalsIgnoreCase calls in the bind and is overwritten on
     * each click.
     */
    String idFg, idBrawler;
    Methods mainMethods;

    public SevenAdap_BcardPin(List<SevenEnt_Pins> items, Context context, SevenClick_ItemsBcardPin itemClick, Methods mainMethods, String idFg, String idBrawler) {
        this.items = items;
        this.context = context;
        this.itemClick = itemClick;
        this.mainMethods = mainMethods;
        this.idFg = idFg;
        this.idBrawler = idBrawler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_pins, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_Pins item = items.get(position);
        mainMethods.setImageViewByString(holder.it_icon_bcard_img_pin, item.getImage());//img_pin

        // "brawlers", "themes" and "icons_skins" all apply the same image match; for any other
        // idFg value the highlight view's visibility is not set in this method.
        switch (idFg) {
            case "brawlers":
                if (idBrawler.equalsIgnoreCase(item.getImage())) {
                    holder.it_bg_bcard_pin.setVisibility(View.VISIBLE);
                } else {
                    holder.it_bg_bcard_pin.setVisibility(View.GONE);
                }
                break;
            case "themes":
            case "icons_skins":
                if (idBrawler.equalsIgnoreCase(item.getImage())) {
                    holder.it_bg_bcard_pin.setVisibility(View.VISIBLE);
                } else {
                    holder.it_bg_bcard_pin.setVisibility(View.GONE);
                }
                break;
        }

        // 1 goes to unlocked pins and 0 to locked ones, set on every bind so recycled rows show
        // the current item's state.
        if (item.isStatusUnlock()) {
            mainMethods.setImageDisableAndEnabled(holder.it_icon_bcard_img_pin, 1);
        } else {
            mainMethods.setImageDisableAndEnabled(holder.it_icon_bcard_img_pin, 0);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_icon_bcard_img_pin;
        View it_bg_bcard_pin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_icon_bcard_img_pin = itemView.findViewById(R.id.it_icon_bcard_img_pin);
            it_bg_bcard_pin = itemView.findViewById(R.id.it_bg_bcard_pin);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;

                    if (idFg.equalsIgnoreCase("brawlers")) {
                        // Both branches store the clicked pin's image, for example a click on the
                        // row whose image is "pin_b" makes idBrawler "pin_b"; the highlight
                        // follows on the next bind, since no rebind is requested here.
                        idBrawler = items.get(getBindingAdapterPosition()).getImage();
                    } else {
                        idBrawler = items.get(getBindingAdapterPosition()).getImage();
                    }

                    // idFg is sent back with the position so the listener receives the screen name
                    // along with the clicked row.
                    itemClick.onItemClickPin(getBindingAdapterPosition(), idFg);
                }
            });
        }
    }
}
