/*
 * Filter for workplace searches where every criterion is nullable with a null default, so callers
 * set only the ones they need; params carries extra string pairs.
 */
package com.priravel.android.rest.entity.client.search

class WorkplacesFilterDTO(
    val servicesIds: Array<String>? = null,
    val orderType: String? = null,
    val salonType: String? = null,
    val masterSex: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val orderStartAtFrom: String? = null,
    val orderStartAtTo: String? = null,
    val salonId: String? = null,
    val params: Map<String, String>? = null
)
