/*
 * OkHttp interceptor that passes the request on unchanged and rewrites only the response.
 */
package com.priravel.android.rest.factory

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.GzipSource
import okio.Okio

/**
 * Unpacks a gzip response body, so the layers above read plain bytes. The Content-Encoding and
 * Content-Length headers, which describe the packed body, are dropped.
 */
class UnzippingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body()
        // A missing body, or any encoding other than gzip in whatever letter case, returns the
        // response untouched.
        if (body == null || !"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        // The gzip stream is unpacked lazily as the body is read. The length -1 marks the size as
        // unknown, since the unpacked size differs from the old header.
        val unzipped = Okio.buffer(GzipSource(body.source()))
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(ResponseBody.create(body.contentType(), -1L, unzipped))
                .build()
    }
}
