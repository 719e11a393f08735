/*
 * Builds a ServicePrice from a JSON:API minimum-price resource, mapping its service with
 * ServiceDTOMapper.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.Price
import com.priravel.android.model.categories.ServicePrice
import com.priravel.android.rest.entity.jsonapi.ServiceMinPriceJsonApi
import com.priravel.android.rest.entity.structure.ServiceDTO
import rx.functions.Func1

class ServicePriceDTOMapper : Func1<ServiceMinPriceJsonApi, ServicePrice> {
    /**
     * The service is cast to ServiceDTO, so any other type throws ClassCastException; an absent
     * service or minPrice gives null.
     */
    override fun call(servicePriceDTO: ServiceMinPriceJsonApi): ServicePrice = ServicePrice(
            service = servicePriceDTO.service?.let { ServiceDTOMapper().call(it as ServiceDTO) },
            minPrice = servicePriceDTO.minPrice?.let { Price.fromFloat(it) }
    )
}
