/*
 * Connects an OrderWorkplaceModel.MasterWorkplaceViewHolder to a row view. The constructor finds
 * the address text, the title text and the appointment image by id and stores them in the holder's
 * fields. unbind clears those fields and the stored holder, and may be called only once per
 * binding.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class OrderWorkplaceModel$MasterWorkplaceViewHolder_ViewBinding implements Unbinder {
  private OrderWorkplaceModel.MasterWorkplaceViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has a different
   * class; the quoted field name appears in that error.
   */
  @UiThread
  public OrderWorkplaceModel$MasterWorkplaceViewHolder_ViewBinding(
      OrderWorkplaceModel.MasterWorkplaceViewHolder target, View source) {
    this.target = target;

    target.tvWorkplaceAddress = Utils.findRequiredViewAsType(source, R.id.tv_workplace_address, "field 'tvWorkplaceAddress'", TextView.class);
    target.tvWorkplaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_workplace_title, "field 'tvWorkplaceTitle'", TextView.class);
    target.ivMomentaryAppointment = Utils.findRequiredViewAsType(source, R.id.iv_momentary_appointment, "field 'ivMomentaryAppointment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the holder's fields are
    // cleared, so a second unbind finds null and throws.
    OrderWorkplaceModel.MasterWorkplaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkplaceAddress = null;
    target.tvWorkplaceTitle = null;
    target.ivMomentaryAppointment = null;
  }
}
