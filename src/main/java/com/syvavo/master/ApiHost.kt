/*
 * Picks the backend base URL: the syvavo.api.url system property when it is set, otherwise the
 * caller's default.
 */
package com.syvavo.master

/**
 * The backend's base URL. Runs and tests point the app at another server, such as the stand-in in
 * stubs/backend, with the system property "syvavo.api.url"; without it each caller keeps its own
 * URL.
 */
object ApiHost {
    const val PROPERTY = "syvavo.api.url"

    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty(PROPERTY) ?: default
}
