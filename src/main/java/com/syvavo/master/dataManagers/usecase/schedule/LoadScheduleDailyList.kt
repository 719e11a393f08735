/*
 * Loads daily schedules from fromDate over daysCount days, cache first, and can narrow them to one
 * master.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.filter.ScheduleFilter
import com.syvavo.master.dataManagers.ScheduleDailyRepository

import java.util.Calendar

import rx.Observable

class LoadScheduleDailyList(private val scheduleDailyRepository: ScheduleDailyRepository) : UseCase<LoadScheduleDailyList.LoadScheduleDailyListQuery, List<ScheduleDaily>> {

    override fun execute(query: LoadScheduleDailyListQuery): Observable<List<ScheduleDaily>> {
        // Cloning keeps query.fromDate unchanged while the end date is moved.
        val toDate = query.fromDate.clone() as Calendar
        // The end keeps the time of day and rolls over months: for 30 January and daysCount 3,
        // toDate is 2 February. A negative count would move it back.
        toDate.add(Calendar.DAY_OF_MONTH, query.daysCount)
        return scheduleDailyRepository.loadListCacheFirst(
                ScheduleFilter(query.fromDate, toDate, masterId = query.masterId)
        )
                .map { it.data }
    }

    /**
     * masterId defaults to null and is passed into the filter as is.
     */
    class LoadScheduleDailyListQuery(
            val fromDate: Calendar,
            val daysCount: Int,
            val masterId: String? = null
    )
}
