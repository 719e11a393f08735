/*
 * Looks up each view of an order row by its id and stores it into the holder's fields, then clears
 * those fields again on unbind. The constructor does every lookup at once. Each lookup passes a
 * field description that ButterKnife uses in its error when a view is missing or has the wrong
 * type. unbind reverses the lookups and works only once per binding object, since a second call
 * throws.
 */
package com.syvavo.master.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.view.AvatarView;
import com.syvavo.master.R;

public class OrdersAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrdersAdapter.OrderViewHolder target;

  @UiThread
  public OrdersAdapter$OrderViewHolder_ViewBinding(OrdersAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // The layout must contain every one of these ids with a compatible view type, otherwise
    // construction fails here rather than later when a row is bound.
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.tvWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_workplace, "field 'tvWorkplace'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStartRangeTime = Utils.findRequiredViewAsType(source, R.id.tv_start_range_time, "field 'tvStartRangeTime'", TextView.class);
    target.tvEndRangeTime = Utils.findRequiredViewAsType(source, R.id.tv_end_range_time, "field 'tvEndRangeTime'", TextView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'tvServices'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvDecline = Utils.findRequiredViewAsType(source, R.id.tv_decline, "field 'tvDecline'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.OrderViewHolder target = this.target;
    // A second call lands here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.tvClient = null;
    target.tvWorkplace = null;
    target.tvPrice = null;
    target.tvStartRangeTime = null;
    target.tvEndRangeTime = null;
    target.tvCommentsCount = null;
    target.tvServices = null;
    target.tvConfirm = null;
    target.tvDecline = null;
    target.avatarView = null;
  }
}
