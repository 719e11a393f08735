/*
 * Assigns the cross image view of ScheduleEmptyView from its iv_cross id and clears it on unbind.
 */
package com.syvavo.master.ui.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public final class ScheduleEmptyView_ViewBinding implements Unbinder {
  private ScheduleEmptyView target;

  @UiThread
  public ScheduleEmptyView_ViewBinding(ScheduleEmptyView target) {
    this(target, target);
  }

  @UiThread
  public ScheduleEmptyView_ViewBinding(ScheduleEmptyView target, View source) {
    this.target = target;

    // Throws an exception with the field name if iv_cross is missing or is not an ImageView.
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScheduleEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes unbind one-shot, so repeating it throws.
    this.target = null;

    target.ivCross = null;
  }
}
