/*
 * Gives MasterPushService the order-messages data source held by the OrderMessagesConfiguration
 * passed to the constructor, without building any network objects itself.
 */
package com.syvavo.master.ui.configuration

import com.priravel.android.di.Injector
import com.syvavo.master.service.MasterPushService

class FirebaseMessagingServiceConfiguration(private val orderMessagesConfiguration: OrderMessagesConfiguration) :
        Injector.Configuration<MasterPushService> {

    override fun inject(target: MasterPushService?) {
        // The safe call makes a null target a no-op.
        target?.orderMessagesDataSource = orderMessagesConfiguration.orderMessagesDataSource
    }
}
