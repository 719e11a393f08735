/*
 * Assigns an IndicatorTabView's ivIndicator and tvCommentsCount to the views with matching ids
 * under a source view, and nulls them again on unbind. The one-argument constructor searches the
 * target's own hierarchy. findRequiredViewAsType fails when a view is missing or of another type,
 * naming the field in the message. Bindings are cleared at most once: the first unbind drops
 * target, so a second call throws.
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

public class IndicatorTabView_ViewBinding implements Unbinder {
  private IndicatorTabView target;

  @UiThread
  public IndicatorTabView_ViewBinding(IndicatorTabView target) {
    this(target, target);
  }

  @UiThread
  public IndicatorTabView_ViewBinding(IndicatorTabView target, View source) {
    this.target = target;

    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so the binding no longer reaches the view after the
    // first call.
    this.target = null;

    target.ivIndicator = null;
    target.tvCommentsCount = null;
  }
}
