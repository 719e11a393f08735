/*
 * Builds a Salon from a salon DTO, sending its address and cover image through their own mappers
 * and leaving missing ones null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.Salon
import com.priravel.android.model.SalonTypeEnum
import com.priravel.android.rest.entity.structure.SalonDTO
import rx.functions.Func1

class SalonDTOMapper : Func1<SalonDTO, Salon> {
    /**
     * The salon type string goes through SalonTypeEnum.valueOfStr only when present, so a null
     * type gives a null salonTypeEnum.
     */
    override fun call(salonDTO: SalonDTO) =
        Salon(
            id = salonDTO.id,
            title = salonDTO.title,
            address = salonDTO.addressDTO?.let(AddressDtoToVoMapper()::call),
            cover = salonDTO.cover?.let(MediaDtoVoMapper()::call),
            salonTypeEnum = salonDTO.salonType?.let { SalonTypeEnum.valueOfStr(it) }
        )
}
