/*
 * Realm-stored weekly schedule template with an int primary key. It holds a day-off bit mask, a
 * minimum interval, one working-hours range and a list of break ranges, all reached through plain
 * getters and setters.
 */
package com.priravel.android.realm.model.schedule;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmSchedule extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Boxed, so it can hold null in storage, but the only setter takes a primitive byte and cannot
     * clear it back to null.
     */
    private Byte dayOffMask;
    private Integer minInterval;
    private RealmTimeRange workDayRange;
    private RealmList<RealmTimeRange> breaksRange;


    private static final byte DEFAULT_MASK_VALUE = (byte) 0x60;

    /**
     * Seeds the mask with DEFAULT_MASK_VALUE so a new schedule starts with a non-null mask, while
     * every other field stays null or 0.
     */
    public RealmSchedule() {
        setDayOffMask(DEFAULT_MASK_VALUE);
    }

    public Byte getDayOffMask() {
        return dayOffMask;
    }

    public void setDayOffMask(byte dayOffMask) {
        this.dayOffMask = dayOffMask;
    }

    public RealmTimeRange getWorkDayRange() {
        return workDayRange;
    }

    public void setWorkDayRange(RealmTimeRange workDayRange) {
        this.workDayRange = workDayRange;
    }

    public RealmList<RealmTimeRange> getBreaksRange() {
        return breaksRange;
    }

    public void setBreaksRange(RealmList<RealmTimeRange> breaksRange) {
        this.breaksRange = breaksRange;
    }

    public Integer getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(Integer minInterval) {
        this.minInterval = minInterval;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
