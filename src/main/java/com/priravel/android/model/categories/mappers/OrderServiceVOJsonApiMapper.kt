/*
 * Converts an OrderService into its JSON:API resource, and the EntityMapScheme decides whether
 * attributes are sent along with the identifier or only the identifier.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.mappers.scheme.EntityMapScheme
import com.priravel.android.model.categories.OrderService
import com.priravel.android.rest.entity.jsonapi.OrderServiceJsonApi
import rx.functions.Func1
import java.util.UUID

class OrderServiceVOJsonApiMapper(val scheme: EntityMapScheme) : Func1<OrderService, OrderServiceJsonApi> {
    override fun call(orderService: OrderService): OrderServiceJsonApi {
        // When mapAttributes is false, every attribute is null, including the service, so the
        // resource carries only its id.
        val service = if (orderService.service == null || !scheme.mapAttributes()) null else ServiceVOJsonApiMapper().call(orderService.service)
        val mappedOrderService = if (scheme.mapAttributes()) orderService else null
        return OrderServiceJsonApi(service,
                mappedOrderService?.duration?.value,
                mappedOrderService?.quantity,
                if (scheme.mapAttributes()) mappedOrderService?.price?.round() else null).apply {
            // A value without _id gets a fresh random UUID, so repeated calls on that value
            // produce different ids.
            id = orderService._id ?: UUID.randomUUID().toString()
        }
    }
}
