// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.ui.chat.messages;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.MvpPresenter;
import com.badoo.barf.mvp.MvpView;
import com.badoo.chateau.core.model.Message;

import java.util.List;

/**
 * The message list of a chat screen.
 */
public interface MessageListPresenter<M extends Message> extends MvpPresenter {

    /**
     * The list reached its oldest shown message.
     */
    void onMoreMessagesRequired();

    void onResendClicked(@NonNull M message);

    interface MessageListView<M extends Message> extends MvpView {

        /**
         * Shows these messages instead of the current ones.
         */
        void showMessages(@NonNull List<M> messages);

        void showNewerMessages(@NonNull List<M> messages);

        void showOlderMessages(@NonNull List<M> messages);

        void showLoadingMoreMessages(boolean show);

        void replaceMessage(@NonNull M oldMessage, @NonNull M newMessage);

        void showError(boolean fatal, @NonNull Throwable throwable);
    }
}
