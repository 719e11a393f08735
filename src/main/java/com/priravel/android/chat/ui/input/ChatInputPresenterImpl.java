/*
 * Presenter for the chat input box: it sends outgoing order messages for one chat through the send
 * use case and passes image-attach requests to a flow listener. Sends are dropped until
 * allowSending has been called, so the owner must enable sending first, and nothing here turns it
 * off again. Each accepted send runs on the io scheduler, and the view's text is cleared right
 * away without waiting for the send to finish.
 */
package com.priravel.android.chat.ui.input;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.BaseRxPresenter;
import com.badoo.barf.rx.ScheduleOn;
import com.badoo.chateau.core.usecases.messages.SendMessage;
import com.priravel.android.chat.data.model.OrderMessage;

public class ChatInputPresenterImpl extends BaseRxPresenter implements OrderChatInputPresenter {

    private final String mChatId;

    /**
     * False until allowSending runs; while false, onSendMessage returns without sending and
     * without clearing the text.
     */
    private boolean sendingAllowed;

    /**
     * Reference to the view
     */
    @NonNull
    private final ChatInputView mView;

    /**
     * Use case for sending a message
     */
    @NonNull
    private final SendMessage<OrderMessage> mSendMessage;

    private ChatInputFlowListener chatInputFlowListener;

    /**
     * @param chatId The ID of the conversation this presenter is currently attached to
     * @param view   View that this presenter is attached to
     */
    public ChatInputPresenterImpl(@NonNull String chatId,
                                  @NonNull ChatInputView view,
                                  @NonNull ChatInputFlowListener chatInputFlowListener,
                                  @NonNull SendMessage<OrderMessage> sendMessage) {
        mChatId = chatId;
        mView = view;
        mSendMessage = sendMessage;
        this.chatInputFlowListener = chatInputFlowListener;
    }

    public String getChatId() {
        return mChatId;
    }

    @Override
    public void onSendMessage(@NonNull OrderMessage message) {
        if (!sendingAllowed) {
            return;
        }
        // Subscribing is what starts the send; the result is not used here.
        mSendMessage.execute(mChatId, message)
                .compose(ScheduleOn.<Void>io())
                .subscribe();

        // Runs right after subscribing rather than on completion, so the typed text is gone
        // whatever the send's outcome.
        mView.clearText();
    }

    @Override
    public void onAttachImage() {
        chatInputFlowListener.requestAttachImage();
    }

    @Override
    public void allowSending() {
        sendingAllowed = true;
    }

    /**
     * Receives attach-image requests, so the host decides how to handle them.
     */
    public interface ChatInputFlowListener {

        void requestAttachImage();
    }
}
