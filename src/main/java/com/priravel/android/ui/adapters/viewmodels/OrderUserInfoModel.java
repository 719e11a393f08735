/*
 * Shows a user's avatar and name in an order list row and reports taps on that row. bind passes
 * the stored user to the holder, which fills the name and loads the avatar. The holder's click
 * listener reads callback each time the row is tapped, so setCallback can be called before or
 * after binding.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.R;
import com.priravel.android.model.User;
import com.priravel.android.rest.configs.ImageLoadingConfig;
import com.priravel.android.view.AvatarView;

public class OrderUserInfoModel extends EpoxyModelWithHolder<OrderUserInfoModel.UserInfoViewHolder> {

  /**
   * Only user carries EpoxyAttribute; callback is a plain field.
   */
  public void setCallback(UserClickCallback callback) {
    this.callback = callback;
  }

  UserClickCallback callback;

  @EpoxyAttribute
  User user;

  /**
   * Replaces the user shown at the next bind; this method does not call onMutation.
   */
  public void updateData(User user) {
    this.user = user;
  }

  @Override
  public void bind(UserInfoViewHolder holder) {
    // The user must not be null here, because bindData reads its name at once.
    holder.bindData(user);
  }

  @Override
  protected UserInfoViewHolder createNewHolder() {
    return new UserInfoViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.order_user_info_layout;
  }

  class UserInfoViewHolder extends EpoxyHolder {

    @BindView(R.id.avatar_view)
    AvatarView avatarView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @Override protected void bindView(View itemView) {
      // Injects the annotated views, then sets one click listener on the whole row for the
      // holder's lifetime.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(v -> {
        // With no callback set, a tap does nothing.
        if (callback != null) {
          callback.onUserClicked();
        }
      });
    }

    public void bindData(User user) {
      tvUserName.setText(user.getName());
      // With an avatar image, a URL is built at the avatar's pixel size; otherwise the avatar is
      // bound from the user's id and name alone.
      if (user.getAvatarImage() != null) {
        // getDimension returns pixels as a float, and the cast truncates it, so 47.9 becomes 47.
        int size = (int) avatarView.getContext().getResources().getDimension(R.dimen.order_user_info_avatar_size);
        String imageUrl =
            ImageLoadingConfig.INSTANCE.createImageUrl(user.getAvatarImage().getId(), null, size);
        avatarView.bindData(imageUrl, null, user.getId(), user.getName(), null);
      } else {
        avatarView.bindData(user.getId(), user.getName(), null);
      }
    }
  }

  public interface UserClickCallback {

    void onUserClicked();
  }
}
