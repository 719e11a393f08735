/*
 * Implements the schedule list view. It shows orders with date headers in a RecyclerView, wrapped
 * in a loading adapter with a bottom progress row and placed inside a pull-to-refresh layout.
 * Scrolling near the bottom asks the presenter for newer orders, and pulling down asks for older
 * ones. Scroll changes reach the presenter as the first visible item index, and item clicks go to
 * the flow listener to open the order's chat.
 */
package com.syvavo.master.ui

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.badoo.barf.mvp.PresenterFactory
import com.badoo.chateau.extras.ViewFinder
import com.priravel.android.chat.util.recycle.LoadingAdapter
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.utils.recyclerview.ScrollObservable
import com.syvavo.master.R
import com.syvavo.master.mvp.presenter.ScheduleListPresenter
import com.syvavo.master.mvp.presenter.ScheduleListPresenter.ScheduleListFlowListener
import com.syvavo.master.mvp.view.ScheduleListView
import com.syvavo.master.ui.adapters.ScheduleListAdapter
import com.syvavo.master.ui.adapters.ScheduleListAdapter.ScheduleListCallback
import com.syvavo.master.ui.decorations.ScheduleOrdersItemDecoration
import com.syvavo.master.ui.view.ScheduleListHeaderRefreshView
import com.syvavo.master.vo.OrdersWithDateHeaders
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import rx.Observable

class ScheduleListViewImpl(
        viewFinder: ViewFinder,
        presenterFactory: PresenterFactory<ScheduleListView, ScheduleListPresenter>,
        private val flowListener: ScheduleListFlowListener
) : ScheduleListView, ScheduleListCallback {

    /**
     * Runs before the fields below are assigned, so any view method the presenter calls during
     * init would find them unset.
     */
    private val presenter: ScheduleListPresenter = presenterFactory.init(this)

    private val rvSchedule: RecyclerView = viewFinder.findViewById(R.id.rv_schedule_list)
    private val refreshLayout: TwinklingRefreshLayout = viewFinder.findViewById(R.id.refreshLayout)

    /**
     * context is a getter over rvSchedule, so this line depends on rvSchedule being assigned above
     * it.
     */
    private val adapter: ScheduleListAdapter = ScheduleListAdapter(context)
    private val loadingAdapter: LoadingAdapter<RecyclerView.ViewHolder> = LoadingAdapter(adapter, Int.MIN_VALUE, R.layout.chats_list_item_loading, LoadingAdapter.ProgressType.BOTTOM)
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    /**
     * Prevents repeated newer requests while one is pending. Only showOrders resets it, so a
     * request that never delivers data blocks further ones.
     */
    private var mHasRequestedNewer: Boolean = false


    private val context get() = rvSchedule.context

    init {
        rvSchedule.let {
            it.layoutManager = layoutManager
            it.adapter = loadingAdapter
            adapter.callback = this
            it.addItemDecoration(ScheduleOrdersItemDecoration(
                    context,
                    R.dimen.common_divider_height,
                    R.dimen.scheduled_orders_divider_margin_left,
                    R.color.common_divider_color
            ).withBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent)))

            // Each emission calls notifyIfReachingBottomOfList, which forwards at most one request
            // until the next showOrders.
            ScrollObservable.getObservable(it, 5, 0).subscribe { notifyIfReachingBottomOfList() }
        }

        refreshLayout.setHeaderView(ScheduleListHeaderRefreshView(context))
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // A pull-down loads older orders, and finishRefreshing later ends the refresh
                // animation.
                presenter.onOlderRequired()
            }
        })
    }

    override fun showOrders(orders: OrdersWithDateHeaders) {
        adapter.setData(orders)
        mHasRequestedNewer = false
    }

    override fun showLoadingNewer(show: Boolean) {
        loadingAdapter.setLoading(show)
    }

    override fun finishRefreshing(disableRefreshing: Boolean) {
        // The flag is passed straight to setEnableRefresh: true leaves pull-to-refresh enabled and
        // false turns it off.
        refreshLayout.finishRefreshing()
        refreshLayout.setEnableRefresh(disableRefreshing)
    }

    /**
     * Maps each scroll event to the first visible position and drops repeats. For example,
     * positions 3, 3, 4 emit 3, 4.
     */
    override fun onOrdersScrollIntent(): Observable<Int> {
        return RxRecyclerView.scrollEvents(rvSchedule)
                .map { layoutManager.findFirstVisibleItemPosition() }
                .distinctUntilChanged()
    }

    private fun notifyIfReachingBottomOfList() {
        if (!mHasRequestedNewer) {
            presenter.onNewerRequired()
            mHasRequestedNewer = true
        }
    }

    override fun scrollOrders() {
    }

    override fun onClick(order: OrderBaseVO) {
        flowListener.showOrderChatScreen(order)
    }
}
