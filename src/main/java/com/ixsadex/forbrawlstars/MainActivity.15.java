package com.ixsadex.forbrawlstars;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileNine;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.Singleton.RequestSingleton;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity  {

    // Data
    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
    ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
    ArrayList<SevenEnt_ProfileNine> itemsProfileNine;
    ArrayList<SevenEnt_SkinsReal> itemsSkinsReal;
    ArrayList<SevenEnt_PlayerTitle> itemsTitle;


    TextView goldProfile, gemsProfile, starPointsProfile, powerPointsProfile;

    // Main Data
    SevenAdap_MainData mainData;

    // UI
    SevenEnt_InfBrawlers uiItems;

    //MainMethods
    Methods mainMethods;
    protected SevenUpdate_FragmentHome updateFragmentHome;

    /**
     * Makes sure the fragment callback fires only once per upload. It is set on entry, and
     * whichever response path reaches it first clears it.
     */
    boolean setListItemsFrist = false;
    /**
     * Acts as an in-flight lock. It is cleared when a request is queued and set back to true on
     * every reply, error or parse failure, so at most one upload runs at a time.
     */
    boolean updateNotRepeat = false;


    /**
     * Sends the local profile to the server: it inserts a new player when no server id is stored,
     * and updates the stored one otherwise. The result goes to updateFragmentByUploadPlayer with
     * idFragmentUpdate. If an upload is still in flight, no request is made and the callback gets
     * false at once. Each profile list must hold at least one entry, since only index 0 is read.
     */
    public void UploadPlayer(final String idFragmentUpdate) {

        // This is set before the in-flight check, so even a skipped call leaves the flag raised
        // until a later request's response consumes it.
        setListItemsFrist = true;

        // A value of -1 means the server has not yet assigned an id to this player.
        int id_v2 = itemsProfileThre.get(0).getIdPlayerTwo();

        if(updateNotRepeat){
            if(id_v2 == -1){
                //INSERT NEW USER IN UPLOAD
                updateNotRepeat = false;
                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        "https://players-api.example/api/v5/players/set_players_v2.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    // The value is not kept, but reading it still requires the
                                    // key. A reply without "message", "success", "id" or
                                    // "id_box_sim" goes to the catch, which does not call the
                                    // fragment callback.
                                    jsonObject.getString("message");
                                    boolean success = jsonObject.getBoolean("success");
                                    int id = jsonObject.getInt("id");
                                    String id_uniq = jsonObject.getString("id_box_sim");

                                    // On failure nothing is saved and the id stays -1, so the next
                                    // upload tries the insert again. The callback below still
                                    // reports true, because the reply itself was parsed.
                                    if(success){

                                        //Save ID PLAYERS
                                        itemsProfileThre.get(0).setIdPlayerTwo(id);
                                        itemsProfileThre.get(0).setPlayer_id_unique(id_uniq);

                                        // This is saved at once, so a later call takes the update
                                        // branch even after a restart.
                                        SaveItemsProfileThree();
                                    }


                                    if(setListItemsFrist){
                                        setListItemsFrist = false;
                                        updateFragmentByUploadPlayer(idFragmentUpdate, true);
                                    }
                                    updateNotRepeat = true;


                                } catch (JSONException e) {
                                    // malformed reply: allow the next upload
                                    updateNotRepeat = true;
                                }


                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                volleyError.printStackTrace();

                                // After a network error the id is still -1, and the callback
                                // reports false.
                                if(setListItemsFrist){
                                    setListItemsFrist = false;
                                    updateFragmentByUploadPlayer(idFragmentUpdate, false);
                                }
                                updateNotRepeat = true;

                            }
                        }
                ){
                    // Volley calls this when it builds the request body, so the values sent are
                    // whatever the profile holds at that moment, not at the call to UploadPlayer.
                    // No "id" is sent, because the server assigns it on insert.
                    @Override
                    protected Map<String, String> getParams() {

                        //Trophies
                        int powerLeageNow = mainData.getTrophyNow();
                        //Ranked progress
                        int numrows = itemsProfileSix.get(0).getCurrentLevelRanked();
                        int numrows_two = itemsProfileSix.get(0).getCurrentProgressRanked();


                        //Selected brawler
                        SevenEnt_BrawlersUnlock brawlersTraphy = mainData.getOneItemBrawlers(mainData.getIdBrawler());

                        //Player Profile
                        String nameIcon = mainData.getImageUrl();
                        String nameUser = mainData.getName();
                        String countryUser = itemsProfileTwo.get(0).getCountry();
                        String colorNameUser = itemsProfileTwo.get(0).getColorName();
                        String idBrawlerUser = brawlersTraphy.getIdBrawler();
                        String imgBrawlerUser = brawlersTraphy.getImageBrawler();
                        String idBrawlerFav = itemsProfileThre.get(0).getIdBrawlerFav();
                        String imgBrawlerFav = itemsProfileThre.get(0).getImgBrawlerFav();
                        int fameUser = itemsProfileTwo.get(0).getLevelFame();
                        int boxeDefault = mainData.getNormalBox();
                        int boxBig = mainData.getBigBox();
                        int boxMege = mainData.getMegaBox();
                        int boxOmege = mainData.getOmegaBox();
                        int boxStrr = itemsProfileTwo.get(0).getStarr_drop();


                        //Events Special
                        int eggsOpenGodzilla = itemsProfileSeven.get(0).getEggsOpening();
                        int svaeTokensEvoli = itemsProfileEight.get(0).getValueStarTokensInEvent();

                        int kachEvoli = itemsProfileNine.get(0).getValue_max_kash();

                        // Only skins with an unlock status are counted. A null list sends 0.
                        int sizeArraySkin = 0;
                        if(itemsSkinsReal != null){
                            //Skin
                            for (int i = 0; i < itemsSkinsReal.size(); i++) {
                                if(itemsSkinsReal.get(i).isStatusUnlock()){
                                    sizeArraySkin += 1;
                                }
                            }
                        }
                        //Title
                        int sizeItemsTitle = 0;
                        // Every title entry is counted without filtering, and a null list sends 0.
                        if(itemsTitle != null){
                            sizeItemsTitle = itemsTitle.size();
                        }

                        int powerLegue = mainData.getLevelPowerLeague();

                        int winStreakNow = itemsProfileFive.get(0).getWinStreakMax();
                        int winStreakNowFinal = itemsProfileFive.get(0).getWinStreakMax();


                        int gemsProf = mainData.getGemsProfile();
                        int coinsProf = mainData.getGoldProfile();
                        int blingsProf = mainData.getStarPointsProfile();
                        int powerPointsProf = mainData.getPowerPointsProfile();


                        String title = itemsProfileTwo.get(0).getTitle();
                        String img_one = itemsProfileTwo.get(0).getIcon1();
                        String img_two = itemsProfileTwo.get(0).getIcon2();
                        String img_pin = itemsProfileTwo.get(0).getPin1();

                        //Profile Battle Card
                        String imgBgnow = itemsProfileSix.get(0).getBgBattleCProf();
                        String profMode = itemsProfileSix.get(0).getModeBattleCProf();
                        String imgFrist = itemsProfileSix.get(0).getImgBattleCTopProf();


                        //Static Data
                        SevenEnt_StaticBrawlers brawlersStaticM = uiItems.getDataStaticBrawler(brawlersTraphy.getIdBrawler());

                        //Mastery
                        int numrows_ma = brawlersTraphy.getMasteryProgress();
                        // The first three entries are used: the mastery image, the current level
                        // and the current trophy value.
                        String[] dataMastery = mainMethods.getDataMasteryM(
                                brawlersStaticM.getMastery_default(),
                                brawlersStaticM.getMastery_bronce(),
                                brawlersStaticM.getMastery_silver(),
                                brawlersStaticM.getMastery_gold(),
                                numrows_ma
                        );

                        String masteryNow = dataMastery[0];
                        String currNowLevel = dataMastery[1];
                        String currNowTrophy = dataMastery[2];

                        // For example, a level of "3" and a trophy value of "120" are sent as
                        // "3-120".
                        String finalCr_two = currNowLevel+"-"+currNowTrophy;

                        //Creating parameters
                        Map<String,String> params = new HashMap<>();

                        //Adding parameters
                        params.put("icon",nameIcon);
                        params.put("name",nameUser);
                        params.put("country",countryUser);
                        params.put("color_name", colorNameUser);

                        params.put("selected_id_brawler", idBrawlerUser);
                        params.put("selected_img_brawer", imgBrawlerUser);
                        params.put("fav_id_brawler", idBrawlerFav);
                        params.put("fav_img_brawler", imgBrawlerFav);
                        params.put("fame", String.valueOf(fameUser));

                        params.put("box_default", String.valueOf(boxeDefault));
                        params.put("box_big", String.valueOf(boxBig));
                        params.put("box_mega", String.valueOf(boxMege));
                        params.put("box_omega", String.valueOf(boxOmege));
                        params.put("starr_drop", String.valueOf(boxStrr));

                        params.put("event_special_godzilla", String.valueOf(eggsOpenGodzilla));
                        params.put("event_special_classic_brawl", String.valueOf(svaeTokensEvoli));
                        params.put("event_special_sponge_bob", String.valueOf(kachEvoli));
                        // These keys are always sent with fixed values that nothing in the profile
                        // feeds.
                        params.put("event_special_sponge_bob_srt", "");
                        params.put("event_special_3", String.valueOf(0));
                        params.put("event_special_4", String.valueOf(0));
                        params.put("event_special_5", String.valueOf(0));


                        params.put("size_skins", String.valueOf(sizeArraySkin));
                        params.put("size_titles", String.valueOf(sizeItemsTitle));

                        params.put("power_league", String.valueOf(powerLegue));
                        params.put("win_streak_current", String.valueOf(winStreakNow));
                        params.put("win_streak_max", String.valueOf(winStreakNowFinal));

                        params.put("gems", String.valueOf(gemsProf));
                        params.put("coins", String.valueOf(coinsProf));
                        params.put("bling", String.valueOf(blingsProf));
                        params.put("power_points", String.valueOf(powerPointsProf));


                        params.put("card_title", title);
                        params.put("card_img_frist", img_one);
                        params.put("card_img_second", img_two);
                        params.put("card_img_pin", img_pin);

                        params.put("card_bg", imgBgnow);
                        params.put("card_mode",profMode);
                        params.put("card_img_top", imgFrist);
                        params.put("card_img_mastery", masteryNow);
                        params.put("card_txt_mastery", finalCr_two);


                        //Trophy and ranked parameters
                        params.put("trophy_current", String.valueOf(powerLeageNow));
                        params.put("ranked_current_level", String.valueOf(numrows));
                        params.put("ranked_current_progress", String.valueOf(numrows_two));

                        return params;
                    }
                };

                RequestSingleton.getInstance(this).addToRequestQueue(stringRequest);

            }
            else{
                //UPDATE USER
                updateNotRepeat = false;
                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        "https://players-api.example/api/v5/players/update_players_v2.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {

                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    jsonObject.getString("message");
                                    // Both keys must be present even though only "status" is used.
                                    // If either is missing, the reply goes to the catch without
                                    // calling the fragment callback.
                                    jsonObject.getBoolean("success");
                                    boolean status = jsonObject.getBoolean("status");
                                    int ranked_id = jsonObject.getInt("ranked_id");
                                    int event_id = jsonObject.getInt("event_id");


                                    // A changed ranked id starts a new season: level 1, progress
                                    // 0, and the new-season flag set. A stored -1 never triggers
                                    // the reset, and in that case the server's id is not stored
                                    // either.
                                    int ranked_id_base = itemsProfileSix.get(0).getIdEventRanked();
                                    if(ranked_id != ranked_id_base && ranked_id_base != -1){
                                        itemsProfileSix.get(0).setCurrentLevelRanked(1);
                                        itemsProfileSix.get(0).setCurrentProgressRanked(0);
                                        itemsProfileSix.get(0).setVerfNewSeassonRanked(true);
                                        itemsProfileSix.get(0).setIdEventRanked(ranked_id);
                                        SaveItemsProfileSix();
                                        // The profile is saved before the home fragment is told,
                                        // so it reads the reset values.
                                        setUpdateFragmentHomeRanked();
                                    }

                                    // A changed daily event id clears the daily trophies and the
                                    // watched-video flag. As with the ranked id, a stored -1 skips
                                    // both the reset and the store.
                                    int event_id_base = itemsProfileEight.get(0).getIdEventDayli();
                                    if(event_id != event_id_base && event_id_base != -1){
                                        itemsProfileEight.get(0).setIdEventDayli(event_id);
                                        itemsProfileEight.get(0).setTrophy_daily(0);
                                        itemsProfileEight.get(0).setVerfViewVideoEvents(false);
                                        SaveItemsProfileEight();

                                        // updateFragmentHome can be null when no home fragment is
                                        // attached. The daily reset above is already saved in that
                                        // case.
                                        try{
                                            updateFragmentHome.UpdateDailyEvents();
                                        } catch (NullPointerException e){
                                            // home fragment listener not set
                                        }
                                    }

                                    // Only a true status is written. A false status leaves the
                                    // stored value as it was.
                                    if(status){
                                        itemsProfileTwo.get(0).setStatusM(true);
                                        SaveItemsProfileTwo();
                                    }

                                    if(setListItemsFrist){
                                        setListItemsFrist = false;
                                        updateFragmentByUploadPlayer(idFragmentUpdate, true);
                                    }
                                    updateNotRepeat = true;


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // malformed reply: allow the next upload
                                    updateNotRepeat = true;
                                }


                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // The stack trace is printed only when this call also delivers the
                                // callback.
                                if(setListItemsFrist){
                                    setListItemsFrist = false;
                                    updateFragmentByUploadPlayer(idFragmentUpdate, false);

                                    volleyError.printStackTrace();
                                }
                                updateNotRepeat = true;

                            }
                        }
                ){
                    // This runs when Volley builds the body, like the insert parameters. It adds
                    // "id" and "boxes_v5", which the insert does not send.
                    @Override
                    protected Map<String, String> getParams() {

                        //Trophies
                        int powerLeageNow = mainData.getTrophyNow();
                        //Ranked progress
                        int numrows = itemsProfileSix.get(0).getCurrentLevelRanked();
                        int numrows_two = itemsProfileSix.get(0).getCurrentProgressRanked();


                        //Selected brawler
                        SevenEnt_BrawlersUnlock brawlersTraphy = mainData.getOneItemBrawlers(mainData.getIdBrawler());

                        //Player Profile
                        int idUser = itemsProfileThre.get(0).getIdPlayerTwo();
                        String nameIcon = mainData.getImageUrl();
                        String nameUser = mainData.getName();
                        String countryUser = itemsProfileTwo.get(0).getCountry();
                        String colorNameUser = itemsProfileTwo.get(0).getColorName();
                        String idBrawlerUser = brawlersTraphy.getIdBrawler();
                        String imgBrawlerUser = brawlersTraphy.getImageBrawler();
                        String idBrawlerFav = itemsProfileThre.get(0).getIdBrawlerFav();
                        String imgBrawlerFav = itemsProfileThre.get(0).getImgBrawlerFav();
                        int fameUser = itemsProfileTwo.get(0).getLevelFame();
                        int boxeDefault = mainData.getNormalBox();
                        int boxBig = mainData.getBigBox();
                        int boxMege = mainData.getMegaBox();
                        int boxOmege = mainData.getOmegaBox();
                        int boxStrr = itemsProfileTwo.get(0).getStarr_drop();


                        //Events Special
                        int eggsOpenGodzilla = itemsProfileSeven.get(0).getEggsOpening();
                        int svaeTokensEvoli = itemsProfileEight.get(0).getValueStarTokensInEvent();

                        int kachEvoli = itemsProfileNine.get(0).getValue_max_kash();

                        int sizeArraySkin = 0;
                        // Only skins with an unlock status are counted, and a null list sends 0.
                        if(itemsSkinsReal != null){
                            //Skin
                            for (int i = 0; i < itemsSkinsReal.size(); i++) {
                                if(itemsSkinsReal.get(i).isStatusUnlock()){
                                    sizeArraySkin += 1;
                                }
                            }
                        }
                        //Title
                        int sizeItemsTitle = 0;
                        // Every title entry is counted, and a null list sends 0.
                        if(itemsTitle != null){
                            sizeItemsTitle = itemsTitle.size();
                        }

                        int powerLegue = mainData.getLevelPowerLeague();

                        int winStreakNow = itemsProfileFive.get(0).getWinStreakMax();
                        int winStreakNowFinal = itemsProfileFive.get(0).getWinStreakMax();


                        int gemsProf = mainData.getGemsProfile();
                        int coinsProf = mainData.getGoldProfile();
                        int blingsProf = mainData.getStarPointsProfile();
                        int powerPointsProf = mainData.getPowerPointsProfile();


                        String title = itemsProfileTwo.get(0).getTitle();
                        String img_one = itemsProfileTwo.get(0).getIcon1();
                        String img_two = itemsProfileTwo.get(0).getIcon2();
                        String img_pin = itemsProfileTwo.get(0).getPin1();

                        //Profile Battle Card
                        String imgBgnow = itemsProfileSix.get(0).getBgBattleCProf();
                        String profMode = itemsProfileSix.get(0).getModeBattleCProf();
                        String imgFrist = itemsProfileSix.get(0).getImgBattleCTopProf();


                        //Static Data
                        SevenEnt_StaticBrawlers brawlersStaticM = uiItems.getDataStaticBrawler(brawlersTraphy.getIdBrawler());

                        //Mastery
                        int numrows_ma = brawlersTraphy.getMasteryProgress();
                        // The first three entries are used: the mastery image, the current level
                        // and the current trophy value.
                        String[] dataMastery = mainMethods.getDataMasteryM(
                                brawlersStaticM.getMastery_default(),
                                brawlersStaticM.getMastery_bronce(),
                                brawlersStaticM.getMastery_silver(),
                                brawlersStaticM.getMastery_gold(),
                                numrows_ma
                        );

                        String masteryNow = dataMastery[0];
                        String currNowLevel = dataMastery[1];
                        String currNowTrophy = dataMastery[2];

                        // For example, "3" and "120" become "3-120".
                        String finalCr_two = currNowLevel+"-"+currNowTrophy;

                        //Creating parameters
                        Map<String,String> params = new HashMap<>();

                        //Adding parameters
                        params.put("id",String.valueOf(idUser));
                        params.put("icon",nameIcon);
                        params.put("name",nameUser);
                        params.put("country",countryUser);
                        params.put("color_name", colorNameUser);

                        params.put("selected_id_brawler", idBrawlerUser);
                        params.put("selected_img_brawer", imgBrawlerUser);
                        params.put("fav_id_brawler", idBrawlerFav);
                        params.put("fav_img_brawler", imgBrawlerFav);
                        params.put("fame", String.valueOf(fameUser));

                        params.put("box_default", String.valueOf(boxeDefault));
                        params.put("box_big", String.valueOf(boxBig));
                        params.put("box_mega", String.valueOf(boxMege));
                        params.put("box_omega", String.valueOf(boxOmege));
                        params.put("starr_drop", String.valueOf(boxStrr));

                        params.put("event_special_godzilla", String.valueOf(eggsOpenGodzilla));
                        params.put("event_special_classic_brawl", String.valueOf(svaeTokensEvoli));
                        params.put("event_special_sponge_bob", String.valueOf(kachEvoli));
                        params.put("event_special_sponge_bob_srt", "");
                        params.put("event_special_3", String.valueOf(0));
                        params.put("event_special_4", String.valueOf(0));
                        params.put("event_special_5", String.valueOf(0));


                        params.put("size_skins", String.valueOf(sizeArraySkin));
                        params.put("size_titles", String.valueOf(sizeItemsTitle));

                        params.put("power_league", String.valueOf(powerLegue));
                        params.put("win_streak_current", String.valueOf(winStreakNow));
                        params.put("win_streak_max", String.valueOf(winStreakNowFinal));

                        params.put("gems", String.valueOf(gemsProf));
                        params.put("coins", String.valueOf(coinsProf));
                        params.put("bling", String.valueOf(blingsProf));
                        params.put("power_points", String.valueOf(powerPointsProf));


                        params.put("card_title", title);
                        params.put("card_img_frist", img_one);
                        params.put("card_img_second", img_two);
                        params.put("card_img_pin", img_pin);

                        params.put("card_bg", imgBgnow);
                        params.put("card_mode",profMode);
                        params.put("card_img_top", imgFrist);
                        params.put("card_img_mastery", masteryNow);
                        params.put("card_txt_mastery", finalCr_two);

                        params.put("boxes_v5", "v5_boxes");


                        //Trophy and ranked parameters
                        params.put("trophy_current", String.valueOf(powerLeageNow));
                        params.put("ranked_current_level", String.valueOf(numrows));
                        params.put("ranked_current_progress", String.valueOf(numrows_two));

                        return params;
                    }
                };

                RequestSingleton.getInstance(this).addToRequestQueue(stringRequest);


            }
        }
        else{
            // No request is made while another upload is pending. The callback reports false, and
            // setListItemsFrist stays raised for the pending response to consume.
            updateFragmentByUploadPlayer(idFragmentUpdate, false);
        }

    }


}
