package ru.syvavo.master.changerequests;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ru.syvavo.master.changerequests.ui.adapters.OnModerateClickListener;

/**
 * A builder interface to generate {@link ru.syvavo.master.changerequests.ItemModerationServicesBindingModel_} instances.
 */
public interface ItemModerationServicesBindingModelBuilder {
  /**
   * Builder for a model whose only bound attribute is clickListener. Every method returns this
   * builder so calls chain. The id overloads set the identity by which the controller matches
   * models between builds, so each model in one build needs its own id.
   */
  ItemModerationServicesBindingModelBuilder id(long id);

  ItemModerationServicesBindingModelBuilder id(@Nullable CharSequence id);

  ItemModerationServicesBindingModelBuilder id(long id1, long id2);

  ItemModerationServicesBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemModerationServicesBindingModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  /**
   * Any mix of numbers folds into one id. The argument may be null, as the annotation shows.
   */
  ItemModerationServicesBindingModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes
   * Model will use this layout
   */
  ItemModerationServicesBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param onBind
   * Model listener that will be called when the model is bound.
   */
  ItemModerationServicesBindingModelBuilder onBind(
      OnModelBoundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);

  /**
   * @param onUnbind
   * Model listener that will be called when the model is unbound.
   */
  ItemModerationServicesBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

  /**
   * @param onVisibilityChanged
   * Model listener that will be called when the model's visibility changes.
   */
  ItemModerationServicesBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

  /**
   * @param onVisibilityStateChanged
   * Model listener that will be called when the model's visibility state changes.
   */
  ItemModerationServicesBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemModerationServicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  /**
   * @param spanSizeOverride
   * Specify a span size override.
   */
  ItemModerationServicesBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param clickListener
   * Attribute of type OnModerateClickListener.
   */
  ItemModerationServicesBindingModelBuilder clickListener(OnModerateClickListener clickListener);
}
