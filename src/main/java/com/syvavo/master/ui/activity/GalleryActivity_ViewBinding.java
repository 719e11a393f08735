/*
 * Fills the gallery screen's view fields from its layout in one pass at construction. That covers
 * the list, its loading, empty and error states, and the surrounding chrome. The stored target is
 * the only state, and unbind drops it after nulling each field.
 */
package com.syvavo.master.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.priravel.android.view.EmptyStateView;
import com.priravel.android.view.ErrorStateView;
import com.syvavo.master.R;

/**
 * Assigns GalleryActivity's bound views and clears them on unbind.
 */
public final class GalleryActivity_ViewBinding implements Unbinder {
    private GalleryActivity target;

    @UiThread
    public GalleryActivity_ViewBinding(GalleryActivity target) {
        // Rooting at the decor view means the whole window's tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The cast is checked against DragSelectRecyclerView, so the layout must declare that
        // class for rv_gallery, not a plain RecyclerView.
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rvGallery'", DragSelectRecyclerView.class);
        target.pbGallery = Utils.findRequiredViewAsType(source, R.id.pb_gallery, "field 'pbGallery'", ProgressBar.class);
        target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
        target.errorStateView = Utils.findRequiredViewAsType(source, R.id.error_state_view, "field 'errorStateView'", ErrorStateView.class);
        // The field and id names differ here: coordinatorView comes from
        // gallery_coordinator_layout.
        target.coordinatorView = Utils.findRequiredViewAsType(source, R.id.gallery_coordinator_layout, "field 'coordinatorView'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        GalleryActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvGallery = null;
        target.pbGallery = null;
        target.emptyStateView = null;
        target.errorStateView = null;
        target.coordinatorView = null;
    }
}
