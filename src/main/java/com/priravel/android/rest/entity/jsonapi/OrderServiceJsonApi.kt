package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.OrderServiceDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("order-service")
class OrderServiceJsonApi(
        @SerialName("service") private val serviceDTO: ServiceJsonApi? = null,
        @SerialName("duration") private val duration: Int? = null,
        @SerialName("quantity") private val quantity: Int? = null,
        @SerialName("price") private val price: Float? = null
) : Resource(), OrderServiceDTO {
    /**
     * Duration arrives as an Int and is widened to Float, so 45 becomes 45.0.
     */
    override fun getDuration(): Float? = duration?.toFloat()
    override fun getPrice(): Float? = price
    /**
     * A missing quantity counts as one unit.
     */
    override fun getQuantity(): Int = quantity ?: 1
    /**
     * Throws IllegalStateException when the service relationship is absent instead of returning
     * null.
     */
    override fun getServiceDTO(): ServiceJsonApi {
        return this.serviceDTO
        ?: throw IllegalStateException("Service in order service shouldn't be null")
    }

}
