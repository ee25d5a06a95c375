/*
 * Unit-tests the Methods helper built from the application Context, running under Robolectric. It
 * checks drawable lookup by name, string-resource lookup that falls back to the given text, the
 * inclusive range of getRandomNumber, and the array that getDataRanked returns for ranked levels
 * inside and outside 1 to 19.
 */
package com.ixsadex.forbrawlstars.MainMethods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.ixsadex.forbrawlstars.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MethodsTest {

    private Context context;
    private Methods methods;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        methods = new Methods(context);
    }

    @Test
    public void setImageViewByStringShowsKnownDrawable() {
        ImageView view = new ImageView(context);
        methods.setImageViewByString(view, "icon_bling");
        assertNotNull(view.getDrawable());
    }

    @Test
    public void setImageViewByStringSetsNothingForUnknownNames() {
        ImageView view = new ImageView(context);
        methods.setImageViewByString(view, "no_such_drawable");
        methods.setImageViewByString(view, "");
        methods.setImageViewByString(view, "null");
        methods.setImageViewByString(view, null);
        // Unknown, empty, "null" and null names all leave the view with no drawable, and none of
        // them throws.
        assertNull(view.getDrawable());
    }

    @Test
    public void getStringResourceByNameResolvesKnownName() {
        assertEquals(context.getString(R.string.TID_BUTTON_OK), methods.getStringResourceByName("TID_BUTTON_OK"));
    }

    @Test
    public void getStringResourceByNameShowsUnknownNameAsGiven() {
        // A name with no matching resource comes back unchanged; null comes back as "".
        assertEquals("BRAWL PASS SKIN", methods.getStringResourceByName("BRAWL PASS SKIN"));
        assertEquals("", methods.getStringResourceByName(""));
        assertEquals("", methods.getStringResourceByName(null));
    }

    @Test
    public void getRandomNumberIncludesBothEnds() {
        boolean low = false, high = false;
        // With 500 draws from {1, 2}, the chance of never seeing one end is 2 × 0.5^500, so a miss
        // means the range excludes an end.
        for (int i = 0; i < 500; i++) {
            int n = methods.getRandomNumber(1, 2);
            assertTrue(n == 1 || n == 2);
            low |= n == 1;
            high |= n == 2;
        }
        assertTrue(low && high);
    }

    @Test
    public void getDataRankedLevelOneIsFirstBronze() {
        // Only fields 1, 7, 8 and 10 are pinned; field 8 must parse as a colour equal to #fe9900.
        String[] data = methods.getDataRanked(1);
        assertTrue(data.length >= 12);
        assertEquals("0", data[7]);
        assertEquals("I", data[1]);
        assertEquals("3", data[10]);
        assertEquals(Color.parseColor("#fe9900"), Color.parseColor(data[8]));
    }

    @Test
    public void getDataRankedLevelNineteenIsTopWithRankedDrop() {
        String[] data = methods.getDataRanked(19);
        assertEquals("8", data[10]);
        assertEquals("", data[1]);
        // Field 7 must rise from level 18 to 19, and parseColor throws if field 8 is not a colour.
        assertTrue(Integer.parseInt(data[7]) > Integer.parseInt(methods.getDataRanked(18)[7]));
        Color.parseColor(data[8]);
    }

    @Test
    public void getDataRankedClampsLevelsOutsideOneToNineteen() {
        // Level 0 returns the same array as level 1, and level 20 the same as level 19.
        assertArrayEquals(methods.getDataRanked(1), methods.getDataRanked(0));
        assertArrayEquals(methods.getDataRanked(19), methods.getDataRanked(20));
    }
}
