/*
 * Connects StatsFragment's view fields to the views under a given layout root, and disconnects
 * them again. The constructor looks up each id in source and assigns the view straight into the
 * fragment's field. unbind nulls the same fields so the fragment no longer holds the old views.
 * One instance binds once and may be unbound once.
 */
package com.syvavo.master.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public class StatsFragment_ViewBinding implements Unbinder {
  private StatsFragment target;

  @UiThread
  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.spMonth = Utils.findRequiredViewAsType(source, R.id.sp_month, "field 'spMonth'", Spinner.class);
    target.ivSpinnerDropDown = Utils.findRequiredViewAsType(source, R.id.iv_spinner_drop_down, "field 'ivSpinnerDropDown'", ImageView.class);
    target.tvMasterPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_price, "field 'tvMasterPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNumOrders = Utils.findRequiredViewAsType(source, R.id.tv_num_orders, "field 'tvNumOrders'", TextView.class);
    target.tvNumOrders2 = Utils.findRequiredViewAsType(source, R.id.tv_num_orders2, "field 'tvNumOrders2'", TextView.class);
    target.pbMonthStats = Utils.findRequiredViewAsType(source, R.id.pb_month_stats, "field 'pbMonthStats'", ProgressBar.class);
    // monthOrdersLayout is a plain View, so only its presence is checked, not its type.
    target.monthOrdersLayout = Utils.findRequiredView(source, R.id.month_orders_layout, "field 'monthOrdersLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spMonth = null;
    target.ivSpinnerDropDown = null;
    target.tvMasterPrice = null;
    target.tvTotalPrice = null;
    target.tvNumOrders = null;
    target.tvNumOrders2 = null;
    target.pbMonthStats = null;
    target.monthOrdersLayout = null;
  }
}
