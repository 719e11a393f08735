/*
 * Clamps v into [min, max]; for example, constrain(0, 5, 3) returns 3.
 */
package com.priravel.android.utils;

public class MathUtils {

    private MathUtils() {
    }

    public static float constrain(float min, float v, float max) {
        return Math.max(min, Math.min(v, max));
    }
}
