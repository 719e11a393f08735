/*
 * Declares the chainable calls for building a services list model: the services list, an id from
 * any of several key forms, the layout and span size, and the bind, unbind and visibility
 * listeners. Every method returns the builder, so calls can be chained in one expression.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.OrderService;

import java.util.List;

public interface OrderServicesModelBuilder {
  /**
   * Sets the list that the model's holder passes to its services adapter on bind.
   */
  OrderServicesModelBuilder services(List<OrderService> services);

  /**
   * The id overloads give the model a key from numbers, text or a mix of the two.
   */
  OrderServicesModelBuilder id(long id);

  OrderServicesModelBuilder id(@Nullable Number... ids);

  OrderServicesModelBuilder id(long id1, long id2);

  OrderServicesModelBuilder id(@Nullable CharSequence key);

  OrderServicesModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  OrderServicesModelBuilder id(@Nullable CharSequence key, long id);

  OrderServicesModelBuilder layout(@LayoutRes int layoutRes);

  OrderServicesModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener types name OrderServicesModel_ as the model passed back to callbacks.
   */
  OrderServicesModelBuilder onBind(
      OnModelBoundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener);

  OrderServicesModelBuilder onUnbind(
      OnModelUnboundListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener);

  OrderServicesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener);

  OrderServicesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderServicesModel_, OrderServicesModel.OrderServicesViewHolder> listener);
}
