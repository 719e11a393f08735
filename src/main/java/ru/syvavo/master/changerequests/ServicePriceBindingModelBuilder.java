/*
 * Defines the fluent setters for configuring a service price row: ids, layout, listeners, grid
 * span, and the service name with its old and new prices as strings. Each call returns the
 * builder, so setup can be chained, and the implementing model returns itself for the final addTo.
 */
package ru.syvavo.master.changerequests;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated class
 * ru.syvavo.master.changerequests.ServicePriceBindingModel_.
 */
public interface ServicePriceBindingModelBuilder {
  ServicePriceBindingModelBuilder id(long id);

  /**
   * Merges two longs into one id for rows keyed by a pair of numbers.
   */
  ServicePriceBindingModelBuilder id(long id1, long id2);

  /**
   * A string key is turned into a long id, so equal strings give equal ids.
   */
  ServicePriceBindingModelBuilder id(@Nullable CharSequence key);

  ServicePriceBindingModelBuilder id(@Nullable CharSequence key, long id);

  ServicePriceBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ServicePriceBindingModelBuilder id(@Nullable Number... ids);

  ServicePriceBindingModelBuilder layout(@LayoutRes int layoutRes);

  ServicePriceBindingModelBuilder onBind(
      OnModelBoundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The listener is typed with the concrete model class, so it can read the prices without a cast.
   */
  ServicePriceBindingModelBuilder onUnbind(
      OnModelUnboundListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServicePriceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServicePriceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServicePriceBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Prices are plain strings, so any formatting must be done before they reach the model.
   */
  ServicePriceBindingModelBuilder oldPrice(String oldPrice);

  ServicePriceBindingModelBuilder serviceName(String serviceName);

  ServicePriceBindingModelBuilder newPrice(String newPrice);
}
