package com.ixsadex.forbrawlstars;

import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_PlayerTitle;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Quest;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_WinStreak;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Each data set follows the same pattern: a Load method reads a Gson-serialized list from its own
 * private SharedPreferences file once, and a Save method writes it back. The file name and key in
 * each Save method must match its Load method exactly, or the saved data is never found again.
 */
public class MainActivity extends AppCompatActivity {


    //INFO TROPHY ROAD
    ArrayList<SevenEnt_TrophyRoad> itemsTrophyRoad;
    /**
     * Nothing else is read while the field is already set, so data is read from storage at most
     * once per activity instance. Set the field to null to force a reload.
     */
    public void LoadItemsTrophyRoad(){
        if (itemsTrophyRoad==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_trophy_road", MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing key gives null here. Gson then returns null, and that is what triggers the
            // first-run seeding below.
            String json = prefs.getString("v5_box_simulator_items_trophy_road", null);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SevenEnt_TrophyRoad objects instead of plain maps.
            Type type = new TypeToken<ArrayList<SevenEnt_TrophyRoad>>() {}.getType();
            itemsTrophyRoad = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsTrophyRoad==null){
                // There is no saved list, so the defaults are built from scratch.
                SetItemsTrophyRoad(false);
            }else if(itemsProfileSix.get(0).getVerfUpdateTrophyRoad().equalsIgnoreCase("update")){
                // The saved list exists, but the profile flag asks for a rebuild. This requires
                // itemsProfileSix to be loaded and non-empty before this runs; otherwise get(0)
                // throws.
                SetItemsTrophyRoad(true);
                // The flag is cleared and saved so the rebuild happens only once. Any value other
                // than "update", compared case-insensitively, leaves the saved list untouched.
                itemsProfileSix.get(0).setVerfUpdateTrophyRoad("not_update_21");
                SaveItemsProfileSix();
            }
        }
    }


    //INFO BRAWL PASS
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;
    /**
     * apply() updates memory at once and writes to disk in the background, so a Load that runs
     * right after sees the new value.
     */
    public void SaveItemsBrawlPass(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_brawl_pass", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsBrawlPass);
        editor.putString("v5_box_simulator_items_brawl_pass", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved brawl pass data exists.
     */
    public void LoadItemsBrawlPass(){
        if (itemsBrawlPass==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_brawl_pass", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_brawl_pass", null);
            Type type = new TypeToken<ArrayList<SevenEnt_BrawlPass>>() {}.getType();
            itemsBrawlPass = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsBrawlPass==null){
                // First run and a flagged update both rebuild the list the same way.
                SetItemsBrawlPassTwo();
            }else if(itemsProfileThre.get(0).getVerfUpdateBrawlPass().equalsIgnoreCase("update")){
                SetItemsBrawlPassTwo();
                itemsProfileThre.get(0).setVerfUpdateBrawlPass("not_update_21");
                SaveItemsProfileThree();
            }
        }
    }



    //INFO WIN STREAK
    ArrayList<SevenEnt_WinStreak> itemsWinStreak;
    public void SaveItemsWinStreak(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_win_streak", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsWinStreak);
        editor.putString("v5_box_simulator_items_win_streak", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileSix loaded and non-empty whenever saved win streak data exists.
     */
    public void LoadItemsWinStreak(){
        if (itemsWinStreak==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_win_streak", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_win_streak", null);
            Type type = new TypeToken<ArrayList<SevenEnt_WinStreak>>() {}.getType();
            itemsWinStreak = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsWinStreak==null){
                SetItemsWinStreak();
            }else if(itemsProfileSix.get(0).getVerfUpdateWinStreak().equalsIgnoreCase("update")){
                SetItemsWinStreak();
                itemsProfileSix.get(0).setVerfUpdateWinStreak("not_update_21");
                SaveItemsProfileSix();
            }
        }
    }



    //INFO PINS
    ArrayList<SevenEnt_Pins> itemsPins;
    public void SaveItemsPins(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_pins", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsPins);
        editor.putString("v5_box_simulator_items_pins", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved pin data exists.
     */
    public void LoadItemsPins(){
        if (itemsPins==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_pins", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_pins", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Pins>>() {}.getType();
            itemsPins = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsPins==null){
                // First run takes the full pin list from uiItems and saves it right away, so the
                // next launch takes the saved path.
                itemsPins = uiItems.getItemsPins();
                SaveItemsPins();
            }else if(itemsProfileThre.get(0).getVerfUpdatePins().equalsIgnoreCase("update")){
                // An update appends to the saved list rather than replacing it, so the owned state
                // of existing pins is kept. If this block ran twice, every pin below would appear
                // twice; clearing the flag afterwards is what prevents that.
                itemsPins.add(new SevenEnt_Pins("legendary", false,"null","pin_nita_china_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null","pin_gus_china_3",""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null","pin_edgar_china_2",""));
                //JUJU
                itemsPins.add(new SevenEnt_Pins("comun", false,"16000086","pin_juju_angry", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("rare", false, "16000086","pin_juju_clap", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("legendary", false,"16000086", "pin_juju_facepalm", "EXCLUSIVE"));
                itemsPins.add(new SevenEnt_Pins("rare", false, "16000086","pin_juju_gg", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("comun", false, "16000086","pin_juju_happy", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_phew", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("comun", false, "16000086","pin_juju_sad", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_special", "DEFAULT"));
                itemsPins.add(new SevenEnt_Pins("epic", false, "16000086","pin_juju_thanks", "DEFAULT"));
                //JUJU
                //SEASON 32
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_4", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_5", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_6", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_7", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_8", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_angels_s32_9", ""));
                //SEASON 33
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_4", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_5", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_6", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_7", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_8", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_starr_toon_s33_9", ""));
                //NEW BRAWLERS
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_lawrie_s32_3", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_1", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_2", ""));
                itemsPins.add(new SevenEnt_Pins("legendary", false, "null", "pin_maisie_s33_3", ""));


                // The profile flag is saved before the pin list. Both writes are queued with
                // apply().
                itemsProfileThre.get(0).setVerfUpdatePins("not_update_21");
                SaveItemsProfileThree();
                SaveItemsPins();
            }
        }
    }



    //INFO ICONS
    ArrayList<SevenEnt_Icons> itemsIcons;
    public void SaveItemsProfileIcons(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_icons", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsIcons);
        editor.putString("v5_box_simulator_items_icons", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileThre loaded and non-empty whenever saved icon data exists.
     */
    public void LoadItemsProfileIcons(){
        if (itemsIcons==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_icons", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_icons", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Icons>>() {}.getType();
            itemsIcons = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsIcons==null){
                itemsIcons = uiItems.getItemsIcons();
                SaveItemsProfileIcons();
            }else if(itemsProfileThre.get(0).getVerfUpdateIcons().equalsIgnoreCase("update")){
                // Like the pin update, this appends to the saved list and depends on the flag
                // reset below to run only once.
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_gus_china_29", "gold", "CHINA"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_nita_china_29", "gold", "CHINA"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_edgar_china_29", "gold", "CHINA"));

                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_angels_s32", "gold", "BRAWLPASS"));
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_starr_toon_s33", "gold", "BRAWLPASS"));

                //JUJU
                itemsIcons.add(new SevenEnt_Icons(false, "icon_profile_juju", "16000086", "EXCLUSIVE"));
                itemsProfileThre.get(0).setVerfUpdateIcons("not_update_21");
                SaveItemsProfileThree();
                SaveItemsProfileIcons();
            }
        }
    }

    //INFO QUEST
    ArrayList<SevenEnt_Quest> itemsQuest;
    public void SaveItemsQuest(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsQuest);
        editor.putString("v5_box_simulator_items_quest", json);
        editor.apply();
    }
    /**
     * This is false by default, so saved quests get new entries on load only when something sets
     * this before LoadItemsQuest runs.
     */
    boolean verfNewQuest = false;
    public void LoadItemsQuest(){
        if (itemsQuest==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_quest", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Quest>>() {}.getType();
            itemsQuest = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsQuest==null){
                // On first run the list gets the normal-box quest first and then the extra quests.
                // 1 + 13 gives 14 entries when at least three brawlers are unlocked.
                itemsQuest = new ArrayList<SevenEnt_Quest>();
                String icBox1 = getResources().getResourceEntryName(R.drawable.ic_normalbox);
                String icToken = getResources().getResourceEntryName(R.drawable.icon_resource_token);
                itemsQuest.add(new SevenEnt_Quest("open_normal_box","main_quest","OPEN 35 NORMAL BOXES",
                        true,false,icToken,"350","tokens",350,"",
                        false,icBox1,false,35,0 ));
                addNewQuests();
            }else if(verfNewQuest) {
              addNewQuests();
            }
        }
    }
    /**
     * The size check is made once, before appending, and one call adds up to 13 quests. So the
     * list can pass 25: with 1 quest, a call gives 14; a second call gives 27. After that, further
     * calls add nothing.
     */
    public void addNewQuests(){
        if (itemsQuest!=null){
            if(itemsQuest.size()<25){
                String icBox2 = getResources().getResourceEntryName(R.drawable.ic_bigbox);
                String icBox3 = getResources().getResourceEntryName(R.drawable.ic_megabox);
                String icBoxS = getResources().getResourceEntryName(R.drawable.icon_omega_box);
                String icStar = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);
                String icBoostB = getResources().getResourceEntryName(R.drawable.icon_status_upgrade_brawler);
                String icToken = getResources().getResourceEntryName(R.drawable.icon_resource_token);
                String icMode = getResources().getResourceEntryName(R.drawable.icon_ranked_front);
                itemsQuest.add(new SevenEnt_Quest("open_big_box","main_quest","OPEN 10 BIG BOXES",
                        true,false,icToken,"950","tokens",950,"",
                        false,icBox2,false,10,0 ));
                itemsQuest.add(new SevenEnt_Quest("open_mega_box","main_quest","OPEN 6 MEGA BOXES",
                        true,true,icToken,"950","tokens",950,"",
                        false,icBox3,false,6,0 ));
                itemsQuest.add(new SevenEnt_Quest("open_omega_box","main_quest","OPEN 10 OMEGA BOXES",
                        true,true,icToken,"950","tokens",950,"",
                        false,icBoxS,false,10,0 ));

                itemsQuest.add(new SevenEnt_Quest("use_play_again","main_quest","USE PLAY AGAIN 25 TIMES",
                        true,true,icToken,"500","tokens",500,"",
                        false,"pin_not_brawler_2021",false,25,0 ));


                itemsQuest.add(new SevenEnt_Quest("open_star_drop","main_quest","OPEN 50 STARR DROP",
                        true,true,icToken,"950","tokens",950,"",
                        false,icStar,false,50,0 ));
                itemsQuest.add(new SevenEnt_Quest("upgrade_brawlers","main_quest","UPGRADE 12 BRAWLERS",
                        true,false,icToken,"500","tokens",500,"",
                        false,icBoostB,false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_ranked_mod","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,icMode,false,10,0 ));
                itemsQuest.add(new SevenEnt_Quest("play_likes_dislikes","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_battle_card_state_remodel),false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_godzilla_mod","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_event_godzilla),false,12,0 ));

                itemsQuest.add(new SevenEnt_Quest("play_battle_card","main_quest","UPGRADE 20 BRAWLERS",
                        true,false,icToken,"950","tokens",950,"",
                        false,getResources().getResourceEntryName(R.drawable.icon_card),false,20,0 ));


                // three random unlocked brawlers get a "play rounds" quest
                int val2 = 3;
                // Shuffling a copy picks three random unlocked brawlers without reordering the
                // list held by mainData.
                ArrayList<SevenEnt_BrawlersUnlock> itemNew = new ArrayList<>(mainData.getItemsBrawlersUnlock());
                Collections.shuffle(itemNew, new Random());

                // With fewer than three unlocked brawlers, every one of them gets a quest. With
                // none, only the ten fixed quests are added.
                for (int i=0; i<itemNew.size(); i++){
                    if(val2>0){
                        // The quest id is the brawler id, so these quests are told apart by
                        // brawler rather than by a fixed name.
                        itemsQuest.add(new SevenEnt_Quest(itemNew.get(i).getIdBrawler(),"main_quest","PLAY 25 ROUNDS WITH "+uiItems.getNameBrawler(itemNew.get(i).getIdBrawler()).toUpperCase(),
                                true,true,icToken,"500","tokens",500,"",
                                false,itemNew.get(i).getImageIcon(),false,25,0 ));
                        val2--;
                    }
                }

                // This is saved only when quests were added; a full list is left as it is.
                SaveItemsQuest();
            }
        }else{
            // If the list was never loaded, loading it runs the additions itself, but only on
            // first run or when verfNewQuest is set.
            LoadItemsQuest();
        }
    }



    //INFO QUEST PW
    ArrayList<SevenEnt_Quest> itemsQuestPw;
    public void SaveItemsQuestPw(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest_pw", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsQuestPw);
        editor.putString("v5_box_simulator_items_quest_pw", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileEight loaded and non-empty whenever saved power league quests exist.
     */
    public void LoadItemsQuestPw(){
        if (itemsQuestPw==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_quest_pw", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_quest_pw", null);
            Type type = new TypeToken<ArrayList<SevenEnt_Quest>>() {}.getType();
            itemsQuestPw = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsQuestPw==null){
                newQuestPw();

            }else if(itemsProfileEight.get(0).getVerfUpdateQuestPw().equalsIgnoreCase("update")){
                // An update replaces the whole list, so progress on the old power league quests is
                // lost.
                newQuestPw();
                // This quest set clears its flag to "not_update". Only "update" triggers a
                // rebuild, so any other value works the same.
                itemsProfileEight.get(0).setVerfUpdateQuestPw("not_update");
                SaveItemsProfileEight();
            }
        }
    }

    public void newQuestPw(){
        // This always starts from an empty list; existing entries are never merged.
        itemsQuestPw = new ArrayList<SevenEnt_Quest>();
        String icSkin = getResources().getResourceEntryName(R.drawable.skin_fang_china_blue);
        String icHch = getResources().getResourceEntryName(R.drawable.icon_hypercharge_event);
        itemsQuestPw.add(new SevenEnt_Quest("win_30_rounds","power_league","WIN 45 ROUNDS THIS SEASON",
                false,false,"null","EXCLUSIVE PLAYER ICON","icon",0,"icon_profile_235",
                false,"",false,45,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("reach_gold_1","power_league","REACH GOLD I RANK THIS SEASON",
                false,false,"null","EXCLUSIVE PLAYER ICON","icon",0,"icon_profile_237",
                true,"",false,12,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("destroy_boxes","power_league","DESTROY BOXES THIS SEASON",
                false,false,"null","EXCLUSIVE SKIN","skin",0,icSkin,
                false,"",false,450,0 ));
        itemsQuestPw.add(new SevenEnt_Quest("active_hypercharge","power_league","ACTIVATE HYPERCHARGE 45 TIMES",
                false,false,"null","HYPERCHARGE","starr_drop",6,icHch,
                false,"",false,45,0 ));

        SaveItemsQuestPw();
    }

    //INFO TITULOS
    ArrayList<SevenEnt_PlayerTitle> itemsTitle;
    public void SavePlayersTitle(){
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_title", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemsTitle);
        editor.putString("v5_box_simulator_items_title", json);
        editor.apply();
    }
    /**
     * This needs itemsProfileFive loaded and non-empty whenever saved titles exist.
     */
    public void LoadPlayersTitle(){
        if (itemsTitle==null){
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_title", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("v5_box_simulator_items_title", null);
            Type type = new TypeToken<ArrayList<SevenEnt_PlayerTitle>>() {}.getType();
            itemsTitle = gson.fromJson(json, type);
            //ES NUEVO DATOS...
            if (itemsTitle==null){
                // First run saves an empty list, so later loads take the saved path instead of
                // seeding again.
                itemsTitle = new ArrayList<SevenEnt_PlayerTitle>();
                SavePlayersTitle();
            }else if(itemsProfileFive.get(0).getUpdate_data_titles().equalsIgnoreCase("update")){
                // An update drops all earned titles before optionally adding one back.
                itemsTitle = new ArrayList<SevenEnt_PlayerTitle>();
                // The single title is restored only while its own flag is still "update". Clearing
                // it means later title updates start with an empty list.
                if(itemsProfileFive.get(0).getVerf_title_frist().equalsIgnoreCase("update")){
                    itemsTitle.add(new SevenEnt_PlayerTitle("null","TID_TILE_BATTLEPASSPLUS_SEASON22"));
                    itemsProfileFive.get(0).setVerf_title_frist("not_update");
                }
                // Both flags are saved in the profile before the title list is written.
                itemsProfileFive.get(0).setUpdate_data_titles("not_update");
                SaveItemsProfileFive();
                SavePlayersTitle();
            }
        }
    }



    //DATOS UI
    SevenEnt_InfBrawlers uiItems;


    //INFO MAINDATABRAWL
    SevenAdap_MainData mainData;




    //INFO PERFIL
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;

    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;

    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;


    //INFO PERFIL OTROS
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;

}
