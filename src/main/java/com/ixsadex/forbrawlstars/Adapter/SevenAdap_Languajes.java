/*
 * Lists language codes as rows, each showing a name derived from its code. onBindViewHolder passes
 * the code at each position to Methods.getIdiomByCode and writes the result into a filled TextView
 * and a stroked _sh copy. A tap reports the row's adapter position through the
 * SevenClick_ItemsColors interface, so the position is an index into the same items list.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_Languajes extends RecyclerView.Adapter<SevenAdap_Languajes.ViewHolder> {


    /**
     * Holds codes, not display names, and its order defines the positions reported on click.
     */
    ArrayList<String> items;
    Context context;
    SevenClick_ItemsColors clickItemsColors;
    Methods mainMethods;


    public SevenAdap_Languajes(ArrayList<String> items, Context context, SevenClick_ItemsColors clickItemsColors, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.clickItemsColors = clickItemsColors;
        this.mainMethods = mainMethods;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_languajes,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The display name is computed again on every bind rather than stored.
        String idiomSelect = mainMethods.getIdiomByCode(items.get(position));


        holder.menu_lang_txt_name_sh.setText(idiomSelect);
        holder.menu_lang_txt_name.setText(idiomSelect);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView menu_lang_txt_name,menu_lang_txt_name_sh;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            menu_lang_txt_name = itemView.findViewById(R.id.menu_lang_txt_name);

            menu_lang_txt_name_sh = itemView.findViewById(R.id.menu_lang_txt_name_sh);

            // ---------------- Outline ----------------
            menu_lang_txt_name_sh.getPaint().setStyle(Paint.Style.STROKE);
            // STROKE style with width 5, set once per holder, makes the _sh copy draw outlined
            // glyphs, and the setting stays as the holder is rebound.
            menu_lang_txt_name_sh.getPaint().setStrokeWidth(5);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is passed; it can be NO_POSITION (-1) if the holder was
                    // detached, and it is forwarded without a check.
                    clickItemsColors.onItemClickColors(getBindingAdapterPosition());
                }
            });

        }
    }
}
