/*
 * Binds the break-range screen's views. The constructor fills six fields of the target with
 * lookups under a source view, and unbind sets them back to null so the activity holds no views
 * after teardown. The binding keeps its target only until unbind, which may run once.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public class BreakActivity_ViewBinding implements Unbinder {
  private BreakActivity target;

  @UiThread
  public BreakActivity_ViewBinding(BreakActivity target) {
    // Convenience form: lookups are rooted at the window's decor view, which covers the whole
    // window's tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakActivity_ViewBinding(BreakActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.startGroup = Utils.findRequiredViewAsType(source, R.id.start_group, "field 'startGroup'", ViewGroup.class);
    target.endGroup = Utils.findRequiredViewAsType(source, R.id.end_group, "field 'endGroup'", ViewGroup.class);
    target.tvStartRangeTime = Utils.findRequiredViewAsType(source, R.id.tv_start_range_time, "field 'tvStartRangeTime'", TextView.class);
    target.tvEndRangeTime = Utils.findRequiredViewAsType(source, R.id.tv_end_range_time, "field 'tvEndRangeTime'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakActivity target = this.target;
    // The target is cleared before the fields, which makes unbind one-shot: a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startGroup = null;
    target.endGroup = null;
    target.tvStartRangeTime = null;
    target.tvEndRangeTime = null;
    target.tvRemove = null;
    target.toolbar = null;
  }
}
