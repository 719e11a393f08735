/*
 * Declares the chainable setters of ModeratedServiceBindingModel_, and each returns the builder so
 * the next call can follow. These cover the id, the layout, four lifecycle listeners, span size
 * and the row title.
 */
package ru.syvavo.master.changerequests;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated class
 * ru.syvavo.master.changerequests.ModeratedServiceBindingModel_.
 */
public interface ModeratedServiceBindingModelBuilder {
  /**
   * The id overloads build the row's identity from one or two longs, from char sequences, from a
   * key plus a long, or from several numbers.
   */
  ModeratedServiceBindingModelBuilder id(long id);

  ModeratedServiceBindingModelBuilder id(long id1, long id2);

  ModeratedServiceBindingModelBuilder id(@Nullable CharSequence key);

  ModeratedServiceBindingModelBuilder id(@Nullable CharSequence key, long id);

  ModeratedServiceBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ModeratedServiceBindingModelBuilder id(@Nullable Number... ids);

  ModeratedServiceBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type names ModeratedServiceBindingModel_, so the callback receives the concrete
   * model rather than the builder.
   */
  ModeratedServiceBindingModelBuilder onBind(
      OnModelBoundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServiceBindingModelBuilder onUnbind(
      OnModelUnboundListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServiceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServiceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServiceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback can be null.
   */
  ModeratedServiceBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the one value this row passes into its layout through data binding.
   */
  ModeratedServiceBindingModelBuilder title(String title);
}
