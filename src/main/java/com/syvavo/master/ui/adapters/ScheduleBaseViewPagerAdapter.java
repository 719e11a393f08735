/*
 * Maps pager positions to calendar days around a start day: START_POSITION (500) shows that day,
 * and each position step is one day. getItem turns a position into a day and asks the subclass for
 * that day's fragment, while getPositionByDate does the reverse.
 */
package com.syvavo.master.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.priravel.android.utils.CalendarUtils;

import java.util.Calendar;

public abstract class ScheduleBaseViewPagerAdapter extends FragmentStatePagerAdapter {

    public static final int MAX_PAGE_SIZE = 1000;
    static public final int START_POSITION = MAX_PAGE_SIZE / 2;
    private Calendar startDay;

    public ScheduleBaseViewPagerAdapter(FragmentManager fm, Calendar currentDay) {
        super(fm);
        startDay = currentDay;
    }

    @Override
    public Fragment getItem(int position) {
        Calendar day = getDateByPosition(position);
        return createInstance(day);
    }

    @Override
    public int getCount() {
        return MAX_PAGE_SIZE;
    }

    public int getPositionByDate(Calendar day) {
        // Local offsets are added so that days on either side of a daylight-saving change still
        // differ by whole days; for example, the day after startDay gives 1 + 500 = 501.
        return (int) ((localMillis(day) - localMillis(startDay)) / CalendarUtils.MS_IN_DAY) + START_POSITION;
    }

    private static long localMillis(Calendar c) {
        return c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
    }

    public Calendar getDateByPosition(int position) {
        // Cloned because add mutates the calendar, and changing startDay itself would shift every
        // later position.
        Calendar day = (Calendar) startDay.clone();
        day.add(Calendar.DATE, position - START_POSITION);
        return day;
    }

    abstract Fragment createInstance(Calendar day);
}
