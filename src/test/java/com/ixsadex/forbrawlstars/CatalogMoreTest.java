/*
 * Drives the catalog and sponge-shop screens through MainActivity, then checks the resulting
 * wallet balances and icon ownership. Both tests start from a saved player and move through the
 * screens by clicks. Ownership is read back through owned, which scans activity.itemsIcons. The
 * catalog test reads the price off the buy button before tapping it, so its gem check holds for
 * whatever price the first locked icon has. The sponge test sets kash directly on the activity's
 * profile list before it opens the shop.
 */
package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_Icons;

import org.junit.Test;

import java.util.List;

/** An icon bought in the catalog, the catalog's close back to the shop, and an icon bought in the sponge shop. */
public class CatalogMoreTest extends ShopTestBase {

    /**
     * Finds an icon by its image id in the activity's list and returns its unlock flag. An id that
     * matches no icon reads as not owned.
     */
    private boolean owned(MainActivity activity, String idIcon) {
        for (SevenEnt_Icons icon : activity.itemsIcons) {
            if (icon.getImageProfile().equals(idIcon)) return icon.isStatusUnlock();
        }
        return false;
    }

    @Test
    public void catalogIconIsBoughtWithGemsAndTheCatalogClosesToTheShop() {
        savedPlayer(0, 1000);
        MainActivity activity = start();
        Seven_ShopFragment shop = openShop(activity);
        tap(activity, R.id.recycler_view_shop_main, card(shop, "buy_catalog", null, null), R.id.it_shop_main_btn_one);

        List<SevenEnt_Icons> icons = ((Seven_CatalogFragment) activity.updateFragmentCatalog).itemsIcons;
        int row = 0;
        while (icons.get(row).isStatusUnlock()) row++;
        String idIcon = icons.get(row).getImageProfile();
        clickRow(activity, R.id.fg_catalog_recycler_icons, row);
        // The buy button's text is the price. For example, a price of 300 makes the expected
        // balance 1000 - 300 = 700.
        int price = Integer.parseInt(((TextView) activity.findViewById(R.id.fg_catalog_btn_buy)).getText().toString());
        click(activity, R.id.fg_catalog_btn_buy);
        assertEquals(1000 - price, saved().getGemsProfile());
        // After the reveal, the catalog stays open rather than the shop, and the bought icon no
        // longer shows a buy button.
        collectRewards(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentCatalog).getVisibility());
        assertTrue(owned(activity, idIcon));
        assertEquals(View.GONE, activity.findViewById(R.id.fg_catalog_btn_buy).getVisibility());

        // Closing the catalog leads back to the shop, not to Home.
        click(activity, R.id.fg_catalog_btn_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentShop).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FragmentCatalog).getVisibility());
    }

    /** The sponge shop's icon card sells for 1500 kash, once: owned, it sells nothing more. */
    @Test
    public void spongeShopIconIsBoughtWithKashOnce() {
        savedPlayer(0, 0);
        MainActivity activity = start();
        // Exactly the card's 1500 price, so a purchase that goes through leaves 0.
        activity.itemsProfileNine.get(0).setValue_kash(1500);
        click(activity, R.id.fg_home_btn_krab);
        assertFalse(owned(activity, "icon_profile_237"));
        // Row 2 of the sponge shop holds the icon card, and its second offer view is the one
        // tapped.
        clickRow(activity, R.id.fg_shop_sponge_recycler, 2, R.id.it_shop_linear_offer_two);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FragmentOpenBox).getVisibility());
        assertEquals(0, activity.itemsProfileNine.get(0).getValue_kash());
        collectRewards(activity);
        assertTrue(owned(activity, "icon_profile_237"));

        // The wallet is refilled to 1500 and the shop reopened. With the icon now owned, the same
        // tap must leave the balance at 1500.
        activity.itemsProfileNine.get(0).setValue_kash(1500);
        click(activity, R.id.fg_home_btn_krab);
        clickRow(activity, R.id.fg_shop_sponge_recycler, 2, R.id.it_shop_linear_offer_two);
        assertEquals(1500, activity.itemsProfileNine.get(0).getValue_kash());
    }
}
