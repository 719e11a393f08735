/*
 * Static helpers for time-unit conversion and Calendar arithmetic, plus parsing of formatted date
 * strings and their zone offsets. New calendars come from Calendar.getInstance, so they use the
 * default zone and locale; clones keep the zone of their input. Most Calendar-returning methods
 * clone their input before changing it, while addMonths mutates the calendar it is given.
 * Start-of-day values come from one private helper that zeroes hour, minute, second and
 * millisecond.
 */
package com.priravel.android.utils;

import com.priravel.android.model.DateVO;

import io.reactivex.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtils {

    public static final int DAYS_IN_WEEK = 7;
    public static final int DAYS_IN_MONTH = 30;
    /**
     * The Z letter reads an offset such as +0300; the date-time part before it is 19 characters
     * long, which parseFormattedDate relies on.
     */
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String ISO_FORMAT_NO_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd";
    public static final int SECONDS = 60;
    public static final int MINUTES = 60;
    public static final int HOURS = 24;
    public static final int MS = 1000;
    public static final long MS_IN_DAY = MS * HOURS * MINUTES * SECONDS; // 86400000
    /**
     * Example: 2 days gives 2 * 24 * 60 * 60 = 172800 seconds; daysToMs multiplies that by 1000.
     */
    public static long daysToSec(int days) {
        return days * HOURS * MINUTES * SECONDS;
    }

    public static long daysToMs(int days) {
        return daysToSec(days) * MS;
    }

    public static int hoursToSec(int hours) {
        return hours * MINUTES * SECONDS;
    }

    /**
     * Example: 1 minute gives 60000 ms; hoursToMs(1) goes through here as 60 minutes, giving
     * 3600000.
     */
    public static int minToMs(int minutes) {
        return minutes * SECONDS * MS;
    }

    public static int hoursToMs(int hours) {
        return minToMs(hours * MINUTES);
    }

    /**
     * Integer division truncates, so 1.5 days (129600000 ms) gives 1.
     */
    public static int msToDays(long ms) {
        return (int) (ms / MS_IN_DAY);
    }

    /**
     * Works on a copy: day set to the month's first, then time zeroed, in the input's own zone.
     */
    public static Calendar getDateOfBeginningOfMonth(Calendar date) {
        Calendar result = (Calendar) date.clone();
        result.set(Calendar.DATE, result.getActualMinimum(Calendar.DAY_OF_MONTH));
        setTimeToBeginningOfDay(result);
        return result;
    }

    public static Calendar getDateOfBeginningOfCurrentMonth() {
        return getDateOfBeginningOfMonth(Calendar.getInstance());
    }

    /**
     * Moves to day 1 of the input's month, steps back one month and zeroes the time; a January
     * input rolls back into December of the previous year.
     */
    public static Calendar getDateOfBeginningOfPreviousMonth(Calendar date) {
        Calendar result = (Calendar) date.clone();
        result.set(Calendar.DATE, result.getActualMinimum(Calendar.DAY_OF_MONTH));
        result.add(Calendar.MONTH, -1);
        setTimeToBeginningOfDay(result);
        return result;
    }

    public static Calendar getDayStart(Calendar date) {
        Calendar result = (Calendar)  date.clone();
        setTimeToBeginningOfDay(result);
        return result;
    }

    public static Calendar getDayStart() {
        return getDayStart(Calendar.getInstance());
    }

    /**
     * Adds one calendar day rather than a fixed number of milliseconds, so the result stays at
     * local midnight across a daylight-saving change.
     */
    public static Calendar getTomorrowStart() {
        Calendar tomorrowStart = getDayStart();
        tomorrowStart.add(Calendar.DATE,1);
        return tomorrowStart;
    }

    public static Calendar getDayAfterTomorrowStart() {
        Calendar tomorrowStart = getDayStart();
        tomorrowStart.add(Calendar.DATE,2);
        return tomorrowStart;
    }

    /**
     * Mutates the argument: moves it to the first of its month, shifts by months (negative values
     * go back) and zeroes the time.
     */
    public static void addMonths(Calendar calendar,int months){
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.add(Calendar.MONTH, months);
        setTimeToBeginningOfDay(calendar);
    }

    /**
     * True only when date is strictly before today's local midnight; any time earlier today gives
     * false.
     */
    public static boolean isDayStartInThePast(Calendar date) {
        Calendar currentMidnight = Calendar.getInstance();
        setTimeToBeginningOfDay(currentMidnight);
        return date.before(currentMidnight);
    }

    /**
     * Treats date as the start of a one-day window; true when now lies strictly between date and
     * the same time on the next day.
     */
    public static boolean isCurrentTimeInsideDay(Calendar date) {
        Calendar dateEndOfDay = (Calendar)date.clone();
        dateEndOfDay.add(Calendar.DATE, 1);
        Calendar now = Calendar.getInstance();
        return (now.after(date) && now.before(dateEndOfDay));
    }

    private static void setTimeToBeginningOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Formats the stand-alone full month name through DateVO with the LLLL pattern, then
     * upper-cases the first character and lower-cases the rest.
     */
    public static String getMonthTitle(Calendar date){
        final String formatMonthLong = "LLLL";
        final String month = new DateVO(date).getDisplayDateStr(formatMonthLong);
        return month.substring(0,1).toUpperCase()+ month.substring(1).toLowerCase();
    }

    /**
     * Parses a fixed earliest date in the default zone and returns null if parsing fails.
     */
    public static Calendar getCalendarMinDate() {
        String minDate = "01-01-2015 00:00:00";
        SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy hh:mm:ss");
        try {
            Date date = formatter.parse(minDate);
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTime(date);
            return calendarDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sums zone and daylight-saving offsets of the parsed calendar, or returns null when parsing
     * gives nothing. With ISO_FORMAT a +0300 suffix gives 3 * 3600000 = 10800000; other formats
     * give the default zone's offset at that instant.
     */
    public static Integer parseTimeZoneOffsetInMs(String dateTimeZone, String format) {
        Calendar cal = CalendarUtils.parseFormattedDate(dateTimeZone, format);
        return cal == null ? null : cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    }

    @Nullable
    public static Calendar parseFormattedDate(@Nullable String dateTimeZone, String format) {

        if (dateTimeZone == null) return null;

        Calendar ret = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date date = simpleDateFormat.parse(dateTimeZone);
            ret = CalendarUtils.dateToCalendar(date);
            // dateToCalendar puts the parsed instant in the default zone, so for ISO_FORMAT the
            // text after the 19-character date-time, such as +0300, is applied as zone GMT+0300
            // and field reads match the string; unparseable input leaves ret null.
            if (format.equals(ISO_FORMAT)) {
                String zone = dateTimeZone.substring(19);
                ret.setTimeZone(TimeZone.getTimeZone("GMT" + zone));
            }
        } catch (ParseException e) {
            // ignore it
        }
        return ret;
    }

    public static Calendar createCalendarFromMsAndTimezoneRawOffset(long ms, @Nullable Integer timezoneRawOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        // A null offset keeps the default zone. Otherwise the first zone ID listed with that raw
        // offset is used; if none is listed, the default zone with its raw offset overwritten is
        // used.
        if (timezoneRawOffset != null) {
            String[] ids = TimeZone.getAvailableIDs(timezoneRawOffset);
            if (ids != null && ids.length > 0) {
                calendar.setTimeZone(TimeZone.getTimeZone(ids[0]));
            } else {
                TimeZone timeZone = TimeZone.getDefault();
                timeZone.setRawOffset(timezoneRawOffset);
                calendar.setTimeZone(timeZone);
            }
        }
        return calendar;
    }

    /**
     * Returns whole seconds from midnight of the calendar's own day, in its own zone, to its time;
     * for 01:02:03.500 the difference is 3723500 ms, giving 3723.
     */
    @Nullable
    public static Integer getSecondsFromMidnight(@Nullable Calendar calendar) {

        if (calendar == null) return null;

        final Calendar calendarMidnight = (Calendar) calendar.clone();
        calendarMidnight.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendarMidnight.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendarMidnight.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendarMidnight.set(Calendar.HOUR_OF_DAY, 0);
        calendarMidnight.set(Calendar.MINUTE, 0);
        calendarMidnight.set(Calendar.SECOND, 0);
        calendarMidnight.set(Calendar.MILLISECOND, 0);

        Date date = calendar.getTime();
        Date dateMidnight = calendarMidnight.getTime();

        long diff = date.getTime() - dateMidnight.getTime();

        return (int) (diff / MS);
    }

    public static Calendar dateToCalendar(Date date) {
        Calendar result = Calendar.getInstance();
        result.setTime(date);
        return result;
    }

    public static Date calendarToDate(Calendar calendar) {
        return calendar.getTime();
    }
}
