/*
 * OkHttp interceptor that stamps every outgoing request with the time zone and app name given at
 * construction, then passes it on down the chain.
 */
package com.priravel.android.rest.factory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Add headers if its need
 *
 */

public class DefaultHeadersProcessor implements okhttp3.Interceptor {

    private String timeZone;
    private String appName;

    public DefaultHeadersProcessor(String timeZone, String appName) {
        this.timeZone = timeZone;
        this.appName = appName;
    }

    private String deviceId;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any value of the same name already set; the method and body are copied
        // from the original request.
        Request request = original.newBuilder()
                .header("X-TimeZone", timeZone)
                .header("X-User-Agent", appName)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }
}
