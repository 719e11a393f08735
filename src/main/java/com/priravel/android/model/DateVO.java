/*
 * Wraps a Calendar to represent a point in time and format it for display, either in the
 * calendar's own zone or in the device's current zone through JodaCalendarUtils. The constructors
 * choose the zone: the Moscow default, a raw offset through CalendarUtils, or the system default.
 * Callers read formatted strings, relative times, hour and minute pairs, and same-day or
 * same-month checks. getCalendar hands out clones, so callers cannot change the wrapped calendar
 * from outside.
 */
package com.priravel.android.model;

import android.content.Context;
import android.text.format.DateUtils;

import com.priravel.android.utils.CalendarUtils;
import com.priravel.android.utils.JodaCalendarUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateVO implements Serializable {

    public static final String DAY_OF_MONTH_FORMAT = "dd";
    public static final String DAY_OF_WEEK_FORMAT = "EEE";
    public static final String DATE_MONTH_FORMAT = "LLLL";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String DATE_WITH_TIME_FORMAT = "d MMMM, HH:mm";

    public static final String DATE_FORMAT = "dd MMMM, yyyy";
    public static final String DATE_FORMAT_WEEK = "E, dd MMMM";

    public static final String DATE_FORMAT_NO_YEAR = "dd MMMM";
    public static final String DATE_FORMAT_FULL_WEEK = "EEEE, dd MMMM";

    public static final String DATE_FORMAT_ONLY_WEEK = "EEEE";

    public static final String DATE_FORMAT_MEDIUM = "dd.MM.yy";
    public static final String DATE_FORMAT_SHORT = "dd MMM";

    public static final String ISO_FORMAT_NO_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Applied when isMoscowTimezone is true, which includes the single-argument millisecond
     * constructor.
     */
    public static final TimeZone DEFAULT_TIMEZONE = TimeZone.getTimeZone("Europe/Moscow");

    private Calendar calendar;

    public DateVO(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Month is zero-based, as in Calendar. Hour, minute and second keep the current time from
     * getInstance, so two objects built from the same date at different moments are generally not
     * equal.
     */
    public DateVO(int year, int month, int day) {
        this.calendar = Calendar.getInstance();

        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public DateVO(long timeInMs, boolean isMoscowTimezone) {
        this.calendar = Calendar.getInstance();

        this.calendar.setTimeInMillis(timeInMs);

        // Changing the zone keeps the instant and shifts only field reads, such as hour and day,
        // and the output of getDisplayDateStr.
        if (isMoscowTimezone) {
            this.calendar.setTimeZone(DEFAULT_TIMEZONE);
        }
    }

    public DateVO(long timeInMs, Integer timezoneRawOffset) {
        this.calendar = CalendarUtils.createCalendarFromMsAndTimezoneRawOffset(timeInMs, timezoneRawOffset);
    }

    public DateVO(long timeInMs) {
        this(timeInMs, true);
    }

    /**
     * Ignores the calendar's zone and formats the instant in the device's current zone.
     */
    public String getDisplayDateInLocalTimezoneStr(String format) {
        return JodaCalendarUtils.Companion.formatDateToCurrentTimeZone(this.calendar.getTimeInMillis(), format);
    }

    public String getDisplayDateStr(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());

        // Without this line the formatter would use the default zone instead of the zone chosen at
        // construction.
        simpleDateFormat.setTimeZone(this.calendar.getTimeZone());

        return simpleDateFormat.format(this.calendar.getTime());
    }

    public String getDisplayTimeStr() {
        return getDisplayDateStr(TIME_FORMAT);
    }

    public String getDisplayTimeInLocalTimezoneStr() {
        return getDisplayDateInLocalTimezoneStr(TIME_FORMAT);
    }

    public String getDisplayDateWithTimeStr() {
        return getDisplayDateInLocalTimezoneStr(DATE_FORMAT_WEEK) + ", " + getDisplayTimeInLocalTimezoneStr();
    }

    /**
     * Within updatedMaxResolution of now, in the past or the future, Android's relative text is
     * returned; otherwise the date is formatted with inOtherTimeDatePattern. For example, with a
     * one-day maximum, three hours ago gives relative text and two days ago gives the pattern.
     */
    public String getRelativeDateTimeString(Context context, long updatedMinResolution, long updatedMaxResolution, String inOtherTimeDatePattern, boolean inCurrentTimezone) {
        long updatedTimeInMs = this.calendar.getTimeInMillis();
        long differenceS = Math.abs(System.currentTimeMillis() - updatedTimeInMs);

        if (differenceS <= updatedMaxResolution) {
            return DateUtils.getRelativeDateTimeString(context, updatedTimeInMs, updatedMinResolution, updatedMaxResolution, DateUtils.FORMAT_NO_YEAR).toString();
        } else {
            if (inCurrentTimezone) {
                return getDisplayDateInLocalTimezoneStr(inOtherTimeDatePattern);
            } else {
                return getDisplayDateStr(inOtherTimeDatePattern);
            }
        }
    }

    public DayTimeVO getDayTime() {
        DayTimeVO dayTimeVO = new DayTimeVO(this.calendar.get(Calendar.HOUR_OF_DAY), this.calendar.get(Calendar.MINUTE));

        return dayTimeVO;
    }

    /**
     * Reads hour and minute in the device zone, whereas getDayTime reads them in the calendar's
     * own zone.
     */
    public DayTimeVO getDayTimeInLocalTimezone() {

        DayTimeVO dayTimeVO = new DayTimeVO(JodaCalendarUtils.Companion.getHour(this.calendar.getTimeInMillis()), JodaCalendarUtils.Companion.getMinute(this.calendar.getTimeInMillis()));

        return dayTimeVO;
    }

    public boolean isSameDay(DateVO date) {
        // A null argument gives false through isSameMonth.
        return isSameMonth(date) && this.calendar.get(Calendar.DAY_OF_MONTH) == date.calendar.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isSameMonth(DateVO date) {
        return date != null && this.calendar.get(Calendar.MONTH) == date.calendar.get(Calendar.MONTH) && this.calendar.get(Calendar.YEAR) == date.calendar.get(Calendar.YEAR);
    }

    public long getDateInMs() {
        return this.calendar.getTimeInMillis();
    }

    public Calendar getCalendar() {
        return (Calendar) this.calendar.clone();
    }

    @Override
    public int hashCode() {
        // Hashes only the instant, so DateVOs that are equal under equals also hash the same.
        return Long.valueOf(getDateInMs()).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof DateVO) {
            // Calendar.equals also compares the zone and other settings, so the same instant in
            // two zones is unequal.
            return ((DateVO) obj).getCalendar().equals(getCalendar());
        }

        return false;
    }
}
