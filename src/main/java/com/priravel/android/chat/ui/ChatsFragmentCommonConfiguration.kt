/*
 * Wires a chat list into a chats fragment. inject builds a list view over the fragment's view,
 * backed by a presenter factory. The factory's presenter loads chats and subscribes to chat read
 * updates, both through the shared chats repository. That presenter is then registered with the
 * fragment.
 */
package com.priravel.android.chat.ui

import com.badoo.barf.mvp.MvpPresenter
import com.badoo.barf.mvp.MvpView
import com.badoo.barf.mvp.PresenterFactory
import com.badoo.chateau.extras.ViewFinder
import com.priravel.android.chat.AppChatsConfiguration
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.usecase.LoadChats
import com.priravel.android.chat.data.usecase.SubscribeToChatRead
import com.priravel.android.chat.ui.chats.ChatsListPresenter
import com.priravel.android.chat.ui.chats.ChatsListPresenterImpl
import com.priravel.android.chat.ui.chats.ChatsListViewImpl

abstract class ChatsFragmentCommonConfiguration<T : ChatsCommonFragment> : AppChatsConfiguration<T>() {

    /**
     * Must run once the fragment's view exists, because the list view is built from
     * chatsFragment.view with a non-null assertion. If the view is null, this throws
     * NullPointerException.
     */
    override fun inject(chatsFragment: T) {
        createChatsListView(chatsFragment)
    }

    private fun createChatsListView(chatsFragment: T): ChatsListPresenter.ChatsListView<OrderChat> {
        // The delegate casts the fragment. The fragment must implement
        // OrderChatsListFlowListener, or presenter creation fails with ClassCastException.
        val presenterFactory = PresenterFactory(object : PresenterFactory.PresenterFactoryDelegate<ChatsListPresenter.ChatsListView<OrderChat>, ChatsListPresenter<OrderChat>> {
            override fun create(view: ChatsListPresenter.ChatsListView<OrderChat>): ChatsListPresenter<OrderChat> {
                return createChatsListPresenter(
                        view,
                        chatsFragment as ChatsListPresenter.OrderChatsListFlowListener
                )
            }
        })
        // The list view receives the same factory whose presenter is registered below.
        val chatsListView = ChatsListViewImpl(
                ViewFinder.from(chatsFragment.view!!), presenterFactory
        )
        // The fragment registers the presenter taken from the factory. inject discards the view
        // this method returns.
        chatsFragment.registerPresenter(presenterFactory.get())

        return chatsListView
    }

    private fun createChatsListPresenter(view: ChatsListPresenter.ChatsListView<OrderChat>,
                                         flowListener: ChatsListPresenter.OrderChatsListFlowListener): ChatsListPresenter<OrderChat> {
        // Both use cases read from the same repository from AppChatsConfiguration.
        return ChatsListPresenterImpl(view, flowListener,
                LoadChats(AppChatsConfiguration.getChatsRepository()),
                SubscribeToChatRead(AppChatsConfiguration.getChatsRepository()))
    }

}
