/*
 * Binds the day-schedule views from a root view onto ScheduleDayFragment fields, and clears them
 * again in unbind.
 */
package com.syvavo.master.ui.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.library.calendardayview.CalendarDayView;
import com.syvavo.master.R;
import com.syvavo.master.ui.view.ScheduleEmptyView;

public final class ScheduleDayFragment_ViewBinding implements Unbinder {
  private ScheduleDayFragment target;

  @UiThread
  public ScheduleDayFragment_ViewBinding(ScheduleDayFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, or for the typed calls if the
    // view has the wrong class, so a missing view fails at bind time instead of later.
    target.dayView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'dayView'", CalendarDayView.class);
    target.noSchedulesLayout = Utils.findRequiredView(source, R.id.no_schedules_layout, "field 'noSchedulesLayout'");
    target.tvSetupSchedule = Utils.findRequiredViewAsType(source, R.id.tv_setup_schedule, "field 'tvSetupSchedule'", TextView.class);
    target.scheduleEmptyView = Utils.findRequiredViewAsType(source, R.id.schedule_empty_view, "field 'scheduleEmptyView'", ScheduleEmptyView.class);
  }

  @Override
  public void unbind() {
    ScheduleDayFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayView = null;
    target.noSchedulesLayout = null;
    target.tvSetupSchedule = null;
    target.scheduleEmptyView = null;
  }
}
