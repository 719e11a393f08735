/*
 * Adds attach-image handling and a switch that enables sending to the library's chat input
 * presenter for order messages.
 */
package com.priravel.android.chat.ui.input;

import com.badoo.chateau.ui.chat.input.ChatInputPresenter;
import com.priravel.android.chat.data.model.OrderMessage;

public interface OrderChatInputPresenter extends ChatInputPresenter<OrderMessage> {

    void onAttachImage();

    void allowSending();
}
