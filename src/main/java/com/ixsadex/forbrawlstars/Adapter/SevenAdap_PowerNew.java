/*
 * Binds a list of SevenEnt_ItemsSelected entries into it_powers_level rows and marks one row as
 * selected. Each row shows a name, an icon, a background, a count and a lock badge. The selected
 * index comes in through the constructor and is replaced when a row is clicked, after the click is
 * forwarded to the SevenClick_PowerNew callback. All image loading goes through the shared Methods
 * helper, which is handed the entry's image strings.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ItemsSelected;
import com.ixsadex.forbrawlstars.Inter.SevenClick_PowerNew;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_PowerNew extends RecyclerView.Adapter<SevenAdap_PowerNew.ViewHolder> {
    List<SevenEnt_ItemsSelected> items;
    private SevenClick_PowerNew itClick;
    Context context;
    /**
     * Index of the row that shows SelectedView. It is compared against the bound position in
     * onBindViewHolder and overwritten by the click listener, so a value outside 0..size-1 marks
     * no row.
     */
    int positionSelected;
    Methods mainMethods;

    public SevenAdap_PowerNew(List<SevenEnt_ItemsSelected> items, SevenClick_PowerNew itClick, Context context, int positionSelected, Methods mainMethods) {
        this.items = items;
        this.itClick = itClick;
        this.context = context;
        this.positionSelected = positionSelected;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_powers_level, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_ItemsSelected items2 = items.get(position);

        // Both name views get the same text: the Sh copy is drawn as an outline (see ViewHolder)
        // and the other one fills it.
        holder.namePowerNewSh.setText(items2.getName());
        holder.namePowerNew.setText(items2.getName());

        // The name is matched ignoring case, so "Hypercharge" or "HYPERCHARGE" also take this
        // branch. The background image goes into the separate hypercharge ImageView, and the
        // layout background is cleared with resource 0 so a recycled holder does not keep the
        // background of a non-hypercharge row.
        if (items2.getName().equalsIgnoreCase("hypercharge")) {
            holder.it_items_img_hypercharge.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_items_img_hypercharge, items2.getImageBg());
            // For hypercharge the icon is shown only when isVerfLevel is true; otherwise the
            // drawable is set to null so a reused row shows no stale icon.
            if (items2.isVerfLevel()) {
                mainMethods.setImageViewByString(holder.imagePowerNew, items2.getImageIcon());
            } else {
                holder.imagePowerNew.setImageDrawable(null);
            }
            holder.backgroundPowerNew.setBackgroundResource(0);
        } else {
            // Non-hypercharge rows hide the hypercharge image and put the background on the layout
            // itself instead.
            holder.it_items_img_hypercharge.setVisibility(View.GONE);
            holder.backgroundPowerNew.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.imagePowerNew, items2.getImageIcon());
            mainMethods.setBgRelativeLayoutByString(holder.backgroundPowerNew, items2.getImageBg());
        }
        // Both branches set visibility explicitly because holders are reused. For example,
        // positionSelected 2 shows the marker only on the row bound at position 2.
        if (positionSelected == position) {
            holder.SelectedView.setVisibility(View.VISIBLE);
        } else {
            holder.SelectedView.setVisibility(View.GONE);
        }

        // Count texts appear only for unlocked entries; otherwise they are hidden rather than left
        // empty.
        if (items2.isStatusUnlock()) {
            holder.numberPowerSh.setVisibility(View.VISIBLE);
            holder.numberPower.setVisibility(View.VISIBLE);

            holder.numberPowerSh.setText(items2.getSize());
            holder.numberPower.setText(items2.getSize());
        } else {
            holder.numberPowerSh.setVisibility(View.GONE);
            holder.numberPower.setVisibility(View.GONE);
        }


        // When isVerfLevel is false, the lock icon and the unlock-level badge are shown. The badge
        // text uses String.valueOf so that setText does not treat the int as a string resource id.
        if (items2.isVerfLevel()) {
            holder.it_items_linear_level_u.setVisibility(View.GONE);
            holder.it_items_img_lock.setVisibility(View.GONE);
        } else {
            holder.it_items_linear_level_u.setVisibility(View.VISIBLE);
            holder.it_items_img_lock.setVisibility(View.VISIBLE);

            holder.it_items_txt_level_u.setText(String.valueOf(items2.getLevelUnlock()));
            holder.it_items_txt_level_u_sh.setText(String.valueOf(items2.getLevelUnlock()));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView it_items_img_hypercharge, it_items_img_lock;
        RelativeLayout it_items_linear_level_u;
        TextView it_items_txt_level_u_sh, it_items_txt_level_u;
        View SelectedView;

        TextView namePowerNewSh, namePowerNew, numberPowerSh, numberPower;
        RelativeLayout backgroundPowerNew;
        ImageView imagePowerNew;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_items_img_hypercharge = itemView.findViewById(R.id.it_items_img_hypercharge);

            it_items_linear_level_u = itemView.findViewById(R.id.it_items_linear_level_u);
            it_items_txt_level_u_sh = itemView.findViewById(R.id.it_items_txt_level_u_sh);
            it_items_txt_level_u = itemView.findViewById(R.id.it_items_txt_level_u);
            it_items_img_lock = itemView.findViewById(R.id.it_items_img_lock);

            SelectedView = itemView.findViewById(R.id.SelectedView);

            namePowerNewSh = itemView.findViewById(R.id.namePowerNewSh);
            namePowerNew = itemView.findViewById(R.id.namePowerNew);
            backgroundPowerNew = itemView.findViewById(R.id.backgroundPowerNew);
            imagePowerNew = itemView.findViewById(R.id.imagePowerNew);
            numberPowerSh = itemView.findViewById(R.id.numberPowerSh);
            numberPower = itemView.findViewById(R.id.numberPower);

            // Stroke style makes these Sh views draw only the glyph outlines, 6 px wide; each
            // pairs with a filled twin that is given the same text.
            numberPowerSh.getPaint().setStyle(Paint.Style.STROKE);
            numberPowerSh.getPaint().setStrokeWidth(6f);

            namePowerNewSh.getPaint().setStyle(Paint.Style.STROKE);
            namePowerNewSh.getPaint().setStrokeWidth(6f);

            it_items_txt_level_u_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_items_txt_level_u_sh.getPaint().setStrokeWidth(6f);


            // The callback receives getBindingAdapterPosition before positionSelected is updated.
            // The new selection only appears on rows bound after this, because the listener
            // requests no rebind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itClick.onItemClickPowerLevel(getBindingAdapterPosition());
                    positionSelected = getBindingAdapterPosition();
                }
            });

        }
    }
}
