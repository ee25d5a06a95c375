/*
 * A RecyclerView adapter that turns a list of SevenEnt_RankedShow entries into ranked tier cards.
 * onCreateViewHolder inflates the it_ranked_show layout. The ViewHolder looks its views up once
 * and styles the "_sh" text copies as stroked, slanted outlines. onBindViewHolder then fills the
 * views from each entry's string array and numeric fields. Every bind reads the static
 * MainActivity.RANKED_PROGRESS, so a card shows the value current when it was bound, and a change
 * only appears once the item is rebound. Ids 1 to 18 get a tier card with progress bars and unlock
 * ticks; any other id gets either a global ranking panel or a not-reached panel.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_RankedShow;
import com.ixsadex.forbrawlstars.MainActivity;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_RankedShow extends
        RecyclerView.Adapter<SevenAdap_RankedShow.ViewHolder> {
    /**
     * The list is kept by reference, not copied: getItemCount and onBindViewHolder read it at call
     * time, so changes to it show only after the adapter is told to rebind.
     */
    ArrayList<SevenEnt_RankedShow> items;
    /**
     * The inner ViewHolder also reads this field for its progress tint colours, so it must be set
     * before any holder is created, which the constructor does.
     */
    Context context;
    /**
     * Loads the two card images from string values, the background from items[6] and the belt from
     * items[2].
     */
    Methods mainMethods;

    public SevenAdap_RankedShow(ArrayList<SevenEnt_RankedShow> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own LayoutParams apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.it_ranked_show, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Indices into getItems() used here: 2 belt image, 6 background, 7 starting score of the
        // tier as an integer string, 8 colour string, 11 title. A bad colour makes
        // Color.parseColor throw IllegalArgumentException, and a non-numeric items[7] makes
        // Integer.parseInt throw NumberFormatException.
        SevenEnt_RankedShow item = items.get(position);

        mainMethods.setImageViewByString(holder.it_rs_bg_main, item.getItems()[6]);

        mainMethods.setImageViewByString(holder.it_rs_img_ranked_belt, item.getItems()[2]);

        // The title goes into both the plain view and its outline copy. Only the plain view is
        // recoloured, so the outline keeps the colour set in the layout.
        holder.it_rs_txt_ranked_title.setText(item.getItems()[11]);
        holder.it_rs_txt_ranked_title_sh.setText(item.getItems()[11]);
        holder.it_rs_txt_ranked_title.setTextColor(Color.parseColor(item.getItems()[8]));
        // Ids 1 to 18 all take the same tier branch. Any other id, including 0 or negatives, falls
        // to the default branch.
        switch (item.getId()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                // The three step labels are fixed Roman numerals, coloured like the title.
                holder.it_rs_txt_i_sh.setText("I");
                holder.it_rs_txt_i.setText("I");
                holder.it_rs_txt_i.setTextColor(Color.parseColor(item.getItems()[8]));

                holder.it_rs_txt_ii_sh.setText("II");
                holder.it_rs_txt_ii.setText("II");
                holder.it_rs_txt_ii.setTextColor(Color.parseColor(item.getItems()[8]));

                holder.it_rs_txt_iii_sh.setText("III");
                holder.it_rs_txt_iii.setText("III");
                holder.it_rs_txt_iii.setTextColor(Color.parseColor(item.getItems()[8]));


                // Only the outline copy of the top reward value gets text here; the holder has no
                // plain counterpart for it.
                holder.it_rs_txt_value_sh.setText(String.valueOf(item.getValue_max()));

                // Only "3", "4" and "5" set the rarity label. Any other value clears it.
                switch (item.getId_reward_value()) {
                    case "3":
                        holder.it_rs_txt_value_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                        holder.it_rs_txt_value_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                        holder.it_rs_txt_value_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_epic));
                        break;
                    case "4":
                        holder.it_rs_txt_value_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                        holder.it_rs_txt_value_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                        holder.it_rs_txt_value_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_mythic));
                        break;
                    case "5":
                        holder.it_rs_txt_value_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                        holder.it_rs_txt_value_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                        holder.it_rs_txt_value_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_legendary));
                        break;
                    default:
                        holder.it_rs_txt_value_rarity_sh.setText("");
                        holder.it_rs_txt_value_rarity.setText("");
                        break;
                }


                //DISPLAY PROGRESS BAR

                holder.it_rs_progress_1.setMax(item.getValue_max() - Integer.parseInt(item.getItems()[7]));
                holder.it_rs_progress_2.setMax(item.getValue_max() - Integer.parseInt(item.getItems()[7]));
                // Both bars measure progress from the tier's start in items[7]. With start 500,
                // value_max 750 and RANKED_PROGRESS 600, max is 250 and progress is 100, so 40
                // percent. ProgressBar clamps progress into 0..max, so a score below the start
                // shows empty and one past value_max shows full. Max is set first so the clamp
                // uses the new range and not one left over from a recycled row.
                holder.it_rs_progress_1.setProgress(MainActivity.RANKED_PROGRESS - Integer.parseInt(item.getItems()[7]));
                holder.it_rs_progress_2.setProgress(MainActivity.RANKED_PROGRESS - Integer.parseInt(item.getItems()[7]));

                //DISPLAY UNLOCKED REWARDS

                if (MainActivity.RANKED_PROGRESS >= item.getValue_ii()) {
                    // Each tick is set to VISIBLE or GONE on every bind because recycled holders
                    // keep their old state. With value_ii 600, a score of 600 shows the tick and
                    // 599 hides it.
                    holder.it_rs_img_ii_verf_unlock.setVisibility(View.VISIBLE);
                } else {
                    holder.it_rs_img_ii_verf_unlock.setVisibility(View.GONE);
                }

                if (MainActivity.RANKED_PROGRESS >= item.getValue_iii()) {
                    holder.it_rs_img_iii_verf_unlock.setVisibility(View.VISIBLE);
                } else {
                    holder.it_rs_img_iii_verf_unlock.setVisibility(View.GONE);
                }

                if (MainActivity.RANKED_PROGRESS >= item.getValue_max()) {
                    holder.it_rs_img_value_verf_unlock.setVisibility(View.VISIBLE);
                } else {
                    holder.it_rs_img_value_verf_unlock.setVisibility(View.GONE);
                }


                // Tier cards show the title and the rewards and hide both masters panels, undoing
                // whatever a recycled default-branch row left behind.
                holder.it_rs_linear_txt_title.setVisibility(View.VISIBLE);
                holder.it_rs_linear_ranking_global.setVisibility(View.GONE);
                holder.it_rs_linear_txt_master_not.setVisibility(View.GONE);
                holder.it_rs_linear_rewards.setVisibility(View.VISIBLE);


                break;
            default:

                // Past the tier ids, items[7] is read as the entry score: reaching it shows the
                // global ranking panel, and falling short shows the title with the not-reached
                // panel.
                if (MainActivity.RANKED_PROGRESS >= Integer.parseInt(item.getItems()[7])) {
                    holder.it_rs_linear_txt_title.setVisibility(View.GONE);
                    holder.it_rs_linear_ranking_global.setVisibility(View.VISIBLE);
                    holder.it_rs_linear_txt_master_not.setVisibility(View.GONE);
                    holder.it_rs_linear_rewards.setVisibility(View.GONE);

                    // -1 marks an entry with no global rank, shown as a dash on both the plain and
                    // outline text.
                    if (item.getRanking_global() == -1) {
                        holder.it_rs_txt_masters_number_g.setText("-");
                        holder.it_rs_txt_masters_number_g_sh.setText("-");
                    } else {
                        holder.it_rs_txt_masters_number_g.setText(String.valueOf(item.getRanking_global()));
                        holder.it_rs_txt_masters_number_g_sh.setText(String.valueOf(item.getRanking_global()));

                    }

                    // The masters panel shows the raw static score, not a value taken from the
                    // entry.
                    holder.it_rs_txt_masters_progress.setText(String.valueOf(MainActivity.RANKED_PROGRESS));
                    holder.it_rs_txt_masters_progress_sh.setText(String.valueOf(MainActivity.RANKED_PROGRESS));

                } else {
                    // Below the entry score, the title stays visible and both the rewards and the
                    // ranking panels are hidden.
                    holder.it_rs_linear_txt_title.setVisibility(View.VISIBLE);
                    holder.it_rs_linear_ranking_global.setVisibility(View.GONE);
                    holder.it_rs_linear_txt_master_not.setVisibility(View.VISIBLE);
                    holder.it_rs_linear_rewards.setVisibility(View.GONE);

                }

                break;
        }


    }


    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return items.size();
    }

    /**
     * Declared as an inner, non-static class so its constructor can read the adapter's context for
     * tint colours.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView it_rs_bg_main;
        ImageView it_rs_img_ranked_belt;
        TextView it_rs_txt_ranked_title_sh;
        TextView it_rs_txt_ranked_title;
        ProgressBar it_rs_progress_1;
        ProgressBar it_rs_progress_2;
        TextView it_rs_txt_i_sh;
        TextView it_rs_txt_i;
        ImageView it_rs_img_ii_reward;
        ImageView it_rs_img_ii_verf_unlock;
        TextView it_rs_txt_ii_sh;
        TextView it_rs_txt_ii;
        ImageView it_rs_img_iii_reward;
        ImageView it_rs_img_iii_verf_unlock;
        TextView it_rs_txt_iii_sh;
        TextView it_rs_txt_iii;
        ImageView it_rs_img_value_reward;
        ImageView it_rs_img_value_verf_unlock;
        TextView it_rs_txt_value_rarity_sh;
        TextView it_rs_txt_value_rarity;
        TextView it_rs_txt_value_sh;

        //MASTERS
        RelativeLayout it_rs_linear_rewards;
        RelativeLayout it_rs_linear_txt_master_not;
        RelativeLayout it_rs_linear_txt_title;
        LinearLayout it_rs_linear_ranking_global;
        TextView it_rs_txt_masters_global;
        TextView it_rs_txt_masters_global_sh;
        TextView it_rs_txt_masters_number_g_sh;
        TextView it_rs_txt_masters_number_g;
        TextView it_rs_txt_masters_progress;
        TextView it_rs_txt_masters_progress_sh;
        TextView it_rs_txt_masters_not;
        TextView it_rs_txt_masters_not_sh;


        public ViewHolder(View itemView) {
            super(itemView);

            ////////////////MASTERS////////////
            it_rs_txt_masters_global = itemView.findViewById(R.id.it_rs_txt_masters_global);
            // Each view is looked up once per holder and reused on every bind; an id missing from
            // the layout leaves that field null, and styling it below would then throw.
            it_rs_txt_masters_not = itemView.findViewById(R.id.it_rs_txt_masters_not);
            it_rs_linear_rewards = itemView.findViewById(R.id.it_rs_linear_rewards);
            it_rs_linear_txt_master_not = itemView.findViewById(R.id.it_rs_linear_txt_master_not);
            it_rs_txt_masters_not_sh = itemView.findViewById(R.id.it_rs_txt_masters_not_sh);
            it_rs_linear_txt_title = itemView.findViewById(R.id.it_rs_linear_txt_title);
            it_rs_linear_ranking_global = itemView.findViewById(R.id.it_rs_linear_ranking_global);
            it_rs_txt_masters_global_sh = itemView.findViewById(R.id.it_rs_txt_masters_global_sh);
            it_rs_txt_masters_number_g_sh = itemView.findViewById(R.id.it_rs_txt_masters_number_g_sh);
            it_rs_txt_masters_number_g = itemView.findViewById(R.id.it_rs_txt_masters_number_g);
            it_rs_txt_masters_progress_sh = itemView.findViewById(R.id.it_rs_txt_masters_progress_sh);
            it_rs_txt_masters_progress = itemView.findViewById(R.id.it_rs_txt_masters_progress);

            it_rs_bg_main = itemView.findViewById(R.id.it_rs_bg_main);
            it_rs_img_ranked_belt = itemView.findViewById(R.id.it_rs_img_ranked_belt);
            it_rs_txt_ranked_title_sh = itemView.findViewById(R.id.it_rs_txt_ranked_title_sh);
            it_rs_txt_ranked_title = itemView.findViewById(R.id.it_rs_txt_ranked_title);
            it_rs_progress_1 = itemView.findViewById(R.id.it_rs_progress_1);
            it_rs_progress_2 = itemView.findViewById(R.id.it_rs_progress_2);
            it_rs_txt_i_sh = itemView.findViewById(R.id.it_rs_txt_i_sh);
            it_rs_txt_i = itemView.findViewById(R.id.it_rs_txt_i);
            it_rs_img_ii_reward = itemView.findViewById(R.id.it_rs_img_ii_reward);
            it_rs_img_ii_verf_unlock = itemView.findViewById(R.id.it_rs_img_ii_verf_unlock);
            it_rs_txt_ii_sh = itemView.findViewById(R.id.it_rs_txt_ii_sh);
            it_rs_txt_ii = itemView.findViewById(R.id.it_rs_txt_ii);
            it_rs_img_iii_reward = itemView.findViewById(R.id.it_rs_img_iii_reward);
            it_rs_img_iii_verf_unlock = itemView.findViewById(R.id.it_rs_img_iii_verf_unlock);
            it_rs_txt_iii_sh = itemView.findViewById(R.id.it_rs_txt_iii_sh);
            it_rs_txt_iii = itemView.findViewById(R.id.it_rs_txt_iii);
            it_rs_img_value_reward = itemView.findViewById(R.id.it_rs_img_value_reward);
            it_rs_img_value_verf_unlock = itemView.findViewById(R.id.it_rs_img_value_verf_unlock);
            it_rs_txt_value_rarity_sh = itemView.findViewById(R.id.it_rs_txt_value_rarity_sh);
            it_rs_txt_value_rarity = itemView.findViewById(R.id.it_rs_txt_value_rarity);
            it_rs_txt_value_sh = itemView.findViewById(R.id.it_rs_txt_value_sh);

            // Each "_sh" view is drawn as a stroked outline, so the plain copy over it reads as
            // outlined text. The title outline width is set again further down to 12f, and that
            // later value is the one in effect.
            it_rs_txt_ranked_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_ranked_title_sh.getPaint().setStrokeWidth(5f);

            it_rs_txt_i_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_i_sh.getPaint().setStrokeWidth(6f);
            // A negative skew slants glyphs to the right; -0.11 is applied to each outline and its
            // plain copy alike so the two stay aligned.
            it_rs_txt_i_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_i.getPaint().setTextSkewX(-0.11f);

            it_rs_txt_ii_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_ii_sh.getPaint().setStrokeWidth(6f);
            it_rs_txt_ii_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_ii.getPaint().setTextSkewX(-0.11f);


            it_rs_txt_iii_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_iii_sh.getPaint().setStrokeWidth(6f);
            it_rs_txt_iii_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_iii.getPaint().setTextSkewX(-0.11f);

            // The value outline is only slanted, not stroked, so it draws as filled text.
            it_rs_txt_value_sh.getPaint().setTextSkewX(-0.11f);


            // The rarity outline is stroked and slanted like its plain copy, whose colour
            // onBindViewHolder sets per rarity.
            it_rs_txt_value_rarity_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_value_rarity_sh.getPaint().setStrokeWidth(5f);
            it_rs_txt_value_rarity_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_value_rarity.getPaint().setTextSkewX(-0.11f);

            it_rs_txt_ranked_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_ranked_title_sh.getPaint().setStrokeWidth(12f);
            it_rs_txt_ranked_title_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_ranked_title.getPaint().setTextSkewX(-0.11f);

            // The global rank number uses the same thick 12f outline as the title.
            it_rs_txt_masters_number_g_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_masters_number_g_sh.getPaint().setStrokeWidth(12f);
            it_rs_txt_masters_number_g_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_masters_number_g.getPaint().setTextSkewX(-0.11f);

            // The progress, global and not-reached texts get thinner outlines of 5f or 6f.
            it_rs_txt_masters_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_masters_progress_sh.getPaint().setStrokeWidth(5f);

            it_rs_txt_masters_global_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_masters_global_sh.getPaint().setStrokeWidth(6f);

            it_rs_txt_masters_not_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rs_txt_masters_not_sh.getPaint().setStrokeWidth(6f);

            it_rs_txt_masters_global_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_masters_global.getPaint().setTextSkewX(-0.11f);

            it_rs_txt_masters_progress_sh.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_masters_progress.getPaint().setTextSkewX(-0.11f);

            it_rs_txt_masters_not.getPaint().setTextSkewX(-0.11f);
            it_rs_txt_masters_not_sh.getPaint().setTextSkewX(-0.11f);

            // Tinting the two bars differently lets the layout stack them as two layers of one
            // bar; setProgressTintList needs API 21 or higher.
            it_rs_progress_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy2)));  // For API 21 and above
            it_rs_progress_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy1)));  // For API 21 and above
        }
    }

}
