/*
 * Wires the three TextViews of a MasterHeaderViewHolder to views inside a row and later releases
 * them. The constructor looks up each view by id and stores it in the holder's field, while
 * unbind() nulls those fields and clears the target, so it works once per binding.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderHeaderModel$MasterHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderHeaderModel.MasterHeaderViewHolder target;

  @UiThread
  public OrderHeaderModel$MasterHeaderViewHolder_ViewBinding(
      OrderHeaderModel.MasterHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, and the quoted
    // text names the field in that error.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvHeaderAll = Utils.findRequiredViewAsType(source, R.id.tv_header_all, "field 'tvHeaderAll'", TextView.class);
    target.tvHeaderNum = Utils.findRequiredViewAsType(source, R.id.tv_header_num, "field 'tvHeaderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHeaderModel.MasterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvHeaderAll = null;
    target.tvHeaderNum = null;
  }
}
