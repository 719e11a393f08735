/*
 * Holds optional device identity, push token, platform, version, locale and screen details; every
 * field defaults to null.
 */
package com.priravel.android.model

class Device(
    val id: String? = null,
    val token: String? = null,
    val pushToken: String? = null,
    val platform: String? = null,
    val timezone: String? = null,
    val versionApp: String? = null,
    val versionOS: String? = null,
    val locale: String? = null,
    val name: String? = null,
    val screenSize: String? = null
)
