/*
 * Converts a stored daily schedule into a ScheduleDaily, mapping the workplace, the working-hours
 * interval and each break interval through their own mappers.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.ScheduleDaily
import com.priravel.android.realm.model.schedule.RealmScheduleDaily

import rx.functions.Func1

class ScheduleDailyDbToVOMapper : Func1<RealmScheduleDaily, ScheduleDaily> {
    override fun call(schedule: RealmScheduleDaily): ScheduleDaily {
        val workplace = schedule.workplace?.let {
            WorkplaceDbToVOMapper().call(it)
        }
        val workDayRange = schedule.workDayRange?.let {
            ScheduleIntervalDbMapper().call(it)
        }
        // Null breaks stay null rather than becoming an empty list; each break uses a new
        // ScheduleIntervalDbMapper.
        val breaksRange = schedule.breaksRange?.map { ScheduleIntervalDbMapper().call(it) }
        return ScheduleDaily(schedule.id, schedule.dateInMs, schedule.isDayOff, workplace, workDayRange, breaksRange)
    }
}
