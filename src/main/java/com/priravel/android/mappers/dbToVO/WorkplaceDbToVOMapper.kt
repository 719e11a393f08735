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

        // branchId is always null here, even though the stored station carries one.
        val workplaceStations = realmWorkplace.stations.map {
            WorkplaceStation(
                id = it.id,
                title = it.title,
                branchId = null
            )
        }

        // One mapper is created per service; results keep the stored order.
        val masterServices = realmWorkplace.masterServices.map {
            MasterServiceDbMapper().call(it)
        }


        val master = realmWorkplace.master?.let {
            MasterProfileDbToVoMapper().call(it)
        }

        val salon =  realmWorkplace.salon?.let {
            SalonDbToVoMapper().call(it)
        }

        // timezone is always null; the workplace offset is carried only by timeOffsetInMin.
        return WorkplaceVO(
            id = realmWorkplace.id,
            enabled = realmWorkplace.isEnabled,
            title = realmWorkplace.title,
            timezone = null,
            orderType = workplaceType,
            address = address,
            schedule = schedule,
            stations = workplaceStations,
            masterServices = masterServices,
            master = master,
            salon = salon,
            cashAvailable = realmWorkplace.cashAvailable,
            cardAvailable = realmWorkplace.cardAvailable,
            timeOffsetInMin = realmWorkplace.timeOffsetInMin
        )
    }
}
