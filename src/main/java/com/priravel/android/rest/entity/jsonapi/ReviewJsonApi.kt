/*
 * Maps a "review" JSON:API resource to ReviewDTO. The order and customer relationships are held as
 * concrete JSON:API types and widened to OrderDTO and CustomerDTO by getters.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.rest.entity.structure.ReviewDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("review")
class ReviewJsonApi(
        @SerialName("order") private val orderJsonApi: OrderJsonApi? = null,
        @SerialName("customer_comment") override val comment: String? = null,
        @SerialName("customer") private val customerJsonApi: CustomerJsonApi? = null,
        @SerialName("rating") override val rating: Float? = null,
        // Returns created_at as raw text, unlike OrderJsonApi.createdAt, which parses it to
        // milliseconds.
        @SerialName("created_at") override val createdAt: String? = null
) : Resource(), ReviewDTO {

    /**
     * OrderJsonApi in turn holds a ReviewJsonApi, so a review and its order can each reach the
     * other.
     */
    override val order: OrderDTO? get() = orderJsonApi

    override val customer: CustomerDTO? get() = customerJsonApi
}
