/*
 * Binds a list of SevenEnt_GadgetAndStarsPower entries into cards where one item layout holds two
 * alternative panels. An entry whose idName is "ranked" or "fame" shows the ranked panel, and any
 * other idName shows the mastery panel. The entry's unlock status decides whether the icon is
 * drawn enabled or disabled, and whether the value text is coloured from the entry or given the
 * lock colour. Each value text has a stroked twin ("_sh") carrying the same string, which draws it
 * as an outline. A tap passes the holder's adapter position to onItemClickRankeds of the
 * SevenClick_ItemsBcardTitle callback.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardTitle;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_BcardRankeds extends RecyclerView.Adapter<SevenAdap_BcardRankeds.ViewHolder> {
    /**
     * Held by reference and not copied, so the caller's list and this adapter share the same
     * entries, and getItemCount reads its current size.
     */
    ArrayList<SevenEnt_GadgetAndStarsPower> items;
    Context context;
    SevenClick_ItemsBcardTitle itemClick;
    Methods mainMethods;
    public SevenAdap_BcardRankeds(ArrayList<SevenEnt_GadgetAndStarsPower> items, Context context, SevenClick_ItemsBcardTitle itemClick, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemClick = itemClick;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_rankeds, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position) {
        SevenEnt_GadgetAndStarsPower data = items.get(position);
        // Matching ignores case and needs a non-null idName. "ranked" and "fame" share the ranked
        // panel, and every other id falls to the mastery branch.
        if (data.getIdName().equalsIgnoreCase("ranked")||data.getIdName().equalsIgnoreCase("fame")){
            // Both panels get their visibility set on every bind because holders are recycled;
            // skipping one would leave the panel from an earlier item showing.
            holder.it_bcard_lin_mastery.setVisibility(View.GONE);
            holder.it_bcard_lin_ranked.setVisibility(View.VISIBLE);
            mainMethods.setImageViewByString(holder.it_bcard_rank_img,data.getImageIcon());
            if (data.isStatusUnlock()){
                if (data.getIdName().equalsIgnoreCase("ranked")){
                    // The description is parsed as a colour only for ranked entries, e.g.
                    // "#FFAA00". An unparsable string throws IllegalArgumentException, which is
                    // ignored here, so the text keeps the colour it already had.
                    try {
                        int color = Color.parseColor(data.getDescription());
                        holder.it_bcard_rank_txt_val.setTextColor(color);
                    } catch (IllegalArgumentException ignored) {}
                }
                mainMethods.setImageDisableAndEnabled(holder.it_bcard_rank_img,1);

            }else {
                // A locked entry gets flag 0 and the lock text colour, which replaces any colour
                // left from a previous binding of this holder.
                mainMethods.setImageDisableAndEnabled(holder.it_bcard_rank_img,0);
                holder.it_bcard_rank_txt_val.setTextColor(ContextCompat.getColor(context, R.color.ItemsLockColortxt));
            }
            // Fame entries hide both value texts. The ranked case shows them again, which matters
            // when the holder last displayed a fame entry. Ids other than these two never reach
            // this switch.
            switch (data.getIdName().toLowerCase()){
                case "ranked":
                    holder.it_bcard_rank_txt_val_sh.setText(data.getTitle());
                    holder.it_bcard_rank_txt_val.setText(data.getTitle());
                    holder.it_bcard_rank_txt_val_sh.setVisibility(View.VISIBLE);
                    holder.it_bcard_rank_txt_val.setVisibility(View.VISIBLE);
                    break;
                case "fame":
                    holder.it_bcard_rank_txt_val_sh.setVisibility(View.GONE);
                    holder.it_bcard_rank_txt_val.setVisibility(View.GONE);
                    break;
            }

        }else {
            holder.it_bcard_lin_mastery.setVisibility(View.VISIBLE);
            holder.it_bcard_lin_ranked.setVisibility(View.GONE);
            mainMethods.setImageViewByString(holder.it_bcard_mastery_img,data.getImageIcon());
            if (data.isStatusUnlock()){
                // The description is turned into the mastery text colour by getColorMasteryRank. A
                // locked entry uses the fixed lock colour instead.
                holder.it_bcard_mastery_txt_val.setTextColor(mainMethods.getColorMasteryRank(data.getDescription()));
                mainMethods.setImageDisableAndEnabled(holder.it_bcard_mastery_img,1);
            }else {
                mainMethods.setImageDisableAndEnabled(holder.it_bcard_mastery_img,0);
                holder.it_bcard_mastery_txt_val.setTextColor(ContextCompat.getColor(context, R.color.ItemsLockColortxt));
            }
            // Fill and outline get identical text so the stroke lines up with the letters it
            // surrounds.
            holder.it_bcard_mastery_txt_val_sh.setText(data.getTitle());
            holder.it_bcard_mastery_txt_val.setText(data.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_bcard_lin_ranked;
        ImageView it_bcard_rank_img;
        TextView it_bcard_rank_txt_val_sh,it_bcard_rank_txt_val;
        RelativeLayout it_bcard_lin_mastery;
        ImageView it_bcard_mastery_img;
        TextView it_bcard_mastery_txt_val_sh,it_bcard_mastery_txt_val;

        public ViewHolder(@NonNull  View itemView) {
            super(itemView);
            it_bcard_lin_ranked = itemView.findViewById(R.id.it_bcard_lin_ranked);
            it_bcard_rank_img = itemView.findViewById(R.id.it_bcard_rank_img);
            it_bcard_rank_txt_val_sh = itemView.findViewById(R.id.it_bcard_rank_txt_val_sh);
            it_bcard_rank_txt_val = itemView.findViewById(R.id.it_bcard_rank_txt_val);
            it_bcard_lin_mastery = itemView.findViewById(R.id.it_bcard_lin_mastery);
            it_bcard_mastery_img = itemView.findViewById(R.id.it_bcard_mastery_img);
            it_bcard_mastery_txt_val_sh = itemView.findViewById(R.id.it_bcard_mastery_txt_val_sh);
            it_bcard_mastery_txt_val = itemView.findViewById(R.id.it_bcard_mastery_txt_val);
            // Stroke style with a width of 5 px makes each "_sh" view draw only the outline of its
            // glyphs. It is set once per holder because it never changes per item.
            it_bcard_rank_txt_val_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_bcard_rank_txt_val_sh.getPaint().setStrokeWidth(5);
            it_bcard_mastery_txt_val_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_bcard_mastery_txt_val_sh.getPaint().setStrokeWidth(5);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The position is RecyclerView.NO_POSITION (-1) if the holder is no longer
                   // bound when tapped, and it is passed on unchanged.
                   itemClick.onItemClickRankeds(getBindingAdapterPosition());
                }
            });
        }
    }
}
