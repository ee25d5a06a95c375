package com.ixsadex.forbrawlstars;

import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFour;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import java.util.ArrayList;

/**
 * Activity that holds the profile lists and the main data object. SetItemsBrawlPass resets pass
 * progress and rebuilds the pass reward list from the fixed table below.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Must be assigned before SetItemsBrawlPass runs. The method calls its setters and SaveMain
     * with no null check, so a null here throws NullPointerException.
     */
    SevenAdap_MainData mainData;

    /**
     * Only index 0 is read here. An empty list makes SetItemsBrawlPass throw
     * IndexOutOfBoundsException at its first statement after creating the new list, before
     * mainData is touched.
     */
    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    /**
     * Also read at index 0. If it is empty, the throw comes after the three mainData setters but
     * before SaveMain and before any save call.
     */
    ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
    /**
     * Replaced by a new list on every call to SetItemsBrawlPass, so entries added to the old list
     * are dropped.
     */
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;

    /**
     * Resets pass progress, saves the reset, then rebuilds the 72-entry reward table and saves it.
     * Preconditions: mainData is set, and itemsProfileTwo and itemsProfileFour each hold at least
     * one element.
     */
    public void SetItemsBrawlPass(){
        // A fresh list rather than clear(), so any other holder of the old list reference keeps
        // the old entries.
        itemsBrawlPass = new ArrayList<>();

        // First access to itemsProfileTwo. A failure here leaves mainData and both profile lists
        // unchanged.
        itemsProfileTwo.get(0).setValueBrawlPass(1);

        // Pass tokens and level both go back to 0 and battle tokens to 50. These three setters
        // must come before SaveMain so that SaveMain sees the reset values.
        mainData.setTokenBrawlPassNoSaved(0);
        mainData.setLevelBrawlPassNoSaved(0);
        mainData.setTokensBattleNotSaved(50);

        // Cleared along with the pass reset; it is saved by SaveItemsProfileFour below.
        itemsProfileFour.get(0).setVerfUnlockPlus(false);

        // SaveMain and the two profile saves all run before the reward table is built. An
        // exception anywhere in the table leaves the reset already saved but SaveItemsBrawlPass
        // never called.
        mainData.SaveMain();

        // Saves the change made at index 0 of itemsProfileTwo above; removing this call would
        // leave that change unsaved.
        SaveItemsProfileTwo();
        SaveItemsProfileFour();

        // Both flags start false and are never reassigned in this method, so every entry is built
        // with them false. Changing either initial value here changes every row at once.
        boolean verifSubA = false; boolean verifSubB = false;

        // Entries store resource entry names, not R ids. For example, R.drawable.icon_bling yields
        // "icon_bling". Generated ids can differ between builds, while a name changes only when
        // the drawable file is renamed. These lookups use compile-time R constants, so a renamed
        // drawable fails the build here.
        String icon_power_points_getting = this.getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String icon_get_credits_medium2 = this.getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
        String icon_get_credits_max = this.getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
        String image_gold_mini2 = this.getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String image_gold_normal2 = this.getResources().getResourceEntryName(R.drawable.image_gold_normal);
        String gem_pack_0040_2 = this.getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String icon_get_bling_medium = this.getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String icon_get_bling_min = this.getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
        String icon_power_points_new = this.getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String icon_credits = this.getResources().getResourceEntryName(R.drawable.icon_credits);
        String icon_resource_gem2 = this.getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String icon_gold_finish2 = this.getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String icon_bling2 = this.getResources().getResourceEntryName(R.drawable.icon_bling);
        String icon_starr_drop_bp2 = this.getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        // The skin names are used once each: the green one at row 46, white at 48, yellow at 50,
        // and skin_fang_china_gold at 70.
        String skin_lawrie_s32_green2 = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_green);
        String skin_lawrie_s32_white = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_white);
        String skin_lawrie_s32_yellow = this.getResources().getResourceEntryName(R.drawable.skin_lawrie_s32_yellow);
        String skin_fang_china_gold = this.getResources().getResourceEntryName(R.drawable.skin_fang_china_gold);

        // Arguments by position: an index, 0, a boolean, then three reward groups. The first two
        // groups take seven values each (type, verifSubA, verifSubB, image name, icon name, text,
        // amount, trailing string). The third group takes six (type, verifSubA, image name, icon
        // name, text, number). The first argument equals the row's position in the list, 0 through
        // 71, so inserting a row means renumbering every row after it to keep them equal. The text
        // and number usually carry the same amount, as "1500" and 1500 here; changing one without
        // the other lets them disagree.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(0, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1500", 1500, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "500", 500));

        // Rows whose boolean is false pass an empty first group ("", "", "", "0", 0, "0"), apart
        // from row 71. Pin and profile-icon names such as "pin_angels_s32_1" are string literals
        // and are not checked by the compiler. Renaming that drawable does not break the build.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(1, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_1", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(2, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        // Rows before 50 give the starr drop group an empty text and the number 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(3, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Rows 4 and 44 carry identical rewards: coins 1500 in the first group and 1000 in the
        // next two. Rows 14, 20, 30, 34, 40, 51, 57 and 63 reuse the smaller coin image with 1000.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(4, 0, true,
                "coins", verifSubA, verifSubB, image_gold_normal2, icon_gold_finish2,
                "1500", 1500, "null",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(5, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_2", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(6, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(7, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Rows 8, 18, 28, 38 and 42 use the same gem pack image for all three groups at 10 each.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(8, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(9, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_3", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(10, 0, true,
                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1500", 1500, "null",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(11, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(12, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(13, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_4", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(14, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(15, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(16, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(17, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_5", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(18, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(19, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(20, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(21, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "20", 20, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(22, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(23, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(24, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "1000", 1000, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "1000", 1000));

        // Row 25 is the only row using icon_get_credits_max, with 1000 credits against 100 in the
        // other credit rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(25, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_max, icon_credits,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(26, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(27, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(28, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(29, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_6", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(30, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(31, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(32, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(33, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_7", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(34, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(35, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(36, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(37, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_8", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(38, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(39, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(40, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(41, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "pin", verifSubA, verifSubB, "pin_angels_s32_9", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(42, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, gem_pack_0040_2, icon_resource_gem2,
                "10", 10));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(43, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(44, 0, true,
                "coins", verifSubA, verifSubB, image_gold_normal2, icon_gold_finish2,
                "1500", 1500, "null",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        // Row 45 passes a profile icon by literal name, with a text key in place of an amount and
        // 0 as the amount.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(45, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "icon", verifSubA, verifSubB, "icon_profile_angels_s32", "null",
                "TID_REWARD_DESC_PLAYER_ICON", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        // Skin rows pass an empty icon name, "BRAWL PASS SKIN" as text, 0 as amount and "0" as the
        // trailing string.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(46, 0, true,
                "skin", verifSubA, verifSubB, skin_lawrie_s32_green2, "",
                "BRAWL PASS SKIN", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(47, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "bling", verifSubA, verifSubB, icon_get_bling_min, icon_bling2,
                "500", 500, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "", 2));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(48, 0, true,
                "skin", verifSubA, verifSubB, skin_lawrie_s32_white, "",
                "BRAWL PASS SKIN", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(49, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        // In row 50 the first group is a title. Both text slots hold text keys, and the amount is
        // 0. The skin in the second group has empty text and "null" as the trailing string.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(50, 0, true,

                "title", verifSubA, verifSubB, "", "",
                "TID_SHOP_OFFER_TITLE_43", 0, "TID_TITLE_BATTLEPASSPLUS_SEASON32",

                "skin", verifSubA, verifSubB, skin_lawrie_s32_yellow, "",
                "", 0, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(51, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        // From row 50 on, the starr drop group's number matches the digit in its rarity key.
        // NAME_3 pairs with 3, NAME_4 with 4 and NAME_5 with 5. Rows 52, 58 and 64 use 3; rows 54,
        // 60 and 66 use 4; rows 56, 62 and 68 to 70 use 5.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(52, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(53, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(54, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        // Rows 55, 61 and 67 drop power points to 250 per group, against 1000 or more in the
        // earlier power point rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(55, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(56, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(57, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(58, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(59, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(60, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(61, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(62, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(63, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "coins", verifSubA, verifSubB, image_gold_mini2, icon_gold_finish2,
                "1000", 1000, "null",

                "coins", verifSubA, image_gold_mini2, icon_gold_finish2,
                "1000", 1000));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(64, 0, true,
                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_3", 3));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(65, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "credits", verifSubA, verifSubB, icon_get_credits_medium2, icon_credits,
                "100", 100, "null",

                "credits", verifSubA, icon_get_credits_medium2, icon_credits,
                "100", 100));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(66, 0, true,
                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "bling", verifSubA, verifSubB, icon_get_bling_medium, icon_bling2,
                "1000", 1000, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_4", 4));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(67, 0, false,
                "", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "power_points", verifSubA, verifSubB, icon_power_points_getting, icon_power_points_new,
                "250", 250, "null",

                "power_points", verifSubA, icon_power_points_getting, icon_power_points_new,
                "250", 250));

        // Rows 68 and 69 place a pin and a profile icon in the second group by literal name,
        // unlike earlier pin rows, which use the second group of a false row.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(68, 0, true,

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "pin", verifSubA, verifSubB, "pin_seasson_29_28", "null",
                "TID_SHOP_OFFER_TITLE_19", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        itemsBrawlPass.add(new SevenEnt_BrawlPass(69, 0, true,

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "icon", verifSubA, verifSubB, "icon_profile_262", "null",
                "TID_REWARD_DESC_PLAYER_ICON", 0, "16000000",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        // Row 70 is the last true row. Its first group is a skin and its second group is gems.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(70, 0, true,
                "skin", verifSubA, verifSubB, skin_fang_china_gold, "",
                "BRAWL PASS SKIN", 0, "0",

                "gems", verifSubA, verifSubB, gem_pack_0040_2, icon_resource_gem2,
                "10", 10, "null",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 5));

        // Last row, index 71. The first group's type is "item_rest" with empty names and zero
        // amounts, even though the boolean is false. The second group has an empty type.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(71, 0, false,

                "item_rest", verifSubA, verifSubB, "", "",
                "0", 0, "0",

                "", verifSubB, verifSubB, "", "",
                "0", 0, "0",

                "starr_drop", verifSubA, icon_starr_drop_bp2, "",
                "TID_STARR_DROP_RARITY_NAME_5", 2));

        // Runs only after all 72 rows are added, so whenever it runs it saves the full table. It
        // is skipped when anything above throws, while the earlier saves have already happened.
        SaveItemsBrawlPass();
    }
}
