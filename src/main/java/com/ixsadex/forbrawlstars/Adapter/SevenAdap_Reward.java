/*
 * Binds a list of daily reward entries into cards for a RecyclerView, marking each card from a
 * single current-day index passed in at construction. The day index, the countdown text and the
 * item list are fixed for the adapter's lifetime, so showing a new day means building a new
 * adapter or changing the list and notifying it. On each bind, every card is re-evaluated against
 * that index to set its claimed marks, background, countdown visibility and reward artwork. Taps
 * are forwarded to the click interface by adapter position.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardDays;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

/**
 * Every visibility is set in both branches of each check, because holders are recycled and would
 * otherwise keep the previous card's state.
 */
public class SevenAdap_Reward extends RecyclerView.Adapter<SevenAdap_Reward.ViewHolder> {
    List<SevenEnt_RewardDays> items;
    Context context;
    Methods mainMethods;
    String timeLeft;
    private SevenClick_ClickSkin clickItems;
    /**
     * Zero-based current day, compared with both list positions and item day numbers; -1 means no
     * current day.
     */
    int dayNow;


    public SevenAdap_Reward(List<SevenEnt_RewardDays> items, SevenClick_ClickSkin clickItemSkin, Context context, String timeLeft, int daysNow, Methods mainMethods) {
        this.items = items;
        this.clickItems = clickItemSkin;
        this.context = context;
        this.timeLeft = timeLeft;
        this.dayNow = daysNow;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_reward_days, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_RewardDays item = items.get(position);


        // The countdown text only shows on the card whose list position equals dayNow. The -1
        // guard matters only when no current day is set, since no position is ever -1.
        if (position == dayNow && dayNow != -1) {
            holder.txt_time_left.setText(timeLeft);
            holder.txt_time_left.setVisibility(View.VISIBLE);
        } else {
            holder.txt_time_left.setVisibility(View.GONE);
        }


        if (item.isStatusClaimed()) {
            holder.icon_bg_verf_unlock_r.setVisibility(View.VISIBLE);
            holder.it_reward_claimed.setVisibility(View.VISIBLE);
        } else {
            holder.icon_bg_verf_unlock_r.setVisibility(View.GONE);
            holder.it_reward_claimed.setVisibility(View.GONE);
        }

        // Unclaimed cards at or before today get the current-day background. For example, with
        // dayNow 2, cards with day 0 to 2 that are not claimed use it, and every later or claimed
        // card uses the next-days background.
        if (dayNow >= item.getDay() && !item.isStatusClaimed()){
            holder.bg_status.setImageResource(R.drawable.bg_reward_current_day);
        } else {
            holder.bg_status.setImageResource(R.drawable.bg_reward_next_days);
        }

        // Only the card whose day number is one past dayNow shows the countdown icon and state
        // overlay. With dayNow 2, that is the card for day 3. With dayNow -1, it is the card whose
        // day is 0, if one exists.
        if ((dayNow + 1) == item.getDay()){
            holder.it_reward_time_left.setVisibility(View.VISIBLE);
            holder.it_reward_bg_state.setVisibility(View.VISIBLE);
        } else {
            holder.it_reward_time_left.setVisibility(View.INVISIBLE);
            holder.it_reward_bg_state.setVisibility(View.INVISIBLE);
        }

        holder.txt_day_now_sh.setText("DAY " + item.getDay());
        holder.txt_day_now.setText("DAY " + item.getDay());
        holder.txt_name_reward.setText(item.getNameReward());
        holder.txt_name_reward_sh.setText(item.getNameReward());
        // This runs after the earlier setText, so the countdown text always ends up with the
        // "Avaliable in: " prefix, whether or not it is visible.
        holder.txt_time_left.setText("Avaliable in: " + timeLeft);


        String idReward = item.getIdReward();

        // The check ignores case, so "Skin" or "BRAWLER" also take the single full-image layout.
        // Any other id, including an empty one, falls through to the box-and-gold layout. A null
        // id throws a NullPointerException here.
        if (idReward.equalsIgnoreCase("brawler") || idReward.equalsIgnoreCase("skin")){
            holder.linear_box_and_gold.setVisibility(View.GONE);
            holder.image_aspect_now.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.image_aspect_now, item.getImageFull());
        } else {
            holder.linear_box_and_gold.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.image_gold_and_box, item.getImageFull());
            mainMethods.setImageViewByString(holder.it_reward_img_mini, item.getImageMini());
            holder.image_aspect_now.setVisibility(View.GONE);
            holder.txt_value_reward.setText(String.valueOf(item.getValueReward()));
            holder.txt_value_reward_sh.setText(String.valueOf(item.getValueReward()));

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ImageView it_reward_claimed, it_reward_img_mini, it_reward_time_left,
                icon_bg_verf_unlock_r, bg_status, image_aspect_now,
                image_gold_and_box;
        TextView txt_value_reward, txt_value_reward_sh, txt_day_now_sh,
                txt_day_now, txt_time_left, txt_name_reward_sh,
                txt_name_reward;
        LinearLayout linear_box_and_gold;
        RelativeLayout it_reward_bg_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_reward_claimed = itemView.findViewById(R.id.it_reward_claimed);
            it_reward_img_mini = itemView.findViewById(R.id.it_reward_img_mini);
            it_reward_time_left = itemView.findViewById(R.id.it_reward_time_left);
            it_reward_bg_state = itemView.findViewById(R.id.it_reward_bg_state);
            icon_bg_verf_unlock_r = itemView.findViewById(R.id.icon_bg_verf_unlock_r);
            txt_value_reward = itemView.findViewById(R.id.txt_value_reward);
            txt_value_reward_sh = itemView.findViewById(R.id.txt_value_reward_sh);
            image_gold_and_box = itemView.findViewById(R.id.image_gold_and_box);
            txt_day_now_sh = itemView.findViewById(R.id.txt_day_now_sh);
            txt_day_now = itemView.findViewById(R.id.txt_day_now);
            txt_time_left = itemView.findViewById(R.id.txt_time_left);
            txt_name_reward_sh = itemView.findViewById(R.id.txt_name_reward_sh);
            txt_name_reward = itemView.findViewById(R.id.txt_name_reward);
            bg_status = itemView.findViewById(R.id.bg_status);
            image_aspect_now = itemView.findViewById(R.id.image_aspect_now);
            linear_box_and_gold = itemView.findViewById(R.id.linear_box_and_gold);
            // Each "_sh" text view is drawn with a 7-pixel stroke, so it renders as an outline of
            // the same text that bind writes into its plain counterpart.
            txt_value_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_value_reward_sh.getPaint().setStrokeWidth(7f);
            txt_day_now_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_day_now_sh.getPaint().setStrokeWidth(7f);
            txt_name_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_reward_sh.getPaint().setStrokeWidth(7f);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be RecyclerView.NO_POSITION (-1) if the item was removed
                    // before the layout pass, so the receiver sees whatever value comes back here.
                    clickItems.onItemClickSkin(getBindingAdapterPosition());
                }
            });
        }
    }
}
