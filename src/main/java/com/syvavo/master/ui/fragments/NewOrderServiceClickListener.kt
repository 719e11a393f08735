/*
 * Callback for removing an added service from the new order.
 */
package com.syvavo.master.ui.fragments

import com.priravel.android.model.categories.OrderService

interface NewOrderServiceClickListener {

    fun onServiceRemoveClicked(orderService: OrderService)
}
