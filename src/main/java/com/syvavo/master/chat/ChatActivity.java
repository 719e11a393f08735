/*
 * Order chat screen that keeps a hide-keyboard button, the order actions presenter and the message
 * list in step with the soft keyboard. The actions presenter is handed in through
 * setActionsPresenter during injection, then receives keyboard changes and order updates. The
 * action view's height changes come back through onActionsViewHeightChanged to pad the list.
 */
package com.syvavo.master.chat;

import android.os.Bundle;
import android.view.View;

import com.priravel.android.chat.ui.ChatCommonActivity;
import com.priravel.android.chat.ui.ChatNavigator;
import com.priravel.android.chat.ui.ChatView;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenter;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.utils.KeyboardUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class ChatActivity extends ChatCommonActivity implements ChatView, ChatFlowListener {
    /**
     * Set from outside and used without a null check, so it must be set before the keyboard
     * listener fires or an order update arrives.
     */
    private OrderChatActionsPresenter actionsPresenter;
    private Unregistrar keyboardUnregister;
    private ChatMasterNavigator chatMasterNavigator = new ChatMasterNavigator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIvHideKeyboard().setOnClickListener(v -> {
            KeyboardUtils.hide(ChatActivity.this);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and released in onStop, so the listener exists only while the
        // screen is started.
        keyboardUnregister = KeyboardVisibilityEvent.registerEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    getIvHideKeyboard().setVisibility(View.INVISIBLE);
                    actionsPresenter.setKeyboardVisibilityChanged(false);
                } else {
                    // With gone statuses the button stays hidden and the presenter is not told the
                    // keyboard opened, but the list still scrolls to the bottom.
                    if (!actionsPresenter.hasGoneStatuses()) {
                        getIvHideKeyboard().setVisibility(View.VISIBLE);
                        actionsPresenter.setKeyboardVisibilityChanged(true);
                    }
                    getOrderMessagesListPresenter().scrollToBottom();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        keyboardUnregister.unregister();
    }

    @Override
    public void onOrderUpdated(OrderBaseVO vo) {
        super.onOrderUpdated(vo);
        actionsPresenter.onOrderUpdate(vo);
    }

    public void setActionsPresenter(OrderChatActionsPresenter actionsPresenter) {
        this.actionsPresenter = actionsPresenter;
    }

    @Override
    public void onActionsViewHeightChanged(int height) {
        // Example: actions view height 120 with the button visible and measured at 48 gives
        // padding 168; with it invisible, 120.
        int additionalPadding = getIvHideKeyboard().getVisibility() == View.VISIBLE ? getIvHideKeyboard().getMeasuredHeight() : 0;
        getOrderMessagesListPresenter().setBottomPadding(height + additionalPadding);
    }

    @Override
    public ChatNavigator getNavigator() {
        return chatMasterNavigator;
    }
}
