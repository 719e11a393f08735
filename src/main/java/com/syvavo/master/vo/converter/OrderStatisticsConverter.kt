/*
 * Adds up the orders' prices, treating a missing price as zero, and returns that total with the
 * order count; an empty list yields zero and 0.
 */
package com.syvavo.master.vo.converter

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.Price
import com.priravel.android.model.plus
import com.syvavo.master.vo.OrdersStats

import rx.functions.Func1

class OrderStatisticsConverter : Func1<List<OrderBaseVO>, OrdersStats> {

    override fun call(orders: List<OrderBaseVO>): OrdersStats {
        var sum = Price.fromInt(0)
        for (order in orders) {
            sum += order.price ?: Price.fromInt(0)
        }
        return OrdersStats(sum, orders.size)
    }

}
