/*
 * Bundles the JSON converter, error-handling pieces, URL base-path builder, API interface class
 * and API version, rejecting any version other than 1 or 2 at construction. Equality and hashing
 * look at only part of these fields.
 */
package com.priravel.android.rest.configs

import com.priravel.android.rest.error.ApiV1Error
import com.priravel.android.rest.factory.ApiErrorHandlerUI
import com.priravel.android.rest.factory.UrlBasePathBuilder
import com.google.gson.JsonDeserializer
import retrofit2.CallAdapter
import retrofit2.Converter

class ApiConfig<T>(val jsonConverterFactory: Converter.Factory,
                   val apiErrorJsonDeserializer: JsonDeserializer<ApiV1Error>? = null,
                   val basePathBuilder: UrlBasePathBuilder,
                   val version: Int,
                   val apiInterfaceClass: Class<T>,
                   val errorHandlerUI: ApiErrorHandlerUI? = null,
                   val rxErrorHandlingCallAdapterFactory: CallAdapter.Factory? = null) {

    init {
        if (version != 1 && version != 2) throw IllegalArgumentException("Api version $version is not supported")
    }

    /**
     * Equal when version, interface class and the runtime class of errorHandlerUI match; the
     * factories, deserializer and basePathBuilder are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiConfig<*>) return false

        if (version != other.version) return false
        if (apiInterfaceClass != other.apiInterfaceClass) return false
        // Two null handlers compare equal, while null against non-null does not.
        if (errorHandlerUI?.javaClass != other.errorHandlerUI?.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version
        result = 31 * result + apiInterfaceClass.hashCode()
        return result
    }
}
