/*
 * Guides DiffUtil over the items of two OrdersWithDateHeaders. The new list comes first in the
 * constructor. Only entries that carry orders can match, while the day field decides whether
 * matched entries changed.
 */
package com.syvavo.master.ui.adapters.diffutil

import android.support.v7.util.DiffUtil
import com.syvavo.master.vo.OrdersWithDateHeaders

class OrderWithDateDiffUtilCallback(
        private val newItems: OrdersWithDateHeaders,
        private val oldItems: OrdersWithDateHeaders
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.items.size
    }

    override fun getNewListSize(): Int {
        return newItems.items.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newItems.items[newItemPosition]
        val old = oldItems.items[oldItemPosition]

        // An entry without an order never matches anything, so DiffUtil treats it as removed and
        // reinserted.
        return if (new.order != null && old.order != null) {
            new.order?.id == old.order?.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newItems.items[newItemPosition]
        val old = oldItems.items[oldItemPosition]

        val newDay = new.day
        val oldDay = old.day

        // Two null days count as equal. Otherwise the decision is left to isSameDay, which can
        // receive a null oldDay.
        return if (newDay == null) {
            oldDay == null
        } else {
            newDay.isSameDay(oldDay)
        }
    }
}
