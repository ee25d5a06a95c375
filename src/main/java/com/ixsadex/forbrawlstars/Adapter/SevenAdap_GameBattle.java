/*
 * Binds a list of cards into RecyclerView rows, each showing a trophy value and a rarity badge,
 * with a card cover hiding the badge until revealed. The adapter keeps a single revealedPosition,
 * set by the first tap on a row while fristActiveClick is true. onBindViewHolder compares each
 * position against it to choose between the revealed look and the layout defaults stored on the
 * holder. Every tap, revealing or not, is forwarded to the SevenClick_ClickSkin callback with the
 * row's adapter position. At most one row is ever revealed, because the first reveal clears
 * fristActiveClick and nothing in the adapter sets it again.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_GameBattle;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_GameBattle extends RecyclerView.Adapter<SevenAdap_GameBattle.ViewHolder> {
    List<SevenEnt_GameBattle> items;
    Context context;
    Methods mainMethods;
    SevenClick_ClickSkin itemsClick;
    /**
     * Gate for the single reveal: true lets the next tap reveal its row, and that tap sets it to
     * false for the rest of the adapter's life.
     */
    boolean fristActiveClick;
    /**
     * Adapter position of the revealed row. It starts as RecyclerView.NO_POSITION, so no row
     * counts as revealed until a tap sets it.
     */
    int revealedPosition = RecyclerView.NO_POSITION;

    public SevenAdap_GameBattle(List<SevenEnt_GameBattle> items,
            Context context,
            Methods mainMethods,
            SevenClick_ClickSkin itemsClick,
            boolean fristActiveClick) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsClick = itemsClick;
        this.fristActiveClick = fristActiveClick;
    }

    @Override
    public SevenAdap_GameBattle.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_game_battle, parent, false);
        return new SevenAdap_GameBattle.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SevenAdap_GameBattle.ViewHolder holder, int position) {
        SevenEnt_GameBattle model = items.get(position);
        // Visibility is decided from adapter state on every bind because holders are recycled. A
        // holder revealed at position 3 and rebound for position 7 gets back the layout defaults
        // captured in its constructor. Position 3 itself, bound into any holder, shows the badge
        // with the cover gone.
        boolean revealed = position == revealedPosition;
        holder.it_game_b_bg_card.setVisibility(revealed ? View.GONE : holder.cardVisibility);
        holder.it_game_b_bg_rarity.setVisibility(revealed ? View.VISIBLE : holder.rarityVisibility);
        // Red items show the bare number and all others get a plus sign, so a more_trophy of 8
        // reads "8" for red and "+8" otherwise. The stroked _sh copy and the plain TextView get
        // the same text so they line up.
        if (model.getRarity().equalsIgnoreCase("red")) {
            holder.it_game_b_txt_trophy.setText(String.valueOf(model.getMore_trophy()));
            holder.it_game_b_txt_trophy_sh.setText(String.valueOf(model.getMore_trophy()));
        } else {
            holder.it_game_b_txt_trophy.setText("+" + model.getMore_trophy());
            holder.it_game_b_txt_trophy_sh.setText("+" + model.getMore_trophy());
        }

        // Each case picks the badge drawable, the text colour and the label shown in both rarity
        // TextViews. A rarity matching no case changes none of these, so a recycled holder keeps
        // the badge and labels of the item it last showed.
        switch (model.getRarity()) {
            case "red":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_red);
                // Red uses a white label and the defeat title string instead of a rarity name.
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.WhiteColor));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_BATTLE_END_TITLE_DEFEAT));
                break;
            case "rare":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_rare);
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_rare));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_1));

                break;
            case "super_rare":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_super_rare);
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_super_rare));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_2));

                break;
            case "epic":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_epic);
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_epic));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_3));
                break;
            case "mythic":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_mythic);
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_mythic));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_4));
                break;
            case "legendary":
                holder.it_game_b_bg_rarity.setBackgroundResource(R.drawable.icon_card_legendary);
                holder.it_game_b_txt_rarity.setTextColor(ContextCompat.getColor(context, R.color.color_starr_legendary));
                holder.it_game_b_txt_rarity_sh.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                holder.it_game_b_txt_rarity.setText(context.getResources().getString(R.string.TID_STARR_DROP_RARITY_NAME_5));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout it_game_b_bg_rarity;
        View it_game_b_bg_card;
        TextView it_game_b_txt_trophy_sh, it_game_b_txt_trophy,
                it_game_b_txt_rarity, it_game_b_txt_rarity_sh;
        /**
         * These are read from the freshly inflated layout, before any tap changes them, so they
         * hold the XML defaults that onBindViewHolder restores for rows other than the revealed
         * one.
         */
        int cardVisibility, rarityVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            it_game_b_bg_rarity = itemView.findViewById(R.id.it_game_b_bg_rarity);
            it_game_b_bg_card = itemView.findViewById(R.id.it_game_b_bg_card);
            it_game_b_txt_trophy_sh = itemView.findViewById(R.id.it_game_b_txt_trophy_sh);
            it_game_b_txt_trophy = itemView.findViewById(R.id.it_game_b_txt_trophy);
            it_game_b_txt_rarity_sh = itemView.findViewById(R.id.it_game_b_txt_rarity_sh);
            it_game_b_txt_rarity = itemView.findViewById(R.id.it_game_b_txt_rarity);
            cardVisibility = it_game_b_bg_card.getVisibility();
            rarityVisibility = it_game_b_bg_rarity.getVisibility();
            // Switching the paint to STROKE with width 5 makes the _sh TextViews draw outlined
            // glyphs. This is set once per holder and stays in place through rebinding.
            it_game_b_txt_trophy_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_game_b_txt_trophy_sh.getPaint().setStrokeWidth(5);
            it_game_b_txt_rarity_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_game_b_txt_rarity_sh.getPaint().setStrokeWidth(5);

            // The revealed position is kept on the adapter, so binding restores the card and
            // rarity visibility for the item rather than leaving it on the view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The views are changed directly so the reveal shows at once without a rebind,
                    // and revealedPosition records it for later binds. If
                    // getBindingAdapterPosition returns NO_POSITION, the stored value matches no
                    // row.
                    if (fristActiveClick) {
                        it_game_b_bg_card.setVisibility(View.GONE);
                        it_game_b_bg_rarity.setVisibility(View.VISIBLE);
                        revealedPosition = getBindingAdapterPosition();
                        fristActiveClick = false;
                    }
                    // This runs on every tap, including the revealing one and all taps after it,
                    // so the callback decides what later taps mean.
                    itemsClick.onItemClickSkin(getBindingAdapterPosition());
                }
            });
        }
    }
}
