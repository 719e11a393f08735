/*
 * Fills an OrderStatusView's ivStatus and tvStatus from the iv_status and tv_status views under a
 * source view and clears them when unbound. The single-argument form searches inside the target
 * itself. Each lookup fails, naming its field, if the id is absent or the view has another type. A
 * second unbind throws, because the first one drops the target reference.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderStatusView_ViewBinding implements Unbinder {
  private OrderStatusView target;

  @UiThread
  public OrderStatusView_ViewBinding(OrderStatusView target) {
    this(target, target);
  }

  @UiThread
  public OrderStatusView_ViewBinding(OrderStatusView target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled; a repeated unbind therefore stops at
    // the check above.
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
  }
}
