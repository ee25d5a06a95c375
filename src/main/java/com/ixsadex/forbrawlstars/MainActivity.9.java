package com.ixsadex.forbrawlstars;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_BrawlersUnlock;
import com.ixsadex.forbrawlstars.InfoData.SevenAdap_MainData;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentCatalog;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentHome;
import com.ixsadex.forbrawlstars.Inter.SevenUpdate_FragmentShop;

public class MainActivity extends AppCompatActivity {
    TextView goldProfile, gemsProfile, starPointsProfile, powerPointsProfile;
    SevenAdap_MainData mainData;
    boolean updateAddedBrawler = false;
    boolean updateDeleteBrawler = false;
    // Interfaces
    protected SevenUpdate_FragmentCatalog updateFragmentCatalog;
    protected SevenUpdate_FragmentShop updateFragmentShop;
    protected SevenUpdate_FragmentHome updateFragmentHome;

    /**
     * Charges priceSkin in the named currency and grants the item, or starts a rewarded video for
     * "video". Unknown currencies do nothing but refresh the counters. A null currency throws,
     * because a switch on a null String does.
     */
    public void BuySkin(int priceSkin, String typeSkin, String idSkin, int positionSkinSelected, String currencySkin, String locationSkinR) {
        switch (currencySkin) {
            case "gems":
                if (mainData.getGemsProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    // The item is granted before the price is taken, and only after the balance
                    // check has passed. The shop refresh comes last so it sees the item as owned.
                    mainData.setGemsProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGols));
                }
                break;
            case "coins":
                if (mainData.getGoldProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    mainData.setGoldProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun(getResources().getString(R.string.shopErrorFatalGols));
                }
                break;
            case "bling":
                if (mainData.getStarPointsProfile() >= priceSkin) {
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        unlockIconByString(idSkin);
                    } else {
                        UpdateOpenBoxGetReward(typeSkin, 0, null, idSkin);
                    }
                    mainData.setStarPointsProfile(priceSkin, "reduce");
                    verificationUpdateShop(locationSkinR, idSkin, positionSkinSelected);
                } else {
                    ShowErrorCommun("YOU DONT HAVE ENOUGHT BLING");
                }
                break;
            // Nothing is charged here, and the shop is not refreshed. The tag passed on tells
            // showVideoReward whether an icon or a skin was bought, and whether from the catalog
            // or the shop.
            case "video":
                if(locationSkinR.equalsIgnoreCase("catalog")){
                    if (typeSkin.equalsIgnoreCase("icon")) {
                        showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_icon");
                    } else {
                        showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_skin_catalog");
                    }
                }else{
                    showVideoReward(typeSkin, 0, idSkin, positionSkinSelected, "shop_buy_skin_shop");
                }
            break;
        }
        // Runs on every path, including a failed purchase and an unknown currency.
        updateUiResourcesProfile();
    }

    public void unlockIconByString(String idIcon) {
        UpdateOpenBoxGetReward("icon", 0, null, idIcon);
    }

    /**
     * The catalog is updated by list position and the shop by skin id. Other locations are
     * ignored.
     */
    public void verificationUpdateShop(String locationSkin, String idSkin, int positionSkinSelected) {
        switch (locationSkin) {
            case "catalog":
                // The NullPointerException catch covers an unset fragment interface. It also
                // silences any NullPointerException thrown inside UpdateBuy.
                try {
                    updateFragmentCatalog.UpdateBuy(positionSkinSelected);
                } catch (NullPointerException e) {
                }
                break;
            case "shop":
                try {
                    updateFragmentShop.UpdateBuySkin(idSkin);
                } catch (NullPointerException e) {
                }
                break;
        }
    }

    public void UpdateFragmetHomeRewards() {
        try {
            updateFragmentHome.UpdateReward();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Unknown types are ignored. Boxes and currencies pass the string "null", not a null
     * reference, as the item path.
     */
    public void SendReward(String type, int quantity, String idItem, String pathItem) {
        switch (type) {
            case "omega_box":
            case "big_box":
            case "mega_box":
            case "egg":
            case "credits":
            case "video_omega_box":
            case "coins":
            case "gems":
            case "bling":
            case "power_points":
            case "ticket":
            case "chroma":
            case "kash":
            case "normal_box":
                UpdateOpenBoxGetReward(type, quantity, null, "null");
                break;
            case "icon":
            case "pin_pack":
            case "pin":
            case "skin":
                UpdateOpenBoxGetReward(type, 0, null, pathItem);
                break;
            case "starr_drop":
                // Always passes 3 as the quantity. The given quantity becomes the path text, so
                // quantity 5 gives "5/1".
                UpdateOpenBoxGetReward(type, 3, null, quantity + "/1");
                break;
            case "brawler":
                // Both flags are set before the brawler is saved as unlocked and the reward is
                // shown.
                updateAddedBrawler = true;
                updateDeleteBrawler = true;
                SevenEnt_BrawlersUnlock brawlerSave = mainData.getOneItemBrawlers(idItem);
                brawlerSave.setStatusUnlock(true);
                mainData.setUpdateBrawler(brawlerSave);
                UpdateOpenBoxGetReward(type, 0, brawlerSave, "null");
                break;
            case "title":UpdateOpenBoxGetReward(type, 0, null, idItem);
            break;
        }
    }

    public void UpdateIconProfileHome() {
        try {
            updateFragmentHome.UpdateIconProfile();
        } catch (NullPointerException e) {
        }
    }

    public void updateUiResourcesProfile() {
        int coins = mainData.getGoldProfile();
        int gems = mainData.getGemsProfile();
        int starPoints = mainData.getStarPointsProfile();
        int powerPoints = mainData.getPowerPointsProfile();

        goldProfile.setText(String.valueOf(coins));
        gemsProfile.setText(String.valueOf(gems));
        starPointsProfile.setText(String.valueOf(starPoints));
        powerPointsProfile.setText(String.valueOf(powerPoints));

    }

    public void setUpdateFragmentHomePowerLeagueData() {

        try {
            updateFragmentHome.UpdatePowerLeague();
        } catch (NullPointerException ee) {

        }
    }

    public void setUpdateFragmentHomeRanked() {
        try {
            updateFragmentHome.UpdateRanked();
        } catch (NullPointerException e) {

        }
    }
}
