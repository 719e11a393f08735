/*
 * Declares the chainable setup calls for an OrderWorkplaceModel row; each call returns the builder
 * so the calls can be written as one chain. Three calls set the row's data and click callback, six
 * overloads give the model its id, and the rest set the layout, span size and lifecycle listeners.
 * The listener types are bound to OrderWorkplaceModel_ and MasterWorkplaceViewHolder, so callbacks
 * receive the concrete model and holder.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.AddressVO;
import com.priravel.android.model.WorkplaceVO;

/**
 * A builder interface to create a model. Call the methods to set the attributes, then use
 * {@link EpoxyModel#addTo(com.airbnb.epoxy.EpoxyController)} to add it to a controller with a unique id.
 */
public interface OrderWorkplaceModelBuilder {

  /**
   * Required for binding, because bindData reads the workplace's address, title and confirmation
   * flag without a null check.
   */
  OrderWorkplaceModelBuilder workplace(WorkplaceVO workplace);

  /**
   * Used only when the workplace has no address, both for the displayed text and for the click
   * result.
   */
  OrderWorkplaceModelBuilder deliveryAddress(@Nullable AddressVO deliveryAddress);

  /**
   * Called with the chosen address when the row is clicked; if it is null, clicks are ignored.
   */
  OrderWorkplaceModelBuilder callback(
      OrderWorkplaceModel.WorkplaceClickCallback callback);

   /**
    * Each overload reduces its keys to the model's single id, for example a string key combined
    * with a number in id(key, id).
    */
   OrderWorkplaceModelBuilder id(long id);
  OrderWorkplaceModelBuilder id(@Nullable Number... ids);
  OrderWorkplaceModelBuilder id(long key1, long key2);
  OrderWorkplaceModelBuilder id(@Nullable CharSequence key);
  OrderWorkplaceModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);
  OrderWorkplaceModelBuilder id(@Nullable CharSequence key, long id);
  /**
   * Replaces the default layout; the replacement must still contain the three view ids the holder
   * binds, or binding throws.
   */
  OrderWorkplaceModelBuilder layout(@LayoutRes int layoutRes);
  OrderWorkplaceModelBuilder onBind(
      OnModelBoundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener);
  OrderWorkplaceModelBuilder onUnbind(
      OnModelUnboundListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener);
  OrderWorkplaceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener);
  OrderWorkplaceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderWorkplaceModel_, OrderWorkplaceModel.MasterWorkplaceViewHolder> listener);
  /**
   * Lets a grid layout decide how many spans this row occupies.
   */
  OrderWorkplaceModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
