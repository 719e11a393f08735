/*
 * Gathers device facts as strings: a display name from build manufacturer and model, the screen
 * size, OS and platform labels, a fixed locale and the current UTC offset. Every method is static
 * and stateless, reading Build, system services or the default time zone at the moment it is
 * called.
 */
package com.priravel.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtils {

    private static final String UNKNOWN_MANUFACTURER = "unknown";

    /**
     * If the model already starts with the manufacturer, only the model is shown; otherwise both
     * are joined, e.g. maker "acme" and model "X1" give "Acme X1". A null model gives an empty
     * string.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (model == null) {
            return "";
        }
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @SuppressWarnings("deprecation")
    public static String getScreenResolution(Context context) {

        Configuration config = context.getResources().getConfiguration();
        int orientation = config.orientation;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int x;
        int y;
        // начиная с API 17 берём реальное разрешение экрана, с API 13 — размер через getSize,
        // на более старых версиях — ширину и высоту дисплея
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(size);
                x = size.x;
                y = size.y;
            } else {
                display.getSize(size);
                x = size.x;
                y = size.y;
            }
        } else {
            x = display.getWidth();
            y = display.getHeight();
        }
        // In portrait the width comes first; in any other orientation the two are swapped, so a
        // 1920 by 1080 landscape display reports 1080x1920, as it would read in portrait.
        return (orientation == Configuration.ORIENTATION_PORTRAIT ? x : y) + "x" + (orientation == Configuration.ORIENTATION_PORTRAIT ? y : x);
    }

    public static String getLocale() {
        // A fixed value, whatever the device settings.
        return "ru_RU";
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCurrentTimezoneOffset() {

        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(tz);

        // Uses the offset at the current instant, so daylight saving is included. For +5:30,
        // 19800000 ms gives 5 hours and 330 % 60 = 30 minutes, so "+0530"; for -3:30 both parts
        // come out negative, abs turns them into 3 and 30, and the sign gives "-0330".
        int offsetInMs = tz.getOffset(cal.getTimeInMillis());
        String offsetString = String.format(Locale.getDefault(),"%02d%02d",
                                        Math.abs(offsetInMs / CalendarUtils.hoursToMs(1)),
                                        Math.abs((offsetInMs / CalendarUtils.minToMs(1)) % 60));
        return (offsetInMs >= 0 ? "+" : "-") + offsetString;
    }

    public static String getAppOS() {
        return "Android/" + Build.VERSION.RELEASE;
    }
    /**
     * Null or empty gives an empty string; only the first character is upper-cased, the rest is
     * kept as is.
     */
    private static String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        } else {
            return Character.toUpperCase(first) + text.substring(1);
        }
    }
}
