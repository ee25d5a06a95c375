package com.ixsadex.forbrawlstars.MainMethods;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeHelpers {

    /** Does nothing. */
    public static void doNothing() {}

    /** A wrapper method for {@link BlendModeColorFilter#BlendModeColorFilter(int, BlendMode)} */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        // BlendModeColorFilter exists only from API 29, so callers must check the SDK level first.
        return new BlendModeColorFilter(color, mode);
    }
}
