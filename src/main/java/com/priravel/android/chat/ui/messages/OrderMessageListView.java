/*
 * View for an order chat: the base message list plus control over bottom padding and scrolling.
 */
package com.priravel.android.chat.ui.messages;

import com.badoo.chateau.ui.chat.messages.MessageListPresenter;
import com.priravel.android.chat.data.model.OrderMessage;

public interface OrderMessageListView extends MessageListPresenter.MessageListView<OrderMessage> {

    void setBottomPadding(int height);

    void scrollToBottom();

}
