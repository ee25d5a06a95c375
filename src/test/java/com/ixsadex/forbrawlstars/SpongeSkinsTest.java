package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsadex.forbrawlstars.Ent.SevenEnt_SkinsReal;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The sponge skins that the season 30 update adds to an older saved skin list. */
public class SpongeSkinsTest extends AppTestBase {

    @Test
    public void spongeSkinsAreAddedOnceByTheKrabShopAfterTheSeasonUpdate() {
        savedPlayer(0, 0);
        // A player saved in season 30, with a skin list from before the sponge skins.
        MainActivity before = start();
        before.LoadItemsSkinsRealNew();
        before.itemsSkinsReal.removeIf(skin -> skin.getImageBrawler().endsWith("_sponge"));
        before.SaveItemsSkinsRealNew();
        before.itemsProfileThre.get(0).setSeassonCurrent("seasson_30");
        before.SaveItemsProfileThree();

        // The update runs at this start and saves its flags half a second later; the shop is opened, then again after a restart.
        MainActivity updated = start();
        idleFor(1);
        click(updated, R.id.fg_home_btn_krab);
        click(start(), R.id.fg_home_btn_krab);
        List<SevenEnt_SkinsReal> skins = new Gson().fromJson(context.getSharedPreferences("v5_box_simulator_skins", Context.MODE_PRIVATE)
                .getString("v5_box_simulator_items_skin", null), new TypeToken<ArrayList<SevenEnt_SkinsReal>>() { }.getType());
        assertEquals(List.of("skin_spike_sponge", "skin_colt_sponge"), skins.stream().map(SevenEnt_SkinsReal::getImageBrawler)
                .filter(image -> image.endsWith("_sponge")).collect(Collectors.toList()));
    }
}
