/*
 * Lists the chainable setters that OrderUserInfoModel_ offers for building the user info row. Each
 * method returns the builder, so calls can be chained in one expression. The interface covers the
 * user attribute, six id overloads, span size, layout and the four lifecycle listeners. The
 * listener types name OrderUserInfoModel_ and its UserInfoViewHolder, so callbacks receive the
 * concrete model.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.User;

public interface OrderUserInfoModelBuilder {
  /**
   * Sets the user to display.
   */
  OrderUserInfoModelBuilder user(User user);

  /**
   * The id overloads take strings, numbers or combinations of them; each gives the model its
   * identity in the list.
   */
  OrderUserInfoModelBuilder id(@Nullable CharSequence key);

  OrderUserInfoModelBuilder id(@Nullable CharSequence key, long id);

  OrderUserInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderUserInfoModelBuilder id(long id);

  OrderUserInfoModelBuilder id(@Nullable Number... ids);

  OrderUserInfoModelBuilder id(long id, long id2);

  /**
   * A null callback is accepted, as the annotation shows.
   */
  OrderUserInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener setter accepts a callback that is invoked with the concrete model and its
   * holder.
   */
  OrderUserInfoModelBuilder onBind(OnModelBoundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> callback);

  OrderUserInfoModelBuilder onUnbind(OnModelUnboundListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> callback);

  OrderUserInfoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> callback);

  OrderUserInfoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderUserInfoModel_, OrderUserInfoModel.UserInfoViewHolder> callback);

  /**
   * Sets the layout resource to use in place of the model's default layout.
   */
  OrderUserInfoModelBuilder layout(@LayoutRes int layoutRes);
}
