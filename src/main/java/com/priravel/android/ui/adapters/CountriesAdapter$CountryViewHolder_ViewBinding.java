/*
 * Connects a country row holder's name and code text fields to views looked up by id in the row
 * layout, and clears them on unbind. Each lookup throws if its view is absent or has another type,
 * so the layout must contain both ids as TextViews.
 */
package com.priravel.android.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class CountriesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountryViewHolder target;

  @UiThread
  public CountriesAdapter$CountryViewHolder_ViewBinding(CountriesAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.CountryViewHolder target = this.target;
    // A second unbind fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvCode = null;
  }
}
