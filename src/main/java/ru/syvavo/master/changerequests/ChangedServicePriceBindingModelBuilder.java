package ru.syvavo.master.changerequests;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;

import ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController;

/**
 * A builder interface to generate {@link ru.syvavo.master.changerequests.ChangedServicePriceBindingModel_} instances.
 */
public interface ChangedServicePriceBindingModelBuilder {
  /**
   * Every method returns this builder type so calls chain. The id overloads all set the model's
   * identity. The controller matches models between builds by that id, so each model added in one
   * build needs its own.
   */
  ChangedServicePriceBindingModelBuilder id(long id);

  ChangedServicePriceBindingModelBuilder id(@Nullable CharSequence id);

  /**
   * Two longs combine into a single id, for rows keyed by a pair of numbers.
   */
  ChangedServicePriceBindingModelBuilder id(long id1, long id2);

  /**
   * A string key plus a number keeps numeric ids from different sources apart.
   */
  ChangedServicePriceBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several string parts combine into one id.
   */
  ChangedServicePriceBindingModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  /**
   * The arguments may be null, as the annotations show. How they fold into the id is decided by
   * the base model.
   */
  ChangedServicePriceBindingModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes
   * Model will use this layout
   */
  ChangedServicePriceBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param onBind
   * Model listener that will be called when the model is bound.
   */
  ChangedServicePriceBindingModelBuilder onBind(
      OnModelBoundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);

  /**
   * @param onUnbind
   * Model listener that will be called when the model is unbound.
   */
  ChangedServicePriceBindingModelBuilder onUnbind(
      OnModelUnboundListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbind);

  /**
   * @param onVisibilityChanged
   * Model listener that will be called when the model's visibility changes.
   */
  ChangedServicePriceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);

  /**
   * @param onVisibilityStateChanged
   * Model listener that will be called when the model's visibility state changes.
   */
  ChangedServicePriceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChangedServicePriceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);

  /**
   * @param spanSizeOverride
   * Specify a span size override.
   */
  ChangedServicePriceBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param masterService
   * Attribute of type MasterService.
   */
  ChangedServicePriceBindingModelBuilder masterService(MasterService masterService);

  /**
   * @param oldPrice
   * Attribute of type String.
   */
  ChangedServicePriceBindingModelBuilder oldPrice(String oldPrice);

  /**
   * @param clickListener
   * Attribute of type ServiceClickListener.
   */
  ChangedServicePriceBindingModelBuilder clickListener(
      PricesMasterEpoxyController.ServiceClickListener clickListener);

  /**
   * @param priceChanged
   * Attribute of type Boolean.
   */
  ChangedServicePriceBindingModelBuilder priceChanged(Boolean priceChanged);

  /**
   * @param onModeration
   * Attribute of type Boolean.
   */
  ChangedServicePriceBindingModelBuilder onModeration(Boolean onModeration);

  /**
   * @param serviceName
   * Attribute of type String.
   */
  ChangedServicePriceBindingModelBuilder serviceName(String serviceName);

  /**
   * @param newPrice
   * Attribute of type String.
   */
  ChangedServicePriceBindingModelBuilder newPrice(String newPrice);
}
