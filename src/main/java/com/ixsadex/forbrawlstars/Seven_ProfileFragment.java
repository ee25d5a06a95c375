/*
 * Shows a player's profile screen, either the local player's own profile or another player's. The
 * own profile is read from lists held by MainActivity; another player's profile comes from a
 * Volley GET request. Both paths end in setLoadStats, which fills every view. setViewCurrent swaps
 * between the stats, brawler grid, icon picker, color picker and loading panels, and the
 * verf_state field remembers which panel is open so that the close button can step back before
 * leaving. Choices the user makes are written back into MainActivity's lists and saved through its
 * Save methods. MainActivity calls back through the implemented interfaces to reload the data or
 * refresh a purchased icon or color.
 */
package com.ixsadex.forbrawlstars;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_BrawlersFav;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Colors;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Icons;
import com.ixsadex.forbrawlstars.Adapter.SevenAdap_Stats;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Colors;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Stats;
import com.ixsadex.forbrawlstars.Inter.SevenClick_Items;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsColors;
import com.ixsadex.forbrawlstars.Inter.SevenClick_ItemsIcons;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentProfile;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with MainActivity as its SevenUpdate_FragmentProfile in onCreateView. It also passes
 * itself to the icon and color adapters as their click listener, so purchase results and taps in
 * those pickers come back to this instance.
 */
public class Seven_ProfileFragment
        extends Fragment
        implements SevenUpdate_FragmentProfile, SevenClick_ItemsIcons, SevenClick_ItemsColors {
    /**
     * Each view whose name ends in Sh or _sh gets the same text as its partner and is switched to
     * a stroke paint in onCreateView, so it draws only the outline of the letters.
     */
    TextView NameProfiel,
            NameProfileRepeat,
            NameProfielSh,
            NameProfileRepeatSh,
            fg_pf_txt_title,
            fg_pf_txt_title_sh,
            fg_pf_txt_recyclers,
            fg_pf_txt_recyclers_sh,
            fg_pf_txt_name_brawler,
            fg_pf_txt_name_brawler_sh,
            fg_pf_txt_fav_brawler_sh,
            fg_bcard_txt_likes_sh,
            fg_bcard_txt_likes,
            fg_pf_txt_battle_card_sh,
            fg_pf_txt_win_streak_sh,
            fg_pf_txt_win_streak_max_sh,
            fg_pf_txt_win_streak_value_sh,
            fg_pf_txt_win_streak_value;
    ImageView imageProfile, btnClose, fg_pf_btn_change_color, fg_pf_img_pin_bg, fg_pf_img_pin, fg_pf_img_setting_fav_brawler, fg_pf_img_setting_bcard, fg_pf_img_setting_profile, fg_pf_img_setting_name;
    ImageView fg_pf_img_icon_1, fg_pf_img_icon_2, fg_pf_img_fame, fg_pf_img_brawler, fg_profile_img_icon_profile_two, fg_leader_img_loading, fg_profile_linear_china_2, fg_profile_g_linear_main;
    LinearLayout it_profile_btn_fav_brawler, linear_data_profile;
    RelativeLayout linear_icons, fg_profile_linear_second_name, linear_change_color, fg_pf_linear_battle_card, fg_pf_btn_battle_card, it_profile_btn_view_brawlers, fg_battle_btn_likes, fg_profile_brawlers, fg_profile_btn_player_id, fg_pf_btn_change_name;
    TextView fg_profile_txt_kash_sh, fg_profile_txt_kash, fg_profile_txt_player_id_two_sh, fg_profile_txt_player_id_two, fg_profile_txt_name_second_sh, fg_profile_txt_name_second, fg_profile_txt_stat_1_sh, fg_profile_value_stat_1_sh, fg_profile_txt_trophies_sh, fg_profile_txt_ranked_sh, fg_profile_txt_size_brawlers_sh, fg_profile_txt_size_brawlers, fg_profile_value_stat_1, fg_profile_txt_brawler_sh, fg_profile_txt_player_id_one_sh, fg_profile_txt_player_id_one;
    ImageView fg_profile_fame_view_stats;
    /**
     * Holds "data", "brawlers", "icon" or "color". The close button reads it to decide whether to
     * return to the stats panel or leave the fragment, so each picker that opens must set it.
     */
    String verf_state = "data";
    /**
     * Created once in onCreateView and reused: showDialogConfirm replaces its content view and
     * rebinds its listeners on every call.
     */
    Dialog myDialog;

    private RecyclerView recycler_view_icons;
    RecyclerView.LayoutManager mLayoutManager;
    private SevenAdap_Icons adapter;
    /**
     * Filtered and sorted copy that backs the icon adapter. Positions passed to onClickItemsIcons
     * and UpdateBuyIcon index into this list, not into MainActivity's list.
     */
    ArrayList<SevenEnt_Icons> itemsIcons;

    private RecyclerView recycler_view_colors;
    RecyclerView.LayoutManager layout_manager_colors;
    private SevenAdap_Colors adapter_colors;
    /**
     * Backs the color adapter. UpdateBuyColor and onItemClickColors index it by adapter position,
     * so it must be the same list that was handed to adapter_colors.
     */
    ArrayList<SevenEnt_Colors> itemsColor;

    private RecyclerView recycler_view_stats;
    RecyclerView.LayoutManager layout_manager_stats;
    private SevenAdap_Stats adapter_stats;

    private RecyclerView recycler_brawlers;
    RecyclerView.LayoutManager mLayoutManagerBrawlers;
    /**
     * Replaced by a fresh list on each LoadItemsBrawlers call. The click handler in
     * setAdapterBrawler reads this field at tap time, so taps resolve against the latest list.
     */
    ArrayList<SevenEnt_BrawlersUnlock> itemsBrawlers;
    /**
     * Starts true and is cleared the first time verfSkinChina matches a listed skin, so the two
     * background images are assigned at most once per fragment instance.
     */
    boolean fristActiveBg = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fg_profile, container, false);
        // getContext() is only non-null while the fragment is attached, which holds during
        // onCreateView.
        myDialog = new Dialog(getContext());
        fg_profile_txt_kash_sh = v.findViewById(R.id.fg_profile_txt_kash_sh);
        fg_profile_txt_kash = v.findViewById(R.id.fg_profile_txt_kash);
        fg_profile_btn_player_id = v.findViewById(R.id.fg_profile_btn_player_id);
        fg_profile_txt_trophies_sh = v.findViewById(R.id.fg_profile_txt_trophies_sh);
        fg_profile_txt_ranked_sh = v.findViewById(R.id.fg_profile_txt_ranked_sh);
        fg_profile_txt_stat_1_sh = v.findViewById(R.id.fg_profile_txt_stat_1_sh);
        fg_profile_value_stat_1_sh = v.findViewById(R.id.fg_profile_value_stat_1_sh);
        fg_profile_value_stat_1 = v.findViewById(R.id.fg_profile_value_stat_1);
        fg_profile_txt_brawler_sh = v.findViewById(R.id.fg_profile_txt_brawler_sh);
        it_profile_btn_view_brawlers = v.findViewById(R.id.it_profile_btn_view_brawlers);
        it_profile_btn_fav_brawler = v.findViewById(R.id.it_profile_btn_fav_brawler);
        fg_profile_txt_size_brawlers_sh = v.findViewById(R.id.fg_profile_txt_size_brawlers_sh);
        fg_profile_txt_size_brawlers = v.findViewById(R.id.fg_profile_txt_size_brawlers);
        recycler_brawlers = v.findViewById(R.id.recycler_brawlers);
        recycler_brawlers.setHasFixedSize(false);
        // This linear manager is temporary: setAdapterBrawler replaces it with a 3-column
        // GridLayoutManager before any items are shown.
        mLayoutManagerBrawlers = new LinearLayoutManager(getContext());
        recycler_brawlers.setLayoutManager(mLayoutManagerBrawlers);
        fg_leader_img_loading = v.findViewById(R.id.fg_leader_img_loading);
        fg_profile_brawlers = v.findViewById(R.id.fg_profile_brawlers);
        fg_profile_txt_player_id_one_sh = v.findViewById(R.id.fg_profile_txt_player_id_one_sh);
        fg_profile_txt_player_id_one = v.findViewById(R.id.fg_profile_txt_player_id_one);
        fg_profile_txt_player_id_two_sh = v.findViewById(R.id.fg_profile_txt_player_id_two_sh);
        fg_profile_txt_player_id_two = v.findViewById(R.id.fg_profile_txt_player_id_two);
        fg_profile_fame_view_stats = v.findViewById(R.id.fg_profile_fame_view_stats);
        fg_profile_txt_name_second_sh = v.findViewById(R.id.fg_profile_txt_name_second_sh);
        fg_profile_txt_name_second = v.findViewById(R.id.fg_profile_txt_name_second);
        fg_profile_linear_second_name = v.findViewById(R.id.fg_profile_linear_second_name);
        fg_profile_img_icon_profile_two = v.findViewById(R.id.fg_profile_img_icon_profile_two);
        fg_pf_img_setting_fav_brawler = v.findViewById(R.id.fg_pf_img_setting_fav_brawler);
        fg_profile_linear_china_2 = v.findViewById(R.id.fg_profile_linear_china_2);
        fg_battle_btn_likes = v.findViewById(R.id.fg_battle_btn_likes);
        fg_bcard_txt_likes_sh = v.findViewById(R.id.fg_bcard_txt_likes_sh);
        fg_bcard_txt_likes = v.findViewById(R.id.fg_bcard_txt_likes);
        fg_profile_g_linear_main = v.findViewById(R.id.fg_profile_g_linear_main);
        fg_pf_txt_win_streak_sh = v.findViewById(R.id.fg_pf_txt_win_streak_sh);
        fg_pf_txt_win_streak_max_sh = v.findViewById(R.id.fg_pf_txt_win_streak_max_sh);
        fg_pf_txt_win_streak_value_sh = v.findViewById(R.id.fg_pf_txt_win_streak_value_sh);
        fg_pf_txt_win_streak_value = v.findViewById(R.id.fg_pf_txt_win_streak_value);
        fg_pf_img_setting_bcard = v.findViewById(R.id.fg_pf_img_setting_bcard);
        fg_pf_img_setting_profile= v.findViewById(R.id.fg_pf_img_setting_profile);
        fg_pf_img_setting_name= v.findViewById(R.id.fg_pf_img_setting_name);
        linear_change_color = v.findViewById(R.id.linear_change_color);
        fg_pf_txt_recyclers_sh = v.findViewById(R.id.fg_pf_txt_recyclers_sh);
        fg_pf_txt_recyclers = v.findViewById(R.id.fg_pf_txt_recyclers);
        fg_pf_linear_battle_card = v.findViewById(R.id.fg_pf_linear_battle_card);
        fg_pf_btn_change_color = v.findViewById(R.id.fg_pf_btn_change_color);
        fg_pf_img_brawler = v.findViewById(R.id.fg_pf_img_brawler);
        fg_pf_txt_fav_brawler_sh = v.findViewById(R.id.fg_pf_txt_fav_brawler_sh);
        fg_pf_txt_name_brawler_sh = v.findViewById(R.id.fg_pf_txt_name_brawler_sh);
        fg_pf_txt_name_brawler = v.findViewById(R.id.fg_pf_txt_name_brawler);
        fg_pf_txt_battle_card_sh = v.findViewById(R.id.fg_pf_txt_battle_card_sh);
        fg_pf_btn_change_name = v.findViewById(R.id.fg_pf_btn_change_name);
        fg_pf_img_fame = v.findViewById(R.id.fg_pf_img_fame);
        fg_pf_btn_battle_card = v.findViewById(R.id.fg_pf_btn_battle_card);
        fg_pf_img_icon_1 = v.findViewById(R.id.fg_pf_img_icon_1);
        fg_pf_img_icon_2 = v.findViewById(R.id.fg_pf_img_icon_2);
        fg_pf_img_pin = v.findViewById(R.id.fg_pf_img_pin);
        fg_pf_img_pin_bg = v.findViewById(R.id.fg_pf_img_pin_bg);
        fg_pf_txt_title_sh = v.findViewById(R.id.fg_pf_txt_title_sh);
        fg_pf_txt_title = v.findViewById(R.id.fg_pf_txt_title);
        linear_data_profile = v.findViewById(R.id.linear_data_profile);
        linear_icons = v.findViewById(R.id.linear_icons);
        NameProfielSh = v.findViewById(R.id.NameProfielSh);
        NameProfileRepeatSh = v.findViewById(R.id.NameProfileRepeatSh);
        NameProfileRepeat = v.findViewById(R.id.NameProfileRepeat);
        NameProfiel = v.findViewById(R.id.NameProfiel);
        imageProfile = v.findViewById(R.id.imageProfile);
        recycler_view_colors = v.findViewById(R.id.recycler_view_colors);
        recycler_view_colors.setHasFixedSize(false);
        // Replaced by a 3-column StaggeredGridLayoutManager in setLoadColors when the picker is
        // opened.
        layout_manager_colors = new LinearLayoutManager(getContext());
        recycler_view_colors.setLayoutManager(layout_manager_colors);
        recycler_view_icons = v.findViewById(R.id.recycler_view_icons);
        recycler_view_icons.setHasFixedSize(false);
        // Replaced by a 6-column StaggeredGridLayoutManager in setLoadIconsProfile.
        mLayoutManager = new LinearLayoutManager(getContext());
        recycler_view_icons.setLayoutManager(mLayoutManager);
        recycler_view_stats = v.findViewById(R.id.recycler_view_stats);
        recycler_view_stats.setHasFixedSize(false);
        // Replaced by a 3-column StaggeredGridLayoutManager in setLoadStats each time stats are
        // shown.
        layout_manager_stats = new LinearLayoutManager(getContext());
        recycler_view_stats.setLayoutManager(layout_manager_stats);
        ((MainActivity) getActivity()).setSendUpdateFragmentProfile((SevenUpdate_FragmentProfile) this);
        ((MainActivity) getActivity()).VactiveProfileFragment = false;

        // Outline strokes for the shadow texts
        fg_pf_txt_recyclers_sh.getPaint().setStyle(Paint.Style.STROKE);
        // Stroke width is in pixels, so the outline keeps the same thickness whatever the screen
        // density.
        fg_pf_txt_recyclers_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_name_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_name_brawler_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_fav_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_fav_brawler_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_title_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_title_sh.getPaint().setStrokeWidth(5);
        NameProfileRepeatSh.getPaint().setStyle(Paint.Style.STROKE);
        NameProfileRepeatSh.getPaint().setStrokeWidth(5);
        NameProfielSh.getPaint().setStyle(Paint.Style.STROKE);
        NameProfielSh.getPaint().setStrokeWidth(5);
        fg_pf_txt_battle_card_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_battle_card_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_win_streak_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_win_streak_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_win_streak_max_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_win_streak_max_sh.getPaint().setStrokeWidth(5);
        fg_bcard_txt_likes_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_bcard_txt_likes_sh.getPaint().setStrokeWidth(5);
        fg_pf_txt_win_streak_value_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_pf_txt_win_streak_value_sh.getPaint().setStrokeWidth(5);
        // The same skew is applied to the outline view and the filled view so the outline stays
        // aligned with the letters; a negative skew slants the text like oblique type.
        fg_pf_txt_win_streak_value_sh.getPaint().setTextSkewX(-0.07f);
        fg_pf_txt_win_streak_value.getPaint().setTextSkewX(-0.07f);
        fg_profile_txt_player_id_one_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_player_id_one_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_player_id_two_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_player_id_two_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_name_second_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_name_second_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_size_brawlers_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_size_brawlers_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_brawler_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_brawler_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_trophies_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_trophies_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_ranked_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_ranked_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_stat_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_stat_1_sh.getPaint().setStrokeWidth(5);
        fg_profile_value_stat_1_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_value_stat_1_sh.getPaint().setStrokeWidth(5);
        fg_profile_txt_kash_sh.getPaint().setStyle(Paint.Style.STROKE);
        fg_profile_txt_kash_sh.getPaint().setStrokeWidth(5);
        // The close button walks back one step. If the profile was opened from another screen, it
        // returns there. Otherwise it leaves a picker for the stats panel first, and a second
        // press leaves the profile.
        btnClose = v.findViewById(R.id.btnCloseFragmentProfile);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // viewProfileByLeader records which screen opened this profile. Each listed case
                // clears it and sets verfProfile back to true, so the next profile opened with no
                // source shows the local player. Each case then passes that screen's fragment
                // index to openAndCloseFragments.
                switch (((MainActivity) getActivity()).viewProfileByLeader) {
                    case "fragment_leader":
                        ((MainActivity) getActivity()).viewProfileByLeader = "";
                        ((MainActivity) getActivity()).verftNotUpdateLeader = true;
                        ((MainActivity) getActivity()).openAndCloseFragments(14);
                        ((MainActivity) getActivity()).verfProfile = true;
                        break;
                    case "fragment_classic_brawl":
                        ((MainActivity) getActivity()).viewProfileByLeader = "";
                        ((MainActivity) getActivity()).verfProfile = true;
                        ((MainActivity) getActivity()).verftNotUpdateLeader = true;
                        ((MainActivity) getActivity()).openAndCloseFragments(33);
                        break;
                    case "fragment_events_daily":
                        ((MainActivity) getActivity()).viewProfileByLeader = "";
                        ((MainActivity) getActivity()).verfProfile = true;
                        ((MainActivity) getActivity()).verftNotUpdateLeader = true;
                        ((MainActivity) getActivity()).openAndCloseFragments(27);
                        break;
                    case "fragment_mega_pig":
                        ((MainActivity) getActivity()).viewProfileByLeader = "";
                        ((MainActivity) getActivity()).verfProfile = true;
                        ((MainActivity) getActivity()).verftNotUpdateLeader = true;
                        ((MainActivity) getActivity()).openAndCloseFragments(29);
                        break;
                    default:
                        // Example: the user taps the profile image, so verf_state becomes "icon".
                        // The first close press shows the stats panel and resets verf_state to
                        // "data". The second press calls UploadPlayer and opens fragment index 0.
                        switch (verf_state) {
                            case "data":
                                ((MainActivity) getActivity()).UploadPlayer("framgnet_Dsa");
                                ((MainActivity) getActivity()).openAndCloseFragments(0);
                                break;
                            case "brawlers":
                            case "icon":
                            case "color":
                                setViewCurrent("stats_profile");
                                verf_state = "data";
                                break;
                        }
                        break;
                }
            }
        });
        // Lists the local player's unlocked brawlers so one can be picked as favourite. The button
        // is disabled in setLoadStats when another player's profile is shown.
        it_profile_btn_fav_brawler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                LoadItemsBrawlers("select_fav");
            }
        });
        // Fetches another player's brawlers from the network. The button is only made visible in
        // setLoadStats for profiles that are not the player's own.
        it_profile_btn_view_brawlers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                LoadItemsBrawlers("load_brawlers_api");
            }
        });
        // The panel is switched before verf_state is set, because setViewCurrent only sets
        // verf_state itself for "brawlers". The list is then rebuilt from MainActivity's current
        // unlock state on every open.
        imageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                setViewCurrent("icons");
                verf_state = "icon";
                setLoadIconsProfile();
            }
        });
        // Same order as the icon picker: show the color panel, record the state so that close
        // returns to stats, then rebuild the color list.
        fg_pf_btn_change_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                setViewCurrent("colors");
                verf_state = "color";
                setLoadColors();
            }
        });
        // idFrBCard and idBrawlerFragments are written before openAndCloseFragments(21), because
        // the opened fragment reads them from MainActivity.
        fg_pf_btn_battle_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).idFrBCard = "profile";
                ((MainActivity) getActivity()).idBrawlerFragments = ((MainActivity) getActivity()).mainData.getIdBrawler();
                ((MainActivity) getActivity()).openAndCloseFragments(21);
            }
        });
        // Opens the confirmation dialog. The gem cost is checked and charged only when the confirm
        // button inside it is pressed.
        fg_pf_btn_change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //min 150 Gems
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                showDialogConfirm();
            }
        });
        // Reuses fragment index 21 as the battle card does; only idFrBCard differs ("likes"
        // instead of "profile").
        fg_battle_btn_likes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                ((MainActivity) getActivity()).idFrBCard = "likes";
                ((MainActivity) getActivity()).openAndCloseFragments(21);
            }
        });
        fg_profile_btn_player_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id toast is shown only for the local player's profile. On another player's
                // profile the tap does nothing, not even the button sound.
                if (((MainActivity) getActivity()).verfProfile) {
                    ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                    // Reads the first entry of itemsProfileThre, so the list must be non-empty
                    // whenever the own profile is shown.
                    String copyId = ((MainActivity) getActivity()).itemsProfileThre.get(0).getPlayer_id_unique();
                    String Fr_p = getContext().getResources().getString(R.string.TID_FRIENDS_YOUR_PLAYER_ID);
                    Toast.makeText(getContext(), Fr_p + " " + copyId, Toast.LENGTH_SHORT).show();
                }
            }
        });
        SentData();
        return v;
    }

    /**
     * Builds the icon picker. Entries from MainActivity.itemsIcons whose idBrawler is "gold" are
     * included only when unlocked; all other entries, "video" ones too, are always included. Then one
     * entry is added per brawler in itemsAllBrawler, carrying that brawler's unlock flag. Finally,
     * unlocked entries are sorted first.
     */
    public void setLoadIconsProfile() {
        itemsIcons = new ArrayList<>();
        // With no icon list loaded, no adapter is built and the flag VactiveProfileFragment is
        // raised on MainActivity instead.
        if (((MainActivity) getActivity()).itemsIcons != null) {
            boolean statusUnlock;
            for (int x = 0; x < ((MainActivity) getActivity()).itemsIcons.size(); x++) {
                String idBrawler = ((MainActivity) getActivity()).itemsIcons.get(x).getIdBrawler();
                statusUnlock = ((MainActivity) getActivity()).itemsIcons.get(x).isStatusUnlock();
                if (statusUnlock || !idBrawler.equalsIgnoreCase("gold")) {
                    itemsIcons.add(new SevenEnt_Icons(statusUnlock, ((MainActivity) getActivity()).itemsIcons.get(x).getImageProfile(), idBrawler, ""));
                }
            }
            // If the brawler list is missing, MainActivity is asked to reload it. The picker then
            // shows only the entries from itemsIcons this time.
            if(((MainActivity) getActivity()).itemsAllBrawler != null) {
                for (int x = 0; x < ((MainActivity) getActivity()).itemsAllBrawler.size(); x++) {
                    itemsIcons.add(new SevenEnt_Icons(((MainActivity) getActivity()).itemsAllBrawler.get(x).isStatusUnlock(), ((MainActivity) getActivity()).itemsAllBrawler.get(x).getImageIcon(),"null","" ));
                }
            }else{
                ((MainActivity) getActivity()).reloadItemsMain();
            }
            Collections.sort(itemsIcons, new Comparator<SevenEnt_Icons>() {
                @Override
                public int compare(SevenEnt_Icons o1, SevenEnt_Icons o2) {
                    // Argument order is swapped so that true sorts first. For o1 locked and o2
                    // unlocked, Boolean.compare(true, false) is 1, so o1 goes after o2.
                    // Collections.sort is stable, so each group keeps its insertion order.
                    return Boolean.compare(o2.isStatusUnlock(), o1.isStatusUnlock());
                }
            });
            // A new adapter is built over the new list on every open, so positions reported later
            // match itemsIcons as it stands now.
            adapter = new SevenAdap_Icons(itemsIcons, getContext(), (SevenClick_ItemsIcons) this, ((MainActivity) getActivity()).mainMethods);
            // Six icons per row, scrolling vertically.
            recycler_view_icons.setLayoutManager(new StaggeredGridLayoutManager(6, LinearLayoutManager.VERTICAL));
            recycler_view_icons.setAdapter(adapter);
        } else {
            ((MainActivity) getActivity()).VactiveProfileFragment = true;
        }
    }

    /**
     * Fills the color picker from mainMethods. The color set depends on whether the first brawl
     * pass entry has its premium flag set.
     */
    public void setLoadColors() {
        itemsColor = new ArrayList<>();
        // When itemsBrawlPass is null, itemsColor stays empty and the VactiveProfileFragment flag
        // is raised. The steps below still run, so an empty picker is attached.
        if (((MainActivity) getActivity()).itemsBrawlPass != null) {
            // Only the first brawl pass entry is consulted for the premium flag.
            if (((MainActivity) getActivity()).itemsBrawlPass.get(0).isStatusUnlockPremiun()) {
                itemsColor.addAll(((MainActivity) getActivity()).mainMethods.getStringColorsBrawlPass());
            } else {
                itemsColor.addAll(((MainActivity) getActivity()).mainMethods.getStringColors());
            }
        } else {
            ((MainActivity) getActivity()).VactiveProfileFragment = true;
        }
        // The current name from mainData is passed along to the color adapter with the list.
        String nameBrawler = ((MainActivity) getActivity()).mainData.getName();
        adapter_colors = new SevenAdap_Colors(itemsColor, getContext(), (SevenClick_ItemsColors) this, ((MainActivity) getActivity()).mainMethods, nameBrawler);
        // Three colors per row.
        recycler_view_colors.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        recycler_view_colors.setAdapter(adapter_colors);
    }

    /**
     * Resets the screen to the loading panel and then fills the profile. The own profile is read
     * from MainActivity's lists; any other profile is requested from the server using
     * idPlayerGenLoad. MainActivity also calls this through UpdateData.
     */
    public void SentData() {
        verf_state = "data";
        // The view-brawlers button starts hidden; setLoadStats shows it again only for another
        // player's profile.
        it_profile_btn_view_brawlers.setVisibility(View.GONE);
        // The likes count starts at "0" and keeps that value on the own profile unless
        // isVerfPublish is true in setLoadStats.
        fg_bcard_txt_likes.setText("0");
        fg_bcard_txt_likes_sh.setText("0");
        setViewCurrent("loading");
        ((MainActivity) getActivity()).mainMethods.startLoadingAnimation(fg_leader_img_loading);
        // verfProfile is copied now, so a change to MainActivity.verfProfile during the delay does
        // not switch the branch taken in onFinish.
        boolean verfProfile = ((MainActivity) getActivity()).verfProfile;
        // Used as a one-shot 250 ms delay: the interval equals the total, and onTick does nothing.
        // onFinish runs on the thread that started the timer, here the main thread, so it may
        // touch views.
        new CountDownTimer(250, 250) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
            }

            @Override
            public void onFinish() {
                // The own-profile branch fills every value from MainActivity's in-memory lists,
                // each read at index 0, without any network call.
                if (verfProfile) {
                    // A null list or a missing entry throws a NullPointerException that is caught
                    // here. The views are then left as they were, with the loading panel still
                    // shown.
                    try {
                        // Own profile: read the locally stored data
                        int idPlayerTwo, titles, league, progress_rank,
                                rank, id_trophy, trophy,
                                starr_drop, special_1,
                                skins, fame, winstreakmax;
                        String icon_1, icon_2,
                                pin_1, name_fame,
                                id_player_unique, profileIconUrl,
                                player_color, player_name,
                                selected_icon, selected_title;
                        idPlayerTwo = ((MainActivity) getActivity()).itemsProfileThre
                                .get(0).getIdPlayerTwo();
                        id_player_unique = ((MainActivity) getActivity()).itemsProfileThre
                                .get(0).getPlayer_id_unique();
                        profileIconUrl = ((MainActivity) getActivity()).mainData
                                .getImageUrl();
                        player_name = ((MainActivity) getActivity()).mainData
                                .getName();
                        player_color = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getColorName();
                        selected_icon = ((MainActivity) getActivity()).itemsProfileThre
                                .get(0).getImgBrawlerFav();
                        selected_title = ((MainActivity) getActivity()).itemsProfileThre
                                .get(0).getIdBrawlerFav();
                        trophy = ((MainActivity) getActivity()).mainData
                                .getTrophyNow();
                        // Despite its name, id_trophy carries mainData's maximum trophy value;
                        // setLoadStats shows it as the TID_PLAYER_STAT_4 stat.
                        id_trophy = ((MainActivity) getActivity()).mainData
                                .getTrophyMax();
                        rank = ((MainActivity) getActivity()).itemsProfileSix
                                .get(0).getCurrentLevelRanked();
                        progress_rank = ((MainActivity) getActivity()).itemsProfileSix
                                .get(0).getCurrentProgressRanked();
                        // league holds the maximum ranked progress. setLoadStats converts it to a
                        // level with getLevelRankedByProgress for the max-ranked stat.
                        league = ((MainActivity) getActivity()).itemsProfileSix
                                .get(0).getMaxProgressRanked();
                        starr_drop = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getStarr_drop();
                        // Counts only unlocked entries of itemsSkinsReal. Example: 40 entries with
                        // 7 unlocked gives 7, later shown as "7/40". A null list gives 0.
                        skins = 0;
                        if (((MainActivity) getActivity()).itemsSkinsReal != null) {
                            for (int x = 0; x < ((MainActivity) getActivity()).itemsSkinsReal
                                    .size(); x++) {
                                if (((MainActivity) getActivity()).itemsSkinsReal
                                        .get(x)
                                        .isStatusUnlock()) {
                                    skins++;
                                }
                            }
                        }
                        // The count of titles is the size of itemsTitle, or 0 when the list is
                        // null.
                        titles = ((MainActivity) getActivity()).itemsTitle != null ? ((MainActivity) getActivity()).itemsTitle.size() : 0;
                        // For the own profile the maximum win streak goes into setLoadStats'
                        // winstreak slot. The remote branch fills the same slot with the current
                        // streak.
                        winstreakmax = ((MainActivity) getActivity()).itemsProfileFive
                                .get(0).getWinStreakMax();
                        fame = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getLevelFame();
                        name_fame = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getTitle();
                        icon_1 = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getIcon1();
                        icon_2 = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getIcon2();
                        pin_1 = ((MainActivity) getActivity()).itemsProfileTwo
                                .get(0).getPin1();
                        // Fills the slot that setLoadStats shows in the fg_profile_txt_kash views.
                        special_1 = ((MainActivity) getActivity()).itemsProfileNine
                                .get(0).getValue_max_kash();
                        setLoadStats(verfProfile, idPlayerTwo, id_player_unique, profileIconUrl,
                                player_name, player_color, selected_icon, selected_title, trophy,
                                id_trophy, rank, progress_rank, league, starr_drop, titles,
                                skins, winstreakmax, fame, name_fame, icon_1, icon_2,
                                pin_1, special_1);
                    }catch (NullPointerException e){}
                }else{
                    // The request carries idPlayerGenLoad, the id of the player whose profile is
                    // being viewed.
                    String URI = "https://game-backend.example/api/v5/players/get_one_player.php?id=" + ((MainActivity) getActivity()).idPlayerGenLoad;
                    // Volley delivers both callbacks on the main thread, so they can update views
                    // directly.
                    StringRequest solicitud = new StringRequest(Request.Method.GET, URI, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                String id_player_unique, profileIconUrl,
                                        player_color, player_name, selected_icon,
                                        selected_title, name_fame,
                                        icon_1, icon_2, pin_1;
                                int idPlayerTwo, trophy, id_trophy, starr_drop,
                                        special_3, rank, league, progress_rank,
                                        skins, titles, fame, winstreak;
                                // getInt and getString throw JSONException when a key is missing
                                // or has the wrong type. One bad field therefore drops the whole
                                // response.
                                JSONObject jsonObject = new JSONObject(response);
                                idPlayerTwo = jsonObject.getInt("id");
                                id_player_unique = jsonObject.getString("player_id_gen");
                                profileIconUrl = jsonObject.getString("icon");
                                player_name = jsonObject.getString("name");
                                player_color = jsonObject.getString("color_name");
                                selected_icon = jsonObject.getString("selected_img_brawer");
                                selected_title = jsonObject.getString("fav_id_brawler");
                                trophy = jsonObject.getInt("trophy_current");
                                id_trophy = jsonObject.getInt("trophy_max");
                                // Several keys are read and their values discarded. They must
                                // still be present, because a missing key throws and stops the
                                // parse.
                                jsonObject.getInt("trophy_event_dayli");
                                rank = jsonObject.getInt("ranked_current_level");
                                progress_rank = jsonObject.getInt("ranked_current_progress");
                                league = jsonObject.getInt("ranked_max_progress");
                                fame = jsonObject.getInt("fame");
                                jsonObject.getInt("box_default");
                                jsonObject.getInt("box_big");
                                jsonObject.getInt("box_mega");
                                jsonObject.getInt("box_omega");
                                starr_drop = jsonObject.getInt("starr_drop");
                                jsonObject.getInt("event_special_godzilla");
                                jsonObject.getInt("event_special_classic_brawl");
                                // special_3 is passed to setLoadStats in the special_1 position,
                                // so this event value is what the kash text shows for another
                                // player.
                                special_3 = jsonObject.getInt("event_special_sponge_bob");
                                jsonObject.getInt("event_special_3");
                                jsonObject.getInt("event_special_4");
                                jsonObject.getInt("event_special_5");
                                skins = jsonObject.getInt("size_skins");
                                titles = jsonObject.getInt("size_titles");
                                jsonObject.getInt("power_league");
                                // The current streak, not the maximum, is shown for another
                                // player.
                                winstreak = jsonObject.getInt("win_streak_current");
                                jsonObject.getInt("win_streak_max");
                                name_fame = jsonObject.getString("card_title");
                                icon_1 = jsonObject.getString("card_img_frist");
                                icon_2 = jsonObject.getString("card_img_second");
                                pin_1 = jsonObject.getString("card_img_pin");
                                jsonObject.getString("card_bg");
                                jsonObject.getString("card_mode");
                                jsonObject.getString("card_img_top");
                                jsonObject.getString("card_img_mastery");
                                jsonObject.getString("card_txt_mastery");
                                /*
                                 Establecemos la data
                                 */
                                setLoadStats(verfProfile, idPlayerTwo, id_player_unique, profileIconUrl,
                                        player_name, player_color, selected_icon, selected_title, trophy,
                                        id_trophy, rank, progress_rank, league, starr_drop, titles,
                                        skins, winstreak, fame, name_fame, icon_1, icon_2,
                                        pin_1, special_3);
                            } catch (JSONException | NullPointerException e) {
                                // A parse failure or null access leaves the loading panel in
                                // place; only the stack trace is printed.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            // On a network failure the loading image is replaced with the wifi
                            // icon, and the profile views are not filled.
                            fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                        }
                    });
                    // RequestSingleton provides the shared queue for the application's context;
                    // the request runs once it is added.
                    RequestSingleton.getInstance(getContext()).addToRequestQueue(solicitud);
                }
            }
        }.start();
    }
    /**
     * Hides every panel and both header texts first, then shows only what the given type needs. An
     * unknown type therefore leaves all panels hidden.
     */
    public void setViewCurrent(String type) {
        linear_change_color.setVisibility(View.GONE);
        linear_icons.setVisibility(View.GONE);
        linear_data_profile.setVisibility(View.GONE);
        fg_profile_brawlers.setVisibility(View.GONE);
        recycler_brawlers.setVisibility(View.GONE);
        fg_pf_txt_recyclers_sh.setVisibility(View.GONE);
        fg_pf_txt_recyclers.setVisibility(View.GONE);
        fg_profile_txt_size_brawlers_sh.setVisibility(View.GONE);
        fg_profile_txt_size_brawlers.setVisibility(View.GONE);
        switch (type) {
            case "stats_profile":
                linear_data_profile.setVisibility(View.VISIBLE);
                break;
            // Opening the brawler grid also stops the loading animation, hides the loader and sets
            // verf_state. Callers need not set the state themselves, unlike the icon and color
            // pickers.
            case "brawlers":
                ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
                verf_state = "brawlers";
                fg_profile_brawlers.setVisibility(View.VISIBLE);
                recycler_brawlers.setVisibility(View.VISIBLE);
                fg_leader_img_loading.setVisibility(View.GONE);
                fg_pf_txt_recyclers_sh.setText(getContext().getResources().getString(R.string.TID_HERO_LIST_LABEL));
                fg_pf_txt_recyclers.setText(getContext().getResources().getString(R.string.TID_HERO_LIST_LABEL));
                fg_pf_txt_recyclers_sh.setVisibility(View.VISIBLE);
                fg_pf_txt_recyclers.setVisibility(View.VISIBLE);
                fg_profile_txt_size_brawlers_sh.setVisibility(View.VISIBLE);
                fg_profile_txt_size_brawlers.setVisibility(View.VISIBLE);
                break;
            case "icons":
                linear_icons.setVisibility(View.VISIBLE);
                fg_pf_txt_recyclers_sh.setText(getContext().getResources().getString(R.string.TID_SELECT_PLAYER_THUMBNAIL));
                fg_pf_txt_recyclers.setText(getContext().getResources().getString(R.string.TID_SELECT_PLAYER_THUMBNAIL));
                fg_pf_txt_recyclers_sh.setVisibility(View.VISIBLE);
                fg_pf_txt_recyclers.setVisibility(View.VISIBLE);
                break;
            // Shows the brawler container with its list hidden, so only the loading image inside
            // it is visible while data is fetched.
            case "loading":
                fg_profile_brawlers.setVisibility(View.VISIBLE);
                recycler_brawlers.setVisibility(View.GONE);
                break;
            case "colors":
                linear_change_color.setVisibility(View.VISIBLE);
                fg_pf_txt_recyclers_sh.setText(getContext().getResources().getString(R.string.TID_SELECT_COLOR_TITLE));
                fg_pf_txt_recyclers.setText(getContext().getResources().getString(R.string.TID_SELECT_COLOR_TITLE));
                fg_pf_txt_recyclers_sh.setVisibility(View.VISIBLE);
                fg_pf_txt_recyclers.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * ID selects the source. "select_fav" copies the local unlocked brawlers at once.
     * "load_brawlers_api" fetches another player's brawlers. Any other value leaves an empty list
     * and changes nothing on screen.
     */
    public void LoadItemsBrawlers(String ID) {
        itemsBrawlers = new ArrayList<>();
        switch (ID) {
            case "select_fav":
                setViewCurrent("brawlers");
                itemsBrawlers.addAll(((MainActivity) getActivity()).mainData.getItemsBrawlersUnlock());
                setAdapterBrawler(ID);
                break;
            case "load_brawlers_api":
                ((MainActivity) getActivity()).uiItems.loadStaticBrawlers(((MainActivity) getActivity()).mainData.getAllItems());
                setViewCurrent("loading");
                ((MainActivity) getActivity()).mainMethods.startLoadingAnimation(fg_leader_img_loading);
                String URI = "https://game-backend.example/api/v5/brawlers/get_all_brawlers.php?id=" + ((MainActivity) getActivity()).idPlayerGenLoad;
                // Parsed entries are collected here and copied into itemsBrawlers only after the
                // whole array has parsed, so a JSONException part way through adds none of them.
                ArrayList<SevenEnt_BrawlersUnlock> nuevaListaDeItems = new ArrayList<>();

                StringRequest solicitud = new StringRequest(Request.Method.GET, URI, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(x);
                                int brawler_id, current_max_trophy, level, mastery_progress;
                                String gadget_unlocked, starpower, mastery_unlocked, rarity, img_brawler, event_mutation, hypercharge_unlock, gears_unlocked;
                                jsonObject.getInt("id");
                                brawler_id = jsonObject.getInt("id_brawler");
                                current_max_trophy = jsonObject.getInt("trophy_brawler_current");
                                level = jsonObject.getInt("level_brawler");
                                jsonObject.getString("pin_brawler");
                                mastery_progress = jsonObject.getInt("mastery_progress");
                                mastery_unlocked = jsonObject.getString("mastery_unlocked");
                                gadget_unlocked = jsonObject.getString("gadget_unlocked");
                                starpower = jsonObject.getString("starpower_unlocked");
                                gears_unlocked = jsonObject.getString("gears_unlocked");
                                hypercharge_unlock = jsonObject.getString("hypercharge_unlock");
                                event_mutation = jsonObject.getString("event_mutation");
                                // The numeric id_brawler becomes the string key used to look up
                                // the static catalogue and stored as the entity's id.
                                String imgBrawlerCompare = String.valueOf(brawler_id);
                                SevenEnt_BrawlersUnlock staticBrawler = ((MainActivity) getActivity()).uiItems.getStaticBrawlerById(imgBrawlerCompare);
                                if (staticBrawler == null) {
                                    continue;
                                }
                                img_brawler = staticBrawler.getImagePortrait();
                                rarity = staticBrawler.getRarity();
                                // Fields the response does not carry are passed as 0, empty
                                // strings or null. The hypercharge flag is true only when the
                                // string equals "unlock", ignoring case.
                                nuevaListaDeItems.add(new SevenEnt_BrawlersUnlock(imgBrawlerCompare, current_max_trophy, 0, 0, rarity, level, 0, img_brawler,"", "", "", gadget_unlocked, starpower, gears_unlocked, null, "", "", true, 0, mastery_progress, mastery_unlocked, 5, 0, 0, 0, 0, 0, 0, hypercharge_unlock.equalsIgnoreCase("unlock"), event_mutation, 0));
                            }
                            setViewCurrent("brawlers");
                            // The list is cleared and refilled rather than replaced, keeping the
                            // same object that setAdapterBrawler will read.
                            if (itemsBrawlers != null) {
                                itemsBrawlers.clear();
                                itemsBrawlers.addAll(nuevaListaDeItems);
                            }
                            // ID is "load_brawlers_api" here, so taps in the adapter built by
                            // setAdapterBrawler do nothing.
                            setAdapterBrawler(ID);
                        } catch (JSONException ignored) {
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fg_leader_img_loading.setImageResource(R.drawable.icon_wifi);
                    }
                });
                RequestSingleton.getInstance(getContext()).addToRequestQueue(solicitud);
                break;
        }
    }

    /**
     * Shows a count and a 3-column grid of itemsBrawlers. The count is owned over total brawlers:
     * 12 items with 80 entries in getAllItems gives "(12/80)". data decides whether taps set the
     * favourite.
     */
    public void setAdapterBrawler(String data) {
        int max = ((MainActivity) getActivity()).mainData.getAllItems().size();
        fg_profile_txt_size_brawlers_sh.setText("(" + itemsBrawlers.size() + "/" + max + ")");
        fg_profile_txt_size_brawlers.setText("(" + itemsBrawlers.size() + "/" + max + ")");
        ((MainActivity) getActivity()).mainMethods.orderItemsBrawlers(itemsBrawlers);
        SevenAdap_BrawlersFav adapterFav = new SevenAdap_BrawlersFav(itemsBrawlers, new SevenClick_Items() {
            @Override
            public void onItemClickUnlock(int position) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // Only the favourite picker reacts to taps. The chosen brawler's id and image go
                // into the first itemsProfileThre entry and are saved with SaveItemsProfileThree.
                // The shown name is built from getNameBrawler, then resolved by
                // getStringResourceByName.
                if (data.equalsIgnoreCase("select_fav")) {
                    verf_state = "data";
                    // position comes from the adapter and indexes itemsBrawlers as it was ordered
                    // above.
                    String imageFav = itemsBrawlers.get(position).getImageBrawler();
                    String titleFav = itemsBrawlers.get(position).getIdBrawler();
                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setIdBrawlerFav(titleFav);
                    ((MainActivity) getActivity()).itemsProfileThre.get(0).setImgBrawlerFav(imageFav);
                    String nameFav = ((MainActivity) getActivity()).uiItems.getNameBrawler(titleFav);
                    String nameReal = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(nameFav);
                    fg_pf_txt_name_brawler.setText(nameReal);
                    fg_pf_txt_name_brawler_sh.setText(nameReal);
                    ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_brawler, imageFav);
                    ((MainActivity) getActivity()).SaveItemsProfileThree();
                    setViewCurrent("stats_profile");
                }
            }

            @Override
            public void onLongItemClickUnlock(int position) {
            }
        }, getContext(), ((MainActivity) getActivity()).mainMethods, ((MainActivity) getActivity()).uiItems);
        // Replaces the temporary linear manager set in onCreateView with three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycler_brawlers.setLayoutManager(gridLayoutManager);
        recycler_brawlers.setAdapter(adapterFav);
    }

    /**
     * The common sink for both data sources. verfProfile switches between the editable own-profile
     * layout and the read-only view of another player. The remaining arguments fill the ids, name,
     * icons, stats grid, battle card and title.
     */
    public void setLoadStats(boolean verfProfile, int idPlayerTwo, String id_player_unique, String profileIconUrl,
                             String player_name, String player_color, String selected_icon, String selected_title, int trophy,
                             int id_trophy, int rank, int progress_rank, int league, int starr_drop, int titles,
                             int skins, int winstreak, int fame, String name_fame, String icon_1,
                             String icon_2, String pin_1, int special_1) {
        ((MainActivity) getActivity()).mainMethods.stopLoadingAnimation(fg_leader_img_loading);
        // A NullPointerException anywhere below ends the method, leaving whatever views were
        // already filled.
        try {
            setViewCurrent("stats_profile");
            // The own profile shows the edit icons and enables the editing controls. Its like
            // count is requested only when the first itemsProfileSix entry reports isVerfPublish;
            // otherwise the "0" set in SentData stays.
            if (verfProfile) {
                fg_pf_img_setting_profile.setVisibility(View.VISIBLE);
                fg_pf_img_setting_name.setVisibility(View.VISIBLE);
                fg_pf_img_setting_bcard.setVisibility(View.VISIBLE);
                fg_pf_img_setting_fav_brawler.setVisibility(View.VISIBLE);
                fg_pf_btn_change_color.setVisibility(View.VISIBLE);
                fg_pf_btn_change_name.setVisibility(View.VISIBLE);
                fg_profile_fame_view_stats.setVisibility(View.GONE);
                it_profile_btn_view_brawlers.setVisibility(View.GONE);
                fg_profile_linear_second_name.setVisibility(View.GONE);
                imageProfile.setEnabled(true);
                fg_pf_btn_change_name.setEnabled(true);
                fg_pf_btn_battle_card.setEnabled(true);
                it_profile_btn_fav_brawler.setEnabled(true);
                if (((MainActivity) getActivity()).itemsProfileSix.get(0).isVerfPublish()) {
                    ((MainActivity) getActivity()).setLikesPlayer(fg_bcard_txt_likes_sh, fg_bcard_txt_likes, null, null, 0, "");
                }
            } else {
                // Another player's profile hides the edit controls and disables the image, name,
                // battle card and favourite taps. It shows the view-brawlers button, the second
                // name block and the fame image, and requests likes for idPlayerTwo.
                fg_pf_img_setting_profile.setVisibility(View.GONE);
                fg_pf_img_setting_name.setVisibility(View.GONE);
                fg_pf_img_setting_bcard.setVisibility(View.GONE);
                fg_pf_img_setting_fav_brawler.setVisibility(View.GONE);
                fg_pf_btn_change_color.setVisibility(View.GONE);
                fg_pf_btn_change_name.setVisibility(View.GONE);
                fg_profile_fame_view_stats.setVisibility(View.VISIBLE);
                it_profile_btn_view_brawlers.setVisibility(View.VISIBLE);
                fg_profile_linear_second_name.setVisibility(View.VISIBLE);
                fg_pf_btn_battle_card.setEnabled(false);
                imageProfile.setEnabled(false);
                fg_pf_btn_change_name.setEnabled(false);
                it_profile_btn_fav_brawler.setEnabled(false);
                ((MainActivity) getActivity()).setLikesPlayer(fg_bcard_txt_likes_sh, fg_bcard_txt_likes, null, null, idPlayerTwo, "profile_another");
            }
            // The same id is written to both id blocks and their outline copies.
            fg_profile_txt_player_id_one.setText(id_player_unique);
            fg_profile_txt_player_id_one_sh.setText(id_player_unique);
            fg_profile_txt_player_id_two.setText(id_player_unique);
            fg_profile_txt_player_id_two_sh.setText(id_player_unique);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageProfile, profileIconUrl);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_profile_img_icon_profile_two, profileIconUrl);
            // The name color is applied with setTextGradient to the filled views only; their
            // outline copies keep their own paint.
            NameProfileRepeat.setText(player_name);
            NameProfileRepeatSh.setText(player_name);
            ((MainActivity) getActivity()).mainMethods.setTextGradient(player_color, NameProfileRepeat);
            fg_profile_txt_name_second.setText(player_name);
            fg_profile_txt_name_second_sh.setText(player_name);
            ((MainActivity) getActivity()).mainMethods.setTextGradient(player_color, fg_profile_txt_name_second);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_brawler, selected_icon);
            //BG china 2
            verfSkinChina(selected_icon);
            // The same fame image is set on the battle card and on the image shown only for other
            // players.
            fg_pf_img_fame.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(fame));
            fg_profile_fame_view_stats.setImageResource(((MainActivity) getActivity()).mainMethods.getImgFameByLevel(fame));
            //Set Brawler name img fav
            String nameNow = ((MainActivity) getActivity()).mainMethods.getStringResourceByName(((MainActivity) getActivity()).uiItems.getNameBrawler(selected_title));
            // selected_title holds a brawler id; getNameBrawler maps it to a resource name, and
            // getStringResourceByName turns that into the shown text.
            fg_pf_txt_name_brawler.setText(nameNow);
            fg_pf_txt_name_brawler_sh.setText(nameNow);
            fg_pf_txt_win_streak_value.setText(String.valueOf(winstreak));
            fg_pf_txt_win_streak_value_sh.setText(String.valueOf(winstreak));
            fg_profile_value_stat_1.setText(String.valueOf(starr_drop));
            fg_profile_value_stat_1_sh.setText(String.valueOf(starr_drop));
            fg_profile_txt_kash_sh.setText(String.valueOf(special_1));
            fg_profile_txt_kash.setText(String.valueOf(special_1));
            // Stats recycler
            int maxSkins = ((MainActivity) getActivity()).itemsSkinsReal != null ? ((MainActivity) getActivity()).itemsSkinsReal.size() : 0;
            // Six stat cards in this order: current trophies; current ranked level with its
            // progress; titles; maximum trophies; maximum ranked level from league; skins.
            ArrayList<SevenEnt_Stats> itemsStats = new ArrayList<>();
            itemsStats.add(new SevenEnt_Stats("view", "trophy", "TID_PLAYER_STAT_3", trophy, 0, 0, ""));
            itemsStats.add(new SevenEnt_Stats("view", "ranked", "TID_PLAYER_STAT_3", rank, progress_rank, 0, ""));
            int maxSize = ((MainActivity) getActivity()).itemsAllBrawler != null ? ((MainActivity) getActivity()).itemsAllBrawler.size() : 0;
            // The title total is the brawler count plus ten. Example: 25 titles and 80 brawlers
            // show "25/90". If itemsAllBrawler is null, the total is 10.
            itemsStats.add(new SevenEnt_Stats("view", "size_titles", "TID_SHOP_OFFER_TITLE_43", 0, 0, R.drawable.title_icon, titles + "/" + (maxSize + 10)));
            itemsStats.add(new SevenEnt_Stats("view", "trophy", "TID_PLAYER_STAT_4", id_trophy, 0, 0, ""));
            itemsStats.add(new SevenEnt_Stats("view", "ranked", "TID_PLAYER_STAT_22", ((MainActivity) getActivity()).mainMethods.getLevelRankedByProgress(league), league, 0, ""));
            // The skin total always comes from the local itemsSkinsReal, even when another
            // player's profile is shown.
            itemsStats.add(new SevenEnt_Stats("view", "size_titles", "TID_SHOP_SKINS", 0, 0, R.drawable.icon_skins_legendary, skins + "/" + maxSkins));
            adapter_stats = new SevenAdap_Stats(itemsStats, getContext(), ((MainActivity) getActivity()).mainMethods);
            recycler_view_stats.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
            recycler_view_stats.setAdapter(adapter_stats);
            // The literal text "null", in any case, marks an empty battle card slot and gets the
            // placeholder drawable; any other value is loaded with setImageViewByString.
            if (icon_1.equalsIgnoreCase("null")) {
                fg_pf_img_icon_1.setImageResource(R.drawable.icon_bcard_icon_without);
            } else {
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_icon_1, icon_1);
            }
            if (icon_2.equalsIgnoreCase("null")) {
                fg_pf_img_icon_2.setImageResource(R.drawable.icon_bcard_icon_without);
            } else {
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_icon_2, icon_2);
            }
            // An empty pin slot gets the icon_bcard_pin_without background. Both branches still
            // hand pin_1 to setImageViewByString.
            if (pin_1.equalsIgnoreCase("null")) {
                fg_pf_img_pin_bg.setBackgroundResource(R.drawable.icon_bcard_pin_without);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_pin, pin_1);
            } else {
                fg_pf_img_pin_bg.setBackgroundResource(R.drawable.bg_pin_without);
                fg_pf_img_pin_bg.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_pf_img_pin, pin_1);
            }
            // A "null" title clears both title views; any other value is drawn as gradient text
            // with its outline copy through MainActivity.setGradientText.
            if (name_fame.equalsIgnoreCase("null")) {
                fg_pf_txt_title_sh.setText("");
                fg_pf_txt_title.setText("");
            } else {
                ((MainActivity) getActivity()).setGradientText(name_fame, fg_pf_txt_title, fg_pf_txt_title_sh, true);
            }
        }catch (NullPointerException e){}
    }

    /**
     * Picks the profile background from the selected favourite image. Five listed skins show
     * fg_profile_linear_china_2 and hide fg_profile_g_linear_main; skin_spike_china_1 does the
     * reverse; anything else hides both.
     */
    public void verfSkinChina(String selected) {
        switch (selected) {
            case "skin_shelly_china_1":
            case "skin_shelly_china_2":
            case "skin_colt_china_green":
            case "skin_colt_china_blue":
            case "skin_piper_china_1":
                fg_profile_linear_china_2.setVisibility(View.VISIBLE);
                fg_profile_g_linear_main.setVisibility(View.GONE);
                // Both images are assigned on the first matching call only. Example: the first
                // match sets both drawables and clears fristActiveBg, and later matches only
                // toggle visibility.
                if(fristActiveBg){
                    fg_profile_g_linear_main.setImageResource(R.drawable.bg_china_seassson_22_g);
                    fg_profile_linear_china_2.setImageResource(R.drawable.bg_china_seassson_s24_g);
                    fristActiveBg = false;
                }
                break;
            case "skin_spike_china_1":
                fg_profile_g_linear_main.setVisibility(View.VISIBLE);
                fg_profile_linear_china_2.setVisibility(View.GONE);
                if(fristActiveBg){
                    fg_profile_g_linear_main.setImageResource(R.drawable.bg_china_seassson_22_g);
                    fg_profile_linear_china_2.setImageResource(R.drawable.bg_china_seassson_s24_g);
                    fristActiveBg = false;
                }
                break;
            // Unlisted favourites hide both images, so the layout's own background shows through.
            default:
                fg_profile_g_linear_main.setVisibility(View.GONE);
                fg_profile_linear_china_2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the user to confirm a paid name change. The content view is set again and its listeners
     * rebound on each call, so the reused dialog always starts fresh.
     */
    public void showDialogConfirm() {
        myDialog.setContentView(R.layout.pm_change_name);
        //Elementos
        ImageView btn_close;
        TextView txt_title, menu_txt_cost_change;
        RelativeLayout menu_btn_change_name;
        btn_close = myDialog.findViewById(R.id.menu_btn_close_change_name);
        txt_title = myDialog.findViewById(R.id.menu_txt_change_name_sh);
        menu_txt_cost_change = myDialog.findViewById(R.id.menu_txt_cost_change_sh);
        menu_btn_change_name = myDialog.findViewById(R.id.menu_btn_change_name);
        // Sombra texto
        menu_txt_cost_change.getPaint().setStyle(Paint.Style.STROKE);
        // Gives the two dialog texts the same 5 px outline paint used on the profile screen.
        menu_txt_cost_change.getPaint().setStrokeWidth(5);
        txt_title.getPaint().setStyle(Paint.Style.STROKE);
        txt_title.getPaint().setStrokeWidth(5);
        menu_btn_change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                // The change costs 150 profile gems. At 150 or more, the gems are deducted, the
                // resource display is refreshed and fragment index 26 opens; at 149 or less
                // nothing happens. The dialog closes either way.
                if (((MainActivity) getActivity()).mainData.getGemsProfile() >= 150) {
                    ((MainActivity) getActivity()).mainData.setGemsProfile(150, "reduce");
                    ((MainActivity) getActivity()).updateUiResourcesProfile();
                    ((MainActivity) getActivity()).idFrBCard = "profile";
                    ((MainActivity) getActivity()).idBrawlerFragments = ((MainActivity) getActivity()).mainData.getIdBrawler();
                    ((MainActivity) getActivity()).openAndCloseFragments(26);
                }
                myDialog.dismiss();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).soundNow(((MainActivity) getActivity()).mediaPlayerBtns, "aument_and_view");
                myDialog.dismiss();
            }
        });
        // A transparent window background lets only the dialog layout's own shape show, without
        // the default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.show();
    }

    /**
     * Called by MainActivity after an icon is bought to redraw that row. An out-of-range position
     * is caught and ignored.
     */
    @Override
    public void UpdateBuyIcon(int position) {
        try {
            adapter.notifyItemChanged(position);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * MainActivity calls this to reload the whole profile; it restarts the loading panel and the
     * delayed fill.
     */
    @Override
    public void UpdateData() {
        SentData();
    }

    /**
     * An unlocked icon is applied at once: both profile images are updated, mainData's image url
     * is set and MainActivity refreshes the home icon. A locked icon whose id is "video" starts
     * showVideoReward with its position, which MainActivity can later hand back to UpdateBuyIcon.
     * Other locked icons do nothing.
     */
    @Override
    public void onClickItemsIcons(int position) {
        String imageNew = itemsIcons.get(position).getImageProfile();
        boolean statusUnlock = itemsIcons.get(position).isStatusUnlock();
        if (statusUnlock) {
            setViewCurrent("stats_profile");
            verf_state = "data";
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(imageProfile, imageNew);
            ((MainActivity) getActivity()).mainMethods.setImageViewByString(fg_profile_img_icon_profile_two, imageNew);
            ((MainActivity) getActivity()).mainData.setImageUrl(imageNew);
            ((MainActivity) getActivity()).UpdateIconProfileHome();
        } else {
            if (itemsIcons.get(position).getIdBrawler().equalsIgnoreCase("video")) {
                ((MainActivity) getActivity()).showVideoReward(imageNew, 0, "null", position, "profile_icon_unlock");
            }
        }
    }

    /**
     * Marks the bought color as unlocked in the local list and redraws only that row, without
     * rebuilding the picker.
     */
    @Override
    public void UpdateBuyColor(int position) {
        itemsColor.get(position).setStatusUnlock(true);
        adapter_colors.notifyItemChanged(position);
    }

    /**
     * Applies the chosen color to NameProfileRepeat and stores it on the first itemsProfileTwo
     * entry before SaveItemsProfileTwo. The second name block keeps its old gradient until
     * setLoadStats runs again.
     */
    @Override
    public void onItemClickColors(int position) {
        setViewCurrent("stats_profile");
        verf_state = "data";
        String color = itemsColor.get(position).getColor();
        ((MainActivity) getActivity()).mainMethods.setTextGradient(color, NameProfileRepeat);
        ((MainActivity) getActivity()).itemsProfileTwo.get(0).setColorName(color);
        ((MainActivity) getActivity()).SaveItemsProfileTwo();
        ((MainActivity) getActivity()).UpdateIconProfileHome();
    }
}
