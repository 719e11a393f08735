/*
 * Maps an optional service group transfer object to a ServiceGroup of Service and returns null for
 * null input; a present group with a null id throws NullPointerException.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.Service
import com.priravel.android.model.categories.ServiceGroup
import com.priravel.android.rest.entity.structure.ServiceGroupDTO
import rx.functions.Func1

class ServiceGroupDTOMapper : Func1<ServiceGroupDTO?, ServiceGroup<Service>?> {
    override fun call(serviceGroupDTO: ServiceGroupDTO?): ServiceGroup<Service>? =
            serviceGroupDTO?.let { ServiceGroup(serviceGroupDTO.id!!, serviceGroupDTO.title) }
}
