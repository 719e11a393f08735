/*
 * Signs a user in through the authorization manager and passes each user it emits on unchanged.
 * Before that, it saves the device id and token and then the user itself to local storage.
 */
package com.priravel.android.businesslogic.usecase.authorization

import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.model.Device
import com.priravel.android.model.User
import com.priravel.android.pref.DeviceStorage
import com.priravel.android.pref.UserPrefsStorage

import rx.Observable

class Auth<U : User>(private val authorizationManager: AuthorizationManagerI<U>,
                     private val devicePrefs: DeviceStorage,
                     private val userPrefsStorage: UserPrefsStorage<U>) : UseCase<Auth.AuthQuery, U> {

    override fun execute(query: AuthQuery): Observable<U> {
        return authorizationManager.authorize(query.phone, query.password, query.device)
                .doOnNext {
                    // A user without a device skips both device writes, so any id and token stored
                    // earlier stay in storage.
                    it.device?.let { device ->
                        devicePrefs.storeId(device.id)
                        devicePrefs.storeDeviceToken(device.token)
                    }
                    userPrefsStorage.storeUser(it)
                }
    }

    class AuthQuery(val phone: String, val password: String, val device: Device)
}
