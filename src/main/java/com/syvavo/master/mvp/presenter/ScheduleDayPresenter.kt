/*
 * Turns one day's schedules and orders into calendar items for the view, and turns clicks on those
 * items into edits of a single schedule. setUpEventItems builds one CalendarScheduleViewData per
 * schedule and stores the list, so the scheduleIndex passed to each click handler is a position in
 * that list. A click handler copies the chosen ScheduleDaily into scheduleDailyToUpdate and opens
 * an editor. The matching callback then changes that copy and saves it through the repository. A
 * callback with no prior click, or one after the last save has finished, finds no pending copy and
 * does nothing.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.ScheduleTimeRangeGenerator
import com.priravel.android.model.ScheduleTimeRangeVO
import com.priravel.android.ui.presenters.BasePresenter
import com.syvavo.library.calendardayview.data.DayTime
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent
import com.syvavo.master.dataManagers.ScheduleDailyRepository
import com.syvavo.master.mvp.view.ScheduleDayView
import com.syvavo.master.vo.converter.CalendarViewDateTimeConverter
import com.syvavo.master.vo.prefs.MasterPrefs
import com.syvavo.master.vo.schedule.CalendarScheduleViewData
import com.syvavo.master.vo.schedule.DayScheduleData
import com.syvavo.master.vo.schedule.ScheduleEventBreak
import com.syvavo.master.vo.schedule.ScheduleEventItem
import com.syvavo.master.vo.mappers.ScheduleEventsBreakFreeMapper
import com.syvavo.master.vo.mappers.ScheduleEventsMapper
import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ScheduleDayPresenter(private val prefs: MasterPrefs,
                           private val scheduleDailyRepository: ScheduleDailyRepository,
                           private val scheduleDayStart: Calendar)
    : BasePresenter<ScheduleDayView>() {
    /**
     * Pending edit, set by the click handlers and read by the change callbacks; it is cleared once
     * the repository save completes or fails.
     */
    private var scheduleDailyToUpdate: ScheduleDaily? = null

    /**
     * Holds the same list last passed to view.updateSchedules, so indices match what the user
     * sees; it is empty until the first build finishes.
     */
    private var schedulesWithItems: List<CalendarScheduleViewData> = mutableListOf()

    /**
     * Each kept schedule's workplace orders are zipped with its time ranges through
     * ScheduleEventsMapper, and that result again through ScheduleEventsBreakFreeMapper. toList
     * then delivers all schedules together on the main thread.
     */
    fun setUpEventItems(data: DayScheduleData) {
        // With no orders nothing is rebuilt, and the previous schedulesWithItems stays in place.
        if (data.orders == null) return

        // Days off are shown only when their workplace has orders, and then without their time ranges
        Observable.from(data.scheduleDailies.filter { it.isDayOff == false || data.getOrdersCountInWorkplace(it.workplace) != 0 }.map { scheduleDaily ->
            if (scheduleDaily.isDayOff != false) scheduleDaily.copy(workplace = scheduleDaily.workplace, mainRange = null, scheduleBreaks = null) else scheduleDaily
        })
                .flatMap { scheduleDaily ->

                    Observable.just(data.getOrdersInWorkplace(scheduleDaily.workplace))
                            .zipWith(Observable.just(scheduleDaily.timeRangesVO), ScheduleEventsMapper())
                            .zipWith(Observable.just(scheduleDaily.timeRangesVO), ScheduleEventsBreakFreeMapper())
                            .map { CalendarScheduleViewData(scheduleDaily, it) }
                }.toList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { eventWithBreaksItems ->
                            onSchedulesSetUpFinished(eventWithBreaksItems)

                        }, {
                    // Failures are only logged; the view and schedulesWithItems keep their
                    // previous content.
                    it.printStackTrace()
                }
                )
    }

    /**
     * The list is stored before the view is told, so a click on the new items resolves against the
     * same list.
     */
    private fun onSchedulesSetUpFinished(eventWithBreaksItems: List<CalendarScheduleViewData>) {
        schedulesWithItems = eventWithBreaksItems
        view?.updateSchedules(eventWithBreaksItems)
    }

    /**
     * Order items open the order and break items open the break editor; any other event is
     * ignored.
     */
    fun onHandleEventClick(event: DayViewCalendarEvent, scheduleIndex: Int) {
        if (event is ScheduleEventItem) {
            if (event.order != null) {
                view?.showOrderActivity(event.order)
            } else if (event.isBreak) {
                val scheduleEventFree = event.scheduleEventFree as ScheduleEventBreak

                handleBreakClick(scheduleEventFree.startRangeTime, scheduleEventFree.endRangeTime, scheduleIndex)
            }
        }
    }

    private fun handleBreakClick(startBreakTime: DayTimeVO,
                                 endBreakTime: DayTimeVO,
                                 scheduleIndex: Int) {
        // Only the upper bound is checked here; a negative index fails in the list access with
        // IndexOutOfBoundsException instead.
        if (scheduleIndex >= schedulesWithItems.size) {
            throw IllegalArgumentException("Invalid schedule index")
        }

        // The clicked break is taken out of the copy so that onScheduleBreakAdded can put the
        // edited one back. Example: breaks [12:00-13:00, 15:00-15:30], click the first, editor
        // returns 12:30-13:30, saved as [12:30-13:30, 15:00-15:30].
        scheduleDailyToUpdate = schedulesWithItems[scheduleIndex].scheduleDaily.copy()
        scheduleDailyToUpdate?.scheduleBreaks =
                scheduleDailyToUpdate?.timeRangesVO?.scheduleBreaks?.minus(ScheduleTimeRangeVO(startBreakTime, endBreakTime))
        view?.showEditBreakActivity(startBreakTime, endBreakTime)
    }

    fun handleScheduleStartTimeClick(scheduleIndex: Int) {
        if (scheduleIndex >= schedulesWithItems.size) {
            throw IllegalArgumentException("Invalid schedule index")
        }

        scheduleDailyToUpdate = schedulesWithItems[scheduleIndex].scheduleDaily.copy()
        // A schedule without a main range opens the dialog with a null start.
        view?.showEditScheduleStartBoundTimeDialog(scheduleDailyToUpdate!!.timeRangesVO.mainScheduleRange?.startDate)
    }

    fun handleScheduleEndTimeClick(scheduleIndex: Int) {
        if (scheduleIndex >= schedulesWithItems.size) {
            throw IllegalArgumentException("Invalid schedule index")
        }

        scheduleDailyToUpdate = schedulesWithItems[scheduleIndex].scheduleDaily.copy()
        view?.showEditScheduleEndBoundTimeDialog(scheduleDailyToUpdate!!.timeRangesVO.mainScheduleRange?.endDate)
    }

    fun onHandleScheduleDayRangeClick(scheduleIndex: Int,
                                      dayTime: DayTime) {
        if (scheduleIndex >= schedulesWithItems.size) {
            throw IllegalArgumentException("Invalid schedule index")
        }

        scheduleDailyToUpdate = schedulesWithItems[scheduleIndex].scheduleDaily.copy()
        // Tapping free time opens the break editor starting at the tapped time, with no end.
        view?.showEditBreakActivity(CalendarViewDateTimeConverter.createDayTimeVOFromDayTime(dayTime), null)
    }

    fun onAddBreakClicked() {
        // A break from the menu goes to the day's first working schedule and starts at the
        // default day start, with no end yet.
        scheduleDailyToUpdate = schedulesWithItems.firstOrNull { it.scheduleDaily.isDayOff == false }?.scheduleDaily?.copy()
        // If every schedule is a day off, no copy is set and the editor's result is dropped.
        view?.showEditBreakActivity(ScheduleTimeRangeGenerator.newDefaultDayStart(), null)
    }

    /**
     * The copy is saved even when a time is null, so a break removed by handleBreakClick stays
     * removed.
     */
    fun onScheduleBreakAdded(startBreakTime: DayTimeVO?, endBreakTime: DayTimeVO?) {
        scheduleDailyToUpdate?.run {
            if (startBreakTime != null && endBreakTime != null) {
                // sorted() keeps breaks in time order after appending; if the copy has no break
                // list, scheduleBreaks becomes null.
                scheduleBreaks = timeRangesVO.scheduleBreaks?.plus(ScheduleTimeRangeVO(startBreakTime, endBreakTime))?.sorted()
            }
            updateScheduleDailyToUpdate()
        }
    }

    fun onStartScheduleChanged(startDayTime: DayTimeVO) {
        scheduleDailyToUpdate?.run {
            // Inside run, mainRange is the copy's own range; without one it stays null and the
            // copy is still saved.
            scheduleDailyToUpdate?.mainRange = mainRange?.copy(startDate = startDayTime)
            updateScheduleDailyToUpdate()
        }
    }

    fun onEndScheduleChanged(endDayTime: DayTimeVO) {
        scheduleDailyToUpdate?.run {
            scheduleDailyToUpdate?.mainRange = mainRange?.copy(endDate = endDayTime)
            updateScheduleDailyToUpdate()
        }
    }

    /**
     * On success ScheduleDailyUpdateEvent is posted on the main thread for subscribers to reload;
     * the pending copy is cleared either way.
     */
    private fun updateScheduleDailyToUpdate() {
        scheduleDailyRepository
                .updateAndCache(scheduleDailyToUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted {
                    scheduleDailyToUpdate = null
                }
                .subscribe(
                        {
                            EventBus.getDefault().post(ScheduleDailyUpdateEvent())
                        }, {
                    scheduleDailyToUpdate = null
                    it.printStackTrace()
                }
                )
    }

    fun onScrollModeChanged() {
        // The view gets the mode as currently stored in prefs.
        view?.changeScrollMode(prefs.isScheduleScrollMode)
    }
}
