/*
 * Maps an "order-service" JSON:API resource, one service line of an order, to OrderServiceDTO.
 * Wire values sit in private fields and the getters add defaults.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.OrderServiceDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("order-service")
class OrderServiceJsonApi(
        serviceDTO: ServiceJsonApi? = null,
        duration: Int? = null,
        quantity: Int? = null,
        @SerialName("price") override val price: Float? = null
) : Resource(), OrderServiceDTO {
    @SerialName("service") private val serviceValue: ServiceJsonApi? = serviceDTO
    @SerialName("duration") private val durationValue: Int? = duration
    @SerialName("quantity") private val quantityValue: Int? = quantity

    override val duration: Float? get() = durationValue?.toFloat()
    /**
     * A missing quantity counts as one unit, so the value is never null.
     */
    override val quantity: Int get() = quantityValue ?: 1
    /**
     * Throws IllegalStateException on each read when the service relationship is absent.
     */
    override val serviceDTO: ServiceJsonApi get() {
        return this.serviceValue
        ?: throw IllegalStateException("Service in order service shouldn't be null")
    }

}
