/*
 * A final ButterKnife binding for ErrorStateView that assigns its action, image, title and
 * subtitle fields. Each one is a required lookup, so a missing view throws during construction.
 * unbind clears all five fields and works only once.
 */
package com.priravel.android.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public final class ErrorStateView_ViewBinding implements Unbinder {
  private ErrorStateView target;

  @UiThread
  public ErrorStateView_ViewBinding(ErrorStateView target) {
    this(target, target);
  }

  @UiThread
  public ErrorStateView_ViewBinding(ErrorStateView target, View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.cvAction = Utils.findRequiredViewAsType(source, R.id.cv_action, "field 'cvAction'", CardView.class);
    // The imageView field is bound to the iv_image id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorStateView target = this.target;
    // Once target is null the binding counts as cleared, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.cvAction = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
