/*
 * Stores the start and end DayTime references passed to the constructor and returns those same
 * objects from its getters, with no checks on their order.
 */
package com.syvavo.library.calendardayview.data;

import android.support.annotation.NonNull;

public class DayTimeDurationImpl implements DayTimeDuration {
    @NonNull
    private DayTime start;
    @NonNull
    private DayTime end;

    public DayTimeDurationImpl(@NonNull DayTime start, @NonNull DayTime end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Each call builds two separate DayTimeImpl(0, 0) objects, so start and end never share an
     * instance.
     */
    public static DayTimeDurationImpl createDefaultInstance() {
        return new DayTimeDurationImpl(new DayTimeImpl(0, 0), new DayTimeImpl(0, 0));
    }

    @Override
    @NonNull
    public DayTime getStartTime() {
        return start;
    }

    @Override
    @NonNull
    public DayTime getEndTime() {
        return end;
    }
}
