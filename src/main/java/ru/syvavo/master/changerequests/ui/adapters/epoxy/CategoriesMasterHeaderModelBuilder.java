/*
 * Declares the chainable setters that configure a CategoriesMasterHeaderModel before it is added
 * to a controller, and CategoriesMasterHeaderModel_ implements every one of them. Each setter
 * returns the builder itself, so calls can be strung together. Only headerTitle carries the
 * header's own data. The other setters set the Epoxy identity, layout, span size, and the bind,
 * unbind and visibility callbacks, which are typed on the generated class and its
 * CategoriesMasterHeaderHolder.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public interface CategoriesMasterHeaderModelBuilder {

    CategoriesMasterHeaderModelBuilder headerTitle(@Nullable String headerTitle);

    CategoriesMasterHeaderModelBuilder id(long id);

    /**
     * The id overloads build the row's stable identity in different ways: from one or two numbers,
     * a text key, a text key with a number, several text parts, or a list of numbers.
     */
    CategoriesMasterHeaderModelBuilder id(long p0, long p1);

    CategoriesMasterHeaderModelBuilder id(@android.support.annotation.Nullable CharSequence p0);

    CategoriesMasterHeaderModelBuilder id(@android.support.annotation.Nullable CharSequence p0, long p1);

    CategoriesMasterHeaderModelBuilder id(@android.support.annotation.Nullable CharSequence p0, @android.support.annotation.Nullable CharSequence... p1);

    CategoriesMasterHeaderModelBuilder id(@android.support.annotation.Nullable Number... p0);

    CategoriesMasterHeaderModelBuilder layout(@LayoutRes int p0);

    CategoriesMasterHeaderModelBuilder onBind(OnModelBoundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> p0);

    CategoriesMasterHeaderModelBuilder onUnbind(OnModelUnboundListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> p0);

    CategoriesMasterHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> p0);

    CategoriesMasterHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoriesMasterHeaderModel_, CategoriesMasterHeaderModel.CategoriesMasterHeaderHolder> p0);

    CategoriesMasterHeaderModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
