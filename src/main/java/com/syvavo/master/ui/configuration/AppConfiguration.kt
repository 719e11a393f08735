/*
 * Base class for the app's injectors, which implement Injector.Configuration. Constructing one
 * builds the shared dependencies: REST clients with the default, v2 and change-request configs,
 * the user and device preference stores, a Realm API, a MasterRepository and an error-UI handler.
 * Subclasses read these protected fields in their inject methods. Kotlin runs these initializers
 * in declaration order, and before any subclass initializer, so later fields can use earlier ones.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.di.Injector
import com.priravel.android.pref.DevicePrefs
import com.priravel.android.pref.DeviceStorage
import com.priravel.android.realm.api.RealmMasterAPI
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.priravel.android.rest.error.ApiErrorHandlerUiEmpty
import com.priravel.android.rest.factory.ApiErrorHandlerUI
import com.priravel.android.rest.loaders.ApiWrapper
import com.syvavo.master.ApiConfigBuilder
import com.syvavo.master.MasterApiFactory
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.dataManagers.MasterRepository
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper
import com.syvavo.master.vo.prefs.MasterPrefs

import ru.syvavo.master.changerequests.rest.ChangeRequestsApi

abstract class AppConfiguration<T>(context: Context) : Injector.Configuration<T> {

    protected val restApiV1 = MasterApiFactory.getRestApi(context, ApiConfigBuilder.defaultConfig(context))
    protected val userPrefsStorage: MasterPrefs = MasterPrefs(context)
    protected val devicePrefsStorage: DeviceStorage = DevicePrefs(context)

    protected val restApiV2: RestApi = MasterApiFactory.getRestApi(context, ApiConfigBuilder.v2ApiConfig(context))
    /**
     * This client is built from MasterApplication.INSTANCE, which is read when the object is
     * constructed, not from the context passed to the constructor.
     */
    protected val changeRequestApi: ChangeRequestsApi = ru.syvavo.master.changerequests.rest.MasterApiFactory.getRestApi(
            MasterApplication.INSTANCE,
            ru.syvavo.master.changerequests.rest.ApiConfigBuilder.changeRequestsApiConfig(MasterApplication.INSTANCE),
            ChangeRequestsApi::class.java
    )
    /**
     * Wraps restApiV2, so restApiV2 must be initialized first, as it is by the declaration order.
     */
    protected val apiWrapperV2: ApiWrapper<MasterJsonApi> = MasterApiWrapper(restApiV2)
    /**
     * This field is private, so subclasses that need a RealmMasterAPI create their own instance.
     */
    private val realmMasterAPI: RealmMasterAPI = RealmMasterAPI(context)

    protected val masterRepository: MasterRepository = MasterRepository(
            realmMasterAPI,
            restApiV2,
            userPrefsStorage
    )

    /**
     * The two lambdas run only when the handler invokes them. They log out or update the app
     * through the application singleton.
     */
    protected val errorHandlingUI: ApiErrorHandlerUI = ApiErrorHandlerUiEmpty(
            context,
            { MasterApplication.INSTANCE.logout() },
            { MasterApplication.INSTANCE.updateApp() }
    )
}
