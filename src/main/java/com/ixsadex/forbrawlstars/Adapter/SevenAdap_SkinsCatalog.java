/*
 * Shows skins as catalog tiles in a RecyclerView, where each tile has an image, an unlock state
 * and a localized name. The name string held by each entry is resolved through the shared Methods
 * helper. Taps report the adapter position to the click interface, and the background image is
 * clipped to its outline.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Inter.SevenClick_SkinsNew;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_SkinsCatalog extends RecyclerView.Adapter<SevenAdap_SkinsCatalog.ViewHolder> {

    List<SevenEnt_SkinsReal> items;
    Context context;
    private SevenClick_SkinsNew recyclerClickCanciones;
    Methods mainMethods;

    /**
     * The list is stored by reference, so changes to it show up only after the adapter is
     * notified.
     */
    public SevenAdap_SkinsCatalog(List<SevenEnt_SkinsReal> items, SevenClick_SkinsNew recyclerClickCanciones,  Context context, Methods mainMethods)
    {
        this.items = items;
        this.recyclerClickCanciones = recyclerClickCanciones;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_catalog_skins, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_SkinsReal item = items.get(position);

        // Image loading and resizing are delegated to the Methods helper, using the entry's image
        // string.
        mainMethods.setImageViewByStringResize(holder.image_spect, item.getImageBrawler());

        // Both branches set the background and the check icon, so a recycled tile never keeps the
        // previous skin's unlock look.
        if (item.isStatusUnlock()){
            holder.bg_main.setImageResource(R.drawable.bg_aspects_catalog_two);
            holder.icon_bg_verf_unlock_remodel.setVisibility(View.VISIBLE);
        } else {
            holder.bg_main.setImageResource(R.drawable.bg_aspects_catalog);
            holder.icon_bg_verf_unlock_remodel.setVisibility(View.GONE);
        }
        holder.it_skins_real_sh.setVisibility(View.VISIBLE);
        holder.it_skins_real.setVisibility(View.VISIBLE);

        // The entry's skin name is used as a resource name and resolved to display text. The same
        // text goes into the outline copy and the plain view.
        String name = mainMethods.getStringResourceByName(item.getNameSkin());
        holder.it_skins_real_sh.setText(name);
        holder.it_skins_real.setText(name);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView it_skins_real_sh, it_skins_real;
        ImageView bg_main, image_spect, icon_bg_verf_unlock_remodel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

          it_skins_real_sh = itemView.findViewById(R.id.it_skins_real_sh);
          it_skins_real = itemView.findViewById(R.id.it_skins_real);
          bg_main = itemView.findViewById(R.id.bg_main);
          image_spect = itemView.findViewById(R.id.image_spect);
          icon_bg_verf_unlock_remodel = itemView.findViewById(R.id.icon_bg_verf_unlock_remodel);

            // A 5-pixel stroke turns the "_sh" copy into an outline around the name.
            it_skins_real_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_skins_real_sh.getPaint().setStrokeWidth(5f);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This may be NO_POSITION (-1) if the item is gone before the layout pass.
                    recyclerClickCanciones.onItemClickLock(getBindingAdapterPosition());
                }
            });

            // The background drawable's outline is used to clip the image, so the picture follows
            // the tile's shape.
            bg_main.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            bg_main.setClipToOutline(true);
        }
    }


}
