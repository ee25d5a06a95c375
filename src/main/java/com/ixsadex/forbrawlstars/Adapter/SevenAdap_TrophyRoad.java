/*
 * Binds each trophy road entry to a row that shows a progress bar, a reward image, and either a
 * reward amount or a box, event or Starr Drop label. Each row also shows a rank block or a plain
 * trophy count, a claimed or unclaimed background, and a next-goal label. Every bind reads the
 * shared static MainActivity.TROPHY_NOW and MainActivity.TROPHY_MAX, so rows only change after
 * those values change and the list is re-bound. The ViewHolder finds its views once, styles the
 * outline text layers, and forwards taps and long presses to the SevenClick_TrophyRoad callback
 * with the row's current adapter position.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Inter.SevenClick_TrophyRoad;
import com.ixsadex.forbrawlstars.MainActivity;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_TrophyRoad extends RecyclerView.Adapter<SevenAdap_TrophyRoad.ViewHolder>{

    /**
     * The caller's list object is stored without copying, and it is read on every bind and in
     * getItemCount, so callers that change it must notify the adapter.
     */
    List<SevenEnt_TrophyRoad> items;

    Context context;
    /**
     * Gets the clicked row position from every ViewHolder, which reaches it through the enclosing
     * adapter instance.
     */
    SevenClick_TrophyRoad itemsClickTrophyRoad;
    /**
     * Used to load images and to look up string resources by name while binding.
     */
    Methods mainMethods;


    public SevenAdap_TrophyRoad(List<SevenEnt_TrophyRoad> items, Context context, SevenClick_TrophyRoad itemsClickTrophyRoad, Methods mainMethods){

        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public SevenAdap_TrophyRoad.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        View view = LayoutInflater.from (parent.getContext()).inflate(R.layout.it_trophy_road, parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled, so every branch below sets the visibility of each view it relies
        // on; otherwise a row would keep the state of the previous entry.
        SevenEnt_TrophyRoad model = items.get(position);

        // The bar's fill is TROPHY_NOW plus getMinTrohy(). For example, if getMinTrohy() returns
        // -100 and TROPHY_NOW is 120, the bar shows 20 of getMaxTrophy(). With TROPHY_NOW at 80
        // the result is -20 and the bar is hidden.
        int maxProgress = model.getMaxTrophy();
        int progress = MainActivity.TROPHY_NOW + model.getMinTrohy();
        if(progress>=0){
            holder.progress_trophy_road.setVisibility(View.VISIBLE);
            holder.progress_trophy_road.setMax(maxProgress);
            holder.progress_trophy_road.setProgress(progress);
        }else{
            // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift.
            holder.progress_trophy_road.setVisibility(View.INVISIBLE);
        }

        mainMethods.setImageViewByString(holder.trophyRoadImageReward1, model.getImage());

        // Java matches the case labels before falling back to default, so default only handles ids
        // other than the five listed.
        switch (model.getId()){
            default:
                holder.trophyRoadImageNewReward1.setVisibility(View.VISIBLE);
                holder.valueRewardTrophy1.setVisibility(View.VISIBLE);
                holder.valueRewardTrophy1Sh.setVisibility(View.VISIBLE);
                holder.it_tp_txt_starr_drop_sh.setVisibility(View.GONE);
                holder.it_tp_txt_starr_drop.setVisibility(View.GONE);

                mainMethods.setImageViewByString(holder.trophyRoadImageNewReward1, model.getImageMini());

                holder.trophyRoadImageNewReward1.setVisibility(View.VISIBLE);

                // Both text views get the same value; the _sh view is drawn with a stroke paint in
                // the ViewHolder, so it forms an outline behind the filled text.
                holder.valueRewardTrophy1Sh.setText(model.getValue());
                holder.valueRewardTrophy1.setText(model.getValue());



                break;
            case "big_box":
            case "mega_box":
            case "omega_box":
            case "event":
                // Boxes and events hide the amount views and reuse the Starr Drop label views for
                // a name.
                holder.trophyRoadImageNewReward1.setVisibility(View.GONE);
                holder.valueRewardTrophy1.setVisibility(View.GONE);
                holder.valueRewardTrophy1Sh.setVisibility(View.GONE);
                holder.it_tp_txt_starr_drop_sh.setVisibility(View.VISIBLE);
                holder.it_tp_txt_starr_drop.setVisibility(View.VISIBLE);

                String nameBoxOrEvent;
                // Box ids store a string resource name in getValue(); an event always uses the
                // same fixed key.
                switch (model.getId()){
                    default:
                        nameBoxOrEvent = mainMethods.getStringResourceByName(model.getValue());
                        break;
                    case "event":
                        nameBoxOrEvent = mainMethods.getStringResourceByName("TID_MODES_NEW_EVENT");
                        break;
                }
                holder.it_tp_txt_starr_drop_sh.setText(nameBoxOrEvent);
                holder.it_tp_txt_starr_drop.setText(nameBoxOrEvent);
                holder.it_tp_txt_starr_drop.setTextColor(holder.it_tp_txt_starr_drop_color);

                // The Starr Drop branch skews and rotates these same views, so a recycled holder
                // must be reset to straight text here.
                holder.it_tp_txt_starr_drop_sh.getPaint().setTextSkewX(0.0F);
                holder.it_tp_txt_starr_drop.getPaint().setTextSkewX(0.0F);
                holder.it_tp_txt_starr_drop_sh.setRotation(0);
                holder.it_tp_txt_starr_drop.setRotation(0);


                break;


            case "starr_drop":
                holder.trophyRoadImageNewReward1.setVisibility(View.GONE);
                holder.valueRewardTrophy1.setVisibility(View.GONE);
                holder.valueRewardTrophy1Sh.setVisibility(View.GONE);
                holder.it_tp_txt_starr_drop_sh.setVisibility(View.VISIBLE);
                holder.it_tp_txt_starr_drop.setVisibility(View.VISIBLE);

                // Skew and rotation are set on both layers, so the outline stays aligned with the
                // fill.
                holder.it_tp_txt_starr_drop_sh.getPaint().setTextSkewX(-0.09F);
                holder.it_tp_txt_starr_drop.getPaint().setTextSkewX(-0.09F);
                holder.it_tp_txt_starr_drop_sh.setRotation(-5);
                holder.it_tp_txt_starr_drop.setRotation(-5);

                // Only the rarity strings "5" and "4" set a name and color; the color goes on the
                // filled layer only, because the outline layer keeps its stroke paint.
                if(model.getValue().equalsIgnoreCase("5")){
                    holder.it_tp_txt_starr_drop.setTextColor(ContextCompat.getColor(context, R.color.color_starr_legendary));
                    holder.it_tp_txt_starr_drop.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                    holder.it_tp_txt_starr_drop_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                }else if(model.getValue().equalsIgnoreCase("4")){
                    holder.it_tp_txt_starr_drop.setTextColor(ContextCompat.getColor(context, R.color.color_starr_mythic));
                    holder.it_tp_txt_starr_drop.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                    holder.it_tp_txt_starr_drop_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                }

                break;


        }

        // Rank rows show the league image, the rank text and the milestone trophy count inside the
        // rank block, and hide the plain trophy count used by other rows.
        if(model.isVerfViewRank()){
            holder.it_trophy_r_image_league.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_trophy_r_image_league, model.getImageRank());

            holder.it_tr_linear_rank_txt.setVisibility(View.VISIBLE);

            holder.it_trophy_r_txt_rank_sh.setText(model.getTxtRank());
            holder.it_trophy_r_txt_rank.setText(model.getTxtRank());



            holder.it_trophy_r_txt_trophy_now.setVisibility(View.GONE);


            holder.it_tr_linear_trophy_txt.setVisibility(View.VISIBLE);

            holder.it_trophy_r_txt_now_rank_sh.setText(String.valueOf(model.getCenterTrophy()));
            holder.it_trophy_r_txt_now_rank.setText(String.valueOf(model.getCenterTrophy()));

        }else{
            // Non-rank rows reverse that: the rank views are hidden and the milestone count
            // appears in the plain text view.
            holder.it_trophy_r_image_league.setVisibility(View.GONE);
            holder.it_tr_linear_rank_txt.setVisibility(View.GONE);
            holder.it_tr_linear_trophy_txt.setVisibility(View.GONE);

            holder.it_trophy_r_txt_trophy_now.setVisibility(View.VISIBLE);
            holder.it_trophy_r_txt_trophy_now.setText(String.valueOf(model.getCenterTrophy()));
        }

        // Claimed entries show the claimed mark. Events keep their button visible, and other
        // rewards switch to the first background.
        if(model.isStatus()){

            if(model.getId().equalsIgnoreCase("event")){
                holder.it_trophy_r_btn_event.setVisibility(View.VISIBLE);
                holder.imageBackgroundTrophyRoad1.setVisibility(View.GONE);
                holder.imageBackgroundTrophyRoad2.setVisibility(View.GONE);
            }else{
                holder.it_trophy_r_btn_event.setVisibility(View.GONE);
                holder.imageBackgroundTrophyRoad1.setVisibility(View.VISIBLE);
                holder.imageBackgroundTrophyRoad2.setVisibility(View.GONE);
            }


            holder.imageStatusClaimed.setVisibility(View.VISIBLE);

        }else{
            holder.imageStatusClaimed.setVisibility(View.GONE);

            // Unclaimed events show the button, using the enabled drawable once TROPHY_NOW reaches
            // the milestone. For example, 300 trophies against a center of 300 is enabled.
            if(model.getId().equalsIgnoreCase("event")){
                holder.it_trophy_r_btn_event.setVisibility(View.VISIBLE);
                holder.imageBackgroundTrophyRoad1.setVisibility(View.GONE);
                holder.imageBackgroundTrophyRoad2.setVisibility(View.GONE);

                if(MainActivity.TROPHY_NOW >= model.getCenterTrophy()){
                    holder.it_trophy_r_btn_event.setBackgroundResource(R.drawable.bg_trophy_r_event_enabled);
                }else{
                    holder.it_trophy_r_btn_event.setBackgroundResource(R.drawable.bg_trophy_r_event_disabled);
                }
            }else{
                holder.imageBackgroundTrophyRoad1.setVisibility(View.GONE);
                holder.imageBackgroundTrophyRoad2.setVisibility(View.VISIBLE);
                holder.it_trophy_r_btn_event.setVisibility(View.GONE);

                // Reached but unclaimed rewards get the yellow background. Unreached ones get a
                // rarity background for Starr Drops, or the default not-claimed background
                // otherwise.
                if(MainActivity.TROPHY_NOW >= model.getCenterTrophy()){
                    holder.imageBackgroundTrophyRoad2.setBackgroundResource(R.drawable.bg_trophy_r_not_claimed_yellow);
                }else{
                    // A Starr Drop value other than "5" or "4" sets no background in this branch.
                    if(model.getId().equalsIgnoreCase("starr_drop")){
                        if(model.getValue().equalsIgnoreCase("5")){
                            holder.imageBackgroundTrophyRoad2.setBackgroundResource(R.drawable.bg_starr_drop_legendary_trophy_road);
                        }else if(model.getValue().equalsIgnoreCase("4")){
                            holder.imageBackgroundTrophyRoad2.setBackgroundResource(R.drawable.bg_starr_drop_mythic_trophy_road);
                        }
                    }else{
                        holder.imageBackgroundTrophyRoad2.setBackgroundResource(R.drawable.bg_trophy_r_not_claimed);
                    }

                }
            }
        }

        // The next-goal label is visible only when the milestone lies above TROPHY_MAX and
        // getTrophyNow() does not exceed TROPHY_MAX. For example, with TROPHY_MAX 500, a center of
        // 600 and getTrophyNow() of 500, it is shown; with a center of 450, it is hidden.
        if((MainActivity.TROPHY_MAX >= model.getCenterTrophy()) || (model.getTrophyNow() > MainActivity.TROPHY_MAX)){
            holder.it_tr_linear_next_txt.setVisibility(View.INVISIBLE);
        }else{
            holder.it_tr_linear_next_txt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the shared list, so it must match the list's size at the
        // time RecyclerView asks.
        return items.size();
    }

    /**
     * This is a non-static inner class, so it can read the adapter's context and click callback.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView it_tr_txt_next_goal_sh;
        TextView it_tp_txt_starr_drop_sh, it_tp_txt_starr_drop;
        ColorStateList it_tp_txt_starr_drop_color;
        RelativeLayout it_tr_linear_next_txt;
        RelativeLayout it_tr_linear_trophy_txt;
        ImageView imageStatusClaimed;
        ImageView trophyRoadImageReward1, trophyRoadImageNewReward1;
        TextView valueRewardTrophy1;
        TextView valueRewardTrophy1Sh;
        ProgressBar progress_trophy_road;
        LinearLayout it_tr_linear_rank_txt;
        TextView it_trophy_r_txt_rank_sh;
        TextView it_trophy_r_txt_rank;
        ImageView it_trophy_r_image_league;
        TextView it_trophy_r_txt_now_rank_sh;
        TextView it_trophy_r_txt_now_rank;
        View it_trophy_r_btn_event;

        TextView it_trophy_r_txt_trophy_now;

        View imageBackgroundTrophyRoad1, imageBackgroundTrophyRoad2;

        public ViewHolder(View itemView)
        {
            super(itemView);


            // The row layout must contain every id looked up here; a missing view would make the
            // styling calls below fail with a null reference.
            it_trophy_r_btn_event = itemView.findViewById(R.id.it_trophy_r_btn_event);
            it_tp_txt_starr_drop_sh = itemView.findViewById(R.id.it_tp_txt_starr_drop_sh);
            it_tp_txt_starr_drop = itemView.findViewById(R.id.it_tp_txt_starr_drop);
            it_tp_txt_starr_drop_color = it_tp_txt_starr_drop.getTextColors();

            it_tr_txt_next_goal_sh = itemView.findViewById(R.id.it_tr_txt_next_goal_sh);
            it_tr_linear_next_txt = itemView.findViewById(R.id.it_tr_linear_next_txt);
            it_tr_linear_trophy_txt = itemView.findViewById(R.id.it_tr_linear_trophy_txt);

            it_tr_linear_rank_txt = itemView.findViewById(R.id.it_tr_linear_rank_txt);
            it_trophy_r_txt_rank_sh = itemView.findViewById(R.id.it_trophy_r_txt_rank_sh);
            it_trophy_r_txt_rank = itemView.findViewById(R.id.it_trophy_r_txt_rank);
            it_trophy_r_image_league = itemView.findViewById(R.id.it_trophy_r_image_league);
            it_trophy_r_txt_now_rank_sh = itemView.findViewById(R.id.it_trophy_r_txt_now_rank_sh);
            it_trophy_r_txt_now_rank = itemView.findViewById(R.id.it_trophy_r_txt_now_rank);
            it_trophy_r_txt_trophy_now = itemView.findViewById(R.id.it_trophy_r_txt_trophy_now);

            imageBackgroundTrophyRoad1 = itemView.findViewById(R.id.imageBackgroundTrophyRoad1);
            imageBackgroundTrophyRoad2 = itemView.findViewById(R.id.imageBackgroundTrophyRoad2);

            trophyRoadImageReward1 = itemView.findViewById(R.id.trophyRoadImageReward1);
            trophyRoadImageNewReward1 = itemView.findViewById(R.id.trophyRoadImageNewReward1);

            progress_trophy_road = itemView.findViewById(R.id.progress_trophy_road);

            imageStatusClaimed = itemView.findViewById(R.id.imageStatusClaimed);

            valueRewardTrophy1 = itemView.findViewById(R.id.valueRewardTrophy1);
            valueRewardTrophy1Sh = itemView.findViewById(R.id.valueRewardTrophy1Sh);

            // Stroke style with width 5 turns each _sh text view into the outline layer that sits
            // behind its filled twin.
            it_tr_txt_next_goal_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_tr_txt_next_goal_sh.getPaint().setStrokeWidth(5);

            valueRewardTrophy1Sh.getPaint().setStyle(Paint.Style.STROKE);
            valueRewardTrophy1Sh.getPaint().setStrokeWidth(5);

            it_trophy_r_txt_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_trophy_r_txt_rank_sh.getPaint().setStrokeWidth(5);

            it_trophy_r_txt_now_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_trophy_r_txt_now_rank_sh.getPaint().setStrokeWidth(5);

            it_tp_txt_starr_drop_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_tp_txt_starr_drop_sh.getPaint().setStrokeWidth(5);

            // The progress tint is set once per holder, not per bind, because it is the same for
            // every row.
            progress_trophy_road.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.progressV)));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition is read at tap time, so the reported index follows
                    // the row even after the list shifts.
                    itemsClickTrophyRoad.onItemClickLock(getBindingAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemsClickTrophyRoad.onLongItemClickLock(getBindingAdapterPosition());
                    // Returning true consumes the long press, so the regular click listener is not
                    // also triggered.
                    return true;
                }
            });


        }

    }

}
