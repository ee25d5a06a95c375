/*
 * Shows a member list where each row has a profile icon, a name and a current brawler trophy
 * count. onBindViewHolder takes the entity at the row's position and loads the icon through the
 * shared Methods helper. It then writes the name and the count into both a stroked view and its
 * plain twin. A tap anywhere on the row reports the row's adapter position to the
 * SevenClick_ItemsColors callback.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_MegaPigMembers extends RecyclerView.Adapter<SevenAdap_MegaPigMembers.ViewHolder> {

    Context context;
    List<SevenEnt_LeaderPlayers> items;
    Methods mainMethods;
    SevenClick_ItemsColors itemsColors;
    public SevenAdap_MegaPigMembers(List<SevenEnt_LeaderPlayers> items, Context context, Methods mainMethods, SevenClick_ItemsColors itemsColors) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsColors = itemsColors;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_mega_pig_members, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_LeaderPlayers data = items.get(position);

        holder.it_members_txt_name.setText(data.getName());
        // Turning an icon string into an image is left to the helper; the adapter passes the
        // entity's value through unchanged.
        mainMethods.setImageViewByString(holder.it_members_img_profile_icon, data.getIcon());

        holder.it_members_txt_name_sh.setText(data.getName());

        // The trophy count is turned into text with String.valueOf, so a value of 1250 shows as
        // "1250".
        holder.it_members_txt_points.setText(String.valueOf(data.getTrophy_brawler_current()));
        holder.it_members_txt_points_sh.setText(String.valueOf(data.getTrophy_brawler_current()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_members_img_profile_icon;
        TextView it_members_txt_name_sh;
        TextView it_members_txt_name;
        TextView it_members_txt_points_sh;
        TextView it_members_txt_points;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_members_img_profile_icon = itemView.findViewById(R.id.it_members_img_profile_icon);
            it_members_txt_name_sh = itemView.findViewById(R.id.it_members_txt_name_sh);
            it_members_txt_name = itemView.findViewById(R.id.it_members_txt_name);
            it_members_txt_points_sh = itemView.findViewById(R.id.it_members_txt_points_sh);
            it_members_txt_points = itemView.findViewById(R.id.it_members_txt_points);

            // STROKE with width 5 makes the _sh views draw outlines only. This is set once per
            // holder because recycled holders keep their paint.
            it_members_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_members_txt_name_sh.getPaint().setStrokeWidth(5);

            it_members_txt_points_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_members_txt_points_sh.getPaint().setStrokeWidth(5);
            // The listener is attached to the whole item view. The position is looked up at tap
            // time, so it follows later moves, and it is -1 (NO_POSITION) while the row is
            // unbound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsColors.onItemClickColors(getBindingAdapterPosition());
                }
            });
        }
    }
}
