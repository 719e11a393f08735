/*
 * Fills MainActivity's view fields from a view tree and nulls them on unbind. The one-argument
 * constructor uses the window's decor view as the root. Each required lookup throws an exception
 * naming the field when a view is missing or has the wrong type.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Lookups use the layout ids that MainActivity's @BindView annotations declare.
    target.ivToolbarArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivToolbarArrow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_main, "field 'appBarLayout'", AppBarLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // These two fields are plain View, so no type cast is checked.
    target.drawerIconLayout = Utils.findRequiredView(source, R.id.drawer_icon_layout, "field 'drawerIconLayout'");
    target.drawerBadge = Utils.findRequiredView(source, R.id.iv_drawer_badge, "field 'drawerBadge'");
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.ivToolbarArrow = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.drawerIconLayout = null;
    target.drawerBadge = null;
    target.tvToolbarTitle = null;
    target.fragmentContainer = null;
  }
}
