/*
 * Loads scheduled orders over a span of days from a start date, sorted by start time.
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

class LoadScheduledOrders(private val ordersRepository: OrdersRepository) :
        UseCase<LoadScheduledOrders.LoadOrdersListQuery, List<OrderBaseVO>> {

    /**
     * The scheduled orders of daysCount days from fromDate, earliest first: the cached ones, then
     * the network ones.
     */
    override fun execute(query: LoadOrdersListQuery): Observable<List<OrderBaseVO>> {
        // The end is fromDate plus daysCount days with nothing taken off, unlike the one-day cache
        // load: from Monday 00:00 with 7 days, the range ends at the next Monday 00:00.
        val filter = OrderFilterCreator.createFilterForScheduledOrdersWithLimit(
                query.fromDate, query.fromDate.addDays(query.daysCount), OrderFilter.DEFAULT_ORDERS_LIMIT, SORT_BY_START_DATE)
        return ordersRepository.loadListCacheFirst(filter).map { it.data }
    }

    class LoadOrdersListQuery(val fromDate: Calendar, val daysCount: Int)

    companion object {
        /**
         * Ascending start time; LoadOrdersFromDate puts a leading "-" on the same key to reverse
         * it.
         */
        const val SORT_BY_START_DATE = "start_at"
    }
}
