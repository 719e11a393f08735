/*
 * Records an added or changed daily schedule through ChangedDailySchedulesManager, then narrows
 * the manager's resulting map to the entries dated exactly at the given day start.
 */
package com.syvavo.master.dataManagers.interactors

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager
import java.util.Calendar
import rx.Observable

class AddOrUpdateScheduleDailyForDay (private val changedDailySchedulesManager: ChangedDailySchedulesManager,
) {
    fun execute(scheduleDaily: ScheduleDaily, dayStart: Calendar): Observable<Map<String, ScheduleDaily>> {
        // Entries with a null dateInMs are dropped, and so is any entry whose time differs from
        // dayStart by even one millisecond.
        return changedDailySchedulesManager.handleAction(ChangedDailySchedulesManager.Action.AddOrUpdateScheduleDaily(scheduleDaily))
            .map { scheduleDailies -> scheduleDailies.filter {
                (it.value.dateInMs != null) && (it.value.dateInMs == dayStart.timeInMillis)}
            }
    }
}
