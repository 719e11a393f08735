/*
 * Compares schedule list entries for DiffUtil, where an entry is either a patch-other-days item or
 * a schedule item. The new list goes to the superclass before the old one. For matched schedule
 * items, a partial ScheduleDaily is returned as the payload, so a bind can update only what
 * differs.
 */
package com.syvavo.master.ui.adapters.diffutil

import com.priravel.android.model.ScheduleDaily
import com.syvavo.master.mvp.view.ScheduleDailyAdapterDataItem

open class ScheduleDailyDiffUtilCallback(
    newItems: List<ScheduleDailyAdapterDataItem>,
    oldItems: List<ScheduleDailyAdapterDataItem>
) : DiffUtilListCallback<ScheduleDailyAdapterDataItem>(newItems, oldItems) {

    override fun areContentsTheSame(
        oldItem: ScheduleDailyAdapterDataItem,
        newItem: ScheduleDailyAdapterDataItem
    ): Boolean {
        // Content equality rests entirely on the items' equals.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ScheduleDailyAdapterDataItem,
        newItem: ScheduleDailyAdapterDataItem
    ): Boolean {
        // Any PatchOtherDaysItem matches any other, while schedule items match only when their
        // scheduleDaily ids are equal.
        return (oldItem is ScheduleDailyAdapterDataItem.PatchOtherDaysItem && newItem is ScheduleDailyAdapterDataItem.PatchOtherDaysItem)
                || (oldItem is ScheduleDailyAdapterDataItem.ScheduleItem && newItem is ScheduleDailyAdapterDataItem.ScheduleItem
                && oldItem.scheduleDaily.id == newItem.scheduleDaily.id)
    }

    override fun getChangePayload(
        oldItem: ScheduleDailyAdapterDataItem,
        newItem: ScheduleDailyAdapterDataItem
    ): Any? {
        if (oldItem is ScheduleDailyAdapterDataItem.ScheduleItem && newItem is ScheduleDailyAdapterDataItem.ScheduleItem) {
            val old = oldItem.scheduleDaily
            val new = newItem.scheduleDaily
            // Each field holds the new value only where it differs from the old one. For example,
            // if isDayOff goes from false to true and mainRange is unchanged, the payload has
            // isDayOff = true and a null mainRange. A field cleared to null also shows up as null.
            return ScheduleDaily(
                isDayOff = new.isDayOff?.takeIf { it != old.isDayOff },
                mainRange = new.mainRange?.takeIf { it != old.mainRange },
                scheduleBreaks = new.scheduleBreaks?.takeIf { it != old.scheduleBreaks }
            )
        } else {
            // Mixed or patch pairs get no payload.
            return null
        }
    }
}
