/*
 * Declares every option that list-building code can set on a service row before adding it: ids for
 * diffing, the layout, lifecycle and visibility listeners, span size, and the row data.
 * ServiceModel_ implements each call by storing the value on itself. Its equals and hashCode then
 * cover that data.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.categories.Service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for a service row with its checkbox; each returns the builder.
 */
public interface ServiceModelBuilder {
  /**
   * All id overloads end in one long id per row, so a row keeps its identity across list builds
   * only while the same keys are passed.
   */
  ServiceModelBuilder id(long id);

  ServiceModelBuilder id(long key1, long key2);

  ServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  ServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  ServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  ServiceModelBuilder id(@android.support.annotation.Nullable Number... ids);

  ServiceModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to ServiceModel_ with a data-binding holder, so a callback gets the
   * concrete model and the bound view holder.
   */
  ServiceModelBuilder onBind(
      OnModelBoundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ServiceModelBuilder onUnbind(
      OnModelUnboundListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ServiceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ServiceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ServiceModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The service must not be null, while the click listener and moderation status below may be.
   */
  ServiceModelBuilder service(@NotNull Service service);

  ServiceModelBuilder clickListener(@Nullable ServiceModel.ServiceClickListener clickListener);

  ServiceModelBuilder moderationStatus(@Nullable ChangeRequestVO.Event moderationStatus);
}
