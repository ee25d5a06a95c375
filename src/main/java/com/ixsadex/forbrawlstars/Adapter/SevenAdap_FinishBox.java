/*
 * Draws the end-of-opening reward summary: each SevenEnt_RewardBox row is inflated from
 * it_reward_finish and laid out according to its idReward string. onBindViewHolder runs two
 * switches on that id. The first shows exactly one of five panels (resource background, pin,
 * brawler item, icon, brawler power points) or none, and the second fills the shown panel's
 * images, texts and backgrounds. Images are resolved by name through Methods.setImageViewByString,
 * while strings and colors come from the stored Context. Every row then writes its reward value
 * into the shared counter texts. The ViewHolder sets a 5-pixel stroke on the outline copies of the
 * texts.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;

import java.util.List;

public class SevenAdap_FinishBox extends RecyclerView.Adapter<SevenAdap_FinishBox.ViewHolder> {

    /**
     * Read on each bind and never modified here. getItemCount treats a null list as empty.
     */
    List<SevenEnt_RewardBox> items;
    Context context;
    /**
     * Helper used to load images by name, resolve string resources by name and pick pin
     * backgrounds.
     */
    Methods mainMethods;

    public SevenAdap_FinishBox(List<SevenEnt_RewardBox> items, Context context, Methods mainMethods) {
        this.items = items;
        this.context = context;
        this.mainMethods = mainMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_reward_finish, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Later calls on item assume the entry is non-null and that getIdReward is non-null, since
        // a switch on a null String throws NullPointerException.
        SevenEnt_RewardBox item = items.get(position);


        // Empty cases fall through to "credits", so all eight resource ids share one layout. For
        // example, "gems" shows only it_reward_f_linear_bg and hides the other four panels. Every
        // branch sets all five panels because recycled holders keep whatever visibility the
        // previous row left.
        switch (item.getIdReward()) {
            case "power_points":

            case "chroma":

            case "ticket":

            case "gems":

            case "bling":

            case "coins":

            case "token":

            case "credits":
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.VISIBLE);
                holder.it_reward_linear_pins.setVisibility(View.GONE);
                holder.it_reward_linear_icon.setVisibility(View.GONE);
                break;

            // Pins get their own panel with a background and image, and no brawler or resource
            // panel.
            case "pin":
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.GONE);
                holder.it_reward_linear_pins.setVisibility(View.VISIBLE);
                holder.it_reward_linear_icon.setVisibility(View.GONE);
                break;

            // "gadget", "skin", "brawler", "hypercharge" and "star_power" fall through to one
            // branch that shows only the brawler panel. What differs between them is set in the
            // second switch.
            case "gadget":

            case "skin":

            case "brawler":

            case "hypercharge":

            case "star_power":
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_rf_linear_brawler.setVisibility(View.VISIBLE);
                holder.it_reward_f_linear_bg.setVisibility(View.GONE);
                holder.it_reward_linear_pins.setVisibility(View.GONE);
                holder.it_reward_linear_icon.setVisibility(View.GONE);
                break;

            case "icon":
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.GONE);
                holder.it_reward_linear_pins.setVisibility(View.GONE);
                holder.it_reward_linear_icon.setVisibility(View.VISIBLE);
                break;

            // Shows the panel with a brawler image and the power points count.
            case "power_points_brawlers":
                holder.it_rf_linear_power_points.setVisibility(View.VISIBLE);
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.GONE);
                holder.it_reward_linear_pins.setVisibility(View.GONE);
                holder.it_reward_linear_icon.setVisibility(View.GONE);
                break;

            // An unknown id hides all five panels, yet the counter texts at the end of the method
            // are still filled.
            default:
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.GONE);
                holder.it_reward_linear_pins.setVisibility(View.GONE);
                holder.it_reward_linear_icon.setVisibility(View.GONE);
                break;
        }


        // Fills the content of the panel chosen above. This switch does not change panel
        // visibility except for "bling", so the first switch must run before it.
        switch (item.getIdReward()) {

            case "icon":
                // For icons, imageBrawler names the icon image, and no text is set in this panel
                // here.
                mainMethods.setImageViewByString(holder.it_reward_img_icon, item.getImageBrawler());
                break;

            // "chroma" and "credits" both use the scrap background and the credits icon.
            case "chroma":
            case "credits":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_scrap_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_credits);
                break;

            case "power_points":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_scrap_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_power_points_getting);
                break;

            case "gems":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_gems_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_resource_gem);
                break;


            case "ticket":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_ticket_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_ticket);
                break;


            // Sets the same three visibilities the first switch already gave "bling", then its
            // scrap background and bling icon.
            case "bling":
                holder.it_rf_linear_brawler.setVisibility(View.GONE);
                holder.it_rf_linear_power_points.setVisibility(View.GONE);
                holder.it_reward_f_linear_bg.setVisibility(View.VISIBLE);
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_scrap_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_bling);
                break;

            case "coins":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_gold_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_gold_finish);
                break;


            case "power_points_brawlers":
                // The value appears in this panel's two texts and again in the shared counters
                // below, so both places show the same number.
                mainMethods.setImageViewByString(holder.it_rt_img_brawler_power_points, item.getImageBrawler());
                holder.it_rt_txt_get_power_points_sh.setText(String.valueOf(item.getValueReward()));
                holder.it_rt_txt_get_power_points.setText(String.valueOf(item.getValueReward()));
                break;


            case "token":
                holder.RewardGoldAndBrawlers.setBackgroundResource(R.drawable.ic_background_scrap_finish);
                holder.it_reward_image_resource.setImageResource(R.drawable.icon_double_token);
                break;


            // The pin image comes from imageBrawler, while the background drawable comes from
            // Methods.getBgPin keyed by nameBrawler. The label is a fixed string resource, the
            // same for every pin.
            case "pin":
                mainMethods.setImageViewByString(holder.it_reward_img_pin, item.getImageBrawler());
                holder.it_reward_bg_pins.setBackgroundResource(mainMethods.getBgPin(item.getNameBrawler()));
                holder.it_reward_txt_pin.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_VANITY_ITEM_DROP_TITLE_52));
                break;


            // For a gadget, the items image gets the gadget drawable as its background and the
            // image named by nameBrawler in front. The brawler name texts are cleared, so a name
            // left by an earlier skin or brawler row on the same recycled holder does not show.
            case "gadget":
                holder.it_reward_f_img_items.setVisibility(View.VISIBLE);
                holder.it_reward_f_img_hyper.setVisibility(View.GONE);
                mainMethods.setImageViewByString(holder.it_rt_img_brawler, item.getImageBrawler());
                holder.it_reward_f_img_items.setBackgroundResource(R.drawable.icon_gadget);
                mainMethods.setImageViewByString(holder.it_reward_f_img_items, item.getNameBrawler());
                holder.it_rt_txt_brawler.setText("");
                holder.it_rt_txt_brawler_sh.setText("");
                holder.it_reward_unlock.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_unlock_sh.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_f_bg_brawlers.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_star_power));
                break;


            // For skins, the portrait is loaded by idBrawler rather than imageBrawler. nameBrawler
            // is a string resource name that getStringResourceByName turns into the displayed
            // text, and the label reads as a new skin.
            case "skin":
                holder.it_reward_f_img_items.setVisibility(View.GONE);
                holder.it_reward_f_img_hyper.setVisibility(View.GONE);
                mainMethods.setImageViewByString(holder.it_rt_img_brawler, item.getIdBrawler());
                String getBrawlerNameForSkin = mainMethods.getStringResourceByName(item.getNameBrawler());
                holder.it_rt_txt_brawler.setText(getBrawlerNameForSkin);
                holder.it_rt_txt_brawler_sh.setText(getBrawlerNameForSkin);
                holder.it_reward_unlock.setText(context.getResources().getString(R.string.TID_SHOP_OFFER_NEW_SKIN_LABEL));
                holder.it_reward_unlock_sh.setText(context.getResources().getString(R.string.TID_SHOP_OFFER_NEW_SKIN_LABEL));
                holder.it_reward_f_bg_brawlers.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_skin));
                break;


            // For a brawler, both item overlays are hidden, the portrait comes from imageBrawler,
            // and the name resolved from nameBrawler fills the outline and filled texts. The panel
            // uses a black background.
            case "brawler":
                holder.it_reward_f_img_items.setVisibility(View.GONE);
                holder.it_reward_f_img_hyper.setVisibility(View.GONE);
                mainMethods.setImageViewByString(holder.it_rt_img_brawler, item.getImageBrawler());
                String getBrawlerName = mainMethods.getStringResourceByName(item.getNameBrawler());
                holder.it_rt_txt_brawler.setText(getBrawlerName);
                holder.it_rt_txt_brawler_sh.setText(getBrawlerName);
                holder.it_reward_unlock.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_unlock_sh.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_f_bg_brawlers.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackColor));
                break;


            // Hypercharge is the only case that shows it_reward_f_img_hyper. That view takes the
            // image named by nameBrawler, and it_reward_f_img_items is hidden.
            case "hypercharge":
                holder.it_reward_f_img_items.setVisibility(View.GONE);
                holder.it_reward_f_img_hyper.setVisibility(View.VISIBLE);
                mainMethods.setImageViewByString(holder.it_rt_img_brawler, item.getImageBrawler());
                mainMethods.setImageViewByString(holder.it_reward_f_img_hyper, item.getNameBrawler());
                holder.it_rt_txt_brawler.setText("");
                holder.it_rt_txt_brawler_sh.setText("");
                holder.it_reward_unlock.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_unlock_sh.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_f_bg_brawlers.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_star_power));
                break;


            // Same steps as "gadget" except for the star power drawable behind the item image.
            case "star_power":
                holder.it_reward_f_img_items.setVisibility(View.VISIBLE);
                holder.it_reward_f_img_hyper.setVisibility(View.GONE);
                mainMethods.setImageViewByString(holder.it_rt_img_brawler, item.getImageBrawler());
                holder.it_reward_f_img_items.setBackgroundResource(R.drawable.icon_star_power);
                mainMethods.setImageViewByString(holder.it_reward_f_img_items, item.getNameBrawler());
                holder.it_rt_txt_brawler.setText("");
                holder.it_rt_txt_brawler_sh.setText("");
                holder.it_reward_unlock.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_unlock_sh.setText(context.getResources().getString(R.string.TID_GATCHA_SCREEN_SUMMARY_UNLOCKED));
                holder.it_reward_f_bg_brawlers.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_star_power));
                break;

            // Unknown ids get no panel content. Only the counters below are set.
            default:
                break;
        }

        // Runs for every row whatever its id, so the outline copy and the filled copy always show
        // the same value. String.valueOf prints whatever getValueReward returns.
        holder.txtGoldAndBrawlerRewardSh.setText(String.valueOf(item.getValueReward()));
        holder.txtGoldAndBrawlerReward.setText(String.valueOf(item.getValueReward()));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null by catching the NullPointerException, and otherwise the
        // list size. RecyclerView then binds no rows, so onBindViewHolder never meets the null
        // list.
        int size = 0;
        try{
            size = items.size();
        }catch (NullPointerException ignored){

        }
        return size;
    }

    /**
     * Looks up every view of it_reward_finish once per holder so bind calls reuse the references.
     * Unlike the colors adapter, it sets no click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views of the pin panel.
         */
        RelativeLayout it_reward_linear_pins;
        View it_reward_bg_pins;
        ImageView it_reward_img_pin;
        TextView it_reward_txt_pin, it_reward_txt_pin_unlock_sh;

        /**
         * Views of the brawler panel: the two item overlays, its colored background and the
         * outline copies of the name and unlock texts.
         */
        ImageView it_reward_f_img_hyper, it_reward_f_img_items;
        RelativeLayout it_reward_f_bg_brawlers;
        TextView it_rt_txt_brawler_sh, it_reward_unlock_sh;

        /**
         * Panel shown for the eight resource ids.
         */
        RelativeLayout it_reward_f_linear_bg;

        RelativeLayout it_rf_linear_power_points;
        ImageView it_rt_img_brawler_power_points;
        TextView it_rt_txt_get_power_points_sh, it_rt_txt_get_power_points;

        RelativeLayout it_rf_linear_brawler;
        ImageView it_rt_img_brawler;
        TextView it_rt_txt_brawler;

        /**
         * Holds the resource background and icon. Its two counter texts are filled for every row.
         */
        LinearLayout RewardGoldAndBrawlers;
        ImageView it_reward_image_resource;
        TextView txtGoldAndBrawlerRewardSh, txtGoldAndBrawlerReward;

        /**
         * Views of the icon panel.
         */
        LinearLayout it_reward_linear_icon;
        ImageView it_reward_img_icon;
        TextView it_reward_txt_icon_sh;

        TextView it_reward_unlock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            it_reward_linear_pins = itemView.findViewById(R.id.it_reward_linear_pins);
            it_reward_bg_pins = itemView.findViewById(R.id.it_reward_bg_pins);
            it_reward_img_pin = itemView.findViewById(R.id.it_reward_img_pin);
            it_reward_txt_pin = itemView.findViewById(R.id.it_reward_txt_pin);
            it_reward_txt_pin_unlock_sh = itemView.findViewById(R.id.it_reward_txt_pin_unlock_sh);

            it_reward_linear_icon  = itemView.findViewById(R.id.it_reward_linear_icon);
            it_reward_img_icon  = itemView.findViewById(R.id.it_reward_img_icon);
            it_reward_txt_icon_sh  = itemView.findViewById(R.id.it_reward_txt_icon_sh);

            it_reward_unlock = itemView.findViewById(R.id.it_reward_unlock);

            it_reward_f_img_hyper = itemView.findViewById(R.id.it_reward_f_img_hyper);
            it_reward_f_img_items = itemView.findViewById(R.id.it_reward_f_img_items);
            it_reward_f_bg_brawlers = itemView.findViewById(R.id.it_reward_f_bg_brawlers);
            it_rt_txt_brawler_sh = itemView.findViewById(R.id.it_rt_txt_brawler_sh);

            it_reward_unlock_sh = itemView.findViewById(R.id.it_reward_unlock_sh);

            it_reward_f_linear_bg = itemView.findViewById(R.id.it_reward_f_linear_bg);

            it_rf_linear_power_points = itemView.findViewById(R.id.it_rf_linear_power_points);
            it_rt_img_brawler_power_points = itemView.findViewById(R.id.it_rt_img_brawler_power_points);
            it_rt_txt_get_power_points_sh = itemView.findViewById(R.id.it_rt_txt_get_power_points_sh);
            it_rt_txt_get_power_points = itemView.findViewById(R.id.it_rt_txt_get_power_points);

            it_rf_linear_brawler = itemView.findViewById(R.id.it_rf_linear_brawler);
            it_rt_img_brawler = itemView.findViewById(R.id.it_rt_img_brawler);
            it_rt_txt_brawler = itemView.findViewById(R.id.it_rt_txt_brawler);

            it_reward_image_resource = itemView.findViewById(R.id.it_reward_image_resource);
            RewardGoldAndBrawlers = itemView.findViewById(R.id.RewardGoldAndBrawlers);
            txtGoldAndBrawlerRewardSh = itemView.findViewById(R.id.txtGoldAndBrawlerRewardSh);
            txtGoldAndBrawlerReward = itemView.findViewById(R.id.txtGoldAndBrawlerReward);


            // Each text ending in "_sh" is drawn as a 5-pixel glyph outline instead of filled
            // text. Six views get this, and it is set once here rather than on every bind.
            it_reward_unlock_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_reward_unlock_sh.getPaint().setStrokeWidth(5);

            txtGoldAndBrawlerRewardSh.getPaint().setStyle(Paint.Style.STROKE);
            txtGoldAndBrawlerRewardSh.getPaint().setStrokeWidth(5);

            it_rt_txt_get_power_points_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rt_txt_get_power_points_sh.getPaint().setStrokeWidth(5);

            it_reward_txt_pin_unlock_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_reward_txt_pin_unlock_sh.getPaint().setStrokeWidth(5);

            it_rt_txt_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_rt_txt_brawler_sh.getPaint().setStrokeWidth(5);

            it_reward_txt_icon_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_reward_txt_icon_sh.getPaint().setStrokeWidth(5);

        }
    }

}
