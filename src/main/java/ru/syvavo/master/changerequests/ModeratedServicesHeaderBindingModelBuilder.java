/*
 * Declares the chained configuration of a moderated-services header row: id overloads, layout,
 * lifecycle and visibility listeners, span size, and the header text.
 * ModeratedServicesHeaderBindingModel_ implements each call by storing the value and returning
 * itself.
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
 * ru.syvavo.master.changerequests.ModeratedServicesHeaderBindingModel_.
 */
public interface ModeratedServicesHeaderBindingModelBuilder {
  /**
   * The id overloads all reduce to one long id per row, which keeps a header matched to itself
   * across list builds.
   */
  ModeratedServicesHeaderBindingModelBuilder id(long id);

  ModeratedServicesHeaderBindingModelBuilder id(long id1, long id2);

  ModeratedServicesHeaderBindingModelBuilder id(@Nullable CharSequence key);

  ModeratedServicesHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  ModeratedServicesHeaderBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ModeratedServicesHeaderBindingModelBuilder id(@Nullable Number... ids);

  ModeratedServicesHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners get the concrete header model and its data-binding holder, since the row is bound
   * through data binding.
   */
  ModeratedServicesHeaderBindingModelBuilder onBind(
      OnModelBoundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServicesHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesHeaderBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only data setter; the value is bound to the layout variable text and may be null.
   */
  ModeratedServicesHeaderBindingModelBuilder text(String text);
}
