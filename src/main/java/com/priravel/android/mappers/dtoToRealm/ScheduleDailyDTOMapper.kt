/*
 * Converts one schedule day from its JSON:API form into a RealmScheduleDaily. call copies the
 * day-off flag, the id and the optional workplace, and turns the date into milliseconds. It hands
 * the intervals to mapIntervals, which reduces them to one work-day range plus a list of break
 * ranges.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.schedule.RealmScheduleDaily
import com.priravel.android.realm.model.schedule.RealmTimeRange
import com.priravel.android.rest.entity.jsonapi.DailyIntervalJsonApi
import com.priravel.android.rest.entity.jsonapi.ScheduleDailyJsonApi
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import com.priravel.android.utils.CalendarUtils
import io.realm.RealmList
import rx.functions.Func1

class ScheduleDailyDTOMapper : Func1<ScheduleDailyJsonApi, RealmScheduleDaily> {

    override fun call(scheduleDailyDTO: ScheduleDailyJsonApi): RealmScheduleDaily {

        val (workDayRange, breakRanges) = scheduleDailyDTO.dailyIntervals.mapIntervals()
        val scheduleDailyRealm = RealmScheduleDaily().apply {
            this.workDayRange = workDayRange
            this.breaksRange = breakRanges
            this.workplace = scheduleDailyDTO.workplaceDTO?.let {
                WorkplaceDTOMapper().call(it as WorkplaceDTO)
            }
            this.isDayOff = scheduleDailyDTO.dayOff
            // A date for which parseFormattedDate returns null is stored as 0.
            this.dateInMs = CalendarUtils.parseFormattedDate(scheduleDailyDTO.date, "yyyy-MM-dd")?.timeInMillis ?: 0
            this.id = scheduleDailyDTO.id
        }

        return scheduleDailyRealm
    }

    // Work day spans from the first interval's start to the last interval's end; "break" intervals become breaks
    private fun List<DailyIntervalJsonApi>?.mapIntervals(): Pair<RealmTimeRange?, RealmList<RealmTimeRange>?> {

        // Any timestamp that yields no seconds-from-midnight value is stored as 0.
        val convert = { date: String? -> CalendarUtils.getSecondsFromMidnight(CalendarUtils.parseFormattedDate(date, "yyyy-MM-dd'T'HH:mm:ssZ")) ?: 0 }

        // A null or empty list leaves both workDayRange and breaksRange null, not empty.
        if (this == null || this.isEmpty()) return Pair(null, null)

        val workDay = RealmTimeRange(
            convert(this.first().fromDate),
            convert(this.last().toDate))
        // Example: intervals work, break, work give a work day from the first one's start to the
        // third one's end and a list holding one break. A day with no break intervals gets an
        // empty list.
        val breaks = this.filter { it.intervalType == "break" }.map {
            RealmTimeRange(
                convert(it.fromDate),
                convert(it.toDate))
        }.let {
            RealmList<RealmTimeRange>().apply {
                addAll(it)
            }
        }
        return Pair(workDay, breaks)
    }
}
