/*
 * Binds a list of leaderboard players into RecyclerView rows, with one shared row layout reused
 * for several ranking types. The idView string chosen at construction decides which stat each row
 * shows: trophies, a resource count, power league, ranked progress or brawler mastery.
 * onBindViewHolder first colours the row, then sets the rank, names and reward. Two switches on
 * idView follow: the first decides which container groups are visible and the second fills them. A
 * final pass picks the badge image. Taps are reported through the click callback with the row's
 * adapter position.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderPlayers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ClickSkin;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.R;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.util.List;

/**
 * Rows are built in onCreateViewHolder and filled in onBindViewHolder. Every binding choice reads
 * constructor state, so an adapter instance always shows one leaderboard type.
 */
public class SevenAdap_Leader extends RecyclerView.Adapter<SevenAdap_Leader.ViewHolder> {


    /**
     * Backing list, read by index in onBindViewHolder and sized in getItemCount; the adapter keeps
     * the caller's list rather than a copy.
     */
    List<SevenEnt_LeaderPlayers> items;
    Context context;
    /**
     * Compared against each item's getId(), so the matching row gets the orange highlight instead
     * of the alternating grey colours.
     */
    int namePlayer;
    Methods mainMethods;
    /**
     * Selects the ranking type for every row; it must be non-null because it is used as a switch
     * subject and has equalsIgnoreCase called on it.
     */
    String idView;
    String eventNow;
    SevenClick_ClickSkin itemsClick;
    /**
     * The reward column is shown only when this flag is true and idView is "trophy"
     * (case-insensitive).
     */
    boolean verfViewReward;
    /**
     * Key passed to uiItems.getDataStaticBrawler in the "brawlers" view; it is the same for every
     * row, so all rows read one set of mastery thresholds.
     */
    String idBrawler;
    SevenEnt_InfBrawlers uiItems;

    public SevenAdap_Leader(List<SevenEnt_LeaderPlayers> items, Context context, int namePlayer, Methods mainMethods, String idView, String eventNow, SevenClick_ClickSkin itemsClick, boolean verfViewReward, String idBrawler, SevenEnt_InfBrawlers uiItems) {
        this.items = items;
        this.context = context;
        this.namePlayer = namePlayer;
        this.mainMethods = mainMethods;
        this.idView = idView;
        this.eventNow = eventNow;
        this.itemsClick = itemsClick;
        this.verfViewReward = verfViewReward;
        this.idBrawler = idBrawler;
        this.uiItems = uiItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params of the row's root resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_leader, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Holders are recycled, so every branch below sets visibility both ways; otherwise a row
        // could keep a view state left over from an earlier binding.
        SevenEnt_LeaderPlayers item = items.get(position);


        // The current player's row is highlighted whatever its position. Other rows alternate by
        // index: position 0 (rank 1) gets the grey background and position 1 (rank 2) gets the
        // ungrey one.
        if (namePlayer == item.getId()) {
            holder.bg_leader.setBackgroundResource(R.drawable.ic_bg_leader_top_orange);
            holder.txt_number_leader.setBackgroundColor(context.getResources().getColor(R.color.color_leader_position_orange));
        } else {
            if (position % 2 == 0) {
                holder.bg_leader.setBackgroundResource(R.drawable.ic_bg_leader_top_grey);
                holder.txt_number_leader.setBackgroundColor(context.getResources().getColor(R.color.color_leader_position_grey));
            } else {
                holder.bg_leader.setBackgroundResource(R.drawable.ic_bg_leader_top_ungrey);
                holder.txt_number_leader.setBackgroundColor(context.getResources().getColor(R.color.color_leader_position));
            }
        }

        // Only index 200, which is displayed as rank 201, has its background container hidden.
        // Every other index makes it visible again, and this matters when a holder that showed
        // index 200 is reused.
        if (position == 200) {
            holder.bg_leader.setVisibility(View.GONE);

        } else {
            holder.bg_leader.setVisibility(View.VISIBLE);
        }


        // Positions are zero-based, so position 0 is displayed as rank 1. The same +1 offset is
        // used for the reward lookup below.
        holder.txt_number_leader.setText(String.valueOf(position + 1));
        // Both the outlined copy (_sh) and the fill copy get the same text with a trailing
        // non-breaking space, so the two layers keep the same width.
        holder.txt_name_player_sh.setText(item.getName() + "\u00a0");
        holder.txt_name_player.setText(item.getName() + "\u00a0");

        String nameIdTemp;

        // A card title equal to "TID_D", ignoring case, is replaced by an empty string. The name
        // lookup and the gradient call below both receive that empty value instead of the raw
        // title.
        if (item.getCard_title().equalsIgnoreCase("TID_D")) {
            nameIdTemp = "";

        } else {
            nameIdTemp = item.getCard_title();
        }
        String nameIdLeader = mainMethods.getStringResourceByNameLeader(nameIdTemp);

        holder.txt_name_club.setText(nameIdLeader + "\u00a0");
        holder.txt_name_club_sh.setText(nameIdLeader + "\u00a0");
        // The gradient call receives the same title key and both club name views, so it runs after
        // their text is set.
        mainMethods.setTextGradientLeader(nameIdTemp, holder.txt_name_club, holder.txt_name_club_sh, true);
        mainMethods.setImageViewByString(holder.image_icon_leader, item.getIcon());
        mainMethods.setTextGradient(item.getColor_name(), holder.txt_name_player);


        // The reward for rank position + 1 is written into both reward text layers. Any other
        // combination hides the whole reward group.
        if (verfViewReward && idView.equalsIgnoreCase("trophy")) {
            holder.it_leader_linear_reward.setVisibility(View.VISIBLE);
            int getReward = mainMethods.getRewardLeaderTop(position + 1);
            holder.it_leader_txt_reward.setText(String.valueOf(getReward));
            holder.it_leader_txt_reward_sh.setText(String.valueOf(getReward));
        } else {
            holder.it_leader_linear_reward.setVisibility(View.GONE);
        }


        // This first switch only toggles which container groups are visible. Resource-count views
        // share one container, "brawlers" adds mastery and level, and "local"/"trophy_current"
        // show the trophy group plus an optional pin. Other idView values match no case and change
        // nothing here.
        switch (idView) {
            case "size_skins":
            case "size_titles":
            case "box_omega":
            case "box_mega":
            case "box_big":
            case "box_default":
            case "starr_drop":
            case "power_league":
            case "win_streak_current":
            case "ranked_current_progress":
            case "event_special_sponge_bob":
            case "event_special_godzilla":
            case "event_special_classic_brawl":
                holder.it_leader_linear_resources.setVisibility(View.VISIBLE);
                holder.it_leader_linear_trophies.setVisibility(View.GONE);
                holder.it_leader_img_pin.setVisibility(View.GONE);
                holder.it_leader_linear_mastery.setVisibility(View.GONE);
                holder.it_leader_linear_level.setVisibility(View.GONE);
                break;
            case "brawlers":
                holder.it_leader_img_pin.setVisibility(View.GONE);
                holder.it_leader_linear_trophies.setVisibility(View.VISIBLE);
                holder.it_leader_linear_resources.setVisibility(View.GONE);
                holder.it_leader_linear_mastery.setVisibility(View.VISIBLE);
                holder.it_leader_linear_level.setVisibility(View.VISIBLE);
                // The pin image for this player is loaded into the level view, which is typed as
                // an ImageView.
                mainMethods.setImageViewByString(holder.it_leader_linear_level, item.getPin_brawler());

                // This fetches static data for the adapter-wide idBrawler on every bind. The
                // result supplies the default, bronze, silver and gold thresholds that the item's
                // mastery progress is measured against.
                SevenEnt_StaticBrawlers it = uiItems.getDataStaticBrawler(idBrawler);

                // The mastery helper writes into the mastery image and both mastery text layers.
                // The two boolean flags are passed unchanged.
                mainMethods.setMasteryBrawler(true, false, item.getMastery_progress(),
                        it.getMastery_default(), it.getMastery_bronce(), it.getMastery_silver(), it.getMastery_gold(),
                        holder.it_leader_img_mastery, holder.it_leader_txt_mastery,
                        holder.it_leader_txt_mastery_sh);

                break;
            case "local":
            case "trophy_current":
                holder.it_leader_img_pin.setVisibility(View.VISIBLE);
                // The pin is compared with the literal text "null", not a Java null. When it
                // matches, the image is cleared with resource 0 and the view is hidden. Otherwise
                // the named image is loaded and shown.
                if (item.getCard_img_pin().equalsIgnoreCase("null")) {
                    holder.it_leader_img_pin.setImageResource(0);
                    holder.it_leader_img_pin.setVisibility(View.GONE);
                } else {
                    mainMethods.setImageViewByString(holder.it_leader_img_pin, item.getCard_img_pin());
                    holder.it_leader_img_pin.setVisibility(View.VISIBLE);
                }
                holder.it_leader_linear_trophies.setVisibility(View.VISIBLE);
                holder.it_leader_linear_resources.setVisibility(View.GONE);
                holder.it_leader_linear_mastery.setVisibility(View.GONE);
                holder.it_leader_linear_level.setVisibility(View.GONE);
                break;
        }


        // This second switch fills in the containers the first switch made visible. Each resource
        // case sets an icon and writes the same number into the outline and fill text. Each case
        // also hides the ranked image and shows the text and icon views, which undoes the ranked
        // layout a recycled holder may carry.
        switch (idView) {

            case "starr_drop":
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_starr_drop_p);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getStarr_drop()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getStarr_drop()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "size_skins":
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_skins_legendary);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getSize_skins()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getSize_skins()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "event_special_sponge_bob":
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_kash_unit);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getEvent_special_sponge_bob()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getEvent_special_sponge_bob()));
                break;
            case "event_special_godzilla":
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_egg);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getEvent_special_godzilla()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getEvent_special_godzilla()));
                break;
            case "event_special_classic_brawl":
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_classic_star_token);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getEvent_special_classic_brawl()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getEvent_special_classic_brawl()));
                break;
            case "size_titles":
                holder.it_leader_img_resources.setImageResource(R.drawable.title_icon);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getSize_titles()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getSize_titles()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "box_omega":
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_omega_box_remodel);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getBox_omega()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getBox_omega()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "box_mega":
                holder.it_leader_img_resources.setImageResource(R.drawable.reward_megabox_14);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getBox_mega()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getBox_mega()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "box_big":
                holder.it_leader_img_resources.setImageResource(R.drawable.reward_smallbox_10);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getBox_big()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getBox_big()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "box_default":
                holder.it_leader_img_resources.setImageResource(R.drawable.reward_box_6);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getBox_default()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getBox_default()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            // Both of these views show the player's overall current trophies, in the trophy text
            // pair rather than the resource text pair.
            case "local":
            case "trophy_current":
                holder.txt_trophy_sh.setText(String.valueOf(item.getTrophy_current()));
                holder.txt_trophy.setText(String.valueOf(item.getTrophy_current()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            // This view shows the trophies of the selected brawler rather than the player's total.
            case "brawlers":
                holder.txt_trophy_sh.setText(String.valueOf(item.getTrophy_brawler_current()));
                holder.txt_trophy.setText(String.valueOf(item.getTrophy_brawler_current()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "power_league":
                // The icon, label and text colour all come from the same power league value. Only
                // the fill text layer is recoloured; the outline layer keeps its colour.
                holder.it_leader_img_resources.setImageResource(mainMethods.getImagePowerLeague(item.getPower_league()));
                String level = mainMethods.getLevelPowerLeague(item.getPower_league());
                holder.it_leader_txt_resources_sh.setText(level);
                holder.it_leader_txt_resources.setText(level);
                holder.it_leader_txt_resources.setTextColor(mainMethods.getColorPowerLeague(item.getPower_league()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "win_streak_current":
                holder.it_leader_img_resources.setImageResource(R.drawable.icon_win_streak);
                holder.it_leader_txt_resources_sh.setText(String.valueOf(item.getWin_streak_current()));
                holder.it_leader_txt_resources.setText(String.valueOf(item.getWin_streak_current()));
                holder.it_leader_img_ranked.setVisibility(View.GONE);
                holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.VISIBLE);
                break;
            case "ranked_current_progress":
                // The ranked helper returns an array read by index: element 0 is an image name,
                // element 1 is the label and element 8 is a colour string. The array must have at
                // least nine elements, and element 8 must be a format Color.parseColor accepts,
                // otherwise that call throws IllegalArgumentException.
                String[] dataRanked = mainMethods.getDataRanked(item.getRanked_current_level());
                mainMethods.setImageViewByString(holder.it_leader_img_ranked, dataRanked[0]);

                // An empty label hides the text container, so only the ranked image appears. Any
                // non-empty label shows it again.
                if (dataRanked[1].equalsIgnoreCase("")) {
                    holder.it_leader_linear_txt.setVisibility(View.GONE);
                } else {
                    holder.it_leader_linear_txt.setVisibility(View.VISIBLE);
                }

                holder.it_leader_txt_resources_sh.setText(dataRanked[1]);
                holder.it_leader_txt_resources.setText(dataRanked[1]);
                holder.it_leader_txt_resources.setTextColor(Color.parseColor(dataRanked[8]));


                // Ranked progress is the only case that shows the ranked image and hides the
                // resource icon; every other case does the opposite.
                holder.it_leader_img_ranked.setVisibility(View.VISIBLE);
                holder.it_leader_img_resources.setVisibility(View.GONE);
                break;
        }


        // The badge beside the name is always hidden in the "brawlers" and ranked-progress views.
        // In all other views the item's card mode decides the badge. That mode must be non-null,
        // because switching on a null String throws NullPointerException.
        if (idView.equalsIgnoreCase("brawlers") || idView.equalsIgnoreCase("ranked_current_progress")) {
            holder.it_leader_img_fame.setVisibility(View.GONE);
        } else {
            switch (item.getCard_mode()) {
                // In fame mode a non-zero fame level shows its fame icon. With fame 0, the ranked
                // icon is used instead, but only when the current ranked level is at least 3.
                // Example: fame 0 and ranked level 2 hides the badge, while ranked level 3 shows
                // the level 3 ranked image.
                case "mode_fame":
                    if (item.getFame() != 0) {
                        holder.it_leader_img_fame.setVisibility(View.VISIBLE);
                        holder.it_leader_img_fame.setImageResource(mainMethods.getImgFameByLevel(item.getFame()));
                    } else {
                        if (item.getRanked_current_level() >= 3) {
                            String[] dta = mainMethods.getDataRanked(item.getRanked_current_level());
                            mainMethods.setImageViewByString(holder.it_leader_img_fame, dta[0]);
                            holder.it_leader_img_fame.setVisibility(View.VISIBLE);
                        } else {
                            holder.it_leader_img_fame.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "mode_ranked":
                    // The ranked level is the higher of the level derived from the best ranked
                    // progress and the current ranked level. Example: if max progress maps to
                    // level 2 and the current level is 4, level 4 is used and its image shown. If
                    // both are below 3, a non-zero fame icon is the fallback; otherwise the badge
                    // is hidden.
                    int ranked_cur = mainMethods.getLevelRankedByProgress(item.getRanked_max_progress());
                    if (item.getRanked_current_level() > ranked_cur) {
                        ranked_cur = item.getRanked_current_level();
                    }
                    if (ranked_cur >= 3) {
                        String[] dta = mainMethods.getDataRanked(ranked_cur);
                        mainMethods.setImageViewByString(holder.it_leader_img_fame, dta[0]);
                        holder.it_leader_img_fame.setVisibility(View.VISIBLE);
                    } else {
                        if (item.getFame() != 0) {
                            holder.it_leader_img_fame.setVisibility(View.VISIBLE);
                            holder.it_leader_img_fame.setImageResource(mainMethods.getImgFameByLevel(item.getFame()));
                        } else {
                            holder.it_leader_img_fame.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Any other card mode, including an unrecognised string, hides the badge.
                default:
                    holder.it_leader_img_fame.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * The row count is the size of the list held by reference, so the caller must notify the
     * adapter after changing that list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the views of one row, found once at creation. It also sets the outline style of the
     * shadow text layers and installs the click listeners, so binding only changes content and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Several fields keep "linear" in their names while being ImageView or RelativeLayout. The
         * types declared here must match the XML view classes, or findViewById assignments fail at
         * runtime with ClassCastException.
         */
        ImageView it_leader_img_ranked, it_leader_linear_level, it_leader_img_mastery, it_leader_img_pin, it_leader_img_resources, it_leader_img_fame, image_icon_leader;
        TextView txt_name_club_sh, it_leader_txt_reward_sh, it_leader_txt_reward, it_leader_txt_resources, it_leader_txt_resources_sh
                , txt_number_leader, txt_name_player_sh, txt_name_player, txt_name_club, txt_trophy_sh, txt_trophy, it_leader_txt_mastery_sh, it_leader_txt_mastery;
        /**
         * The ranked and mastery text containers are RelativeLayouts.
         */
        RelativeLayout it_leader_linear_txt, it_leader_linear_mastery;
        /**
         * Reward, resources, trophies and the row background are LinearLayouts.
         */
        LinearLayout it_leader_linear_reward, it_leader_linear_resources, it_leader_linear_trophies, bg_leader;


        public ViewHolder(View itemView) {
            super(itemView);
            it_leader_img_ranked = itemView.findViewById(R.id.it_leader_img_ranked);
            it_leader_linear_txt = itemView.findViewById(R.id.it_leader_linear_txt);
            it_leader_linear_level = itemView.findViewById(R.id.it_leader_linear_level);
            it_leader_linear_mastery = itemView.findViewById(R.id.it_leader_linear_mastery);
            it_leader_img_mastery = itemView.findViewById(R.id.it_leader_img_mastery);
            it_leader_txt_mastery_sh = itemView.findViewById(R.id.it_leader_txt_mastery_sh);
            it_leader_txt_mastery = itemView.findViewById(R.id.it_leader_txt_mastery);
            txt_name_club_sh = itemView.findViewById(R.id.txt_name_club_sh);
            it_leader_img_pin = itemView.findViewById(R.id.it_leader_img_pin);
            it_leader_linear_reward = itemView.findViewById(R.id.it_leader_linear_reward);
            it_leader_txt_reward_sh = itemView.findViewById(R.id.it_leader_txt_reward_sh);
            it_leader_txt_reward = itemView.findViewById(R.id.it_leader_txt_reward);
            it_leader_linear_resources = itemView.findViewById(R.id.it_leader_linear_resources);
            it_leader_txt_resources = itemView.findViewById(R.id.it_leader_txt_resources);
            it_leader_txt_resources_sh = itemView.findViewById(R.id.it_leader_txt_resources_sh);
            it_leader_img_resources = itemView.findViewById(R.id.it_leader_img_resources);
            it_leader_linear_trophies = itemView.findViewById(R.id.it_leader_linear_trophies);
            it_leader_img_fame = itemView.findViewById(R.id.it_leader_img_fame);

            bg_leader = itemView.findViewById(R.id.bg_leader);
            txt_number_leader = itemView.findViewById(R.id.txt_number_leader);
            image_icon_leader = itemView.findViewById(R.id.image_icon_leader);
            txt_name_player_sh = itemView.findViewById(R.id.txt_name_player_sh);
            txt_name_player = itemView.findViewById(R.id.txt_name_player);
            txt_name_club = itemView.findViewById(R.id.txt_name_club);
            txt_trophy_sh = itemView.findViewById(R.id.txt_trophy_sh);
            txt_trophy = itemView.findViewById(R.id.txt_trophy);


            // Each _sh TextView draws its glyphs as a stroke 5 pixels wide, not a fill. Combined
            // with the fill copy bound to the same text, this gives outlined text. The paint is
            // set once here because it belongs to the view and survives recycling.
            it_leader_txt_resources_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_leader_txt_resources_sh.getPaint().setStrokeWidth(5);
            it_leader_txt_mastery_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_leader_txt_mastery_sh.getPaint().setStrokeWidth(5);
            txt_trophy_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_trophy_sh.getPaint().setStrokeWidth(5);
            txt_name_player_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_player_sh.getPaint().setStrokeWidth(5);
            it_leader_txt_reward_sh.getPaint().setStyle(Paint.Style.STROKE);
            it_leader_txt_reward_sh.getPaint().setStrokeWidth(5);
            txt_name_club_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_club_sh.getPaint().setStrokeWidth(5);



            // The click passes the holder's current adapter position, not the position it was
            // bound with, so moved or inserted rows still report the correct index. During pending
            // layout changes RecyclerView can report NO_POSITION (-1), and the callback receives
            // that value as is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemsClick.onItemClickSkin(getBindingAdapterPosition());
                }
            });
            // Returning false means the long press is not consumed, so it is not treated as
            // handled by this listener.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        }

    }

}
