/*
 * Supplies a fixed default schedule range from DayTimeVO(10, 0) to DayTimeVO(21, 0), built as a
 * new object on each call.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.ScheduleTimeRangeVO

class MainRangeGenerator {
    companion object {
        fun createMainRange(): ScheduleTimeRangeVO {
            return ScheduleTimeRangeVO(DayTimeVO(10, 0), DayTimeVO(21, 0))
        }
    }
}
