/*
 * Builds ApiConfig instances for RestApi against one base host: one version-1 flavour with Gson
 * and two version-2 flavours with a JSON:API converter. MasterApiFactory turns these configs into
 * Retrofit clients. Each call creates new converter, deserializer and path-builder objects.
 */
package com.syvavo.master

import android.content.Context
import com.priravel.android.rest.Gsom
import com.priravel.android.RestErrorHandlers
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.configs.ApiConfig
import com.priravel.android.rest.error.ApiErrorHandlerUIToast
import com.priravel.android.rest.error.MasterErrorDeserializer
import com.priravel.android.rest.error.MasterErrorDeserializerJsonApi
import com.priravel.android.rest.factory.ApiErrorHandlerUI
import com.priravel.android.rest.factory.UrlPathBuilderV1
import com.priravel.android.rest.factory.UrlPathBuilderV2
import com.priravel.android.rest.factory.json.JsonApiConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiConfigBuilder {

    /**
     * Lets Java callers call this as a static method; the other two builders lack the annotation,
     * so Java must reach them through INSTANCE.
     */
    @JvmStatic
    fun defaultConfig(context: Context): ApiConfig<RestApi> {
        // The toast handler's logout and update callbacks cast the application context to
        // RestErrorHandlers when they run, so the Application class must implement that interface
        // or the cast throws.
        return ApiConfig(
                GsonConverterFactory.create(Gsom.gson),
                MasterErrorDeserializer(),
                UrlPathBuilderV1(ApiHost.baseUrl("https://api.salon.example/")),
                1,
                RestApi::class.java,
                ApiErrorHandlerUIToast(context, { (context.applicationContext as RestErrorHandlers).logout() }, { (context.applicationContext as RestErrorHandlers).updateApp() }))
    }

    fun v2ApiConfig(context: Context): ApiConfig<RestApi> {
        return ApiConfig(
                JsonApiConverterFactory.create(),
                MasterErrorDeserializerJsonApi(),
                UrlPathBuilderV2(ApiHost.baseUrl("https://api.salon.example/")),
                2,
                RestApi::class.java,
                ApiErrorHandlerUIToast(context, { (context.applicationContext as RestErrorHandlers).logout() }, { (context.applicationContext as RestErrorHandlers).updateApp() }))
    }

    /**
     * Same as v2ApiConfig, but the UI error handler comes from the caller instead of a toast
     * handler, so no Context is needed.
     */
    fun v2ApiCustomErrorHandler(errorHandlerUI: ApiErrorHandlerUI): ApiConfig<RestApi> {
        return ApiConfig(
                JsonApiConverterFactory.create(),
                MasterErrorDeserializerJsonApi(),
                UrlPathBuilderV2(ApiHost.baseUrl("https://api.salon.example/")),
                2,
                RestApi::class.java,
                errorHandlerUI)
    }

}
