/*
 * Binds WelcomeBaseActivity's pager, cross-fade view, page indicator and logo to their layout
 * views, and nulls them on unbind. The class is not final and its unbind is marked CallSuper, so a
 * binding for a subclass can extend it and must call this unbind to clear these four fields.
 */
package com.priravel.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.CrossFadeView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

public class WelcomeBaseActivity_ViewBinding implements Unbinder {
  private WelcomeBaseActivity target;

  @UiThread
  public WelcomeBaseActivity_ViewBinding(WelcomeBaseActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeBaseActivity_ViewBinding(WelcomeBaseActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.crossFadeView = Utils.findRequiredViewAsType(source, R.id.cross_fade_view, "field 'crossFadeView'", CrossFadeView.class);
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'inkPageIndicator'", InkPageIndicator.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeBaseActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.crossFadeView = null;
    target.inkPageIndicator = null;
    target.ivLogo = null;
  }
}
