/*
 * Turns the view's month-change and date-selection intents into StateChanges, folds them through
 * reduce into one ViewState, and renders each result. A month change switches to a new schedule
 * load starting at the beginning of the previous month, with loading and failure states. Date
 * picks go through a filter based on currentDate, so it must be set before picks for earlier days
 * to be dropped. Work is subscribed on the io scheduler and rendered on the main thread.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.ScheduleDaily
import com.priravel.android.ui.presenters.MviBaseRx1PresenterJava
import com.priravel.android.utils.CalendarUtils
import com.syvavo.master.dataManagers.usecase.LoadScheduleDataPlusCache
import com.syvavo.master.eventbus.ScheduleSettingsChangedEvent
import com.syvavo.master.mvp.view.PatchOtherDaysView
import com.syvavo.master.vo.prefs.MasterPrefs
import com.syvavo.master.vo.schedule.ScheduleData
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar
import java.util.HashSet

class PatchOtherDaysPresenter(private val loadScheduleData: LoadScheduleDataPlusCache,
                              private val prefs: MasterPrefs) : MviBaseRx1PresenterJava<PatchOtherDaysView, PatchOtherDaysView.ViewState>() {
    /**
     * A millisecond timestamp compared with each picked day's timeInMillis; while it is null, no
     * pick is filtered out.
     */
    var currentDate: Long? = null
    /**
     * Use this method to bind your intents to the view methods
     */
    override fun bindIntents() {

        // distinctUntilChanged drops repeats of an equal Calendar, and switchMap drops the load
        // for the previous month when a new month arrives. Each inner stream emits
        // CurrentMonthChanged first, then loading and then the loaded data or the failure. A
        // ScheduleSettingsChangedEvent is posted on every one of those load emissions.
        val monthChanges = intentRx1 { it.monthChangedIntent() }
                .mergeWith(intentRx1 { it.initialMonthChangedIntent() })
                .distinctUntilChanged()
                .switchMap { currentMonth ->
                    Observable.merge(
                            Observable.just(currentMonth).map {
                                StateChanges.CurrentMonthChanged(it)
                            },
                            loadScheduleData.execute(LoadScheduleDataPlusCache.Query(
                                    CalendarUtils.getDateOfBeginningOfPreviousMonth(currentMonth),
                                    prefs.uuid))
                                    .map<StateChanges> { StateChanges.ScheduleDataLoaded(it) }
                                    .startWith(StateChanges.ScheduleDataLoading())
                                    .onErrorReturn { StateChanges.ScheduleDataLoadingFail(it) }
                                    .doOnNext { EventBus.getDefault().post(ScheduleSettingsChangedEvent()) })
                }

        val changes = Observable.merge(monthChanges, intentRx1 { it.dateSelected() }
                .filter { pair ->
                    // days before the current date can't be selected
                    if (currentDate != null && (currentDate == null || currentDate!! > pair.first.timeInMillis))
                        // Reached only when currentDate is set and later than the picked day: with
                        // currentDate 1000 and a pick at 500, the pick is dropped, while a pick at
                        // 1500 passes.
                        return@filter false
                    else
                        return@filter true

                }
                .map { pair ->
                    StateChanges.SelectedDayChanged(pair)
                })

        // RxJava 1 scan emits the seed first, so the view receives a default ViewState before any
        // change arrives.
        val mockupObservable =
                changes.scan(
                        PatchOtherDaysView.ViewState()
                ) { prev, change ->
                    reduce(prev, change)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        subscribeViewStateRx1(mockupObservable) { view, viewState -> view.render(viewState) }
    }

    /**
     * Builds each new state with copy, so the previous state passed in by scan stays unchanged.
     */
    private fun reduce(state: PatchOtherDaysView.ViewState, change: StateChanges): PatchOtherDaysView.ViewState {
        var newState = state
        when (change) {
            is StateChanges.ScheduleDataLoaded -> {
                // Replaces both the schedule map and the days with orders, and clears the loading
                // flag.
                newState = newState.copy(scheduleDailies = change.scheduleData.scheduleDailies.scheduleDailyMap,
                        daysHasEvents = change.scheduleData.orders.getCalendarDaysHasOrders(),
                        scheduleDataLoading = false)
            }
            is StateChanges.ScheduleDataLoading -> {
                newState = newState.copy(scheduleDataLoading = true)
            }
            is StateChanges.SelectedDayChanged -> {
                // Copies the set so the previous state's selectedDays is not changed in place.
                val selectedDays = HashSet(newState.selectedDays)
                // true adds the day and false removes it; adding a day already in the set leaves
                // the set unchanged.
                if (change.selectedDate.second) {
                    selectedDays.add(change.selectedDate.first)
                } else {
                    selectedDays.remove(change.selectedDate.first)
                }
                newState = newState.copy(selectedDays = selectedDays)
            }
            is StateChanges.CurrentMonthChanged -> {
                // A month change also resets moveToCurrentDay to false.
                newState = newState.copy(currentMonth = change.currentMonth, moveToCurrentDay = false)
            }
            is StateChanges.ChangedSchedulesChanged -> {
                newState = newState.copy(changedScheduleDailies = change.scheduleDailyMap)
            }
            is StateChanges.ScheduleDataLoadingFail -> {
                // On failure, only the loading flag is cleared, so the data from the previous
                // successful load stays shown.
                newState = newState.copy(scheduleDataLoading = false)
            }
        }
        return newState
    }

    sealed class StateChanges {
        class ScheduleDataLoaded(val scheduleData: ScheduleData) : StateChanges()
        class ScheduleDataLoading : StateChanges()
        class ScheduleDataLoadingFail(val throwable: Throwable) : StateChanges()
        class ChangedSchedulesChanged(val scheduleDailyMap: MutableMap<String, ScheduleDaily>) : StateChanges()
        /**
         * first is the picked day; second says whether it is being selected (true) or deselected
         * (false).
         */
        class SelectedDayChanged(val selectedDate: Pair<Calendar, Boolean>) : StateChanges()
        class CurrentMonthChanged(val currentMonth: Calendar) : StateChanges()
    }
}
