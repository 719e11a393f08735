/*
 * Loads daily schedules and scheduled orders for a fixed span of days from fromDate and merges
 * them into ScheduleData through DaysScheduleDataConverter, wrapping the orders in ScheduleOrders
 * first.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.usecase.UseCase
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders
import com.syvavo.master.dataManagers.usecase.schedule.LoadScheduleDailyList
import com.syvavo.master.vo.converter.DaysScheduleDataConverter
import com.syvavo.master.vo.schedule.ScheduleData
import com.syvavo.master.vo.schedule.ScheduleOrders
import java.util.Calendar
import rx.Observable

class LoadScheduleData(private val loadScheduleDailyList: LoadScheduleDailyList,
                       private val loadScheduledOrders: LoadScheduledOrders) : UseCase<LoadScheduleData.LoadScheduleDataQuery, ScheduleData> {

    class LoadScheduleDataQuery(val fromDate: Calendar, val masterId: String? = null)

    override fun execute(query: LoadScheduleDataQuery): Observable<ScheduleData> {
        /**
         * masterId narrows only the schedule query; orders are not filtered by it.
         */
        val scheduleDailyListObservable = loadScheduleDailyList.execute(LoadScheduleDailyList.LoadScheduleDailyListQuery(query.fromDate, DAYS_COUNT_PER_REQUEST, query.masterId))
        val ordersListObservable = loadScheduledOrders.execute(LoadScheduledOrders.LoadOrdersListQuery(query.fromDate, DAYS_COUNT_PER_REQUEST))
        /**
         * Emits only after both sources have emitted, then again on each new item from either, and
         * holds back errors until the sources finish.
         */
        return Observable.combineLatestDelayError(listOf(
                scheduleDailyListObservable,
                ordersListObservable.map { ScheduleOrders(it) }),
                DaysScheduleDataConverter())
    }

    companion object {
        /**
         * The same day count goes to both queries, so schedules and orders cover the same span.
         */
        private const val DAYS_COUNT_PER_REQUEST = 93
    }

}
