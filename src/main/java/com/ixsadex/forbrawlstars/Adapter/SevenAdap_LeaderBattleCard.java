/*
 * Binds leaderboard battle-card entries into rows of the it_leader_battle_card layout for a
 * RecyclerView. Each row shows a 1-based rank, the player's name and title, two optional icons, a
 * pin, brawler art, a mastery label, a mode block and like/dislike counts. All image, background,
 * gradient and colour lookups go through the shared Methods helper. Most texts are written twice:
 * once to a normal TextView and once to a _sh twin that the ViewHolder sets up as a 5-pixel stroke
 * outline. Every bind must therefore give both copies the same string. The adapter keeps a
 * reference to the list it was given rather than a copy, so rows show whatever that list holds
 * when they are bound.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderBattleCard;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_LeaderBattleCard extends RecyclerView.Adapter<SevenAdap_LeaderBattleCard.ViewHolder> {
    /**
     * Backing list that getItemCount and onBindViewHolder index directly. Under the usual
     * RecyclerView rules, the caller must notify the adapter after changing it.
     */
    List<SevenEnt_LeaderBattleCard> items;
    Context context;
    /**
     * Helper that turns each entry's string keys into images, backgrounds, gradients and colours.
     * Every visual lookup in onBindViewHolder passes through it.
     */
    Methods mainMethods;

    public SevenAdap_LeaderBattleCard(List<SevenEnt_LeaderBattleCard> items, Context context, Methods mainMethods){
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself.
        // Passing parent still lets the row's layout params resolve against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_leader_battle_card, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_LeaderBattleCard card = items.get(position);

        // Rank is 1-based: position 0 shows "1" and position 9 shows "10". The same position+1
        // later picks the rank badge background.
        holder.it_l_events_txt_value_top_sh.setText(String.valueOf(position+1));
        holder.it_l_events_txt_value_top.setText(String.valueOf(position+1));

        // A trailing non-breaking space is added to both copies so the filled and outline texts
        // stay identical. The gradient is applied only to the filled copy.
        holder.fg_bcard_txt_name_profile_sh.setText(card.getName_player()+"\u00A0");
        holder.fg_bcard_txt_name_profile.setText(card.getName_player()+"\u00A0");
        mainMethods.setTextGradient(card.getColor_player(), holder.fg_bcard_txt_name_profile);

        // The literal text "null", in any case, means no icon; such a slot is hidden with GONE so
        // it takes no space. Otherwise the slot is made visible again, because a recycled holder
        // may still carry GONE from an earlier row.
        if(card.getImg_icon_frist().equalsIgnoreCase("null")){
            holder.fg_bcard_img_icon_left.setVisibility(View.GONE);
        }else{
            holder.fg_bcard_img_icon_left.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.fg_bcard_img_icon_left, card.getImg_icon_frist());
        }

        // Same "null" rule as the left icon, except that here the image is set before the view is
        // shown.
        if(card.getImg_icon_two().equalsIgnoreCase("null")){
            holder.fg_bcard_img_icon_right.setVisibility(View.GONE);
        }else{
            mainMethods.setImageViewByString(holder.fg_bcard_img_icon_right, card.getImg_icon_two());
            holder.fg_bcard_img_icon_right.setVisibility(View.VISIBLE);
        }

        // A "null" pin hides only the pin's background view. The pin image view is handed the pin
        // string in both branches.
        if(card.getPin().equalsIgnoreCase("null")){
            holder.bg_bcard_img_bg_pin.setVisibility(View.GONE);
            mainMethods.setImageViewByString(holder.bg_bcard_img_pin, card.getPin());
        }else{
            holder.bg_bcard_img_bg_pin.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.bg_bcard_img_pin, card.getPin());
        }

        // An empty title clears both copies directly. Any other title goes through
        // setGradientText, except "TID_D" (any case), which is first replaced by an empty string.
        // A "TID_D" title therefore also shows blank, but by way of the gradient path.
        if(card.getTitle().equalsIgnoreCase("")) {
            holder.fg_bcard_txt_title.setText("");
            holder.fg_bcard_txt_title_sh.setText("");
        }else{
            String txt_title = "";
            if(!card.getTitle().equalsIgnoreCase("TID_D")) txt_title = card.getTitle();
            mainMethods.setGradientText(txt_title, holder.fg_bcard_txt_title, holder.fg_bcard_txt_title_sh, false);
        }

        // Brawler art goes through the resizing loader, while the top frame image uses the plain
        // one.
        mainMethods.setImageViewByStringResize(holder.fg_bcard_img_brawler, card.getImg_brawler());
        mainMethods.setImageViewByString(holder.fg_bcard_img_fame_top, card.getImg_top());

        mainMethods.setBgRelativeLayoutByString(holder.fg_bcard_bg_ranked, card.getBg_battle_card());

        mainMethods.setImageViewByString(holder.bg_bcard_img_mastery, card.getImg_mastery());
        holder.bg_bcard_txt_mastery_sh.setText(card.getTxt_mastery());
        holder.bg_bcard_txt_mastery.setText(card.getTxt_mastery());
        // getColorMasteryRank maps the entry's mastery colour key to a colour int. Only the filled
        // mastery text is tinted; the outline copy keeps the colour its paint already has.
        int coleor_rank = mainMethods.getColorMasteryRank(card.getColor_mastery());
        holder.bg_bcard_txt_mastery.setTextColor(coleor_rank);

        // id_mode decides which block shows: "mode_fame" hides the ranked block and shows the fame
        // image, and "mode_ranked" does the reverse. The match is exact and case-sensitive. Any
        // other value matches no case, so both views keep the visibility this recycled holder last
        // had.
        switch (card.getId_mode()) {
            case "mode_fame":
                holder.bg_bcard_linear_ranked.setVisibility(View.GONE);
                holder.bg_bcard_img_fame.setVisibility(View.VISIBLE);

                mainMethods.setImageViewByString(holder.bg_bcard_img_fame, card.getImg_mode_fame());
                break;
            case "mode_ranked":
                holder.bg_bcard_linear_ranked.setVisibility(View.VISIBLE);
                holder.bg_bcard_img_fame.setVisibility(View.GONE);

                mainMethods.setImageViewByString(holder.fg_bcard_img_ranked_lvl, card.getImg_mode());

                holder.fg_bcard_txt_ranked_lvl_sh.setText(card.getTxt_mode());
                holder.fg_bcard_txt_ranked_lvl.setText(card.getTxt_mode());
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else, which aborts this bind.
                holder.fg_bcard_txt_ranked_lvl.setTextColor(Color.parseColor(card.getColor_ranked()));
                break;
        }

        // The badge drawable is chosen from the 1-based rank; for example, position 2 asks for
        // rank 3.
        holder.it_l_events_bg_top.setBackgroundResource(mainMethods.getImageTopEventsDaily(position+1));

        // Like and dislike counts are shown as plain integers, each written to its filled copy and
        // its outline copy.
        holder.fg_bcard_txt_likes.setText(String.valueOf(card.getLikes()));
        holder.fg_bcard_txt_likes_sh.setText(String.valueOf(card.getLikes()));
        holder.fg_bcard_txt_dislikes.setText(String.valueOf(card.getDislikes()));
        holder.fg_bcard_txt_dislikes_sh.setText(String.valueOf(card.getDislikes()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches every view of one row so that binding does no lookups. The constructor also turns
     * each _sh TextView's paint into a stroke so it draws as an outline.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout fg_bcard_bg_ranked;
        ImageView fg_bcard_img_brawler;
        ImageView bg_bcard_img_mastery;
        TextView bg_bcard_txt_mastery_sh;
        TextView bg_bcard_txt_mastery;
        ImageView fg_bcard_img_icon_left;
        ImageView fg_bcard_img_icon_right;
        ImageView bg_bcard_img_fame;
        RelativeLayout bg_bcard_linear_ranked;
        ImageView fg_bcard_img_ranked_lvl;
        TextView fg_bcard_txt_ranked_lvl_sh;
        TextView fg_bcard_txt_ranked_lvl;
        View bg_bcard_img_bg_pin;
        ImageView bg_bcard_img_pin;
        ImageView fg_bcard_img_fame_top;
        RelativeLayout it_l_events_bg_top;
        LinearLayout fg_bcard_linear_likes;
        TextView fg_bcard_txt_likes_sh;
        TextView fg_bcard_txt_likes;
        ImageView view_dislikes;
        TextView fg_bcard_txt_dislikes_sh;
        TextView fg_bcard_txt_dislikes;

        TextView it_l_events_txt_value_top_sh;
        TextView it_l_events_txt_value_top;
        TextView fg_bcard_txt_name_profile_sh;
        TextView fg_bcard_txt_name_profile;
        TextView fg_bcard_txt_title_sh;
        TextView fg_bcard_txt_title;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fg_bcard_bg_ranked = itemView.findViewById(R.id.fg_bcard_bg_ranked);
            fg_bcard_img_brawler = itemView.findViewById(R.id.fg_bcard_img_brawler);
            bg_bcard_img_mastery = itemView.findViewById(R.id.bg_bcard_img_mastery);
            bg_bcard_txt_mastery_sh = itemView.findViewById(R.id.bg_bcard_txt_mastery_sh);
            bg_bcard_txt_mastery = itemView.findViewById(R.id.bg_bcard_txt_mastery);
            fg_bcard_img_icon_left = itemView.findViewById(R.id.fg_bcard_img_icon_left);
            fg_bcard_img_icon_right = itemView.findViewById(R.id.fg_bcard_img_icon_right);
            bg_bcard_img_fame = itemView.findViewById(R.id.bg_bcard_img_fame);
            bg_bcard_linear_ranked = itemView.findViewById(R.id.bg_bcard_linear_ranked);
            fg_bcard_img_ranked_lvl = itemView.findViewById(R.id.fg_bcard_img_ranked_lvl);
            fg_bcard_txt_ranked_lvl_sh = itemView.findViewById(R.id.fg_bcard_txt_ranked_lvl_sh);
            fg_bcard_txt_ranked_lvl = itemView.findViewById(R.id.fg_bcard_txt_ranked_lvl);
            bg_bcard_img_bg_pin = itemView.findViewById(R.id.bg_bcard_img_bg_pin);
            bg_bcard_img_pin = itemView.findViewById(R.id.bg_bcard_img_pin);
            fg_bcard_img_fame_top = itemView.findViewById(R.id.fg_bcard_img_fame_top);
            it_l_events_bg_top = itemView.findViewById(R.id.it_l_events_bg_top);

            fg_bcard_linear_likes = itemView.findViewById(R.id.fg_bcard_linear_likes);
            fg_bcard_txt_likes_sh = itemView.findViewById(R.id.fg_bcard_txt_likes_sh);
            fg_bcard_txt_likes = itemView.findViewById(R.id.fg_bcard_txt_likes);
            view_dislikes = itemView.findViewById(R.id.view_dislikes);
            fg_bcard_txt_dislikes_sh = itemView.findViewById(R.id.fg_bcard_txt_dislikes_sh);
            fg_bcard_txt_dislikes = itemView.findViewById(R.id.fg_bcard_txt_dislikes);

            it_l_events_txt_value_top_sh = itemView.findViewById(R.id.it_l_events_txt_value_top_sh);
            it_l_events_txt_value_top = itemView.findViewById(R.id.it_l_events_txt_value_top);

            fg_bcard_txt_name_profile_sh = itemView.findViewById(R.id.fg_bcard_txt_name_profile_sh);
            fg_bcard_txt_name_profile = itemView.findViewById(R.id.fg_bcard_txt_name_profile);

            fg_bcard_txt_title_sh = itemView.findViewById(R.id.fg_bcard_txt_title_sh);
            fg_bcard_txt_title = itemView.findViewById(R.id.fg_bcard_txt_title);

            // Stroke style at width 5 px makes the twin draw only the glyph outlines. It is set
            // once here because the paint stays with this holder across rebinds.
            fg_bcard_txt_name_profile_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_bcard_txt_name_profile_sh.getPaint().setStrokeWidth(5f);

            it_l_events_txt_value_top_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_value_top_sh.getPaint().setStrokeWidth(5f);

            fg_bcard_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_bcard_txt_title_sh.getPaint().setStrokeWidth(5f);

            fg_bcard_txt_ranked_lvl_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_bcard_txt_ranked_lvl_sh.getPaint().setStrokeWidth(5f);

            bg_bcard_txt_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
            bg_bcard_txt_mastery_sh.getPaint().setStrokeWidth(5f);

            fg_bcard_txt_likes_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_bcard_txt_likes_sh.getPaint().setStrokeWidth(5f);

            fg_bcard_txt_dislikes_sh.getPaint().setStyle(Paint.Style.STROKE);
            fg_bcard_txt_dislikes_sh.getPaint().setStrokeWidth(5f);
        }
    }
}
