/*
 * Converts a salon DTO into a RealmSalon. It copies id, type and title and maps the optional cover
 * and address through MediaDTOMapper and AddressDTOMapper.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.RealmAddress
import com.priravel.android.realm.model.RealmMedia
import com.priravel.android.realm.model.RealmSalon
import com.priravel.android.rest.entity.structure.SalonDTO
import rx.functions.Func1

class SalonDTOMapper : Func1<SalonDTO, RealmSalon> {
    override fun call(salonDTO: SalonDTO): RealmSalon {
        val realmCover: RealmMedia? = salonDTO.cover?.let { MediaDTOMapper().call(it) }


        // A missing cover or address gives a null field, not an empty object.
        val address: RealmAddress? = salonDTO.addressDTO?.let {
            AddressDTOMapper().call(it)
        }

        return RealmSalon(
            id = salonDTO.id,
            salonType = salonDTO.salonType,
            title = salonDTO.title,
            address = address,
            cover = realmCover)
    }
}
