/*
 * Binds SevenEnt_Quest entries into it_quest_max cards whose layout depends on two keys. Each
 * entry's getIdQuestFragment picks between two styles: a power-league style with description text
 * and a reward image, and a main-quest style with value text, a mini image and a quest image. The
 * adapter's idFragment decides whether a claim button is shown. Titles and descriptions are filled
 * through translation helpers on Methods. Progress appears both as "progress/max" text and on two
 * progress bars tinted by completion, and pressing claim hands the row position to the
 * SevenClick_ClickSkin callback.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_Quest extends RecyclerView.Adapter<SevenAdap_Quest.ViewHolder> {
    List<SevenEnt_Quest> items;
    Context context;
    Methods mainMethods;
    SevenClick_ClickSkin itemsClickSkin;

    /**
     * Screen key read in onBindViewHolder; "power_league" and "brawl_pass" are the only values
     * that change the claim button.
     */
    String idFragment;

    public SevenAdap_Quest(List<SevenEnt_Quest> items, Context context, Methods mainMethods, SevenClick_ClickSkin itemsClickSkin, String idFragment) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsClickSkin = itemsClickSkin;
        this.idFragment = idFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_quest_max, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_Quest items2 = items.get(position);

        // The title is set on both the outline copy and the fill copy. The id, max and raw title
        // are passed so the helper can build the translated text.
        mainMethods.setTextTranslateQuest(items2.getId(), holder.it_quest_txt_title_quest, items2.getMax(), items2.getTitle());
        mainMethods.setTextTranslateQuest(items2.getId(), holder.it_quest_txt_title_quest_sh, items2.getMax(), items2.getTitle());

        // Only "power_league" and "main_quest" are handled; any other id leaves these views as the
        // recycled holder had them. Each case sets the visibility of every view it uses, so moving
        // a reused holder between styles does not leave views from the other style showing.
        switch (items2.getIdQuestFragment()) {
            case "power_league":
                holder.it_quest_img_mini.setVisibility(View.GONE);

                holder.it_quest_img_quest.setVisibility(View.GONE);


                holder.it_quest_txt_description_sh.setVisibility(View.VISIBLE);
                holder.it_quest_txt_description.setVisibility(View.VISIBLE);


                mainMethods.setTextTranslateQuestAnother(items2.getValue(), holder.it_quest_txt_description_sh);
                mainMethods.setTextTranslateQuestAnother(items2.getValue(), holder.it_quest_txt_description);

                holder.it_quest_txt_value_sh.setVisibility(View.GONE);
                holder.it_quest_txt_value.setVisibility(View.GONE);


                // Rewards other than "icon" and "starr_drop" (compared ignoring case) use the
                // brawler image, loaded with the resizing helper, and show the brawler-skin label.
                // Those two ids use the plain icon view instead.
                if (!items2.getIdReward().equalsIgnoreCase("icon") && !items2.getIdReward().equalsIgnoreCase("starr_drop")) {
                    holder.it_quest_txt_brawler_skin.setVisibility(View.VISIBLE);
                    holder.it_quest_img_icon.setVisibility(View.GONE);
                    holder.it_quest_img_brawler.setVisibility(View.VISIBLE);

                    mainMethods.setImageViewByStringResize(holder.it_quest_img_brawler, items2.getImageReward());
                } else {
                    holder.it_quest_txt_brawler_skin.setVisibility(View.GONE);

                    holder.it_quest_img_icon.setVisibility(View.VISIBLE);
                    holder.it_quest_img_brawler.setVisibility(View.GONE);

                    mainMethods.setImageViewByString(holder.it_quest_img_icon, items2.getImageReward());
                }
                // Power-league cards show the description block and hide the value block;
                // main-quest cards do the reverse.
                holder.it_quest_linear_txt.setVisibility(View.VISIBLE);
                holder.it_quest_linear_txt_value.setVisibility(View.GONE);
                break;
            case "main_quest":
                holder.it_quest_txt_brawler_skin.setVisibility(View.GONE);
                holder.it_quest_img_icon.setVisibility(View.GONE);
                holder.it_quest_img_brawler.setVisibility(View.GONE);

                holder.it_quest_txt_description_sh.setVisibility(View.GONE);
                holder.it_quest_txt_description.setVisibility(View.GONE);


                holder.it_quest_txt_value_sh.setVisibility(View.VISIBLE);
                holder.it_quest_txt_value.setVisibility(View.VISIBLE);

                holder.it_quest_linear_txt.setVisibility(View.GONE);
                holder.it_quest_linear_txt_value.setVisibility(View.VISIBLE);


                // When the mini image is enabled, the marker string "get_image_mini_main_methods"
                // means the image comes from a drawable resource chosen by getImageIconCost for
                // the reward id. Any other string is loaded directly by setImageViewByString.
                if (items2.isVerfImageMini()) {
                    holder.it_quest_img_mini.setVisibility(View.VISIBLE);
                    if (items2.getImageMini().equalsIgnoreCase("get_image_mini_main_methods")) {
                        holder.it_quest_img_mini.setImageResource(mainMethods.getImageIconCost(items2.getIdReward()));
                    } else {
                        mainMethods.setImageViewByString(holder.it_quest_img_mini, items2.getImageMini());
                    }
                } else {
                    holder.it_quest_img_mini.setVisibility(View.GONE);
                }


                // isVerfText picks the numeric reward over the preformatted value string. The
                // number is converted with String.valueOf so it is not read as a resource id.
                if (items2.isVerfText()) {
                    holder.it_quest_txt_value_sh.setText(String.valueOf(items2.getValueReward()));
                    holder.it_quest_txt_value.setText(String.valueOf(items2.getValueReward()));
                } else {
                    holder.it_quest_txt_value_sh.setText(items2.getValue());
                    holder.it_quest_txt_value.setText(items2.getValue());
                }

                holder.it_quest_img_quest.setVisibility(View.VISIBLE);
                mainMethods.setImageViewByString(holder.it_quest_img_quest, items2.getImageQuest());

                break;
        }

        // The special badge's visibility is set in both directions so reused holders stay correct.
        if (items2.isVerfQuestEspecial()) {
            holder.it_quest_rank_special.setVisibility(View.VISIBLE);
        } else {
            holder.it_quest_rank_special.setVisibility(View.GONE);
        }

        // Example: progress 3 and max 10 give the text "3/10" and put both bars at 3 of 10.
        int max = items2.getMax();
        int progress = items2.getProgress();
        holder.it_quest_txt_progress.setText(progress + "/" + max);
        holder.it_quest_txt_progress_sh.setText(progress + "/" + max);
        // Max is set before progress because ProgressBar clamps progress to the current max. In
        // the reverse order, a progress above the holder's old max would be cut down.
        holder.it_quest_progress_2.setMax(max);
        holder.it_quest_progress_1.setMax(max);
        holder.it_quest_progress_1.setProgress(progress);
        holder.it_quest_progress_2.setProgress(progress);

        // Completed cards get a background that depends on the quest kind, plus the tick and the
        // completed bar tints. Incomplete cards use the blue background and the other pair of
        // tints. A completed quest of any other kind keeps its previous background.
        if (items2.isStatusComplete()) {
            switch (items2.getIdQuestFragment()) {
                case "power_league":
                    holder.it_quest_bg_main.setBackgroundResource(R.drawable.bg_quest_power_league_purple);
                    break;
                case "main_quest":
                    holder.it_quest_bg_main.setBackgroundResource(R.drawable.bg_quest_power_league_yellow);
                    break;
            }

            holder.it_quest_img_tick_verf.setVisibility(View.VISIBLE);

            holder.it_quest_progress_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorProgressBrawlPass)));
            holder.it_quest_progress_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorProgressBrawlPass2)));

        } else {
            holder.it_quest_bg_main.setBackgroundResource(R.drawable.bg_quest_power_league_blue);

            holder.it_quest_img_tick_verf.setVisibility(View.GONE);

            holder.it_quest_progress_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_progress_starr_road_1)));
            holder.it_quest_progress_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_progress_starr_road_2)));
        }

        // In brawl_pass the claim button becomes INVISIBLE rather than GONE while the quest is
        // incomplete, so it keeps its space and the card layout does not shift. In power_league it
        // is always hidden.
        switch (idFragment) {
            case "power_league":
                holder.fg_quest_btn_claim.setVisibility(View.GONE);

                break;
            case "brawl_pass":
                if (items2.isStatusComplete()) {
                    holder.fg_quest_btn_claim.setVisibility(View.VISIBLE);
                } else {
                    holder.fg_quest_btn_claim.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw NullPointerException. The exception is caught, a restart
        // message is shown as a short Toast, and zero rows are reported instead of crashing.
        try {
            return items.size();
        } catch (NullPointerException e) {
            Toast.makeText(context, context.getResources().getString(R.string.TID_NOT_TRANSLATE_RESTART), Toast.LENGTH_SHORT).show();
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout it_quest_linear_txt, it_quest_linear_txt_value;

        LinearLayout it_quest_linear_main, fg_quest_btn_claim;

        TextView fg_quest_txt_claim_sh;

        ImageView it_quest_img_quest, it_quest_img_mini, it_quest_img_tick_verf, it_quest_img_icon, it_quest_img_brawler;
        TextView it_quest_txt_value_sh, it_quest_txt_value;

        TextView it_quest_txt_skin_sh, it_quest_txt_progress_sh, it_quest_txt_rank_sh, it_quest_txt_description_sh, it_quest_txt_description;

        RelativeLayout it_quest_txt_brawler_skin, it_quest_rank_special, it_quest_bg_main;

        TextView it_quest_txt_title_quest_sh, it_quest_txt_title_quest;

        ProgressBar it_quest_progress_1, it_quest_progress_2;

        TextView it_quest_txt_progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_quest_linear_txt = itemView.findViewById(R.id.it_quest_linear_txt);
            it_quest_linear_txt_value = itemView.findViewById(R.id.it_quest_linear_txt_value);

            it_quest_linear_main = itemView.findViewById(R.id.it_quest_linear_main);

            fg_quest_btn_claim = itemView.findViewById(R.id.fg_quest_btn_claim);

            fg_quest_txt_claim_sh = itemView.findViewById(R.id.fg_quest_txt_claim_sh);

            it_quest_img_quest = itemView.findViewById(R.id.it_quest_img_quest);

            it_quest_txt_value_sh = itemView.findViewById(R.id.it_quest_txt_value_sh);
            it_quest_txt_value = itemView.findViewById(R.id.it_quest_txt_value);

            it_quest_img_mini = itemView.findViewById(R.id.it_quest_img_mini);

            it_quest_txt_skin_sh = itemView.findViewById(R.id.it_quest_txt_skin_sh);

            it_quest_img_tick_verf = itemView.findViewById(R.id.it_quest_img_tick_verf);

            it_quest_txt_brawler_skin = itemView.findViewById(R.id.it_quest_txt_brawler_skin);
            it_quest_rank_special = itemView.findViewById(R.id.it_quest_rank_special);
            it_quest_bg_main = itemView.findViewById(R.id.it_quest_bg_main);

            it_quest_txt_title_quest_sh = itemView.findViewById(R.id.it_quest_txt_title_quest_sh);
            it_quest_txt_title_quest = itemView.findViewById(R.id.it_quest_txt_title_quest);

            it_quest_progress_1 = itemView.findViewById(R.id.it_quest_progress_1);
            it_quest_progress_2 = itemView.findViewById(R.id.it_quest_progress_2);

            it_quest_txt_progress_sh = itemView.findViewById(R.id.it_quest_txt_progress_sh);

            it_quest_img_icon = itemView.findViewById(R.id.it_quest_img_icon);
            it_quest_img_brawler = itemView.findViewById(R.id.it_quest_img_brawler);

            it_quest_txt_progress = itemView.findViewById(R.id.it_quest_txt_progress);

            it_quest_txt_rank_sh = itemView.findViewById(R.id.it_quest_txt_rank_sh);

            it_quest_txt_description_sh = itemView.findViewById(R.id.it_quest_txt_description_sh);
            it_quest_txt_description = itemView.findViewById(R.id.it_quest_txt_description);


            // Stroke paint 5 px wide turns each Sh TextView into an outline of its text; each
            // pairs with a fill view bound to the same string.
            it_quest_txt_skin_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_skin_sh.getPaint().setStrokeWidth(5f);

            it_quest_txt_title_quest_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_title_quest_sh.getPaint().setStrokeWidth(5f);

            it_quest_txt_progress_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_progress_sh.getPaint().setStrokeWidth(5f);

            it_quest_txt_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_rank_sh.getPaint().setStrokeWidth(5f);

            it_quest_txt_description_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_description_sh.getPaint().setStrokeWidth(5f);

            it_quest_txt_value_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_quest_txt_value_sh.getPaint().setStrokeWidth(5f);

            fg_quest_txt_claim_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_quest_txt_claim_sh.getPaint().setStrokeWidth(5f);

            // Only the claim button is clickable. It passes the current binding position, which
            // can be RecyclerView.NO_POSITION (-1) if the row was removed but not yet rebound.
            fg_quest_btn_claim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickSkin.onItemClickSkin(getBindingAdapterPosition());
                }
            });
        }
    }

}
