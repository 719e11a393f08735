/*
 * Reads one day of scheduled orders from the cache only, with the same limit and sort as
 * LoadScheduledOrders.
 */
package com.syvavo.master.dataManagers.usecase.order

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.filter.OrderFilter
import com.priravel.android.model.filter.OrderFilterCreator
import com.priravel.android.utils.extensions.addDays
import com.syvavo.master.dataManagers.OrdersRepository
import java.util.Calendar
import rx.Observable

/**
 * The query's fromDate marks the start of the day; when it is midnight, the range covers that
 * calendar day.
 */
class LoadScheduledCachedOrdersForOneDay(private val ordersRepository: OrdersRepository) :
        UseCase<LoadScheduledCachedOrdersForOneDay.LoadCachedOrdersOneDayQuery, List<OrderBaseVO>> {

    /**
     * The cached scheduled orders of the day that starts at fromDate; the network is not asked.
     */
    override fun execute(query: LoadCachedOrdersOneDayQuery): Observable<List<OrderBaseVO>> {
        // One millisecond before the next day starts: from 00:00:00.000 the range ends at
        // 23:59:59.999, so the next day's midnight is not included.
        val dayEnd = query.fromDate.addDays(1).apply { add(Calendar.MILLISECOND, -1) }
        // DEFAULT_ORDERS_LIMIT caps the list, so a day with more orders than the limit comes back
        // cut short.
        val filter = OrderFilterCreator.createFilterForScheduledOrdersWithLimit(
                query.fromDate, dayEnd, OrderFilter.DEFAULT_ORDERS_LIMIT, LoadScheduledOrders.SORT_BY_START_DATE)
        return ordersRepository.loadListFromCache(filter).map { it.data }
    }

    class LoadCachedOrdersOneDayQuery(val fromDate: Calendar)
}
