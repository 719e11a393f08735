/*
 * Wires each annotated view field of OrderViewHolder to its view inside a given row and later
 * clears them. ButterKnife.bind creates an instance for the holder, whose constructor looks up
 * every id in the source view, and unbind releases the references so the holder no longer holds
 * the row's views.
 */
package com.priravel.android.chat.ui.messages.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private OrderViewHolder target;

  @UiThread
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted name goes into that error, so a missing tv_workplace reports field
    // 'tvWorkplace'.
    target.tvWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_workplace, "field 'tvWorkplace'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'tvServices'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvUserDescription = Utils.findRequiredViewAsType(source, R.id.tv_user_description, "field 'tvUserDescription'", TextView.class);
    target.ivWorkplaceArrow = Utils.findRequiredViewAsType(source, R.id.iv_workplace_arrow, "field 'ivWorkplaceArrow'", ImageView.class);
    target.ivMasterArrow = Utils.findRequiredViewAsType(source, R.id.iv_user_arrow, "field 'ivMasterArrow'", ImageView.class);
    target.workplaceGroup = Utils.findRequiredViewAsType(source, R.id.workplace_group, "field 'workplaceGroup'", Group.class);
    target.userGroup = Utils.findRequiredViewAsType(source, R.id.user_group, "field 'userGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a bind or click handled after unbind would
    // hit a NullPointerException.
    target.tvWorkplace = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvServices = null;
    target.tvDetails = null;
    target.tvUser = null;
    target.tvUserDescription = null;
    target.ivWorkplaceArrow = null;
    target.ivMasterArrow = null;
    target.workplaceGroup = null;
    target.userGroup = null;
  }
}
