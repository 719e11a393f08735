/*
 * On each start it subscribes to chat-read events, clears its state and loads the first page.
 * Later pages are appended as the view asks for them. Results are observed on the main thread, so
 * the list and flags change only there, and every subscription is handed to manage.
 */
package com.priravel.android.chat.ui.chats

import com.badoo.barf.mvp.BaseRxPresenter
import com.priravel.android.chat.data.loadresult.ChatsLoadResult
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.usecase.LoadChats
import com.priravel.android.chat.data.usecase.SubscribeToChatRead
import com.priravel.android.model.ChatOwner
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Loads the chats a page at a time and keeps their unread counts up to date as chats are read.
 */
class ChatsListPresenterImpl(private val view: ChatsListPresenter.ChatsListView<OrderChat>,
                             private val flowListener: ChatsListPresenter.OrderChatsListFlowListener,
                             private val loadChats: LoadChats,
                             private val subscribeToChatRead: SubscribeToChatRead) : BaseRxPresenter(), ChatsListPresenter<OrderChat> {

    private var chats: List<OrderChat> = emptyList()
    private var nextPage: String? = null
    /**
     * Keeps one page request at a time: calls to load while one runs are dropped, not queued.
     */
    private var loading = false

    override fun onStart() {
        super.onStart()
        manage(subscribeToChatRead.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onChatRead(it) }, { Timber.w(it) }))
        // Reset on every start so a returning screen reloads from the first page instead of
        // appending to the old list.
        chats = emptyList()
        nextPage = null
        loading = false
        load(null)
    }

    override fun onChatClicked(chat: OrderChat) {
        flowListener.requestOpenChat(chat)
    }

    override fun onMoreChatsRequired() {
        // A null next page asks for nothing, which ends paging once a result carries no next page.
        nextPage?.let { load(it) }
    }

    private fun load(page: String?) {
        if (loading) return
        loading = true
        view.showLoading(true)
        manage(loadChats.execute(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it) }, { onLoadFailed(it) }))
    }

    private fun onLoaded(result: ChatsLoadResult<OrderChat>) {
        loading = false
        view.showLoading(false)
        nextPage = result.nextPage
        chats = chats + result.chats
        view.showChats(chats)
    }

    private fun onLoadFailed(throwable: Throwable) {
        Timber.w(throwable)
        // nextPage is left as it was, so the next request from the view retries the same page.
        loading = false
        view.showLoading(false)
    }

    /**
     * The chat the owner belongs to takes the owner's new unread count.
     */
    private fun onChatRead(owner: ChatOwner) {
        // The master owner is checked before the customer. Chats that match neither stay as they
        // are, and the whole list is shown again.
        chats = chats.map { chat ->
            when (owner.id) {
                chat.masterOwner?.id -> chat.copy(masterOwner = chat.masterOwner.copy(unreadMessagesCount = owner.unreadMessagesCount))
                chat.customerOwner?.id -> chat.copy(customerOwner = chat.customerOwner.copy(unreadMessagesCount = owner.unreadMessagesCount))
                else -> chat
            }
        }
        view.showChats(chats)
    }
}
