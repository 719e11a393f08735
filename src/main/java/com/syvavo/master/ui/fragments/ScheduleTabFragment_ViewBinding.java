/*
 * Binds the schedule tab's container, calendar, pager, progress bar and online toggle views onto
 * ScheduleTabFragment fields from one root view. unbind clears all five fields and the stored
 * target.
 */
package com.syvavo.master.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;
import com.syvavo.master.ui.view.OnlineToggleView;
import com.syvavo.master.ui.view.ScheduleCalendarView;

public final class ScheduleTabFragment_ViewBinding implements Unbinder {
  private ScheduleTabFragment target;

  @UiThread
  public ScheduleTabFragment_ViewBinding(ScheduleTabFragment target, View source) {
    this.target = target;

    // Each of these lookups throws if the id is missing or the view is not of the stated class, so
    // the layout must contain all five ids.
    target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.schedule_layout, "field 'scheduleLayout'", ViewGroup.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ScheduleCalendarView.class);
    target.scheduleViewPager = Utils.findRequiredViewAsType(source, R.id.schedule_viewpager, "field 'scheduleViewPager'", ViewPager.class);
    target.pbOrders = Utils.findRequiredViewAsType(source, R.id.pb_orders, "field 'pbOrders'", ProgressBar.class);
    target.viewToggleOnline = Utils.findRequiredViewAsType(source, R.id.online_toggle_view, "field 'viewToggleOnline'", OnlineToggleView.class);
  }

  @Override
  public void unbind() {
    ScheduleTabFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its views without holding them.
    target.scheduleLayout = null;
    target.calendarView = null;
    target.scheduleViewPager = null;
    target.pbOrders = null;
    target.viewToggleOnline = null;
  }
}
