/*
 * Copies a master service DTO into a new RealmMasterService, turning duration into a float and
 * mapping the nested service.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.RealmMasterService
import com.priravel.android.rest.entity.structure.MasterServiceDTO
import rx.functions.Func1

class MasterServiceDTOMapper : Func1<MasterServiceDTO, RealmMasterService> {
    override fun call(masterServiceDTO: MasterServiceDTO): RealmMasterService {
        val realmMasterService = RealmMasterService()
        realmMasterService.id = masterServiceDTO.id

        // A null duration leaves the field unset.
        masterServiceDTO.duration?.let {
            realmMasterService.duration = it.toFloat()
        }

        realmMasterService.title = masterServiceDTO.title

        // Price is copied only together with a service, so a DTO without one stores neither, and
        // WorkplaceDbToVOMapper later drops such entries.
        masterServiceDTO.service?.let {

            val serviceMapper = ServiceDTOMapper()
            realmMasterService.service =  serviceMapper.call(it)
            realmMasterService.price = masterServiceDTO.price?.appPrice
        }

        return realmMasterService
    }

}
