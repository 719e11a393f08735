/*
 * Binds the two views of the user info holder by id and can later clear them. The constructor
 * looks up the avatar view and the name text view in the source view and stores them on the
 * target. unbind clears both fields. A second call to unbind throws, because the target has
 * already been cleared.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.AvatarView;

public class OrderUserInfoModel$UserInfoViewHolder_ViewBinding implements Unbinder {
  private OrderUserInfoModel.UserInfoViewHolder target;

  @UiThread
  public OrderUserInfoModel$UserInfoViewHolder_ViewBinding(OrderUserInfoModel.UserInfoViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has a different type; the quoted
    // field name is used in that error message.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUserInfoModel.UserInfoViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.tvUserName = null;
  }
}
