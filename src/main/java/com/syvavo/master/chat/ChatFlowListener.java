/*
 * Joins the common chat flow callbacks and the order-actions callbacks into the one listener type
 * ChatActivity implements.
 */
package com.syvavo.master.chat;

import com.priravel.android.chat.ui.ChatCommonFlowListener;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenter;

public interface ChatFlowListener extends ChatCommonFlowListener, OrderChatActionsPresenter.OrderChatActionsListener {
}
