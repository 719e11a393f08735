/*
 * Handles a refreshed Firebase instance token: it reads the current token, stores it in device
 * storage, then runs the use case that sends the push token. Both collaborators are lateinit and
 * are set only through the two setters, so onTokenRefresh throws if either setter has not run
 * first.
 */
package com.syvavo.master.service

import android.util.Log
import com.priravel.android.businesslogic.query.EmptyQuery
import com.priravel.android.businesslogic.usecase.authorization.SendPushToken
import com.priravel.android.di.Injector
import com.priravel.android.pref.DeviceStorage
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class FirebaseIdService : FirebaseInstanceIdService() {

    private lateinit var sendPushToken: SendPushToken
    private lateinit var deviceStorage: DeviceStorage

    override fun onTokenRefresh() {
        val refreshedToken = FirebaseInstanceId.getInstance().token
        Log.d(FIREBASE_LOG, "Refreshed token: " + refreshedToken)
        deviceStorage.storePushToken(refreshedToken)

        // Both subscribe callbacks are empty, so the result and any error of sending the token are
        // not acted on here.
        sendPushToken.execute(EmptyQuery()).subscribe({}, {})
    }

    init {
        // Runs during construction, so any assignment made through injection happens before the
        // service can receive onTokenRefresh.
        Injector.inject(this)
    }

    fun setDevicePrefs(deviceStorage: DeviceStorage) {
        this.deviceStorage = deviceStorage
    }

    fun setSendPushToken(sendPushToken: SendPushToken) {
        this.sendPushToken = sendPushToken
    }

}
