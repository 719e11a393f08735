/*
 * Declares the chaining calls a controller uses to configure a CategoryMasterModel_ row. These are
 * ids, layout, span-size override and the four bind and visibility listeners typed to
 * CategoryViewI, plus the row's own data: a MasterService section and a click listener. Every
 * method returns the builder, so the calls can chain in any order.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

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
 * A builder interface to set attributes on {@link CategoryMasterModel_}
 */
public interface CategoryMasterModelBuilder {
  /**
   * The id overloads accept different key shapes (numbers, pairs, strings with extra keys or a
   * number), and each returns the builder for further chaining.
   */
  CategoryMasterModelBuilder id(long id);

  CategoryMasterModelBuilder id(long id1, long id2);

  CategoryMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  CategoryMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  CategoryMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key,
      @android.support.annotation.Nullable CharSequence... otherKeys);

  CategoryMasterModelBuilder id(@android.support.annotation.Nullable Number... ids);

  CategoryMasterModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name CategoryMasterModel_ itself, so a listener receives the concrete model
   * with its accessors rather than a bare EpoxyModel.
   */
  CategoryMasterModelBuilder onBind(
      OnModelBoundListener<CategoryMasterModel_, CategoryViewI> listener);

  CategoryMasterModelBuilder onUnbind(
      OnModelUnboundListener<CategoryMasterModel_, CategoryViewI> listener);

  CategoryMasterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryMasterModel_, CategoryViewI> listener);

  CategoryMasterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryMasterModel_, CategoryViewI> listener);

  CategoryMasterModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CategoryMasterModelBuilder serviceSection(@NotNull ServiceSection<MasterService> serviceSection);

  CategoryMasterModelBuilder clickListener(@Nullable CategoryMasterModel.CategoryClickListener clickListener);
}
