/*
 * Lists joinable entries, each showing a name and a size value plus a join button.
 * onBindViewHolder copies the entity's name and size into a stroked text view and its plain twin.
 * The holder forwards button presses to the SevenClick_ClickSkin callback with the row's adapter
 * position, so the caller looks up the entity itself.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_JoinMegaPig;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_MegaPigJoin  extends RecyclerView.Adapter<SevenAdap_MegaPigJoin.ViewHolder> {

    Context context;
    List<SevenEnt_JoinMegaPig> items;
    Methods mainMethods;
    SevenClick_ClickSkin itemsClickSkin;
    public SevenAdap_MegaPigJoin(List<SevenEnt_JoinMegaPig> items, Context context, Methods mainMethods, SevenClick_ClickSkin itemsClickSkin) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
        this.itemsClickSkin = itemsClickSkin;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_mega_pig_join, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        SevenEnt_JoinMegaPig data = items.get(position);

        // The name and the size are each written to both the outline and the plain view, so the
        // two views always show identical text.
        holder.it_join_txt_name.setText(data.getName());
        holder.it_join_txt_name_sh.setText(data.getName());

        holder.it_join_txt_players.setText(data.getSize());
        holder.it_join_txt_players_sh.setText(data.getSize());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView it_join_txt_name_sh,it_join_txt_name, it_join_txt_players_sh, it_join_txt_players;
        LinearLayout it_join_btn_join;
        TextView it_join_btn_join_sh;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_join_txt_name_sh = itemView.findViewById(R.id.it_join_txt_name_sh);
            it_join_txt_name = itemView.findViewById(R.id.it_join_txt_name);
            it_join_txt_players_sh = itemView.findViewById(R.id.it_join_txt_players_sh);
            it_join_txt_players = itemView.findViewById(R.id.it_join_txt_players);
            it_join_btn_join = itemView.findViewById(R.id.it_join_btn_join);
            it_join_btn_join_sh = itemView.findViewById(R.id.it_join_btn_join_sh);

            // The three _sh views get a 5-wide STROKE paint once, at creation. They then draw
            // outlines while their plain twins draw filled glyphs.
            it_join_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_join_txt_name_sh.getPaint().setStrokeWidth(5);

            it_join_txt_players_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_join_txt_players_sh.getPaint().setStrokeWidth(5);

            it_join_btn_join_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_join_btn_join_sh.getPaint().setStrokeWidth(5);

            // Only the button reacts to taps, not the whole row. The position is read at click
            // time rather than captured at bind, so it reflects any moves since binding. It is
            // RecyclerView.NO_POSITION (-1) while the row has no bound position, and that value is
            // passed on as it is.
            it_join_btn_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickSkin.onItemClickSkin(getBindingAdapterPosition());
                }
            });
        }
    }
}
