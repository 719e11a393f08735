/*
 * Schedule pager whose pages are day-settings fragments, each built from its day as epoch
 * milliseconds at the start day's time of day.
 */
package com.syvavo.master.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.syvavo.master.ui.fragments.ScheduleDaySettingsFragment;

import java.util.Calendar;

public class ScheduleSettingsViewPagerAdapter extends ScheduleBaseViewPagerAdapter {


    public ScheduleSettingsViewPagerAdapter(FragmentManager fm, Calendar currentDay) {
        super(fm, currentDay);
    }


    @Override
    Fragment createInstance(Calendar day) {
        return ScheduleDaySettingsFragment.Companion.newInstance(day.getTimeInMillis());
    }

}
