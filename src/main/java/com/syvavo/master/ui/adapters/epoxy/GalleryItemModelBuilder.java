/*
 * Declares the chained setters for the gallery grid item model, each returning the builder, so a
 * caller can set ids, listeners and item values in one expression before adding the model to a
 * controller. GalleryItemModel_ implements it.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.GalleryItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GalleryItemModelBuilder {
  /**
   * The id overloads accept numbers, strings or a string with a number, all ending in one model
   * id.
   */
  GalleryItemModelBuilder id(long id);

  GalleryItemModelBuilder id(long key1, long key2);

  GalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  GalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys);

  GalleryItemModelBuilder id(@android.support.annotation.Nullable CharSequence key, long id);

  GalleryItemModelBuilder id(@android.support.annotation.Nullable Number... ids);

  GalleryItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters take callbacks typed on GalleryItemModel_ and its view holder, so
   * each listener receives the concrete model.
   */
  GalleryItemModelBuilder onBind(
      OnModelBoundListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelBoundListener);

  GalleryItemModelBuilder onUnbind(
      OnModelUnboundListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelUnboundListener);

  GalleryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelVisibilityStateChangedListener);

  GalleryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelVisibilityChangedListener);

  GalleryItemModelBuilder spanSizeOverride(@android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GalleryItemModelBuilder cellWidth(int cellWidth);

  /**
   * placeHolder and galleryItem are marked not-null, while callback may be null.
   */
  GalleryItemModelBuilder placeHolder(@NotNull ColorDrawable placeHolder);

  GalleryItemModelBuilder callback(@Nullable GalleryItemModel.ClickListener callback);

  GalleryItemModelBuilder galleryItem(@NotNull GalleryItem galleryItem);

  /**
   * adapterPosition and isSelected count in GalleryItemModel_'s equality, so changing either makes
   * two models differ.
   */
  GalleryItemModelBuilder adapterPosition(int adapterPosition);

  GalleryItemModelBuilder isSelected(boolean isSelected);
}
