/*
 * Converts dp to pixels and reads the screen width in pixels.
 */
package com.syvavo.library.calendardayview.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Uses the system density, so it needs no Context and works in field initialisers.
     */
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the context's own resources, unlike dpToPx.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
