/*
 * Float equality that tolerates a relative difference below one millionth.
 */
package com.priravel.android.utils;

public class CalcUtils {

    public static boolean equalsFloat(float a, float b) {
        return a == b || Math.abs(a - b) / Math.max(Math.abs(a), Math.abs(b)) < 0.000001;
    }
}
