/*
 * Defines the contract between a daily-schedule settings screen and its presenter. The view
 * exposes Rx Subjects that carry edited ScheduleDaily values, reload requests and selected-date
 * patches, and `render` displays a RenderViewState list of adapter items.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.model.ScheduleDaily
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.subjects.Subject
import java.util.Calendar

interface ScheduleDaySettingsView : MvpView {

    fun getScheduleDailyChangeIntent(): Subject<ScheduleDaily>

    fun getLoadSchedulesIntent(): Subject<Unit>

    fun getPatchSelectedDatesIntent(): Subject<List<Calendar>>

    fun render(state: RenderViewState)

    /**
     * Each map defaults to empty, so a fresh state has no loaded, edited or counted entries.
     */
    data class ViewState(val scheduleDailies: Map<String, ScheduleDaily> = emptyMap(),
                         val changedScheduleDailies: Map<String, ScheduleDaily> = emptyMap(),
                         val ordersCount: Map<String, Int> = emptyMap()
    )

    class RenderViewState(val actualDailySchedules: List<ScheduleDailyAdapterDataItem>)
}
