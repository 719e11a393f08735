/*
 * A time span defined by a non-null start and a non-null end DayTime.
 */
package com.syvavo.library.calendardayview.data;

import android.support.annotation.NonNull;

public interface DayTimeDuration {
    @NonNull
    DayTime getStartTime();

    @NonNull
    DayTime getEndTime();
}
