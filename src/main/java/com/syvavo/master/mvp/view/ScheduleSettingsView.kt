/*
 * Defines the contract for a calendar schedule-settings screen. The view emits Observables for the
 * initial and later day and month selections, and for done and cancel clicks. `render` receives
 * ViewState objects, and each ViewState derives its day-off data from the loaded and edited
 * dailies.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.vo.DailyDayOffs
import com.syvavo.master.vo.mappers.DailyDayOffMapper
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import java.util.Calendar

interface ScheduleSettingsView : MvpView {

    data class ViewState(val scheduleDailies: Map<String, ScheduleDaily> = mapOf(),
                         val changedScheduleDailies: Map<String, ScheduleDaily> = mapOf(),
                         val today: Calendar? = null,
                         val currentMonth: Calendar? = null,
                         val currentDay: Calendar? = null,
                         val moveToCurrentDay: Boolean = true,
                         val daysHasEvents: Set<CalendarDay> = emptySet(),
                         val scheduleDataLoading: Boolean = false
    ) {

        /**
         * Computed on each access rather than stored, so it reflects the current maps of this
         * state.
         */
        val dailyDayOffs: DailyDayOffs get() {

            // Map addition lets changedScheduleDailies win on a shared key, so an edit overrides
            // the loaded value.
            val mergedDailies = scheduleDailies + changedScheduleDailies

            return DailyDayOffMapper().call(mergedDailies)
        }
    }

    fun render(state: ViewState)

    fun initialCurrentDayChangedIntent(): Observable<Calendar>

    fun initialMonthChangedIntent(): Observable<Calendar>

    fun currentDayChangedIntent(): Observable<Calendar>

    fun monthChangedIntent(): Observable<Calendar>

    fun actionDoneClickIntent(): Observable<Boolean>

    fun actionCancelClickIntent(): Observable<Boolean>


}
