package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.Customer;
import com.syvavo.master.ui.fragments.NewOrderCustomerClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for the customer row model; each call returns the builder so a row can be set
 * up in one expression.
 */
public interface NewOrderCustomerModelBuilder {
  /**
   * Null is accepted and is treated as equal only to another null customer when models are
   * compared.
   */
  NewOrderCustomerModelBuilder customer(@Nullable Customer customer);

  NewOrderCustomerModelBuilder clickListener(
      @Nullable NewOrderCustomerClickListener clickListener);

  NewOrderCustomerModelBuilder id(long id);

  /**
   * The id overloads build the model's id from numbers, strings or a mix; a row should get the
   * same id on every rebuild.
   */
  NewOrderCustomerModelBuilder id(@android.support.annotation.Nullable Number... ids);

  NewOrderCustomerModelBuilder id(long id1, long id2);

  NewOrderCustomerModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  NewOrderCustomerModelBuilder id(@android.support.annotation.Nullable CharSequence key,
      @android.support.annotation.Nullable CharSequence... otherKeys);

  NewOrderCustomerModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  NewOrderCustomerModelBuilder layout(@LayoutRes int layoutRes);

  NewOrderCustomerModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener runs after each bind and receives the model itself plus its data-binding holder.
   */
  NewOrderCustomerModelBuilder onBind(
      OnModelBoundListener<NewOrderCustomerModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NewOrderCustomerModelBuilder onUnbind(
      OnModelUnboundListener<NewOrderCustomerModel_, DataBindingEpoxyModel.DataBindingHolder>  listener);

  NewOrderCustomerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewOrderCustomerModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NewOrderCustomerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewOrderCustomerModel_, DataBindingEpoxyModel.DataBindingHolder>  listener);
}
