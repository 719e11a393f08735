/*
 * Sorts orders by start time and finds the calendar days that have orders and the orders starting
 * within a day of a given instant.
 */
package com.syvavo.master.vo.schedule

import com.priravel.android.model.OrderBaseVO
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.HashSet

class ScheduleOrders(scheduleOrders: List<OrderBaseVO>) {

    companion object {
        /**
         * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
         */
        private var DAY_RANGE_IN_MS: Long = 1000 * 60 * 60 * 24
    }

    /**
     * sortedBy places orders with a null start first, because nulls compare lowest.
     */
    val scheduleOrders: List<OrderBaseVO> = scheduleOrders.sortedBy { it.startDate?.calendar }
    private val calendarDaysHasOrders: HashSet<CalendarDay> = HashSet(scheduleOrders.map { orderVO -> CalendarDay.from(orderVO.startDate?.calendar) })

    fun getCalendarDaysHasOrders() = calendarDaysHasOrders

    /**
     * The start is included and the end excluded, so an order starting exactly at startDateInMs is kept.
     */
    fun getDayOrders(startDateInMs: Long) = getOrdersInRange(startDateInMs, startDateInMs + DAY_RANGE_IN_MS)

    /**
     * Filtering keeps the sorted order. For example, a start of 0 keeps orders at 0 through
     * 86,399,999 ms, and orders with no start date are skipped.
     */
    private fun getOrdersInRange(startDateInMs: Long, endDateInMs: Long) = scheduleOrders
                .filter { it.startDate != null
                        && it.startDate!!.dateInMs >= startDateInMs
                        && it.startDate!!.dateInMs < endDateInMs }

}
