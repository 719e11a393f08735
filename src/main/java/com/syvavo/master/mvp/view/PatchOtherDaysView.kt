/*
 * Contract for a calendar screen that edits schedules on other days. The view emits month,
 * current-day and date-selection intents, and render receives a ViewState built by the presenter.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.vo.DailyDayOffs
import com.syvavo.master.vo.mappers.DailyDayOffMapper
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import java.util.Calendar
import kotlin.collections.emptyMap
import kotlin.collections.emptySet
import kotlin.Pair

interface PatchOtherDaysView : MvpView {

    fun initialMonthChangedIntent(): Observable<Calendar>
    fun initialCurrentDayChangedIntent(): Observable<Calendar>
    fun monthChangedIntent(): Observable<Calendar>
    fun dateSelected(): Observable<Pair<Calendar, Boolean>>

    fun render(state: ViewState)

    data class ViewState (
        val scheduleDailies: Map<String, ScheduleDaily> = emptyMap(),
        val changedScheduleDailies: Map<String, ScheduleDaily> = emptyMap(),
        val today: Calendar? = null,
        val currentMonth: Calendar? = null,
        val selectedDays: Set<Calendar> = emptySet(),
        val moveToCurrentDay: Boolean = true,
        val daysHasEvents: Set<CalendarDay> = emptySet(),
        val scheduleDataLoading: Boolean = false
    ) {
        // Recomputed on every read. The maps are merged so that an entry in changedScheduleDailies
        // replaces the scheduleDailies entry with the same key, and the merged map is then passed
        // to DailyDayOffMapper.
        val dailyDayOffs : DailyDayOffs
            get() {
                val all = scheduleDailies + changedScheduleDailies
                return DailyDayOffMapper().call(all)
            }
    }

}
