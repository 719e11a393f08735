/*
 * Copies the schedules of one selected day onto a list of other days, in local memory only. The
 * in-memory changed schedules for the selected day are merged into that day's cached schedules.
 * Each merged schedule is then copied once per target day. Each copy is handed to
 * ChangedDailySchedulesManager as an add-or-update action.
 */
package com.syvavo.master.dataManagers.usecase.schedule

import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager
import com.syvavo.master.vo.schedule.ScheduleDailies
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import rx.Observable

class PatchOtherDaysScheduleLocal(
        private val changedDailySchedulesManager: ChangedDailySchedulesManager,
        private val loadCachedSchedulesOneDay: LoadCachedSchedulesForOneDay
){

    /**
     * With two schedules and three days, six actions are sent, and one Unit is emitted for each
     * value that handleAction emits.
     */
    fun execute(selectedDay: Calendar, days: List<Calendar>?): Observable<Unit> {
        return changedDailySchedulesManager.filterForDate(selectedDay, false)
            .flatMap { list -> loadCachedSchedulesOneDay
                .execute(LoadCachedSchedulesForOneDay.Query(selectedDay))
                .map { ScheduleDailies(it).apply { addScheduleDailies(ScheduleDailies(list)) } }
                .map { it.scheduleDailyList }
            }
            .flatMap { changedDailySchedules ->
                Observable.from(days)
                    .map { day -> changedDailySchedules
                            .map {
                                // Each copy gets an id made of the workplace id and the formatted
                                // target day, for example "w1-" followed by that day's yyyy-MM-dd.
                                // A null workplace puts "null" in place of the workplace id.
                                it
                                    .copy(id = "${it.workplace?.id}-${parseDate(day.timeInMillis)}",
                                        dateInMs = day.timeInMillis) } }
             }
            .flatMapIterable { it }
            .flatMap { changedDailySchedulesManager.handleAction(
                    ChangedDailySchedulesManager.Action.AddOrUpdateScheduleDaily(it)) }
            .map {  }
    }

    /**
     * The date is formatted in the device's default time zone, and a null argument throws.
     */
    internal fun parseDate(dateInMs: Long?): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Date(dateInMs!!))
    }
}
