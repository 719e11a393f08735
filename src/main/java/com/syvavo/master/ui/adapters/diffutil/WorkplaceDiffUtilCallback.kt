/*
 * Compares two workplace lists for DiffUtil: rows are identified by id and compared for content
 * with equals.
 */
package com.syvavo.master.ui.adapters.diffutil

import android.support.v7.util.DiffUtil
import com.priravel.android.model.WorkplaceVO

/**
 * The old list comes first and the new list second. Rows match by workplace id and are unchanged
 * when the workplaces are equal.
 */
class WorkplaceDiffUtilCallback(
        private val oldItems: List<WorkplaceVO>,
        private val newItems: List<WorkplaceVO>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The same id means the same row, so an edited workplace is reported as an update rather
        // than as a removal plus an insert.
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Kotlin == calls equals. DiffUtil asks this only for pairs already reported as the same
        // item.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
