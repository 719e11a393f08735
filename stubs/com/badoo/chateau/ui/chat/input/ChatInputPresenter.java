// Stand-in for Badoo Chateau (com.badoo.chateau, not served): the message data, use cases and chat screen contracts this project uses; not the real library.
package com.badoo.chateau.ui.chat.input;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.MvpPresenter;
import com.badoo.barf.mvp.MvpView;
import com.badoo.chateau.core.model.Message;

/**
 * The input of a chat screen.
 */
public interface ChatInputPresenter<M extends Message> extends MvpPresenter {

    void onSendMessage(@NonNull M message);

    interface ChatInputView extends MvpView {

        void clearText();
    }
}
