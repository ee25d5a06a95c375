package com.ixsadex.forbrawlstars.InfoData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ItemsSelected;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.UI.SevenEnt_InfBrawlers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The saved game state ("mainData"): the brawler list and the player's values, stored as JSON in
 * its own SharedPreferences file and loaded at once by the constructor. Plain setters and the
 * "aument"/"reduce" setters save at once; the ...NotSaved / ...NoSaved setters change memory only,
 * until SaveMain (or any saving setter) writes everything.
 */
public class SevenAdap_MainData {

    private static final String FILE = "v5_box_simulator_main";
    private static final String KEY_DATA = "v5_box_simulator_items_main";
    private static final String KEY_BRAWLERS = "v5_box_simulator_items_main_brawlers";
    // The starting brawler: the only one unlocked on the first run, and the first one selected.
    private static final String ID_DEFAULT_BRAWLER = "15999999";
    // Starr Road order: cheapest rarity first.
    private static final List<String> RARITIES = Arrays.asList("comun", "rare", "super rare", "epic", "mythic", "legendary");

    // Scalar values, saved as one JSON object. The initial values are the first-run defaults; Gson
    // keeps them for keys an older save does not have.
    static class Data {
        String idBrawler = ID_DEFAULT_BRAWLER, idStarrRoad = "", name = "", imageUrl = "icon_profile_shelly";
        String eventDaily = "", idSelectEvent = "battle";
        int goldProfile, gemsProfile, starPointsProfile, powerPointsProfile, credits, chromaProfile;
        int trophyNow, trophyMax, normalBox, bigBox, megaBox, omegaBox;
        int tokensBrawlPass, levelBrawlPass, tokensBattle = 50, newLevelBrawlPass;
        int winChallenge = 1, lossChallenge, dayNow, dayPoints, levelPowerLeague, levelPowerLeagueMax;
        long timeResetTokens;
        boolean verfEndStarrRoad, verfActiveChallenge, verfShop1 = true, verfShop2 = true, verfShop3 = true,
                verfShop4 = true, verfMusic = true, veftEffectMusic = true;
    }

    private final SharedPreferences prefs;
    private final SevenEnt_InfBrawlers uiItems;
    private final Gson gson = new Gson();
    private ArrayList<SevenEnt_BrawlersUnlock> itemsBrawlers;
    private Data data;

    public SevenAdap_MainData(Context context, SevenEnt_InfBrawlers uiItems) {
        this.uiItems = uiItems;
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        Type type = new TypeToken<ArrayList<SevenEnt_BrawlersUnlock>>() {}.getType();
        itemsBrawlers = gson.fromJson(prefs.getString(KEY_BRAWLERS, null), type);
        data = gson.fromJson(prefs.getString(KEY_DATA, null), Data.class);
        boolean verfSave = itemsBrawlers == null || data == null;
        if (itemsBrawlers == null) itemsBrawlers = new ArrayList<>();
        if (data == null) data = new Data();
        // Catalogue brawlers missing from the list are added: all of them on the first run, the
        // new ones after an update.
        if (addNewBrawlers()) verfSave = true;
        if (verfSave) SaveMain();
    }

    private boolean addNewBrawlers() {
        uiItems.LoadStaticBrawlersItems();
        boolean added = false;
        for (String id : uiItems.getIdsBrawlers()) {
            if (getOneItemBrawlers(id) != null) continue;
            itemsBrawlers.add(newBrawler(id, uiItems.getDataStaticBrawler(id)));
            added = true;
        }
        return added;
    }

    // A fresh brawler: level 1, rank 1 (next rank at 40 trophies), nothing unlocked but the starting
    // brawler itself. Slots 0..4: gadget, gear, star power, gear, hypercharge.
    private SevenEnt_BrawlersUnlock newBrawler(String id, SevenEnt_StaticBrawlers s) {
        ArrayList<SevenEnt_ItemsSelected> slots = new ArrayList<>();
        slots.add(new SevenEnt_ItemsSelected("Gadget", "icon_item_empty", "icon_gadget", "0/2", 7, false, false));
        slots.add(new SevenEnt_ItemsSelected("Gear", "icon_item_empty", "icon_item_empty", "0/2", 8, false, false));
        slots.add(new SevenEnt_ItemsSelected("Star Power", "icon_star_power_empty", "icon_star_power", "0/2", 9, false, false));
        slots.add(new SevenEnt_ItemsSelected("Gear", "icon_item_empty", "icon_item_empty", "0/2", 8, false, false));
        slots.add(new SevenEnt_ItemsSelected("Hypercharge", "", s.getImg_hypercharge(), "0/1", 11, false, false));
        // Power points max 1440 is the total shown against the points owned; mastery max 500 is
        // the first mastery band; -1 is the server id of a brawler not registered yet.
        return new SevenEnt_BrawlersUnlock(id, 0, 0, 1, s.getRarity(), 1, 0, s.getImg_default(), s.getImg_default(),
                uiItems.getStaticBrawlerIconImg(id), s.getPin_default(), "0_0", "0_0", "0_0", slots, "", "",
                id.equals(ID_DEFAULT_BRAWLER), -1, 0, "0_0_0_0_0_0_0_0_0_0", 1440, 500, 40, 0, 0, 0, 0, false, "", 0);
    }

    // Writes the brawler list and every value.
    public void SaveMain() {
        prefs.edit().putString(KEY_BRAWLERS, gson.toJson(itemsBrawlers)).putString(KEY_DATA, gson.toJson(data)).apply();
    }

    // Writes the values only; the brawler list is written by SaveMain and setUpdateBrawler.
    private void saveData() {
        prefs.edit().putString(KEY_DATA, gson.toJson(data)).apply();
    }

    // "aument" adds the amount and "reduce" takes it away, not below 0; any other op changes nothing.
    private static int change(int value, int amount, String op) {
        if ("aument".equalsIgnoreCase(op)) return value + amount;
        if ("reduce".equalsIgnoreCase(op)) return Math.max(0, value - amount);
        return value;
    }

    // BRAWLERS

    /**
     * The one live list of every brawler, the same object on every call. Callers change and shuffle
     * it in place, so nothing here relies on its order.
     */
    public ArrayList<SevenEnt_BrawlersUnlock> getAllItems() { return itemsBrawlers; }

    // New lists, in the current order of getAllItems, holding the same brawler objects.
    public ArrayList<SevenEnt_BrawlersUnlock> getItemsBrawlersUnlock() { return filter(true); }

    public ArrayList<SevenEnt_BrawlersUnlock> getItemsBrawlersLock() { return filter(false); }

    private ArrayList<SevenEnt_BrawlersUnlock> filter(boolean unlock) {
        ArrayList<SevenEnt_BrawlersUnlock> items = new ArrayList<>();
        for (SevenEnt_BrawlersUnlock item : itemsBrawlers) if (item.isStatusUnlock() == unlock) items.add(item);
        return items;
    }

    // Locked brawlers in Starr Road order: by rarity, then by id. Empty once all are unlocked.
    public ArrayList<SevenEnt_BrawlersUnlock> getNextBrawlerUnlock() {
        ArrayList<SevenEnt_BrawlersUnlock> items = getItemsBrawlersLock();
        Collections.sort(items, (a, b) -> {
            int r = Integer.compare(RARITIES.indexOf(a.getRarity()), RARITIES.indexOf(b.getRarity()));
            return r != 0 ? r : a.getIdBrawler().compareTo(b.getIdBrawler());
        });
        return items;
    }

    // The brawler with that id (case ignored), or null.
    public SevenEnt_BrawlersUnlock getOneItemBrawlers(String idBrawler) {
        for (SevenEnt_BrawlersUnlock item : itemsBrawlers) if (item.getIdBrawler().equalsIgnoreCase(idBrawler)) return item;
        return null;
    }

    // Puts the brawler in place of the entry with its id (usually the same object) and saves.
    public void setUpdateBrawler(SevenEnt_BrawlersUnlock item) {
        for (int i = 0; i < itemsBrawlers.size(); i++) {
            if (itemsBrawlers.get(i).getIdBrawler().equalsIgnoreCase(item.getIdBrawler())) {
                itemsBrawlers.set(i, item);
                break;
            }
        }
        SaveMain();
    }

    /**
     * The current Starr Road target, never null. Without a target, or when it got unlocked before
     * the road ended, it moves to the first locked brawler; after the road ends the last one stays.
     */
    public SevenEnt_BrawlersUnlock getItemStarrRoad() {
        SevenEnt_BrawlersUnlock item = getOneItemBrawlers(data.idStarrRoad);
        if (item == null || item.isStatusUnlock() && !data.verfEndStarrRoad) {
            ArrayList<SevenEnt_BrawlersUnlock> next = getNextBrawlerUnlock();
            if (!next.isEmpty()) item = next.get(0);
            else if (item == null) item = itemsBrawlers.get(0);
            data.idStarrRoad = item.getIdBrawler();
        }
        return item;
    }

    public void setItemStarrRoad(SevenEnt_BrawlersUnlock item) { data.idStarrRoad = item.getIdBrawler(); saveData(); }

    public boolean getVerfEndStarrRoad() { return data.verfEndStarrRoad; }

    public void setVerfEndStarrRoad(boolean verfEndStarrRoad) { data.verfEndStarrRoad = verfEndStarrRoad; saveData(); }

    // Id of the selected brawler.
    public String getIdBrawler() { return data.idBrawler; }

    public void setIdBrawler(String idBrawler) { data.idBrawler = idBrawler; saveData(); }

    // CURRENCIES

    public int getGoldProfile() { return data.goldProfile; }

    public void setGoldProfile(int value, String op) { setGoldProfileNotSaved(value, op); saveData(); }

    public void setGoldProfileNotSaved(int value, String op) { data.goldProfile = change(data.goldProfile, value, op); }

    public int getGemsProfile() { return data.gemsProfile; }

    public void setGemsProfile(int value, String op) { setGemsProfileNotSaved(value, op); saveData(); }

    public void setGemsProfileNotSaved(int value, String op) { data.gemsProfile = change(data.gemsProfile, value, op); }

    // Bling.
    public int getStarPointsProfile() { return data.starPointsProfile; }

    public void setStarPointsProfile(int value, String op) { setStarPointsProfileNotSaved(value, op); saveData(); }

    public void setStarPointsProfileNotSaved(int value, String op) { data.starPointsProfile = change(data.starPointsProfile, value, op); }

    public int getPowerPointsProfile() { return data.powerPointsProfile; }

    public void setPowerPointsProfile(int value, String op) { setPowerPointsProfileNotSaved(value, op); saveData(); }

    public void setPowerPointsProfileNotSaved(int value, String op) { data.powerPointsProfile = change(data.powerPointsProfile, value, op); }

    // Starr Road credits.
    public int getCredits() { return data.credits; }

    public void setCredits(int value, String op) { setCreditsNotSaved(value, op); saveData(); }

    public void setCreditsNotSaved(int value, String op) { data.credits = change(data.credits, value, op); }

    public void setChromaProfile(int value, String op) { data.chromaProfile = change(data.chromaProfile, value, op); saveData(); }

    // TROPHIES AND BOXES

    public int getTrophyNow() { return data.trophyNow; }

    public void setTrophyNow(int trophyNow) { data.trophyNow = trophyNow; saveData(); }

    public int getTrophyMax() { return data.trophyMax; }

    public void setTrophyMax(int trophyMax) { data.trophyMax = trophyMax; saveData(); }

    // Boxes opened so far, by kind.
    public int getNormalBox() { return data.normalBox; }

    public int getBigBox() { return data.bigBox; }

    public int getMegaBox() { return data.megaBox; }

    public int getOmegaBox() { return data.omegaBox; }

    public void setNormalBoxAument(int value) { data.normalBox += value; saveData(); }

    public void setBigBoxAument(int value) { data.bigBox += value; saveData(); }

    public void setMegaBoxAument(int value) { data.megaBox += value; saveData(); }

    public void setOmegaBoxAument(int value) { data.omegaBox += value; saveData(); }

    // BRAWL PASS

    public int getTokensBrawlPass() { return data.tokensBrawlPass; }

    public void setTokenBrawlPass(int value) { data.tokensBrawlPass = value; saveData(); }

    public void setTokenBrawlPassNoSaved(int value) { data.tokensBrawlPass = value; }

    public int getLevelBrawlPass() { return data.levelBrawlPass; }

    public void setLevelBrawlPass(int value) { data.levelBrawlPass = value; saveData(); }

    public void setLevelBrawlPassNoSaved(int value) { data.levelBrawlPass = value; }

    // Tokens the current pass level requires.
    public int getTokensBattle() { return data.tokensBattle; }

    public void setTokensBattle(int value) { data.tokensBattle = value; saveData(); }

    public void setTokensBattleNotSaved(int value) { data.tokensBattle = value; }

    public int getNewLevelBrawlPass() { return data.newLevelBrawlPass; }

    public void setNewLevelBrawlPassNotSaved(int value) { data.newLevelBrawlPass = value; }

    // CHALLENGE, EVENTS AND RESETS

    // Time (ms) of the next six-hour reset.
    public long getTimeResetTokens() { return data.timeResetTokens; }

    public void setTimeResetTokens(long time) { data.timeResetTokens = time; saveData(); }

    public boolean getVerfActiveChallenge() { return data.verfActiveChallenge; }

    public void setVerfActiveChallenge(boolean verf) { data.verfActiveChallenge = verf; saveData(); }

    public int getWinChallenge() { return data.winChallenge; }

    public void setWinChallengeNow(int value) { data.winChallenge = value; saveData(); }

    public int getLossChallenge() { return data.lossChallenge; }

    public void setLossChallenge(int value) { data.lossChallenge = value; saveData(); }

    public int getDayNow() { return data.dayNow; }

    public void setDayNow(int value) { data.dayNow = value; saveData(); }

    public String getEventDaily() { return data.eventDaily; }

    public void setEventDaily(String eventDaily) { data.eventDaily = eventDaily; saveData(); }

    public int getDayPoints() { return data.dayPoints; }

    public void setDayPoints(int value) { data.dayPoints = value; saveData(); }

    public String getIdSelectEvent() { return data.idSelectEvent; }

    public void setIdSelecEvent(String idSelectEvent) { data.idSelectEvent = idSelectEvent; saveData(); }

    public int getLevelPowerLeague() { return data.levelPowerLeague; }

    public void setLevelPowerLeague(int value) { data.levelPowerLeague = value; saveData(); }

    public int getLevelPowerLeagueMax() { return data.levelPowerLeagueMax; }

    public void setLevelPowerLeagueMax(int value) { data.levelPowerLeagueMax = value; saveData(); }

    // FLAGS AND PROFILE

    public boolean getVerfShop1() { return data.verfShop1; }

    public boolean getVerfShop2() { return data.verfShop2; }

    public boolean getVerfShop3() { return data.verfShop3; }

    public void setVerfShop1(boolean verf) { data.verfShop1 = verf; saveData(); }

    public void setVerfShop2(boolean verf) { data.verfShop2 = verf; saveData(); }

    public void setVerfShop3(boolean verf) { data.verfShop3 = verf; saveData(); }

    public void setVerfShop4(boolean verf) { data.verfShop4 = verf; saveData(); }

    public boolean getVerfMusic() { return data.verfMusic; }

    public void setVerfMusic(boolean verf) { data.verfMusic = verf; saveData(); }

    public boolean getVeftEffectMusic() { return data.veftEffectMusic; }

    public void setVeftEffectMusic(boolean verf) { data.veftEffectMusic = verf; saveData(); }

    public String getName() { return data.name; }

    public void setName(String name) { data.name = name; saveData(); }

    // Drawable name of the profile icon.
    public String getImageUrl() { return data.imageUrl; }

    public void setImageUrl(String imageUrl) { data.imageUrl = imageUrl; saveData(); }
}
