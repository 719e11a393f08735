/*
 * Creates RestApi instances and caches one per ApiConfig key. getRestApi checks the map first and
 * builds a client only on a miss. A build wires an OkHttp client, an error-handling RxJava call
 * adapter, and the config's converter and base URL into Retrofit.
 */
package com.syvavo.master

import android.content.Context
import com.priravel.android.RestErrorHandlers
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.configs.ApiConfig
import com.priravel.android.rest.error.ApiErrorHandlerUIToast
import com.priravel.android.rest.factory.HeadersProcessor
import com.priravel.android.rest.factory.LoggingInterceptor
import com.priravel.android.rest.factory.RxErrorHandlingCallAdapterFactory
import com.priravel.android.rest.factory.UnzippingInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.HashMap
import java.util.concurrent.TimeUnit

object MasterApiFactory {
    /**
     * Keyed by ApiConfig, so reuse depends on ApiConfig's equals and hashCode; only the
     * synchronized getRestApi touches it.
     */
    private val apiMap = HashMap<ApiConfig<*>, Any>()

    /**
     * Создает рест апи для мастера
     *
     * @param context нужен для заголовков запросов и показа ошибок
     * @param config задает базовую ссылку, версию, конвертер для запросов и десериализатор ошибок
     */
    @Synchronized
    fun getRestApi(context: Context, config: ApiConfig<*>): RestApi {
        // The build runs inside getOrPut while the lock is held, so concurrent callers with equal
        // configs get the same instance, and it keeps the context of whichever caller built it.
        return apiMap.getOrPut(config) {
            createRestApi(context, config)
        }.let {
            @Suppress("UNCHECKED_CAST")
            it as RestApi
        }
    }

    private fun createRestApi(context: Context, config: ApiConfig<*>): RestApi {
        return createRestApi(context, config, RestApi::class.java)
    }

    private fun <E> createRestApi(context: Context, config: ApiConfig<*>, eClass: Class<E>): E {

        // Retries on connection failure are off, and connects time out after 5 seconds. The pool
        // keeps at most 5 idle connections, each alive for 5 seconds.
        val builder = OkHttpClient.Builder()
                .addInterceptor(HeadersProcessor(context))
                .addNetworkInterceptor(LoggingInterceptor())
                .addNetworkInterceptor(UnzippingInterceptor())
                .retryOnConnectionFailure(false)
                .connectionPool(ConnectionPool(5, 5, TimeUnit.SECONDS))
                .connectTimeout(5, TimeUnit.SECONDS)

        val client = builder.build()

        // A null errorHandlerUI in the config falls back to the same toast handler that
        // ApiConfigBuilder builds.
        val errorHandler = config.errorHandlerUI ?: ApiErrorHandlerUIToast(
                context,
                { (context.applicationContext as RestErrorHandlers).logout() },
                { (context.applicationContext as RestErrorHandlers).updateApp() })
        val rxErrorHandlingCallAdapterFactory = RxErrorHandlingCallAdapterFactory.create(
                errorHandler, config.apiErrorJsonDeserializer)
        return Retrofit.Builder()
                .baseUrl(config.basePathBuilder.getPath(config.version))
                .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory)
                .addConverterFactory(config.jsonConverterFactory)
                .client(client)
                .build().create(eClass)
    }
}
