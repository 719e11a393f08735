/*
 * Declares the chained setters a controller uses to build an OrderMainInfoModel_ row. They cover
 * id overloads, layout and span choices, four lifecycle listeners and the start date, price and
 * duration values. Each method returns the builder, so calls can be strung together before the
 * model is added.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.Price;

public interface OrderMainInfoModelBuilder {
  OrderMainInfoModelBuilder id(long id);

  OrderMainInfoModelBuilder id(long id1, long id2);

  OrderMainInfoModelBuilder id(@Nullable CharSequence key);

  OrderMainInfoModelBuilder id(@Nullable CharSequence key1, long id1);

  OrderMainInfoModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Whichever id overload is used, the result should stay the same for the same order across
   * builds so Epoxy can match the row and rebind it only when its values change.
   */
  OrderMainInfoModelBuilder id(@Nullable Number... ids);

  OrderMainInfoModelBuilder layout(@LayoutRes int layoutRes);

  OrderMainInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OrderMainInfoModelBuilder onBind(OnModelBoundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener);

  OrderMainInfoModelBuilder onUnbind(OnModelUnboundListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener);

  OrderMainInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener);

  OrderMainInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderMainInfoModel_, OrderMainInfoModel.OrderInfoViewHolder> listener);

  OrderMainInfoModelBuilder startDate(DateVO startDate);

  OrderMainInfoModelBuilder price(Price price);

  OrderMainInfoModelBuilder duration(DurationVO duration);
}
