/*
 * Drives a schedule settings screen in MVI style: month and day intents from the view, plus
 * updates from the changed-schedules manager, become StateChanges values that reduce folds into a
 * ViewState, which is rendered on the main thread. Picking a month reloads schedule data from the
 * start of the previous month for the uuid in prefs. Done sends the manager's pending dailies to
 * the patch use case, then posts an update event, exits the router and clears the manager; cancel
 * clears and exits. The manager is shared state, read when done is clicked and also streamed into
 * the reducer.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.ScheduleDaily
import com.priravel.android.ui.presenters.MviBaseRx1PresenterJava
import com.priravel.android.utils.CalendarUtils
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager
import com.syvavo.master.dataManagers.usecase.LoadScheduleData
import com.syvavo.master.dataManagers.usecase.schedule.PatchScheduleDailyList
import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent
import com.syvavo.master.eventbus.ScheduleSettingsChangedEvent
import com.syvavo.master.mvp.presenter.ScheduleSettingsPresenter.StateChanges.*
import com.syvavo.master.mvp.view.ScheduleSettingsView
import com.syvavo.master.vo.prefs.MasterPrefs
import com.syvavo.master.vo.schedule.ScheduleData
import org.greenrobot.eventbus.EventBus
import ru.terrakok.cicerone.Router
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

class ScheduleSettingsPresenter(
    private val loadScheduleData: LoadScheduleData,
    private val patchSchedules: PatchScheduleDailyList,
    private val prefs: MasterPrefs,
    private val changeDailySchedulesManager: ChangedDailySchedulesManager,
    private val router: Router
) : MviBaseRx1PresenterJava<ScheduleSettingsView, ScheduleSettingsView.ViewState>() {

    override fun bindIntents() {
        // Regular and initial month intents are merged and deduplicated so an unchanged month does
        // not reload; switchMap drops an unfinished load when a new month arrives, so a late
        // response cannot overwrite the newer month.
        val initialMonthChangedIntent = intentRx1(ScheduleSettingsView::monthChangedIntent)
            .mergeWith(intentRx1(ScheduleSettingsView::initialMonthChangedIntent))
            .distinctUntilChanged()
            .switchMap { month ->
                val monthChangedIntent = Observable.just(month).map { CurrentMonthChanged(it) }
                // A load error becomes ScheduleDataLoadingFail instead of ending the stream, so
                // later months still load; the settings-changed event is posted for the loading,
                // loaded and failure changes alike.
                val scheduleDataMonthChangedIntent = loadScheduleData.execute(
                    LoadScheduleData.LoadScheduleDataQuery(
                        CalendarUtils.getDateOfBeginningOfPreviousMonth(month),
                        prefs.uuid
                    )
                )
                    .map<StateChanges> { ScheduleDataLoaded(it) }
                    .startWith(ScheduleDataLoading())
                    .onErrorReturn { ScheduleDataLoadingFail(it) }
                    .doOnNext { EventBus.getDefault().post(ScheduleSettingsChangedEvent()) }
                // The month change is emitted at once, without waiting for the load.
                Observable.merge(
                    monthChangedIntent,
                    scheduleDataMonthChangedIntent
                )
            }

        // The day stream gets the same merge and dedup; distinctUntilChanged compares Calendar
        // values with equals.
        val initialCurrentDayChangedIntent = intentRx1(ScheduleSettingsView::currentDayChangedIntent)
            .mergeWith(intentRx1(ScheduleSettingsView::initialCurrentDayChangedIntent))
            .distinctUntilChanged()
            .map { CurrentDayChanged(it) }

        // Only the map's values are patched, and its keys are dropped; flatMap lets each done
        // click start its own patch.
        intentRx1(ScheduleSettingsView::actionDoneClickIntent)
            .map { changeDailySchedulesManager.lastValue.entries.map { it.value } }
            .flatMap {
                // The event, exit and clear below run only after this observable emits, and once
                // per emission.
                patchSchedules.execute(PatchScheduleDailyList.Query(it))
            }
            .doOnNext { EventBus.getDefault().post(ScheduleDailyUpdateEvent()) }
            .doOnNext { router.exit() }
            .doOnNext { changeDailySchedulesManager.handleAction(ChangedDailySchedulesManager.Action.ClearScheduleDailies()) }
            .subscribe({
                //nothing
            })

        // Exit waits for the manager's clear action observable to emit.
        intentRx1(ScheduleSettingsView::actionCancelClickIntent)
            .flatMap { changeDailySchedulesManager.handleAction(ChangedDailySchedulesManager.Action.ClearScheduleDailies()) }
            .doOnNext { router.exit() }
            .subscribe()

        // All three sources feed one reducer stream, so a state always reflects the latest month,
        // day and pending edits together.
        val changesObs: Observable<StateChanges> = Observable.merge(
            initialMonthChangedIntent,
            initialCurrentDayChangedIntent,
            changeDailySchedulesManager.subscribeToUpdates().map { ChangedSchedulesChanged(it) }
        )

        val initialState = ScheduleSettingsView.ViewState()
        // scan first emits the default state, then one reduced state per change.
        val stateObservable = changesObs
            .scan(initialState) { previousState, stateChanges ->
                reduce(previousState, stateChanges)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribeViewStateRx1(stateObservable) { view, state ->
            view.render(state)
        }

    }

    private fun reduce(
        previousState: ScheduleSettingsView.ViewState,
        changes: StateChanges
    ): ScheduleSettingsView.ViewState {
        // CurrentDayChanged sets moveToCurrentDay to true and CurrentMonthChanged sets it to
        // false, so paging to another month does not scroll back to the chosen day; a load failure
        // keeps the old dailies and only clears the loading flag.
        return when (changes) {
            is ScheduleDataLoaded -> previousState.copy(
                scheduleDailies = changes.scheduleData.scheduleDailies.scheduleDailyMap,
                scheduleDataLoading = false,
                daysHasEvents = changes.scheduleData.orders.getCalendarDaysHasOrders()
            )
            is ScheduleDataLoading -> previousState.copy(scheduleDataLoading = true)
            is ScheduleDataLoadingFail -> previousState.copy(scheduleDataLoading = false)
            is CurrentDayChanged -> previousState.copy(
                currentDay = changes.currentDay,
                moveToCurrentDay = true
            )
            is CurrentMonthChanged -> previousState.copy(
                currentMonth = changes.currentMonth,
                moveToCurrentDay = false
            )
            is ChangedSchedulesChanged -> previousState.copy(changedScheduleDailies = changes.scheduleDailyMap)
        }
    }

    /**
     * Being sealed lets the when in reduce cover every case without an else branch.
     */
    sealed class StateChanges {
        class ScheduleDataLoaded(val scheduleData: ScheduleData) : StateChanges()
        class ScheduleDataLoading : StateChanges()
        class ScheduleDataLoadingFail(val throwable: Throwable) : StateChanges()
        class CurrentDayChanged(val currentDay: Calendar) : StateChanges()
        class CurrentMonthChanged(val currentMonth: Calendar) : StateChanges()
        class ChangedSchedulesChanged(val scheduleDailyMap: Map<String, ScheduleDaily>) : StateChanges()
    }

}
