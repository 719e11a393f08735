/*
 * Binds the daily-schedule RecyclerView onto ScheduleDaySettingsFragment and clears it in unbind.
 */
package com.syvavo.master.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class ScheduleDaySettingsFragment_ViewBinding implements Unbinder {
  private ScheduleDaySettingsFragment target;

  @UiThread
  public ScheduleDaySettingsFragment_ViewBinding(ScheduleDaySettingsFragment target, View source) {
    this.target = target;

    // Throws if rv_schedule_dailies is missing from source or is not a RecyclerView.
    target.rvScheduleDailies = Utils.findRequiredViewAsType(source, R.id.rv_schedule_dailies, "field 'rvScheduleDailies'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleDaySettingsFragment target = this.target;
    // Only one unbind is allowed; after it, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScheduleDailies = null;
  }
}
