package com.ixsadex.forbrawlstars;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlPass;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileFour;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_ProfileTwo;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    SevenAdap_MainData mainData;

    //LISTAS PARA AGREGAR ITEMS

    ArrayList<SevenEnt_ProfileTwo> itemsProfileTwo;
    ArrayList<SevenEnt_ProfileFour> itemsProfileFour;
    ArrayList<SevenEnt_BrawlPass> itemsBrawlPass;



    /**
     * Rebuilds the pass track from scratch: resets the pass progress held in mainData and the
     * first profile entries, saves them, then refills itemsBrawlPass with 72 fixed rows and saves
     * that list. mainData, itemsProfileTwo and itemsProfileFour must already be set, and both
     * lists must hold at least one entry, or this throws before anything is saved.
     */
    public void SetItemsBrawlPassTwo(){
        // A new list is assigned rather than clearing the old one, so any other holder of the
        // previous list keeps the old rows and does not see the rebuild.
        itemsBrawlPass = new ArrayList<>();

        // Only index 0 is touched; an empty itemsProfileTwo throws IndexOutOfBoundsException here,
        // and a null one throws NullPointerException.
        itemsProfileTwo.get(0).setValueBrawlPass(1);

        // Token and level both go back to 0 together; the battle token value is set to 50, not 0.
        mainData.setTokenBrawlPassNoSaved(0);
        mainData.setLevelBrawlPassNoSaved(0);
        mainData.setTokensBattleNotSaved(50);
        // Same precondition as above: itemsProfileFour needs an entry at index 0.
        itemsProfileFour.get(0).setVerfUnlockPlus(false);

        // The three saves run after every reset above, so whatever they write already holds the
        // new values. The pass list is saved separately at the end, after all rows exist.
        mainData.SaveMain();
        SaveItemsProfileFour();
        SaveItemsProfileTwo();


        // Drawables are kept as entry names, such as "icon_bling", not as R ids. Stored names stay
        // valid when ids are renumbered on a rebuild, and they can be looked up again by name.
        // Each R.drawable reference here is checked at compile time, so a renamed drawable fails
        // the build instead of failing at runtime.
        String powerPointsGetting = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String creditsMedium = getResources().getResourceEntryName(R.drawable.icon_get_credits_medium);
        String creditsMax = getResources().getResourceEntryName(R.drawable.icon_get_credits_max);
        String goldMini = getResources().getResourceEntryName(R.drawable.image_gold_mini);
        String goldNormal = getResources().getResourceEntryName(R.drawable.image_gold_normal);
        String gemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0040);
        String blingMedium = getResources().getResourceEntryName(R.drawable.icon_get_bling_medium);
        String blingMin = getResources().getResourceEntryName(R.drawable.icon_get_bling_min);
        String powerPointsNew = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String credits = getResources().getResourceEntryName(R.drawable.icon_credits);
        String resourceGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String goldFinish = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String bling = getResources().getResourceEntryName(R.drawable.icon_bling);
        String starrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        //******Danh sach Item****//
        String maisiePurple = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_purple);
        String maisieWhite = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_white);
        String maisieBlue = getResources().getResourceEntryName(R.drawable.skin_maisie_s32_blue);
        String primoChinaBlue = getResources().getResourceEntryName(R.drawable.skin_primo_china_blue);

        // Each row has the same layout: a row index, 0, a flag, then three reward slots. The first
        // two slots each take a type string, two flags, an image name, a second image name, a
        // label, an amount and one more string. The last slot is shorter, with one flag and an int
        // at the end. Where the label is a number, it must match the int after it, e.g. "1500",
        // 1500 here. Row indices run 0 to 71 with no gaps, so index n is also
        // itemsBrawlPass.get(n), and 72 rows are added in total. The third argument is true only
        // in rows whose first slot has a type, except the last row.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(0,0,true, "bling", false, false, blingMedium, bling, "1500", 1500, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "500", 500));
        // Pin and icon rows pass the drawable name as a literal string, not through
        // getResourceEntryName. A typo or missing drawable is therefore not caught when compiling.
        // In these rows the label is a text key with amount 0, and the slot's last string is
        // "16000049" instead of "null".
        itemsBrawlPass.add(new SevenEnt_BrawlPass(1,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_1", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(2,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(3,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(4,0,true, "coins", false, false, goldNormal, goldFinish, "1500", 1500, "null", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(5,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_2", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(6,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(7,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(8,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(9,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_3", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(10,0,true, "power_points", false, false, powerPointsGetting, powerPointsNew, "1500", 1500, "null", "power_points", false, false, powerPointsGetting, powerPointsNew, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(11,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(12,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(13,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_4", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(14,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(15,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(16,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(17,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_5", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(18,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(19,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(20,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        // Row 21 is the only early row that gives 20 gems instead of 10.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(21,0,false, "", false, false, "", "", "0", 0, "0", "gems", false, false, gemPack, resourceGem, "20", 20, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(22,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(23,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(24,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "1000", 1000, "null", "power_points", false, powerPointsGetting, powerPointsNew, "1000", 1000));
        // Row 25 uses creditsMax with 1000, where the other credit rows use creditsMedium with
        // 100.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(25,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMax, credits, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(26,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(27,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(28,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(29,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_6", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(30,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(31,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(32,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(33,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_7", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(34,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(35,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(36,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(37,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_8", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(38,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(39,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(40,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(41,0,false, "", false, false, "", "", "0", 0, "0", "pin", false, false, "pin_starr_toon_s33_9", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(42,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, gemPack, resourceGem, "10", 10));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(43,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(44,0,true, "coins", false, false, goldNormal, goldFinish, "1500", 1500, "null", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(45,0,false, "", false, false, "", "", "0", 0, "0", "icon", false, false, "icon_profile_starr_toon_s33", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000049", "starr_drop", false, starrDrop, "", "", 2));
        // Skin rows put "BRAWL PASS SKIN" in the label with amount 0, and leave the second image
        // name empty.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(46,0,true, "skin", false, false, maisiePurple, "", "BRAWL PASS SKIN", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(47,0,false, "", false, false, "", "", "0", 0, "0", "bling", false, false, blingMin, bling, "500", 500, "null", "starr_drop", false, starrDrop, "", "", 2));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(48,0,true, "skin", false, false, maisieWhite, "", "BRAWL PASS SKIN", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(49,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        // Row 50 is the only row whose first slot is a "title". Its label is a text key with
        // amount 0, and the slot's last string holds a second key instead of "null". Its second
        // slot is a skin with an empty label and amount 0.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(50,0,true, "title", false, false, "", "", "TID_SHOP_OFFER_TITLE_43", 0, "TID_TITLE_BATTLEPASSPLUS_SEASON33", "skin", false, false, maisieBlue, "", "", 0, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(51,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        // From row 50 on, the third slot's last int matches the suffix of its rarity key, e.g.
        // "TID_STARR_DROP_RARITY_NAME_3" with 3. Earlier starr drop rows pass an empty key and 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(52,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(53,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(54,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(55,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(56,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(57,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(58,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(59,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(60,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(61,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(62,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(63,0,false, "", false, false, "", "", "0", 0, "0", "coins", false, false, goldMini, goldFinish, "1000", 1000, "null", "coins", false, goldMini, goldFinish, "1000", 1000));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(64,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_3", 3));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(65,0,false, "", false, false, "", "", "0", 0, "0", "credits", false, false, creditsMedium, credits, "100", 100, "null", "credits", false, creditsMedium, credits, "100", 100));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(66,0,true, "bling", false, false, blingMedium, bling, "1000", 1000, "null", "bling", false, false, blingMedium, bling, "1000", 1000, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_4", 4));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(67,0,false, "", false, false, "", "", "0", 0, "0", "power_points", false, false, powerPointsGetting, powerPointsNew, "250", 250, "null", "power_points", false, powerPointsGetting, powerPointsNew, "250", 250));
        // Row 68 names a pin from another series than the "pin_starr_toon_s33_" pins used in
        // earlier rows.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(68,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "pin", false, false, "pin_seasson_29_28", "null", "TID_SHOP_OFFER_TITLE_19", 0, "16000049", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(69,0,true, "gems", false, false, gemPack, resourceGem, "10", 10, "null", "icon", false, false, "icon_profile_262", "null", "TID_REWARD_DESC_PLAYER_ICON", 0, "16000049", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        itemsBrawlPass.add(new SevenEnt_BrawlPass(70,0,true, "skin", false, false, primoChinaBlue, "", "BRAWL PASS SKIN", 0, "0", "gems", false, false, gemPack, resourceGem, "10", 10, "null", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 5));
        // The last row has type "item_rest" in the first slot with the flag false, and an empty
        // second slot with "0" labels. It is the only row whose starr drop rarity key does not
        // match its int, "TID_STARR_DROP_RARITY_NAME_5" with 2.
        itemsBrawlPass.add(new SevenEnt_BrawlPass(71,0,false, "item_rest", false, false, "", "", "0", 0, "0", "", false, false, "", "", "0", 0, "0", "starr_drop", false, starrDrop, "", "TID_STARR_DROP_RARITY_NAME_5", 2));

        //SE ENCARGA DE GUARDAR
        SaveItemsBrawlPass();
    }

}
