/*
 * Describes one schedule for display: a title, its events, a colour preset index and a time span
 * that may be null.
 */
package com.syvavo.library.calendardayview.data;

import android.support.annotation.Nullable;

import java.util.List;

public interface ScheduleViewData {
    String getTitle();

    List<? extends DayViewCalendarEvent> getEvents();

    int getColorPresetIndex();

    @Nullable
    DayTimeDuration getScheduleDuration();
}
