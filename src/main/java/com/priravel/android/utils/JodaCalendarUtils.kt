/*
 * Date helpers that take epoch milliseconds, format them or read their hour and minute in the
 * device's default time zone. They also supply a date picker's bounds as java.util.Calendar values
 * converted from Joda DateTime.
 */
package com.priravel.android.utils

import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class JodaCalendarUtils {
    companion object {
        fun formatDateToCurrentTimeZone(dateInMsGMT: Long, pattern: String): String {
            return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.getDefault()).print(dateInMsGMT)
        }

        fun getHour(dateInMsGMT: Long): Int {
            // LocalTime built from millis uses the default zone, so the same instant can give
            // different hours on devices in different zones.
            return LocalTime(dateInMsGMT).hourOfDay
        }

        fun getMinute(dateInMsGMT: Long): Int {
            return LocalTime(dateInMsGMT).minuteOfHour
        }

        fun getCalendarMinDate(): Calendar {
            // A fixed lower bound at midnight in the default zone.
            val dt = DateTime(2015, 1, 1, 0, 0, 0)

            return dt.toCalendar()
        }

        fun getCalendarMaxDate(): Calendar {
            // The upper bound is the start of today plus one year, so it moves forward each day.
            val dt = DateTime.now().withTimeAtStartOfDay().plusYears(1)

            return dt.toCalendar()
        }

        private fun DateTime.toCalendar(): Calendar {
            // Only the instant is copied; the Calendar uses the default zone and locale, not the
            // DateTime's zone.
            val localCalendar = Calendar.getInstance()
            localCalendar.timeInMillis = this.millis

            return localCalendar
        }
    }
}
