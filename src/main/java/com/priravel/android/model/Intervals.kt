/*
 * Set of free time spans answering whether a moment is free and which spans start within a given
 * day.
 */
package com.priravel.android.model

import com.priravel.android.utils.extensions.addDays
import java.io.Serializable
import java.util.Calendar

class Intervals(val freeIntervals: Set<Interval> = setOf()) : Serializable {
    fun isEmpty() = freeIntervals.isEmpty()

    fun isDateInside(dateInMs: Long) =
            freeIntervals.any { it.isDateInside(dateInMs) }

    /**
     * Keeps spans with both dates whose start lies strictly after dayStart and before addDays(1),
     * so a span starting exactly at dayStart is dropped; results are sorted by start.
     */
    fun getIntervalsForDay(dayStart: Calendar): List<Interval> {
        val nextDay = dayStart.addDays(1)
        return freeIntervals.filter {
                it.dateStart != null && it.dateFinish != null
                && it.dateStart.dateInMs > dayStart.timeInMillis
                && it.dateStart.dateInMs < nextDay.timeInMillis
            }.sortedBy { it.dateStart?.dateInMs ?: 0L }
    }

}
