/*
 * Schedule that adds day-off flags on top of the base time ranges. newDefaultInstance builds a
 * complete default schedule.
 */
package com.priravel.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ScheduleVO extends ScheduleBaseVO implements Serializable {

    private DayOffsVO dayOffsVO;

    public ScheduleVO() {
        super();
    }

    /**
     * Does not set dayOffsVO. It stays null until setDayOffsVO is called, and ScheduleVOMapper
     * skips the day-off mask while it is null.
     */
    public ScheduleVO(ScheduleTimeRangesVO timeRangesVO, Integer minIntervalDuration) {
        super(timeRangesVO, minIntervalDuration);
    }

    /**
     * The default uses the generator's 09:00 to 22:00 main range, no breaks, a minimum interval of
     * 0, the default day-offs and a null id.
     */
    public static ScheduleVO newDefaultInstance() {
        ScheduleTimeRangeVO scheduleTimeRangeVO = ScheduleTimeRangeGenerator.newDefaultInstance();

        ScheduleTimeRangesVO scheduleTimeRangesVO = new ScheduleTimeRangesVO(new ArrayList<>(), scheduleTimeRangeVO);

        DayOffsVO dayOffsVO = DayOffsGenerator.newDefaultInstance();

        ScheduleVO scheduleVO = new ScheduleVO(scheduleTimeRangesVO, 0);
        scheduleVO.setDayOffsVO(dayOffsVO);

        return scheduleVO;
    }

    public DayOffsVO getDayOffsVO() {
        return dayOffsVO;
    }

    public void setDayOffsVO(DayOffsVO dayOffsVO) {
        this.dayOffsVO = dayOffsVO;
    }
}
