package com.ixsadex.forbrawlstars;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Bcard;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LevelsPU;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ListEventKash;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileEight;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFive;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFour;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileNine;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSeven;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileSix;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileThree;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.MainMethods.Methods;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;
import com.ironsource.mediationsdk.IronSource;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Each profile list is stored as JSON in its own SharedPreferences file. A list gets a single
 * default entry when nothing is stored, and its Save method writes it back as a whole.
 */
public class MainActivity extends AppCompatActivity {

    boolean verfSoundScreen;
    MediaPlayer soundBackground;

    Methods mainMethods;
    SevenAdap_MainData mainData;
    SevenEnt_InfBrawlers uiItems;
    ArrayList<SevenEnt_BrawlersUnlock> itemsAllBrawler;

    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_ProfileThree> itemsProfileThre;
    ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
    ArrayList<SevenEnt_ProfileFive> itemsProfileFive;
    ArrayList<SevenEnt_ProfileSix> itemsProfileSix;
    ArrayList<SevenEnt_ProfileSeven> itemsProfileSeven;
    ArrayList<SevenEnt_ProfileEight> itemsProfileEight;
    ArrayList<SevenEnt_ProfileNine> itemsProfileNine;
    ArrayList<SevenEnt_Bcard> itemsBCardSaved; // all ListBattleCard being use
    boolean verfUpdateUiBattleCard = true;

    boolean verfViewAd = false;

    //fragments state
    boolean VActiveMegaPigFragment = true;
    boolean VActiveGamesHyperchargueFragment = true;
    boolean VActiveEventsDailyFragment = true;

    boolean VactiveItemsFragment = true;
    boolean VactiveLeaderFragment = true;
    boolean VactiveChallengeFragment = true;
    boolean VactiveStateFragment = true;
    boolean VactiveProfileFragment = true;
    boolean VactiveSkinFragment = true;
    boolean VactiveMoreAppsFragment = true;
    boolean VactiveBattleFragment = true;
    boolean VactiveTrophyRoadFragment = true;
    boolean VactiveBrawlersFragment = true;
    boolean VactiveShopFragment = true;
    boolean VactiveBrawlPassFragment = true;
    boolean VactiveEventsFragment = true;
    boolean VactivePowerLeagueFragment = true;
    boolean VactivePinFragment = true;

    boolean VactiveStarrRoadFragment = true;
    boolean VactiveRoadBrawlerFragment = true;
    boolean VactiveCatalogFragment = true;
    boolean VactiveBattleCardFragment = true;
    boolean VactiveBCardFragment = true;
    boolean VactiveGamesFragment = true;
    boolean VactiveWinStreakFragment = true;
    boolean VactiveSkinBuyFragment = true;
    boolean VactiveSettingsFragment = true;
    boolean VactiveRankedFragment = true;
    boolean VactiveNewPlayerFragment = true;
    boolean VactiveClassiBrawlerFragment = true;
    boolean VactiveGameClassicFragment = true;
    boolean VactiveShopSpongeFragment = true;

    public void SaveItemsBcard() {
        // Each list has its own file and key. Renaming either makes the stored data unreadable,
        // and the loader falls back to defaults. The whole list replaces the previous value, and
        // apply() writes it in the background.
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_battle_card", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_battle_card", gson.toJson(itemsBCardSaved));
        editor.apply();
    }
    public void LoadItemsBcard() {
        // Loads only while the field is null, so a second call keeps the in-memory list and
        // ignores what is on disk.
        if (itemsBCardSaved == null) {
            SharedPreferences prefs = getSharedPreferences("v5_box_simulator_battle_card", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // The TypeToken keeps the element type that erasure would drop. Without it Gson would
            // build generic maps instead of SevenEnt_Bcard objects.
            Type typeThree = new TypeToken<ArrayList<SevenEnt_Bcard>>() {
            }.getType();
            itemsBCardSaved = gson.fromJson(prefs.getString("v5_box_simulator_items_battle_card", null), typeThree);

            // Gson returns null for a null string, so this branch means nothing was ever saved
            // under the key. One default card is built per brawler, so itemsAllBrawler and uiItems
            // must already be set before this method runs, or the loop throws.
            if (itemsBCardSaved == null) {
                itemsBCardSaved = new ArrayList<>();
                for (int i = 0; i < itemsAllBrawler.size(); i++) {
                    itemsBCardSaved.add(new SevenEnt_Bcard(
                            itemsAllBrawler.get(i).getIdBrawler(),
                            "null", "null", "null", "",
                            uiItems.getDefaultImgBrawler(itemsAllBrawler.get(i).getIdBrawler()),
                            getResources().getResourceEntryName(R.drawable.bc_img_bronze_1),
                            "mode_ranked", getResources().getResourceEntryName(R.drawable.icon_ranked_bronze),
                            "I", "", "", getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg),
                            "#fe9900", "", getResources().getResourceEntryName(R.drawable.icon_fame_1)));
                }
                // Written at once, so the next load reads these defaults from storage instead of
                // rebuilding them.
                SaveItemsBcard();
            } else if (itemsBCardSaved.size() == 85) {
                itemsBCardSaved.add(new SevenEnt_Bcard(
                        "16000086", "null", "null", "null", "",
                        getResources().getResourceEntryName(R.drawable.asset_juju),
                        getResources().getResourceEntryName(R.drawable.bc_img_bronze_1),
                        "mode_ranked", getResources().getResourceEntryName(R.drawable.icon_ranked_bronze),
                        "I", "", "", getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg),
                        "#fe9900", "", getResources().getResourceEntryName(R.drawable.icon_fame_1)));
                SaveItemsBcard();
            }
        }
    }

    public void SaveItemsProfileTwo() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_two", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_two", gson.toJson(itemsProfileTwo));
        editor.apply();
    }
    public void LoadItemsProfileTwo() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_two", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeFour = new TypeToken<ArrayList<SevenEnt_ProfileTwo>>() {
        }.getType();
        itemsProfileTwo = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_two", null), typeFour);
        if (itemsProfileTwo == null) {
            itemsProfileTwo = new ArrayList<>();
            long timeMiliseconds = System.currentTimeMillis();
            // The hours are multiplied as an int before being added to the long. 24 h is
            // 86,400,000 ms, well under the int limit, but a span longer than about 24.8 days
            // would overflow before widening.
            timeMiliseconds = timeMiliseconds + (24 * 60 * 60 * 1000);
            itemsProfileTwo.add(new SevenEnt_ProfileTwo(200, 8, "coins",
                    2, 2, 3, 5, 0,
                    1, false, false, "null", "null", "null",
                    "", 100, 300, 1, 1, 2, "background_s_22_a",
                    getResources().getResourceEntryName(R.drawable.league_icon_01), 0, 10, "power_points",false, "null",
                    0, 1, "white", 150, 90, 35, 45, 5, 0, timeMiliseconds, 0,
                    getResources().getResourceEntryName(R.drawable.icon_gold_finish), 0,
                    getResources().getString(R.string.TID_TICKET_COMPENSATION_CLAIM), true, -1, false, 0, "GLB", "Global",
                    0, 0, 0, 0, false));
            // Written at once, so later loads read the same deadline instead of computing a new
            // one.
            SaveItemsProfileTwo(); // yes initialize
        }
    }

    public void SaveItemsProfileThree() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_three", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_three", gson.toJson(itemsProfileThre));
        editor.apply();
    }
    public void LoadItemsProfileThree() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_three", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeFive = new TypeToken<ArrayList<SevenEnt_ProfileThree>>() {
        }.getType();
        itemsProfileThre = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_three", null), typeFive);
        if (itemsProfileThre == null) {
            long timeMiliseconds = System.currentTimeMillis();
            // 72 h is 259,200,000 ms. Both deadlines start out equal.
            long timeThree = timeMiliseconds + (72 * 60 * 60 * 1000);
            long timeFour = timeMiliseconds + (72 * 60 * 60 * 1000);
            itemsProfileThre = new ArrayList<>();
            itemsProfileThre.add(new SevenEnt_ProfileThree(6, 0, getResources().getResourceEntryName(R.drawable.icon_challenge_seasson_21_a),
                    "seasson_32", false, -1, "null", 0, "not_update", "not_update", "not_update", "not_update", "not_update", "not_update", "not_update", 0, "gems", "", "pin_default_2",
                    false, timeThree, true, 0, 0, 0, 20, timeFour, -1, -1, 0, 0,
                    0, "15999999", getResources().getResourceEntryName(R.drawable.asset_shelly)));
            // Written at once, so the 72 h deadlines are fixed from first launch.
            SaveItemsProfileThree(); // yes initialize
        }
    }

    public void SaveItemsProfileFour() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_four", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_four", gson.toJson(itemsProfileFour));
        editor.apply();
    }
    public void LoadItemsProfileFour() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_four", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeSix = new TypeToken<ArrayList<SevenEnt_ProfileFour>>() {
        }.getType();
        itemsProfileFour = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_four", null), typeSix);
        if (itemsProfileFour == null) {
            itemsProfileFour = new ArrayList<>();
            itemsProfileFour.add(new SevenEnt_ProfileFour(10, 10, 50, "background_china_edgar",
                    false, true, true, false));
            SaveItemsProfileFour(); // yes initialize
        }
    }

    public void SaveItemsProfileFive() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_five", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_five", gson.toJson(itemsProfileFive));
        editor.apply();
    }
    public void LoadItemsProfileFive() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_five", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileFive>>() {
        }.getType();
        itemsProfileFive = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_five", null), typeEight);
        if (itemsProfileFive == null) {
            long timeMiliseconds = System.currentTimeMillis();
            // 12 h ahead, which is 43,200,000 ms.
            timeMiliseconds = timeMiliseconds + (12 * 60 * 60 * 1000);
            itemsProfileFive = new ArrayList<>();
            itemsProfileFive.add(new SevenEnt_ProfileFive(0, 0, 10, 0,
                    0, "update", "not_update", "not_update", false,
                    timeMiliseconds, true, true, "plus_color", "nan",
                    "not_update", "not_update"));
            SaveItemsProfileFive(); // yes initialize
        } else {
            // Only the first entry is read, so a stored list must hold at least one item. A fresh
            // install stores "nan", which skips the language change. The change is applied only
            // when a saved profile already exists.
            String languaje = itemsProfileFive.get(0).getLanguaje();
            if (!languaje.equalsIgnoreCase("nan")) {
                changeLanguaje(languaje);
            }
        }
    }

    public void SaveItemsProfileSix() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_six", gson.toJson(itemsProfileSix));
        editor.apply();
    }
    public void LoadItemsProfileSix() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_six", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeNine = new TypeToken<ArrayList<SevenEnt_ProfileSix>>() {
        }.getType();
        itemsProfileSix = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_six", null), typeNine);
        if (itemsProfileSix == null) {
            itemsProfileSix = new ArrayList<>();
            itemsProfileSix.add(new SevenEnt_ProfileSix(1, 0, 1, 0, 1,
                    getResources().getResourceEntryName(R.drawable.bg_bcard_blue_bg), "mode_ranked", getResources().getResourceEntryName(R.drawable.skin_not),
                    "", "", "", false,
                    "music_paint_brawl.mp3", true, "seasson_31",
                    false,true, true, true, true, "not_update_21","not_update_21","not_update_21","not_update_21"));
            SaveItemsProfileSix(); // yes initialize
        }
    }

    public void SaveItemsProfileSeven() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_seven", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_seven", gson.toJson(itemsProfileSeven));
        editor.apply();
    }
    public void LoadItemsProfileSeven() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_seven", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeTen = new TypeToken<ArrayList<SevenEnt_ProfileSeven>>() {
        }.getType();
        itemsProfileSeven = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_seven", null), typeTen);
        if (itemsProfileSeven == null) {
            itemsProfileSeven = new ArrayList<>();
            itemsProfileSeven.add(new SevenEnt_ProfileSeven(false, 35, 55, 0, false, false, false,
                    false, false, 0, true, true, true));
            SaveItemsProfileSeven(); // yes initialize
        }
    }

    public void SaveItemsProfileEight() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_eight", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_eight", gson.toJson(itemsProfileEight));
        editor.apply();
    }
    public void LoadItemsProfileEight() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_eight", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileEight>>() {
        }.getType();
        itemsProfileEight = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_eight", null), typeEight);
        if (itemsProfileEight == null) {
            itemsProfileEight = new ArrayList<>();
            itemsProfileEight.add(new SevenEnt_ProfileEight(false, false, false, false, 0,
                    0,0, false, 0,
                    60, 1200, 1, false, 10, 8,
                    "not_update", 0, 0, false));
            SaveItemsProfileEight(); // yes initialize
        }
    }

    public void SaveItemsProfileNine() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_nine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("v5_box_simulator_items_profile_nine", gson.toJson(itemsProfileNine));
        editor.apply();
    }
    public void LoadItemsProfileNine() {
        SharedPreferences prefs = getSharedPreferences("v5_box_simulator_profile_nine", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type typeEight = new TypeToken<ArrayList<SevenEnt_ProfileNine>>() {
        }.getType();
        itemsProfileNine = gson.fromJson(prefs.getString("v5_box_simulator_items_profile_nine", null), typeEight);
        if (itemsProfileNine == null) {
            itemsProfileNine = new ArrayList<>();
            // Ten events, all enabled by default.
            ArrayList<SevenEnt_ListEventKash> itemsEvents = new ArrayList<>();
            itemsEvents.add(new SevenEnt_ListEventKash("classic_brawl", true));
            itemsEvents.add(new SevenEnt_ListEventKash("challenge", true));
            itemsEvents.add(new SevenEnt_ListEventKash("battle_card", true));
            itemsEvents.add(new SevenEnt_ListEventKash("battle", true));
            itemsEvents.add(new SevenEnt_ListEventKash("ranked_game", true));
            itemsEvents.add(new SevenEnt_ListEventKash("hypercharge", true));
            itemsEvents.add(new SevenEnt_ListEventKash("adivinate_game", true));
            itemsEvents.add(new SevenEnt_ListEventKash("godzilla", true));
            itemsEvents.add(new SevenEnt_ListEventKash("power_league", true));
            itemsEvents.add(new SevenEnt_ListEventKash("mega_pig", true));
            ArrayList<SevenEnt_LevelsPU> itemGeneralPU = new ArrayList<>();
            // Seven classes, each starting at 0, with positions 1 to 7.
            itemGeneralPU.add(new SevenEnt_LevelsPU("tank", 0, 1));
            itemGeneralPU.add(new SevenEnt_LevelsPU("assassin", 0, 2));
            itemGeneralPU.add(new SevenEnt_LevelsPU("support", 0, 3));
            itemGeneralPU.add(new SevenEnt_LevelsPU("controller", 0, 4));
            itemGeneralPU.add(new SevenEnt_LevelsPU("damage", 0, 5));
            itemGeneralPU.add(new SevenEnt_LevelsPU("marksmen", 0, 6));
            itemGeneralPU.add(new SevenEnt_LevelsPU("artillery", 0, 7));
            long timeMiliseconds = System.currentTimeMillis();
            // 12 h ahead, which is 43,200,000 ms.
            timeMiliseconds = timeMiliseconds + (12 * 60 * 60 * 1000);
            itemsProfileNine.add(new SevenEnt_ProfileNine(0, 0,
                    itemsEvents, itemGeneralPU, timeMiliseconds, false,
                    "16000086", "16000087", 0, false, true, "not_update"));
            SaveItemsProfileNine(); // yes initialize
        }
    }

    public int CalculateTrophyFutureBrawler(int trophyActive) {
        // 51 trophies or more gives 0. Below that each trophy is worth 40, so 50 gives 2,000. A
        // negative input gives a negative result.
        if (trophyActive >= 51) return 0;
        return trophyActive * 40;
    }

    public void reloadItemsMain() {
        // Rebuilds only when at least one of the two already exists. With both null nothing
        // happens and onResume creates them. uiItems is replaced first because the new mainData is
        // built from it.
        if (mainData != null || uiItems != null) {
            uiItems = new SevenEnt_InfBrawlers(this);
            mainData = new SevenAdap_MainData(this, uiItems);
        }
    }

    // Se llama cuando la actividad se destruye
    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and set to null, so the null checks in onResume and
        // onPause skip a released player.
        if (soundBackground != null) {
            soundBackground.release();
            soundBackground = null;
        }
        super.onDestroy();
    }

    // Se llama cuando la actividad ya no es visible
    @Override
    protected void onStop() {
        super.onStop();
    }

    // En este metodo cargamos los datos guardados que aun no esten cargados
    @Override
    protected void onResume() {
        // Stays true from here until onPause clears it.
        verfSoundScreen = true;
        if (soundBackground != null && !soundBackground.isPlaying()) soundBackground.start();
        // When verfViewAd is set, this resume skips the loading block once and clears the flag.
        // onPause skips the fragment reset under the same flag, so the two checks must stay
        // paired.
        if (verfViewAd) verfViewAd = false; else {
            // Each list loads only while still null, so resuming keeps in-memory changes. The
            // profile lists are loaded before uiItems and mainData are created.
            if (itemsProfileTwo == null) LoadItemsProfileTwo();
            if (itemsProfileThre == null) LoadItemsProfileThree();
            if (itemsProfileFour == null) LoadItemsProfileFour();
            if (itemsProfileFive == null) LoadItemsProfileFive();
            if (itemsProfileSix == null) LoadItemsProfileSix();
            if (itemsProfileSeven == null) LoadItemsProfileSeven();
            if (itemsProfileEight == null) LoadItemsProfileEight();

            // uiItems must exist before mainData, which takes it, and mainData must exist before
            // itemsAllBrawler, which it supplies.
            if (uiItems == null) uiItems = new SevenEnt_InfBrawlers(this);
            if (mainData == null) mainData = new SevenAdap_MainData(this, uiItems);
            if (mainMethods == null) mainMethods = new Methods(this);

            if (itemsAllBrawler ==  null) itemsAllBrawler = mainData.getAllItems();
            // Runs on every resume that passes the verfViewAd check, not only the first.
            uiItems.LoadStaticBrawlersItems();
        }
        super.onResume();
        // IronSource is told about the resume after super.onResume, even when loading was skipped.
        IronSource.onResume(this);
    }

    // Si se sale de la APP se ejecuta este metodo,
    // se tiene que usar con el onResume
    @Override
    protected void onPause() {
        super.onPause();
        // The music is paused, not released, so onResume can restart the same player.
        verfSoundScreen = false;
        if (soundBackground != null && soundBackground.isPlaying()) {
            soundBackground.pause();
        }

        // Skipped while verfViewAd is set, so the fragment stack and the flags survive that pause.
        if (!verfViewAd) {
            try {
                // If this call or any pop below throws, the catch swallows it and the flags
                // further down keep their current values.
                openAndCloseFragments(0);

                FragmentManager fragmentManager = getSupportFragmentManager();
                int backStackCount = fragmentManager.getBackStackEntryCount();
                // Walks the back stack from the top down. popBackStack is asynchronous, so every
                // index read in this loop still refers to the stack as it was before any pop.
                // Popping a name inclusively also removes every entry above it, so a home or
                // open-box entry that sits higher than a popped entry goes with it.
                for (int i = backStackCount - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
                    String backStackName = backStackEntry.getName();
                    // Verificar si el nombre no es "fragment_home" ni "fragment_open_box"
                    if (backStackName != null && !backStackName.equals("fragment_home") && !backStackName.equals("fragment_open_box")) {
                        fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }

                // initialize this fragmentes positions
                verfUpdateUiBattleCard = true;

                // Every flag returns to its declared default of true. A new flag added to the
                // fields also needs a reset here.
                VActiveMegaPigFragment = true;
                VActiveGamesHyperchargueFragment = true;
                VActiveEventsDailyFragment = true;

                VactiveItemsFragment = true;
                VactiveLeaderFragment = true;
                VactiveChallengeFragment = true;
                VactiveStateFragment = true;
                VactiveProfileFragment = true;
                VactiveSkinFragment = true;
                VactiveMoreAppsFragment = true;
                VactiveBattleFragment = true;
                VactiveTrophyRoadFragment = true;
                VactiveBrawlersFragment = true;
                VactiveShopFragment = true;
                VactiveBrawlPassFragment = true;
                VactiveEventsFragment = true;
                VactivePowerLeagueFragment = true;
                VactivePinFragment = true;
                VactiveStarrRoadFragment = true;
                VactiveRoadBrawlerFragment = true;
                VactiveCatalogFragment = true;
                VactiveBattleCardFragment = true;
                VactiveBCardFragment = true;
                VactiveGamesFragment = true;
                VactiveWinStreakFragment = true;
                VactiveSkinBuyFragment = true;
                VactiveSettingsFragment = true;
                VactiveRankedFragment = true;
                VactiveNewPlayerFragment = true;
                VactiveClassiBrawlerFragment = true;
                VactiveGameClassicFragment = true;
                VactiveShopSpongeFragment = true;
            } catch (Exception ignored) {
            }
        }

        //run code with IronSource
        IronSource.onPause(this);
    }
}
