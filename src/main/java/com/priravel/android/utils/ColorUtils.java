/*
 * Replaces the alpha byte of a packed ARGB colour int and keeps the colour bits.
 */
package com.priravel.android.utils;

import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;

public class ColorUtils {

    /**
     * The same colour with the given opacity, from 0 (clear) to 1 (opaque).
     */
    @ColorInt
    public static int modifyAlpha(@ColorInt int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        // The scaled alpha is truncated, not rounded; e.g. alpha 0.5 gives 127, so 0xFF336699
        // becomes 0x7F336699.
        return (color & 0x00ffffff) | ((int) (255 * alpha) << 24);
    }
}
