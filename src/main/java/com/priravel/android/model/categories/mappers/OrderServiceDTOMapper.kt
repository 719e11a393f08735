/*
 * Maps an order service transfer object into an OrderService value, converting its nested service
 * with ServiceDTOMapper.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.categories.OrderService
import com.priravel.android.rest.entity.structure.OrderServiceDTO
import rx.functions.Func1

class OrderServiceDTOMapper : Func1<OrderServiceDTO, OrderService> {
    /**
     * Duration and price stay null when absent, and a present duration is converted with toInt
     * before being wrapped in DurationVO.
     */
    override fun call(orderServiceDTO: OrderServiceDTO): OrderService =
            OrderService(orderServiceDTO.id,
                    orderServiceDTO.quantity,
                    orderServiceDTO.serviceDTO.let { ServiceDTOMapper().call(it) },
                    orderServiceDTO.duration?.let { DurationVO(it.toInt()) },
                    orderServiceDTO.price?.let { Price.fromFloat(it) })
}
