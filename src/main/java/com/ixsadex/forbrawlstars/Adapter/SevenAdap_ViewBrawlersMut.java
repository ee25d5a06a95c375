/*
 * Binds each brawler entry to a small tile that shows the brawler's icon. An overlay image is
 * shown when the entry is not unlocked, and a status image is shown when its mutation flag is
 * "mutation". The tile has no click handling.
 */
package com.ixsadex.forbrawlstars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.ArrayList;

public class SevenAdap_ViewBrawlersMut extends RecyclerView.Adapter<SevenAdap_ViewBrawlersMut.ViewHolder>{

    /**
     * The caller's list object is stored without copying, so callers that change it must notify
     * the adapter.
     */
    ArrayList<SevenEnt_BrawlersUnlock> items;

    Context context;
    Methods mainMethods;


    public SevenAdap_ViewBrawlersMut(ArrayList<SevenEnt_BrawlersUnlock> items, Context context, Methods mainMethods){

        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public SevenAdap_ViewBrawlersMut.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from (parent.getContext()).inflate(R.layout.it_brawlers_mutation, parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SevenEnt_BrawlersUnlock model = items.get(position);

        // An unlocked brawler hides the overlay; any other entry shows it. Both branches set
        // visibility, because recycled holders keep their last state.
        if(model.isStatusUnlock()){
            holder.it_brawler_mut_unlocked.setVisibility(View.GONE);
        } else {
            holder.it_brawler_mut_unlocked.setVisibility(View.VISIBLE);
        }

        // The check ignores case, so "Mutation" also shows the status image. getVerfMutation()
        // must not be null, or equalsIgnoreCase throws.
        if(model.getVerfMutation().equalsIgnoreCase("mutation")){
            holder.it_brawler_mut_status.setVisibility(View.VISIBLE);
        } else {
            holder.it_brawler_mut_status.setVisibility(View.GONE);
        }


        // The icon is loaded by its stored name through the shared Methods helper on every bind.
        mainMethods.setImageViewByString(holder.it_brawler_mut_img_icon, model.getImageIcon());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView it_brawler_mut_img_icon, it_brawler_mut_status, it_brawler_mut_unlocked;

        public ViewHolder(View itemView)
        {
            super(itemView);


            // All three views come from it_brawlers_mutation, and they are looked up once per
            // holder rather than on every bind.
            it_brawler_mut_img_icon = itemView.findViewById(R.id.it_brawler_mut_img_icon);
            it_brawler_mut_status = itemView.findViewById(R.id.it_brawler_mut_status);
            it_brawler_mut_unlocked = itemView.findViewById(R.id.it_brawler_mut_unlocked);

        }

    }

}
