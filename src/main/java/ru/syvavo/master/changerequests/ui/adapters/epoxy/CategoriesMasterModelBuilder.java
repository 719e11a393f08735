/*
 * Declares the chainable setters that configure a CategoriesMasterModel. category supplies the
 * row's data and must not be null. The id overloads, layout, span size override and bind, unbind
 * and visibility callbacks configure the Epoxy side. Each setter returns the builder so calls can
 * be chained. The callbacks are typed on CategoriesMasterModel_ and the data-binding holder, so
 * they receive a DataBindingHolder rather than a custom holder class.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.categories.Category;

import org.jetbrains.annotations.NotNull;

public interface CategoriesMasterModelBuilder {

    /**
     * The wildcard lets a Category with any type argument be passed.
     */
    CategoriesMasterModelBuilder category(@NotNull Category<?> category);

    CategoriesMasterModelBuilder id(long id);

    CategoriesMasterModelBuilder id(long p0, long p1);

    CategoriesMasterModelBuilder id(@android.support.annotation.Nullable CharSequence p0);

    CategoriesMasterModelBuilder id(@android.support.annotation.Nullable CharSequence p0, long p1);

    CategoriesMasterModelBuilder id(@android.support.annotation.Nullable CharSequence p0, @android.support.annotation.Nullable CharSequence... p1);

    CategoriesMasterModelBuilder id(@android.support.annotation.Nullable Number... p0);

    CategoriesMasterModelBuilder layout(@LayoutRes int p0);

    CategoriesMasterModelBuilder onBind(OnModelBoundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    CategoriesMasterModelBuilder onUnbind(OnModelUnboundListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    CategoriesMasterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    CategoriesMasterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoriesMasterModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

    CategoriesMasterModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
