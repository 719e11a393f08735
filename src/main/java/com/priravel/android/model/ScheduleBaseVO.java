/*
 * Serializable base schedule holding an id, a set of time ranges and a minimum interval duration,
 * all nullable and mutable. ScheduleVO extends it with day-off flags.
 */
package com.priravel.android.model;

import java.io.Serializable;

public class ScheduleBaseVO implements Serializable {

    private Integer id;
    private ScheduleTimeRangesVO timeRangesVO;
    private Integer minIntervalDuration;

    public ScheduleBaseVO() {
    }

    /**
     * Leaves the id null; it is assigned later through setId, and ScheduleVOMapper copies it as
     * is.
     */
    public ScheduleBaseVO(ScheduleTimeRangesVO timeRangesVO, Integer minIntervalDuration) {
        this.timeRangesVO = timeRangesVO;
        this.minIntervalDuration = minIntervalDuration;
    }

    public ScheduleTimeRangesVO getTimeRangesVO() {
        return timeRangesVO;
    }

    public void setTimeRangesVO(ScheduleTimeRangesVO timeRangesVO) {
        this.timeRangesVO = timeRangesVO;
    }

    public Integer getMinIntervalDuration() {
        return minIntervalDuration;
    }

    public void setMinIntervalDuration(Integer minIntervalDuration) {
        this.minIntervalDuration = minIntervalDuration;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
