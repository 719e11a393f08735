/*
 * A time of day exposed as hour, minute, a minute count and a formatted string.
 */
package com.syvavo.library.calendardayview.data;

public interface DayTime {
    int getHour();

    int getMinute();

    int getTimeInMinutes();

    String format();
}
