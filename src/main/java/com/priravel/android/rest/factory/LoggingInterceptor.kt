/*
 * OkHttp interceptor that logs through Timber at debug level before and after chain.proceed.
 */
package com.priravel.android.rest.factory

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request and its response: method, URL, status and time taken.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // nanoTime is monotonic, so clock changes cannot skew the timing; integer division drops
        // the fraction, so 12_500_000 ns logs as 12 ms.
        val start = System.nanoTime()
        Timber.d("--> %s %s", request.method(), request.url())
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.d("<-- %d %s %s (%d ms)", response.code(), response.message(), request.url(), tookMs)
        return response
    }
}
