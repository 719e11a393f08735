/*
 * Loads a page of scheduled orders just after or just before a given time, so a list can grow in
 * either direction from the orders it already shows.
 */
package com.syvavo.master.dataManagers.usecase.order

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.filter.OrderFilterCreator
import com.priravel.android.utils.extensions.copy
import com.syvavo.master.dataManagers.OrdersRepository
import java.util.Calendar
import rx.Observable

/**
 * Pages of scheduled orders on either side of a date, each page earliest first. The date itself
 * is left out (the server compares whole seconds), so paging on from the newest or oldest order
 * shown does not bring that order again.
 */
class LoadOrdersFromDate(private val ordersRepository: OrdersRepository) {

    fun loadNewer(fromDate: Calendar, limit: Int): Observable<List<OrderBaseVO>> {
        // One second later: a newest shown order at 10:00:00 makes this page start at 10:00:01, in
        // ascending "start_at" order.
        val after = fromDate.copy().apply { add(Calendar.SECOND, 1) }
        return ordersRepository.loadListFromRest(
                OrderFilterCreator.createFilterForScheduledOrdersWithLimit(after, null, limit, "start_at"))
                .map { it.data }
    }

    /**
     * The server gives the latest orders before the date first; the page is turned earliest first.
     */
    fun loadOlder(fromDate: Calendar, limit: Int): Observable<List<OrderBaseVO>> {
        // One second earlier: from 10:00:00 the page ends at 09:59:59, and "-start_at" asks for
        // the latest orders first, so the limit keeps those nearest the date.
        val before = fromDate.copy().apply { add(Calendar.SECOND, -1) }
        // For example, 09:00, 08:00, 07:00 from the server become 07:00, 08:00, 09:00, matching
        // the order of loadNewer.
        return ordersRepository.loadListFromRest(
                OrderFilterCreator.createFilterForScheduledOrdersWithLimit(null, before, limit, "-start_at"))
                .map { it.data.reversed() }
    }
}
