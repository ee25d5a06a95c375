package com.ixsadex.forbrawlstars.MainMethods;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_Colors;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LeaderIcons;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_LevelsPU;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardBox;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_RewardStarrDrop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Shared helper built from the activity. It turns the stored resource entry names back into
 * images and texts, styles views, and holds the game tables: rarity prices, fame, brawler rank and
 * mastery, ranked, power league, pass requirements, leagues, shop steps, starr drop rewards,
 * daily events and leaderboard rewards. Drawables and strings are found by entry name, so a
 * missing resource never throws: an unknown drawable gives 0 or leaves the view as it is, and an
 * unknown string name is shown as given.
 */
public class Methods {

    private final Context context;
    private final Random random = new Random();
    private final HashMap<String, Integer> drawableIds = new HashMap<>();

    // Rarity keys of the brawlers and the suffix used in drawable names for each of them.
    private static final String[] RARITY = {"comun", "rare", "super rare", "epic", "mythic", "legendary"};
    private static final String[] RARITY_RES = {"comun", "rare", "super_rare", "epic", "mythic", "legendary"};
    private static final String[] COLOR_RARITY = {"#A8D8FF", "#6CE07A", "#64A8FF", "#C77DFF", "#FF6060", "#FFE030"};
    private static final String[] COLOR_RARITY_TXT = {"#94E0FF", "#5CE65C", "#4FA3FF", "#D090FF", "#FF5050", "#FFD000"};
    private static final String[] COLOR_RARITY_LOW = {"#2F7FB0", "#2E9E3E", "#1E63D6", "#8E2BC9", "#D03030", "#C89000"};
    private static final int[] COST_GEMS_BRAWLER = {50, 100, 200, 400, 700, 1000};
    private static final int[] COST_CREDITS_BRAWLER = {100, 200, 400, 800, 1500, 3000};
    // Skin prices by the skin's rarity key; any other key takes the last column.
    private static final String[] SKIN_RARITY = {"rare", "super rare", "epic", "mythic", "legendary", "hypercharge", "china"};
    private static final int[] SKIN_BLING = {500, 1000, 1500, 3000, 5000, 4000, 2000, 1000};
    private static final int[] SKIN_GEMS = {30, 50, 80, 150, 300, 150, 100, 50};
    // Coins to upgrade from power level 1 to 10.
    private static final int[] COINS_UPGRADE = {25, 50, 100, 175, 275, 400, 550, 725, 925, 1150};

    // Ranked and power league tiers, their colours and the ranked level thresholds (levels 1..19).
    private static final String[] TIERS = {"bronze", "silver", "gold", "diamond", "mythic", "legendary", "masters"};
    private static final String[] TIER_COLORS = {"#fe9900", "#c0d4e8", "#ffd700", "#40c4ff", "#ff5050", "#ffe030", "#e040fb"};
    private static final String[] ROMAN = {"I", "II", "III"};
    private static final int[] RANKED_START = {0, 250, 500, 1000, 1500, 2000, 2750, 3500, 4250, 5250, 6250,
            7250, 8500, 9750, 11000, 12500, 14000, 15500, 17500};
    private static final String[] RANKED_DROP = {"3", "3", "4", "4", "5", "5", "8"};
    private static final String[] RANKED_SPRITE = {"icon_starr_drop", "icon_starr_drop", "icon_starr_drop_happy",
            "icon_starr_drop_happy", "icon_starr_drop_ranked", "icon_starr_drop_ranked", "icon_starr_drop_ranked_happy"};

    // Mastery bands: none, bronze I-III, silver I-III, gold I-III, then the top at 24800.
    private static final int[] MASTERY = {0, 500, 1500, 3000, 5000, 7500, 10500, 14000, 18000, 21400, 24800};
    private static final String[] MASTERY_TIER = {"default", "bronze", "silver", "gold"};
    private static final String[] MASTERY_COLORS = {"#FFFFFF", "#E39B5B", "#C9D6E3", "#FFD740"};
    private static final String[] MASTERY_ROAD = {"", "image_gold_mini", "icon_power_points_new", "image_gold_mini",
            "icon_power_points_new", "image_gold_mini", "icon_power_points_new", "pin", "image_gold_mini",
            "icon_power_points_new", "icon"};

    // Trophy leagues: lowest total of league_icon_01 .. league_icon_11.
    private static final int[] LEAGUE_MIN = {0, 1000, 2000, 3000, 4000, 6000, 8000, 10000, 17000, 30000, 50000};
    // Trophy reset rows as the info dialog lists them: from trophies, bling, percent kept off.
    private static final int[][] RESET_TROPHY = {{1250, 150, 10}, {10000, 250, 15}, {100000, 350, 20},
            {500000, 450, 30}, {1000000, 500, 35}, {1500000, 650, 45}, {2000000, 800, 50}};

    private static final String[] CLASSES = {"tank", "assassin", "support", "controller", "damage", "marksmen", "artillery"};
    private static final String[] ITEMS_SHOWER = {"ticket", "credits", "power_points", "gold", "coins", "chroma", "gems", "bling"};

    // Daily events and rewards: id, name resource, big image, small icon, amount min, amount max.
    private static final String[][] EVENTS = {
            {"coins", "TID_GATCHA_SCREEN_GOLD_DROP_TITLE", "image_gold_max", "icon_gold_finish", "100", "300"},
            {"gold", "TID_GATCHA_SCREEN_GOLD_DROP_TITLE", "image_gold_max", "icon_gold_finish", "100", "300"},
            {"gems", "TID_GATCHA_SCREEN_GEM_DROP_TITLE", "gem_pack_2000", "icon_resource_gem", "10", "30"},
            {"bling", "TID_GATCHA_SCREEN_BLING_DROP_TITLE", "icon_getting_bling", "icon_bling", "50", "150"},
            {"power_points", "TID_POWER_POINTS", "icon_power_points_getting", "icon_power_points_new", "50", "150"},
            {"credits", "methods_event_credits", "icon_get_credits_max", "icon_credits", "20", "60"},
            {"chroma", "methods_event_credits", "icon_get_credits_max", "icon_credits", "20", "60"},
            {"token", "methods_event_token", "icon_double_token", "icon_resource_token", "50", "150"},
            {"tokens", "methods_event_token", "icon_double_token", "icon_resource_token", "50", "150"},
            {"ticket", "methods_event_ticket", "icon_ticket", "icon_ticket", "1", "3"},
            {"kash", "TID_COLLAB_POINTS", "icon_kash_open_4", "icon_kash_unit", "500", "1500"},
            {"egg", "TID_SHOP_OFFER_TITLE_53", "icon_eggs_godzilla_pack", "icon_egg", "1", "3"},
            {"starr_drop", "methods_event_starr_drop", "icon_starr_drop", "icon_starr_drop", "1", "3"},
            {"normal_box", "methods_event_normal_box", "ic_normalbox", "ic_normalbox", "1", "3"},
            {"big_box", "TID_SHOP_GATCHA_BOX_1", "ic_bigbox", "ic_bigbox", "1", "2"},
            {"mega_box", "TID_SHOP_GATCHA_BOX_3", "ic_megabox", "ic_megabox", "1", "1"},
            {"omega_box", "TID_SHOP_OFFER_TITLE_40", "icon_omega_box", "icon_omega_box", "1", "1"}};

    // Trophy road icons by row id, and the icons of the unlock events.
    private static final String[][] ROAD_ICONS = {{"power_points", "icon_power_points_getting"},
            {"credits", "icon_credits_getting"}, {"coins", "image_gold_super_mini"}, {"gems", "gem_pack_0080"},
            {"normal_box", "ic_normalbox"}, {"big_box", "ic_bigbox"}, {"mega_box", "ic_megabox"},
            {"omega_box", "icon_omega_box"}, {"starr_drop", "icon_starr_drop_bp"},
            {"event_unlock_ranked_old", "ranked_icon"}, {"event_unlock_battle_card", "icon_card"},
            {"event_unlock_godzilla", "icon_event_godzilla"},
            {"event_unlock_likes_and_dislikes", "icon_battle_card_state_remodel"}};

    // Scripted event skin offers: skin, icon, pin, skin name, shop background, brawler icon.
    private static final String[][] SHOP_SPECIAL = {
            {"skin_edgar_china_v29", "icon_profile_edgar_china_29", "pin_edgar_china_2", "TID_DENGLONG_EDGAR_SKIN", "bg_shop_s29_china", "icon_edgar"},
            {"skin_gus_china_v29", "icon_profile_gus_china_29", "pin_gus_china_3", "TID_DENGLONG_GUS_SKIN", "bg_shop_s29_china", "icon_gus"},
            {"skin_nita_china_v29", "icon_profile_nita_china_29", "pin_nita_china_3", "TID_DENGLONG_NITA_SKIN", "bg_shop_s26_china", "icon_nita"},
            {"skin_crow_s30_1", "icon_profile_303", "pin_crow_skin_221", "TID_CROW_HARVEST_SKIN", "bg_shop_brawloween", "icon_crow"},
            {"skin_poco_s30_1", "icon_profile_320", "pin_poco_skin_118", "TID_DEAD_MARIACHI_POSSESSED_SKIN", "bg_shop_onceupon", "icon_poco"},
            {"skin_dinamike_s30_1", "icon_profile_326", "pin_dinamike_112", "TID_TNT_DUDE_DECAYING_SKIN", "bg_shop_brawloween", "icon_dinamike"}};
    // Scripted hypercharge offers: brawler image, icon, pin, card background, brawler id or "random".
    private static final String[][] SHOP_HYPER = {
            {"asset_shelly", "icon_profile_262", "pin_default_2", "bg_shop_mecha", "15999999"},
            {"asset_juju", "icon_profile_juju", "pin_juju_gg", "bg_shop_laml", "16000086"},
            {"skin_edgar_552", "icon_profile_edgar_china_29", "pin_edgar_china_2", "bg_shop_s26_cyberlbrawl", "16000043"},
            {"skin_gus_china_v29", "icon_profile_gus_china_29", "pin_gus_china_3", "bg_shop_s26_china", "16000061"},
            {"skin_nita_china_v29", "icon_profile_nita_china_29", "pin_nita_china_3", "bg_shop_s29_china", "16000008"},
            {"skin_crow_9994", "icon_profile_303", "pin_crow_skin_221", "bg_shop_s24_ragnarok", "random"},
            {"icon_hypercharge_event", "icon_profile_41", "pin_seasson_29_28", "bg_shop_s26_godzilla", "random"}};

    // Starr drop rewards per rarity: id, amount, requested brawler rarity, weight.
    private static final String[][] SD_RARE = {{"coins", "50", "", "30"}, {"power_points", "25", "", "30"},
            {"credits", "20", "", "15"}, {"bling", "20", "", "15"}, {"pin", "0", "", "10"}};
    private static final String[][] SD_SUPER_RARE = {{"coins", "100", "", "25"}, {"power_points", "50", "", "25"},
            {"credits", "40", "", "15"}, {"bling", "50", "", "15"}, {"gems", "5", "", "10"}, {"pin", "0", "", "5"},
            {"icon", "0", "", "5"}};
    private static final String[][] SD_EPIC = {{"coins", "200", "", "20"}, {"power_points", "100", "", "20"},
            {"credits", "80", "", "15"}, {"bling", "100", "", "10"}, {"gems", "15", "", "10"}, {"pin", "0", "", "8"},
            {"icon", "0", "", "7"}, {"gadget", "0", "", "5"}, {"brawler", "0", "rare", "5"}};
    private static final String[][] SD_MYTHIC = {{"coins", "400", "", "15"}, {"power_points", "200", "", "15"},
            {"credits", "160", "", "10"}, {"bling", "200", "", "10"}, {"gems", "30", "", "10"}, {"pin", "0", "", "8"},
            {"icon", "0", "", "7"}, {"star_power", "0", "", "8"}, {"gadget", "0", "", "7"},
            {"brawler", "0", "super rare", "5"}, {"skin", "0", "", "5"}};
    private static final String[][] SD_LEGENDARY = {{"coins", "1000", "", "10"}, {"power_points", "500", "", "10"},
            {"gems", "60", "", "10"}, {"bling", "500", "", "10"}, {"star_power", "0", "", "12"}, {"gadget", "0", "", "8"},
            {"hypercharge", "0", "", "10"}, {"skin", "0", "", "15"}, {"brawler", "0", "epic", "8"},
            {"brawler", "0", "mythic", "5"}, {"brawler", "0", "legendary", "2"}};

    // Skin themes (campaign keys): icon, name resource, background.
    private static final String[][] THEMES = {{"china", "icon_skin_s_22_3", "methods_theme_china", "bg_shop_s29_china"},
            {"godzilla", "icon_event_godzilla", "methods_theme_godzilla", "bg_shop_s26_godzilla"},
            {"anniversary2022", "icon_skin_new_20", "methods_theme_anniversary", "bg_shop_onceupon"},
            {"brawlpass", "icon_brawl_pass_plus", "methods_theme_brawlpass", "bg_shop_laml"},
            {"exclusive", "icon_skin_new_27", "methods_theme_exclusive", "bg_shop_brawloween"}};

    // Name colours: key and one colour (plain) or several (gradient). The first five are free.
    private static final String[] COLOR_KEYS = {"white", "red", "green", "blue", "yellow", "orange", "purple", "pink",
            "cyan", "gradient_gold", "gradient_fire", "gradient_ice", "gradient_toxic", "gradient_royal",
            "gradient_rainbow", "title", "title_title", "plus"};
    private static final String[][] COLOR_VALUES = {{"#FFFFFF"}, {"#FF5A5A"}, {"#5CE65C"}, {"#4FA3FF"}, {"#FFE030"},
            {"#FF9F1C"}, {"#C77DFF"}, {"#FF7EC8"}, {"#40E0FF"}, {"#FFF3A0", "#FFB800"}, {"#FFE030", "#FF3B3B"},
            {"#E0FFFF", "#4FA3FF"}, {"#E6FF80", "#2E9E3E"}, {"#F0C0FF", "#8E2BC9"},
            {"#FF5A5A", "#FFE030", "#5CE65C", "#4FA3FF", "#C77DFF"}, {"#FFF3A0", "#FFB800"}, {"#FFFFFF", "#FFD740"},
            {"#80FFEA", "#3A8BFF"}};
    private static final int FREE_COLORS = 5, PICKER_COLORS = 15;

    public Methods(Context context) {
        this.context = context;
    }

    // ---------------- resources by name ----------------

    // Drawable id of an entry name; 0 for null, "", "null" or an unknown name.
    private int getDrawableId(String name) {
        if (name == null || name.isEmpty() || name.equalsIgnoreCase("null")) return 0;
        Integer id = drawableIds.get(name);
        if (id == null) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            drawableIds.put(name, id);
        }
        return id;
    }

    private int getDrawableId(String name, String fallback) {
        int id = getDrawableId(name);
        return id != 0 ? id : getDrawableId(fallback);
    }

    public void setImageViewByString(ImageView v, String name) {
        int id = getDrawableId(name);
        if (v == null || id == 0) return;
        try {
            v.setImageResource(id);
        } catch (OutOfMemoryError e) {
            v.setImageDrawable(null);
        }
    }

    /** Same lookup, but bitmaps are decoded down-sampled to the view (or screen) size. */
    public void setImageViewByStringResize(ImageView v, String name) {
        int id = getDrawableId(name);
        if (v == null || id == 0) return;
        Resources res = context.getResources();
        try {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int w = v.getWidth() > 0 ? v.getWidth() : (lp != null ? lp.width : 0);
            int h = v.getHeight() > 0 ? v.getHeight() : (lp != null ? lp.height : 0);
            if (w <= 0 || h <= 0) {
                DisplayMetrics dm = res.getDisplayMetrics();
                w = dm.widthPixels;
                h = dm.heightPixels;
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, id, o);
            // Not a bitmap (an xml drawable): load it as it is.
            if (o.outWidth <= 0 || o.outHeight <= 0) {
                v.setImageResource(id);
                return;
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= w && o.outHeight / (sample * 2) >= h) sample *= 2;
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            Bitmap b = BitmapFactory.decodeResource(res, id, o);
            if (b != null) v.setImageBitmap(b);
            else v.setImageResource(id);
        } catch (OutOfMemoryError e) {
            v.setImageDrawable(null);
        }
    }

    public void setBgRelativeLayoutByString(RelativeLayout v, String name) {
        int id = getDrawableId(name);
        if (v != null && id != 0) v.setBackgroundResource(id);
    }

    // String id of an entry name; 0 for null, "" or an unknown name.
    private int getStringId(String name) {
        if (name == null || name.isEmpty()) return 0;
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /** Text of a string resource name; a name that is not a resource is returned as given. */
    public String getStringResourceByName(String name) {
        int id = getStringId(name);
        return id != 0 ? context.getString(id) : (name == null ? "" : name);
    }

    /** Text of a player title key; "" for an empty or unknown key, so raw ids never show. */
    public String getStringResourceByNameLeader(String titleKey) {
        int id = getStringId(titleKey);
        return id != 0 ? context.getString(id) : "";
    }

    // ---------------- text colours and gradients ----------------

    private static int[] parseColors(String[] hex) {
        int[] c = new int[hex.length];
        for (int i = 0; i < hex.length; i++) c[i] = Color.parseColor(hex[i]);
        return c;
    }

    // One colour is set as a plain text colour; several become a gradient shader on the paint.
    private void applyColors(TextView tv, int[] c) {
        if (tv == null) return;
        if (c.length == 1) {
            tv.getPaint().setShader(null);
            tv.setTextColor(c[0]);
        } else {
            tv.setTextColor(Color.WHITE);
            float size = tv.getTextSize() > 0 ? tv.getTextSize() : 40f;
            Shader shader;
            if (c.length == 2) {
                shader = new LinearGradient(0, 0, 0, size, c, null, Shader.TileMode.CLAMP);
            } else {
                float width = tv.getPaint().measureText(tv.getText().toString());
                shader = new LinearGradient(0, 0, width > 0 ? width : size * 6, 0, c, null, Shader.TileMode.CLAMP);
            }
            tv.getPaint().setShader(shader);
        }
        tv.invalidate();
    }

    private int colorIndex(String key) {
        if (key == null) return -1;
        for (int i = 0; i < COLOR_KEYS.length; i++) if (COLOR_KEYS[i].equalsIgnoreCase(key)) return i;
        return -1;
    }

    /** Colour key of the player name (or "title", "title_title", "plus") on the fill view only. */
    public void setTextGradient(String colorKey, TextView fill) {
        int i = colorIndex(colorKey);
        applyColors(fill, parseColors(COLOR_VALUES[i < 0 ? 0 : i]));
    }

    /** Title style chosen from the raw title key: pass titles gold, other titles light blue. */
    public void setTextGradientLeader(String titleKey, TextView fill, TextView outline, boolean padded) {
        String[] c;
        if (getStringResourceByNameLeader(titleKey).isEmpty()) c = new String[]{"#FFFFFF"};
        else if (titleKey.toUpperCase(Locale.ROOT).contains("BATTLEPASS")) c = new String[]{"#FFF3A0", "#FFB800"};
        else c = new String[]{"#FFFFFF", "#9FD8FF"};
        applyColors(fill, parseColors(c));
    }

    public void setGradientText(String titleKey, TextView one, TextView two, boolean valueShow) {
        String text = getStringResourceByNameLeader(titleKey);
        if (valueShow) text = " " + text + " ";
        one.setText(text);
        two.setText(text);
        setTextGradientLeader(titleKey, one, two, false);
    }

    /** Older stored colours (hex values) become the key with that colour; unknown ones white. */
    public String convertTextColorToGradientRevert(String oldColor) {
        if (oldColor == null) return "white";
        if (colorIndex(oldColor) >= 0) return oldColor.toLowerCase(Locale.ROOT);
        for (int i = 0; i < COLOR_KEYS.length; i++) {
            if (COLOR_VALUES[i][0].equalsIgnoreCase(oldColor)) return COLOR_KEYS[i];
        }
        return "white";
    }

    public ArrayList<SevenEnt_Colors> getStringColors() {
        return getPickerColors(FREE_COLORS);
    }

    /** With the premium brawl pass every colour of the picker is unlocked. */
    public ArrayList<SevenEnt_Colors> getStringColorsBrawlPass() {
        return getPickerColors(PICKER_COLORS);
    }

    // The picker's colours, the first `unlocked` of them unlocked.
    private ArrayList<SevenEnt_Colors> getPickerColors(int unlocked) {
        ArrayList<SevenEnt_Colors> items = new ArrayList<>();
        for (int i = 0; i < PICKER_COLORS; i++) items.add(new SevenEnt_Colors(COLOR_KEYS[i], i < unlocked));
        return items;
    }

    // ---------------- quests and languages ----------------

    /** Quest title from its id with the quest maximum; a brawler id names the brawler. */
    public void setTextTranslateQuest(String questId, TextView tv, int max, String fallbackTitle) {
        if (tv == null || questId == null) return;
        String text = fallbackTitle;
        String key = "methods_quest_" + questId;
        String template = getStringResourceByName(key);
        if (!template.equals(key)) {
            Object value = questId.equals("reach_gold_1") ? getLevelPowerLeague(max).toUpperCase(Locale.getDefault()) : max;
            text = String.format(Locale.getDefault(), template, value);
        } else if (questId.matches("\\d+") && fallbackTitle != null && fallbackTitle.contains("WITH ")) {
            // The stored title ends with the brawler's name resource, in upper case.
            String name = getStringResourceByName(fallbackTitle.substring(fallbackTitle.lastIndexOf("WITH ") + 5).trim());
            text = String.format(Locale.getDefault(), getStringResourceByName("methods_quest_brawler"), max,
                    name.toUpperCase(Locale.getDefault()));
        }
        tv.setText(text);
    }

    public void setTextTranslateQuestAnother(String value, TextView tv) {
        if (tv == null) return;
        String key = "EXCLUSIVE PLAYER ICON".equalsIgnoreCase(value) ? "methods_quest_reward_icon"
                : "EXCLUSIVE SKIN".equalsIgnoreCase(value) ? "methods_quest_reward_skin"
                : "HYPERCHARGE".equalsIgnoreCase(value) ? "methods_quest_reward_hypercharge" : null;
        tv.setText(key != null ? getStringResourceByName(key) : (value == null ? "" : value));
    }

    /** Name of a language code in that language, e.g. "es" gives "Español". */
    public String getIdiomByCode(String code) {
        if (code == null || code.isEmpty()) return "";
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        if (name == null || name.isEmpty()) return code;
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    // ---------------- views and animations ----------------

    /** 1 shows the image normally; 0 greys it out. Each state undoes the other. */
    public void setImageDisableAndEnabled(ImageView v, int enabled) {
        if (v == null) return;
        if (enabled == 1) {
            v.clearColorFilter();
            v.setImageAlpha(255);
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            v.setColorFilter(new ColorMatrixColorFilter(matrix));
            v.setImageAlpha(160);
        }
    }

    /** Tints the image with a colour resource. */
    public void setColorFilter(ImageView v, int colorResId) {
        if (v == null) return;
        int color = ContextCompat.getColor(context, colorResId);
        if (Build.VERSION.SDK_INT >= 29) {
            v.setColorFilter(BlendModeHelpers.createBlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            v.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void startLoadingAnimation(ImageView v) {
        if (v == null) return;
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        v.startAnimation(rotate);
    }

    public void stopLoadingAnimation(ImageView v) {
        if (v != null) v.clearAnimation();
    }

    /** Counts from one number to another, writing each value into both views. */
    public void animateNumberIncrement(TextView outline, TextView fill, int from, int to, long durationMs) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            String value = String.valueOf(a.getAnimatedValue());
            if (outline != null) outline.setText(value);
            if (fill != null) fill.setText(value);
        });
        animator.start();
    }

    /** A counter above 0 shows a lost attempt, 0 an attempt still available. */
    public void changeLoss(ImageView v, int counter) {
        if (v != null) v.setImageResource(getDrawableId(counter > 0 ? "icon_challenge_lost" : "icon_challenge_attempt"));
    }

    // ---------------- random numbers, ordering, flag strings ----------------

    /** Uniform number from min to max, both ends included; max below min gives min. */
    public int getRandomNumber(int min, int max) {
        if (max <= min) return min;
        return min + random.nextInt(max - min + 1);
    }

    public String getRandomIdItem() {
        return ITEMS_SHOWER[random.nextInt(ITEMS_SHOWER.length)];
    }

    /** One rank per 40 trophies from rank 1, capped at 51 from 2000 trophies. */
    public int CalculaterRank(int trophies) {
        if (trophies >= 2000) return 51;
        return Math.max(trophies, 0) / 40 + 1;
    }

    /** Most trophies first. */
    public void orderItemsBrawlers(List<SevenEnt_BrawlersUnlock> list) {
        if (list != null) Collections.sort(list, (a, b) -> Integer.compare(b.getTrophyNow(), a.getTrophyNow()));
    }

    /** Most trophies first. */
    public void orderItemsIconsLeader(List<SevenEnt_LeaderIcons> list) {
        if (list != null) Collections.sort(list, (a, b) -> Integer.compare(b.getTrophy(), a.getTrophy()));
    }

    /** Sets part index of an "x_y" flag string to "1", e.g. "0_0" and 1 give "0_1". */
    public String setItemsBrawlerUnlocked(String flags, int index) {
        if (flags == null) return null;
        String[] parts = flags.split("_");
        if (index >= 0 && index < parts.length) parts[index] = "1";
        return TextUtils.join("_", parts);
    }

    /** Unlocked parts over all parts, e.g. "1_0" gives "1/2". */
    public String getStrSizeUnlock(String flags) {
        if (flags == null || flags.isEmpty()) return "0/0";
        String[] parts = flags.split("_");
        int unlocked = 0;
        for (String p : parts) if (!p.equals("0")) unlocked++;
        return unlocked + "/" + parts.length;
    }

    // ---------------- rarity tables ----------------

    private static int rarityIndex(String rarity) {
        if (rarity == null) return -1;
        String r = rarity.trim().replace('_', ' ');
        for (int i = 0; i < RARITY.length; i++) if (RARITY[i].equalsIgnoreCase(r)) return i;
        return -1;
    }

    private static int color(String[] table, String rarity) {
        int i = rarityIndex(rarity);
        return i < 0 ? Color.WHITE : Color.parseColor(table[i]);
    }

    public String getRarityNameBrawler(String rarity) {
        int i = rarityIndex(rarity);
        if (i < 0) return rarity == null ? "" : rarity;
        return getStringResourceByName(i == 0 ? "TID_HERO_INFO_STARTING_HERO" : "TID_RARITY_NAME_" + i);
    }

    public int getColorRarity(String rarity) {
        return color(COLOR_RARITY, rarity);
    }

    public int getColorRarityTxt(String rarity) {
        return color(COLOR_RARITY_TXT, rarity);
    }

    public int getColorRarityTxtLow(String rarity) {
        return color(COLOR_RARITY_LOW, rarity);
    }

    // Rarity background of a brawler (the mythic file keeps its own spelling); 0 when unknown.
    private int brawlerBackground(String rarity) {
        int i = rarityIndex(rarity);
        return i < 0 ? 0 : getDrawableId("ic_background_" + (i == 4 ? "mithyc" : RARITY_RES[i]) + "_brawler");
    }

    public void findBackgroundBrawler(String rarity, RelativeLayout bg) {
        if (bg != null) bg.setBackgroundResource(brawlerBackground(rarity));
    }

    public int getBgNameByRarity(String rarity) {
        int i = rarityIndex(rarity);
        return i < 0 ? 0 : getDrawableId("bg_rarity_name_" + RARITY_RES[i]);
    }

    public int getBgViewNowByRarity(String rarity) {
        return brawlerBackground(rarity);
    }

    public int getBgUnlockNowByRarity(String rarity) {
        if ("fame".equalsIgnoreCase(rarity)) return getDrawableId("bg_fame");
        return getBgViewNowByRarity(rarity);
    }

    public int getBgRarityNewBrawler(String rarity) {
        int i = rarityIndex(rarity);
        if (i < 0) return 0;
        return getDrawableId(i < 2 ? "bg_shop_offert" : "bg_shop_offert_" + RARITY_RES[i]);
    }

    // Pins have the rarities comun, rare, epic and legendary.
    private int pinFrame(String prefix, String rarity) {
        int i = rarityIndex(rarity);
        return (i == 0 || i == 1 || i == 3 || i == 5) ? getDrawableId(prefix + RARITY_RES[i]) : 0;
    }

    public int getBgPin(String rarity) {
        return pinFrame("bg_pin_", rarity);
    }

    public int getBgPinRemodel(String rarity) {
        return pinFrame("bg_pin_remodel_", rarity);
    }

    public int getValueCostBrawler(String rarity) {
        int i = rarityIndex(rarity);
        return COST_GEMS_BRAWLER[i < 0 ? 0 : i];
    }

    public int getValueCostCreditsBrawler(String rarity) {
        int i = rarityIndex(rarity);
        return COST_CREDITS_BRAWLER[i < 0 ? 0 : i];
    }

    private static int skinIndex(String rarity) {
        String r = rarity == null ? "" : rarity.trim().replace('_', ' ');
        for (int i = 0; i < SKIN_RARITY.length; i++) if (SKIN_RARITY[i].equalsIgnoreCase(r)) return i;
        return SKIN_RARITY.length;
    }

    public int getCostBlingSkinByRarity(String rarity) {
        return SKIN_BLING[skinIndex(rarity)];
    }

    public int getCostGemsSkinByRarity(String rarity) {
        return SKIN_GEMS[skinIndex(rarity)];
    }

    /** Coins to upgrade from the given power level (1..10); 0 at the top level. */
    public int getCoinsRequestUpgrade(int powerLevel) {
        return powerLevel >= 1 && powerLevel <= COINS_UPGRADE.length ? COINS_UPGRADE[powerLevel - 1] : 0;
    }

    // ---------------- fame (levels 1..21) ----------------

    private static int fameLevel(int level) {
        return Math.min(Math.max(level, 1), 21);
    }

    public String getTxtFameByLevel(int level) {
        return String.format(Locale.getDefault(), getStringResourceByName("methods_fame_level"), fameLevel(level));
    }

    public int getImgFameByLevel(int level) {
        return getDrawableId("icon_fame_" + fameLevel(level), "icon_fame_1");
    }

    /** Credits needed to complete a fame level (0..20). */
    public int getMaxLevelFame(int level) {
        return 1000 + 100 * Math.min(Math.max(level, 0), 20);
    }

    public int getBattleCardByFame(int level) {
        int f = fameLevel(level);
        return getDrawableId(f <= 7 ? "bg_bcard_blue_bg" : (f <= 14 ? "bg_bcard_fame_2" : "bg_bcard_fame_3"));
    }

    /** A starr drop that grows with the level plus one random resource. */
    public ArrayList<SevenEnt_RewardBox> getRewardByFame(int level) {
        int f = fameLevel(level);
        ArrayList<SevenEnt_RewardBox> items = new ArrayList<>();
        items.add(new SevenEnt_RewardBox("starr_drop", 4, "null", "null", (f < 8 ? "3" : (f < 15 ? "4" : "5")) + "/1"));
        switch (getRandomNumber(1, 3)) {
            case 1:
                items.add(new SevenEnt_RewardBox("coins", 100 + 20 * f, "null", "null", "null"));
                break;
            case 2:
                items.add(new SevenEnt_RewardBox("power_points", 50 + 10 * f, "null", "null", "null"));
                break;
            default:
                items.add(new SevenEnt_RewardBox("bling", 50 + 10 * f, "null", "null", "null"));
                break;
        }
        return items;
    }

    // ---------------- brawler rank and mastery ----------------

    private static int rankGroup(int rank) {
        return Math.min(Math.max(rank - 1, 0) / 10, 5) + 1;
    }

    public int getImageRankBrawler(int rank) {
        return getDrawableId("icon_rank_brawler_" + rankGroup(rank));
    }

    public int getImareRankRemodel(int rank) {
        return getDrawableId("icon_rank_remodel_" + rankGroup(rank));
    }

    // Index of the mastery band that holds the progress; the last index is the top.
    private static int masteryBand(int progress) {
        int b = 0;
        while (b + 1 < MASTERY.length && progress >= MASTERY[b + 1]) b++;
        return b;
    }

    public int getCurrentProgressMastery(int progress) {
        return MASTERY[masteryBand(progress)];
    }

    public int getMaxProgressMastery(int progress) {
        int b = masteryBand(progress);
        return MASTERY[Math.min(b + 1, MASTERY.length - 1)];
    }

    // {tier 0..3, level 1..3 inside the tier or 0 before bronze}
    private static int[] masteryLevel(int progress) {
        int b = Math.min(masteryBand(progress), MASTERY.length - 2);
        return b == 0 ? new int[]{0, 0} : new int[]{(b - 1) / 3 + 1, (b - 1) % 3 + 1};
    }

    /** [0] tier image name, [1] level, [2] progress, [3] tier key. */
    public String[] getDataMasteryM(String imgDefault, String imgBronze, String imgSilver, String imgGold, int progress) {
        int[] m = masteryLevel(progress);
        String[] images = {imgDefault, imgBronze, imgSilver, imgGold};
        return new String[]{images[m[0]], String.valueOf(m[1]), String.valueOf(progress), MASTERY_TIER[m[0]]};
    }

    /** Tier image and level of the mastery progress; the texts stay empty before bronze. */
    public void setMasteryBrawler(boolean brawlerImages, boolean flag2, int progress, String imgDefault, String imgBronze,
            String imgSilver, String imgGold, ImageView img, TextView txt, TextView txtOutline) {
        String[] data = getDataMasteryM(brawlerImages ? imgDefault : "", imgBronze, imgSilver, imgGold, progress);
        if (img != null) {
            if (getDrawableId(data[0]) == 0) img.setImageDrawable(null);
            else setImageViewByString(img, data[0]);
        }
        String level = data[1].equals("0") ? "" : data[1];
        if (txt != null) txt.setText(level);
        if (txtOutline != null) txtOutline.setText(level);
    }

    /** The next mastery road reward: the pin at gold I, the icon at the top, else coins or points. */
    public String getImageNextRoadMastery(int progress, String masteryPin, String masteryIcon) {
        String next = MASTERY_ROAD[Math.min(masteryBand(progress) + 1, MASTERY_ROAD.length - 1)];
        return next.equals("pin") ? masteryPin : (next.equals("icon") ? masteryIcon : next);
    }

    /** Colour of a mastery tier key (default, bronze, silver, gold) or of a "#RRGGBB" value. */
    public int getColorMasteryRank(String key) {
        if (key == null) return Color.WHITE;
        if (key.startsWith("#")) {
            try {
                return Color.parseColor(key);
            } catch (IllegalArgumentException e) {
                return Color.WHITE;
            }
        }
        String k = key.equalsIgnoreCase("bronce") ? "bronze" : key;
        for (int i = 0; i < MASTERY_TIER.length; i++) {
            if (MASTERY_TIER[i].equalsIgnoreCase(k)) return Color.parseColor(MASTERY_COLORS[i]);
        }
        return Color.WHITE;
    }

    // ---------------- ranked (levels 1..19) ----------------

    /**
     * Record of a ranked level, clamped to 1..19: [0] badge, [1] short label, [2] belt image,
     * [3] rank name, [4] battle card background, [5] battle card image, [6] background,
     * [7] starting progress, [8] colour, [9] unused, [10] starr drop code, [11] tier title.
     */
    public String[] getDataRanked(int level) {
        int l = Math.min(Math.max(level, 1), 19);
        int t = (l - 1) / 3;
        String tier = TIERS[t];
        String roman = t == 6 ? "" : ROMAN[(l - 1) % 3];
        String tierName = getStringResourceByName("methods_tier_" + tier);
        return new String[]{"icon_ranked_" + tier, roman, "ranked_belt_" + tier,
                roman.isEmpty() ? tierName : tierName + " " + roman,
                t == 0 ? "bg_bcard_blue_bg" : "bg_bcard_ranked_" + tier, "bc_img_" + tier + "_1", "bg_ranked_season",
                String.valueOf(RANKED_START[l - 1]), TIER_COLORS[t], "", RANKED_DROP[t], tierName};
    }

    public int getLevelRankedByProgress(int progress) {
        for (int l = RANKED_START.length; l > 1; l--) if (progress >= RANKED_START[l - 1]) return l;
        return 1;
    }

    /**
     * Ranked mini game for a level: [0] and [1] sprite size px, [2] sprite drawable, [3] crossing
     * ms, [4] and [5] horde bursts, [6] progress bursts, [7] rotation ms, [8] super value,
     * [9] hypercharge seconds, [10] gadgets. Higher levels are harder.
     */
    public int[] getValuesRanked(int level) {
        int f = Math.min(Math.max(level, 1), 19) - 1;
        int size = Math.round((64 - f) * context.getResources().getDisplayMetrics().density);
        int sprite = getDrawableId(RANKED_SPRITE[f / 3], "icon_starr_drop");
        return new int[]{size, size, sprite, 6000 - 150 * f, 6 + f / 3, 8 + f / 3, 2 + f / 6, 3000 - 100 * f,
                5 + f / 3, 8 - f / 6, 3 - f / 8};
    }

    // ---------------- power league (levels 0..36+, six levels per tier) ----------------

    private static int leagueTier(int level) {
        return Math.min(Math.max(level, 0) / 6, 6);
    }

    public int getImagePowerLeague(int level) {
        return getDrawableId("icon_power_league_" + TIERS[leagueTier(level)]);
    }

    /** E.g. level 12 gives "Gold I"; from 36 on "Masters". */
    public String getLevelPowerLeague(int level) {
        int t = leagueTier(level);
        String name = getStringResourceByName("methods_tier_" + TIERS[t]);
        return t == 6 ? name : name + " " + ROMAN[(Math.max(level, 0) % 6) / 2];
    }

    public int getColorPowerLeague(int level) {
        return Color.parseColor(TIER_COLORS[leagueTier(level)]);
    }

    // ---------------- classes and power-ups ----------------

    /** [0] class id, [1] name resource, [2] class image, [3] class name; empty for an unknown id. */
    public String[] getClassBrawler(String classId) {
        for (String c : CLASSES) {
            if (c.equalsIgnoreCase(classId)) {
                return new String[]{c, "methods_class_" + c, "icon_class_" + c, getStringResourceByName("methods_class_" + c)};
            }
        }
        return new String[]{classId == null ? "" : classId, "", "", ""};
    }

    /** Images of power-up levels 1, 2 and 3. */
    public String[] getImagesPowerUpsLevels(String classId) {
        return new String[]{"icon_power_up_level_1", "icon_power_up_level_2", "icon_power_up_level_3"};
    }

    public int getLevelPowerUp(List<SevenEnt_LevelsPU> levels, String classId) {
        if (levels == null || classId == null) return 0;
        for (SevenEnt_LevelsPU pu : levels) {
            if (pu != null && classId.equalsIgnoreCase(pu.getId_class())) return pu.getLevel();
        }
        return 0;
    }

    /** Level image for levels 1..3, else the class image (none for an unknown class). */
    public void setLevelPowerUpClass(String classId, int level, ImageView img, TextView outline, TextView fill, boolean flag) {
        if (img != null) {
            String name = level >= 1 && level <= 3 ? getImagesPowerUpsLevels(classId)[level - 1] : getClassBrawler(classId)[2];
            if (getDrawableId(name) == 0) img.setImageDrawable(null);
            else setImageViewByString(img, name);
        }
        if (outline != null) outline.setText(String.valueOf(level));
        if (fill != null) fill.setText(String.valueOf(level));
    }

    // ---------------- brawl pass and win streak ----------------

    /** Tokens of a brawl pass level: 50 at first, 10 more every ten levels, at most 120. */
    public int getMaxTokensRequiriment(int bpLevel) {
        return Math.min(50 + 10 * (Math.max(bpLevel, 0) / 10), 120);
    }

    /** Tokens of a win streak level: 10 at first, 5 more every five levels, at most 30. */
    public int getTokensRequestWinStreak(int wsLevel) {
        return Math.min(10 + 5 * (Math.max(wsLevel, 0) / 5), 30);
    }

    public int getValueWinStreakTrophy(int streak) {
        return streak <= 0 ? 0 : Math.min(1 + streak / 2, 8);
    }

    public int getValueRestWinStreak(int streak) {
        return Math.max(3, streak / 2);
    }

    /** Battle card game level 1..9: one level per three wins in a row. */
    public int getLevelForCurrent(int winStreakCurrent) {
        return Math.min(Math.max(winStreakCurrent, 0) / 3 + 1, 9);
    }

    // ---------------- trophy road, leagues, trophy reset ----------------

    public int getRankImage(int totalTrophies) {
        int i = 0;
        while (i + 1 < LEAGUE_MIN.length && totalTrophies >= LEAGUE_MIN[i + 1]) i++;
        return getDrawableId(String.format(Locale.ROOT, "league_icon_%02d", i + 1));
    }

    /** Icon of a trophy road reward; "event" rows take the icon of their unlock event. */
    public int getImageIconTrophyRoad(String id, String value) {
        String key = "event".equalsIgnoreCase(id) ? value : id;
        for (String[] r : ROAD_ICONS) if (r[0].equalsIgnoreCase(key)) return getDrawableId(r[1]);
        return "event".equalsIgnoreCase(id) ? getDrawableId("ranked_icon") : 0;
    }

    /** [0] bling earned, [1] trophies kept, from the trophy reset rows of the info dialog. */
    public int[] getTotalBlingByTrophy(int brawlerTrophies) {
        for (int i = RESET_TROPHY.length - 1; i >= 0; i--) {
            if (brawlerTrophies >= RESET_TROPHY[i][0]) {
                return new int[]{RESET_TROPHY[i][1], brawlerTrophies - brawlerTrophies * RESET_TROPHY[i][2] / 100};
            }
        }
        return new int[]{0, brawlerTrophies};
    }

    // ---------------- shop, events, leaderboards ----------------

    private static String[] event(String id) {
        if (id != null) for (String[] e : EVENTS) if (e[0].equalsIgnoreCase(id)) return e;
        return null;
    }

    public int getImageIconCost(String id) {
        String[] e = event(id);
        return e == null ? 0 : getDrawableId(e[3]);
    }

    /** String resource name of an event; unknown events are a new event. */
    public String getNameRewardById(String eventName) {
        String[] e = event(eventName);
        return e == null ? "TID_MODES_NEW_EVENT" : e[1];
    }

    public int getImageGettingById(String eventName) {
        String[] e = event(eventName);
        return e == null ? 0 : getDrawableId(e[2]);
    }

    /** [0] reward id, [1] amount (an integer string). */
    public String[] getRandomRewardItemsChallenge(String eventName, String source) {
        String[] e = event(eventName);
        if (e == null) return new String[]{"gems", "10"};
        return new String[]{e[0], String.valueOf(getRandomNumber(Integer.parseInt(e[4]), Integer.parseInt(e[5])))};
    }

    /** Position background: podium for 1 to 3, another for the rest, another when unranked. */
    public int getImageTopEventsDaily(int rank) {
        if (rank >= 1 && rank <= 3) return getDrawableId("bg_top_mega_pig_pos_" + rank);
        return getDrawableId(rank < 1 ? "ic_bg_leader_top_grey" : "bg_top_mega_pig");
    }

    /** Gems for a final leaderboard position. */
    public int getRewardLeaderTop(int rank) {
        if (rank < 1) return 5;
        if (rank <= 3) return 120 - 20 * rank;
        return rank <= 10 ? 40 : (rank <= 50 ? 20 : (rank <= 100 ? 10 : 5));
    }

    /** Scripted event skin offer of a step: skin, icon, pin, skin name, background, brawler icon. */
    public String[] getShopEffertsSpecial(int step) {
        return SHOP_SPECIAL[Math.max(step, 0) % SHOP_SPECIAL.length].clone();
    }

    /** Scripted hypercharge offer of a step 0..6: brawler image, icon, pin, background, brawler id. */
    public String[] getShopEffertsHyper(int step) {
        return SHOP_HYPER[Math.min(Math.max(step, 0), SHOP_HYPER.length - 1)].clone();
    }

    // Draws one reward of a table by weight; a new object each time because callers change it.
    private SevenEnt_RewardStarrDrop drawStarrDrop(String[][] table) {
        int total = 0;
        for (String[] r : table) total += Integer.parseInt(r[3]);
        int roll = getRandomNumber(1, total);
        for (String[] r : table) {
            roll -= Integer.parseInt(r[3]);
            if (roll <= 0) return new SevenEnt_RewardStarrDrop(r[0], Integer.parseInt(r[1]), r[2]);
        }
        return new SevenEnt_RewardStarrDrop("coins", 200, "");
    }

    public SevenEnt_RewardStarrDrop getRarePbStarrDrop() {
        return drawStarrDrop(SD_RARE);
    }

    public SevenEnt_RewardStarrDrop getSuperRarePbStarrDrop() {
        return drawStarrDrop(SD_SUPER_RARE);
    }

    public SevenEnt_RewardStarrDrop getEpicPbStarrDrop() {
        return drawStarrDrop(SD_EPIC);
    }

    public SevenEnt_RewardStarrDrop getMythicPbStarrDrop() {
        return drawStarrDrop(SD_MYTHIC);
    }

    public SevenEnt_RewardStarrDrop getLegendaryPbStarrDrop() {
        return drawStarrDrop(SD_LEGENDARY);
    }

    public int getResourceKashImage(int amount) {
        return getDrawableId(amount < 1000 ? "icon_kash_unit" : (amount < 5000 ? "icon_kash_open_3" : "icon_kash_open_4"));
    }

    public int getImageMegaPig(int level) {
        return getDrawableId("mega_pig_level_" + Math.min(Math.max(level, 0), 5));
    }

    public int getImageGear(int gearId) {
        return getDrawableId("icon_gear_" + gearId, "icon_item_empty");
    }

    /**
     * Theme of a skin campaign key. "get_background_theme_skin": [0] icon, [1] name, [2] background
     * (defaultBg for a key without theme). "get_img_icon_theme_skin": [0] icon, [1] name ("" hides
     * the row).
     */
    public String[] getDataSkinTheme(String mode, String key, String defaultBg) {
        for (String[] t : THEMES) {
            if (t[0].equalsIgnoreCase(key)) return new String[]{t[1], getStringResourceByName(t[2]), t[3]};
        }
        return new String[]{"", "", "get_background_theme_skin".equals(mode) ? defaultBg : ""};
    }
}
