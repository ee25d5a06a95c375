/*
 * Binds a list of rows that are each waiting, playing or checked. onBindViewHolder picks one of
 * three layouts from two flags on the item. Not playing shows the play button over a placeholder
 * card. Playing shows the row number and the second image, with the placeholder still in the first
 * slot. Playing with view-all shows both images and a tick or error mark, depending on whether
 * their names match. Only the play button is clickable, and it reports the row's adapter position
 * to SevenClick_ItemsPin.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameClassic;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsPin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_GameClassic extends RecyclerView.Adapter<SevenAdap_GameClassic.ViewHolder> {
    ArrayList<SevenEnt_GameClassic> items;
    Context context;
    SevenClick_ItemsPin itemsClickTrophyRoad;
    Methods mainMethods;

    public SevenAdap_GameClassic(ArrayList<SevenEnt_GameClassic> items, Context context,
                                 SevenClick_ItemsPin itemsClickTrophyRoad, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_game_classic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SevenEnt_GameClassic model = items.get(position);
        // Every branch sets the visibility of all four toggled views (play button, second image,
        // verify mark and number container), so a recycled holder carries none of them over from
        // its previous item.
        if (model.isVerfPlayingSound()) {
            holder.it_game_class_btn_play.setVisibility(View.GONE);
            // Row numbers are one-based: position 0 shows "1".
            holder.it_game_class_txt_number_sh.setText(String.valueOf(position + 1));
            holder.it_game_class_txt_number.setText(String.valueOf(position + 1));
            holder.it_game_clas_img_second.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_game_clas_img_second, model.getImg_second());
            if (model.isVerfViewAll()) {
                // An empty first-image name clears the ImageView with resource 0 instead of
                // loading an image by name.
                if (model.getImg_frist().equalsIgnoreCase("")) {
                    holder.it_game_clas_img_frist.setImageResource(0);
                } else {
                    mainMethods.setImageViewByString(holder.it_game_clas_img_frist, model.getImg_frist());

                }
                holder.it_game_class_img_verf.setVisibility(View.VISIBLE);
                holder.it_game_class_linear_view_id.setVisibility(View.GONE);
                // The names are compared ignoring case, so "abc" and "ABC" count as a match and
                // get the tick; any other pair gets the error icon.
                if (model.getImg_second().equalsIgnoreCase(model.getImg_frist())) {
                    holder.it_game_class_img_verf.setImageResource(R.drawable.icon_tick_verf_remodel);
                } else {
                    holder.it_game_class_img_verf.setImageResource(R.drawable.icon_error_selected);
                }
            } else {
                holder.it_game_class_linear_view_id.setVisibility(View.VISIBLE);
                holder.it_game_class_img_verf.setVisibility(View.GONE);
                // Before view-all is set, the first slot shows the placeholder card drawable
                // rather than the item's first image.
                holder.it_game_clas_img_frist.setImageResource(R.drawable.icon_card_minigame);
            }
        } else {
            holder.it_game_class_linear_view_id.setVisibility(View.GONE);
            holder.it_game_class_btn_play.setVisibility(View.VISIBLE);
            holder.it_game_clas_img_second.setVisibility(View.GONE);
            holder.it_game_class_img_verf.setVisibility(View.GONE);
            holder.it_game_clas_img_frist.setImageResource(R.drawable.icon_card_minigame);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_game_class_img_verf, it_game_clas_img_frist,
                it_game_clas_img_second;
        LinearLayout it_game_class_btn_play;
        TextView it_game_class_txt_play_sh;
        RelativeLayout it_game_class_linear_view_id;
        TextView it_game_class_txt_number_sh, it_game_class_txt_number;

        public ViewHolder(View itemView) {
            super(itemView);
            it_game_class_img_verf = itemView.findViewById(R.id.it_game_class_img_verf);
            it_game_clas_img_frist = itemView.findViewById(R.id.it_game_clas_img_frist);
            it_game_clas_img_second = itemView.findViewById(R.id.it_game_clas_img_second);
            it_game_class_btn_play = itemView.findViewById(R.id.it_game_class_btn_play);
            it_game_class_txt_play_sh = itemView.findViewById(R.id.it_game_class_txt_play_sh);
            it_game_class_linear_view_id = itemView.findViewById(R.id.it_game_class_linear_view_id);
            it_game_class_txt_number_sh = itemView.findViewById(R.id.it_game_class_txt_number_sh);
            it_game_class_txt_number = itemView.findViewById(R.id.it_game_class_txt_number);
            // The _sh TextViews use a 5-pixel stroke paint so they render as outlined text. This
            // is set once per holder and survives rebinding.
            it_game_class_txt_play_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_game_class_txt_play_sh.getPaint().setStrokeWidth(5);

            it_game_class_txt_number_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_game_class_txt_number_sh.getPaint().setStrokeWidth(5);

            // Only the play button listens, not the whole row, so taps elsewhere on the item
            // report nothing.
            it_game_class_btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickTrophyRoad.onItemClick(getBindingAdapterPosition());
                }
            });
        }
    }
}
