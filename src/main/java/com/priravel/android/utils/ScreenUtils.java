/*
 * Pixel and screen-size helpers based on display metrics. The upright width and height take the
 * smaller and larger of the two current dimensions, so a 1080×1920 screen gives 1080 and 1920 in
 * either orientation. Only getScreenWidthWithOrientation follows the rotation.
 */
package com.priravel.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * Uses the system density, so it needs no Context and works in static initialisers.
     */
    public static int dpToPx(int dp) {
        // E.g. 16 dp at a system density of 3 is 48 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The width of the screen held upright, whatever its orientation now.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The height of the screen held upright, whatever its orientation now.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The width of the screen in its current orientation.
     */
    public static int getScreenWidthWithOrientation(Context context) {
        // E.g. a 1080×1920 screen held sideways gives 1920.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
