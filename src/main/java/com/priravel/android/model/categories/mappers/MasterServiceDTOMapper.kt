/*
 * Builds a MasterService from its transfer object and maps the nested service with
 * ServiceDTOMapper.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.categories.MasterService
import com.priravel.android.rest.entity.structure.MasterServiceDTO
import rx.functions.Func1

class MasterServiceDTOMapper : Func1<MasterServiceDTO, MasterService> {
    override fun call(masterServiceDTO: MasterServiceDTO): MasterService {
        val service = ServiceDTOMapper().call(masterServiceDTO.service!!)
        // Id and service must be non-null or NullPointerException is thrown. A missing price gives
        // a null Price, a price whose appPrice is null becomes 0, and a missing duration becomes
        // 0.
        return MasterService(masterServiceDTO.id!!,
                service,
                masterServiceDTO.price?.let { Price.fromFloat(it.appPrice ?: 0f) },
                DurationVO(masterServiceDTO.duration ?: 0))
    }
}
