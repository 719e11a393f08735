/*
 * Request body for interval searches; every field is an optional string defaulting to null.
 */
package com.priravel.android.rest.entity.client.search

class SearchIntervalsRequestDTO(
    val orderId: String? = null,
    val workplaceId: String? = null,
    val salonId: String? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null
)
