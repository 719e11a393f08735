/*
 * For version 2 this yields baseUrl followed by "mobile/v2/"; Retrofit requires the trailing
 * slash.
 */
package com.priravel.android.rest.factory

class UrlPathBuilderV1(private val baseUrl: String) : UrlBasePathBuilder {

    override fun getPath(version: Int): String = baseUrl + "mobile/v" + version + "/"
}
