/*
 * Fills each row of a list of paired leader choices from SevenEnt_LeaderPick entries. It resolves
 * the two label keys to text through Methods.getStringResourceByName and shows two drawable
 * images. Each label is written to a plain text view and to a twin whose paint draws only stroked
 * outlines, so both always show the same string. The entry's flags decide whether the decoration
 * images appear and which of three backgrounds the row gets. Taps are reported to the
 * SevenClick_ItemLeaderPick callback by adapter position.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPick;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemLeaderPick;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_LeaderPick extends RecyclerView.Adapter<SevenAdap_LeaderPick.ViewHolder> {
    List<SevenEnt_LeaderPick> items;
    Context context;
    SevenClick_ItemLeaderPick itemClick;
    Methods mainMethods;

    /**
     * The list is kept by reference, so later changes to it only show after the owner notifies the
     * adapter. items, itemClick and mainMethods are used on every bind or tap, so none of them can
     * be null.
     */
    public SevenAdap_LeaderPick(List<SevenEnt_LeaderPick> items, Context context, SevenClick_ItemLeaderPick itemClick, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemClick = itemClick;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public SevenAdap_LeaderPick.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_leader_pick, parent, false);
        return new SevenAdap_LeaderPick.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SevenAdap_LeaderPick.ViewHolder holder, int pos) {
        SevenEnt_LeaderPick item1 = items.get(pos);

        // getTxt_one holds a string resource name, not display text. The looked-up text goes to
        // both the filled view and the outlined view so the two never differ.
        String txt_01 = mainMethods.getStringResourceByName(item1.getTxt_one());
        holder.it_l_pick_txt_1.setText(txt_01);
        holder.it_l_pick_txt_1_sh.setText(txt_01);
        String txt_02 = mainMethods.getStringResourceByName(item1.getTxt_two());
        holder.it_l_pick_txt_2.setText(txt_02);
        holder.it_l_pick_txt_2_sh.setText(txt_02);


        holder.it_l_pick_img_1.setImageResource(item1.getImg_one());
        holder.it_l_pick_img_2.setImageResource(item1.getImg_two());

        // Both branches set visibility explicitly because RecyclerView reuses holders. Without one
        // of them, a recycled row would keep the previous item's decoration state.
        if (item1.isVerf_view_decoration()){
            holder.it_l_pick_img_decoration_1.setVisibility(View.VISIBLE);
            holder.it_l_pick_img_decoration_2.setVisibility(View.VISIBLE);
        }else {
            holder.it_l_pick_img_decoration_1.setVisibility(View.GONE);
            holder.it_l_pick_img_decoration_2.setVisibility(View.GONE);
        }

        // Matched case-insensitively: "one" and "two" pick the two leader backgrounds, and any
        // other text falls through to the plain background. A null value would throw here.
        if (item1.isVerf_view_main().equalsIgnoreCase("one")){
            holder.it_l_pick_bg_main.setBackgroundResource(R.drawable.ic_bg_leader_world_local);
        }else if (item1.isVerf_view_main().equalsIgnoreCase("two")){
            holder.it_l_pick_bg_main.setBackgroundResource(R.drawable.ic_bg_leader_local_world);
        }else {
            holder.it_l_pick_bg_main.setBackgroundResource(R.drawable.ic_bg_leader_nothing);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout it_l_pick_bg_main;
        TextView it_l_pick_txt_1,it_l_pick_txt_1_sh;
        TextView it_l_pick_txt_2,it_l_pick_txt_2_sh;
        ImageView  it_l_pick_img_1,it_l_pick_img_2,it_l_pick_img_decoration_1,it_l_pick_img_decoration_2;

        LinearLayout it_l_pick_btn_1,it_l_pick_btn_2;


        public ViewHolder(@NonNull View v) {
            super(v);

            it_l_pick_bg_main = v.findViewById(R.id.it_l_pick_bg_main);

            it_l_pick_btn_1 = v.findViewById(R.id.it_l_pick_btn_1);
            it_l_pick_btn_2 = v.findViewById(R.id.it_l_pick_btn_2);


            it_l_pick_txt_1_sh = v.findViewById(R.id.it_l_pick_txt_1_sh);
            it_l_pick_txt_1 = v.findViewById(R.id.it_l_pick_txt_1);

            it_l_pick_txt_2_sh = v.findViewById(R.id.it_l_pick_txt_2_sh);
            it_l_pick_txt_2 = v.findViewById(R.id.it_l_pick_txt_2);


            it_l_pick_img_2 = v.findViewById(R.id.it_l_pick_img_2);
            it_l_pick_img_1 = v.findViewById(R.id.it_l_pick_img_1);

            it_l_pick_img_decoration_1 = v.findViewById(R.id.it_l_pick_img_decoration_1);
            it_l_pick_img_decoration_2 = v.findViewById(R.id.it_l_pick_img_decoration_2);


            // STROKE style with width 5 makes this view draw only glyph outlines, which gives the
            // outlined copy of the first label.
            it_l_pick_txt_1_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_pick_txt_1_sh.getPaint().setStrokeWidth(5f);


            it_l_pick_txt_2_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_l_pick_txt_2_sh.getPaint().setStrokeWidth(5f);


            // getBindingAdapterPosition is read at tap time, not at bind time, so the reported
            // index follows moves in the list. It is RecyclerView.NO_POSITION (-1) if the holder
            // is not currently bound.
            it_l_pick_btn_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.OnClickLeaderOne(getBindingAdapterPosition());
                }
            });

            // The second callback is attached to the second button layout. Taps there report
            // OnClickLeaderTwo, with the same position rule as the first callback.
            it_l_pick_btn_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.OnClickLeaderTwo(getBindingAdapterPosition());
                }
            });
        }
    }
}
