/*
 * Binds SevenEnt_BrawlersUnlock entries into favourite-brawler cards. Each card shows a rarity
 * background, a portrait, a name looked up by brawler id, the power level, the trophy count, a
 * rank and mastery. The rank comes from CalculaterRank(trophies) and decides between a numeric
 * label and the max-rank labels. Reaching 2000 trophies switches the trophy badge, text colour and
 * progress bars to their max state. Every text has a stroked "_sh" twin with the same string. A
 * tap and a long tap both pass the adapter position to the SevenClick_Items callback.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Items;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.util.List;

public class SevenAdap_BrawlersFav extends RecyclerView.Adapter<SevenAdap_BrawlersFav.ViewHolder> {
    List<SevenEnt_BrawlersUnlock> items;
    /**
     * Receives both onItemClickUnlock for taps and onLongItemClickUnlock for long taps.
     */
    private SevenClick_Items itemsClick;
    Context context;
    Methods mainMethods;
    /**
     * Used here only to map a brawler id to the resource name of its display name.
     */
    SevenEnt_InfBrawlers dataBrawlers;

    public SevenAdap_BrawlersFav(List<SevenEnt_BrawlersUnlock> items, SevenClick_Items itemsClick, Context context, Methods mainMethods, SevenEnt_InfBrawlers dataBrawlers) {
        this.items = items;
        this.itemsClick = itemsClick;
        this.context = context;
        this.mainMethods = mainMethods;
        this.dataBrawlers = dataBrawlers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_brawlers_fav, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SevenEnt_BrawlersUnlock data = items.get(position);
        // The black base is set again on every bind because recycled holders keep the views'
        // previous state.
        holder.it_fav_brawler_bg.setBackgroundColor(ContextCompat.getColor(context,R.color.BlackColor));
        mainMethods.findBackgroundBrawler(data.getRarity(),holder.it_fav_brawler_bg_rarity);
        mainMethods.setImageViewByString(holder.it_fav_brawler_img_portrait,data.getImagePortrait());
        // The name takes two lookups: the id gives a resource name, and that name gives the text.
        // A trailing space is added to both fill and outline.
        String name = mainMethods.getStringResourceByName(dataBrawlers.getNameBrawler(data.getIdBrawler()));
        holder.it_fav_brawler_txt_name.setText(name+" ");
        holder.it_fav_brawler_txt_name_sh.setText(name+" ");
        // Power level and trophies are shown as plain decimal strings, with the same value on the
        // fill and its outline.
        holder.it_fav_brawler_txt_level.setText(String.valueOf(data.getPowerLevel()));
        holder.it_fav_brawler_txt_level_sh.setText(String.valueOf(data.getPowerLevel()));
        holder.it_fav_brawler_txt_trophy_sh.setText(String.valueOf(data.getTrophyNow()));
        holder.it_fav_brawler_txt_trophy.setText(String.valueOf(data.getTrophyNow()));
        // A rank of 51 or more hides the numeric label and shows the max-rank views, whose text is
        // not set here. For example, a rank of 50 shows "50", while a rank of 51 shows the max
        // views. Both branches set all four visibilities so a recycled holder cannot show both.
        int rank = mainMethods.CalculaterRank(data.getTrophyNow());
        if (rank>=51){
            holder.nowRankBrawlerMaxSh.setVisibility(View.VISIBLE);
            holder.nowRankBrawlerMax.setVisibility(View.VISIBLE);
            holder.it_fav_brawler_txt_rank_sh.setVisibility(View.GONE);
            holder.it_fav_brawler_txt_rank.setVisibility(View.GONE);
        }else {
            holder.nowRankBrawlerMaxSh.setVisibility(View.GONE);
            holder.nowRankBrawlerMax.setVisibility(View.GONE);
            holder.it_fav_brawler_txt_rank_sh.setVisibility(View.VISIBLE);
            holder.it_fav_brawler_txt_rank.setVisibility(View.VISIBLE);
            holder.it_fav_brawler_txt_rank.setText(String.valueOf(rank));
            holder.it_fav_brawler_txt_rank_sh.setText(String.valueOf(rank));
        }
        // The rank image is set for every rank, including ranks of 51 and above.
        holder.it_fav_brawler_img_rank.setImageResource(mainMethods.getImareRankRemodel(rank));
        // The threshold is inclusive. At 1999 trophies the normal icon and legendary colour are
        // used and both bars are full (100 of 100). At 2000 the max icon and white text are used
        // and both bars are empty (0 of 100). The maximum is set in both branches so progress is
        // always read against 100.
        if (data.getTrophyNow()>=2000){
            holder.it_brawler_img_trophy_max.setImageResource(R.drawable.icon_trophy_max);
            holder.it_brawler_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_it_bw_max);
            holder.it_fav_brawler_txt_trophy.setTextColor(ContextCompat.getColor(context,R.color.WhiteColor));
            holder.it_fav_brawler_progress_2.setMax(100);
            holder.it_fav_brawler_progress_1.setMax(100);
            holder.it_fav_brawler_progress_1.setProgress(0);
            holder.it_fav_brawler_progress_2.setProgress(0);
        }else {
            holder.it_brawler_img_trophy_max.setImageResource(R.drawable.icon_trophy);
            holder.it_brawler_bg_trophy_max.setBackgroundResource(R.drawable.ic_icon_progress_trophy_it_bw);
            holder.it_fav_brawler_txt_trophy.setTextColor(ContextCompat.getColor(context,R.color.color_rarity_legendary));
            holder.it_fav_brawler_progress_2.setMax(100);
            holder.it_fav_brawler_progress_1.setMax(100);
            holder.it_fav_brawler_progress_1.setProgress(100);
            holder.it_fav_brawler_progress_2.setProgress(100);
        }
        // The three mastery icons are passed by their resource entry names, obtained through
        // getResourceEntryName, rather than by resource id. Two false flags and an empty string go
        // along with them.
        int mastery = data.getMasteryProgress();
        mainMethods.setMasteryBrawler(false,false,mastery,"",context.getResources().getResourceEntryName(R.drawable.icon_mastery_bronce)
                ,context.getResources().getResourceEntryName(R.drawable.icon_mastery_silver),context.getResources().getResourceEntryName(R.drawable.icon_mastery_gold),
                holder.it_fav_brawlers_img_mastery,holder.it_fav_brawlers_txt_mastery,holder.it_fav_brawlers_txt_mastery_sh);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * An inner class, so it reads the adapter's context and itemsClick fields. Those are set in
     * the adapter's constructor before any holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView it_brawler_img_trophy_max;
        RelativeLayout it_brawler_bg_trophy_max ;
        TextView nowRankBrawlerMaxSh,nowRankBrawlerMax;
        LinearLayout it_fav_brawler_bg ;
        RelativeLayout it_fav_brawler_bg_rarity ;
        ImageView it_fav_brawler_img_portrait ;
        TextView it_fav_brawler_txt_level ,it_fav_brawler_txt_level_sh ,it_fav_brawler_txt_name_sh,it_fav_brawler_txt_name ;
         ProgressBar it_fav_brawler_progress_2 ;
        ProgressBar it_fav_brawler_progress_1 ;
        TextView it_fav_brawler_txt_trophy_sh ;
        TextView it_fav_brawler_txt_trophy ;
        ImageView it_fav_brawler_img_rank ;
        TextView it_fav_brawler_txt_rank ;
        TextView it_fav_brawler_txt_rank_sh ;
        ImageView it_fav_brawlers_img_mastery ;
        TextView it_fav_brawlers_txt_mastery_sh ;
        TextView it_fav_brawlers_txt_mastery ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            it_brawler_img_trophy_max = itemView.findViewById(R.id.it_brawler_img_trophy_max);
            it_brawler_bg_trophy_max = itemView.findViewById(R.id.it_brawler_bg_trophy_max);
            nowRankBrawlerMaxSh = itemView.findViewById(R.id.nowRankBrawlerMaxSh);
            nowRankBrawlerMax = itemView.findViewById(R.id.nowRankBrawlerMax);
            // Width 5 px stroke makes this max-rank twin an outline. The same is done below for
            // the other five "_sh" views.
            nowRankBrawlerMaxSh.getPaint().setStyle(Paint.Style.STROKE);
            nowRankBrawlerMaxSh.getPaint().setStrokeWidth(5);
            it_fav_brawler_bg = itemView.findViewById(R.id.it_fav_brawler_bg);
            it_fav_brawler_bg_rarity = itemView.findViewById(R.id.it_fav_brawler_bg_rarity);
            it_fav_brawler_img_portrait = itemView.findViewById(R.id.it_fav_brawler_img_portrait);
            it_fav_brawler_txt_level = itemView.findViewById(R.id.it_fav_brawler_txt_level);
            it_fav_brawler_txt_level_sh = itemView.findViewById(R.id.it_fav_brawler_txt_level_sh);
            it_fav_brawler_txt_name_sh = itemView.findViewById(R.id.it_fav_brawler_txt_name_sh);
            it_fav_brawler_txt_name = itemView.findViewById(R.id.it_fav_brawler_txt_name);
            it_fav_brawler_progress_2 = itemView.findViewById(R.id.it_fav_brawler_progress_2);
            it_fav_brawler_progress_1 = itemView.findViewById(R.id.it_fav_brawler_progress_1);
            it_fav_brawler_txt_trophy_sh = itemView.findViewById(R.id.it_fav_brawler_txt_trophy_sh);
            it_fav_brawler_txt_trophy = itemView.findViewById(R.id.it_fav_brawler_txt_trophy);
            it_fav_brawler_img_rank = itemView.findViewById(R.id.it_fav_brawler_img_rank);
            it_fav_brawler_txt_rank = itemView.findViewById(R.id.it_fav_brawler_txt_rank);
            it_fav_brawler_txt_rank_sh = itemView.findViewById(R.id.it_fav_brawler_txt_rank_sh);
            it_fav_brawlers_img_mastery = itemView.findViewById(R.id.it_fav_brawlers_img_mastery);
            it_fav_brawlers_txt_mastery_sh = itemView.findViewById(R.id.it_fav_brawlers_txt_mastery_sh);
            it_fav_brawlers_txt_mastery = itemView.findViewById(R.id.it_fav_brawlers_txt_mastery);

            it_fav_brawler_txt_level_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_fav_brawler_txt_level_sh.getPaint().setStrokeWidth(5);
            it_fav_brawler_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_fav_brawler_txt_name_sh.getPaint().setStrokeWidth(5);
             it_fav_brawler_txt_trophy_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_fav_brawler_txt_trophy_sh.getPaint().setStrokeWidth(5);
            it_fav_brawler_txt_rank_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_fav_brawler_txt_rank_sh.getPaint().setStrokeWidth(5);
            it_fav_brawlers_txt_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_fav_brawlers_txt_mastery_sh.getPaint().setStrokeWidth(5);


            // The two bars get their fixed tints once per holder, since the tint does not depend
            // on the item.
            it_fav_brawler_progress_2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy2)));
            it_fav_brawler_progress_1.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ColorProgresTrophy1)));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This may be NO_POSITION (-1) if the item was removed before the tap was
                    // handled.
                    itemsClick.onItemClickUnlock(getBindingAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                      // Returning true consumes the long press, so the ordinary click listener
                      // does not fire as well.
                      itemsClick.onLongItemClickUnlock(getBindingAdapterPosition());
                    return true;
                }
            });
        }

    }

}
