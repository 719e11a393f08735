/*
 * Connects a service row holder's title, index, ingredients type, count view and counter layout to
 * views found by id in the row layout, and clears all five on unbind. Every lookup is required: a
 * missing id throws at bind time, which surfaces layout mismatches when the row is created rather
 * than when it is displayed.
 */
package com.priravel.android.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.ServiceCountView;

public class ServicesAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private ServicesAdapter.ServiceViewHolder target;

  @UiThread
  public ServicesAdapter$ServiceViewHolder_ViewBinding(ServicesAdapter.ServiceViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvIngredientsType = Utils.findRequiredViewAsType(source, R.id.tv_ingredients_type, "field 'tvIngredientsType'", TextView.class);
    target.serviceCountView = Utils.findRequiredViewAsType(source, R.id.service_count_view, "field 'serviceCountView'", ServiceCountView.class);
    // The counter layout is fetched as a plain View, so any view type with this id is accepted.
    target.counterLayout = Utils.findRequiredView(source, R.id.count_layout, "field 'counterLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesAdapter.ServiceViewHolder target = this.target;
    // Unbinding twice throws, because the first unbind nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIndex = null;
    target.tvIngredientsType = null;
    target.serviceCountView = null;
    target.counterLayout = null;
  }
}
