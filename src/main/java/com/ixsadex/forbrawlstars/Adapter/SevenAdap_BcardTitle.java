/*
 * Binds a list of SevenEnt_PlayerTitle entries into single-title cards. Each title is a string
 * resource name: it is resolved to display text and written to a fill view and to a stroked
 * outline twin. The same pair of views is then styled by setTextGradientLeader. A tap passes the
 * holder's adapter position to onItemClickTitle.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsBcardTitle;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_BcardTitle extends RecyclerView.Adapter<SevenAdap_BcardTitle.ViewHolder> {
    List<SevenEnt_PlayerTitle> items;
    Context context;
    SevenClick_ItemsBcardTitle itemsClickTrophyRoad;

    Methods mainMethods;
    public SevenAdap_BcardTitle(List<SevenEnt_PlayerTitle> items, Context context, SevenClick_ItemsBcardTitle itemsClickTrophyRoad, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_bcard_title, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position) {
        SevenEnt_PlayerTitle data = items.get(position);
        // The text is resolved by name through getStringResourceByName and padded with one space
        // on each side. Both views receive the same string so the outline matches the fill.
        holder.it_bcard_txt_title.setText(" "+mainMethods.getStringResourceByName(data.getTitle())+" ");
        holder.it_bcard_txt_title_sh.setText(" "+mainMethods.getStringResourceByName(data.getTitle())+" ");
        // Gets the raw title name, not the resolved text, together with both views and a false
        // flag.
        mainMethods.setTextGradientLeader(data.getTitle(),holder.it_bcard_txt_title,holder.it_bcard_txt_title_sh,false);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView it_bcard_txt_title,it_bcard_txt_title_sh;
        public ViewHolder(@NonNull  View itemView) {
            super(itemView);
            it_bcard_txt_title = itemView.findViewById(R.id.it_bcard_txt_title);
            it_bcard_txt_title_sh = itemView.findViewById(R.id.it_bcard_txt_title_sh);
            // A 5 px stroke turns the twin into an outline drawn around the fill text.
            it_bcard_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_bcard_txt_title_sh.getPaint().setStrokeWidth(5);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can be NO_POSITION (-1) when the holder has been unbound, and it is
                    // forwarded as is.
                    itemsClickTrophyRoad.onItemClickTitle(getBindingAdapterPosition());
                }
            });
        }
    }
}
