/*
 * Keeps paged orders in memory with the oldest first, appending newer pages and prepending older
 * ones, plus flags for whether more can load in each direction.
 */
package com.syvavo.master.chat.dataSource

import com.priravel.android.model.OrderBaseVO

class OrdersMemoryCache {
    var canLoadNewer = true
    var canLoadOlder = true
    var orders: List<OrderBaseVO> = emptyList<OrderBaseVO>()

    fun onNewerLoaded(olderOrders: List<OrderBaseVO>, canLoadNewer: Boolean) {
        orders += olderOrders
        this.canLoadNewer = canLoadNewer
    }

    fun onOlderLoaded(olderOrders: List<OrderBaseVO>, canLoadOlder: Boolean) {
        orders = olderOrders + orders
        this.canLoadOlder = canLoadOlder
    }

    fun oldest(): OrderBaseVO? = orders.firstOrNull()

    fun newest(): OrderBaseVO? = orders.lastOrNull()

    /**
     * Empties the list but leaves both canLoad flags unchanged.
     */
    fun invalidate() {
        orders = emptyList<OrderBaseVO>()
    }

    fun getCurrentOrder(): OrderBaseVO? {
        return orders.firstOrNull({ it.isCurrentEvent() })
    }
}
