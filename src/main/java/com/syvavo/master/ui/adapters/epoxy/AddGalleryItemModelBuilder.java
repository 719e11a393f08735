/*
 * Declares the chainable setters for the add-gallery grid item model, and every method returns the
 * builder so calls can be strung together in one expression. AddGalleryItemModel_ implements it
 * and narrows each return type to itself. The lifecycle listener types fix the bound object as
 * AddGalleryItemModel.LoadingPostsErrorHolder, so callbacks get that holder along with the model.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public interface AddGalleryItemModelBuilder {
    /**
     * The id overloads give the same identity in different forms (a long, two longs, string keys
     * with or without a long, or numbers), and only one needs to be called.
     */
    AddGalleryItemModelBuilder id(long id);

    AddGalleryItemModelBuilder id(long id1, long id2);

    AddGalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key);

    AddGalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

    /**
     * The varargs form joins the first key with any further keys, and both are marked nullable.
     */
    AddGalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key,
            @android.support.annotation.Nullable CharSequence... otherKeys);

    AddGalleryItemModelBuilder id(@android.support.annotation.Nullable Number... key);

    AddGalleryItemModelBuilder layout(@LayoutRes int layoutRes);

    AddGalleryItemModelBuilder onBind(OnModelBoundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelBoundListener);

    AddGalleryItemModelBuilder onUnbind(OnModelUnboundListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelUnboundListener);

    AddGalleryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelVisibilityStateChangedListener);

    AddGalleryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddGalleryItemModel_, AddGalleryItemModel.LoadingPostsErrorHolder> onModelVisibilityChangedListener);

    /**
     * The parameter is marked nullable, so the item may be built with no click handling at all.
     */
    AddGalleryItemModelBuilder clickListener(@Nullable AddGalleryItemModel.AddGalleryItemClickListener clickListener);

    AddGalleryItemModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
