/*
 * For version 3 this yields baseUrl followed by "v3/", without the mobile segment.
 */
package com.priravel.android.rest.factory

class UrlPathBuilderV2(private val baseUrl: String) : UrlBasePathBuilder {

    override fun getPath(version: Int): String = "$baseUrl" + "v" + version + "/"
}
