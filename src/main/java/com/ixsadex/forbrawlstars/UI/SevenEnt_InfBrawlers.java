package com.ixsadex.forbrawlstars.UI;

import android.content.Context;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_GadgetAndStarsPower;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Pins;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticBrawlers;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_StaticSkins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static game catalogue: brawlers, skins, the default pins and profile icons. Images and texts are
 * resource names; only gadget, star power, gear and hypercharge names are resolved here, because
 * the screens show them as they are.
 */
public class SevenEnt_InfBrawlers {

    // id, name used in the drawable names, rarity, class, and the name string when it is not
    // TID_<NAME>. The first row is the starting brawler.
    private static final String[][] BRAWLERS = {
            {"15999999", "shelly", "comun", "damage"}, {"16000001", "colt", "rare", "damage"},
            {"16000002", "bull", "rare", "tank"}, {"16000003", "brock", "rare", "marksmen"},
            {"16000004", "rico", "super rare", "damage"}, {"16000005", "spike", "legendary", "damage"},
            {"16000007", "jessie", "super rare", "controller"}, {"16000008", "nita", "rare", "damage", "TID_SHAMAN"},
            {"16000009", "dinamike", "super rare", "artillery"}, {"16000010", "primo", "rare", "tank"},
            {"16000011", "mortis", "mythic", "assassin"}, {"16000012", "crow", "legendary", "assassin"},
            {"16000013", "poco", "rare", "support"}, {"16000015", "piper", "epic", "marksmen"},
            {"16000018", "darryl", "super rare", "tank"}, {"16000020", "frank", "epic", "tank"},
            {"16000022", "tick", "super rare", "artillery"}, {"16000026", "bibi", "epic", "tank"},
            {"16000029", "bea", "epic", "marksmen"}, {"16000034", "jacky", "super rare", "tank"},
            {"16000038", "surge", "legendary", "damage"}, {"16000043", "edgar", "epic", "assassin", "TID_ENRAGER"},
            {"16000047", "squeak", "mythic", "controller"}, {"16000049", "buzz", "mythic", "assassin"},
            {"16000054", "fang", "mythic", "assassin"}, {"16000057", "janet", "mythic", "marksmen"},
            {"16000061", "gus", "super rare", "support", "TID_SOUL_COLLECTOR"}, {"16000066", "rt", "mythic", "marksmen"},
            {"16000068", "maisie", "mythic", "marksmen"}, {"16000074", "charlie", "mythic", "controller"},
            {"16000077", "lawrie", "epic", "artillery"}, {"16000086", "juju", "mythic", "controller"},
            {"16000087", "new_brawler", "epic", "damage"}};

    // Pins of every brawler, as the code gives them to Juju: emotion, rarity, theme.
    private static final String[][] PINS_BRAWLER = {{"angry", "comun", "DEFAULT"}, {"clap", "rare", "DEFAULT"},
            {"facepalm", "legendary", "EXCLUSIVE"}, {"gg", "rare", "DEFAULT"}, {"happy", "comun", "DEFAULT"},
            {"phew", "epic", "DEFAULT"}, {"sad", "comun", "DEFAULT"}, {"special", "epic", "DEFAULT"},
            {"thanks", "epic", "DEFAULT"}};

    // Legendary pins of no brawler; "name:n" stands for name_1 to name_n.
    private static final String[] PINS_OTHER = {"pin_nita_china_3", "pin_gus_china_3", "pin_edgar_china_2",
            "pin_angels_s32:9", "pin_starr_toon_s33:9", "pin_lawrie_s32:3", "pin_maisie_s33:3", "pin_crow_skin_221",
            "pin_poco_skin_118", "pin_dinamike_112", "pin_seasson_29_16", "pin_seasson_29_28"};

    // Profile icons of no brawler: image, how it is got ("gold" or "null"), theme.
    private static final String[][] ICONS = {{"icon_profile_235", "null", "EXCLUSIVE"},
            {"icon_profile_237", "null", "EXCLUSIVE"}, {"icon_profile_256", "null", "EXCLUSIVE"},
            {"icon_profile_262", "null", "BRAWLPASS"}, {"icon_profile_303", "gold", "EXCLUSIVE"},
            {"icon_profile_320", "gold", "EXCLUSIVE"}, {"icon_profile_326", "gold", "EXCLUSIVE"},
            {"icon_profile_gus_china_29", "gold", "CHINA"}, {"icon_profile_nita_china_29", "gold", "CHINA"},
            {"icon_profile_edgar_china_29", "gold", "CHINA"}, {"icon_profile_angels_s32", "gold", "BRAWLPASS"},
            {"icon_profile_starr_toon_s33", "gold", "BRAWLPASS"}};

    // rarity, campaign, skin art names without "skin_". "name=TID" gives a name string other than
    // TID_SKIN_<NAME>.
    private static final String[][] SKINS = {
            {"rare", "ANNIVERSARY2022", "shelly_s28_1 shelly_s28_2 bull_s28_1 bull_s28_2 brock_s28_1 rico_s28_1 rico_s28_2"
                    + " rico_s28_3 rico_s28_4 primo_s28_1 dinamike_s28_1 frank_s28_1 frank_s28_2 spike_9992 crow_9994"},
            {"mythic", "GODZILLA", "janet_41 bibi squeak_41 charlie_21_a buzz_9991 edgar_552 rt_006"},
            {"legendary", "GODZILLA", "dinamike_s26_6 spike_9991 buzz_s26_1 buzz_s26_2 buzz_s26_3 surge_s26_1 jacky bea_2"},
            {"china", "CHINA", "shelly_china_1 shelly_china_2 colt_china_blue colt_china_green piper_china_1"
                    + " spike_china_1 fang_china_blue fang_china_gold primo_china_blue primo_china_arm_brown"
                    + " edgar_china_v29=TID_DENGLONG_EDGAR_SKIN gus_china_v29=TID_DENGLONG_GUS_SKIN"
                    + " nita_china_v29=TID_DENGLONG_NITA_SKIN"},
            {"epic", "", "mortis_s29_gray mortis_s29_pink mortis_s29_white buzz_s29 jessie_s29 darryl_s29 primo_s29"
                    + " tick_s29 juju"},
            {"epic", "BRAWLPASS", "lawrie_s32_white lawrie_s32_green lawrie_s32_yellow maisie_s32_purple"
                    + " maisie_s32_white maisie_s32_blue"},
            {"legendary", "EXCLUSIVE", "crow_s30_1=TID_CROW_HARVEST_SKIN poco_s30_1=TID_DEAD_MARIACHI_POSSESSED_SKIN"
                    + " dinamike_s30_1=TID_TNT_DUDE_DECAYING_SKIN"},
            {"epic", "SPONGE", "spike_sponge colt_sponge"}};

    Context context;
    HashMap<String, SevenEnt_StaticBrawlers> itemsStaticBrawlers;
    HashMap<String, SevenEnt_StaticSkins> itemsStaticSkins;
    HashMap<String, SevenEnt_BrawlersUnlock> hasMapBrawler;

    public SevenEnt_InfBrawlers(Context context) {
        this.context = context;
        LoadStaticBrawlersItems();
    }

    /**
     * Builds the brawler table once; later calls do nothing.
     */
    public void LoadStaticBrawlersItems() {
        if (itemsStaticBrawlers != null) return;
        itemsStaticBrawlers = new HashMap<>();
        // Gears are the same two for every brawler; getImageGear draws them by id.
        ArrayList<SevenEnt_GadgetAndStarsPower> gears = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            gears.add(new SevenEnt_GadgetAndStarsPower(i, "gear", getText("TID_CATALOG_GEAR_" + i),
                    getText("TID_CATALOG_GEAR_" + i + "_DESC"), "icon_gear_" + i, false));
        }
        for (String[] b : BRAWLERS) {
            String n = b[1], tid = b.length > 4 ? b[4] : "TID_" + n.toUpperCase(Locale.ROOT), name = getText(tid);
            ArrayList<SevenEnt_GadgetAndStarsPower> gadgets = new ArrayList<>(), starPowers = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                gadgets.add(new SevenEnt_GadgetAndStarsPower(i, "gadget", getText("TID_CATALOG_GADGET", name, i),
                        getText("TID_CATALOG_GADGET_DESC", name), "icon_gadget_" + n + "_" + i, false));
                starPowers.add(new SevenEnt_GadgetAndStarsPower(i, "star_power", getText("TID_CATALOG_STAR_POWER", name, i),
                        getText("TID_CATALOG_STAR_POWER_DESC", name), "icon_star_power_" + n + "_" + i, false));
            }
            itemsStaticBrawlers.put(b[0], new SevenEnt_StaticBrawlers(tid, "TID_HERO_CLASS_" + b[3].toUpperCase(Locale.ROOT),
                    tid + "_DESC", b[2], b[3], "asset_" + n, "pin_" + n + "_happy", "icon_hypercharge_" + n,
                    getText("TID_CATALOG_HYPERCHARGE", name), "icon_mastery_default", "icon_mastery_bronce",
                    "icon_mastery_silver", "icon_mastery_gold", "pin_" + n + "_special", "icon_profile_" + n,
                    gadgets, starPowers, gears));
        }
    }

    /**
     * Ids of every brawler of the catalogue, in table order, the starting brawler first.
     */
    public ArrayList<String> getIdsBrawlers() {
        ArrayList<String> ids = new ArrayList<>();
        for (String[] b : BRAWLERS) ids.add(b[0]);
        return ids;
    }

    /**
     * Static record of the brawler, or null for an unknown id. 16000000, the id the season pass
     * rows carry, is read as the starting brawler.
     */
    public SevenEnt_StaticBrawlers getDataStaticBrawler(String idBrawler) {
        return itemsStaticBrawlers.get("16000000".equals(idBrawler) ? BRAWLERS[0][0] : idBrawler);
    }

    // The getters below return "" for an unknown id.
    public String getNameBrawler(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getTid_name();
    }

    public String getTypeClassBrawler(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getType_class();
    }

    public String getDefaultImgBrawler(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getImg_default();
    }

    public String getDefaultPinBrawler(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getPin_default();
    }

    public String getImageHyperchargeBrawler(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getImg_hypercharge();
    }

    // Small icon: icon_<name> beside the default art asset_<name>.
    public String getStaticBrawlerIconImg(String idBrawler) {
        SevenEnt_StaticBrawlers s = getDataStaticBrawler(idBrawler);
        return s == null ? "" : s.getImg_default().replace("asset_", "icon_");
    }

    /**
     * Rebuilds the id map of the player's brawlers from the given list.
     */
    public void loadStaticBrawlers(ArrayList<SevenEnt_BrawlersUnlock> items) {
        hasMapBrawler = new HashMap<>();
        if (items == null) return;
        for (SevenEnt_BrawlersUnlock item : items) hasMapBrawler.put(item.getIdBrawler(), item);
    }

    public HashMap<String, SevenEnt_BrawlersUnlock> getHasMapBrawler() {
        return hasMapBrawler;
    }

    // null while loadStaticBrawlers has not run or the id is not in the map.
    public SevenEnt_BrawlersUnlock getStaticBrawlerById(String idBrawler) {
        return hasMapBrawler == null ? null : hasMapBrawler.get(idBrawler);
    }

    public void LoadStaticSkins() {
        if (itemsStaticSkins != null) return;
        itemsStaticSkins = new HashMap<>();
        for (String[] g : SKINS) {
            for (String skin : g[2].split(" ")) {
                String[] p = skin.split("=");
                String tid = p.length > 1 ? p[1] : "TID_SKIN_" + p[0].toUpperCase(Locale.ROOT);
                itemsStaticSkins.put("skin_" + p[0], new SevenEnt_StaticSkins(tid, tid, g[0], g[1]));
            }
        }
    }

    // Loads the table first if needed, so a catalogue built by reloadItemsMain answers too.
    public SevenEnt_StaticSkins getStaticSkin(String imageSkin) {
        LoadStaticSkins();
        return itemsStaticSkins.get(imageSkin);
    }

    /**
     * Every skin of the table, in a new list, all locked, as the update code adds skins. A skin
     * belongs to the brawler named before the first "_" of its art name.
     */
    public ArrayList<SevenEnt_SkinsReal> getItemsSkinsReal() {
        HashMap<String, String> ids = new HashMap<>();
        for (String[] b : BRAWLERS) ids.put(b[1], b[0]);
        ArrayList<SevenEnt_SkinsReal> items = new ArrayList<>();
        for (String[] g : SKINS) {
            for (String skin : g[2].split(" ")) {
                String name = skin.split("=")[0];
                items.add(new SevenEnt_SkinsReal(ids.get(name.split("_")[0]), "skin_" + name, "CONTROLLERS", false,
                        "CLOSED", g[0], "icon_skin_s_22_3"));
            }
        }
        return items;
    }

    /**
     * Every pin, in a new list: the starting pin unlocked, all others locked.
     */
    public ArrayList<SevenEnt_Pins> getItemsPins() {
        ArrayList<SevenEnt_Pins> items = new ArrayList<>();
        items.add(new SevenEnt_Pins("comun", true, "null", "pin_default_2", ""));
        for (String[] b : BRAWLERS) {
            for (String[] p : PINS_BRAWLER) items.add(new SevenEnt_Pins(p[1], false, b[0], "pin_" + b[1] + "_" + p[0], p[2]));
        }
        for (String pin : PINS_OTHER) {
            String[] p = pin.split(":");
            if (p.length == 1) items.add(new SevenEnt_Pins("legendary", false, "null", pin, ""));
            else for (int i = 1; i <= Integer.parseInt(p[1]); i++) items.add(new SevenEnt_Pins("legendary", false, "null", p[0] + "_" + i, ""));
        }
        return items;
    }

    /**
     * Every profile icon, in a new list: the starting icon unlocked, all others locked.
     */
    public ArrayList<SevenEnt_Icons> getItemsIcons() {
        ArrayList<SevenEnt_Icons> items = new ArrayList<>();
        items.add(new SevenEnt_Icons(true, "icon_profile_41", "null", ""));
        for (String[] b : BRAWLERS) items.add(new SevenEnt_Icons(false, "icon_profile_" + b[1], b[0], "EXCLUSIVE"));
        for (String[] i : ICONS) items.add(new SevenEnt_Icons(false, i[0], i[1], i[2]));
        return items;
    }

    /**
     * Time left until endTime as the two largest units, e.g. "2 d 05 h"; "0 s" once it has passed.
     */
    public String getTimeNextReward(long endTime) {
        long s = Math.max(0, endTime - System.currentTimeMillis()) / 1000;
        long[] v = {s / 86400, s / 3600 % 24, s / 60 % 60, s % 60};
        String[] unit = {"TID_TIME_DAYS", "TID_TIME_HOURS", "TID_TIME_MINS", "TID_TIME_SECS"};
        int i = 0;
        while (i < 3 && v[i] == 0) i++;
        String text = v[i] + " " + getText(unit[i]);
        return i < 3 ? text + String.format(Locale.ROOT, " %02d ", v[i + 1]) + getText(unit[i + 1]) : text;
    }

    // Text of a string resource, formatted with args; the name itself when there is no such string.
    private String getText(String name, Object... args) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : args.length == 0 ? context.getString(id) : context.getString(id, args);
    }
}
