/*
 * Builds the ApiConfig that binds P2PApi to the app's base URL, a JSON:API converter and an
 * error-handling Rx call adapter, taking the context and the logout and update callbacks from the
 * app.
 */
package ru.syvavo.p2p.rest

import com.priravel.android.rest.configs.ApiConfig
import com.priravel.android.rest.entity.jsonapi.DealJsonApi
import com.priravel.android.rest.entity.jsonapi.ToolsJsonAPI
import com.priravel.android.rest.error.ApiErrorHandlerUIToast
import com.priravel.android.rest.error.MasterErrorDeserializer
import com.priravel.android.rest.factory.UrlPathBuilderV2
import com.priravel.android.rest.factory.json.JsonApiConverterFactory

import ru.syvavo.p2p.P2PApp
import ru.syvavo.p2p.rest.entity.BindCardFormJsonApi
import ru.syvavo.p2p.rest.entity.PaymentFormJsonApi

object P2PApiConfigBuilder {


    /**
     * Each call creates a new config with its own converter and adapter factories.
     */
    fun defaultConfig(app: P2PApp): ApiConfig<P2PApi> {

        // The converter is given only these four resource classes, which are the types P2PApi
        // returns inside JSONApiObject, so any new JSON:API response type has to be added to this
        // list.
        return ApiConfig<P2PApi>(
                jsonConverterFactory = JsonApiConverterFactory.create(arrayOf(
                        ToolsJsonAPI::class.java,
                        BindCardFormJsonApi::class.java,
                        PaymentFormJsonApi::class.java,
                        DealJsonApi::class.java
                )),
                apiInterfaceClass = P2PApi::class.java,
                basePathBuilder = UrlPathBuilderV2(app.baseUrl),
                version = 2,
                rxErrorHandlingCallAdapterFactory = Rx2ErrorHandlingCallAdapterFactory.create(
                        ApiErrorHandlerUIToast(
                                context = app.appContext,
                                logout = { app.logout() },
                                updateApp = { app.updateApp() }
                        ),
                        MasterErrorDeserializer()
                )
        )
    }


}
