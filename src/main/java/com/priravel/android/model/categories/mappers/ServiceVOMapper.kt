/*
 * Converts a Service into a ServiceGson as an rx Func1, passing id, type and keyword to its
 * constructor.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.Service
import com.priravel.android.rest.entity.structure.ServiceGson

import rx.functions.Func1

class ServiceVOMapper : Func1<Service, ServiceGson> {
    override fun call(service: Service) = ServiceGson(
        _id = service.id,
        _serviceType = service.type,
        _keyword = service.keyword
    )
}
