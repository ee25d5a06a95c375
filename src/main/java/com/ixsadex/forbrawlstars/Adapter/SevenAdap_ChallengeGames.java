/*
 * Binds the tiles of a challenge round, one SevenEnt_ChallengeGames per tile in the
 * it_challenge_games layout, and reports taps on a tile to a SevenClick_ClickSkin listener by
 * adapter position. The entry's game id decides whether the tile shows the image area or a name
 * button. It also decides which of image, rarity background, name or rarity label is filled, using
 * the shared Methods helper. Four flags then drive the overlays: one hides the tile body once
 * revealed, two choose and show the result icon, and one marks the selection. Caption views come
 * in plain and stroke-outlined _sh pairs.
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

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ChallengeGames;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_ChallengeGames extends RecyclerView.Adapter<SevenAdap_ChallengeGames.ViewHolder> {

    /**
     * Backing list kept by reference; the position sent to the click listener indexes into it.
     */
    List<SevenEnt_ChallengeGames> items;
    Context context;
    Methods mainMethods;

    /**
     * Receives the tapped tile's position from each holder's item click listener.
     */
    SevenClick_ClickSkin itemsClickTrophyRoad;


    public SevenAdap_ChallengeGames(List<SevenEnt_ChallengeGames> items,
                                    Context context,
                                    SevenClick_ClickSkin itemsClickTrophyRoad,
                                    Methods mainMethods) {

        this.items = items;
        this.context = context;

        this.itemsClickTrophyRoad = itemsClickTrophyRoad;
        this.mainMethods = mainMethods;

    }

    @NonNull
    @Override
    public SevenAdap_ChallengeGames.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_challenge_games, parent, false);
        return new SevenAdap_ChallengeGames.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SevenAdap_ChallengeGames.ViewHolder holder, int position) {

        SevenEnt_ChallengeGames itemsCur = items.get(position);

        // Revealed tiles use INVISIBLE rather than GONE, so the body keeps its space and the row
        // keeps its size.
        if(itemsCur.isRevealStatus()){
            holder.linear_main.setVisibility(View.INVISIBLE);
        }else{
            holder.linear_main.setVisibility(View.VISIBLE);
        }

        // Only game_adivinate_by_name shows the name button area; every other listed id shows the
        // image area. An unlisted id leaves both areas as the reused holder had them.
        switch (itemsCur.getIdGame()) {
            case "game_adivinate_1", "game_adivinate_2", "game_random_star_power", "game_random_gadget" -> {
                holder.it_cl_games_linear_btn_brawler.setVisibility(View.GONE);
                holder.it_cl_games_linear_images.setVisibility(View.VISIBLE);
            }
            case "game_adivinate_by_subname" -> {
                holder.it_cl_games_linear_btn_brawler.setVisibility(View.GONE);
                holder.it_cl_games_linear_images.setVisibility(View.VISIBLE);
            }
            case "game_adivinate_by_name" -> {
                holder.it_cl_games_linear_btn_brawler.setVisibility(View.VISIBLE);
                holder.it_cl_games_linear_images.setVisibility(View.GONE);
            }
            case "game_adivinate_by_rarity" -> {
                holder.it_cl_games_linear_btn_brawler.setVisibility(View.GONE);
                holder.it_cl_games_linear_images.setVisibility(View.VISIBLE);
            }
        }


        // Fills the chosen area according to the game id. by_subname shows the image and rarity
        // background and hides the name, though it still writes the name text. by_rarity clears
        // the image with resource 0 and shows the upper-cased rarity name tinted by rarity.
        // by_name only sets the button caption. game_adivinate_2 clears the background, hides the
        // name and passes the super-rare colour resource to setColorFilter for the image. Every
        // other id shows image, rarity background and name.
        if(itemsCur.getIdGame().equalsIgnoreCase("game_adivinate_by_subname")){
            mainMethods.setImageViewByString(holder.image_brawler_challenge,itemsCur.getImageBrawler());
            holder.name_brawler_challenge.setVisibility(View.GONE);
            holder.name_brawler_challenge_sh.setVisibility(View.GONE);
            mainMethods.findBackgroundBrawler(itemsCur.getIdRarity(),holder.bg_rarity_challenge);
            holder.name_brawler_challenge_sh.setText(itemsCur.getNameBrawler());
            holder.name_brawler_challenge.setText(itemsCur.getNameBrawler());
        }else if(itemsCur.getIdGame().equalsIgnoreCase("game_adivinate_by_rarity")){
            mainMethods.findBackgroundBrawler(itemsCur.getIdRarity(),holder.bg_rarity_challenge);
            holder.name_brawler_challenge.setVisibility(View.VISIBLE);
            holder.name_brawler_challenge_sh.setVisibility(View.VISIBLE);
            holder.name_brawler_challenge_sh.setText(mainMethods.getRarityNameBrawler(itemsCur.getIdRarity()).toUpperCase());
            holder.name_brawler_challenge.setText(mainMethods.getRarityNameBrawler(itemsCur.getIdRarity()).toUpperCase());
            holder.image_brawler_challenge.setImageResource(0);
            holder.name_brawler_challenge.setTextColor(mainMethods.getColorRarityTxt(itemsCur.getIdRarity()));
        }else if(itemsCur.getIdGame().equalsIgnoreCase("game_adivinate_by_name")){
            holder.it_cl_games_txt_brawler.setText(itemsCur.getNameBrawler());
            holder.it_cl_games_txt_brawler_sh.setText(itemsCur.getNameBrawler());
        }else if(itemsCur.getIdGame().equalsIgnoreCase("game_adivinate_2")){
            holder.bg_rarity_challenge.setBackgroundResource(0);
            mainMethods.setImageViewByString(holder.image_brawler_challenge,itemsCur.getImageBrawler());
            holder.name_brawler_challenge.setVisibility(View.GONE);
            holder.name_brawler_challenge_sh.setVisibility(View.GONE);
            mainMethods.setColorFilter(holder.image_brawler_challenge,R.color.color_rarity_super_rare);
        }else{
            mainMethods.setImageViewByString(holder.image_brawler_challenge,itemsCur.getImageBrawler());
            holder.name_brawler_challenge.setVisibility(View.VISIBLE);
            holder.name_brawler_challenge_sh.setVisibility(View.VISIBLE);
            mainMethods.findBackgroundBrawler(itemsCur.getIdRarity(),holder.bg_rarity_challenge);
            holder.name_brawler_challenge_sh.setText(itemsCur.getNameBrawler());
            holder.name_brawler_challenge.setText(itemsCur.getNameBrawler());
        }

        // The verification flag picks tick or error for the result icon, and a separate flag
        // decides whether it is shown, so the icon is set even while hidden.
        if(itemsCur.isVericationResult()){
            holder.it_cl_img_winner.setImageResource(R.drawable.icon_tick_verf_remodel);
        }else{
            holder.it_cl_img_winner.setImageResource(R.drawable.icon_error_selected);
        }

        if(itemsCur.isViewResult()){
            holder.it_cl_img_winner.setVisibility(View.VISIBLE);
        }else{
            holder.it_cl_img_winner.setVisibility(View.GONE);
        }

        // The selection overlay follows the entry's selected flag on every bind.
        if(itemsCur.isSelected()){
            holder.it_cl_img_selected.setVisibility(View.VISIBLE);
        }else{
            holder.it_cl_img_selected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Tile count is the backing list's size at the time RecyclerView asks.
        return items.size();
    }

    /**
     * Looks up the tile's views once and wires the tap listener for the holder's lifetime.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View it_cl_img_selected;
        ImageView it_cl_img_winner;

        LinearLayout it_cl_games_linear_images;
        LinearLayout it_cl_games_linear_btn_brawler;

        TextView it_cl_games_txt_brawler_sh;
        TextView it_cl_games_txt_brawler;

        TextView name_brawler_challenge_sh;
        TextView name_brawler_challenge;
        ImageView image_brawler_challenge;

        RelativeLayout bg_rarity_challenge;

        RelativeLayout linear_main;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            it_cl_img_selected = itemView.findViewById(R.id.it_cl_img_selected);
            it_cl_img_winner = itemView.findViewById(R.id.it_cl_img_winner);
            it_cl_games_linear_images = itemView.findViewById(R.id.it_cl_games_linear_images);
            it_cl_games_linear_btn_brawler = itemView.findViewById(R.id.it_cl_games_linear_btn_brawler);
            it_cl_games_txt_brawler_sh = itemView.findViewById(R.id.it_cl_games_txt_brawler_sh);
            it_cl_games_txt_brawler = itemView.findViewById(R.id.it_cl_games_txt_brawler);
            name_brawler_challenge_sh = itemView.findViewById(R.id.name_brawler_challenge_sh);
            name_brawler_challenge = itemView.findViewById(R.id.name_brawler_challenge);
            image_brawler_challenge = itemView.findViewById(R.id.image_brawler_challenge);
            bg_rarity_challenge = itemView.findViewById(R.id.bg_rarity_challenge);
            linear_main = itemView.findViewById(R.id.linear_main);

            // STROKE paint with width 5 turns the _sh captions into outline copies of their plain
            // twins.
            name_brawler_challenge_sh.getPaint().setStyle(Paint.Style.STROKE);
            name_brawler_challenge_sh.getPaint().setStrokeWidth(5);

            it_cl_games_txt_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_cl_games_txt_brawler_sh.getPaint().setStrokeWidth(5);

            // The position is read at tap time rather than at bind time, so it reflects later
            // moves. RecyclerView returns NO_POSITION (-1) when the holder is no longer bound to
            // an item, and that value is passed on as is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemsClickTrophyRoad.onItemClickSkin(getBindingAdapterPosition());
                }
            });

        }
    }



}
