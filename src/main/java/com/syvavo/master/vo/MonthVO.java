/*
 * Holds a display title together with a month's start and finish calendars, and getYear reads the
 * year from the start. The calendars are kept by reference, so changing them elsewhere also
 * changes this object.
 */
package com.syvavo.master.vo;

import java.util.Calendar;

public class MonthVO {
    private String title;
    private Calendar monthStart;
    private Calendar monthFinish;

    public MonthVO(String title, Calendar monthStart, Calendar monthFinish) {
        this.title = title;
        this.monthStart = monthStart;
        this.monthFinish = monthFinish;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return monthStart.get(Calendar.YEAR);
    }

    public Calendar getMonthStart() {
        return monthStart;
    }

    public Calendar getMonthFinish() {
        return monthFinish;
    }
}
