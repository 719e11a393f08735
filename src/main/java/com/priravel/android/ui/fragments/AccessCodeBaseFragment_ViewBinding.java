/*
 * Connects the views of the access-code screen to fields of AccessCodeBaseFragment and disconnects
 * them again. The constructor looks up each id under the given root view and casts it, failing at
 * once if a view is missing or has another type. unbind must be called exactly once; afterwards
 * every field is null and the fragment no longer holds the views.
 */
package com.priravel.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class AccessCodeBaseFragment_ViewBinding implements Unbinder {
  private AccessCodeBaseFragment target;

  @UiThread
  public AccessCodeBaseFragment_ViewBinding(AccessCodeBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in that error.
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry, "field 'pinEntryView'", EditText.class);
    target.tvAccessCodeSent = Utils.findRequiredViewAsType(source, R.id.tv_access_code_sent, "field 'tvAccessCodeSent'", TextView.class);
    target.tvSendAgain = Utils.findRequiredViewAsType(source, R.id.tv_send_again_access_code, "field 'tvSendAgain'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.nextView = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextView'", View.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessCodeBaseFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.pinEntryView = null;
    target.tvAccessCodeSent = null;
    target.tvSendAgain = null;
    target.progress = null;
    target.nextView = null;
    target.errorText = null;
  }
}
