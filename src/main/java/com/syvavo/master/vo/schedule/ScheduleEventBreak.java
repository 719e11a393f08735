/*
 * Marks a free interval as a break; ScheduleEventItem tells breaks apart from other free intervals
 * by this subclass.
 */
package com.syvavo.master.vo.schedule;

import com.priravel.android.model.DayTimeVO;

public class ScheduleEventBreak extends ScheduleEventFree {
    public ScheduleEventBreak() {
    }

    public ScheduleEventBreak(DayTimeVO startRangeTime, DayTimeVO endRangeTime) {
        super(startRangeTime, endRangeTime);
    }

}
