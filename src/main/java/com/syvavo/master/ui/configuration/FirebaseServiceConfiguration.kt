/*
 * Hands FirebaseIdService the device preferences and the push-token use case built by
 * AuthConfiguration, through its setter methods.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.syvavo.master.service.FirebaseIdService

class FirebaseServiceConfiguration(context: Context) : AuthConfiguration<FirebaseIdService>(context) {

    override fun inject(target: FirebaseIdService) {
        target.setDevicePrefs(devicePrefsStorage)
        target.setSendPushToken(sendPushTokenIfNeeded)
    }
}
