/*
 * Looks up the chat row's views inside a given root view and assigns them to the holder's fields,
 * then clears them again on unbind. The constructor does every lookup at once, so a missing id or
 * a view of the wrong class fails during binding rather than on first use.
 */
package com.priravel.android.chat.ui.chats.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;
import com.priravel.android.view.AvatarView;
import com.priravel.android.view.OrderStatusViewAvatar;

public final class OrderChatViewHolder_ViewBinding implements Unbinder {
  private OrderChatViewHolder target;

  @UiThread
  public OrderChatViewHolder_ViewBinding(OrderChatViewHolder target, View view) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the requested class, and
    // the quoted field name is put into that error message.
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mLastMessageTime = Utils.findRequiredViewAsType(view, R.id.last_message_time, "field 'mLastMessageTime'", TextView.class);
    target.mLastMessage = Utils.findRequiredViewAsType(view, R.id.last_message, "field 'mLastMessage'", TextView.class);
    target.mUnreadCount = Utils.findRequiredViewAsType(view, R.id.unread_count, "field 'mUnreadCount'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(view, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatarView'", AvatarView.class);
    target.statusView = Utils.findRequiredViewAsType(view, R.id.statusView, "field 'statusView'", OrderStatusViewAvatar.class);
  }

  @Override
  public void unbind() {
    OrderChatViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mLastMessageTime = null;
    target.mLastMessage = null;
    target.mUnreadCount = null;
    target.tvReceiverName = null;
    target.avatarView = null;
    target.statusView = null;
  }
}
