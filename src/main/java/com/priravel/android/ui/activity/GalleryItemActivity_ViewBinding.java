/*
 * Binds GalleryItemActivity's toolbar, its drag-to-dismiss frame and its rvPager RecyclerView to
 * views in its layout, and nulls those fields again on unbind. Each lookup fails on a missing id
 * or a wrong view type.
 */
package com.priravel.android.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.commit451.elasticdragdismisslayout.ElasticDragDismissFrameLayout;

public final class GalleryItemActivity_ViewBinding implements Unbinder {
  private GalleryItemActivity target;

  @UiThread
  public GalleryItemActivity_ViewBinding(GalleryItemActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryItemActivity_ViewBinding(GalleryItemActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout must hold an ElasticDragDismissFrameLayout under dragClose.
    target.mDraggableFrame = Utils.findRequiredViewAsType(source, R.id.dragClose, "field 'mDraggableFrame'", ElasticDragDismissFrameLayout.class);
    target.rvPager = Utils.findRequiredViewAsType(source, R.id.rvPager, "field 'rvPager'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryItemActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references.
    target.toolbar = null;
    target.mDraggableFrame = null;
    target.rvPager = null;
  }
}
