/*
 * Assigns ten views of ScheduleDailyItemView by id from a source view, from the workplace image
 * and switch through the time and count labels to two constraint groups. unbind drops the target
 * and nulls every field, and a second call throws.
 */
package com.syvavo.master.ui.view;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.view.SafeSwitch;
import com.syvavo.master.R;

public final class ScheduleDailyItemView_ViewBinding implements Unbinder {
  private ScheduleDailyItemView target;

  @UiThread
  public ScheduleDailyItemView_ViewBinding(ScheduleDailyItemView target) {
    // Without a separate source, the views are searched inside the target itself.
    this(target, target);
  }

  @UiThread
  public ScheduleDailyItemView_ViewBinding(ScheduleDailyItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails at once with an
    // exception naming the field. Layout ids and these fields therefore have to change together.
    target.ivWorkplace = Utils.findRequiredViewAsType(source, R.id.iv_workplace, "field 'ivWorkplace'", ImageView.class);
    target.swIsEnabled = Utils.findRequiredViewAsType(source, R.id.sw_is_enabled, "field 'swIsEnabled'", SafeSwitch.class);
    target.tvWorkplaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_workplace_title, "field 'tvWorkplaceTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_orders_count, "field 'tvOrdersCount'", TextView.class);
    target.tvBreaks = Utils.findRequiredViewAsType(source, R.id.tv_breaks, "field 'tvBreaks'", TextView.class);
    // Field names and ids need not match; this field comes from iv_cross_mini.
    target.ivClearBreaks = Utils.findRequiredViewAsType(source, R.id.iv_cross_mini, "field 'ivClearBreaks'", ImageView.class);
    // Group is the constraint-layout helper and is bound like any other view.
    target.breaksGroup = Utils.findRequiredViewAsType(source, R.id.breaks_group, "field 'breaksGroup'", Group.class);
    target.dayOnGroup = Utils.findRequiredViewAsType(source, R.id.day_on_group, "field 'dayOnGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ScheduleDailyItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkplace = null;
    target.swIsEnabled = null;
    target.tvWorkplaceTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvOrdersCount = null;
    target.tvBreaks = null;
    target.ivClearBreaks = null;
    target.breaksGroup = null;
    target.dayOnGroup = null;
  }
}
