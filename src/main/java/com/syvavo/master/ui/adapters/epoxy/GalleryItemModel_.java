/*
 * Adds the Epoxy builder API to the gallery grid item model. Every chained setter calls onMutation
 * before writing, so a model already added to a controller refuses the change, and returns this
 * for chaining. Values live in the parent, written either straight into its fields or through its
 * setters. The bind hooks check that hashCode is unchanged since addTo, and bind, unbind and
 * visibility events go to optional listeners as well as the parent. equals and hashCode use the
 * gallery item by value, position and selection exactly, and placeholder, callback and listeners
 * only by presence.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.priravel.android.model.GalleryItem;
import com.syvavo.master.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GalleryItemModel_ extends GalleryItemModel implements GeneratedModel<GalleryItemModel.GalleryItemViewHolder>, GalleryItemModelBuilder {
  /**
   * Optional bind callback, null when unset; only its presence affects equals and hashCode.
   */
  private OnModelBoundListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GalleryItemModel_, GalleryItemModel.GalleryItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, then addWithDebugValidation records the
    // state the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      GalleryItemModel.GalleryItemViewHolder object, final int position) {
    // Fails with this message and the position if the model's hash moved between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GalleryItemModel.GalleryItemViewHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that alters the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GalleryItemModel_ onBind(
      OnModelBoundListener<GalleryItemModel_, GalleryItemViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so a refused change leaves the model untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(GalleryItemModel.GalleryItemViewHolder object) {
    // Unbinding happens in the parent before the listener is told, while the visibility hooks
    // below call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GalleryItemModel_ onUnbind(
      OnModelUnboundListener<GalleryItemModel_, GalleryItemViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GalleryItemModel.GalleryItemViewHolder object) {
    // The listener sees this model, the view holder and the new state ahead of the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GalleryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryItemModel_, GalleryItemViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GalleryItemModel.GalleryItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GalleryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryItemModel_, GalleryItemViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stored through the parent's setter; the getter below reads it back the same way.
   */
  @Override
  public GalleryItemModel_ cellWidth(int cellWidth) {
    onMutation();
    super.setCellWidth(cellWidth);
    return this;
  }

  public int cellWidth() {
    return super.getCellWidth();
  }

  @Override
  public GalleryItemModel_ placeHolder(@NotNull ColorDrawable placeHolder) {
    onMutation();
    this.placeHolder = placeHolder;
    return this;
  }

  @NotNull
  public ColorDrawable placeHolder() {
    return placeHolder;
  }

  @Override
  public GalleryItemModel_ callback(@Nullable GalleryItemModel.ClickListener callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  @Nullable
  public GalleryItemModel.ClickListener callback() {
    return super.getCallback();
  }

  @Override
  public GalleryItemModel_ galleryItem(@NotNull GalleryItem galleryItem) {
    onMutation();
    this.galleryItem = galleryItem;
    return this;
  }

  @NotNull
  public GalleryItem galleryItem() {
    return galleryItem;
  }

  @Override
  public GalleryItemModel_ adapterPosition(int adapterPosition) {
    onMutation();
    super.setAdapterPosition(adapterPosition);
    return this;
  }

  public int adapterPosition() {
    return super.getAdapterPosition();
  }

  @Override
  public GalleryItemModel_ isSelected(boolean isSelected) {
    onMutation();
    super.setIsSelected(isSelected);
    return this;
  }

  /**
   * The id, layout, span-size and visibility overloads pass straight to the parent and only narrow
   * the return type to this class.
   */
  @Override
  public GalleryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GalleryItemModel_ id(@android.support.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GalleryItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GalleryItemModel_ id(@android.support.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GalleryItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GalleryItemModel_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GalleryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GalleryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores the defaults this class owns before super.reset runs: null for listeners,
   * placeholder, callback and item, 0 for cell width and position, and false for selection.
   */
  @Override
  public GalleryItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCellWidth(0);
    this.placeHolder = null;
    super.setCallback(null);
    this.galleryItem = null;
    super.setAdapterPosition(0);
    super.setIsSelected(false);
    super.reset();
    return this;
  }

  /**
   * Returns false on a different class, a failed parent check, a listener, placeholder or callback
   * present on one side only, an unequal item, or a different position or selection.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GalleryItemModel_)) return false;
    if (!super.equals(o)) return false;
    GalleryItemModel_ that = (GalleryItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((placeHolder == null) != (that.placeHolder == null)) {
      return false;
    }
    if ((getCallback() == null) != (that.getCallback() == null)) {
      return false;
    }
    if (galleryItem != null ? !galleryItem.equals(that.galleryItem) : that.galleryItem != null) {
      return false;
    }
    if (getAdapterPosition() != that.getAdapterPosition()) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    return true;
  }

  /**
   * Terms fold in as 31 times the running value plus the term. Since the position term is followed
   * by one more fold, positions 3 and 4 with everything else equal give hashes exactly 31 apart,
   * barring overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (placeHolder != null ? 1 : 0);
    result = 31 * result + (getCallback() == null ? 0 : 1);
    result = 31 * result + (galleryItem != null ? galleryItem.hashCode() : 0);
    result = 31 * result + getAdapterPosition();
    result = 31 * result + (isSelected() ? 1 : 0);
    return result;
  }

  /**
   * Lists cell width, placeholder, callback, item, position and selection, then appends the
   * parent's string.
   */
  @Override
  public String toString() {
    return "GalleryItemModel_{"
        + "cellWidth=" + getCellWidth()
        + ", placeHolder=" + placeHolder
        + ", callback=" + getCallback()
        + ", galleryItem=" + galleryItem
        + ", adapterPosition=" + getAdapterPosition()
        + ", isSelected=" + isSelected()
        + "}"
        + super.toString();
  }

  /**
   * Layout resource used when none was passed to layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.gallery_grid_item;
  }
}
