/*
 * Holds a list of a schedule's free time ranges, which is stored and returned as given, without
 * any checks.
 */
package com.syvavo.master.vo.schedule;

import com.priravel.android.model.ScheduleTimeRangeVO;

import java.util.List;

public class ScheduleFreeIntervals {

    private List<ScheduleTimeRangeVO> freeIntervals;

    public ScheduleFreeIntervals(List<ScheduleTimeRangeVO> freeIntervals) {
        this.freeIntervals = freeIntervals;
    }

    public List<ScheduleTimeRangeVO> getFreeIntervals() {
        return freeIntervals;
    }
}
