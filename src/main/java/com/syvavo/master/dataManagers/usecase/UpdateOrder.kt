/*
 * Updates an order by passing it to the repository's updateAndCache and returns that stream
 * unchanged.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.OrderBaseVO
import com.syvavo.master.dataManagers.OrdersRepository
import rx.Observable

class UpdateOrder(private val ordersRepository: OrdersRepository) : UseCase<UpdateOrder.Query, OrderBaseVO> {

    /**
     * Wraps the order so this class fits the UseCase query contract.
     */
    class Query(val order: OrderBaseVO)

    override fun execute(query: Query): Observable<OrderBaseVO> = ordersRepository.updateAndCache(query.order)
}
