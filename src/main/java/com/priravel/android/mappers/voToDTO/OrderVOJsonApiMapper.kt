/*
 * Converts an order value object into its JSON:API request entity, copying each field only when
 * the OrderMapScheme allows it. Simple fields are gated by boolean scheme methods. Nested objects
 * are gated by a nullable sub-scheme and built by their own mappers, so a null sub-scheme or a
 * null source value leaves the field null. The id is set after construction, behind the same kind
 * of gate.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.order.OrderMapScheme
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.categories.mappers.OrderServiceVOJsonApiMapper
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi
import rx.functions.Func1

class OrderVOJsonApiMapper(private val orderMapScheme: OrderMapScheme) : Func1<OrderBaseVO, OrderJsonApi> {
    override fun call(order: OrderBaseVO): OrderJsonApi {
        // The bonus amount has no scheme gate and is sent whenever useAmount is present.
        return OrderJsonApi(
            startDate = order.startDate
                ?.takeIf { orderMapScheme.mapStartAt() }
                ?.getDisplayDateStr("yyyy-MM-dd'T'HH:mm:ssZ"),
            masterStatus = order.masterStatusEnum
                ?.takeIf { orderMapScheme.mapMasterStatus() }?.key,
            customerStatus = order.customerStatusEnum?.takeIf { orderMapScheme.mapCustomerStatus() }?.key,
            bonusAmount = order.useAmount?.round()?.toFloat(),
            masterDTO = order.master
                ?.takeIf { orderMapScheme.mapMaster() != null }?.let { MasterVOJsonApiMapper().call(it) },
            customerDTO = order.customer
                ?.takeIf { orderMapScheme.mapCustomer() != null }?.let { CustomerVOMapper().call(it) },
            workplaceDTO = order.workplace?.let {
                // Unlike the other nested mappers, the workplace mapper receives the sub-scheme
                // itself, so that scheme decides which workplace fields are sent.
                orderMapScheme.mapWorkplace()?.let { mapScheme -> WorkplaceJsonApiVOMapper(mapScheme).call(it) }
            },
            services = order.orderServices?.takeIf { orderMapScheme.mapOrderServices() != null }?.services
                ?.map { OrderServiceVOJsonApiMapper(orderMapScheme.mapOrderServices()!!).call(it) },
            addressDTO = order.address?.takeIf { orderMapScheme.mapAddress() != null }?.let { AddressVOMapper().call(it) },
            userBonus = order.userBonus
                ?.takeIf { orderMapScheme.mapUserBonus() != null }?.let { UserBonusVOJsonApiMapper().call(it) },
            paymentType = order.paymentType?.takeIf { orderMapScheme.paymentType() }?.key,
            paymentToolId = order.paymentToolId?.takeIf { orderMapScheme.paymentToolId() }
        ).apply { id = order.id.takeIf { orderMapScheme.mapId() } }
    }
}
