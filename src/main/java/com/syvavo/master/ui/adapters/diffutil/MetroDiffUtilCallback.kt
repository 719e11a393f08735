/*
 * Tells DiffUtil how metro list entries match, where each entry may carry a station, a section or
 * a mode. The constructor takes the new list first and the old list second.
 */
package com.syvavo.master.ui.adapters.diffutil

import android.support.v7.util.DiffUtil
import com.syvavo.master.vo.metro.MetroItem

class MetroDiffUtilCallback(val newItems: List<MetroItem>, val oldItems: List<MetroItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newItems[newItemPosition]
        val old = oldItems[oldItemPosition]

        // The first case where both entries have a value wins. Stations match by id and sections
        // by equality. Any two entries that both have a mode count as the same item.
        return when {
            new.station != null && old.station != null -> new.station?.id == old.station?.id
            new.section != null && old.section != null -> new.section == old.section
            else -> new.mode != null && old.mode != null
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newItems[newItemPosition]
        val old = oldItems[oldItemPosition]

        // Only a station's selection is compared, and every other pair is reported as unchanged.
        if (new.station != null && old.station != null) {
            return new.station?.isSelected == old.station?.isSelected
        }
        return true
    }
}
