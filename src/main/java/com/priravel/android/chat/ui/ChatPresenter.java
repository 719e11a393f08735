/*
 * Presenter for the chat screen that sends image messages to one chat; onStart and onStop only
 * call through to BaseRxPresenter.
 */
package com.priravel.android.chat.ui;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.BaseRxPresenter;
import com.badoo.barf.rx.ScheduleOn;
import com.badoo.chateau.core.usecases.messages.SendMessage;
import com.priravel.android.chat.data.model.OrderMessage;

public class ChatPresenter extends BaseRxPresenter {
    @NonNull
    private ChatView view;
    @NonNull
    private String chatId;

    @NonNull
    private SendMessage<OrderMessage> sendMessage;

    public ChatPresenter(@NonNull final ChatView view,
                         @NonNull final String chatId, @NonNull final SendMessage<OrderMessage> sendMessage) {
        this.view = view;
        this.chatId = chatId;
        this.sendMessage = sendMessage;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onSendImageMessage(@NonNull final String imageUri) {
        // Builds an outgoing image message for this chat from the URI and sends it on the io
        // scheduler; the subscription has no callbacks, so nothing is reported back to the view.
        sendMessage.execute(chatId, OrderMessage.createOutgoingImageMessage(chatId, imageUri))
                .compose(ScheduleOn.io())
                .subscribe();
    }

}
