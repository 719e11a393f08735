/*
 * Wraps ChatsAdapter in a LoadingAdapter that adds the loading row, and hands the presenter list
 * changes, taps and the scroll position. Taps travel from each OrderChatViewHolder to
 * onChatClicked here and then to the presenter. The presenter answers through showChats and
 * showLoading.
 */
package com.priravel.android.chat.ui.chats

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.badoo.barf.mvp.PresenterFactory
import com.badoo.chateau.extras.ViewFinder
import com.priravel.android.R
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.ui.chats.viewholders.OrderChatViewHolder
import com.priravel.android.chat.util.recycle.LoadingAdapter

/**
 * The chats in R.id.chats_list, with a loading row at the bottom while a page loads; the next page
 * is asked for when the last row shows.
 */
class ChatsListViewImpl(viewFinder: ViewFinder,
                        presenterFactory: PresenterFactory<ChatsListPresenter.ChatsListView<OrderChat>, ChatsListPresenter<OrderChat>>)
    : ChatsListPresenter.ChatsListView<OrderChat>, OrderChatViewHolder.OnChatClickedListener {

    private val presenter: ChatsListPresenter<OrderChat> = presenterFactory.init(this)
    private val list: RecyclerView = viewFinder.findViewById(R.id.chats_list)
    private val layoutManager = LinearLayoutManager(list.context)
    private val adapter = ChatsAdapter(this)
    private val loadingAdapter = LoadingAdapter(adapter, Int.MIN_VALUE, R.layout.chats_list_item_loading, LoadingAdapter.ProgressType.BOTTOM)

    init {
        list.layoutManager = layoutManager
        list.adapter = loadingAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // itemCount - 1 is the last position of the wrapping adapter. This fires on every
                // scroll event near the end, so the presenter gets repeat calls, and
                // ChatsListPresenterImpl drops them while a page loads.
                if (layoutManager.findLastVisibleItemPosition() >= loadingAdapter.itemCount - 1) {
                    presenter.onMoreChatsRequired()
                }
            }
        })
    }

    override fun showChats(chats: List<OrderChat>) {
        // The adapter takes the presenter's list as it is, and every row is bound again.
        adapter.chats = chats
        adapter.notifyDataSetChanged()
    }

    override fun showLoading(show: Boolean) {
        loadingAdapter.setLoading(show)
    }

    override fun onChatClicked(chat: OrderChat) {
        presenter.onChatClicked(chat)
    }

    private class ChatsAdapter(private val listener: OrderChatViewHolder.OnChatClickedListener) : RecyclerView.Adapter<OrderChatViewHolder>() {
        var chats: List<OrderChat> = emptyList()

        /**
         * Counts chats only, with no loading row.
         */
        override fun getItemCount() = chats.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderChatViewHolder =
                OrderChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chats_list_item, parent, false), listener)

        override fun onBindViewHolder(holder: OrderChatViewHolder, position: Int) {
            holder.bind(chats[position])
        }
    }
}
