/*
 * Describes a time range within a day by its start and end DayTimeVO, plus a DurationVO in
 * minutes. It supplies display text for the range and for the duration. The duration is computed
 * only by the two-argument constructor. The start and end setters leave it unchanged, so callers
 * set the duration separately through setDurationInMin.
 */
package com.syvavo.master.vo.schedule;

import android.content.Context;

import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.DurationVO;

public class ScheduleEventFree {

    private DayTimeVO startRangeTime;
    private DayTimeVO endRangeTime;

    private DurationVO durationVO;

    /**
     * Leaves every field null, so getRangeTitle and the duration getters fail until the fields are
     * set.
     */
    ScheduleEventFree() {
    }

    public ScheduleEventFree(DayTimeVO startRangeTime, DayTimeVO endRangeTime) {
        this.startRangeTime = startRangeTime;
        this.endRangeTime = endRangeTime;
        // Integer division of the seconds difference: 09:00 to 10:30 is 5400 s, which gives 90
        // min. Leftover seconds are dropped, and an end before the start gives a negative
        // duration.
        final int intervalInMin = (endRangeTime.getTimeInSec() - startRangeTime.getTimeInSec()) / 60;
        durationVO = new DurationVO(intervalInMin);
    }

    public String getRangeTitle() {
        return startRangeTime.getDisplayTimeStr() + " - " + endRangeTime.getDisplayTimeStr();
    }

    public int getDurationValueInMin() {
        return durationVO.getValue();
    }

    public String getDurationDescription(Context context) {
        return durationVO.getTitle(context);
    }

    public DayTimeVO getStartRangeTime() {
        return startRangeTime;
    }

    public DayTimeVO getEndRangeTime() {
        return endRangeTime;
    }

    public void setStartRangeTime(DayTimeVO startRangeTime) {
        this.startRangeTime = startRangeTime;
    }

    public void setEndRangeTime(DayTimeVO endRangeTime) {
        this.endRangeTime = endRangeTime;
    }

    public void setDurationInMin(int durationInMin){
        this.durationVO = new DurationVO(durationInMin);
    }
}
