/*
 * Fills a chat list. Each row is one of two layouts inside a single inflated item: a "joined"
 * notice, or a points entry with a name, a profile image and a point gain. onBindViewHolder reads
 * the row's entity by position and shows only one of the two containers, so a recycled holder
 * never keeps the other layout visible. Each text is written twice, once into a view whose paint
 * the holder sets to a 5-wide stroke and once into its plain twin, so both must receive the same
 * string. Image loading and the name gradient are delegated to the shared Methods instance.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ChatMegaPig;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_MegaPigChat extends RecyclerView.Adapter<SevenAdap_MegaPigChat.ViewHolder> {

    Context context;
    List<SevenEnt_ChatMegaPig> items;
    Methods mainMethods;

    public SevenAdap_MegaPigChat(List<SevenEnt_ChatMegaPig> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_mega_pig_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_ChatMegaPig data = items.get(position);

        // Only an id equal to "joined", in any letter case, picks the notice. Every other value,
        // including an empty one, falls through to the points layout.
        if (data.getIdView().equalsIgnoreCase("joined")) {
            // Both branches set both containers' visibility because a holder bound as one kind may
            // be reused for the other.
            holder.it_pig_chat_linear_joined.setVisibility(View.VISIBLE);
            holder.it_pig_chat_linear_more_points.setVisibility(View.GONE);

            // The notice text is the player name, a space, then the localized TID_STREAM_EVENT_3
            // string; for example, "Rex" becomes "Rex " followed by that string.
            holder.it_pig_txt_joined_sh.setText(data.getNamePlayerEnter() + " " + context.getResources().getString(R.string.TID_STREAM_EVENT_3));
            holder.it_pig_txt_joined.setText(data.getNamePlayerEnter() + " " + context.getResources().getString(R.string.TID_STREAM_EVENT_3));
        } else {
            holder.it_pig_chat_linear_joined.setVisibility(View.GONE);
            holder.it_pig_chat_linear_more_points.setVisibility(View.VISIBLE);

            holder.it_pig_txt_title_name_sh.setText(data.getNamePlayerEnter());
            holder.it_pig_txt_title_name.setText(data.getNamePlayerEnter());
            mainMethods.setImageViewByString(holder.it_pig_img_icon_profile, data.getImage());
            // Points get a leading plus sign, so 25 is shown as "+25".
            holder.it_pig_txt_points_sh.setText("+" + data.getPoints());
            holder.it_pig_txt_points.setText("+" + data.getPoints());
            // The gradient is applied only to the plain name view; the stroked copy keeps its own
            // paint.
            mainMethods.setTextGradient(data.getColor() , holder.it_pig_txt_title_name);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_pig_chat_linear_joined;
        TextView it_pig_txt_joined_sh, it_pig_txt_joined;

        LinearLayout it_pig_chat_linear_more_points;
        TextView it_pig_txt_title_name_sh, it_pig_txt_title_name;
        ImageView it_pig_img_icon_profile;
        TextView it_pig_txt_points_sh, it_pig_txt_points;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_pig_chat_linear_joined = itemView.findViewById(R.id.it_pig_chat_linear_joined);
            it_pig_txt_joined_sh = itemView.findViewById(R.id.it_pig_txt_joined_sh);
            it_pig_txt_joined = itemView.findViewById(R.id.it_pig_txt_joined);

            it_pig_chat_linear_more_points = itemView.findViewById(R.id.it_pig_chat_linear_more_points);
            it_pig_txt_title_name_sh = itemView.findViewById(R.id.it_pig_txt_title_name_sh);
            it_pig_txt_title_name = itemView.findViewById(R.id.it_pig_txt_title_name);
            it_pig_img_icon_profile = itemView.findViewById(R.id.it_pig_img_icon_profile);
            it_pig_txt_points_sh = itemView.findViewById(R.id.it_pig_txt_points_sh);
            it_pig_txt_points = itemView.findViewById(R.id.it_pig_txt_points);

            // Switching the paint to STROKE makes the view draw only glyph outlines, 5 units wide.
            // Setting this once here is enough because reused holders keep the same paint.
            it_pig_txt_joined_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_pig_txt_joined_sh.getPaint().setStrokeWidth(5);

            it_pig_txt_title_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_pig_txt_title_name_sh.getPaint().setStrokeWidth(5);

            it_pig_txt_points_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_pig_txt_points_sh.getPaint().setStrokeWidth(5);

        }
    }
}
