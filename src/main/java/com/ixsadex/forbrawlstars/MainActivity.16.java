package com.ixsadex.forbrawlstars;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticSkins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentLeader;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the shared profile, brawler and skin lists and pushes brawler and like data to the server
 * through the shared RequestSingleton queue. Fragments call back into it to refresh after an
 * upload.
 */
public class MainActivity extends AppCompatActivity {

    SevenAdap_MainData mainData;

    Methods mainMethods;
    SevenEnt_InfBrawlers uiItems;
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsReal;
    ArrayList<SevenEnt_TrophyRoad> itemsTrophyRoad;
    protected SevenUpdate_FragmentLeader updateFragmentLeader;
    protected SevenUpdate_FragmentLeader updateFragmentMegaPig;
    protected SevenUpdate_FragmentLeader updateFragmentEventsDaily;

    /**
     * Java starts these flags at false. While getLikesNotRepeat is false, setLikesPlayer does
     * nothing. While updateNotRepeatBrawlers is false, uploadBrawler sends no brawler request and
     * falls back to UploadPlayer.
     */
    boolean setListItemsFristBrawlers;
    /**
     * Cleared before a brawler request is queued and set true again by its response or error
     * callback, so only one set/update request runs at a time.
     */
    boolean updateNotRepeatBrawlers;
    /**
     * Same single-request guard for the likes lookup.
     */
    boolean getLikesNotRepeat;


    /**
     * Each fragment field stays null until that fragment registers. The caught
     * NullPointerException makes the refresh skip a fragment that is not there instead of
     * crashing. An unknown id refreshes nothing.
     */
    public void updateFragmentByUploadPlayer(String idFragmentUpdate, boolean updateMegaPig) {
        switch (idFragmentUpdate) {
            case "fragment_leader":
                try {
                    updateFragmentLeader.LoadItemsPlayers();
                } catch (NullPointerException e) {

                }
                break;
            case "mega_pig_fragment":
                try {
                    // The mega pig list is reloaded only when the caller asks for it, even when
                    // the id matches.
                    if (updateMegaPig) {
                        updateFragmentMegaPig.LoadItemsPlayers();
                    }
                } catch (NullPointerException e) {

                }
                break;
            case "events_daily_fragment":
                try {
                    updateFragmentEventsDaily.LoadItemsPlayers();
                } catch (NullPointerException e) {

                }
                break;
        }
    }

    /**
     * Does nothing if the brawler id is not in mainData. If the player has no server id (-1),
     * nothing is sent. If a brawler request is already in flight, the player record is uploaded
     * instead.
     */
    public void uploadBrawler(String idBrawler, String idFragmentUpdate) {
        SevenEnt_BrawlersUnlock itemBrawlerGet = mainData.getOneItemBrawlers(idBrawler);
        if (itemBrawlerGet != null) {
            // Armed before the request so that whichever callback runs first refreshes the
            // fragment exactly once. A later call re-arms it.
            setListItemsFristBrawlers = true;
            int idBrawlerApi = itemBrawlerGet.getIdBrawlerApi();
            // itemsProfileThre must hold at least one entry, or get(0) throws.
            int idPlayer = itemsProfileThre.get(0).getIdPlayerTwo();
            if (idPlayer != -1 && updateNotRepeatBrawlers) {
                // A brawler without a server id is registered first, otherwise its server record is updated
                if (idBrawlerApi == -1) {
                    updateNotRepeatBrawlers = false;
                    // The trophy count given to the fragment is taken now. The request body reads
                    // the item again when it is sent.
                    int trophy_brawler= itemBrawlerGet.getTrophyNow();
                    StringRequest postRequestSet = new StringRequest(Request.Method.POST, "https://api.host.example/api/v5/brawlers/set_brawlers_v2.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject objRoot = new JSONObject(response);
                                        // The value is discarded, but a reply without "message",
                                        // "success" or "id" throws JSONException. It then skips
                                        // the refresh and leaves updateNotRepeatBrawlers false.
                                        objRoot.getString("message");
                                        boolean successBrawlerSet = objRoot.getBoolean("success");
                                        int idBrawlerSet = objRoot.getInt("id");
                                        // The returned id is stored and persisted only on success,
                                        // so the next upload of this brawler takes the update
                                        // path. On failure it stays -1, and the next call tries to
                                        // register it again.
                                        if (successBrawlerSet) {
                                            itemBrawlerGet.setIdBrawlerApi(idBrawlerSet);
                                            mainData.setUpdateBrawler(itemBrawlerGet);
                                        }
                                        if (setListItemsFristBrawlers) {
                                            setListItemsFristBrawlers = false;
                                            updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                                        }
                                        updateNotRepeatBrawlers = true;

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            if (setListItemsFristBrawlers) {
                                setListItemsFristBrawlers = false;
                                updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                            }
                            updateNotRepeatBrawlers = true;
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            String genIdPlayer = itemsProfileThre.get(0).getPlayer_id_unique();
                            int trophyBrawler = itemBrawlerGet.getTrophyNow();
                            String nameBrawler = itemBrawlerGet.getIdBrawler();
                            int levelBrawler = itemBrawlerGet.getPowerLevel();
                            String pinSelect = itemBrawlerGet.getImagePinSelected();
                            int masteryProgress = itemBrawlerGet.getMasteryProgress();
                            String unlockMastery = itemBrawlerGet.getMasteryUnlocked();
                            String unlockGadget = itemBrawlerGet.getGadgetUnlocked();
                            String unlockStarPower = itemBrawlerGet.getStarpowerUnlocked();
                            String unlockGears = itemBrawlerGet.getGearsUnlocked();
                            // The boolean is sent as the string "unlock" or "lock".
                            String unlockHyper = itemBrawlerGet.isVerfUnlockHypercharge() ? "unlock" : "lock";
                            String brawlerVerfMutation = itemBrawlerGet.getVerfMutation();

                            Map<String, String> params = new HashMap<String, String>();
                            // Registration identifies the player by both the numeric id and the
                            // generated id. The update request sends only the brawler's server id.
                            params.put("id_player", String.valueOf(idPlayer));
                            params.put("player_id_gen", genIdPlayer);
                            params.put("id_brawler", nameBrawler);
                            params.put("level_brawler", String.valueOf(levelBrawler));
                            params.put("pin_brawler", pinSelect);
                            params.put("mastery_progress", String.valueOf(masteryProgress));
                            params.put("mastery_unlocked", unlockMastery);
                            params.put("gadget_unlocked", unlockGadget);
                            params.put("starpower_unlocked", unlockStarPower);
                            params.put("gears_unlocked", unlockGears);
                            params.put("hypercharge_unlock", unlockHyper);
                            params.put("event_mutation", brawlerVerfMutation);

                            params.put("trophy_brawler_current", String.valueOf(trophyBrawler));
                            return params;
                        }

                    };
                    RequestSingleton.getInstance(this).addToRequestQueue(postRequestSet);
                } else {
                    updateNotRepeatBrawlers = false;
                    int trophy_brawler = itemBrawlerGet.getTrophyNow();
                    StringRequest postRequestUpdate = new StringRequest(Request.Method.POST, "https://api.host.example/api/v5/brawlers/update_brawlers_v2.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject objRoot = new JSONObject(response);
                                        // The reply must carry "message", "success" and "delete"
                                        // or parsing throws. None of their values changes local
                                        // state here.
                                        objRoot.getString("message");
                                        boolean successBrawlerUpdate = objRoot.getBoolean("success");
                                        boolean deleteBrawler = objRoot.getBoolean("delete");
                                        if (setListItemsFristBrawlers) {
                                            setListItemsFristBrawlers = false;
                                            updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                                        }
                                        updateNotRepeatBrawlers = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            if (setListItemsFristBrawlers) {
                                setListItemsFristBrawlers = false;
                                updateFragmentByUploadBrawler(idFragmentUpdate, trophy_brawler, idBrawler);
                            }
                            updateNotRepeatBrawlers = true;
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            // The server id read here is never -1, because this branch runs only
                            // once the brawler has been registered.
                            int idBrawlerGlobal = itemBrawlerGet.getIdBrawlerApi();
                            int trophyBrawler = itemBrawlerGet.getTrophyNow();
                            int levelBrawler = itemBrawlerGet.getPowerLevel();
                            String pinSelect = itemBrawlerGet.getImagePinSelected();
                            int masteryProgress = itemBrawlerGet.getMasteryProgress();
                            String unlockMastery = itemBrawlerGet.getMasteryUnlocked();
                            String unlockGadget = itemBrawlerGet.getGadgetUnlocked();
                            String unlockStarPower = itemBrawlerGet.getStarpowerUnlocked();
                            String unlockGears = itemBrawlerGet.getGearsUnlocked();
                            String unlockHyper = itemBrawlerGet.isVerfUnlockHypercharge() ? "unlock" : "lock";
                            String brawlerVerfMutation = itemBrawlerGet.getVerfMutation();

                            Map<String, String> params = new HashMap<String, String>();
                            params.put("id", String.valueOf(idBrawlerGlobal));
                            params.put("level_brawler", String.valueOf(levelBrawler));
                            params.put("pin_brawler", pinSelect);
                            params.put("mastery_progress", String.valueOf(masteryProgress));
                            params.put("mastery_unlocked", unlockMastery);
                            params.put("gadget_unlocked", unlockGadget);
                            params.put("starpower_unlocked", unlockStarPower);
                            params.put("gears_unlocked", unlockGears);
                            params.put("hypercharge_unlock", unlockHyper);
                            params.put("event_mutation", brawlerVerfMutation);

                            params.put("trophy_brawler_current", String.valueOf(trophyBrawler));
                            return params;
                        }
                    };
                    RequestSingleton.getInstance(this).addToRequestQueue(postRequestUpdate);
                }
            } else if (idPlayer != -1) {
                UploadPlayer("not_view");
            }
        }
    }
    /**
     * Only the leader fragment reacts to a brawler upload. Other ids do nothing. A null fragment
     * is skipped through the caught exception.
     */
    public void updateFragmentByUploadBrawler(String idFragmentUpdate, int trophy_brawler, String idBrawler) {
        switch (idFragmentUpdate) {
            case "fragment_leader":
                try {
                    updateFragmentLeader.LoadItemsBrawlersData(trophy_brawler,idBrawler);
                } catch (NullPointerException e) {

                }
                break;

        }
    }
    /**
     * Shows the likes of another player when another is "profile_another" (case-insensitive),
     * otherwise those of the own profile. Passing null for txt_dislikes_sh animates only the
     * likes.
     */
    public void setLikesPlayer(TextView txt_likes_sh, TextView txt_likes, TextView txt_dislikes_sh, TextView txt_dislikes, int idPlayerAnother, String another) {
        if (getLikesNotRepeat) {
            getLikesNotRepeat = false;
            int idPlayerProfile = itemsProfileThre.get(0).getIdPlayerTwo();
            // Both ids go into the query string as decimal text, e.g. 42 becomes "id_player=42".
            String idPlayerGet = another.equalsIgnoreCase("profile_another") ? String.valueOf(idPlayerAnother) : String.valueOf(idPlayerProfile);
            String url = "https://api.host.example/api/v5/card/get_likes_battle_card.php?id_player=" + idPlayerGet;

            StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            JSONObject objRoot = new JSONObject(response);
                            int getLikesPlayer = objRoot.getInt("likes");
                            int getDislikesPlayer = objRoot.getInt("dislikes");
                            if (!another.equalsIgnoreCase("profile_another")) {
                                // -404 means the player's card is not published on the server
                                if (getLikesPlayer == -404) {
                                    getLikesPlayer = 0;
                                    getDislikesPlayer = 0;
                                    // On the own profile an unpublished card also clears the
                                    // stored publish state and saves it, so the local profile
                                    // matches the server.
                                    itemsProfileSix.get(0).setIdBrawlerPublish("");
                                    itemsProfileSix.get(0).setVerfPublish(false);
                                    SaveItemsProfileSix();
                                }
                            } else {
                                if (getLikesPlayer == -404) {
                                    // For another player only the likes are zeroed. The dislikes
                                    // are shown as returned.
                                    getLikesPlayer = 0;
                                }
                            }
                            // The guard is released only after a parsed reply or an error. A
                            // malformed reply leaves it false.
                            getLikesNotRepeat = true;
                            // Counts up from 0 to the fetched value.
                            mainMethods.animateNumberIncrement(txt_likes_sh, txt_likes, 0, getLikesPlayer, 500);
                            if (txt_dislikes_sh != null) {
                                mainMethods.animateNumberIncrement(txt_dislikes_sh, txt_dislikes, 0, getDislikesPlayer, 500);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                getLikesNotRepeat = true;
            }
            );
            RequestSingleton.getInstance(this).addToRequestQueue(postRequest);
        }
    }
    public void setGradientText(String idTextMode, TextView txt_one, TextView txt_two, boolean value_show) {
        String textGet = mainMethods.getStringResourceByNameLeader(idTextMode);
        // With value_show, each view gets one space on each side, e.g. "Gold" becomes " Gold ".
        if (value_show) {
            txt_one.setText(" " + textGet + " ");
            txt_two.setText(" " + textGet + " ");
        } else {
            txt_one.setText(textGet);
            txt_two.setText(textGet);
        }
        // Both views receive the same text, because the gradient is applied to the pair together.
        mainMethods.setTextGradientLeader(idTextMode, txt_one, txt_two, false);
    }


    public void SaveItemsSkinsRealNew() {
        // The whole list is stored as one JSON string. apply() writes in the background, so the
        // file may lag a moment behind the list in memory.
        SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_skins", Activity.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditorItems = settingsItems.edit();
        Gson gsonItems = new Gson();
        preferencesEditorItems.putString("v5_box_simulator_items_skin", gsonItems.toJson(itemsSkinsReal));
        preferencesEditorItems.apply();
    }
    /**
     * Loads only once per activity instance. A non-null list means it is already in memory.
     */
    public void LoadItemsSkinsRealNew() {
        if (itemsSkinsReal == null) {
            // The static skin table must be loaded before the getStaticSkin lookups below.
            uiItems.LoadStaticSkins();
            SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_skins", Activity.MODE_PRIVATE);
            Gson gsonItems = new Gson();
            Type typeItems = new TypeToken<ArrayList<SevenEnt_SkinsReal>>() {
            }.getType();
            // With nothing stored, getString returns null and Gson returns null, which leads into
            // the default list branch.
            itemsSkinsReal = gsonItems.fromJson(settingsItems.getString("v5_box_simulator_items_skin", null), typeItems);
            if (itemsSkinsReal == null) {
                itemsSkinsReal = new ArrayList<>();
                // Fills the list with its built-in defaults when nothing was saved.
                setItemsSkinsReal();

                if (itemsSkinsReal.size() != 0) {
                    // The profile five flag turns this display refresh on once. It is set to
                    // "not_update" and saved right after, so the refresh does not repeat.
                    // itemsProfileFive must not be empty.
                    if (itemsProfileFive.get(0).getUpdate_data_skins().equalsIgnoreCase("update")) {
                        for (int i = 0; i < itemsSkinsReal.size(); i++) {
                            String imageBrawler = itemsSkinsReal.get(i).getImageBrawler();
                            SevenEnt_StaticSkins getData = uiItems.getStaticSkin(imageBrawler);
                            // Skins without a static entry keep their stored name and icons.
                            if (getData != null) {
                                itemsSkinsReal.get(i).setImageMini(getData.getRarity());
                                itemsSkinsReal.get(i).setImageIconSkin(getData.getCampaings());
                                itemsSkinsReal.get(i).setNameSkin(getData.getTid_name());
                            }
                        }
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();
                        itemsProfileFive.get(0).setUpdate_data_skins("not_update");
                        SaveItemsProfileFive();
                        SaveItemsSkinsRealNew();
                    }
                }
            } else {
                // Adds these skins once to an already saved list. The flag is set to a different
                // value and saved with the list, so the next load skips this block. The check
                // ignores case.
                if (itemsProfileThre.get(0).getVerfUpdateSkins().equalsIgnoreCase("update")) {
                    // New entries start with false and "CLOSED", the same values for each skin
                    // except one.
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000043", getResources().getResourceEntryName(R.drawable.skin_edgar_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000061", getResources().getResourceEntryName(R.drawable.skin_gus_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000008", getResources().getResourceEntryName(R.drawable.skin_nita_china_v29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));


                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_purple), "CONTROLLERS", false, "OCLOSEDPEN", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000068", getResources().getResourceEntryName(R.drawable.skin_maisie_s32_blue), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_green), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000077", getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_yellow), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000086", getResources().getResourceEntryName(R.drawable.skin_juju), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_gray), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_pink), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000011", getResources().getResourceEntryName(R.drawable.skin_mortis_s29_white), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000049", getResources().getResourceEntryName(R.drawable.skin_buzz_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000007", getResources().getResourceEntryName(R.drawable.skin_jessie_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000018", getResources().getResourceEntryName(R.drawable.skin_darryl_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000010", getResources().getResourceEntryName(R.drawable.skin_primo_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));
                    itemsSkinsReal.add(new SevenEnt_SkinsReal("16000022", getResources().getResourceEntryName(R.drawable.skin_tick_s29), "CONTROLLERS", false, "CLOSED", "epic", getResources().getResourceEntryName(R.drawable.icon_skin_s_22_3)));

                    itemsProfileThre.get(0).setVerfUpdateSkins("not_update_21");
                    SaveItemsProfileThree();
                    SaveItemsSkinsRealNew();
                }

                // Runs after the additions above, so newly added skins also get their display
                // fields refreshed in the same pass.
                if (itemsSkinsReal.size() != 0) {
                    if (itemsProfileFive.get(0).getUpdate_data_skins().equalsIgnoreCase("update")) {
                        for (int i = 0; i < itemsSkinsReal.size(); i++) {
                            String imageBrawler = itemsSkinsReal.get(i).getImageBrawler();
                            SevenEnt_StaticSkins getData = uiItems.getStaticSkin(imageBrawler);
                            if (getData != null) {
                                itemsSkinsReal.get(i).setImageMini(getData.getRarity());
                                itemsSkinsReal.get(i).setImageIconSkin(getData.getCampaings());
                                itemsSkinsReal.get(i).setNameSkin(getData.getTid_name());
                            }
                        }
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.TID_NOT_TRANSLATE_LOADING), Toast.LENGTH_SHORT).show();
                        itemsProfileFive.get(0).setUpdate_data_skins("not_update");
                        SaveItemsProfileFive();
                        SaveItemsSkinsRealNew();
                    }
                }
            }
        }
    }


    public void SaveItemsTrophyRoad() {
        // Uses its own preferences file, separate from the skin list. The list is stored as one
        // JSON string.
        SharedPreferences settingsItems = getSharedPreferences("v5_box_simulator_trophy_road", Activity.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditorItems = settingsItems.edit();
        Gson gsonItems = new Gson();
        preferencesEditorItems.putString("v5_box_simulator_items_trophy_road", gsonItems.toJson(itemsTrophyRoad));
        preferencesEditorItems.apply();
    }
}
