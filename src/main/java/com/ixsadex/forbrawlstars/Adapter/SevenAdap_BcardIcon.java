/*
 * Shows icon choices as RecyclerView rows with the icon image and an optional unlock tick.
 * verfShowTickVerf, fixed at construction, switches on both the tick and the enabled or disabled
 * image state; when it is false every tick is hidden and the image state is not touched. Clicks
 * forward the row position to SevenClick_ItemsBcardIcon.onItemClickIcon.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardIcon;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_BcardIcon extends RecyclerView.Adapter<SevenAdap_BcardIcon.ViewHolder> {

    List<SevenEnt_Icons> items;
    Context context;
    SevenClick_ItemsBcardIcon itemsClickTrophyRoad;
    Methods mainMethods;
    /**
     * Set once in the constructor and read on every bind; there is no setter here, so changing it
     * needs a new adapter.
     */
    boolean verfShowTickVerf;

    public SevenAdap_BcardIcon(List<SevenEnt_Icons> items, Context context, SevenClick_ItemsBcardIcon itemsClick, Methods mainMethods, boolean verfShowTickVerf) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClick;
        this.mainMethods = mainMethods;
        this.verfShowTickVerf = verfShowTickVerf;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_icons, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_Icons item = items.get(position);

        mainMethods.setImageViewByString(holder.it_icon_bcard_img, item.getImageProfile());//img_icon

        // The tick shows only when the flag is on and the item is unlocked; every other case hides
        // it, which also clears it on recycled rows.
        if (verfShowTickVerf) {
            if (item.isStatusUnlock()) {
                holder.it_icon_img_verf_unlock.setVisibility(View.VISIBLE);
            } else {
                holder.it_icon_img_verf_unlock.setVisibility(View.GONE);
            }

        } else {
            holder.it_icon_img_verf_unlock.setVisibility(View.GONE);
        }

        String theme = item.getTheme();

        // Only the seven themes named here are gated by unlock status, compared ignoring case; any
        // other theme is always passed 1. For example a locked item with theme "ranked" gets 0,
        // while a locked item with theme "DEFAULT" gets 1. getTheme() must return non-null
        // whenever the flag is on.
        if (verfShowTickVerf) {
            if (theme.equalsIgnoreCase("EXCLUSIVE") || theme.equalsIgnoreCase("RANKED") || theme.equalsIgnoreCase("GODZILLA") || theme.equalsIgnoreCase("ANNIVERSARY2022") || theme.equalsIgnoreCase("CHINA") || theme.equalsIgnoreCase("FAME") || theme.equalsIgnoreCase("BRAWLPASS")) {
                if (item.isStatusUnlock()) {
                    mainMethods.setImageDisableAndEnabled(holder.it_icon_bcard_img, 1);
                } else {
                    mainMethods.setImageDisableAndEnabled(holder.it_icon_bcard_img, 0);
                }

            } else {
                mainMethods.setImageDisableAndEnabled(holder.it_icon_bcard_img, 1);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_icon_bcard_img;
        ImageView it_icon_img_verf_unlock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_icon_bcard_img = itemView.findViewById(R.id.it_icon_bcard_img);
            it_icon_img_verf_unlock = itemView.findViewById(R.id.it_icon_img_verf_unlock);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickTrophyRoad.onItemClickIcon(getBindingAdapterPosition());
                }
            });
        }
    }
}
