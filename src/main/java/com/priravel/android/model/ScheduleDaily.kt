/*
 * One day's serializable schedule whose day-off flag, main range and breaks can be changed.
 */
package com.priravel.android.model

import java.io.Serializable

data class ScheduleDaily (
    val id: String? = null,
    val dateInMs: Long? = null,
    var isDayOff: Boolean? = null,
    val workplace: WorkplaceVO? = null,
    var mainRange: ScheduleTimeRangeVO? = null,
    var scheduleBreaks: List<ScheduleTimeRangeVO>? = null
) : Serializable {
    /**
     * Built anew on each read, so it reflects the current breaks and main range.
     */
    val timeRangesVO get() = ScheduleTimeRangesVO(scheduleBreaks, mainRange)
}
