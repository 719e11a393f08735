/*
 * ButterKnife binder that looks up the six annotated child views of an OrderInfoViewImpl inside a
 * source view and assigns them, then clears them on unbind. Each lookup is required, so a layout
 * missing any of these ids fails at bind time rather than later.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderInfoViewImpl_ViewBinding implements Unbinder {
  private OrderInfoViewImpl target;

  @UiThread
  public OrderInfoViewImpl_ViewBinding(OrderInfoViewImpl target, View source) {
    this.target = target;

    target.tvFullOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_full_order_details, "field 'tvFullOrderDetails'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSalonTitle = Utils.findRequiredViewAsType(source, R.id.tv_salon_title, "field 'tvSalonTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoViewImpl target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes unbind one-shot. The field nulls below then drop the
    // target's view references.
    this.target = null;

    target.tvFullOrderDetails = null;
    target.tvOrderDate = null;
    target.tvPrice = null;
    target.avatarView = null;
    target.tvName = null;
    target.tvSalonTitle = null;
  }
}
