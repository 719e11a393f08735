/*
 * Builds placeholder daily schedules when CalendarUtils reports the day's start as past: one
 * ScheduleDaily per distinct non-null order workplace, each stamped with the date's millisecond
 * time. Otherwise it returns an empty list.
 */
package com.syvavo.master.vo.mappers

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.utils.CalendarUtils

import java.util.Calendar
import java.util.HashSet

import rx.functions.Func2

class FakeScheduleDailiesCreator : Func2<List<OrderBaseVO>, Calendar, List<ScheduleDaily>> {
    
    override fun call(scheduleRangeOrders: List<OrderBaseVO>, date: Calendar): List<ScheduleDaily> {
        if (CalendarUtils.isDayStartInThePast(date)) {
            return HashSet(scheduleRangeOrders.mapNotNull { it.workplace })
                    .map { ScheduleDaily(null, date.timeInMillis, null, it) }
        }
        return emptyList()
    }
    
}
