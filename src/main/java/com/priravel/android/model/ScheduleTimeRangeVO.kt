/*
 * Holds an optional start and end time for a schedule range, shows them as one text and sorts
 * ranges by start time in seconds.
 */
package com.priravel.android.model

import java.io.Serializable

data class ScheduleTimeRangeVO(
    val startDate: DayTimeVO?,
    val endDate: DayTimeVO?
) : Serializable, Comparable<ScheduleTimeRangeVO> {

    val rangeText: String get() = "${startDate?.displayTimeStr} : ${endDate?.displayTimeStr}"

    /**
     * Returns zero when either start is null; otherwise the start difference, for example starts
     * 3600 and 1800 give 1800.
     */
    override fun compareTo(other: ScheduleTimeRangeVO): Int {
        return if (startDate != null && other.startDate != null) {
            startDate.timeInSec.minus(other.startDate.timeInSec)
        } else 0
    }
}
