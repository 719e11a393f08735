/*
 * Formats a rating with one decimal digit. Locale.US makes the decimal separator a dot, so 3.76f
 * becomes "3.8".
 */
package com.priravel.android.utils.formatter;

import java.util.Locale;

public class RatingFormatter {

    public static String formatRating(Float rating) {
        return String.format(Locale.US, "%.1f", rating);
    }
}
