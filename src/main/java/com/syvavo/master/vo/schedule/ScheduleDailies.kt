/*
 * Keeps daily schedules in a map keyed by id. Adding another set replaces entries that share an
 * id. The list property copies the map values on each read, so edits to that list are not kept.
 */
package com.syvavo.master.vo.schedule

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.vo.DailyDayOffs
import com.syvavo.master.vo.mappers.DailyDayOffMapper

class ScheduleDailies(scheduleDailyList: List<ScheduleDaily> = emptyList()) {

    /**
     * Every input item needs a non-null id, or construction throws NullPointerException.
     */
    val scheduleDailyMap: MutableMap<String, ScheduleDaily> = scheduleDailyList.associateBy { it.id!! }.toMutableMap()

    fun addScheduleDailies(scheduleDailies: ScheduleDailies) {
        scheduleDailyMap.putAll(scheduleDailies.scheduleDailyMap)
    }

    fun getScheduleDailyListForDate(dateInMs: Long) = scheduleDailyList.filter { it.dateInMs == dateInMs }

    val scheduleDailyList: MutableList<ScheduleDaily>
        get() = scheduleDailyMap.values.toMutableList()

    fun clear() {
        scheduleDailyMap.clear()
    }

    fun getDailyDayOffs(): DailyDayOffs {
        return DailyDayOffMapper().call(scheduleDailyMap)
    }


}
