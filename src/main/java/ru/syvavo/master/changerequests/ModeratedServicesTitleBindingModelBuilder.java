/*
 * Lists the chained setters a controller uses to configure a title row model: ids, layout,
 * listeners, grid span and the workplace title. Each method returns the builder type, and the
 * implementing model narrows that type to itself, so configuration reads as one chain ending in
 * addTo.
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
 * ru.syvavo.master.changerequests.ModeratedServicesTitleBindingModel_.
 */
public interface ModeratedServicesTitleBindingModelBuilder {
  ModeratedServicesTitleBindingModelBuilder id(long id);

  /**
   * Both longs feed one combined id, which suits a row identified by two numbers.
   */
  ModeratedServicesTitleBindingModelBuilder id(long id1, long id2);

  ModeratedServicesTitleBindingModelBuilder id(@Nullable CharSequence key);

  ModeratedServicesTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  ModeratedServicesTitleBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Accepts any mix of Number values and merges them into one id.
   */
  ModeratedServicesTitleBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the resource returned by the model's default layout method.
   */
  ModeratedServicesTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  ModeratedServicesTitleBindingModelBuilder onBind(
      OnModelBoundListener<ModeratedServicesTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ModeratedServicesTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModeratedServicesTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModeratedServicesTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModeratedServicesTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * A null callback leaves span sizing to the base model's default.
   */
  ModeratedServicesTitleBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModeratedServicesTitleBindingModelBuilder workplaceTitle(String workplaceTitle);
}
