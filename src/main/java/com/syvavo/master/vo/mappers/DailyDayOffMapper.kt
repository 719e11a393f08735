/*
 * Finds the days whose schedule entries are all days off. Entries are grouped by dateInMs, and the
 * code counts the working entries for each day.
 */
package com.syvavo.master.vo.mappers

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.vo.DailyDayOffs

import rx.functions.Func1

class DailyDayOffMapper : Func1<Map<String, ScheduleDaily>, DailyDayOffs> {
    
    override fun call(scheduleDailyMap: Map<String, ScheduleDaily>): DailyDayOffs {
        return call(scheduleDailyMap.map { it.value })
    }
    
    fun call(scheduleDailyIterable: Iterable<ScheduleDaily>): DailyDayOffs {
        val dailyDayOffs = DailyDayOffs()
        val tempMap = HashMap<Long?, Int>()
        scheduleDailyIterable.forEach { scheduleDaily ->
            val dayInMs = scheduleDaily.dateInMs
            val visit = tempMap[dayInMs]
            // A day-off entry only registers its day with 0. A day with one day-off and one
            // working entry ends at 1, while two day-off entries leave it at 0. A null isDayOff
            // throws.
            if (scheduleDaily.isDayOff!!) {
                if (visit == null) {
                    tempMap[dayInMs] = 0
                }
            } else {
                if (visit == null) {
                    tempMap[dayInMs] = 1
                } else {
                    tempMap[dayInMs] = visit + 1
                }
            }
        }
        // Only days still at 0 become day offs.
        tempMap.keys.forEach { key ->
            if (tempMap[key] == 0) {
                dailyDayOffs.addDayOff(key)
            }
        }
        return dailyDayOffs
    }
    
}
