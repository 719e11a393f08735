/*
 * Converts a Service into a ServiceJsonApi as an rx Func1 for use in map operators.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.Service
import com.priravel.android.rest.entity.jsonapi.ServiceJsonApi

import rx.functions.Func1

class ServiceVOJsonApiMapper : Func1<Service, ServiceJsonApi> {
    override fun call(service: Service) = ServiceJsonApi(
        serviceType = service.type,
        keyword = service.keyword
    ).apply {
        // The id is set inside apply because the constructor only takes serviceType and keyword.
        id = service.id
    }
}
