/*
 * Converts between Calendar, the DateVO and DayTimeVO models and the widget's CalendarDay, placing
 * a day-time onto a date in a chosen zone.
 */
package com.priravel.android.utils.extensions

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.priravel.android.model.DateVO
import com.priravel.android.model.DayTimeVO
import com.priravel.android.utils.CalendarUtils

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

fun Calendar.copy() = clone() as Calendar

fun Calendar.addDays(daysCount: Int): Calendar {
    return copy().apply {
        add(Calendar.DATE, daysCount)
    }
}

fun Calendar.dateWithTimeStr() = DateVO(this).getDisplayDateWithTimeStr()

/**
 * Only whole hours survive: 90 gives "GMT+1:00", -330 gives "GMT-5:00", and 0 takes the minus
 * branch, giving "GMT-0:00".
 */
fun createTimeZoneFromOffsetInMin(offsetInMin: Int = 0) = "GMT" + (if (offsetInMin > 0) "+" else "-") + abs(offsetInMin / 60) + ":00"

fun DayTimeVO.dayTimeToDate(dateInMs: Long, timezoneOffsetInMin: Int? = null) = dayTimeToDate(dateInMs, TimeZone.getTimeZone(createTimeZoneFromOffsetInMin(timezoneOffsetInMin ?: 0)))

fun DayTimeVO.dayTimeToDate(dateInMs: Long, timezone: TimeZone? = null): DateVO {
    val dateTimeValue = Calendar.getInstance()
    dateTimeValue.timeInMillis = dateInMs
    // The zone is set before the hour and minute so those fields are read in that zone, while
    // seconds and milliseconds stay as they were in dateInMs.
    dateTimeValue.timeZone = timezone
    dateTimeValue.set(Calendar.HOUR_OF_DAY, hourOfDay)
    dateTimeValue.set(Calendar.MINUTE, minute)

    return DateVO(dateTimeValue)
}

fun DateVO.dateToDayTime(): DayTimeVO? {
    // Yields null whenever CalendarUtils.getSecondsFromMidnight does.
    return CalendarUtils.getSecondsFromMidnight(calendar)
        ?.let { DayTimeVO(it) }
}

fun DateVO.dateToDay(): CalendarDay {
    return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}

fun DateVO.changeDay(day: CalendarDay): DateVO {
    // The copy keeps this date unchanged; only year, month and day are replaced, so the time of
    // day carries over.
    val calendar = this.calendar.copy().apply {
        set(Calendar.YEAR, day.year)
        set(Calendar.MONTH, day.month)
        set(Calendar.DAY_OF_MONTH, day.day)
    }
    return DateVO(calendar)
}
