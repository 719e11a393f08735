/*
 * Keeps RegisterActivity as its target between construction and unbind. The one-argument
 * constructor defers to the two-argument one, which does the lookup, and unbind reverses that
 * once.
 */
package com.syvavo.master.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

/**
 * Assigns RegisterActivity's view fields from the layout by id. A missing or mistyped view throws
 * at bind time.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The only state; it is non-null exactly while the binding is live.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a double unbind, since the target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
