/*
 * Binds the retry view of the loading-error holder from the inflated layout and clears it on
 * unbind. The constructor requires the view to exist. Unbind nulls the target first, so a second
 * call throws.
 */
package com.syvavo.master.ui.adapters.epoxy;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavo.master.R;

// ButterKnife resolves this class by the holder's binary name plus "_ViewBinding".
public final class LoadingErrorModel$LoadingPostsErrorHolder_ViewBinding implements Unbinder {
  private LoadingErrorModel.LoadingPostsErrorHolder target;

  @UiThread
  public LoadingErrorModel$LoadingPostsErrorHolder_ViewBinding(LoadingErrorModel.LoadingPostsErrorHolder target, View view) {
    this.target = target;

    // No cast is needed because the field is a plain View.
    target.loadAgainView = Utils.findRequiredView(view, R.id.cv_action, "field 'loadAgainView'");
  }

  @Override
  public void unbind() {
    LoadingErrorModel.LoadingPostsErrorHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadAgainView = null;
  }
}
