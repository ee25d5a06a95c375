package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsadex.forbrawlstars.Ent.SevenEnt_ShopMain;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;

/** Opening the shop, finding and tapping its cards, and collecting what the reveal screen shows. */
public abstract class ShopTestBase extends AppTestBase {

    protected Seven_ShopFragment openShop(MainActivity activity) {
        click(activity, R.id.btnFramentShop);
        return (Seven_ShopFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FragmentShop);
    }

    /** Position of the first main card of this kind, reward and cost (null matches any). */
    protected int card(Seven_ShopFragment shop, String idView, String idReward, String idCost) {
        for (int i = 0; i < shop.itemsShopMain.size(); i++) {
            SevenEnt_ShopMain item = shop.itemsShopMain.get(i);
            if (item.getIdView().equals(idView) && (idReward == null || item.getIdRewardFrist().equals(idReward))
                    && (idCost == null || item.getIdCostMain().equals(idCost))) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls a list to the card and taps one of its buttons. */
    protected void tap(MainActivity activity, int listId, int position, int buttonId) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
        idle();
    }

    /** Taps through the reward reveal until the screen with this container shows again. */
    protected void collect(MainActivity activity, int containerId) {
        for (int i = 0; i < 100 && activity.findViewById(containerId).getVisibility() != View.VISIBLE; i++) {
            tapReveal(activity);
        }
        assertEquals(View.VISIBLE, activity.findViewById(containerId).getVisibility());
    }

    /** Opens the shop once the ads' first 9 s of loading are over (the app reads the wall clock). */
    protected Seven_ShopFragment openShopForVideos(MainActivity activity) {
        activity.adsLoadingNew = 0;
        return openShop(activity);
    }


    /** The catalogue skin with this image. */
    protected SevenEnt_SkinsReal skin(MainActivity activity, String image) {
        for (SevenEnt_SkinsReal skin : activity.itemsSkinsReal) {
            if (skin.getImageBrawler().equals(image)) {
                return skin;
            }
        }
        return null;
    }

    /** Lets the shop's 12 h pass, so it is built anew when it is opened again. */
    protected void nextShop(MainActivity activity) {
        activity.itemsProfileFive.get(0).setTimeResetShop(0);
        click(activity, R.id.btnCloseShop);
        click(activity, R.id.btnFramentShop);
    }
}
