/*
 * Binds a list of pin slots where each item is either hidden, shown as a placeholder card or shown
 * with its own image. onBindViewHolder reads two flags on each item: the equals flag makes the pin
 * invisible; otherwise the permanent flag chooses between the item's named image and the
 * placeholder. Taps on a row go to SevenClick_GameHyperCharge together with the row view and its
 * ImageView.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameHyperchargue;
import com.ixsadex.forbrawlstars.Inter.SevenClick_GameHyperCharge;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_GameHypercharge extends RecyclerView.Adapter<SevenAdap_GameHypercharge.ViewHolder> {
    List<SevenEnt_GameHyperchargue> items;
    Context context;
    Methods mainMethods;
    boolean verfClick;
    SevenClick_GameHyperCharge itemsClick;
    int posSaved1;

    public SevenAdap_GameHypercharge(List<SevenEnt_GameHyperchargue> items,
                                     Context context,
                                     Methods mainMethods, SevenClick_GameHyperCharge itemsClick) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsClick = itemsClick;

        verfClick = true;

    }

    @Override
    public SevenAdap_GameHypercharge.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_game_hypercharge, parent, false);
        return new SevenAdap_GameHypercharge.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SevenAdap_GameHypercharge.ViewHolder holder, int position) {
        SevenEnt_GameHyperchargue model = items.get(position);
        // INVISIBLE rather than GONE keeps the pin's space in the row's layout.
        if (model.isVerfViewEquals()) {
            holder.it_game_hyper_pin.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back explicitly because a recycled holder may come from an
            // INVISIBLE slot.
            holder.it_game_hyper_pin.setVisibility(View.VISIBLE);
            if (model.isVerfViewPermanent()) {
                mainMethods.setImageViewByString(holder.it_game_hyper_pin, model.getImage());
            } else {
                // A non-permanent item shows the placeholder card drawable instead of its own
                // image.
                holder.it_game_hyper_pin.setImageResource(R.drawable.icon_card_minigame);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView it_game_hyper_pin;

        public ViewHolder(View itemView) {
            super(itemView);
            it_game_hyper_pin = itemView.findViewById(R.id.it_game_hyper_pin);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the row view and the ImageView as well as the position, so
                    // it can act on this row's views directly without a rebind.
                    itemsClick.onItemClickSkin(getBindingAdapterPosition(), itemView, it_game_hyper_pin);
                }
            });
        }
    }
}
