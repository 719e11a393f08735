/*
 * A ButterKnife binding for AvatarView that fills the image and letters fields from the view's own
 * hierarchy. It throws if either required view is missing. unbind nulls both fields and can be
 * called only once.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  @UiThread
  public AvatarView_ViewBinding(AvatarView target) {
    this(target, target);
  }

  @UiThread
  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvLetters = Utils.findRequiredViewAsType(source, R.id.tv_name_letters, "field 'tvLetters'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarView target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvLetters = null;
  }
}
