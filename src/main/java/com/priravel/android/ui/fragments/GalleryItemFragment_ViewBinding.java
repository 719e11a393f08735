/*
 * Connects the photo, loading spinner and status text of GalleryItemFragment's layout to its
 * fields, and clears them in unbind. Each view must exist with the declared type, or the
 * constructor throws at once. unbind may run only once.
 */
package com.priravel.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class GalleryItemFragment_ViewBinding implements Unbinder {
  private GalleryItemFragment target;

  @UiThread
  public GalleryItemFragment_ViewBinding(GalleryItemFragment target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryItemFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on.
    target.ivPhoto = null;
    target.pbLoading = null;
    target.tvStatus = null;
  }
}
