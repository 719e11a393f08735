/*
 * Receives Firebase push messages, parses each into a PushMessage and spreads it through the app.
 * The notifications manager is set in onCreate, and injection runs on every received message
 * before parsing. Each parsed message shows a generic notification and posts a reload of the
 * events count. A commented message that has both an order id and a chat id goes to the order
 * messages data source; any other message posts an OrderEvent on the default EventBus.
 */
package com.syvavo.master.service

import com.priravel.android.chat.data.OrderMessagesDataSource
import com.priravel.android.di.Injector
import com.priravel.android.gcm.PushMessage
import com.priravel.android.gcm.RemoteMessageParser
import com.priravel.android.ui.eventbus.modelEvents.NewMessageEvent
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent
import com.syvavo.master.ui.notifications.MasterNotificationsManager
import com.syvavo.master.ui.notifications.notificationsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import rx.Observable
import timber.log.Timber

class MasterPushService: FirebaseMessagingService() {
    private lateinit var notificationsManager: MasterNotificationsManager.Chats
    lateinit var orderMessagesDataSource: OrderMessagesDataSource

    override fun onCreate() {
        super.onCreate()
        notificationsManager = applicationContext.notificationsManager()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Injector.inject(this)

        Timber.d("Message received: %s", remoteMessage.from)

        if (remoteMessage.notification != null) {
            Timber.d("Message received with body: %s", remoteMessage.notification?.body)
        }

        // The parser is used as a flatMap function, so one RemoteMessage can yield zero or more
        // PushMessages, and each is handled in turn. Parse errors are only logged at info level.
        Observable.just(remoteMessage)
                .flatMap(RemoteMessageParser())
                .subscribe(this::onRemoteMessageParsed) { Timber.i(it) }
    }

    private fun onRemoteMessageParsed(message: PushMessage) = with(message) {
        notificationsManager.showGenericNotification(this)
        EventBus.getDefault().post(ReloadEventsCountEvent())

        if (isCommented) {
            // Copying the ids into locals lets the null checks smart-cast them to non-null for the
            // NewMessageEvent constructor.
            val orderId = orderId
            val chatId = chatId
            if (orderId != null && chatId != null) {
                orderMessagesDataSource.publishNewEvent(NewMessageEvent(orderId, chatId, false))
            }
        } else {
            // orderId is not checked in this branch, so it may reach the event as null.
            EventBus.getDefault().post(OrderEvent<Any>(OrderEvent.Origin.PUSH, orderId))
        }
    }
}
