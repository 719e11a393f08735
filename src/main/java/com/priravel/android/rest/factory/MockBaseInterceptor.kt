/*
 * Lets subclasses answer requests by full URL. When mockResponse returns a value, a synthetic JSON
 * response is returned without calling the network; otherwise the request proceeds unchanged.
 */
package com.priravel.android.rest.factory

import android.content.Context

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

abstract class MockBaseInterceptor(protected val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val uri = chain.request().url().toString()
        val mockResponse = mockResponse(uri)

        return if (mockResponse != null) {
            // The mock's message serves as both the HTTP status message and the JSON body.
            return Response.Builder()
                    .code(mockResponse.code)
                    .message(mockResponse.message)
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("application/json"), mockResponse.message.toByteArray()))
                    .addHeader("content-type", "application/json")
                    .build()
        } else {
            chain.proceed(chain.request())
        }
    }

    /**
     * Receives the whole URL string, query included; return null to let the request through.
     */
    @Throws(IOException::class)
    abstract fun mockResponse(query: String): MockResponse?

    class MockResponse(val message: String, val code: Int)

}
