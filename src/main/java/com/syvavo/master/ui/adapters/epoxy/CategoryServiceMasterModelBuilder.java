/*
 * Declares the chainable setters for the category-service master model, and each returns the
 * builder so calls chain. Its listener signatures name CategoryServiceMasterModel_ as the model
 * and CategoryViewI as the bound object. Besides identity, layout and the bind, unbind and
 * visibility hooks, it sets the ServiceSection of Service shown by the item, a category click
 * listener and a span size override.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.Service;
import com.priravel.android.model.categories.ServiceSection;
import com.priravel.android.ui.adapters.view.CategoryViewI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryServiceMasterModelBuilder {
    CategoryServiceMasterModelBuilder id(long id);

    CategoryServiceMasterModelBuilder id(long id1, long id2);

    CategoryServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key);

    CategoryServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

    CategoryServiceMasterModelBuilder id(@android.support.annotation.Nullable CharSequence key,
            @android.support.annotation.Nullable CharSequence... otherKeys);

    CategoryServiceMasterModelBuilder id(@android.support.annotation.Nullable Number... key);

    CategoryServiceMasterModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound object here is a CategoryViewI rather than a holder type, so every lifecycle
     * callback receives that type.
     */
    CategoryServiceMasterModelBuilder onBind(OnModelBoundListener<CategoryServiceMasterModel_, CategoryViewI> onModelBoundListener);

    CategoryServiceMasterModelBuilder onUnbind(OnModelUnboundListener<CategoryServiceMasterModel_, CategoryViewI> onModelUnboundListener);

    CategoryServiceMasterModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityStateChangedListener);

    CategoryServiceMasterModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryServiceMasterModel_, CategoryViewI> onModelVisibilityChangedListener);

    CategoryServiceMasterModelBuilder serviceSection(@NotNull ServiceSection<Service> serviceSection);

    CategoryServiceMasterModelBuilder clickListener(
            @Nullable CategoryServiceMasterModel.CategoryClickListener clickListener);

    /**
     * The callback is marked nullable, like the id keys above.
     */
    CategoryServiceMasterModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
