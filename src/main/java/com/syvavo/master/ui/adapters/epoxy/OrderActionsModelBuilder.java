package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

/**
 * Chainable setters for the order actions row; each call returns the builder.
 */
public interface OrderActionsModelBuilder {
  /**
   * Together with readyToComplete this selects which actions are visible; readyToComplete matters
   * only for CONFIRMED.
   */
  OrderActionsModelBuilder masterStatusEnum(MasterStatusEnum masterStatusEnum);

  OrderActionsModelBuilder readyToComplete(boolean readyToComplete);

  /**
   * The callback is left out of the model's hash, so changing it alone does not count as a change
   * to the row.
   */
  OrderActionsModelBuilder callback(OrderActionsModel.OrderActionsCallback callback);

  OrderActionsModelBuilder id(long id);

  OrderActionsModelBuilder id(@Nullable Number... ids);

  OrderActionsModelBuilder id(long id1, long id2);

  OrderActionsModelBuilder id(@Nullable CharSequence key);

  OrderActionsModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderActionsModelBuilder id(@Nullable CharSequence key, long id);

  OrderActionsModelBuilder layout(@LayoutRes int layoutRes);

  OrderActionsModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener runs after each bind and receives the model and its holder with the three views
   * attached.
   */
  OrderActionsModelBuilder onBind(
      OnModelBoundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> listener);

  OrderActionsModelBuilder onUnbind(
      OnModelUnboundListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder>  listener);

  OrderActionsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder> listener);

  OrderActionsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderActionsModel_, OrderActionsModel.OrderActionsHolder>  listener);
}
