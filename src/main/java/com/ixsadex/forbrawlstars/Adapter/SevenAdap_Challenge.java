/*
 * Binds a list of challenge stages into rows of the it_challenge layout, one row per
 * SevenEnt_Challenge. For each row it labels the stage and picks the game-mode artwork and texts
 * from the entry's game-mode id. It then fills two win milestones with their rewards, colouring
 * each milestone by comparing its win number with the entry's current stage. Image lookups by name
 * and reward icons go through the shared Methods instance. Each caption written here goes to both
 * a plain TextView and its stroke-painted _sh twin, which ViewHolder sets up once.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Challenge;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Challenge extends RecyclerView.Adapter<SevenAdap_Challenge.ViewHolder> {

    /**
     * Backing list, kept by reference. Rows are read from it by position on each bind and its size
     * is the row count, so changes to it only show up after a RecyclerView notify call.
     */
    List<SevenEnt_Challenge> items;
    Context context;
    /**
     * Shared helper used to resolve images from name strings and reward keys to cost icons.
     * onBindViewHolder calls it for every row, so it must not be null.
     */
    Methods mainMethods;

    public SevenAdap_Challenge(List<SevenEnt_Challenge> items,
                               Context context,
                               int posSelectBox,
                               Methods mainMethods) {

        this.items = items;
        this.context = context;

        this.mainMethods = mainMethods;

    }

    @NonNull
    @Override
    public SevenAdap_Challenge.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // holder looks up its child views once here rather than on every bind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_challenge, parent, false);
        return new SevenAdap_Challenge.ViewHolder(v);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SevenAdap_Challenge.ViewHolder holder, int position) {


        // Holders are reused across positions, so each view set below overwrites what an earlier
        // row left in it.
        SevenEnt_Challenge itemsCur = items.get(position);

        // The stage caption is the localized wins-for-event string, then a space, then the stage
        // id. For example, stage id 4 yields the resource text followed by " 4". The plain and
        // outline copies get the same text.
        holder.txt_stage.setText(context.getResources().getString(R.string.TID_CC_POPUP_WINS_FOR_EVENT)+" "+ itemsCur.getIdStage());
        holder.txt_stage_sh.setText(context.getResources().getString(R.string.TID_CC_POPUP_WINS_FOR_EVENT)+" "+ itemsCur.getIdStage());



        // Selects background, icon, title and subtitle from the game-mode id. The two
        // game_adivinate ids share one look, and the star power and gadget modes share the random
        // background but differ in icon. An id not listed here changes none of these views, so
        // they keep the values bound to the holder before.
        switch (itemsCur.getIdGameMode()) {
            case "game_adivinate_1", "game_adivinate_2" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_adivinate);
                holder.icon_game_mode.setImageResource(R.drawable.ic_icon_random_challenge);
                holder.txt_name_game_mode_sh.setText("BRAWLER?");
                holder.txt_name_game_mode.setText("BRAWLER?");
                holder.txt_des_game_mode_sh.setText("Quizz Brawler");
                holder.txt_des_game_mode.setText("Quizz Brawler");
            }
            case "game_adivinate_by_subname" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_by_subname);
                holder.icon_game_mode.setImageResource(R.drawable.icon_skin_new_21);
                holder.txt_name_game_mode_sh.setText("NAME HIDDEN");
                holder.txt_name_game_mode.setText("NAME HIDDEN");
                holder.txt_des_game_mode_sh.setText("Quizz Name Hidden");
                holder.txt_des_game_mode.setText("Quizz Name Hidden");
            }
            case "game_adivinate_by_name" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_by_name);
                holder.icon_game_mode.setImageResource(R.drawable.icon_skin_new_27);
                holder.txt_name_game_mode_sh.setText("NAME?");
                holder.txt_name_game_mode.setText("NAME?");
                holder.txt_des_game_mode_sh.setText("Quizz Name Brawler");
                holder.txt_des_game_mode.setText("Quizz Name Brawler");
            }
            case "game_adivinate_by_rarity" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_by_rarity);
                holder.icon_game_mode.setImageResource(R.drawable.icon_skin_new_20);
                holder.txt_name_game_mode_sh.setText("RARITY?");
                holder.txt_name_game_mode.setText("RARITY?");
                holder.txt_des_game_mode_sh.setText("Quizz Rarity Brawler");
                holder.txt_des_game_mode.setText("Quizz Rarity Brawler");
            }
            case "game_random_star_power" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_random);
                holder.icon_game_mode.setImageResource(R.drawable.icon_star_power);
                holder.txt_name_game_mode_sh.setText("STAR POWER?");
                holder.txt_name_game_mode.setText("STAR POWER?");
                holder.txt_des_game_mode_sh.setText("Quizz Star Power");
                holder.txt_des_game_mode.setText("Quizz Star Power");
            }
            case "game_random_gadget" -> {
                holder.bg_game_mode.setBackgroundResource(R.drawable.ic_bg_game_mode_random);
                holder.icon_game_mode.setImageResource(R.drawable.icon_gadget);
                holder.txt_name_game_mode_sh.setText("GADGET?");
                holder.txt_name_game_mode.setText("GADGET?");
                holder.txt_des_game_mode_sh.setText("Quizz Gadget");
                holder.txt_des_game_mode.setText("Quizz Gadget");
            }
        }

        // First milestone: its win number is shown in both copies and is later compared with the
        // entry's stage.
        int idWin1 = itemsCur.getIdWin1();
        holder.txt_id_number_win_1_sh.setText(String.valueOf(idWin1));
        holder.txt_id_number_win_1.setText(String.valueOf(idWin1));

        // The reward type decides how reward 1 is drawn. An "icon" reward (matched ignoring case)
        // loads its image by name and shows its text label. Any other type maps the image key to a
        // cost-icon resource and shows the numeric value instead.
        if(itemsCur.getIdReward1().equalsIgnoreCase("icon")){
            mainMethods.setImageViewByString(holder.icon_image_reward_1,itemsCur.getImageReward1());
            holder.txt_value_get_reward_1_sh.setText(itemsCur.getTxtReward1());
            holder.txt_value_get_reward_1.setText(itemsCur.getTxtReward1());
        }else{
            holder.icon_image_reward_1.setImageResource(mainMethods.getImageIconCost(itemsCur.getImageReward1()));
            holder.txt_value_get_reward_1_sh.setText(String.valueOf(itemsCur.getValueReward1()));
            holder.txt_value_get_reward_1.setText(String.valueOf(itemsCur.getValueReward1()));
        }


        // Milestone state comes from the win number versus the stage. Equal uses the previous-win
        // background with no check mark, greater uses the disabled background, and smaller uses
        // the enabled background with the check mark shown. For example, with stage 3, an idWin1
        // of 3, 5 or 2 gives those three states in that order.
        if(idWin1 == itemsCur.getStage()){
            holder.bg_status_game_1.setBackgroundResource(R.drawable.ic_bg_previous_game_win_cll);
            holder.icon_verf_game_1.setVisibility(View.GONE);
        }else if(idWin1>itemsCur.getStage()){
            holder.bg_status_game_1.setBackgroundResource(R.drawable.ic_bg_disable_win_cll);
            holder.icon_verf_game_1.setVisibility(View.GONE);
        }else{
            holder.bg_status_game_1.setBackgroundResource(R.drawable.ic_bg_enable_win_cll);
            holder.icon_verf_game_1.setVisibility(View.VISIBLE);
        }

        // Second milestone: reward 2 always goes through the cost-icon path and numeric value,
        // with no icon-type branch as reward 1 has.
        int idWin2 = itemsCur.getIdWin2();
        holder.txt_id_number_win_2_sh.setText(String.valueOf(idWin2));
        holder.txt_id_number_win_2.setText(String.valueOf(idWin2));
        holder.icon_image_reward_2.setImageResource(mainMethods.getImageIconCost(itemsCur.getImageReward2()));

        // Same three-way comparison as milestone 1, applied to idWin2 against the same stage.
        if(idWin2 == itemsCur.getStage()){
            holder.bg_status_game_2.setBackgroundResource(R.drawable.ic_bg_previous_game_win_cll);
            holder.icon_verf_game_2.setVisibility(View.GONE);
        }else if(idWin2>itemsCur.getStage()){
            holder.bg_status_game_2.setBackgroundResource(R.drawable.ic_bg_disable_win_cll);
            holder.icon_verf_game_2.setVisibility(View.GONE);
        }else{
            holder.bg_status_game_2.setBackgroundResource(R.drawable.ic_bg_enable_win_cll);
            holder.icon_verf_game_2.setVisibility(View.VISIBLE);
        }

        holder.txt_value_get_reward_2_sh.setText(String.valueOf(itemsCur.getValueReward2()));
        holder.txt_value_get_reward_2.setText(String.valueOf(itemsCur.getValueReward2()));


        // The lock overlay shows while the stage is below the first milestone and depends on
        // milestone 1 only. For example, with idWin1 of 1, stage 0 is locked and stage 1 is not.
        if(itemsCur.getStage()<idWin1){
            holder.verf_lock_stage.setVisibility(View.VISIBLE);
        }else{
            holder.verf_lock_stage.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Row count is the backing list's size at the time RecyclerView asks.
        return items.size();
    }

    /**
     * Holds one row's child views, looked up once per inflated row and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View verf_lock_stage;

        /**
         * Each _sh field is the stroke-painted duplicate of the field that follows it and receives
         * the same text in onBindViewHolder.
         */
        TextView txt_stage_sh;
        TextView txt_stage;

        LinearLayout bg_game_mode;
        ImageView icon_game_mode;
        TextView txt_name_game_mode_sh;
        TextView txt_name_game_mode;
        TextView txt_des_game_mode_sh;
        TextView txt_des_game_mode;

        ImageView bg_status_game_1;
        ImageView icon_verf_game_1;
        /**
         * Styled in the constructor but never given text by the adapter, so it shows whatever the
         * layout defines; the same holds for txt_win_2_sh.
         */
        TextView txt_win_1_sh;
        TextView txt_id_number_win_1_sh;
        TextView txt_id_number_win_1;
        ImageView icon_image_reward_1;
        TextView txt_value_get_reward_1_sh;
        TextView txt_value_get_reward_1;

        ImageView bg_status_game_2;
        ImageView icon_verf_game_2;
        TextView txt_win_2_sh;
        TextView txt_id_number_win_2_sh;
        TextView txt_id_number_win_2;
        ImageView icon_image_reward_2;
        TextView txt_value_get_reward_2_sh;
        TextView txt_value_get_reward_2;




        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            // Every id must exist in it_challenge. A missing one leaves its field null, and the
            // stroke setup below or a later bind would then throw.
            verf_lock_stage = itemView.findViewById(R.id.verf_lock_stage);

            txt_stage_sh = itemView.findViewById(R.id.txt_stage_sh);
            txt_stage = itemView.findViewById(R.id.txt_stage);

            bg_game_mode = itemView.findViewById(R.id.bg_game_mode);
            icon_game_mode = itemView.findViewById(R.id.icon_game_mode);
            txt_name_game_mode_sh = itemView.findViewById(R.id.txt_name_game_mode_sh);
            txt_name_game_mode = itemView.findViewById(R.id.txt_name_game_mode);
            txt_des_game_mode_sh = itemView.findViewById(R.id.txt_des_game_mode_sh);
            txt_des_game_mode = itemView.findViewById(R.id.txt_des_game_mode);

            bg_status_game_1 = itemView.findViewById(R.id.bg_status_game_1);
            icon_verf_game_1 = itemView.findViewById(R.id.icon_verf_game_1);
            txt_win_1_sh = itemView.findViewById(R.id.txt_win_1_sh);
            txt_id_number_win_1_sh = itemView.findViewById(R.id.txt_id_number_win_1_sh);
            txt_id_number_win_1 = itemView.findViewById(R.id.txt_id_number_win_1);
            icon_image_reward_1 = itemView.findViewById(R.id.icon_image_reward_1);
            txt_value_get_reward_1_sh = itemView.findViewById(R.id.txt_value_get_reward_1_sh);
            txt_value_get_reward_1 = itemView.findViewById(R.id.txt_value_get_reward_1);

            bg_status_game_2 = itemView.findViewById(R.id.bg_status_game_2);
            icon_verf_game_2 = itemView.findViewById(R.id.icon_verf_game_2);
            txt_win_2_sh = itemView.findViewById(R.id.txt_win_2_sh);
            txt_id_number_win_2_sh = itemView.findViewById(R.id.txt_id_number_win_2_sh);
            txt_id_number_win_2 = itemView.findViewById(R.id.txt_id_number_win_2);
            icon_image_reward_2 = itemView.findViewById(R.id.icon_image_reward_2);
            txt_value_get_reward_2_sh = itemView.findViewById(R.id.txt_value_get_reward_2_sh);
            txt_value_get_reward_2 = itemView.findViewById(R.id.txt_value_get_reward_2);



            // Switching each _sh paint to STROKE with width 5 makes it draw only glyph outlines,
            // which gives the outlined copy of its caption. The paint belongs to the view, so this
            // runs once per holder and stays in effect across rebinds.
            txt_stage_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_stage_sh.getPaint().setStrokeWidth(5);

            txt_name_game_mode_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_game_mode_sh.getPaint().setStrokeWidth(5);

            txt_des_game_mode_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_des_game_mode_sh.getPaint().setStrokeWidth(5);

            txt_win_1_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_win_1_sh.getPaint().setStrokeWidth(5);

            txt_id_number_win_1_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_id_number_win_1_sh.getPaint().setStrokeWidth(5);

            txt_value_get_reward_1_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_value_get_reward_1_sh.getPaint().setStrokeWidth(5);

            txt_win_2_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_win_2_sh.getPaint().setStrokeWidth(5);

            txt_id_number_win_2_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_id_number_win_2_sh.getPaint().setStrokeWidth(5);

            txt_value_get_reward_2_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_value_get_reward_2_sh.getPaint().setStrokeWidth(5);



        }
    }


}
