/*
 * Reports how many orders the new-orders filter returns.
 */
package com.syvavo.master.dataManagers.usecase.order

import com.priravel.android.businesslogic.query.EmptyQuery
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.filter.OrderFilterCreator
import com.syvavo.master.dataManagers.OrdersRepository
import rx.Observable

/**
 * The count is the size of each data list the repository emits, not a server total, so it is never
 * more than one reply holds.
 */
class LoadNewOrdersCount(private val ordersRepository: OrdersRepository) : UseCase<EmptyQuery, Int> {

    /**
     * Counts the orders of the new orders list, with the same filter and fallback to the cache.
     */
    override fun execute(query: EmptyQuery): Observable<Int> =
            ordersRepository.loadListRestFirst(OrderFilterCreator.createFilterForNewOrders()).map { it.data.size }
}
