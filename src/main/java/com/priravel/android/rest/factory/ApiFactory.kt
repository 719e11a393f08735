/*
 * Builds and caches one Retrofit service per ApiConfig. getRestApi returns the cached instance or
 * calls createRestApi, which builds an OkHttp client with header, logging and unzipping
 * interceptors and hands it to Retrofit along with the config's base path, call adapter and
 * converter.
 */
package com.priravel.android.rest.factory

import android.content.Context

import com.priravel.android.rest.configs.ApiConfig

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiFactory<T> {
    /**
     * Keyed by config, so reuse depends on ApiConfig's equals and hashCode.
     */
    private val apiMap = HashMap<ApiConfig<T>, T>()

    /**
     * Lookup and insert happen under one lock, so concurrent callers share a single instance per
     * config.
     */
    @Synchronized
    fun getRestApi(context: Context, config: ApiConfig<T>) = apiMap[config] ?: createRestApi(context, config).apply { apiMap[config] = this }

    @Synchronized
    private fun createRestApi(context: Context, config: ApiConfig<T>): T {
        // An adapter factory supplied by the config wins; otherwise one is built from its error
        // handler and deserializer.
        val adapter: CallAdapter.Factory = config.rxErrorHandlingCallAdapterFactory
                ?: RxErrorHandlingCallAdapterFactory.create(config.errorHandlerUI, config.apiErrorJsonDeserializer)

        val client = OkHttpClient.Builder()
                .addInterceptor(HeadersProcessor(context))
                .addNetworkInterceptor(LoggingInterceptor())
                .addNetworkInterceptor(UnzippingInterceptor())
                .retryOnConnectionFailure(true)
                .connectionPool(ConnectionPool(5, 5, TimeUnit.SECONDS))
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()

        return Retrofit.Builder()
                .baseUrl(config.basePathBuilder.getPath(config.version))
                .addCallAdapterFactory(adapter)
                .addConverterFactory(config.jsonConverterFactory)
                .client(client)
                .build()
                .create<T>(config.apiInterfaceClass)
    }
}
