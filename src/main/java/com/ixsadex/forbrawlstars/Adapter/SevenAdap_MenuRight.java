/*
 * Builds a right-hand menu list whose rows show a label image, a localized range text and at most
 * one of five marker views. onBindViewHolder chooses the visible marker from the row position
 * alone. It then reads the image resource, the string resource name and a color key from the
 * SevenEnt_Inf entity. String lookup by name is delegated to the shared Methods instance. A tap on
 * a row reports its adapter position to SevenClick_ItemsColors.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Inf;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_MenuRight extends RecyclerView.Adapter<SevenAdap_MenuRight.ViewHolder> {
    /**
     * Element order matters, because the marker shown depends on the index and not on any entity
     * field.
     */
    ArrayList<SevenEnt_Inf> items;
    Context context;

    Methods mainMethods;
    SevenClick_ItemsColors clickItemsColors;


    public SevenAdap_MenuRight(ArrayList<SevenEnt_Inf> items, Context context, SevenClick_ItemsColors clickItemsColors, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.clickItemsColors = clickItemsColors;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_menu_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Inf data = items.get(position);

        // Markers run in reverse of the position: position 0 shows view 5, position 1 shows view
        // 4, and so on up to position 4 showing view 1. Position 5 hides all five. Positions above
        // 5 match no case, so their markers are left as the holder last had them. Each case sets
        // all five views because holders are recycled between positions.
        switch (position){
            case 0:
                holder.it_menu_view_1.setVisibility(View.GONE);
                holder.it_menu_view_2.setVisibility(View.GONE);
                holder.it_menu_view_3.setVisibility(View.GONE);
                holder.it_menu_view_4.setVisibility(View.GONE);
                holder.it_menu_view_5.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.it_menu_view_1.setVisibility(View.GONE);
                holder.it_menu_view_2.setVisibility(View.GONE);
                holder.it_menu_view_3.setVisibility(View.GONE);
                holder.it_menu_view_4.setVisibility(View.VISIBLE);
                holder.it_menu_view_5.setVisibility(View.GONE);
                break;
            case 2:
                holder.it_menu_view_1.setVisibility(View.GONE);
                holder.it_menu_view_2.setVisibility(View.GONE);
                holder.it_menu_view_3.setVisibility(View.VISIBLE);
                holder.it_menu_view_4.setVisibility(View.GONE);
                holder.it_menu_view_5.setVisibility(View.GONE);
                break;
            case 3:
                holder.it_menu_view_1.setVisibility(View.GONE);
                holder.it_menu_view_2.setVisibility(View.VISIBLE);
                holder.it_menu_view_3.setVisibility(View.GONE);
                holder.it_menu_view_4.setVisibility(View.GONE);
                holder.it_menu_view_5.setVisibility(View.GONE);
                break;
            case 4:
                holder.it_menu_view_1.setVisibility(View.VISIBLE);
                holder.it_menu_view_2.setVisibility(View.GONE);
                holder.it_menu_view_3.setVisibility(View.GONE);
                holder.it_menu_view_4.setVisibility(View.GONE);
                holder.it_menu_view_5.setVisibility(View.GONE);
                break;
            case 5:
                holder.it_menu_view_1.setVisibility(View.GONE);
                holder.it_menu_view_2.setVisibility(View.GONE);
                holder.it_menu_view_3.setVisibility(View.GONE);
                holder.it_menu_view_4.setVisibility(View.GONE);
                holder.it_menu_view_5.setVisibility(View.GONE);
                break;
        }

        // getTrophies() is used directly as a drawable resource id.
        holder.it_menu_img_label.setImageResource(data.getTrophies());
        // The entity stores a string resource name, not the text itself. The helper resolves the
        // name, and the result goes into both the outlined view and the plain view.
        holder.txt_background_leader_sh.setText(mainMethods.getStringResourceByName(data.getTxt_trophy_range()));
        holder.txt_background_leader.setText(mainMethods.getStringResourceByName(data.getTxt_trophy_range()));

        // The color key sets the plain view's text color: "yellow" uses the legendary rarity color
        // and "white" uses white. Any other key leaves the previous color in place. A null key
        // throws NullPointerException, because a String switch calls hashCode on it.
        switch (data.getImage()){
            case "yellow":
                holder.txt_background_leader.setTextColor(ContextCompat.getColor(context, R.color.color_rarity_legendary_txt));
                break;
            case "white":
                holder.txt_background_leader.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View it_menu_view_5, it_menu_view_4, it_menu_view_3, it_menu_view_2, it_menu_view_1;
        ImageView it_menu_img_label;
        TextView txt_background_leader_sh;
        TextView txt_background_leader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_menu_view_5 = itemView.findViewById(R.id.it_menu_view_5);
            it_menu_view_4 = itemView.findViewById(R.id.it_menu_view_4);
            it_menu_view_3 = itemView.findViewById(R.id.it_menu_view_3);
            it_menu_view_2 = itemView.findViewById(R.id.it_menu_view_2);
            it_menu_view_1 = itemView.findViewById(R.id.it_menu_view_1);
            it_menu_img_label = itemView.findViewById(R.id.it_menu_img_label);
            txt_background_leader_sh = itemView.findViewById(R.id.txt_background_leader_sh);
            txt_background_leader = itemView.findViewById(R.id.txt_background_leader);

            // Only the _sh view gets a 5-wide STROKE paint, so it draws glyph outlines while the
            // plain view keeps filled text.
            txt_background_leader_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_background_leader_sh.getPaint().setStrokeWidth(5);

            // The position is read when the row is tapped, so it tracks moves since binding; it is
            // -1 (NO_POSITION) if the row is unbound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemsColors.onItemClickColors(getBindingAdapterPosition());
                }
            });
        }
    }
}
