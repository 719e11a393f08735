/*
 * Factory for the default working-day range, 09:00 to 22:00, built from DayTimeVO hour and minute
 * pairs. ScheduleVO.newDefaultInstance uses it as the main range.
 */
package com.priravel.android.model;

public class ScheduleTimeRangeGenerator {

    private static final int DEFAULT_DAY_START_HOUR = 9;
    private static final int DEFAULT_DAY_END_HOUR = 22;
    private static final int DEFAULT_DAY_MINUTE = 0;

    public static ScheduleTimeRangeVO newDefaultInstance() {
        return new ScheduleTimeRangeVO(newDefaultDayStart(), newDefaultDayEnd());
    }

    public static DayTimeVO newDefaultDayStart() {
        return new DayTimeVO(DEFAULT_DAY_START_HOUR, DEFAULT_DAY_MINUTE);
    }

    public static DayTimeVO newDefaultDayEnd() {
        return new DayTimeVO(DEFAULT_DAY_END_HOUR, DEFAULT_DAY_MINUTE);
    }

}
