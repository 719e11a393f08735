/*
 * Builds display strings for durations and distances, taking unit labels from the caller so they
 * can be localised; numbers follow the default locale's format.
 */
package com.priravel.android.utils;

import java.util.Locale;

public class FormatterUtils {

    public static final int MINUTES_IN_HOUR = 60;
    private static final double ONE_DEC = 10.0;
    private static final double CONV_KM_M = 1000.0;

    /**
     * Splits into whole hours and leftover minutes and omits any zero part: 125 gives "2 h 5 min"
     * with labels h and min, 60 gives "1 h", and 0 gives an empty string.
     */
    public static String formatDuration(int minutesTotal, String localeMinute, String localeHour) {
        int minutes = minutesTotal % MINUTES_IN_HOUR;
        int hours = minutesTotal / MINUTES_IN_HOUR;
        StringBuilder res = new StringBuilder();

        if (hours != 0) {
            res.append(hours);
            res.append(" ");
            res.append(localeHour);
        }

        if (minutes != 0) {
            if (res.length() != 0) {
                res.append(" ");
            }

            res.append(minutes);
            res.append(" ");
            res.append(localeMinute);
        }

        return res.toString();
    }

    /**
     * Minutes are neither padded nor rolled into hours: 125 gives "2:05" and 3600 gives "60:00".
     */
    public static String formatSecondsDuration(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int remainingSecs = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%01d:%02d", minutes, remainingSecs);
    }

    public static String formatDist(double disttM, String meters, String kilometers) {
        // If either label is null, both fall back to m and km.
        if (meters == null || kilometers == null) {
            meters = "m";
            kilometers = "km";
        }
        meters = " " + meters;
        kilometers = " " + kilometers;

        disttM = Math.abs(disttM);
        String formatDist;
        // The sign is dropped first. Rounded metres decide the branch, so 999.6 m goes to
        // kilometres as "1.0 km". One decimal is kept only while the value rounds below 10.0: 9960
        // m gives round(99.6) / 10 = 10.0, so it prints "10 km".
        if (Math.round(disttM) < CONV_KM_M) {
            formatDist = String.format(Locale.getDefault(), "%1$d%2$s", Math.round(disttM), meters);
        } else {
            double disttKm = disttM / CONV_KM_M;
            if (Math.round(disttKm * ONE_DEC) / ONE_DEC < 10) {
                formatDist = String.format(Locale.getDefault(), "%1$,.1f%2$s", disttKm, kilometers);
            } else {
                formatDist = String.format(Locale.getDefault(), "%1$,d%2$s", Math.round(disttKm), kilometers);
            }
        }

        return formatDist;
    }
}
