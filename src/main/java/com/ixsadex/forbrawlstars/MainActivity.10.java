package com.ixsadex.forbrawlstars;

import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_TrophyRoad;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Stays null until SetItemsTrophyRoad(false) has run at least once.
     */
    ArrayList<SevenEnt_TrophyRoad> itemsTrophyRoad;

    /**
     * Fills itemsTrophyRoad with the trophy road in ascending order. With isExtension false it
     * replaces the field with a new list of 441 entries: 81 fixed rows up to 10000, then 60 loop
     * iterations of 6 rows each, ending at 70000. With isExtension true it only appends to the
     * existing list.
     */
    public void SetItemsTrophyRoad(boolean isExtension){

        // Rows store the drawable's entry name (for example "ic_megabox"), not its int id.
        String icNameMegaBox = getResources().getResourceEntryName(R.drawable.ic_megabox);
        String icNameBox = getResources().getResourceEntryName(R.drawable.ic_bigbox);
        String icNameOmegaBox = getResources().getResourceEntryName(R.drawable.icon_omega_box);
        String icNamePower = getResources().getResourceEntryName(R.drawable.icon_power_points_getting);
        String icNameCredit = getResources().getResourceEntryName(R.drawable.icon_credits_getting);
        String icNameCoin = getResources().getResourceEntryName(R.drawable.image_gold_super_mini);
        String icNameGemPack = getResources().getResourceEntryName(R.drawable.gem_pack_0080);
        String icNameStarrDrop = getResources().getResourceEntryName(R.drawable.icon_starr_drop_bp);

        String icPower = getResources().getResourceEntryName(R.drawable.icon_power_points_new);
        String icCredit = getResources().getResourceEntryName(R.drawable.icon_credits);
        String icGem = getResources().getResourceEntryName(R.drawable.icon_resource_gem);
        String icCoin = getResources().getResourceEntryName(R.drawable.icon_gold_finish);
        String leagueIc01 = getResources().getResourceEntryName(R.drawable.league_icon_01);
        String leagueIc02 = getResources().getResourceEntryName(R.drawable.league_icon_02);
        String leagueIc03 = getResources().getResourceEntryName(R.drawable.league_icon_03);
        String leagueIc04 = getResources().getResourceEntryName(R.drawable.league_icon_04);
        String leagueIc05 = getResources().getResourceEntryName(R.drawable.league_icon_05);
        String leagueIc06 = getResources().getResourceEntryName(R.drawable.league_icon_06);
        String leagueIc07 = getResources().getResourceEntryName(R.drawable.league_icon_07);
        String leagueIc08 = getResources().getResourceEntryName(R.drawable.league_icon_08);
        String leagueIc09 = getResources().getResourceEntryName(R.drawable.league_icon_09);
        String leagueIc10 = getResources().getResourceEntryName(R.drawable.league_icon_10);
        String leagueIc11 = getResources().getResourceEntryName(R.drawable.league_icon_11);

        if (!isExtension){
            itemsTrophyRoad = new ArrayList<>();
            // Rows are chained. The 5th argument is the row's trophy count, and the 9th repeats
            // the previous row's 5th. The first row starts from 0, and this row's 5 becomes the
            // next row's 9th (5, then 15). Keep the chain intact when inserting or reordering
            // rows. Unused text fields hold the string "null", not a null reference.
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,10,5,0,"25",icPower,0,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,10,15,-10,"160",icCredit,5,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,10,25,-20,"75",icCoin,15,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,10,35,-30,"TID_SHOP_GATCHA_BOX_3","null",25,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,10,45,-40,"25",icPower,35,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,20,60,-50,"160",icCredit,45,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,50,95,-70,"5",icGem,60,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,70,155,-120,"TID_SHOP_GATCHA_BOX_1","null",95,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,20,200,-190,"5",icGem,155,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.ranked_icon),false,80,250,-210,"event_unlock_ranked_old",icCredit,200,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,20,300,-290,"TID_SHOP_GATCHA_BOX_1","null",250,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,80,350,-310,"TID_SHOP_GATCHA_BOX_3","null",300,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,400,-390,"50",icPower,350,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,80,450,-410,"50",icCoin,400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,20,500,-490,"430",icCredit,450,false,leagueIc01,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,80,550,-510,"75",icCoin,500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,600,-590,"50",icPower,550,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,80,650,-610,"TID_SHOP_OFFER_TITLE_40","null",600,true,leagueIc01,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,20,700,-690,"100",icCoin,650,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,80,750,-710,"25",icCredit,700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,20,800,-790,"TID_SHOP_GATCHA_BOX_3","null",750,true,leagueIc01,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,80,850,-810,"50",icPower,800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,20,900,-890,"TID_SHOP_OFFER_TITLE_40","null",850,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,80,950,-910,"100",icPower,900,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_card),false,20,1000,-990,"event_unlock_battle_card",icCredit,950,false,leagueIc02,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,180,1100,-1010,"100",icCoin,1000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,20,1200,-1190,"50",icPower,1100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1260,-1210,"320",icCredit,1200,false,leagueIc02,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,90,1355,-1310,"200",icCoin,1260,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,1450,-1400,"100",icPower,1355,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1550,-1500,"320",icCredit,1450,false,leagueIc02,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,150,1675,-1600,"200",icCoin,1550,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,1800,-1750,"25",icCredit,1675,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,1900,-1850,"100",icPower,1800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2000,-1950,"430",icCredit,1900,false,leagueIc03,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2100,-2050,"200",icCoin,2000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2200,-2150,"25",icCredit,2100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,2300,-2250,"200",icPower,2200,false,leagueIc03,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2400,-2350,"200",icCoin,2300,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_event_godzilla),false,100,2500,-2450,"event_unlock_godzilla",icCredit,2400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,2600,-2550,"300",icCoin,2500,false,leagueIc03,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,2700,-2650,"25",icCredit,2600,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,2800,-2750,"50",icPower,2700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,100,2900,-2850,"15",icGem,2800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3000,-2950,"920",icCredit,2900,false,leagueIc04,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3100,-3050,"200",icCoin,3000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,3200,-3150,"75",icPower,3100,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3300,-3250,"300",icCoin,3200,false,leagueIc04,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3400,-3350,"25",icCredit,3300,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,100,3500,-3450,"15",icGem,3400,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,100,3600,-3550,"TID_SHOP_OFFER_TITLE_40","null",3500,true,leagueIc04,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,3700,-3650,"50",icCredit,3600,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,100,3800,-3750,"25",icPower,3700,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,3900,-3850,"200",icCoin,3800,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,100,4000,-3950,"430",icCredit,3900,false,leagueIc05,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,4150,-4050,"150",icPower,4000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,4300,-4250,"200",icCoin,4150,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("mega_box",icNameMegaBox,false,300,4500,-4350,"TID_SHOP_GATCHA_BOX_3","null",4300,true,leagueIc05,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,4750,-4650,"50",icPower,4500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("event",getResources().getResourceEntryName(R.drawable.icon_battle_card_state_remodel),false,300,5000,-4850,"event_unlock_likes_and_dislikes",icCoin,4750,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,250,5275,-5150,"120",icCredit,5000,false,leagueIc05,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,5500,-5400,"100",icPower,5275,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,300,5750,-5600,"TID_SHOP_GATCHA_BOX_1","null",5500,true,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,6000,-5900,"430",icCredit,5750,false,leagueIc06,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,6150,-6100,"300",icCoin,6000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,6300,-6200,"50",icCredit,6150,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,6500,-6400,"150",icPower,6300,false,leagueIc06,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,6750,-6600,"250",icCoin,6500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,7000,-6900,"120",icCredit,6750,false,leagueIc06,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,250,7225,-7100,"250",icCoin,7000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,250,7475,-7350,"150",icPower,7225,false,leagueIc06,"IV",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,7750,-7600,"250",icCoin,7475,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,8000,-7900,"920",icCredit,7750,false,leagueIc07,"I",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,300,8250,-8100,"150",icPower,8000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,8500,-8400,"50",icCredit,8250,true,leagueIc07,"II",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("gems",icNameGemPack,false,300,8750,-8600,"25",icGem,8500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,9000,-8900,"120",icCredit,8750,false,leagueIc07,"III",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,300,9250,-9100,"300",icCoin,9000,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("omega_box",icNameOmegaBox,false,200,9500,-9400,"TID_SHOP_OFFER_TITLE_40","null",9250,true,leagueIc07,"IV",true));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,300,9750,-9600,"50",icPower,9500,false,"null","null",false));
            itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,10000,-9900,"920",icCredit,9750,false,leagueIc08,"I",true));
            // These start values carry across loop iterations. The switch only overwrites them on
            // a league step. The 10000 iteration matches no case, so its last row still carries
            // leagueIc08 "I" with isLeague false.
            String league = leagueIc08;
            String position = "I";
            //добавление элементов алгоритмом
            for (int lastTrophies = 10000,lastTrophies1 = -10000; lastTrophies <= 69000; lastTrophies += 1000,lastTrophies1 -= 1000) {
                // Reset on every iteration. Only a matching case below leaves it true.
                boolean isLeague = true;
                // Only exact multiples of 1000 from 10000 to 69000 reach this switch. A league
                // step placed anywhere else never fires. Steps are dense up to 14000 (every 1000),
                // then sparser, and every 5000 from 24000 on.
                switch (lastTrophies){
                    case 11000: league = leagueIc08; position = "II"; break;
                    case 12000: league = leagueIc08; position = "III"; break;
                    case 13000: league = leagueIc08; position = "IV"; break;
                    case 14000: league = leagueIc08; position = "V"; break;
                    case 16000: league = leagueIc09; position = "I"; break;
                    case 18000: league = leagueIc09; position = "II"; break;
                    case 20000: league = leagueIc09; position = "III"; break;
                    case 21000: league = leagueIc09; position = "IV"; break;
                    case 24000: league = leagueIc09; position = "V"; break;
                    case 29000: league = leagueIc10; position = "I"; break;
                    case 34000: league = leagueIc10; position = "II"; break;
                    case 39000: league = leagueIc10; position = "III"; break;
                    case 44000: league = leagueIc10; position = "IV"; break;
                    case 49000: league = leagueIc11; position = "I"; break;
                    case 54000: league = leagueIc11; position = "II"; break;
                    case 59000: league = leagueIc11; position = "III"; break;
                    case 64000: league = leagueIc11; position = "IV"; break;
                    case 69000: league = leagueIc11; position = "V"; break;
                    default: isLeague = false;break;//изменение лиг тут
                }
                // Each iteration adds six rows at lastTrophies plus 200, 400, 500, 600, 800 and
                // 1000. Each row's 9th argument is the previous offset, so the next iteration's
                // first row (lastTrophies + 1000) continues the chain. The 6th argument goes down
                // from lastTrophies1 by 100, 300, 450, 500, 700 and 900. Worked example at 10000:
                // trophies 10200 to 11000, and the 6th argument runs from -10100 to -10900.
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+200,lastTrophies1-100,"50",icCredit,lastTrophies,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+400,lastTrophies1-300,"80",icPower,lastTrophies+200,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,lastTrophies+500,lastTrophies1-450,"300",icCoin,lastTrophies+400,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+600,lastTrophies1-500,"50",icCredit,lastTrophies+500,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,200,lastTrophies+800,lastTrophies1-700,"TID_SHOP_GATCHA_BOX_1","null",lastTrophies+600,true,"null","null",false));
                // A league step makes the last row of this block a starr_drop at lastTrophies +
                // 1000, not at lastTrophies. For example, case 11000 puts leagueIc08 "II" on the
                // row at 12000.
                if(isLeague) {
                    // Positions "I" and "V" get "5" and every other position gets "4". The
                    // comparison ignores case.
                    if (position.equalsIgnoreCase("I") || position.equalsIgnoreCase("V"))
                    itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "5", "null", lastTrophies + 800, true,league,position,isLeague));
                    else  itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "4", "null", lastTrophies + 800, true,league,position,isLeague));
                }
                else
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+1000,lastTrophies1-900,"100",icPower,lastTrophies+800,false,league,position,isLeague));
            }
        }else{
            // appends the tail of the road to the existing list
            String league = leagueIc08;
            // Starts from the same league and position as the full build. No case below sets "I",
            // so until 54000 the non-league rows carry leagueIc08 "I".
            String position = "I";
            //добавление элементов алгоритмом
            for (int lastTrophies = 51000,lastTrophies1 = -10000; lastTrophies <= 69000; lastTrophies += 1000,lastTrophies1 -= 1000) {
                boolean isLeague = true;
                // Only league steps from 54000 up are listed. 51000, 52000, 53000 and the other
                // non-step thousands end with a plain power_points row.
                switch (lastTrophies){
                    case 54000: league = leagueIc11; position = "II"; break;
                    case 59000: league = leagueIc11; position = "III"; break;
                    case 64000: league = leagueIc11; position = "IV"; break;
                    case 69000: league = leagueIc11; position = "V"; break;
                    default: isLeague = false;break;//изменение лиг тут
                }
                // These rows use the same six offsets and values as the full build's loop. Change
                // both loops together, or the appended tail will differ from the same range built
                // from scratch.
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+200,lastTrophies1-100,"50",icCredit,lastTrophies,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+400,lastTrophies1-300,"80",icPower,lastTrophies+200,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("coins",icNameCoin,false,100,lastTrophies+500,lastTrophies1-450,"300",icCoin,lastTrophies+400,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("credits",icNameCredit,false,200,lastTrophies+600,lastTrophies1-500,"50",icCredit,lastTrophies+500,false,"null","null",false));
                itemsTrophyRoad.add(new SevenEnt_TrophyRoad("big_box",icNameBox,false,200,lastTrophies+800,lastTrophies1-700,"TID_SHOP_GATCHA_BOX_1","null",lastTrophies+600,true,"null","null",false));
                if(isLeague) {
                    // "V" at 69000 is the only "5" this branch can produce. The other steps are
                    // "II" to "IV" and get "4".
                    if (position.equalsIgnoreCase("I") || position.equalsIgnoreCase("V"))
                        itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "5", "null", lastTrophies + 800, true,league,position,isLeague));
                    else  itemsTrophyRoad.add(new SevenEnt_TrophyRoad("starr_drop", icNameStarrDrop, false, 200, lastTrophies + 1000, lastTrophies1 - 900, "4", "null", lastTrophies + 800, true,league,position,isLeague));
                }
                else
                    itemsTrophyRoad.add(new SevenEnt_TrophyRoad("power_points",icNamePower,false,200,lastTrophies+1000,lastTrophies1-900,"100",icPower,lastTrophies+800,false,league,position,isLeague));
            }
        }
        // Called after either branch, so it sees the list whether it was rebuilt or extended.
        SaveItemsTrophyRoad();
    }
}
