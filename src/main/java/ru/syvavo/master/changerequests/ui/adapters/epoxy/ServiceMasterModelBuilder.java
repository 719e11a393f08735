/*
 * Declares the chainable setters that configure a ServiceMasterModel_ while a controller builds
 * its rows. Every method returns the builder, so id, layout, listener and data calls can be joined
 * in one expression.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.MasterService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to set attributes on {@link ServiceMasterModel_}
 */
public interface ServiceMasterModelBuilder {
  /**
   * The id overloads identify the row among its siblings; keys can be given as numbers, strings or
   * a mix of the two.
   */
  ServiceMasterModelBuilder id(long id);

  ServiceMasterModelBuilder id(long id1, long id2);

  ServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  ServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  ServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  ServiceMasterModelBuilder id(@android.support.annotation.Nullable Number... ids);

  ServiceMasterModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters are typed to ServiceMasterModel_, so a callback gets the concrete
   * model and its DataBindingHolder without casting.
   */
  ServiceMasterModelBuilder onBind(OnModelBoundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceMasterModelBuilder onUnbind(OnModelUnboundListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceMasterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceMasterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceMasterModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ServiceMasterModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The service is marked NotNull and is the main data the row shows.
   */
  ServiceMasterModelBuilder service(@NotNull MasterService service);

  /**
   * A null click listener is allowed here.
   */
  ServiceMasterModelBuilder clickListener(@Nullable ServiceMasterModel.ServiceClickListener clickListener);
}
