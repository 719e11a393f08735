/*
 * Pairs a total Price with the number of orders it covers.
 */
package com.syvavo.master.vo

import com.priravel.android.model.Price

class OrdersStats(val totalPrice: Price, val numOrders: Int)
