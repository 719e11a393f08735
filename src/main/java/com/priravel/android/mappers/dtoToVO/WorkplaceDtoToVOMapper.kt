/*
 * Converts a WorkplaceDTO into a WorkplaceVO by copying its plain fields and passing each nested
 * part (address, schedule, station branches, master services, service prices, master, salon) to
 * its own mapper, created fresh on each call. Nested fields that are null stay null in the result,
 * and lists come back as mutable lists. As an RxJava Func1 it can be handed straight to operators
 * such as map.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.mappers.MasterServiceDTOMapper
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import rx.functions.Func1

class WorkplaceDtoToVOMapper: Func1<WorkplaceDTO, WorkplaceVO> {
    override fun call(workplaceDTO: WorkplaceDTO): WorkplaceVO {
        // The workplace id and every station id are force-unwrapped, so a DTO missing either one
        // throws a NullPointerException here. The order type string is converted with
        // WorkplaceTypeEnum.valueOfStr.
        return WorkplaceVO(
            workplaceDTO.id!!,
            workplaceDTO.title,
            workplaceDTO.enabled,
            workplaceDTO.hasOrderConfirmation,
            workplaceDTO.timeOffsetInMin,
            workplaceDTO.addressDTO?.let{AddressDtoToVoMapper().call(it)},
            workplaceDTO.orderType?.let { type -> WorkplaceVO.WorkplaceTypeEnum.valueOfStr(type)  },
            workplaceDTO.scheduleDTO?.let{ScheduleDtoToVOMapper().call(it)},
            workplaceDTO.stations?.map{WorkplaceStation(it.id!!,it.title, it.branch?.let { it1-> MetroBranchMapper().call(it1) })}?.toMutableList(),
            workplaceDTO.masterServices?.map { MasterServiceDTOMapper().call(it) }?.toMutableList(),
            workplaceDTO.servicePrices?.map { ServicePriceDTOMapper().call(it)}?.toMutableList(),
            workplaceDTO.master?.let { MasterDTOMapper().call(it) },
            workplaceDTO.salon?.let { SalonDTOMapper().call(it) },
            workplaceDTO.isCashAvailable,
            workplaceDTO.isCardAvailable
        )
    }
}
