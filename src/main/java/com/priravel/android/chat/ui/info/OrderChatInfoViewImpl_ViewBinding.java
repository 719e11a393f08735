/*
 * Adds the chat panel's status toolbar and order id label to the bindings of the base order-info
 * view, and clears them again on unbind.
 */
package com.priravel.android.chat.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.OrderInfoViewImpl_ViewBinding;
import com.priravel.android.view.OrderStatusViewToolbar;

public class OrderChatInfoViewImpl_ViewBinding extends OrderInfoViewImpl_ViewBinding {
  private OrderChatInfoViewImpl target;

  @UiThread
  public OrderChatInfoViewImpl_ViewBinding(OrderChatInfoViewImpl target, View source) {
    // The base binding fills the inherited fields first.
    super(target, source);

    this.target = target;

    target.orderStatusViewToolbar = Utils.findRequiredViewAsType(source, R.id.order_status_view_toolbar, "field 'orderStatusViewToolbar'", OrderStatusViewToolbar.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderChatInfoViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusViewToolbar = null;
    target.tvOrderId = null;

    // Own fields are cleared before the base clears the inherited ones; a repeated unbind throws
    // earlier and never reaches this call.
    super.unbind();
  }
}
