/*
 * Turns the stream of all locally changed schedules into a stream limited to one day.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager
import java.util.Calendar
import rx.Observable

class SubscribeToDailyScheduleLocal(
        private val changedDailySchedulesManager: ChangedDailySchedulesManager
) {

    /**
     * A map entry is kept only when its dateInMs exactly equals dayStart's millis. Every update
     * yields a new map, which may be empty.
     */
    fun execute(dayStart: Calendar): Observable<Map<String, ScheduleDaily>> {
        return changedDailySchedulesManager.subscribeToUpdates()
            .map { it.filter { it.value.dateInMs == dayStart.timeInMillis } }
    }
}
