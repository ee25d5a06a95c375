/*
 * Shows a list of image items, each loaded by name through Methods.setImageViewByString, and
 * reports taps on the image to SevenClick_ItemsBcardIcon by adapter position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BCardItems;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_GameClassicSelected extends RecyclerView.Adapter<SevenAdap_GameClassicSelected.ViewHolder> {
    ArrayList<SevenEnt_BCardItems> items;
    Context context;
    Methods mainMethods;
    SevenClick_ItemsBcardIcon itemsClickTrophyRoad;

    public SevenAdap_GameClassicSelected(ArrayList<SevenEnt_BCardItems> items, Context context,
                                         SevenClick_ItemsBcardIcon itemsClickTrophyRoad,
                                         Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_game_classic_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SevenEnt_BCardItems model = items.get(position);
        // The holder has only this one view, so setting its image is all a rebind needs.
        mainMethods.setImageViewByString(holder.it_game_classic_s, model.getImg());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_game_classic_s;

        public ViewHolder(View itemView) {
            super(itemView);
            it_game_classic_s = itemView.findViewById(R.id.it_game_classic_s);
            // The listener sits on the ImageView rather than the item root. It reads the position
            // at tap time with getBindingAdapterPosition, so it follows items after the list
            // changes. A holder that is not currently bound gives RecyclerView.NO_POSITION, which
            // is passed on unchanged.
            it_game_classic_s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickTrophyRoad.onItemClickIcon(getBindingAdapterPosition());
                }
            });
        }
    }
}
