/*
 * Connects the list in SupportBottomSheetFragment's layout to its rvSupport field and sets that
 * field back to null in unbind. Lookup fails at construction if the list is missing or is not a
 * RecyclerView, and a second unbind throws.
 */
package com.priravel.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class SupportBottomSheetFragment_ViewBinding implements Unbinder {
  private SupportBottomSheetFragment target;

  @UiThread
  public SupportBottomSheetFragment_ViewBinding(SupportBottomSheetFragment target, View source) {
    this.target = target;

    target.rvSupport = Utils.findRequiredViewAsType(source, R.id.rvSupport, "field 'rvSupport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer keeps the fragment reachable.
    this.target = null;

    target.rvSupport = null;
  }
}
