/*
 * Sends the stored push token to the server for the stored device, but only when it was never sent
 * or differs from the last token sent. On success it records the sent token. A missing device id
 * or push token gives an empty stream, and logTokens is called with a cause label at each stage.
 */
package com.priravel.android.businesslogic.usecase.authorization

import com.priravel.android.businesslogic.managers.DeviceManager
import com.priravel.android.businesslogic.query.EmptyQuery
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.Device
import com.priravel.android.pref.DeviceStorage
import com.priravel.android.pref.UserPrefsStorage

import rx.Observable

class SendPushToken(private val devicePrefs: DeviceStorage,
                    private val logger: PushTokenLogger,
                    private val deviceManager: DeviceManager) : UseCase<EmptyQuery, Device> {

    override fun execute(query: EmptyQuery): Observable<Device> {
        logger.logTokens("sendTokenIfNeeded")
        val id = devicePrefs.id ?: return Observable.empty()
        val pushToken = devicePrefs.pushToken ?: return Observable.empty()
        // For example, a set flag with a matching sent token gives an empty stream, but a set flag
        // with a changed current token sends the patch again.
        return if (!devicePrefs.isPushTokenSent || devicePrefs.pushToken != devicePrefs.pushTokenSent) {
            val device = Device(id = id,
                                pushToken = pushToken)
            deviceManager.patchDevice(device)
                    .doOnNext { devicePrefs.storePushTokenSent(it.pushToken) }
                    .doOnNext { logger.logTokens("tokenSent") }
                    .doOnError { logger.logTokens("tokenSentFail") }
        } else Observable.empty()
    }

    class PushTokenLogger(private val devicePrefs: DeviceStorage, private val clientPrefs: UserPrefsStorage<*>) {

        internal fun logTokens(cause: String) {
        }

        companion object {

            private val TOKEN_LOG_TAG = "SendPushToken"
        }
    }

}
