/*
 * Scales dp to pixels with the density of the given context.
 */
package com.priravel.android.utils;

import android.content.Context;

public class DPUtils {

    /**
     * Converts dp to whole pixels with the given context's display density, rounding to nearest.
     */
    public static int convertDpToPixel(int dp, Context context) {
        // E.g. 10 dp at density 1.5 is 15 px, and 3 dp at 1.5 is 4.5, rounded to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
