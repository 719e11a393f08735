/*
 * Binds the schedule settings screen's toolbar, layout, calendar, pager, month title and progress
 * bar to the activity's fields, then clears them again on unbind.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.view.MviViewPager;
import com.syvavo.master.R;
import com.syvavo.master.ui.view.ScheduleCalendarView;

public final class ScheduleSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards, which marks the binding as cleared.
     */
    private ScheduleSettingsActivity target;

    @UiThread
    public ScheduleSettingsActivity_ViewBinding(ScheduleSettingsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleSettingsActivity_ViewBinding(ScheduleSettingsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source or the view is of another type;
        // the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.schedule_layout, "field 'scheduleLayout'", ViewGroup.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ScheduleCalendarView.class);
        target.scheduleViewPager = Utils.findRequiredViewAsType(source, R.id.schedule_viewpager, "field 'scheduleViewPager'", MviViewPager.class);
        target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_title, "field 'tvMonthTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ScheduleSettingsActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding is marked as cleared even while
        // the fields are being reset.
        this.target = null;

        target.toolbar = null;
        target.scheduleLayout = null;
        target.calendarView = null;
        target.scheduleViewPager = null;
        target.tvMonthTitle = null;
        target.progressBar = null;
    }
}
