/*
 * Ends a session by calling the server logout, then wiping the pushed-token flag, device token,
 * device id and stored user. executeLocal can be called on its own to clear that local data
 * without the server.
 */
package com.priravel.android.businesslogic.usecase.authorization

import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.pref.DeviceStorage
import com.priravel.android.pref.UserPrefsStorage

import rx.Observable

open class Logout(private val authorizationManager: AuthorizationManagerI<*>,
                  private val devicePrefs: DeviceStorage,
                  private val userPrefsStorage: UserPrefsStorage<*>) {

    open fun execute(): Observable<Boolean> {
        // Local data is cleared only when logout emits a value, so an error or an empty completion
        // leaves it in place.
        return authorizationManager.logout().doOnNext { executeLocal() }
    }

    open fun executeLocal() {
        devicePrefs.clearPushTokenSent()
        devicePrefs.clearToken()
        devicePrefs.clearId()
        userPrefsStorage.clearUser()
    }

}
