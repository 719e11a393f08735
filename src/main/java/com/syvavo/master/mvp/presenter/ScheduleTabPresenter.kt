/*
 * Drives a schedule tab's calendar. It keeps the first day of the shown month and debounces
 * month-change callbacks. When the month really changes, it reloads schedule data on an IO thread,
 * starting from the previous month. Results go to the view as day-off and order markers, are
 * merged into the shared scheduleData and are announced through EventBus. Scroll mode is kept in
 * prefs and broadcast the same way. Each load and detachView clear the composite subscription
 * first, so at most one load is live.
 */
package com.syvavo.master.mvp.presenter

import android.os.Handler
import android.util.Log

import com.priravel.android.model.DateVO
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.ui.presenters.BasePresenter
import com.priravel.android.utils.CalendarUtils
import com.syvavo.master.dataManagers.usecase.LoadScheduleData
import com.syvavo.master.eventbus.ScheduleDataChangedInternalEvent
import com.syvavo.master.eventbus.ScrollModeChangedInternalEvent
import com.syvavo.master.mvp.view.ScheduleTabView
import com.syvavo.master.vo.prefs.MasterPrefs
import com.syvavo.master.vo.schedule.ScheduleData

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ScheduleTabPresenter(
    private val loadScheduleData: LoadScheduleData,
    private val prefs: MasterPrefs
) : BasePresenter<ScheduleTabView>() {

    /**
     * Shared cache that onScheduleDataLoaded merges into and invalidateMemoryCache empties;
     * ScheduleDataChangedInternalEvent tells readers it changed.
     */
    val scheduleData = ScheduleData()

    private val scheduleSubscription = CompositeSubscription()
    /**
     * Handler() binds to the creating thread's looper, so the presenter must be built on a looper
     * thread; every posted block runs there.
     */
    private val handler = Handler()

    private var todayStart: Calendar = CalendarUtils.getDayStart(Calendar.getInstance())
    /**
     * Compared in calendarMonthChanged to decide whether to reload; nothing here starts the first
     * load.
     */
    private var currentMonthStart = CalendarUtils.getDateOfBeginningOfMonth(todayStart)

    override fun attachView(view: ScheduleTabView) {
        super.attachView(view)
        view.init(todayStart)
        view.showMonthOnActionBar(todayStart)
    }

    override fun detachView() {
        scheduleSubscription.clear()
    }

    fun calendarMonthChanged(calendar: Calendar) {
        Log.i("Calendar month changed ", DateVO(calendar).getDisplayDateWithTimeStr())
        // Debounce rapid month changes; only the last one within the delay is handled
        handler.removeCallbacksAndMessages(null)
        // Example: three month changes 20 ms apart run only the last block, 50 ms after it
        // arrives.
        handler.postDelayed({
            view?.showMonthOnActionBar(calendar)
            val calendarMonthStart = CalendarUtils.getDateOfBeginningOfMonth(calendar)
            // Scrolling within one month gives the same month start, so the view only updates its
            // title and no reload happens.
            if (calendarMonthStart != currentMonthStart) {
                currentMonthStart = calendarMonthStart
                loadSchedules()
            }
        }, 50L)
    }

    fun loadSchedules() {
        // Example: with currentMonthStart on 1 March, the query starts on 1 February.
        val calendar = CalendarUtils.getDateOfBeginningOfPreviousMonth(currentMonthStart)
        handler.post { view?.showLoadingProgress() }
        // Unsubscribing a load still in flight keeps a slow older response from overwriting the
        // newer month's data.
        scheduleSubscription.clear()
        scheduleSubscription.add(loadScheduleData.execute(LoadScheduleData.LoadScheduleDataQuery(calendar, prefs.uuid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onScheduleDataLoaded, {
                // On failure only the progress indicator is hidden; scheduleData keeps its earlier
                // contents.
                it.printStackTrace()
                view?.disableLoadingProgress()
            })
        )
    }

    fun invalidateMemoryCache() {
        scheduleData.clear()
    }

    fun switchScrollMode() {
        changeScrollMode(!prefs.isScheduleScrollMode)
    }

    fun changeScrollMode(isScrollMode: Boolean) {
        // Written first so that the view and event subscribers reading prefs see the new value.
        prefs.isScheduleScrollMode = isScrollMode
        view?.showScrollModeMenuItem(isScrollMode)
        EventBus.getDefault().post(ScrollModeChangedInternalEvent())
    }

    fun onMenuItemsPrepared() {
        view?.showScrollModeMenuItem(prefs.isScheduleScrollMode)
    }

    private fun onScheduleDataLoaded(scheduleData: ScheduleData) {
        view?.disableLoadingProgress()
        view?.showDailyDayOffsOnCalendar(scheduleData.scheduleDailies.getDailyDayOffs())
        view?.showEventsOnCalendar(scheduleData.orders.getCalendarDaysHasOrders())
        // The event is posted after the merge, so listeners read the updated cache.
        this.scheduleData.update(scheduleData)
        EventBus.getDefault().post(ScheduleDataChangedInternalEvent())
        // Takes the first confirmed order that is current; if there is none,
        // showCurrentOrderDetails is not called.
        val activeCardOrderDetails = scheduleData.orders.scheduleOrders
            .firstOrNull { it.isCurrentEvent() && it.masterStatusEnum == MasterStatusEnum.CONFIRMED }
        activeCardOrderDetails?.let { view?.showCurrentOrderDetails(it) }
    }

}
