package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.rest.entity.structure.ReviewDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * OrderJsonApi holds a review and ReviewJsonApi holds an order, so the objects can reference each
 * other. Walking both links without a guard may not end.
 */
@Type("review")
class ReviewJsonApi(
        @SerialName("order") private val orderJsonApi: OrderJsonApi? = null,
        @SerialName("customer_comment") private val comment: String? = null,
        @SerialName("customer") private val customerJsonApi: CustomerJsonApi? = null,
        @SerialName("rating") private val rating: Float? = null,
        @SerialName("created_at") private val createdAt: String? = null
) : Resource(), ReviewDTO {

    /**
     * Returns created_at as raw text, unlike OrderJsonApi.getCreatedAt, which parses it to
     * milliseconds.
     */
    override fun getCreatedAt(): String? = createdAt
    override fun getOrder(): OrderDTO? = orderJsonApi

    override fun getCustomer(): CustomerDTO? = customerJsonApi
    override fun getRating(): Float? = rating
    override fun getComment(): String? = comment
}
