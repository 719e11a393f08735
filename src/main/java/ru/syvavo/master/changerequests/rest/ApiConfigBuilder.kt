/*
 * Builds the ApiConfig for the change-requests API from a JSON:API converter registered for
 * ChangeRequestJsonApi, an error deserializer, a URL builder on app.baseUrl, the ChangeRequestsApi
 * class and a toast error handler. Each call returns a new config, so MasterApiFactory's cache
 * reuses a client only if ApiConfig equality matches.
 */
package ru.syvavo.master.changerequests.rest

import com.priravel.android.rest.configs.ApiConfig
import com.priravel.android.rest.entity.jsonapi.ChangeRequestJsonApi
import com.priravel.android.rest.error.ApiErrorHandlerUIToast
import com.priravel.android.rest.error.MasterErrorDeserializerJsonApi
import com.priravel.android.rest.factory.UrlPathBuilderV2
import com.priravel.android.rest.factory.json.JsonApiConverterFactory
import com.gustavofao.jsonapi.Models.Resource

import ru.syvavo.master.changerequests.ChangeRequestsApp

object ApiConfigBuilder {
  fun changeRequestsApiConfig(app: ChangeRequestsApp): ApiConfig<ChangeRequestsApi> {
    // The error handler gets two callbacks: the first calls app.logout(), and the trailing lambda
    // calls app.updateApp().
    return ApiConfig(
        JsonApiConverterFactory.create(arrayOf<Class<out Resource>>(ChangeRequestJsonApi::class.java)),
        MasterErrorDeserializerJsonApi(), UrlPathBuilderV2(app.baseUrl),
        2,
        ChangeRequestsApi::class.java, ApiErrorHandlerUIToast(
          app.appContext,
          { app.logout() }
      ) { app.updateApp() })
  }
}
