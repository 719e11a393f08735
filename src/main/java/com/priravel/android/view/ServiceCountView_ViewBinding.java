/*
 * ButterKnife binder for ServiceCountView that assigns the counter text and the multiplier image
 * from required ids, then nulls them on unbind. Unbind works once and throws on a repeat call.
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

public class ServiceCountView_ViewBinding implements Unbinder {
  private ServiceCountView target;

  @UiThread
  public ServiceCountView_ViewBinding(ServiceCountView target) {
    // The single-argument form searches the target itself, which suits a view that inflates its
    // own layout.
    this(target, target);
  }

  @UiThread
  public ServiceCountView_ViewBinding(ServiceCountView target, View source) {
    this.target = target;

    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCounter'", TextView.class);
    target.ivMultiplier = Utils.findRequiredViewAsType(source, R.id.iv_multiplier, "field 'ivMultiplier'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCountView target = this.target;
    // Unbind is one-shot: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounter = null;
    target.ivMultiplier = null;
  }
}
