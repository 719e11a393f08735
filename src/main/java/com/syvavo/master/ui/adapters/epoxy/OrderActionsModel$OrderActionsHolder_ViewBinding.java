package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

/**
 * Attaches the holder's three TextViews from the inflated view and detaches them in unbind.
 */
public class OrderActionsModel$OrderActionsHolder_ViewBinding implements Unbinder {
  private OrderActionsModel.OrderActionsHolder target;

  @UiThread
  public OrderActionsModel$OrderActionsHolder_ViewBinding(OrderActionsModel.OrderActionsHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView; the quoted field name goes into that
    // error.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvDecline = Utils.findRequiredViewAsType(source, R.id.tv_decline, "field 'tvDecline'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActionsModel.OrderActionsHolder target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvDecline = null;
    target.tvComplete = null;
  }
}
