/*
 * Binds the chat input widget to an order chat input presenter: a send click becomes an outgoing
 * text message for the chat, and any action-item click becomes an attach-image request. The
 * factory creates the presenter with this view first, so it exists before the listeners that call
 * it are set.
 */
package com.priravel.android.chat.ui.input;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.extras.ViewFinder;
import com.badoo.chateau.ui.chat.input.ChatInputPresenter;
import com.priravel.android.R;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.ui.widgets.ChatTextInputView;

public class ChatInputViewImpl implements ChatInputPresenter.ChatInputView {

    @NonNull
    private final OrderChatInputPresenter mPresenter;

    private final ChatTextInputView mInput;

    public ChatInputViewImpl(@NonNull String chatId,
                             @NonNull ViewFinder viewFinder,
                             @NonNull PresenterFactory<ChatInputPresenter.ChatInputView, ? extends OrderChatInputPresenter> presenterFactory) {
        mPresenter = presenterFactory.init(this);

        // The cast throws ClassCastException if the chat_input view in the layout is not a
        // ChatTextInputView.
        mInput = (ChatTextInputView) viewFinder.findViewById(R.id.chat_input);

        // Text is read when send is clicked, so the message carries whatever is typed at that
        // moment.
        mInput.setOnSendClickListener(view ->
                mPresenter.onSendMessage(OrderMessage.createOutgoingTextMessage(chatId, mInput.getText())));

        // Every action item, whichever one it is, triggers the attach-image request.
        mInput.setOnActionItemClickedListener(item -> {
            mPresenter.onAttachImage();
            return false;
        });
    }

    @Override
    public void clearText() {
        mInput.clearText();
    }
}
