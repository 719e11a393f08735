/*
 * Wires MainActivity with a Firebase Remote Config wrapper, the master repository, the push-token
 * use case, the user preferences and the counter and chat-read use cases. The orders and chats
 * repositories come from the caller, so MainActivity shares them with whatever code supplied them.
 * The three chat-related use cases all wrap the same chatsRepository.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.chat.data.usecase.SubscribeToChatRead
import com.priravel.android.stats.remoteconfig.FirebaseRemoteConfiguration
import com.priravel.android.stats.remoteconfig.RemoteConfigValues
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.dataManagers.usecase.order.LoadNewOrdersCount
import com.syvavo.master.dataManagers.usecase.order.LoadUnreadChatsCount
import com.syvavo.master.ui.activity.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class MainActivityConfiguration(
        context: Context,
        private val ordersRepository: OrdersRepository,
        private val chatsRepository: OrderChatsDataRepository
) : AuthConfiguration<MainActivity>(context) {

    override fun inject(target: MainActivity) {
        // Developer mode is turned off, and the defaults are created from the "p2p_enabled" key.
        target.remoteConfig = FirebaseRemoteConfiguration(
                firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
                isDeveloperModeEnabled = false,
                defaultValues = RemoteConfigValues.createDefaultValues("p2p_enabled")
        )
        // The field is named masterManager, but it receives the MasterRepository built in
        // AppConfiguration.
        target.masterManager = masterRepository
        target.sendPushToken = sendPushTokenIfNeeded
        target.masterPrefs = userPrefsStorage
        target.loadNewOrdersCount = LoadNewOrdersCount(ordersRepository)
        target.loadUnreadChatsCount = LoadUnreadChatsCount(chatsRepository)
        target.subscribeToChatRead = SubscribeToChatRead(chatsRepository)
    }
}
