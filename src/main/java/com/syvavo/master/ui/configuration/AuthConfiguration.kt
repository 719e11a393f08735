/*
 * Adds authorization objects to AppConfiguration's base set for the screens and services that
 * register, log in or send push tokens. It builds a second v2 REST client from a config made with
 * errorHandlingUI. Only the access-code manager uses that client; the authorization and device
 * managers use the shared apiWrapperV2. The auth, logout and push-token use cases then combine
 * these managers with the preference stores. Superclass fields are already set when these
 * initializers run, and each field below depends on fields declared above it.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.businesslogic.managers.AccessCodeManager
import com.priravel.android.businesslogic.managers.AccessCodeManagerI
import com.priravel.android.businesslogic.managers.AuthorizationManagerI
import com.priravel.android.businesslogic.managers.DeviceManager
import com.priravel.android.businesslogic.usecase.authorization.Auth
import com.priravel.android.businesslogic.usecase.authorization.SendPushToken
import com.priravel.android.model.MasterVO
import com.priravel.android.realm.api.RealmMasterAPI
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.priravel.android.rest.loaders.ApiWrapper
import com.syvavo.master.ApiConfigBuilder
import com.syvavo.master.MasterApiFactory
import com.syvavo.master.dataManagers.AuthorizationManager
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper
import com.syvavo.master.dataManagers.usecase.MasterLogout

abstract class AuthConfiguration<T>(context: Context) : AppConfiguration<T>(context) {

    /**
     * errorHandlingUI is already initialized here because superclass initializers run before this
     * class's initializers.
     */
    private val restApiV2NoErrorUiHandling: RestApi = MasterApiFactory.getRestApi(context, ApiConfigBuilder.v2ApiCustomErrorHandler(errorHandlingUI))
    private val apiWrapperV2NoErrorUiHandling: ApiWrapper<MasterJsonApi> = MasterApiWrapper(restApiV2NoErrorUiHandling)
    /**
     * Must stay above auth and logout, which read it during their own initialization. If it were
     * moved below them, they would receive an uninitialized value.
     */
    private val authorizationManager: AuthorizationManagerI<MasterVO> = AuthorizationManager(apiWrapperV2)

    protected val accessCodeManager: AccessCodeManagerI = AccessCodeManager(apiWrapperV2NoErrorUiHandling)
    protected val deviceManager: DeviceManager = DeviceManager(apiWrapperV2)
    protected val auth: Auth<MasterVO> = Auth(authorizationManager, devicePrefsStorage, userPrefsStorage)
    /**
     * Gets a new RealmMasterAPI because the superclass instance is private.
     */
    protected val logout = MasterLogout(
            realmMasterAPI = RealmMasterAPI(context),
            authorizationManager = authorizationManager,
            devicePrefs = devicePrefsStorage,
            userPrefsStorage = userPrefsStorage
    )

    /**
     * The same devicePrefsStorage goes to both the use case and its logger, so both read and write
     * one device store.
     */
    protected val sendPushTokenIfNeeded = SendPushToken(
            devicePrefs = devicePrefsStorage,
            logger = SendPushToken.PushTokenLogger(
                    devicePrefs = devicePrefsStorage,
                    clientPrefs = userPrefsStorage
            ),
            deviceManager = deviceManager
    )
}
