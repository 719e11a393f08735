/*
 * Declares the chained setters a controller uses to build an OrderHeaderModel_ row. They cover id
 * overloads, layout and span-size choices, four lifecycle listeners and the row's three values.
 * Each method returns the builder, so calls can be strung together before the model is added.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrderHeaderModelBuilder {
  OrderHeaderModelBuilder id(long id);

  OrderHeaderModelBuilder id(long id1, long id2);

  OrderHeaderModelBuilder id(@Nullable CharSequence key);

  OrderHeaderModelBuilder id(@Nullable CharSequence key1, long id1);

  /**
   * Whichever id overload is used, the keys and numbers end up as the model's single id, which
   * should stay the same for the same row across builds so Epoxy can match it.
   */
  OrderHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  OrderHeaderModelBuilder id(@Nullable Number... ids);

  OrderHeaderModelBuilder layout(@LayoutRes int layoutRes);

  OrderHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OrderHeaderModelBuilder onBind(OnModelBoundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener);

  OrderHeaderModelBuilder onUnbind(OnModelUnboundListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener);

  OrderHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener);

  OrderHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderHeaderModel_, OrderHeaderModel.MasterHeaderViewHolder> listener);

  OrderHeaderModelBuilder title(String title);

  OrderHeaderModelBuilder count(Integer count);

  OrderHeaderModelBuilder showAllButton(Boolean showAllButton);

  /**
   * Sets title and showAllButton in one call and leaves count untouched.
   */
  OrderHeaderModelBuilder updateData(String title, Boolean showAllButton);
}
