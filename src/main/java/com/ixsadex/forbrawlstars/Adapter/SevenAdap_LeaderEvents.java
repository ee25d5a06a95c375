/*
 * Shows a daily-event leaderboard in which each row gives a player's 1-based rank, name, title,
 * icon, gem reward for that rank and event score. The row whose entry id equals the idPlayer
 * passed in is highlighted. The idFragment string only chooses between two row layouts at inflate
 * time, while image_icon is a single drawable resource applied to every row's resource icon.
 * Names, ranks, gems, titles and scores go to both a filled TextView and a _sh twin that the
 * ViewHolder strokes as an outline. Taps are reported to the SevenClick_ClickSkin callback with
 * the row's adapter position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_LeaderEvents extends RecyclerView.Adapter<SevenAdap_LeaderEvents.ViewHolder> {
    List<SevenEnt_LeaderPlayers> items;
    Context context;
    /**
     * Id of the row to highlight, compared with each entry's getId() during bind. With the default
     * 0, a row whose id is 0 would be highlighted.
     */
    int idPlayer = 0;
    Methods mainMethods;
    SevenClick_ClickSkin itemsClick;
    /**
     * Drawable resource id set on every row's resource icon, so all rows show the same image.
     */
    int image_icon = 0;
    /**
     * Layout selector: only "fragment_classic_brawl" (case-insensitive) picks the
     * it_leader_events_cb layout, and any other value uses it_leader_events.
     */
    String idFragment = "";
    public SevenAdap_LeaderEvents(List<SevenEnt_LeaderPlayers> items, Context context, int idPlayer, Methods mainMethods, SevenClick_ClickSkin itemsClick, int image_icon, String idFragment){
        this.items = items;
        this.context = context;
        this.idPlayer = idPlayer;
        this.mainMethods = mainMethods;
        this.itemsClick = itemsClick;
        this.image_icon = image_icon;
        this.idFragment = idFragment;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts must define every id the ViewHolder looks up. The same holder binds either
        // layout and calls getPaint() on several of those views, so a missing id would throw a
        // NullPointerException there.
        if(idFragment.equalsIgnoreCase("fragment_classic_brawl")){
            view = inflater.inflate(R.layout.it_leader_events_cb, parent, false);
        }else {
            view = inflater.inflate(R.layout.it_leader_events, parent, false);
        }

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_LeaderPlayers players = items.get(position);
        // Both branches set a background, so a recycled row never keeps the highlight from the
        // player it showed before.
        if(idPlayer == players.getId()){
            holder.it_l_events_bg_main.setBackgroundResource(R.drawable.bg_leader_events_enable);
        }else {
            holder.it_l_events_bg_main.setBackgroundResource(R.drawable.bg_leader_events_disable);
        }

        // A trailing non-breaking space is added to both name copies so the filled and outline
        // texts match.
        holder.it_l_events_txt_name_player.setText(players.getName()+"\u00A0");
        holder.it_l_events_txt_name_player_sh.setText(players.getName()+"\u00A0");

        // A card title of "D" (any case) becomes the empty key. That key, not the raw title, is
        // used both to look up the display string and to choose the gradient, so "D" renders the
        // same as an empty title.
        String id_title = players.getCard_title().equalsIgnoreCase("D") ? "" : players.getCard_title();
        String title = mainMethods.getStringResourceByNameLeader(id_title);
        holder.it_l_events_txt_title.setText(title+"\u00A0");
        holder.it_l_events_txt_title_sh.setText(title+"\u00A0");
        mainMethods.setTextGradientLeader(id_title, holder.it_l_events_txt_title, holder.it_l_events_txt_title_sh, true);
        mainMethods.setImageViewByString(holder.it_l_events_img_icon_player, players.getIcon());
        mainMethods.setTextGradient(players.getColor_name(), holder.it_l_events_txt_name_player);

        // The gem reward depends only on rank; for example, position 0 asks getRewardLeaderTop for
        // rank 1.
        int count_gems = mainMethods.getRewardLeaderTop(position+1);
        holder.it_l_events_txt_gems.setText(String.valueOf(count_gems));
        holder.it_l_events_txt_gems_sh.setText(String.valueOf(count_gems));

        holder.it_l_events_txt_value_top_sh.setText(String.valueOf(position+1));
        holder.it_l_events_txt_value_top.setText(String.valueOf(position+1));
        // The rank badge background comes from the same 1-based rank as the number shown on it.
        holder.it_l_events_bg_top.setBackgroundResource(mainMethods.getImageTopEventsDaily(position+1));

        holder.it_l_events_img_icon_resources.setImageResource(image_icon);
        // The score shown is the entry's daily-event trophy value, written to both copies.
        holder.it_l_events_txt_value_resources.setText(String.valueOf(players.getTrophy_event_dayli()));
        holder.it_l_events_txt_value_resources_sh.setText(String.valueOf(players.getTrophy_event_dayli()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views. Five _sh twins are switched to 5 px stroke paint here once, since the
     * paint stays with the holder across rebinds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView it_l_events_txt_title_sh;
        LinearLayout it_l_events_bg_main;
        TextView it_l_events_txt_gems_sh;
        TextView it_l_events_txt_gems;
        RelativeLayout it_l_events_bg_top;
        TextView it_l_events_txt_value_top_sh;
        TextView it_l_events_txt_value_top;
        ImageView it_l_events_img_icon_player;
        TextView it_l_events_txt_name_player_sh;
        TextView it_l_events_txt_name_player;
        TextView it_l_events_txt_title;
        ImageView it_l_events_img_icon_resources;
        TextView it_l_events_txt_value_resources_sh;
        TextView it_l_events_txt_value_resources;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_l_events_txt_title_sh = itemView.findViewById(R.id.it_l_events_txt_title_sh);
            it_l_events_bg_main = itemView.findViewById(R.id.it_l_events_bg_main);
            it_l_events_txt_gems_sh = itemView.findViewById(R.id.it_l_events_txt_gems_sh);
            it_l_events_txt_gems = itemView.findViewById(R.id.it_l_events_txt_gems);
            it_l_events_bg_top = itemView.findViewById(R.id.it_l_events_bg_top);
            it_l_events_txt_value_top_sh = itemView.findViewById(R.id.it_l_events_txt_value_top_sh);
            it_l_events_txt_value_top = itemView.findViewById(R.id.it_l_events_txt_value_top);
            it_l_events_img_icon_player = itemView.findViewById(R.id.it_l_events_img_icon_player);
            it_l_events_txt_name_player_sh = itemView.findViewById(R.id.it_l_events_txt_name_player_sh);
            it_l_events_txt_name_player = itemView.findViewById(R.id.it_l_events_txt_name_player);
            it_l_events_txt_title = itemView.findViewById(R.id.it_l_events_txt_title);
            it_l_events_img_icon_resources = itemView.findViewById(R.id.it_l_events_img_icon_resources);
            it_l_events_txt_value_resources_sh = itemView.findViewById(R.id.it_l_events_txt_value_resources_sh);
            it_l_events_txt_value_resources = itemView.findViewById(R.id.it_l_events_txt_value_resources);

            it_l_events_txt_gems_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_gems_sh.getPaint().setStrokeWidth(5f);

            it_l_events_txt_value_top_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_value_top_sh.getPaint().setStrokeWidth(5f);

            it_l_events_txt_name_player_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_name_player_sh.getPaint().setStrokeWidth(5f);

            it_l_events_txt_value_resources_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_value_resources_sh.getPaint().setStrokeWidth(5f);

            it_l_events_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_events_txt_title_sh.getPaint().setStrokeWidth(5f);

            // The position is read when the click happens rather than captured at bind, so it
            // follows moved items. It is RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a valid item, and that value is passed to the callback unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClick.onItemClickSkin(getBindingAdapterPosition());
                }
            });
        }
    }
}
