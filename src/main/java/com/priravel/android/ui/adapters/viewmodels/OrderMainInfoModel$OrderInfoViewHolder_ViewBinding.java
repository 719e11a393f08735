/*
 * Connects an OrderInfoViewHolder to the four TextViews of its row. The constructor finds each
 * view by id and stores it in the holder. unbind() nulls them all and clears the target, so a
 * second unbind throws IllegalStateException.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderMainInfoModel$OrderInfoViewHolder_ViewBinding implements Unbinder {
  private OrderMainInfoModel.OrderInfoViewHolder target;

  @UiThread
  public OrderMainInfoModel$OrderInfoViewHolder_ViewBinding(
      OrderMainInfoModel.OrderInfoViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here, and the quoted field name
    // appears in that error.
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMainInfoModel.OrderInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStart = null;
    target.tvPrice = null;
    target.tvDayOfWeek = null;
    target.tvDuration = null;
  }
}
