/*
 * Order data source whose methods are each tagged with @Handles, naming the query class they
 * serve. They cover listing orders, loading one, confirming, declining or completing an order, and
 * subscribing to order updates.
 */
package com.priravel.android.chat.data

import com.badoo.barf.data.repo.annotations.Handles
import com.priravel.android.chat.data.query.OrderQueries
import com.priravel.android.model.OrderBaseVO

import rx.Observable

interface OrdersDataSource {
    @Handles(OrderQueries.LoadOrdersQuery::class)
    fun loadOrders(query: OrderQueries.LoadOrdersQuery): Observable<out List<OrderBaseVO>>

    @Handles(OrderQueries.LoadOrderQuery::class)
    fun loadOrder(query: OrderQueries.LoadOrderQuery): Observable<out OrderBaseVO>

    @Handles(OrderQueries.ConfirmOrderQuery::class)
    fun confirmOrder(query: OrderQueries.ConfirmOrderQuery): Observable<out OrderBaseVO>

    @Handles(OrderQueries.DeclineOrderQuery::class)
    fun declineOrder(query: OrderQueries.DeclineOrderQuery): Observable<out OrderBaseVO>

    @Handles(OrderQueries.CompleteOrderQuery::class)
    fun completeOrder(query: OrderQueries.CompleteOrderQuery): Observable<out OrderBaseVO>

    /**
     * The other methods return out-projected streams, which lets an implementation return a stream
     * of a subtype; subscribe must return one typed exactly OrderBaseVO.
     */
    @Handles(OrderQueries.SubscribeQuery::class)
    fun subscribe(query: OrderQueries.SubscribeQuery): Observable<OrderBaseVO>
}
