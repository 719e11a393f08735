/*
 * Saves a changed daily schedule through the add-or-update interactor. Before saving, it fills a
 * missing main range on a working day. The schedule passes through the default-range step and
 * then, as one stream, into the interactor with the same day start, whose emitted map is returned.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.dataManagers.interactors.AddOrUpdateScheduleDailyForDay
import com.syvavo.master.dataManagers.interactors.LoadLastCachedSchedulesTimeRangesForWorkplace

import java.util.Calendar

import rx.Observable

class AddChangedDailyScheduleLocal(
        private val addChangedDailyScheduleLocal: AddOrUpdateScheduleDailyForDay,
        private val loadLastCachedSchedulesTimeRangesForWorkplace: LoadLastCachedSchedulesTimeRangesForWorkplace
) : UseCase<AddChangedDailyScheduleLocal.Query, Map<String, ScheduleDaily>> {

    override fun execute(query: Query): Observable<Map<String, ScheduleDaily>> {
        return scheduleDailyWithDefaultMainRangeObservable(query.scheduleDaily, query.dayStart)
                .flatMap { scheduleDaily -> addChangedDailyScheduleLocal.execute(scheduleDaily, query.dayStart) }
    }

    // a working day without a main range takes the last cached range of its workplace
    private fun scheduleDailyWithDefaultMainRangeObservable(scheduleDaily: ScheduleDaily,
                                                            dayStart: Calendar): Observable<ScheduleDaily> {
        // isDayOff != true treats null as a working day, so only an explicit true skips the
        // lookup; a schedule that already has a main range is passed on unchanged.
        return if (scheduleDaily.mainRange == null && scheduleDaily.isDayOff != true) {
            // A null workplace gives the lookup a null id. Each range the lookup emits yields a
            // copied schedule that is saved, and if it emits none, nothing is saved.
            loadLastCachedSchedulesTimeRangesForWorkplace.execute(dayStart, scheduleDaily.workplace?.id)
                    .map { scheduleDaily.copy(mainRange = it) }
        } else {
            Observable.just(scheduleDaily)
        }
    }

    /**
     * dayStart goes both to the range lookup and to the save.
     */
    class Query(val scheduleDaily: ScheduleDaily, val dayStart: Calendar)
}
