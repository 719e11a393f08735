/*
 * Declares the chaining calls that configure a MetroStationsModel_ row. These are ids, layout,
 * span-size override, the four bind and visibility listeners, and the row's two values: a
 * MetroStationsClickListener and a stationsPreview string. Each call returns the builder, so a
 * controller can set them in any order before adding the row.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to set attributes on {@link MetroStationsModel_}
 */
public interface MetroStationsModelBuilder {
  MetroStationsModelBuilder id(long id);

  MetroStationsModelBuilder id(long id1, long id2);

  MetroStationsModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  MetroStationsModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  MetroStationsModelBuilder id(@android.support.annotation.Nullable CharSequence key,
      @android.support.annotation.Nullable CharSequence... otherKeys);

  MetroStationsModelBuilder id(@android.support.annotation.Nullable Number... ids);

  MetroStationsModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types pair MetroStationsModel_ with a DataBindingHolder, so listeners receive the
   * data-binding holder rather than a custom view.
   */
  MetroStationsModelBuilder onBind(
      OnModelBoundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MetroStationsModelBuilder onUnbind(
      OnModelUnboundListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MetroStationsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MetroStationsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MetroStationsModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MetroStationsModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both row values are nullable, so a row can be built with no listener and no preview text.
   */
  MetroStationsModelBuilder clickListener(@Nullable MetroStationsModel.MetroStationsClickListener clickListener);

  MetroStationsModelBuilder stationsPreview(@Nullable String stationsPreview);
}
