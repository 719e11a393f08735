/*
 * Maps a workplace value object to its JSON:API entity, letting the WorkplaceMapScheme select
 * which fields are sent. Each gated field uses the same pattern: the receiver is replaced by null
 * when the flag is off, so the following safe calls produce null. The schedule goes through
 * ScheduleVOMapper, and stations are reduced to id-only references.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.jsonapi.MetroStationJsonApi
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi
import rx.functions.Func1

/**
 * Each field is included only when its mapScheme flag is set. Otherwise it is null.
 */
class WorkplaceJsonApiVOMapper(private val mapScheme: WorkplaceMapScheme) : Func1<WorkplaceVO, WorkplaceJsonApi> {
    /**
     * The enabled flag is copied without consulting the scheme.
     */
    override fun call(workplaceVO: WorkplaceVO) = WorkplaceJsonApi(
        _enabled = workplaceVO.isEnabled,
        _addressDTO = (
                if (mapScheme.mapAddress()) {
                    workplaceVO
                } else {
                    null
                }
                )?.addressVO?.let {
            // Only the address text and the coordinates are copied into the DTO.
            AddressDTO().apply {
                address = it.address
                lat = it.latitude
                long = it.longitude
            }
        },
        _title = (if (mapScheme.mapTitle()) { workplaceVO } else { null })?.title,
        _orderType = (if (mapScheme.mapOrderType()) { workplaceVO } else { null })?.workplaceTypeEnum?.key,
        timeOffset = (
                if (mapScheme.mapTimezoneOffset()) {
                    workplaceVO
                } else {
                    null
                }
                )?.timezoneOffsetInMin,
        _scheduleDTO = (
                if (mapScheme.mapSchedule()) {
                    workplaceVO
                } else {
                    null
                }
                )
            ?.scheduleVO
            ?.let { ScheduleVOMapper().call(it) },
        _stations = (
                if (mapScheme.mapStations()) {
                    workplaceVO
                } else {
                    null
                }
                )?.workplaceStations?.map { MetroStationJsonApi().apply { id = it.id } }
    ).apply {
        // The id is set after construction and only when mapId allows it.
        id = workplaceVO.id.takeIf { mapScheme.mapId() }
    }
}
