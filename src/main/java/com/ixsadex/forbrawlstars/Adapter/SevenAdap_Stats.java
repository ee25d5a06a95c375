/*
 * Renders profile statistic rows in a RecyclerView, choosing one of three layouts from each
 * entry's id string. Trophy rows show a rank image derived from the numeric value, plus that
 * value. Ranked rows take an image, a rank label and a color from a string array built from the
 * value, but display the entry's second value. Counter rows (skins, Starr Drops, titles, boxes)
 * show the entry's own image resource and preformatted text. Titles are resolved from string
 * resource names, and each text has a stroked _sh twin set to the same content.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Stats;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Stats extends RecyclerView.Adapter<SevenAdap_Stats.ViewHolder> {
    List<SevenEnt_Stats> items;
    Context context;
    Methods mainMethods;

    public SevenAdap_Stats(List<SevenEnt_Stats> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_profile_stats, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Stats item = items.get(position);

        // The data container is made visible on every bind, whatever the stat id.
        holder.it_stats_linear_data.setVisibility(View.VISIBLE);

        // getTitle is passed through the helper's resource-name lookup before being shown, rather
        // than displayed as is.
        holder.it_stats_title_sh.setText(mainMethods.getStringResourceByName(item.getTitle()));
        holder.it_stats_title.setText(mainMethods.getStringResourceByName(item.getTitle()));


        // Switching on a String throws NullPointerException if getIdStat returns null. Each case
        // sets the visibility of all five switchable views, since recycled holders would otherwise
        // keep another row's layout. An id matching no case changes nothing below the title.
        switch (item.getIdStat()){
            case "trophy":{
                holder.it_stats_linear_mastery_trophy.setVisibility(View.VISIBLE);
                holder.it_stats_image_stats.setVisibility(View.GONE);
                holder.it_stats_image_power_league.setVisibility(View.VISIBLE);
                holder.it_bt_ranked_txt_rank_left_sh.setVisibility(View.GONE);
                holder.it_bt_ranked_txt_rank_left.setVisibility(View.GONE);


                // The rank image is chosen from the same numeric value that is printed below it.
                // For example, a value of 500 both selects the image and shows as "500".
                holder.it_stats_image_general.setImageResource(mainMethods.getRankImage(item.getValue()));


                holder.it_stats_value.setText(String.valueOf(item.getValue()));
                holder.it_stats_value_sh.setText(String.valueOf(item.getValue()));
                break;
            }
            case "ranked":{
                holder.it_stats_linear_mastery_trophy.setVisibility(View.VISIBLE);
                holder.it_stats_image_stats.setVisibility(View.GONE);
                holder.it_stats_image_power_league.setVisibility(View.GONE);
                holder.it_bt_ranked_txt_rank_left_sh.setVisibility(View.VISIBLE);
                holder.it_bt_ranked_txt_rank_left.setVisibility(View.VISIBLE);

                // The returned array is read at indexes 0 (passed to setImageViewByString), 1
                // (rank label) and 8 (color string), so it needs at least nine entries.
                // Color.parseColor throws IllegalArgumentException if entry 8 is not a recognised
                // color such as "#RRGGBB".
                String[] ranked = mainMethods.getDataRanked(item.getValue());

                holder.it_bt_ranked_txt_rank_left_sh.setText(ranked[1]);
                holder.it_bt_ranked_txt_rank_left.setText(ranked[1]);

                // Only the filled rank label takes the parsed color; its _sh outline keeps its own
                // color.
                holder.it_bt_ranked_txt_rank_left.setTextColor(Color.parseColor(ranked[8]));
                mainMethods.setImageViewByString(holder.it_stats_image_general, ranked[0]);


                // Ranked rows show getValue_two, while getValue only feeds getDataRanked above.
                holder.it_stats_value.setText(String.valueOf(item.getValue_two()));
                holder.it_stats_value_sh.setText(String.valueOf(item.getValue_two()));
                break;
            }
            // These four ids share one layout that uses a drawable resource id from getImage and
            // text already formatted by getValueTxt.
            case "size_skins":
            case "starr_drop":
            case "size_titles":
            case "box_default":{
                holder.it_stats_linear_mastery_trophy.setVisibility(View.GONE);
                holder.it_stats_image_stats.setVisibility(View.VISIBLE);
                holder.it_stats_image_power_league.setVisibility(View.GONE);
                holder.it_bt_ranked_txt_rank_left_sh.setVisibility(View.GONE);
                holder.it_bt_ranked_txt_rank_left.setVisibility(View.GONE);


                holder.it_stats_image_stats.setImageResource(item.getImage());

                holder.it_stats_value.setText(item.getValueTxt());
                holder.it_stats_value_sh.setText(item.getValueTxt());
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_stats_image_stats,it_stats_image_power_league, it_stats_image_general;
        TextView it_stats_title_sh,it_stats_title,it_stats_value_sh,it_stats_value,it_bt_ranked_txt_rank_left,it_bt_ranked_txt_rank_left_sh;
        RelativeLayout it_stats_linear_mastery_trophy,it_stats_linear_data;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_stats_linear_mastery_trophy = itemView.findViewById(R.id.it_stats_linear_mastery_trophy);
            it_stats_image_stats = itemView.findViewById(R.id.it_stats_image_stats);

            it_stats_linear_data = itemView.findViewById(R.id.it_stats_linear_data);
            it_bt_ranked_txt_rank_left_sh = itemView.findViewById(R.id.it_bt_ranked_txt_rank_left_sh);
            it_bt_ranked_txt_rank_left = itemView.findViewById(R.id.it_bt_ranked_txt_rank_left);
            it_stats_title_sh = itemView.findViewById(R.id.it_stats_title_sh);
            it_stats_title_sh = itemView.findViewById(R.id.it_stats_title_sh);
            it_stats_title = itemView.findViewById(R.id.it_stats_title);

            it_stats_image_power_league = itemView.findViewById(R.id.it_stats_image_power_league);
            it_stats_value_sh = itemView.findViewById(R.id.it_stats_value_sh);
            it_stats_image_general = itemView.findViewById(R.id.it_stats_image_general);
            it_stats_value = itemView.findViewById(R.id.it_stats_value);

            // Each _sh TextView draws its text as a 5-pixel stroke, giving an outline copy of its
            // filled twin.
            it_stats_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_stats_title_sh.getPaint().setStrokeWidth(5);

            it_stats_value_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_stats_value_sh.getPaint().setStrokeWidth(5);

            it_bt_ranked_txt_rank_left_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_bt_ranked_txt_rank_left_sh.getPaint().setStrokeWidth(5);
        }

    }
}
