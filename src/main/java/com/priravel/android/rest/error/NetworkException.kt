/*
 * Wraps an IOException with a localised message and classifies the HTTP method string into a
 * NetworkKind.
 */
package com.priravel.android.rest.error

import java.io.IOException

class NetworkException (exception: IOException, localisedMessage: String,
                        method: String?) : RuntimeException(localisedMessage, exception) {

    enum class NetworkKind {
        NOT_DEFINED,
        GET,
        POST,
        PUT,
        DELETE
    }

    /**
     * The match is case-sensitive: null or any other string, such as "PATCH" or "get", gives
     * NOT_DEFINED.
     */
    val kind: NetworkKind = when (method) {
        "GET" -> NetworkKind.GET
        "PUT" -> NetworkKind.PUT
        "POST" -> NetworkKind.POST
        "DELETE" -> NetworkKind.DELETE
        else -> NetworkKind.NOT_DEFINED
    }
}
