package com.syvavo.master.ui.other.interfaces;

import com.syvavo.master.vo.schedule.DayScheduleData;

import java.util.Calendar;

/**
 * Provides schedule data for a given day
 */

public interface ScheduleDataKeeper {

    /**
     * Implementations supply the data for the day of date.
     */
    DayScheduleData getDayEventsData(Calendar date);
}
