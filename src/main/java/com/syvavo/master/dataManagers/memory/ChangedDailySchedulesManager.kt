/*
 * Holds an in-memory map of changed daily schedules keyed by id, starting empty, which actions
 * clear or extend and filterForDate reads to list dailies by date.
 */
package com.syvavo.master.dataManagers.memory

import com.priravel.android.businesslogic.managers.memory.SinglePropertyReplayManager
import com.priravel.android.model.ScheduleDaily
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar
import rx.Observable

class ChangedDailySchedulesManager : SinglePropertyReplayManager<Map<String, ScheduleDaily>>() {

    sealed class Action {
        class ClearScheduleDailies : Action()

        class AddOrUpdateScheduleDaily(val scheduleDaily: ScheduleDaily) : Action()
    }

    init {
        change(emptyMap())
    }

    fun handleAction(action: Action): Observable<Map<String, ScheduleDaily>> =
            when (action) {
                is Action.AddOrUpdateScheduleDaily -> handleAddOrUpdateAction(action)
                is Action.ClearScheduleDailies -> change(emptyMap())
            }

    /**
     * A TypeToken subclass keeps the full generic Map type, which a class literal would lose to
     * erasure.
     */
    override val valueType: Type get() = object : TypeToken<Map<String, ScheduleDaily>>() {}.type

    private fun handleAddOrUpdateAction(action: Action.AddOrUpdateScheduleDaily): Observable<Map<String, ScheduleDaily>> {
        val sd = action.scheduleDaily

        // A daily whose id is already present replaces the old entry; a null id throws.
        val newValue = lastValue + Pair(sd.id!!, sd)
        return change(newValue)
    }

    fun filterForDate(selectedDay: Calendar, sinceDate: Boolean): Observable<List<ScheduleDaily>> {
        return Observable.just(lastValue)
                .flatMapIterable { it.entries }
                .map { it.value }
                // Keeps dailies on the selected day, and also later ones when sinceDate is set
                .filter {
                    (if (sinceDate) {
                        // Dates match only on exact milliseconds: with selectedDay at 1000, a
                        // daily at 1000 is kept, and one at 1001 only when sinceDate is true.
                        it.dateInMs!! > selectedDay.timeInMillis
                    } else false) || it.dateInMs == selectedDay.timeInMillis
                }
                .toList()
    }
}
