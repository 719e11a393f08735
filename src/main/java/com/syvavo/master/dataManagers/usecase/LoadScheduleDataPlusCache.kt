/*
 * Loads schedule data from a start date, optionally for one master id, then merges in the daily
 * schedules that the changed-schedules manager holds for that date. The result is emitted only
 * after that merge. Each emission from LoadScheduleData is merged on its own through flatMap.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.usecase.UseCase
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager
import com.syvavo.master.vo.schedule.ScheduleDailies
import com.syvavo.master.vo.schedule.ScheduleData
import java.util.Calendar
import rx.Observable

class LoadScheduleDataPlusCache(private val loadScheduleData: LoadScheduleData,
                                private val changedDailySchedulesManager: ChangedDailySchedulesManager) :
        UseCase<LoadScheduleDataPlusCache.Query, ScheduleData> {

    class Query(val fromDate: Calendar, val masterId: String? = null)

    override fun execute(query: Query): Observable<ScheduleData> =
            loadScheduleData
                    .execute(LoadScheduleData.LoadScheduleDataQuery(query.fromDate, query.masterId))
                    .flatMap { mergeWithCache(query.fromDate, it) }

    private fun mergeWithCache(day: Calendar, scheduleData: ScheduleData) =
            changedDailySchedulesManager
                    .filterForDate(day, true)
                    .map {
                        // The cached dailies are added to the loaded object's scheduleDailies, and
                        // that same instance is returned. As a result, every emission of
                        // filterForDate yields the same ScheduleData object, not a copy.
                        scheduleData.scheduleDailies.addScheduleDailies(ScheduleDailies(it))
                        scheduleData
                    }
}
