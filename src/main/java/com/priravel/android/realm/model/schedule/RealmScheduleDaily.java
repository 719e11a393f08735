/*
 * Realm-stored schedule for a single date, keyed by a String id. It records a schedule id, the
 * date in milliseconds, a day-off flag, a minimum interval, a link to the workplace, the working
 * hours and the break ranges. Every field is a boxed type or a reference, so each one stays null
 * after the empty constructor until its setter runs.
 */
package com.priravel.android.realm.model.schedule;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmScheduleDaily extends RealmObject {
    @PrimaryKey
    private String id;
    private Integer scheduleId;
    private Long dateInMs;
    private Boolean dayOff;
    private Integer minInterval;
    private RealmWorkplace workplace;
    private RealmTimeRange workDayRange;
    private RealmList<RealmTimeRange> breakRanges;

    public RealmScheduleDaily() {}

    public RealmTimeRange getWorkDayRange() {
        return workDayRange;
    }

    public void setWorkDayRange(RealmTimeRange workDayRange) {
        this.workDayRange = workDayRange;
    }

    /**
     * This getter and setter pair uses the name breaksRange but reads and writes the breakRanges
     * field, so it has to be searched under both spellings.
     */
    public RealmList<RealmTimeRange> getBreaksRange() {
        return breakRanges;
    }

    public void setBreaksRange(RealmList<RealmTimeRange> breaksRange) {
        this.breakRanges = breaksRange;
    }

    /**
     * Returns the boxed flag, which is null until setDayOff is called, so unboxing it into a
     * boolean throws NullPointerException.
     */
    public Boolean isDayOff() {
        return dayOff;
    }

    public void setDayOff(Boolean dayOff) {
        this.dayOff = dayOff;
    }

    public Long getDateInMs() {
        return dateInMs;
    }

    public void setDateInMs(Long dateInMs) {
        this.dateInMs = dateInMs;
    }

    public Integer getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(Integer minInterval) {
        this.minInterval = minInterval;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmWorkplace getWorkplace() {
        return workplace;
    }

    public void setWorkplace(RealmWorkplace workplace) {
        this.workplace = workplace;
    }
}
