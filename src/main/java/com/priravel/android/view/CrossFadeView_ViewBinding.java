/*
 * A final ButterKnife binding for CrossFadeView that assigns its two ImageView fields, cf_first
 * and cf_second. It throws if either is missing from the source. unbind clears both fields once.
 */
package com.priravel.android.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public final class CrossFadeView_ViewBinding implements Unbinder {
  private CrossFadeView target;

  @UiThread
  public CrossFadeView_ViewBinding(CrossFadeView target) {
    this(target, target);
  }

  @UiThread
  public CrossFadeView_ViewBinding(CrossFadeView target, View source) {
    this.target = target;

    target.mFirst = Utils.findRequiredViewAsType(source, R.id.cf_first, "field 'mFirst'", ImageView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.cf_second, "field 'mSecond'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrossFadeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared, so a second unbind call throws.
    this.target = null;

    target.mFirst = null;
    target.mSecond = null;
  }
}
