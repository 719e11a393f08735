/*
 * Wires AppUpdateActivity's tvUpdate field to the TextView with id tvUpdate and clears it again on
 * unbind; construction fails if that view is missing or is not a TextView.
 */
package com.priravel.android.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public final class AppUpdateActivity_ViewBinding implements Unbinder {
  private AppUpdateActivity target;

  @UiThread
  public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
    // Looks up views in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
    this.target = target;

    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    AppUpdateActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
  }
}
