/*
 * Declares the chainable setters that LoadingModel_ implements for the loading row: ids, layout,
 * span override and four lifecycle listeners. The listener types are parameterised on
 * LoadingModel_ and View, so a callback receives the concrete model and the bound view directly.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for the loading cell; it has no attributes of its own.
 */
public interface LoadingModelBuilder {
  /**
   * Epoxy's diffing matches rows across builds by the id set through any of these overloads.
   */
  LoadingModelBuilder id(long id);

  LoadingModelBuilder id(long key1, long key2);

  LoadingModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  LoadingModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  LoadingModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  LoadingModelBuilder id(@android.support.annotation.Nullable Number... ids);

  LoadingModelBuilder layout(@LayoutRes int layoutRes);

  LoadingModelBuilder onBind(
      OnModelBoundListener<LoadingModel_, View> onModelBoundListener);

  LoadingModelBuilder onUnbind(
      OnModelUnboundListener<LoadingModel_, View> onModelUnboundListener);

  LoadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingModel_, View> onModelVisibilityStateChangedListener);

  LoadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingModel_, View> onModelVisibilityChangedListener);

  /**
   * With a null callback the row falls back to the model's own getSpanSize.
   */
  LoadingModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
