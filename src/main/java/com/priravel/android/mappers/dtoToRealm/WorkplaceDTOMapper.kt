/*
 * Converts a workplace DTO into a RealmWorkplace by copying scalar fields and passing address,
 * schedule, master services, master and salon to their own DTO-to-Realm mappers, while stations
 * are built inline. ScheduleDailyDTOMapper calls this for the workplace of each daily schedule.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.RealmMasterService
import com.priravel.android.realm.model.RealmWorkplaceStation
import com.priravel.android.realm.model.schedule.RealmWorkplace
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import io.realm.RealmList
import rx.functions.Func1

class WorkplaceDTOMapper : Func1<WorkplaceDTO, RealmWorkplace> {
    override fun call(workplaceDTO: WorkplaceDTO): RealmWorkplace {
        val realmWorkplace = RealmWorkplace()
        realmWorkplace.id = workplaceDTO.id
        realmWorkplace.address = workplaceDTO.addressDTO?.let {
            AddressDTOMapper().call(it)
        }
        realmWorkplace.isEnabled = workplaceDTO.enabled
        realmWorkplace.title = workplaceDTO.title
        realmWorkplace.orderType = workplaceDTO.orderType
        // WorkplaceDbToVOMapper later exposes this minute offset as timezoneOffsetInMin.
        realmWorkplace.timeOffsetInMin = workplaceDTO.timeOffsetInMin
        realmWorkplace.realmSchedule = workplaceDTO.scheduleDTO?.let {
            ScheduleDTORealmMapper().call(it)
        }

        // A null station list leaves stations null. Otherwise each station is copied in order,
        // keeping only its branch's id rather than the branch itself.
        realmWorkplace.stations = workplaceDTO.stations?.let {
            val workplaceStationsList = RealmList<RealmWorkplaceStation>()

            for ( station in it) {
                val realmWorkplaceStation = RealmWorkplaceStation()
                realmWorkplaceStation.id = station.id
                realmWorkplaceStation.title = station.title
                realmWorkplaceStation.branchId = station.branch?.id
                workplaceStationsList.add(realmWorkplaceStation)
            }

            workplaceStationsList
        }

        // A null list leaves masterServices null. A new MasterServiceDTOMapper is made for each
        // entry, and entries with no service are kept here without a service or price.
        realmWorkplace.masterServices = workplaceDTO.masterServices?.let {
            val masterList: RealmList<RealmMasterService> = RealmList()
            for (service in it) {
                val realmMasterService = MasterServiceDTOMapper().call(service)
                masterList.add(realmMasterService)
            }

            masterList
        }

        realmWorkplace.master = workplaceDTO.master?.let { MasterDTOMapper().call(it) }
        realmWorkplace.cashAvailable = workplaceDTO.isCashAvailable
        realmWorkplace.cardAvailable = workplaceDTO.isCardAvailable

        realmWorkplace.salon = workplaceDTO.salon?.let { SalonDTOMapper().call(it) }
        return realmWorkplace
    }
}
