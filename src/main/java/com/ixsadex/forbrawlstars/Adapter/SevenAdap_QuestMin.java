/*
 * Renders a list of quest entries as compact rows inflated from it_quest_min. Each bind picks one
 * of two layouts from the quest's fragment id. The "power_league" variant shows a translated
 * description and a reward image. Every other quest shows a value text, a small icon and a quest
 * image on the left. Both variants then share the special badge, a "progress/max" label and two
 * stacked progress bars whose background and tint follow the completion flag. Text and image
 * loading goes through the Methods helper given at construction.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_QuestMin extends RecyclerView.Adapter<SevenAdap_QuestMin.ViewHolder> {

    /**
     * Backing list, kept by reference. getItemCount reports its size and onBindViewHolder indexes
     * it by position, so it must not be null.
     */
    List<SevenEnt_Quest> items;
    /**
     * Used only to resolve color resources, both in onBindViewHolder and in the inner ViewHolder
     * constructor.
     */
    Context context;
    Methods mainMethods;

    public SevenAdap_QuestMin(List<SevenEnt_Quest> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    /**
     * Only inflates and wraps the row view. All per-item state is applied later in
     * onBindViewHolder, so a fresh holder shows just the layout defaults plus the stroke and tint
     * setup done in ViewHolder.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // CUANDO SE CREAN LOS VIEW HOLDER

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_quest_min, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // CUANDO SE ENLAZAN LOS VIEW HOLDER

        final SevenEnt_Quest item = items.get(position);

        // The title goes into both the _sh view and the main view. The _sh views draw with a
        // stroke paint set in ViewHolder, forming an outline behind the filled text, so both must
        // get the same string.
        mainMethods.setTextTranslateQuest(item.getId(), holder.it_quest_mini_txt_title_sh, item.getMax(), item.getTitle());
        mainMethods.setTextTranslateQuest(item.getId(), holder.it_quest_mini_txt_title, item.getMax(), item.getTitle());

        // Comparison ignores case, and getIdQuestFragment must not return null. Each branch sets
        // the visibility of every view it toggles, because recycled holders would otherwise keep
        // the previous row's layout.
        if(item.getIdQuestFragment().equalsIgnoreCase("power_league")){
            holder.it_quest_linear_img_left.setVisibility(View.GONE);
            holder.it_quest_img_mini.setVisibility(View.GONE);
            holder.it_quest_txt_value.setVisibility(View.GONE);
            holder.it_quest_txt_value_sh.setVisibility(View.GONE);
            holder.it_quest_mini_txt_description_sh.setVisibility(View.VISIBLE);
            holder.it_quest_mini_txt_description.setVisibility(View.VISIBLE);
            // Description text, again written to both outline and fill views, is taken from
            // getValue here, while the other branch shows that same value as plain text.
            mainMethods.setTextTranslateQuestAnother(item.getValue(), holder.it_quest_mini_txt_description_sh);
            mainMethods.setTextTranslateQuestAnother(item.getValue(), holder.it_quest_mini_txt_description);
            // Loads the reward image into the right slot before the reward type is checked. When
            // the brawler slot is chosen below, the right container is hidden, so this image is
            // not shown.
            mainMethods.setImageViewByString(holder.it_quest_img_right, item.getImageReward());

            // An "icon" or "starr_drop" reward uses the right image container. Any other reward id
            // uses the brawler container, loaded through the resizing variant.
            if(item.getIdReward().equalsIgnoreCase("icon") || item.getIdReward().equalsIgnoreCase("starr_drop")){
                holder.it_quest_linear_img_right.setVisibility(View.VISIBLE);
                holder.it_quest_linear_img_brawlers.setVisibility(View.GONE);
                holder.it_quest_img_brawler_min.setVisibility(View.GONE);
                mainMethods.setImageViewByString(holder.it_quest_img_right, item.getImageReward());
            }
            else{
                holder.it_quest_linear_img_brawlers.setVisibility(View.VISIBLE);
                holder.it_quest_linear_img_right.setVisibility(View.GONE);
                holder.it_quest_img_brawler_min.setVisibility(View.VISIBLE);
                mainMethods.setImageViewByStringResize(holder.it_quest_img_brawler_min, item.getImageReward());
            }
        }
        else{
            holder.it_quest_mini_txt_description_sh.setVisibility(View.GONE);
            holder.it_quest_mini_txt_description.setVisibility(View.GONE);
            holder.it_quest_txt_value.setVisibility(View.VISIBLE);
            holder.it_quest_txt_value_sh.setVisibility(View.VISIBLE);
            holder.it_quest_linear_img_brawlers.setVisibility(View.GONE);
            holder.it_quest_img_mini.setVisibility(View.VISIBLE);
            holder.it_quest_linear_img_right.setVisibility(View.GONE);
            holder.it_quest_linear_img_left.setVisibility(View.VISIBLE);
            // isVerfText chooses the numeric reward value, converted with String.valueOf (50
            // becomes "50"), over the raw getValue string.
            if(item.isVerfText()){
                holder.it_quest_txt_value_sh.setText(String.valueOf(item.getValueReward()));
                holder.it_quest_txt_value.setText(String.valueOf(item.getValueReward()));
            }
            else{
                holder.it_quest_txt_value_sh.setText(item.getValue());
                holder.it_quest_txt_value.setText(item.getValue());
            }

            // The literal "get_image_mini_main_methods" works as a marker. It means the icon is a
            // drawable resource id resolved from the reward id by getImageIconCost. Any other
            // string is treated as an image name and loaded by setImageViewByString.
            if(item.getImageMini().equalsIgnoreCase("get_image_mini_main_methods")){
                holder.it_quest_img_mini.setImageResource(mainMethods.getImageIconCost(item.getIdReward()));
            }
            else{
                mainMethods.setImageViewByString(holder.it_quest_img_mini, item.getImageMini());
            }
            mainMethods.setImageViewByString(holder.it_quest_img_left, item.getImageQuest());
        }

        // Set in both directions so a recycled row never keeps a badge from another quest.
        if(item.isVerfQuestEspecial()){
            holder.it_quest_mini_rank_special.setVisibility(View.VISIBLE);
        }
        else{
            holder.it_quest_mini_rank_special.setVisibility(View.GONE);
        }

        // For progress 3 and max 10, both labels read "3/10" and both bars get max 10, progress 3.
        final int max = item.getMax();
        final int progress = item.getProgress();

        holder.it_quest_mini_txt_progress_sh.setText(progress+"/"+max);
        holder.it_quest_mini_txt_progress.setText(progress+"/"+max);
        // Max is set before progress on each bar, because ProgressBar clamps progress to the
        // current max. Reversing the order could cut the value to a smaller max left over from a
        // recycled row.
        holder.it_quest_mini_progress_2.setMax(max);
        holder.it_quest_mini_progress_1.setMax(max);
        holder.it_quest_mini_progress_2.setProgress(progress);
        holder.it_quest_mini_progress_1.setProgress(progress);

        // A completed quest gets the yellow background and the two brawl-pass colors. Otherwise
        // the row gets the blue background and the two starr-road colors. This overrides the
        // progressV tint set in the ViewHolder constructor on every bind.
        if(item.isStatusComplete()){
            holder.it_quest_mini_bg_main.setBackgroundResource(R.drawable.bg_quest_yellow);
            holder.it_quest_mini_progress_2.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorProgressBrawlPass)));
            holder.it_quest_mini_progress_1.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorProgressBrawlPass2)));
        }
        else{
            holder.it_quest_mini_bg_main.setBackgroundResource(R.drawable.bg_quest_blue);
            holder.it_quest_mini_progress_1.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_progress_starr_road_1)));
            holder.it_quest_mini_progress_2.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_progress_starr_road_2)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context field.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView    it_quest_img_mini, it_quest_img_left;
        ImageView    it_quest_img_right, it_quest_img_brawler_min;
        TextView     it_quest_mini_txt_title, it_quest_mini_txt_title_sh;
        TextView     it_quest_mini_txt_progress, it_quest_mini_txt_progress_sh;
        TextView     it_quest_mini_txt_rank_sh, it_quest_mini_txt_description, it_quest_mini_txt_description_sh;
        TextView     it_quest_txt_value, it_quest_txt_value_sh;
        RelativeLayout it_quest_mini_rank_special;
        RelativeLayout it_quest_mini_bg_main, it_quest_linear_img_left, it_quest_linear_img_right, it_quest_linear_img_brawlers;
        ProgressBar  it_quest_mini_progress_2, it_quest_mini_progress_1;

        /**
         * Looks up every child once per holder, so bind calls only set values. Each id must exist
         * in it_quest_min, or the stroke setup below would fail on a null view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            it_quest_img_mini = itemView.findViewById(R.id.it_quest_img_mini);
            it_quest_linear_img_brawlers = itemView.findViewById(R.id.it_quest_linear_img_brawlers);
            it_quest_img_brawler_min = itemView.findViewById(R.id.it_quest_img_brawler_min);
            it_quest_mini_bg_main = itemView.findViewById(R.id.it_quest_mini_bg_main);
            it_quest_linear_img_left = itemView.findViewById(R.id.it_quest_linear_img_left);
            it_quest_img_left = itemView.findViewById(R.id.it_quest_img_left);
            it_quest_mini_txt_title_sh = itemView.findViewById(R.id.it_quest_mini_txt_title_sh);
            it_quest_mini_txt_title = itemView.findViewById(R.id.it_quest_mini_txt_title);
            it_quest_linear_img_right = itemView.findViewById(R.id.it_quest_linear_img_right);
            it_quest_img_right = itemView.findViewById(R.id.it_quest_img_right);
            it_quest_mini_progress_2 = itemView.findViewById(R.id.it_quest_mini_progress_2);
            it_quest_mini_progress_1 = itemView.findViewById(R.id.it_quest_mini_progress_1);
            it_quest_mini_txt_progress_sh = itemView.findViewById(R.id.it_quest_mini_txt_progress_sh);
            it_quest_mini_txt_progress = itemView.findViewById(R.id.it_quest_mini_txt_progress);
            it_quest_mini_rank_special = itemView.findViewById(R.id.it_quest_mini_rank_special);
            it_quest_mini_txt_rank_sh = itemView.findViewById(R.id.it_quest_mini_txt_rank_sh);
            it_quest_mini_txt_description = itemView.findViewById(R.id.it_quest_mini_txt_description);
            it_quest_mini_txt_description_sh = itemView.findViewById(R.id.it_quest_mini_txt_description_sh);
            it_quest_txt_value_sh = itemView.findViewById(R.id.it_quest_txt_value_sh);
            it_quest_txt_value = itemView.findViewById(R.id.it_quest_txt_value);

            // A stroke style at width 5 makes each _sh TextView draw an outline. Because the paint
            // keeps this setting, it is applied once here rather than on every bind.
            it_quest_mini_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_mini_txt_title_sh.getPaint().setStrokeWidth(5);
            it_quest_mini_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_mini_txt_progress_sh.getPaint().setStrokeWidth(5);
            it_quest_mini_txt_description_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_mini_txt_description_sh.getPaint().setStrokeWidth(5);
            it_quest_txt_value_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_value_sh.getPaint().setStrokeWidth(5);

            // Starting tint for both bars. Each bind replaces it with the completed or in-progress
            // colors.
            it_quest_mini_progress_2.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.progressV)));
            it_quest_mini_progress_1.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.progressV)));
        }
    }
}
