/*
 * Contract for a calendar event with an id, title, start and end times and an instance day, which
 * can also produce a copy of itself.
 */
package com.syvavo.master.vo.schedule;

import java.util.Calendar;

public interface CalendarEvent {
    void setId(long id);
    long getId();

    void setTitle(String title);
    String getTitle();

    Calendar getStartTime();

    void setStartTime(Calendar time);

    Calendar getEndTime();

    void setEndTime(Calendar time);

    CalendarEvent copy();

    Calendar getInstanceDay();

    void setInstanceDay(Calendar instanceDay);
}
