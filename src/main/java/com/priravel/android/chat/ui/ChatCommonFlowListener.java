/*
 * Merges the base FlowListener with the info, message list and input presenters' flow listeners
 * into one type, so a single object can serve each of those presenters.
 */
package com.priravel.android.chat.ui;

import com.badoo.barf.mvp.FlowListener;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter;
import com.priravel.android.chat.ui.input.ChatInputPresenterImpl;
import com.priravel.android.chat.ui.messages.OrderMessageListPresenter;

public interface ChatCommonFlowListener extends
        FlowListener,
        OrderChatInfoPresenter.OrderChatInfoFlowListener,
        OrderMessageListPresenter.OrderMessagesListFlowListener,
        ChatInputPresenterImpl.ChatInputFlowListener {
}
