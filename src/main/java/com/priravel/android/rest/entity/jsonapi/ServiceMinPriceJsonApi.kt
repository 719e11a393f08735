/*
 * Pairs a service relation with its minimum price for service-price resources; both fields are
 * nullable.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("service-price")
class ServiceMinPriceJsonApi(
    @SerialName("min_price")
    val minPrice: Float? = null,
    @SerialName("service")
    val service: ServiceJsonApi? = null
) : Resource() {
}
