/*
 * Groups a main schedule range with its break ranges and gives each as display text.
 */
package com.priravel.android.model

import java.io.Serializable

class ScheduleTimeRangesVO(
    val scheduleBreaks: List<ScheduleTimeRangeVO>?,
    val mainScheduleRange: ScheduleTimeRangeVO?
) : Serializable {
    val mainRangeText: String? get() = mainScheduleRange?.rangeText

    val breaksText: String?
        get() = scheduleBreaks?.joinToString(", ") {
            it.rangeText
        }
}
