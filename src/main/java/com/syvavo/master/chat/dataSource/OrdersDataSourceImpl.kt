/*
 * Serves chat-screen order queries from OrdersRepository and republishes single loads and updates
 * through one PublishSubject that subscribe returns. Confirm, decline and complete share one path:
 * the repository saves and caches the order, the result is delivered on the Android main thread,
 * pushed to subscribers, and a ReloadEventsCountEvent is posted on the default EventBus. List
 * loads only unwrap the response data and are not published.
 */
package com.syvavo.master.chat.dataSource

import android.content.Context
import com.priravel.android.chat.data.OrdersDataSource
import com.priravel.android.chat.data.query.OrderQueries
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent
import com.syvavo.master.dataManagers.OrdersRepository
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class OrdersDataSourceImpl(context: Context) : OrdersDataSource {
    /**
     * A PublishSubject replays nothing, so subscribers get only orders emitted after they
     * subscribe.
     */
    private val mUpdatePublisher = PublishSubject.create<OrderBaseVO>()

    private val ordersRepository = OrdersRepository(context)

    override fun loadOrders(query: OrderQueries.LoadOrdersQuery): Observable<out List<OrderBaseVO>> {
        return ordersRepository.loadListFromRest(query.orderFilter)
                .map { it.data }
    }

    override fun loadOrder(query: OrderQueries.LoadOrderQuery): Observable<out OrderBaseVO> {
        return ordersRepository.loadFromRest(query.orderId)
                .doOnNext { onOrderLoaded(it) }
    }

    override fun confirmOrder(query: OrderQueries.ConfirmOrderQuery): Observable<OrderBaseVO> {
        return updateOrder(query.order)
    }

    override fun declineOrder(query: OrderQueries.DeclineOrderQuery): Observable<OrderBaseVO> {
        return updateOrder(query.order)
    }

    override fun completeOrder(query: OrderQueries.CompleteOrderQuery): Observable<OrderBaseVO> {
        return updateOrder(query.order)
    }

    override fun subscribe(query: OrderQueries.SubscribeQuery): Observable<OrderBaseVO> {
        // Every query receives the same subject and the query itself is unused, so all subscribers
        // see the same stream of updates.
        return mUpdatePublisher
    }

    private fun updateOrder(order: OrderBaseVO): Observable<OrderBaseVO> {
        return ordersRepository.updateAndCache(order)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onOrderUpdated(it) }
    }

    private fun onOrderLoaded(order: OrderBaseVO) {
        mUpdatePublisher.onNext(order)
    }

    private fun onOrderUpdated(orderUpdated: OrderBaseVO) {
        mUpdatePublisher.onNext(orderUpdated)
        EventBus.getDefault().post(ReloadEventsCountEvent())
    }
}
