/*
 * Realm-stored time span with start and end in seconds and an int primary key, used for the
 * working-hours and break entries of the schedule classes.
 */
package com.priravel.android.realm.model.schedule;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Random;

public class RealmTimeRange extends RealmObject {
    @PrimaryKey
    private int id;
    private int endTimeInSec;
    private int startTimeInSec;

    public RealmTimeRange() { }

    /**
     * Draws the id from new Random().nextInt(Integer.MAX_VALUE), which gives a value in
     * 0..2147483646, whereas the no-arg constructor leaves id, start and end at 0.
     */
    public RealmTimeRange(int startTimeInSec, int endTimeInSec) {
        this.startTimeInSec = startTimeInSec;
        this.endTimeInSec   = endTimeInSec;
        this.id = new Random().nextInt(Integer.MAX_VALUE);
    }

    public int getEndTimeInSec() {
        return endTimeInSec;
    }

    public void setEndTimeInSec(int endTimeInSec) {
        this.endTimeInSec = endTimeInSec;
    }

    public int getStartTimeInSec() {
        return startTimeInSec;
    }

    public void setStartTimeInSec(int startTimeInSec) {
        this.startTimeInSec = startTimeInSec;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
