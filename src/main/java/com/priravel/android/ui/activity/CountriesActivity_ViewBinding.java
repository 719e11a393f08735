/*
 * Butter Knife binding that fills the activity's toolbar and rvCountries fields from its layout
 * and nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must be set before binding. unbind may run only once; a second call throws.
 */
package com.priravel.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class CountriesActivity_ViewBinding implements Unbinder {
  private CountriesActivity target;

  @UiThread
  public CountriesActivity_ViewBinding(CountriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountriesActivity_ViewBinding(CountriesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCountries = Utils.findRequiredViewAsType(source, R.id.rv_countries, "field 'rvCountries'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCountries = null;
  }
}
