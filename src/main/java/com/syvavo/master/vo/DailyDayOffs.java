/*
 * Keeps a set of day-off timestamps in milliseconds. Adding the same value twice keeps one entry,
 * and contains matches only the exact Long, so callers must pass the same day-start value they
 * added.
 */
package com.syvavo.master.vo;

import java.util.HashSet;
import java.util.Set;

public class DailyDayOffs {
    Set<Long> dailyDayOffs = new HashSet<>();

    public void clear() {
        dailyDayOffs.clear();
    }

    public void addDayOff(Long dateStartTimeInMs) {
        dailyDayOffs.add(dateStartTimeInMs);
    }

    public boolean contains(Long dateTimeInMs) {
        return dailyDayOffs.contains(dateTimeInMs);
    }

    public Set<Long> getDailyDayOffs() {
        return dailyDayOffs;
    }
}
