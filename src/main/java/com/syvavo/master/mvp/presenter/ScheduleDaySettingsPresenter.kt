/*
 * Drives the settings screen for the single day given by scheduleDayStart. It turns cached
 * schedules with their orders, plus locally changed daily schedules, into one view state and
 * renders it on the main thread. The state work runs on the io scheduler. The patch and change
 * intents only write through local use cases: their results are ignored and errors are logged.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.ui.presenters.MviBaseRx1PresenterJava
import com.syvavo.master.dataManagers.usecase.LoadCachedScheduleDataForOneDay
import com.syvavo.master.dataManagers.usecase.schedule.AddChangedDailyScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.PatchOtherDaysScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.SubscribeToDailyScheduleLocal
import com.syvavo.master.mvp.presentationMappers.DaySettingsMapper
import com.syvavo.master.mvp.view.ScheduleDaySettingsView
import java.util.Calendar
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import timber.log.Timber

class ScheduleDaySettingsPresenter(
    private val loadCachedScheduleDataForOneDay: LoadCachedScheduleDataForOneDay,
    private val addChangedDailyScheduleLocal: AddChangedDailyScheduleLocal,
    private val patchOtherDaysScheduleLocal: PatchOtherDaysScheduleLocal,
    private val subscribeToDailyScheduleLocal: SubscribeToDailyScheduleLocal,
    private val scheduleDayStart: Calendar
) : MviBaseRx1PresenterJava<ScheduleDaySettingsView, ScheduleDaySettingsView.RenderViewState>() {

    override fun bindIntents() {
        // execute is called once here, and the returned observable is subscribed both at start and
        // again on every load-schedules intent.
        val refreshSchedulesObservable = loadCachedScheduleDataForOneDay
            .execute(LoadCachedScheduleDataForOneDay.Query(scheduleDayStart, true))
            .map { StateChanges.SchedulesWithOrdersChanged(it) }

        // Emissions from all three sources interleave in arrival order, and each becomes one
        // reducer step.
        val subscriptions = Observable.merge(
            refreshSchedulesObservable,
            intentRx1(ScheduleDaySettingsView::getLoadSchedulesIntent)
                .flatMap { refreshSchedulesObservable },
            subscribeToDailyScheduleLocal.execute(scheduleDayStart)
                .map { StateChanges.ChangedDailySchedulesChange(it) })

        // scan emits the seed state first, so the view renders before any data arrives.
        // distinctUntilChanged drops mapped models that are equal to the previous one.
        val viewStateObvservable = subscriptions
            .scan(ScheduleDaySettingsView.ViewState(), Func2 { viewState: ScheduleDaySettingsView.ViewState, change: StateChanges ->
                viewStateReducer(viewState, change)
            })
            .map(DaySettingsMapper())
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribeViewStateRx1(viewStateObvservable, ScheduleDaySettingsView::render)

        // An empty date selection is filtered out, so no patch call is made for it.
        intentRx1(ScheduleDaySettingsView::getPatchSelectedDatesIntent)
            .filter { it.isNotEmpty() }
            .flatMap { patchOtherDaysScheduleLocal.execute(scheduleDayStart, it) }
            .subscribe({ }, { Timber.e(it) })

        intentRx1(ScheduleDaySettingsView::getScheduleDailyChangeIntent)
            .flatMap {
                addChangedDailyScheduleLocal.execute(
                    AddChangedDailyScheduleLocal.Query(it, scheduleDayStart)
                )
            }
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Each change replaces only its own fields of the state and leaves the other fields from
     * earlier changes in place.
     */
    sealed class StateChanges {
        class ChangedDailySchedulesChange(val scheduleDailies: Map<String, ScheduleDaily>) : StateChanges()
        class SchedulesWithOrdersChanged(val schedulesWithOrders: Pair<List<ScheduleDaily>, List<OrderBaseVO>>) : StateChanges()
    }


    private fun viewStateReducer(
            state: ScheduleDaySettingsView.ViewState,
            changes: StateChanges
    ): ScheduleDaySettingsView.ViewState {
        return when (changes) {
            is StateChanges.ChangedDailySchedulesChange -> {
                state.copy(changedScheduleDailies = changes.scheduleDailies)
            }
            is StateChanges.SchedulesWithOrdersChanged -> {
                // Every schedule needs a non-null id, and a duplicate id keeps the last entry.
                // Orders whose workplace ids are 7, 7 and a missing workplace count as {"7": 2,
                // "null": 1}, because a null id turns into the string "null".
                val (schedule, orders) = changes.schedulesWithOrders
                // Schedules keyed by id; orders counted per workplace id
                state.copy(
                    scheduleDailies = schedule.associateBy { it.id!! },
                    ordersCount = orders
                            .groupBy { it.workplace?.id.toString() }
                            .mapValues { it.value.size }
                )
            }
        }
    }

}
