/*
 * Configures the application object itself by giving it network error handlers that hold a
 * MasterLogout. This class extends AppConfiguration, not AuthConfiguration. It therefore builds
 * its own AuthorizationManager and logout use case over apiWrapperV2, the preference stores and a
 * new RealmMasterAPI, separate from the instances that AuthConfiguration subclasses create.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.model.MasterVO
import com.priravel.android.realm.api.RealmMasterAPI
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.app.MasterNetworkErrorHandlers
import com.syvavo.master.dataManagers.AuthorizationManager
import com.syvavo.master.dataManagers.usecase.MasterLogout

class MasterAppConfiguration(
        val context: Context
) : AppConfiguration<MasterApplication>(context) {

    /**
     * Declared before logout so that it is initialized when logout reads it.
     */
    private val authorizationManager: AuthorizationManagerI<MasterVO> = AuthorizationManager(apiWrapperV2)
    private val logout: MasterLogout = MasterLogout(
            realmMasterAPI = RealmMasterAPI(context),
            authorizationManager = authorizationManager,
            devicePrefs = devicePrefsStorage,
            userPrefsStorage = userPrefsStorage
    )

    override fun inject(target: MasterApplication?) {
        // A null target makes this a no-op.
        target?.networkErrorHandlers = MasterNetworkErrorHandlers(context, logout)
    }
}
