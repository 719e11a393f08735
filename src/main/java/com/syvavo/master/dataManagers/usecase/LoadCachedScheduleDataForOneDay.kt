/*
 * Loads cached schedules and cached scheduled orders for the one day at fromDate and emits them as
 * a pair, optionally dropping schedules of disabled workplaces. The two loads are zipped, so each
 * output pairs the nth schedule list with the nth order list.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledCachedOrdersForOneDay
import com.syvavo.master.dataManagers.usecase.schedule.LoadCachedSchedulesForOneDay
import java.util.Calendar
import rx.Observable

class LoadCachedScheduleDataForOneDay(private val loadCachedOrdersOneDayQuery: LoadScheduledCachedOrdersForOneDay,
                                      private val loadCachedSchedulesOneDay: LoadCachedSchedulesForOneDay) :
        UseCase<LoadCachedScheduleDataForOneDay.Query, Pair<List<ScheduleDaily>, List<OrderBaseVO>>> {

    class Query(val fromDate: Calendar, val filterByEnabledWorkplaces: Boolean = false)

    override fun execute(query: Query): Observable<Pair<List<ScheduleDaily>, List<OrderBaseVO>>> {
        return loadCachedSchedulesOneDay.execute(LoadCachedSchedulesForOneDay.Query(query.fromDate))
                .map {
                    // Filtering applies only to schedules; orders pass through unfiltered.
                    if (query.filterByEnabledWorkplaces) {
                        it.filter {
                            // A missing workplace or a null isEnabled counts as disabled, since
                            // only an exact true passes.
                            it.workplace?.isEnabled == true
                        }
                    } else it
                }
                .zipWith(loadCachedOrdersOneDayQuery.execute(LoadScheduledCachedOrdersForOneDay.LoadCachedOrdersOneDayQuery(query.fromDate))) { scheduleList, ordersList ->
                    scheduleList to ordersList
                }
    }
}
