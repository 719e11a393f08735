/*
 * Adds device code, time zone and user-agent headers to every outgoing request. An I/O failure
 * anywhere later in the chain becomes a NetworkException carrying a localized message and the
 * request method.
 */
package com.priravel.android.rest.factory

import android.content.Context

import com.priravel.android.R
import com.priravel.android.pref.DevicePrefs
import com.priravel.android.rest.error.NetworkException
import com.priravel.android.utils.AppInfoUtils
import com.priravel.android.utils.DeviceInfoUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeadersProcessor(private val context: Context) : Interceptor {
    /**
     * Time zone and user agent are computed once per interceptor instance, so later device changes
     * are not picked up.
     */
    private val timeZone: String = DeviceInfoUtils.getCurrentTimezoneOffset()
    private val prefs: DevicePrefs = DevicePrefs(context)
    private val userAgent: String = AppInfoUtils.getAppName(context) +
            "/" + AppInfoUtils.getVersionName(context) +
            " (" + DeviceInfoUtils.getDeviceName() +
            "; " + DeviceInfoUtils.getAppOS() +
            "; " + DeviceInfoUtils.getLocale() +
            "; " + DeviceInfoUtils.getScreenResolution(context) + ")"

    @Throws(NetworkException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // header() replaces any existing value, and a null device token still produces the header,
        // with an empty value.
        requestBuilder
                .header("X-Device-Code", prefs.deviceToken
                        ?: "")
                .header("X-TimeZone", timeZone)
                .header("X-User-Agent", userAgent)
                .method(original.method(), original.body())

        val request = requestBuilder.build()

        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            // Only IOException is wrapped; other exceptions pass through unchanged.
            throw NetworkException(e, context.getString(R.string.network_error), original.method())
        }

    }
}
