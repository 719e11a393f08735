package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.realm.model.schedule.RealmWorkplace
import rx.functions.Func1

class WorkplaceDbToVOMapper : Func1<RealmWorkplace, WorkplaceVO> {

    override fun call(realmWorkplace: RealmWorkplace): WorkplaceVO {
        // A missing address, schedule, master or salon stays null in the VO instead of failing the
        // whole mapping.
        val address = realmWorkplace.address?.let { AddressDbToVoMapper().call(it) }
        val workplaceType = WorkplaceVO.WorkplaceTypeEnum.valueOfStr(realmWorkplace.orderType)

        val schedule = realmWorkplace.realmSchedule?.let { ScheduleDbToVOMapper().call(it) }

        // branch is always null here, even though the stored station carries its id.
        val workplaceStations = realmWorkplace.stations.map {
            WorkplaceStation(
                id = it.id!!,
                title = it.title!!,
                branch = null
            )
        }

        // One mapper is created per service; results keep the stored order. A master service
        // stored without its service (its workplace came inside another resource, which did not
        // include them) is left out.
        val masterServices = realmWorkplace.masterServices.filter { it.service != null }.map {
            MasterServiceDbMapper().call(it)
        }


        val master = realmWorkplace.master?.let {
            MasterProfileDbToVoMapper().call(it)
        }

        val salon =  realmWorkplace.salon?.let {
            SalonDbToVoMapper().call(it)
        }

        // The workplace offset is carried only by timezoneOffsetInMin.
        return WorkplaceVO(
            id = realmWorkplace.id,
            isEnabled = realmWorkplace.isEnabled,
            title = realmWorkplace.title,
            workplaceTypeEnum = workplaceType,
            addressVO = address,
            scheduleVO = schedule,
            workplaceStations = workplaceStations.toMutableList(),
            masterServices = masterServices.toMutableList(),
            master = master,
            salon = salon,
            isCashAvailable = realmWorkplace.cashAvailable,
            isCardAvailable = realmWorkplace.cardAvailable,
            timezoneOffsetInMin = realmWorkplace.timeOffsetInMin
        )
    }
}
