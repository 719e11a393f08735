/*
 * Models adapter rows, where each subclass passes its companion viewType constant to the sealed
 * base: 0 for a schedule item and 1 for the patch-other-days row.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.model.ScheduleDaily

sealed class ScheduleDailyAdapterDataItem(val viewType: Int) {

    data class ScheduleItem(
        val scheduleDaily: ScheduleDaily,
        val count: Int
    ) : ScheduleDailyAdapterDataItem(viewType) {
        companion object {
            const val viewType = 0
        }
    }

    data class PatchOtherDaysItem(
        val enabled: Boolean
    ) : ScheduleDailyAdapterDataItem(viewType) {
        companion object {
            const val viewType = 1
        }
    }

}
