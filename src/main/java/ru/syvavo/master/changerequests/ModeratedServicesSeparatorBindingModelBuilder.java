/*
 * Declares the chained setters through which a controller configures a separator row model before
 * adding it: ids, layout, lifecycle and visibility listeners, grid span and the full flag. Every
 * method returns the builder, so calls can be strung together. The implementing model returns
 * itself, so the chain ends on a model that can be added to a controller.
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
 * ru.syvavo.master.changerequests.ModeratedServicesSeparatorBindingModel_.
 */
public interface ModeratedServicesSeparatorBindingModelBuilder {
  ModeratedServicesSeparatorBindingModelBuilder id(long id);

  /**
   * Combines two longs into a single id, so a row can be keyed by a pair of numbers, for instance
   * a group and an item.
   */
  ModeratedServicesSeparatorBindingModelBuilder id(long id1, long id2);

  ModeratedServicesSeparatorBindingModelBuilder id(@Nullable CharSequence key);

  ModeratedServicesSeparatorBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds the id from several strings, so a composite key needs no manual concatenation.
   */
  ModeratedServicesSeparatorBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ModeratedServicesSeparatorBindingModelBuilder id(@Nullable Number... ids);

  ModeratedServicesSeparatorBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed with the concrete model class, so it can read the model's properties
   * without a cast.
   */
  ModeratedServicesSeparatorBindingModelBuilder onBind(
      OnModelBoundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesSeparatorBindingModelBuilder onUnbind(
      OnModelUnboundListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesSeparatorBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesSeparatorBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServicesSeparatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesSeparatorBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModeratedServicesSeparatorBindingModelBuilder full(Boolean full);
}
