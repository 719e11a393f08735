/*
 * Builds a ServicePrice by wrapping the resource's two float prices with Price.fromFloat and
 * mapping the nested service through ServiceDTOMapper.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Price
import com.priravel.android.model.ServicePrice
import com.priravel.android.model.categories.mappers.ServiceDTOMapper
import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi
import rx.functions.Func1

class ServicePriceDTOMapper : Func1<ServicePriceJsonApi, ServicePrice> {
    override fun call(servicePriceJsonApi: ServicePriceJsonApi): ServicePrice {
        // appPrice and spotPrice are converted independently, so either one can be null while the
        // other is set; a missing service likewise gives null.
        val appPrice = servicePriceJsonApi.appPrice?.let { f -> Price.fromFloat(f) }
        val spotPrice = servicePriceJsonApi.spotPrice?.let { f -> Price.fromFloat(f) }
        val service = servicePriceJsonApi.serviceJsonApi
                ?.let { ServiceDTOMapper().call(it) }
        return ServicePrice(appPrice, spotPrice, service)
    }
}
