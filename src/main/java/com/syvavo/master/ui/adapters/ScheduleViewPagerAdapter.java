/*
 * Schedule pager whose pages are day fragments, each built from the page's day passed as epoch
 * milliseconds.
 */
package com.syvavo.master.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.syvavo.master.ui.fragments.ScheduleDayFragment;

import java.util.Calendar;

public class ScheduleViewPagerAdapter extends ScheduleBaseViewPagerAdapter {


    public ScheduleViewPagerAdapter(FragmentManager fm, Calendar currentDay) {
        super(fm, currentDay);
    }

    @Override
    Fragment createInstance(Calendar day) {
        return ScheduleDayFragment.Companion.newInstance(day.getTimeInMillis());
    }

}
