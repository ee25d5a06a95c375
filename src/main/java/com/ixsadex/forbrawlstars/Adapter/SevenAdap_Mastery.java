/*
 * Binds one mastery reward step per SevenEnt_MasteryBrawler entry, sharing one brawler name and
 * the current value rankNow across all rows. Each bind derives a progress bar value from the
 * entry's trophy bounds plus rankNow. The entry id ("title", "icon", "pin", "null" or any other
 * reward) picks the layout, and a status background of claimed, collectable or locked is chosen.
 * Text and images come from resource names resolved through Methods, and every visual is set both
 * ways on each bind because holders are recycled. Row taps go to
 * SevenClick_Mastery.onItemClickLock with the adapter position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_MasteryBrawler;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Mastery;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Mastery extends RecyclerView.Adapter<SevenAdap_Mastery.ViewHolder> {
    List<SevenEnt_MasteryBrawler> items;
    Context context;
    SevenClick_Mastery itemsClickMastery;
    Methods mainMethods;
    /**
     * The current mastery amount that every row compares against. A new value only shows after the
     * rows are bound again.
     */
    int rankNow;
    /**
     * Resource name of the brawler, resolved to text for every row's name label.
     */
    String nameBrawler;

    /**
     * items is held by reference. rankNow and nameBrawler apply identically to every row.
     */
    public SevenAdap_Mastery(List<SevenEnt_MasteryBrawler> items, Context context, SevenClick_Mastery itemsClickMastery, Methods mainMethods, int rankNow, String nameBrawler) {
        this.items = items;
        this.context = context;
        this.itemsClickMastery = itemsClickMastery;
        this.mainMethods = mainMethods;
        this.rankNow = rankNow;
        this.nameBrawler = nameBrawler;
    }

    @NonNull
    @Override
    public SevenAdap_Mastery.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_mastery, parent, false);
        return new SevenAdap_Mastery.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SevenAdap_Mastery.ViewHolder holder, int pos) {
        SevenEnt_MasteryBrawler item = items.get(pos);
        holder.fg_mas_txt_name.setText(mainMethods.getStringResourceByName(nameBrawler));

        // The bar's value is offset by the entry's lower bound. With MinTrohy -100 and rankNow 40,
        // Now is -60 and the bar is hidden. With rankNow 150, Now is 50 and the bar shows 50 of
        // MaxT. ProgressBar clamps values above MaxT.
        int MaxT = item.getMaxTrophy();
        int Now = item.getMinTrohy() + rankNow;

        if (Now >= 0){
            holder.it_ms_progress_mastery.setVisibility(View.VISIBLE);
            holder.it_ms_progress_mastery.setMax(MaxT);
            holder.it_ms_progress_mastery.setProgress(Now);
        }else {
            holder.it_ms_progress_mastery.setVisibility(View.INVISIBLE);
        }


        // The number shown is rankNow itself, not the offset Now, so every row displays the same
        // current value.
        holder.it_ms_txt_progress_now.setText(String.valueOf(rankNow));
        holder.it_ms_txt_progress_now_sh.setText(String.valueOf(rankNow));

        // The highlight strip appears only on rows where rankNow falls inside the inclusive range
        // returned by getCurrentProgressMastery and getMaxProgressMastery. Both bounds are derived
        // from CenterTrophy.
        int minMas = mainMethods.getCurrentProgressMastery(item.getCenterTrophy());
        int maxMax = mainMethods.getMaxProgressMastery(item.getCenterTrophy());

        if (rankNow >= minMas && rankNow <= maxMax){
            holder.it_ms_linear_bg_progress.setVisibility(View.VISIBLE);
        }else{
            holder.it_ms_linear_bg_progress.setVisibility(View.GONE);
        }


        // The rank colour comes from getIdRankView through Methods and is applied to the filled
        // number only.
        holder.it_ms_txt_rank_number.setTextColor(mainMethods.getColorMasteryRank(item.getIdRankView()));

        // The full image is always loaded first; the icon and pin branches below may then hide
        // this view.
        mainMethods.setImageViewByString(holder.it_ms_image_full,item.getImage());

        // Pin, icon and title rewards hide the mini image and value line. Only title uses the
        // fixed shop title string, with the reduced strip hidden. Pin and icon show their value
        // looked up as a resource name.
        if (item.getId().equalsIgnoreCase("pin") || item.getId().equalsIgnoreCase("icon") || item.getId().equalsIgnoreCase("title")){
            holder.it_ms_linear_reduce_img.setVisibility(View.GONE);


            if (item.getId().equalsIgnoreCase("title")){
                holder.it_ms_txt_reduce.setText(context.getResources().getString(R.string.TID_SHOP_OFFER_TITLE_43));
                holder.it_ms_txt_reduce_sh.setText(context.getResources().getString(R.string.TID_SHOP_OFFER_TITLE_43));
                holder.it_ms_linear_reduce.setVisibility(View.GONE);
            }else {
                String text_name = mainMethods.getStringResourceByName(item.getValue());
                holder.it_ms_txt_reduce.setText(text_name);
                holder.it_ms_txt_reduce_sh.setText(text_name);
                holder.it_ms_linear_reduce.setVisibility(View.VISIBLE);
            }
        }else {
            // Any other reward shows a mini image and the raw value string, with no resource
            // lookup.
            holder.it_ms_linear_reduce_img.setVisibility(View.VISIBLE);
            holder.it_ms_linear_reduce.setVisibility(View.GONE);
            mainMethods.setImageViewByString(holder.it_ms_image_mini,item.getImageMini());

            holder.it_ms_txt_value_sh.setText(item.getValue());
            holder.it_ms_txt_value.setText(item.getValue());
        }


        // Only title rows show the title block. The title's name is a resource name held in
        // getValue, and the gradient is applied only to the filled view.
        if (item.getId().equalsIgnoreCase("title")){
            String name_title = mainMethods.getStringResourceByName(item.getValue());
            holder.it_ms_txt_title_sh.setText(name_title);
            holder.it_ms_txt_title.setText(name_title);
            holder.it_ms_linear_mastery.setVisibility(View.VISIBLE);
            mainMethods.setTextGradient("title_title",holder.it_ms_txt_title);
            holder.it_ms_linear_title.setVisibility(View.VISIBLE);
            holder.it_ms_img_title.setVisibility(View.VISIBLE);
        }else {
            holder.it_ms_linear_mastery.setVisibility(View.GONE);
            holder.it_ms_linear_title.setVisibility(View.GONE);
            holder.it_ms_img_title.setVisibility(View.GONE);
        }


        // Exactly one of the full image, the icon image and the pin block stays visible. Icon and
        // pin hide the full image loaded earlier, and the default branch shows it again for
        // recycled rows.
        if (item.getId().equalsIgnoreCase("icon")){
            holder.it_ms_image_full.setVisibility(View.GONE);
            holder.it_ms_img_icon.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_ms_img_icon,item.getImage());
            holder.it_ms_linear_pin.setVisibility(View.GONE);
        }else if (item.getId().equalsIgnoreCase("pin")){
            mainMethods.setImageViewByString(holder.it_ms_pin_image,item.getImage());
            holder.it_ms_linear_pin.setVisibility(View.VISIBLE);
            holder.it_ms_image_full.setVisibility(View.GONE);
            holder.it_ms_img_icon.setVisibility(View.GONE);
        } else {
            holder.it_ms_img_icon.setVisibility(View.GONE);
            holder.it_ms_linear_pin.setVisibility(View.GONE);
            holder.it_ms_image_full.setVisibility(View.VISIBLE);
        }

        mainMethods.setImageViewByString(holder.it_ms_bg_image_rank,item.getImageRankBg());

        holder.it_ms_txt_rank_number_sh.setText(item.getTxtRank());
        holder.it_ms_txt_rank_number.setText(item.getTxtRank());

        // The "null" id shows 0 trophies instead of CenterTrophy, and the next check also hides
        // the status button for it.
        if (item.getId().equalsIgnoreCase("null")){
            holder.it_ms_txt_trophy.setText(String.valueOf(0));
        }else {
            holder.it_ms_txt_trophy.setText(String.valueOf(item.getCenterTrophy()));
        }

        if (item.getId().equalsIgnoreCase("null")){
            holder.iy_ms_btn_bg_status.setVisibility(View.GONE);
        }else {
            holder.iy_ms_btn_bg_status.setVisibility(View.VISIBLE);

            // Claimed status wins. Otherwise the step is collectable once rankNow reaches
            // CenterTrophy: with CenterTrophy 500, rankNow 500 or 600 gives the collect background
            // and 499 gives locked.
            if (item.isStatus()){
                holder.it_ms_tick_verf.setVisibility(View.VISIBLE);
                holder.iy_ms_btn_bg_status.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass);

            }else {
                holder.it_ms_tick_verf.setVisibility(View.GONE);

                if (rankNow >= item.getCenterTrophy()){
                    holder.iy_ms_btn_bg_status.setBackgroundResource(R.drawable.bg_reward_big_collect);
                }else {
                    holder.iy_ms_btn_bg_status.setBackgroundResource(R.drawable.bg_reward_big_locked);
                }
            }
        }

        // The id picks the bar segment shape. Title gets the closing segment with only the right
        // end view, "null" gets the opening segment with only the left end view, and all others
        // get the middle segment with neither.
        if (item.getId().equalsIgnoreCase("title")){
            holder.it_ms_bg_progress_mastery.setBackgroundResource(R.drawable.bg_progress_mastery_final);
            holder.it_ms_bg_progress_mastery_black.setBackgroundResource(R.drawable.bg_progress_black_final);

            holder.it_ms_view_right_progress.setVisibility(View.VISIBLE);
            holder.it_ms_view_left_progress.setVisibility(View.GONE);

        }else if (item.getId().equalsIgnoreCase("null")){
            holder.it_ms_bg_progress_mastery.setBackgroundResource(R.drawable.bg_progress_mastery_init);
            holder.it_ms_bg_progress_mastery_black.setBackgroundResource(R.drawable.bg_progress_black_init);

            holder.it_ms_view_right_progress.setVisibility(View.GONE);
            holder.it_ms_view_left_progress.setVisibility(View.VISIBLE);
        }else {
            holder.it_ms_bg_progress_mastery.setBackgroundResource(R.drawable.bg_progress_mastery);
            holder.it_ms_bg_progress_mastery_black.setBackgroundResource(R.drawable.bg_progress_black);

            holder.it_ms_view_right_progress.setVisibility(View.GONE);
            holder.it_ms_view_left_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_ms_linear_mastery;
        LinearLayout it_ms_linear_reduce_img;
        RelativeLayout it_ms_linear_reduce,it_ms_linear_title;

        RelativeLayout iy_ms_btn_bg_status,it_ms_linear_pin;


        TextView it_ms_txt_progress_now_sh,it_ms_txt_progress_now,it_ms_txt_reduce_sh,it_ms_txt_reduce;
        TextView it_ms_txt_title_sh,it_ms_txt_title;
        TextView it_ms_txt_value_sh,it_ms_txt_value;
        TextView it_ms_txt_trophy;
        TextView it_ms_txt_rank_number_sh,it_ms_txt_rank_number,it_ms_txt_reduce_mastery_sh;
        TextView fg_mas_txt_name;

        ProgressBar it_ms_progress_mastery;
        RelativeLayout it_ms_bg_progress_mastery,it_ms_bg_progress_mastery_black,it_ms_linear_bg_progress;
        View it_ms_view_left_progress,it_ms_view_right_progress;

        ImageView it_ms_image_mini;
        ImageView it_ms_img_icon;
        ImageView it_ms_pin_image;
        ImageView it_ms_image_full;
        ImageView it_ms_bg_image_rank;
        ImageView it_ms_img_title;
        ImageView it_ms_tick_verf;

        public ViewHolder(@NonNull View v) {
            super(v);

            fg_mas_txt_name = v.findViewById(R.id.fg_mas_txt_name);
            it_ms_linear_mastery = v.findViewById(R.id.it_ms_linear_mastery);

            it_ms_view_left_progress = v.findViewById(R.id.it_ms_view_left_progress);
            it_ms_view_right_progress = v.findViewById(R.id.it_ms_view_right_progress);

            it_ms_bg_progress_mastery_black = v.findViewById(R.id.it_ms_bg_progress_mastery_black);
            it_ms_bg_progress_mastery = v.findViewById(R.id.it_ms_bg_progress_mastery);
            it_ms_linear_bg_progress = v.findViewById(R.id.it_ms_linear_bg_progress);


            it_ms_linear_reduce_img = v.findViewById(R.id.it_ms_linear_reduce_img);

            it_ms_linear_reduce = v.findViewById(R.id.it_ms_linear_reduce);

            it_ms_linear_title = v.findViewById(R.id.it_ms_linear_title);


            iy_ms_btn_bg_status = v.findViewById(R.id.iy_ms_btn_bg_status);

            it_ms_linear_pin = v.findViewById(R.id.it_ms_linear_pin);


            it_ms_txt_progress_now_sh = v.findViewById(R.id.it_ms_txt_progress_now_sh);
            it_ms_txt_progress_now = v.findViewById(R.id.it_ms_txt_progress_now);


            it_ms_txt_reduce_sh = v.findViewById(R.id.it_ms_txt_reduce_sh);
            it_ms_txt_reduce = v.findViewById(R.id.it_ms_txt_reduce);


            it_ms_txt_title_sh = v.findViewById(R.id.it_ms_txt_title_sh);
            it_ms_txt_title = v.findViewById(R.id.it_ms_txt_title);


            it_ms_txt_value_sh = v.findViewById(R.id.it_ms_txt_value_sh);
            it_ms_txt_value = v.findViewById(R.id.it_ms_txt_value);


            it_ms_txt_trophy = v.findViewById(R.id.it_ms_txt_trophy);


            it_ms_txt_rank_number_sh = v.findViewById(R.id.it_ms_txt_rank_number_sh);
            it_ms_txt_rank_number = v.findViewById(R.id.it_ms_txt_rank_number);


            it_ms_txt_reduce_mastery_sh = v.findViewById(R.id.it_ms_txt_reduce_mastery_sh);


            it_ms_progress_mastery = v.findViewById(R.id.it_ms_progress_mastery);


            it_ms_image_mini = v.findViewById(R.id.it_ms_image_mini);
            it_ms_img_icon = v.findViewById(R.id.it_ms_img_icon);
            it_ms_pin_image = v.findViewById(R.id.it_ms_pin_image);
            it_ms_image_full = v.findViewById(R.id.it_ms_image_full);
            it_ms_bg_image_rank = v.findViewById(R.id.it_ms_bg_image_rank);
            it_ms_img_title = v.findViewById(R.id.it_ms_img_title);
            it_ms_tick_verf = v.findViewById(R.id.it_ms_tick_verf);



            // Outline copies use STROKE paint, with width 6 for value and title and 5 for the
            // rest. The title pair shares the same negative skew so the filled and outlined text
            // slant alike.
            it_ms_txt_value_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_value_sh.getPaint().setStrokeWidth(6f);


            it_ms_txt_reduce_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_reduce_sh.getPaint().setStrokeWidth(5f);


            it_ms_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_title_sh.getPaint().setStrokeWidth(6f);
            it_ms_txt_title_sh.getPaint().setTextSkewX(-0.12f);
            it_ms_txt_title.getPaint().setTextSkewX(-0.12f);



            it_ms_txt_rank_number_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_rank_number_sh.getPaint().setStrokeWidth(5f);


            it_ms_txt_progress_now_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_progress_now_sh.getPaint().setStrokeWidth(5f);


            it_ms_txt_reduce_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_ms_txt_reduce_mastery_sh.getPaint().setStrokeWidth(5f);


            // The progress tint uses the outer adapter's context and is set once per holder, not
            // on every bind.
            it_ms_progress_mastery.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.progressV)));



            // Nothing here checks status, so the callback receives taps on claimed, collectable
            // and locked steps alike. The position may be NO_POSITION (-1).
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemsClickMastery.onItemClickLock(getBindingAdapterPosition());
                }
            });

        }
    }
}
