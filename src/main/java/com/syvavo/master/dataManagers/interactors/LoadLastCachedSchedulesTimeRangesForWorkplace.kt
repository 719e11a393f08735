/*
 * Finds the main time range of the latest cached daily schedule for a workplace within the 30 days
 * ending at currentDate. It reads only from the repository's cache, orders entries by date, and
 * keeps the last non-null mainRange.
 */
package com.syvavo.master.dataManagers.interactors

import com.priravel.android.model.ScheduleTimeRangeGenerator
import com.priravel.android.model.ScheduleTimeRangeVO
import com.priravel.android.model.filter.ScheduleFilter
import com.priravel.android.utils.extensions.addDays
import com.syvavo.master.dataManagers.ScheduleDailyRepository
import java.util.Calendar
import rx.Observable

class LoadLastCachedSchedulesTimeRangesForWorkplace (private val scheduleDailyRepository: ScheduleDailyRepository) {
    fun execute(currentDate: Calendar, workplaceId: String?): Observable<ScheduleTimeRangeVO> {
        val dayStart = currentDate.addDays(-30)
        val dayEnd = currentDate
        val filter = ScheduleFilter(dateFrom = dayStart, dateTo = dayEnd, workplaceId = workplaceId)
        return scheduleDailyRepository.loadListFromCache(filter).map {
            f -> val timeRangeVOs : MutableList<ScheduleTimeRangeVO> = ArrayList()
            // sortedBy puts null dates first, so an undated entry can never take the last position
            // over a dated one.
            f.data
                .sortedBy { x -> x.dateInMs }
                .forEach { x -> x.mainRange?.let { timeRangeVOs.add(it) }
            }
            // If no schedule in the window has a mainRange, a new default range is returned
            // instead of an empty result.
            timeRangeVOs.lastOrNull() ?: ScheduleTimeRangeGenerator.newDefaultInstance()
        }
    }
}
