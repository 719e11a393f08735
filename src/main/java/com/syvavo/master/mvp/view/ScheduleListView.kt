/*
 * Contract for an order list with date headers: the view shows and scrolls orders, ends refreshing
 * and emits scroll events as Int values.
 */
package com.syvavo.master.mvp.view

import com.badoo.barf.mvp.MvpView
import com.syvavo.master.vo.OrdersWithDateHeaders
import rx.Observable

interface ScheduleListView : MvpView {
    fun showOrders(orders: OrdersWithDateHeaders)

    fun scrollOrders()

    fun finishRefreshing(disableRefreshing:Boolean)

    fun onOrdersScrollIntent(): Observable<Int>

    fun showLoadingNewer(show: Boolean)
}
