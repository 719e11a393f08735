/*
 * Holds the app and on-the-spot prices for one related service, read from app_price and
 * spot_price. Every field is nullable and defaults to null.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("price")
class ServicePriceJsonApi(
    @SerialName("app_price")
    val appPrice: Float? = null,
    @SerialName("spot_price")
    val spotPrice: Float? = null,
    @SerialName("service")
    val serviceJsonApi: ServiceJsonApi? = null
) : Resource() {
}
