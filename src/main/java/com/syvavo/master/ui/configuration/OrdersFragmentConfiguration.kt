/*
 * Gives OrdersFragment_ the message data source held by the shared OrderMessagesConfiguration. The
 * safe call skips a null target.
 */
package com.syvavo.master.ui.configuration

import com.priravel.android.di.Injector
import com.syvavo.master.ui.fragments.OrdersFragment_

class OrdersFragmentConfiguration(private val orderMessagesConfiguration: OrderMessagesConfiguration)
    : Injector.Configuration<OrdersFragment_> {

    override fun inject(target: OrdersFragment_?) {
        target?.orderMessagesDataSource = orderMessagesConfiguration.orderMessagesDataSource
    }
}
