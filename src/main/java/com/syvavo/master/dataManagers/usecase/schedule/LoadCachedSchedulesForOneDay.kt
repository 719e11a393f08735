/*
 * Reads the daily schedules of one day through the repository's cache read and emits their list.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.filter.ScheduleFilter
import com.syvavo.master.dataManagers.ScheduleDailyRepository

import java.util.Calendar

import rx.Observable

class LoadCachedSchedulesForOneDay(private val scheduleDailyRepository: ScheduleDailyRepository) :
        UseCase<LoadCachedSchedulesForOneDay.Query, List<ScheduleDaily>> {

    override fun execute(query: Query): Observable<List<ScheduleDaily>> {
        // The filter gets the same Calendar as its start and end, so it spans only that day as the
        // repository reads it; the result's data list is emitted.
        return scheduleDailyRepository
                .loadListFromCache(ScheduleFilter(dateFrom = query.fromDate, dateTo = query.fromDate))
                .map { it.data }
    }

    class Query(val fromDate: Calendar)
}
