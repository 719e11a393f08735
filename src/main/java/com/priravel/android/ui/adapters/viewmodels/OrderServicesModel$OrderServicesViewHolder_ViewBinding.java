/*
 * Looks up the services RecyclerView in a holder's root view and assigns it to the holder's field,
 * then clears that field again on unbind.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderServicesModel$OrderServicesViewHolder_ViewBinding implements Unbinder {
  private OrderServicesModel.OrderServicesViewHolder target;

  @UiThread
  public OrderServicesModel$OrderServicesViewHolder_ViewBinding(
      OrderServicesModel.OrderServicesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks rv_services
    // or that view is not a RecyclerView.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServicesModel.OrderServicesViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
  }
}
