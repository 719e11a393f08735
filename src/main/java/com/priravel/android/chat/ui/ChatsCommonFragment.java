/*
 * Base fragment for the chat list. It inflates the chats layout, injects dependencies once the
 * activity exists and starts the registered presenters. It stops them when its view is destroyed
 * and sends chat selection to a navigator that each subclass supplies.
 */
package com.priravel.android.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priravel.android.R;
import com.priravel.android.chat.data.model.OrderChat;
import com.priravel.android.chat.ui.chats.ChatsListPresenter;
import com.priravel.android.di.Injector;

public abstract class ChatsCommonFragment extends PresentersHolderFragment implements ChatsListPresenter.OrderChatsListFlowListener {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chats, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs before startPresenters, so any presenter registered during injection is
        // included in the start loop.
        Injector.inject(this);
        startPresenters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the start in onActivityCreated, so presenters run only while the fragment's
        // view exists.
        stopPresenters();
    }

    @Override
    public void requestOpenChat(final OrderChat orderChat) {
        // Invoked by the chats list flow when a chat is picked; the host activity is passed to the
        // navigator.
        getChatsNavigator().goChat(getActivity(), orderChat);
    }

    public abstract ChatsNavigator getChatsNavigator();
}
