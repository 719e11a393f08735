/*
 * Declares the chained configuration of a section row: id overloads, layout, lifecycle and
 * visibility listeners, span size, and the row data. That data is a section of MasterService
 * entries, an expanded flag and a click listener. Unlike the service row builder, its listeners
 * receive a CategoryViewI as the row's view object rather than a data-binding holder.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.ServiceSection;
import com.priravel.android.ui.adapters.view.CategoryViewI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for a service section row of the new-order services list; each returns the builder.
 */
public interface ServiceSectionMasterServiceModelBuilder {
  /**
   * Each id overload yields one long id per section row, and passing the same key for a section on
   * every build keeps that row matched across builds.
   */
  ServiceSectionMasterServiceModelBuilder id(long id);

  ServiceSectionMasterServiceModelBuilder id(long key1, long key2);

  ServiceSectionMasterServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  ServiceSectionMasterServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  ServiceSectionMasterServiceModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  ServiceSectionMasterServiceModelBuilder id(@android.support.annotation.Nullable Number... ids);

  ServiceSectionMasterServiceModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bound and unbound callbacks get the concrete model together with the CategoryViewI that the
   * row is shown in.
   */
  ServiceSectionMasterServiceModelBuilder onBind(
      OnModelBoundListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelBoundListener);

  ServiceSectionMasterServiceModelBuilder onUnbind(
      OnModelUnboundListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelUnboundListener);

  ServiceSectionMasterServiceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelVisibilityStateChangedListener);

  ServiceSectionMasterServiceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceSectionMasterServiceModel_, CategoryViewI> onModelVisibilityChangedListener);

  ServiceSectionMasterServiceModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required, and limited to sections whose entries are MasterService.
   */
  ServiceSectionMasterServiceModelBuilder serviceSection(@NotNull ServiceSection<MasterService> serviceSection);

  /**
   * A primitive flag, so unlike the section and the listener it can never be null.
   */
  ServiceSectionMasterServiceModelBuilder expanded(boolean expanded);

  /**
   * Not hashed: changing only the listener is not seen as a change to the row.
   */
  ServiceSectionMasterServiceModelBuilder clickListener(@Nullable ServiceSectionMasterServiceModel.ServiceSectionClickListener clickListener);
}
