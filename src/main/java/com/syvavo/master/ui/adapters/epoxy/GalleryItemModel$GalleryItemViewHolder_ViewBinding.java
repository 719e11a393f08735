/*
 * Binds and releases the three views of a gallery grid cell holder. The constructor looks up each
 * view by id in the inflated item view and assigns it to the holder's fields, and unbind clears
 * those fields again. Unbind may run only once for each instance.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.view.SquareByWidthImageView;
import com.syvavo.master.R;

// ButterKnife resolves this class by the holder's binary name plus "_ViewBinding".
public final class GalleryItemModel$GalleryItemViewHolder_ViewBinding implements Unbinder {
  private GalleryItemModel.GalleryItemViewHolder target;

  @UiThread
  public GalleryItemModel$GalleryItemViewHolder_ViewBinding(GalleryItemModel.GalleryItemViewHolder target, View view) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'ivPhoto'", SquareByWidthImageView.class);
    target.ivIsSelected = Utils.findRequiredViewAsType(view, R.id.iv_is_selected, "field 'ivIsSelected'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_gallery_item_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryItemModel.GalleryItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields are nulled makes a second unbind call throw instead of
    // silently passing.
    this.target = null;

    target.ivPhoto = null;
    target.ivIsSelected = null;
    target.tvStatus = null;
  }
}
