/*
 * Filters and counts the held orders by workplace id.
 */
package com.syvavo.master.vo.schedule

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.WorkplaceVO

class DayScheduleData(val orders: List<OrderBaseVO>?,
                      val scheduleDailies: List<ScheduleDaily>) {

    fun getOrdersInWorkplace(workplace: WorkplaceVO?): List<OrderBaseVO> {
        // A null workplace matches orders with no workplace id. Null orders give an empty list
        // here, but the count below returns null.
        return orders?.filter { it.workplace?.id == workplace?.id } ?: emptyList()
    }

    fun getOrdersCountInWorkplace(workplace: WorkplaceVO?): Int? {
        return orders?.count { it.workplace?.id == workplace?.id }
    }

}
