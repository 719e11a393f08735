/*
 * Creates and caches Retrofit clients for API interfaces. On a cache miss, getRestApi calls
 * createRestApi, which builds an OkHttp client and a Retrofit instance whose base URL, converter
 * and error deserializer come from the config. The map is shared state, and it is only read or
 * written inside the synchronized getRestApi.
 */
package ru.syvavo.master.changerequests.rest

import com.priravel.android.rest.configs.ApiConfig
import com.priravel.android.rest.error.ApiErrorHandlerUIToast
import com.priravel.android.rest.factory.HeadersProcessor
import com.priravel.android.rest.factory.LoggingInterceptor
import com.priravel.android.rest.factory.RxErrorHandlingCallAdapterFactory
import com.priravel.android.rest.factory.UnzippingInterceptor

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.syvavo.master.changerequests.ChangeRequestsApp

object MasterApiFactory {
  /**
   * Keyed by ApiConfig equality; entries are never removed.
   */
  private val apiMap = HashMap<ApiConfig<*>, Any>()

  // One API instance per config, created on first request
  @Synchronized
  fun <E : Any?> getRestApi(app: ChangeRequestsApp, config: ApiConfig<*>, eClass: Class<E>): E {
    var api = apiMap[config]
    if (api == null) {
      api = createRestApi(app, config, eClass)
      apiMap[config] = api as Any
    }
    // eClass is not part of the key, so a later call with the same config returns the first
    // instance cast unchecked to E.
    return api as E
  }

  private fun <E> createRestApi(
      app: ChangeRequestsApp,
      config: ApiConfig<*>,
      eClass: Class<E>
  ): E {
    val clientBuilder = OkHttpClient.Builder()
    // HeadersProcessor runs once per call, while logging and unzipping run on each network
    // request; failed connections are not retried.
    clientBuilder
        .addInterceptor(HeadersProcessor(app.appContext))
        .addNetworkInterceptor(LoggingInterceptor())
        .addNetworkInterceptor(UnzippingInterceptor())
        .retryOnConnectionFailure(false)
        .connectionPool(ConnectionPool(5, 5, TimeUnit.SECONDS))
        .connectTimeout(5, TimeUnit.SECONDS)

    // The base URL comes from the path builder for config.version, and errors are routed through a
    // newly built toast handler plus the config's deserializer.
    val retrofit = Retrofit.Builder()
        .baseUrl(config.basePathBuilder.getPath(config.version))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(
            ApiErrorHandlerUIToast(
                app.appContext,
                { app.logout() }) { app.updateApp() },
            config.apiErrorJsonDeserializer))
        .addConverterFactory(config.jsonConverterFactory)
        .client(clientBuilder.build())
        .build()

    return retrofit.create(eClass)
  }
}
