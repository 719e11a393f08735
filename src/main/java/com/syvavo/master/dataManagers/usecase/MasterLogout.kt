/*
 * Extends the shared logout so that its local step also clears the master's Realm tables. This
 * clearing runs after the base class has done its own local cleanup.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.businesslogic.usecase.authorization.Logout
import com.priravel.android.pref.DeviceStorage
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.realm.api.RealmMasterAPI

class MasterLogout(private val realmMasterAPI: RealmMasterAPI,
                   authorizationManager: AuthorizationManagerI<*>,
                   devicePrefs: DeviceStorage,
                   userPrefsStorage: UserPrefsStorage<*>) :
        Logout(authorizationManager, devicePrefs, userPrefsStorage) {

    override fun executeLocal() {
        super.executeLocal()
        // Calling subscribe is what starts the clearing. No result or error from it is handled
        // here.
        realmMasterAPI.clearTables().subscribe()
    }
}
