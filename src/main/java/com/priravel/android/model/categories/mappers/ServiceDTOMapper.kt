/*
 * Converts a service transfer object into a Service value, filling defaults for missing fields and
 * mapping the optional service group with ServiceGroupDTOMapper.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.ServiceSexFilterEnum
import com.priravel.android.model.categories.Service
import com.priravel.android.model.filter.ClassFilterEnum
import com.priravel.android.rest.entity.structure.ServiceDTO
import rx.functions.Func1

class ServiceDTOMapper(private val masterClass: ClassFilterEnum? = null) : Func1<ServiceDTO, Service> {
    /**
     * Only id is required. A null title becomes an empty string, a null duration becomes 0, and a
     * null isFixedPrice becomes false, while null prices stay null. genderType is resolved through
     * ServiceSexFilterEnum.valueOfStr.
     */
    override fun call(serviceDTO: ServiceDTO): Service =
            Service(serviceDTO.id!!,
                    _title = serviceDTO.title ?: "",
                    _duration = DurationVO(serviceDTO.duration?.toInt() ?: 0),
                    _isFixedPrice = serviceDTO.isFixedPrice ?: false,
                    _basePrice = serviceDTO.basePrice?.let { Price.fromFloat(it) },
                    _minPrice = serviceDTO.minPrice?.let { Price.fromFloat(it) },
                    position_2 = serviceDTO.index,
                    type = serviceDTO.serviceType,
                    keyword = serviceDTO.keyword,
                    _serviceSexFilterEnum = ServiceSexFilterEnum.valueOfStr(serviceDTO.genderType),
                    _serviceGroup = ServiceGroupDTOMapper().call(serviceDTO.serviceGroup)
            )
}
