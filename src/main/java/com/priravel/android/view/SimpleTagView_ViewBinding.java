/*
 * ButterKnife binder that finds the tag label and the main layout inside a source view, requiring
 * both ids, and clears them on unbind.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class SimpleTagView_ViewBinding implements Unbinder {
  private SimpleTagView target;

  @UiThread
  public SimpleTagView_ViewBinding(SimpleTagView target) {
    this(target, target);
  }

  @UiThread
  public SimpleTagView_ViewBinding(SimpleTagView target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // mainLayout is fetched without a type check because the field is a plain View.
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleTagView target = this.target;
    // A second unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.mainLayout = null;
  }
}
