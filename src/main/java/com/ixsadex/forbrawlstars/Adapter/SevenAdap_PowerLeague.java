/*
 * Draws a track of reward steps from SevenEnt_PowerLeague entries for one of two screens, chosen
 * by idFragment: "power_league" or "rulete". The current level, passed in at construction, decides
 * the progress segment shape of each step and which step is highlighted. In "power_league" mode,
 * levelMax decides whether each reward is locked, collectable or claimed, and in "rulete" mode the
 * entry's image-rank string decides this instead. The rank and value texts are each written to a
 * plain view and to an "_sh" copy that the holder draws as an outline. Clicks on it_pw_btn_click
 * report the binding position to SevenClick_ClickSkin.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_PowerLeague;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_PowerLeague extends RecyclerView.Adapter<SevenAdap_PowerLeague.ViewHolder> {

    List<SevenEnt_PowerLeague> items;
    Context context;
    /**
     * level is compared with each entry's center and max values to draw the progress and the
     * highlight. levelMax is used only in the "power_league" check for unlocked rewards.
     */
    int level, levelMax;
    Methods mainMethods;
    SevenClick_ClickSkin clickSkin;
    /**
     * Both switches handle only "power_league" and "rulete". Any other value skips both, and the
     * holder keeps whatever it showed before. A null value throws NullPointerException, because
     * switching on a null String does so.
     */
    String idFragment;

    public SevenAdap_PowerLeague(List<SevenEnt_PowerLeague> items, Context context, int level, int levelMax, Methods mainMethods, SevenClick_ClickSkin clickSkin, String idFragment) {
        this.items = items;
        this.context = context;
        this.level = level;
        this.levelMax = levelMax;
        this.mainMethods = mainMethods;
        this.clickSkin = clickSkin;
        this.idFragment = idFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_power_league, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_PowerLeague sevenEnt_powerLeague = items.get(position);

        //Establecer visibilidad si es liga de poder o recompensas en juegos
        switch (idFragment) {
            case "power_league":
                // In this mode the visibility of it_pw_img_min is not set, so it keeps its layout
                // or recycled state.
                holder.it_pw_linear_progress.setVisibility(View.VISIBLE);
                holder.txt_value_gems_sh.setText(String.valueOf(sevenEnt_powerLeague.getValue()));
                holder.txt_value_gems.setText(String.valueOf(sevenEnt_powerLeague.getValue()));
                break;
            case "rulete":
                // The roulette screen hides the progress bar and shows the min image instead.
                holder.it_pw_linear_progress.setVisibility(View.GONE);
                holder.it_pw_img_min.setVisibility(View.VISIBLE);
                holder.txt_value_gems_sh.setText(String.valueOf(sevenEnt_powerLeague.getValue()));
                holder.txt_value_gems.setText(String.valueOf(sevenEnt_powerLeague.getValue()));
                break;
        }

        holder.txt_level_power_league_items_sh.setText(sevenEnt_powerLeague.getStrRank());
        holder.txt_level_power_league_items.setText(sevenEnt_powerLeague.getStrRank());
        // getImageRank is used both as an image name here and as a state key in the "rulete"
        // reward switch below.
        mainMethods.setImageViewByString(holder.image_power_level_items, sevenEnt_powerLeague.getImageRank());
        mainMethods.setImageViewByString(holder.it_pw_img_max, sevenEnt_powerLeague.getImgMax());
        mainMethods.setImageViewByString(holder.it_pw_img_min, sevenEnt_powerLeague.getImgMin());

        /*aplicar diferentes formas a la izquierda si es el primero,
         * al medio, si es medio, para el final si es el final*/
        if (sevenEnt_powerLeague.getCenter() == 0) {
            // The first step (center 0) counts as filled once level reaches 1, so level 0 gets the
            // empty left cap.
            if (level >= 1) {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_left_max);
            } else {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_left_min);
            }
        } else if (sevenEnt_powerLeague.getCenter() == 36) {
            // A center of 36 marks the last step, which uses the right cap and is filled at level
            // 36 or higher.
            if (level >= 36) {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_right_max);
            } else {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_right_min);
            }
        } else {
            // A middle step is full when level is at least max, half when level is at least
            // center, and empty otherwise. For example, with center 10 and max 11: level 11 draws
            // max, level 10 draws medium and level 9 draws remodel.
            if (level >= sevenEnt_powerLeague.getMax()) {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_max);
            } else if (level >= sevenEnt_powerLeague.getCenter()) {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_medium);
            } else {
                holder.bg_progress_power_league.setBackgroundResource(R.drawable.bg_progress_pl_remodel);
            }
        }

        //obtener formas de recompensas de gemas si esta desbloqueado o no
        switch (idFragment) {
            case "power_league":
                // The +1 also unlocks the step just past levelMax. For example, with levelMax 10,
                // steps with max up to 11 are unlocked, and isStatus then chooses between claimed
                // and collectable.
                if (levelMax + 1 >= sevenEnt_powerLeague.getMax()) {
                    if (sevenEnt_powerLeague.isStatus()) {
                        holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass);
                    } else {
                        holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.bg_reward_small_collect);
                    }
                } else {
                    holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.bg_reward_small_locked);
                }
                break;
            case "rulete":
                // In "rulete" mode the reward state comes from the rank string and not from any
                // level. A string outside these three cases leaves the previous background in
                // place.
                switch (sevenEnt_powerLeague.getImageRank()) {
                    case "games_normal":
                        holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.bg_reward_small_locked);
                        break;
                    case "games_max":
                        holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.bg_reward_small_collect);
                        break;
                    case "games_not":
                        holder.bg_and_image_rewards_gems.setBackgroundResource(R.drawable.ic_status_claimed_brawl_pass);
                        break;
                }
                break;
        }

        //aplicar color en txt
        holder.txt_level_power_league_items.setTextColor(mainMethods.getColorPowerLeague(sevenEnt_powerLeague.getCenter()));

        //aplicar visibilidad para el fondo del item si esta seleccionado
        if (level == sevenEnt_powerLeague.getCenter() || level == sevenEnt_powerLeague.getMax()) {
            // The highlight shows on each entry whose center or max equals the current level. For
            // example, level 11 highlights an entry with center 10 and max 11.
            holder.image_bg_selected_item.setVisibility(View.VISIBLE);
        } else {
            holder.image_bg_selected_item.setVisibility(View.GONE);
        }

        // In both modes the tick depends only on isStatus and not on level.
        if(sevenEnt_powerLeague.isStatus()){
            holder.it_pw_tick_verf.setVisibility(View.VISIBLE);
        }else{
            holder.it_pw_tick_verf.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * This row view is the only click target; the rest of the item does not respond to taps.
         */
        RelativeLayout it_pw_btn_click;
        ImageView it_pw_tick_verf, it_pw_img_max, it_pw_img_min;
        ImageView image_bg_selected_item, bg_and_image_rewards_gems;
        TextView txt_value_gems, txt_value_gems_sh;
        View bg_progress_power_league;
        RelativeLayout it_pw_linear_progress;
        ImageView image_power_level_items;
        TextView txt_level_power_league_items, txt_level_power_league_items_sh;

        public ViewHolder(View itemView){
            super(itemView);
            it_pw_tick_verf = itemView.findViewById(R.id.it_pw_tick_verf);
            it_pw_btn_click = itemView.findViewById(R.id.it_pw_btn_click);
            it_pw_img_max = itemView.findViewById(R.id.it_pw_img_max);
            it_pw_img_min = itemView.findViewById(R.id.it_pw_img_min);
            image_bg_selected_item = itemView.findViewById(R.id.image_bg_selected_item);
            it_pw_linear_progress = itemView.findViewById(R.id.it_pw_linear_progress);
            bg_and_image_rewards_gems = itemView.findViewById(R.id.bg_and_image_rewards_gems);
            txt_value_gems = itemView.findViewById(R.id.txt_value_gems);
            txt_value_gems_sh = itemView.findViewById(R.id.txt_value_gems_sh);

            bg_progress_power_league = itemView.findViewById(R.id.bg_progress_power_league);

            image_power_level_items = itemView.findViewById(R.id.image_power_level_items);
            txt_level_power_league_items = itemView.findViewById(R.id.txt_level_power_league_items);
            txt_level_power_league_items_sh = itemView.findViewById(R.id.txt_level_power_league_items_sh);

            //aplicar borde al texto que va el numero
            txt_value_gems_sh.getPaint().setStyle(Paint.Style.STROKE);
            // The value text is written to both this view and txt_value_gems, so this 5-pixel
            // outline is drawn along with the plain copy.
            txt_value_gems_sh.getPaint().setStrokeWidth(5);

            //aplicar borde al texto que va el numero
            txt_level_power_league_items_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_level_power_league_items_sh.getPaint().setStrokeWidth(5);

            it_pw_btn_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on a holder that is not bound sends RecyclerView.NO_POSITION (-1) to
                    // the callback unchanged.
                    clickSkin.onItemClickSkin(ViewHolder.this.getBindingAdapterPosition());
                }
            });
        }
    }
}
