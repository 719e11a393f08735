/*
 * Contract for the chats screen. The view shows the list and a loading state and reports taps and
 * the end of the list, and opening a chat is left to the flow listener.
 */
package com.priravel.android.chat.ui.chats;

import android.support.annotation.NonNull;

import com.badoo.barf.mvp.FlowListener;
import com.badoo.barf.mvp.MvpPresenter;
import com.badoo.barf.mvp.MvpView;
import com.priravel.android.chat.data.model.OrderChat;

import java.util.List;

/**
 * The list of the user's order chats, loaded page by page.
 */
public interface ChatsListPresenter<C extends OrderChat> extends MvpPresenter {

    void onChatClicked(@NonNull C chat);

    /**
     * The list reached its last shown chat.
     */
    void onMoreChatsRequired();

    interface ChatsListView<C extends OrderChat> extends MvpView {

        void showChats(@NonNull List<C> chats);

        void showLoading(boolean show);
    }

    interface OrderChatsListFlowListener extends FlowListener {

        void requestOpenChat(OrderChat orderChat);
    }
}
