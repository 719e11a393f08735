/*
 * Immutable hour-and-minute value that converts to minutes since midnight and formats itself for
 * labels.
 */
package com.syvavo.library.calendardayview.data;

import java.util.Locale;

/**
 * A time of day as given. Nothing limits the hour to 0..23: 24:00 stands for the end of the day.
 */
public class DayTimeImpl implements DayTime {
    private final int hour;
    private final int minute;

    public DayTimeImpl(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    public int getTimeInMinutes() {
        // Worked example: 18:30 gives 18*60+30 = 1110; 24:00 gives 1440. With no range check, a
        // minute of 75 carries on as well.
        return hour * 60 + minute;
    }

    /**
     * "H:mm", as the labels show it: 9:05, 18:30.
     */
    @Override
    public String format() {
        // Only the minute is zero-padded: (9, 5) gives "9:05" and (18, 30) gives "18:30".
        return String.format(Locale.US, "%d:%02d", hour, minute);
    }
}
