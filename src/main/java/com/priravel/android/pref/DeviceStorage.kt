/*
 * Declares storage for a device id, a device token and a push token, plus a record of which push
 * token was sent.
 */
package com.priravel.android.pref

interface DeviceStorage {
    val id: String?
    fun storeId(id: String?)
    fun clearId()

    val deviceToken: String?
    fun storeDeviceToken(token: String?)

    fun clearToken()

    val pushToken: String?
    fun storePushToken(pushToken: String?)

    val pushTokenSent: String?
    fun storePushTokenSent(pushToken: String?)
    val isPushTokenSent: Boolean

    fun clearPushTokenSent()
}
