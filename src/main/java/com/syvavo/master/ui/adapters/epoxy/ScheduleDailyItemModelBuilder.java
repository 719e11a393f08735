/*
 * Declares the chainable setters that ScheduleDailyItemModel_ implements for the day row: ids,
 * layout, span override, four lifecycle listeners and the day's ScheduleDaily. The listener types
 * are parameterised on ScheduleDailyItemModel_ and its ScheduleDailyItemViewHolder, so a callback
 * gets the concrete model and holder instead of a bare View.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.priravel.android.model.ScheduleDaily;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for one workplace day row; each returns the builder.
 */
public interface ScheduleDailyItemModelBuilder {
  /**
   * Epoxy's diffing matches rows across builds by the id set through any of these overloads.
   */
  ScheduleDailyItemModelBuilder id(long id);

  ScheduleDailyItemModelBuilder id(long key1, long key2);

  ScheduleDailyItemModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  ScheduleDailyItemModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  ScheduleDailyItemModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  ScheduleDailyItemModelBuilder id(@android.support.annotation.Nullable Number... ids);

  ScheduleDailyItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the holder, so code in it reaches the bound views through the holder's
   * fields.
   */
  ScheduleDailyItemModelBuilder onBind(
      OnModelBoundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelBoundListener);

  ScheduleDailyItemModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelUnboundListener);

  ScheduleDailyItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityStateChangedListener);

  ScheduleDailyItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleDailyItemModel_, ScheduleDailyItemModel.ScheduleDailyItemViewHolder> onModelVisibilityChangedListener);

  /**
   * With a null callback the row uses the model's own getSpanSize.
   */
  ScheduleDailyItemModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ScheduleDailyItemModelBuilder scheduleDaily(@NotNull ScheduleDaily scheduleDaily);
}
