/*
 * Loads new orders through the repository with the filter built by OrderFilterCreator, mapping
 * every emitted response to its data list so callers receive plain order lists.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.query.EmptyQuery
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.filter.OrderFilterCreator
import com.syvavo.master.dataManagers.OrdersRepository
import rx.Observable

class LoadNewOrders(private val ordersRepository: OrdersRepository) : UseCase<EmptyQuery, List<OrderBaseVO>> {

    override fun execute(query: EmptyQuery): Observable<List<OrderBaseVO>> {
        return ordersRepository.loadListRestFirst(OrderFilterCreator.createFilterForNewOrders()).map { it.data }
    }
}
