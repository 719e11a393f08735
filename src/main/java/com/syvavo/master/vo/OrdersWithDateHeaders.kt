/*
 * Builds a flat list of rows for an orders list: order rows with or without a date, date-only
 * rows, and header and footer markers. The Item constructor that is used sets the row kind.
 * addHeader always inserts at the front, while the other add methods append. Both classes compare
 * by content, so two instances are equal when their items match in the same order.
 */
package com.syvavo.master.vo

import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO

class OrdersWithDateHeaders {
    class Item {
        val order: OrderBaseVO?
        val day: DateVO?

        // 1st header - o=null, d=dateX - date
        val isFooter: Boolean
        // 2nd header - o=null, d=null
        val isHeader: Boolean

        constructor(order: OrderBaseVO, day: DateVO?) {
            this.order = order
            this.day = day
            this.isFooter = false
            this.isHeader = false
        }

        constructor(day: DateVO) {
            this.order = null
            this.day = day
            this.isFooter = false
            this.isHeader = false
        }

        /**
         * Item() with no arguments has no order, no day and both flags false; Item(true) is a
         * footer and Item(false, true) is a header.
         */
        constructor(isFooter: Boolean = false, isHeader: Boolean = false) {
            this.order = null
            this.day = null
            this.isFooter = isFooter
            this.isHeader = isHeader
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (order != other.order) return false
            if (day != other.day) return false
            if (isFooter != other.isFooter) return false
            if (isHeader != other.isHeader) return false

            return true
        }

        override fun hashCode(): Int {
            var result = order?.hashCode() ?: 0
            result = 31 * result + (day?.hashCode() ?: 0)
            result = 31 * result + isFooter.hashCode()
            result = 31 * result + isHeader.hashCode()
            return result
        }
    }

    val items: ArrayList<Item> = ArrayList()

    fun addFooter() {
        items.add(Item(true))
    }

    fun addHeader() {
        // Index 0 puts the header first even after other items are added; each call adds another
        // header.
        items.add(0, Item(false, true))
    }

    fun addItem(order: OrderBaseVO, day: DateVO) {
        items.add(Item(order, day))
    }

    fun addItem(order: OrderBaseVO) {
        items.add(Item(order, null))
    }

    fun addItem(day: DateVO) {
        items.add(Item(day))
    }

    fun addItem(item: Item) {
        items.add(item)
    }

    fun findFirstOrderAfterPosition(position: Int): OrderBaseVO? {
        // Scans from position up to, but not including, the last item and returns the first order
        // found. For example, with 5 items and position 2, only indices 2 and 3 are checked. A
        // position at or beyond size - 1 gives null.
        for (i in position until items.size - 1) {
            if (items[i].order != null) return items[i].order
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrdersWithDateHeaders

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
