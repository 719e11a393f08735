/*
 * Maps an API version number to the base URL string Retrofit is built with.
 */
package com.priravel.android.rest.factory

interface UrlBasePathBuilder {

    fun getPath(version: Int): String
}
